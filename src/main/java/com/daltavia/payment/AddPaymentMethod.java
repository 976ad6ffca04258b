/*
 * Loads the methods that can be added, as a list, and links the one the user taps. onCreate reads
 * the uid and extras, hides the fixed tiles, wires the adapter to paymentPojoArrayList, and starts
 * the load; replies arrive in notifySuccess keyed by task type. Each request method first records
 * its type in fromApicall. When notifyError sees 40102, it asks for a new token; that reply stores
 * both tokens and replays the recorded request. Tapping a row either opens the card form or stores
 * selectedMethodId and calls addPaymentMethod.
 */
package com.daltavia.payment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daltavia.R;
import com.daltavia.adapter.AdapterPaymentMethod;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.databinding.ActivityAddPaymentMethodBinding;
import com.daltavia.model.PaymentPojo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Lists the payment methods that can be added and starts adding the chosen one. Extras: "from"
 * (the caller's flow, passed on) and "paytype": "payment" lists getpaymentmethods (disabled ones
 * hidden), "income" lists getincometype. A card ("Credit") goes on to AddPaymentField; any other
 * method is linked directly (adduserpaymentmethod, or addincomeaccount for income).
 */
public class AddPaymentMethod extends AppCompatActivity implements View.OnClickListener, VolleyCallback, TranslatorCallBack, AdapterPaymentMethod.OnViewStatsClick {

