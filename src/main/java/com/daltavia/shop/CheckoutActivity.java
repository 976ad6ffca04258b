/*
 * Drives the checkout screen for a shop order. It parses the cart passed in the launching intent,
 * loads the user's payment methods and addresses, places the order and then starts payment,
 * switching between the checkout, thank-you and order-placed layouts. Every server call builds a
 * JSON body, encrypts it with Utils.aes256Encryption into a {"data": ...} wrapper, records its
 * task code in fromApicall and hands it to allFunction.checkMain. The single VolleyCallback built
 * in onCreate branches on that same task code. An error code of 40102 starts a token refresh,
 * after which the call named by fromApicall is replayed. Placing an order chains order creation
 * (1003), then the badge count (1008) and payment (1004); payment that needs user action finishes
 * in CheckoutPaymentActivity and comes back through the activity-result launcher.
 */
package com.daltavia.shop;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltavia.MainActivity;
import com.daltavia.R;
import com.daltavia.adapter.MyAddressAdapter;
import com.daltavia.adapter.MyEditAddressAdapter;
import com.daltavia.adapter.PaymentStackAdapter;
import com.daltavia.cardstackview.AllMoveDownAnimatorAdapter;
import com.daltavia.cardstackview.CardStackView;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.CountryBean;
import com.daltavia.model.MyAddressPojo;
import com.daltavia.model.PaymentPojo;
import com.daltavia.model.ShopperItemForSaleBean;
import com.daltavia.payment.AddPaymentMethod;
import com.daltavia.payment.EditPaymentMethod;
import com.daltavia.payment.PaymentDynamicList;
import com.daltavia.profile.AddAddressField;
import com.daltavia.profile.AddAddressPage;
import com.daltavia.profile.CustomizedCircleIndicator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for every button wired in onCreate. It also receives expand and
 * collapse events from the payment card stack, and receives translated label text through
 * TranslatorCallBack.
 */
public class CheckoutActivity extends AppCompatActivity implements View.OnClickListener, CardStackView.ItemExpendListener, TranslatorCallBack {

    Button btnPlaceorder, btncheckoutotheritems;
    ImageView imgAddPayment;
    TextView tvCarrier, deladdtextv,
            tvorderplacedtext, tvtotalcostview, tvorderdescription,
            tvthankyoudescription, tvclose;
    TextView titleAddress, tvpaymentmethod, tvtotalcostviewvalue, tvcardExpireDate,
            tvcardholderName, tvcardNumber, tvcardname, tvendtext, tvexpirestext,tvorderreference;
    ImageView imgBackArrow, imgclose, imgthankuBackArrow, imgCrossImage;
    /**
     * Static, so it is shared by all instances and reachable without a reference to the activity;
     * the default-change and delete replies hide it on success.
     */
    public static CardView card_viewDefaultPayment;

    MyAddressAdapter addressAdapter;
    RecyclerView myAddressRecyclerView;

    MyEditAddressAdapter editAddressAdapter;
    RecyclerView recyclerEditAddress;
    SharedPreferences.Editor address_edit;

    /**
     * Addresses as returned by the server, with the default moved to index 0; the pager adapter
     * and the first edit adapter are both given this list, and the delete broadcast removes
     * entries from it directly.
     */
    ArrayList<MyAddressPojo> myAddressPojoList = new ArrayList<>();
    /**
     * Holds the list returned by editAddressAdapter.getArrayList() during validation; after a
     * successful save it backs the rebuilt edit adapter.
     */
    ArrayList<MyAddressPojo> pojoArrayList = new ArrayList<>();
    ArrayList<String> countryList;
    /**
     * Set by editAddressValidation when some address has is_default "1"; kept as a field but
     * recomputed on every validation pass.
     */
    boolean atLeastOne = false;
    ImageView imgAddAddress, imgAddAddress1;
    RelativeLayout layoutcheckout, layoutthankyou, layoutorderplaced, layoutAddAddress, layoutUpdatedAddress;

    RelativeLayout layoutCancelSave, layoutHideWhiteCorner;
    TextView profileTitle, tvCancel, tvSave;
    ImageView imgLocation;
    LinearLayout layoutEditAddressPage;
    LinearLayout layoutEditAddress;
    TranslatorClass translatorClass;

    /**
     * Task code of the most recently started request; when a refresh reply arrives, only this
     * request is replayed. Each request method overwrites it, so with two requests in flight only
     * the later one is retried.
     */
    int fromApicall = 0;

    String name = "";
    String lastName = "";
    String email = "";
    String uid = "";
    String photoUrl = "";
    String mobilenumber = "";
    String refreshToken = "";
    /**
     * Main app preferences, static and shared across instances; read for user identity and tokens,
     * and written for badge, paycard and refreshed tokens.
     */
    public static SharedPreferences preferences;
    String sellerShopper = "";
    String cart_carrier_id = "";
    String cart_payment_id = "";
    String cart_carrier_address = "";
    /**
     * Filled from the order-creation reply and empty until then; onBackPressed uses it to tell
     * whether an order exists, and paymentapi sends it as ref.
     */
    String order_reference_number = "";
    /**
     * Parsed from the cart object; ListCard turns it into an int, so it must be numeric before any
     * card request can go out.
     */
    String cart_shop_id = "";
    String cart_total = "";
    /**
     * Tube, other and saved item arrays from the cart; which one feeds itemForSaleList is chosen
     * during cart parsing in onCreate and onResume.
     */
    JSONArray jsonsavedarr, jsontubearr, jsonotherarr;
    /**
     * Id of the payment method flagged is_default 1 in the latest card list; while it is empty the
     * place-order button refuses to proceed.
     */
    String payment_id = "";
    /**
     * Brand or method name of that default method, which paymentapi maps to a numeric
     * payment_type.
     */
    String payment_type = "";
    /**
     * Starts from the id saved in the address preference file and is replaced by the default
     * address in each address reply; while it is empty the place-order button refuses to proceed.
     */
    String address_id = "";
    /**
     * Items being ordered; cleared before each parse so repeated resumes do not duplicate entries,
     * and sent as item_id and item_qty pairs.
     */
    ArrayList<ShopperItemForSaleBean> itemForSaleList = new ArrayList<>();
    TextView tvLable, tvLine1, tvLine2, tvRegion, tvPostalCode, tvCountry;
    /**
     * Country list restored with Gson from the countrylist preference; it is null when that
     * preference was never written, since Gson returns null for null input.
     */
    ArrayList<CountryBean> countryArrayList = new ArrayList<>();
    /**
     * Request body built by editAddressValidation and read by editAddress, including when
     * editAddress is replayed after a refresh.
     */
    JSONObject editAddressObj;
    SharedPreferences addresspref;
    SharedPreferences.Editor prefedit;
    MediaPlayer mp;
    /**
     * Launcher for screens whose result status decides between the thank-you page and the failure
     * alert; it is registered in onCreate because AndroidX requires registration before the
     * activity is started.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher;
    /**
     * Name of the preference file that supplies the address shown before any reply arrives.
     */
    String addressPrefName = "address_pref";

    TextView tvDeletePageCancel, tvDeletePageDelete, dialogTitle, dialogDesc;
    LinearLayout layoutDeletePayment;
    /**
     * Checkout flow, "normal" by default and set to "tube" when the cart holds tube items. The
     * value changes the flow field of the order and the text and buttons of the thank-you page.
     */
    String fromcart = "normal";
    /**
     * Raw cart JSON from the intent; it is re-parsed after payment to decide on the other-items
     * button, and forwarded when editing a card.
     */
    String cartobj = "";
    Bundle bundle;
    String carriertext = "";
    /**
     * Carrier id from the intent extra; this, not cart_carrier_id, is what placeOrderMethod sends
     * as order_carrier_id.
     */
    String carrierId = "";
    private CardStackView mStackView;
    ArrayList<PaymentPojo> paymentList = new ArrayList<>();

    /**
     * Static and recreated by every cardList call; the default-change and delete replies reset its
     * fromexpandPosition to -1 before reloading.
     */
    public static PaymentStackAdapter paymentStackAdapter;
    FrameLayout frame_list_card_item;
    /**
     * Payment id chosen in the card stack; Defaultcard sends it as pm_id, and a replay after a
     * refresh reuses the same value.
     */
    private String defaultid = "";
    /**
     * Card awaiting delete confirmation; DeleteCard sends it as pm_id once the Delete button is
     * pressed.
     */
    private String deleteid = "";
    private String from = "", shopid = "", currency = "", amount = "", shopname = "";
    private String defaultVal = "";
    /**
     * Set to "2" when the user leaves to add a payment method; onResume sees it, clears it and
     * reloads the card list once.
     */
    String first = "";
    /**
     * The cart's payment.paymentstype as text; alertwithcancel picks its message for "1" or "2"
     * and sets no message for any other value.
     */
    String paymenttype = "";

    /**
     * Holds the add-payment dialog so that its own button handlers can dismiss it.
     */
    AlertDialog dialog;

    AllFunction allFunction;

    int deletepos;

    /**
     * Stops onResume from registering the receiver again on every return, since the receiver is
     * only unregistered in onDestroy.
     */
    private boolean receiverRegistered = false;

    /**
     * Listens for the "visible", "addAddress" and "paymentmethod" actions once onResume registers
     * it. An addAddress broadcast with from set to deleteAddress removes one entry locally instead
     * of reloading; any other addAddress refetches the whole list. A "visible" broadcast matches
     * neither check and changes nothing.
     */
    BroadcastReceiver broadcast_reciever_visible = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            String action = intent.getAction();

