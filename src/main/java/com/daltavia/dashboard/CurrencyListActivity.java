/*
 * Shows a searchable list of currencies loaded from the server and saves the one the user picks,
 * either as a shop currency or as a user currency. onCreate reads the user id, shop id and role
 * from preferences, then init wires the views and search box before listCurrency sends the first
 * request. Each request records its task code in fromApicall and passes the same code to
 * checkMain; notifySuccess branches on that code. When notifyError gets code 40102, a token
 * refresh is sent, and its success reruns whichever request fromApicall names. A row tap stores
 * the chosen code, and Done sends it on the seller or shopper path.
 */
package com.daltavia.dashboard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.daltavia.R;
import com.daltavia.adapter.CurrencyListAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.CurrencyListBean;
import com.daltavia.shop.SellerItemsForSales;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CurrencyListActivity extends AppCompatActivity implements VolleyCallback, View.OnClickListener, TranslatorCallBack {

    CurrencyListAdapter currencyListAdapter;
    /**
     * Static, so every instance of this screen shares one reference; it is reassigned in each
     * onCreate.
     */
    public static SharedPreferences preferences;
    AllFunction allFunction;
    RecyclerView rvCurrencyList;
    SearchView searchView;
    TextView profileTitle,tvdone,search_text;
    ImageView imgBackArrow;
    TranslatorClass translatorClass;
    /**
     * Holds the task code of the last request sent (1001, 1002 or 1003), so the refresh handler
     * knows which one to repeat; 0 means none has been sent yet.
     */
    int fromApicall = 0;
    /**
     * currencycode stays empty until a row is tapped, and doneclick uses that to block saving with
     * no selection.
     */
    String uid = "",currencycode="",shopid="",from="",currencySymble = "",sellerShopper = "";
    /**
     * currencyListBeans holds the full server list and is what search filters; filterlist is one
     * reused buffer for the matches.
     */
    ArrayList<CurrencyListBean> currencyListBeans = new ArrayList<>();
    ArrayList<CurrencyListBean> filterlist = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_list);

        // Status bar colouring needs API 21 or later, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }

        translatorClass = new TranslatorClass(this);
        allFunction = new AllFunction(this);
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        uid = preferences.getString("uid", "");
        shopid = preferences.getString("shopid","");
        // Trimmed so stray spaces in the stored role don't break the equals("seller") check in
        // doneclick.
        sellerShopper = preferences.getString("signas","").trim();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // from stays empty when there are no extras and becomes null if the key is missing; the
        // success handler tests for both.
        if(bundle != null )
        {
            from = bundle.getString("from");
        }
        // init must run first so rvCurrencyList exists when the list response reaches setList.
        init();
        listCurrency();
    }

    public void init()
    {
        rvCurrencyList = findViewById(R.id.recyclerCurrencyList);
        searchView = findViewById(R.id.search_text);
        tvdone = findViewById(R.id.tvdone);
        imgBackArrow = findViewById(R.id.imgBackArrow);
        profileTitle = findViewById(R.id.profileTitle);

        profileTitle.setText(getResources().getString(R.string.choosecurrency));
        tvdone.setText(getResources().getString(R.string.done));
        // The translated text comes back through notifyTranslateSuccess, which matches the
        // TextView by reference.
        translatorClass.methodTranslate(CurrencyListActivity.this, profileTitle,"",profileTitle.getText().toString());
        translatorClass.methodTranslate(CurrencyListActivity.this, tvdone,"",tvdone.getText().toString());

        tvdone.setOnClickListener(this);
        imgBackArrow.setOnClickListener(this);
        // Looks up the SearchView's inner EditText by its appcompat id so the font, hint and
        // background can be set directly.
        EditText searchText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "font/roboto.ttf");
        searchText.setTypeface(myCustomFont);
        searchText.setBackground(null);
        searchText.setHint(getResources().getString(R.string.search));
        searchText.setInputType(InputType.TYPE_CLASS_TEXT);
        searchText.setHintTextColor(getResources().getColor(R.color.bottom_text));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                String input = newText.toLowerCase();
                // Typing does nothing until the first list response has created the adapter.
                if (currencyListAdapter != null) {
                    // Clearing the query sends a fresh server request instead of reusing
                    // currencyListBeans.
                    if (searchView.getQuery().length() == 0) {
                        listCurrency();
                    } else {
                        // The match is a case-insensitive substring test on the currency name. For
                        // example, "EU" becomes "eu", so "Euro" matches because "euro" contains
                        // "eu".
                        filterlist.clear();
                        for (CurrencyListBean mainModel : currencyListBeans) {
                            mainModel.getCurrency();
                            Log.d("TestTag", " inputs: "+input+" "+mainModel.getCurrency().toLowerCase());
                            if (mainModel.getCurrency().toLowerCase().contains(input)) {
                                filterlist.add(mainModel);
                            }
                        }
                        // The adapter receives the same filterlist object, which the next
                        // keystroke clears and refills.
                        currencyListAdapter.updateList(filterlist,input);
                    }
                }

                // Returning false leaves the SearchView's default handling in place.
                return false;
            }
        });
    }

    public void listCurrency()
    {
        JSONObject params = new JSONObject();
        try
        {
            // Set before the request so a 40102 retry can rerun this method.
            fromApicall = 1001;
            // With the default empty uid, parseInt throws, the catch logs it, and no request is
            // sent.
            params.put("user_id", Integer.parseInt(uid));
            // The JSON parameters are encrypted as a string and sent wrapped under a single "data"
            // key.
            String encrypt = Utils.aes256Encryption(params.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data", encrypt);
            Log.d("TestTag","params: "+params);
            Log.d("TestTag","obj: "+obj);
            allFunction.checkMain(obj, "POST",1001, Constants.currencylist,true,this);
        } catch (Exception ee)
        {
            Log.d("TestTag","ee: "+ee);
        }
    }

    public void setCurrency()
    {
        JSONObject params = new JSONObject();
        try
        {
            fromApicall = 1002;
            params.put("user_id", Integer.parseInt(uid));
            // shop_id is only parsed after doneclick has checked that shopid is not empty.
            params.put("shop_id", Integer.parseInt(shopid));
            params.put("currency_format", currencycode);
            String encrypt = Utils.aes256Encryption(params.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data", encrypt);
            Log.d("TestTag","params: "+params);
            Log.d("TestTag","obj: "+obj);
            allFunction.checkMain(obj, "POST",1002, Constants.setshopcurrency,true,this);
        } catch (Exception ee)
        {
            Log.d("TestTag","ee: "+ee);
        }
    }

    public void setshopperCurrency()
    {
        JSONObject params = new JSONObject();
        try
        {
            // The shopper variant sends no shop_id and posts to a different endpoint.
            fromApicall = 1003;
            params.put("user_id", Integer.parseInt(uid));
            params.put("currency_format", currencycode);
            String encrypt = Utils.aes256Encryption(params.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data", encrypt);
            Log.d("TestTag","params: "+params);
            Log.d("TestTag","obj: "+obj);
            allFunction.checkMain(obj, "POST",1003, Constants.usercurrency,true,this);
        } catch (Exception ee)
        {
            Log.d("TestTag","ee: "+ee);
        }
    }

    @Override
    public void notifySuccessPost(String result) {

    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {

        // Branches on the task code passed to checkMain when the request was sent.
        if (int_task_type == 1001)
        {
            Log.d("TestTag","jobj 1005: "+jobj);
            try
            {
                // A false status is ignored without feedback. A missing key throws, and the catch
                // only logs it.
                if (jobj.getBoolean("status"))
                {
                    // Cleared first so reloading after an emptied search does not duplicate
                    // entries.
                    currencyListBeans.clear();
                    JSONArray jsonArray = jobj.getJSONArray("currencies");
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        String currency = jsonObject.getString("currency");
                        String code = jsonObject.getString("code");
                        String sybmol = jsonObject.getString("symbol");

                        CurrencyListBean currencyListBean = new CurrencyListBean(currency,code,sybmol);
                        currencyListBeans.add(currencyListBean);
                    }
                    setList(currencyListBeans);
                }
            } catch (Exception e)
            {
                Log.d("TestTag","e: "+e);
            }
        } else if (int_task_type == 1002)
        {
            Log.d("TestTag","jobj 1005: "+jobj);
            try
            {
                if (jobj.getBoolean("status"))
                {
                    String message = jobj.getString("message");
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    // When the screen was opened with a "from" extra, the seller is sent on to
                    // SellerItemsForSales and this screen stays on the back stack; otherwise it
                    // closes. Both branches store the code under "sellercurrency".
                    if (from != null && !from.equals(""))
                    {
                            SharedPreferences.Editor prefedit = preferences.edit();
                            prefedit.putString("sellercurrency", currencycode);
                            prefedit.apply();


                        Intent intent  = new Intent(CurrencyListActivity.this,SellerItemsForSales.class);
                        intent.putExtra("from","currencyactivity");
                        startActivity(intent);
                    }else {
                        SharedPreferences.Editor prefedit = preferences.edit();
                        prefedit.putString("sellercurrency", currencycode);
                        prefedit.apply();
                        finish();
                    }
                }
            } catch (Exception e)
            {
                Log.d("TestTag","e: "+e);
            }
        }else if (int_task_type == 1003)
        {
            Log.d("TestTag","jobj 1005: "+jobj);
            try
            {
                if (jobj.getBoolean("status"))
                {
                    String message = jobj.getString("message");
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

                    SharedPreferences.Editor prefedit = preferences.edit();
                    prefedit.putString("shoppercurrency", currencycode);
                    prefedit.apply();
                    finish();
                }
            } catch (Exception e)
            {
                Log.d("TestTag","e: "+e);
            }
        } else if (int_task_type == 40102){
            SharedPreferences.Editor edit = preferences.edit();
            try {

                edit.putString("refresh_token", ""+jobj.getString("refresh_token"));
                edit.putString("token", ""+jobj.getString("id_token"));
                // commit writes synchronously, so the new tokens are stored before the retried
                // request below starts.
                edit.commit();
            }catch (Exception e){}

            if (fromApicall == 1001){
                listCurrency();
            }
            if (fromApicall == 1002){
                setCurrency();
            }
            if (fromApicall == 1003){
                setshopperCurrency();
            }
        }
    }

    @Override
    public void notifyError(int errorCode, String error, int task_type) {
        // Only the expired-token code is handled; any other error is dropped without feedback.
        if (errorCode == 40102){
            JSONObject params = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                // user_id is sent as a string here, while the other requests send an integer.
                params.put("user_id", ""+uid);
                params.put("refresh_token", preferences.getString("refresh_token",""));
                String encrypt = Utils.aes256Encryption(params.toString(), this);
                obj.put("data",encrypt);
                Log.v("TestTag", "params: " + encrypt);
                Log.v("TestTag", "obj: " + obj);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            // This call sits outside the try, so the refresh is sent even if building the payload
            // failed, possibly without a "data" key.
            allFunction.checkMain(obj, "POST",40102, Constants.refreshToken, false,this);
        }
    }

    public void setList(ArrayList<CurrencyListBean> arrayList)
    {
        Log.d("TestTag","arrayList : "+new Gson().toJson(arrayList));
        // Each call builds a new adapter, so the click listener has to be attached again
        // afterwards.
        currencyListAdapter = new CurrencyListAdapter(arrayList,this);
        rvCurrencyList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        rvCurrencyList.setLayoutManager(layoutManager);
        rvCurrencyList.setAdapter(currencyListAdapter);
        currencyListAdapter.notifyDataSetChanged();

        // Attaches the selection listener to the adapter just created.
        performClickAction();
    }

    public void performClickAction()
    {
        currencyListAdapter.setOnViewClickCurrency(new CurrencyListAdapter.OnViewClickCurrency() {
            @Override
            public void OnViewClickCurrency(int pos, String currencycodes, String currency) {
                // The selection lives in these fields, so it survives later filtering or reloading
                // of the list.
                currencycode = currencycodes;
                currencySymble = currency;
            }
        });
    }

    public void doneclick()
    {
        // Checks run in order: a selection must exist first. After that, the role "seller" needs a
        // shop, and any other role, including empty, takes the shopper path.
        if (currencycode.equals("") )
        {
            Toast.makeText(this, "Please select the Currency to proceed further", Toast.LENGTH_SHORT).show();
        }else if (sellerShopper.equals("seller")) {
            if(shopid.equals("")){
                Toast.makeText(this, "Please create the shop first", Toast.LENGTH_SHORT).show();
            }else {
            setCurrency();
            }
        } else {
            setshopperCurrency();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow and Done are registered with this listener.
        switch (v.getId())
        {
            case R.id.imgBackArrow:
                    finish();
                break;

            case R.id.tvdone:
                doneclick();
                break;
        }
    }

    @Override
    public void notifyTranslateSuccess(String result, TextView tv_mpeg, String message) {

        if (tv_mpeg != null) {
            // Both labels go through one callback, so the view reference decides which label gets
            // the result.
            if (profileTitle == tv_mpeg) {
                profileTitle.setText(result);
            }
            if (tvdone == tv_mpeg) {
                tvdone.setText(result);
            }
        }
    }

    @Override
    public void notifyTranslateError(String errorMessage, Exception e) {

    }
}
