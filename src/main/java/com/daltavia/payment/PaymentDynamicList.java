/*
 * Shows the payment methods saved for the user whose id is stored under uid in preferences, as a
 * stack of cards, and lets the user add one, edit one, delete one or make one the default. Each
 * server call (list 1001, set default 1002, delete 1003) encrypts a small JSON body and goes
 * through AllFunction.checkMain, whose reply comes back to notifySuccess under the same task
 * number. A listing reply rebuilds paymentList, then cardList binds a new PaymentStackAdapter
 * whose card callbacks are wired in performAdapterClick; set-default and delete replies reload the
 * list. An expired-token error (40102) sends a refresh request, and its reply stores new tokens
 * and repeats the call recorded in fromApicall. When opened with from set to placeOrder, leaving
 * returns RESULT_OK with def set to 1.
 */
package com.daltavia.payment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for clicks, stack expand events, network replies and
 * translation replies, so each of these arrives in a method below.
 */
public class PaymentDynamicList extends AppCompatActivity implements View.OnClickListener, CardStackView.ItemExpendListener, VolleyCallback, TranslatorCallBack {


    ImageView imgAddPayment, imgBackArrow;
    ImageView imgPaymentDelete;
    Switch switchDefault;
    TextView tvEditPayment, cardholderName, cardName, cardNumber, cardExpireDate;
    TextView yourpaymentmethodtextv;
    TextView profileTitle;
    /**
     * Cleared and refilled in place on every listing reply; the same list instance is handed to
     * each new adapter and to updateData.
     */
    ArrayList<PaymentPojo> paymentList = new ArrayList<>();
    private CardStackView mStackView;
    /**
     * Static, so the latest instance overwrites these; onDestroy nulls both only when they still
     * belong to the instance being destroyed.
     */
    public static PaymentStackAdapter paymentStackAdapter;
    public static CardView card_viewDefaultPayment;

    TextView dialogTitle, dialogDesc, tvDeletePageCancel, tvDeletePageDelete;
    LinearLayout layoutDeletePayment;


    String payId, payDefault, payCardname, payCardNum, payExpireDate, payHolderName;
    /**
     * Default flag of the card picked for deletion, copied in from OnViewDeleteListioner.
     */
    String defaultVal = "";
    /**
     * Task number of the last list, default or delete request sent; the token-refresh reply reads
     * it to know which call to repeat.
     */
    int fromApicall=1001;

    SharedPreferences preferences;
    String paymentPrefName = "payment_pref";
    SharedPreferences paymentpref;
    SharedPreferences.Editor pay_edit;
    AllFunction allFunction;
    private String uid = "";
    /**
     * Set by the adapter's default toggle just before Defaultcard reads it as pm_id.
     */
    private String defaultid = "";
    /**
     * Set when the delete overlay opens and sent as pm_id once the user confirms.
     */
    private String deleteid = "";
    int deletepos;
    TranslatorClass translatorClass;
    ActivityResultLauncher<Intent> someActivityResultLauncher;

