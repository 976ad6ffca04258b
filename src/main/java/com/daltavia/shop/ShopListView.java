/*
 * Shows a server-side, paged list of shops that the user can search by typing or by speech, sort,
 * filter by country, like, favourite and open, plus a cart badge, a cart shortcut and a code-scan
 * entry. onCreate reads the stored user fields, then init binds the views and builds the one
 * VolleyCallback, and setl attaches the list adapter and pager. getbadgecount then starts a chain:
 * its reply or failure requests the country filters, and choosing a filter reloads page one. Every
 * request encrypts its JSON with Utils.aes256Encryption and goes through allFunction.checkMain
 * tagged with a task code, and the callback branches on that code.
 */
package com.daltavia.shop;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.adapter.AdapterListShop;
import com.daltavia.adapter.ShopAdapter;
import com.daltavia.adapter.spinner.CustomFilterAdapter;
import com.daltavia.adapter.spinner.CustomSortAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.CustomSpinnerSort;
import com.daltavia.common.GPSTracker;
import com.daltavia.common.PaginationScrollListener;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.CountryBean;
import com.daltavia.model.ShopListBean;
import com.daltavia.pigeebutton.ScanActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements TranslatorCallBack so that text sent to translatorClass.methodTranslate comes back
 * through notifyTranslateSuccess, matched either by the TextView passed in or by a placeholder
 * string.
 */
public class ShopListView extends Activity implements View.OnClickListener, TranslatorCallBack {
    LinearLayout layoutScan,sortlayout,filterlayout;
    RecyclerView recyclerShop;
    ShopAdapter shopAdapter;
    ImageView imgShop, imgBackArrow, imgVoice, imgNotification, imgscan;
    /**
     * These views are static, so every instance of this activity shares them; a newer instance
     * reassigns them in onResume, and onDestroy clears them only while they still belong to the
     * instance that is closing.
     */
    public static ImageView filterarrowimage, sortarrow;
    /**
     * Request code that ties the speech recognizer's result back to onActivityResult.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    RelativeLayout layoutCart, layoutShopNotification;
    public static TextView filtertext,sortText;
    public static CustomSpinnerFilter spinnerFilter;
    public static CustomSpinnerSort spinnerSort;
    /**
     * Static and assigned both in onCreate and in badgecount; it holds the user fields, the tokens
     * and the badge count.
     */
    public static SharedPreferences preferences;
    AllFunction allFunction;
    TextView tvDisplayingShop, toptext, scanCode, tvNotificationCount, profileTitle;
    AutoCompleteTextView autoCompleteTextView;
    AdapterListShop adapterShop;
    GPSTracker gps;
    /**
     * Shops loaded so far, in server order. Page-one replies clear it and next-page replies append
     * to it, and its size is compared with TOTAL_LIST_ITEMS to decide whether more pages remain.
     */
    ArrayList<ShopListBean> tipArrayList = new ArrayList<ShopListBean>();
    /**
     * Copy of the adapter's list taken when a heart or hand is tapped; the favourite and like
     * replies read the item at position from it to rebuild that row.
     */
    ArrayList<ShopListBean> getTipArrayList = new ArrayList<ShopListBean>();
    /**
     * fromApicall holds only the code of the most recently started request, which the token
     * refresh reply uses to decide what to send again.
     */
    int listSize = 0, totalSize = 0,fromApicall = 0;
    /**
     * speechText is "2" only between a speech result and the next autocomplete reply, which resets
     * it to "1" after opening the dropdown.
     */
    String searchTexts = "", speechText = "1", shopId = "", name = "", lastName = "", email = "";
    private View rootView;
    ArrayList<String> filterList, sortList;
    /**
     * Page to request next. Callers set it to 1 before loadfirstpage, the pager raises it before
     * loadNextPage, and a failed next-page request lowers it again.
     */
    int page = 1;
    GifImageView idPBLoading;
    LinearLayoutManager linearLayoutManager;
    /**
     * filter holds a country id as a string and must parse as an int, because every list request
     * sends Integer.parseInt(filter); "0" matches the spinner's first entry. sort is "1" for ASC
     * and "2" for DESC, and stays empty until one of them is chosen.
     */
    String uid = "", sort = "", filter = "0", photoUrl = "", mobilenumber = "", refreshToken = "", sellerShopper = "";
    ArrayAdapter<String> adapter;
    ArrayList<ShopListBean> autoList = new ArrayList<ShopListBean>();
    ArrayList<String> autoListName = new ArrayList<String>();
    String supplierst = "",isGuestUser="";
    /**
     * limit is the page size sent with each list request; position is the adapter index of the
     * last tapped row, which the favourite and like replies use.
     */
    int limit=10, position = 0;
    NestedScrollView nestedscrrolview;
    TranslatorClass translatorClass;
    int pastVisiblesItems, totalItemCount, visibleItemCount;

    @Override
    protected void onResume() {
        super.onResume();
        // A shop list opened on top of this one points the shared views at its own and clears them
        // when it closes, so they are pointed back here.
        filterarrowimage = (ImageView) findViewById(R.id.filterarrowimage);
        sortarrow = (ImageView) findViewById(R.id.sortarrow);
        filtertext = (TextView) findViewById(R.id.filtertext);
        sortText = (TextView) findViewById(R.id.sortText);
        spinnerFilter = (CustomSpinnerFilter) findViewById(R.id.spinnerFilter);
        spinnerSort = (CustomSpinnerSort) findViewById(R.id.spinnerSort);
        // Redraws the badge from the value that the cart replies last stored in preferences.
        badgecount();
    }

