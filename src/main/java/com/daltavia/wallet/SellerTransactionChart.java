/*
 * Shows money-in and money-out records either as a searchable, sortable list or as a stacked bar
 * chart, and fetches both from the server through AllFunction.checkMain. Changes to the spinners,
 * the search box and voice input update the shared fields type, month, year, sort and period, then
 * call Orders for the list or sellerchart for the chart. Each of those two calls stores its task
 * id in fromApicall, and the reply comes back to notifySuccess tagged 1001 or 1002. List replies
 * fill transArrayList and rebuild the adapter in setList, while chart replies fill three lists,
 * size the y axis and drive chart and setData. An error code of 40102 starts a token refresh, and
 * a successful refresh replays the request named by fromApicall.
 */
package com.daltavia.wallet;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;
import com.daltavia.R;
import com.daltavia.adapter.AdapterCallback;
import com.daltavia.adapter.TransactionAdapter;
import com.daltavia.adapter.spinner.CustomCategoryAdapter;
import com.daltavia.adapter.spinner.CustomFilterAdapter;
import com.daltavia.adapter.spinner.CustomSortAdapter;
import com.daltavia.adapter.spinner.CustomSpinnerStringAdapter;
import com.daltavia.adapter.spinner.CustomSpinnerclothAdapter;
import com.daltavia.chartcustom.DayAxisValueFormatter;
import com.daltavia.chartcustom.RoundedHorizontalBarChartRenderer;
import com.daltavia.chartcustom.YAxisValueFormatter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.CustomSpinner;
import com.daltavia.common.CustomSpinnerCategory;
import com.daltavia.common.CustomSpinnerCloth;
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.CustomSpinnerSort;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.dashboard.TrackingRefActivity;
import com.daltavia.model.CustomerListBean;
import com.daltavia.model.ShopListBean;
import com.daltavia.model.TransactionBean;
import com.daltavia.shop.CustomerDataModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives server replies through notifySuccess and notifyError and translated text through
 * notifyTranslateSuccess, so every network and translation call here passes this activity as its
 * callback.
 */
public class SellerTransactionChart extends AppCompatActivity implements View.OnClickListener, AdapterCallback, VolleyCallback, TranslatorCallBack {
    private BarChart chart;
    TextView chartText, listText;
    LinearLayout dropDownLayout, dropDownChartLayout, searchLayout, chartLayout, recyclerViewLayout;
    ArrayAdapter<String> adapter;
    AutoCompleteTextView autoCompleteTextView;
    AllFunction allFunction;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Index 0 is a placeholder entry; the month listener ignores it, and the other names map to
     * two-digit month numbers.
     */
    String[] monthName = {"MONTH", "January", "February",
            "March", "April", "May", "June", "July",
            "August", "September", "October", "November",
            "December"};

    /**
     * Each label maps to a period code in the statement listener: SM, LY, or YTD for anything
     * else.
     */
    String[] statement = {"LAST 6 MONTHS", "LAST YEAR", "YEAR TO DATE"};

    /**
     * Mutable copies of the arrays, so entries can be replaced, as notifyTranslateSuccess does for
     * the filter and sort lists.
     */
    List<String> plantsList = new ArrayList<>(Arrays.asList(monthName));
    List<String> statemetnList = new ArrayList<>(Arrays.asList(statement));
    /**
     * Filled in onCreate with a "YEAR" placeholder followed by the last eleven years.
     */
    ArrayList<String> yearsList = new ArrayList<>();

    /**
     * These views are static, so each newly created instance overwrites them and they always refer
     * to the most recent instance's layout.
     */
    public static CustomSpinner monthSpinner;
    public static CustomSpinnerCategory statementSpinner;
    public static CustomSpinnerCloth yearSpinner;
    public static CustomSpinnerFilter spinnerFilter;
    public static CustomSpinnerSort spinnerSort;
    public static TextView monthText, yearText, statementtexts, filtertext, sortText;
    public static TextView topText, tvDisplayingShop;
    public static ImageView imgmoneyin, imgmoneyout, yearArrowImage;
    public static ImageView monthArroeImage, statementarrowimages, backImage;
    Calendar myCalendar;
    public static LinearLayout monthLayout, yearLayout, statementlayout;
    /**
     * Opened in onCreate; holds uid plus the token and refresh_token values rewritten after a
     * refresh.
     */
    public static SharedPreferences preferences;
    View rootView;
    public static ImageView imgVoice;
    /**
     * Tags the speech recognizer launch so onActivityResult can pick out its result.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    Integer[] num;
    /**
     * fromApicall records which request was sent last (1001 list, 1002 chart, 1003 autocomplete),
     * so the 40102 refresh branch knows which call to repeat.
     */
    int thisYear = Calendar.getInstance().get(Calendar.YEAR), fromApicall = 1001;
    /**
     * Stays null until a chart reply has unequal money_in and money_out maxima; while it is null,
     * chart leaves the left axis range automatic.
     */
    Float offset;
    /**
     * The type starts as "in", and month and year start empty, so Orders first sends only user_id
     * and type until both are picked.
     */
    String orderrefno = "", uid = "", orderid = "", month = "", year = "", type = "in", searchTexts = "";
    ArrayList<ShopListBean> autoList = new ArrayList<>();
    ArrayList<String> autoListName = new ArrayList<>();
    NestedScrollView nestedScrollView;
    public static ImageView filterarrowimage, sortarrow;
    ArrayList<String> filterList;
    ArrayList<String> sortList;
    LinearLayout filterlayout, sortlayout;
    /**
     * Set by the statement spinner to SM, LY or YTD before sellerchart sends it.
     */
    String period = "";
    /**
     * Empty until a sort is picked, then "1" for ASC or "2" for DESC; Orders sends it with every
     * list request.
     */
    String sort = "";
    /**
     * The last list reply with status true, passed whole to the detail screen when a row is
     * tapped.
     */
    JSONObject transobj;
    TextView profileTitle;