            if (action.equals("addAddress")) {
                Bundle extras = intent.getExtras();
                // "Position" is the same key that performAdapterClickEditAddress passes to
                // AddAddressField, carrying the row position as text.
                if (extras != null && "deleteAddress".equals(extras.getString("from"))) {
                    String position = extras.getString("Position");
                    Log.d("TestTag", "position: " + position);
                    // parsePosition turns null or non-numeric text into -1, which the range check
                    // rejects, so a bad or stale position leaves the list untouched. Example: with
                    // three addresses, position "1" removes the second one and "5" does nothing.
                    int index = parsePosition(position);
                    if (index >= 0 && index < myAddressPojoList.size()) {
                        myAddressPojoList.remove(index);
                        if (editAddressAdapter != null) {
                            // callFrom is set true before every refresh of this adapter in the
                            // class.
                            editAddressAdapter.callFrom = true;
                            editAddressAdapter.notifyDataSetChanged();
                        }
                        if (addressAdapter != null) {
                            addressAdapter.notifyDataSetChanged();
                        }
                    }
                    Log.d("TestTag", "myAddressPojoList: " + myAddressPojoList);

                } else {
                    // Full reload through task 1001; its reply rebuilds myAddressPojoList and then
                    // reloads the payment cards as well.
                    getAddress();
                }
            }

            if (action.equals("paymentmethod")) {
                intent.getExtras().getString("from").equals("placeOrder");
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);

