/*
 * Settings screen for the signed-in user: it opens the currency list, picks a translation language
 * from the ML Kit language list and switches chat auto-translation on or off. A language choice is
 * confirmed in a dialog, then translated through TranslatorClass, whose callback re-translates the
 * other labels and posts the saved language to the server. Both server calls go through
 * AllFunction and come back to notifySuccess or notifyError keyed by task type. A 40102 error
 * triggers a token refresh, after which the call recorded in fromApicall is sent again. Views and
 * preferences live in static fields shared across instances.
 */
package com.daltavia.dashboard;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.Translator;
import com.daltavia.MainActivity;
import com.daltavia.R;
import com.daltavia.adapter.spinner.CustomFilterAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.translator.TranslateViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Three callback roles meet here: TranslatorCallBack receives label translations, and
 * VolleyCallback receives AllFunction responses tagged 1001 (language), 1002 (auto-translate) or
 * 40102 (token refresh).
 */
public class SettingsActivity extends AppCompatActivity implements View.OnClickListener , TranslatorCallBack , VolleyCallback {
    LinearLayout currencylay;
    /**
     * chatLanguae counts as enabled only when it equals "1"; destlang is compared with the text
     * before the first "-" of each spinner entry.
     */
    String uid = "", currencycode = "", shopid = "", from = "", shoeSize = "", shoeSizeId = "", sellerShopper = "",chatLanguae = "0", result ="",destlang="";
    AllFunction allFunction;
    public static SharedPreferences preferences;
    public static TextView tvCurrencyCode;
    public static ImageView closeimg,langdrop;
    ProgressDialog progressDialog;
    public static TextView tvlang;
    public static TextView tvlangtext,chatlanguagetext;
    public static TextView tvCurrencytext,profileTitle;
    private static final int NUM_TRANSLATORS = 3;
    Switch switchLanguage;
    LinearLayout languagelayout;
    Translator translator;
    Dialog dialog;
    public static CustomSpinnerFilter spinnerlang;
    RemoteModelManager modelManager;
    ArrayList<String> langlist = new ArrayList<>();
    ActivityResultLauncher<Intent> someActivityResultLauncher;
    TranslateViewModel viewModel;
    CustomFilterAdapter adapter;
    TranslatorClass translatorClass;
    /**
     * Holds the task type of the last request sent, 1001 or 1002, so the 40102 refresh branch
     * knows which call to repeat.
     */
    int fromApicall = 0;
    boolean spinnerClick = false;
    /**
     * Stays empty until the language row is tapped and is reset to empty in onResume, so only
     * selections that follow a tap open the confirm dialog.
     */
    String spinclick="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // setStatusBarColor exists from API 21, and it takes effect only with system bar
        // backgrounds drawn and translucent status cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }
        allFunction = new AllFunction(this);
        // Every preference read in onCreate is read once; uid must later parse as an int for
        // either server call to be sent.
        preferences = (this).getSharedPreferences(Constants.PrefName,Context.MODE_PRIVATE);
        uid = preferences.getString("uid","");
        shopid = preferences.getString("shopid","");
        sellerShopper = preferences.getString("signas","");
        chatLanguae = preferences.getString("chatlanguage","");
        destlang = preferences.getString("destlang","");
        viewModel = ViewModelProviders.of(this).get(TranslateViewModel.class);
        modelManager = RemoteModelManager.getInstance();
        progressDialog  = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
         // Created before init() because init() translates the labels through it.
         translatorClass = new TranslatorClass(this);
        init();
    }

    public void init(){
        currencylay = findViewById(R.id.currencylay);
        closeimg = findViewById(R.id.imgClose);
        switchLanguage = findViewById(R.id.switchLanguage);
        tvlang = findViewById(R.id.tvlang);
        tvlangtext = findViewById(R.id.languagetext);
        chatlanguagetext = findViewById(R.id.chatlanguagetext);
        tvCurrencytext = findViewById(R.id.tvCustomAmount1);
        profileTitle = findViewById(R.id.profileTitle);
        // Each call passes the target view, and notifyTranslateSuccess decides where a result goes
        // by comparing view references, so each label must be a distinct view.
        translatorClass.adaptermethodTranslate(this,tvlangtext,"",tvlangtext.getText().toString());
        translatorClass.methodTranslate(this,tvCurrencytext,"",tvCurrencytext.getText().toString());
        translatorClass.methodTranslate(this,chatlanguagetext,"",chatlanguagetext.getText().toString());
        translatorClass.methodTranslate(this,profileTitle,"",profileTitle.getText().toString());
         spinnerlang = findViewById(R.id.spinnerlang);
        langdrop = findViewById(R.id.langdrop);
        languagelayout = findViewById(R.id.languagelayout);
        currencylay.setOnClickListener(this);
        closeimg.setOnClickListener(this);
        languagelayout .setOnClickListener(this);
        // Index 0 is the "Select" placeholder and language i sits at index i + 1, so a spinner
        // position pos maps to getAvailableLanguages().get(pos - 1).
        langlist.clear();
        langlist.add("Select");
        for(int i=0;i<getAvailableLanguages().size();i++){
            langlist.add(getAvailableLanguages().get(i).toString());
        }
       adapter = new CustomFilterAdapter(SettingsActivity.this, R.layout.customspinner_filter,
               langlist,"settings");
        spinnerlang.setAdapter(adapter);
        // For an entry of the form "ab - Name", parts[0].trim() is "ab"; on a match the chosen
        // text replaces the spinner. There is no break, so the last matching entry is the one
        // shown.
        if(destlang !=null && !destlang.equals("")){
            for(int j=0;j<langlist.size();j++){
                String[] parts = langlist.get(j).split("-");
                Log.d("TestTag","langlist : "+parts[0]);
                if(destlang.equals(parts[0].trim())){
                    Log.d("TestTag","langlist1 : "+langlist.get(j));
                    tvlang.setText(langlist.get(j));
                    tvlang.setVisibility(View.VISIBLE);
                    langdrop.setVisibility(View.VISIBLE);
                    spinnerlang.setVisibility(View.GONE);
                }
            }

        }

        spinnerlang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Only react to selections made after the user opened the spinner
                if(!spinclick.equals("")){
                    if(pos ==0){

                    }else{
                        languageDialog(pos);

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d("TestTag","parent: "+parent.toString());
            }
        });
        // Any stored value other than "1", including the empty default, leaves the switch off.
        if(chatLanguae.equals("1")){
            switchLanguage.setChecked(true);
        }else{
            switchLanguage.setChecked(false);
        }
        // isPressed() is true only for a user tap, so the programmatic setChecked in notifyError
        // does not send another request.
        switchLanguage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(buttonView.isPressed()){
                    setTranslate();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.currencylay:
                Intent intent = new Intent(SettingsActivity.this, CurrencyListActivity.class);
                startActivity(intent);
                break;
            case R.id.imgClose:

                // FLAG_ACTIVITY_NEW_TASK plus finish() returns to MainActivity without keeping
                // this screen on the back stack.
                Intent intent2 = new Intent(SettingsActivity.this, MainActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
                finish();
                break;
            case R.id.languagelayout:
                // The flag must be set before performClick() so that the selection made in the
                // opened spinner passes the gate in onItemSelected.
                spinclick ="1";
                spinnerlang.performClick();
             break;
        }
    }

    /**
     * pos indexes langlist and is at least 1, because position 0 is filtered out by the caller.
     */
    public void languageDialog(final int pos){
        try {
            Log.d("TestTag","333333");

            dialog = new Dialog(SettingsActivity.this);
            dialog.setContentView(R.layout.custom_dialog);
            TextView noText = dialog.findViewById(R.id.noText);
            TextView yesText = dialog.findViewById(R.id.yesText);
            noText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                }
            });
            yesText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // The language code is the entry text before the first "-"; it is trimmed
                    // before use as the translation target.
                    String code = langlist.get(pos).toString().split("-")[0];
                    tvlang.setText(langlist.get(pos).toString());
                    tvlang.setVisibility(View.VISIBLE);
                    langdrop.setVisibility(View.VISIBLE);
                    spinnerlang.setVisibility(View.GONE);
                    Log.d("TestTag","code : "+code);
                    // Labels are reset to their string resources so each translation starts from
                    // the base text and not from an earlier translation.
                    tvlangtext.setText(getResources().getString(R.string.languages));
                    chatlanguagetext.setText(getResources().getString(R.string.chatlanguages));
                    // The result for tvlangtext comes back through notifyTranslateSuccess, which
                    // continues with the other labels and then calls setLanguage().
                    translatorClass.settingstranslate(SettingsActivity.this,tvlangtext,"",tvlangtext.getText().toString(),code.trim());
                    DownloadConditions conditions = new DownloadConditions.Builder().requireWifi().build();
                }
            });
            // Not cancelable, so the dialog closes only through the yes or no text.
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag on every resume means that coming back to the screen needs a new tap
        // on the language row before a selection counts.
        spinclick = "";
        Log.d("TestTag","onresume");
        // Looked up on each resume so that a currency picked in CurrencyListActivity is shown on
        // return.
        tvCurrencyCode = findViewById(R.id.tvCurrencyCode);

        String currency = "";
        // The preference key depends on the "signas" role: "seller" reads sellercurrency and
        // "shopper" reads shoppercurrency. Any other role, or an empty value, leaves the layout
        // text as it is.
        if(sellerShopper.equals("seller")){
            currency = preferences.getString("sellercurrency","");

        }else if(sellerShopper.equals("shopper")){
            currency = preferences.getString("shoppercurrency","");
        }
        if(currency !=null && !currency.equals("")){
            tvCurrencyCode.setText(currency);
        }
    }
    /**
     * Builds one Language per tag returned by TranslateLanguage.getAllLanguages(), in the same
     * order; init() relies on that order for the spinner indexes.
     */
    public List<TranslateViewModel.Language> getAvailableLanguages() {
        List<TranslateViewModel.Language> languages = new ArrayList<>();
        List<String> languageIds = TranslateLanguage.getAllLanguages();
        for (String languageId : languageIds) {
            languages.add(new TranslateViewModel.Language(TranslateLanguage.fromLanguageTag(languageId)));
            Log.d("TestTag","aaa : "+new TranslateViewModel.Language(TranslateLanguage.fromLanguageTag(languageId)));
        }
        return languages;
    }

    /**
     * Sends {"user_id": int, "language": destlang} as task 1001. If uid is empty or not numeric,
     * parseInt throws, the exception is logged and no request is sent.
     */
    public void setLanguage() {
        JSONObject userParams = new JSONObject();

        try {
            // Recorded before the request so a 40102 refresh can repeat this call.
            fromApicall = 1001;
            userParams.put("user_id", Integer.parseInt(uid));
            String destlanguage = preferences.getString("destlang","");
            userParams.put("language", destlanguage);
            // The server receives only {"data": encrypted JSON}; the plain parameters are never
            // sent.
            String params = Utils.aes256Encryption(userParams.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + userParams);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1001, Constants.userlanguage, true, this);

        } catch (Exception e) {
            Log.d("TestTag", "payexception : " + e);
        }
    }
    /**
     * Sends the switch's current state, already toggled by the tap, as status 1 or 0 under task
     * 1002.
     */
    public void setTranslate() {
        JSONObject userParams = new JSONObject();

        try {
            fromApicall = 1002;
            userParams.put("user_id", Integer.parseInt(uid));
            if(switchLanguage.isChecked()){
                userParams.put("status", 1);
            }else{
                userParams.put("status", 0);
            }
            String params = Utils.aes256Encryption(userParams.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + userParams);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1002, Constants.autoTranslateUrl, true, this);

        } catch (Exception e) {
            Log.d("TestTag", "payexception : " + e);
        }
    }
    @Override
    public void notifyTranslateSuccess(String result, TextView getResult,String productid) {
        if(getResult!=null){
            // When the language label finishes translating, the other three labels are reset and
            // translated too, and the chosen language is then saved on the server.
            if(tvlangtext==getResult){
                tvlangtext.setText(result);
                tvCurrencytext.setText(getResources().getString(R.string.currency));
                chatlanguagetext.setText(getResources().getString(R.string.chatlanguages));
                profileTitle.setText(getResources().getString(R.string.settings));
                translatorClass.methodTranslate(this,tvCurrencytext,"",tvCurrencytext.getText().toString());
                translatorClass.methodTranslate(this,profileTitle,"",profileTitle.getText().toString());
                translatorClass.methodTranslate(this,chatlanguagetext,"",chatlanguagetext.getText().toString());
               setLanguage();
            }
            if(tvCurrencytext==getResult){
                tvCurrencytext.setText(result);
            }
            if(chatlanguagetext==getResult){
                chatlanguagetext.setText(result);
            }
            if(profileTitle==getResult){
                profileTitle.setText(result);
            }
        }
    }

    @Override
    public void notifyTranslateError(String result, Exception e) {
        Log.v("TestTag","TranslatorExce : "+e);
    }
    @Override
    protected void onDestroy() {
        // The static views are cleared only when they still belong to this screen, so a newer
        // instance keeps its own.
        if (closeimg == findViewById(R.id.imgClose)) {
            tvCurrencyCode = null;
            closeimg = null;
            langdrop = null;
            tvlang = null;
            tvlangtext = null;
            chatlanguagetext = null;
            tvCurrencytext = null;
            profileTitle = null;
            spinnerlang = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

       super.onBackPressed();
        Intent i = new Intent(SettingsActivity.this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();


    }

    @Override
    public void notifySuccessPost(String result) {

    }

    @Override
    public void notifySuccess(JSONObject response, int task_type) {
        // A successful language save only shows the server message; the language preference itself
        // is not written here.
        if (task_type == 1001) {
            try {
                boolean status = response.getBoolean("status");
                if (status) {
                    String message = response.getString("message");
                    Toast.makeText(SettingsActivity.this,message,Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Log.d("TestTag", "e: " + e);
            }
        }
        // The chatlanguage preference is written only after the server reports success, using the
        // switch state at the moment the response arrives.
        if (task_type == 1002) {
            try {
                boolean status = response.getBoolean("status");
                if (status) {
                    String message = response.getString("message");
                    Toast.makeText(SettingsActivity.this,message,Toast.LENGTH_SHORT).show();
                    SharedPreferences.Editor editor = preferences.edit();
                    try{
                     if(switchLanguage.isChecked()){
                         editor.putString("chatlanguage", "1");

                     }else{
                         editor.putString("chatlanguage", "0");
                     }
                    editor.commit();
                    }catch (Exception e){

                    }
                }
            } catch (Exception e) {
                Log.d("TestTag", "e: " + e);
            }
        }
        else if (task_type == 40102) {
            // Store the refreshed tokens and retry the pending call
            SharedPreferences.Editor editor = preferences.edit();
            try {
                // Both tokens are stored before the retry so that the repeated request can use
                // them.
                editor.putString("refresh_token", "" + response.getString("refresh_token"));
                editor.putString("token", "" + response.getString("id_token"));
                editor.commit();
            } catch (Exception e) {

            }
            // Only the last task recorded in fromApicall is repeated; if neither 1001 nor 1002 was
            // sent, nothing is retried.
            if(fromApicall ==1001){
                setLanguage();
            }if(fromApicall ==1002){
                setTranslate();
            }
        }
    }

    @Override
    public void notifyError(int errorCode,String errorMessage,int task_type) {
        // The refresh request is tagged 40102, so its response lands in the 40102 branch of
        // notifySuccess, which then repeats the original call.
        if (errorCode == 40102) {
            // Token expired: request a new one with the refresh token
            JSONObject userParams = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                userParams.put("user_id", "" + uid);
                userParams.put("refresh_token", preferences.getString("refresh_token", ""));
                String params = Utils.aes256Encryption(userParams.toString(),this);
                obj.put("data", params);
                Log.v("TestTag", "params: " + params);
                Log.v("TestTag", "obj: " + obj);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, this);
        } else {
            // When the toggle request fails, the switch is flipped back to its previous state; the
            // stored preference is left unchanged. A failed language save (1001) changes nothing
            // on screen.
            if(task_type==1002){
                if(switchLanguage.isChecked()){
                    switchLanguage.setChecked(false);
                }else{
                    switchLanguage.setChecked(true);
                }
            }
        }
    }
}