    /**
     * Copied from the "from" extra; compared with placeOrder on back to choose between returning a
     * result and just finishing.
     */
    private String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_dynamic_list);

        // setStatusBarColor exists only from API 21, hence the version check; the translucent flag
        // is cleared so the colour shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_blue));
        }

        translatorClass = new TranslatorClass(this);
        allFunction = new AllFunction(this);

        paymentpref = getSharedPreferences(paymentPrefName, Activity.MODE_PRIVATE);
        preferences = getSharedPreferences(Constants.PrefName, Activity.MODE_PRIVATE);
        // Read before init, because init ends in ListCard, which parses this id into the first
        // request.
        uid = preferences.getString("uid", "");
        pay_edit = paymentpref.edit();
        // init already sends the first listing request, so the launcher and the from extra below
        // are set up after that request has gone out.
        init();

        // AndroidX requires launchers to be registered before the activity reaches STARTED, so
        // this has to stay in onCreate. Any return reloads the card list, because
        // AddPaymentMethod finishes without setting a result after a method is added.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult> () {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        ListCard();
                    }
                });

        // from is read only after init, so it is ready by the time a click or back press compares
        // it.
        Intent intent = getIntent ();
        Bundle bundle = intent.getExtras ();
        if (bundle != null) {
            try {
                from = bundle.getString ("from");
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * Binds the views, sets the default titles, asks for their translation, hooks the click
     * listeners and starts the first card load.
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

        yourpaymentmethodtextv = findViewById(R.id.yourpaymentmethodtextv);
        profileTitle = findViewById(R.id.profileTitle);
        layoutDeletePayment = findViewById(R.id.layoutDeletePayment);
        dialogTitle = findViewById(R.id.dialogTitle);
        dialogDesc = findViewById(R.id.dialogDesc);
        tvDeletePageCancel = findViewById(R.id.tvDeletePageCancel);
        tvDeletePageDelete = findViewById(R.id.tvDeletePageDelete);
        card_viewDefaultPayment = findViewById(R.id.card_viewDefaultPayment);

        // The resource text is set first because methodTranslate is handed the view's current
        // text; the translated result replaces it later in notifyTranslateSuccess.
        yourpaymentmethodtextv.setText(getResources().getString(R.string.ur_payment_method));
        profileTitle.setText(getResources().getString(R.string.payment));

        translatorClass.methodTranslate(this, yourpaymentmethodtextv, "", yourpaymentmethodtextv.getText().toString());
        translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());

        imgAddPayment.setOnClickListener(this);
        imgBackArrow.setOnClickListener(this);
        tvDeletePageCancel.setOnClickListener(this);
        tvDeletePageDelete.setOnClickListener(this);
        ListCard();

    }

    /**
     * Rebuilds the stack on every listing reply: a fresh adapter over paymentList sized to the
     * screen width, reset static adapter flags, then a delayed data push.
     */
    private void cardList() {
        Log.d("TestTag", "paymentsize : " + paymentList.size());
        mStackView = (CardStackView) findViewById(R.id.stackview_main);
        mStackView.setItemExpendListener(this);
        mStackView.setNumBottomShow(paymentList.size());

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        // The adapter is stored in the static field and must exist before performAdapterClick
        // registers its callbacks below.
        paymentStackAdapter = new PaymentStackAdapter(this, mStackView, paymentList, width,"PaymentDynamicList");
        mStackView.setAdapter(paymentStackAdapter);
        PaymentStackAdapter.deleteClick = false;
        PaymentStackAdapter.from = false;
        // The data is pushed again 200 ms later with count reset; the null check covers onDestroy
        // having cleared the static adapter before the runnable fires.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PaymentStackAdapter.count = 0;
                if (paymentStackAdapter != null) {
                    paymentStackAdapter.updateData(paymentList);
                }
            }
        }, 200);

        // The move-down animator is set only when no card is selected (position -1).
        int selected = mStackView.getSelectPosition();
        if (selected == -1) {
            mStackView.setAnimatorAdapter(new AllMoveDownAnimatorAdapter(mStackView, width), width);
        }
        // Each new adapter starts without callbacks, so this must follow every adapter creation.
        performAdapterClick();

    }

    /**
     * Registers the card callbacks on the current adapter: the default toggle sends a set-default
     * request, delete opens the confirmation overlay, and edit hands the card's fields to
     * EditPaymentMethod.
     */
    private void performAdapterClick() {

        paymentStackAdapter.setOnViewStatsClick(new PaymentStackAdapter.OnViewStatsClick() {
            @Override
            public void OnViewStatsClickListioner(boolean checked, int position, String payId) {

                Log.d("TestTag", "dssfs: " + position + " " + checked);

                // Only payId is used; the set-default request is sent whatever checked or position
                // holds.
                defaultid = payId;

                Defaultcard();
            }

            @Override
            public void OnViewDeleteListioner(int position, String payId, String defaultVal) {
                PaymentDynamicList.this.defaultVal = defaultVal;
                dialogTitle.setText(getResources().getString(R.string.delete_pay));
                dialogDesc.setText(getResources().getString(R.string.delete_pay_permanent));
                // Nothing is deleted yet: the request waits for tvDeletePageDelete, and
                // tvDeletePageCancel just hides the overlay.
                layoutDeletePayment.setVisibility(View.VISIBLE);
                deletepos = position;
                deleteid = payId;
            }


            @Override
            public void OnViewWithdrawListioner(int position, String payId, String payDefault) {


            }

            @Override
            public void OnViewEditListioner(int position, String payCardname, String payCardNum, String payExpireDate, String payHolderName, String payId, String payDefault) {
                Intent aIntent = new Intent(PaymentDynamicList.this, EditPaymentMethod.class);
                aIntent.putExtra("CardType", payCardname);
                aIntent.putExtra("CardNumber", payCardNum);
                aIntent.putExtra("CardExpire", payExpireDate);
                aIntent.putExtra("CardHolderName", payHolderName);
                aIntent.putExtra("CardId", payId);
                aIntent.putExtra("CardDefault", payDefault);
                aIntent.putExtra("from", "Pay");
                startActivity(aIntent);
                // Finishing removes this list from the back stack, so the edit screen does not
                // return here through the result launcher.
                finish();
            }

        });
    }

    /**
     * Dispatches by view id; views without this listener never reach their case.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgAddPayment:
                Intent aAddpaymentMethod = new Intent(PaymentDynamicList.this, AddPaymentMethod.class);
                aAddpaymentMethod.putExtra("from",from);
                aAddpaymentMethod.putExtra("paytype","payment");
                // Launched through the launcher so that any return from AddPaymentMethod reloads
                // the list in its callback.
                someActivityResultLauncher.launch(aAddpaymentMethod);

                break;
            case R.id.imgBackArrow:
                // Opened from order placement, the back arrow returns a result instead of plainly
                // finishing, matching onBackPressed.
                if (from.equals ("placeOrder")) {
                    setresult ();
                } else {
                    finish();
                }
                break;
            case R.id.imgPaymentDelete:
                dialogTitle.setText(getResources().getString(R.string.delete_pay));
                dialogDesc.setText(getResources().getString(R.string.delete_pay_permanent));
                layoutDeletePayment.setVisibility(View.VISIBLE);
                break;
            case R.id.tvDeletePageCancel:
                layoutDeletePayment.setVisibility(View.GONE);
                break;
            // DeleteCard only sends the request; paymentList changes when the reply reloads it, so
            // both size logs print the same count, e.g. 3 and 3.
            case R.id.tvDeletePageDelete:
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int height = displayMetrics.heightPixels;
                int width = displayMetrics.widthPixels;
                Log.d("TestTag", "dele3 " + paymentList.size());
                layoutDeletePayment.setVisibility(View.GONE);
                DeleteCard();
                Log.d("TestTag", "dele333: " + paymentList.size());

                break;
            case R.id.tvEditPayment:
                Intent aIntent = new Intent(PaymentDynamicList.this, EditPaymentMethod.class);
                aIntent.putExtra("CardType",payCardname);
                aIntent.putExtra("CardNumber",payCardNum);
                aIntent.putExtra("CardExpire",payExpireDate);
                aIntent.putExtra("CardHolderName",payHolderName);
                aIntent.putExtra("CardId",payId);
                aIntent.putExtra("CardDefault",payDefault);
                aIntent.putExtra("from","Pay");

                startActivity(aIntent);
                break;

        }
    }

    /**
     * mStackView is bound in cardList, so this needs at least one listing reply to have arrived
     * first.
     */
    public void onPreClick(View view) {
        mStackView.pre();
    }


    public void onNextClick(View view) {
        mStackView.next();
    }



    /**
     * Both branches redraw the whole adapter; expend only changes the log text.
     */
    @Override
    public void onItemExpend(boolean expend, int expandPosition) {
        if (expend) {
            paymentStackAdapter.notifyDataSetChanged();
            Log.d("TestTag", "exxxxx: " + expend);
        } else {
            Log.d("TestTag", "exxxxx2: " + expend);
            paymentStackAdapter.notifyDataSetChanged();
        }
    }



    /**
     * Same rebuild as cardList, except the animator is always set and the adapter's static flags
     * are left as they are; mStackView must already be bound.
     */
    public void adapterMethod(){

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        paymentStackAdapter = new PaymentStackAdapter(this, mStackView, paymentList, width, "PaymentDynamicList");
        mStackView.setAdapter(paymentStackAdapter);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (paymentStackAdapter != null) {
                    paymentStackAdapter.updateData(paymentList);
                }
            }
        }, 200);

        mStackView.setAnimatorAdapter(new AllMoveDownAnimatorAdapter(mStackView, width), width);
        performAdapterClick();

    }



    /**
     * Records 1001 before sending so that a token refresh can repeat this call. For uid "42" the
     * body is {"user_id":42}, encrypted and wrapped as {"data": ...}. An empty or non-numeric uid
     * makes parseInt throw, which is only logged, so no request is sent.
     */
    public void ListCard(){
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            fromApicall=1001;
            params2.put("user_id",Integer.parseInt(uid));
            String params = Utils.aes256Encryption(params2.toString(), PaymentDynamicList.this);
            obj.put("data",params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1001, Constants.getuserpaymentmethod, true, PaymentDynamicList.this);

        }catch (Exception e){
            Log.d("TestTag","payexception : "+e);

        }

    }

    /**
     * Same envelope as ListCard, adding pm_id taken from defaultid; records 1002 for a retry after
     * a token refresh.
     */
    public void Defaultcard(){
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            fromApicall=1002;
            params2.put("user_id",Integer.parseInt(uid));
            params2.put("pm_id",defaultid);
            String params = Utils.aes256Encryption(params2.toString(), PaymentDynamicList.this);
            obj.put("data",params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1002, Constants.defaultpaymentmethod, true, PaymentDynamicList.this);

        }catch (Exception e){
            Log.d("TestTag","payexception : "+e);

        }

    }

    /**
     * Same envelope with pm_id taken from deleteid; records 1003 for a retry after a token
     * refresh.
     */
    public void DeleteCard(){
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            fromApicall=1003;
            params2.put("user_id",Integer.parseInt(uid));
            params2.put("pm_id",deleteid);
            String params = Utils.aes256Encryption(params2.toString(), PaymentDynamicList.this);
            obj.put("data",params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1003, Constants.deletecard, true, PaymentDynamicList.this);

        }catch (Exception e){
            Log.d("TestTag","payexception : "+e);

        }

    }


    @Override
    public void notifySuccessPost(String result) {

    }

    /**
     * Routes each reply by the task number given to checkMain: 1001 listing, 1002 set default,
     * 1003 delete, 40102 token refresh.
     */
    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        // Key names tested with has() for the optional card fields below.
        String cardholder_name="cardholder_name"; String last_four="last_four";
        String exp_year="exp_year"; String exp_month="exp_month";
        // token refresh responses carry credentials and are not logged
        if (int_task_type != 40102) {
            Log.d("TestTag", "listcard" + jobj);
        }


        if (int_task_type == 1001) {
            try {
                // Cleared first so that a reload replaces the cards instead of adding to them.
                paymentList.clear();
                JSONArray carddetArr = jobj.getJSONArray("card_details");
                int defaultItem=0;
                if(carddetArr.length() != 0) {
                    for (int i = 0; i < carddetArr.length(); i++) {

                        String Brand="";
                        String Last_four="";
                        String Exp_month="";
                        String Exp_year="";
                        String id="";
                        String Is_default="";
                        String Holdername="";
                        JSONObject jsonObject = carddetArr.getJSONObject(i);
                        // id and is_default are read with getInt, so an entry missing either
                        // throws, ends the loop and skips cardList through the catch below.
                        id = String.valueOf(jsonObject.getInt("id"));
                        // Card entries carry a brand; other methods fall back to method_name as
                        // their display name.
                        if(jsonObject.has("brand")) {
                            Brand = jsonObject.getString("brand");
                        }else{
                            Brand = jsonObject.getString("method_name");
                            // Apple Pay entries are not listed
                            if(Brand.equals ("Apple Pay")){
                                int apple=i;
                                Log.d ("TestTag", "apple : "+apple);
                                continue;
                            }
                        }
                        // Optional fields stay "" when absent; a month of 7 becomes "7" with no
                        // zero padding.
                        if(jsonObject.has(exp_month)){
                            Exp_month = String.valueOf(jsonObject.getInt("exp_month"));
                        }
                        if(jsonObject.has(exp_year)){
                            Exp_year = String.valueOf(jsonObject.getInt("exp_year"));
                        }
                        if(jsonObject.has(last_four)){
                             Last_four =jsonObject.getString("last_four");
                        }
                        if(jsonObject.has(cardholder_name)){
                            Holdername =jsonObject.getString("cardholder_name");
                        }
                        // Stored as "1" or "0"; the swap below looks for "1".
                        Is_default= String.valueOf(jsonObject.getInt("is_default"));
                        PaymentPojo paymentPojo = new PaymentPojo();
                        paymentPojo.setId(id);
                        paymentPojo.setPayCardname(Brand);
                        paymentPojo.setPayExpireDate(Exp_month);
                        paymentPojo.setPayExpireYear(Exp_year);
                        paymentPojo.setPayCardNum(Last_four);
                        paymentPojo.setCardholder_name(Holdername);
                        paymentPojo.setPayDefault(Is_default);
                        Is_default.equals("1");
                        paymentList.add(paymentPojo);
                    }
                }

                // move the default card to the end of the stack
                if(paymentList.size()>1){
                // The last default found wins. With A, B(default), C: defaultItem is 1 and the
                // swap gives A, C, B. With no default, defaultItem stays 0, so A, B, C becomes C,
                // B, A.
                for(int i=0;i<paymentList.size();i++){
                    if(paymentList.get(i).getPayDefault().equals("1")){
                        defaultItem=i;
                    }
                }
                Collections.swap(paymentList, defaultItem, paymentList.size() - 1);}

                // Runs even when every entry was skipped, leaving an empty stack.
                cardList();

            } catch (Exception e) {
                Log.d("TestTag", "exception: " + e);
                e.printStackTrace();
            }

        } else if (int_task_type == 1002) {
            try {
                // A reply without status throws JSONException, which is only printed, so no toast
                // is shown and nothing reloads.
                boolean status = jobj.getBoolean("status");
                if (status) {
                    Toast.makeText(this, jobj.getString("message"), Toast.LENGTH_SHORT).show();
                    if (card_viewDefaultPayment != null) {
                        card_viewDefaultPayment.setVisibility(View.GONE);
                    }
                    // The adapter's static expanded position goes back to -1 before the reload
                    // builds a new adapter.
                    PaymentStackAdapter.fromexpandPosition=-1;
                    ListCard();
                } else {

                    Toast.makeText(this, jobj.getString("message"), Toast.LENGTH_SHORT).show();
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        else if (int_task_type == 1003) {
            try {
                boolean status = jobj.getBoolean("status");
                if (status) {
                    Toast.makeText(this, jobj.getString("message"), Toast.LENGTH_SHORT).show();
                    if (card_viewDefaultPayment != null) {
                        card_viewDefaultPayment.setVisibility(View.GONE);
                    }
                    PaymentStackAdapter.fromexpandPosition=-1;
                    ListCard();
                } else {

                    Toast.makeText(this, jobj.getString("message"), Toast.LENGTH_SHORT).show();
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        else if (int_task_type == 40102) {
            Log.d("TestTag", "tttjobjeres");
            SharedPreferences.Editor edit = preferences.edit ();
            try {
                // A reply missing either token is ignored, and the retry below is skipped.
                edit.putString ("refresh_token", "" + jobj.getString ("refresh_token"));
                edit.putString ("token", "" + jobj.getString ("id_token"));
                // commit writes synchronously, so the tokens are stored before the retry below is
                // sent.
                edit.commit ();
            } catch (Exception ignored) {
                return;
            }

            // retry the call that failed on the expired token
            if (fromApicall==1001) {
                ListCard();
            }
            else if (fromApicall==1002) {
               Defaultcard();
            }
            else if (fromApicall==1003) {
                DeleteCard();
            }
        }
    }

    @Override
    public void notifyError(int error_code, String error, int task_type) {

        if (error_code == 40102) {
            JSONObject params2 = new JSONObject ();
            JSONObject obj = new JSONObject ();
            try {
                params2.put ("user_id", "" + uid);
                params2.put ("refresh_token", preferences.getString ("refresh_token", ""));

                String params = Utils.aes256Encryption (params2.toString (), this);
                obj.put ("data", params);
                Log.v ("TestTag", "params: " + params);
                Log.v ("TestTag", "obj: " + obj);
            } catch (Exception e) {
                Log.v ("TestTag", "e: " + e);
            }
            // Task 40102 routes the reply to the refresh branch of notifySuccess.
            allFunction.checkMain (obj, "POST", 40102, Constants.refreshToken, false, this);

        }

    }

    @Override
    protected void onDestroy() {
        // Only clear the shared references if they still belong to this instance.
        if (card_viewDefaultPayment != null && card_viewDefaultPayment == findViewById(R.id.card_viewDefaultPayment)) {
            // With the adapter nulled, a pending 200 ms runnable from cardList or adapterMethod
            // skips its update.
            card_viewDefaultPayment = null;
            paymentStackAdapter = null;
        }
        super.onDestroy();
    }

    /**
     * Same rule as the back arrow: a placeOrder caller gets a result, any other caller a plain
     * finish.
     */
    @Override
    public void onBackPressed() {
        if(from.equals ("placeOrder")){
            setresult ();
        }else {
            finish ();
        }
    }

    /**
     * Returns RESULT_OK with def set to 1 to the caller, then closes this screen.
     */
    public void setresult() {
        Intent intent = new Intent();
        intent.putExtra("def", "1");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void notifyTranslateSuccess( String result, TextView t, String placetext) {

        if (t != null) {
            if (t == yourpaymentmethodtextv) {
                yourpaymentmethodtextv.setText(result);
            }
            if (t == profileTitle) {
                profileTitle.setText(result);
            }

        }


    }

    /**
     * Translation failures are ignored, so the resource texts set in init stay on screen.
     */
    @Override
    public void notifyTranslateError(String error, Exception ee) {

    }
}