    /**
     * Chart reply data: labelarrlist holds x-axis labels, colorarrlist holds one background colour
     * per series, and detailsarrlist holds one series per detail entry. All three are cleared and
     * refilled on each 1002 reply.
     */
    ArrayList<String> labelarrlist = new ArrayList<>();
    ArrayList<TransactionBean> colorarrlist = new ArrayList<>();
    ArrayList<TransactionBean> detailsarrlist = new ArrayList<>();

    TranslatorClass translatorClass;

    boolean boolspinfilter = false;

    RecyclerView recyclerView;
    /**
     * Static, so the list and its adapter are shared by all instances; it is cleared at the start
     * of every 1001 reply.
     */
    private static List<CustomerListBean> transArrayList = new ArrayList<>();
    private static TransactionAdapter transAdapter;

    /**
     * Only copies the picked date into myCalendar; no request is sent from here.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        }
    };

    /**
     * Keeps the rows whose first or last name contains text, ignoring case; for example "an"
     * matches a last name "Sample"? No, but it matches a first name "Dana". transAdapter must
     * already exist, which means setList has run.
     */
    private void filter(String text) {
        ArrayList<CustomerListBean> filteredlist = new ArrayList<>();
        for (CustomerListBean item : transArrayList) {
            if (item.getFirst_name().toLowerCase().contains(text.toLowerCase()) || item.getLast_name().toLowerCase().contains(text.toLowerCase())) {
                filteredlist.add(item);
            }
        }
        // When nothing matches, the adapter keeps its previous rows and only a toast is shown.
        if (filteredlist.isEmpty()) {
            Toast.makeText(SellerTransactionChart.this, "No Data Found..", Toast.LENGTH_SHORT).show();
        } else {
            transAdapter.filterList(filteredlist);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_transaction_chart);


        AllFunction.hideSoftKeyboard(SellerTransactionChart.this);

        translatorClass = new TranslatorClass(SellerTransactionChart.this);

        allFunction = new AllFunction(this);
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        // uid defaults to an empty string, and Orders and sellerchart pass it to Integer.parseInt,
        // so a stored numeric uid is needed for any request to be built.
        uid = preferences.getString("uid", "");

        chart = findViewById(R.id.chart1);
        recyclerView = findViewById(R.id.recyclerview);
        yearSpinner = findViewById(R.id.spinneryear);
        monthSpinner = findViewById(R.id.spinnermonth);
        statementSpinner = findViewById(R.id.spinnerStatement);
        monthText = findViewById(R.id.monthtext);
        topText = findViewById(R.id.toptext);
        statementtexts = findViewById(R.id.statementtexts);
        nestedScrollView = findViewById(R.id.nestedscrrolview);
        monthArroeImage = findViewById(R.id.montharrowimage);
        yearText = findViewById(R.id.yeartext);
        yearArrowImage = findViewById(R.id.yeararrowimage);
        statementarrowimages = findViewById(R.id.statementarrowimages);
        chartText = findViewById(R.id.charttxt);
        listText = findViewById(R.id.listtxt);
        profileTitle = findViewById(R.id.profileTitle);
        monthLayout = findViewById(R.id.monthlayout);
        yearLayout = findViewById(R.id.yearlayout);
        statementlayout = findViewById(R.id.statementlayout);
        imgmoneyin = findViewById(R.id.moneyinimg);
        imgmoneyout = findViewById(R.id.moneyoutimg);
        dropDownLayout = findViewById(R.id.dropdownlayout);
        dropDownChartLayout = findViewById(R.id.dropdownchartlayout);
        searchLayout = findViewById(R.id.searchLayout);
        chartLayout = findViewById(R.id.chartLayout);
        recyclerViewLayout = findViewById(R.id.recyclerViewLayout);
        autoCompleteTextView = findViewById(R.id.autoCompleteTextView);
        backImage = findViewById(R.id.imgBackArrow);
        rootView = findViewById(R.id.root_layout);
        imgVoice = findViewById(R.id.imgVoice);
        filterlayout = findViewById(R.id.filterlayout);
        sortlayout = findViewById(R.id.sortlayout);
        spinnerFilter = findViewById(R.id.spinnerFilter);
        spinnerSort = findViewById(R.id.spinnerSort);
        filtertext = findViewById(R.id.filtertext);
        sortText = findViewById(R.id.sortText);
        tvDisplayingShop = findViewById(R.id.tvDisplayingShop);
        filterarrowimage = findViewById(R.id.filterarrowimage);
        sortarrow = findViewById(R.id.sortarrow);

        // The texts are set from resources first, because each methodTranslate call below sends
        // the view's current text and the translation is applied later in notifyTranslateSuccess
        // by matching the view.
        autoCompleteTextView.setHint(getResources().getString(R.string.search_hint));
        chartText.setText(getResources().getString(R.string.chart));
        listText.setText(getResources().getString(R.string.list));
        topText.setText(getResources().getString(R.string.top));

        translatorClass.methodTranslate(SellerTransactionChart.this,autoCompleteTextView,"",autoCompleteTextView.getHint().toString());
        translatorClass.methodTranslate(SellerTransactionChart.this,chartText,"",chartText.getText().toString());
        translatorClass.methodTranslate(SellerTransactionChart.this,listText,"",listText.getText().toString());
        translatorClass.methodTranslate(SellerTransactionChart.this,topText,"",topText.getText().toString());


        imgVoice.setOnClickListener(this);


        // Tints the search icon with an opaque colour filter.
        ImageView lineColorCode = (ImageView) rootView.findViewById(R.id.imgSearch);
        int lineColor = Color.parseColor("#000000");
        lineColorCode.setColorFilter(lineColor);

        backImage.setOnClickListener(this);
        chartText.setOnClickListener(this);
        listText.setOnClickListener(this);
        monthLayout.setOnClickListener(this);
        statementlayout.setOnClickListener(this);
        filterlayout.setOnClickListener(this);
        sortlayout.setOnClickListener(this);
        topText.setOnClickListener(this);
        yearLayout.setOnClickListener(this);
        myCalendar = Calendar.getInstance();

        // The placeholder goes in first so it sits at position 0, which the year listener skips.
        yearsList.add("YEAR");

        Log.d("TestTag", "thisYear: " + thisYear);
        // Adds the years from thisYear minus 10 up to thisYear inclusive, eleven values, so the
        // list holds twelve entries.
        for (int i = (thisYear - 10); i <= thisYear; i++) {
            yearsList.add("" + Integer.toString(i));
        }


         ArrayAdapter spinnerArrayAdapter = new ArrayAdapter<String>(
                 this, R.layout.spinner_item, plantsList) {
             @Override
             public boolean isEnabled(int position) {
                 if (position == 0) {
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
                     tv.setTextColor(Color.GRAY);
                 } else {
                     tv.setTextColor(Color.BLACK);
                 }
                 return view;
             }
         };
        // This custom adapter, not the ArrayAdapter above, is the one attached to the month
        // spinner.
        CustomSpinnerStringAdapter adapter = new CustomSpinnerStringAdapter(SellerTransactionChart.this, R.layout.customspinner_layout, plantsList, "monthListTrans");
        monthSpinner.setAdapter(adapter);

        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Log.d("TestTag", "selected item: " + plantsList.get(pos).toString());
                monthText.setText(plantsList.get(pos).toString());
                monthText.setVisibility(View.VISIBLE);
                monthArroeImage.setVisibility(View.VISIBLE);
                monthSpinner.setVisibility(View.GONE);
                // Turns the month name into a two-digit string, so "March" becomes "03", which
                // Orders later parses to 3. The "MONTH" placeholder leaves month unchanged.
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

                if (!plantsList.get(pos).toString().equals("MONTH")) {

                    // A list request is sent only when a real year is also chosen; otherwise a
                    // toast asks for the year and the month is kept for later.
                    if (year.equals("") || year.equals("YEAR")) {
                        Toast.makeText(SellerTransactionChart.this, getResources().getString(R.string.plsselectyear), Toast.LENGTH_SHORT).show();
                    } else {
                        // Clears the stored search text, although Orders reads the search value
                        // straight from the text box.
                        searchTexts = "";
                        Orders(type, month, year);
                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d("TestTag", "parent: " + parent.toString());
            }
        });

