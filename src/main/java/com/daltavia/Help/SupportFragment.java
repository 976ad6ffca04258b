/*
 * Shows the signed-in user's support tickets in a list, fetched from the server when the view is
 * created and again on resume unless a request is already pending. Listticket sends the encrypted
 * user id through AllFunction, and the answer comes back in notifySuccess, which parses the
 * tickets and their replies into the static supportList. supportList() then saves that list as
 * JSON and binds a new adapter to the RecyclerView. A 40102 error starts a token refresh, and when
 * it succeeds the ticket request is sent again. filterSupport narrows the shown list by ticket
 * reference or description.
 */
package com.daltavia.Help;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.daltavia.HelpAcivity;
import com.daltavia.LoginActivity;
import com.daltavia.R;
import com.daltavia.adapter.SupportAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.SupportBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SupportFragment extends Fragment implements View.OnClickListener, VolleyCallback, TranslatorCallBack {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    Context context;
    HelpAcivity helpAcivity;
    /**
     * Static and reassigned in each onCreateView; it supplies uid, isGuestUser and the tokens read
     * by the request and refresh code.
     */
    public static SharedPreferences preferences;
    AllFunction allFunction;
    RecyclerView recyclerSP;
    ImageView imgAddPayment;
    /**
     * A separate preferences file, named by supportname, where supportList() stores the serialized
     * tickets under the key "supportList".
     */
    SharedPreferences supportpref;
    SharedPreferences.Editor supportedit;
    String supportname="supportpref";
    /**
     * The adapter and list are static so that filterSupport can reach them without an instance.
     * The adapter is cleared when the fragment is destroyed; filterSupport skips it until
     * supportList() has created the next one.
     */
    static SupportAdapter aSupportAdapter;
    TextView supporttickettextv;
    TranslatorClass translatorClass;
    /**
     * Shared by every instance and by filterSupport; each successful ticket response clears and
     * refills it, and the add button passes it to the compose screen.
     */
    static ArrayList<SupportBean> supportList = new ArrayList<>();
    /**
     * Remembers which request was sent last, so a successful token refresh can replay it; only
     * 1002, the ticket list, is ever stored.
     */
    int fromApicall=0;
    String uid="";
    String isGuestUser="";
    /**
     * Set true when a ticket request is sent and false when its success or error callback arrives,
     * so onResume does not start a second request while one is pending.
     */
    boolean isApicalled = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a HelpAcivity; any other activity makes this cast throw
        // ClassCastException.
        helpAcivity = (HelpAcivity) context;
        this.context=context;
    }
    public SupportFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SupportFragment.
     */
    public static SupportFragment newInstance(String param1, String param2) {
        SupportFragment fragment = new SupportFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_support, container, false);
        // Loaded before init because Listticket, called from init, reads uid from it.
        preferences = getActivity().getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        supportpref = context.getSharedPreferences(supportname, Context.MODE_PRIVATE);
        uid = preferences.getString("uid", "");
        isGuestUser = preferences.getString("isGuestUser","");
        supportedit= supportpref.edit();
        // Both helpers report back to this fragment's callbacks, so they must exist before init
        // starts the translation and the request.
        translatorClass = new TranslatorClass(this);
        allFunction = new AllFunction(this);
        init(view);
        return view;
    }
    private void init(View view) {
        recyclerSP=(RecyclerView)view.findViewById(R.id.recyclerSP);
        imgAddPayment=(ImageView)view. findViewById(R.id.imgAddPayment);
        supporttickettextv = (TextView)view. findViewById(R.id.supporttickettextv);
        supporttickettextv.setText(getResources().getString(R.string.supportticket));
        // The translated text arrives later in notifyTranslateSuccess, which replaces the default
        // string set just above.
        translatorClass.methodTranslate(helpAcivity,supporttickettextv,"",supporttickettextv.getText().toString());
        imgAddPayment.setOnClickListener(this);
        Listticket();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imgAddPayment:
                // Only the exact value "0" opens the compose screen; any other value, including
                // the empty default, sends the user to login.
                if (isGuestUser.equals("0")) {
                    Intent intent = new Intent(getActivity(), HelpSupportSmsPage.class);
                    intent.putExtra("supportlist", supportList);
                    // Request code 22 is matched in onActivityResult to reload the tickets.
                    startActivityForResult(intent, 22);

                }else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    // These flags clear the existing back stack so login starts a fresh task, and
                    // finish() also closes the help screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    getActivity().finish();
                }
                break;
        }
    }

    @Override
    public void notifyTranslateSuccess(String message, TextView textview, String placeholder) {
        if (textview!=null){
            // Reference comparison: only the ticket heading view accepts a translated message.
            if(textview== supporttickettextv){
                supporttickettextv.setText(message);
            }

        }
    }


    @Override
    public void notifyTranslateError(String message,Exception e) {

    }
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        aSupportAdapter = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
    /**
     * Each call saves the current list as JSON and builds a new adapter rather than updating the
     * old one; this also gives filterSupport a non-null adapter again after onDestroy.
     */
    public void supportList() {
        try {
            Log.d("TestTag", "supportlist : " + new Gson().toJson(supportList));
            Gson gson = new Gson();
            String supportjson = gson.toJson(supportList);
            supportedit.putString("supportList",supportjson);
            supportedit.apply();

            aSupportAdapter = new SupportAdapter(supportList, context);
            recyclerSP.setHasFixedSize(true);
            recyclerSP.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recyclerSP.setAdapter(aSupportAdapter);
            aSupportAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

        } else {

        }
    }

    /**
     * Builds {"user_id": uid}, encrypts it with Utils.aes256Encryption and posts {"data": ...} as
     * task 1002. If uid is empty or not numeric, parseInt throws, the exception is swallowed and
     * no request is sent.
     */
    public void Listticket() {
        isApicalled=true;
        JSONObject params2= new JSONObject();
        try {
            params2=new JSONObject();
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // Recorded before posting so that a 40102 refresh triggered by this call replays the
            // ticket request.
            fromApicall=1002;
            params2.put("user_id", Integer.parseInt(uid));
            String params= Utils.aes256Encryption(params2.toString(),helpAcivity);
            JSONObject obj = new JSONObject();
            obj.put("data",params);

            Log.d("TestTag", "params: "+params2);
            Log.d("TestTag", "obj: "+obj);
            allFunction.checkMain(obj, "POST", 1002, Constants.listticket, true, helpAcivity);
        }catch (Exception e){
        }
    }

    @Override
    public void notifySuccessPost(String response) {

    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        if (int_task_type == 1002) {
            isApicalled=false;
            try {
                // Cleared before parsing. A JSONException partway through leaves only the tickets
                // parsed so far, and the adapter is not rebuilt.
                supportList.clear();
                JSONArray listArr = jobj.getJSONArray("list");
                for (int i = 0; i < listArr.length(); i++) {
                    JSONObject jsonObject = listArr.getJSONObject(i);
                    // Numeric ids become strings; getInt and getString throw when a field is
                    // missing, which aborts the whole list.
                    String id = String.valueOf(jsonObject.getInt("id"));
                    String ticketref = jsonObject.getString("ticketRef");
                    String status = jsonObject.getString("status");
                    String description = jsonObject.getString("description");
                    String created_at = jsonObject.getString("created_at");
                    JSONArray replyArr = jsonObject.getJSONArray("replies");
                    ArrayList<SupportBean.reply>replies=new ArrayList<>();
                    for (int j = 0; j < replyArr.length(); j++) {
                        JSONObject jsonObject1 = replyArr.getJSONObject(j);
                        String replyid = String.valueOf(jsonObject1.getInt("id"));
                        String replyparent_id = String.valueOf(jsonObject1.getInt("parent_id"));
                        String replyuser_id = String.valueOf(jsonObject1.getInt("user_id"));
                        String category_id = String.valueOf(jsonObject1.getInt("category_id"));
                        String replydescription = jsonObject1.getString("description");
                        String replycreated_at = jsonObject1.getString("created_at");
                        String full_name =jsonObject1.getString("full_name");
                        // The description is passed third, after the parent id, so the argument
                        // order differs from the order in which the fields are read.
                        SupportBean.reply reply=new SupportBean.reply(replyid,replyparent_id,replydescription, replyuser_id,category_id,replycreated_at,full_name);
                        replies.add(reply);

                    }
                    // Constructor order is id, description, status, created_at, ticketRef,
                    // replies.
                    SupportBean supportBean=new SupportBean(id,description, status,created_at, ticketref,replies);

                    supportList.add(supportBean);

                }
                supportList();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (int_task_type ==  40102) {
            SharedPreferences.Editor edit1 = preferences.edit();
            try {
                edit1.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit1.putString("token", "" + jobj.getString("id_token"));
                edit1.commit();
            } catch (Exception e) {
            }
            // Only the ticket request is replayed; other task types need no retry here.
            if (fromApicall == 1002) {
                Listticket();
            }
        }

    }

    @Override
    public void notifyError(int result, String message, int task_type) {
        if (task_type == 1002) {
            isApicalled=false;
        }

        // Keyed on the result code, not the task type, so any request failing with 40102 triggers
        // a refresh. Here user_id is sent as a string, while Listticket sends it as an integer.
        if (result == 40102) {
            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();
            try {

                params2.put("user_id", "" + uid);
                params2.put("refresh_token", preferences.getString("refresh_token", ""));
                String params = Utils.aes256Encryption(params2.toString(), helpAcivity);
                obj.put("data", params);


                Log.v("TestTag", "params: " + params);
                Log.v("TestTag", "obj: " + obj);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            // Sent even if encryption threw, in which case obj has no "data" field.
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, helpAcivity);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the compose screen for request 22 reports RESULT_OK; cancelling leaves
        // the list unchanged.
        if (requestCode == 22 && resultCode == getActivity().RESULT_OK) {
            Listticket();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // On first display onCreateView has already sent a request, so this normally skips until
        // that request answers.
        if(!isApicalled){
            Listticket();
        }
    }

    /**
     * Only the fields are lowercased, not the text, so callers must pass lowercase text. For
     * example, "ab" matches ticketRef "TK-AB12", but "AB" matches nothing. Empty text hands over
     * the shared list itself rather than a copy.
     */
    public static void filterSupport(String text) {
        ArrayList<SupportBean> newList = new ArrayList<>();
        newList.clear();
        if (text.length() != 0) {
            for (SupportBean mainModel : supportList) {
                if (mainModel.getTicketRef().toLowerCase().contains(text) || mainModel.getDescription().toLowerCase().contains(text)) {
                    newList.add(mainModel);
                }
            }
        }else {
            newList = supportList;
        }
        Log.d("TestTag", "newList: " + newList.size());
        // The adapter is null after onDestroy and before the first supportList() call, so
        // filtering then does nothing.
        if (aSupportAdapter != null) aSupportAdapter.updateList(newList,text);

    }
}
