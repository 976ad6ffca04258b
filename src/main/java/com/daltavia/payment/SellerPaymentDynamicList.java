/*
 * Shows a seller's saved payment methods as an expandable card stack and, on a second tab, their
 * withdrawable income balance. Each server call builds a JSON body, encrypts it with
 * Utils.aes256Encryption, wraps it as {"data": ...} and sends it through AllFunction.checkMain
 * with a request code (1001 list, 1002 set default, 1003 delete, 1004 balance). Results come back
 * to notifySuccess or notifyError, which branch on that code. The fromApicall field remembers the
 * last request so that an expired-token error (40102) can refresh the tokens and replay it. Card
 * actions arrive from PaymentStackAdapter callbacks, and default or delete actions end in a fresh
 * list request.
 */
package com.daltavia.payment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.adapter.AdapterSellerIncome;
import com.daltavia.adapter.PaymentStackAdapter;
import com.daltavia.cardstackview.AllMoveDownAnimatorAdapter;
import com.daltavia.cardstackview.CardStackView;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.PaymentPojo;
import com.daltavia.model.SellerIncomeBean;
import com.daltavia.shop.CheckoutPaymentActivity;
import com.daltavia.shop.ShopVerification;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener, stack-expansion listener, network callback, translation
 * callback and income-row click handler, so every asynchronous result lands back on this instance.
 */
public class SellerPaymentDynamicList extends AppCompatActivity implements View.OnClickListener, CardStackView.ItemExpendListener, VolleyCallback, TranslatorCallBack, AdapterSellerIncome.OnViewStatsClick {
    private CardStackView mStackView;
    ImageView imgAddPayment, imgBackArrow, imgPaymentDelete;
    TextView tvbalamount, tvbalance, tvcurrencycode, tvEditPayment, cardName, cardNumber, cardExpireDate, cardholderName, tvDeletePageCancel, tvDeletePageDelete;
    TextView dialogTitle, dialogDesc, paymentText, incomeText, yourpaymentmethodtextv, profileTitle;
    LinearLayout layoutDeletePayment, payIncomeLayout, viewballay, totballay, incomeLay;
    RelativeLayout paymentlay;
    Switch switchDefault;
    String payId, payCardname, payCardNum, payExpireDate, payHolderName, payDefault;
    /**
     * Rebuilt in place by the 1001 branch of notifySuccess and handed to PaymentStackAdapter by
     * cardList, so the adapter and this screen work from the same list object.
     */
    ArrayList<PaymentPojo> paymentList = new ArrayList<>();
    /**
     * Public and static so other classes can reach the live adapter; onDestroy clears it only
     * while it still belongs to this instance.
     */
    public static PaymentStackAdapter paymentStackAdapter;
    AllFunction allFunction;
    SharedPreferences.Editor pay_edit;
    String defaultVal = "";
    /**
     * Code of the last request sent. Each request method sets it before sending, and the 40102
     * branch of notifySuccess reads it to decide which call to repeat.
     */
    int fromApicall = 1001;

    String paymentPrefName = "payment_pref";
    SharedPreferences paymentpref, preferences;

    private String uid = "";
    private String defaultid = "";
    private String deleteid = "";
    private String from = "";
    private String sellerShopper = "";
    /**
     * Either "payment" or "income", switched by the two tab labels and passed to AddPaymentMethod
     * as the "paytype" extra.
     */
    String paytype = "";

    TranslatorClass translatorClass;
    RecyclerView rvincome;
    AdapterSellerIncome adapterSellerIncome;
    /**
     * Static so other screens can read the last fetched balance; it stays "0" and "£" until a 1004
     * response has been parsed.
     */
    public static String balanceAmount = "0";
    public static String withDrawcurrency = "£";

    /**
     * Filled from the balance response; OnViewStatsClickListioner opens checkout only once this
     * holds a non-empty value.
     */
    String redirect_url = "";