        // Position 0 is money in and position 1 is money out; the listener compares the picked
        // entry with the money-in resource string to choose type.
        filterList = new ArrayList<>();
        filterList.add(getResources().getString(R.string.moneyin));
        filterList.add(getResources().getString(R.string.moneyout));
        // Passing the entry as placetext marks this as a list-entry translation, which
        // notifyTranslateSuccess uses to replace filterList entry 0.
        translatorClass.methodTranslate(SellerTransactionChart.this,null,filterList.get(0).toString(),filterList.get(0).toString());
        CustomFilterAdapter moneyadapter = new CustomFilterAdapter(SellerTransactionChart.this, R.layout.customspinner_filter, filterList,"sellerTrans");
        spinnerFilter.setAdapter(moneyadapter);

        spinnerFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Log.d("TestTag", "selected item: " + filterList.get(pos).toString());
                filtertext.setText(filterList.get(pos).toString());
                filtertext.setVisibility(View.VISIBLE);
                filterarrowimage.setVisibility(View.VISIBLE);
                spinnerFilter.setVisibility(View.GONE);
                // Any entry that does not equal the money-in string, including a translated entry
                // 0, selects type "out". Either branch reloads the list with the current month and
                // year.
                if (filterList.get(pos).toString().equals(getResources().getString(R.string.moneyin))) {
                    type = "in";
                    Log.d("TestTag", "bbb");
                    Orders(type, month, year);
                } else {
                    type = "out";
                    Log.d("TestTag", "ccc");
                    Orders(type, month, year);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d("TestTag", "parent: " + parent.toString());
            }
        });

        // "SORT" at position 0 is a placeholder; only ASC and DESC change the sort code and send a
        // request.
        sortList = new ArrayList<>();
        sortList.add("SORT");
        sortList.add("ASC");
        sortList.add("DESC");
        // The placeholder is sent for translation so notifyTranslateSuccess can replace sortList
        // entry 0 and the shown "SORT" label.
        translatorClass.methodTranslate(SellerTransactionChart.this,null,sortList.get(0).toString(),sortList.get(0).toString());

        CustomSortAdapter adapter1 = new CustomSortAdapter(SellerTransactionChart.this, R.layout.customspinner_sort, sortList,"sellerTrans");
        spinnerSort.setAdapter(adapter1);

        spinnerSort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Log.d("TestTag", "selected item: " + sortList.get(pos).toString());
                sortText.setText(sortList.get(pos).toString());
                sortText.setVisibility(View.VISIBLE);
                sortarrow.setVisibility(View.VISIBLE);
                spinnerSort.setVisibility(View.GONE);
                // ASC maps to "1" and DESC to "2"; picking the placeholder shows its text but
                // sends nothing.
                if (sortList.get(pos).toString().equals("ASC")) {
                    sort = "1";
                    Orders(type, month, year);
                } else if (sortList.get(pos).toString().equals("DESC")) {
                    sort = "2";
                    Orders(type, month, year);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d("TestTag", "parent: " + parent.toString());
            }
        });

        ArrayAdapter spinnerArrayAdapters = new ArrayAdapter<String>(
                this, R.layout.spinner_item, yearsList) {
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
        // This custom adapter, not the ArrayAdapter built above, backs the year spinner.
        CustomSpinnerclothAdapter adapters = new CustomSpinnerclothAdapter(SellerTransactionChart.this, R.layout.customspinnercloth_layout, yearsList, "yearsListTrans");

        yearSpinner.setAdapter(adapters);

        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Log.d("TestTag", "selected item: " + yearsList.get(pos).toString());
                yearText.setText(yearsList.get(pos).toString());
                yearText.setVisibility(View.VISIBLE);
                yearArrowImage.setVisibility(View.VISIBLE);
                yearSpinner.setVisibility(View.GONE);

                // The "YEAR" placeholder is shown but not stored; a real year is stored and the
                // list reloads even when month is still empty.
                if (!yearsList.get(pos).toString().equals("YEAR")) {
                    year = yearsList.get(pos).toString();
                    Log.d("TestTag", "ddd");
                    Orders(type, month, year);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d("TestTag", "parent: " + parent.toString());
            }
        });

        // The statement labels come from statemetnList; a selection there loads chart data rather
        // than the list.
        CustomCategoryAdapter customSpinnerCategory = new CustomCategoryAdapter(SellerTransactionChart.this, R.layout.customspinner_layout, statemetnList, "sellerTrans");
        statementSpinner.setAdapter(customSpinnerCategory);

        statementSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Log.d("TestTag", "selected item: " + statemetnList.get(pos).toString());
                statementtexts.setText(statemetnList.get(pos).toString());
                statementtexts.setVisibility(View.VISIBLE);
                statementarrowimages.setVisibility(View.VISIBLE);
                statementSpinner.setVisibility(View.GONE);
                // Only the first two labels are matched exactly; any other selection falls through
                // to YTD.
                if (statemetnList.get(pos).toString().equals("LAST 6 MONTHS")) {
                    period = "SM";
                    sellerchart();
                } else if (statemetnList.get(pos).toString().equals("LAST YEAR")) {
                    period = "LY";
                    sellerchart();
                } else {
                    period = "YTD"; //year to date
                    sellerchart();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d("TestTag", "parent: " + parent.toString());
            }
        });

        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        // Every edit to the search box, typed or set by voice input, sends a new list request.
        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("TestTag", "sss: " + s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // searchTexts is updated here, but Orders takes the search value from
                // autoCompleteTextView itself.
                searchTexts = s.toString();
                Log.d("TestTag", "eee");
                Orders(type, month, year);
            }
        });

        // Shows the scroll-to-top text once the view is scrolled down; a successful list load
        // hides it again.
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                Log.d("TestTag", "nestedscrollview : " + nestedScrollView.getScrollY());

                if (nestedScrollView.getScrollY() > 0) {
                    topText.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Dispatches every click registered in onCreate by view id; ids without a case are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Switches to the chart view by hiding the list, search and list dropdowns, then
            // requests chart data for the current period.
            case R.id.charttxt:
                dropDownLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.GONE);
                recyclerViewLayout.setVisibility(View.GONE);
                dropDownChartLayout.setVisibility(View.VISIBLE);
                chartLayout.setVisibility(View.VISIBLE);
                chartText.setTextColor(this.getResources().getColor(R.color.fontColor));
                listText.setTextColor(this.getResources().getColor(R.color.light500));
                sellerchart();
                break;

            // Opens the speech recognizer; its result fills the search box, and that triggers a
            // list request through the text watcher.
            case R.id.imgVoice:
                askSpeechInput();
                break;

            case R.id.imgBackArrow:
                AllFunction.hideSoftKeyboard(SellerTransactionChart.this);
                finish();
                break;
            // Switches to the list view and sets a fresh layout manager. No request is sent here,
            // so the list shows whatever the last 1001 reply loaded.
            case R.id.listtxt:
                dropDownLayout.setVisibility(View.VISIBLE);
                searchLayout.setVisibility(View.VISIBLE);
                recyclerViewLayout.setVisibility(View.VISIBLE);
                dropDownChartLayout.setVisibility(View.GONE);
                chartLayout.setVisibility(View.GONE);
                chartText.setTextColor(this.getResources().getColor(R.color.light500));
                listText.setTextColor(this.getResources().getColor(R.color.fontColor));
                recyclerView.setHasFixedSize(true);
                layoutManager = new LinearLayoutManager(SellerTransactionChart.this);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                break;
            // Each dropdown row opens its hidden spinner programmatically; the spinner's listener
            // then hides the spinner again after a pick.
            case R.id.monthlayout:
                monthSpinner.performClick();
                break;
            case R.id.sortlayout:
                spinnerSort.performClick();
                break;
            case R.id.statementlayout:
                statementSpinner.performClick();
                break;
            // Scrolls the nested scroll view back to its top.
            case R.id.toptext:
                nestedScrollView.fullScroll(NestedScrollView.FOCUS_UP);
                break;
            case R.id.yearlayout:
                yearSpinner.performClick();
                break;
            case R.id.filterlayout:
                boolspinfilter = true;
                spinnerFilter.performClick();
                break;
            default:
                break;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        AllFunction.hideSoftKeyboard(SellerTransactionChart.this);
    }
    /**
     * Request code 1 comes from tracking. The tracking screen opens only when the grant is
     * confirmed again by checkSelfPermission; a denial shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(SellerTransactionChart.this,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        Intent i = new Intent(SellerTransactionChart.this, TrackingRefActivity.class);
                        startActivity(i);
                    }
                } else {
                    Toast.makeText(SellerTransactionChart.this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Opens the tracking screen at once when fine location is already granted; otherwise it asks
     * for the permission with code 1 and leaves the rest to onRequestPermissionsResult.
     */
    public void tracking() {
        if (ContextCompat.checkSelfPermission(SellerTransactionChart.this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(SellerTransactionChart.this, Manifest.permission.ACCESS_FINE_LOCATION)) {

                ActivityCompat.requestPermissions(SellerTransactionChart.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            } else {
                ActivityCompat.requestPermissions(SellerTransactionChart.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            }

        } else {
            Intent i = new Intent(SellerTransactionChart.this, TrackingRefActivity.class);
            startActivity(i);
        }

    }

    /**
     * Reads only the speech recognizer's result; a cancelled or empty result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Takes the first recognized phrase, trimmed, and putting it in the search box
                    // fires the text watcher and a list request.
                    autoCompleteTextView.setText(result.get(0).trim());

                }
                break;
            }

        }
    }

    /**
     * Styles the chart, builds one Data item per value from the chart lists and hands them to
     * setData. It runs after each chart reply has filled labelarrlist, colorarrlist,
     * detailsarrlist and possibly offset.
     */
    public void chart() {
        // Draws bars with rounded corners using an 8f radius.
        RoundedHorizontalBarChartRenderer roundedBarChartRenderer = new RoundedHorizontalBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        roundedBarChartRenderer.setmRadius(8f);
        chart.setRenderer(roundedBarChartRenderer);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawBarShadow(false);

        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.setExtraBottomOffset(10f);
        // Shows at most 12 x positions at once and starts the view at x 3, so a longer series can
        // be scrolled horizontally.
        chart.setVisibleXRangeMaximum(12f);
        chart.moveViewToX(3f);
        chart.setHorizontalScrollBarEnabled(true);

        chart.getAxisRight().setEnabled(false);

        chart.getLegend().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(true);

        // Each value j pairs series 0's value with series 1's negated value, for example money in
        // 500 and money out 300 become a bar from 500 down to -300. detailsarrlist needs two
        // series, and labelarrlist needs at least as many labels as each series has values.
        List<Data> data = new ArrayList<>();
        for (int i = 0; i < detailsarrlist.size(); i++) {

            String detailslabel = detailsarrlist.get(i).getLabel();
            // The x position restarts at 0 for every series, so with two series of n values, n
            // positions each get two Data items, each item tagged with its series label.
            float xPosition = 0;
            for (int j = 0; j < detailsarrlist.get(i).getDetailsdata().size(); j++) {
                int details = detailsarrlist.get(i).getDetailsdata().get(j).getValues();
                String label = labelarrlist.get(j).toString();
                // money in goes above the axis, money out below it
                data.add(new Data(xPosition, Float.parseFloat(String.valueOf(detailsarrlist.get(0).getDetailsdata().get(j).getValues())), -Float.parseFloat(String.valueOf(detailsarrlist.get(1).getDetailsdata().get(j).getValues())), label, detailslabel));
                xPosition++;
            }
        }


        // The value formatter set here is replaced by the anonymous one assigned below, which is
        // the one the axis uses.
        IAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(chart);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.grey_20));
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(12);
        xAxis.setValueFormatter(xAxisFormatter);

        // The left axis gets 8 labels, which are not forced, with a granularity of 0.1.
        IAxisValueFormatter yaxisFormatter = new YAxisValueFormatter(chart);
        YAxis left = chart.getAxisLeft();
        left.setTextColor(getResources().getColor(R.color.grey_20));

        left.setLabelCount(8, false);
        // Makes the axis symmetric around zero. For example, an offset of 500 gives a range from
        // -500 to 500, so the money-in and money-out bars share one scale.
        if (offset != null) {
            left.setAxisMinimum(-offset);
            left.setAxisMaximum(offset);
        }
        left.setGranularityEnabled(true);
        left.setGranularity(.1f);
        left.setValueFormatter(yaxisFormatter);

        final List<Data> finalData = data;
        // Clamps the axis value into the data's index range and returns that item's label. For
        // example, with 6 items, 7.6 becomes index 5 and -1 becomes 0. finalData must not be
        // empty.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return finalData.get(Math.min(Math.max((int) value, 0), finalData.size() - 1)).xAxisValue;

            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });


        // Tapping any bar switches to the list view through the list tab's click handler.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.d("TestTag", "ee: " + e.toString() + "   " + h.toString());

                listText.performClick();

            }

            @Override
            public void onNothingSelected() {


            }

        });



        setData(data);

    }


    /**
     * One stacked bar: yFromValue is the first series' value, yToValue is the negated second
     * series' value, xAxisValue is the label shown under it, and type is the series label that
     * selects its colour.
     */
    private class Data {
        final String xAxisValue;
        final float yFromValue;
        final float yToValue;
        final float xValue;
        final String type;

        Data(float xValue, float yFromValue, float yToValue, String xAxisValue, String type) {
            this.xAxisValue = xAxisValue;
            this.yFromValue = yFromValue;
            this.yToValue = yToValue;
            this.xValue = xValue;
            this.type = type;

        }
    }

    /**
     * Turns each Data into a two-value stacked BarEntry. Bars and value texts are coloured by
     * series, and the chart's existing data set is reused when there is one.
     */
    private void setData(List<Data> data) {

        ArrayList<BarEntry> values = new ArrayList<>();

        ArrayList<String> background = new ArrayList<>();
        ArrayList<String> textcoloradd = new ArrayList<>();
        List<Integer> backgroundcolor = new ArrayList<>();

        int DIn = Color.rgb(110, 190, 102);
        int DOut = Color.rgb(211, 74, 88);

        for (int i = 0; i < data.size(); i++) {

            Data val = data.get(i);
            String type = val.type;


            // The stack holds the positive first value and the negative second value, so one bar
            // spans both sides of the zero line.
            BarEntry entry = new BarEntry(val.xValue, new float[]{val.yFromValue, val.yToValue});
            values.add(entry);


            // money_in items take colorarrlist entry 0 and all others take entry 1, so the reply
            // needs at least two colours in a form Color.parseColor accepts. The money-in and
            // money-out icons are tinted to match.
            if (type.equals("money_in")) {
                backgroundcolor.add(Color.parseColor(colorarrlist.get(0).getBackgroundColor()));
                imgmoneyin.setColorFilter(Color.parseColor(colorarrlist.get(0).getBackgroundColor()));

            } else {
                backgroundcolor.add(Color.parseColor(colorarrlist.get(1).getBackgroundColor()));
                imgmoneyout.setColorFilter(Color.parseColor(colorarrlist.get(1).getBackgroundColor()));

            }
        }

        BarDataSet set;

        // On later loads only the entry values are replaced and the data is told it changed, so
        // the bar colours and value text colours set on the first load stay in place.
        if (chart.getData() != null &&
                ((BarData) chart.getData()).getDataSetCount() > 0) {
            set = (BarDataSet) ((BarData) chart.getData()).getDataSetByIndex(0);
            set.setValues(values);


            ((BarData) chart.getData()).notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {


            // The first load builds the data set with two stack colours and one value text colour
            // per entry, a bar width of 0.5, and value labels turned off.
            set = new BarDataSet(values, "Values");
            Log.d("TestTag", "color: " + getColors());
            set.setColors(getColors());
            set.setValueTextColors(backgroundcolor);
            BarData data1 = new BarData(set);
            data1.setValueTextSize(12f);
            data1.setValueFormatter(new ValueFormatter());
            data1.setBarWidth(0.5f);
            data1.setDrawValues(false);
            chart.setData(data1);
            chart.invalidate();
        }
    }

    @Override
    public void onCustomerItemClicked(CustomerDataModel customerDataModel) {


    }

    /**
     * Formats bar values with one decimal place; 12.34 becomes "12.3", and 0.5 becomes ".5"
     * because the integer digits are optional.
     */
    private class ValueFormatter implements IValueFormatter {

        private final DecimalFormat mFormat = new DecimalFormat("######.0");

        ValueFormatter() {
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return mFormat.format(value);
        }
    }


    /**
     * Applies a translation to the view it was requested for, matched by identity. A non-empty
     * placetext means a list entry was translated instead and is matched by its original text.
     */
    @Override
    public void notifyTranslateSuccess(String resultText, TextView resultTextView, String placetext) {

       if(resultTextView != null) {
           if (resultTextView == autoCompleteTextView) {
               autoCompleteTextView.setHint(resultText);
           }
           if (resultTextView == chartText) {
               chartText.setText(resultText);

           }
           if (resultTextView == listText) {
               listText.setText(resultText);

           }
           if (resultTextView == topText) {
               topText.setText(resultText);

           }
           if (resultTextView == tvDisplayingShop) {
               tvDisplayingShop.setText(resultText);

           }

       }

  if(!placetext.equals("")){

      // Replaces the first filter entry, and the shown filter label too if it still reads
      // "FILTER", so the dropdown and header show the translated text.
      if(placetext.equals(filterList.get(0))){
          filterList.set(0,resultText);

          if(filtertext.getText().toString().equals("FILTER")){
              filtertext.setText(resultText);
          }

      }

      // The same for the sort placeholder: the list entry is replaced, and so is the label if it
      // still shows "SORT".
      if(placetext.equals(sortList.get(0))){
          sortList.set(0,resultText);

          if(sortText.getText().toString().equals("SORT")){
              sortText.setText(resultText);
          }

      }
  }
 }

    @Override
    public void notifyTranslateError(String error, Exception e) {

    }

    /**
     * Returns one colour per stack value, the first two entries of Constants.MATERIAL_COLORSS, so
     * that array needs at least two colours.
     */
    private int[] getColors() {

        // have as many colors as stack-values per entry
        int[] colors = new int[2];

        System.arraycopy(Constants.MATERIAL_COLORSS, 0, colors, 0, 2);

        return colors;
    }


    /**
     * Returns six fixed sample records built in code; three of them are identical.
     */
    private List<CustomerDataModel> GetListOfCustomers() {
        List<CustomerDataModel> customerDataModelList = new ArrayList<>();
        CustomerDataModel cu = new CustomerDataModel("", "Alex", "Sample", 3, "08-Feb-2021", "$100.00", "", "5550100000", "+91", "customer@mail.example");
        customerDataModelList.add(cu);
        customerDataModelList.add(new CustomerDataModel("", "Blake", "Sample", 3, "08-Feb-2021", "$100.00", "000001", "5550100000", "+91", "customer@mail.example"));
        customerDataModelList.add(new CustomerDataModel("", "Casey", "Sample", 3, "08-Feb-2021", "$100.00", "000001", "5550100000", "+91", "customer@mail.example"));
        customerDataModelList.add(new CustomerDataModel("", "Drew", "Sample", 3, "08-Feb-2021", "$100.00", "000001", "5550100000", "+91", "customer@mail.example"));
        customerDataModelList.add(new CustomerDataModel("", "Drew", "Sample", 3, "08-Feb-2021", "$100.00", "000001", "5550100000", "+91", "customer@mail.example"));
        customerDataModelList.add(new CustomerDataModel("", "Drew", "Sample", 3, "08-Feb-2021", "$100.00", "000001", "5550100000", "+91", "customer@mail.example"));
        return customerDataModelList;

    }


    /**
     * Starts free-form speech recognition in the device's default language, and the reply comes
     * back to onActivityResult under REQ_CODE_SPEECH_INPUT.
     */
    private void askSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Try supplier name, Location");
        // When no app can handle the recognition intent, the exception is caught and nothing else
        // happens.
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            // speech recognition is not available on this device
        }
    }

    /**
     * Builds and sends the list request as task 1001. The month and year are parsed to integers,
     * and the request carries the current sort code and the search box text.
     */
    public void Orders(String type,String month,String year) {
        try {
            JSONObject params = new JSONObject();

            try {
               // Recorded before sending so a 40102 refresh knows to call Orders again.
               fromApicall = 1001;

                Log.d("TestTag","month" + month + "year : " + year);

                // With both month and year empty, only user_id and type are sent. Otherwise both
                // are parsed with Integer.parseInt, and a parse failure is caught below, so no
                // request is sent.
                if(month.equals("") && year.equals("")){
                    params.put("user_id", Integer.parseInt(uid));
                    params.put("type", type);
                }
                else{
                    params.put("user_id", Integer.parseInt(uid));
                    params.put("type", type);
                    params.put("month", Integer.parseInt(month));
                    params.put("Year", Integer.parseInt(year));
                }


                // sort is sent as a string, empty until ASC or DESC is picked.
                params.put("sort", sort);
                params.put("search", autoCompleteTextView.getText().toString());
                // The JSON parameters go through Utils.aes256Encryption and are wrapped under the
                // single key "data" before posting.
                String encrypted_data = Utils.aes256Encryption(params.toString(), SellerTransactionChart.this);

                JSONObject obj = new JSONObject();
                obj.put("data", encrypted_data);
                Log.d("TestTag", "params: " + params);
                Log.d("TestTag", "obj: " + obj);
                if(autoCompleteTextView.getText().toString().length()==0){
                }


                // Task id 1001 is how notifySuccess recognizes the list reply.
                allFunction.checkMain(obj, "POST", 1001, Constants.sellermoneylist, false, this);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests chart data for the current period as task 1002; the reply fills the chart lists and
     * calls chart.
     */
    public void sellerchart() {
        try {
            JSONObject params = new JSONObject();

            try {
               // Recorded so a token refresh replays this chart request.
               fromApicall = 1002;

                params.put("user_id", Integer.parseInt(uid));
                params.put("period", period);

                String encrypted_data = Utils.aes256Encryption(params.toString(), SellerTransactionChart.this);

                JSONObject obj = new JSONObject();
                obj.put("data", encrypted_data);
                Log.d("TestTag", "params: " + params);
                Log.d("TestTag", "obj: " + obj);
                // Task id 1002 routes the reply to the chart branch of notifySuccess.
                allFunction.checkMain(obj, "POST", 1002, Constants.sellerchart, true, this);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifySuccessPost(String response) {

    }

    /**
     * Routes replies by task id: 1001 loads the list, 1002 loads the chart, and 40102 saves
     * refreshed tokens and repeats the last request.
     */
    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {

        if(int_task_type == 1001){
            try {
                // The list is cleared before status is checked. With status false the list stays
                // empty and the adapter is rebuilt over it.
                transArrayList.clear();
                boolean status = jobj.getBoolean("status");
                if(status) {
                    // Keeps the whole reply so a tapped row can pass it to the detail screen along
                    // with its position.
                    transobj = jobj;
                    JSONArray listordArr = jobj.getJSONArray("list");
                    // Each list item must carry all six keys read below; a missing key throws
                    // JSONException, which ends the loop with the rows read so far, skips setList
                    // and goes to the catch.
                    for (int i = 0; i < listordArr.length(); i++) {
                        JSONObject jsonObject = listordArr.getJSONObject(i);
                        String first_name = jsonObject.getString("first_name");
                        String last_name = jsonObject.getString("last_name");
                        String created_at = jsonObject.getString("created_at");
                        String profile_pic = jsonObject.getString("profile_pic");
                        String order_total = jsonObject.getString("total_amount");
                        String currency_symbol = jsonObject.getString("currency_symbol");

                        // The Gson string is only logged; the row itself comes from the fields
                        // read above.
                        Gson gson = new Gson();
                        String newgson = gson.toJson(listordArr.get(i));
                        Log.d("TestTag", "newgson : " + newgson);

                        CustomerListBean p1;
                        // Each row gets 0 for its count argument, with the created date, total
                        // amount and currency symbol taken from the reply.
                        p1 = new CustomerListBean(first_name, last_name, profile_pic, 0, created_at, order_total, currency_symbol);
                        transArrayList.add(p1);
                    }
                    // The list is rebuilt and the scroll-to-top text hidden; a status of false
                    // rebuilds the adapter over the emptied list.
                    setList();
                    topText.setVisibility(View.GONE);
                } else {
                    setList();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if(int_task_type == 1002){
            try {

                // Cleared first so each chart reply replaces the previous data rather than adding
                // to it.
                labelarrlist.clear();
                colorarrlist.clear();
                detailsarrlist.clear();

                JSONArray labelarr = jobj.getJSONArray("label");
                for (int i = 0; i < labelarr.length(); i++) {
                    String labelstring = labelarr.getString(i);
                    labelarrlist.add(labelstring);
                }
                // One background colour per series; setData uses entry 0 for money_in and entry 1
                // for the other series.
                JSONArray colorarr = jobj.getJSONArray("color");
                for (int i = 0; i < colorarr.length(); i++) {
                    String backgroudcolor = colorarr.getJSONObject(i).getString("backgroundColor");

                    TransactionBean transactionBean1 = new TransactionBean();
                    transactionBean1.setBackgroundColor(backgroudcolor);
                    colorarrlist.add(transactionBean1);
                }

                // Each detail holds a series label and an integer array. The maximum of each array
                // is kept for the axis range, so every data array must be non-empty for
                // Collections.max.
                JSONArray detailsarr = jobj.getJSONArray("detail");
                int maxMoneyIn = 0;
                int maxMoneyOut = 0;
                for (int i = 0; i < detailsarr.length(); i++) {
                    JSONObject jsonObject1 = detailsarr.getJSONObject(i);
                    String label = jsonObject1.getString("label");
                    JSONArray data = jsonObject1.getJSONArray("data");

                    List<Integer> list = new ArrayList<Integer>();
                    ArrayList<TransactionBean.data> datalist = new ArrayList<>();

                    for (int j = 0; j < data.length(); j++) {
                        int values = data.getInt(j);

                        TransactionBean.data transactionBean2 = new TransactionBean.data();
                        transactionBean2.setValues(values);

                        list.add(values);
                        datalist.add(transactionBean2);

                    }

                    TransactionBean transactionBean = new TransactionBean();
                    transactionBean.setLabel(label);
                    transactionBean.setDetailsdata(datalist);
                    // Any label other than money_in counts as money out, so with more than two
                    // series the last non-money_in series sets maxMoneyOut.
                    if (label.equals("money_in")) {
                        maxMoneyIn = Collections.max(list);
                    } else {
                        maxMoneyOut = Collections.max(list);
                    }
                    detailsarrlist.add(transactionBean);
                }

                // the y axis is symmetric around zero, sized by the larger maximum
                if (maxMoneyIn > maxMoneyOut) {
                    offset = Float.parseFloat(String.valueOf(maxMoneyIn));
                } else if (maxMoneyOut > maxMoneyIn) {
                    offset = Float.parseFloat(String.valueOf(maxMoneyOut));
                }

                // Draws the chart from the lists just filled. When the two maxima are equal,
                // offset keeps its previous value, or stays null on the first load.
                chart();
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
        else if(int_task_type == 40102){
            // Refresh reply: the new refresh_token and the id_token, stored as token, are
            // committed. A missing key skips the save but the replay below still runs.
            SharedPreferences.Editor edit1 = preferences.edit();
            try {

                edit1.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit1.putString("token", "" + jobj.getString("id_token"));
                edit1.commit();
            }catch (Exception e){

            }

            // Repeats only the list or chart request recorded in fromApicall, with the current
            // type, month, year and period; a value of 1003 starts no replay.
            if (fromApicall == 1001) {
                Log.d("TestTag","fff");
                Orders(type,month,year);
            }

            if (fromApicall == 1002) {
                sellerchart();
            }

        }

    }

    /**
     * Reacts only to error code 40102, by sending a refresh request as task 40102; other errors
     * are ignored here.
     */
    @Override
    public void notifyError(int errorCode, String error, int task_type) {
        if (errorCode == 40102) {
            JSONObject params = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                // Unlike the other requests, user_id is sent as a string here, together with the
                // stored refresh_token.
                params.put("user_id", "" + uid);
                params.put("refresh_token",preferences.getString("refresh_token",""));

                String encrypted_data = Utils.aes256Encryption(params.toString(), this);

                obj.put("data", encrypted_data);
                Log.v("TestTag", "params: " + encrypted_data);
                Log.v("TestTag", "obj: " + obj);

            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            // Runs even if building the parameters failed, in which case obj may lack the "data"
            // key.
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, this);
        }
    }

    /**
     * Builds a new adapter over the shared transArrayList after each list reply, attaches the row
     * click handler, and updates the count text, which is then sent for translation.
     */
    public void setList() {
        layoutManager = new LinearLayoutManager(SellerTransactionChart.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        transAdapter = new TransactionAdapter(SellerTransactionChart.this, transArrayList);
        recyclerView.setAdapter(transAdapter);
        // Opens the detail screen with the last successful reply and the row position that the
        // adapter passes as a string.
        transAdapter.setOnClickListener(new TransactionAdapter.OnClickListener() {
            @Override
            public void onItemClick(View view, CustomerListBean obj, String position) {

                Intent intent = new Intent(SellerTransactionChart.this, TransactionDetailsActivity.class);
                intent.putExtra("jobj", transobj.toString());
                intent.putExtra("id", position);
                startActivity(intent);

            }
        });

        // The format takes the row count twice; for example, 4 rows fill both placeholders with
        // "4".
        tvDisplayingShop.setText(getResources().getString(R.string.displaytransaction,""+ transArrayList.size(), ""+transArrayList.size()));
        translatorClass.methodTranslate(SellerTransactionChart.this,tvDisplayingShop,"",tvDisplayingShop.getText().toString());

    }
    /**
     * Builds an autocomplete request as task 1003 with type, month and year sent as plain strings,
     * and the search text passed in rather than the text box contents.
     */
    public void autoCompleteShopMap(String searchTexts) {

        JSONObject params = new JSONObject();
        try {
            fromApicall = 1003;
            params.put("user_id", uid);
            params.put("type", "listsellermoney");
            params.put("money_type", type);
            params.put("month", month);
            params.put("year", year);
            params.put("search", searchTexts);


            String encrypted_data = Utils.aes256Encryption(params.toString(), this);

            JSONObject obj = new JSONObject();
            obj.put("data", encrypted_data);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1003, Constants.searchAutoCompleteUrl, false, this);

        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);

        }

    }

}
