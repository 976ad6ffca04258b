package com.daltavia.payment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.daltavia.R;
import com.daltavia.SellerSendMoney.SellerPayment;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.databinding.ActivityEditPaymentMethodBinding;
import com.daltavia.sendatip.SendTipPayment;
import com.daltavia.shop.CheckoutActivity;

import org.json.JSONObject;

/**
 * One saved payment method: shows the card and lets the user make it the default or delete it.
 * Extras: CardType, CardNumber (already masked), CardExpire ("MM/YY"), CardHolderName, CardId,
 * CardDefault ("1" = default) and "from", the caller. Most callers close themselves when they
 * open this screen, so going back restarts the caller with the extras it reads: "Pay" →
 * PaymentDynamicList, "Seller" → SellerPaymentDynamicList, "Checkout" → CheckoutActivity
 * (fromcart, carriertext, cartObj), "sendtip" → SendTipPayment and "SellerPayment" →
 * SellerPayment (shopid, amount, currency, shopname). Without "from" the caller is still open
 * underneath and this screen just closes.
 */
public class EditPaymentMethod extends AppCompatActivity implements View.OnClickListener, VolleyCallback, TranslatorCallBack {

    ActivityEditPaymentMethodBinding binding;
    SharedPreferences preferences;
    AllFunction allFunction;
    TranslatorClass translatorClass;
    Bundle extras;
    String uid = "", from = "", cardType = "", cardNumber = "", cardExpire = "", cardHolderName = "", cardId = "", cardDefault = "";
    /**
     * Task type of the last request: 1001 make default, 1002 delete. Replayed after a 40102
     * token refresh.
     */
    int fromApicall = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditPaymentMethodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        translatorClass = new TranslatorClass(this);
        allFunction = new AllFunction(this);

        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        uid = preferences.getString("uid", "");

        extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        from = valueOf("from");
        cardType = valueOf("CardType");
        cardNumber = valueOf("CardNumber");
        cardExpire = valueOf("CardExpire");
        cardHolderName = valueOf("CardHolderName");
        cardId = valueOf("CardId");
        cardDefault = valueOf("CardDefault");

        setLabel(binding.profileTitle, R.string.paymentmethod);
        setLabel(binding.nametextv, R.string.set_name);
        setLabel(binding.numbertextv, R.string.number);
        setLabel(binding.expiretextv, R.string.expires);
        setLabel(binding.tvSave, R.string.make_default);
        setLabel(binding.tvCancel, R.string.delete);

        // The card face.
        binding.cardNumber.setText(cardNumber);
        binding.cardExpireDate.setText(cardExpire);
        binding.cardholderName.setText(cardHolderName);
        showCardBrand();

        // The saved details, read-only: a saved card is not edited, only made default or deleted.
        binding.etCardHolderName.setText(cardHolderName);
        binding.etCardNumber.setText(cardNumber);
        String[] expiry = cardExpire.split("/");
        binding.etExpiresDate.setText(expiry.length > 0 ? expiry[0].trim() : "");
        binding.etExpiresYear.setText(expiry.length > 1 ? expiry[1].trim() : "");
        binding.etSlash.setText("/");
        binding.etCVC.setText("***");
        binding.etCardHolderName.setEnabled(false);
        binding.etCardNumber.setEnabled(false);
        binding.etCVC.setEnabled(false);

        // The default card cannot be made default again.
        if (cardDefault.equals("1")) {
            binding.tvSave.setVisibility(View.GONE);
        }

        binding.imgBackArrow.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    private String valueOf(String key) {
        String value = extras.getString(key);
        return value != null ? value : "";
    }

    private void setLabel(TextView textView, int stringId) {
        textView.setText(getResources().getString(stringId));
        translatorClass.methodTranslate(this, textView, "", textView.getText().toString());
    }