    ActivityAddPaymentMethodBinding binding;
    SharedPreferences preferences;
    AllFunction allFunction;
    TranslatorClass translatorClass;
    AdapterPaymentMethod adapterPaymentMethod;
    /**
     * The adapter holds this same list object; refills change it in place and call
     * notifyDataSetChanged, so it must not be reassigned.
     */
    ArrayList<PaymentPojo> paymentPojoArrayList = new ArrayList<>();
    /**
     * paytype stays "payment" unless the extra is given; it picks the endpoint in both requests
     * and is handed to the adapter.
     */
    String uid = "", from = "", paytype = "payment";
    /** The method being linked by the last 1002 request, kept for a replay after 40102. */
    String selectedMethodId = "";
    /**
     * Task type of the last request: 1001 list, 1002 link a method. Replayed after a 40102
     * token refresh.
     */
    int fromApicall = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddPaymentMethodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        translatorClass = new TranslatorClass(this);
        allFunction = new AllFunction(this);

        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        // With no stored uid this is "", and Integer.parseInt("") then throws inside the request
        // methods, which only log it, so no request is sent.
        uid = preferences.getString("uid", "");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The null checks keep the field defaults when an extra is absent.
            if (bundle.getString("from") != null) {
                from = bundle.getString("from");
            }
            if (bundle.getString("paytype") != null) {
                paytype = bundle.getString("paytype");
            }
        }

        binding.profileTitle.setText(getResources().getString(R.string.add_payment_method));
        binding.tvCancel.setText(getResources().getString(R.string.cancel));
        // The texts are set from resources first so the translator receives them; the translated
        // text arrives in notifyTranslateSuccess.
        translatorClass.methodTranslate(this, binding.profileTitle, "", binding.profileTitle.getText().toString());
        translatorClass.methodTranslate(this, binding.tvCancel, "", binding.tvCancel.getText().toString());
        binding.tvSave.setVisibility(View.GONE);

        // The methods come from the server list below, so the fixed tiles are not used.
        binding.cardCreditdebit.setVisibility(View.GONE);
        binding.cardStripe.setVisibility(View.GONE);
        binding.cardPaypal.setVisibility(View.GONE);
        binding.cardGpay.setVisibility(View.GONE);
        binding.applePay.setVisibility(View.GONE);
        binding.aliPay.setVisibility(View.GONE);

        binding.rvpaymethod.setLayoutManager(new LinearLayoutManager(this));
        adapterPaymentMethod = new AdapterPaymentMethod(paymentPojoArrayList, this, paytype);
        adapterPaymentMethod.setOnViewStatsClick(this);
        binding.rvpaymethod.setAdapter(adapterPaymentMethod);

        binding.imgBackArrow.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);

        // Initial load; its reply fills the list under task type 1001.
        getPaymentMethods();
    }

    public void getPaymentMethods() {
        try {
            // Set before the request is built so that a 40102 reply knows which call to replay.
            fromApicall = 1001;
            JSONObject params = new JSONObject();
            params.put("user_id", Integer.parseInt(uid));
            JSONObject obj = new JSONObject();
            // The params travel only as the single "data" field, after passing through
            // Utils.aes256Encryption.
            obj.put("data", Utils.aes256Encryption(params.toString(), AddPaymentMethod.this));
            Log.d("TestTag", "params: " + params);
            // "income" selects getincometype; any other value, including an unknown one, uses
            // getpaymentmethod.
            String url = paytype.equals("income") ? Constants.getincometype : Constants.getpaymentmethod;
            allFunction.checkMain(obj, "POST", 1001, url, true, this);
        } catch (Exception e) {
            Log.d("TestTag", "payexception : " + e);
        }
    }

    /**
     * Links a method that needs no card details (PayPal, AliPay, Google Pay, Stripe, ...).
     */
    public void addPaymentMethod() {
        try {
            fromApicall = 1002;
            JSONObject params = new JSONObject();
            params.put("user_id", Integer.parseInt(uid));
            // selectedMethodId must hold a numeric id; the tap handler sets it, and the 40102
            // replay reuses the same value.
            params.put("payment_method_id", Integer.parseInt(selectedMethodId));
            JSONObject obj = new JSONObject();
            obj.put("data", Utils.aes256Encryption(params.toString(), AddPaymentMethod.this));
            Log.d("TestTag", "params: " + params);
            String url = paytype.equals("income") ? Constants.addincomeaccount : Constants.aliPayUrl;
            allFunction.checkMain(obj, "POST", 1002, url, true, this);
        } catch (Exception e) {
            Log.d("TestTag", "payexception : " + e);
        }
    }

    @Override
    public void OnViewStatsClickListioner(int position, PaymentPojo paymentPojo) {
        // equalsIgnoreCase makes "credit" match too; a missing name arrives as "" from optString
        // and falls through to the direct link.
        if (paymentPojo.getMethod_name().equalsIgnoreCase("Credit")) {
            Intent intent = new Intent(AddPaymentMethod.this, AddPaymentField.class);
            intent.putExtra("paymentmethodid", paymentPojo.getId());
            intent.putExtra("from", from);
            // This list stays underneath: "add another" on the confirmation comes back here.
            startActivity(intent);
        } else {
            // For example, a tap on a row with id "7" sends payment_method_id 7.
            selectedMethodId = paymentPojo.getId();
            addPaymentMethod();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // All three controls just close the screen; nothing is saved here.
        if (id == R.id.imgBackArrow || id == R.id.close || id == R.id.tvCancel) {
            finish();
        }
    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        if (int_task_type == 1001) {
            try {
                // Clearing first keeps a replayed load from doubling the rows.
                paymentPojoArrayList.clear();
                JSONArray list = jobj.getJSONArray("list");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject method = list.getJSONObject(i);
                    PaymentPojo paymentPojo = new PaymentPojo();
                    // A row without an id gets "", and tapping it makes addPaymentMethod's
                    // parseInt throw and log instead of sending.
                    paymentPojo.setId(method.optString("id"));
                    paymentPojo.setMethod_name(method.optString("method_name"));
                    // The adapter compares the flag as the text "true" or "false".
                    paymentPojo.setDisable(method.optString("disable", "false"));
                    paymentPojoArrayList.add(paymentPojo);
                }
                adapterPaymentMethod.notifyDataSetChanged();
            } catch (Exception e) {
                Log.d("TestTag", "exception: " + e);
            }
        } else if (int_task_type == 1002) {
            // The toast shows on both outcomes; only status true closes the screen, so after a
            // failed link the list stays up for another try.
            Toast.makeText(this, jobj.optString("message", ""), Toast.LENGTH_SHORT).show();
            if (jobj.optBoolean("status", false)) {
                // Back to the caller, which lists its methods again when it resumes.
                finish();
            }
        } else if (int_task_type == 40102) {
            SharedPreferences.Editor edit = preferences.edit();
            try {
                // A missing key throws before commit, so nothing is saved; the replay below runs
                // either way.
                edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit.putString("token", "" + jobj.getString("id_token"));
                // commit writes synchronously, so the new tokens are stored before the replay
                // starts.
                edit.commit();
            } catch (Exception e) {
            }
            // Any other value, such as the initial 0, replays nothing.
            if (fromApicall == 1001) {
                getPaymentMethods();
            } else if (fromApicall == 1002) {
                addPaymentMethod();
            }
        }
    }

    @Override
    public void notifySuccessPost(String response) {

    }

    @Override
    public void notifyError(int error_code, String message, int task_type) {
        // 40102: the token expired; get a new one and replay the request.
        if (error_code == 40102) {
            // Only 40102 is acted on; any other error leaves the screen as it is, with no message
            // or retry.
            JSONObject params = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                // user_id goes as a string here, unlike the integer used in the other two
                // requests.
                params.put("user_id", "" + uid);
                params.put("refresh_token", preferences.getString("refresh_token", ""));
                obj.put("data", Utils.aes256Encryption(params.toString(), AddPaymentMethod.this));
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            // Sent as task type 40102 so the reply reaches the token branch of notifySuccess.
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, this);
        }
    }

    @Override
    public void notifyTranslateSuccess(String result, TextView textView, String placeText) {
        // Identity comparison tells which view a result belongs to; results for any other view are
        // ignored.
        if (textView == binding.profileTitle) {
            binding.profileTitle.setText(result);
        } else if (textView == binding.tvCancel) {
            binding.tvCancel.setText(result);
        }
    }

    @Override
    public void notifyTranslateError(String error, Exception e) {

    }
}
