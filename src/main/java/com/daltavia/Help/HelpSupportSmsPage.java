/*
 * Lets a user file a help-desk support request with a description and a category, and shows the
 * stored support messages in a list. onCreate reads the parent and category ids from the intent
 * extras and the user id from preferences, then init wires the views, asks TranslatorClass to
 * translate the labels, and sends the category request. Responses come back through the
 * VolleyCallback methods, keyed by task type: 1001 for the ticket, 1002 for the categories and
 * 40102 for the token refresh. fromApicall records which request ran last, so a refreshed token
 * can replay it.
 */
package com.daltavia.Help;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltavia.R;
import com.daltavia.adapter.SupportAdapter;
import com.daltavia.adapter.spinner.CustomCategoryAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.CustomSpinnerCategory;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.CategoryBean;
import com.daltavia.model.SupportBean;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener, network callback and translation callback, so each response is
 * routed by the task type or view it carries rather than by separate listener objects.
 */
public class HelpSupportSmsPage extends AppCompatActivity implements View.OnClickListener, VolleyCallback, TranslatorCallBack {

    RecyclerView recyclerSP;
    TextView tvSupportSMSSend, tvSupportSMSCancel, profileTitle;
    EditText etDesc;
    /**
     * Starts empty and is replaced in onCreate when the supportpref file holds a Gson-serialised
     * list under the supportList key.
     */
    ArrayList<SupportBean> supportList = new ArrayList<>();
    SupportAdapter aSupportAdapter;
    SharedPreferences supportpref;
    AllFunction allFunction;
    /**
     * Set to 1001 or 1002 by whichever request method ran last, and read only after a token
     * refresh to choose the call to repeat.
     */
    int fromApicall = 1001;
    public static SharedPreferences preferences;
    String uid = "";
    /**
     * Defaults to "0" when the intent carries no parentid, and is sent as an integer parent_id
     * with each ticket.
     */
    String parentid = "0";
    ArrayList<SupportBean> itemsArrList = new ArrayList<>();
    String supportname = "supportpref";
    public static CustomSpinnerCategory categoryFilter;
    /**
     * An empty string means no category has been chosen yet; the send check and setspinner both
     * test for it.
     */
    String categoryid = "";
    public static TextView categorytext;
    FrameLayout categorylayout;
    public static ImageView categoryarrowimage;
    ArrayList<CategoryBean> categoryBeanArrayList = new ArrayList<>();
    /**
     * Index 0 always holds the placeholder, so each category name sits one position after its
     * index in categoryBeanArrayList.
     */
    ArrayList<String> catList = new ArrayList<String>();
    TranslatorClass translatorClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_support_sms_page);
        // The status bar colour can only be set on API 21 and above, so older devices keep the
        // default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }
        translatorClass = new TranslatorClass(this);

        Intent in = getIntent();
        Bundle b = in.getExtras();

        // Each extra replaces its default only when present, so a missing parentid keeps "0" and a
        // missing categoryid keeps "".
        if (b != null) {
            String parent_id = b.getString("parentid");
            String catid = b.getString("categoryid");

            if (parent_id != null) {
                parentid = parent_id;
            }
            if (catid != null) {
                categoryid = catid;
            }
            Log.d("TestTag", "parentid : " + parentid);
        }

        supportpref = getSharedPreferences(supportname, 0);

        preferences = getSharedPreferences(Constants.PrefName, 0);
        // An absent uid leaves "", which later makes both request methods fail at Integer.parseInt
        // before anything is sent.
        uid = preferences.getString("uid", "");

        Gson gson = new Gson();
        String json = supportpref.getString("supportList", null);
        Type type = new TypeToken<ArrayList<SupportBean>>() {
        }.getType();

        // With no saved list the field keeps its empty ArrayList, so the adapter never receives
        // null.
        if (json != null) {
            supportList = gson.fromJson(json, type);
        }
        // allFunction and the placeholder entry must exist before init, because init sends the
        // category request and setspinner appends names after index 0.
        allFunction = new AllFunction(this);
        catList.add("SELECT CATEGORY");
        init();
    }

    private void init() {
        recyclerSP = findViewById(R.id.recyclerSP);
        tvSupportSMSSend = findViewById(R.id.tvSupportSMSSend);
        tvSupportSMSCancel = findViewById(R.id.tvSupportSMSCancel);
        etDesc = findViewById(R.id.etDesc);
        categoryFilter = findViewById(R.id.categoryFilter);
        categorytext = findViewById(R.id.categorytext);
        categoryarrowimage = findViewById(R.id.categoryarrowimage);
        categorylayout = findViewById(R.id.categorylayout);

        profileTitle = findViewById(R.id.profileTitle);
        profileTitle.setText(getResources().getString(R.string.pigehelp));
        tvSupportSMSSend.setText(getResources().getString(R.string.send));
        tvSupportSMSCancel.setText(getResources().getString(R.string.cancel));
        // The resource strings are set first because the translator is handed each view's current
        // text or hint; the translated result arrives later in notifyTranslateSuccess.
        etDesc.setHint(getResources().getString(R.string.type_your));


        translatorClass.methodTranslate(HelpSupportSmsPage.this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(HelpSupportSmsPage.this, etDesc, "", etDesc.getHint().toString());
        translatorClass.methodTranslate(HelpSupportSmsPage.this, tvSupportSMSSend, "", tvSupportSMSSend.getText().toString());
        translatorClass.methodTranslate(HelpSupportSmsPage.this, tvSupportSMSCancel, "", tvSupportSMSCancel.getText().toString());

        categorylayout.setOnClickListener(this);
        tvSupportSMSSend.setOnClickListener(this);
        tvSupportSMSCancel.setOnClickListener(this);

        // The list is built from the data loaded in onCreate, and the category request runs last
        // because its reply fills the spinner.
        supportList();
        listhelpCategories();
    }

    public void supportList() {
        try {

            // The adapter wraps the list loaded from preferences; any failure while binding is
            // only printed, leaving the list empty.
            aSupportAdapter = new SupportAdapter(supportList, this);
            recyclerSP.setHasFixedSize(true);
            recyclerSP.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerSP.setAdapter(aSupportAdapter);
            aSupportAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSupportSMSCancel:
                finish();
                break;

            case R.id.tvSupportSMSSend:

                // Checks run in order, so an empty description is reported before a missing
                // category; a description of only spaces is not empty and passes.
                if (etDesc.getText().toString().equals("") || etDesc.getText().toString().length() == 0) {
                    Toast.makeText(this, getResources().getString(R.string.support_req), Toast.LENGTH_LONG).show();
                } else if (categoryid.equals("") || categorytext.getText().toString().equals("SELECT CATEGORY")) {
                    Toast.makeText(this, getResources().getString(R.string.pleaseselectcategoryid), Toast.LENGTH_LONG).show();
                } else {
                    createTicket();
                }
                break;

            case R.id.categorylayout:
                try {
                    // The visible frame forwards the tap to the spinner so that its dropdown
                    // opens.
                    categoryFilter.performClick();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void createTicket() {
        try {
            JSONObject paramObject = new JSONObject();
            // Marking this call before sending lets a later token refresh repeat the ticket rather
            // than the category load.
            fromApicall = 1001;
            // parseInt throws on an empty or non-numeric uid, parentid or categoryid. The catch
            // below reports it, so no request is sent and the error is shown.
            paramObject.put("parent_id", Integer.parseInt(parentid));
            paramObject.put("user_id", Integer.parseInt(uid));
            paramObject.put("description", etDesc.getText().toString());
            paramObject.put("category_id", Integer.parseInt(categoryid));

            // The plain parameters are sent only as the string returned by Utils.aes256Encryption,
            // wrapped under a single data key.
            String encrypt = Utils.aes256Encryption(paramObject.toString(), this);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", encrypt);
            Log.d("TestTag", "params: " + paramObject);
            Log.d("TestTag", "obj: " + jsonObject);
            // The reply arrives in notifySuccess with task type 1001, or in notifyError when the
            // call fails.
            allFunction.checkMain(jsonObject, "POST", 1001, Constants.createticket, true, this);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void notifySuccessPost(String jobj) {

    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        // the token refresh response carries credentials and is not logged
        if (int_task_type != 40102) {
            Log.d("TestTag", "jobj : " + jobj);
        }

        // Only a true status shows the server message and closes with RESULT_OK; a false status
        // leaves the page open with no message.
        if (int_task_type == 1001) {
            try {
                Boolean status = jobj.getBoolean("status");
                if (status) {
                    String message = jobj.getString("message");
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    Intent returnIntent = new Intent();
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (int_task_type == 1002) {
            try {
                Boolean status = jobj.getBoolean("status");
                if (status) {
                    // The bean list is cleared before refilling so a repeated reply does not
                    // double it; a non-numeric id or category_order throws, and the spinner is
                    // then never set.
                    categoryBeanArrayList.clear();
                    JSONArray jsonArray = jobj.getJSONArray("categories");
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // For example, an entry with id 7, name "X" and category_order 2 becomes
                        // CategoryBean("X", "7", "2").
                        String id = String.valueOf(jsonObject.getInt("id"));
                        String category_name = jsonObject.getString("category_name");
                        String category_order = String.valueOf(jsonObject.getInt("category_order"));

                        CategoryBean categoryBean = new CategoryBean(category_name, id, category_order);
                        categoryBeanArrayList.add(categoryBean);
                    }
                    setspinner(categoryBeanArrayList);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (int_task_type == 40102) {
            // Both tokens are written with commit, so they are stored before the failed request is
            // sent again.
            SharedPreferences.Editor editor = preferences.edit();
            try {
                editor.putString("refresh_token", "" + jobj.getString("refresh_token"));
                editor.putString("token", "" + jobj.getString("id_token"));
                editor.commit();
            } catch (Exception e) {

            }
            // tokens refreshed, repeat the request that failed
            if (fromApicall == 1001) {
                createTicket();
            } else if (fromApicall == 1002) {
                listhelpCategories();
            }
        }
    }

    @Override
    public void notifyError(int errorCode, String error, int task_type) {
        // Only error code 40102 is handled; any other error is ignored without a message.
        if (errorCode == 40102) {
            JSONObject paramObject = new JSONObject();
            JSONObject jsonObject = new JSONObject();
            try {
                // Unlike the other requests, user_id goes here as a string, and the stored refresh
                // token defaults to "".
                paramObject.put("user_id", "" + uid);
                paramObject.put("refresh_token", preferences.getString("refresh_token", ""));
                String encrypt = Utils.aes256Encryption(paramObject.toString(), HelpSupportSmsPage.this);
                jsonObject.put("data", encrypt);
                Log.v("TestTag", "params: " + encrypt);
                Log.v("TestTag", "obj: " + jsonObject);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            // The refresh reply comes back through notifySuccess with task type 40102, which saves
            // the new tokens and replays the last call.
            allFunction.checkMain(jsonObject, "POST", 40102, Constants.refreshToken, false, this);
        }
    }

    public void listhelpCategories() {
        try {
            JSONObject paramObject = new JSONObject();
            // The categories load is marked here, so a refresh that follows it reloads the
            // categories.
            fromApicall = 1002;
            paramObject.put("user_id", Integer.parseInt(uid));
            // A fixed category_type of 3 is sent with every category request.
            paramObject.put("category_type", 3);

            String encrypt = Utils.aes256Encryption(paramObject.toString(), HelpSupportSmsPage.this);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", encrypt);
            Log.d("TestTag", "params: " + paramObject);
            Log.d("TestTag", "obj: " + jsonObject);
            allFunction.checkMain(jsonObject, "POST", 1002, Constants.listhelpcategories, true, this);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(HelpSupportSmsPage.this, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
        }
    }

    public void setspinner(ArrayList<CategoryBean> arrayList) {
        // An empty category list leaves the spinner without an adapter, so only the placeholder
        // exists and sending stays blocked.
        if (arrayList.size() != 0) {

            for (int i = 0; i < arrayList.size(); i++) {
                // Names are appended after the placeholder; with one category "X" the list becomes
                // "SELECT CATEGORY", "X".
                catList.add(arrayList.get(i).getCategoryName());
            }
            CustomCategoryAdapter aa = new CustomCategoryAdapter(HelpSupportSmsPage.this, R.layout.customspinner_category, catList, "helpsupport");
            categoryFilter.setAdapter(aa);


            // A category id passed in the extras is matched to its bean and selected by name,
            // which for id "7" gives position 1 in catList.
            if (!categoryid.equals("")) {
                for (int i = 0; i < arrayList.size(); i++) {

                    if (arrayList.get(i).getId().equals(categoryid)) {
                        categoryFilter.setSelection(catList.indexOf(arrayList.get(i).getCategoryName()));
                    }
                }
            } else {
                // The listener is attached only when no category was passed in, so a preset
                // category never shows in the label.
                categoryFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The chosen name is copied to the label and the spinner is hidden, so
                        // later taps reach it through the frame.
                        categorytext.setText(catList.get(position).toString());
                        categorytext.setVisibility(View.VISIBLE);
                        categoryarrowimage.setVisibility(View.VISIBLE);
                        categoryFilter.setVisibility(View.GONE);

                        // The name is mapped back to its bean to fill categoryid; selecting the
                        // placeholder at position 0 matches no bean and leaves the id unchanged.
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (catList.get(position).toString().equals(arrayList.get(i).getCategoryName())) {
                                categoryid = arrayList.get(i).getId();
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        Log.d("TestTag", "parent: " + parent.toString());
                    }
                });
            }
        }
    }

    @Override
    public void notifyTranslateSuccess(String result, TextView view, String s) {
        // Views are matched by identity, so each translation updates only the view it was
        // requested for; etDesc gets a hint rather than text.
        if (view != null) {
            if (view == profileTitle) {
                profileTitle.setText(result);
            }
            if (view == etDesc) {
                etDesc.setHint(result);
            }
            if (view == tvSupportSMSSend) {
                tvSupportSMSSend.setText(result);
            }
            if (view == tvSupportSMSCancel) {
                tvSupportSMSCancel.setText(result);
            }
        }
    }

    @Override
    public void notifyTranslateError(String err, Exception error) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static views belong to this page only while it is alive.
        if (categorytext != null && categorytext.getContext() == this) {
            categoryFilter = null;
            categorytext = null;
            categoryarrowimage = null;
        }
    }


}
