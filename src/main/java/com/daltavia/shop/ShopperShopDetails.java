/*
 * Shows one shop to a shopper and lets them browse and act on its items. The shop header is filled
 * first from intent extras, then from a shop-detail reply, and that reply starts the first paged
 * item query. Every request sends an AES-encrypted JSON body under "data" through
 * AllFunction.checkMain, and all replies return to one VolleyCallback that branches on integer
 * task codes 1001 to 1009. Shared fields such as page, position, itemId and type carry state from
 * a tap to the reply that completes it. A 40102 error fetches fresh tokens and then replays each
 * request that failed with it.
 */
package com.daltavia.shop;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.LoginActivity;
import com.daltavia.MainActivity;
import com.daltavia.R;
import com.daltavia.SellerSendMoney.SendMoneySeller;
import com.daltavia.adapter.ShopperItemForSaleAdapter;
import com.daltavia.adapter.ShopperShopPhotoAdapter;
import com.daltavia.adapter.spinner.CustomFilterAdapter;
import com.daltavia.adapter.spinner.CustomSortAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.CustomSpinnerSort;
import com.daltavia.common.GPSTracker;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.dashboard.ImageZoomActivity;
import com.daltavia.messaging.ChatActivity;
import com.daltavia.model.ShopListBean;
import com.daltavia.model.ShopPhotoPojo;
import com.daltavia.model.ShopperItemForSaleBean;

import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Clicks from every registered view come back to onClick, which switches on the view id.
 * Translation results come back to notifyTranslateSuccess, which finds the target by comparing
 * TextView references or by matching a spinner header string.
 */
public class ShopperShopDetails extends Activity implements View.OnClickListener, TranslatorCallBack {
    RelativeLayout layoutTop, layoutTitle, layoutreview;
    /**
     * The views held in static fields belong to the class, so each new instance of this activity
     * overwrites them with its own views when init runs.
     */
    public static ImageView imgBackArrow;
    LinearLayout layoutFullView, mailLayout, messageLayout, phoneLayout;
    CardView cardviewBusinessHour;
    RatingBar ratingBar;
    /**
     * Assigned in onCreate and again in badgecount, each time from the same preference file named
     * by Constants.PrefName.
     */
    public static SharedPreferences preferences;
    public static TextView tvShopName, tvCount, tvUtc, tvPurchaseCount, tvLiveOrderCount, tvCountryName, tvKm, tvPhoneNumber, tvEmail, tvLine1, tvLine2,
            tvTown, tvRegion, tvPostalCode, tvCountry, tvReview;
    TextView tvMondayTime, tvTuesTime, tvWedTime, tvThusTime, tvFriTime, tvSatTime, tvSunTime;
    public static TextView tvItem;
    public static ImageView imgDownArrow, imgPlus, imgHeart;
    GPSTracker gps;
    RecyclerView myShopRecyclerView;
    RelativeLayout layoutCart, layoutBusinessHour, layoutBag;
    LinearLayout layoutChildHour;
    ShopperShopPhotoAdapter aShopPhotoAdapter;
    ShopperItemForSaleAdapter aShopperItemForSaleAdapter;
    /**
     * Photos for the horizontal strip. The 1001 reply refills it from shop_image, or with the
     * single shopImage from the extras when that array is empty.
     */
    ArrayList<ShopPhotoPojo> myShopPojoList = new ArrayList<ShopPhotoPojo>();
    public static TextView toptext;
    NestedScrollView nestedscrrolview, scrollView;
    AutoCompleteTextView autoCompleteTextView;
    public static ImageView imgLikeCount;
    ImageView imgMap;
    ArrayAdapter<String> adapter;
    /**
     * Request code passed by askSpeechInput; onActivityResult uses it to pick out the recognizer's
     * result.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    /**
     * In onActivityResult, a RESULT_OK with data under this request code sets moreItems to false.
     */
    private final int REQ_CODE_MORE_ITEMS = 101;
    public static ImageView imgChat, imgVoice;
    private View rootView;
    RecyclerView itemrecyclerview;
    /**
     * Backs the item adapter. A page-1 reply clears it and later pages append to it. The 1005 and
     * 1008 replies replace one row in place at index position.
     */
    ArrayList<ShopperItemForSaleBean> itemForSaleList = new ArrayList<ShopperItemForSaleBean>();
    AllFunction allFunction;
    ArrayList<ShopperItemForSaleBean> cartitemlist = new ArrayList<ShopperItemForSaleBean>();
    TextView profileTitle, tvReviewCount, tvBusinessTitle, contactshoptextv, phonetextv, emailtextv, msgtextv, ItemForSale, liveOrderText,
            montextv, tuetextv, wedtextv,
            thutextv, fritextv, sattextv, suntextv;
    /**
     * searchTexts holds the latest search text. speechText starts at "1" and becomes "2" once a
     * voice result has filled the search box.
     */
    String searchTexts = "", speechText = "1";
    public static CustomSpinnerFilter spinnerFilter;
    public static CustomSpinnerSort spinnerSort;
    public static TextView filtertext, sortText, tvDisplayingShop, tvNotifCount;
    public static ImageView filterarrowimage, sortarrow;
    LinearLayout filterlayout, sortlayout;
    ArrayList<String> filterList, sortList;
    TranslatorClass translatorClass;
    GifImageView idPBLoading;
    /**
     * Filled by a 1003 reply: autoList holds id and name beans, autoListName holds the names in
     * the same order.
     */
    ArrayList<ShopListBean> autoList = new ArrayList<ShopListBean>();
    ArrayList<String> autoListName = new ArrayList<String>();
    /**
     * The task code of the last request sent. The token-refresh branch sets it to each request it
     * replays.
     */
    int fromApicall = 0;
    /**
     * Task codes of requests that got a 40102, replayed once the refreshed token arrives.
     */
    ArrayList<Integer> tokenRetryTasks = new ArrayList<Integer>();
    /**
     * User profile values read from shared preferences in onCreate. uid must parse as an int for
     * the requests that call Integer.parseInt on it.
     */
    String name = "", lastName = "", email = "", uid = "", photoUrl = "", mobilenumber = "", refreshToken = "", sellerShopper = "", isGuestUser = "", cartcount = "";
    SharedPreferences.Editor prefedit;
    /**
     * filter goes into the item query as sort.name after Integer.parseInt, with "1" for DATE and
     * "2" for RATINGS. sort goes in as sort.direction, either "ascending" or "descending".
     */
    String filter = "1", sort = "ascending";
    /**
     * Shop summary values. Intent extras fill them first, and the 1001 reply overwrites the name,
     * rating, mail, phone, id, distance and like fields.
     */
    String from = "", shopId = "", shopRating = "", shopName = "", shopMail = "", shopperID = "", shopPhone = "", shopCountryCode = "", shopPurchases = "", shopLocation = "", shopKm = "", shopImage = "", shopHandCount = "", shopHeart = "", itemId = "", shoplike = "", supplierst = "";
    /**
     * addressObj holds the first shop_address entry and starts as an empty object, so the map
     * screen gets "{}" if it opens before the reply. cartJsonObject keeps the whole 1007 reply to
     * pass on.
     */
    JSONObject addressObj = new JSONObject(), cartJsonObject;
    /**
     * page is the next page to request: 1 restarts the list, and -1 means the last page has
     * arrived. limit is the page size sent to the server. position is the adapter index of the
     * last tapped item. listSize and totalSize feed the "displaying" label.
     */
    int page = 1, limit = 10, position = 0, listSize = 0, totalSize = 0;
    /**
     * "1" marks a like on the shop and "3" a like on an item. addlike, the 1008 reply and the 1001
     * reply all read it.
     */
    String type = "";
    boolean moreItems = true;
    /**
     * True while a 1002 request awaits its reply. A page-1 query asked for meanwhile is held in
     * itemsQueryQueued and sent when that reply arrives.
     */
    boolean itemsLoading = false, itemsQueryQueued = false;

