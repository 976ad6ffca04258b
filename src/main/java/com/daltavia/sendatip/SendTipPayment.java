/*
 * Shows the user's saved payment methods for one shop as a card stack, lets them change the
 * default, delete, edit or add a method, and sends a tip charged to the default method. onCreate
 * reads the tip context from the intent extras and binds the views; init then starts the first
 * listing request. Each server call records its task code in fromApicall and posts an encrypted
 * body through AllFunction.checkMain. The reply comes back to notifySuccess, which picks a branch
 * by that code; a 40102 error makes notifyError refresh the tokens, and the refresh reply replays
 * whichever request was recorded last. A tip either finishes at once, showing the thank-you panel
 * and playing a sound, or opens CheckoutPaymentActivity through the result launcher, whose
 * callback shows the same panel or a failure alert.
 */
package com.daltavia.sendatip;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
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

import com.daltavia.R;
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
import com.daltavia.payment.AddPaymentMethod;
import com.daltavia.payment.EditPaymentMethod;
import com.daltavia.shop.CheckoutPaymentActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, card-stack expand listener, network callback and
 * translation callback, so every reply lands in this one object's methods.
 */
public class SendTipPayment extends AppCompatActivity implements View.OnClickListener, CardStackView.ItemExpendListener, VolleyCallback, TranslatorCallBack {

