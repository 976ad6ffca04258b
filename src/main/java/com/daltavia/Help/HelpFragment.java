/*
 * Loads one help category from the server and shows its name and HTML body. The id passed to
 * newInstance travels through the fragment arguments to onCreate, and onCreateView sends it with
 * ListCategory. notifySuccess fills the title TextView and the WebView, whose text filter can then
 * highlight. A scroll anywhere in the view tree reveals a top text that returns the page to the
 * top on tap. A 40102 error requests new tokens, and their reply saves them and repeats the last
 * category request; onAttach supplies the context and activity that onCreateView depends on.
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

public class HelpFragment extends Fragment implements View.OnClickListener, VolleyCallback {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Context context;
    SharedPreferences preferences;
    /**
     * Instance fields: each instance binds them to its own views, so loads and filter use this
     * instance's WebView.
     */
    public TextView tvcategorytitle;
    public WebView tvcontent;
    HelpAcivity helpAcivity;
    /**
     * 0 until ListCategory runs; compared with 1002 when a token reply arrives.
     */
    int fromApicall = 0;
    AllFunction allFunction;
    String uid = "";
    /**
     * Category id of the latest request, reused by the retry after a token refresh.
     */
    String id = "";
    TextView toptext;
    ImageView img;
    NestedScrollView nestedScrollView;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public HelpFragment() {

    }

    /**
     * Keeps the id in the arguments bundle under ARG_PARAM1, which the fragment keeps across
     * recreation; onCreate copies it to mParam1.
     */
    public static HelpFragment newInstance(String param1) {
        HelpFragment fragment = new HelpFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails with ClassCastException for any other host activity.
        helpAcivity = (HelpAcivity) context;
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParam1 stays null; ListCategory then puts a null category_id, which
        // org.json's put removes from the payload.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_help, container, false);
        preferences = context.getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        uid = preferences.getString("uid", "");
        tvcategorytitle = (TextView) view.findViewById(R.id.categoryname);
        tvcontent = view.findViewById(R.id.content);
        // Enabled here and again before each load in notifySuccess.
        tvcontent.getSettings().setJavaScriptEnabled(true);
        allFunction = new AllFunction(this);
        toptext = (TextView) view.findViewById(R.id.toptext);
        img = (ImageView) view.findViewById(R.id.img);
        nestedScrollView = (NestedScrollView) view.findViewById(R.id.nestedscrrolview);

        // A ViewTreeObserver listener fires for scrolling anywhere in the window's view tree, not
        // only in this NestedScrollView, and every such event shows toptext.
        nestedScrollView.getViewTreeObserver()
                .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        Log.d("TestTag", "nestedscrollview : " + nestedScrollView.getScrollY());
                        toptext.setVisibility(View.VISIBLE);
                    }
                });

        toptext.setOnClickListener(this);

        // Issued on each view creation, so the category is fetched again whenever the view is
        // rebuilt.
        ListCategory(mParam1);

        return view;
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


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.toptext) {
            // fullScroll with FOCUS_UP jumps to the top; the constant is static, though it is read
            // through the instance.
            nestedScrollView.fullScroll(nestedScrollView.FOCUS_UP);
        }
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
                    // The value is unused, but if the key is missing, the exception skips setting
                    // the title and content.
                    jsonObject.getString("category_type");
                    String content = jsonObject.getString("content");

                    tvcategorytitle.setText(category_name);

                    // Base64 keeps characters like '#' and '%' in the HTML from being taken as URL
                    // syntax by loadData; getBytes uses UTF-8 on Android, matching the declared
                    // charset.
                    String base64EncodedHTML = Base64.encodeToString(content.getBytes(), Base64.NO_PADDING);

                    tvcontent.getSettings().setJavaScriptEnabled(true);
                    tvcontent.loadData(base64EncodedHTML, "text/html; charset=utf-8", "base64");

                    Log.d("TestTag", "categoryname : " + category_name);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (task_type == 40102) {
            // New tokens received: store them and reload the category
            SharedPreferences.Editor edit1 = preferences.edit();
            try {
                // Either key missing throws before commit, so nothing is saved, while the reload
                // below still goes ahead.
                edit1.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit1.putString("token", "" + jobj.getString("id_token"));
                edit1.commit();
            } catch (Exception e) {
            }
            // Only reloads once a category request has been made.
            if (fromApicall == 1002)
                ListCategory(id);
        }
    }

    /**
     * Only 40102 is handled; other errors are ignored without telling the user.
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
            // Runs even after a caught failure above, and then posts obj without the data key; the
            // reply comes back as task 40102.
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, helpAcivity);
        }
    }
    public void ListCategory(String catid) {
        try {
            // Saved first so that a token retry requests this same category.
            id = catid;
            JSONObject obj;
            JSONObject params2 = new JSONObject();
            try {
                obj = new JSONObject();
                // Marks this request as the one a token refresh repeats.
                fromApicall = 1002;
                params2.put("user_id", uid);
                params2.put("category_id", id);

                String params = Utils.aes256Encryption(params2.toString(), helpAcivity);
                obj.put("data", params);

                Log.v("TestTag", "params: " + params2);
                Log.v("TestTag", "obj: " + obj);
                // The reply reaches notifySuccess as task 1002.
                allFunction.checkMain(obj, "POST", 1002, Constants.applistcategory, true, helpAcivity);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void filter(EditText search) {
        // Highlights every match in whatever page is currently loaded; the search runs
        // asynchronously.
        tvcontent.findAllAsync(search.getText().toString());
    }

}
