/*
 * Shows a paged list of customers loaded from the server, with a name search that fills an
 * autocomplete drop-down, voice input for that search, a country filter and an ascending or
 * descending sort. Every server request goes through AllFunction.checkMain with a task code (1001
 * customer page, 1002 name search, 1003 filter options, 40102 token refresh). The reply comes back
 * to notifySuccess or notifyError carrying that code. The spinners, the scroll listener and the
 * response handlers share the fields page, filter, sort, isLoading and isLastPage. onCreate must
 * call setl, which creates the list adapter, before the first Listcustomers call, and visible
 * labels are sent to TranslatorClass and replaced in notifyTranslateSuccess.
 */
package com.daltavia.shop;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.adapter.AdapterCallback;
import com.daltavia.adapter.CustomerListAdapter;
import com.daltavia.adapter.spinner.CustomFilterAdapter;
import com.daltavia.adapter.spinner.CustomSortAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.CustomSpinnerSort;
import com.daltavia.common.PaginationScrollListener;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.CountryBean;
import com.daltavia.model.CustomerListBean;
import com.daltavia.model.ShopListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements four callbacks: clicks on its own views, the list adapter's callback, server replies
 * routed by task code, and translation results.
 */
public class CustomerListView extends Activity implements View.OnClickListener, AdapterCallback , VolleyCallback , TranslatorCallBack{

    ImageView imgBackArrow,imgVoice;
    AutoCompleteTextView autoCompleteTextView;
    RelativeLayout layoutMick;
    private static List<CustomerListBean> customerDataModelArrayList = new ArrayList<>();
    /**
     * All customer rows loaded so far, across every page. Its size against the server total
     * decides whether another page can be loaded, and it is emptied whenever page 1 is requested.
     */
    private ArrayList<CustomerListBean> custListArrayList;
    /**
     * Matched in onActivityResult so that only the speech recognizer's result fills the search
     * box.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    /**
     * One adapter per instance of this activity; setl() creates it in onCreate.
     */
    private CustomerListAdapter adapter;
    TextView toptext;
    /**
     * These views and spinners are static, so they outlive the instance that set them. onDestroy
     * clears them only while they still point at this instance's views.
     */
    public static ImageView filterarrowimage, sortarrow;
    public static TextView filtertext, sortText;
    LinearLayout filterlayout, sortlayout;
    public static CustomSpinnerFilter spinnerFilter;
    public static CustomSpinnerSort spinnerSort;

    ArrayList<String> filterList, sortList;
    /**
     * Holds the user id and the login tokens; the refresh branch of notifySuccess overwrites the
     * tokens.
     */
    public static SharedPreferences preferences;
    int fromApicall = 1001;
    /**
     * Set when a customer page (1001) or filter request (1003) fails with code 40102, and cleared
     * when that request is resent after a successful token refresh.
     */
    boolean retryCustomers = false, retryFilter = false;
    String uid = "";
    GifImageView idPBLoading;
    AllFunction allFunction;
    /**
     * shop_id is only sent when a search suggestion is opened. filter and sort go into every
     * customer page request and stay empty until a spinner pick sets them: sort is "1" for ASC and
     * "2" for DESC, and filter is "0" for the header or a country id.
     */
    String shop_id = "6", filter = "", sort = "";
    private RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    private NestedScrollView nestedScrollView;
    TextView profileTitle;
    String searchTexts = "";
    ArrayAdapter<String> adapterAuto;
    ArrayList<ShopListBean> autoList = new ArrayList<ShopListBean>();
    ArrayList<String> autoListName = new ArrayList<String>();
    NestedScrollView nestedscrrolview;
    ArrayList<CountryBean> countryBeanArrayList = new ArrayList<>();
    TextView tv_count;
    /**
     * One-based page number sent to the server. It is reset to 1 on every sort or filter change,
     * raised by the scroll listener, and lowered again when a later page fails.
     */
    int page = 1;
    /**
     * Total customer count from the reply's "total" key. It is zeroed when page 1 is requested and
     * compared with the loaded row count to detect the last page.
     */
    int TOTAL_LIST_ITEMS;
    private int currentPage = PAGE_START;
    /**
     * Read by the scroll listener; once true, no further page is requested until a page-1 reload
     * clears it.
     */
    private boolean isLastPage = false;
    /**
     * Rows asked for per page. For example, page 3 asks for rows 21 to 30 of the server's
     * ordering.
     */
    int limit = 10;
    int position = 0;
    int listSize = 0;
    int totalSize = 0;
    private static final int PAGE_START = 0;
    /**
     * True from loadMoreItems until that page's reply or error arrives, so that scrolling does not
     * ask for the same page twice.
     */
    private boolean isLoading = false;
    /**
     * Returned as the listener's total page count and never changed here.
     */
    private int TOTAL_PAGES = 10;
    private RecyclerView.LayoutManager layoutManager;
    TranslatorClass translatorClass;
    private View rootView;