    /**
     * Bound in cardList, not in init, so it stays null until the first listing succeeds.
     */
    private CardStackView mStackView;
    LinearLayout layoutDeletePayment;
    TextView dialogTitle, dialogDesc, tvDeletePageCancel, tvDeletePageDelete,btnsendtip,tvthankyou,
            profileTitle,paymentmethodtextv,seldefpaytextv;
    RelativeLayout btnsendtiplay,thankyoulay;
    /**
     * Cleared and refilled in place on every listing reply, and this same list object is handed to
     * each new adapter.
     */
    ArrayList<PaymentPojo> paymentList = new ArrayList<>();
    /**
     * Position of the card the adapter asked to delete, stored with deleteid when the confirmation
     * panel opens.
     */
    int deletepos;
    /**
     * Static, so it outlives this instance; onDestroy nulls it only while it still points at this
     * activity's view.
     */
    public static CardView card_viewDefaultPayment;
    ImageView imgAddPayment, imgPaymentDelete,imgclosepayment,imgclosethankyoupage,imgthanksclose;
    TextView tvEditPayment, cardName, cardNumber, cardExpireDate, cardholderName,tvthankyoudes;
    String payCardname, payCardNum, payExpireDate, payHolderName, payId, payDefault;
    /**
     * Default flag of the card picked for deletion, copied from the adapter's delete callback.
     */
    String defaultVal = "";
    /**
     * Static handle to the adapter built by the latest cardList call; the delayed refresh in
     * cardList checks it for null because onDestroy may clear it.
     */
    public static PaymentStackAdapter paymentStackAdapter;
    Switch switchDefault;
    /**
     * Task code of the last request sent: 1001 list, 1002 set default, 1003 delete, 1004 tip. The
     * token-refresh reply reads it to decide which request to send again.
     */
    int fromApicall = 1001;
    AllFunction allFunction;
    String paymentPrefName = "payment_pref";
    /**
     * paymentpref is a separate preference file with its own editor; preferences holds uid, the
     * tokens and the paycard flag.
     */
    SharedPreferences paymentpref,preferences;
    SharedPreferences.Editor pay_edit;
    /**
     * payment_id and payment_type come from the default card in the latest listing. While
     * payment_id is empty, the send button shows a toast and sends nothing.
     */
    private String uid = "", defaultid = "", deleteid = "",from = "",shopid="",payment_id = "",payment_type="",currency="",amount="",shopname="",currencysymble="";
    /**
     * At most one player is kept; stopPlaying releases the old one before a new one is created.
     */
    MediaPlayer mp;
    TranslatorClass translatorClass;
    /**
     * Registered in onCreate, because activity result launchers must be registered before the
     * activity is started.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sendtip_paymethod_activity);
        // setStatusBarColor exists only from API 21, and it only takes effect when the window
        // draws the system bar backgrounds and is not translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_blue));
        }

        translatorClass = new TranslatorClass(this);
        allFunction = new AllFunction(this);
        paymentpref = getSharedPreferences(paymentPrefName, 0); // 0 - for private mode
        preferences = getSharedPreferences(Constants.PrefName, 0); // 0 - for private mode
        // Defaults to an empty string, and Integer.parseInt of that throws inside ListCard,
        // Defaultcard and DeleteCard, which only log it.
        uid = preferences.getString("uid", "");
        pay_edit = paymentpref.edit();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // Each extra is read as a string; a missing key gives null. A null shopid later makes
        // ListCard's parse throw, so no listing is sent.
        if (bundle != null) {

            try {
                from = bundle.getString("from");
                shopid = bundle.getString("shopid");
                amount= bundle.getString("amount");
                currency= bundle.getString("currency");
                shopname= bundle.getString("shopname");
                currencysymble= bundle.getString("currencysymbole");
                Log.d("TestTag","shopid : "+shopid);
            } catch (Exception e) {
            }
        }
        // init runs first so that every view is bound before the listing request it starts can
        // return.
        init();
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    // Handles the result of CheckoutPaymentActivity. Status "0" shows the
                    // thank-you panel and plays the sound, and "2" shows a failure alert. A
                    // canceled result, missing data or any other status leaves the screen
                    // unchanged.
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // here, no request code
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                String status = data.getStringExtra("status");
                                if (status != null) {
                                    if (status.equals("0")) {
                                        thankyoulay.setVisibility(View.VISIBLE);
                                        // This path formats the thank-you text with the amount
                                        // alone, while the immediate-success path in notifySuccess
                                        // appends the currency symbol.
                                        tvthankyoudes.setText(getResources().getString(R.string.thankudescription, amount, shopname));
                                        // Releases any player still running before a new one is
                                        // created.
                                        stopPlaying();
                                        mp = MediaPlayer.create(SendTipPayment.this, R.raw.daltavia_notification_breakage_sending);
                                        mp.start();
                                    } else if (status.equals("2")) {
                                        alert("Payment Failed", "0");
                                    }
                                }
                            }
                        }
                    }
                });
    }
    /**
     * Binds every view, sets the label texts from resources, then asks TranslatorClass to
     * translate each label. The translated text comes back in notifyTranslateSuccess, which
     * matches the view by identity.
     */
    private void init(){
        imgclosepayment = (ImageView) findViewById(R.id.imgpaymentClose);
        imgclosethankyoupage = (ImageView) findViewById(R.id.imgclosethankyoupage);
        imgthanksclose = (ImageView) findViewById(R.id.imgthanksclose);
        tvthankyoudes = (TextView) findViewById(R.id.tvthankyoudescription);
        thankyoulay = (RelativeLayout) findViewById(R.id.layoutthankyou);
        imgAddPayment = (ImageView) findViewById(R.id.imgAddPayment);
        btnsendtiplay = (RelativeLayout) findViewById(R.id.btnsendtiplay);
        btnsendtip = (TextView) findViewById(R.id.btnsendtip);
        imgAddPayment = (ImageView) findViewById(R.id.imgAddPayment);
        imgPaymentDelete = (ImageView) findViewById(R.id.imgPaymentDelete);
        switchDefault = (Switch) findViewById(R.id.switchDefault);
        tvEditPayment = (TextView) findViewById(R.id.tvEditPayment);
        cardName = (TextView) findViewById(R.id.cardName);
        cardNumber = (TextView) findViewById(R.id.cardNumber);
        cardExpireDate = (TextView) findViewById(R.id.cardExpireDate);
        cardholderName = (TextView) findViewById(R.id.cardholderName);
        layoutDeletePayment = (LinearLayout) findViewById(R.id.layoutDeletePayment);
        dialogTitle = (TextView) findViewById(R.id.dialogTitle);
        dialogDesc = (TextView) findViewById(R.id.dialogDesc);
        tvDeletePageCancel = (TextView) findViewById(R.id.tvDeletePageCancel);
        tvDeletePageDelete = (TextView) findViewById(R.id.tvDeletePageDelete);
        card_viewDefaultPayment = (CardView) findViewById(R.id.card_viewDefaultPayment);
        profileTitle = (TextView) findViewById(R.id.profileTitle);
        paymentmethodtextv = (TextView) findViewById(R.id.paymentmethodtextv);
        seldefpaytextv = (TextView) findViewById(R.id.seldefpaytextv);
        tvthankyou = (TextView) findViewById(R.id.tvthankyou);
        profileTitle.setText(getResources().getString(R.string.send_tip));
        paymentmethodtextv.setText(getResources().getString(R.string.paymentmethod));
        btnsendtip.setText(getResources().getString(R.string.send_tip));
        seldefpaytextv.setText(getResources().getString(R.string.pls_select_new_default_payment_card));
        tvthankyou.setText(getResources().getString(R.string.thanku));
        // The view itself is passed along so the callback can tell which label the translated text
        // belongs to.
        translatorClass.methodTranslate(this, profileTitle,"",profileTitle.getText().toString());
        translatorClass.methodTranslate(this, paymentmethodtextv,"",paymentmethodtextv.getText().toString());
        translatorClass.methodTranslate(this, btnsendtip,"",btnsendtip.getText().toString());
        translatorClass.methodTranslate(this, seldefpaytextv,"",seldefpaytextv.getText().toString());
        translatorClass.methodTranslate(this, tvthankyou,"",tvthankyou.getText().toString());
        btnsendtip.setAllCaps(true);
        imgAddPayment.setOnClickListener(this);
        tvDeletePageCancel.setOnClickListener(this);
        tvDeletePageDelete.setOnClickListener(this);
        btnsendtiplay.setOnClickListener(this);
        imgclosepayment.setOnClickListener(this);
        imgclosethankyoupage.setOnClickListener(this);
        imgthanksclose.setOnClickListener(this);
        // Called last, after all views and listeners exist, because the reply handler writes to
        // those views.
        ListCard();
    }
    /**
     * Runs after every successful listing. It builds a new adapter over paymentList, replaces the
     * static one and resets the adapter's static flags. After 200 ms it zeroes
     * PaymentStackAdapter.count and pushes the list to the adapter again.
     */
    private void cardList() {
        Log.d("TestTag", "paymentsize : " + paymentList.size());

        mStackView = (CardStackView) findViewById(R.id.stackview_main);
        mStackView.setItemExpendListener(this);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        // The screen width in pixels goes to both the adapter and the animator; height is read but
        // only width is passed on.
        PaymentStackAdapter adapter = paymentStackAdapter =  new PaymentStackAdapter(this, mStackView, paymentList, width,"SendTipPayment");
        mStackView.setAdapter(adapter);
        PaymentStackAdapter.deleteClick = false;
        PaymentStackAdapter.from = false;
        // A Handler made with the no-argument constructor here on the UI thread posts to the main
        // looper, so updateData runs on the UI thread.
        Handler handler = new Handler();
        Runnable myRunnable = () -> {
            PaymentStackAdapter.count = 0;
            if (paymentStackAdapter != null) {
                paymentStackAdapter.updateData(paymentList);
            }
        };
        handler.postDelayed(myRunnable, 200);

        // The move-down animator is installed only while the stack has no selected card, which it
        // reports as -1.
        if (mStackView.getSelectPosition() == -1) {
            mStackView.setAnimatorAdapter(new AllMoveDownAnimatorAdapter(mStackView,width), width);
        }
        // Each rebuild makes a new adapter, so its callbacks must be wired again here.
        performAdapterClick();
    }

