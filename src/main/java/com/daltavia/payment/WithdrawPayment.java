/*
 * Shows the payout destination and balance passed in through the launching Intent, collects an
 * amount, and posts an encrypted withdrawal request through AllFunction.checkMain. Replies arrive
 * through the VolleyCallback methods. A 1001 success closes the screen, while error code 40102
 * sends a refresh-token request under task 40102. That refresh's success stores the new tokens and
 * re-sends the withdrawal when fromApicall says a withdrawal was pending. Labels are first filled
 * from string resources and then handed to TranslatorClass, whose asynchronous results come back
 * through notifyTranslateSuccess and replace the matching view's text.
 */
package com.daltavia.payment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import org.json.JSONArray;
import org.json.JSONObject;

public class WithdrawPayment extends AppCompatActivity implements VolleyCallback, TranslatorCallBack {

    LinearLayout cardLayout;
    ImageView cardNameImage, paymentImage, transimg;
    TextView cardNumberText, cardExpireDateText, cardholderNameText, tvCancel, profileTitle, balance, balancetextv, withdraw;
    TextView amountText, tvbalamount, tvcurrencycode, withdrawamounttextv;
    SharedPreferences preferences;
    String name = "", lastName = "", email = "", uid = "", photoUrl = "", mobilenumber = "", refreshToken = "", sellerShopper = "", isGuestUser = "";
    /**
     * destinationId is set only from the first "account" entry of the balanceJson extra. If that
     * extra is missing or fails to parse, it stays null, and JSONObject.put with a null value
     * leaves "destination" out of the request.
     */
    String cardType, cardno, currency, cardExpire, cardHolderName, cardId, destinationId;
    AllFunction allFunction;
    /**
     * Holds the task type of the last business request so a token refresh knows what to re-send.
     * Only withdrawMethod sets it, to 1001, and notifySuccess reads it after a refresh.
     */
    int fromApicall = 0;
    /**
     * Static frame of the card preview, whose background is tinted per card type in onCreate.
     */
    public static View mLayout;
    JSONObject balanceJson;
    EditText withdrawalamount;
    TranslatorClass translatorClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widthdraw_payment);
        // Drawing system bar backgrounds must be enabled and translucent status cleared, or
        // setStatusBarColor has no visible effect.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));

        translatorClass = new TranslatorClass(this);

        withdraw = findViewById(R.id.tvwithdraw);
        withdrawalamount=findViewById(R.id.withdrawalamnt);
        amountText = findViewById(R.id.amountText);
        cardNameImage = findViewById(R.id.cardName);
        cardNumberText = findViewById(R.id.cardNumber);
        cardExpireDateText = findViewById(R.id.cardExpireDate);
        cardholderNameText = findViewById(R.id.cardholderName);
        cardLayout = findViewById(R.id.cardlayout);
        paymentImage = findViewById(R.id.paymentimage);
        tvCancel = findViewById(R.id.tvCancel);
        transimg = findViewById(R.id.transimg);
        tvbalamount = findViewById(R.id.tvbalamount);
        tvcurrencycode = findViewById(R.id.tvcurrencycode);
        profileTitle = findViewById(R.id.profileTitle);
        balance = findViewById(R.id.balance);
        balancetextv = findViewById(R.id.balancetextv);
        withdrawamounttextv = findViewById(R.id.withdrawamounttextv);

        profileTitle.setText(getResources().getString(R.string.withdraw));
        balance.setText(getResources().getString(R.string.paymentmethod));
        balancetextv.setText(getResources().getString(R.string.balance));
        withdrawamounttextv.setText(getResources().getString(R.string.withdrawamount));
        withdraw.setText(getResources().getString(R.string.confirm));
        tvCancel.setText(getResources().getString(R.string.cancel));

        // Each label already holds its resource text, so getText supplies the source string.
        // Results arrive later in notifyTranslateSuccess, matched by view.
        translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(this, balance, "", balance.getText().toString());
        translatorClass.methodTranslate(this, balancetextv, "", balancetextv.getText().toString());
        translatorClass.methodTranslate(this, withdrawamounttextv, "", withdrawamounttextv.getText().toString());
        translatorClass.methodTranslate(this, withdraw, "", withdraw.getText().toString());
        // The cancel label goes through adaptermethodTranslate, and notifyTranslateSuccess has no
        // branch for tvCancel.
        translatorClass.adaptermethodTranslate(this, tvCancel, "", tvCancel.getText().toString());

        mLayout = findViewById(R.id.frame_list_card_item);

        // Mode 0 is MODE_PRIVATE. These values are read once here, so later changes to the stored
        // tokens are not reflected in these fields.
        preferences = getSharedPreferences(Constants.PrefName, 0);
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname", "");
        isGuestUser = preferences.getString("isGuestUser", "");
        uid = preferences.getString("uid", "");
        Log.d("TestTag", "uid: " + uid);
        email = preferences.getString("email", "");
        photoUrl = preferences.getString("photoUrl", "").trim();
        sellerShopper = preferences.getString("signas", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        refreshToken = preferences.getString("refresh_token", "").trim();
        allFunction = new AllFunction(this);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        if (extras != null) {
            if (extras.getString("CardType") != null) {
                cardType = extras.getString("CardType");
                // MasterCard and Visa are matched ignoring case. The remaining names must match
                // exactly, so "visa" hits this branch but "paypal" matches none.
                if (cardType.equalsIgnoreCase("MasterCard")) {
                    cardLayout.setVisibility(View.VISIBLE);
                    paymentImage.setVisibility(View.GONE);
                    cardNameImage.setImageResource(R.drawable.mastercardlogo);
                    // SRC_IN replaces the background's colour while keeping its shape and alpha,
                    // so only the tint changes per brand.
                    mLayout.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN);
                } else if (cardType.equalsIgnoreCase("Visa")) {
                    cardLayout.setVisibility(View.VISIBLE);
                    paymentImage.setVisibility(View.GONE);
                    cardNameImage.setImageResource(R.drawable.visalogo);
                    // Tints the Visa logo opaque white so it shows against the visacolor
                    // background.
                    cardNameImage.setColorFilter(Color.argb(255, 255, 255, 255));
                    mLayout.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.visacolor), PorterDuff.Mode.SRC_IN);
                } else if (cardType.equals("American express")) {
                    cardLayout.setVisibility(View.VISIBLE);
                    paymentImage.setVisibility(View.GONE);
                    mLayout.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.fbbutton_bg), PorterDuff.Mode.SRC_IN);
                } else if (cardType.equals("Google Pay")) {
                    cardLayout.setVisibility(View.GONE);
                    paymentImage.setVisibility(View.VISIBLE);
                    paymentImage.setImageResource(R.drawable.gpay);
                    mLayout.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.gpay), PorterDuff.Mode.SRC_IN);
                } else if (cardType.equals("Apple Pay")) {
                    cardLayout.setVisibility(View.GONE);
                    paymentImage.setVisibility(View.VISIBLE);
                    paymentImage.setImageResource(R.drawable.applepay);
                    mLayout.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.applepay), PorterDuff.Mode.SRC_IN);
                } else if (cardType.equals("AliPay")) {
                    cardLayout.setVisibility(View.GONE);
                    paymentImage.setVisibility(View.VISIBLE);
                    paymentImage.setImageResource(R.drawable.alipay);
                    mLayout.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.gpay), PorterDuff.Mode.SRC_IN);
                } else if (cardType.equals("Paypal")) {
                    // Paypal only changes the tint. Visibility of cardLayout and paymentImage
                    // stays as the layout defines it.
                    mLayout.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.paypal), PorterDuff.Mode.SRC_IN);
                }
            }
            if (extras.getString("currency") != null) {
                currency = extras.getString("currency");
            }
            if (extras.getString("CardNumber") != null) {
                cardno = extras.getString("CardNumber");
            }
            if (extras.getString("CardExpire") != null) {
                cardExpire = extras.getString("CardExpire");
            }
            if (extras.getString("CardHolderName") != null) {
                cardHolderName = extras.getString("CardHolderName");
            }
            if (extras.getString("CardId") != null) {
                cardId = extras.getString("CardId");
            }
            // Runs after the CardType branch, so the account data overwrites cardType, cardno and
            // cardExpire from the extras. The logo and tint picked above are not re-chosen from
            // the new brand. A parse error or an empty "account" array stops at the failing step,
            // and fields not yet assigned keep their extra values.
            if (extras.getString("balanceJson") != null) {
                try {
                    balanceJson = new JSONObject(extras.getString("balanceJson"));
                    JSONArray res = balanceJson.getJSONArray("account");
                    destinationId = res.getJSONObject(0).getString("id");
                    cardType = res.getJSONObject(0).getString("brand");
                    cardno = res.getJSONObject(0).getString("number");
                    // Joins the two expiry parts with " / ", so month 4 and year 30 display as "4
                    // / 30".
                    cardExpire = res.getJSONObject(0).getString("exp_month") + " / " + res.getJSONObject(0).getString("exp_year");
                    cardHolderName = "XXXXXXXXX";
                    // The stored number is appended after three masked groups, so "1234" shows as
                    // "XXXX XXXX XXXX 1234".
                    cardNumberText.setText("XXXX XXXX XXXX " + cardno);
                    cardExpireDateText.setText(cardExpire);
                    cardholderNameText.setText(cardHolderName);
                } catch (Exception e) {

                }
            }
            // Only "paypal" and "stripe" change the transaction logo. Any other value leaves the
            // layout's image.
            if (extras.getString("typeimg") != null) {
                if (extras.getString("typeimg").equals("paypal")) {
                    transimg.setImageDrawable(getResources().getDrawable(R.drawable.paypal));
                } else if (extras.getString("typeimg").equals("stripe")) {
                    transimg.setImageDrawable(getResources().getDrawable(R.drawable.stripe));
                }
            }

            if (extras.getString("balanceamt") != null) {
                tvbalamount.setText(extras.getString("balanceamt"));
            }
            if (extras.getString("currencycode") != null) {
                tvcurrencycode.setText(extras.getString("currencycode"));
            }

            amountText.setText(currency + extras.getString("Balance"));
        }

        // Confirm goes through validation, which decides whether the request is sent.
        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validation();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Only emptiness is checked after trimming. Any other text, such as "abc", reaches
     * withdrawMethod and is sent as typed.
     */
    private void validation() {
        String amount = withdrawalamount.getText().toString().trim();

        if (amount.length() == 0) {

            Toast toast = Toast.makeText(WithdrawPayment.this,
                    getResources().getString(R.string.validwithdrawamount), Toast.LENGTH_LONG);
            toast.show();

        } else {
            withdrawMethod();
        }

    }

    @Override
    public void notifySuccessPost(String response) {

    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {


        // Task 40102 is the refresh request posted by notifyError. Its reply carries a new
        // refresh_token and id_token, and the id_token is stored under "token".
        if (int_task_type == 40102) {
            SharedPreferences.Editor editor = preferences.edit();
            try {
                editor.putString("refresh_token", "" + jobj.getString("refresh_token"));
                editor.putString("token", "" + jobj.getString("id_token"));
                // commit writes synchronously, so both tokens are persisted before the withdrawal
                // below is re-sent.
                editor.commit();

            } catch (Exception e) {
            }
            // retry the withdrawal that failed on the expired token
            if (fromApicall == 1001) {
                withdrawMethod();
            }

        } else if (int_task_type == 1001) {
            try {
                Log.d("TestTag", "jobj: " + jobj);
                finish();

            } catch (Exception e) {

            }
        }

    }

    /**
     * Only errorCode 40102 is acted on, whatever task_type failed. Other errors get no feedback
     * here and the screen stays open.
     */
    @Override
    public void notifyError(int errorCode, String error, int task_type) {


        if (errorCode == 40102) {
            JSONObject tokenparams = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                tokenparams.put("user_id", "" + uid);
                // Reads the refresh token from preferences rather than the refreshToken field. The
                // field is loaded once in onCreate and would be stale after an earlier refresh
                // stored a new one.
                tokenparams.put("refresh_token", preferences.getString("refresh_token", ""));

                // The JSON payload is encrypted and wrapped as the single "data" field, the same
                // envelope withdrawMethod uses.
                String params = Utils.aes256Encryption(tokenparams.toString(), WithdrawPayment.this);
                obj.put("data", params);
                Log.v("TestTag", "params: " + params);
                Log.v("TestTag", "obj: " + obj);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            // The reply comes back to notifySuccess with task type 40102, which stores the tokens
            // and, if fromApicall is 1001, repeats the withdrawal.
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, this);
        }

    }

    /**
     * Builds the withdrawal payload from the stored uid, the entered amount and destinationId. It
     * is also called again after a successful token refresh, so it re-reads the amount field
     * instead of taking it as a parameter.
     */
    public void withdrawMethod() {
        try {
            JSONObject params2 = new JSONObject();
            // Set before anything can throw, so a later 40102 refresh re-sends the withdrawal even
            // when this attempt fails while building the payload.
            fromApicall = 1001;
            // The uid is sent as a number. An empty or non-numeric uid throws
            // NumberFormatException, caught below, and no request is posted.
            params2.put("user_id", Integer.parseInt(uid));
            // The amount goes out as a trimmed string, not converted to a number.
            params2.put("amount", withdrawalamount.getText().toString().trim());
            params2.put("destination", destinationId);
            String params = Utils.aes256Encryption(params2.toString(), WithdrawPayment.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1001, Constants.withdrawalUrl, true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Matches the callback's view by identity against each translated label. A null view or any
     * other view is ignored.
     */
    @Override
    public void notifyTranslateSuccess(String resultText, TextView mResultTextView, String fromLanguge) {

        if (mResultTextView != null) {

            if (mResultTextView == profileTitle)
                profileTitle.setText(resultText);
            if (mResultTextView == balance)
                balance.setText(resultText);
            if (mResultTextView == balancetextv)
                balancetextv.setText(resultText);
            if (mResultTextView == withdrawamounttextv)
                withdrawamounttextv.setText(resultText);
            if (mResultTextView == withdraw)
                withdraw.setText(resultText);
        }

    }

    /**
     * On a translation error the labels keep their resource text.
     */
    @Override
    public void notifyTranslateError(String error, Exception jobj) {

    }

}