    ArrayList<SellerIncomeBean> sellerIncomeBeanArrayList = new ArrayList<>();
    /**
     * Registered in onCreate, before the activity starts, as registerForActivityResult requires.
     * It is used only to open AddPaymentMethod.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher;
    int deletepos;
    /**
     * Static view reference that the default and delete success branches hide; onDestroy nulls it
     * only when it is still this activity's view.
     */
    public static CardView card_viewDefaultPayment;
    /**
     * Whole balance response kept in a static so other classes can read fields beyond the amount
     * and currency shown here.
     */
    public static JSONObject balanceJson;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_dynamic_list);
        // Colours the status bar on API 21 and up, where setStatusBarColor exists; the translucent
        // flag is cleared so the colour is not overlaid.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_blue));
        }
        translatorClass = new TranslatorClass(this);
        allFunction = new AllFunction(SellerPaymentDynamicList.this);
        paymentpref = getSharedPreferences(paymentPrefName, Context.MODE_PRIVATE);
        preferences = getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        // Stored as text but parsed with Integer.parseInt in every request, so an empty or
        // non-numeric value makes the request method throw, log and send nothing.
        uid = preferences.getString("uid", "");
        // Trimmed before use because getBalanceMethod compares it exactly against "seller" to pick
        // user_type.
        sellerShopper = preferences.getString("signas", "").trim();
        pay_edit = paymentpref.edit();
        // init ends by calling ListCard, so the first card list request is already on its way
        // before the result launcher is registered.
        init();

        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Any return reloads, because AddPaymentMethod finishes without setting a
                        // result after a method is added.
                        ListCard();
                    }
                });

        // The "from" extra decides whether going back returns a result (value "placeOrder") or
        // simply finishes.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            try {
                from = bundle.getString("from");
            } catch (Exception e) {
            }
        }

    }

    /**
     * Binds views, sets default texts, starts their translation and wires click listeners, then
     * requests the card list; the card stack itself is built only when that response arrives.
     */
    private void init() {
        imgAddPayment = findViewById(R.id.imgAddPayment);
        imgBackArrow = findViewById(R.id.imgBackArrow);
        imgPaymentDelete = findViewById(R.id.imgPaymentDelete);
        switchDefault = findViewById(R.id.switchDefault);
        tvEditPayment = findViewById(R.id.tvEditPayment);
        cardName = findViewById(R.id.cardName);
        cardNumber = findViewById(R.id.cardNumber);
        cardExpireDate = findViewById(R.id.cardExpireDate);
        cardholderName = findViewById(R.id.cardholderName);
        layoutDeletePayment = findViewById(R.id.layoutDeletePayment);
        dialogTitle = findViewById(R.id.dialogTitle);
        dialogDesc = findViewById(R.id.dialogDesc);
        tvDeletePageCancel = findViewById(R.id.tvDeletePageCancel);
        tvDeletePageDelete = findViewById(R.id.tvDeletePageDelete);
        card_viewDefaultPayment = findViewById(R.id.card_viewDefaultPayment);
        payIncomeLayout = findViewById(R.id.payIncomeLayout);
        paymentText = findViewById(R.id.paymentText);
        incomeText = findViewById(R.id.incomeText);

        yourpaymentmethodtextv = findViewById(R.id.yourpaymentmethodtextv);
        profileTitle = findViewById(R.id.profileTitle);
        tvbalance = findViewById(R.id.tvbalance);
        tvbalamount = findViewById(R.id.tvbalamount);
        tvcurrencycode = findViewById(R.id.tvcurrencycode);

        incomeLay = findViewById(R.id.incomelay);
        viewballay = findViewById(R.id.viewballay);
        totballay = findViewById(R.id.totballay);
        paymentlay = findViewById(R.id.paymentlay);
        rvincome = findViewById(R.id.rvincome);


        yourpaymentmethodtextv.setText(getResources().getString(R.string.ur_payment_method));
        profileTitle.setText(getResources().getString(R.string.payment));
        paymentText.setText(getResources().getString(R.string.payment));
        incomeText.setText(getResources().getString(R.string.income));
        tvbalance.setText(getResources().getString(R.string.totalbalance));

        // Translation is asynchronous: the English resource text shows first and
        // notifyTranslateSuccess swaps in the result later for the views it matches.
        translatorClass.methodTranslate(SellerPaymentDynamicList.this, yourpaymentmethodtextv, "", yourpaymentmethodtextv.getText().toString());
        translatorClass.methodTranslate(SellerPaymentDynamicList.this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(SellerPaymentDynamicList.this, paymentText, "", paymentText.getText().toString());
        translatorClass.methodTranslate(SellerPaymentDynamicList.this, incomeText, "", incomeText.getText().toString());
        translatorClass.adaptermethodTranslate(SellerPaymentDynamicList.this, tvbalance, "", tvbalance.getText().toString());


        // The screen opens on the payment tab, which matches the visibility of payIncomeLayout and
        // the add button.
        paytype = "payment";
        payIncomeLayout.setVisibility(View.VISIBLE);
        imgAddPayment.setOnClickListener(this);
        imgBackArrow.setOnClickListener(this);
        tvDeletePageCancel.setOnClickListener(this);
        tvDeletePageDelete.setOnClickListener(this);
        paymentText.setOnClickListener(this);
        incomeText.setOnClickListener(this);
        viewballay.setOnClickListener(this);

        ListCard();



    }


    /**
     * Rebuilds the card stack from paymentList with a new adapter each time, then wires its
     * callbacks. value is appended to the adapter tag, so cardList("Payment") passes
     * "SellerDynamicListPayment".
     */
    private void cardList(String value) {
        mStackView =  findViewById(R.id.stackview_main);
        mStackView.setItemExpendListener(this);
        // One visible card edge per saved method, so with 3 methods the stack shows 3 at the
        // bottom.
        mStackView.setNumBottomShow(paymentList.size());
        DisplayMetrics metrics1 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics1);
        int height = metrics1.heightPixels;
        int width = metrics1.widthPixels;
        paymentStackAdapter = new PaymentStackAdapter(this, mStackView, paymentList, width, "SellerDynamicList"+value);
        mStackView.setAdapter(paymentStackAdapter);
        // Resets static flags on PaymentStackAdapter that survive across adapter instances, so
        // state left by an earlier stack does not leak into this one.
        PaymentStackAdapter.deleteClick = false;
        PaymentStackAdapter.from = false;
        // After 200 ms the static count is zeroed and the data is pushed again, giving the stack
        // time to lay out before it is refreshed. The null check covers onDestroy having cleared
        // the static adapter in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PaymentStackAdapter.count = 0;
                if (paymentStackAdapter != null) {
                    paymentStackAdapter.updateData(paymentList);
                }
            }
        }, 200);
        Log.d("TestTag", "paymentsize : " + paymentList.size() +" "+mStackView.getSelectPosition());

        // Both branches install the same animator; the else branch first collapses any expanded
        // card by setting the selection to -1.
        if (mStackView.getSelectPosition() == -1) {
            mStackView.setAnimatorAdapter(new AllMoveDownAnimatorAdapter(mStackView, width), width);
        } else {
            mStackView.setSelectPosition(-1);
            mStackView.setAnimatorAdapter(new AllMoveDownAnimatorAdapter(mStackView, width), width);
        }
        Log.d("TestTag", "paymentsizes : " + paymentList.size()+" "+mStackView.getSelectPosition());

        performAdapterClick();

    }

    /**
     * Must run after the new adapter is created, because each cardList call replaces the adapter
     * and the callbacks have to be set on the new one.
     */
    private void performAdapterClick() {
        paymentStackAdapter.setOnViewStatsClick(new PaymentStackAdapter.OnViewStatsClick() {
            @Override
            public void OnViewStatsClickListioner(boolean b, int poss, String paymentid) {
                Log.d("TestTag", "dssfs: "+poss+" "+b);
                // Setting a card as default goes straight to the server with its id; the stack is
                // refreshed only when notifySuccess reloads the list.
                defaultid = paymentid;
                Defaultcard();
            }

            @Override
            public void OnViewDeleteListioner(int poss, String paymentid, String defaultval) {
                // Deleting is two steps: this callback only records the id and shows the confirm
                // layout, and the tvDeletePageDelete click sends DeleteCard with deleteid.
                defaultVal = defaultval;
                dialogTitle.setText(getResources().getString(R.string.delete_pay));
                dialogDesc.setText(getResources().getString(R.string.delete_pay_permanent));
                layoutDeletePayment.setVisibility(View.VISIBLE);
                deletepos = poss;
                deleteid = paymentid;

            }

            @Override
            public void OnViewWithdrawListioner(int poss, String paymentid, String defaultval) {
                // Withdraw only fetches the balance; the 1004 response updates the income views
                // and list.
                getBalanceMethod();
            }

            @Override
            public void OnViewEditListioner(int poss, String paycardname, String paycardnum, String payexpiredate, String payholdername, String payid, String paydefault) {
                // This screen finishes after launching the editor, so it is not refreshed by a
                // result and has to be opened again to show changes.
                Intent i = new Intent(SellerPaymentDynamicList.this, EditPaymentMethod.class);
                i.putExtra("CardType",paycardname);
                i.putExtra("CardNumber",paycardnum);
                i.putExtra("CardExpire",payexpiredate);
                i.putExtra("CardHolderName",payholdername);
                i.putExtra("CardId",payid);
                i.putExtra("CardDefault",paydefault);
                i.putExtra("from","Seller");
                startActivity(i);
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches all clicks registered in init by view id.
        switch (view.getId()) {
            case R.id.imgAddPayment:
                Intent aAddpaymentMethod = new Intent(SellerPaymentDynamicList.this, AddPaymentMethod.class);
                aAddpaymentMethod.putExtra("from","Seller");
                aAddpaymentMethod.putExtra("paytype",paytype);
                // Uses the result launcher so that returning from the add screen reloads the card
                // list.
                someActivityResultLauncher.launch(aAddpaymentMethod);
                break;
            case R.id.imgBackArrow:
                // Returning to an order flow sets RESULT_OK through setresult; any other caller
                // just sees the screen close.
                if (from.equals("placeOrder")) {
                    setresult();
                } else {
                    finish();
                }
                break;
            case R.id.imgPaymentDelete:
                dialogTitle.setText(getResources().getString(R.string.delete_pay));
                dialogDesc.setText(getResources().getString(R.string.delete_pay_permanent));
                layoutDeletePayment.setVisibility(View.VISIBLE);
                break;

            // Income tab: hides the card stack and the add button and fetches the balance, which
            // fills the income list when the 1004 response arrives.
            case R.id.incomeText:
                paytype = "income";
                paymentText.setTextColor(getResources().getColor(R.color.light500));
                incomeText.setTextColor(getResources().getColor(R.color.black));
                incomeLay.setVisibility(View.VISIBLE);
                paymentlay.setVisibility(View.GONE);
                getBalanceMethod();
                imgAddPayment.setVisibility(View.GONE);
                break;

            // Payment tab: rebuilds the stack from the list already held, without a new server
            // request.
            case R.id.paymentText:
                paytype = "payment";
                cardList("Payment");
                paymentText.setTextColor(getResources().getColor(R.color.black));
                incomeText.setTextColor(getResources().getColor(R.color.light500));
                incomeLay.setVisibility(View.GONE);
                paymentlay.setVisibility(View.VISIBLE);
                imgAddPayment.setVisibility(View.VISIBLE);
                break;

            case R.id.tvDeletePageCancel:
                layoutDeletePayment.setVisibility(View.GONE);
                break;

            case R.id.tvDeletePageDelete:
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int h = metrics.heightPixels;
                int w = metrics.widthPixels;
                Log.d("TestTag", "dele3 "+paymentList.size());
                layoutDeletePayment.setVisibility(View.GONE);
                // Sends the delete for the id captured by OnViewDeleteListioner; paymentList is
                // unchanged until the 1003 success reloads it.
                DeleteCard();
                Log.d("TestTag", "dele333: "+paymentList.size());
                break;
            case R.id.tvEditPayment:
                // Opens the editor from the pay* fields and, unlike the adapter's edit callback,
                // keeps this screen open.
                Intent i = new Intent(SellerPaymentDynamicList.this, EditPaymentMethod.class);
                i.putExtra("CardType",payCardname);
                i.putExtra("CardNumber",payCardNum);
                i.putExtra("CardExpire",payExpireDate);
                i.putExtra("CardHolderName",payHolderName);
                i.putExtra("CardId",payId);
                i.putExtra("CardDefault",payDefault);
                i.putExtra("from","Seller");
                startActivity(i);
                break;
        }
    }

    /**
     * The (View) parameter matches the signature that an XML android:onClick attribute needs; the
     * stack moves its selection back one card.
     */
    public void onPreClick(View view) {
        mStackView.pre();
    }

    public void onNextClick(View view) {
        mStackView.next();
    }

    public void adapterMethod(){

    }

    /**
     * Both branches rebind every card so the adapter redraws for the new expanded or collapsed
     * state.
     */
    @Override
    public void onItemExpend(boolean expend, int pos) {
        if (expend == true){
            paymentStackAdapter.notifyDataSetChanged();
            Log.d("TestTag", "exxxxx: "+expend);

        } else {
            Log.d("TestTag", "exxxxx2: "+expend);
            paymentStackAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests the saved methods (code 1001). The field is set before the body is built, so a
     * failure in parsing uid still leaves 1001 as the last request.
     */
    public void ListCard() {
        JSONObject params = new JSONObject();
        try {
            fromApicall = 1001;
            params.put("user_id", Integer.parseInt(uid));
            String params2 = Utils.aes256Encryption(params.toString(), SellerPaymentDynamicList.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params2);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: "+obj);
            // The same code, 1001, is what notifySuccess branches on when the response arrives.
            allFunction.checkMain(obj, "POST", 1001, Constants.getuserpaymentmethod, true, this);
        } catch (Exception e) {
            Log.d("TestTag", "payexception : "+e);
        }
    }

    /**
     * Marks the card in defaultid as default (code 1002); pm_id is sent as the string id taken
     * from the adapter callback.
     */
    public void Defaultcard() {
        JSONObject params = new JSONObject();
        try {
            fromApicall = 1002;
            params.put("user_id", Integer.parseInt(uid));
            params.put("pm_id", defaultid);
            String params2 = Utils.aes256Encryption(params.toString(), SellerPaymentDynamicList.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params2);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: "+obj);
            allFunction.checkMain(obj, "POST", 1002, Constants.defaultpaymentmethod, true, this);
        } catch (Exception e) {
            Log.d("TestTag", "payexception : "+e);
        }
    }

    /**
     * Deletes the card in deleteid (code 1003); a successful response reloads the list.
     */
    public void DeleteCard() {
        JSONObject params = new JSONObject();
        try {
            fromApicall = 1003;
            params.put("user_id", Integer.parseInt(uid));
            params.put("pm_id", deleteid);
            String params2 = Utils.aes256Encryption(params.toString(), SellerPaymentDynamicList.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params2);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: "+obj);
            allFunction.checkMain(obj, "POST", 1003, Constants.deletecard, true, this);
        } catch (Exception e) {
            Log.d("TestTag", "payexception : "+e);
        }
    }

    /**
     * Fetches the withdrawable balance (code 1004) for the seller or shopper account type.
     */
    public void getBalanceMethod() {
        JSONObject params = new JSONObject();
        try {
            fromApicall = 1004;
            params.put("user_id", Integer.parseInt(uid));
            // "seller" maps to user_type 2 and any other value, including an empty one, maps to 1.
            if(sellerShopper.equals("seller")) {
                params.put("user_type", 2);
            }else {
                params.put("user_type", 1);
            }
            String params2 = Utils.aes256Encryption(params.toString(), SellerPaymentDynamicList.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params2);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: "+obj);
            allFunction.checkMain(obj, "POST", 1004, Constants.withdrawBalanceUrl, true, this);
        } catch (Exception e) {
            Log.d("TestTag", "payexception : "+e);
        }
    }

    /**
     * Creates a new income adapter on every balance response and registers this activity for its
     * row clicks.
     */
    public void setList() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        adapterSellerIncome = new AdapterSellerIncome(sellerIncomeBeanArrayList, SellerPaymentDynamicList.this);
        adapterSellerIncome.setOnViewStatsClick(SellerPaymentDynamicList.this);
        rvincome.setLayoutManager(llm);
        rvincome.setAdapter(adapterSellerIncome);
    }

    @Override
    public void notifySuccessPost(String jobj) {

    }

    /**
     * The fromApicall parameter hides the field of the same name, so the branches test the code of
     * this response while the 40102 retry reads this.fromApicall.
     */
    @Override
    public void notifySuccess(JSONObject jobj, int fromApicall) {
        String id, brand = "", exp_month = "", exp_year = "", last_four = "", cardholdername = "", is_default = "";
        boolean status;
        // the token refresh response carries tokens, so its body is not logged
        Log.d("TestTag", "listcard" + (fromApicall == 40102 ? "" : jobj));
        if (fromApicall == 1001) {
            try {
                // Clearing first means that if card_details is missing the list stays empty and
                // the stack is not rebuilt, because the exception skips cardList.
                paymentList.clear();
                PaymentPojo paymentPojo;
                JSONArray carddetArr = jobj.getJSONArray("card_details");
                if (carddetArr.length() != 0) {
                    for (int i = 0; i < carddetArr.length(); i++) {
                        // Optional fields are reset per card so a value from the previous card is
                        // not carried into one that lacks it; brand is always reassigned below.
                        exp_month = "";
                        exp_year = "";
                        last_four = "";
                        cardholdername = "";
                        JSONObject jsonObject = carddetArr.getJSONObject(i);
                        // Integer fields are read with getInt and turned into strings, so
                        // is_default becomes "1" or "0", which is what the default search below
                        // compares against.
                        id = String.valueOf(jsonObject.getInt("id"));
                        if (jsonObject.has("brand")) {
                            brand = jsonObject.getString("brand");
                        }else {
                            brand = jsonObject.getString("method_name");
                            // Apple Pay entries are not listed
                            if (brand.equals("Apple Pay")){
                                Log.d("TestTag", "apple : "+i);
                                continue;
                            }
                        }
                        if (jsonObject.has("exp_month")) {
                            exp_month = String.valueOf(jsonObject.getInt("exp_month"));
                        }
                        if (jsonObject.has("exp_year")) {
                            exp_year = String.valueOf(jsonObject.getInt("exp_year"));
                        }
                        if (jsonObject.has("last_four")) {
                            last_four = jsonObject.getString("last_four");
                        }
                        if (jsonObject.has("cardholder_name")) {
                            cardholdername = jsonObject.getString("cardholder_name");
                        }
                        is_default = String.valueOf(jsonObject.getInt("is_default"));

                        paymentPojo = new PaymentPojo();
                        paymentPojo.setId(id);
                        paymentPojo.setPayCardname(brand);
                        paymentPojo.setPayExpireDate(exp_month);
                        paymentPojo.setPayExpireYear(exp_year);
                        paymentPojo.setPayCardNum(last_four);
                        paymentPojo.setCardholder_name(cardholdername);
                        paymentPojo.setPayDefault(is_default);
                        paymentList.add(paymentPojo);
                    }
                }
                // move the default card to the end of the stack
                if (paymentList.size() > 1) {
                    // The loop keeps the last index marked "1". For [A(0), B(1), C(0)] it finds 1
                    // and swaps with index 2, giving [A, C, B]. With no default it stays 0, so [A,
                    // B, C] becomes [C, B, A].
                    int defaultitem = 0;
                    for (int i = 0; i < paymentList.size(); i++) {
                        if (paymentList.get(i).getPayDefault().equals("1")) {
                            defaultitem = i;
                        }
                    }
                    Collections.swap(paymentList, defaultitem, paymentList.size() - 1);
                }
                // Called even when no cards were returned, so an empty list still replaces the old
                // stack.
                cardList("Payment");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (fromApicall == 1002) {
            // Set-default and delete are handled the same way: show the server message, hide the
            // shared default card, reset the adapter's static expanded position to -1 and reload.
            try {
                status = jobj.getBoolean("status");
                if (status) {
                    Toast.makeText(SellerPaymentDynamicList.this, jobj.getString("message"), Toast.LENGTH_SHORT).show();
                    if (card_viewDefaultPayment != null) {
                        card_viewDefaultPayment.setVisibility(View.GONE);
                    }
                    PaymentStackAdapter.fromexpandPosition = -1;
                    ListCard();
                } else {
                    Toast.makeText(SellerPaymentDynamicList.this, jobj.getString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (fromApicall == 1003) {
            try {
                status = jobj.getBoolean("status");
                if (status) {
                    Toast.makeText(SellerPaymentDynamicList.this, jobj.getString("message"), Toast.LENGTH_SHORT).show();
                    if (card_viewDefaultPayment != null) {
                        card_viewDefaultPayment.setVisibility(View.GONE);
                    }
                    PaymentStackAdapter.fromexpandPosition = -1;
                    ListCard();
                } else {
                    Toast.makeText(SellerPaymentDynamicList.this, jobj.getString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (fromApicall == 1004) {
            try {
                // Fields are assigned in order, so a missing key or an empty "available" array
                // throws after the earlier assignments and skips setList.
                balanceJson = jobj;
                JSONObject ba = jobj.getJSONObject("balance");
                redirect_url = ba.getString("redirect_url");
                JSONArray availArr = ba.getJSONArray("available");
                // Only the first entry of "available" is used for the amount and currency.
                balanceAmount = availArr.getJSONObject(0).getString("amount");
                withDrawcurrency = availArr.getJSONObject(0).getString("currency");
                tvbalamount.setText(balanceAmount);
                tvcurrencycode.setText(withDrawcurrency);

                sellerIncomeBeanArrayList.clear();
                // Type 1 adds a "stripe" row and shows the total layout; type 2 adds a "paypal"
                // row and shows the view-balance layout; any other value leaves the income list
                // empty.
                int onboarding_type = jobj.getInt("onboarding_type");
                if (onboarding_type == 1) {
                    SellerIncomeBean sellerIncomeBean = new SellerIncomeBean("stripe", balanceAmount, withDrawcurrency);
                    sellerIncomeBeanArrayList.add(sellerIncomeBean);
                    totballay.setVisibility(View.VISIBLE);
                    viewballay.setVisibility(View.GONE);
                }else if (onboarding_type == 2) {
                    SellerIncomeBean sellerIncomeBean = new SellerIncomeBean("paypal", balanceAmount, withDrawcurrency);
                    sellerIncomeBeanArrayList.add(sellerIncomeBean);
                    totballay.setVisibility(View.GONE);
                    viewballay.setVisibility(View.VISIBLE);
                }

                setList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (fromApicall == 40102) {
            Log.d("TestTag", "tttjobjeres: token refreshed");
            // commit() writes both tokens before the retry below is issued. If either key is
            // missing, the exception skips the commit and the retry.
            SharedPreferences.Editor edit = preferences.edit();
            try {
                edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit.putString("token", "" + jobj.getString("id_token"));
                edit.commit();
            } catch (Exception ignored) {
                return;
            }
            // repeat the call that failed with an expired token
            if (this.fromApicall == 1001) {
                ListCard();
            } else if (this.fromApicall == 1002) {
                Defaultcard();
            } else if (this.fromApicall == 1003) {
                DeleteCard();
            } else if (this.fromApicall == 1004) {
                getBalanceMethod();
            }

        }
    }

    /**
     * Handles only an expired token and one known balance error; all other errors end here with no
     * action.
     */
    @Override
    public void notifyError(int error_status_code, String error_message, int task_type) {
        // The fromApicall field is left alone so the refresh response can tell which request to
        // repeat.
        if (error_status_code == 40102) {
            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                // The refresh body sends user_id as a string, unlike the integer the other
                // requests send.
                params2.put("user_id", "" + uid);
                params2.put("refresh_token", preferences.getString("refresh_token", ""));
                String params = Utils.aes256Encryption(params2.toString(), this);
                obj.put("data", params);
                Log.v("TestTag", "params: " + params);
                Log.v("TestTag", "obj: " + obj);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, this);
        } else if(task_type == 1004){
            Log.d("TestTag", "error1004" + error_status_code + " " + error_message);
            // Matches both the status code and part of the message text, so a changed server
            // message no longer opens the alert.
            if (error_status_code == 20101 && error_message.contains("Your income account is not set")) {
                allFunction.hidedialog();
                alertTextBlank(SellerPaymentDynamicList.this, error_message);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Only clear the shared references if they still belong to this instance.
        if (card_viewDefaultPayment != null && card_viewDefaultPayment == findViewById(R.id.card_viewDefaultPayment)) {
            card_viewDefaultPayment = null;
            paymentStackAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Same exit rule as the back arrow, so the system back button also returns a result to an
        // order flow.
        if (from.equals("placeOrder")) {
            setresult();
        } else {
            finish();
        }
    }

    public void setresult() {
        Intent intent = new Intent();
        // The caller is given "def" = "1" together with RESULT_OK, then this screen closes.
        intent.putExtra("def", "1");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * Shows a non-cancelable message whose only button leads to ShopVerification; any exception
     * while building or styling the dialog is ignored.
     */
    public void alertTextBlank(Context context, String message) {

        try {
            Log.d("TestTag", "333333");
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(context);
            builder.setMessage(message);
            builder.setPositiveButton(context.getResources().getString(R.string.head_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogs, int which) {
                    // Pressing OK cancels every notification posted by the app before opening
                    // verification; this screen stays underneath.
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancelAll();
                    Log.d("TestTag", "222222");
                    Intent intent = new Intent(SellerPaymentDynamicList.this, ShopVerification.class);
                    startActivity(intent);
                    dialogs.dismiss();
                }
            });

            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            // Styling happens after show() because the message view and buttons exist only once
            // the dialog has been shown.
            TextView textView = dialog.findViewById(android.R.id.message);
            textView.setGravity(Gravity.CENTER);
            Button btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnPositive.getLayoutParams();
            layoutParams.weight = 10;
            layoutParams.gravity = Gravity.CENTER;
            btnPositive.setLayoutParams(layoutParams);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setGravity(Gravity.CENTER);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary));

        } catch (Exception ignored) {
        }
    }


    @Override
    public void notifyTranslateSuccess(String result, TextView tv, String key) {
        if (tv != null) {
            if (tv == yourpaymentmethodtextv) {
                yourpaymentmethodtextv.setText(result);
            }
            if (tv == profileTitle) {
                profileTitle.setText(result);
            }

            if (tv == paymentText) {
                paymentText.setText(result);
            }
            if (tv == incomeText) {
                incomeText.setText(result);
            }


        }
    }

    @Override
    public void notifyTranslateError(String id, Exception e) {

    }

    @Override
    public void OnViewStatsClickListioner(int poss) {
        if (redirect_url != null && !redirect_url.equals("")) {
            Intent intent1 = new Intent(SellerPaymentDynamicList.this, CheckoutPaymentActivity.class);
            intent1.putExtra("requesturl", redirect_url);
            startActivity(intent1);
        }
    }


}
