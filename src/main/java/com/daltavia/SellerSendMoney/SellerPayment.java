/*
 * Lets a signed-in user send money to a supplier, who is named by the launching intent, using a
 * saved payment method chosen from a card stack. onCreate reads the supplier extras and the stored
 * user values, binds and translates the views, builds one VolleyCallback and asks for the card
 * list. Each request (list, set default, delete, send) is encrypted, posted through AllFunction
 * with its own task type code and handled in the matching branch of that callback. The list
 * response fills paymentList and the default card's id and type, and cardList then builds the card
 * stack. One overlay dialog serves both delete and send confirmation, and the dialog title's tag
 * decides which request its confirm button sends. A send that needs further action opens a
 * checkout screen whose result comes back through the registered result launcher.
 */
package com.daltavia.SellerSendMoney;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.PaymentPojo;
import com.daltavia.payment.EditPaymentMethod;
import com.daltavia.payment.PaymentDynamicList;
import com.daltavia.shop.CheckoutPaymentActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for its own views and as the card stack's expand listener, so onClick
 * and onItemExpend receive those events.
 */
public class SellerPayment extends AppCompatActivity implements View.OnClickListener, CardStackView.ItemExpendListener {

    TextView dialogTitle,dialogDesc;
    ImageView threedotimg;
    TextView tvSend,tvCurrency,tvEmail,tvMobile,tvName,notestextv,reftextv,amounttextv;
    EditText etAmount;
    EditText etRef;
    EditText etDesc;
    TextView tvDeletePageCancel;
    TextView tvDeletePageDelete;
    LinearLayout layoutDeleteSizeSetPage,layoutConfirmPayment;
    RelativeLayout layoutHideWhiteCorner;
    String supName="",supEmail="",supMob="";
    String supplierId="";
    /**
     * Task type of the most recent request started by ListCard, Defaultcard, DeleteCard or
     * paymentapi, each of which sets it before posting; the callback's last else branch reads it
     * to send that request again.
     */
    int fromApicall=0;
    int deletepos;
    String name="",lastName="",email="",uid="";
    String photoUrl="",mobilenumber="";
    private CardStackView mStackView;
    /**
     * Static, so the adapter outlives this instance until onDestroy clears it; it is replaced each
     * time cardList runs.
     */
    public static PaymentStackAdapter paymentStackAdapter;
    FrameLayout frame_list_card_item;
    /**
     * Static like the adapter; the set-default and delete success branches hide it only when it is
     * non-null.
     */
    public static CardView card_viewDefaultPayment;
    TextView tvpaymentmethod;
    ImageView imgAddPayment;
    String refreshToken="";
    String sellerShopper="";
    AllFunction allFunction;
    /**
     * Static and reassigned in every onCreate; the callback and the refresh flow read and write it
     * after startup.
     */
    public static SharedPreferences preferences;
    /**
     * payment_id and payment_type are reset and then filled from the entry marked default in each
     * list response; an empty payment_id stops sendValidation, and payment_type picks the code
     * paymentapi sends.
     */
    String payment_id="",payment_type="",currencyValue="";
    ArrayList<PaymentPojo> paymentList=new ArrayList<>();
    /**
     * defaultid and deleteid are set by the adapter listeners just before Defaultcard or
     * DeleteCard reads them; amount, currency and shopname are only forwarded to the edit screen.
     */
    private String defaultid="",deleteid="",from="",shopid="",currency="",amount="",shopname="";
    MediaPlayer mp;
    TranslatorClass translatorClass;
    /**
     * Set to "2" when the add-payment screen is opened, so onResume knows to reload the card list.
     */
    String first="";
    TextView profileTitle;
    private String defaultVal = "";
    /**
     * Registered in onCreate and launched only from the send response when the payment needs
     * further action.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher;

    /**
     * Order matters here: the intent extras and stored values must be read before init, because
     * init shows them and ends by sending the first list request with uid and supplierId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_payment);
        // The status bar colour setters only exist from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }
        translatorClass = new TranslatorClass();
        getIntentMethod();
        // Missing keys read as empty strings; an empty uid later makes Integer.parseInt throw
        // inside the request builders, which log it and send nothing.
        preferences = getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname", "");
        uid = preferences.getString("uid", "");
        Log.d("TestTag", "uid: " + uid);
        email = preferences.getString("email", "");
        photoUrl = preferences.getString("photoUrl", "").trim();
        sellerShopper = preferences.getString("signas", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        refreshToken = preferences.getString("refresh_token", "").trim();
        shopid = preferences.getString("shopid", "").trim();
        currencyValue = preferences.getString("sellercurrency","");
        // init also creates allFunction, so no request can be posted before this call.
        init();
        // Receives the checkout screen's result; only RESULT_OK with a non-null "status" extra is
        // acted on, and other codes or statuses leave this screen as it is.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // There are no request codes
                            Intent data = result.getData();
                            if(data != null){
                                String status = data.getStringExtra("status");
                                if ( status != null ) {

                                    if (status.equals("0")) {

                                        // Status "0" is treated as a finished payment: the list
                                        // screen is opened, this activity finishes, and the sound
                                        // still plays because finish only schedules destruction.
                                        Intent i = new Intent(SellerPayment.this, SendMoneySeller.class);
                                        startActivity(i);
                                        finish();
                                        // Any player still running is stopped and released first,
                                        // so starting a new one never leaks the old one.
                                        stopPlaying();

                                        mp = MediaPlayer.create(SellerPayment.this, R.raw.daltavia_notification_breakage_sending);
                                        mp.start();
                                        releaseWhenDone();

                                    } else if (status.equals("2")) {

                                        // Status "2" shows a blocking failure alert and stays on
                                        // this screen, so the user can try again.
                                        alert("Payment Failed", "0");


                                    }

                                }
                            }
                        }
                    }
                });

    }



    /**
     * When there are no extras the four supplier fields keep their empty defaults; a missing key
     * inside a present bundle makes getString return null instead.
     */
    private void getIntentMethod() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            supName = bundle.getString("sup_name");
            supEmail = bundle.getString("sup_email");
            supMob = bundle.getString("sup_mobile");
            supplierId = bundle.getString("supplierId");
        }
    }

    /**
     * Stops and releases the current player and clears the field, so releasing it twice is not
     * possible.
     */
    private void stopPlaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }

    /**
     * Must be called right after mp is created, as it dereferences mp. On completion it releases
     * the finished player but clears the field only if it still points to that player, so a newer
     * sound started since then keeps its reference.
     */
    private void releaseWhenDone() {
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
                if (mp == player) {
                    mp = null;
                }
            }
        });
    }

    /**
     * Binds the views, fills the supplier and label texts, wires the click listeners, and builds
     * the callback that handles every server response for this screen, then asks for the card
     * list.
     */
    private void init() {
        tvSend = findViewById(R.id.tvSend);
        tvName = findViewById(R.id.tvName);
        tvMobile = findViewById(R.id.tvMobile);
        tvEmail = findViewById(R.id.tvEmail);
        profileTitle = findViewById(R.id.profileTitle);
        amounttextv = findViewById(R.id.amounttextv);
        reftextv = findViewById(R.id.reftextv);
        tvpaymentmethod = findViewById(R.id.tvpaymentmethod);
        notestextv = findViewById(R.id.notestextv);
        threedotimg = findViewById(R.id.threedotimg);
        etAmount = findViewById(R.id.etAmount);
        etRef = findViewById(R.id.etRef);
        etDesc = findViewById(R.id.etDesc);
        tvDeletePageCancel = findViewById(R.id.tvDeletePageCancel);
        dialogTitle = findViewById(R.id.dialogTitle);
        tvDeletePageDelete = findViewById(R.id.tvDeletePageDelete);
        dialogDesc = findViewById(R.id.dialogDesc);
        layoutDeleteSizeSetPage = findViewById(R.id.layoutDeleteSizeSetPage);
        layoutConfirmPayment = findViewById(R.id.layoutConfirmPayment);
        layoutHideWhiteCorner = findViewById(R.id.layoutHideWhiteCorner);
        card_viewDefaultPayment = findViewById(R.id.card_viewDefaultPayment);
        frame_list_card_item = findViewById(R.id.frame_list_card_item);
        mStackView = findViewById(R.id.stackview_main);
        tvCurrency = findViewById(R.id.tvCurrency);
        // currencyValue comes from the stored "sellercurrency" value and is also appended to the
        // amount in the confirm text.
        tvCurrency.setText(currencyValue);

        tvName.setText(supName);
        tvMobile.setText(supMob);
        tvEmail.setText(supEmail);

        profileTitle = findViewById(R.id.profileTitle);
        amounttextv = findViewById(R.id.amounttextv);
        reftextv = findViewById(R.id.reftextv);
        tvpaymentmethod = findViewById(R.id.tvpaymentmethod);
        notestextv = findViewById(R.id.notestextv);
        imgAddPayment = findViewById(R.id.imgAddPayment);

        profileTitle.setText(getResources().getString(R.string.payment));
        amounttextv.setText(getResources().getString(R.string.supplier_amount));
        reftextv.setText(getResources().getString(R.string.supplier_ref));
        tvpaymentmethod.setText(getResources().getString(R.string.tvpaymentmethod));
        notestextv.setText(getResources().getString(R.string.notes));
        // The tag, not the visible text, is what onClick compares later, so the tag must be reset
        // whenever the dialog is reused for another action.
        dialogTitle.setText(getResources().getString(R.string.delete_size));
        dialogTitle.setTag(getResources().getString(R.string.delete_size));
        dialogDesc.setText(getResources().getString(R.string.delete_permanently));
        tvDeletePageCancel.setText(getResources().getString(R.string.cancel));
        tvDeletePageDelete.setText(getResources().getString(R.string.delete));

        // Each label is passed with its current text, so the resource strings must be set before
        // these calls.
        translatorClass.adaptermethodTranslate(this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.adaptermethodTranslate(this, amounttextv, "", amounttextv.getText().toString());
        translatorClass.adaptermethodTranslate(this, reftextv, "", reftextv.getText().toString());
        translatorClass.adaptermethodTranslate(this, tvpaymentmethod, "", tvpaymentmethod.getText().toString());
        translatorClass.adaptermethodTranslate(this, notestextv, "", notestextv.getText().toString());
        translatorClass.adaptermethodTranslate(this, dialogTitle, "", dialogTitle.getText().toString());
        translatorClass.adaptermethodTranslate(this, dialogDesc, "", dialogDesc.getText().toString());
        translatorClass.adaptermethodTranslate(this, tvDeletePageCancel, "", tvDeletePageCancel.getText().toString());
        translatorClass.adaptermethodTranslate(this, tvDeletePageDelete, "", tvDeletePageDelete.getText().toString());
        translatorClass.adaptermethodTranslate(this, tvSend, "", tvSend.getText().toString());

        tvSend.setOnClickListener(this);
        tvDeletePageCancel.setOnClickListener(this);
        tvDeletePageDelete.setOnClickListener(this);
        imgAddPayment.setOnClickListener(this);

        // One callback for all requests: notifySuccess branches on the task type given to
        // checkMain, and notifyError handles the token refresh and a failed send.
        final VolleyCallback callback = new VolleyCallback() {
            @Override
            public void notifySuccessPost(String result) {

            }

            @Override
            public void notifySuccess(JSONObject jobj, int int_task_type) {

                // Card list response. Each entry in "card_details" becomes a PaymentPojo, and the
                // default entry sets payment_id and payment_type.
                if (int_task_type == 1001) {
                    Log.d("TestTag", "jobj 1005: " + jobj);
                    try {
                        // Clearing first means a reload replaces the list instead of appending,
                        // and a response without a default leaves payment_id empty instead of
                        // stale.
                        paymentList.clear();
                        payment_id = "";
                        payment_type = "";
                        JSONArray jsonArr = jobj.getJSONArray("card_details");
                        if (jsonArr.length() != 0)        // check if Arraylist have value
                        {
                            for (int i = 0; i < jsonArr.length(); i++) {
                                String payCardNum = "";
                                String payExpireDate = "";
                                String payCardname = "";
                                String payDefault = "";
                                String payExpireYear = "";
                                String payId = "";
                                String payHoldername = "";
                                JSONObject dataObj = jsonArr.getJSONObject(i);
                                // "id" and "is_default" are read with getInt, so an entry without
                                // them throws JSONException; the catch below then skips the rest,
                                // and the list keeps only the entries added so far.
                                payId = String.valueOf(dataObj.getInt("id"));
                                // An entry that has no "brand" is named by "method_name" and may
                                // be skipped by the check below, so it never reaches the list.
                                if (dataObj.has("brand")) {
                                    payCardname = dataObj.getString("brand");
                                } else {
                                    payCardname = dataObj.getString("method_name");
                                    if (payCardname.equals("Apple Pay")) {
                                        Log.d("TestTag", "apple : " + i);
                                        // Apple Pay entries are not listed
                                        continue;
                                    }
                                }
                                // Expiry, last four digits and holder name are optional and stay
                                // empty strings when absent.
                                if (dataObj.has("exp_month")) {
                                    payExpireDate = String.valueOf(dataObj.getInt("exp_month"));
                                }
                                if (dataObj.has("exp_year")) {
                                    payExpireYear = String.valueOf(dataObj.getInt("exp_year"));
                                }
                                if (dataObj.has("last_four")) {
                                    payCardNum = dataObj.getString("last_four");
                                }
                                if (dataObj.has("cardholder_name")) {
                                    payHoldername = dataObj.getString("cardholder_name");
                                }
                                payDefault = String.valueOf(dataObj.getInt("is_default"));
                                PaymentPojo paymentPojo = new PaymentPojo();
                                paymentPojo.setId(payId);
                                paymentPojo.setPayCardname(payCardname);
                                paymentPojo.setPayExpireDate(payExpireDate);
                                paymentPojo.setPayExpireYear(payExpireYear);
                                paymentPojo.setPayCardNum(payCardNum);
                                paymentPojo.setCardholder_name(payHoldername);
                                paymentPojo.setPayDefault(payDefault);
                                // If several entries are marked "1", the last one parsed becomes
                                // the default used for sending.
                                if (payDefault.equals("1")) {
                                    payment_id = payId;
                                    payment_type = payCardname;
                                }
                                paymentList.add(paymentPojo);
                            }
                            // The flag reflects the raw array, not the filtered list: an array
                            // whose only entries are skipped still stores "1" while the list stays
                            // empty.
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("paycard", "1");
                            editor.apply();
                        } else {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("paycard", "0");
                            editor.apply();
                        }
                        // Reached both when the list is empty and when no entry is marked default,
                        // so the user is asked to pick one either way.
                        if (payment_id.equals("")) {
                            allFunction.alertTextBlank(SellerPayment.this, getResources().getString(R.string.pls_select_new_default_payment));
                        }
                        if (paymentList.size() != 0) {
                            // Ends as the index of the last entry marked "1", or 0 when none is.
                            int defaultitem=0;
                            for (int i = 0; i < paymentList.size(); i++) {
                                if (paymentList.get(i).getPayDefault().equals("1")) {
                                    defaultitem=i;
                                }
                            }
                            frame_list_card_item.setVisibility(View.GONE);
                            mStackView.setVisibility(View.VISIBLE);
                            // Moves the default card to the end. For example, with three cards and
                            // the default at index 0, indexes 0 and 2 swap and the default becomes
                            // the last item; with one card nothing moves.
                            if(paymentList.size()>1){
                                Collections.swap(paymentList, defaultitem, paymentList.size() - 1);
                            }
                            cardList();

                        }else{
                            frame_list_card_item.setVisibility(View.VISIBLE);
                            mStackView.setVisibility(View.GONE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (int_task_type == 1002) {
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            Toast.makeText(SellerPayment.this, jobj.getString("message"), Toast.LENGTH_SHORT).show();
                            if (card_viewDefaultPayment != null) {
                                card_viewDefaultPayment.setVisibility(View.GONE);
                            }
                            paymentStackAdapter.fromexpandPosition=-1;
                            Log.d("TestTag", "33");
                            ListCard();
                        } else {
                            Toast.makeText(SellerPayment.this, jobj.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (int_task_type == 1003) {
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            Toast.makeText(SellerPayment.this, jobj.getString("message"), Toast.LENGTH_SHORT).show();

                            if (card_viewDefaultPayment != null) {
                                card_viewDefaultPayment.setVisibility(View.GONE);
                            }
                            paymentStackAdapter.fromexpandPosition=-1;
                            Log.d("TestTag", "34");
                            ListCard();
                            } else {
                            Toast.makeText(SellerPayment.this, jobj.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // This chain continues the one above, so its final else runs only for responses
                // to other task types. That else resends whichever request fromApicall names.
                else if (int_task_type == 1004) {
                    Log.d("TestTag", "jobj 1003: " + jobj);
                    // The overlay is closed and the send button shown again before the status is
                    // read, so the dialog never stays open after a send response.
                    layoutConfirmPayment.setVisibility(View.GONE);
                    layoutDeleteSizeSetPage.setVisibility(View.GONE);
                    layoutHideWhiteCorner.setVisibility(View.GONE);
                    tvSend.setVisibility(View.VISIBLE);
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            JSONObject data = jobj.getJSONObject("payment");

                            String paymentstatus = data.getString("status");
                            // "requires_action" opens the checkout screen with the server's
                            // return_url; the outcome then arrives in the result launcher
                            // registered in onCreate.
                            if (paymentstatus.equals("requires_action")) {
                                String return_url = data.getString("return_url");
                                Intent intent = new Intent(SellerPayment.this, CheckoutPaymentActivity.class);
                                intent.putExtra("requesturl", return_url);
                                someActivityResultLauncher.launch(intent);
                            } else {
                                stopPlaying();
                                mp = MediaPlayer.create(SellerPayment.this, R.raw.daltavia_notification_breakage_sending);
                                mp.start();
                                releaseWhenDone();
                                Toast.makeText(SellerPayment.this, paymentstatus, Toast.LENGTH_SHORT).show();
                                Intent i = new Intent(SellerPayment.this, SendMoneySeller.class);
                                startActivity(i);
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (int_task_type == 40102) {
                    // Stores the new tokens from a refresh. getString throws before put when a key
                    // is missing, so commit is never reached and neither token is saved.
                    SharedPreferences.Editor editor = preferences.edit();
                    try {
                        editor.putString("refresh_token", "" + jobj.getString("refresh_token")); // accessToken
                        editor.putString("token", "" + jobj.getString("id_token")); // accessToken
                        editor.commit();
                    } catch (Exception e) {
                    }
                } else {
                    // A repeated list request only logs here, while the other three rebuild their
                    // request from the current fields.
                    if (fromApicall == 1001) {

                        Log.d("TestTag", "11");

                    } else if (fromApicall == 1002) {
                        Defaultcard();
                    } else if (fromApicall == 1003) {
                        DeleteCard();
                    } else if (fromApicall == 1004) {
                        paymentapi();
                    }
                }
            }

            // Error code 40102 starts a token refresh, whatever request failed; a failed send also
            // closes the confirmation overlay. Other errors are only logged.
            @Override
            public void notifyError(int errorCode, String error, int int_task_type) {
                Log.d("TestTag", "ee:jobj " + error + " " + int_task_type);
                if (errorCode == 40102) {
                    // The refresh body is the user id and the stored refresh token, encrypted into
                    // "data"; if encryption throws, obj is still posted without that key.
                    JSONObject params = new JSONObject();
                    JSONObject obj = new JSONObject();
                    String encryptedPostData = null;
                    try {
                        params.put("user_id", "" + uid);
                        params.put("refresh_token", preferences.getString("refresh_token", ""));
                        encryptedPostData = Utils.aes256Encryption(params.toString(), SellerPayment.this);
                        obj.put("data",encryptedPostData);
                        Log.v("TestTag", "params: " + encryptedPostData);
                        Log.v("TestTag", "obj: " + obj);
                    } catch (Exception e) {
                        Log.v("TestTag", "e: " + e);
                    }

                    // Posted with task type 40102, so its success is handled by the token branch
                    // in notifySuccess.
                    allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, SellerPayment.this);
                } else if (int_task_type == 1004) {
                    layoutConfirmPayment.setVisibility(View.GONE);
                    layoutDeleteSizeSetPage.setVisibility(View.GONE);
                    layoutHideWhiteCorner.setVisibility(View.GONE);
                    tvSend.setVisibility(View.VISIBLE);
                }
            }
        };
        // The callback must exist before AllFunction is built, and ListCard needs allFunction, so
        // this order is required.
        allFunction = new AllFunction(callback);
        Log.d("TestTag", "22");
        ListCard();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDeletePageCancel:
                layoutConfirmPayment.setVisibility(View.GONE);
                layoutDeleteSizeSetPage.setVisibility(View.GONE);
                layoutHideWhiteCorner.setVisibility(View.GONE);
                tvSend.setVisibility(View.VISIBLE);
                break;
            case R.id.tvDeletePageDelete:
                // The delete listener sets the tag to delete_pay and sendValidation sets it to
                // confirm_pay; every tag other than delete_pay, including the initial delete_size,
                // sends the payment.
                if(dialogTitle.getTag().toString().equals(getResources().getString(R.string.delete_pay))) {
                    DeleteCard();
                }else{
                    paymentapi();
                }
                break;
            case R.id.imgAddPayment:
                Intent intent = new Intent(this, PaymentDynamicList.class);
                startActivity(intent);
                // Marks that onResume should reload the cards once the add screen returns.
                first = "2";
                break;
            case R.id.tvSend:
                sendValidation();
                break;

        }
    }

    /**
     * Checks amount, reference and notes for empty text in that order, then requires a default
     * payment; the first failing check shows its toast and stops, and only when all pass is the
     * confirmation overlay shown.
     */
    private void sendValidation() {
        if (etAmount.getText().toString().equals("") || etAmount.getText().toString().length() == 0) {
            Toast.makeText(this, getResources().getString(R.string.amount_empty_msg), Toast.LENGTH_SHORT).show();
        } else if (etRef.getText().toString().equals("") || etRef.getText().toString().length()== 0) {
            Toast.makeText(this, getResources().getString(R.string.ref_val), Toast.LENGTH_SHORT).show();
        } else if (etDesc.getText().toString().equals("") || etDesc.getText().toString().length() == 0) {
            Toast.makeText(this, getResources().getString(R.string.notes_val), Toast.LENGTH_SHORT).show();
        }else if (payment_id.equals("")) {
            Toast.makeText(this, "" + getResources().getString(R.string.choosepaymethodfromwallet), Toast.LENGTH_LONG).show();
        }else{
            layoutConfirmPayment.setVisibility(View.VISIBLE);
            layoutDeleteSizeSetPage.setVisibility(View.VISIBLE);
            layoutHideWhiteCorner.setVisibility(View.VISIBLE);
            tvSend.setVisibility(View.GONE);
            dialogTitle.setText(getResources().getString(R.string.confirm_pay));
            dialogTitle.setTag(getResources().getString(R.string.confirm_pay));
            // The amount is followed directly by the currency with no space; for example amount
            // "25" and currency "EUR" give "25EUR" between the two resource phrases.
            dialogDesc.setText(getResources().getString(R.string.a_paymentof)+" "+etAmount.getText().toString()+currencyValue+" "+getResources().getString(R.string.b_paymentof));
            tvDeletePageDelete.setText(getResources().getString(R.string.confirm));
        }
    }
    /**
     * Builds a new adapter over paymentList for each list response and attaches it to the stack
     * view, which needs the screen width taken from the display metrics.
     */
    private void cardList() {
        Log.d("TestTag", "paymentsize : " + paymentList.size());
        mStackView.setItemExpendListener(this);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);
        int heightPixels = metrics.heightPixels;
        int widthPixels = metrics.widthPixels;
        paymentStackAdapter = new PaymentStackAdapter(SellerPayment.this,mStackView, paymentList, widthPixels, "SellerPayment");
        mStackView.setAdapter(paymentStackAdapter);
        // Both adapter flags are reset because the adapter is static and its state is read
        // elsewhere.
        paymentStackAdapter.deleteClick = false;
        paymentStackAdapter.from = false;
        // After 200 ms the adapter is given the list again, so the data is pushed once the stack
        // view has been laid out.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                paymentStackAdapter.count = 0;
                if (paymentStackAdapter != null) {
                    paymentStackAdapter.updateData(paymentList);
                }

            }
        },200);
        // The move-down animator is installed only while no card is selected, so a selection
        // already in place is not disturbed.
        if (mStackView.getSelectPosition() == -1) {
            mStackView.setAnimatorAdapter(new AllMoveDownAnimatorAdapter(mStackView, widthPixels), widthPixels);
        }

        // Listeners are attached to the new adapter here; without this call the cards would not
        // respond to actions.
        performAdapterClick();

    }
    private void performAdapterClick() {

        // Set-default, delete and edit actions from the cards come back through this listener;
        // withdraw is ignored on this screen.
        paymentStackAdapter.setOnViewStatsClick(new PaymentStackAdapter.OnViewStatsClick() {
            @Override
            public void OnViewStatsClickListioner(boolean isChecked, int position,String payId) {
                // Choosing a card sends the set-default request at once, with no confirmation
                // step.
                Log.d("TestTag", "dssfs: " + position + " " + isChecked);
                defaultid = payId;
                Defaultcard();
            }

            @Override
            public void OnViewDeleteListioner(int position,String payId,String defaultValAdap) {
                layoutConfirmPayment.setVisibility(View.VISIBLE);
                layoutDeleteSizeSetPage.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                tvSend.setVisibility(View.GONE);
                defaultVal = defaultValAdap;
                dialogTitle.setText(getResources().getString(R.string.delete_pay));
                dialogTitle.setTag(getResources().getString(R.string.delete_pay));
                dialogDesc.setText(getResources().getString(R.string.delete_pay_permanent));
                deletepos = position;
                deleteid = payId;

            }

            @Override
            public void OnViewWithdrawListioner(int position, String payId, String defaultVal) {

            }

            @Override
            public void OnViewEditListioner(int position, String payCardname, String payCardNum, String payExpireDate,String payHolderName,String payId,String payDefault) {
                Intent intent = new Intent(SellerPayment.this, EditPaymentMethod.class);
                intent.putExtra("CardType", payCardname);
                intent.putExtra("CardNumber", payCardNum);
                intent.putExtra("CardExpire", payExpireDate);
                intent.putExtra("CardHolderName", payHolderName);
                intent.putExtra("CardId", payId);
                intent.putExtra("CardDefault", payDefault);
                intent.putExtra("from", "SellerPayment");
                intent.putExtra("shopid", shopid);
                intent.putExtra("amount",amount);
                intent.putExtra("currency",currency);
                intent.putExtra("shopname",shopname);
                startActivity(intent);
                finish();

            }
        });
    }
    /**
     * Requests the saved payment methods for the supplier in supplierId; the response is handled
     * by task type 1001. The user id must parse as an integer, or the exception is only logged and
     * nothing is sent.
     */
    public void ListCard() {
        JSONObject params = new JSONObject();

        try {
            fromApicall = 1001;
            params.put("user_id", Integer.parseInt(uid));
            params.put("shop_id", ""+supplierId);

            String encryptedPostData = Utils.aes256Encryption(params.toString(), SellerPayment.this);
            JSONObject obj = new JSONObject();
            obj.put("data",encryptedPostData);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1001, Constants.getcheckoutpaymentmethods, true, this);
        } catch (Exception e) {
            Log.d("TestTag", "payexception : " + e);
        }
    }

    /**
     * Sends the card held in defaultid as the new default; the response is handled by task type
     * 1002.
     */
    public void Defaultcard() {
        JSONObject params = new JSONObject();
        try {
            fromApicall = 1002;
            params.put("user_id", Integer.parseInt(uid));
            params.put("pm_id", defaultid);
            String encryptedPostData = Utils.aes256Encryption(params.toString(), SellerPayment.this);
            JSONObject obj = new JSONObject();
            obj.put("data",encryptedPostData);

            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1002, Constants.defaultpaymentmethod, true, SellerPayment.this);

        } catch (Exception e) {
            Log.d("TestTag", "payexception : " + e);
        }
    }

    /**
     * Deletes the card held in deleteid; the response is handled by task type 1003.
     */
    public void DeleteCard() {
        JSONObject params = new JSONObject();
        try {
            fromApicall = 1003;
            params.put("user_id", Integer.parseInt(uid));
            params.put("pm_id", deleteid);
            String encryptedPostData = Utils.aes256Encryption(params.toString(), SellerPayment.this);
            JSONObject obj = new JSONObject();
            obj.put("data",encryptedPostData);

            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1003, Constants.deletecard, true, SellerPayment.this);

        } catch (Exception e) {
            Log.d("TestTag", "payexception : " + e);
        }
    }

    /**
     * Marks the stack view for a view update and redraws the adapter, whether the card was
     * expanded or collapsed.
     */
    @Override
    public void onItemExpend(boolean expend,int position) {
        mStackView.viewUpdate=true;
        int mShowHeight=mStackView.mShowHeight;
        if(expend){
            mShowHeight=mStackView.mShowHeight;
            paymentStackAdapter.notifyDataSetChanged();
              Log.d("TestTag", "exxxxx: "+expend+" "+mStackView.mShowHeight);

        }else{
            mShowHeight=mStackView.mShowHeight;
            Log.d("TestTag", "exxxxx2: "+expend+" "+mStackView.mShowHeight);
           paymentStackAdapter.notifyDataSetChanged();
        }

    }
    /**
     * Sends the payment with the default card and the three text fields; the response is handled
     * by task type 1004. Unlike the other requests, user_id is sent as a string, so an empty uid
     * does not stop it.
     */
    public void paymentapi() {
        try {
            JSONObject params = new JSONObject();
            JSONObject post_dict = new JSONObject();
            try {
                fromApicall = 1004;
                params.put("user_id", uid);
                params.put("shop_id", shopid);
                params.put("supplier_id", supplierId);
                params.put("payment_id", payment_id);
                // Known method names map to codes "2" to "5"; every other name, including card
                // brands, sends the number 1.
                if (payment_type.equals("AliPay")) {
                    params.put("payment_type", "2");
                } else if (payment_type.equals("GPay")) {
                    params.put("payment_type", "3");
                } else if (payment_type.equals("ApplePay")) {
                    params.put("payment_type", "4");
                } else if (payment_type.equals("PayPal")) {
                    params.put("payment_type", "5");
                } else{
                    params.put("payment_type", 1);
                }
                // The field values are read at send time, so edits made while the overlay is open
                // are included.
                params.put("reference", etRef.getText().toString());
                params.put("amount", etAmount.getText().toString());
                params.put("notes", etDesc.getText().toString());
                params.put("platform", "1");
                params.put("success_url", "http://my.app");
                params.put("failure_url", "https://my.app/failed");
                String encryptedPostData = Utils.aes256Encryption(params.toString(), SellerPayment.this);
                JSONObject obj = new JSONObject();
                obj.put("data",encryptedPostData);
                Log.d("TestTag", "params: " + params);
                Log.d("TestTag", "obj: " + obj);
                allFunction.checkMain(obj, "POST", 1004, Constants.sendmoneyUrl, true, this);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TestTag", "addpaymentexception : " + e);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows a message with a single OK button that cannot be dismissed any other way. The type
     * argument has no effect on the result.
     */
    public void alert(final String text,final String type) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(text);
            builder.setPositiveButton(getResources().getString(R.string.head_ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogs, int which) {
                    type.equals("0");
                }
            });
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            ((TextView) dialog.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);

            Button btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // The button's parent is assumed to use LinearLayout params; weight 10 with centre
            // gravity centres the single button.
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
     * A newer instance that bound its own card view before this one is destroyed fails the
     * identity check, so its static references are kept.
     */
    @Override
    protected void onDestroy() {
        // Only clear the shared references if they still belong to this instance.
        if (card_viewDefaultPayment != null && card_viewDefaultPayment == findViewById(R.id.card_viewDefaultPayment)) {
            card_viewDefaultPayment = null;
            paymentStackAdapter = null;
        }
        super.onDestroy();
    }

    /**
     * first is never reset after it is set, so once the add screen has been opened every later
     * resume reloads the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(first.equals("2")){
            ListCard();
        }

    }
}