    @Override
    protected void onDestroy() {
        // Compares by identity: the statics are cleared only when they still hold this instance's
        // views, so closing an older instance leaves a newer instance's views in place.
        if (filtertext == findViewById(R.id.filtertext)) {
            filterarrowimage = null;
            sortarrow = null;
            filtertext = null;
            sortText = null;
            spinnerFilter = null;
            spinnerSort = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list_view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }
        translatorClass = new TranslatorClass(this);
        gps = new GPSTracker(ShopListView.this);
        preferences = getSharedPreferences(Constants.PrefName, 0);
        // These user fields are read once; uid goes into every request, including the token
        // refresh.
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname", "");
        uid = preferences.getString("uid", "");
        Log.d("TestTag", "uid: " + uid);
        email = preferences.getString("email", "");
        photoUrl = preferences.getString("photoUrl", "").trim();
        sellerShopper = preferences.getString("signas", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        refreshToken = preferences.getString("refresh_token", "").trim();
        isGuestUser= preferences.getString("isGuestUser", "");

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // supplierst is set only when the extra "from" is exactly "supplier"; it is passed on to
        // the shop details screen.
        if (bundle != null) {
            String from = bundle.getString("from");
            if (from != null) {
                if (from.equals("supplier")) {
                    supplierst = bundle.getString("from");
                }
            }
        }
        // Order matters: init binds recyclerShop and creates allFunction, and setl and
        // getbadgecount both depend on them.
        init();
        setl();
        page = 1;
        // Sends the cart request only to read the badge count; the item arrays in its reply are
        // not used on this path.
        getbadgecount();
    }

    /**
     * Binds the views, queues translations of the fixed labels, and wires the clicks, the search
     * watcher and the sort spinner. It then creates allFunction with the callback that handles
     * every server reply for this screen. Only Resources.NotFoundException is caught, and the
     * callback and allFunction are still built after that catch.
     */
    private void init() {
        try {
            imgBackArrow = (ImageView) findViewById(R.id.imgBackArrow);
            rootView = (View) findViewById(R.id.root_layout);
            imgNotification = (ImageView) findViewById(R.id.imgNotification);
            imgVoice = (ImageView) findViewById(R.id.imgVoice);
            layoutScan = (LinearLayout) findViewById(R.id.layoutScan);
            filterarrowimage = (ImageView) findViewById(R.id.filterarrowimage);
            sortarrow = (ImageView) findViewById(R.id.sortarrow);
            imgscan = (ImageView) findViewById(R.id.imgscan);
            scanCode = (TextView) findViewById(R.id.scanCode);
            tvNotificationCount = (TextView) findViewById(R.id.tvNotificationCount);
            filtertext = (TextView) findViewById(R.id.filtertext);
            sortText=(TextView)findViewById(R.id.sortText);
            imgShop = (ImageView) findViewById(R.id.imgShop);
            tvDisplayingShop = (TextView) findViewById(R.id.tvDisplayingShop);
            toptext = (TextView) findViewById(R.id.toptext);
            layoutCart = (RelativeLayout) findViewById(R.id.layoutCart);
            layoutShopNotification = (RelativeLayout) findViewById(R.id.layoutShopNotification);
            filterlayout = (LinearLayout)findViewById(R.id.filterlayout);
            sortlayout = (LinearLayout)findViewById(R.id.sortlayout);
            spinnerFilter = (CustomSpinnerFilter) findViewById(R.id.spinnerFilter);
            spinnerSort = (CustomSpinnerSort)findViewById(R.id.spinnerSort);
            recyclerShop = (RecyclerView) findViewById(R.id.recyclerShop);
            nestedscrrolview = (NestedScrollView) findViewById(R.id.nestedscrrolview);
            autoCompleteTextView = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView);
            idPBLoading = (GifImageView) findViewById(R.id.idPBLoading);
            profileTitle = (TextView)findViewById(R.id.profileTitle);
            profileTitle.setText(getResources().getString(R.string.shoplistview));
            toptext.setText(getResources().getString(R.string.top));
            autoCompleteTextView.setHint(getResources().getString(R.string.try_shop_name));
            // Each call sends the current text for translation; the result arrives in
            // notifyTranslateSuccess, which matches it to the view passed here.
            translatorClass.methodTranslate(this,profileTitle, "", profileTitle.getText().toString());
            translatorClass.methodTranslate(this,toptext, "", toptext.getText().toString());
            translatorClass.methodTranslate(this,autoCompleteTextView, "", autoCompleteTextView.getHint().toString());

            // Starts at "0 of 0" until a list reply replaces the counts.
            tvDisplayingShop.setText(getResources().getString(R.string.displaying_shop)+" 0 of 0 "+getResources().getString(R.string.shops));
            translatorClass.methodTranslate(this,tvDisplayingShop, "", tvDisplayingShop.getText().toString());
            ImageView lineColorCode = (ImageView) rootView.findViewById(R.id.imgSearch);
            int color = Color.parseColor("#000000");
            lineColorCode.setColorFilter(color);

            // click
            imgBackArrow.setOnClickListener(this);
            layoutCart.setOnClickListener(this);
            imgShop.setOnClickListener(this);
            layoutShopNotification.setOnClickListener(this);
            toptext.setOnClickListener(this);
            // The listener set here for layoutScan is replaced further down by its own click
            // handler, so onClick has no case for it; scanCode and imgscan reach that handler
            // through performClick.
            layoutScan.setOnClickListener(this);
            imgscan.setOnClickListener(this);
            imgVoice.setOnClickListener(this);
            scanCode.setOnClickListener(this);
            sortlayout.setOnClickListener(this);
            filterlayout.setOnClickListener(this);

            autoCompleteTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.d("TestTag", "sss: " + s.toString());
                    searchTexts = s.toString();
                    // Both branches do the same: every text change, including one made by setText
                    // after speech input, resets to page 1 and requests page one with the field's
                    // current text, and an empty field sends an empty search.
                    if (searchTexts.length() != 0) {
                        page = 1;
                        loadfirstpage();
                    } else {
                        page = 1;
                        loadfirstpage();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // The filter spinner starts with only its placeholder; the country filters reply
            // replaces this list with the placeholder followed by country names.
            filterList = new ArrayList<String>();
            filterList.add("FILTER");
            CustomFilterAdapter adapter = new CustomFilterAdapter(ShopListView.this, R.layout.customspinner_filter, filterList,"shoplist");
            spinnerFilter.setAdapter(adapter);

            // Index 0 is a placeholder; only "ASC" and "DESC" change the sort.
            sortList = new ArrayList<String>();
            sortList.add("SORT");
            sortList.add("ASC");
            sortList.add("DESC");

            // With no view passed, notifyTranslateSuccess can match the result only through this
            // placeholder string, and it swaps the result into sortList's first entry.
            translatorClass.methodTranslate(this,null, sortList.get(0).toString(), sortList.get(0).toString());

            CustomSortAdapter adapter1 = new CustomSortAdapter(ShopListView.this, R.layout.customspinner_sort, sortList,"Shoplistsort");
            spinnerSort.setAdapter(adapter1);
            spinnerSort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    Log.d("TestTag","selected item: "+sortList.get(i).toString());
                    // After a choice the spinner hides and the label and arrow show the chosen
                    // text; tapping sortlayout opens the spinner again.
                    sortText.setText(sortList.get(i).toString());

                    sortText.setVisibility(View.VISIBLE);
                    sortarrow.setVisibility(View.VISIBLE);
                    spinnerSort.setVisibility(View.GONE);

                    // Compares the entry text; choosing the placeholder at index 0 updates the
                    // label but keeps the previous sort and sends no request.
                    if(sortList.get(i).toString().equals("ASC")){
                        sort="1";
                        page = 1;
                        loadfirstpage();
                    }else if(sortList.get(i).toString().equals("DESC")){
                        sort="2";
                        page = 1;
                        loadfirstpage();
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    Log.d("TestTag","parent: "+adapterView.toString());
                }
            });


            // Replaces the listener set earlier. Without a connection only a toast is shown; with
            // a missing camera permission it requests the permission with code 1, and the scanner
            // does not open on that tap. Any exception here is swallowed.
            layoutScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        boolean check = AllFunction.isConnectingToInternet(getApplicationContext());
                        if (check == true) {
                            if (ContextCompat.checkSelfPermission(ShopListView.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(ShopListView.this, new String[]{Manifest.permission.CAMERA}, 1);
                            } else {
                                Intent i = new Intent(ShopListView.this, ScanActivity.class);
                                startActivity(i);
                            }
                        } else {
                            Toast.makeText(ShopListView.this, getResources().getString(R.string.alert_internert), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // Single handler for every reply on this screen, branching on the task code given to
        // checkMain. Codes 1001 to 1009 belong to the request methods below, and 40102 is the
        // reply to the token refresh.
        VolleyCallback callback = new VolleyCallback() {
            @Override
            public void notifySuccessPost(String str) {


            }

            @Override
            public void notifySuccess(JSONObject jobj, int int_task_type) {
                if (int_task_type == 1) {

                } else if (int_task_type == 1001) {
                    // Reply to getShop, used by the pager in tipList; it rebuilds the view around
                    // a ShopAdapter instead of adapterShop.
                    Log.d("TestTag", "jobj: " + jobj);
                    idPBLoading.setVisibility(View.GONE);
                    try {
                        int TOTAL_PAGES = 10;
                        // The local TOTAL_PAGES hides the field. The condition is false only when
                        // page is -1, because then -1 * 10 is not positive either, so parsing is
                        // skipped once paging has ended.
                        if (page != -1 || (page * TOTAL_PAGES) >0){
                            if (page == 1) {
                                tipArrayList.clear();
                            }

                            // When the reply omits total, totalSize keeps its previous value.
                            if (jobj.has("total"))
                                totalSize = jobj.getInt("total");
                            Log.d("TestTag", "page1s: " + page + " "+totalSize+"  "+page * 10);

                            // Advances page while the reported total covers the pages seen so far.
                            // Example with total 25: page 1 gives 25 >= 10, so page 2; page 2
                            // gives 25 >= 20, so page 3; page 3 gives 25 >= 30, which is false, so
                            // page becomes -1 and later replies skip parsing.
                            if (totalSize >= (page * 10) && page != -1) {
                                page = page + 1;
                                Log.d("TestTag", "page1: " + page);
                            } else {
                                page = -1;
                                Log.d("TestTag", "page2: " + page);
                            }
                            JSONArray jsonArray = jobj.getJSONArray("list");
                            Log.d("TestTag", "jsonArray: " + jsonArray.length());
                            // A missing key makes getString throw and ends the loop; items parsed
                            // before it stay in the list and tipList still runs.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String country = "", region = "";
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                ShopListBean tipBean = new ShopListBean();
                                tipBean.setShopRating(jsonObject.getString("shop_rating"));
                                tipBean.setShopName(jsonObject.getString("name"));
                                tipBean.setEmail(jsonObject.getString("mail"));
                                tipBean.setPhone(jsonObject.getString("phone"));
                                tipBean.setUserId(jsonObject.getString("user_id"));
                                tipBean.setShopId(jsonObject.getString("shop_id"));
                                tipBean.setCountryCode(jsonObject.getString("country_code"));
                                tipBean.setShopPurchases(jsonObject.getString("purchases"));
                                JSONArray imageArray = jsonObject.getJSONArray("shop_image");
                                JSONObject addressObj = jsonObject.getJSONObject("address_info");
                                // Each image overwrites the one before, so with three images the
                                // third url is kept; with no images the url is empty.
                                if (imageArray.length() != 0) {
                                    for (int j = 0; j < imageArray.length(); j++) {
                                        JSONObject imageObj = imageArray.getJSONObject(j);
                                        tipBean.setShopImage(imageObj.getString("url"));
                                    }
                                } else {
                                    tipBean.setShopImage("");
                                }
                                // org.json returns the text "null" for a JSON null, so that text
                                // is treated as absent. A null region with a country present gives
                                // ", " followed by the country.
                                if (addressObj.getString("region") != null && !addressObj.getString("region").equals("null")) {
                                    region = addressObj.getString("region");
                                }
                                if (addressObj.getString("country") != null && !addressObj.getString("country").equals("null")) {
                                    country = addressObj.getString("country");

                                }
                                tipBean.setShopLocation(region + ", " + country);
                                tipBean.setShopKm(addressObj.getString("distance"));
                                tipBean.setShopHandCount(jsonObject.getString("shop_likes"));
                                JSONObject user_actionobj = jsonObject.getJSONObject("user_action");
                                // The booleans are stored as "true" or "false" strings, the same
                                // form the like and favourite replies write back.
                                tipBean.setLikes(String.valueOf(user_actionobj.getBoolean("likes")));
                                tipBean.setFavourite(String.valueOf(user_actionobj.getBoolean("favourite")));
                                Log.d("TestTag","hhh: "+user_actionobj.getBoolean("favourite"));

                                tipArrayList.add(tipBean);


                            }
                        }
                    } catch (Exception e) {
                        Log.d("TestTag", "e: " + e);
                    }
                    // Runs even when parsing failed, so the list shows whatever was added before
                    // the error.
                    tipList();
                    toptext.setVisibility(View.GONE);
                } else if (int_task_type == 1002) {
                    // Autocomplete reply: rebuilds the suggestion names and a new adapter each
                    // time. When the search came from speech, it filters on the current text and
                    // opens the dropdown once, then clears the speech flag.
                    Log.d("TestTag", "jobj 1002: " + jobj);
                    try {
                        autoList.clear();
                        autoListName.clear();
                        JSONArray jsonArray = jobj.getJSONArray("list");
                        Log.d("TestTag", "jsonArray: " + jsonArray.length());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            ShopListBean shopListBean = new ShopListBean();
                            shopListBean.setId(jsonObject.getString("id"));
                            shopListBean.setShopId(jsonObject.getString("shop_id"));
                            shopListBean.setShopName(jsonObject.getString("name"));
                            shopListBean.setEmail(jsonObject.getString("mail"));
                            autoListName.add(jsonObject.getString("name"));
                            autoList.add(shopListBean);
                        }

                        adapter = new ArrayAdapter<String>
                                (ShopListView.this, R.layout.autocomplete_layout, autoListName);

                        // AutoCompleteTextView treats a threshold of 0 as 1, so suggestions start
                        // after one character.
                        autoCompleteTextView.setThreshold(0);
                        autoCompleteTextView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        if (speechText.equals("2")) {
                            speechText = "1";
                            CharSequence constraint = autoCompleteTextView.getText();
                            adapter.getFilter().filter(constraint);
                            autoCompleteTextView.showDropDown();
                        }

                        Log.d("TestTag", "autoList: " + autoList.size());

                    } catch (Exception e) {
                        try {
                            Log.d("TestTag", "eee: " + e);
                        } catch (Exception e2) {

                        }
                    }


                } else if (int_task_type == 1003) {
                    // Favourite toggle reply. The row is rebuilt from the copy at position with
                    // every field carried over, and only the favourite flag is decided here: the
                    // exact message "Favourite Deleted successfully" means false, and any other
                    // message means true. notifychange then updates that row in adapterShop.
                    Log.d("TestTag", "jobj 1003: " + jobj);
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            String message = jobj.getString("message");
                            ShopListBean shopListBean = new ShopListBean();
                            shopListBean.setShopRating(getTipArrayList.get(position).getShopRating());
                            shopListBean.setShopName(getTipArrayList.get(position).getShopName());
                            shopListBean.setEmail(getTipArrayList.get(position).getEmail());
                            shopListBean.setPhone(getTipArrayList.get(position).getPhone());
                            shopListBean.setUserId(getTipArrayList.get(position).getUserId());
                            shopListBean.setShopId(getTipArrayList.get(position).getShopId());
                            shopListBean.setCountryCode(getTipArrayList.get(position).getCountryCode());
                            shopListBean.setShopPurchases(getTipArrayList.get(position).getShopPurchases());
                            shopListBean.setShopImage(getTipArrayList.get(position).getShopImage());
                            shopListBean.setShopLocation(getTipArrayList.get(position).getShopLocation());
                            shopListBean.setShopKm(getTipArrayList.get(position).getShopKm());
                            shopListBean.setShopHandCount(getTipArrayList.get(position).getShopHandCount());
                            shopListBean.setLikes(getTipArrayList.get(position).getLikes());
                            if (message.equals("Favourite Deleted successfully")) {
                                shopListBean.setFavourite("false");
                            } else {
                                shopListBean.setFavourite("true");
                            }
                            adapterShop.notifychange(position, shopListBean);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (int_task_type == 1004) {
                    // Like toggle reply. The stored hand count must parse as an int; the message
                    // "Unliked" lowers it by one and sets likes to false, and any other message
                    // raises it by one and sets likes to true. Example: "5" becomes "4" on
                    // "Unliked" and "6" otherwise.
                    Log.d("TestTag", "jobj 1004: " + jobj);
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            String message = jobj.getString("message");
                            ShopListBean shopListBean = new ShopListBean();
                            shopListBean.setShopRating(getTipArrayList.get(position).getShopRating());
                            shopListBean.setShopName(getTipArrayList.get(position).getShopName());
                            shopListBean.setEmail(getTipArrayList.get(position).getEmail());
                            shopListBean.setPhone(getTipArrayList.get(position).getPhone());
                            shopListBean.setUserId(getTipArrayList.get(position).getUserId());
                            shopListBean.setShopId(getTipArrayList.get(position).getShopId());
                            shopListBean.setCountryCode(getTipArrayList.get(position).getCountryCode());
                            shopListBean.setShopPurchases(getTipArrayList.get(position).getShopPurchases());
                            shopListBean.setShopImage(getTipArrayList.get(position).getShopImage());
                            shopListBean.setShopLocation(getTipArrayList.get(position).getShopLocation());
                            shopListBean.setShopKm(getTipArrayList.get(position).getShopKm());
                            shopListBean.setFavourite(getTipArrayList.get(position).getFavourite());
                            int likesCount = Integer.parseInt(getTipArrayList.get(position).getShopHandCount());
                            if (message.equals("Unliked")) {
                                likesCount = likesCount - 1;
                                shopListBean.setShopHandCount("" + likesCount);
                                shopListBean.setLikes("false");
                            } else {
                                likesCount = likesCount + 1;
                                shopListBean.setShopHandCount("" + likesCount);
                                shopListBean.setLikes("true");
                            }
                            adapterShop.notifychange(position, shopListBean);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (int_task_type == 1005) {
                    // Cart reply from the cart icon. It stores and redraws the badge, then opens
                    // the address screen with the whole reply as a string only if at least one of
                    // the three item arrays is non-empty; otherwise it shows a toast.
                    Log.d("TestTag", "jobj 1005: " + jobj);
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            JSONArray tubearr = jobj.getJSONArray("tube_items");
                            JSONArray jsonotherarr = jobj.getJSONArray("other_items");
                            JSONArray jsonsavedarr = jobj.getJSONArray("saved_items");
                            boolean is_exceeds = jobj.getBoolean("is_exceeds");
                            int badge = jobj.getInt("badge");
                            String badgecount = String.valueOf(badge);
                            // apply writes in the background, but the in-memory preferences
                            // already hold the new value when badgecount reads it on the next
                            // line.
                            SharedPreferences.Editor prefedit = preferences.edit();
                            prefedit.putString("badge", badgecount);
                            prefedit.apply();
                            badgecount();

                            if (tubearr.length() > 0 || jsonotherarr.length() > 0 || jsonsavedarr.length() > 0) {
                                Intent intent = new Intent(ShopListView.this, ShoppingAddAddressActivity.class);
                                intent.putExtra("jobj", jobj.toString());
                                startActivity(intent);
                            } else {
                                Toast.makeText(ShopListView.this, getResources().getString(R.string.noitemsfound), Toast.LENGTH_SHORT).show();
                            }

                        }

                    } catch (Exception e) {
                        Log.d("TestTag", "e: " + e);
                    }
                } else if (int_task_type == 1006) {
                    // Badge reply from the same cart endpoint; only the badge is used. A missing
                    // key throws into the catch before the badge is stored.
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            JSONArray tubearr = jobj.getJSONArray("tube_items");
                            JSONArray jsonotherarr = jobj.getJSONArray("other_items");
                            JSONArray jsonsavedarr = jobj.getJSONArray("saved_items");
                            boolean is_exceeds = jobj.getBoolean("is_exceeds");
                            int badge = jobj.getInt("badge");
                            String badgecount = String.valueOf(badge);
                            // Sets the text directly, then badgecount reads the same value back
                            // from preferences.
                            tvNotificationCount.setText(badgecount);
                            SharedPreferences.Editor prefedit = preferences.edit();
                            prefedit.putString("badge", badgecount);
                            prefedit.apply();
                            badgecount();

                        }

                    } catch (Exception e) {
                        Log.d("TestTag", "e: " + e);
                    }
                    // Runs after the try whatever the status, so the filter list is requested once
                    // the badge reply arrives; notifyError does the same for a failed badge
                    // request.
                    listfilter();

                } else if (int_task_type == 1007) {
                    // Country filters reply: refills countryBeanArrayList, rebuilds filterList as
                    // the placeholder followed by the names in reply order, and gives the spinner
                    // a new adapter and listener.
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            countryBeanArrayList.clear();
                            JSONArray jsonArray = jobj.getJSONArray("filters");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String id = String.valueOf(jsonObject.getInt("id"));
                                String CountryName = jsonObject.getString("CountryName");
                                CountryBean countryBean = new CountryBean();
                                countryBean.setId(id);
                                countryBean.setCountryName(CountryName);
                                countryBeanArrayList.add(countryBean);
                            }


                            filterList = new ArrayList<String>();
                            filterList.add("FILTER");
                            // Sent with a null view, so the result is matched by placeholder and
                            // written into the first entry of this new list.
                            translatorClass.methodTranslate(ShopListView.this,null, filterList.get(0).toString(), filterList.get(0).toString());
                            for (int i = 0; i < countryBeanArrayList.size(); i++) {
                                filterList.add(countryBeanArrayList.get(i).getCountryName());
                            }
                            CustomFilterAdapter adapter = new CustomFilterAdapter(ShopListView.this, R.layout.customspinner_filter, filterList,"shoplist");
                            spinnerFilter.setAdapter(adapter);
                            spinnerFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                    filtertext.setText(filterList.get(i).toString());

                                    filtertext.setVisibility(View.VISIBLE);
                                    filterarrowimage.setVisibility(View.VISIBLE);
                                    spinnerFilter.setVisibility(View.GONE);

                                    // Index 0 clears the country filter. Other indexes look up the
                                    // chosen name in countryBeanArrayList; every entry with that
                                    // name sets filter and reloads, so duplicate names send one
                                    // request each and the last id is kept.
                                    if (i == 0) {
                                        filter = "0";
                                        page = 1;
                                        loadfirstpage();
                                    } else {
                                        for (int j = 0; j < countryBeanArrayList.size(); j++) {
                                            if (filterList.get(i).toString().equals(countryBeanArrayList.get(j).getCountryName())) {
                                                filter = countryBeanArrayList.get(j).getId();
                                                page = 1;
                                                loadfirstpage();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                    Log.d("TestTag","parent: "+adapterView.toString());
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (int_task_type == 1008) {
                    // First-page reply. It empties the adapter and tipArrayList before parsing, so
                    // earlier results never mix with those of a new search, sort or filter.
                    Log.d("TestTag", "1008");
                    adapterShop.clear();
                    adapterShop.notifyDataSetChanged();

                    tipArrayList.clear();
                    try {
                        // TOTAL_LIST_ITEMS was reset to 0 in loadfirstpage and stays 0 if the
                        // reply has no total.
                        if (jobj.has("total"))
                            TOTAL_LIST_ITEMS = jobj.getInt("total");
                        JSONArray jsonArray = jobj.getJSONArray("list");
                        Log.d("TestTag", "jsonArray: " + jsonArray.length());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String country = "", region = "";
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            ShopListBean tipBean = new ShopListBean();
                            tipBean.setShopRating(jsonObject.getString("shop_rating"));
                            tipBean.setShopName(jsonObject.getString("name"));
                            tipBean.setEmail(jsonObject.getString("mail"));
                            tipBean.setPhone(jsonObject.getString("phone"));
                            tipBean.setUserId(jsonObject.getString("user_id"));
                            tipBean.setShopId(jsonObject.getString("shop_id"));
                            tipBean.setCountryCode(jsonObject.getString("country_code"));
                            tipBean.setShopPurchases(jsonObject.getString("purchases"));
                            JSONArray imageArray = jsonObject.getJSONArray("shop_image");
                            JSONObject addressObj = jsonObject.getJSONObject("address_info");
                            if (imageArray.length() != 0) {
                                for (int j = 0; j < imageArray.length(); j++) {
                                    JSONObject imageObj = imageArray.getJSONObject(j);
                                    tipBean.setShopImage(imageObj.getString("url"));
                                }
                            } else {
                                tipBean.setShopImage("");
                            }
                            if (addressObj.getString("region") != null && !addressObj.getString("region").equals("null")) {
                                region = addressObj.getString("region");
                            }
                            if (addressObj.getString("country") != null && !addressObj.getString("country").equals("null")) {
                                country = addressObj.getString("country");

                            }
                            tipBean.setShopLocation(region + ", " + country);
                            tipBean.setShopKm(addressObj.getString("distance"));
                            tipBean.setShopHandCount(jsonObject.getString("shop_likes"));
                            JSONObject user_actionobj = jsonObject.getJSONObject("user_action");
                            tipBean.setLikes(String.valueOf(user_actionobj.getBoolean("likes")));
                            tipBean.setFavourite(String.valueOf(user_actionobj.getBoolean("favourite")));
                            Log.d("TestTag","hhh: "+user_actionobj.getBoolean("favourite"));

                            tipArrayList.add(tipBean);


                        }
                        listSize = tipArrayList.size();
                        // The counter is shown only when nothing was found, for example "0 of 0".
                        if (tipArrayList.size() > 0) {
                            tvDisplayingShop.setVisibility(View.GONE);
                        } else {
                            tvDisplayingShop.setVisibility(View.VISIBLE);
                            tvDisplayingShop.setText(getResources().getString(R.string.displaying_shop)+" " + listSize + " of " + TOTAL_LIST_ITEMS+" "+getResources().getString(R.string.shops));
                            translatorClass.methodTranslate(ShopListView.this, tvDisplayingShop, "", tvDisplayingShop.getText().toString());
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Rows are added even if parsing stopped early, together with the total as a
                    // string.
                    if (tipArrayList.size() != 0) {
                        adapterShop.addAll(tipArrayList,String.valueOf(TOTAL_LIST_ITEMS));
                    }

                    // While the loaded count differs from the total, more rows are expected and a
                    // loading footer is added; equal counts end paging. Example: total 25 with 10
                    // rows adds the footer, and total 0 with 0 rows sets isLastPage.
                    if (tipArrayList.size() != TOTAL_LIST_ITEMS)
                        adapterShop.addLoadingFooter();
                    else
                        isLastPage = true;

                }else if (int_task_type == 1009) {
                    // Next-page reply. Rows are parsed into a separate list, so only the new page
                    // is appended to the adapter and to tipArrayList.
                    Log.d("TestTag", "1009");

                    adapterShop.removeLoadingFooter();
                    // Cleared when this reply arrives or the request fails, so the scroll listener
                    // cannot start a second next-page load while one is pending.
                    isLoading = false;
                    ArrayList<ShopListBean> tipArrayList1 = new ArrayList<ShopListBean>();
                    try {
                        if (jobj.has("total"))
                            TOTAL_LIST_ITEMS = jobj.getInt("total");
                        JSONArray jsonArray = jobj.getJSONArray("list");
                        Log.d("TestTag", "jsonArray: " + jsonArray.length());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String country = "", region = "";
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            ShopListBean tipBean = new ShopListBean();
                            tipBean.setShopRating(jsonObject.getString("shop_rating"));
                            tipBean.setShopName(jsonObject.getString("name"));
                            tipBean.setEmail(jsonObject.getString("mail"));
                            tipBean.setPhone(jsonObject.getString("phone"));
                            tipBean.setUserId(jsonObject.getString("user_id"));
                            tipBean.setShopId(jsonObject.getString("shop_id"));
                            tipBean.setCountryCode(jsonObject.getString("country_code"));
                            tipBean.setShopPurchases(jsonObject.getString("purchases"));
                            JSONArray imageArray = jsonObject.getJSONArray("shop_image");
                            JSONObject addressObj = jsonObject.getJSONObject("address_info");
                            if (imageArray.length() != 0) {
                                for (int j = 0; j < imageArray.length(); j++) {
                                    JSONObject imageObj = imageArray.getJSONObject(j);
                                    tipBean.setShopImage(imageObj.getString("url"));
                                }
                            } else {
                                tipBean.setShopImage("");
                            }
                            if (addressObj.getString("region") != null && !addressObj.getString("region").equals("null")) {
                                region = addressObj.getString("region");
                            }
                            if (addressObj.getString("country") != null && !addressObj.getString("country").equals("null")) {
                                country = addressObj.getString("country");

                            }
                            tipBean.setShopLocation(region + ", " + country);
                            tipBean.setShopKm(addressObj.getString("distance"));
                            tipBean.setShopHandCount(jsonObject.getString("shop_likes"));
                            JSONObject user_actionobj = jsonObject.getJSONObject("user_action");
                            tipBean.setLikes(String.valueOf(user_actionobj.getBoolean("likes")));
                            tipBean.setFavourite(String.valueOf(user_actionobj.getBoolean("favourite")));
                            Log.d("TestTag","hhh: "+user_actionobj.getBoolean("favourite"));

                            tipArrayList1.add(tipBean);


                        }
                        if (tipArrayList.size() > 0) {
                            tvDisplayingShop.setVisibility(View.GONE);
                            tvDisplayingShop.setText(getResources().getString(R.string.displaying_shop)+" " + listSize + " of " + TOTAL_LIST_ITEMS+" "+getResources().getString(R.string.shops));
                            translatorClass.methodTranslate(ShopListView.this, tvDisplayingShop, "", tvDisplayingShop.getText().toString());
                        }

                        listSize = tipArrayList.size();
                        tvDisplayingShop.setText(getResources().getString(R.string.displaying_shop)+" " + listSize + " of " + TOTAL_LIST_ITEMS+" "+getResources().getString(R.string.shops));
                        translatorClass.methodTranslate(ShopListView.this, tvDisplayingShop, "", tvDisplayingShop.getText().toString());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Appended after the try, so rows parsed before a JSON error still show.
                    adapterShop.addAll(tipArrayList1,String.valueOf(TOTAL_LIST_ITEMS));
                    tipArrayList.addAll(tipArrayList1);

                    // Same end test as the first page: with total 25 the counts go 10, 20, 25, and
                    // only at 25 does isLastPage become true instead of another footer being
                    // added.
                    if (tipArrayList.size() != TOTAL_LIST_ITEMS){
                        adapterShop.addLoadingFooter();
                        tvDisplayingShop.setVisibility(View.GONE);
                        toptext.setVisibility(View.GONE);

                    }
                    else
                        isLastPage = true;

                } else if (int_task_type == 40102) {
                    // Repeat Api Call with new Token
                    SharedPreferences.Editor edit = preferences.edit();
                    // The new tokens are saved with commit, which writes before returning, so they
                    // are stored before the request is sent again; failing to read either key is
                    // ignored and the retry still runs.
                    try {
                        edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                        edit.putString("token", "" + jobj.getString("id_token"));
                        edit.commit();
                    } catch (Exception e) {
                    }

                    // Sends again the request named by fromApicall. Each of the nine request
                    // methods sets it, and the refresh request leaves it alone, so this is the
                    // most recently started request.
                    if (fromApicall == 1001) {
                        // from get shop
                        getShop();
                    } else if (fromApicall == 1002) {
                        // from auto complete
                        autoCompleteShopMap(searchTexts);

                    } else if (fromApicall == 1003) {
                        // from add Favourite
                        addFavourite();

                    } else if (fromApicall == 1004) {
                        // from add like
                        addlike();

                    } else if (fromApicall == 1005) {
                        // from get cart
                        getCart();

                    } else if (fromApicall == 1006) {
                        // from badge count
                        getbadgecount();

                    } else if (fromApicall == 1007) {

                        listfilter();

                    } else if (fromApicall == 1008) {
                        loadfirstpage();

                    } else if (fromApicall == 1009) {
                        loadNextPage();
                    }
                }
            }

            // Hides the loader for any error. A 40102 error sends a refresh request with the
            // stored refresh token under task 40102, and the reply to it repeats the last request.
            @Override
            public void notifyError(int errorCode, String error, int int_task_type) {
                Log.d("TestTag", "ee:jobj " + error + " " + int_task_type);
                idPBLoading.setVisibility(View.GONE);
                if (errorCode == 40102) {
                    JSONObject params2 = new JSONObject();
                    JSONObject obj = new JSONObject();
                    try {
                        params2.put("user_id", "" + uid);
                        params2.put("refresh_token", preferences.getString("refresh_token", ""));
                        String params = Utils.aes256Encryption(params2.toString(), ShopListView.this);
                        obj.put("data", params);
                        Log.v("TestTag", "params: " + params);
                        Log.v("TestTag", "obj: " + obj);
                    } catch (Exception e) {
                        Log.v("TestTag", "e: " + e);
                    }
                    // refresh_token
                    allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, ShopListView.this);
                }
                // A failed next page, other than an expired token, clears the loading flag and
                // lowers page so that the next scroll asks for the same page again: page 3 fails,
                // page becomes 2, and loadMoreItems raises it back to 3 before asking again.
                if (int_task_type == 1009 && errorCode != 40102) {
                    isLoading = false;
                    page = page - 1;
                }
                // The filter list is still requested when the badge request fails.
                if (int_task_type == 1006) {
                    listfilter();
                }

            }
        };
        // Created after the callback exists; every request method depends on it, so none may run
        // before init has finished.
        allFunction = new AllFunction(callback);
    }

    /**
     * Case-insensitive substring match on shop names over tipArrayList, shown through shopAdapter,
     * which exists only after tipList has run. An empty result shows a toast and still passes the
     * empty list.
     */
    private void filter(String text) {
        //new array list that will hold the filtered data
        ArrayList<ShopListBean> filteredlist = new ArrayList<>();
        //looping through existing elements
        for (ShopListBean item : tipArrayList) {
            //if the existing elements contains the search input
            if (item.getShopName().toLowerCase().contains(text.toLowerCase())) {
                //adding the element to filtered list
                filteredlist.add(item);
            }
        }
        if (filteredlist.isEmpty()) {
            Toast.makeText(this, "No Data Found..", Toast.LENGTH_SHORT).show();
            shopAdapter.filterList(filteredlist);
        } else {
            shopAdapter.filterList(filteredlist);
        }
    }

    /**
     * Used on the getShop path: builds a new ShopAdapter and layout manager over tipArrayList,
     * puts them in place of adapterShop in the RecyclerView, and updates the "x of total" counter
     * from totalSize.
     */
    private void tipList() {
        shopAdapter = new ShopAdapter(tipArrayList, ShopListView.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShopListView.this, LinearLayoutManager.VERTICAL, false);
        recyclerShop.setHasFixedSize(true);
        recyclerShop.setLayoutManager(linearLayoutManager);
        recyclerShop.setAdapter(shopAdapter);
        shopAdapter.notifyDataSetChanged();



        performAdapterClickTip();
        listSize = tipArrayList.size();
        tvDisplayingShop.setText(getResources().getString(R.string.displaying_shop)+" " + listSize + " of " + totalSize+" "+getResources().getString(R.string.shops));
        translatorClass.methodTranslate(this, tvDisplayingShop, "", tvDisplayingShop.getText().toString());
        // addOnScrollListener adds rather than replaces, so each call leaves the listeners from
        // earlier calls and from setl attached. This one calls getShop, which requests the page
        // field as advanced by the getShop reply.
        recyclerShop.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                currentPage += limit;
                getShop();
                tvDisplayingShop.setVisibility(View.GONE);
                toptext.setVisibility(View.GONE);

            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    /**
     * Registers the row callbacks on adapterShop. Heart and hand taps record the index and shop id
     * and copy the adapter's list into getTipArrayList before the request, because the reply
     * rebuilds the row from that copy at position.
     */
    private void performAdapterClickTip() {

        adapterShop.setOnViewStatsClickAddress(new AdapterListShop.OnViewStatsClickAddress() {

            @Override
            public void OnTopClick(int index) {
                // Uses the layout manager created in setl, not the local one in tipList.
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
            }

            @Override
            public void OnHeartStatsClickAddressListioner(int index, String shopid,List<ShopListBean> tipArrayList) {
                position = index;
                shopId = shopid;
                getTipArrayList.clear();
                getTipArrayList.addAll(tipArrayList);
                addFavourite();
            }

            @Override
            public void OnHandStatsClickAddressListioner(int index, String shopHeart, String shopid, List<ShopListBean> tipArrayList) {
                position = index;
                shopId = shopid;
                getTipArrayList.clear();
                getTipArrayList.addAll(tipArrayList);
                addlike();
            }

            @Override
            public void OnCardClickListener(int index,String shopid, String shopRating, String shopPhone, String shopEmail, String shopName, String shopPurchases,
                                            String shopLocation, String shopKm, String shopImage,
                                            String shopHandCount, String shopHeart) {
                // Card taps open the shop details screen with the row's fields as extras.
                position = index;
                Intent intent = new Intent(ShopListView.this, ShopperShopDetails.class);
                intent.putExtra("from", "shopperList");
                intent.putExtra("shopId", shopid);
                intent.putExtra("shopRating", shopRating);
                intent.putExtra("shopName", shopName);
                intent.putExtra("shopPurchases", shopPurchases);
                intent.putExtra("shopLocation", shopLocation);
                intent.putExtra("shopKm", shopKm);
                intent.putExtra("shopImage", shopImage);
                intent.putExtra("shopHandCount", shopHandCount);
                Log.d("TestTag","shopHeart : "+shopHeart);
                intent.putExtra("shopHeart", shopHeart);
                intent.putExtra("shopPhone", shopPhone);
                intent.putExtra("shopEmail", shopEmail);
                // supplierst starts as an empty string and is only ever set to "supplier", so it
                // is never null and the extra is always sent.
                if(supplierst!=null){
                    intent.putExtra("supplierst", supplierst);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Handles the views registered with this in init; layoutScan has its own listener, so scanCode
     * and imgscan reach it through performClick.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBackArrow:
                finish();
                break;

            case R.id.toptext:
                nestedscrrolview.fullScroll(View.FOCUS_UP);
                break;
            case R.id.imgShop:
                // The cart opens only when the stored isGuestUser flag is "0" and a location can
                // be read; without location the GPS settings prompt is shown, and any other flag
                // value does nothing.
                if (isGuestUser.equals("0"))
                {
                    if (!gps.canGetLocation()) {
                        gps.showSettingsAlert();
                    } else {
                        getCart();
                    }
                }
                break;
            case R.id.imgVoice:
                askSpeechInput();
                break;

            case R.id.scanCode:
                layoutScan.performClick();
                break;

            case R.id.imgscan:
                layoutScan.performClick();
                break;

            case R.id.sortlayout:
               // The spinners are hidden after a choice; tapping the label row opens them again
               // through performClick.
               spinnerSort.performClick();
                break;

            case R.id.filterlayout:
             spinnerFilter.performClick();
                break;
        }
    }

    /**
     * Asks the system recognizer for free-form speech in the device locale; if no recognizer is
     * installed, the exception is swallowed and nothing happens.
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

    /**
     * Takes the first recognition result. Putting it into the search field fires the TextWatcher,
     * which reloads page one, and speechText "2" asks the next autocomplete reply to open the
     * dropdown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    Log.d("TestTag", "speech: " + result.get(0).trim());
                    speechText = "2";
                    searchTexts = result.get(0).trim();
                    autoCompleteTextView.setText(searchTexts);

                }
                break;
            }

        }
    }

    /**
     * Builds the list request from the page field, sort, filter, typed search and GPS coordinates,
     * encrypts it and sends it as a "data" field under task 1001. A filter that is not an integer
     * throws NumberFormatException into the catch, which hides the loader and sends nothing.
     */
    public void getShop() {
        JSONObject params2 = new JSONObject();
        JSONObject pageObj = new JSONObject();
        JSONArray pageArray = new JSONArray();
        try {
            idPBLoading.setVisibility(View.VISIBLE);
            fromApicall = 1001;
            params2.put("user_id", uid);
            params2.put("sort", sort);
            params2.put("filter", Integer.parseInt(filter));
            // The search sent is the field's current text, not searchTexts.
            params2.put("search", autoCompleteTextView.getText().toString());
            params2.put("longitude", String.valueOf(gps.getLongitude()));
            params2.put("latitude", String.valueOf(gps.getLatitude()));
            pageObj.put("page", page);
            pageObj.put("limit", limit);
            pageArray.put(pageObj);
            params2.put("paginate", pageObj);
            String params = Utils.aes256Encryption(params2.toString(), ShopListView.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1001, Constants.getshopsUrl, false, ShopListView.this);
        } catch (Exception e) {
            idPBLoading.setVisibility(View.GONE);
            Log.d("TestTag", "ee: " + e);
        }
    }


    /**
     * Autocomplete request for the given text under task 1002; fromApicall is set first, so a
     * token refresh repeats it with searchTexts.
     */
    public void autoCompleteShopMap(String searchText) {
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1002;
            params2.put("user_id", uid);
            params2.put("type", "listshop");
            params2.put("search", searchText);
            String params = Utils.aes256Encryption(params2.toString(), ShopListView.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1002, Constants.searchAutoCompleteUrl, false, ShopListView.this);
        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }
    }

    /**
     * Toggles the favourite for shopId, which the heart callback sets just before calling; the
     * server's message decides the new state in the reply.
     */
    public void addFavourite() {
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1003;
            params2.put("type", "shop");
            params2.put("user_id", uid);
            params2.put("type_id", shopId);
            String params = Utils.aes256Encryption(params2.toString(), ShopListView.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1003, Constants.addFavouriteUrl, true, ShopListView.this);
        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }
    }

    /**
     * Toggles the like for shopId under task 1004; the reply's message decides whether the count
     * goes up or down.
     */
    public void addlike() {
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1004;
            params2.put("type", "1");
            params2.put("user_id", uid);
            params2.put("shop_id", shopId);
            String params = Utils.aes256Encryption(params2.toString(), ShopListView.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1004, Constants.likes, true, ShopListView.this);
        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }
    }

    /**
     * Cart request with the user id and coordinates under task 1005; the reply either opens the
     * address screen or shows a toast.
     */
    public void getCart() {
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            params2.put("user_id", "" + uid);
            params2.put("longitude", String.valueOf(gps.getLongitude()));
            params2.put("latitude", String.valueOf(gps.getLatitude()));
            String params = Utils.aes256Encryption(params2.toString(), ShopListView.this);
            obj.put("data", params);
            Log.v("TestTag", "params: " + params2);
            Log.v("TestTag", "obj: " + obj);
            fromApicall = 1005;
            allFunction.checkMain(obj, "POST", 1005, Constants.getCartUrl, true, ShopListView.this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Reads the badge that the cart replies stored in preferences and shows it; an empty or
     * missing value leaves the current text as it is.
     */
    public void badgecount(){
        tvNotificationCount=(TextView)findViewById(R.id.tvNotificationCount);
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        String badgecount=preferences.getString("badge","");
        if(badgecount!=null && !badgecount.equals("")){
            tvNotificationCount.setText(badgecount);
        }
    }



    private void initScrollListener() {

        recyclerShop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager != null) {
                    int lastVisibleItemPosition =
                            linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    int itemCount = tipArrayList.size();
                }
            }
        });
    }

    /**
     * Sends the same cart request as getCart but under task 1006, whose reply only updates the
     * badge and then requests the filters.
     */
    public void getbadgecount(){
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            params2.put("user_id", "" + uid);
            params2.put("longitude", String.valueOf(gps.getLongitude()));
            params2.put("latitude", String.valueOf(gps.getLatitude()));
            String params = Utils.aes256Encryption(params2.toString(), ShopListView.this);
            obj.put("data", params);
            Log.v("TestTag", "params: " + params2);
            Log.v("TestTag", "obj: " + obj);
            fromApicall = 1006;
            allFunction.checkMain(obj, "POST", 1006, Constants.getCartUrl, true, ShopListView.this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Countries from the filters reply, in reply order; filterList holds the same names shifted by
     * one place after its placeholder.
     */
    ArrayList<CountryBean> countryBeanArrayList = new ArrayList<CountryBean>();

    /**
     * Requests the country filters for shops under task 1007; the reply fills the filter spinner.
     */
    public void listfilter() {
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            params2.put("user_id", "" + uid);
            params2.put("type", "shops");
            String params = Utils.aes256Encryption(params2.toString(), ShopListView.this);
            obj.put("data", params);
            Log.v("TestTag", "params: " + params2);
            Log.v("TestTag", "obj: " + obj);
            fromApicall = 1007;
            allFunction.checkMain(obj, "POST", 1007, Constants.filter, true, ShopListView.this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    private static final int PAGE_START = 0;
    private static final int ZXING_CAMERA_PERMISSION = 1;
    /**
     * isLoading and isLastPage are read by the pagination listeners. loadfirstpage resets both,
     * the first-page and next-page replies set isLastPage, and loadMoreItems and the next-page
     * reply or error switch isLoading on and off.
     */
    private boolean isLoading = false;
    private int currentPage = PAGE_START;
    private boolean isLastPage = false;
    /**
     * Returned by getTotalPageCount in both pagination listeners and never changed.
     */
    private int TOTAL_PAGES = 10;

    /**
     * Total row count from the latest list reply, compared with the size of tipArrayList to decide
     * whether more pages exist.
     */
    int TOTAL_LIST_ITEMS;

    /**
     * Attaches adapterShop and the pager used by loadfirstpage and loadNextPage, with nested
     * scrolling turned off for the RecyclerView.
     */
    public void setl() {
        adapterShop = new AdapterListShop(ShopListView.this,"shoplist");
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerShop.setLayoutManager(linearLayoutManager);
        recyclerShop.setItemAnimator(new DefaultItemAnimator());
        recyclerShop.setAdapter(adapterShop);
        recyclerShop.setNestedScrollingEnabled(false);
        recyclerShop.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the request, so the listener does not ask again until
                // the next-page reply or error clears it; page is raised first, so loadNextPage
                // asks for the page after the last one loaded.
                isLoading = true;
                currentPage += limit;
                page = page + 1;
                 loadNextPage();

            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        performAdapterClickTip();

    }

    /**
     * Resets the paging state and requests page 1 whatever the page field holds; callers set page
     * to 1 so the next scroll asks for page 2. The reply under task 1008 replaces the whole list.
     */
    public void loadfirstpage() {
        JSONObject params2 = new JSONObject();
        JSONObject pageObj = new JSONObject();
        JSONArray pageArray = new JSONArray();
        // isLoading is cleared here too, so a next-page request still pending no longer blocks the
        // pager.
        isLastPage = false;
        isLoading = false;
        TOTAL_LIST_ITEMS = 0;
        currentPage = 0;
        try {
            fromApicall = 1008;
            params2.put("user_id", uid);
            params2.put("sort", sort);
            params2.put("filter", Integer.parseInt(filter));
            params2.put("search", autoCompleteTextView.getText().toString());
            params2.put("longitude", String.valueOf(gps.getLongitude()));
            params2.put("latitude", String.valueOf(gps.getLatitude()));
            pageObj.put("page", 1);
            pageObj.put("limit", limit);
            pageArray.put(pageObj);
            params2.put("paginate", pageObj);
            String params = Utils.aes256Encryption(params2.toString(), ShopListView.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1008, Constants.getshopsUrl, false, ShopListView.this);
        } catch (Exception e) {
            idPBLoading.setVisibility(View.GONE);
            Log.d("TestTag", "ee: " + e);
        }
    }

    /**
     * Requests the page field under task 1009; the pager has already raised it, and notifyError
     * lowers it again on failure.
     */
    public void loadNextPage() {
        JSONObject params2 = new JSONObject();
        JSONObject pageObj = new JSONObject();
        JSONArray pageArray = new JSONArray();
        try {
            fromApicall = 1009;
            params2.put("user_id", uid);
            params2.put("sort", sort);
            params2.put("filter", Integer.parseInt(filter));
            params2.put("search", autoCompleteTextView.getText().toString());
            params2.put("longitude", String.valueOf(gps.getLongitude()));
            params2.put("latitude", String.valueOf(gps.getLatitude()));
            pageObj.put("page", page);
            pageObj.put("limit", limit);
            pageArray.put(pageObj);
            params2.put("paginate", pageObj);
            String params = Utils.aes256Encryption(params2.toString(), ShopListView.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1009, Constants.getshopsUrl, false, ShopListView.this);
        } catch (Exception e) {
            idPBLoading.setVisibility(View.GONE);
            Log.d("TestTag", "ee: " + e);
        }
    }

    /**
     * Routes a translation back by view identity for the fixed labels, or by placeholder for
     * spinner entries that were sent with a null view.
     */
    @Override
    public void notifyTranslateSuccess(String result, TextView textView, String placeHolderText) {

        if (textView != null) {
            if (textView == profileTitle) {
                profileTitle.setText(result);
            }
            if (textView == autoCompleteTextView) {
                autoCompleteTextView.setHint(result);
            }
            if (textView == tvDisplayingShop) {
                tvDisplayingShop.setText(result);
            }
            if (textView == toptext) {
                toptext.setText(result);
            }
            if (textView == autoCompleteTextView) {
                autoCompleteTextView.setHint(result);
            }

        }
            // A placeholder replaces the first entry of whichever list it matches, and also the
            // shown label while it still reads the untranslated word; the null checks cover
            // statics that onDestroy has cleared.
            if (!placeHolderText.equals("")) {
                if (placeHolderText.equals(filterList.get(0))) {
                    filterList.set(0, result);
                    if (filtertext != null && filtertext.getText().toString().equals("FILTER")) {
                        filtertext.setText(result);
                    }
                }

                if (placeHolderText.equals(sortList.get(0))) {
                    sortList.set(0, result);
                    if (sortText != null && sortText.getText().toString().equals("SORT")) {
                        sortText.setText(result);
                    }
                }
            }
        }

    /**
     * Translation failures are ignored, so the labels keep their untranslated text.
     */
    @Override
    public void notifyTranslateError(String errorMsg, Exception error) {

    }
}