    /**
     * Brand logo and card colour, matched like the card stack does.
     */
    private void showCardBrand() {
        String type = cardType.toLowerCase();
        int logo = 0, background = 0;
        if (type.equals("mastercard")) {
            logo = R.drawable.mastercardlogo;
            background = R.drawable.mastercardgradient;
        } else if (type.equals("visa")) {
            logo = R.drawable.visalogo;
            background = R.drawable.visagradient;
        } else if (type.equals("amex") || type.equals("american express")) {
            logo = R.drawable.amex;
            background = R.drawable.amexgradientcolor;
        } else if (type.equals("unionpay")) {
            logo = R.drawable.unionpay;
            background = R.drawable.unionpaygradient;
        } else if (type.equals("discover")) {
            logo = R.drawable.discover;
            background = R.drawable.discovergradient;
        } else if (type.startsWith("diners")) {
            logo = R.drawable.diners;
            background = R.drawable.dinersgradient;
        } else if (type.equals("jcb")) {
            logo = R.drawable.jcb;
            background = R.drawable.jcbgradient;
        } else if (type.equals("google pay")) {
            logo = R.drawable.gpay;
            background = R.drawable.gpaygradient;
        } else if (type.equals("apple pay")) {
            logo = R.drawable.applepay;
        } else if (type.equals("alipay")) {
            logo = R.drawable.alipay;
            background = R.drawable.alipaygradient;
        } else if (type.equals("paypal")) {
            logo = R.drawable.paypal;
            background = R.drawable.alipaygradient;
        }
        if (logo != 0) {
            binding.cardName.setImageResource(logo);
        }
        if (background != 0) {
            binding.layoutCard.setBackgroundResource(background);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgBackArrow) {
            returnToCaller();
        } else if (id == R.id.tvSave) {
            defaultCard();
        } else if (id == R.id.tvCancel) {
            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.delete_pay))
                    .setMessage(getResources().getString(R.string.delete_pay_permanent))
                    .setPositiveButton(getResources().getString(R.string.delete), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteCard();
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.cancel), null)
                    .show();
        }
    }

    @Override
    public void onBackPressed() {
        returnToCaller();
    }

    public void defaultCard() {
        sendCardRequest(1001, Constants.defaultpaymentmethod);
    }

    public void deleteCard() {
        sendCardRequest(1002, Constants.deletecard);
    }

    private void sendCardRequest(int task, String url) {
        try {
            fromApicall = task;
            JSONObject params = new JSONObject();
            params.put("user_id", Integer.parseInt(uid));
            params.put("pm_id", cardId);
            JSONObject obj = new JSONObject();
            obj.put("data", Utils.aes256Encryption(params.toString(), EditPaymentMethod.this));
            Log.d("TestTag", "params: " + params);
            allFunction.checkMain(obj, "POST", task, url, true, this);
        } catch (Exception e) {
            Log.d("TestTag", "payexception : " + e);
        }
    }

    /**
     * Back to the screen that opened this one, restarted where it closed itself so it lists the
     * cards again.
     */
    void returnToCaller() {
        Intent intent = null;
        if (from.equals("Pay")) {
            intent = new Intent(this, PaymentDynamicList.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (from.equals("Seller")) {
            intent = new Intent(this, SellerPaymentDynamicList.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (from.equals("Checkout")) {
            intent = new Intent(this, CheckoutActivity.class);
            intent.putExtra("fromcart", extras.getString("fromcart"));
            intent.putExtra("carriertext", extras.getString("carriertext"));
            intent.putExtra("cartObj", extras.getString("cartObj"));
        } else if (from.equals("sendtip")) {
            intent = new Intent(this, SendTipPayment.class);
            putShopExtras(intent);
        } else if (from.equals("SellerPayment")) {
            intent = new Intent(this, SellerPayment.class);
            putShopExtras(intent);
        }
        if (intent != null) {
            startActivity(intent);
        }
        finish();
    }

    private void putShopExtras(Intent intent) {
        intent.putExtra("shopid", extras.getString("shopid"));
        intent.putExtra("amount", extras.getString("amount"));
        intent.putExtra("currency", extras.getString("currency"));
        intent.putExtra("shopname", extras.getString("shopname"));
    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        if (int_task_type == 1001 || int_task_type == 1002) {
            Toast.makeText(this, jobj.optString("message", ""), Toast.LENGTH_SHORT).show();
            if (jobj.optBoolean("status", false)) {
                returnToCaller();
            }
        } else if (int_task_type == 40102) {
            SharedPreferences.Editor edit = preferences.edit();
            try {
                edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit.putString("token", "" + jobj.getString("id_token"));
                edit.commit();
            } catch (Exception e) {
            }
            if (fromApicall == 1001) {
                defaultCard();
            } else if (fromApicall == 1002) {
                deleteCard();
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
            JSONObject params = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                params.put("user_id", "" + uid);
                params.put("refresh_token", preferences.getString("refresh_token", ""));
                obj.put("data", Utils.aes256Encryption(params.toString(), EditPaymentMethod.this));
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, this);
        }
    }

    @Override
    public void notifyTranslateSuccess(String result, TextView textView, String placeText) {
        if (textView != null) {
            textView.setText(result);
        }
    }

    @Override
    public void notifyTranslateError(String error, Exception e) {

    }
}