    @Override
    protected void onResume() {
        super.onResume();
        autoCompleteTextView.setText("");
        // Moves focus to the root layout so the search field does not hold it on return.
        rootView.requestFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (filtertext != null && filtertext == findViewById(R.id.filtertext)) {
            filterarrowimage = null;
            sortarrow = null;
            filtertext = null;
            sortText = null;
            spinnerFilter = null;
            spinnerSort = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_customer);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {   // only for lollipop and newer versions
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.button_bg));
        }
        // Created before any methodTranslate call; results come back through
        // notifyTranslateSuccess on this activity.
        translatorClass=new TranslatorClass(this);

        preferences = getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        // Every request body includes this id; it is an empty string if none has been stored.
        uid = preferences.getString("uid", "");

        imgBackArrow = (ImageView) findViewById(R.id.imgBackArrow);

        // Kept so that onResume can give focus to the root layout.
        rootView = findViewById(R.id.root_layout);
        custListArrayList =new ArrayList<CustomerListBean>();
        //set search image color
        ImageView lineColorCode = (ImageView) rootView.findViewById(R.id.imgSearch);
        int color = Color.parseColor("#000000");
        lineColorCode.setColorFilter(color);

        autoCompleteTextView=(AutoCompleteTextView)findViewById(R.id.search_text);
        filterarrowimage = (ImageView) findViewById(R.id.filterarrowimage);
        sortarrow = (ImageView) findViewById(R.id.sortarrow);

        filtertext = (TextView) findViewById(R.id.filtertext);
        sortText = (TextView) findViewById(R.id.sortText);

        toptext = (TextView) findViewById(R.id.toptext);

        imgVoice = (ImageView) findViewById(R.id.imgVoice);


        filterlayout = (LinearLayout) findViewById(R.id.filterlayout);
        sortlayout = (LinearLayout) findViewById(R.id.sortlayout);
        tv_count = (TextView) findViewById(R.id.tvDisplayingShop);
        autoCompleteTextView=(AutoCompleteTextView)findViewById(R.id.search_text);

        spinnerFilter = (CustomSpinnerFilter) findViewById(R.id.spinnerFilter);
        spinnerSort = (CustomSpinnerSort) findViewById(R.id.spinnerSort);
        idPBLoading = (GifImageView) findViewById(R.id.idPBLoading);


        profileTitle = (TextView) findViewById(R.id.profileTitle);

        autoCompleteTextView.setHint(getResources().getString(R.string.try_customer_name));
        profileTitle.setText(getResources().getString(R.string.customers));
        toptext.setText(getResources().getString(R.string.top));

        // Each call passes the view to update and an empty placetext. Only the view-matching
        // branch of notifyTranslateSuccess handles these, comparing by identity.
        translatorClass.methodTranslate(CustomerListView.this,toptext,"",toptext.getText().toString());
        translatorClass.methodTranslate(CustomerListView.this,profileTitle,"",profileTitle.getText().toString());
        translatorClass.methodTranslate(CustomerListView.this,autoCompleteTextView,"",autoCompleteTextView.getHint().toString());
        // Placeholder until the first customer page arrives; the text is also sent for translation
        // like the other labels.
        tv_count.setText("Displaying 0 of 0 shops found");
        translatorClass.methodTranslate(CustomerListView.this,tv_count,"",tv_count.getText().toString());

        imgBackArrow.setOnClickListener(this);
        toptext.setOnClickListener(this);
        sortlayout.setOnClickListener(this);
        filterlayout.setOnClickListener(this);

        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The tapped name is looked up in autoListName, whose index also refers to
                // autoList; the search response handler keeps them aligned.
                String name = adapterAuto.getItem(arg2);
                // If two suggestions have the same text, indexOf returns the first one, so that
                // entry's order id is used.
                int index = autoListName.indexOf(name);
                autoCompleteTextView.setText(name);
                Intent i = new Intent(CustomerListView.this, CustomerDetailsActivity.class);
                i.putExtra("from", "sellerCustomer");
                // getOrderId holds the order_user_id that the search reply gave for this
                // suggestion.
                i.putExtra("customer_userid", "" + autoList.get(index).getOrderId());
                i.putExtra("shop_id", "" + shop_id);
                startActivity(i);
            }
        });

        // Each change that leaves non-empty text sends a new search request, so typing "ann" sends
        // three requests, for "a", "an" and "ann".
        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("TestTag", "sss: " + s.toString());
                searchTexts = s.toString();

                if (searchTexts.length() != 0) {
                    autoCompleteShopMap(searchTexts);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        nestedScrollView = (NestedScrollView) findViewById(R.id.nestedscrrolview);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerCustomers);

        //Set On item selected Spinner filter
        filterList = new ArrayList<>();
        // Holds only the header until the filter reply (1003) rebuilds the list with country
        // names.
        filterList.add("FILTER");

        // No view is passed here, so the translation is handled by the placetext branch of
        // notifyTranslateSuccess, which replaces filterList[0].
        translatorClass.methodTranslate(CustomerListView.this,null,filterList.get(0).toString(),filterList.get(0).toString());


        // Local variable; the adapter field for the customer list is created later in
        // setl().
        CustomFilterAdapter adapter = new CustomFilterAdapter(CustomerListView.this, R.layout.customspinner_filter, filterList, "customerlist");
        spinnerFilter.setAdapter(adapter);

        // Shown until the first selection replaces it with the picked entry.
        filtertext.setText("DATE");

        // This first listener only updates the labels and sends no request. The filter reply later
        // replaces it with one that also reloads the list.
        spinnerFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Log.d("TestTag", "selected item: " + filterList.get(pos).toString());
                filtertext.setText(filterList.get(pos).toString());
                filtertext.setVisibility(View.VISIBLE);
                filterarrowimage.setVisibility(View.VISIBLE);
                // The spinner is hidden after each pick, and the label with its arrow takes its
                // place; tapping the layout opens the spinner again through performClick.
                spinnerFilter.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d("TestTag", "parent: " + parent.toString());
            }
        });



        //Set On item selected Spinner sort
        sortList = new ArrayList<>();
        // Index 0 is a header; only indexes 1 and 2 change the order.
        sortList.add("SORT");
        sortList.add("ASC");
        sortList.add("DESC");

        translatorClass.methodTranslate(CustomerListView.this,null,sortList.get(0).toString(),sortList.get(0).toString());

        CustomSortAdapter adapter1 = new CustomSortAdapter(CustomerListView.this, R.layout.customspinner_sort, sortList, "customerlist");
        spinnerSort.setAdapter(adapter1);

        // Shown until a selection replaces it with the picked entry.
        sortText.setText("ASC");

        spinnerSort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Log.d("TestTag", "selected item: " + sortList.get(pos).toString());
                sortText.setText(sortList.get(pos).toString());
                sortText.setVisibility(View.VISIBLE);
                sortarrow.setVisibility(View.VISIBLE);
                spinnerSort.setVisibility(View.GONE);

                // Only sortList[0] is ever translated, so the literal "ASC" and "DESC" checks
                // still match. A pick of the header, as with the spinner's initial selection,
                // sends no request.
                if (sortList.get(pos).toString().equals("ASC")) {
                    sort = "1";
                    // Resetting page to 1 makes Listcustomers clear the old rows before the newly
                    // ordered ones arrive.
                    page = 1;
                    Listcustomers();
                } else if (sortList.get(pos).toString().equals("DESC")) {
                    sort = "2";
                    page = 1;
                    Listcustomers();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d("TestTag", "parent: " + parent.toString());
            }
        });

        imgVoice.setOnClickListener(this);

        // Must exist before Listcustomers and listfilter, which send through it.
        allFunction = new AllFunction(this);
        page = 1;
        setl();

        Listcustomers();

        listfilter();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped view; ids not listed do nothing.
        switch (view.getId()) {
            case R.id.sortlayout:
                // The spinners are hidden behind these layouts, so tapping a layout opens that
                // spinner's drop-down.
                spinnerSort.performClick();
                break;
            case R.id.filterlayout:
                spinnerFilter.performClick();
                break;
            case R.id.imgBackArrow:
                finish();
                break;
            case R.id.toptext:
                // The RecyclerView has nested scrolling turned off inside the NestedScrollView, so
                // scrolling that view to the top is what brings the first row back into sight.
                nestedScrollView.fullScroll(View.FOCUS_UP);
                break;
            case R.id.imgVoice:
                askSpeechInput();
                break;
            default:
                break;

        }

    }

    /**
     * Showing google speech input dialog
     */
    private void askSpeechInput() {
        // Asks for free-form speech in the device's default language. The result returns to
        // onActivityResult with REQ_CODE_SPEECH_INPUT.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                "Try shop name");
        // If no app can handle speech recognition, the exception is caught and the tap does
        // nothing.
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The first recognised phrase is written into the search box. That triggers onTextChanged
        // and the name search. It is posted, as onResume comes right after this and empties the box.
        if (requestCode == REQ_CODE_SPEECH_INPUT) {
            if (resultCode == RESULT_OK && null != data) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                autoCompleteTextView.post(() -> autoCompleteTextView.setText(result.get(0).trim()));
            }
        }
    }

    private void filter(String text) {
        // Keeps customers whose first name, or failing that whose region, contains the text
        // regardless of case. For example, "lon" matches a region of "London". The else-if adds
        // each customer at most once.
        ArrayList<CustomerListBean> filteredlist = new ArrayList<CustomerListBean>();
        // running a for loop to compare elements.
        for (CustomerListBean item : custListArrayList) {
            // checking if the entered string matched with any item of our recycler view.
            if (item.getFirst_name().toLowerCase().contains(text.toLowerCase())) {
                // if the item is matched we are
                // adding it to our filtered list.
                filteredlist.add(item);
            } else if (item.getRegion().toLowerCase().contains(text.toLowerCase())) {
                // if the item is matched we are
                // adding it to our filtered list.
                filteredlist.add(item);
            }
        }
        filteredlist.isEmpty();
    }

    @Override
    public void onCustomerItemClicked(CustomerDataModel customerDataModel) {

    }


    public void Listcustomers() {

        // A first page starts over: the adapter and the loaded rows are emptied, the total is
        // zeroed, and isLastPage is cleared so that scrolling can fetch more pages again.
        if (page == 1) {
            isLastPage = false;
            TOTAL_LIST_ITEMS = 0;
            adapter.clear();
            adapter.notifyDataSetChanged();
            custListArrayList.clear();
        }


        JSONObject params2;
        JSONObject params, pageObj;
        JSONArray pageArray;
        try {
            params2 = new JSONObject();
            pageObj = new JSONObject();
            pageArray = new JSONArray();
        } catch (Exception e) {
            e.printStackTrace();
            allFunction.hideGifDialog();
            return;
        }
        try {

            // The loading animation is hidden again in notifySuccess or notifyError.
            idPBLoading.setVisibility(View.VISIBLE);

            // fromApicall records the last request started. After a token refresh only failed
            // 1001 and 1003 requests are resent, so a search (1002) is not repeated.
            fromApicall = 1001;
            params2.put("user_id", uid);
            params2.put("filter", filter);
            params2.put("sort", sort);
            // The body becomes {"user_id","filter","sort","paginate":{"page","limit"}}. For
            // example, page 3 gives "paginate":{"page":3,"limit":10}.
            pageObj.put("page", page);
            pageObj.put("limit", limit);
            pageArray.put(pageObj);
            params2.put("paginate", pageObj);

            // The whole body is encrypted into one string and sent as the single "data" field.
            String params1 = Utils.aes256Encryption(params2.toString(), CustomerListView.this);
            params = new JSONObject();
            params.put("data", params1);

            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + params);

            allFunction.checkMain(params, "POST", 1001, Constants.listCustomerDetails, false, CustomerListView.this);
        } catch (Exception e) {
        }
    }

    @Override
    public void notifySuccessPost(String response) {

    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        if (int_task_type == 1001) {
            try {
                Log.d("TestTag", "jobj: " + jobj);
                idPBLoading.setVisibility(View.GONE);
                // For a later page, the footer placeholder added after the previous page is
                // removed before new rows are appended.
                if (page != 1) {
                    adapter.removeLoadingFooter();
                    isLoading = false;
                } else {
                    // A first page replaces the rows: the filter's first selection reloads page 1
                    // while the first load's reply may still be on its way.
                    adapter.clear();
                    custListArrayList.clear();
                    isLoading = false;
                }
                List<CustomerListBean> results = new ArrayList<>();

                // When the key is absent, the previous total is kept; after a page-1 request, that
                // value is 0.
                if (jobj.has("total")) {
                    TOTAL_LIST_ITEMS = jobj.getInt("total");
                }

                // A missing array or field throws a JSONException. The catch then skips the
                // adapter update and the count text for this page.
                JSONArray jsonArray = jobj.getJSONArray("customer_details");
                Log.d("TestTag", "jsonArray: " + jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    CustomerListBean shopListBean = new CustomerListBean();
                    shopListBean.setOrder_user_id(jsonObject.getInt("order_user_id"));
                    shopListBean.setFirst_name(jsonObject.getString("first_name"));
                    shopListBean.setLast_name(jsonObject.getString("last_name"));
                    shopListBean.setProfile_pic(jsonObject.getString("profile_pic"));
                    shopListBean.setAddress_line1(jsonObject.getString("address_line1"));
                    shopListBean.setAddress_line2(jsonObject.getString("address_line2"));
                    shopListBean.setTown(jsonObject.getString("town"));
                    shopListBean.setRegion(jsonObject.getString("region"));
                    shopListBean.setPost_code(jsonObject.getString("post_code"));
                    shopListBean.setTotal_orders(jsonObject.getInt("total_orders"));
                    shopListBean.setLive_orders(jsonObject.getInt("live_orders"));
                    shopListBean.setShop_id(jsonObject.getInt("shop_id"));

                    // Each row goes into both lists: custListArrayList keeps the running count
                    // across pages, and results holds only this page for the adapter.
                    custListArrayList.add(shopListBean);
                    results.add(shopListBean);
                }

                adapter.addAll(results, String.valueOf(TOTAL_LIST_ITEMS));
                totalSize = TOTAL_LIST_ITEMS;
                // For example, two pages of 10 with a total of 35 show "Displaying 20 of 35 shops
                // found".
                tv_count.setText("Displaying " + custListArrayList.size() + " of " + totalSize + " shops found");


                // With 20 of 35 loaded, a footer is added and scrolling may fetch more; with 35 of
                // 35 loaded, isLastPage stops the listener.
                if (custListArrayList.size() != TOTAL_LIST_ITEMS)
                    adapter.addLoadingFooter();
                else isLastPage = true;


            } catch (Exception e) {
                allFunction.hideGifDialog();
            }


        } else if (int_task_type == 1002) {
            Log.d("TestTag", "jobj 1002: " + jobj);
            try {
                // Both lists are cleared and then refilled in the same order, so index i in
                // autoListName names the customer at index i in autoList.
                autoList.clear();
                autoListName.clear();
                JSONArray jsonArray = jobj.getJSONArray("list");
                Log.d("TestTag", "jsonArray: " + jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    ShopListBean shopListBean = new ShopListBean();
                    shopListBean.setOrderId(jsonObject.getString("order_user_id"));
                    shopListBean.setFirstName(jsonObject.getString("first_name"));
                    shopListBean.setLastName(jsonObject.getString("last_name"));
                    // A suggestion reads "first last, town country".
                    autoListName.add(jsonObject.getString("first_name") + " " + jsonObject.getString("last_name") + ", "
                            + jsonObject.getString("town") + " " + jsonObject.getString("CountryName"));
                    autoList.add(shopListBean);
                }

                // A new adapter is built for each reply. The current box text is then filtered
                // against it and the drop-down is shown at once, even though the box text may be
                // longer than the text that was searched.
                adapterAuto = new ArrayAdapter<String>(this, R.layout.autocomplete_layout, autoListName);
                autoCompleteTextView.setThreshold(0);//will start working from first character
                autoCompleteTextView.setAdapter(adapterAuto);//setting the adapter data into the AutoCompleteTextView
                adapterAuto.notifyDataSetChanged();
                CharSequence constraint = autoCompleteTextView.getText();
                adapterAuto.getFilter().filter(constraint);
                autoCompleteTextView.showDropDown();

                Log.d("TestTag", "autoList: " + autoList.size());

            } catch (Exception e) {
                try {
                    Log.d("TestTag", "eee: " + e);
                } catch (Exception e1) {

                }
            }
        }
        //Api 1003 for get country data in dynamic filter list
        else if (int_task_type == 1003) {
            try {
                // When status is false, the existing filter entries and listener are kept.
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

                    // Rebuilt as the header followed by the country names in reply order. The
                    // header text is sent for translation again.
                    filterList = new ArrayList<>();
                    filterList.add("FILTER");
                    translatorClass.methodTranslate(CustomerListView.this,null,filterList.get(0).toString(),filterList.get(0).toString());

                    for (int i = 0; i < countryBeanArrayList.size(); i++) {
                        filterList.add(countryBeanArrayList.get(i).getCountryName());
                    }

                    // This local adapter shadows the customer list adapter field, which is left
                    // untouched.
                    CustomFilterAdapter adapter = new CustomFilterAdapter(CustomerListView.this, R.layout.customspinner_filter, filterList, "customerlist");
                    spinnerFilter.setAdapter(adapter);
                    //Set On item selected Spinner filter
                    spinnerFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                            filtertext.setText(filterList.get(pos).toString());
                            filtertext.setVisibility(View.VISIBLE);
                            filterarrowimage.setVisibility(View.VISIBLE);
                            spinnerFilter.setVisibility(View.GONE);
                            //Set value according the selected item of filter
                            if (pos == 0) {
                                // The header sends filter "0".
                                filter = "0";
                                page = 1;
                                Listcustomers();
                            } else {
                                // Entries are matched by country name. If two countries share a
                                // name, each match sets filter and reloads, so the last match's id
                                // is left in filter.
                                for (int j = 0; j < countryBeanArrayList.size(); j++) {
                                    if (filterList.get(pos).toString().equals(countryBeanArrayList.get(j).getCountryName())) {
                                        filter = countryBeanArrayList.get(j).getId();
                                        page = 1;
                                        Listcustomers();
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
            // Reply to the refresh request sent from notifyError under code 40102.
            SharedPreferences.Editor editor = preferences.edit();
            try {
                editor.putString("refresh_token", "" + jobj.getString("refresh_token"));
                editor.putString("token", "" + jobj.getString("id_token"));
                // commit writes the new tokens synchronously before the failed requests are resent
                // below.
                editor.commit();
            } catch (Exception e) {
            }
            // Resends each list request that failed with an expired token, using the current page,
            // filter and sort.
            if (retryCustomers) {
                retryCustomers = false;
                Listcustomers();
            }
            if (retryFilter) {
                retryFilter = false;
                listfilter();
            }
        }
    }

    @Override
    public void notifyError(int errorCode, String error, int task_type) {
        Log.d("TestTag", "error nnnnn : " + error);

        idPBLoading.setVisibility(View.GONE);

        // A failed next page lets the scroll listener ask for the same page again.
        if (task_type == 1001 && errorCode != 40102 && page != 1) {
            isLoading = false;
            page--;
        }

        // The failed request is marked for a retry, and a refresh request is sent with the stored
        // refresh token. Its reply comes back to notifySuccess as task 40102.
        if (errorCode == 40102) {
            if (task_type == 1001) retryCustomers = true;
            if (task_type == 1003) retryFilter = true;
            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                params2.put("user_id", "" + uid);
                params2.put("refresh_token", preferences.getString("refresh_token", ""));
                String params = Utils.aes256Encryption(params2.toString(), CustomerListView.this);
                obj.put("data", params);

            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, CustomerListView.this);
        }
    }


    public void setl() {
        // Creates the list adapter and wires the RecyclerView. It must run before Listcustomers,
        // whose page-1 path calls adapter.clear().
        adapter = new CustomerListAdapter(CustomerListView.this);

        // The same layout manager is given to PaginationScrollListener, which uses it to tell when
        // the list nears its end.
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the request, so the listener does not call again while
                // this page is pending; page is raised to the next page number.
                isLoading = true;
                currentPage += 10;
                page++;
                Listcustomers();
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
        // Tapping a row opens the customer details with that row's own customer id and shop id.
        adapter.setOnClickListener(new CustomerListAdapter.OnClickListener() {
            @Override
            public void onItemClick(View view, CustomerListBean obj, int position) {
                Intent i = new Intent(CustomerListView.this, CustomerDetailsActivity.class);
                i.putExtra("from", "sellerCustomer");
                i.putExtra("customer_userid", "" + obj.getOrder_user_id());
                i.putExtra("shop_id", "" + obj.getShop_id());
                startActivity(i);
            }
        });

        // Runs before any response, so this shows 0 of 0; each customer page updates it later.
        tv_count.setText("Displaying " + custListArrayList.size() + " of " + totalSize + " shops found");


    }

    public void autoCompleteShopMap(String searchTexts) {
        // Sends {"user_id","type":"listcustomerdetails","search"} encrypted as "data". The
        // suggestions come back to notifySuccess under code 1002.
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1002;
            params2.put("user_id", uid);
            params2.put("type", "listcustomerdetails");
            params2.put("search", searchTexts);
            String params1 = Utils.aes256Encryption(params2.toString(), CustomerListView.this);
            JSONObject params = new JSONObject();
            params.put("data", params1);

            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + params);

            allFunction.checkMain(params, "POST", 1002, Constants.searchAutoCompleteUrl, false, CustomerListView.this);
        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }
    }

    //Filter list api
    public void listfilter() {
        // Requests the options for the customers filter. The reply (1003) lists countries with
        // ids, which become the filter spinner's entries.
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            params2.put("user_id", "" + uid);
            params2.put("type", "customers");
            String params = Utils.aes256Encryption(params2.toString(), CustomerListView.this);
            obj.put("data", params);
            Log.v("TestTag", "params: " + params2);
            Log.v("TestTag", "obj: " + obj);
            // Set only after encryption succeeds; if encryption throws, the catch logs the error
            // and no request is sent.
            fromApicall = 1003;
            allFunction.checkMain(obj, "POST", 1003, Constants.filter, false, CustomerListView.this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    @Override
    public void notifyTranslateSuccess(String resultText,TextView resultTextView,String placetext)
    {
        if(resultTextView!=null)
        {
            if(resultTextView==profileTitle)
            {
                profileTitle.setText(resultText);
            }
            if(resultTextView==toptext)
            {
                toptext.setText(resultText);
            }
            if(resultTextView==autoCompleteTextView)
            {
                autoCompleteTextView.setHint(resultText);
            }
            if(resultTextView==tv_count)
            {
                tv_count.setText(resultText);
            }
        }

        // filtertext is null after onDestroy has cleared the statics, so a translation arriving
        // late is ignored.
        if(!placetext.equals("") && filtertext != null)
        {
            // The header is replaced with its translation, so a later reply for the same word
            // matches again only after the filter reply has rebuilt the list with "FILTER".
            if(placetext.equals(filterList.get(0)))
            {
                filterList.set(0,resultText);
                // filtertext starts as "DATE" and shows the header only after the header has been
                // picked. The label is changed only if it still shows the untranslated word.
                if(filtertext.getText().toString().equals("FILTER"))
                {
                    filtertext.setText(resultText);
                }

            }

            if(placetext.equals(sortList.get(0)))
            {
                sortList.set(0,resultText);
                // sortText starts as "ASC" and shows "SORT" only after the header has been picked,
                // so only then is the label replaced.
                if(sortText.getText().toString().equals("SORT"))
                {
                    sortText.setText(resultText);
                }
            }

        }
    }

    @Override
    public void notifyTranslateError(String error, Exception e){

    }
}