        // Status bar colour calls exist from API 21; the translucent flag is cleared and the
        // system-bar flag added so the coloured bar is drawn instead of the layout showing under
        // it.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(CheckoutActivity.this, R.color.button_bg));
        }

        translatorClass = new TranslatorClass(this);

        // Separate preference file holding the last chosen address; its fields fill the address
        // card before any network reply arrives.
        addresspref = getSharedPreferences(addressPrefName, MODE_PRIVATE);

        btnPlaceorder = findViewById(R.id.btnplaceorder);
        tvtotalcostviewvalue = findViewById(R.id.tvtotalcostviewvalue);
        btnPlaceorder.setOnClickListener(this);

        tvexpirestext = findViewById(R.id.cardTextEx);
        tvorderplacedtext = findViewById(R.id.tvorderplaced);
        tvorderdescription = findViewById(R.id.tvorderdescription);
        tvthankyoudescription = findViewById(R.id.tvthankyoudescription);
        tvendtext = findViewById(R.id.cardTextEnd);
        imgclose = findViewById(R.id.closeImage);
        imgAddPayment = findViewById(R.id.imgAddPayment);
        layoutAddAddress = findViewById(R.id.layoutAddAddress);
        layoutUpdatedAddress = findViewById(R.id.layoutUpdatedAddress);
        profileTitle = findViewById(R.id.profileTitle);
        tvCancel = findViewById(R.id.tvCancel);
        tvSave = findViewById(R.id.tvSave);
        layoutCancelSave = findViewById(R.id.layoutCancelSave);
        layoutEditAddressPage = findViewById(R.id.layoutEditAddressPage);
        layoutEditAddress = findViewById(R.id.layoutEditAddress);
        layoutcheckout = findViewById(R.id.layoutcheckout);
        layoutHideWhiteCorner = findViewById(R.id.layoutHideWhiteCorner);

        layoutthankyou = findViewById(R.id.layoutthankyou);

        //payment card
        tvcardname = findViewById(R.id.cardName);
        tvcardNumber = findViewById(R.id.cardNumber);
        tvcardExpireDate = findViewById(R.id.cardExpireDate);
        tvcardholderName = findViewById(R.id.cardholderName);

        btncheckoutotheritems = findViewById(R.id.btnCheckoutOtherItems);
        layoutDeletePayment = findViewById(R.id.layoutDeletePayment);
        dialogTitle = findViewById(R.id.dialogTitle);
        dialogDesc = findViewById(R.id.dialogDesc);
        tvDeletePageCancel = findViewById(R.id.tvDeletePageCancel);
        tvDeletePageDelete = findViewById(R.id.tvDeletePageDelete);
        card_viewDefaultPayment = findViewById(R.id.card_viewDefaultPayment);
        frame_list_card_item = findViewById(R.id.frame_list_card_item);
        mStackView = findViewById(R.id.stackview_main);

        tvDeletePageDelete.setOnClickListener(this);
        tvDeletePageCancel.setOnClickListener(this);

        tvorderreference = findViewById(R.id.tvorderreference);

        tvCancel.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        imgBackArrow = findViewById(R.id.imgBackArrow);
        imgthankuBackArrow = findViewById(R.id.imgthankuBackArrow);
        imgCrossImage = findViewById(R.id.imgCrossImage);
        imgBackArrow.setOnClickListener(this);
        imgthankuBackArrow.setOnClickListener(this);
        imgCrossImage.setOnClickListener(this);

        imgclose.setOnClickListener(this);
        imgAddAddress = findViewById(R.id.imgAddAddress);
        imgAddAddress.setOnClickListener(this);
        imgLocation = findViewById(R.id.imgLocation);
        imgLocation.setOnClickListener(this);
        btncheckoutotheritems.setOnClickListener(this);

        imgAddPayment.setOnClickListener(this);

        //address view
        tvLable = findViewById(R.id.tvLable);
        tvLine1 = findViewById(R.id.tvLine1);
        tvLine2 = findViewById(R.id.tvLine2);
        tvRegion = findViewById(R.id.tvRegion);
        tvPostalCode = findViewById(R.id.tvPostalCode);
        tvCountry = findViewById(R.id.tvCountry);
        tvLable.setText(addresspref.getString("label", ""));
        tvLine1.setText(addresspref.getString("address_line1", ""));
        tvLine2.setText(addresspref.getString("address_line2", ""));
        tvRegion.setText(addresspref.getString("region", ""));
        tvPostalCode.setText(addresspref.getString("post_code", ""));
        tvCountry.setText(addresspref.getString("country", ""));
        // Seeds address_id so an order can be placed before the address list returns; the reply
        // overwrites it when an address is flagged default.
        address_id = addresspref.getString("id", "");

        myAddressRecyclerView = findViewById(R.id.myAddressRecyclerView);
        recyclerEditAddress = findViewById(R.id.recyclerEditAddress);
        imgAddAddress1 = findViewById(R.id.imgAddAddress1);
        layoutthankyou = findViewById(R.id.layoutthankyou);
        layoutorderplaced = findViewById(R.id.layoutorderplaced);
        layoutHideWhiteCorner = findViewById(R.id.layoutHideWhiteCorner);
        imgAddAddress1.setOnClickListener(this);

        tvCarrier = findViewById(R.id.tvCarrier);
        deladdtextv = findViewById(R.id.deladdtextv);
        titleAddress = findViewById(R.id.titleAddress);
        tvpaymentmethod = findViewById(R.id.tvpaymentmethod);
        tvtotalcostview = findViewById(R.id.tvtotalcostview);

        profileTitle.setText(getResources().getString(R.string.checkout));
        tvCarrier.setText(getResources().getString(R.string.tvCarrier));
        deladdtextv.setText(getResources().getString(R.string.deliveryaddress));
        titleAddress.setText(getResources().getString(R.string.addresses));
        tvpaymentmethod.setText(getResources().getString(R.string.tvpaymentmethod));
        tvtotalcostview.setText(getResources().getString(R.string.tvtotalcostview));
        tvorderplacedtext.setText(getResources().getString(R.string.tvorderplaced));

        // Each label is passed with its current text; translated text comes back through
        // notifyTranslateSuccess, which matches the view by identity.
        translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(this, tvCarrier, "", tvCarrier.getText().toString());
        translatorClass.methodTranslate(this, deladdtextv, "", deladdtextv.getText().toString());
        translatorClass.methodTranslate(this, titleAddress, "", titleAddress.getText().toString());
        translatorClass.methodTranslate(this, tvpaymentmethod, "", tvpaymentmethod.getText().toString());
        translatorClass.methodTranslate(this, tvtotalcostview, "", tvtotalcostview.getText().toString());
        translatorClass.methodTranslate(this, btnPlaceorder, "", btnPlaceorder.getText().toString());
        // The order-placed label goes through the adapter variant, and notifyTranslateSuccess has
        // no case for this view.
        translatorClass.adaptermethodTranslate(this, tvorderplacedtext, "", tvorderplacedtext.getText().toString());

        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname", "");
        uid = preferences.getString("uid", "");
        Log.d("TestTag", "uid: " + uid);
        email = preferences.getString("email", "");
        photoUrl = preferences.getString("photoUrl", "").trim();
        sellerShopper = preferences.getString("signas", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        refreshToken = preferences.getString("refresh_token", "").trim();

        // Restores the country list saved as JSON; the TypeToken keeps the generic element type so
        // the entries become CountryBean objects.
        Gson gson = new Gson();
        String json = preferences.getString("countrylist", null);
        Type type = new TypeToken<ArrayList<CountryBean>>() {
        }.getType();
        countryArrayList = gson.fromJson(json, type);

        final Intent intent = getIntent();
        bundle = intent.getExtras();

        // The same cart parsing is repeated in onResume; both passes read the same intent extras,
        // so the later pass rebuilds the same state.
        if (bundle != null) {
            // Any non-null fromcart extra switches the thank-you text to the tube wording before
            // the cart contents are inspected.
            if (bundle.getString("fromcart") != null) {
                fromcart = bundle.getString("fromcart");
                tvorderplacedtext.setText(getResources().getString(R.string.tvtubeorderplaced));
                translatorClass.adaptermethodTranslate(this, tvorderplacedtext, "", tvorderplacedtext.getText().toString());
            }
            if (bundle.getString("carriertext") != null) {
                carriertext = bundle.getString("carriertext");
            }
            if (bundle.getString("carrierId") != null) {
                carrierId = bundle.getString("carrierId");
            }
            try {
                cartobj = bundle.getString("cartObj");
                final JSONObject jobj = new JSONObject(getIntent().getStringExtra("cartObj"));
                try {
                    itemForSaleList.clear();
                    JSONObject jsonObject = jobj.getJSONObject("cart");
                    String currency_symbol = jsonObject.getString("currency_symbol");
                    jsontubearr = jobj.getJSONArray("tube_items");
                    jsonotherarr = jobj.getJSONArray("other_items");
                    jsonsavedarr = jobj.getJSONArray("saved_items");
                    JSONArray array = null;
                    jsonsavedarr = jobj.getJSONArray("saved_items");
                    // paymentstype is read as an int and stored as text for alertwithcancel; if
                    // the payment object or key is missing, the catch skips everything below.
                    paymenttype = String.valueOf(jobj.getJSONObject("payment").getInt("paymentstype"));

                    // Chooses which array becomes the order: tube items whenever any exist,
                    // otherwise saved items when only those exist, otherwise other items. Example:
                    // 0 tube, 2 other and 1 saved picks the two other items and relabels the extra
                    // button for saved items; 0 tube, 0 other and 3 saved picks the saved ones.
                    if (jsontubearr.length() > 0) {
                        fromcart = "tube";
                        array = jsontubearr;
                        tvorderplacedtext.setText(getResources().getString(R.string.tvtubeorderplaced));
                        translatorClass.adaptermethodTranslate(this, tvorderplacedtext, "", tvorderplacedtext.getText().toString());
                        // With tube items in the order, the extra button shows only if other items
                        // remain to be checked out afterwards.
                        if (jsonotherarr.length() > 0) {
                            btncheckoutotheritems.setVisibility(View.VISIBLE);
                        } else {
                            btncheckoutotheritems.setVisibility(View.GONE);
                        }
                    }

                    if (jsontubearr.length() == 0 && jsonotherarr.length() == 0 && jsonsavedarr.length() > 0) {
                        array = jsonsavedarr;
                    }

                    if (jsonotherarr.length() > 0 && jsontubearr.length() == 0 && jsonsavedarr.length() == 0) {
                        array = jsonotherarr;
                    }

                    if (jsonotherarr.length() > 0 && jsonsavedarr.length() > 0 && jsontubearr.length() == 0) {
                        array = jsonotherarr;
                        btncheckoutotheritems.setVisibility(View.VISIBLE);
                        btncheckoutotheritems.setText(getResources().getString(R.string.btnCheckoutSavedItems));
                    }

                    // When all three arrays are empty, array is still null here, so the exception
                    // lands in the catch below and the cart ids and total stay unset.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject1 = array.getJSONObject(i);
                        ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();
                        tipBean.setItemId(jsonObject1.getString("item_id"));
                        tipBean.setAvailableQty(jsonObject1.getString("item_qty"));
                        tipBean.setItemShopName(jsonObject1.getString("item_name"));
                        tipBean.setItemCode(jsonObject1.getString("item_code"));
                        tipBean.setItemCost(jsonObject1.getString("item_price"));
                        tipBean.setItemImage(jsonObject1.getString("item_image"));
                        itemForSaleList.add(tipBean);
                    }
                    // The cart fields are read after the items, so a malformed item also stops
                    // these from being set.
                    cart_carrier_id = jsonObject.getString("cart_carrier_id");
                    cart_payment_id = jsonObject.getString("cart_payment_id");
                    cart_carrier_address = jsonObject.getString("cart_carrier_address");
                    cart_shop_id = jsonObject.getString("cart_shop_id");
                    cart_total = jsonObject.getString("cart_total");
                    // The symbol is placed directly before the server string, so "$" and "12.50"
                    // display as "$12.50".
                    tvtotalcostviewvalue.setText(currency_symbol + cart_total);

                } catch (Exception e) {
                    Log.d("TestTag", "e: " + e);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only RESULT_OK with a status extra is acted on; a cancelled screen or
                        // any other status leaves the checkout page as it is. Status "0" switches
                        // to the thank-you page with a sound, and "2" shows a failure alert whose
                        // OK goes home.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                String status = data.getStringExtra("status");
                                String def = data.getStringExtra("def");

                                if (status != null) {
                                    if (status.equals("0")) {
                                        layoutcheckout.setVisibility(View.GONE);
                                        layoutthankyou.setVisibility(View.VISIBLE);
                                        // Releases any earlier player before creating a new one,
                                        // so at most one MediaPlayer is held and onDestroy can
                                        // release it.
                                        stopPlaying();
                                        mp = MediaPlayer.create(CheckoutActivity.this, R.raw.daltavia_notification_breakage_sending);
                                        mp.start();
                                        // For tube checkouts the raw cart is re-read to offer the
                                        // other-items button; a parse failure is ignored and
                                        // leaves the button as it was.
                                        if (fromcart != null && fromcart.equals("tube")) {
                                            try {
                                                JSONArray otherarr = new JSONObject(cartobj).getJSONArray("other_items");
                                                if (otherarr.length() > 0) {
                                                    btncheckoutotheritems.setVisibility(View.VISIBLE);
                                                }
                                            } catch (Exception e) {
                                            }
                                        }
                                    } else if (status.equals("2")) {
                                        // Type "0" makes the OK button return to MainActivity with
                                        // the task cleared.
                                        alert("Payment Failed", "0");
                                    }
                                }
                            }
                        }
                    }
                });


        // The one callback for every request made through allFunction; notifySuccess dispatches on
        // the task code given to checkMain.
        final VolleyCallback callback = new VolleyCallback() {
            @Override
            public void notifySuccessPost(String obj) {

            }

            @Override
            public void notifySuccess(final JSONObject jobj, int int_task_type) {

                // Reply to getAddress.
                if (int_task_type == 1001) {
                    Log.d("TestTag", "jobj: " + jobj);

                    try {
                        Log.d("TestTag", "tttjob1010: " + jobj);
                        // Cleared first so that a reload replaces, rather than extends, the list
                        // the adapters show.
                        myAddressPojoList.clear();
                        String itemNumber, addPagesNumber, Latitude, Longitude, addLable,
                                addTown, addregion, addPostalCode, addCountry, defaultAdd;

                        MyAddressPojo myAddressPojo;
                        String addLine1, addLine2, addAddressId;

                        JSONArray optionarray = new JSONArray();
                        try {
                            optionarray = jobj.getJSONArray("addresses");
                            int defaultitem = 0;

                            for (int i = 0; i < optionarray.length(); i++) {
                                JSONObject jobject = optionarray.getJSONObject(i);

                                myAddressPojo = new MyAddressPojo();

                                myAddressPojo.setAddressId(jobject.getString("id"));

                                itemNumber = i + 1 + "";

                                // Page label such as "2 of 3" for the second of three addresses.
                                addPagesNumber = itemNumber + " of " + optionarray.length();
                                myAddressPojo.setAddPagesNumber(addPagesNumber);

                                addLable = jobject.getString("label");
                                myAddressPojo.setAddLable(addLable);

                                addLine1 = jobject.getString("address_line1");
                                myAddressPojo.setAddLine1(addLine1);

                                addLine2 = jobject.getString("address_line2");
                                myAddressPojo.setAddLine2(addLine2);

                                addTown = jobject.getString("town");
                                myAddressPojo.setAddTown(jobject.getString("town"));

                                addregion = jobject.getString("region");
                                myAddressPojo.setAddregion(addregion);

                                addPostalCode = jobject.getString("post_code");
                                myAddressPojo.setAddPostalCode(addPostalCode);

                                addCountry = jobject.getString("country");
                                myAddressPojo.setAddCountry(addCountry);

                                defaultAdd = jobject.getString("is_default");
                                myAddressPojo.setDefaultAdd(jobject.getString("is_default"));

                                // The last entry flagged "1" wins; with none flagged, address_id
                                // keeps its earlier value, such as the one from the address
                                // preferences.
                                if (jobject.getString("is_default").equals("1")) {
                                    address_id = jobject.getString("id");
                                }

                                if (jobject.getString("latitude") != null) {
                                    Latitude = jobject.getString("latitude");
                                    myAddressPojo.setLatitude(Latitude);
                                } else {
                                    Latitude = "0.0";
                                    myAddressPojo.setLatitude(Latitude);
                                }
                                if (jobject.getString("longitude") != null) {
                                    Longitude = jobject.getString("longitude");
                                    myAddressPojo.setLongitude(Longitude);
                                } else {
                                    Longitude = "0.0";
                                    myAddressPojo.setLongitude(Longitude);
                                }

                                if (jobject.getString("is_default").equals("1")) {
                                    defaultitem = i;
                                }

                                myAddressPojoList.add(myAddressPojo);

                            }

                            // Move the default address to the front
                            if (!myAddressPojoList.isEmpty()) {
                                // defaultitem stays 0 when nothing is flagged, so the order is
                                // unchanged. Example: addresses A, B, C with C as default become
                                // C, A, B.
                                MyAddressPojo obj = myAddressPojoList.get(defaultitem);
                                myAddressPojoList.remove(defaultitem);
                                myAddressPojoList.add(0, obj);
                            }

                            // The pager and edit adapters are created once, on the first non-empty
                            // reply; later replies only notify the existing adapter.
                            if (myAddressPojoList.size() != 0) {

                                if (addressAdapter != null) {
                                    Log.d("TestTag", "sizesss: " + myAddressPojoList.size());
                                    addressAdapter.notifyDataSetChanged();
                                } else {
                                    Log.d("TestTag", "size: " + myAddressPojoList.size());
                                    myAddressList();
                                }

                            } else {
                                Log.d("TestTag", "sized: " + myAddressPojoList.size());
                                // With no addresses, the add-address prompt replaces the address
                                // card.
                                layoutUpdatedAddress.setVisibility(View.GONE);
                                layoutAddAddress.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            Log.d("TestTag", "ex: " + e);
                        }

                    } catch (Exception e) {
                        Log.d("TestTag", "e: " + e);
                    }
                    // Runs after every successful address reply, whether or not it parsed; a
                    // non-40102 error for task 1001 also loads the cards.
                    ListCard();


                } else if (int_task_type == 1002) {
                    // Reply to editAddress: shows the server message, leaves edit mode and
                    // refetches the addresses.
                    Log.d("TestTag", "jobj 1002: " + jobj);

                    try {
                        Toast.makeText(CheckoutActivity.this, "" + jobj.getString("message"), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                    }

                    try {
                        Log.d("TestTag", "tttjobjere1011s: " + jobj);

                        // The edit list is rebuilt from pojoArrayList, the list that was just
                        // validated and sent.
                        editAddressAdapter = new MyEditAddressAdapter(pojoArrayList, countryList, CheckoutActivity.this);
                        editAddressAdapter.callFrom = true;
                        recyclerEditAddress.setAdapter(editAddressAdapter);
                        editAddressAdapter.notifyDataSetChanged();

                        profileTitle.setText(getResources().getString(R.string.checkout));
                        layoutCancelSave.setVisibility(View.GONE);
                        layoutEditAddressPage.setVisibility(View.GONE);
                        layoutEditAddress.setVisibility(View.GONE);
                        layoutHideWhiteCorner.setVisibility(View.GONE);
                        imgBackArrow.setVisibility(View.VISIBLE);


                        getAddress();
                    } catch (Exception e) {
                    }


                } else if (int_task_type == 1003) {
                    // Reply to placeOrderMethod.
                    Log.d("TestTag", "jobj 1003: " + jobj);

                    try {

                        String status = jobj.getString("status");
                        // All three keys must be present, or the catch skips the follow-up calls;
                        // the reference is stored before the status test, so it is kept even when
                        // status is not "true".
                        order_reference_number = jobj.getString("order_reference_number");
                        String message = jobj.getString("message");

                        if (status.equals("true")) {
                            // Both requests start back to back and paymentapi runs second, so
                            // fromApicall ends as 1004; a later refresh replays payment, not the
                            // badge call.
                            getbadgecount();
                            paymentapi();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (int_task_type == 1004) {
                    // Reply to paymentapi; a false status changes nothing on screen.
                    Log.d("TestTag", "jobj 1003: " + jobj);
                    try {
                        // The boolean is compared as text, so true becomes "true".
                        String status = jobj.getBoolean("status") + "";
                        if (status.equals("false")) {
                        } else {
                            JSONObject paymentobj = jobj.getJSONObject("payment");
                            String statuspayment = paymentobj.getString("status");
                            // A requires_action status opens CheckoutPaymentActivity with the
                            // return_url, and its result comes back to the launcher callback
                            // registered above.
                            if (statuspayment.equals("requires_action")) {
                                String requesturl = paymentobj.getString("return_url");

                                Intent alipayintent = new Intent(CheckoutActivity.this, CheckoutPaymentActivity.class);
                                alipayintent.putExtra("requesturl", requesturl);
                                someActivityResultLauncher.launch(alipayintent);

                            } else {

                                // Any other payment status is shown in a toast and followed by the
                                // thank-you page and sound.
                                stopPlaying();
                                mp = MediaPlayer.create(CheckoutActivity.this, R.raw.daltavia_notification_breakage_sending);
                                mp.start();
                                Toast.makeText(CheckoutActivity.this, statuspayment, Toast.LENGTH_SHORT).show();
                                layoutcheckout.setVisibility(View.GONE);
                                layoutthankyou.setVisibility(View.VISIBLE);

                                if (fromcart != null && fromcart.equals("tube")) {
                                    tvorderplacedtext.setText(getResources().getString(R.string.tvtubeorderplaced));
                                    translatorClass.adaptermethodTranslate(CheckoutActivity.this, tvorderplacedtext, "", tvorderplacedtext.getText().toString());
                                    try {
                                        JSONArray otherarr = new JSONObject(cartobj).getJSONArray("other_items");
                                        if (otherarr.length() > 0) {
                                            btncheckoutotheritems.setVisibility(View.VISIBLE);
                                        }
                                    } catch (Exception e) {
                                    }
                                }

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (int_task_type == 1005) {
                    // Reply to ListCard: rebuilds paymentList and picks the default method.
                    Log.d("TestTag", "jobj 1005: " + jobj);

                    String id, exp_month, exp_year, last_four, is_default, cardholdername, brand;
                    try {
                        paymentList.clear();
                        // Reset so that a list without a default leaves nothing selected and
                        // triggers the prompt below.
                        payment_id = "";
                        payment_type = "";
                        JSONArray carddetArr = jobj.getJSONArray("card_details");

                        if (carddetArr.length() != 0) {
                            for (int i = 0; i < carddetArr.length(); i++) {
                                JSONObject jsonObject = carddetArr.getJSONObject(i);
                                id = String.valueOf(jsonObject.getInt("id"));
                                // Entries without a brand fall back to method_name, and one
                                // particular method_name is skipped entirely, so it is never
                                // listed or chosen as default.
                                if (jsonObject.has("brand")) {
                                    brand = jsonObject.getString("brand");
                                } else {
                                    brand = jsonObject.getString("method_name");
                                    if (brand.equals("Apple Pay")) {
                                        int apple = i;
                                        Log.d("TestTag", "apple : " + i);
                                        continue;
                                    }
                                }
                                if (jsonObject.has("exp_month")) {
                                    exp_month = String.valueOf(jsonObject.getInt("exp_month"));
                                } else {
                                    exp_month = "";
                                }
                                if (jsonObject.has("exp_year")) {
                                    exp_year = String.valueOf(jsonObject.getInt("exp_year"));
                                } else {
                                    exp_year = "";
                                }
                                if (jsonObject.has("last_four")) {
                                    last_four = jsonObject.getString("last_four");
                                } else {
                                    last_four = "";
                                }
                                if (jsonObject.has("cardholder_name")) {
                                    cardholdername = jsonObject.getString("cardholder_name");
                                } else {
                                    cardholdername = "";
                                }

                                // is_default is read as an int, so a missing key throws and
                                // abandons the rest of the list.
                                is_default = String.valueOf(jsonObject.getInt("is_default"));


                                PaymentPojo paymentPojo = new PaymentPojo();

                                paymentPojo.setId(id);
                                paymentPojo.setPayCardname(brand);
                                paymentPojo.setPayExpireDate(exp_month);
                                paymentPojo.setPayExpireYear(exp_year);
                                paymentPojo.setPayCardNum(last_four);
                                paymentPojo.setCardholder_name(cardholdername);
                                paymentPojo.setPayDefault(is_default);

                                if (is_default.equals("1")) {
                                    payment_id = id;
                                    payment_type = brand;

                                }
                                Log.d("TestTag", "applei : " + i);
                                paymentList.add(paymentPojo);

                            }
                            // paycard reflects the raw array length, so it is "1" even when every
                            // entry was skipped.
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("paycard", "1");
                            editor.apply();
                        } else {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("paycard", "0");
                            editor.apply();
                        }
                        // Moves the default method to the last slot. Example: a default at index 0
                        // in a list of three swaps indexes 0 and 2; with no default, index 0 is
                        // swapped to the end all the same.
                        if (paymentList.size() != 0) {
                            int defaultitem = 0;
                            for (int i = 0; i < paymentList.size(); i++) {
                                if (paymentList.get(i).getPayDefault().equals("1")) {
                                    defaultitem = i;
                                }
                            }
                            frame_list_card_item.setVisibility(View.GONE);
                            mStackView.setVisibility(View.VISIBLE);
                            Log.d("TestTag", "adada " + defaultitem);
                            Collections.swap(paymentList, defaultitem, paymentList.size() - 1);
                            cardList();
                        } else {
                            frame_list_card_item.setVisibility(View.VISIBLE);
                            mStackView.setVisibility(View.GONE);
                        }
                        // Prompts for a new default whenever none was flagged, which includes an
                        // empty list.
                        if (payment_id.equals("")) {
                            allFunction.alertTextBlank(CheckoutActivity.this, getResources().getString(R.string.pls_select_new_default_payment));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("TestTag", "e," + e);
                    }
                } else if (int_task_type == 1006) {

                    // Reply to Defaultcard; success resets the stack's expanded position and
                    // reloads the cards, which moves the new default to the end.
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status == true) {
                            Toast.makeText(CheckoutActivity.this, jobj.getString("message"), Toast.LENGTH_SHORT).show();
                            card_viewDefaultPayment.setVisibility(View.GONE);
                            paymentStackAdapter.fromexpandPosition = -1;
                            ListCard();
                        } else
                            Toast.makeText(CheckoutActivity.this, jobj.getString("message"), Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (int_task_type == 1007) {
                    // Reply to DeleteCard, handled the same way as a default change.
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status == true) {
                            Toast.makeText(CheckoutActivity.this, jobj.getString("message"), Toast.LENGTH_SHORT).show();
                            card_viewDefaultPayment.setVisibility(View.GONE);
                            paymentStackAdapter.fromexpandPosition = -1;
                            ListCard();
                        } else
                            Toast.makeText(CheckoutActivity.this, jobj.getString("message"), Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (int_task_type == 1008) {
                    // Reply to getbadgecount; all five keys must be present, since any missing one
                    // throws before the badge is stored, and only the badge is kept.
                    try {

                        boolean status = jobj.getBoolean("status");

                        if (status) {
                            JSONArray tube_items = jobj.getJSONArray("tube_items");
                            JSONArray other_items = jobj.getJSONArray("other_items");
                            JSONArray saved_items = jobj.getJSONArray("saved_items");
                            boolean is_exceeds = jobj.getBoolean("is_exceeds");
                            String badge = String.valueOf(jobj.getInt("badge"));

                            SharedPreferences.Editor prefedit = preferences.edit();
                            prefedit.putString("badge", badge);
                            prefedit.apply();
                        }
                    } catch (Exception e) {
                        Log.d("TestTag", "e: " + e);
                    }
                } else if (int_task_type == 40102) {

                    // Reply to the token refresh started in notifyError.
                    SharedPreferences.Editor edit_pref = preferences.edit();

                    try {
                        edit_pref.putString("refresh_token", "" + jobj.getString("refresh_token"));
                        edit_pref.putString("token", "" + jobj.getString("id_token"));

                        // commit() writes synchronously, so the new tokens are stored before the
                        // request is replayed below.
                        edit_pref.commit();

                    } catch (Exception e) {
                    }

                    // Retry the call that failed with an expired token
                    if (fromApicall == 1001) {
                        getAddress();
                    } else if (fromApicall == 1002) {
                        editAddress();
                    } else if (fromApicall == 1003) {
                        placeOrderMethod();
                    } else if (fromApicall == 1004) {
                        paymentapi();
                    } else if (fromApicall == 1005) {
                        ListCard();
                    } else if (fromApicall == 1006) {
                        Defaultcard();
                    } else if (fromApicall == 1007) {
                        DeleteCard();
                    } else if (fromApicall == 1008) {
                        getbadgecount();
                    }

                }

            }

            @Override
            public void notifyError(int int_error_code, String str_error_msg, int int_task_type) {

                Log.d("TestTag", "ee:jobj " + str_error_msg + " " + int_task_type);

                if (int_error_code == 40102) {
                    JSONObject params2 = new JSONObject();
                    JSONObject obj = new JSONObject();
                    try {
                        params2.put("user_id", "" + uid);
                        params2.put("refresh_token", preferences.getString("refresh_token", ""));
                        String params = Utils.aes256Encryption(params2.toString(), CheckoutActivity.this);
                        obj.put("data", params);

                    } catch (Exception e) {
                        Log.v("TestTag", "e: " + e);
                    }

                    // Uses task code 40102 but leaves fromApicall unchanged, so the original
                    // request can be replayed after the refresh.
                    allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, CheckoutActivity.this);

                } else if (int_task_type == 1001) {
                    ListCard();
                }

            }
        };

        // Created after the callback, so every request from here on reports through it.
        allFunction = new AllFunction(callback);

        // Only the card list is requested on start; the address list is fetched later by
        // broadcasts, a successful save or a replay.
        ListCard();
    }

    /**
     * Parses a row position sent as text, trimming spaces, and returns -1 for null or non-numeric
     * input so callers need only a range check. Example: " 2 " gives 2 and "two" gives -1.
     */
    private static int parsePosition(String position) {
        if (position == null) {
            return -1;
        }
        try {
            return Integer.parseInt(position.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Puts the given fragment in place of whatever occupies frame4; commit() schedules the
     * transaction rather than running it at once.
     */
    private void handleFragments(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame4, fragment);
        fragmentTransaction.commit(); // save the changes
    }

    /**
     * Shows the address pager and builds both address adapters on myAddressPojoList. The
     * horizontal list snaps one address per page and draws a dot indicator; the edit list is
     * vertical with a fixed three-country choice. It is called only while addressAdapter is null,
     * so the decoration and snap helper are attached once.
     */
    private void myAddressList() {
        layoutUpdatedAddress.setVisibility(View.VISIBLE);
        layoutAddAddress.setVisibility(View.GONE);
        Log.d("TestTag", "test");

        addressAdapter = new MyAddressAdapter(myAddressPojoList, this, "checkout", this);

        myAddressRecyclerView.setHasFixedSize(true);
        myAddressRecyclerView.setLayoutManager(new LinearLayoutManager(CheckoutActivity.this, LinearLayoutManager.HORIZONTAL, false));
        myAddressRecyclerView.setAdapter(addressAdapter);
        addressAdapter.notifyDataSetChanged();
        performAdapterClickAddress();

        myAddressRecyclerView.setNestedScrollingEnabled(false);

        //Pager Indicator
        int dotsHeight = getResources().getDimensionPixelSize(R.dimen.dot_indiacatot);
        int inactiveColor = getResources().getDimensionPixelSize(R.dimen.dot_indiacatot);
        int activeColor = ContextCompat.getColor(this, R.color.badge);

        myAddressRecyclerView.addItemDecoration(new CustomizedCircleIndicator("myaddress", getApplicationContext()));

        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(myAddressRecyclerView);

        //edit address
        countryList = new ArrayList<>();
        // Fixed country choices for the edit list, separate from countryArrayList loaded from
        // preferences.
        countryList.add("UNITED KINGDOM");
        countryList.add("UNITED STATES");
        countryList.add("INDIA");

        // The edit adapter receives the same list object as the pager adapter.
        editAddressAdapter = new MyEditAddressAdapter(myAddressPojoList, countryList, this);
        editAddressAdapter.callFrom = true;
        recyclerEditAddress.setHasFixedSize(true);
        recyclerEditAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerEditAddress.setAdapter(editAddressAdapter);

        editAddressAdapter.notifyDataSetChanged();
        performAdapterClickEditAddress();
    }

    /**
     * Wires the pager's callbacks. Tapping an address enters edit mode by showing the cancel/save
     * bar and the edit list and hiding the back arrow. Tapping its map opens AddAddressPage
     * preloaded with that address. Radio clicks do nothing here.
     */
    private void performAdapterClickAddress() {

        addressAdapter.setOnViewStatsClickAddress(new MyAddressAdapter.OnViewStatsClickAddress() {
            @Override
            public void OnViewStatsClickAddressListioner(int position) {

                profileTitle.setText(getResources().getString(R.string.edit_addresses));
                layoutCancelSave.setVisibility(View.VISIBLE);
                layoutEditAddressPage.setVisibility(View.VISIBLE);
                layoutEditAddress.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                imgBackArrow.setVisibility(View.GONE);

            }

            @Override
            public void onViewRadioClickAddress(int position) {

            }

            @Override
            public void OnMapStatsClickAddressListioner(int position, String Latitude, String Longitude, String addLable,
                                                        String addLine1, String addLine2, String addregion, String addPostalCode,
                                                        String addCountry, String defaultVal) {

                Intent aIntent = new Intent(CheckoutActivity.this, AddAddressPage.class);
                aIntent.putExtra("from", "ProfileAddAddressClickmap");
                aIntent.putExtra("Latitude", Latitude);
                aIntent.putExtra("Longitude", Longitude);
                // Only a defaultVal of "1" is passed as "1"; any other value, null included, gives "0".
                aIntent.putExtra("Default", "1".equals(defaultVal) ? "1" : "0");
                aIntent.putExtra("Lable", addLable);
                // Null address lines are sent as empty strings; the other fields are passed as
                // they are.
                aIntent.putExtra("Line1", addLine1 == null ? "" : addLine1);
                aIntent.putExtra("Line2", addLine2 == null ? "" : addLine2);
                aIntent.putExtra("Region", addregion);
                aIntent.putExtra("PostalCode", addPostalCode);
                aIntent.putExtra("Country", addCountry);

                startActivity(aIntent);

            }

        });
    }

    /**
     * Tapping a row in the edit list opens AddAddressField for that address with its row position
     * as text; the receiver's deleteAddress case reads the same Position key.
     */
    private void performAdapterClickEditAddress() {
        editAddressAdapter.setOnViewStatsClickAddress(new MyEditAddressAdapter.OnViewStatsClickEditAddress() {
            @Override
            public void OnViewStatsClickEditAddressListioner(int position, String addressId, String defaultAdd, String addLable, String addLine1, String addLine2, String addTown, String addregion, String addPostalCode, String addCountry) {
                Log.d("edit address", "edittt: " + position + addressId);

                Intent aIntent = new Intent(CheckoutActivity.this, AddAddressField.class);
                aIntent.putExtra("from", "deleteaddress");
                aIntent.putExtra("AddressId", addressId);
                aIntent.putExtra("DefaultAdd", defaultAdd);
                aIntent.putExtra("Lable", addLable);
                aIntent.putExtra("Line1", addLine1);
                aIntent.putExtra("Line2", addLine2);
                aIntent.putExtra("Town", addTown);
                aIntent.putExtra("Region", addregion);
                aIntent.putExtra("PostalCode", addPostalCode);
                aIntent.putExtra("Country", addCountry);
                aIntent.putExtra("Position", position + "");
                startActivity(aIntent);

            }

            @Override
            public void OnSwitchEditClickListioner(int isChecked, String buttonView, String addressId, String addLable, String addLine1, String addLine2, String addTown, String addregion, String addPostalCode, String addCountry, String defaultVal) {


            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Closing the thank-you page shows the order-placed page with the stored reference and
            // swaps the back arrow for the cross.
            case R.id.closeImage:
                layoutthankyou.setVisibility(View.GONE);
                layoutorderplaced.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.GONE);
                tvorderreference.setText(order_reference_number);
                imgBackArrow.setVisibility(View.GONE);
                imgCrossImage.setVisibility(View.VISIBLE);

                break;
            case R.id.btnplaceorder:

                // The checks run in this order, so an empty cart is reported before a missing
                // address, and a missing address before a missing default payment method.
                if (itemForSaleList.size() == 0) {
                    Toast.makeText(CheckoutActivity.this, "No items found in your cart", Toast.LENGTH_LONG).show();
                } else if (address_id.equals("")) {
                    Toast.makeText(CheckoutActivity.this, "Please add the address first", Toast.LENGTH_LONG).show();
                } else if (payment_id.equals("")) {
                    Toast.makeText(CheckoutActivity.this, getResources().getString(R.string.choosepaymethodfromwallet), Toast.LENGTH_LONG).show();
                } else {
                    placeOrderMethod();
                }
                break;


            // Both exits use CloseClickAction, which goes to the cart while other items remain and
            // home otherwise.
            case R.id.imgthankuBackArrow:
                CloseClickAction();
                break;
            case R.id.imgCrossImage:
                CloseClickAction();
                break;
            case R.id.imgBackArrow:
                // The back arrow only closes checkout; onBackPressed adds the post-order
                // navigation.
                finish();
                break;
            // Cancel only leaves edit mode; nothing is sent and the lists are not reloaded.
            case R.id.tvCancel:
                profileTitle.setText(getResources().getString(R.string.checkout));
                layoutCancelSave.setVisibility(View.GONE);
                imgBackArrow.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.GONE);
                layoutEditAddressPage.setVisibility(View.GONE);
                layoutEditAddress.setVisibility(View.GONE);
                break;
            case R.id.tvSave:
                // Save validates every address and, if all pass, sends them all in one request.
                editAddressValidation();
                break;
            // Both add buttons open AddAddressPage in its plain add mode.
            case R.id.imgAddAddress:
            case R.id.imgAddAddress1:
                Intent aIntentAddAddress = new Intent(CheckoutActivity.this, AddAddressPage.class);
                aIntentAddAddress.putExtra("from", "ProfileAddAddressClick");
                startActivity(aIntentAddAddress);
                break;
            case R.id.imgLocation:
                Intent aIntentAdd = new Intent(CheckoutActivity.this, AddAddressPage.class);
                aIntentAdd.putExtra("from", "ProfileAddAddressClickmap");
                startActivity(aIntentAdd);
                break;
            // Adding a payment method first shows a notice whose OK button leaves for
            // AddPaymentMethod.
            case R.id.imgAddPayment:
                alertwithcancel();
                break;
            case R.id.tvDeletePageCancel:
                layoutDeletePayment.setVisibility(View.GONE);
                break;
            // Hides the confirmation and deletes the card recorded by OnViewDeleteListioner.
            case R.id.tvDeletePageDelete:
                layoutDeletePayment.setVisibility(View.GONE);
                DeleteCard();
                break;
            // Returns to the cart for the remaining items; CLEAR_TOP removes screens above an
            // existing cart instance, and finish closes this one.
            case R.id.btnCheckoutOtherItems:
                Intent btnCheckoutOtherItems = new Intent(CheckoutActivity.this, ShoppingCartActivity.class);
                btnCheckoutOtherItems.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(btnCheckoutOtherItems);
                finish();
                break;
        }
    }

    /**
     * Builds the order request: user and shop ids, a flow of "tube" or "normal", and an order
     * object with carrier id, payment id, address id and one item_id/item_qty pair per entry of
     * itemForSaleList. Example body before encryption:
     * {"user_id":"7","shop_id":"3","flow":"normal","order":{"order_carrier_id":"2","order_payment_id":"9","order_carrier_address_id":"5","items":[{"item_id":"11","item_qty":"1"}]}}.
     * The reply is handled under task 1003.
     */
    private void placeOrderMethod() {
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            params2.put("user_id", "" + uid);
            params2.put("shop_id", "" + cart_shop_id);
            // Only the exact value "tube" is sent as it is; any other fromcart value becomes
            // "normal".
            if (fromcart.equals("tube")) {
                params2.put("flow", fromcart);
            } else {
                params2.put("flow", "normal");
            }
            JSONObject params3 = new JSONObject();
            params3.put("order_carrier_id", "" + carrierId);
            params3.put("order_payment_id", "" + payment_id);
            params3.put("order_carrier_address_id", "" + address_id);

            JSONArray arrayitem = new JSONArray();

            for (int i = 0; i < itemForSaleList.size(); i++) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("item_id", "" + itemForSaleList.get(i).getItemId());
                // The quantity is the cart's item_qty, which the parser stored in the bean's
                // available-quantity field.
                jsonObject1.put("item_qty", "" + itemForSaleList.get(i).getAvailableQty());

                arrayitem.put(jsonObject1);
            }

            params3.put("items", arrayitem);
            params2.put("order", params3);
            // The whole body is encrypted into one string and wrapped as "data", as in every
            // request here.
            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);

            Log.v("TestTag", "params2: " + params2);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);

        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }

        // Recorded so that a refresh replays the order request.
        fromApicall = 1003;
        Log.d("TestTag", "1003: " + fromApicall);
        allFunction.checkMain(obj, "POST", 1003, Constants.placeOrder, true, CheckoutActivity.this);


    }

    /**
     * Checks the edited addresses and, only when all pass, packs them into editAddressObj as
     * parallel arrays and calls editAddress. Every address needs a label, town and postal code
     * that are non-empty and differ from their validation message strings, and at least one
     * address must be the default.
     */
    private void editAddressValidation() {
        boolean edit_flag = true;
        pojoArrayList = editAddressAdapter.getArrayList();
        // A failure sets edit_flag but the loop continues, so several toasts can appear and the
        // list ends scrolled to the last failing row.
        for (int i = 0; i < pojoArrayList.size(); i++) {

            // Scans the whole list for any is_default of "1"; the result is the same for every i,
            // so a missing default is reported once per address.
            for (int j = 0; j < pojoArrayList.size(); j++) {
                if (pojoArrayList.get(j).getDefaultAdd() != null &&
                        pojoArrayList.get(j).getDefaultAdd().equals("1") && !pojoArrayList.get(j).getDefaultAdd().equals("0")) {
                    atLeastOne = true;
                    break;
                } else {
                    atLeastOne = false;
                }
            }


            if (!atLeastOne) {
                Toast.makeText(CheckoutActivity.this, getResources().getString(R.string.val_default), Toast.LENGTH_SHORT).show();
                edit_flag = false;

                //scroll to top
                recyclerEditAddress.scrollToPosition(0);
            } else if (pojoArrayList.get(i).getAddLable().isEmpty() || pojoArrayList.get(i).getAddLable().equals(getResources().getString(R.string.val_lable))) {
                Toast.makeText(CheckoutActivity.this, getResources().getString(R.string.val_lable), Toast.LENGTH_SHORT).show();
                edit_flag = false;

                recyclerEditAddress.scrollToPosition(i);
            } else if (pojoArrayList.get(i).getAddTown().isEmpty() || pojoArrayList.get(i).getAddTown().equals(getResources().getString(R.string.val_town))) {
                Toast.makeText(CheckoutActivity.this, getResources().getString(R.string.val_town), Toast.LENGTH_SHORT).show();
                edit_flag = false;

                recyclerEditAddress.scrollToPosition(i);
            } else if (pojoArrayList.get(i).getAddPostalCode().isEmpty() || pojoArrayList.get(i).getAddPostalCode().equals(getResources().getString(R.string.val_postalcode))) {
                Toast.makeText(CheckoutActivity.this, getResources().getString(R.string.val_postalcode), Toast.LENGTH_SHORT).show();
                edit_flag = false;

                recyclerEditAddress.scrollToPosition(i);
            }

        }
        if (edit_flag) {

            editAddressObj = new JSONObject();

            JSONArray addressIdArray = new JSONArray();
            JSONArray labelArray = new JSONArray();
            JSONArray regionArray = new JSONArray();
            JSONArray townArray = new JSONArray();
            JSONArray countryArray = new JSONArray();
            JSONArray addressOneArray = new JSONArray();
            JSONArray addressTwoeArray = new JSONArray();
            JSONArray isDefaultArray = new JSONArray();
            JSONArray postCodeArray = new JSONArray();
            JSONArray latitudeArray = new JSONArray();
            JSONArray longitudeArray = new JSONArray();
            JSONArray countryIdArray = new JSONArray();


            // Index i in every array belongs to the same address, which keeps the arrays aligned.
            for (int i = 0; i < pojoArrayList.size(); i++) {

                try {

                    addressIdArray.put(pojoArrayList.get(i).getAddressId());
                    labelArray.put(pojoArrayList.get(i).getAddLable());
                    regionArray.put(pojoArrayList.get(i).getAddregion());
                    townArray.put(pojoArrayList.get(i).getAddTown());
                    countryArray.put(pojoArrayList.get(i).getAddCountry());
                    addressOneArray.put(pojoArrayList.get(i).getAddLine1());
                    addressTwoeArray.put(pojoArrayList.get(i).getAddLine2());
                    isDefaultArray.put(pojoArrayList.get(i).getDefaultAdd());
                    postCodeArray.put(pojoArrayList.get(i).getAddPostalCode());
                    latitudeArray.put(pojoArrayList.get(i).getLatitude());
                    longitudeArray.put(pojoArrayList.get(i).getLongitude());


                    String country_id = "";
                    // Country names are matched without regard to case; the last match wins, and
                    // no match leaves an empty country_id.
                    for (int j = 0; j < countryArrayList.size(); j++) {
                        if (pojoArrayList.get(i).getAddCountry().equalsIgnoreCase(countryArrayList.get(j).getCountryName())) {
                            country_id = countryArrayList.get(j).getId();
                        }
                    }

                    countryIdArray.put(country_id);

                } catch (Exception e) {
                    Log.d("TestTag", "eeeeeeeeeeeeee: " + e.getMessage());
                }

                Log.d("TestTag", "iiiii: " + i + " " + pojoArrayList.size());
                // The request is built after the final element, so an empty list sends nothing.
                // Example: three addresses send one request when i reaches 2.
                if ((i + 1) == pojoArrayList.size()) {

                    Log.d("TestTag", "sss: " + pojoArrayList.size());
                    try {
                        editAddressObj.put("user_id", uid);
                        editAddressObj.put("address_id", addressIdArray);
                        editAddressObj.put("label", labelArray);
                        editAddressObj.put("region", regionArray);
                        editAddressObj.put("town", townArray);
                        editAddressObj.put("country", countryArray);
                        editAddressObj.put("address_line1", addressOneArray);
                        editAddressObj.put("address_line2", addressTwoeArray);
                        editAddressObj.put("is_default", isDefaultArray);
                        editAddressObj.put("post_code", postCodeArray);
                        editAddressObj.put("latitude", latitudeArray);
                        editAddressObj.put("longitude", longitudeArray);
                        editAddressObj.put("country_id", countryIdArray);

                        Log.d("TestTag", "editAddressObj: " + editAddressObj);

                        editAddress();
                    } catch (Exception e) {
                        Log.d("TestTag", "editAddressObjex: " + e.getMessage());
                    }
                }
            }

            Log.d("TestTag", "editAddressValidation: " + new Gson().toJson(pojoArrayList));
        }

    }

    /**
     * Requests the user's addresses under task 1001; the reply rebuilds myAddressPojoList and then
     * reloads the payment cards.
     */
    public void getAddress() {
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            params2.put("user_id", "" + uid);

            String params = Utils.aes256Encryption(params2.toString(), CheckoutActivity.this);
            obj.put("data", params);

            Log.v("TestTag", "params2: " + params2);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);
            // Set inside the try, so a failure while building the body leaves the previous code in
            // place.
            fromApicall = 1001;

            allFunction.checkMain(obj, "POST", 1001, Constants.userAddressListUrl, true, CheckoutActivity.this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Sends editAddressObj under task 1002; editAddressValidation must have built editAddressObj
     * first, including when this call is replayed after a refresh.
     */
    public void editAddress() {
        JSONObject obj = new JSONObject();
        try {

            String params = Utils.aes256Encryption(editAddressObj.toString(), CheckoutActivity.this);
            obj.put("data", params);

            Log.v("TestTag", "params2: " + editAddressObj);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);
            fromApicall = 1002;

            allFunction.checkMain(obj, "POST", 1002, Constants.editAddressUrl, true, CheckoutActivity.this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Registers the broadcast receiver once, re-parses the cart extras the same way onCreate does,
     * and reloads the cards after the user returns from adding a payment method. Any exception in
     * here is swallowed.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {

            if (!receiverRegistered) {
                // The same receiver is registered once per action, each time with its own filter.
                registerReceiver(broadcast_reciever_visible, new IntentFilter("visible"));
                registerReceiver(broadcast_reciever_visible, new IntentFilter("addAddress"));
                registerReceiver(broadcast_reciever_visible, new IntentFilter("paymentmethod"));
                receiverRegistered = true;
            }

            if (bundle != null) {
                if (bundle.getString("fromcart") != null) {
                    fromcart = bundle.getString("fromcart");
                    tvorderplacedtext.setText(getResources().getString(R.string.tvtubeorderplaced));
                    translatorClass.adaptermethodTranslate(this, tvorderplacedtext, "", tvorderplacedtext.getText().toString());
                }
                if (bundle.getString("carriertext") != null) {
                    carriertext = bundle.getString("carriertext");
                }
                if (bundle.getString("carrierId") != null) {
                    carrierId = bundle.getString("carrierId");
                }
                try {
                    cartobj = bundle.getString("cartObj");
                    final JSONObject jobj = new JSONObject(getIntent().getStringExtra("cartObj"));
                    try {
                        // Cleared so that resuming again rebuilds the item list rather than
                        // duplicating it.
                        itemForSaleList.clear();
                        JSONObject jsonObject = jobj.getJSONObject("cart");
                        String currency_symbol = jsonObject.getString("currency_symbol");
                        jsontubearr = jobj.getJSONArray("tube_items");
                        jsonotherarr = jobj.getJSONArray("other_items");
                        jsonsavedarr = jobj.getJSONArray("saved_items");
                        JSONArray array = null;

                        if (jsontubearr.length() > 0) {
                            fromcart = "tube";
                            array = jsontubearr;
                            tvorderplacedtext.setText(getResources().getString(R.string.tvtubeorderplaced));
                            translatorClass.adaptermethodTranslate(this, tvorderplacedtext, "", tvorderplacedtext.getText().toString());
                            if (jsonotherarr.length() > 0) {
                                btncheckoutotheritems.setVisibility(View.VISIBLE);
                            } else {
                                btncheckoutotheritems.setVisibility(View.GONE);
                            }
                        }

                        if (jsontubearr.length() == 0 && jsonotherarr.length() == 0 && jsonsavedarr.length() > 0) {
                            array = jsonsavedarr;
                        }

                        if (jsonotherarr.length() > 0 && jsontubearr.length() == 0 && jsonsavedarr.length() == 0) {
                            array = jsonotherarr;
                        }

                        if (jsonotherarr.length() > 0 && jsonsavedarr.length() > 0 && jsontubearr.length() == 0) {
                            array = jsonotherarr;
                            btncheckoutotheritems.setVisibility(View.VISIBLE);
                            btncheckoutotheritems.setText(getResources().getString(R.string.btnCheckoutSavedItems));
                        }

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject1 = array.getJSONObject(i);
                            ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();
                            tipBean.setItemId(jsonObject1.getString("item_id"));
                            tipBean.setAvailableQty(jsonObject1.getString("item_qty"));
                            tipBean.setItemShopName(jsonObject1.getString("item_name"));
                            tipBean.setItemCode(jsonObject1.getString("item_code"));
                            tipBean.setItemCost(jsonObject1.getString("item_price"));
                            tipBean.setItemImage(jsonObject1.getString("item_image"));
                            itemForSaleList.add(tipBean);
                        }

                        cart_carrier_id = jsonObject.getString("cart_carrier_id");
                        cart_payment_id = jsonObject.getString("cart_payment_id");
                        cart_carrier_address = jsonObject.getString("cart_carrier_address");
                        cart_shop_id = jsonObject.getString("cart_shop_id");
                        cart_total = jsonObject.getString("cart_total");
                        tvtotalcostviewvalue.setText(currency_symbol + cart_total);

                    } catch (Exception e) {
                        Log.d("TestTag", "e: " + e);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Reload payment methods after returning from adding one
            if (first.equals("2")) {
                // Cleared before reloading so that the next resume does not reload again.
                first = "";
                ListCard();
            }

        } catch (Exception e) {

        }

    }

    /**
     * Releases the media player and removes the receiver registered in onResume.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopPlaying();
        unregisterReceiver(broadcast_reciever_visible);
    }

    /**
     * Starts payment for the placed order under task 1004, sending the default payment_id, a
     * numeric payment_type, the order reference, platform "1" and three fixed return URLs. Four
     * named wallet types map to codes 2 to 5, and any other brand maps to 1. The reply either
     * opens CheckoutPaymentActivity or shows the thank-you page.
     */
    public void paymentapi() {
        try {
            final JSONObject paramsalipay = new JSONObject();
            JSONObject obj = new JSONObject();
            // Set before the body is built, so a refresh replays payment even if building fails
            // later.
            fromApicall = 1004;
            paramsalipay.put("user_id", uid);
            paramsalipay.put("platform", "1");
            final JSONObject params2 = new JSONObject();
            params2.put("payment_id", payment_id);

            if (payment_type.equals("AliPay")) {
                params2.put("payment_type", "2");
            } else if (payment_type.equals("GPay")) {
                params2.put("payment_type", "3");
            } else if (payment_type.equals("ApplePay")) {
                params2.put("payment_type", "4");
            } else if (payment_type.equals("PayPal")) {
                params2.put("payment_type", "5");
            } else {
                params2.put("payment_type", "1");
            }

            // order_reference_number comes from the order-creation reply; before an order exists
            // it is empty.
            params2.put("ref", order_reference_number);
            paramsalipay.put("order", params2);
            paramsalipay.put("success_url", "http://my.app");
            paramsalipay.put("cancel_url", "https://my.app/cancel");
            paramsalipay.put("failure_url", "https://my.app/failed");

            String params = Utils.aes256Encryption(paramsalipay.toString(), this);
            obj.put("data", params);
            Log.d("TestTag", "params: " + paramsalipay);

            Log.d("TestTag", "obj: " + obj);

            allFunction.checkMain(obj, "POST", 1004, Constants.payments, true, CheckoutActivity.this);

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TestTag", "addpaymentexception : " + e);
        }
    }

    /**
     * Shows a non-cancelable message with a single OK button. Type "0" goes to MainActivity with
     * the task cleared; any other type opens PaymentDynamicList through the result launcher, so
     * its status returns to the callback in onCreate. Errors while styling after show() are
     * swallowed.
     */
    public void alert(String msg, final String type) {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(CheckoutActivity.this);

            builder.setMessage(msg);
            builder.setPositiveButton(getResources().getString(R.string.head_ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogs, int which) {

                    if (type.equals("0")) {
                        Intent aIntent = new Intent(CheckoutActivity.this, MainActivity.class);
                        aIntent.putExtra("from", "placeOrder");
                        aIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(aIntent);
                    } else {
                        Intent bIntent = new Intent(CheckoutActivity.this, PaymentDynamicList.class);
                        bIntent.putExtra("from", "placeOrder");
                        someActivityResultLauncher.launch(bIntent);
                    }

                }
            });
            builder.setCancelable(false);

            AlertDialog dialog = builder.create();
            dialog.show();
            TextView messageText = dialog.findViewById(android.R.id.message);
            messageText.setGravity(Gravity.CENTER);
            Button btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // The positive button sits in a LinearLayout, so its layout params are cast and given
            // weight and centre gravity.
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
     * Shows a notice worded by paymenttype before a payment method is added. OK opens
     * AddPaymentMethod and sets first to "2" so that onResume reloads the cards; Cancel only
     * dismisses. Both handlers dismiss through the dialog field assigned below when the dialog is
     * created.
     */
    public void alertwithcancel() {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(CheckoutActivity.this);


            if (paymenttype.equals("1")) {
                builder.setMessage(getResources().getString(R.string.offersonlystripe));
            } else if (paymenttype.equals("2")) {
                builder.setMessage(getResources().getString(R.string.offersonlypaypal));
            }
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(R.string.head_ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogs, int which) {
                    Intent bIntent = new Intent(CheckoutActivity.this, AddPaymentMethod.class);
                    bIntent.putExtra("from", "placeOrder");
                    bIntent.putExtra("paytype", "payment");
                    startActivity(bIntent);
                    // Read by onResume when the user comes back.
                    first = "2";

                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.head_cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogs, int which) {

                    dialog.dismiss();
                }
            });

            dialog = builder.create();
            dialog.show();
            TextView messageText = dialog.findViewById(android.R.id.message);
            messageText.setGravity(Gravity.CENTER);
            dialog.getButton(dialog.BUTTON_POSITIVE);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setGravity(Gravity.LEFT);
            dialog.getButton(dialog.BUTTON_POSITIVE).setAllCaps(false);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
            dialog.getButton(dialog.BUTTON_NEGATIVE).setGravity(Gravity.RIGHT);
            dialog.getButton(dialog.BUTTON_NEGATIVE).setAllCaps(false);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        } catch (Exception e) {
        }


    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity first, and once an order is placed,
        // CloseClickAction then still starts the next screen.
        super.onBackPressed();
        // A non-empty reference means the order-creation reply supplied one.
        if (!order_reference_number.equals("")) {
            CloseClickAction();
        }
    }

    /**
     * Called by the card stack on expand or collapse; both cases flag the stack for a view update
     * and refresh the adapter, and differ only in what they log.
     */
    @Override
    public void onItemExpend(boolean expand, int pos) {
        this.mStackView.viewUpdate = true;

        if (expand) {
            CardStackView cardStackView = this.mStackView;
            int  mShowHeight = cardStackView.mShowHeight;

            paymentStackAdapter.notifyDataSetChanged();
            Log.d("TestTag", "exxxxx: " + expand + " " + mStackView.mShowHeight);
        } else {
            CardStackView cardStackView2 = this.mStackView;
            int  mShowHeight2 = cardStackView2.mShowHeight;
            Log.d("TestTag", "exxxxx2: " + expand + " " + mStackView.mShowHeight);
            paymentStackAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Hooks up the card stack's actions. Setting a default sends Defaultcard at once. Deleting
     * only records the card and shows the confirm panel, whose Delete button then calls
     * DeleteCard. Editing opens EditPaymentMethod with the cart extras and closes checkout.
     * Withdraw does nothing here.
     */
    private void performAdapterClick() {

        paymentStackAdapter.setOnViewStatsClick(new PaymentStackAdapter.OnViewStatsClick() {
            @Override
            public void OnViewStatsClickListioner(boolean buttonView, int position, String payId) {

                Log.d("TestTag", "dssfs: " + position + " " + buttonView);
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
            public void OnViewWithdrawListioner(int position, String payId, String defaultVal) {

            }

            @Override
            public void OnViewEditListioner(int position, String payCardname, String payCardNum, String payExpireDate, String payHolderName, String payId, String payDefault) {


                Intent aIntent = new Intent(CheckoutActivity.this, EditPaymentMethod.class);
                aIntent.putExtra("CardType", payCardname);
                aIntent.putExtra("CardNumber", payCardNum);
                aIntent.putExtra("CardExpire", payExpireDate);
                aIntent.putExtra("CardHolderName", payHolderName);
                aIntent.putExtra("CardId", payId);
                aIntent.putExtra("CardDefault", payDefault);
                aIntent.putExtra("from", "Checkout");
                aIntent.putExtra("shopid", shopid);
                aIntent.putExtra("amount", amount);
                aIntent.putExtra("currency", currency);
                aIntent.putExtra("shopname", shopname);
                aIntent.putExtra("fromcart", fromcart);
                aIntent.putExtra("carriertext", carriertext);
                aIntent.putExtra("cartObj", cartobj);
                // finish() follows, so the cart state leaves this screen only through these
                // extras.
                startActivity(aIntent);
                finish();
            }
        });

    }

    /**
     * Requests the payment methods for the cart's shop under task 1005. user_id and shop_id are
     * sent as ints; if either is empty or not numeric, parseInt throws, the catch logs it and no
     * request is made.
     */
    public void ListCard() {

        JSONObject params2 = new JSONObject();
        try {

            fromApicall = 1005;

            params2.put("user_id", Integer.parseInt(uid));
            params2.put("shop_id", Integer.parseInt(cart_shop_id));
            String params = Utils.aes256Encryption(params2.toString(), CheckoutActivity.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1005, Constants.getcheckoutpaymentmethods, true, CheckoutActivity.this);
        } catch (Exception e) {
            Log.d("TestTag", "payexception : " + e);
        }
    }

    /**
     * Sends defaultid to make it the default method under task 1006; a successful reply reloads
     * the list.
     */
    public void Defaultcard() {

        JSONObject params2 = new JSONObject();
        try {

            fromApicall = 1006;

            params2.put("user_id", Integer.parseInt(uid));
            params2.put("pm_id", defaultid);
            String params = Utils.aes256Encryption(params2.toString(), CheckoutActivity.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1006, Constants.defaultpaymentmethod, true, CheckoutActivity.this);

        } catch (Exception e) {
            Log.d("TestTag", "payexception : " + e);
        }
    }

    /**
     * Deletes the method in deleteid under task 1007; a successful reply reloads the list.
     */
    public void DeleteCard() {

        JSONObject params2 = new JSONObject();
        try {

            fromApicall = 1007;

            params2.put("user_id", Integer.parseInt(uid));
            params2.put("pm_id", deleteid);
            String params = Utils.aes256Encryption(params2.toString(), CheckoutActivity.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1007, Constants.deletecard, true, CheckoutActivity.this);
        } catch (Exception e) {
            Log.d("TestTag", "payexception : " + e);
        }
    }

    /**
     * Builds a new stack adapter over paymentList on each card reply, sized to the screen width,
     * and re-attaches the click handlers. After 200 ms the adapter's count is reset and the list
     * is passed to updateData again; Handler() binds to the calling thread's looper, so this runs
     * on the main thread. The move-down animator is installed only when no card is selected.
     */
    private void cardList() {
        Log.d("TestTag", "paymentsize : " + paymentList.size());
        mStackView.setItemExpendListener(CheckoutActivity.this);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int deviceHeight = metrics.heightPixels;
        int deviceWidth = metrics.widthPixels;

        paymentStackAdapter = new PaymentStackAdapter(CheckoutActivity.this, mStackView, paymentList, deviceWidth, "PaymentListCheckout");

        mStackView.setAdapter(paymentStackAdapter);
        paymentStackAdapter.notifyDataSetChanged();

        paymentStackAdapter.deleteClick = false;
        paymentStackAdapter.from = false;

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                paymentStackAdapter.count = 0;
                paymentStackAdapter.updateData(paymentList);

            }
        }, 200);

        if (mStackView.getSelectPosition() == -1) {
            mStackView.setAnimatorAdapter(new AllMoveDownAnimatorAdapter(mStackView, deviceWidth), deviceWidth);
        }
        performAdapterClick();
    }

    /**
     * Leaves a finished checkout. A visible other-items button means items remain, so the cart
     * opens and this activity finishes. Otherwise MainActivity starts in a new, cleared task and
     * the stored badge is reset to "0".
     */
    public void CloseClickAction() {

        if (btncheckoutotheritems.getVisibility() == View.VISIBLE) {
            Intent btnCheckoutOtherItems = new Intent(CheckoutActivity.this, ShoppingCartActivity.class);
            btnCheckoutOtherItems.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(btnCheckoutOtherItems);
            finish();
        } else {
            Intent aIntent = new Intent(CheckoutActivity.this, MainActivity.class);
            aIntent.putExtra("from", "placeOrder");
            aIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(aIntent);

            prefedit = preferences.edit();
            prefedit.putString("badge", "0");
            prefedit.apply();
        }


    }

    /**
     * Refreshes the cart summary under task 1008; only the badge count from the reply is stored.
     */
    public void getbadgecount() {

        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            params2.put("user_id", "" + uid);

            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);

            Log.v("TestTag", "params: " + params2);
            Log.v("TestTag", "obj: " + obj);
            fromApicall = 1008;
            allFunction.checkMain(obj, "POST", 1008, Constants.getCartUrl, false, CheckoutActivity.this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Stops and releases the current sound and drops the reference, so a second call does nothing.
     */
    private void stopPlaying() {

        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }


    }

    /**
     * Applies translated text by matching the view reference; only the seven labels sent to
     * methodTranslate in onCreate are handled, and a null or other tag is ignored.
     */
    @Override
    public void notifyTranslateSuccess(String translatedTxt, TextView tag, String msg) {

        if (tag != null) {
            if (tag == profileTitle) {
                profileTitle.setText(translatedTxt);
            }

            if (tag == tvCarrier) {
                tvCarrier.setText(translatedTxt);
            }

            if (tag == deladdtextv) {
                deladdtextv.setText(translatedTxt);
            }

            if (tag == titleAddress) {
                titleAddress.setText(translatedTxt);
            }

            if (tag == tvpaymentmethod) {
                tvpaymentmethod.setText(translatedTxt);
            }

            if (tag == tvtotalcostview) {
                tvtotalcostview.setText(translatedTxt);
            }

            if (tag == btnPlaceorder) {
                btnPlaceorder.setText(translatedTxt);
            }
        }

    }

    /**
     * Translation errors are ignored, leaving the resource text in place.
     */
    @Override
    public void notifyTranslateError(String s, Exception e) {

    }
}
