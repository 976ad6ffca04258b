/*
 * Runs a seller's sales screen with a chart mode and an order-list mode, both fed by encrypted
 * POST requests that AllFunction sends and answers through one VolleyCallback keyed by task code.
 * At start it reads the saved profile and country list, wires views and spinners, and asks for a
 * sales report for the chosen period. The reply fills shared lists that LineChartDetails,
 * PiechartDetails and MapDetails turn into a two-line chart, a pie with two row lists, and tinted
 * map pins. List mode pages through orders ten at a time, with month, year, date and search
 * filters fixed by page 1 and a scroll listener asking for later pages. When a request fails with
 * 40102 a token refresh is sent, and its success repeats the request recorded in fromApicall;
 * MapView gets every lifecycle call, and each resume rechecks location settings unless the user
 * has just declined them.
 */
package com.daltavia.SellerSales;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.daltavia.R;
import com.daltavia.adapter.ParentItemAdapter;
import com.daltavia.adapter.SalesMapAdapter;
import com.daltavia.adapter.SellerViewOrderParentAdapter;
import com.daltavia.adapter.spinner.CustomCategoryAdapter;
import com.daltavia.adapter.spinner.CustomSpinnerStringAdapter;
import com.daltavia.adapter.spinner.CustomSpinnerclothAdapter;
import com.daltavia.chartcustom.DayAxisValueFormatter;
import com.daltavia.chartcustom.YAxisValueFormatter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.CustomSpinner;
import com.daltavia.common.CustomSpinnerCategory;
import com.daltavia.common.CustomSpinnerCloth;
import com.daltavia.common.PaginationScrollListener;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.ChildItemBean;
import com.daltavia.model.CountryBean;
import com.daltavia.model.ParentItemBean;
import com.daltavia.model.SalesMapBean;
import com.daltavia.model.SellerViewOrderBean;
import com.daltavia.model.ShopListBean;
import com.daltavia.model.TransactionBean;

import java.lang.reflect.Type;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * The activity is its own listener for view clicks, order-row and item clicks, chart selection,
 * map readiness, map taps and translation results, so all these callbacks run on this one instance
 * and share its fields.
 */
