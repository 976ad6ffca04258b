/*
 * Shows a card the user entered for review and, on confirm, registers it with the backend as a
 * payment method, then asks whether to add another. onCreate fills the card labels from intent
 * extras, and init sets and translates the fixed texts. The two buttons carry tags that record the
 * dialog's stage: in the first stage onClick sends the card through addCard, and in the second it
 * navigates away. Replies from AllFunction arrive in notifySuccess or notifyError, where a 40102
 * error starts a token refresh whose success retries addCard. Translated strings return through
 * notifyTranslateSuccess and replace the text of the matching view.
 */
package com.daltavia.payment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.daltavia.R;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPaymentConfirmation extends AppCompatActivity implements View.OnClickListener, VolleyCallback, TranslatorCallBack {
    SharedPreferences preferences;
    String cardType = "";
    /**
     * Card labels plus the dialog texts; the tags of tvPaymentConfirm and tvDeletePaymentCancel
     * hold the untranslated string that marks the current stage.
     */
    TextView  tvCVC,   tvCardHolderName, tvCardNumber, tvExpiresDate, tvExpiresYear,tvDeletePaymentCancel, dialogTitle, dialogDesc, tvPaymentConfirm, nametextv, numbertextv, expiretextv,profileTitle;


    /**
     * Records which request was last sent, so a refreshed token can repeat it: 0 before any
     * request, 1001 once addCard has run.
     */
    int fromApicall =0;
    /**
     * uid comes from preferences, and paymethodId and paymentid come from extras; addCard parses
     * uid and paymethodId as integers.
     */
    String uid = "", paymethodId = "",paymentid="",cardno="";
    AllFunction allFunction;
    /**
     * Origin screen from the extras; "Seller", "placeOrder" or anything else decides where the
     * second-stage "No" leads.
     */
    String from = "";
    TranslatorClass translatorClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_confirmation);
        //changing statusbar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // setStatusBarColor only takes effect when the window draws system bar backgrounds and
            // the status bar is not translucent, hence these two flags; the block is guarded
            // because the call needs API 21.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));

        }
        // Must exist before init runs, since init calls methodTranslate on it.
        translatorClass = new TranslatorClass(this);

        preferences = getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        // Defaults to an empty string when no user is stored; addCard's Integer.parseInt then
        // throws, and no request is sent.
        uid = preferences.getString("uid", "");

        // Runs before the extras are read because the setText calls below need the views found in
        // init.
        init();

        Intent i = getIntent();
        Bundle bundle = i.getExtras();
        if(bundle != null) {
            if (bundle.getString("cardType") != null) {
                cardType = bundle.getString("cardType");

            }  if (bundle.getString("CardHolderName") != null) {
                tvCardHolderName.setText(bundle.getString("CardHolderName"));

            }  if (bundle.getString("CardNumber") != null) {
                tvCardNumber.setText(bundle.getString("CardNumber"));

            }  if (bundle.getString("CardMonth") != null) {
                tvExpiresDate.setText(bundle.getString("CardMonth"));

            }  if (bundle.getString("CardYear") != null) {
                tvExpiresYear.setText(bundle.getString("CardYear"));

            }  if (bundle.getString("CardCVC") != null) {
                tvCVC.setText(bundle.getString("CardCVC"));

            }
            // Runs whenever extras exist, so the CVC label always shows "***", even when a CardCVC
            // extra was set just above.
            tvCVC.setText("***");
            if (bundle.getString("paymentmethodid") != null) {
                paymethodId = bundle.getString("paymentmethodid");

            }
            if (bundle.getString("paymentid") != null) {
                paymentid = bundle.getString("paymentid");

            }
            if (bundle.getString("from") != null) {
                from = bundle.getString("from");

            }
        }

        Log.d("TestTag", "paymentmethodid4545454 : "+paymentid);
        //backend
        allFunction = new AllFunction(this);


    }

    /**
     * Finds the views, gives them resource strings, stores the untranslated confirm and cancel
     * strings as tags, requests translations, and wires both buttons to onClick.
     */
    private void init() {


        tvCardHolderName = findViewById(R.id.tvCardHolderName);
        tvCardNumber = findViewById(R.id.tvCardNumber);
        tvExpiresDate = findViewById(R.id.tvExpiresDate);
        tvExpiresYear = findViewById(R.id.tvExpiresYear);
        tvCVC = findViewById(R.id.tvCVC);
        tvDeletePaymentCancel = findViewById(R.id.tvDeletePaymentCancel);
        dialogTitle = findViewById(R.id.dialogTitle);
        dialogDesc = findViewById(R.id.dialogDesc);
        tvPaymentConfirm = findViewById(R.id.tvPaymentConfirm);
        nametextv = findViewById(R.id.nametextv);
        numbertextv = findViewById(R.id.numbertextv);
        expiretextv = findViewById(R.id.expiretextv);
        profileTitle = findViewById(R.id.profileTitle);
        nametextv.setText(getResources().getString(R.string.set_name));
        numbertextv.setText(getResources().getString(R.string.number));
        expiretextv.setText(getResources().getString(R.string.expires));
        profileTitle.setText(getResources().getString(R.string.add_payment_method));
        dialogTitle.setText(getResources().getString(R.string.add_this_method));
        dialogDesc.setText(getResources().getString(R.string.add_this_method_desc));
        tvPaymentConfirm.setText(getResources().getString(R.string.confirm));
        // The tag keeps the untranslated string, so onClick can still recognise the stage after
        // the translation replaces the visible text.
        tvPaymentConfirm.setTag(getResources().getString(R.string.confirm));
        tvDeletePaymentCancel.setText(getResources().getString(R.string.cancel));
        tvDeletePaymentCancel.setTag(getResources().getString(R.string.cancel));
        translatorClass.methodTranslate(this, nametextv, "", nametextv.getText().toString());
        translatorClass.methodTranslate(this, numbertextv, "", numbertextv.getText().toString());
        translatorClass.methodTranslate(this, expiretextv, "", expiretextv.getText().toString());
        translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(this, dialogTitle, "", dialogTitle.getText().toString());
        translatorClass.methodTranslate(this, dialogDesc, "", dialogDesc.getText().toString());
        translatorClass.methodTranslate(this, tvPaymentConfirm, "", tvPaymentConfirm.getText().toString());
        translatorClass.methodTranslate(this, tvDeletePaymentCancel, "", tvDeletePaymentCancel.getText().toString());

        tvPaymentConfirm.setOnClickListener(this);
        tvDeletePaymentCancel.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tvDeletePaymentCancel) {
            // First stage: "Cancel" returns to the entry form, passing the method id and origin
            // back so it can be reopened for the same method.
            if (tvDeletePaymentCancel.getTag().toString().equals(getString(R.string.cancel))) {
                Intent intent = new Intent(AddPaymentConfirmation.this, AddPaymentField.class);
                intent.putExtra("paymentmethodid", paymethodId);
                intent.putExtra("from", from);
                startActivity(intent);
                finish();
            } else if (tvDeletePaymentCancel.getTag().toString().equals(getString(R.string.head_no))) {
                if (from.equals("Seller")) {
                    Intent intent = new Intent(AddPaymentConfirmation.this, SellerPaymentDynamicList.class);
                    // If the list is already in the back stack, the activities above it are
                    // removed and that instance is reused instead of a new one being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("from", from);
                    startActivity(intent);
                    finish();

                }else if (from.equals("placeOrder")) {
                    // An order in progress is told through a broadcast with action
                    // "paymentmethod", and this screen closes rather than opening a list.
                    Intent aEditProfile = new Intent("paymentmethod");
                    aEditProfile.putExtra("from", "placeOrder");
                    sendBroadcast(aEditProfile);
                    finish();
                }
                else {
                    Intent intent = new Intent(AddPaymentConfirmation.this, PaymentDynamicList.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("from", from);
                    startActivity(intent);
                    finish();
                }
            }
        } else if (i == R.id.tvPaymentConfirm) {
            // Tag confirm (first stage) sends the card; tag head_yes (second stage) closes the
            // screen and broadcasts first when the origin is placeOrder.
            if (tvPaymentConfirm.getTag().toString().equals(getResources().getString(R.string.confirm))) {
                addCard();
            } else if (tvPaymentConfirm.getTag().toString().equals(getResources().getString(R.string.head_yes))) {
                if (from.equals("placeOrder")) {
                    Intent aEditProfile = new Intent("paymentmethod");
                    aEditProfile.putExtra("from", "placeOrder");
                    sendBroadcast(aEditProfile);
                    finish();
                } else {
                    finish();

                }
            }

        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; the entry form is then reopened with the same
        // method id and origin.
        super.onBackPressed();
        Intent intent = new Intent(AddPaymentConfirmation.this, AddPaymentField.class);
        intent.putExtra("paymentmethodid", paymethodId);
        intent.putExtra("from", from);
        startActivity(intent);
        finish();
    }



/**
 * Builds the request body, encrypts it and posts it as task 1001. For example, paymethodId "3",
 * paymentid "abc" and uid "12" produce {"payment_method_id":3,"payment_id":"abc","user_id":12},
 * which is encrypted with Utils.aes256Encryption and sent as {"data": "<ciphertext>"} to
 * Constants.addcard.
 */
public void addCard(){
        try {
            JSONObject obj = new JSONObject();
            JSONObject params2 = new JSONObject();
            try {
                // Set before anything can fail, so a later token refresh knows that this call is
                // the one to repeat.
                fromApicall = 1001;
                // An empty or non-numeric id throws NumberFormatException, which the catch below
                // logs, and nothing is sent.
                params2.put("payment_method_id", Integer.parseInt(paymethodId));
                params2.put("payment_id",paymentid );
                params2.put("user_id", Integer.parseInt(uid));
                String dataparams = Utils.aes256Encryption(params2.toString(), AddPaymentConfirmation.this);
                obj.put("data", dataparams);

                Log.d("TestTag", "params: " + params2);
                Log.d("TestTag", "obj: " + obj);
                allFunction.checkMain(obj, "POST", 1001, Constants.addcard, true, this);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TestTag", "addpaymentexception : "+e);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void notifySuccessPost(String result) {

    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {

        // Reply to addCard. On status true, texts and tags switch to the second stage ("add
        // another?" with Yes/No) and the new texts are translated. On false, only the server
        // message is shown and the tags stay at the first stage, so Confirm sends again.
        if (int_task_type == 1001) {
            try {
                // A reply without "message" or "status" throws JSONException, and the dialog is
                // left unchanged.
                String message = jobj.getString("message");
                boolean status = jobj.getBoolean("status");
                if (status) {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    dialogTitle.setText(getResources().getString(R.string.add_another));
                    dialogDesc.setText(getResources().getString(R.string.payment_method_added));
                    tvDeletePaymentCancel.setText(getResources().getString(R.string.head_no));
                    tvDeletePaymentCancel.setTag(getResources().getString(R.string.head_no));
                    tvPaymentConfirm.setText(getResources().getString(R.string.head_yes));
                    tvPaymentConfirm.setTag(getResources().getString(R.string.head_yes));
                    translatorClass.methodTranslate(this, dialogTitle, "", dialogTitle.getText().toString());
                    translatorClass.methodTranslate(this, dialogDesc, "", dialogDesc.getText().toString());
                    translatorClass.methodTranslate(this, tvDeletePaymentCancel, "", tvDeletePaymentCancel.getText().toString());
                    translatorClass.methodTranslate(this, tvPaymentConfirm, "", tvPaymentConfirm.getText().toString());

                } else {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (int_task_type == 40102) {

            SharedPreferences.Editor edit = preferences.edit();
            try {
                // If either key is missing, getString throws before commit, so no token is stored
                // and addCard is not retried.
                edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit.putString("token", "" + jobj.getString("id_token"));
                // commit writes synchronously, so the new tokens are saved before the retry below
                // starts.
                edit.commit();
            } catch (Exception e) {
                return;
            }
            // Repeats the card request that failed with the expired token; a refresh started
            // before any addCard leaves fromApicall at 0 and nothing is repeated.
            if (fromApicall == 1001) {
               addCard();
            }



        }
    }

    @Override
    public void notifyError(int error_code, String message, int task_type) {
        // Only 40102 is handled: it asks Constants.refreshToken for new tokens using the stored
        // refresh token, and the reply comes back as task 40102. Other error codes show nothing.
        if (error_code == 40102) {
            //Get new token
            JSONObject obj = new JSONObject();
            JSONObject params2 = new JSONObject();
            String params = "";
            try {
                params2.put("user_id", "" + uid);
                params2.put("refresh_token", preferences.getString("refresh_token", ""));
                params = Utils.aes256Encryption(params2.toString(), AddPaymentConfirmation.this);
                obj.put("data", params);
                Log.v("TestTag", "params: " + params);
                Log.v("TestTag", "obj: " + obj);

            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, this);

        }

    }

    @Override
    public void notifyTranslateSuccess(String result, TextView resultText, String placetext) {
        // Views are matched by reference, because each request in init and notifySuccess passes
        // the view itself as the target.
        if (resultText != null) {
            if (resultText == profileTitle) {
                profileTitle.setText(result);
            }
            if (resultText == nametextv) {
                nametextv.setText(result);
            }
            if (resultText == numbertextv) {
                numbertextv.setText(result);
            }
            if (resultText == expiretextv) {
                expiretextv.setText(result);
            }
            if (resultText == dialogTitle) {
                dialogTitle.setText(result);
            }
            if (resultText == dialogDesc) {
                dialogDesc.setText(result);
            }
            if (resultText == tvPaymentConfirm) {
                tvPaymentConfirm.setText(result);
            }
            if (resultText == tvDeletePaymentCancel) {
                tvDeletePaymentCancel.setText(result);
            }

        }
    }

    /**
     * A failed translation leaves the resource string that was set before the request.
     */
    @Override
    public void notifyTranslateError(String error, Exception e) {

    }
}
