/*
 * Shows the About page. It loads stored user details, binds its labels and translates them, then
 * asks the server for the version to display. getVersion sends the encrypted user id as task 1001
 * through AllFunction.checkMain, and the reply arrives in notifySuccess. When notifyError reports
 * code 40102, the activity posts the stored refresh token as task 40102; on success it stores the
 * new tokens and, because fromApicall is 1001, repeats getVersion. Translated label text comes
 * back through notifyTranslateSuccess, which matches the result to a label by view identity.
 */
package com.daltavia.dashboard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.daltavia.HelpAcivity;
import com.daltavia.R;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;

import org.json.JSONObject;

public class AboutActivity extends AppCompatActivity implements View.OnClickListener, VolleyCallback, TranslatorCallBack {

    ImageView closeimg;
    LinearLayout licenselay , contactuslay , searchhelplay;
    TextView toptext , tvVersion , tvLicense;
    AllFunction allFunction;
    NestedScrollView nestedScrollView;

    /**
     * Records which request to repeat after a token refresh. getVersion sets it to 1001 and
     * nothing resets it, so every later refresh success re-runs getVersion.
     */
    int fromApicall = 0;

    TranslatorClass translatorClass;

    TextView tooltext , searchhelptextv , contactustextv , versiontextv;

    /**
     * Static, so one instance is shared across every AboutActivity. It is assigned here in
     * onCreate before getVersion and notifyError read it.
     */
    public static SharedPreferences preferences;

    String name ="";
    String firstname = "";
    String lastName = "";
    String email = "";
    String uid = "";
    String photoUrl = "";
    String currency = "";
    String dialCode = "";
    String mobilenumber = "";

    String refreshToken = "";
    String sellerShopper = "";
    String isGuestUser ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        translatorClass = new TranslatorClass(this);
        preferences = getSharedPreferences(Constants.PrefName, 0);
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname", "");
        isGuestUser = preferences.getString("isGuestUser", "");

        // getVersion parses uid as an integer. An empty or non-numeric value makes parseInt throw,
        // and because that is caught there, no version request is sent.
        uid = preferences.getString("uid", "");
        allFunction = new AllFunction(this);

        // init must run before the scroll listener and clicks can fire, because both use toptext,
        // which init binds.
        init();