    /**
     * Routes the adapter's per-card actions: set default, delete and edit. The withdraw callback
     * is left empty on this screen.
     */
    private void performAdapterClick() {

        paymentStackAdapter.setOnViewStatsClick(new PaymentStackAdapter.OnViewStatsClick() {
            @Override
            public void OnViewStatsClickListioner(boolean isChecked, int position,String payId) {
                Log.d("TestTag","dssfs: "+position+" "+isChecked);
                // The card's id becomes the target of the set-default request; isChecked is only
                // logged.
                defaultid = payId;
                Defaultcard();
            }
            @Override
            public void OnViewDeleteListioner(int position, String payId, String defaultValAdap) {
                defaultVal = defaultValAdap;
                dialogTitle.setText(getResources().getString(R.string.delete_pay));
                dialogDesc.setText(getResources().getString(R.string.delete_pay_permanent));
                layoutDeletePayment.setVisibility(View.VISIBLE);
                deletepos = position;
                deleteid = payId;
            }
            @Override
            public void OnViewWithdrawListioner(int position, String payId, String defaultValAdap) {
            }

            @Override
            public void OnViewEditListioner(int position, String paycardName, String PayCardNum, String payExpireDate, String PayHolderName, String payId, String payDefault) {

                // The card fields and the tip context (shop, amount, currency, shop name) are
                // passed so the edit screen receives them, and this activity finishes instead of
                // waiting for a result.
                Intent aIntent = new Intent(SendTipPayment.this, EditPaymentMethod.class);
                aIntent.putExtra("CardType", paycardName);
                aIntent.putExtra("CardNumber", PayCardNum);
                aIntent.putExtra("CardExpire", payExpireDate);
                aIntent.putExtra("CardHolderName", PayHolderName);
                aIntent.putExtra("CardId", payId);
                aIntent.putExtra("CardDefault", payDefault);
                aIntent.putExtra("from", "sendtip");
                aIntent.putExtra("shopid",shopid);
                aIntent.putExtra("amount",amount);
                aIntent.putExtra("currency",currency);
                aIntent.putExtra("shopname",shopname);
                startActivity(aIntent);
                finish();
            }
        });

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.imgAddPayment:
                Intent aAddpaymentMethod = new Intent(SendTipPayment.this, AddPaymentMethod.class);
                aAddpaymentMethod.putExtra("from",from);
                aAddpaymentMethod.putExtra("paytype","payment");
                startActivity(aAddpaymentMethod);
                // Marks that the add screen was opened, so onResume sends the listing again when
                // the user comes back.
                first = "2";
                break;

            case R.id.tvEditPayment:
                Intent aIntent = new Intent(SendTipPayment.this, EditPaymentMethod.class);
                aIntent.putExtra("CardType", payCardname);
                aIntent.putExtra("CardNumber", payCardNum);
                aIntent.putExtra("CardExpire", payExpireDate);
                aIntent.putExtra("CardHolderName", payHolderName);
                aIntent.putExtra("CardId", payId);
                aIntent.putExtra("CardDefault", payDefault);
                aIntent.putExtra("shopid",shopid);
                aIntent.putExtra("amount",amount);
                aIntent.putExtra("currency",currency);
                aIntent.putExtra("shopname",shopname);
                startActivity(aIntent);
                break;

            case R.id.imgPaymentDelete:
                dialogTitle.setText(getResources().getString(R.string.delete_pay));
                dialogDesc.setText(getResources().getString(R.string.delete_pay_permanent));
                layoutDeletePayment.setVisibility(View.VISIBLE);
                break;

            case R.id.tvDeletePageCancel:
                layoutDeletePayment.setVisibility(View.GONE);
                break;

            case R.id.imgclosethankyoupage:
                // Each close button in this switch opens SendTip and finishes this activity.
                Intent imgclosethankyoupage = new Intent(SendTipPayment.this, SendTip.class);
                startActivity(imgclosethankyoupage);
                finish();
                break;

            case R.id.imgthanksclose:
                Intent imgthanksclose = new Intent(SendTipPayment.this, SendTip.class);
                startActivity(imgthanksclose);
                finish();
                break;

            case R.id.imgpaymentClose:
                Intent imgpaymentClose = new Intent(SendTipPayment.this, SendTip.class);
                startActivity(imgpaymentClose);
                finish();
                break;

            // Hides the confirmation panel and sends the delete for the deleteid stored by the
            // adapter's delete callback.
            case R.id.tvDeletePageDelete:
                DisplayMetrics displaymetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                int height = displaymetrics.heightPixels;
                int width = displaymetrics.widthPixels;
                Log.d("TestTag", "dele3 " + paymentList.size());

                layoutDeletePayment.setVisibility(View.GONE);
                DeleteCard();
                Log.d("TestTag", "dele333: " + paymentList.size());
                break;
            case R.id.btnsendtiplay:
                    // An empty payment_id means the last listing held no card with is_default "1",
                    // so the user is told to pick a method and no tip request is sent.
                    if (payment_id.equals("")) {
                        Toast.makeText(this, "" + getResources().getString(R.string.choosepaymethodfromwallet), Toast.LENGTH_LONG).show();
                    }else {
                        paymentapi();
                    }
                break;
            default:
                break;
        }

    }
    /**
     * Starts empty and is set to "2" only by the add button; nothing shown here resets it, so
     * every later resume relists.
     */
    String first= "";
    /**
     * Both of these stack navigation handlers need cardList to have run first, because mStackView
     * is null until then.
     */
    public void onPreClick(View view) {
        mStackView.pre();
    }

    public void onNextClick(View view) {
        mStackView.next();
    }

    /**
     * Expand and collapse both just redraw the adapter; the expend flag only changes the log text.
     */
    public void onItemExpend(boolean expend, int position) {
        if (expend) {
            paymentStackAdapter.notifyDataSetChanged();
            Log.d("TestTag","exxxxx: "+expend);
        } else {
            Log.d("TestTag","exxxxx2: "+expend);
            paymentStackAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends {"user_id", "shop_id"} as integers, encrypted with Utils.aes256Encryption and wrapped
     * under "data", as task 1001. For example uid "42" and shopid "7" give
     * {"user_id":42,"shop_id":7}. A non-numeric or missing id throws, is logged, and nothing is
     * sent.
     */
    public void ListCard(){
        JSONObject params2 = new JSONObject();
        try {
            // Set before sending so that a 40102 refresh replays this request.
            fromApicall = 1001;
            params2.put("user_id", Integer.parseInt(uid));
            params2.put("shop_id", Integer.parseInt(shopid));
            String params = Utils.aes256Encryption(params2.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag","params: "+ params2);
            Log.d("TestTag","obj: "+ obj);
            allFunction.checkMain(obj, "POST", 1001, Constants.getcheckoutpaymentmethods,true,this);
        } catch (Exception e) {
            Log.d("TestTag","payexception : "+e);
        }
    }
    /**
     * Same pattern as ListCard with task 1002, but pm_id is sent as the string id received from
     * the adapter's default toggle.
     */
    public void Defaultcard(){
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1002;
            params2.put("user_id", Integer.parseInt(uid));
            params2.put("pm_id", defaultid);
            String params = Utils.aes256Encryption(params2.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag","params: "+ params2);
            Log.d("TestTag","obj: "+ obj);
            allFunction.checkMain(obj, "POST", 1002, Constants.defaultpaymentmethod,true,this);
        } catch (Exception e) {
            Log.d("TestTag","payexception : "+e);
        }
    }
    /**
     * Same pattern with task 1003, sending deleteid as pm_id.
     */
    public void DeleteCard(){
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1003;
            params2.put("user_id", Integer.parseInt(uid));
            params2.put("pm_id", deleteid);
            String params = Utils.aes256Encryption(params2.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag","params: "+ params2);
            Log.d("TestTag","obj: "+ obj);
            allFunction.checkMain(obj, "POST", 1003, Constants.deletecard,true,this);
        } catch (Exception e) {
            Log.d("TestTag","payexception : "+e);
        }
    }
    @Override
    public void notifySuccessPost(String response) {

    }
    /**
     * Dispatches on the task code given to checkMain: 1001 listing, 1002 default changed, 1003
     * deleted, 1004 tip sent, 40102 tokens refreshed.
     */
    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        Log.d("TestTag","listcard"+ jobj);
        if (int_task_type == 1001){
            try {
                // The list and the default fields are reset first so a default from an earlier
                // listing can't survive a reply that has none.
                paymentList.clear();
                payment_id = "";
                payment_type = "";
                JSONArray carddetArr = jobj.getJSONArray("card_details");
                int defaultitem = 0;
                if (carddetArr.length() != 0) {
                    for (int i = 0; i < carddetArr.length(); i++) {
                        String id = "", brand = "";
                        String exp_month = "";
                        String exp_year = "";
                        String last_four = "";
                        String cardholdername = "";
                        JSONObject jsonObject = carddetArr.getJSONObject(i);
                        id = String.valueOf(jsonObject.getInt("id"));
                        // Entries without a brand use method_name instead. One method name is
                        // skipped with continue, so it is neither listed nor able to become the
                        // default.
                        if (jsonObject.has("brand")) {
                            brand = jsonObject.getString("brand");
                        } else {
                            brand = jsonObject.getString("method_name");
                            if (brand.equals("Apple Pay")){
                                Log.d("TestTag","apple : "+i);
                                continue;
                            }
                        }
                        // Expiry, last four digits and holder name are optional and stay empty
                        // when absent.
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
                        // is_default is required; if it is missing, getInt throws JSONException,
                        // parsing stops and cardList is not called.
                        String is_default = String.valueOf(jsonObject.getInt("is_default"));

                        PaymentPojo paymentPojo = new PaymentPojo();
                        paymentPojo.setId(id);
                        paymentPojo.setPayCardname(brand);
                        paymentPojo.setPayExpireDate(exp_month);
                        paymentPojo.setPayExpireYear(exp_year);
                        paymentPojo.setPayCardNum(last_four);
                        paymentPojo.setCardholder_name(cardholdername);
                        paymentPojo.setPayDefault(is_default);
                        // If several entries have "1", the last one parsed becomes payment_id and
                        // payment_type.
                        if (is_default.equals("1")){
                            payment_id = id;
                            payment_type = brand;
                        }

                        paymentList.add(paymentPojo);
                    }
                    // paycard becomes "1" whenever the server returned any entries, even if every
                    // entry was skipped; it is "0" only for an empty array.
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("paycard", "1");
                    editor.apply();
                } else {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("paycard", "0");
                    editor.apply();
                }
                // Moves the default card to the last index. With three cards and the default at
                // index 0, indexes 0 and 2 swap. With no default, defaultitem stays 0, so the
                // first and last cards swap; a single card is never swapped.
                if (paymentList.size() > 1) {
                    for (int i = 0; i < paymentList.size(); i++) {
                        if (paymentList.get(i).getPayDefault().equals("1")) {
                            defaultitem = i;
                        }
                    }
                    Collections.swap(paymentList, defaultitem, paymentList.size() - 1);
                }
                // Empty when this listing returned no card with is_default "1".
                if (payment_id.equals("")) {
                    allFunction.alertTextBlank(this,"" + getResources().getString(R.string.pls_select_new_default_payment) );
                }
                // Rebuilds the stack even when the list is empty, so stale cards are replaced.
                cardList();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else  if (int_task_type == 1002){
            try {
                // On success it hides the static default-card view, resets the adapter's static
                // expand position to -1 and relists. On failure it only toasts the server message.
                boolean status = jobj.getBoolean("status");
                if (status) {
                    Toast.makeText(this, jobj.getString("message"), Toast.LENGTH_SHORT).show();
                    if (card_viewDefaultPayment != null) {
                        card_viewDefaultPayment.setVisibility(View.GONE);
                    }
                    PaymentStackAdapter.fromexpandPosition = -1;
                    ListCard();
                } else {
                    Toast.makeText(this, jobj.getString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else  if (int_task_type == 1003){
            try {
                // Handled exactly like a set-default reply: on success hide, reset and relist.
                boolean status = jobj.getBoolean("status");
                if (status) {
                    Toast.makeText(this, jobj.getString("message"), Toast.LENGTH_SHORT).show();
                    if (card_viewDefaultPayment != null) {
                        card_viewDefaultPayment.setVisibility(View.GONE);
                    }
                    PaymentStackAdapter.fromexpandPosition = -1;
                    ListCard();
                } else {
                    Toast.makeText(this, jobj.getString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else  if (int_task_type == 1004){
            Log.d("TestTag","jobj 1003: "+jobj);
            try {
               // A false status shows nothing, and any parse error is only printed.
               boolean status = jobj.getBoolean("status");
               if (status) {
                   JSONObject payment = jobj.getJSONObject("payment");
                   String paymentstatus = payment.getString("status");
                   // "requires_action" means the payment needs another step, so the return_url
                   // opens in CheckoutPaymentActivity and the launcher callback handles the
                   // outcome. Any other status counts as finished: the sound plays, the raw status
                   // is toasted and the thank-you panel opens.
                   if (paymentstatus.equals("requires_action")) {
                       String return_url = payment.getString("return_url");
                       Intent intent1 = new Intent(SendTipPayment.this, CheckoutPaymentActivity.class);
                       intent1.putExtra("requesturl",return_url);
                       someActivityResultLauncher.launch(intent1);
                   }else {
                       stopPlaying();
                       mp = MediaPlayer.create(SendTipPayment.this, R.raw.daltavia_notification_breakage_sending);
                       mp.start();
                       Toast.makeText(this, paymentstatus, Toast.LENGTH_SHORT).show();
                       thankyoulay.setVisibility(View.VISIBLE);
                       // The symbol follows the amount, so amount "5" with symbol "€" shows "5€".
                       String x = (amount+currencysymble);
                       tvthankyoudes.setText(getResources().getString(R.string.thankudescription,x, shopname));
                   }
               }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (int_task_type == 40102) {
            // Reply to the token refresh sent from notifyError. Both tokens are stored with
            // commit() so they are written before the request is replayed. If either key is
            // missing, nothing is stored or replayed.
            Log.d("TestTag", "tttjobjeres: " + jobj);
            SharedPreferences.Editor edit = preferences.edit();
            try {
                edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit.putString("token", "" + jobj.getString("id_token"));
                edit.commit();
            } catch (Exception e) {
                return;
            }
            // Replays the request that was recorded last. For example, a tip that failed with
            // 40102 left fromApicall at 1004, so paymentapi runs again with the new token.
            if (fromApicall == 1001) {
                ListCard();
            } else if (fromApicall == 1002) {
                Defaultcard();
            } else if (fromApicall == 1003) {
                DeleteCard();
            } else if (fromApicall == 1004) {
                paymentapi();
            }
        }
    }

    /**
     * Only error 40102 is handled; every other error is ignored. The refresh request sends uid as
     * a string, together with the stored refresh token, as task 40102. fromApicall is left
     * unchanged so that the reply can replay the failed call.
     */
    @Override
    public void notifyError(int error_code, String error, int task_type) {
        if (error_code == 40102) {
            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();

            try {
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
        }
    }
    /**
     * Returns RESULT_OK with "def" = "1" to whichever activity started this one, then closes.
     */
    public void setresult() {
        Intent intent = new Intent();
        intent.putExtra("def", "1");
        setResult(RESULT_OK, intent);
        finish();
    }
    /**
     * Posts the tip as task 1004 with the default card's id, the amount and the currency. Four
     * specific method names map payment_type to the codes "2" to "5"; any other name, such as a
     * card brand, sends "1".
     */
    public void paymentapi(){
        try {
            JSONObject params2 = new JSONObject();
            try {
                fromApicall = 1004;
                // Unlike ListCard, the ids are sent as the raw strings, so they are never parsed
                // and never throw here.
                params2.put("user_id", uid);
                params2.put("shop_id", shopid);
                params2.put("payment_id", payment_id);
                if (payment_type.equals("AliPay")){
                    params2.put("payment_type", "2");
                }else if (payment_type.equals("GPay")) {
                    params2.put("payment_type", "3");
                }else if (payment_type.equals("ApplePay")) {
                    params2.put("payment_type", "4");
                }else if (payment_type.equals("PayPal")) {
                    params2.put("payment_type", "5");
                }else {
                    params2.put("payment_type", "1");
                }
                params2.put("amount", amount);
                params2.put("currency_format", currency);
                params2.put("platform", "1");
                params2.put("success_url", "http://my.app");
                params2.put("failure_url", "https://my.app/failed");

                String params = Utils.aes256Encryption(params2.toString(), this);
                JSONObject obj = new JSONObject();
                obj.put("data", params);
                Log.d("TestTag", "params: " + params2);
                Log.d("TestTag", "obj: " + obj);
                allFunction.checkMain(obj, "POST", 1004, Constants.sellertips, true, this);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TestTag", "addpaymentexception : " + e);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Shows a non-cancelable dialog with a centered message and one OK button; tapping OK just
     * dismisses it. Any exception while styling is swallowed.
     */
    public void alert(String msg, final String type) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(msg);
            builder.setPositiveButton(getResources().getString(R.string.head_ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogs, int whichButton) {
                    if (type.equals("0")){
                    }
                }
            });
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            // The message view and buttons exist only after show(), so this styling must come
            // after it.
            TextView textView = (TextView) dialog.findViewById(android.R.id.message);
            textView.setGravity(Gravity.CENTER);
            Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            // The cast assumes the button sits in a LinearLayout; if it doesn't, the cast throws
            // and the catch leaves the dialog unstyled.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnPositive.getLayoutParams();
            layoutParams.weight = 10;
            layoutParams.gravity = Gravity.CENTER;
            btnPositive.setLayoutParams(layoutParams);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setGravity(Gravity.CENTER);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        } catch (Exception e) {

        }
    }
    /**
     * Relists only after the add screen has been opened, so a newly added card appears when the
     * user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (first.equals("2")){
            ListCard();
        }
    }
    /**
     * Stops, releases and nulls the player, so a second call does nothing.
     */
    private void stopPlaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player, which might otherwise keep running after the activity is gone.
        stopPlaying();
        // Only clear the shared references if they still belong to this instance.
        if (card_viewDefaultPayment != null && card_viewDefaultPayment == findViewById(R.id.card_viewDefaultPayment)) {
            card_viewDefaultPayment = null;
            paymentStackAdapter = null;
        }
    }

    /**
     * Only these five labels are updated; a null view or any other view is ignored, so a late
     * reply can't write over unrelated text.
     */
    @Override
    public void notifyTranslateSuccess(String translatedText, TextView textView, String placeHolder) {
        if (textView != null) {
            if (textView == profileTitle) {
                profileTitle.setText(translatedText);
            }
            if (textView == paymentmethodtextv) {
                paymentmethodtextv.setText(translatedText);
            }
            if (textView == btnsendtip) {
                btnsendtip.setText(translatedText);
            }
            if (textView == seldefpaytextv) {
                seldefpaytextv.setText(translatedText);
            }
            if (textView == tvthankyou) {
                tvthankyou.setText(translatedText);
            }
        }
    }

    /**
     * When a translation fails, the label keeps its resource text.
     */
    @Override
    public void notifyTranslateError(String msg, Exception e) {

    }
}