    /**
     * Runs after onCreate on first start and again every time the activity returns to the front,
     * so the cart badge is requested each time. allFunction already exists here because init
     * creates it during onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        getbadgecount();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopper_shop_details);
        // setStatusBarColor exists from API 21, so older devices keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(ShopperShopDetails.this, R.color.button_bg));
        }
        translatorClass = new TranslatorClass(ShopperShopDetails.this);
        gps = new GPSTracker(ShopperShopDetails.this);

        // MODE_PRIVATE limits the preference file to this app. The values read below default to
        // empty strings when a key is absent.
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
        // Branches throughout compare this to "0". Any other value, including the empty default,
        // counts as a guest and is sent to LoginActivity for actions that need an account.
        isGuestUser = preferences.getString("isGuestUser", "");
        // One editor kept for the cart and badge replies, which put the "badge" value and apply it
        // asynchronously.
        prefedit = preferences.edit();

        // init must run before itemList because itemList uses the recycler view, scroll view and
        // label that init binds. init also sends the shop-detail request, whose reply arrives
        // later.
        init();
        // Binds an adapter over the still-empty item list and installs the scroll listener before
        // any page arrives.
        itemList();
        // Without a location, the settings prompt is shown and tvUtc keeps whatever text the
        // layout gave it.
        if (gps.canGetLocation()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ZoneId.systemDefault();
            }
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            Log.d("TestTag", "geocoder " + geocoder + "  " + gps.getLatitude());
            try {
                List<Address> addresses = geocoder.getFromLocation(gps.getLatitude(), gps.getLongitude(), 1); // 1 is the maximum number of results
                Address obj = addresses.get(0);
                Log.d("TestTag", "obj   " + obj);
                TimeZone.getTimeZone(TimeZone.getDefault().getID()).getDisplayName(false, TimeZone.SHORT);
                // Shows the first three characters of the device zone's short name, so a short
                // name such as "GMT+05:30" becomes "GMT".
                tvUtc.setText(Calendar.getInstance().getTimeZone().getDisplayName(false, TimeZone.SHORT).substring(0, 3));

            } catch (Exception e) {
                e.printStackTrace();
                TimeZone.getTimeZone(TimeZone.getDefault().getID()).getDisplayName(false, TimeZone.SHORT);
                tvUtc.setText(Calendar.getInstance().getTimeZone().getDisplayName(false, TimeZone.SHORT).substring(0, 3));
                Log.d("TestTag", "ex   " + e.getMessage());
            }
        } else {
            gps.showSettingsAlert();
        }
    }

    /**
     * Called once from onCreate and again after each 1002 reply. Every call ends with a new
     * adapter bound to itemForSaleList, fresh click handlers, an updated count label and a
     * replacement scroll listener.
     */
    private void itemList() {

        // Both branches leave the recycler view with a new adapter and a vertical layout manager
        // over the same list. Only the order of the notify call differs.
        if (aShopperItemForSaleAdapter != null) {
            aShopperItemForSaleAdapter.notifyDataSetChanged();
            aShopperItemForSaleAdapter = new ShopperItemForSaleAdapter(itemForSaleList, ShopperShopDetails.this);
            itemrecyclerview.setHasFixedSize(true);
            itemrecyclerview.setLayoutManager(new LinearLayoutManager(ShopperShopDetails.this, LinearLayoutManager.VERTICAL, false));
            itemrecyclerview.setAdapter(aShopperItemForSaleAdapter);
        } else {
            aShopperItemForSaleAdapter = new ShopperItemForSaleAdapter(itemForSaleList, ShopperShopDetails.this);
            itemrecyclerview.setHasFixedSize(true);
            itemrecyclerview.setLayoutManager(new LinearLayoutManager(ShopperShopDetails.this, LinearLayoutManager.VERTICAL, false));
            itemrecyclerview.setAdapter(aShopperItemForSaleAdapter);
            aShopperItemForSaleAdapter.notifyDataSetChanged();
        }
        // Handlers must be attached to the adapter instance just created, or taps on the rows
        // would reach the adapter that was replaced.
        performAdapterClickTip();

        // With 20 items loaded and a server total of 35, the label reads "<displaying_shop> 20 of
        // 35 <itemsfound>".
        listSize = itemForSaleList.size();
        tvDisplayingShop.setText(getResources().getString(R.string.displaying_shop) + " " + listSize + " of " + totalSize + " " + getResources().getString(R.string.itemsfound));
        translatorClass.methodTranslate(ShopperShopDetails.this, tvDisplayingShop, "", tvDisplayingShop.getText().toString());
        // NestedScrollView keeps one listener, so each call replaces the previous one rather than
        // stacking them.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The view is at the bottom when scrollY equals the content height minus the
                // viewport height. With content 2400 px tall and a 1600 px viewport, that happens
                // at scrollY 800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // page -1 means the last page has been received. A visible loader means a
                    // request is in flight, so fling scrolling at the bottom does not send
                    // duplicate page requests.
                    if (page != -1) {
                        if (idPBLoading.getVisibility() == View.GONE) {
                            getShopItems();
                        }
                    }
                    Log.d("TestTag", "page " + page);
                }
            }
        });
    }

    /**
     * Each handler saves the tapped row's index in position, and its item id where needed, before
     * sending a request. The reply branches read those fields to know which row to update.
     */
    private void performAdapterClickTip() {
        aShopperItemForSaleAdapter.setOnViewStatsClickAddress(new ShopperItemForSaleAdapter.OnViewStatsClickAddress() {
            @Override
            public void OnCardClick(int position, String itemCode, String itemName, String itemdes, String price) {

            }

            @Override
            public void OnEditClick(int position, String itemId, String duration, String price, String label, String code) {
                ShopperShopDetails.this.position = position;
                // Guests are sent to LoginActivity in a new, cleared task and this activity
                // finishes. The same pattern guards the like and favourite handlers.
                if (isGuestUser.equals("0")) {
                    ShopperShopDetails.this.itemId = itemId;
                    Log.d("TestTag", "itemId: " + ShopperShopDetails.this.itemId + " " + itemId);
                    if (gps.canGetLocation()) {
                        addcart(ShopperShopDetails.this.itemId);

                    } else {
                        gps.showSettingsAlert();
                    }
                } else {
                    Intent intent = new Intent(ShopperShopDetails.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void OnHandStatsClickAddressListioner(int position, String itemId) {
                ShopperShopDetails.this.position = position;
                if (isGuestUser.equals("0")) {
                    ShopperShopDetails.this.itemId = itemId;
                    type = "3";
                    addlike();
                } else {
                    Intent intent = new Intent(ShopperShopDetails.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void OnHeartClick(int position, String itemId) {
                ShopperShopDetails.this.position = position;
                if (isGuestUser.equals("0")) {
                    ShopperShopDetails.this.itemId = itemId;
                    addFavourite();
                } else {
                    Intent intent = new Intent(ShopperShopDetails.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void OnUpdateClick(int position, String itemName, String code, String value, String imageUrl) {
                Intent i = new Intent(ShopperShopDetails.this, ImageZoomActivity.class);
                i.putExtra("name", itemName);
                i.putExtra("imageUrl", imageUrl);
                startActivity(i);
            }
        });
    }

    /**
     * Rebuilds the horizontal photo strip with a new adapter over myShopPojoList. It is called
     * from the 1001 reply after the list has been refilled.
     */
    private void addPhotoList() {
        try {
            Log.d("TestTag", "myShopPojoList: " + myShopPojoList.size());
            aShopPhotoAdapter = new ShopperShopPhotoAdapter(myShopPojoList, ShopperShopDetails.this);
            myShopRecyclerView.setHasFixedSize(true);
            myShopRecyclerView.setLayoutManager(new LinearLayoutManager(ShopperShopDetails.this, LinearLayoutManager.HORIZONTAL, false));
            myShopRecyclerView.setAdapter(aShopPhotoAdapter);
            aShopPhotoAdapter.notifyDataSetChanged();
            performAdapterClickAddress();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers a handler whose callback body is empty, so taps on photos produce no action here.
     */
    private void performAdapterClickAddress() {
        aShopPhotoAdapter.setOnViewStatsClickAddress(new ShopperShopPhotoAdapter.OnViewStatsClickAddress() {
            @Override
            public void OnViewStatsClickAddressListioner(int position, String zipwithLacation) {

            }

        });

    }

    /**
     * Binds views, sets localized texts and asks for their translation, wires the search box and
     * the filter and sort spinners, and reads the intent extras. It then builds the reply callback
     * and AllFunction and sends the shop-detail request. A failure while binding views is caught
     * and logged, and the rest of init still runs.
     */
    private void init() {
        try {
            tvNotifCount = findViewById(R.id.tvNotificationCount);
            imgChat = findViewById(R.id.imgChat);
            imgLikeCount = findViewById(R.id.imgLikeCount);
            imgDownArrow = findViewById(R.id.imgDownArrow);
            imgPlus = findViewById(R.id.imgPlus);
            imgHeart = findViewById(R.id.imgHeart);

            imgVoice = findViewById(R.id.imgVoice);
            imgVoice = findViewById(R.id.imgVoice);
            filterarrowimage = findViewById(R.id.filterarrowimage);
            sortarrow = findViewById(R.id.sortarrow);
            layoutCart = findViewById(R.id.layoutCart);
            layoutBusinessHour = findViewById(R.id.layoutBusinessHour);
            layoutChildHour = findViewById(R.id.layoutChildHour);
            layoutreview = findViewById(R.id.layoutRating);
            cardviewBusinessHour = findViewById(R.id.cardviewBusinessHour);
            layoutBag = findViewById(R.id.layoutBag);
            layoutTitle = findViewById(R.id.layoutTitle);
            layoutTop = findViewById(R.id.layoutTop);

            tvShopName = findViewById(R.id.tvShopName);
            tvCount = findViewById(R.id.tvCount);
            tvUtc = findViewById(R.id.tvUtc);
            tvPurchaseCount = findViewById(R.id.tvPurchaseCount);
            tvReview = findViewById(R.id.tvReview);
            tvCountryName = findViewById(R.id.tvCountryName);
            tvLiveOrderCount = findViewById(R.id.tvLiveOrderCount);
            tvKm = findViewById(R.id.tvKm);
            tvPhoneNumber = findViewById(R.id.tvPhoneNumber);
            tvEmail = findViewById(R.id.tvEmail);
            tvLine1 = findViewById(R.id.tvLine1);
            tvLine2 = findViewById(R.id.tvLine2);
            tvTown = findViewById(R.id.tvTown);
            tvRegion = findViewById(R.id.tvRegion);
            tvPostalCode = findViewById(R.id.tvPostalCode);
            tvCountry = findViewById(R.id.tvCountry);
            filtertext = findViewById(R.id.filtertext);
            sortText = findViewById(R.id.sortText);
            tvDisplayingShop = findViewById(R.id.tvDisplayingShop);
            toptext = findViewById(R.id.toptext);
            ratingBar = findViewById(R.id.ratingBar);
            myShopRecyclerView = findViewById(R.id.myShopRecyclerView);
            itemrecyclerview = findViewById(R.id.itemrecyclerview);
            filterlayout = findViewById(R.id.filterlayout);
            sortlayout = findViewById(R.id.sortlayout);
            layoutFullView = findViewById(R.id.layoutFullView);

            spinnerFilter = findViewById(R.id.spinnerFilter);
            spinnerSort = findViewById(R.id.spinnerSort);
            myShopRecyclerView = findViewById(R.id.myShopRecyclerView);
            scrollView = findViewById(R.id.scrollView);

            tvMondayTime = (TextView) findViewById(R.id.tvMondayTime);
            tvTuesTime = (TextView) findViewById(R.id.tvTuesTime);
            tvWedTime = (TextView) findViewById(R.id.tvWedTime);
            tvThusTime = (TextView) findViewById(R.id.tvThusTime);
            tvFriTime = (TextView) findViewById(R.id.tvFriTime);
            tvSatTime = (TextView) findViewById(R.id.tvSatTime);
            tvSunTime = (TextView) findViewById(R.id.tvSunTime);

            liveOrderText = findViewById(R.id.liveOrderText);
            phoneLayout = findViewById(R.id.phoneLayout);
            mailLayout = findViewById(R.id.emailLayout);
            messageLayout = findViewById(R.id.messageLayout);

            idPBLoading = findViewById(R.id.idPBLoading);
            imgMap = findViewById(R.id.imgMap);

            liveOrderText.setOnClickListener(this);
            imgMap.setOnClickListener(this);
            imgChat.setOnClickListener(this);
            phoneLayout.setOnClickListener(this);
            mailLayout.setOnClickListener(this);
            messageLayout.setOnClickListener(this);

            // The hours panel starts with the down arrow; onClick switches it to the up arrow
            // while the panel is open.
            imgDownArrow.setImageDrawable(getResources().getDrawable(R.drawable.downarrowshop));
            autoCompleteTextView = findViewById(R.id.autoCompleteTextView);
            imgBackArrow = findViewById(R.id.imgBackArrow);
            rootView = findViewById(R.id.root_layout);
            profileTitle = findViewById(R.id.profileTitle);
            tvReviewCount = findViewById(R.id.tvReviewCount);
            tvBusinessTitle = findViewById(R.id.tvBusinessTitle);
            contactshoptextv = findViewById(R.id.contactshoptextv);
            phonetextv = findViewById(R.id.phonetextv);
            emailtextv = findViewById(R.id.emailtextv);
            msgtextv = findViewById(R.id.msgtextv);
            ItemForSale = findViewById(R.id.ItemForSale);
            montextv = findViewById(R.id.montextv);
            tuetextv = findViewById(R.id.tuetextv);
            wedtextv = findViewById(R.id.wedtextv);
            thutextv = findViewById(R.id.thutextv);
            fritextv = findViewById(R.id.fritextv);
            sattextv = findViewById(R.id.sattextv);
            suntextv = findViewById(R.id.suntextv);
            // Each label gets its resource string first, because that text is what the translator
            // receives. The translated reply is applied in notifyTranslateSuccess by matching the
            // TextView reference.
            profileTitle.setText(getResources().getString(R.string.shop_details));
            tvReviewCount.setText(getResources().getString(R.string.reviews));
            tvBusinessTitle.setText(getResources().getString(R.string.business_hours));
            contactshoptextv.setText(getResources().getString(R.string.contact_shop));
            phonetextv.setText(getResources().getString(R.string.phone));
            emailtextv.setText(getResources().getString(R.string.email));
            msgtextv.setText(getResources().getString(R.string.message));
            ItemForSale.setText(getResources().getString(R.string.itemforsale));
            autoCompleteTextView.setHint(getResources().getString(R.string.try_item_name));
            liveOrderText.setText(getResources().getString(R.string.live_orders));
            montextv.setText(getResources().getString(R.string.mon));
            tuetextv.setText(getResources().getString(R.string.tues));
            wedtextv.setText(getResources().getString(R.string.wed));
            thutextv.setText(getResources().getString(R.string.thu));
            fritextv.setText(getResources().getString(R.string.fri));
            sattextv.setText(getResources().getString(R.string.sat));
            suntextv.setText(getResources().getString(R.string.sun));
            translatorClass.methodTranslate(ShopperShopDetails.this, profileTitle, "", profileTitle.getText().toString());
            translatorClass.methodTranslate(ShopperShopDetails.this, tvReviewCount, "", tvReviewCount.getText().toString());
            translatorClass.methodTranslate(ShopperShopDetails.this, tvBusinessTitle, "", tvBusinessTitle.getText().toString());
            translatorClass.methodTranslate(ShopperShopDetails.this, contactshoptextv, "", contactshoptextv.getText().toString());
            translatorClass.methodTranslate(ShopperShopDetails.this, phonetextv, "", phonetextv.getText().toString());
            translatorClass.methodTranslate(ShopperShopDetails.this, emailtextv, "", emailtextv.getText().toString());
            translatorClass.methodTranslate(ShopperShopDetails.this, msgtextv, "", msgtextv.getText().toString());
            translatorClass.methodTranslate(ShopperShopDetails.this, ItemForSale, "", ItemForSale.getText().toString());
            translatorClass.methodTranslate(ShopperShopDetails.this, liveOrderText, "", liveOrderText.getText().toString());
            // The search box sends its hint, not its text, and notifyTranslateSuccess writes the
            // result back as the hint.
            translatorClass.methodTranslate(ShopperShopDetails.this, autoCompleteTextView, "", autoCompleteTextView.getHint().toString());

            // The day labels go through adaptermethodTranslate rather than methodTranslate.
            translatorClass.adaptermethodTranslate(ShopperShopDetails.this, montextv, "", montextv.getText().toString());
            translatorClass.adaptermethodTranslate(ShopperShopDetails.this, tuetextv, "", tuetextv.getText().toString());
            translatorClass.adaptermethodTranslate(ShopperShopDetails.this, wedtextv, "", wedtextv.getText().toString());
            translatorClass.adaptermethodTranslate(ShopperShopDetails.this, thutextv, "", thutextv.getText().toString());
            translatorClass.adaptermethodTranslate(ShopperShopDetails.this, fritextv, "", fritextv.getText().toString());
            translatorClass.adaptermethodTranslate(ShopperShopDetails.this, sattextv, "", sattextv.getText().toString());
            translatorClass.adaptermethodTranslate(ShopperShopDetails.this, suntextv, "", suntextv.getText().toString());

            // Tints the search icon inside the root layout black.
            ImageView lineColorCode = (ImageView) rootView.findViewById(R.id.imgSearch);
            int color = Color.parseColor("#000000"); //The color of the line
            lineColorCode.setColorFilter(color);
            //Adding a TextChangedListener to listen to each character entered

            autoCompleteTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.d("TestTag", "sss: " + s.toString());
                    searchTexts = s.toString();
                    if (searchTexts.length() != 0) {
                        page = 1;
                        getShopItems();
                    } else {
                        page = 1;
                        getShopItems();
                        // When the box is cleared, listSize is used for both counts and the suffix
                        // is R.string.shops instead of itemsfound.
                        tvDisplayingShop.setText(getResources().getString(R.string.displaying_shop) + " " + listSize + " of " + listSize + " " + getResources().getString(R.string.shops));
                        translatorClass.methodTranslate(ShopperShopDetails.this, tvDisplayingShop, "", tvDisplayingShop.getText().toString());

                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Index 0 is a header entry rather than a filter. Its English text is later replaced
            // by the translated header in notifyTranslateSuccess.
            filterList = new ArrayList<>();
            filterList.add("FILTER");
            filterList.add("DATE");
            filterList.add("RATINGS");
            // Passing a null TextView with the header string as the key routes the reply to the
            // list-header branch of notifyTranslateSuccess.
            translatorClass.methodTranslate(ShopperShopDetails.this, null, filterList.get(0).toString(), filterList.get(0).toString());

            CustomFilterAdapter adapter = new CustomFilterAdapter(ShopperShopDetails.this, R.layout.customspinner_filter, filterList, "shoplist");
            spinnerFilter.setAdapter(adapter);
            // The label starts at DATE to match the default filter value "1".
            filtertext.setText("DATE");
            //Listener for filter selection
            spinnerFilter.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int position, long l) {
                    Log.d("TestTag", "selected item: " + filterList.get(position).toString());
                    filtertext.setText(filterList.get(position).toString());
                    filtertext.setVisibility(View.VISIBLE);
                    filterarrowimage.setVisibility(View.VISIBLE);
                    spinnerFilter.setVisibility(View.GONE);
                    // DATE maps to filter "1" and RATINGS to "2". Either choice reloads from page
                    // 1 so the new order replaces the current rows.
                    if (filterList.get(position).toString().equals("DATE")) {
                        filter = "1";
                        page = 1;
                        getShopItems();
                    } else if (filterList.get(position).toString().equals("RATINGS")) {
                        filter = "2";
                        page = 1;
                        getShopItems();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Log.d("TestTag", "parent: " + parent.toString());
                }
            });

            // Same layout as filterList: the header sits at index 0 and is replaced after
            // translation.
            sortList = new ArrayList<>();
            sortList.add("SORT");
            sortList.add("ASC");
            sortList.add("DESC");
            translatorClass.methodTranslate(ShopperShopDetails.this, null, sortList.get(0).toString(), sortList.get(0).toString());

            CustomSortAdapter adapter1 = new CustomSortAdapter(ShopperShopDetails.this, R.layout.customspinner_sort, sortList, "shopitemlist");
            spinnerSort.setAdapter(adapter1);
            sortText.setText("ASC");
            //Listener for sort selection
            spinnerSort.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int position, long l) {
                    Log.d("TestTag", "selected item: " + sortList.get(position).toString());
                    sortText.setText(sortList.get(position).toString());
                    sortText.setVisibility(View.VISIBLE);
                    sortarrow.setVisibility(View.VISIBLE);
                    spinnerSort.setVisibility(View.GONE);
                    // ASC maps to "ascending" and DESC to "descending", each followed by a page-1
                    // reload.
                    if (sortList.get(position).toString().equals("ASC")) {
                        sort = "ascending";
                        page = 1;
                        getShopItems();
                    } else if (sortList.get(position).toString().equals("DESC")) {
                        sort = "descending";
                        page = 1;
                        getShopItems();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Log.d("TestTag", "parent: " + parent.toString());
                }
            });

            layoutCart.setOnClickListener(this);
            layoutreview.setOnClickListener(this);
            imgBackArrow.setOnClickListener(this);
            layoutBusinessHour.setOnClickListener(this);
            cardviewBusinessHour.setOnClickListener(this);
            layoutBag.setOnClickListener(this);
            toptext.setOnClickListener(this);
            imgVoice.setOnClickListener(this);
            scrollView.setOnClickListener(this);
            imgPlus.setOnClickListener(this);
            imgLikeCount.setOnClickListener(this);
            filterlayout.setOnClickListener(this);
            sortlayout.setOnClickListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read outside the try block, so the extras and the network setup run even when view
        // binding failed.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            // from also decides back navigation: "splash" returns to MainActivity, and any other
            // value just finishes.
            from = bundle.getString("from");
            // Opening from the shop list or the map passes a full summary for immediate display.
            // Other callers pass only shopId and wait for the 1001 reply.
            if (from.equals("shopperList") || from.equals("shopperMap")) {
                shopId = bundle.getString("shopId");
                shopRating = bundle.getString("shopRating");
                shopName = bundle.getString("shopName");
                shopPurchases = bundle.getString("shopPurchases");
                shopLocation = bundle.getString("shopLocation");
                shopKm = bundle.getString("shopKm");
                shopImage = bundle.getString("shopImage");
                shopHandCount = bundle.getString("shopHandCount");
                shopHeart = bundle.getString("shopHeart");
                shopPhone = bundle.getString("shopPhone");
                shopMail = bundle.getString("shopEmail");
                supplierst = bundle.getString("supplierst");
                Log.d("TestTag", "supplierst : " + shopHeart);

                tvPhoneNumber.setText(shopPhone);
                tvEmail.setText(shopMail);


                // The rating is parsed as a float, for example "4.5" gives four and a half stars.
                // Empty or missing ratings leave the bar unchanged.
                if (shopRating != null && shopRating.length() != 0) {
                    ratingBar.setRating(Float.parseFloat(shopRating));
                }
                if (shopName != null) {
                    tvShopName.setText(shopName);
                }
                if (shopPurchases != null) {
                    tvPurchaseCount.setText(shopPurchases + " " + getResources().getString(R.string.purchases));
                }
                if (shopLocation != null) {
                    // A location whose trimmed text is exactly one character long is not shown.
                    if (shopLocation.trim().length() != 1) {
                        tvCountryName.setText(shopLocation);
                    }
                }
                if (shopKm != null) {
                    tvKm.setText(shopKm);
                }
                if (shopHandCount != null) {
                    tvCount.setText(shopHandCount);
                }
                // A non-empty supplierst shows the add-supplier plus icon and hides the heart.
                // Otherwise the heart is filled when shopHeart is "true" and outlined for any
                // other value.
                if (supplierst != null && !supplierst.equals("")) {
                    imgPlus.setVisibility(View.VISIBLE);
                    imgHeart.setVisibility(View.GONE);
                } else if (shopHeart != null) {
                    imgPlus.setVisibility(View.GONE);
                    imgHeart.setVisibility(View.VISIBLE);
                    if (shopHeart.equals("true")) {
                        imgHeart.setImageResource(R.drawable.heart);
                    } else {
                        imgHeart.setImageResource(R.drawable.unlikeheart);
                    }
                }


            } else {
                shopId = bundle.getString("shopId");
            }

        }

        // A single callback for every request this activity sends. Each branch handles the reply
        // for one task code and updates the shared fields and views.
        VolleyCallback callback = new VolleyCallback() {
            @Override
            public void notifySuccessPost(String result) {

            }

            @Override
            public void notifySuccess(JSONObject jobj, int int_task_type) {

                // Every entry in detail overwrites the same shop fields, so when several entries
                // arrive the last one decides what is shown.
                if (int_task_type == 1001) {
                    Log.d("TestTag", "jobj 1001: " + jobj);
                    try {
                        JSONArray jsonArray = jobj.getJSONArray("detail");
                        Log.d("TestTag", "jsonArray: " + jsonArray.length());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            shopRating = jsonObject.getString("shop_rating");
                            shopName = jsonObject.getString("name");
                            shopMail = jsonObject.getString("mail");
                            shopPhone = jsonObject.getString("phone");
                            shopperID = jsonObject.getString("user_id");
                            // Used when the reply has no shop_timezone, which leaves business
                            // hours shown in GMT.
                            String shop_timezone = "+00:00";

                            String firebase_resiver_uid = jsonObject.getString("user_uuid");
                            SharedPreferences.Editor editor = preferences.edit();
                            // Stores the seller's uid and first name under the seller_* keys.
                            // commit writes synchronously before the next steps run.
                            editor.putString("seller_seller_uid", firebase_resiver_uid);
                            editor.putString("seller_firstname", shopName);
                            editor.commit();
                            if (jsonObject.has("shop_timezone")) {
                                shop_timezone = jsonObject.getString("shop_timezone");
                            }

                            String firebaseReciverID = jsonObject.getString("user_uuid");
                            SharedPreferences.Editor prefedit = preferences.edit();
                            String messageSenderId = preferences.getString("firebase_user_id", "");
                            // Records the chat receiver id from user_uuid and copies the stored
                            // firebase_user_id as the sender id.
                            prefedit.putString("messageReceiverId", firebaseReciverID);
                            prefedit.putString("messageSenderId", messageSenderId);
                            prefedit.commit();
                            tvPurchaseCount.setText(jsonObject.getString("purchases") + " " + getResources().getString(R.string.purchases));
                            if (jsonObject.has("live_order")) {
                                tvLiveOrderCount.setText(jsonObject.getString("live_order"));
                            }
                            shopId = jsonObject.getString("shop_id");
                            shopCountryCode = jsonObject.getString("country_code");
                            // getJSONArray throws when a key is missing, which skips every later
                            // update in this entry. The item reload after the catch still runs.
                            JSONArray imageArray = jsonObject.getJSONArray("shop_image");
                            JSONArray addressArray = jsonObject.getJSONArray("shop_address");
                            JSONArray businessHoursArray = jsonObject.getJSONArray("shop_business_hours");
                            if (imageArray.length() != 0) {
                                myShopPojoList.clear();
                                for (int j = 0; j < imageArray.length(); j++) {
                                    JSONObject imageObj = imageArray.getJSONObject(j);
                                    ShopPhotoPojo addressPojo = new ShopPhotoPojo();
                                    addressPojo.setImgShop(imageObj.getString("url"));
                                    myShopPojoList.add(addressPojo);
                                }
                                addPhotoList();
                            } else {
                                myShopPojoList.clear();
                                ShopPhotoPojo addressPojo = new ShopPhotoPojo();
                                addressPojo.setImgShop(shopImage);
                                myShopPojoList.add(addressPojo);
                                addPhotoList();

                            }
                            // Only the first address entry is shown. It is also kept in addressObj
                            // for the map screen.
                            if (addressArray.length() != 0) {
                                addressObj = addressArray.getJSONObject(0);
                                tvLine1.setText(addressObj.getString("address_line1"));
                                tvLine2.setText(addressObj.getString("address_line2"));
                                tvTown.setText(addressObj.getString("town"));
                                tvRegion.setText(addressObj.getString("region"));
                                tvPostalCode.setText(addressObj.getString("post_code"));
                                tvCountry.setText(addressObj.getString("country"));
                                shopKm = addressObj.getString("distance");
                                // Both parts present gives "Region, Country". If either is empty
                                // the parts are joined by a space, so an empty region and "France"
                                // give " France".
                                if (addressObj.getString("region").length() != 0 && addressObj.getString("country").length() != 0) {
                                    tvCountryName.setText(addressObj.getString("region") + ", " + addressObj.getString("country"));
                                } else {
                                    tvCountryName.setText(addressObj.getString("region") + " " + addressObj.getString("country"));
                                }
                                shopKm = addressObj.getString("distance");
                            }

                            // Each entry's open_time and close_time are parsed as HH:mm in GMT and
                            // formatted again in GMT plus shop_timezone. With open_time "09:00"
                            // and shop_timezone "+05:30", the zone is "GMT+05:30" and the label
                            // shows 14:30. Full and three-letter day names are both accepted.
                            if (businessHoursArray.length() != 0) {
                                for (int l = 0; l < businessHoursArray.length(); l++) {
                                    JSONObject businessObj = businessHoursArray.getJSONObject(l);

                                    if (businessObj.getString("day").equals("Sunday") || businessObj.getString("day").equals("Sun")) {

                                        SimpleDateFormat originalFormat = new SimpleDateFormat("HH:mm");
                                        originalFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                                        Date openTime = originalFormat.parse(businessObj.getString("open_time"));
                                        Date closeTime = originalFormat.parse(businessObj.getString("close_time"));
                                        SimpleDateFormat originalFormat1 = new SimpleDateFormat("HH:mm");

                                        originalFormat1.setTimeZone(TimeZone.getTimeZone("GMT" + shop_timezone)); // It will set to the desired timezone


                                        String openTimes = originalFormat1.format(openTime);
                                        String closeTimes = originalFormat1.format(closeTime);

                                        tvSunTime.setText(openTimes + " - " + closeTimes);
                                        tvSunTime.setVisibility(View.VISIBLE);

                                    } else if (businessObj.getString("day").equals("Monday") || businessObj.getString("day").equals("Mon")) {
                                        SimpleDateFormat originalFormat = new SimpleDateFormat("HH:mm");
                                        originalFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                                        Date openTime = originalFormat.parse(businessObj.getString("open_time"));
                                        Date closeTime = originalFormat.parse(businessObj.getString("close_time"));
                                        SimpleDateFormat originalFormat1 = new SimpleDateFormat("HH:mm");
                                        originalFormat1.setTimeZone(TimeZone.getTimeZone("GMT" + shop_timezone)); // It will set to the desired timezone
                                        String openTimes = originalFormat1.format(openTime);
                                        String closeTimes = originalFormat1.format(closeTime);

                                        tvMondayTime.setText(openTimes + " - " + closeTimes);
                                        tvMondayTime.setVisibility(View.VISIBLE);

                                    } else if (businessObj.getString("day").equals("Tuesday") || businessObj.getString("day").equals("Tue")) {
                                        SimpleDateFormat originalFormat = new SimpleDateFormat("HH:mm");
                                        originalFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                                        Date openTime = originalFormat.parse(businessObj.getString("open_time"));
                                        Date closeTime = originalFormat.parse(businessObj.getString("close_time"));
                                        SimpleDateFormat originalFormat1 = new SimpleDateFormat("HH:mm");
                                        originalFormat1.setTimeZone(TimeZone.getTimeZone("GMT" + shop_timezone)); // It will set to the desired timezone
                                        String openTimes = originalFormat1.format(openTime);
                                        String closeTimes = originalFormat1.format(closeTime);

                                        tvTuesTime.setText(openTimes + " - " + closeTimes);
                                        tvTuesTime.setVisibility(View.VISIBLE);

                                    } else if (businessObj.getString("day").equals("Wednesday") || businessObj.getString("day").equals("Wed")) {
                                        SimpleDateFormat originalFormat = new SimpleDateFormat("HH:mm");
                                        originalFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                                        Date openTime = originalFormat.parse(businessObj.getString("open_time"));
                                        Date closeTime = originalFormat.parse(businessObj.getString("close_time"));
                                        SimpleDateFormat originalFormat1 = new SimpleDateFormat("HH:mm");
                                        originalFormat1.setTimeZone(TimeZone.getTimeZone("GMT" + shop_timezone)); // It will set to the desired timezone
                                        String openTimes = originalFormat1.format(openTime);
                                        String closeTimes = originalFormat1.format(closeTime);

                                        tvWedTime.setText(openTimes + " - " + closeTimes);
                                        tvWedTime.setVisibility(View.VISIBLE);

                                    } else if (businessObj.getString("day").equals("Thursday") || businessObj.getString("day").equals("Thu")) {
                                        SimpleDateFormat originalFormat = new SimpleDateFormat("HH:mm");
                                        originalFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                                        Date openTime = originalFormat.parse(businessObj.getString("open_time"));
                                        Date closeTime = originalFormat.parse(businessObj.getString("close_time"));
                                        SimpleDateFormat originalFormat1 = new SimpleDateFormat("HH:mm");
                                        originalFormat1.setTimeZone(TimeZone.getTimeZone("GMT" + shop_timezone)); // It will set to the desired timezone
                                        String openTimes = originalFormat1.format(openTime);
                                        String closeTimes = originalFormat1.format(closeTime);

                                        tvThusTime.setText(openTimes + " - " + closeTimes);
                                        tvThusTime.setVisibility(View.VISIBLE);

                                    } else if (businessObj.getString("day").equals("Friday") || businessObj.getString("day").equals("Fri")) {
                                        SimpleDateFormat originalFormat = new SimpleDateFormat("HH:mm");
                                        originalFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                                        Date openTime = originalFormat.parse(businessObj.getString("open_time"));
                                        Date closeTime = originalFormat.parse(businessObj.getString("close_time"));
                                        SimpleDateFormat originalFormat1 = new SimpleDateFormat("HH:mm");
                                        originalFormat1.setTimeZone(TimeZone.getTimeZone("GMT" + shop_timezone)); // It will set to the desired timezone
                                        String openTimes = originalFormat1.format(openTime);
                                        String closeTimes = originalFormat1.format(closeTime);

                                        tvFriTime.setText(openTimes + " - " + closeTimes);
                                        tvFriTime.setVisibility(View.VISIBLE);

                                    } else if (businessObj.getString("day").equals("Saturday") || businessObj.getString("day").equals("Sat")) {
                                        SimpleDateFormat originalFormat = new SimpleDateFormat("HH:mm");
                                        originalFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                                        Date openTime = originalFormat.parse(businessObj.getString("open_time"));
                                        Date closeTime = originalFormat.parse(businessObj.getString("close_time"));
                                        SimpleDateFormat originalFormat1 = new SimpleDateFormat("HH:mm");
                                        originalFormat1.setTimeZone(TimeZone.getTimeZone("GMT" + shop_timezone)); // It will set to the desired timezone
                                        String openTimes = originalFormat1.format(openTime);
                                        String closeTimes = originalFormat1.format(closeTime);

                                        tvSatTime.setText(openTimes + " - " + closeTimes);
                                        tvSatTime.setVisibility(View.VISIBLE);

                                    } else {
                                        if (tvMondayTime.getText().toString().equals("")) {
                                            tvMondayTime.setText("00:00 - 00:00");
                                        } else if (tvTuesTime.getText().toString().equals("")) {
                                            tvTuesTime.setText("00:00 - 00:00");
                                        } else if (tvWedTime.getText().toString().equals("")) {
                                            tvWedTime.setText("00:00 - 00:00");
                                        } else if (tvThusTime.getText().toString().equals("")) {
                                            tvThusTime.setText("00:00 - 00:00");
                                        } else if (tvFriTime.getText().toString().equals("")) {
                                            tvFriTime.setText("00:00 - 00:00");
                                        } else if (tvSatTime.getText().toString().equals("")) {
                                            tvSatTime.setText("00:00 - 00:00");
                                        } else if (tvSunTime.getText().toString().equals("")) {
                                            tvSunTime.setText("00:00 - 00:00");
                                        }
                                    }
                                }

                            }

                            // The likes and favourite booleans are stored as "true" or "false"
                            // strings so they can be compared with the extras' values.
                            shopHandCount = jsonObject.getString("shop_likes");
                            JSONObject user_actionobj = jsonObject.getJSONObject("user_action");
                            shoplike = String.valueOf(user_actionobj.getBoolean("likes"));
                            shopHeart = String.valueOf(user_actionobj.getBoolean("favourite"));
                            if (shoplike.equals("false")) {
                                imgLikeCount.setImageDrawable(getResources().getDrawable(R.drawable.unlikehand));
                            } else {
                                imgLikeCount.setImageDrawable(getResources().getDrawable(R.drawable.like));
                            }

                            // Replaces the phone set from the extras with the country code, a
                            // space and the number.
                            tvPhoneNumber.setText(shopCountryCode + " " + shopPhone);
                            tvEmail.setText(shopMail);


                            // These checks re-apply the final field values. shopPurchases and
                            // shopLocation are never set from this reply, so when the extras
                            // supplied them they overwrite the purchases text and location shown
                            // from the server above.
                            if (shopRating != null && shopRating.length() != 0) {
                                ratingBar.setRating(Float.parseFloat(shopRating));
                            }
                            if (shopName != null && shopName.length() != 0) {
                                tvShopName.setText(shopName);
                            }
                            if (shopPurchases != null && shopPurchases.length() != 0) {
                                tvPurchaseCount.setText(shopPurchases + " " + getResources().getString(R.string.purchases));
                            }
                            if (shopLocation != null && shopLocation.length() != 0) {
                                tvCountryName.setText(shopLocation);
                            }
                            if (shopKm != null && shopKm.length() != 0) {
                                tvKm.setText(shopKm);
                            }
                            if (shopHandCount != null && shopHandCount.length() != 0) {
                                tvCount.setText(shopHandCount);
                            }
                            if (supplierst != null && !supplierst.equals("")) {
                                imgPlus.setVisibility(View.VISIBLE);
                                imgHeart.setVisibility(View.GONE);
                            } else if (shopHeart != null) {
                                imgPlus.setVisibility(View.GONE);
                                imgHeart.setVisibility(View.VISIBLE);
                                if (shopHeart.equals("true")) {
                                    imgHeart.setImageResource(R.drawable.heart);
                                } else {
                                    imgHeart.setImageResource(R.drawable.unlikeheart);
                                }
                            }
                        }

                    } catch (Exception e) {
                        Log.d("TestTag", "eadadad: " + e);
                    }
                    // A reload caused by a shop like sets type "1" and does not reload the item
                    // list. The first load, with type "", and every other case restart the list at
                    // page 1.
                    if (!type.equals("1")) {
                        page = 1;
                        getShopItems();
                    }
                } else if (int_task_type == 1002) {
                    Log.d("TestTag", "jobj 1002: " + jobj);

                    try {
                        idPBLoading.setVisibility(View.GONE);
                        itemsLoading = false;
                        // A page-1 query asked for while this request was in flight makes this
                        // reply stale. It is dropped and the query is resent with the current
                        // search, filter and sort.
                        if (itemsQueryQueued) {
                            page = 1;
                            getShopItems();
                            return;
                        }
                        // Once page is -1 the condition holds, because -1 × 10 = -10 ≤ 0, so
                        // replies that arrive after the last page are ignored.
                        if (page == -1 && (page * 10) <= 0) {
                            return;
                        }
                        // A page-1 reply replaces the list, and any later page appends to it.
                        if (page == 1) {
                            itemForSaleList.clear();
                        }

                        if (jobj.has("total")) {
                            totalSize = jobj.getInt("total");
                        }
                        Log.d("TestTag", "page1s: " + page + " " + totalSize + "  " + (page * 10));
                        // page advances only while the server total reaches page × 10. With a
                        // total of 25, page 1 becomes 2 (25 ≥ 10), page 2 becomes 3 (25 ≥ 20), and
                        // page 3 becomes -1 (25 < 30). With a total of exactly 20, page 3 is still
                        // requested and then ends the paging.
                        if (totalSize >= (page * 10) && page != -1) {
                            page = page + 1;
                            Log.d("TestTag", "page1: " + page);
                        } else {
                            page = -1;
                            Log.d("TestTag", "page2: " + page);
                        }
                        // Each field is read with getString, so a missing key throws, the
                        // remaining rows are skipped, and itemList is not called for this reply.
                        JSONArray jsonArray = jobj.getJSONArray("item_lists");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();
                            tipBean.setItemId(jsonObject.getString("item_id"));
                            tipBean.setItemCode(jsonObject.getString("code"));
                            tipBean.setItemValue(jsonObject.getString("value"));
                            tipBean.setItemFormat(jsonObject.getString("format"));
                            tipBean.setItemWeight(jsonObject.getString("weight"));
                            tipBean.setItemShopName(jsonObject.getString("name"));
                            tipBean.setItemDeescription(jsonObject.getString("description"));
                            tipBean.setIsPublished(jsonObject.getString("is_published"));
                            tipBean.setAvailableQty(jsonObject.getString("available_qty"));
                            tipBean.setCurrency_symbol(jsonObject.getString("currency_symbol"));
                            tipBean.setItemRating(jsonObject.getString("rating"));
                            tipBean.setItemHeart(jsonObject.getString("item_fav"));
                            tipBean.setItemHandCount(jsonObject.getString("likes"));
                            tipBean.setItemImage(jsonObject.getString("image"));
                            tipBean.setItemShopId("");
                            JSONObject user_actionobj = jsonObject.getJSONObject("user_action");
                            tipBean.setLikes(String.valueOf(user_actionobj.getBoolean("likes")));
                            tipBean.setFavourite(String.valueOf(user_actionobj.getBoolean("favourite")));
                            itemForSaleList.add(tipBean);
                        }
                        // Rebinds the adapter and updates the count label with the new size and
                        // total.
                        itemList();
                    } catch (Exception e) {
                        Log.d("TestTag", "e: " + e);
                    }
                } else if (int_task_type == 1003) {
                    Log.d("TestTag", "jobj 1003: " + jobj);
                    try {
                        autoList.clear();
                        autoListName.clear();
                        JSONArray jsonArray = jobj.getJSONArray("list");
                        Log.d("TestTag", "jsonArray: " + jsonArray.length());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            ShopListBean shopListBean = new ShopListBean();
                            shopListBean.setShopId(jsonObject.getString("item_id"));
                            shopListBean.setShopName(jsonObject.getString("name"));
                            autoListName.add(jsonObject.getString("name"));
                            autoList.add(shopListBean);
                        }
                        Log.d("TestTag", "autoList: " + autoList.size());
                    } catch (Exception e) {
                        try {
                            Log.d("TestTag", "eee: " + e);
                        } catch (Exception e1) {

                        }
                    }
                } else if (int_task_type == 1004) {
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            getCart();
                        }
                    } catch (Exception e) {
                        Log.d("TestTag", "e: " + e);
                    }
                } else if (int_task_type == 1005) {
                    Log.d("TestTag", ":1005 " + jobj);
                    try {
                        String message = jobj.getString("message");
                        ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();
                        tipBean.setItemId(itemForSaleList.get(position).getItemId());
                        tipBean.setItemCode(itemForSaleList.get(position).getItemCode());
                        tipBean.setItemValue(itemForSaleList.get(position).getItemValue());
                        tipBean.setItemWeight(itemForSaleList.get(position).getItemWeight());
                        tipBean.setItemShopName(itemForSaleList.get(position).getItemShopName());
                        tipBean.setItemDeescription(itemForSaleList.get(position).getItemDeescription());
                        tipBean.setIsPublished(itemForSaleList.get(position).getIsPublished());
                        tipBean.setAvailableQty(itemForSaleList.get(position).getAvailableQty());
                        tipBean.setItemFormat(itemForSaleList.get(position).getItemFormat());
                        tipBean.setCurrency_symbol(itemForSaleList.get(position).getCurrency_symbol());
                        tipBean.setItemRating(itemForSaleList.get(position).getItemRating());
                        tipBean.setItemHandCount(itemForSaleList.get(position).getItemHandCount());
                        tipBean.setItemImage(itemForSaleList.get(position).getItemImage());
                        tipBean.setItemShopId("");
                        tipBean.setLikes(itemForSaleList.get(position).getLikes());
                        if (message.equals("Favourite Deleted successfully")) {
                            tipBean.setItemHeart("false");
                            tipBean.setFavourite("false");
                        } else {
                            tipBean.setItemHeart("true");
                            tipBean.setFavourite("true");
                        }
                        // set followed by notifyItemChanged redraws only the changed row, not the
                        // whole list.
                        itemForSaleList.set(position, tipBean);
                        aShopperItemForSaleAdapter.notifyItemChanged(position);
                    } catch (Exception e) {
                        Log.d("TestTag", "eee: " + e);
                    }

                } else if (int_task_type == 1006) {
                    Log.d("TestTag", "jobj: " + jobj);
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            String message = jobj.getString("message");
                            Toast.makeText(ShopperShopDetails.this, message, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(ShopperShopDetails.this, SendMoneySeller.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    } catch (Exception e) {
                        Log.d("TestTag", "e: " + e);
                    }

                } else if (int_task_type == 1007) {
                    Log.d("TestTag", "jobj: " + jobj);
                    try {
                        cartJsonObject = jobj;

                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            JSONArray tubearr = jobj.getJSONArray("tube_items");
                            JSONArray jsonotherarr = jobj.getJSONArray("other_items");
                            JSONArray jsonsavedarr = jobj.getJSONArray("saved_items");
                            jobj.getBoolean("is_exceeds");
                            // Saves the badge count and shows it at once through badgecount.
                            String badge = String.valueOf(jobj.getInt("badge"));
                            prefedit.putString("badge", badge);
                            prefedit.apply();
                            badgecount();

                            // The address screen opens when any of the tube, other or saved item
                            // arrays has entries. With all three empty, a toast says no items were
                            // found.
                            if (tubearr.length() > 0 || jsonotherarr.length() > 0 || jsonsavedarr.length() > 0) {
                                Intent intent = new Intent(ShopperShopDetails.this, ShoppingAddAddressActivity.class);
                                intent.putExtra("jobj", cartJsonObject.toString());
                                startActivity(intent);
                            } else {
                                Toast.makeText(ShopperShopDetails.this, getResources().getString(R.string.noitemsfound), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        Log.d("TestTag", "e: " + e);
                    }

                } else if (int_task_type == 1008) {
                    Log.d("TestTag", "jobj: " + jobj);
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            String message = jobj.getString("message");
                            if (type.equals("1")) {
                                getshopInfo();
                            } else if (type.equals("3")) {
                                try {
                                    ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();
                                    tipBean.setItemId(itemForSaleList.get(position).getItemId());
                                    tipBean.setItemCode(itemForSaleList.get(position).getItemCode());
                                    tipBean.setItemValue(itemForSaleList.get(position).getItemValue());
                                    tipBean.setItemWeight(itemForSaleList.get(position).getItemWeight());
                                    tipBean.setItemShopName(itemForSaleList.get(position).getItemShopName());
                                    tipBean.setItemDeescription(itemForSaleList.get(position).getItemDeescription());
                                    tipBean.setIsPublished(itemForSaleList.get(position).getIsPublished());
                                    tipBean.setAvailableQty(itemForSaleList.get(position).getAvailableQty());
                                    tipBean.setCurrency_symbol(itemForSaleList.get(position).getCurrency_symbol());
                                    tipBean.setItemRating(itemForSaleList.get(position).getItemRating());
                                    tipBean.setItemHeart(itemForSaleList.get(position).getItemHeart());
                                    tipBean.setItemImage(itemForSaleList.get(position).getItemImage());
                                    tipBean.setItemFormat(itemForSaleList.get(position).getItemFormat());
                                    tipBean.setItemShopId("");
                                    tipBean.setFavourite(itemForSaleList.get(position).getFavourite());
                                    // The message "Unliked" lowers the count by one and any other
                                    // message raises it, so "7" becomes "6" after an unlike and
                                    // "8" after a like. A non-numeric count throws, and the empty
                                    // catch leaves the row unchanged.
                                    int handCount = Integer.parseInt(itemForSaleList.get(position).getItemHandCount());
                                    if (message.equals("Unliked")) {
                                        handCount--;
                                        tipBean.setItemHandCount(handCount + "");
                                        tipBean.setLikes("false");
                                    } else {
                                        handCount++;
                                        tipBean.setItemHandCount(handCount + "");
                                        tipBean.setLikes("true");
                                    }
                                    itemForSaleList.set(position, tipBean);
                                    aShopperItemForSaleAdapter.notifyItemChanged(position);
                                } catch (Exception e) {
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.d("TestTag", "e: " + e);
                    }
                } else if (int_task_type == 1009) {
                    Log.d("TestTag", "jobj: " + jobj);
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            String badge = String.valueOf(jobj.getInt("badge"));
                            prefedit.putString("badge", badge);
                            prefedit.apply();
                            badgecount();
                        }
                    } catch (Exception e) {
                        Log.d("TestTag", "e: " + e);
                    }

                } else if (int_task_type == 40102) {

                    // Saves the new refresh and id tokens. If either key is missing, the catch
                    // discards every put, because commit is never reached.
                    SharedPreferences.Editor editor1 = preferences.edit();
                    try {
                        editor1.putString("refresh_token", "" + jobj.getString("refresh_token"));
                        editor1.putString("token", "" + jobj.getString("id_token"));
                        editor1.commit();
                    } catch (Exception e) {
                    }

                    // Replays every request that got a 40102, as recorded in tokenRetryTasks by
                    // notifyError. A new request type must get a branch here, or it is silently
                    // dropped after a token refresh.
                    ArrayList<Integer> retryTasks = new ArrayList<Integer>(tokenRetryTasks);
                    tokenRetryTasks.clear();
                    for (int retryTask : retryTasks) {
                        fromApicall = retryTask;
                        if (fromApicall == 1001) {
                            getshopInfo();
                        } else if (fromApicall == 1002) {
                            getShopItems();
                        } else if (fromApicall == 1004) {
                            // Replays read the fields as they are now, so addcart uses the last
                            // tapped itemId and addlike uses the current type, not the values at
                            // the time of the first send.
                            addcart(itemId);
                        } else if (fromApicall == 1005) {
                            addFavourite();
                        } else if (fromApicall == 1006) {
                            addsupplier();
                        } else if (fromApicall == 1007) {
                            getCart();
                        } else if (fromApicall == 1008) {
                            addlike();
                        } else if (fromApicall == 1009) {
                            getbadgecount();
                        }
                    }
                }
            }


            @Override
            public void notifyError(int errorCode, String error, int int_task_type) {

                Log.d("TestTag", "ee:jobj " + error + " " + int_task_type);
                idPBLoading.setVisibility(View.GONE);
                if (int_task_type == 1002) {
                    itemsLoading = false;
                }
                if (errorCode == 40102) {

                    // Builds the refresh request from uid and the stored refresh token, encrypted
                    // under "data" like every other request.
                    JSONObject params2 = new JSONObject();
                    JSONObject obj = new JSONObject();
                    String params;

                    try {
                        params2.put("user_id", "" + uid);
                        params2.put("refresh_token", preferences.getString("refresh_token", ""));
                        params = Utils.aes256Encryption(params2.toString(), ShopperShopDetails.this);
                        obj.put("data", params);

                        Log.v("TestTag", "params: " + params);
                        Log.v("TestTag", "obj: " + obj);
                    } catch (Exception e) {
                        Log.v("TestTag", "e: " + e);
                    }

                    // Each failing task is recorded once, because contains blocks duplicates. A
                    // failure of the refresh request itself is not recorded, so it is never
                    // replayed.
                    if (int_task_type != 40102 && !tokenRetryTasks.contains(int_task_type)) {
                        tokenRetryTasks.add(int_task_type);
                    }
                    allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, ShopperShopDetails.this);
                } else if (int_task_type == 1001) {
                    page = 1;
                    getShopItems();
                } else if (int_task_type == 1002 && itemsQueryQueued) {
                    page = 1;
                    getShopItems();
                }

            }

        };
        // Every request method calls allFunction, so none can be sent before this assignment.
        // onResume's badge request runs after onCreate and finds it set.
        allFunction = new AllFunction(callback);
        // Starts the chain: this reply fills the shop header and then requests the first item
        // page.
        getshopInfo();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The header row forwards its tap to the card, so tapping either one toggles the hours
            // panel.
            case R.id.layoutBusinessHour:
                cardviewBusinessHour.performClick();
                break;
            case R.id.cardviewBusinessHour:
                // Opens or closes the hours list, showing the time zone label only while it is
                // open and switching the arrow to match.
                if (layoutChildHour.getVisibility() == View.VISIBLE) {
                    layoutChildHour.setVisibility(View.GONE);
                    tvUtc.setVisibility(View.GONE);
                    imgDownArrow.setImageDrawable(getResources().getDrawable(R.drawable.downarrowshop));
                } else {
                    layoutChildHour.setVisibility(View.VISIBLE);
                    tvUtc.setVisibility(View.VISIBLE);
                    imgDownArrow.setImageDrawable(getResources().getDrawable(R.drawable.uparrowshop));
                }

                break;
            case R.id.layoutBag:
                // Live orders open only once a shop id is known, whether from the extras or the
                // 1001 reply.
                if (!shopId.equals("")) {
                    Intent i = new Intent(ShopperShopDetails.this, SellerLiveOrderActivity.class);
                    i.putExtra("from", "shopperShopDetails");
                    i.putExtra("shop_id", shopId);
                    i.putExtra("shopperID", shopperID);
                    startActivity(i);
                }
                break;
            case R.id.imgMap:
                // Sends the stored first address as a JSON string, which is "{}" before the detail
                // reply has arrived.
                if (gps.canGetLocation()) {
                    Intent intentShopMapActivity = new Intent(ShopperShopDetails.this, ShopMapsActivity.class);
                    intentShopMapActivity.putExtra("from", "shopperShopDetails");
                    intentShopMapActivity.putExtra("address", "" + addressObj.toString());
                    startActivity(intentShopMapActivity);

                } else {
                    gps.showSettingsAlert();
                }

                break;
            case R.id.imgBackArrow:
                // A screen opened from the splash returns to MainActivity rather than just
                // closing.
                if (from.equals("splash")) {
                    Intent i = new Intent(ShopperShopDetails.this, MainActivity.class);
                    startActivity(i);
                    finish();
                } else {
                    finish();
                }

                break;
            // The email, message and phone rows all open the chat through imgChat.
            case R.id.emailLayout:
                imgChat.performClick();
                break;
            case R.id.messageLayout:
                imgChat.performClick();
                break;
            case R.id.phoneLayout:
                imgChat.performClick();
                break;

            case R.id.toptext:
                // Scrolls to the top edge of the full view layout.
                scrollView.scrollTo(0, layoutFullView.getTop());
                break;
            case R.id.imgVoice:
                askSpeechInput();
                break;
            case R.id.imgPlus:
                // Sends the add-supplier request without a sign-in check. A successful reply moves
                // on to SendMoneySeller.
                addsupplier();
                break;
            case R.id.filterlayout:
                spinnerFilter.performClick();
                break;
            case R.id.sortlayout:
                spinnerSort.performClick();
                break;
            case R.id.layoutCart:

                // Signed-in users with a location fetch the cart, and guests are sent to log in.
                if (isGuestUser.equals("0")) {
                    if (gps.canGetLocation()) {
                        getCart();
                    } else {
                        gps.showSettingsAlert();
                    }
                } else {
                    Intent intent = new Intent(ShopperShopDetails.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.layoutRating:
                // Passes the current shop summary to the reviews screen. Fields the detail reply
                // has overwritten carry the server values.
                if (isGuestUser.equals("0")) {
                    Intent i = new Intent(ShopperShopDetails.this, ShopperShopReviews.class);
                    i.putExtra("shopId", shopId);
                    i.putExtra("shopRating", shopRating);
                    i.putExtra("shopName", shopName);
                    i.putExtra("shopPurchases", shopPurchases);
                    i.putExtra("shopLocation", shopLocation);
                    i.putExtra("shopKm", shopKm);
                    i.putExtra("shopImage", shopImage);
                    i.putExtra("shopHandCount", shopHandCount);
                    i.putExtra("shopHeart", shopHeart);
                    startActivity(i);
                } else {
                    Intent intent = new Intent(ShopperShopDetails.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }

                break;

            case R.id.imgLikeCount:
                if (isGuestUser.equals("0")) {
                    // type "1" makes addlike send shop_id, and makes the 1008 reply reload the
                    // shop detail without reloading the items.
                    type = "1";
                    addlike();
                } else {
                    Intent intent = new Intent(ShopperShopDetails.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }

                break;

            case R.id.imgChat:
                Intent iChat = new Intent(this, ChatActivity.class);
                iChat.putExtra("shopperID", shopperID);
                startActivity(iChat);
                break;

            case R.id.liveOrderText:


                // Unlike the bag row, this opens live orders without checking shopId and passes
                // "shopperDetails" as from.
                Intent in = new Intent(ShopperShopDetails.this, SellerLiveOrderActivity.class);
                in.putExtra("from", "shopperDetails");
                in.putExtra("shop_id", shopId);
                in.putExtra("shopperID", shopperID);
                startActivity(in);
                break;

            default:
                break;

        }
    }

    /**
     * Opens the platform speech recognizer for free-form input in the device locale. When no
     * recognizer is installed, the ActivityNotFoundException is caught and nothing happens.
     */
    private void askSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Try shop name");
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    speechText = "2";
                    // Only the first, most likely result is used, trimmed of surrounding spaces.
                    searchTexts = result.get(0).trim();
                    autoCompleteTextView.setText(searchTexts);
                    page = 1;
                    getShopItems();
                }
                break;
            }
            case REQ_CODE_MORE_ITEMS: {
                if (resultCode == RESULT_OK && null != data) {
                    moreItems = false;
                }
                break;
            }
        }
    }

    private void filter(String text) {
        try {
            ArrayList<ShopperItemForSaleBean> filteredlist = new ArrayList<ShopperItemForSaleBean>();
            for (ShopperItemForSaleBean item : itemForSaleList) {
                if (item.getItemShopName().toLowerCase().contains(text.toLowerCase())) {
                    filteredlist.add(item);
                }
            }
            if (filteredlist.isEmpty()) {
                Toast.makeText(ShopperShopDetails.this, "No Shop Found..", Toast.LENGTH_SHORT).show();
                aShopperItemForSaleAdapter.filterList(filteredlist);
            } else {
                aShopperItemForSaleAdapter.filterList(filteredlist);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * shop_id and user_id go through Integer.parseInt, so an empty or non-numeric value throws, is
     * logged, and no request is sent. user_type is 2 for users signed in as "seller" and 1 for
     * everyone else.
     */
    public void getshopInfo() {
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            fromApicall = 1001;

            params2.put("shop_id", Integer.parseInt(shopId));
            params2.put("user_id", Integer.parseInt(uid));
            if (sellerShopper.equals("seller")) {
                params2.put("user_type", 2);
            } else {
                params2.put("user_type", 1);
            }
            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1001, Constants.getshopInfoUrl, true, this);
        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }

    }

    /**
     * Sends one item page with the current filter, sort, search text and page. The search text is
     * read from the box at send time, not from searchTexts.
     */
    public void getShopItems() {
        JSONObject params2 = new JSONObject();
        JSONObject Jobj = new JSONObject();
        JSONObject pageObj = new JSONObject();
        JSONArray pageArray = new JSONArray();
        try {
            // While a query is in flight, a page-1 request is remembered by setting
            // itemsQueryQueued and sent when the reply arrives. A next-page request is dropped,
            // because the scroll listener will ask again.
            if (itemsLoading) {
                if (page == 1) {
                    itemsQueryQueued = true;
                }
                return;
            }
            // A fresh send covers any queued page-1 query, so the flag is cleared before the
            // request goes out.
            itemsQueryQueued = false;
            idPBLoading.setVisibility(View.VISIBLE);
            fromApicall = 1002;
            params2.put("shop_id", Integer.parseInt(shopId));
            params2.put("user_id", Integer.parseInt(uid));
            Jobj.put("name", Integer.parseInt(filter));
            Jobj.put("direction", sort);
            params2.put("sort", Jobj);
            params2.put("search", autoCompleteTextView.getText().toString());

            pageObj.put("page", page);
            pageObj.put("limit", limit);
            pageArray.put(pageObj);

            // The page object, holding page and limit, is sent under "paginate".
            params2.put("paginate", pageObj);

            String params = Utils.aes256Encryption(params2.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "parms: " + params2);
            Log.d("TestTag", "obj: " + obj);
            // itemsLoading becomes true only after the body is built. A parse failure above
            // reaches the catch, which resets the loader and the flag so later queries are not
            // blocked.
            itemsLoading = true;
            allFunction.checkMain(obj, "POST", 1002, Constants.getShopperItemforSaleoUrl, false, this);

        } catch (Exception e) {
            e.printStackTrace();
            idPBLoading.setVisibility(View.GONE);
            itemsLoading = false;
        }

    }

    public void autoCompleteShopMap(String searchTexts) {

        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1003;
            params2.put("user_id", uid);
            params2.put("type", "listshopitems");
            params2.put("user_type", 1);
            params2.put("shop_id", shopId);
            params2.put("search", searchTexts);
            String params = Utils.aes256Encryption(params2.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }

    }

    /**
     * Always asks for a quantity of one. uid, shopId and itemId must all parse as ints, or the
     * request is not sent.
     */
    public void addcart(String itemId) {
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1004;

            params2.put("user_id", Integer.parseInt(uid));
            params2.put("shop_id", Integer.parseInt(shopId));
            params2.put("item_id", Integer.parseInt(itemId));
            params2.put("item_qty", 1);
            String params = Utils.aes256Encryption(params2.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1004, Constants.addCartUrl, true, this);
        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }
    }

    /**
     * The same call adds or removes the favourite. The 1005 reply decides the heart state from the
     * returned message.
     */
    public void addFavourite() {
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1005;

            params2.put("type", "item");
            params2.put("user_id", uid);
            params2.put("type_id", itemId);
            String params = Utils.aes256Encryption(params2.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1005, Constants.addFavouriteUrl, true, this);
        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }

    }

    /**
     * Sends user and shop ids as strings. The 1006 reply confirms the addition and leaves this
     * screen.
     */
    public void addsupplier() {
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            params2.put("user_id", "" + uid);
            params2.put("supplier_id", "" + shopId);
            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.v("TestTag", "params: " + params2);
            Log.v("TestTag", "obj: " + obj);
            fromApicall = 1006;
            allFunction.checkMain(obj, "POST", 1006, Constants.addsupplier, true, this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Sends the current GPS coordinates as strings with the user id. The 1007 reply opens the
     * address screen when the cart has items.
     */
    public void getCart() {
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            params2.put("user_id", "" + uid);
            params2.put("longitude", String.valueOf(gps.getLongitude()));
            params2.put("latitude", String.valueOf(gps.getLatitude()));
            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.v("TestTag", "params: " + params2);
            Log.v("TestTag", "obj: " + obj);
            fromApicall = 1007;
            allFunction.checkMain(obj, "POST", 1007, Constants.getCartUrl, true, this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Uses the same cart URL as getCart but task code 1009, so its reply only refreshes the badge.
     */
    public void getbadgecount() {
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            params2.put("user_id", "" + uid);
            params2.put("longitude", String.valueOf(gps.getLongitude()));
            params2.put("latitude", String.valueOf(gps.getLatitude()));
            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.v("TestTag", "params: " + params2);
            Log.v("TestTag", "obj: " + obj);
            fromApicall = 1009;
            allFunction.checkMain(obj, "POST", 1009, Constants.getCartUrl, false, this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * type "1" sends shop_id and type "3" sends item_id. Any other type sends neither id.
     */
    public void addlike() {
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1008;
            params2.put("type", "" + type);
            params2.put("user_id", uid);
            if (type.equals("1")) {
                params2.put("shop_id", shopId);
            } else if (type.equals("3")) {
                params2.put("item_id", itemId);
            }

            String params = Utils.aes256Encryption(params2.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1008, Constants.likes, true, this);
        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }
    }

    /**
     * Shows the "badge" value saved by the cart replies. An empty value leaves the counter's
     * current text in place.
     */
    public void badgecount() {
        tvNotifCount = findViewById(R.id.tvNotificationCount);
        preferences = getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        String currentbadgecount = preferences.getString("badge", "");
        if (currentbadgecount != null) {
            if (!currentbadgecount.equals("")) {
                tvNotifCount.setText(currentbadgecount);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (from.equals("splash")) {
            Intent intent = new Intent(ShopperShopDetails.this, MainActivity.class);
            startActivity(intent);
            ShopperShopDetails.this.finish();
        } else {
            ShopperShopDetails.this.finish();
        }
    }

    @Override
    public void notifyTranslateSuccess(String translatedText, TextView textview, String fromShopLisr) {
        if (textview != null) {
            if (textview == profileTitle) {
                profileTitle.setText(translatedText);
            }
            if (textview == tvReviewCount) {
                tvReviewCount.setText(translatedText);
            }
            if (textview == tvBusinessTitle) {
                tvBusinessTitle.setText(translatedText);
            }
            if (textview == contactshoptextv) {
                contactshoptextv.setText(translatedText);
            }
            if (textview == phonetextv) {
                phonetextv.setText(translatedText);
            }
            if (textview == emailtextv) {
                emailtextv.setText(translatedText);
            }
            if (textview == msgtextv) {
                msgtextv.setText(translatedText);
            }

            if (textview == ItemForSale) {
                ItemForSale.setText(translatedText);
            }
            if (textview == liveOrderText) {
                liveOrderText.setText(translatedText);
            }
            if (textview == tvDisplayingShop) {
                tvDisplayingShop.setText(translatedText);
            }
            if (textview == autoCompleteTextView) {
                autoCompleteTextView.setHint(translatedText);
            }

        }
        // A non-empty key is a spinner header. A match replaces the header entry at index 0, and
        // the visible label changes only while it still shows the English header.
        if (!fromShopLisr.equals("")) {
            if (fromShopLisr.equals(filterList.get(0))) {
                filterList.set(0, translatedText);
                if (filtertext.getText().toString().equals("FILTER")) {
                    filtertext.setText(translatedText);
                }
            }
            if (fromShopLisr.equals(sortList.get(0))) {
                sortList.set(0, translatedText);
                if (sortText.getText().toString().equals("SORT")) {
                    sortText.setText(translatedText);
                }
            }

        }
    }

    @Override
    public void notifyTranslateError(String errorMsg, Exception error) {

    }
}