public class SalesActivity extends AppCompatActivity implements View.OnClickListener, ParentItemAdapter.MyRecyclerItemClickListener, OnChartValueSelectedListener, OnMapReadyCallback, SellerViewOrderParentAdapter.MyRecyclerItemClickListener,
        TranslatorCallBack, MapboxMap.OnMapClickListener {
    // Recycler View
    LinearLayoutManager linearLayoutManager;
    ParentItemAdapter parentItemAdapter;
    RecyclerView MapRecyclerView, PieRecyclerView, parentRecyclerViewItem, parent_recyclerview;
    LinearLayout dropdownlayout, dropdownchartlayout, yearlayout, monthlayout, statementlayout, piechartLayout, countrylayout, chartLayout, recyclerViewLayout, dropdownpiechartlayout, searchviewlay;
    ImageView imgBackArrow, ivorder, ivValue, clear_img, calendarimg;
    /**
     * These static views and spinners are assigned again by each init call, so they hold whatever
     * the most recently created instance found.
     */
    public static ImageView statementarrowimages, countryarrowimages, monthArroeImage, yearArrowImage;
    TextView ordertextv, valuetextv, listText, tvListOfItem, charttxt, listtxt, totalsalestextv, salesvolbycoutextv, salesvalbycoutextv, profileTitle;
    public static TextView topText, charttoptext, statementtexts, countrytexts, monthText, yearText;
    Bitmap usicon, ukicon, ausicon, canadaicon, germanyicon, brazilicon;
    NestedScrollView nestedscrrolview, nestedscrrolview1;
    /**
     * Position 0 is the hint shown before any choice; positions 1 to 12 are month names whose
     * position equals the two-digit code the month listener stores, so March at position 3 becomes
     * "03".
     */
    String[] monthName = {"MONTH", "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    /**
     * The statement listener turns these labels into period codes, LM, LY, and YTD for anything
     * else, and sends a new report for each choice.
     */
    String[] statement = {"LAST 6 MONTHS", "LAST YEAR", "YEAR TO DATE"};
    /**
     * Only the first contents of countryList; init replaces that list with a hint entry plus the
     * saved country names, so these names never reach the spinner.
     */
    String[] country = {"EUROPE", "AFRICA", "ASIA", "AUSTRALIA","NORTH AMERICA","SOUTH AMERICA"};
    Calendar myCalendar;
    List<String> plantsList = new ArrayList<>(Arrays.asList(monthName));
    List<String> statemetnList = new ArrayList<>(Arrays.asList(statement));
    List<String> countryList = new ArrayList<>(Arrays.asList(country));
    public static CustomSpinner monthSpinner;
    public static CustomSpinnerCloth yearSpinner;
    public static CustomSpinnerCategory statementSpinner,countrySpinner;
    RelativeLayout layoutRecentAll;
    LinearLayout searchLayout,mapLayout;
    TextView tvRecent, tvAll;
    private PieChart chart;
    private LineChart lineChart;

    ArrayList<String> yearsList = new ArrayList<>();
    /**
     * The year spinner lists a YEAR hint, then the ten years before this one and this one: for a
     * current year Y that is Y-10 up to Y, twelve entries in all.
     */
    int thisYear = Calendar.getInstance().get(Calendar.YEAR);

    List<ParentItemBean> newList = new ArrayList<>();
    List<ParentItemBean> itemList = new ArrayList<>();

    ArrayList<SalesMapBean> salesMapBeanArrayList = new ArrayList<>();

    ArrayList<CountryBean> countryArrayList = new ArrayList<>();

    /**
     * Task code of the last report or order request (1001 or 1002, or 1004 from the search
     * helper); after a successful token refresh only 1001 and 1002 are sent again.
     */
    int fromApicall = 0;

    String name = "", lastName = "", email = "", uid = "", photoUrl = "", mobilenumber = "", refreshToken = "";
    /**
     * month is "" or a two-digit code; year is "", "YEAR" once the year spinner has reported its
     * hint, or a year string from yearsList. Both feed later request filters.
     */
    String sellerShopper = "", shopId = "", month = "", year = "";
    /**
     * The month and year filters page 1 of the order list was asked with; later pages keep them.
     */
    private String pageMonth = "", pageYear = "";
    /**
     * Opened in onCreate before any read; the refresh handler writes new tokens into it, and the
     * next refresh request reads refresh_token from it again.
     */
    public static SharedPreferences preferences;
    RelativeLayout layoutTitle;
    /**
     * Either "recent" or "all", set by the two list tabs; the listeners and the scroll listener
     * pass it to Orders, and the 1002 handler picks the caption by it.
     */
    String listtype = "recent";
    /**
     * Every order received since the last page 1, across pages; its size is compared with
     * TOTAL_LIST_ITEMS to decide whether more pages remain.
     */
    private ArrayList<SellerViewOrderBean> ParentList = new ArrayList<>();
    SellerViewOrderParentAdapter sellerViewOrderParentAdapter;
    TranslatorClass translatorClass;
    ArrayAdapter<String> adapter;
    AutoCompleteTextView autoCompleteTextView;
    String searchTexts = "";
    ArrayList<ShopListBean> autoList = new ArrayList<>();
    ArrayList<String> autoListName = new ArrayList<>();
    /**
     * page is 1-based and rises by one per scroll load; limit is the page size sent with each
     * order request; TOTAL_LIST_ITEMS is the order total the server reports, reset to 0 for each
     * new page 1.
     */
    int page = 1, limit = 10, position = 0, listSize = 0, totalSize = 0, TOTAL_LIST_ITEMS;
    GifImageView idPBLoading;
    public boolean isConnectedToInternet;
    ArrayList<String> labelarrlist = new ArrayList<>();
    ArrayList<String> colorarrlist = new ArrayList<>();
    ArrayList<String> countryarrlist = new ArrayList<>();

    /**
     * Filled by the report reply: detail series for the line chart, per-country series for the pie
     * and value rows, and per-country name, coordinates and color for pins and slice colors. Index
     * j in a country series matches entry j of countryvalarrlist.
     */
    ArrayList<TransactionBean> detailsarrlist = new ArrayList<>();
    ArrayList<TransactionBean> countrydetailsarrlist = new ArrayList<>();
    ArrayList<TransactionBean> countryvalarrlist = new ArrayList<>();

    AllFunction allFunction;

    /**
     * Starts true, so a first broadcast that finds a connection shows no toast; after any
     * broadcast it is false, so every later one shows the connected or not-connected toast and
     * hides the loading dialog.
     */
    private boolean isConnectedCheck = true;
    private BroadcastReceiver networkReceiver;

    /**
     * Report period sent with each report request; "LM" matches the first statement entry, LAST 6
     * MONTHS.
     */
    String period = "LM";

    MapboxMap mapboxMap;
    MapView mapView;
    Point destinationPoint;
    Point originPoint;
    String currencysymbol = "";
    String totalsales = "";
    /**
     * Pin features collected by MapDetails for the GeoJSON source.
     */
    List<Feature> symbolLayerIconFeatureList = new ArrayList<>();
    private static final String ICON_PROPERTY = "ICON_PROPERTY";
    private static final String LAYER_ID = "LAYER_ID";
    private static final String SOURCE_ID = "SOURCE_ID";

    /**
     * One match stop per country, pairing a feature's ICON_PROPERTY value with the image
     * registered under the same country name.
     */
    Expression.Stop[] stops;
    /**
     * Name of the first country in the report, used as the match expression's fallback image for
     * features that fit no stop.
     */
    private String ICON_FIRSTID = "";
    private List<Point> routeCoordinates;
    /**
     * True from the moment a scroll asks for another page until that page's reply or error
     * arrives, so the scroll listener does not ask twice.
     */
    private boolean isLoading = false;
    private static final int PAGE_START = 0;
    private int currentPage = PAGE_START;
    /**
     * Set when the rows received equal the server total and cleared by each new page 1 in Orders;
     * the scroll listener asks for no pages while it is true.
     */
    private boolean isLastPage = false;
    /**
     * Reported to the scroll listener as the page count; nothing in this activity changes it.
     */
    private int TOTAL_PAGES = 10;
    /**
     * Set when the user declines the location settings dialog or the permission, so the resume
     * that follows does not show the same prompt again at once.
     */
    private boolean locationDeclined = false;


    /**
     * Order matters here: the country list must be parsed before init builds the country spinner
     * from it, and setList must create the order adapter before any spinner or tab calls Orders,
     * which clears that adapter on page 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales);
        translatorClass = new TranslatorClass(this);
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname","");
        uid = preferences.getString("uid", "");
        Log.d("TestTag", "uid: "+uid);
        email = preferences.getString("email", "");
        photoUrl = preferences.getString("photoUrl", "").trim();
        sellerShopper = preferences.getString("signas", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        refreshToken = preferences.getString("refresh_token", "").trim();
        shopId = preferences.getString("shopid", "");

        // The country list is stored as JSON text; the TypeToken keeps the ArrayList<CountryBean>
        // element type that erasure would drop, so Gson builds CountryBean objects rather than
        // maps.
        Gson gson = new Gson();
        String json = preferences.getString("countrylist", null);
        Type type = new TypeToken<ArrayList<CountryBean>>() {
        }.getType();
        countryArrayList = gson.fromJson(json, type);

        init();

        mapView = findViewById(R.id.map);
        // MapView needs onCreate with the saved state before its other lifecycle calls;
        // getMapAsync later calls onMapReady on this activity.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        setList(ParentList);

        // Once the scroll view moves below its top, the floating top link is shown; nothing in
        // this activity hides it again.
        nestedscrrolview.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {
                Log.d("TestTag", "nestedscrollview : "+nestedscrrolview.getScrollY());
                if (nestedscrrolview.getScrollY() > 0)
                    charttoptext.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Finds every view, sets English texts and asks for their translation, wires spinners and
     * clicks, then builds the response callback, creates AllFunction with it, sends the first
     * report and registers the connectivity receiver.
     */
    private void init() {

        // A failure anywhere in the lookups or wiring is printed and skipped; the callback, the
        // first report and the receiver below the catch are still set up.
        try {
            MapRecyclerView = findViewById(R.id.mapdetailsrv);
            searchviewlay = findViewById(R.id.searchviewlay);

            PieRecyclerView = findViewById(R.id.piechartrv);
            parentRecyclerViewItem = findViewById(R.id.parent_recyclerview);
            imgBackArrow = (ImageView) findViewById(R.id.imgBackArrow1);
            ivorder = (ImageView) findViewById(R.id.imgorder);
            ivValue = (ImageView) findViewById(R.id.imgvalue);
            statementarrowimages = findViewById(R.id.statementarrowimages);
            countryarrowimages = findViewById(R.id.countryarrowimages);
            monthArroeImage = findViewById(R.id.montharrowimage);
            clear_img = findViewById(R.id.clear_img);
            yearArrowImage = findViewById(R.id.yeararrowimage);
            calendarimg = findViewById(R.id.calendarimg);
            charttxt = (TextView) findViewById(R.id.charttxt);
            listtxt = (TextView) findViewById(R.id.listtxt);
            statementtexts = findViewById(R.id.statementtexts);
            countrytexts = findViewById(R.id.countrytexts);
            monthText = findViewById(R.id.monthtext);
            yearText = findViewById(R.id.yeartext);
            listText = (TextView) findViewById(R.id.listtext);
            topText = (TextView) findViewById(R.id.toptext);
            charttoptext = (TextView) findViewById(R.id.charttoptext);
            dropdownchartlayout = findViewById(R.id.dropdownchartlayout);
            statementlayout = findViewById(R.id.statementlayout);
            dropdownpiechartlayout = findViewById(R.id.dropdownpiechartlayout);
            piechartLayout = findViewById(R.id.PieChartLayout);
            countrylayout = findViewById(R.id.countrylayout);
            searchLayout = findViewById(R.id.searchLayout);
            dropdownlayout = findViewById(R.id.dropdownlayout);
            monthlayout = findViewById(R.id.monthlayout);
            yearlayout = findViewById(R.id.yearlayout);
            chartLayout = findViewById(R.id.chartLayout);
            recyclerViewLayout = findViewById(R.id.recyclerViewLayout);
            mapLayout = findViewById(R.id.mapLayout);
            statementSpinner = findViewById(R.id.spinnerStatement);
            countrySpinner = findViewById(R.id.spinnercountry);
            monthSpinner = findViewById(R.id.spinnermonth);
            yearSpinner = findViewById(R.id.spinneryear);
            nestedscrrolview = findViewById(R.id.nestedscrrolview);
            layoutRecentAll = findViewById(R.id.layoutRecentAll);
            tvRecent = findViewById(R.id.tvRecent);
            tvAll = findViewById(R.id.tvAll);
            autoCompleteTextView = findViewById(R.id.search_text);
            tvListOfItem = findViewById(R.id.tvListOfItem);
            layoutTitle = findViewById(R.id.layoutTitle);
            chart = findViewById(R.id.piechart);

            lineChart = (LineChart) findViewById(R.id.chart1);
            idPBLoading = findViewById(R.id.idPBLoading);
            ordertextv = findViewById(R.id.ordertextv);
            valuetextv = findViewById(R.id.valuetextv);

            totalsalestextv = findViewById(R.id.totalsalestextv);
            salesvolbycoutextv = findViewById(R.id.salesvolbycoutextv);
            salesvalbycoutextv = findViewById(R.id.salesvalbycoutextv);

            profileTitle = findViewById(R.id.profileTitle);

            // Texts are set from resources first because the translate calls below read each
            // view's current text as their input.
            charttxt.setText(getResources().getString(R.string.chart));
            listtxt.setText(getResources().getString(R.string.list));
            totalsalestextv.setText(getResources().getString(R.string.totalsales));
            salesvolbycoutextv.setText(getResources().getString(R.string.salesvolumebycountry));
            salesvalbycoutextv.setText(getResources().getString(R.string.salesvaluebycountry));

            charttoptext.setText(getResources().getString(R.string.top));
            topText.setText(getResources().getString(R.string.top));
            tvRecent.setText(getResources().getString(R.string.recent));
            tvAll.setText(getResources().getString(R.string.all));
            profileTitle.setText(getResources().getString(R.string.sales));
            autoCompleteTextView.setHint(getResources().getString(R.string.search));


            // Each request answers through notifyTranslateSuccess, which finds the view by
            // identity and replaces its text; the search field passes its hint, so its translated
            // hint is set instead.
            translatorClass.methodTranslate(this, charttxt, "", charttxt.getText().toString());
            translatorClass.methodTranslate(this, listtxt, "", listtxt.getText().toString());
            translatorClass.methodTranslate(this, totalsalestextv, "", totalsalestextv.getText().toString());
            translatorClass.methodTranslate(this, salesvolbycoutextv, "", salesvolbycoutextv.getText().toString());
            translatorClass.methodTranslate(this, salesvalbycoutextv, "", salesvalbycoutextv.getText().toString());
            translatorClass.methodTranslate(this, charttoptext, "", charttoptext.getText().toString());
            translatorClass.methodTranslate(this, topText, "", topText.getText().toString());
            translatorClass.methodTranslate(this, tvRecent, "", tvRecent.getText().toString());
            translatorClass.methodTranslate(this, tvAll, "", tvAll.getText().toString());
            translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
            translatorClass.methodTranslate(this, autoCompleteTextView, "", autoCompleteTextView.getHint().toString());

            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                }
            });

            // Every text change, typed or set in code, restarts at page 1 and asks for orders with
            // the new search text and the current month and year filters.
            autoCompleteTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.d("TestTag", "sss: "+s.toString());

                    searchTexts = s.toString();
                    page = 1;
                    Orders(listtype, month, year);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, plantsList) {
                @Override
                public boolean isEnabled(int position) {
                    if (position == 0) {
                        // Disable the first item from Spinner
                        // First item will be use for hint
                        return false;
                    } else {
                        return true;
                    }
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    if (position == 0) {
                        // Set the hint text color gray
                        tv.setTextColor(Color.GRAY);
                    } else {
                        tv.setTextColor(Color.BLACK);
                    }
                    return view;
                }
            };


            CustomSpinnerStringAdapter customSpinnerStringAdapter = new CustomSpinnerStringAdapter(this, R.layout.customspinner_layout, plantsList,  "monthListSales");
            monthSpinner.setAdapter(customSpinnerStringAdapter);
            // Shows the chosen name in the label and hides the spinner. The hint at position 0
            // changes nothing and sends nothing. Any month sends a new page 1 unless year is
            // "YEAR", meaning the year hint is selected; while year is still "" the request goes
            // out with an empty year.
            monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, final int pos, long id) {
                    Log.d("TestTag", "selected item: " + plantsList.get(pos).toString());
                    monthText.setText(plantsList.get(pos).toString());
                    monthText.setVisibility(View.VISIBLE);
                    monthArroeImage.setVisibility(View.VISIBLE);
                    monthSpinner.setVisibility(View.GONE);

                    // A name not in this chain, such as the hint, leaves month as it was.
                    if (plantsList.get(pos).toString().equals("January")) {
                        month = "01";
                    } else if (plantsList.get(pos).toString().equals("February")) {
                        month = "02";
                    } else if (plantsList.get(pos).toString().equals("March")) {
                        month = "03";
                    } else if (plantsList.get(pos).toString().equals("April")) {
                        month = "04";
                    } else if (plantsList.get(pos).toString().equals("May")) {
                        month = "05";
                    } else if (plantsList.get(pos).toString().equals("June")) {
                        month = "06";
                    } else if (plantsList.get(pos).toString().equals("July")) {
                        month = "07";
                    } else if (plantsList.get(pos).toString().equals("August")) {
                        month = "08";
                    } else if (plantsList.get(pos).toString().equals("September")) {
                        month = "09";
                    } else if (plantsList.get(pos).toString().equals("October")) {
                        month = "10";
                    } else if (plantsList.get(pos).toString().equals("November")) {
                        month = "11";
                    } else if (plantsList.get(pos).toString().equals("December")) {
                        month = "12";
                    }

                    if (plantsList.get(pos).toString().equals("MONTH")) {

                    } else {
                        if (year.equals("YEAR")) {
                            Toast.makeText(SalesActivity.this, getResources().getString(R.string.plsselectyear), Toast.LENGTH_SHORT).show();
                        } else {
                            page = 1;
                            // Clearing searchTexts makes a month choice drop any typed text or
                            // picked date from the filter.
                            searchTexts = "";
                            Orders(listtype, month, year);
                        }
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Log.d("TestTag", "parent: " + parent.toString());
                }
            });
            // Starting date for the date picker; onDateSet moves it to each picked date, so the
            // picker reopens on the last choice.
            myCalendar = Calendar.getInstance();
            yearsList.add("YEAR");
            Log.d("TestTag", "thisYear: " + thisYear);
            for (int i = thisYear - 10; i <= thisYear; i++) {
                yearsList.add("" + Integer.toString(i));
            }

            ArrayAdapter arrayAdapterYear = new ArrayAdapter(this, R.layout.spinner_item, yearsList) {
                @Override
                public boolean isEnabled(int position) {
                    if (position == 0) {
                        // Disable the first item from Spinner
                        // First item will be use for hint
                        return false;
                    } else {
                        return true;
                    }
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    if (position == 0) {
                        // Set the disable item text color
                        tv.setTextColor(Color.GRAY);
                    } else {
                        tv.setTextColor(Color.BLACK);
                    }
                    return view;
                }
            };

            CustomSpinnerclothAdapter adapters = new CustomSpinnerclothAdapter(this, R.layout.customspinnercloth_layout, yearsList, "yearsListSales");
            yearSpinner.setAdapter(adapters);
            yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, final int pos, long id) {
                    Log.d("TestTag", "selected item: " + yearsList.get(pos).toString());
                    yearText.setText(yearsList.get(pos).toString());
                    yearText.setVisibility(View.VISIBLE);
                    yearArrowImage.setVisibility(View.VISIBLE);
                    yearSpinner.setVisibility(View.GONE);

                    // year is stored before the hint check, so picking the hint sets it to "YEAR",
                    // which the month listener reads as no year chosen.
                    year = yearsList.get(pos).toString();

                    if (yearsList.get(pos).toString().equals("YEAR")) {

                    } else {
                        // A real year sends page 1 with the current month, which may still be ""
                        // if no month was picked.
                        page = 1;
                        searchTexts = "";
                        Orders(listtype, month, year);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Log.d("TestTag", "parent: " + parent.toString());
                }
            });

            CustomCategoryAdapter adapter = new CustomCategoryAdapter(this, R.layout.customspinner_layout, statemetnList, "sellerSales");
            statementSpinner.setAdapter(adapter);
            // Each choice updates the label and sends a new report for the mapped period; the
            // report reply redraws the charts, rows and pins.
            statementSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, final int pos, long id) {
                    Log.d("TestTag", "selected item: " + statemetnList.get(pos).toString());
                    statementtexts.setText(statemetnList.get(pos).toString());
                    statementtexts.setVisibility(View.VISIBLE);
                    statementarrowimages.setVisibility(View.VISIBLE);
                    statementSpinner.setVisibility(View.GONE);

                    if(statemetnList.get(pos).toString().equals("LAST 6 MONTHS")){
                        period = "LM";
                        totalSales();
                    }else if(statemetnList.get(pos).toString().equals("LAST YEAR")){
                        period = "LY";
                        totalSales();
                    }else{
                        period = "YTD";
                        totalSales();
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Log.d("TestTag", "parent: " + parent.toString());
                }
            });

            // Rebuilt from the saved country list: a hint at position 0, then each country name in
            // saved order.
            countryList = new ArrayList<>();
            countryList.add("Select country");
            for (int i = 0; i < countryArrayList.size(); i++) {
                countryList.add(countryArrayList.get(i).getCountryName());
            }

            CustomCategoryAdapter countryAdapter = new CustomCategoryAdapter(this, R.layout.customspinner_layout, countryList, "sellerPieSales");
            countrySpinner.setAdapter(countryAdapter);
            // A choice only updates the label and hides the spinner; it changes no request.
            countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, final int pos, long id) {
                    Log.d("TestTag", "selected item: " + countryList.get(pos).toString());
                    countrytexts.setText(countryList.get(pos).toString());
                    countrytexts.setVisibility(View.VISIBLE);
                    countryarrowimages.setVisibility(View.VISIBLE);
                    countrySpinner.setVisibility(View.GONE);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Log.d("TestTag", "parent: " + parent.toString());
                }
            });



            // All these views route to onClick, which switches on the view id.
            countrylayout.setOnClickListener(this);
            statementlayout.setOnClickListener(this);
            charttxt.setOnClickListener(this);
            listtxt.setOnClickListener(this);
            monthlayout.setOnClickListener(this);
            yearlayout.setOnClickListener(this);
            topText.setOnClickListener(this);
            charttoptext.setOnClickListener(this);
            imgBackArrow.setOnClickListener(this);
            tvRecent.setOnClickListener(this);
            tvAll.setOnClickListener(this);
            calendarimg.setOnClickListener(this);


        } catch (Exception e) {
            e.printStackTrace();
        }
        // One callback serves every request AllFunction sends for this screen; notifySuccess and
        // notifyError branch on the task code each request was sent with.
        VolleyCallback callback = new VolleyCallback() {
            @Override
            public void notifySuccessPost(String response) {
            }

            @Override
            public void notifySuccess(JSONObject jobj, int int_task_type) {

                if (int_task_type == 40102) {
                    // New tokens from the refresh reply are stored with commit, which writes at
                    // once, before the earlier request is sent again.
                    SharedPreferences.Editor edit = preferences.edit();
                    try {
                        edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                        edit.putString("token", "" + jobj.getString("id_token"));
                        edit.commit();
                    } catch (Exception e) {
                    }
                    // Repeats the request recorded by fromApicall: the report for the current
                    // period, or the current order page with the filters of its page 1. A 1004
                    // search is not repeated.
                    if (fromApicall == 1001) {
                        totalSales();
                    } else if (fromApicall == 1002) {
                        Orders(listtype, pageMonth, pageYear);
                    }

                } else if (int_task_type == 1001) {
                    Log.d("TestTag", "jobj 1001 : "+jobj);
                    // The dialog totalSales showed is hidden before parsing, so a parse failure
                    // does not leave it on screen.
                    if(allFunction.isGifDialogshowing()){
                        allFunction.hideGifDialog();
                    }
                    try {
                        // These five lists are cleared before refilling, so a report for a new
                        // period replaces the previous one rather than adding to it.
                        labelarrlist.clear();
                        colorarrlist.clear();
                        detailsarrlist.clear();
                        countrydetailsarrlist.clear();
                        countryvalarrlist.clear();

                        // X-axis labels; LineChartDetails reads entry j for point j of each
                        // series, so there must be at least as many labels as values in a series.
                        JSONArray jsonArray = jobj.getJSONArray("label");
                        currencysymbol = jobj.getString("currencysymbol");
                        for(int i = 0; i <jsonArray.length(); i++){
                            String labelstring = jsonArray.getString(i);
                            labelarrlist.add(labelstring);
                        }

                        JSONArray colorArray = jobj.getJSONArray("color");
                        for(int j= 0; j< colorArray.length(); j++){
                            String backgroundcolor = colorArray.get(j).toString();
                            colorarrlist.add(backgroundcolor);
                        }

                        JSONArray countryArray = jobj.getJSONArray("countrylabel");
                        for(int j= 0; j< countryArray.length(); j++){
                            String countryname = countryArray.get(j).toString();
                            countryarrlist.add(countryname);
                        }


                        // Per-country series, each a label with an int array; PiechartDetails uses
                        // those labelled "Sales" and "Value" and pairs value j with country j of
                        // countryvalues. Each bean also keeps the report's currency symbol.
                        JSONArray countrydetailsarr = jobj.getJSONArray("countrydetail");
                        for(int k = 0; k<countrydetailsarr.length(); k++){
                            JSONObject jsonObject = countrydetailsarr.getJSONObject(k);
                            String label = jsonObject.getString("label");
                            JSONArray jsonArray1 = jsonObject.getJSONArray("data");

                            List<Integer> list = new ArrayList<>();
                            ArrayList<TransactionBean.data> datalist = new ArrayList<>();
                            for(int l= 0; l< jsonArray1.length(); l++){
                                // getInt reads numeric values as ints, so a fractional amount
                                // loses its fraction, for example 12.75 becomes 12.
                                int values = jsonArray1.getInt(l);
                                TransactionBean.data data = new TransactionBean.data();
                                data.setValues(values);

                                list.add(values);
                                datalist.add(data);
                            }
                            TransactionBean transactionBean = new TransactionBean();
                            transactionBean.setLabel(label);
                            transactionBean.setDetailsdata(datalist);
                            transactionBean.setSetcurrencysymbol(currencysymbol);
                            countrydetailsarrlist.add(transactionBean);

                        }

                        // Line chart series; LineChartDetails plots those labelled "Products" and
                        // "Value".
                        JSONArray detailsarr = jobj.getJSONArray("detail");
                        for(int k = 0; k<detailsarr.length(); k++){
                            JSONObject jsonObject = detailsarr.getJSONObject(k);
                            String label = jsonObject.getString("label");
                            JSONArray jsonArray1 = jsonObject.getJSONArray("data");

                            List<Integer> list = new ArrayList<>();
                            ArrayList<TransactionBean.data> datalist = new ArrayList<>();
                            for(int l= 0; l< jsonArray1.length(); l++){
                                int values = jsonArray1.getInt(l);
                                TransactionBean.data data = new TransactionBean.data();
                                data.setValues(values);

                                list.add(values);
                                datalist.add(data);
                            }
                            TransactionBean transactionBean = new TransactionBean();
                            transactionBean.setLabel(label);
                            transactionBean.setDetailsdata(datalist);
                            detailsarrlist.add(transactionBean);
                        }

                        // Pin data: coordinates arrive as strings and are parsed as doubles in
                        // MapDetails, and the color string goes to Color.parseColor there and in
                        // PiechartDetails.
                        JSONArray countryvalarr = jobj.getJSONArray("countryvalues");
                        for(int k = 0; k<countryvalarr.length(); k++){
                            JSONObject jsonObject = countryvalarr.getJSONObject(k);
                            String name = jsonObject.getString("name");
                            String latitude = jsonObject.getString("latitude");
                            String longitude = jsonObject.getString("longitude");
                            String color = jsonObject.getString("color");
                            TransactionBean transactionBean = new TransactionBean();
                            transactionBean.setCountryname(name);
                            transactionBean.setLatitude(latitude);
                            transactionBean.setLongitude(longitude);
                            transactionBean.setBackgroundColor(color);
                            countryvalarrlist.add(transactionBean);
                        }
                        // Total shown in the pie chart's centre text.
                        totalsales = jobj.getString("total_sales");

                        // These three read the lists filled above, so they must run after parsing.
                        // MapDetails draws nothing until onMapReady has run with its style loaded;
                        // onStyleLoaded then draws the pins. A JSONException at any earlier point
                        // skips all three.
                        LineChartDetails();
                        PiechartDetails();
                        MapDetails();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("TestTag", "eeeee:"+e);
                    }


                } else if (int_task_type == 1002) {
                    // Handles one page of orders. For any page after the first, the loading footer
                    // added after the previous page is removed before new rows go in, and
                    // isLoading is cleared so the scroll listener may ask for the next page. A
                    // first page replaces the rows, also those of an earlier search's reply.
                    try {
                        idPBLoading.setVisibility(View.GONE);
                        if (page != 1) {
                            sellerViewOrderParentAdapter.removeLoadingFooter();
                            isLoading = false;
                        } else {
                            sellerViewOrderParentAdapter.clear();
                            sellerViewOrderParentAdapter.notifyDataSetChanged();
                            ParentList.clear();
                        }

                        List<SellerViewOrderBean> sellerViewOrderBeanList = new ArrayList<>();
                        // The total is read only when present; otherwise the value set earlier
                        // stays, which is 0 for a page 1 because Orders resets it.
                        if (jobj.has("total")) {
                            TOTAL_LIST_ITEMS = jobj.getInt("total");
                        }
                        JSONArray listordArr = jobj.getJSONArray("listorders");
                        for (int i = 0; i < listordArr.length(); i++) {
                            JSONObject jsonObject = listordArr.getJSONObject(i);
                            String orderid = String.valueOf(jsonObject.getInt("order_id"));
                            String shop_id = String.valueOf(jsonObject.getInt("shop_id"));
                            String order_reference = jsonObject.getString("order_reference");
                            String order_status = jsonObject.getString("order_status");
                            String orderdate = jsonObject.getString("orderdate");
                            JSONObject orderstatus = jsonObject.getJSONObject("orderstatus");
                            String status_id = String.valueOf(orderstatus.getInt("status_id"));
                            String status_name = orderstatus.getString("status_name");

                            JSONArray ordimgArr = jsonObject.getJSONArray("orderimage");
                            Log.d("TestTag", "ordimgArr : " + ordimgArr);
                            ArrayList<SellerViewOrderBean.orderimage> childList = new ArrayList<>();
                            for (int j = 0; j < ordimgArr.length(); j++) {
                                JSONObject jsonObject1 = ordimgArr.getJSONObject(j);
                                String shop_items_id = String.valueOf(jsonObject1.getInt("shop_items_id"));
                                String shop_item_image = jsonObject1.getString("shop_item_image");

                                SellerViewOrderBean.orderimage sellerchild = new SellerViewOrderBean.orderimage(shop_items_id, shop_item_image);
                                childList.add(sellerchild);
                            }

                            Log.d("TestTag", "ordimgArr : " + childList.size());

                            SellerViewOrderBean sellerparent = new SellerViewOrderBean(orderid, shop_id, order_reference, order_reference, order_status, orderdate, status_id, status_name, childList);
                            Log.d("TestTag", "listordArr : " + new Gson().toJson(sellerparent));

                            // Each row goes into ParentList, which spans all pages, and into this
                            // page's batch, which alone is added to the adapter.
                            ParentList.add(sellerparent);


                            sellerViewOrderBeanList.add(sellerparent);
                        }

                        Log.d("TestTag", "ParentList : " + new Gson().toJson(ParentList));

                        topText.setVisibility(View.GONE);
                        sellerViewOrderParentAdapter.addAll(sellerViewOrderBeanList, String.valueOf(TOTAL_LIST_ITEMS));
                        // With a total of 23 and limit 10, pages 1 and 2 leave 10 and 20 rows, not
                        // equal to 23, so a loading footer is added; page 3 brings 23, so
                        // isLastPage is set and no footer is added.
                        if (ParentList.size() != TOTAL_LIST_ITEMS) {

                            sellerViewOrderParentAdapter.addLoadingFooter();
                        } else {

                            isLastPage = true;
                        }

                        // The caption is built in English and then sent for translation, which
                        // replaces it when the reply comes.
                        if (listtype.equals("recent")) {
                            listText.setText("Displaying " + TOTAL_LIST_ITEMS + " most recent orders");
                            translatorClass.methodTranslate(SalesActivity.this, listText, "", listText.getText().toString());
                        } else {
                            listText.setText(getResources().getString(R.string.display_all));
                            translatorClass.methodTranslate(SalesActivity.this, listText, "", listText.getText().toString());
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }  else if (int_task_type == 1004) {

                    // Search suggestions: each item of "list" becomes a ShopListBean, and its
                    // created date, reformatted, becomes the suggestion text.
                    Log.d("TestTag", "jobj 1002: " + jobj);
                    try {

                        autoList.clear();
                        autoListName.clear();

                        JSONArray jsonArray = jobj.getJSONArray("list");
                        Log.d("TestTag", "jsonArray: " + jsonArray.length());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            ShopListBean shopListBean = new ShopListBean();

                            shopListBean.setOrderId(jsonObject.getString("order_id"));
                            shopListBean.setShopId(jsonObject.getString("shop_id"));
                            shopListBean.setOrderReference(jsonObject.getString("order_reference"));
                            shopListBean.setOrderStatus(jsonObject.getString("order_status"));

                            // The pattern parses text that starts as yyyy-MM-dd'T'HH:mm:ss.SSS; if
                            // parsing fails, date stays null, formatting it throws, and the outer
                            // catch logs the error, so the suggestion adapter is not replaced.
                            SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                            Date date = null;
                            try {
                                date = form.parse(jsonObject.getString("created_at"));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            SimpleDateFormat postFormater = new SimpleDateFormat("dd-MMM-yyyy");

                            String newDateStr = postFormater.format(date);

                            shopListBean.setCreatedDate(newDateStr);

                            autoListName.add(newDateStr);

                            autoList.add(shopListBean);
                        }


                        adapter = new ArrayAdapter<String>(SalesActivity.this, R.layout.autocomplete_layout, autoListName);
                        // Threshold 0, filtering on the current text and showDropDown make the
                        // list appear right away, even with an empty field.
                        autoCompleteTextView.setThreshold(0);
                        autoCompleteTextView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        CharSequence chars = autoCompleteTextView.getText();
                        adapter.getFilter().filter(chars);
                        autoCompleteTextView.showDropDown();


                        Log.d("TestTag", "autoList: " + autoList.size());


                    } catch (Exception e) {

                        try {
                            Log.d("TestTag", "eee: " + e);

                        } catch (Exception je) {
                        }


                    }
                }
            }

            // A 40102 error, whatever the task, sends a token refresh with the user id and stored
            // refresh token; its success above repeats the failed request. Other errors only undo
            // loading state.
            @Override
            public void notifyError(int error, final String response, int int_task_type) {
                Log.d("TestTag", "ee:jobj " + error + " " + response + " " + int_task_type);
                if (error == 40102) {
                    JSONObject params2 = new JSONObject();
                    JSONObject obj = new JSONObject();
                    try {
                        params2.put("user_id", "" + uid);
                        params2.put("refresh_token", preferences.getString("refresh_token", ""));
                        String params = Utils.aes256Encryption(params2.toString(), SalesActivity.this);
                        obj.put("data", params);
                        Log.v("TestTag", "params: " + params);
                        Log.v("TestTag", "obj: " + obj);
                    } catch (Exception e) {
                        Log.v("TestTag", "e: " + e);
                    }
                    allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, SalesActivity.this);
                } else if (int_task_type == 1002) {
                    // the next scroll asks for the failed page again
                    idPBLoading.setVisibility(View.GONE);
                    // loadMoreItems raised page before sending, so a failed page 3 sets page back
                    // to 2 and clears isLoading.
                    if (page != 1) {
                        isLoading = false;
                        page -= 1;
                    }
                }
                // Separate from the chain above, so the report's loading dialog is hidden even
                // when the error was 40102.
                if (int_task_type == 1001) {
                    if (allFunction.isGifDialogshowing()) {
                        allFunction.hideGifDialog();
                    }
                }
            }
        };

        allFunction = new AllFunction(callback);

        // Needs allFunction, so it runs only after the callback and AllFunction exist.
        totalSales();

        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String message;
                // A missing connectivity service counts as no network.
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
                isConnectedToInternet = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
                if (isConnectedToInternet) {
                    message = getString(R.string.connected_to_internet);
                } else {
                    message = getString(R.string.not_connected_to_internet);
                    isConnectedCheck = false;
                }
                if (!isConnectedCheck) {
                    if (allFunction.isGifDialogshowing()) {
                        allFunction.hideGifDialog();
                    }
                    try {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception je) {
                    }
                }
                isConnectedCheck = false;
            }
        };
        // Unregistered in onDestroy.
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }

    /**
     * Replaces the adapter of the order recycler with fixed sample items: the four-item set while
     * the month and year bar is visible, the two-item set otherwise.
     */
    public void callAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        if (dropdownlayout.getVisibility() == View.VISIBLE) {
            ParentItemAdapter parentItemAdapter = new ParentItemAdapter(ParentItemList(1), this, "SellerSales");
            parentItemAdapter.setMyRecyclerItemClickListener(this);
            parentRecyclerViewItem.setAdapter(parentItemAdapter);
            parentRecyclerViewItem.setLayoutManager(layoutManager);
        } else {
            ParentItemAdapter parentItemAdapter = new ParentItemAdapter(ParentItemList(0), this, "SellerSales");
            parentItemAdapter.setMyRecyclerItemClickListener(this);
            parentRecyclerViewItem.setAdapter(parentItemAdapter);
            parentRecyclerViewItem.setLayoutManager(layoutManager);
        }
    }

    /**
     * Builds fixed sample rows, four for v == 1 and two otherwise, and writes the count into
     * tvListOfItem as "N of N", for example 4 of 4, before sending that text for translation.
     */
    private List<ParentItemBean> ParentItemList(int v) {
        itemList = new ArrayList<>();
        itemList.clear();


        if (v == 1) {
            ParentItemBean item = new ParentItemBean("07-Jan-2021", getResources().getString(R.string.track), ChildItemList());
            itemList.add(item);
            ParentItemBean item1 = new ParentItemBean("08-Jan-2021", getResources().getString(R.string.track), ChildItemList());

            itemList.add(item1);
            ParentItemBean item2 = new ParentItemBean("08-Jan-2021", getResources().getString(R.string.delivered), ChildItemList());
            itemList.add(item2);

            ParentItemBean item3 = new ParentItemBean("09-Jan-2021", getResources().getString(R.string.delivered), ChildItemLists());
            itemList.add(item3);

        } else {
            ParentItemBean item = new ParentItemBean("08-Jan-2021", getResources().getString(R.string.track), ChildItemList());
            itemList.add(item);
            ParentItemBean item2 = new ParentItemBean("09-Jan-2021", getResources().getString(R.string.delivered), ChildItemLists());
            itemList.add(item2);
        }

        String listSize = String.valueOf(itemList.size());
        tvListOfItem.setText(getResources().getString(R.string.displaying_shop) + " " + listSize + " of " + listSize+" "+getResources().getString(R.string.customersordersfound));

        translatorClass.methodTranslate(this, tvListOfItem, "", tvListOfItem.getText().toString());
        return itemList;
    }

    /**
     * Three sample cards; ChildItemLists below gives the first two of the same cards.
     */
    private List<ChildItemBean> ChildItemList() {
        List<ChildItemBean> ChildItemList = new ArrayList<>();
        ChildItemList.add(new ChildItemBean("Card 1", R.drawable.order));
        ChildItemList.add(new ChildItemBean("Card 2", R.drawable.orders));
        ChildItemList.add(new ChildItemBean("Card 3", R.drawable.orderss));
        return ChildItemList;
    }

    private List<ChildItemBean> ChildItemLists() {
        List<ChildItemBean> ChildItemList = new ArrayList<>();
        ChildItemList.add(new ChildItemBean("Card 1", R.drawable.order));
        ChildItemList.add(new ChildItemBean("Card 2", R.drawable.orders));
        return ChildItemList;
    }

    /**
     * Routes every click set in init, plus the line chart click set in setData, by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // setData makes this activity the line chart's click listener, so a tap on the chart
            // switches to list mode just as the list tab does.
            case R.id.chart1:
            case R.id.listtxt: {
                charttxt.setTextColor(getResources().getColor(R.color.light500));
                listtxt.setTextColor(getResources().getColor(R.color.fontColor));
                dropdownlayout.setVisibility(View.VISIBLE);
                searchLayout.setVisibility(View.VISIBLE);
                recyclerViewLayout.setVisibility(View.VISIBLE);
                dropdownchartlayout.setVisibility(View.GONE);
                mapLayout.setVisibility(View.GONE);
                piechartLayout.setVisibility(View.GONE);
                chartLayout.setVisibility(View.GONE);
                tvRecent.setTextColor(getResources().getColor(R.color.fontColor));
                tvAll.setTextColor(getResources().getColor(R.color.light500));
                layoutRecentAll.setVisibility(View.VISIBLE);

                // The recent tab resets month, year and search and loads page 1, so list mode
                // opens on recent orders, or on the create-shop alert when no shop is saved.
                tvRecent.performClick();
                break;

            }
            case R.id.monthlayout: {
                monthSpinner.performClick();
                break;
            }
            case R.id.yearlayout: {
                yearSpinner.performClick();
                break;
            }
            case R.id.statementlayout: {
                statementSpinner.performClick();
                break;
            }
            case R.id.countrylayout: {
                countrySpinner.performClick();
                break;
            }
            case R.id.imgBackArrow1: {
                AllFunction.hideSoftKeyboard(SalesActivity.this);
                finish();
                break;
            }
            case R.id.toptext:
            case R.id.charttoptext: {
                // Scrolls the page so the title block sits at the top.
                nestedscrrolview.scrollTo(0, layoutTitle.getTop());
                break;
            }
            case R.id.charttxt: {
                // Chart mode hides the list, search and filters and shows the line chart, pie and
                // map; nothing is fetched, so the views show the last report.
                dropdownlayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.GONE);
                recyclerViewLayout.setVisibility(View.GONE);
                dropdownchartlayout.setVisibility(View.VISIBLE);
                chartLayout.setVisibility(View.VISIBLE);
                mapLayout.setVisibility(View.VISIBLE);
                charttxt.setTextColor(getResources().getColor(R.color.fontColor));
                listtxt.setTextColor(getResources().getColor(R.color.light500));
                layoutRecentAll.setVisibility(View.GONE);
                piechartLayout.setVisibility(View.VISIBLE);
                nestedscrrolview.scrollTo(0, layoutTitle.getTop());
                break;
            }

            case R.id.tvRecent: {
                dropdownlayout.setVisibility(View.GONE);
                tvRecent.setTextColor(getResources().getColor(R.color.fontColor));
                tvAll.setTextColor(getResources().getColor(R.color.light500));
                // Resets both spinners and labels to their hints and clears month and year, so
                // recent requests carry no month or year filter.
                monthSpinner.setSelection(0);
                monthText.setText("MONTH");
                yearSpinner.setSelection(0);
                yearText.setText("YEAR");
                listtype = "recent";
                month = "";
                year = "";
                // With no saved shop id no request is sent; the user is asked to create a shop
                // instead.
                if (shopId.length() != 0) {
                    page = 1;
                    searchTexts = "";
                    Orders(listtype, "", "");
                } else {
                    allFunction.alertTextBlank(SalesActivity.this, getResources().getString(R.string.createshop));
                }
                break;
            }
            case R.id.tvAll: {
                dropdownlayout.setVisibility(View.VISIBLE);
                tvAll.setTextColor(getResources().getColor(R.color.fontColor));
                tvRecent.setTextColor(getResources().getColor(R.color.light500));
                // Unlike the recent tab, the current month and year are kept and sent with the all
                // request.
                listtype = "all";

                if (shopId.length() != 0) {
                    page = 1;
                    searchTexts = "";
                    Orders(listtype, month, year);
                } else {
                    allFunction.alertTextBlank(SalesActivity.this, getResources().getString(R.string.createshop));
                }

                break;
            }
            case R.id.calendarimg: {
                // The picker opens on myCalendar's date; its choice goes to the date listener
                // below.
                new DatePickerDialog(this, R.style.DialogThemes, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();

                break;
            }
            default:
                break;
        }
    }


    // Date get from calender
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        // Turns a picked date into a search text of year, month code and day joined by dashes,
        // sets month to the picked month's code, and loads page 1 with no month or year filter, so
        // the date alone filters. For day 7 of month index 2 in year Y, month becomes "03" and the
        // search text is "Y-03-07".
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            getMonth(monthOfYear);
            // Built only for the log.
            final String date = "" + dayOfMonth + "-" + getMonth(monthOfYear).substring(0, 3) + "-" + year;
            Log.d("TestTag", "date : " + date);

            String date1 = "";


            // Pads a one-digit day with a zero, so 7 becomes "07" and 23 stays "23".
            if (String.valueOf(dayOfMonth).length() == 1) {
                date1 = "0" + dayOfMonth;
            } else {
                date1 = "" + dayOfMonth;
            }

            // getMonth returns English names, so these comparisons set month for every picked date.
            if (getMonth(monthOfYear).equals("January")) {
                month = "01";
            } else if (getMonth(monthOfYear).equals("February")) {
                month = "02";
            } else if (getMonth(monthOfYear).equals("March")) {
                month = "03";
            } else if (getMonth(monthOfYear).equals("April")) {
                month = "04";
            } else if (getMonth(monthOfYear).equals("May")) {
                month = "05";
            } else if (getMonth(monthOfYear).equals("June")) {
                month = "06";
            } else if (getMonth(monthOfYear).equals("July")) {
                month = "07";
            } else if (getMonth(monthOfYear).equals("August")) {
                month = "08";
            } else if (getMonth(monthOfYear).equals("September")) {
                month = "09";
            } else if (getMonth(monthOfYear).equals("October")) {
                month = "10";
            } else if (getMonth(monthOfYear).equals("November")) {
                month = "11";
            } else if (getMonth(monthOfYear).equals("December")) {
                month = "12";
            }

            // This assignment also changes the month field, which later spinner requests send as
            // their month filter.
            searchTexts = "" + year + "-" + month + "-" + date1;

            page = 1;

            // The empty month and year here also become pageMonth and pageYear, so later pages of
            // this search carry no month or year either.
            Orders(listtype, "", "");


        }
    };



    /**
     * Tapping an order row starts the location settings check.
     */
    @Override
    public void onItemClicked(int position, View v, String value) {
        checkSettingLocation();
    }

    /**
     * Scrolls the order list back to its first row through the layout manager setList created.
     */
    @Override
    public void OnTopClick(int position) {
        linearLayoutManager.scrollToPositionWithOffset(0, 0);
    }

    /**
     * Checks that device settings allow high-accuracy location. If they do, tracking asks for
     * permission. If the settings can be changed, the system dialog is shown with request code
     * 101. This runs on every onResume but the one after a declined prompt.
     */
    private void checkSettingLocation() {


        LocationRequest mLocationRequest = new LocationRequest();

        // This request only serves the settings check below; nothing here receives location
        // updates with it.
        mLocationRequest.setInterval(10);
        mLocationRequest.setSmallestDisplacement(10);
        mLocationRequest.setFastestInterval(10);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);


        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        SettingsClient client = LocationServices.getSettingsClient(this);

        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {

            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                try {
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                    // getResult throws ApiException when device settings do not allow the request;
                    // otherwise tracking asks for permission if needed.
                    tracking();

                } catch (ApiException exception) {


                    switch (exception.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // The system dialog's answer arrives in onActivityResult with request
                            // code 101, where a refusal sets locationDeclined.
                            try {
                                // Cast to a resolvable exception.
                                ResolvableApiException resolvable = (ResolvableApiException) exception;
                                // Show the dialog by calling startResolutionForResult(),
                                resolvable.startResolutionForResult(SalesActivity.this, 101);

                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            } catch (ClassCastException e) {
                                // Ignore, should be an impossible error.
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // Location settings are not satisfied. However, we have no way
                            // to fix the settings so we won't show the dialog.
                            break;
                    }
                }
            }
        });
    }

    /**
     * Asks for fine location when it is not yet granted; the answer comes to
     * onRequestPermissionsResult under request code 1. When it is already granted nothing happens
     * here.
     */
    public void tracking() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            }
        }
    }


    /**
     * Span ranges split the text in three: the first 14 characters at 1.7 times size, the middle
     * up to 15 before the end in gray at 0.8 size, and the last 14 in italic holo blue.
     */
    private SpannableString generateCenterSpannableText() {

        SpannableString s = new SpannableString("MPAndroidChart\ndeveloped by Jordan Example");
        s.setSpan(new RelativeSizeSpan(1.7f), 0, 14, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 14, s.length() - 15, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 14, s.length() - 15, 0);
        s.setSpan(new RelativeSizeSpan(.8f), 14, s.length() - 15, 0);
        s.setSpan(new StyleSpan(Typeface.ITALIC), s.length() - 14, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), s.length() - 14, s.length(), 0);
        return s;
    }

    /**
     * Only logs the selected value and its index; a selection changes nothing else.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", index: " + h.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {
        Log.i("PieChart", "nothing selected");
    }


    /**
     * Forwards the resume to MapView and reruns the location settings check each time the screen
     * returns, except on the return from a location prompt the user declined.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // The flag is consumed here, so only the single resume after a refusal skips the check;
        // the next one prompts again.
        if (locationDeclined) locationDeclined = false; else checkSettingLocation();
        searchviewlay.requestFocus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK for the settings dialog, such as a cancel, counts as declined.
        if (requestCode == 101 && resultCode != RESULT_OK) locationDeclined = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as for a cancelled request, also counts as declined.
        if (requestCode == 1 && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) locationDeclined = true;
    }

    /**
     * Each of these lifecycle methods passes the same event on to MapView, which the map SDK needs
     * in order to draw and release its resources.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Pairs with registerReceiver in init.
        unregisterReceiver(networkReceiver);
    }



    /**
     * Builds one tinted pin per country from countryvalarrlist and adds the pin source and symbol
     * layer to the map style. It needs both the map and its loaded style, and is called from the
     * report handler and again from onStyleLoaded, so the pins appear whichever finishes last.
     */
    public void MapDetails(){
        if (mapboxMap == null || mapboxMap.getStyle() == null) return;

        stops = new Expression.Stop[countryvalarrlist.size()];
        for(int j= 0; j< countryvalarrlist.size(); j++){
            String country =countryvalarrlist.get(j).getCountryname();
            // parseDouble throws NumberFormatException on coordinate text that is not a number.
            double locLatitude = Double.parseDouble(countryvalarrlist.get(j).getLatitude());
            double locLongitude =Double.parseDouble(countryvalarrlist.get(j).getLongitude());
            JsonObject markersObj = new JsonObject();

            if (j == 0) {
                ICON_FIRSTID = country;
            }

            // Registers the pin drawable, tinted with the country's color, under the country's
            // name; the feature's ICON_PROPERTY holds the same name, so the layer's match picks
            // this image.
            mapboxMap.getStyle().addImage(country, drawableToIcon(SalesActivity.this, R.drawable.ic_baseline_place_24, Color.parseColor(countryvalarrlist.get(j).getBackgroundColor())));

            stops[j] = Expression.stop(country, country);

            markersObj.addProperty("ICONID", country);
            markersObj.addProperty("locname", country);
            markersObj.addProperty("locLatitude", locLatitude);
            markersObj.addProperty("locLongitude", locLongitude);

            // fromLngLat takes longitude first, then latitude.
            Feature singleFeatureOne = Feature.fromGeometry(Point.fromLngLat(locLongitude, locLatitude),
                    markersObj);
            singleFeatureOne.addStringProperty(ICON_PROPERTY, country);
            symbolLayerIconFeatureList.add(singleFeatureOne);

        }

        if (mapboxMap.getStyle() != null) {
            // Source and layer are added only when no source with SOURCE_ID exists yet; later
            // calls skip this block and the style keeps the source built the first time.
            if (mapboxMap.getStyle().getSource(SOURCE_ID) == null) {
                mapboxMap.getStyle().addSource(new GeoJsonSource(SOURCE_ID, FeatureCollection.fromFeatures(symbolLayerIconFeatureList)));
                // iconImage matches each feature's ICON_PROPERTY against the stops and falls back
                // to ICON_FIRSTID; ignoring placement draws pins even when they overlap, and the
                // bottom anchor puts the pin's tip on the coordinate.
                mapboxMap.getStyle().addLayer(new SymbolLayer(LAYER_ID,
                        SOURCE_ID)
                        .withProperties(
                                PropertyFactory.iconImage(Expression.match(Expression.get(ICON_PROPERTY), Expression.literal(ICON_FIRSTID), stops)),
                                PropertyFactory.iconIgnorePlacement(true),
                                PropertyFactory.iconAnchor(Property.ICON_ANCHOR_BOTTOM)));

            }
        }
        // Map taps go to onMapClick.
        mapboxMap.addOnMapClickListener(this);

    }

    /**
     * Stores the map for MapDetails, hides attribution, logo and compass, and loads the style;
     * onStyleLoaded runs once the style is ready.
     */
    @Override
    public void onMapReady(@NonNull MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
        mapboxMap.getUiSettings().setAttributionEnabled(false);
        mapboxMap.getUiSettings().setLogoEnabled(false);
        // Minimum zoom 0 lets the user zoom out to the whole world.
        mapboxMap.setMinZoomPreference(0f);
        mapboxMap.getUiSettings().setCompassEnabled(false);
        // setMinimumHeight takes pixels.
        mapView.setMinimumHeight(160);
        mapboxMap.setStyle(new Style.Builder().fromUri("mapbox://styles/example-user/STYLE_ID_PLACEHOLDER"), new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {

                destinationPoint = Point.fromLngLat(Double.parseDouble("13.056144"), Double.parseDouble("80.270194"));

                if (mapboxMap.getStyle() != null) {
                    List<Feature> symbolLayerIconFeatureList = new ArrayList<>();

                    canadaicon = BitmapFactory.decodeResource(getResources(), R.drawable.canada);
                    brazilicon = BitmapFactory.decodeResource(getResources(), R.drawable.brazil);
                    germanyicon = BitmapFactory.decodeResource(getResources(), R.drawable.egypt);
                    usicon = BitmapFactory.decodeResource(getResources(), R.drawable.russia);
                    ukicon = BitmapFactory.decodeResource(getResources(), R.drawable.china);
                    ausicon = BitmapFactory.decodeResource(getResources(), R.drawable.australia);



                    IconFactory iconFactory = IconFactory.getInstance(SalesActivity.this);

                    iconFactory.fromResource(R.drawable.canada);
                    iconFactory.fromResource(R.drawable.brazil);
                    iconFactory.fromResource(R.drawable.egypt);
                    iconFactory.fromResource(R.drawable.russia);
                    iconFactory.fromResource(R.drawable.china);
                    iconFactory.fromResource(R.drawable.australia);




                }
                // a report that arrived before the style loaded gets its pins now
                if (!countryvalarrlist.isEmpty()) MapDetails();
            }
        });
    }

    /**
     * Draws a drawable resource into a new bitmap of its intrinsic size, tinted with color, so one
     * pin shape yields a differently coloured icon per country. The drawable needs a positive
     * intrinsic width and height, or createBitmap throws.
     */
    public static Bitmap drawableToIcon(Context context, int id, int color) {
        Drawable vectorDrawable = ResourcesCompat.getDrawable(context.getResources(), id, context.getTheme());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth()
                , vectorDrawable.getIntrinsicHeight()
                , Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        DrawableCompat.setTint(vectorDrawable, color);
        vectorDrawable.draw(canvas);
        return bitmap;
    }


    /**
     * Binds a new adapter for each report, showing the per-country value rows in the map section's
     * recycler.
     */
    public void setMapList(ArrayList<SalesMapBean> salesMapBeanArrayList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        salesMapAdapter = new SalesMapAdapter(salesMapBeanArrayList, this, "SalesMap");
        MapRecyclerView.setLayoutManager(layoutManager);
        MapRecyclerView.setAdapter(salesMapAdapter);

    }

    /**
     * Binds a new adapter for each report, showing the per-country sales rows under the pie.
     */
    public void setPieList(ArrayList<SalesMapBean> salesMapBeanArrayList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        salesPieAdapter = new SalesMapAdapter(salesMapBeanArrayList, this, "SalesPie");
        PieRecyclerView.setLayoutManager(layoutManager);
        PieRecyclerView.setAdapter(salesPieAdapter);

    }

    SalesMapAdapter salesMapAdapter,salesPieAdapter;

    //New graph ---------------------------------

    public void LineChartDetails() {
        // Styles the line chart, turns the "Products" and "Value" detail series into point lists
        // and hands them to setData. It runs after every report, so the styling is applied again
        // each time.
        Log.d("TestTag", "LineChartDetails");
        lineChart.setViewPortOffsets(0, 50, 25, 60);

        // no description text
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.getDescription().setEnabled(false);


        // enable touch gestures
        lineChart.setTouchEnabled(true);

        // enable scaling and dragging
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(false);

        lineChart.setDrawGridBackground(false);

        lineChart.setMaxHighlightDistance(300);

        List<Data> data1 = new ArrayList<>();
        List<Data> data11 = new ArrayList<>();

        // Each series gives one point per value at x 0, 1, 2 and so on, labelled with labelarrlist
        // at the same index; series with other labels are skipped. The series label is also
        // written to a caption view.
        for(int i = 0; i< detailsarrlist.size(); i++){

            String detailslabel = detailsarrlist.get(i).getLabel();
            float a = 0;
            for(int j = 0; j< detailsarrlist.get(i).getDetailsdata().size(); j++){

                int value = detailsarrlist.get(i).getDetailsdata().get(j).getValues();
                String label = labelarrlist.get(j).toString();

                if(detailslabel.equals("Products")) {
                    // Float.parseFloat of the int's text gives the same value as a float; yToValue
                    // holds its negation.
                    data1.add(new Data(a, Float.parseFloat(String.valueOf(detailsarrlist.get(i).getDetailsdata().get(j).getValues())),
                            -Float.parseFloat(String.valueOf(detailsarrlist.get(i).getDetailsdata().get(j).getValues())), label));
                    valuetextv.setText(detailslabel);

                }else if(detailslabel.equals("Value")) {
                    data11.add(new Data(a, Float.parseFloat(String.valueOf(detailsarrlist.get(i).getDetailsdata().get(j).getValues())),
                            -Float.parseFloat(String.valueOf(detailsarrlist.get(i).getDetailsdata().get(j).getValues())),  label));
                    ordertextv.setText(detailslabel);
                }
                a++;
            }
        }

        Log.d("TestTag", "data : " + new Gson().toJson(data1)+ "data 2 : "+new Gson().toJson(data11));

        // The second setValueFormatter call below replaces this formatter, so x labels come from
        // data1 instead.
        IAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(lineChart);

        XAxis x = lineChart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setTextSize(12f);
        x.setTextColor(getResources().getColor(R.color.bottom_text));
        x.setDrawGridLines(true);
        x.setGridColor(getResources().getColor(R.color.pendingcolor));
        x.setGranularity(1f);
        x.setValueFormatter(xAxisFormatter);
        x.setAvoidFirstLastClipping(true);
        x.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // Truncates the axis value to an index and clamps it into data1, so with five
                // points 7.3 gives index 4 and -1 gives 0; labels always come from the Products
                // series.
                return data1.get(Math.min(Math.max((int) value, 0), data1.size() - 1)).xAxisValue;
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });

        IAxisValueFormatter yaxisFormatter = new YAxisValueFormatter(lineChart);

        YAxis y = lineChart.getAxisLeft();
        // Six labels, not forced, so the library may pick a nearby count to keep steps round.
        y.setLabelCount(6, false);
        y.setTextColor(Color.WHITE);
        y.setDrawGridLines(true);
        y.setGridColor(getResources().getColor(R.color.pendingcolor));
        y.setAxisLineColor(Color.BLUE);
        y.setEnabled(true);
        y.setValueFormatter(yaxisFormatter);
        // The axis starts at 0, which is also where both fills end.
        y.setAxisMinValue(0f);

        lineChart.getAxisRight().setEnabled(false);

        lineChart.getLegend().setEnabled(false);

        // Animates both axes over two seconds; setData below then supplies or updates the data.
        lineChart.animateXY(2000, 2000);

        // don't forget to refresh the drawing
        lineChart.invalidate();

        // set data
        setData(10, 20, data1, data11);
    }

    /**
     * Converts both point lists into entries and either updates the two existing datasets or, on
     * the first call, creates and styles them.
     */
    private void setData(int count, float range, List<Data> dataList, List<Data> dataList2) {

        ArrayList<Entry> values = new ArrayList<>();

        ArrayList<Entry> values2 = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            Data d = dataList.get(i);
            // A BarEntry with one stacked value has that value as its y, so it serves as a plain
            // line point here.
            BarEntry entry = new BarEntry(d.xValue, new float[]{d.yFromValue});
            Log.d("TestTag", "datalist : " + dataList.get(i).xAxisValue);
            values.add(entry);
        }

        for (int i = 0; i < dataList2.size(); i++) {
            Data d = dataList2.get(i);
            BarEntry entry = new BarEntry(d.xValue, new float[]{d.yFromValue});
            values2.add(entry);
            Log.d("TestTag", "datalist1 : " + dataList2.get(i).yFromValue);
        }


        LineDataSet set1 = null, set2 = null;

        // After the first report the chart already has both datasets; only their values are
        // replaced and the chart is told the data changed, so the styling set below is kept.
        if (lineChart.getData() != null &&
                ((LineData) lineChart.getData()).getDataSetCount() > 0) {
            set1 = (LineDataSet) ((LineData) lineChart.getData()).getDataSetByIndex(0);
            set2 = (LineDataSet) ((LineData) lineChart.getData()).getDataSetByIndex(1);

            set1.setValues(values);

            set2.setValues(values2);

            ((LineData) lineChart.getData()).notifyDataChanged();
            lineChart.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "DataSet 1");
            set2 = new LineDataSet(values2, "Dataset 2");

            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(true);
            set1.setLineWidth(1.8f);
            set1.setColor(Color.BLACK);
            set1.setCircleRadius(2f);
            set1.setCircleColor(Color.BLACK);
            set1.setDrawCircleHole(false);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setColor(getResources().getColor(R.color.linegreen));
            set1.setFillColor(getResources().getColor(R.color.linegreen));
            set1.setFillAlpha(100);
            set1.setDrawFilled(true);

            // The area under each curve is filled down to the left axis minimum, which is 0.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return lineChart.getAxisLeft().getAxisMinimum();
                }
            });

            // set the filled area

            if (com.github.mikephil.charting.utils.Utils.getSDKInt() >= 18) {
                // Gradient fill drawables need API 18 or higher; older devices get a solid black
                // fill.
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_red);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }

            set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set2.setCubicIntensity(0.2f);
            set2.setDrawFilled(true);
            set2.setDrawCircles(true);
            set2.setLineWidth(1.8f);
            set2.setCircleRadius(2f);
            set2.setCircleColor(Color.BLACK);
            set2.setDrawCircleHole(false);
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            set2.setColor(getResources().getColor(R.color.skyblue));
            set2.setFillColor(getResources().getColor(R.color.skyblue));
            set2.setFillAlpha(100);
            set2.setDrawHorizontalHighlightIndicator(false);

            set2.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return lineChart.getAxisLeft().getAxisMinimum();
                }
            });

            if (com.github.mikephil.charting.utils.Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
                set2.setFillDrawable(drawable);
            } else {
                set2.setFillColor(Color.BLACK);
            }


            // Dataset 0 is Products and dataset 1 is Value; the update branch above relies on that
            // order.
            List<ILineDataSet> sets = new ArrayList<>();
            sets.add(set1);
            sets.add(set2);
            LineData data = new LineData(sets);

            data.setValueTextSize(9f);
            // Point values are not drawn on the chart.
            data.setDrawValues(false);


            //set data
            lineChart.setData(data);

            lineChart.setOnClickListener(this);

        }
    }

    /**
     * One chart point: xValue is its index in the series, yFromValue its value, yToValue the
     * negated value, and xAxisValue the x label.
     */
    private class Data {
        public Data(float xValue, float yFromValue, float yToValue, String xAxisValue) {
            this.xAxisValue = xAxisValue;
            this.yFromValue = yFromValue;
            this.yToValue = yToValue;
            this.xValue = xValue;
        }

        float xValue, yFromValue, yToValue;

        String xAxisValue;
    }

    // Data from countrylist and Set into piechart




    public void PiechartDetails() {

        // Builds the pie from the "Sales" country series and two row lists, one from "Sales" and
        // one from "Value". Value j of either series is shown with the name and color of country j
        // in countryvalarrlist, so that list needs an entry for each value.
        List<PieEntry> NoOfEmp = new ArrayList<>();

        ArrayList<SalesMapBean> pieBeanArrayList = new ArrayList<>();
        ArrayList<SalesMapBean> mapBeanArrayList = new ArrayList<>();

        List<Integer> piecolor = new ArrayList<>();

        for(int i =0; i<countrydetailsarrlist.size(); i++){

             String label = countrydetailsarrlist.get(i).getLabel();

            if(label.equals("Sales")){
                for(int j = 0; j<countrydetailsarrlist.get(i).getDetailsdata().size(); j++){

                    // j is passed as the entry's data object, not as a label; entry labels are not
                    // drawn anyway.
                    NoOfEmp.add(new PieEntry(countrydetailsarrlist.get(i).getDetailsdata().get(j).getValues(), j));
                    // Row text is the value followed by " Sales", so 12 becomes "12 Sales".
                    SalesMapBean salesMapBean = new SalesMapBean(countryvalarrlist.get(j).getCountryname(),
                     countrydetailsarrlist.get(i).getDetailsdata().get(j).getValues()+
                            " Sales", countryvalarrlist.get(j).getBackgroundColor(),"");
                    pieBeanArrayList.add(salesMapBean);
                    piecolor.add(Color.parseColor(countryvalarrlist.get(j).getBackgroundColor()));
                    Log.d("TestTag", "piechart : "+j);

                }

            }else if(label.equals("Value")){
                for(int j = 0; j<countrydetailsarrlist.get(i).getDetailsdata().size(); j++){

                    // Rounding a float made from the int returns the same integer, so 250 becomes
                    // "250"; the report's currency symbol goes with it.
                    SalesMapBean salesMapBean = new SalesMapBean(countryvalarrlist.get(j).getCountryname(),
                    String.valueOf(Math.round(Float.parseFloat(String.valueOf(countrydetailsarrlist.get(i).getDetailsdata().get(j).getValues())))),
                    countryvalarrlist.get(j).getBackgroundColor(), countrydetailsarrlist.get(i).getSetcurrencysymbol());
                    mapBeanArrayList.add(salesMapBean);
                    Log.d("TestTag", "piechart : "+j);

                }

            }

        }
        setPieList(pieBeanArrayList);
        setMapList(mapBeanArrayList);

        // Colors in entry order, so slice j takes the color of country j.
        int[] COLORFUL_COLORS = new int[piecolor.size()];

        for (int i= 0; i< piecolor.size(); i++){
            COLORFUL_COLORS[i] = piecolor.get(i);
        }


        PieDataSet dataSet = new PieDataSet(NoOfEmp, "Volume of sales");
        dataSet.setColors(COLORFUL_COLORS);
        dataSet.setDrawValues(false);

        PieData data = new PieData(dataSet);


        chart.setData(data);

        chart.animateXY(5000, 5000);
        // Centre text is the report's total_sales text over a second line reading Sales.
        chart.setCenterText(totalsales+"\nSales");

        chart.setCenterTextSize(16f);
        chart.setCenterTextColor(Color.BLACK);
        chart.setDrawEntryLabels(false);
        chart.setTransparentCircleRadius(0f);
        // The hole takes 55 percent of the radius and no translucent ring surrounds it.
        chart.setHoleRadius(55f);
        Legend l = chart.getLegend();
        l.setEnabled(false);

        Description des = chart.getDescription();
        des.setEnabled(false);
    }

    /**
     * Sends one page of orders for the given list type and filters, with the current searchTexts,
     * page and limit. On page 1 it records the filters for later pages and resets the last-page
     * flag, total, rows and adapter, so setList must have run.
     */
    public void Orders(String type, String months, String years) {

        if (page == 1) {
            pageMonth = months;
            pageYear = years;
            isLastPage = false;
            TOTAL_LIST_ITEMS = 0;
            sellerViewOrderParentAdapter.clear();
            sellerViewOrderParentAdapter.notifyDataSetChanged();
            ParentList.clear();
        }
        try {


            JSONObject params2 = new JSONObject();
            JSONObject pageObj = new JSONObject();
            JSONArray pageArray = new JSONArray();
            // The loading view stays until the 1002 reply or error hides it.
            idPBLoading.setVisibility(View.VISIBLE);
            fromApicall = 1002;
            params2.put("search", searchTexts);
            // Both list types send user_type 2, the user id as a number and the type; month and
            // Year are added only when at least one of them is non-empty. A uid that is not a
            // number makes parseInt throw, and the catch below skips the request.
            if (type.equals("recent")) {
                params2.put("user_type", 2);
                params2.put("user_id", Integer.parseInt(uid));
                params2.put("type", type);
                if (months.equals("") && years.equals("")) {
                } else {
                    params2.put("month", months);
                    params2.put("Year", years);
                }

            } else if (type.equals("all")) {
                if (months.equals("") && years.equals("")) {
                    params2.put("user_type", 2);
                    params2.put("user_id", Integer.parseInt(uid));
                    params2.put("type", type);
                } else {
                    params2.put("user_type", 2);
                    params2.put("user_id", Integer.parseInt(uid));
                    params2.put("type", type);
                    params2.put("month", months);
                    params2.put("Year", years);
                }
            }
            params2.put("shop_id", shopId);
            pageObj.put("page", page);
            pageObj.put("limit", limit);
            pageArray.put(pageObj);
            // Paging goes as an object holding page and limit.
            params2.put("paginate", pageObj);

            // The whole payload is encrypted into one string and sent as the data field of the
            // body.
            String params = Utils.aes256Encryption(params2.toString(), SalesActivity.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);

            allFunction.checkMain(obj, "POST", 1002, Constants.listOrder, false, SalesActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the order adapter on the given list and the layout manager OnTopClick uses, and adds
     * a scroll listener that loads further pages.
     */
    public void setList(final ArrayList<SellerViewOrderBean> ParentListData) {
        Log.d("TestTag", "arrayList : "+new Gson().toJson(ParentListData));
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        sellerViewOrderParentAdapter = new SellerViewOrderParentAdapter(ParentListData, SalesActivity.this, "Sales");

        sellerViewOrderParentAdapter.setMyRecyclerItemClickListener(this);
        parentRecyclerViewItem.setLayoutManager(linearLayoutManager);
        parentRecyclerViewItem.setAdapter(sellerViewOrderParentAdapter);
        parentRecyclerViewItem.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the request so further scrolling starts no second load;
                // the 1002 reply or error clears it.
                isLoading = true;
                currentPage += 10;
                // The next page reuses the current list type and search text and the month and
                // year of page 1, so all pages match the same filter.
                page = page + 1;
                Orders(listtype, pageMonth, pageYear);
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

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Matches the view by identity, so each reply lands on the view it was asked for; a view
     * matching none is left unchanged. The search field gets the result as its hint.
     */
    @Override
    public void notifyTranslateSuccess(String result, TextView txt, String placehoder) {
        if (txt != null) {
            if (listText == txt) {
                listText.setText(result);
            }
            if (charttxt == txt) {
                charttxt.setText(result);
            }
            if (listtxt == txt) {
                listtxt.setText(result);
            }
            if (tvListOfItem == txt) {
                tvListOfItem.setText(result);
            }
            if (totalsalestextv == txt) {
                totalsalestextv.setText(result);
            }
            if (salesvolbycoutextv == txt) {
                salesvolbycoutextv.setText(result);
            }
            if (salesvalbycoutextv == txt) {
                salesvalbycoutextv.setText(result);
            }
            if (charttoptext == txt) {
                charttoptext.setText(result);
            }
            if (topText == txt) {
                topText.setText(result);
            }
            if (tvRecent == txt) {
                tvRecent.setText(result);
            }
            if (tvAll == txt) {
                tvAll.setText(result);
            }
            if (profileTitle == txt) {
                profileTitle.setText(result);
            }
            if (autoCompleteTextView == txt) {

                autoCompleteTextView.setHint(result);
            }
        }
    }

    @Override
    public void notifyTranslateError(String error, Exception e) {

    }

    /**
     * Looks up pins of the pin layer at the tapped point and reads each one's locname; returning
     * true marks the tap as handled.
     */
    @Override
    public boolean onMapClick(@NonNull LatLng point) {
        PointF screenPoint = mapboxMap.getProjection().toScreenLocation(point);
        List<Feature> features = mapboxMap.queryRenderedFeatures(screenPoint, LAYER_ID);
        if (!features.isEmpty()) {
            for (Feature feature : features) {
                feature.getStringProperty("locname");
            }
        }
        return true;
    }


    /**
     * Asks for the sales report of the current period with the loading dialog shown; the 1001
     * handler parses the reply and hides the dialog. Without a network connection nothing is sent
     * and no dialog shows.
     */
    public void totalSales() {

            if (AllFunction.isConnectingToInternet(this)) {
                JSONObject params2 = new JSONObject();
                JSONObject obj = new JSONObject();
                // Set before sending, so a token refresh retries this report.
                fromApicall = 1001;
                try {
                    if (!allFunction.isGifDialogshowing()) {
                        allFunction.showGifDialog(this);
                    }

                    params2.put("user_id", Integer.parseInt(uid));
                    params2.put("period", period);

                    String params = Utils.aes256Encryption(params2.toString(), SalesActivity.this);
                    obj.put("data", params);
                    Log.d("TestTag", "params2: " + params2);
                } catch (Exception e) {
                }
                allFunction.checkMain(obj, "POST", 1001, Constants.shopreportsalesUrl, false, SalesActivity.this);
            }
        }

    /**
     * Asks for order suggestions matching searchtext in the current shop; the 1004 handler fills
     * the drop-down.
     */
    public void autoCompleteShopMap(String searchtext) {
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1004;

            params2.put("user_id", uid);
            params2.put("type", "listorder");
            params2.put("search", searchtext);
            params2.put("shop_id", shopId);
            // user_type follows the saved role: 2 for "seller", 1 for anything else.
            if (sellerShopper.equals("seller")) {
                params2.put("user_type", 2);
            } else {
                params2.put("user_type", 1);
            }

            // Month and Year filters are sent only in all mode and only when at least one of them
            // is set.
            if (listtype.equals("all")) {
                if (month.equals("") && year.equals("")) {
                } else {
                    params2.put("month", month);
                    params2.put("Year", year);
                }
            }

            // A fixed list of four order status codes, 1 to 4, goes with every suggestion request.
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(1);
            jsonArray.put(2);
            jsonArray.put(3);
            jsonArray.put(4);

            params2.put("order_status", jsonArray);

            String params = Utils.aes256Encryption(params2.toString(), SalesActivity.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);

            allFunction.checkMain(obj, "POST", 1004, Constants.searchAutoCompleteUrl, false, SalesActivity.this);
        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }
    }

    /**
     * Returns the English name of month 0 to 11; index 0 is January.
     */
    public String getMonth(int month) {
        return new DateFormatSymbols(Locale.ENGLISH).getMonths()[month];
    }



}
