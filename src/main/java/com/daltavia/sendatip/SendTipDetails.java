/*
 * Lets the user choose a tip amount and currency for a shop, then opens SendTipPayment with the
 * choice. onCreate reads the stored user profile, binds views, takes the shop name and id from the
 * extras and asks the server for the currency list. The list response fills the currency spinner,
 * and each selection updates the symbol shown on the preset amounts. A preset tile, or the payment
 * button with a typed amount, starts SendTipPayment and closes this screen. A 40102 error triggers
 * a token refresh, after which the currency list request is sent again.
 */
package com.daltavia.sendatip;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.daltavia.R;
import com.daltavia.adapter.spinner.CustomSpinnerCurrencyAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.CustomSpinnerCurrency;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.CurrencyListBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SendTipDetails extends Activity implements View.OnClickListener, VolleyCallback, TranslatorCallBack {

    String strShopName = "", tipCurrency = "";
    String shopid = "", name = "", lastName = "", email = "", uid = "", photoUrl = "", mobilenumber = "";
    /**
     * Static, so every instance shares it; onCreate assigns it, and the token-refresh paths in
     * notifyError and notifySuccess read and write through it.
     */
    public static SharedPreferences preferences;
    String refreshToken = "", sellerShopper = "", isGuestUser = "";
    TextView tvShopName, tvCustomAmount1, tvCustomAmount2, tvCustomAmount3, tvCurrency;
    ImageView imgClose, imgCount1, imgCount2, imgCount3, imgAmountclose;
    TextView tvpaymentmethod, tvcurrencylabel, profileTitle, sendtiptotextv, customeramounttextv, amounttextv, amountsendtiptextv;
    /**
     * Static, together with currencyimage and currencyText; init assigns them and onDestroy clears
     * them only when they still hold this instance's views.
     */
    public static CustomSpinnerCurrency spinnerCurrency;
    LinearLayout currencylayout, layoutHeart1, layoutHeart2, layoutHeart3, customamtlay, amountlay, fivedollarlay, tendollarlay, fifteendollarlay;
    EditText etamount;
    public static ImageView currencyimage;
    public static TextView currencyText;
    ArrayList<String> currencyList;
    CardView cardviewCustom1, cardviewCustom2, cardviewCustom3, cardviewCustomAmount;
    AllFunction allFunction;
    /**
     * Records which request was sent last (1001 is the currency list), so a successful token
     * refresh can repeat that request.
     */
    int fromApicall = 0;
    /**
     * One entry per server currency (name, code, symbol), in the same order as the codes in
     * currencyList, so a spinner position maps to both lists.
     */
    ArrayList<CurrencyListBean> currencyListBeans = new ArrayList<>();
    /**
     * Symbol of the selected currency, starting as the first server entry; it prefixes the preset
     * labels and is sent as "currencysymbole". It stays empty until the list loads.
     */
    String currency = "";
    TranslatorClass translatorClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_tip_details);

        // Status bar colouring needs API 21 or later, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(SendTipDetails.this, R.color.button_bg));
        }

        translatorClass = new TranslatorClass(SendTipDetails.this);

        allFunction = new AllFunction(this);

        // Mode 0 is private mode; every missing key reads as an empty string, and an empty uid
        // later stops the currency request in listCurrency.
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
        // init must run first, because the currency response handler writes into views that init
        // binds.
        init();
        listCurrency();
    }

    private void init() {
        tvShopName = (TextView) findViewById(R.id.tvShopName);
        imgClose = (ImageView) findViewById(R.id.imgClose);
        imgAmountclose = (ImageView) findViewById(R.id.imgamountClose);
        spinnerCurrency = (CustomSpinnerCurrency) findViewById(R.id.spinnerCurrency);
        currencylayout = (LinearLayout) findViewById(R.id.currencylayout);
        currencyimage = (ImageView) findViewById(R.id.currencyimage);
        currencyText = (TextView) findViewById(R.id.currencytext);
        imgCount1 = (ImageView) findViewById(R.id.imgCount1);
        layoutHeart1 = (LinearLayout) findViewById(R.id.layoutHeart1);
        layoutHeart2 = (LinearLayout) findViewById(R.id.layoutHeart2);
        layoutHeart3 = (LinearLayout) findViewById(R.id.layoutHeart3);
        fivedollarlay = (LinearLayout) findViewById(R.id.fivedollarlay);
        tendollarlay = (LinearLayout) findViewById(R.id.tendollarlay);
        fifteendollarlay = (LinearLayout) findViewById(R.id.fifteendollarlay);
        imgCount1 = (ImageView) findViewById(R.id.imgCount1);
        cardviewCustom1 = (CardView) findViewById(R.id.cardviewCustom1);
        cardviewCustom2 = (CardView) findViewById(R.id.cardviewCustom2);
        cardviewCustom3 = (CardView) findViewById(R.id.cardviewCustom3);
        cardviewCustomAmount = (CardView) findViewById(R.id.cardviewCustomAmount);
        tvCustomAmount1 = (TextView) findViewById(R.id.tvCustomAmount1);
        tvCustomAmount2 = (TextView) findViewById(R.id.tvCustomAmount2);
        tvCustomAmount3 = (TextView) findViewById(R.id.tvCustomAmount3);
        customamtlay = (LinearLayout) findViewById(R.id.customeramountlay);
        amountlay = (LinearLayout) findViewById(R.id.amountlayout);
        etamount = (EditText) findViewById(R.id.etAmount);
        tvpaymentmethod = (TextView) findViewById(R.id.btnpaymentmethod);
        tvcurrencylabel = (TextView) findViewById(R.id.currencylabel);
        tvCurrency = (TextView) findViewById(R.id.tvCurrency);
        amountsendtiptextv = (TextView) findViewById(R.id.amountsendtiptextv);
        profileTitle = (TextView) findViewById(R.id.profileTitle);
        sendtiptotextv = (TextView) findViewById(R.id.sendtiptotextv);
        customeramounttextv = (TextView) findViewById(R.id.customeramounttextv);
        amounttextv = (TextView) findViewById(R.id.amounttextv);

       // Each label first gets its resource text, and that text is then sent to the translator
       // together with the view. The translated result comes back through notifyTranslateSuccess,
       // which matches it to the view.
       profileTitle.setText(getResources().getString(R.string.send_tip));
       sendtiptotextv.setText(getResources().getString(R.string.send_tip_to));
        customeramounttextv.setText(getResources().getString(R.string.cus_amount));
        amounttextv.setText(getResources().getString(R.string.amount));
        tvpaymentmethod.setText(getResources().getString(R.string.paymentmethod));
        tvCurrency.setText(getResources().getString(R.string.currency));
        amountsendtiptextv.setText(getResources().getString(R.string.send_tip));

        translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(this, sendtiptotextv, "", sendtiptotextv.getText().toString());
        translatorClass.methodTranslate(this, customeramounttextv, "", customeramounttextv.getText().toString());
        translatorClass.methodTranslate(this, amounttextv, "", amounttextv.getText().toString());
        translatorClass.methodTranslate(this, tvpaymentmethod, "", tvpaymentmethod.getText().toString());
        translatorClass.adaptermethodTranslate(this, tvCurrency, "", tvCurrency.getText().toString());
        translatorClass.adaptermethodTranslate(this, amountsendtiptextv, "", amountsendtiptextv.getText().toString());

        // The payment button text is shown in capitals whatever the translator returns.
        tvpaymentmethod.setAllCaps(true);
        currencylayout.setOnClickListener(this);
        currencyimage.setOnClickListener(this);
        imgClose.setOnClickListener(this);
        customamtlay.setOnClickListener(this);
        tvpaymentmethod.setOnClickListener(this);
        imgAmountclose.setOnClickListener(this);
        fivedollarlay.setOnClickListener(this);
        tendollarlay.setOnClickListener(this);
        fifteendollarlay.setOnClickListener(this);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // With no extras, strShopName and shopid stay empty and are passed on as empty strings.
        if (bundle != null) {
            strShopName = bundle.getString("Shopname");
            shopid = bundle.getString("Shopid");
            Log.d("TestTag", "shopid : " + shopid);

        }
        try {
            tvShopName.setText(strShopName);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
    }

    //resize image
    private Drawable resize(Drawable image) {
        // The cast only works for a BitmapDrawable; any other drawable throws ClassCastException.
        // The image is scaled to 25 by 25 pixels without filtering, ignoring its aspect ratio.
        Bitmap bitmap = ((BitmapDrawable) image).getBitmap();
        Bitmap bitmapResized = Bitmap.createScaledBitmap(bitmap, 25, 25, false);
        return new BitmapDrawable(getResources(), bitmapResized);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids that match no case are ignored.
        switch (v.getId()) {
            case R.id.imgClose:
                finish();
                break;
            case R.id.imgamountClose:
                // Hiding the custom panel also makes the preset tiles active again, because they
                // only act while amountlay is GONE.
                etamount.setText("");
                amountlay.setVisibility(View.GONE);
                break;
            case R.id.btnpaymentmethod:
                // Only emptiness is checked, so any non-empty text, for example "12.5" or "0", is
                // passed on unchanged as the amount string.
                if(!etamount.getText().toString().equals("")) {
                    Intent cintent = new Intent(SendTipDetails.this, SendTipPayment.class);
                    cintent.putExtra("shopid", shopid);
                    cintent.putExtra("amount", etamount.getText().toString());
                    // Sends the currency code shown in currencyText, which the spinner selection
                    // sets; the symbol goes separately in "currencysymbole".
                    cintent.putExtra("currency", currencyText.getText().toString());
                    cintent.putExtra("shopname", strShopName);
                    cintent.putExtra("currencysymbole", currency);

                    startActivity(cintent);
                    amountlay.setVisibility(View.GONE);
                    // Finishing here means going back from the payment screen does not return to
                    // this one.
                    finish();
                }
                else{
                    Toast.makeText(this, getResources().getString(R.string.amount_empty_msg), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.currencyimage:
                Log.d("TestTag", "111");
                // The icon and the currency row (next case) both open the spinner's dropdown
                // through performClick, because the spinner itself is hidden after a selection.
                spinnerCurrency.performClick();
                break;

            case R.id.currencylayout:
                Log.d("TestTag", "111");
                spinnerCurrency.performClick();
                break;

            case R.id.fivedollarlay:
                // Presets are ignored while the custom amount panel is open, so a tap on a tile
                // cannot override a typed amount.
                if (amountlay.getVisibility() == View.GONE) {
                    Intent intent = new Intent(SendTipDetails.this, SendTipPayment.class);
                    intent.putExtra("shopid", shopid);
                    // The amount is sent as a plain number string, "5"; the currency symbol is not
                    // part of it.
                    intent.putExtra("amount", "5");
                    intent.putExtra("currency", currencyText.getText().toString());
                    intent.putExtra("shopname", strShopName);
                    intent.putExtra("currencysymbole", currency);
                    startActivity(intent);
                    finish();
                }
                break;

            case R.id.tendollarlay:
                if (amountlay.getVisibility() == View.GONE) {
                    Intent aintent = new Intent(SendTipDetails.this, SendTipPayment.class);
                    aintent.putExtra("shopid", shopid);
                    aintent.putExtra("amount", "10");
                    aintent.putExtra("currency", currencyText.getText().toString());
                    aintent.putExtra("shopname", strShopName);
                    aintent.putExtra("currencysymbole", currency);
                    startActivity(aintent);
                    finish();
                }
                break;

            case R.id.fifteendollarlay:
                if (amountlay.getVisibility() == View.GONE) {
                    Intent bintent = new Intent(SendTipDetails.this, SendTipPayment.class);
                    bintent.putExtra("shopid", shopid);
                    bintent.putExtra("amount", "15");
                    bintent.putExtra("currency", currencyText.getText().toString());
                    bintent.putExtra("shopname", strShopName);
                    bintent.putExtra("currencysymbole", currency);
                    startActivity(bintent);
                    finish();
                }
                break;

            case R.id.customeramountlay:
                // Opening the panel clears the old entry, so each custom amount starts empty.
                amountlay.setVisibility(View.VISIBLE);
                etamount.setText("");
                break;
        }
    }

    //----------------------get list currency-------------
    public void listCurrency() {
        JSONObject params = new JSONObject();
        try {
            // Set before the request so that the refresh handler knows to repeat the currency list
            // call.
            fromApicall = 1001;
            // An empty or non-numeric uid makes parseInt throw; the catch below only logs it, so
            // no request is sent and the spinner stays empty.
            params.put("user_id", Integer.parseInt(uid));
            // The JSON parameters are encrypted as a whole, and the server receives them under the
            // single key "data".
            String encrypted_data = Utils.aes256Encryption(params.toString(), SendTipDetails.this);
            JSONObject obj = new JSONObject();
            obj.put("data", encrypted_data);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);
            // Task type 1001 routes the reply to the first branch of notifySuccess; a failure
            // reaches notifyError with the same type.
            allFunction.checkMain(obj, "POST", 1001, Constants.currencylist, true, SendTipDetails.this);

        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }
    }

    @Override
    public void notifySuccessPost(String jsonObject) {

    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        // Reply to the currency list request sent by listCurrency.
        if (int_task_type == 1001) {
            Log.d("TestTag", "jobj 1005: " + jobj);
            try {
                // When status is false, nothing changes and no message is shown.
                boolean status = jobj.getBoolean("status");
                if (status) {
                    currencyListBeans.clear();
                    // Each entry needs "currency", "code" and "symbol" as strings; a missing key
                    // throws, and the catch at the end abandons the rest of the parse.
                    JSONArray jsonArray = jobj.getJSONArray("currencies");
                    // A fresh list of codes is created on every load, so the adapter and the
                    // listener always index the list from this reply.
                    currencyList = new ArrayList<String>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String currency = jsonObject.getString("currency");
                        String code = jsonObject.getString("code");
                        String symbol = jsonObject.getString("symbol");
                        CurrencyListBean currencyListBean = new CurrencyListBean(currency, code, symbol);
                        currencyListBeans.add(currencyListBean);
                        currencyList.add(code);
                    }
                    CustomSpinnerCurrencyAdapter adapters = new CustomSpinnerCurrencyAdapter(SendTipDetails.this, R.layout.customspinnercurrency_layout, currencyList, "currencyList");
                    spinnerCurrency.setAdapter(adapters);
                    // The first entry is the default; with symbol "$" the presets read "$5", "$10"
                    // and "$15". An empty array throws here after the adapter is set, and the
                    // labels stay unchanged.
                    currency = currencyListBeans.get(0).getSymbol();
                    tvCustomAmount1.setText(currency + "5");
                    tvCustomAmount2.setText(currency + "10");
                    tvCustomAmount3.setText(currency + "15");
                    tvcurrencylabel.setText(currency);
                    // The listener is attached again on every successful load and replaces the
                    // previous one.
                    spinnerCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                            Log.d("TestTag", "selected item: " + currencyList.get(pos).toString());
                            // Shows the chosen code in place of the spinner; the spinner is hidden
                            // and reopened only through the icon or the currency row.
                            currencyText.setText(currencyList.get(pos).toString());
                            currencyText.setVisibility(View.VISIBLE);
                            currencyimage.setVisibility(View.VISIBLE);
                            spinnerCurrency.setVisibility(View.GONE);

                            // Looks up the symbol by matching codes; there is no break, so with
                            // duplicate codes the last match wins, and with no match the previous
                            // symbol stays.
                            for (int j = 0; j < currencyListBeans.size(); j++) {
                                if (currencyList.get(pos).toString().equals(currencyListBeans.get(j).getCode())) {
                                    currency = currencyListBeans.get(j).getSymbol();
                                }
                            }
                            tvCustomAmount1.setText(currency + "5");
                            tvCustomAmount2.setText(currency + "10");
                            tvCustomAmount3.setText(currency + "15");
                            tvcurrencylabel.setText(currency);

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                            Log.d("TestTag", "parent: " + parent.toString());

                        }
                    });

                }
            } catch (Exception e) {
                Log.d("TestTag", "e: " + e);
            }
        } else if (int_task_type == 40102) {

            // Reply to the refresh request sent from notifyError.
            SharedPreferences.Editor edit1 = preferences.edit();
            try {
                // If either key is missing, the catch skips the remaining writes and the retry
                // below, and tells the user.
                edit1.putString("refresh_token", ("" + jobj.getString("refresh_token")));
                edit1.putString("token", ("" + jobj.getString("id_token")));
                // commit writes synchronously, so the new tokens are stored before the retry below
                // runs.
                edit1.commit();
            } catch (Exception e) {
                Log.d("TestTag", "e: " + e);
                Toast.makeText(this, "Session expired, please sign in again", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the currency list request is repeated; for any other value of fromApicall the
            // tokens are just saved.
            if (fromApicall == 1001) {
                listCurrency();
            }

        }
    }

    @Override
    public void notifyError(int errorCode, String resp, int task_type) {
        // A 40102 on the refresh request itself ends the flow with a message, so the screen does
        // not loop on refreshing.
        if (errorCode == 40102 && task_type == 40102) {
            Toast.makeText(this, "Session expired, please sign in again", Toast.LENGTH_SHORT).show();
        } else if (errorCode == 40102) {
            JSONObject params = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                params.put("user_id", "" + uid);
                params.put("refresh_token", preferences.getString("refresh_token", ""));

                String encrypted_data = Utils.aes256Encryption(params.toString(), SendTipDetails.this);

                obj.put("data", encrypted_data);
                Log.v("TestTag", "params: " + encrypted_data);
                Log.v("TestTag", "obj: " + obj);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }

            // Task type 40102 routes the reply to the token branch of notifySuccess. Error codes
            // other than 40102 are ignored without any message.
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, SendTipDetails.this);

        }
    }

    @Override
    public void notifyTranslateSuccess(String result, TextView view, String type) {
        // Results are applied by comparing view identity; tvCurrency and amountsendtiptextv are
        // not matched here, so they keep their resource text.
        if (view != null) {
            if (view == profileTitle) {
                profileTitle.setText(result);
            }
            if (view == sendtiptotextv) {
                sendtiptotextv.setText(result);
            }
            if (view == customeramounttextv) {
                customeramounttextv.setText(result);
            }
            if (view == amounttextv) {
                amounttextv.setText(result);
            }
            if (view == tvpaymentmethod) {
                tvpaymentmethod.setText(result);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // A static reference to a view keeps its activity reachable after it is destroyed. The
        // context check keeps the views of a newer instance that has already replaced them.
        super.onDestroy();
        // Clears the shared views only while they still belong to this instance.
        if (spinnerCurrency != null && spinnerCurrency.getContext() == this) {
            spinnerCurrency = null;
        }
        if (currencyimage != null && currencyimage.getContext() == this) {
            currencyimage = null;
        }
        if (currencyText != null && currencyText.getContext() == this) {
            currencyText = null;
        }
    }

    /**
     * Translation failures do nothing, so the labels keep their resource text.
     */
    @Override
    public void notifyTranslateError(String errormsg, Exception obj) {

    }

}