        nestedScrollView=(NestedScrollView) findViewById(R.id.nestedscrrolview);
        // Any scroll change makes toptext visible, and nothing here hides it again; tapping it
        // scrolls back to the top in onClick.
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                Log.d("TestTag", "nestedscrollview : "+ nestedScrollView.getScrollY());
                toptext.setVisibility(View.VISIBLE);
            }
        });
        getVersion();
    }

    public void init(){
        toptext = (TextView)  findViewById(R.id.toptext);
        tvVersion = (TextView) findViewById(R.id.tvVersion);
        licenselay = (LinearLayout) findViewById(R.id.licenselay);
        contactuslay = (LinearLayout) findViewById(R.id.contactuslay);
        searchhelplay = (LinearLayout) findViewById(R.id.searchhelplay);
        closeimg = (ImageView) findViewById(R.id.imgclose);

        tooltext = (TextView) findViewById(R.id.tooltext);
        searchhelptextv = (TextView) findViewById(R.id.searchhelptextv);
        tvLicense = (TextView) findViewById(R.id.tvLicense);
        contactustextv = (TextView) findViewById(R.id.contactustextv);
        versiontextv = (TextView) findViewById(R.id.versiontextv);

        // Each label starts from its string resource so that every translate call receives the
        // default text as its source.
        tooltext.setText(getResources().getString(R.string.about));
        searchhelptextv.setText(getResources().getString(R.string.searchhelp));
        tvLicense.setText(getResources().getString(R.string.license));
        contactustextv.setText(getResources().getString(R.string.contactus));
        versiontextv.setText(getResources().getString(R.string.version));

        // Each call passes this activity as the callback. The result returns with the same
        // TextView, which notifyTranslateSuccess uses to decide which label to update.
        translatorClass.methodTranslate(this, tooltext, "", tooltext.getText().toString());
        translatorClass.methodTranslate(this, searchhelptextv, "", searchhelptextv.getText().toString());
        translatorClass.methodTranslate(this, tvLicense, "", tvLicense.getText().toString());
        translatorClass.methodTranslate(this, contactustextv, "", contactustextv.getText().toString());
        translatorClass.methodTranslate(this, versiontextv, "", versiontextv.getText().toString());

        closeimg.setOnClickListener(this);
        toptext.setOnClickListener(this);
        licenselay.setOnClickListener(this);
        contactuslay.setOnClickListener(this);
        searchhelplay.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imgclose:
                finish();
                break;
            case R.id.toptext:
                nestedScrollView.fullScroll(NestedScrollView.FOCUS_UP);
                break;
            // Both help entries open HelpAcivity and differ only in the "from" extra, "searchhelp"
            // or "contactus".
            case R.id.searchhelplay:
                Intent searchhelp = new Intent(this, HelpAcivity.class);
                searchhelp.putExtra("from" , "searchhelp");
                startActivity(searchhelp);

                break;
            case R.id.contactuslay:
                Intent contactus = new Intent(this, HelpAcivity.class);
                contactus.putExtra("from" , "contactus");
                startActivity(contactus);
                break;
            default:
                break;
        }
    }

    /**
     * Builds {"user_id": uid as int}, encrypts its JSON text with Utils' device-dependent key,
     * wraps it as {"data": ciphertext} and posts it to Constants.about.
     */
    private void getVersion(){
        JSONObject params2;
        try {
            params2 = new JSONObject();
        } catch (Exception e) {
            e.printStackTrace();
            return ;
        }

        try {
            // Set before the request is sent, so a 40102 refresh caused by this call knows to
            // retry the version request afterwards.
            fromApicall = 1001;
            params2.put("user_id",Integer.parseInt(uid));
            String params = Utils.aes256Encryption(params2.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data",params);
            Log.d("TestTag", "params: "+params2);
            Log.d("TestTag", "obj: "+obj);

            // Task id 1001 tags the reply so notifySuccess routes it to the version branch.
            allFunction.checkMain(obj, "POST", 1001, Constants.about, true, this);
        } catch (Exception e) {
        }
    }

    @Override
    public void notifySuccessPost(String response) {

    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {

        if(int_task_type == 1001){
            try {

                // A missing "version" or "license" key throws here and is caught below, leaving
                // tvVersion unchanged. The license value is read only as that check and is never
                // shown.
                String success = "" + jobj.getString("version");
                jobj.getString("license");
                // Fall back to the installed app version when the server sends none
                if(success.equals("")){
                    // Example: a version of "" shows the installed package's versionName, while a
                    // version of "2.1" shows "2.1" as sent.
                    PackageManager manager = this.getPackageManager();
                    try {
                        PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
                        String version = info.versionName;

                        tvVersion.setText(version);
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                }else {
                    tvVersion.setText(success);
                }
            }catch (Exception e) {
                Log.d("TestTag", "e: "+e);
            }

        } else if(int_task_type == 40102){
            // Token-refresh reply. If either key is missing, the exception skips commit and
            // neither value is saved, yet the retry below still runs. commit writes synchronously,
            // before getVersion is called again.
            SharedPreferences.Editor edit = preferences.edit();
            try {
                edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit.putString("token", "" + jobj.getString("id_token"));
                edit.commit();
            } catch (Exception e) {
            }
            if (fromApicall == 1001) {
                getVersion();
            }

        }

    }

    @Override
    public void notifyError(int errorCode, String error, int task_type) {

        // Only the expired-token code is handled; any other error code leaves the screen as it is.
        if (errorCode == 40102) {

            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();

            try {

                // Here user_id is sent as a string, unlike the integer that getVersion sends.
                params2.put("user_id", ""+uid);
                params2.put("refresh_token", preferences.getString("refresh_token", ""));

                // Uses the same device-dependent key choice as getVersion.
                String params = Utils.aes256Encryption(params2.toString(), this);
                obj.put("data", params);

                Log.v("TestTag", "params: "+params);
                Log.v("TestTag", "obj: "+obj);

            } catch (Exception e) {
                Log.v("TestTag", "e: "+e);
            }

            // Task id 40102 routes the reply to the token branch of notifySuccess.
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, this);

        }

    }

    @Override
    public void notifyTranslateSuccess(String resultText, TextView resultTextView, String placetext) {
        // Views are compared by reference, so a result for any view not listed here is dropped.
        if(resultTextView!=null){

            if(tooltext == resultTextView){
                tooltext.setText(resultText);
            }
            if(searchhelptextv == resultTextView){
                searchhelptextv.setText(resultText);
            }
            if(tvLicense == resultTextView){
                tvLicense.setText(resultText);
            }
            if(contactustextv == resultTextView){
                contactustextv.setText(resultText);
            }
            if(versiontextv == resultTextView){
                versiontextv.setText(resultText);
            }

            if(tvVersion == resultTextView){
                tvVersion.setText(resultText);
            }


        }
    }

    @Override
    public void notifyTranslateError(String error, Exception e) {

    }
}
