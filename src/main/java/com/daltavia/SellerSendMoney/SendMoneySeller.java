/*
 * Shows a seller's suppliers as a paged list that can be searched, sorted and filtered by country,
 * and opens a supplier's profile or a map from it. Each request goes out through
 * AllFunction.checkMain with a task code: 1001 for the list, 1002 for autocomplete, 1003 for
 * filter options and 40102 for a token refresh. Replies come back to notifySuccess or notifyError
 * on this activity, which branch on that code. A change to the search text, sort or filter resets
 * page to 1 before calling listsupplier, while scrolling advances page to fetch the next chunk. An
 * expired token triggers a refresh, after which the last list or filter request is sent again.
 */
package com.daltavia.SellerSendMoney;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.adapter.SendMoneyAdapter;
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
import com.daltavia.model.SellerSendMoneyPojo;
import com.daltavia.model.ShopListBean;
import com.daltavia.shop.ShopMapsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * The activity is its own click listener, the network callback for AllFunction and the callback
 * for TranslatorClass, so every reply and translation arrives in the methods below.
 */
public class SendMoneySeller extends Activity implements View.OnClickListener, VolleyCallback, TranslatorCallBack {
    GPSTracker gps;
    /**
     * These views are static so other classes can reach them; onDestroy nulls them only while they
     * still belong to this instance's window.
     */
    public static ImageView imgAddSupplier;
    public static ImageView imgBackArrow;
    public static ImageView imgVoice;
    public static ImageView filterarrowimage;
    public static ImageView sortarrow;
    AutoCompleteTextView autoCompleteTextView;
    LinearLayout filterlayout;
    LinearLayout sortlayout;
    public static CustomSpinnerFilter spinnerFilter;
    public static CustomSpinnerSort spinnerSort;
    public static TextView filtertext;
    public static TextView sortText;
    public static TextView tvDisplayingShop;
    public static TextView toptext;
    /**
     * Request code that links the speech recognizer result in onActivityResult back to
     * askSpeechInput.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    RecyclerView recyclerview;
    /**
     * Holds every supplier received since the last page-1 reset, in the same order as the adapter
     * rows. Its size is compared with TOTAL_LIST_ITEMS to decide whether more pages exist.
     */
    ArrayList<SellerSendMoneyPojo> supplierList = new ArrayList<>();
    SendMoneyAdapter aSendMoneyAdapter;
    LinearLayoutManager linearLayoutManager;
    GifImageView idPBLoading;
    String uid = "";
    AllFunction allFunction;
    ArrayList<String> filterList;
    ArrayList<String> sortList;
    /**
     * Sent as-is in the list request: empty until a sort is picked, then "1" for ascending and "2"
     * for descending.
     */
    String sort = "";
    /**
     * Country filter id kept as a string. "0" means no filter, and listsupplier parses it with
     * Integer.parseInt before sending.
     */
    String filter = "0";
    /**
     * Task code of the last list, autocomplete or filter request, so a successful token refresh
     * knows which request to repeat.
     */
    int fromApicall = 0;
    SearchView searchView;
    TextView profileTitle;
    TextView yoursupptextv;
    /**
     * Preferences supply uid and the refresh token, and take the message receiver id on a card tap
     * and new tokens on a refresh.
     */
    public static SharedPreferences preferences;
    String searchTexts = "";
    ArrayAdapter<String> adapter;
    ArrayList<ShopListBean> autoList = new ArrayList<>();
    ArrayList<String> autoListName = new ArrayList<String>();
    private ArrayList<CountryBean> countryBeanArrayList = new ArrayList<>();
    private static final int PAGE_START = 0;
    /**
     * Total supplier count taken from the "total" field of a list reply; listsupplier resets it to
     * 0 on page 1.
     */
    int TOTAL_LIST_ITEMS;
    /**
     * page is 1-based and is sent with limit 10, so page 3 asks the server for rows 21 to 30.
     */
    int page = 1, limit = 10;
    int position = 0;
    TranslatorClass translatorClass;
    int listSize = 0, totalSize = 0;
    /**
     * The scroll listener reads isLoading and isLastPage through its overrides before it asks
     * loadMoreItems for another page.
     */
    private boolean isLoading = false;
    private int currentPage = PAGE_START;
    private boolean isLastPage = false;
    /**
     * Fixed value handed to the scroll listener through getTotalPageCount; replies do not change
     * it.
     */
    private int TOTAL_PAGES = 10;
    NestedScrollView nestedscrrolview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_money_seller);
        // setStatusBarColor needs API 21. The translucent-status flag must be cleared and
        // system-bar backgrounds enabled for the colour to show.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }
        translatorClass = new TranslatorClass(SendMoneySeller.this);
        gps = new GPSTracker(SendMoneySeller.this);
        // uid and allFunction are set before init and setl, because the listeners registered there
        // call listsupplier, which reads both.
        preferences = this.getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        uid = preferences.getString("uid", "");
        allFunction = new AllFunction(SendMoneySeller.this);
        // init registers listeners that call listsupplier, and listsupplier needs the
        // aSendMoneyAdapter that setl creates. listfilter sends the request whose reply builds the
        // filter spinner's entries and its listener.
        init();
        setl();
        listfilter();
    }

    public void setl() {
        // The list has nested scrolling turned off. The PaginationScrollListener gets the same
        // layout manager and reads paging state through the overrides below.
        aSendMoneyAdapter = new SendMoneyAdapter(SendMoneySeller.this);
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(aSendMoneyAdapter);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading stays true until a later-page response or error clears it, so
                // the scroll listener does not request the same page twice.
                isLoading = true;
                // currentPage moves in steps of 10 together with page, and notifyError steps both
                // back when a later page fails.
                currentPage += 10;
                page = page + 1;
                listsupplier();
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
     * Registers the adapter callbacks: a card tap opens the supplier profile, and the adapter's
     * top control scrolls back to the first row.
     */
    private void performAdapterClickTip() {
        aSendMoneyAdapter.setOnViewStatsClickAddress(new SendMoneyAdapter.OnViewStatsClickAddress() {
            @Override
            public void OnCardClick(int position, SellerSendMoneyPojo aSellerSendMoneyPojo) {
                Log.d("TestTag", "position: " + position);
                // The supplier's uid is saved under messageReceiverId before the profile opens, so
                // other screens can read it from preferences; the remaining supplier fields travel
                // as intent extras.
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString("messageReceiverId", aSellerSendMoneyPojo.getUid());
                edit.apply();
                Intent intent = new Intent(SendMoneySeller.this, SellerSupplierProfile.class);
                intent.putExtra("supplierid", aSellerSendMoneyPojo.getSupplierid());
                intent.putExtra("sup_name", aSellerSendMoneyPojo.getSupplierName());
                intent.putExtra("sup_email", aSellerSendMoneyPojo.getSupplierEmail());
                intent.putExtra("sup_mobile", aSellerSendMoneyPojo.getSupplierMobile());
                intent.putExtra("sup_purchases", aSellerSendMoneyPojo.getSupplierPurchase());
                intent.putExtra("sup_region", aSellerSendMoneyPojo.getSupplierRegion());
                intent.putExtra("sup_country", aSellerSendMoneyPojo.getSupplierCountry());
                intent.putExtra("sup_town", aSellerSendMoneyPojo.getSupplierTown());
                intent.putExtra("sup_image", aSellerSendMoneyPojo.getSupplierImage());
                intent.putExtra("sup_line1", aSellerSendMoneyPojo.getSupplierAddLine1());
                intent.putExtra("sup_line2", aSellerSendMoneyPojo.getSupplierAddLine2());
                intent.putExtra("sup_countrycode", aSellerSendMoneyPojo.getSupplierCode());
                startActivity(intent);
            }

            @Override
            public void OnTopClick(int position) {
                // The position argument is ignored; the list jumps to row 0 with no offset.
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
            }
        });
    }

    /**
     * Looks up the views, sets their default strings, asks TranslatorClass to translate them, and
     * attaches every search, sort and click listener. Only Resources.NotFoundException is caught
     * here.
     */
    private void init() {
        try {
            imgAddSupplier = (ImageView) findViewById(R.id.imgAddSupplier);
            imgBackArrow = (ImageView) findViewById(R.id.imgBackArrow);
            imgVoice = (ImageView) findViewById(R.id.imgVoice);
            filterarrowimage = (ImageView) findViewById(R.id.filterarrowimage);
            sortarrow = (ImageView) findViewById(R.id.sortarrow);
            autoCompleteTextView = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView);
            filterlayout = (LinearLayout) findViewById(R.id.filterlayout);
            sortlayout = (LinearLayout) findViewById(R.id.sortlayout);
            spinnerFilter = (CustomSpinnerFilter) findViewById(R.id.spinnerFilter);
            spinnerSort = (CustomSpinnerSort) findViewById(R.id.spinnerSort);
            filtertext = (TextView) findViewById(R.id.filtertext);
            sortText = (TextView) findViewById(R.id.sortText);
            tvDisplayingShop = (TextView) findViewById(R.id.tvDisplayingShop);
            toptext = (TextView) findViewById(R.id.toptext);
            recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
            idPBLoading = (GifImageView) findViewById(R.id.idPBLoading);
            profileTitle = (TextView) findViewById(R.id.profileTitle);
            yoursupptextv = (TextView) findViewById(R.id.yoursupptextv);
            profileTitle.setText(getResources().getString(R.string.send_moneyseller));
            yoursupptextv.setText(getResources().getString(R.string.your_supp));
            autoCompleteTextView.setHint(getResources().getString(R.string.try_sup_name));
            toptext.setText(getResources().getString(R.string.top));
            // Each methodTranslate call passes the view and its current text. The translation
            // comes back in notifyTranslateSuccess, which matches it to the view by reference.
            translatorClass.methodTranslate(SendMoneySeller.this, profileTitle, "", profileTitle.getText().toString());
            translatorClass.methodTranslate(SendMoneySeller.this, yoursupptextv, "", yoursupptextv.getText().toString());
            translatorClass.methodTranslate(SendMoneySeller.this, toptext, "", toptext.getText().toString());
            translatorClass.methodTranslate(SendMoneySeller.this, autoCompleteTextView, "", autoCompleteTextView.getHint().toString());
            // Count text shown before any list reply arrives, built from the string resources with
            // 0 of 0.
            tvDisplayingShop.setText(getResources().getString(R.string.displaying_shop) + " " + "0" + " of " + "0" + " " + getResources().getString(R.string.sup_found));
            translatorClass.methodTranslate(SendMoneySeller.this, tvDisplayingShop, "", tvDisplayingShop.getText().toString());
            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Setting the text fires the text watcher below, so picking a suggestion also
                    // reloads the list from page 1, using the full suggestion label as the search.
                    autoCompleteTextView.setText(adapter.getItem(i));
                }
            });
            // on below line we are adding a text change listener for auto complete text view.
            autoCompleteTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                    // reload the supplier list from the first page for the new search text
                    Log.d("TestTag", "sss: " + s.toString());
                    // Every keystroke sends a new page-1 request. listsupplier reads the search
                    // term from the field itself, not from searchTexts.
                    searchTexts = s.toString();
                    page = 1;
                    listsupplier();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }

            });
            // Holds only the header until the filter reply rebuilds this list with country names
            // in notifySuccess.
            filterList = new ArrayList<>();
            filterList.add("FILTER");
            CustomFilterAdapter customFilterAdapter = new CustomFilterAdapter(SendMoneySeller.this, R.layout.customspinner_filter, filterList, "supplist");
            spinnerFilter.setAdapter(customFilterAdapter);
            sortList = new ArrayList<>();
            sortList.add("SORT");
            sortList.add("ASC");
            sortList.add("DESC");
            // A null view plus the word itself as hintText tells notifyTranslateSuccess to replace
            // sortList entry 0 and the sort label with the translation.
            translatorClass.methodTranslate(SendMoneySeller.this, null, sortList.get(0).toString(), sortList.get(0).toString());
            CustomSortAdapter customSortAdapter = new CustomSortAdapter(SendMoneySeller.this, R.layout.customspinner_sort, sortList, "suppliersort");
            spinnerSort.setAdapter(customSortAdapter);
            spinnerSort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Log.d("TestTag", "selected item: " + sortList.get(position).toString());
                    // After a choice, a text label with an arrow replaces the spinner; tapping
                    // sortlayout reopens the hidden spinner through performClick.
                    sortText.setText(sortList.get(position).toString());
                    sortText.setVisibility(View.VISIBLE);
                    sortarrow.setVisibility(View.VISIBLE);
                    spinnerSort.setVisibility(View.GONE);
                    // Entries are compared by text, so only entries 1 and 2 change the sort. Entry
                    // 0 may already be translated, and selecting it sends no request.
                    if (sortList.get(position).toString().equals("ASC")) {
                        sort = "1";
                        page = 1;
                        listsupplier();
                    } else if (sortList.get(position).toString().equals("DESC")) {
                        sort = "2";
                        page = 1;
                        listsupplier();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Log.d("TestTag", "parent: " + parent.toString());
                }
            });
            imgAddSupplier.setOnClickListener(this);
            imgBackArrow.setOnClickListener(this);
            imgVoice.setOnClickListener(this);
            toptext.setOnClickListener(this);
            sortlayout.setOnClickListener(this);
            filterlayout.setOnClickListener(this);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgAddSupplier:
                // Adding a supplier opens the map. That needs the GPS provider on, fine location
                // granted and GPSTracker able to locate; each missing step ends the tap with a
                // toast, a permission prompt or the settings alert.
                boolean isLocationEnabled = checkGPSStatus(SendMoneySeller.this);
                if (isLocationEnabled) {
                    if (ContextCompat.checkSelfPermission(this,
                            android.Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {

                        // Should we show an explanation?
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                android.Manifest.permission.ACCESS_FINE_LOCATION)) {

                            // Both branches send the same request with code 1, and the map is not
                            // opened during this tap.
                            ActivityCompat.requestPermissions(this,
                                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                                    1);

                        } else {

                            // No explanation needed, we can request the permission.

                            ActivityCompat.requestPermissions(this,
                                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                                    1);
                        }
                    } else {
                        if (!gps.canGetLocation()) {
                            gps.showSettingsAlert();
                        } else {
                            Intent intentShopMapActivity = new Intent(SendMoneySeller.this, ShopMapsActivity.class);
                            // The "from" extra with value "supplier" is passed to ShopMapsActivity
                            // along with the launch.
                            intentShopMapActivity.putExtra("from", "supplier");
                            startActivity(intentShopMapActivity);
                        }
                    }
                } else {
                    Toast.makeText(SendMoneySeller.this, getResources().getString(R.string.enablegps), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.imgBackArrow:
                SendMoneySeller.this.finish();
                break;
            case R.id.imgVoice:
                askSpeechInput();
                break;
            case R.id.filterlayout:
                // The filter and sort spinners are hidden once a choice is made, so their
                // surrounding layouts forward taps with performClick to reopen the selection.
                spinnerFilter.performClick();
                break;
            case R.id.sortlayout:
                spinnerSort.performClick();
                break;
            case R.id.toptext:
                // When no NestedScrollView is set, this falls back to scrolling the list's first
                // row to the top.
                if (nestedscrrolview != null) {
                    nestedscrrolview.fullScroll(View.FOCUS_UP);
                } else {
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                }
                break;
        }
    }

    /**
     * Only the GPS provider is checked, so a device that has network location alone is treated as
     * having location off.
     */
    public static boolean checkGPSStatus(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean statusOfGPS = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return statusOfGPS;
    }

    //Asking speech input.
    private void askSpeechInput() {
        // Asks for free-form recognition in the device's default locale. If no app can handle the
        // intent, ActivityNotFoundException is caught and the tap does nothing.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                "Try supplier name, Location");
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT:
                if (resultCode == RESULT_OK && null != data) {

                    ArrayList<String> result = data.getStringArrayListExtra(
                            RecognizerIntent.EXTRA_RESULTS);
                    // Only the first match is used, and it is the one ranked most likely. Setting
                    // it into the field fires the text watcher, which reloads the list from page
                    // 1.
                    autoCompleteTextView.setText(result.get(0).trim());
                }
                break;
        }
    }

    private void filter(String text) {
        try {
            // new array list that will hold the filtered data
            ArrayList<SellerSendMoneyPojo> filteredlist = new ArrayList<>();
            // running a for loop to compare elements.
            for (SellerSendMoneyPojo item : supplierList) {
                // checking if the entered string matched with any item of our recycler view.
                if (item.getSupplierName().toLowerCase().contains(text.toLowerCase())) {
                    // if the item is matched we are
                    // adding it to our filtered list.
                    filteredlist.add(item);
                }
                if (item.getSupplierLocation().toLowerCase().contains(text.toLowerCase())) {
                    // if the item is matched we are
                    // adding it to our filtered list.
                    filteredlist.add(item);
                }
            }
            if (filteredlist.isEmpty()) {
                // if no item is added in filtered list we are
                // displaying a toast message as no data found.
                Toast.makeText(SendMoneySeller.this, "No supplier Found..", Toast.LENGTH_SHORT).show();
                supplierList.clear();
                aSendMoneyAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifySuccessPost(String result) {
    }

    // This method is used to fetch all the list of suppliers associated with the seller.
    public void listsupplier() {
        Log.d("TestTag", "afaf");
        // Page 1 starts a fresh query: the adapter, supplierList, the total and isLastPage are
        // reset before sending, so the list empties at once while the reply is awaited.
        if (page == 1) {
            isLastPage = false;
            TOTAL_LIST_ITEMS = 0;
            aSendMoneyAdapter.clear();
            aSendMoneyAdapter.notifyDataSetChanged();
            supplierList.clear();
        }
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        JSONObject pageObj = new JSONObject();
        JSONArray pageArray = new JSONArray();
        try {
            // The body is JSON with user_id, search, sort, filter and a paginate object of page
            // and limit. The whole JSON text goes through Utils.aes256Encryption and is sent under
            // a single data key.
            params2.put("user_id", "" + uid);
            params2.put("search", autoCompleteTextView.getText().toString());
            params2.put("sort", sort);
            params2.put("filter", Integer.parseInt(filter));
            pageObj.put("page", page);
            pageObj.put("limit", limit);
            pageArray.put(pageObj);
            params2.put("paginate", pageObj);
            String params = Utils.aes256Encryption(params2.toString(), SendMoneySeller.this);
            obj.put("data", params);
            Log.v("TestTag", "params: " + params2);
            Log.v("TestTag", "obj: " + obj);
            // Set before the call so that, after a 40102 refresh, notifySuccess calls listsupplier
            // again.
            fromApicall = 1001;
            allFunction.checkMain(obj,
                    "POST",
                    1001,
                    Constants.listsupplier,
                    false,
                    SendMoneySeller.this);

        } catch (Exception e) {
            idPBLoading.setVisibility(View.GONE);
            Log.v("TestTag", "e: " + e);
        }
    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        if (int_task_type == 1001) {
            Log.d("TestTag", "jobj: " + jobj);
            idPBLoading.setVisibility(View.GONE);
            try {
                // The value is read only as a check: a missing or non-boolean status throws, and
                // the catch below leaves the list as it was.
                jobj.getBoolean("status");
                JSONArray jsonArray = jobj.getJSONArray("suppliers");
                if (jobj.has("total")) {
                    // If the reply has no total, the previous value stays; after a page-1 reset
                    // that value is 0.
                    TOTAL_LIST_ITEMS = jobj.getInt("total");
                }
                // Only later pages added a loading footer, so only they remove it and release
                // isLoading. A first-page response replaces whatever an earlier first-page
                // response put in the list.
                if (page != 1) {
                    aSendMoneyAdapter.removeLoadingFooter();
                    isLoading = false;
                } else {
                    isLastPage = false;
                    aSendMoneyAdapter.clear();
                    aSendMoneyAdapter.notifyDataSetChanged();
                    supplierList.clear();
                }
                List<SellerSendMoneyPojo> sellerSendMoneyPojoList = new ArrayList<>();
                // getString and getInt throw on a missing or mistyped key. That ends the loop and
                // skips addAll for this reply.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String shop_id = String.valueOf(jsonObject.getInt("supplier_id"));
                    String shop_name = jsonObject.getString("shop_name");
                    String shop_mail = jsonObject.getString("shop_mail");
                    String shop_phone = jsonObject.getString("shop_phone");
                    String uid = jsonObject.getString("uid");
                    String town = jsonObject.getString("town");
                    String region = jsonObject.getString("region");
                    String country = jsonObject.getString("country");
                    String image = jsonObject.getString("image_url");
                    // supplier_id and purchases arrive as numbers and are stored as strings, as
                    // SellerSendMoneyPojo takes them.
                    String purchases = String.valueOf(jsonObject.getInt("purchases"));
                    String addline1 = jsonObject.getString("address_line1");
                    String addline2 = jsonObject.getString("address_line2");
                    SellerSendMoneyPojo sellerSendMoneyPojo = new SellerSendMoneyPojo(shop_id, shop_name, purchases, country, shop_mail,
                            shop_phone, region, image, town, addline1, addline2, uid);
                    sellerSendMoneyPojo.setSupplierCode(jsonObject.getString("post_code"));
                    supplierList.add(sellerSendMoneyPojo);
                    sellerSendMoneyPojoList.add(sellerSendMoneyPojo);
                }
                // The adapter receives only this reply's rows, plus the server total as a string.
                aSendMoneyAdapter.addAll(sellerSendMoneyPojoList, String.valueOf(TOTAL_LIST_ITEMS));
                // With total 23, successive pages bring supplierList to 10, 20 and then 23 rows. A
                // loading footer follows the first two, and the third sets isLastPage, which stops
                // further loads.
                if (supplierList.size() != TOTAL_LIST_ITEMS)
                    aSendMoneyAdapter.addLoadingFooter();
                else isLastPage = true;
            } catch (Exception e) {
                Log.d("TestTag", "e: " + e);
            }
        } else if (int_task_type == 1002) {
            Log.d("TestTag", "jobj 1002: " + jobj);
            try {
                // The suggestion lists are rebuilt from scratch on each reply. autoList and
                // autoListName stay index-aligned, with one bean and one label per entry.
                autoList.clear();
                autoListName.clear();
                JSONArray jsonArray = jobj.getJSONArray("list");
                Log.d("TestTag", "jsonArray: " + jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    ShopListBean shopListBean = new ShopListBean();
                    shopListBean.setSupplierId(jsonObject.getString("supplier_id"));
                    shopListBean.setSupplierUID(jsonObject.getString("user_id"));
                    shopListBean.setShopName(jsonObject.getString("shop_name"));
                    String town = jsonObject.getString("town");
                    String country = jsonObject.getString("country");
                    // A JSON null read with getString comes back as the text "null", which is
                    // blanked here. Shop "A" with town "null" and country "C" gives the label "A,
                    // C".
                    if (town.equals("null") || town == null) {
                        town = "";
                    }
                    if (country.equals("null") || country == null) {
                        country = "";
                    }
                    autoListName.add(jsonObject.getString("shop_name") + ", " + town + " " + country);
                    autoList.add(shopListBean);
                }
                // A new adapter is set on every reply; the current text is filtered explicitly and
                // the dropdown is shown at once, without waiting for more typing.
                adapter = new ArrayAdapter<>(SendMoneySeller.this, R.layout.autocomplete_layout, autoListName);
                autoCompleteTextView.setThreshold(0);
                autoCompleteTextView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                CharSequence query = autoCompleteTextView.getText();
                adapter.getFilter().filter(query);
                autoCompleteTextView.showDropDown();
                Log.d("TestTag", "autoList: " + autoList.size());
            } catch (Exception e) {
                try {
                    Log.d("TestTag", "eee: " + e);
                } catch (Exception ex) {

                }
            }
        } else if (int_task_type == 1003) {
            try {
                // Filter options are applied only when status is true; otherwise the spinner keeps
                // its previous entries.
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
                    // filterList is replaced by a new list headed "FILTER", so its header is
                    // translated again and the spinner gets a fresh adapter. Countries follow in
                    // reply order.
                    filterList = new ArrayList<>();
                    filterList.add("FILTER");
                    translatorClass.methodTranslate(SendMoneySeller.this, null, filterList.get(0).toString(), filterList.get(0).toString());
                    for (int i = 0; i < countryBeanArrayList.size(); i++) {
                        filterList.add(countryBeanArrayList.get(i).getCountryName());
                    }
                    CustomFilterAdapter customFilterAdapter = new CustomFilterAdapter(SendMoneySeller.this, R.layout.customspinner_filter, filterList, "supplist");
                    spinnerFilter.setAdapter(customFilterAdapter);
                    spinnerFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Example: filters [{id 5, CountryName "C"}] give filterList [FILTER,
                            // C]. Choosing position 1 matches "C", sets filter to "5", and
                            // listsupplier sends it as the integer 5.
                            filtertext.setText(filterList.get(position).toString());
                            filtertext.setVisibility(View.VISIBLE);
                            filterarrowimage.setVisibility(View.VISIBLE);
                            spinnerFilter.setVisibility(View.GONE);
                            // Position 0 is the header, and choosing it clears the country filter.
                            if (position == 0) {
                                filter = "0";
                                page = 1;
                                listsupplier();
                            } else {
                                for (int i = 0; i < countryBeanArrayList.size(); i++) {
                                    if (filterList.get(position).toString().equals(countryBeanArrayList.get(i).getCountryName())) {
                                        filter = countryBeanArrayList.get(i).getId();
                                        page = 1;
                                        listsupplier();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                            Log.d("TestTag", "parent: " + parent.toString());
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (int_task_type == 40102) {
            // The new tokens are written synchronously with commit before the interrupted request
            // is repeated. A reply missing either token returns without any retry.
            SharedPreferences.Editor edit = preferences.edit();
            try {
                edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit.putString("token", "" + jobj.getString("id_token"));
                edit.commit();
            } catch (Exception e) {
                return;
            }
            // Only list and filter requests are replayed after a refresh; when fromApicall is
            // 1002, from autoCompleteShopMap, nothing is sent again.
            if (fromApicall == 1001) {
                listsupplier();
            }
            if (fromApicall == 1003) {
                listfilter();
            }
        }
    }

    //This method is used to fetch the data from the autocomplete search bar.
    public void autoCompleteShopMap(String shopname) {
        // Sends the search text with type "listsupplier" to the autocomplete endpoint. The reply,
        // task 1002, rebuilds the suggestion dropdown in notifySuccess.
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1002;
            params2.put("user_id", uid);
            params2.put("type", "listsupplier");
            params2.put("search", shopname);
            String params = Utils.aes256Encryption(params2.toString(), SendMoneySeller.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj,
                    "POST",
                    1002,
                    Constants.searchAutoCompleteUrl,
                    false,
                    SendMoneySeller.this);
        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }
    }

    @Override
    public void notifyError(int errorCode, String error, int task_type) {
        // The loading animation is hidden for every failed task, not only for list requests.
        idPBLoading.setVisibility(View.GONE);
        // A failed later page releases isLoading and steps back so scrolling can retry it.
        if (task_type == 1001 && errorCode != 40102 && page != 1) {
            isLoading = false;
            page = page - 1;
            currentPage -= 10;
        }
        // An expired-token error (40102) sends a refresh request; if
        // encryption fails, the request goes without a data field.
        if (errorCode == 40102) {
            // The refresh is chosen by errorCode, whatever task failed. It carries user_id and the
            // stored refresh_token, and its reply returns to notifySuccess as task 40102.
            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                params2.put("user_id", "" + uid);
                params2.put("refresh_token", preferences.getString("refresh_token", ""));
                String params = Utils.aes256Encryption(params2.toString(), SendMoneySeller.this);
                obj.put("data", params);
                Log.v("TestTag", "params: " + params);
                Log.v("TestTag", "obj: " + obj);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            allFunction.checkMain(obj,
                    "POST",
                    40102,
                    Constants.refreshToken,
                    false,
                    SendMoneySeller.this);
        }
    }

    // This method is used to list all the filter options of the seller.
    public void listfilter() {
        // Asks for the supplier filter options. The reply, task 1003, fills countryBeanArrayList
        // and rebuilds the filter spinner.
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            params2.put("user_id", "" + uid);
            params2.put("type", "suppliers");
            String params = Utils.aes256Encryption(params2.toString(), SendMoneySeller.this);
            obj.put("data", params);
            Log.v("TestTag", "params: " + params2);
            Log.v("TestTag", "obj: " + obj);
            // Set before the call so that a 40102 refresh leads notifySuccess to call listfilter
            // again.
            fromApicall = 1003;
            allFunction.checkMain(obj,
                    "POST",
                    1003,
                    Constants.filter,
                    false,
                    SendMoneySeller.this);

        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    @Override
    public void notifyTranslateSuccess(String result, TextView tvTemp, String hintText) {
        // Translated views are told apart by reference, so each result goes only to the view that
        // asked for it.
        if (tvTemp != null) {
            if (tvTemp == profileTitle) {
                profileTitle.setText(result);
            }
            if (tvTemp == yoursupptextv) {
                yoursupptextv.setText(result);
            }
            if (tvTemp == autoCompleteTextView) {
                autoCompleteTextView.setHint(result);
            }
            if (tvTemp == toptext) {
                toptext.setText(result);
            }
            if (tvTemp == tvDisplayingShop) {
                tvDisplayingShop.setText(result);
            }
        }
        // Spinner headers come back with a null view and their original word as hintText; they are
        // matched against entry 0 of each list.
        if (!hintText.equals("")) {
            if (hintText.equals(filterList.get(0))) {
                filterList.set(0, result);
                // The label is updated only while it still shows the untranslated word, so a
                // filter choice already on screen is not overwritten.
                if (filtertext != null && filtertext.getText().toString().equals("FILTER")) {
                    filtertext.setText(result);
                }
            }
            if (hintText.equals(sortList.get(0))) {
                sortList.set(0, result);
                // Same rule for the sort label: a chosen ASC or DESC stays in place.
                if (sortText != null && sortText.getText().toString().equals("SORT")) {
                    sortText.setText(result);
                }
            }
        }
    }

    @Override
    public void notifyTranslateError(String result, Exception e) {
    }

    @Override
    protected void onDestroy() {
        // The static views are cleared only while they still belong to this instance.
        if (toptext != null && toptext.getRootView() == getWindow().getDecorView()) {
            imgAddSupplier = null;
            imgBackArrow = null;
            imgVoice = null;
            filterarrowimage = null;
            sortarrow = null;
            spinnerFilter = null;
            spinnerSort = null;
            filtertext = null;
            sortText = null;
            tvDisplayingShop = null;
            toptext = null;
        }
        super.onDestroy();
    }
}
