/*
 * Shows one help category fetched from the server: newInstance stores the category id in the
 * arguments, onCreate reads it, and onCreateView requests it through ListCategory. When the reply
 * arrives, notifySuccess puts the category name in a TextView and the HTML content in a WebView,
 * which filter can then search. Scrolling reveals a top text that brings the page back to the top
 * when tapped. A 40102 error asks for new tokens, and the refresh reply saves them and repeats the
 * last category request. onAttach must run before onCreateView, as the context and activity it
 * stores are used for preferences, encryption and requests.
 */
package com.daltavia.Help;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.daltavia.HelpAcivity;
import com.daltavia.R;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class FAQFragment extends Fragment implements VolleyCallback, View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Context context;
    SharedPreferences preferences;
    /**
     * Instance fields: each instance binds them to its own views, and filter searches this
     * instance's WebView.
     */
    public TextView tvcategorytitle;
    public WebView tvcontent;
    HelpAcivity helpAcivity;
    /**
     * Stays 0 until ListCategory first runs, so a token reply before that reloads nothing.
     */
    int fromApicall = 0;
    AllFunction allFunction;
    String uid = "";
    /**
     * Last category id requested; the retry after a token refresh reuses it.
     */
    String id = "";
    TextView toptext;
    ImageView img;
    NestedScrollView nestedScrollView;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public FAQFragment() {
        // Required empty public constructor
    }

    /**
     * The id is kept in the arguments bundle under ARG_PARAM1, which the framework restores when
     * it recreates the fragment; onCreate reads it back.
     */
    public static FAQFragment newInstance(String param1) {
        FAQFragment fragment = new FAQFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host is a HelpAcivity.
        helpAcivity = (HelpAcivity) context;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParam1 stays null, and ListCategory then puts a null category_id,
        // which org.json's put removes from the payload.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_f_a_q, container, false);
        preferences = context.getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        uid = preferences.getString("uid", "");
        tvcategorytitle = (TextView) view.findViewById(R.id.categoryname);
        tvcontent = view.findViewById(R.id.content);
        toptext = (TextView) view.findViewById(R.id.toptext);
        img = (ImageView) view.findViewById(R.id.img);
        nestedScrollView = (NestedScrollView) view.findViewById(R.id.nestedscrrolview);

        // Any scroll change, including one that returns to the top, shows toptext; nothing in this
        // class hides it again.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        Log.d("TestTag", "nestedscrollview : " + nestedScrollView.getScrollY());
                        toptext.setVisibility(View.VISIBLE);
                    }
                });

        toptext.setOnClickListener(this);

        allFunction = new AllFunction(this);

        // Runs on every view creation, so returning after the view was destroyed fetches the
        // category again.
        ListCategory(mParam1);

        return view;
    }

    @Override
    public void notifySuccessPost(String response) {

    }

    @Override
    public void notifySuccess(JSONObject jobj, int task_type) {
        if (task_type == 1002) {
            try {
                boolean status = jobj.getBoolean("status");
                if (status) {
                    JSONObject jsonObject = jobj.getJSONObject("category");
                    String category_name = jsonObject.getString("category_name");
                    // The value is discarded, but a missing category_type key still throws, so the
                    // title and content are then not shown.
                    jsonObject.getString("category_type");
                    String content = jsonObject.getString("content");

                    Log.d("TestTag", "categoryname : " + category_name);

                    tvcategorytitle.setText(category_name);

                    // The HTML reaches loadData as Base64 so characters such as '#' or '%' are not
                    // read as URL syntax. getBytes uses the platform charset, UTF-8 on Android,
                    // which matches the declared charset.
                    String base64EncodedHTML = Base64.encodeToString(content.getBytes(), Base64.NO_PADDING);

                    // JavaScript is enabled before loading so that scripts in the category content
                    // run.
                    tvcontent.getSettings().setJavaScriptEnabled(true);
                    tvcontent.loadData(base64EncodedHTML, "text/html; charset=utf-8", "base64");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (task_type == 40102) {
            // New tokens received: store them and reload the category
            SharedPreferences.Editor edit1 = preferences.edit();
            try {
                // A missing key throws before commit, so neither token is saved, but the reload
                // below still happens.
                edit1.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit1.putString("token", "" + jobj.getString("id_token"));
                edit1.commit();
            } catch (Exception e) {
            }
            // Repeats only once a category request has been made in this fragment.
            if (fromApicall == 1002)
                ListCategory(id);
        }
    }

    /**
     * Only 40102 is handled; other errors are ignored without a message.
     */
    @Override
    public void notifyError(int errorCode, String error, int task_type) {
        // Expired token: ask for a new one with the refresh token
        if (errorCode == 40102) {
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
            // Task 40102 brings the token reply to notifySuccess. This runs even after a caught
            // failure above, and then obj lacks the data key.
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, helpAcivity);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.toptext) {
            // fullScroll moves to the very top; FOCUS_UP is a static View constant read through
            // the instance.
            nestedScrollView.fullScroll(nestedScrollView.FOCUS_UP);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser != true)
            return;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public void ListCategory(String catid) {
        try {
            // Stored before the request is built so that a token retry asks for the same category.
            id = catid;
            JSONObject obj;
            JSONObject params2 = new JSONObject();
            try {
                obj = new JSONObject();
                // Marks the category request as the one a token refresh should repeat.
                fromApicall = 1002;
                params2.put("user_id", uid);
                params2.put("category_id", id);

                String params = Utils.aes256Encryption(params2.toString(), helpAcivity);
                obj.put("data", params);

                Log.v("TestTag", "params: " + params2);
                Log.v("TestTag", "obj: " + obj);
                // Task type 1002 routes the reply to the first branch of notifySuccess.
                allFunction.checkMain(obj, "POST", 1002, Constants.applistcategory, true, helpAcivity);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void filter(EditText search) {
        // Highlights every match asynchronously, searching only the content the WebView has
        // already loaded.
        tvcontent.findAllAsync(search.getText().toString());
    }
}
