/*
 * Shows the user's orders in a paged RecyclerView. The user can switch between a recent and an all
 * view, filter by month and year spinners, search by typed text or a picked date, and open
 * tracking for an order. Each filter change that sends a request first resets the paging fields
 * and then calls Orders, which encrypts its body and sends it through AllFunction. Replies come
 * back to notifySuccess or notifyError, keyed by task type 1001, 1002 or 40102. The click
 * handlers, the scroll listener and the reply handlers share state such as page, isLastPage,
 * TOTAL_LIST_ITEMS, searchTexts, month and year. Tapping an order checks location settings, then
 * the fine location permission, before TrackingRefActivity opens.
 */
package com.daltavia.dashboard;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.daltavia.R;
import com.daltavia.adapter.ParentItemAdapter;
import com.daltavia.adapter.SellerViewOrderParentAdapter;
import com.daltavia.adapter.spinner.CustomSpinnerStringAdapter;
import com.daltavia.adapter.spinner.CustomSpinnerclothAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.CustomSpinner;
import com.daltavia.common.CustomSpinnerCloth;
import com.daltavia.common.PaginationScrollListener;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.ChildItemBean;
import com.daltavia.model.MySizePojo;
import com.daltavia.model.ParentItemBean;
import com.daltavia.model.SellerViewOrderBean;
import com.daltavia.model.ShopListBean;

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
 * Acts as its own click listener, row listener, network callback and translation callback, so
 * replies from AllFunction and TranslatorClass land in the methods below rather than in separate
 * listener objects.
 */
public class OrderActivity extends AppCompatActivity implements View.OnClickListener,
        SellerViewOrderParentAdapter.MyRecyclerItemClickListener, VolleyCallback, TranslatorCallBack {

    RecyclerView parentRecyclerViewItem;
    /**
     * These spinners, labels and layouts are static, so they are shared by every instance of this
     * activity; onDestroy clears them only when they still belong to this instance's window.
     */
    public static CustomSpinnerCloth yearSpinner;
    public static CustomSpinner monthSpinner;
    public static TextView monthText;
    public static TextView topText;
    public static ImageView monthArroeImage;
    public static TextView yearText;
    public static ImageView yearArrowImage;
    TextView recentText;
    TextView allText;
    public static LinearLayout monthLayout;
    public static LinearLayout yearLayout;
    LinearLayout dropDownLayout;
    ImageView backImage;
    TextView profileTitle;
    ImageView calendarImage;
    Calendar myCalendar;
    TextView listText;
    GifImageView idPBLoading;
    AllFunction allFunction;
    SellerViewOrderParentAdapter sellerViewOrderParentAdapter;
    ParentItemAdapter parentItemAdapter;
    AutoCompleteTextView autoCompleteTextView;


    MySizePojo sizePojo1 = new MySizePojo("1", "MONTH");
    MySizePojo sizePojo2 = new MySizePojo("1", "MONTH");
    MySizePojo sizePojo3 = new MySizePojo("1", "MONTH");
    MySizePojo sizePojo4 = new MySizePojo("1", "MONTH");
    MySizePojo sizePojo5 = new MySizePojo("1", "MONTH");
    MySizePojo sizePojo6 = new MySizePojo("1", "MONTH");
    MySizePojo sizePojo7 = new MySizePojo("1", "MONTH");
    MySizePojo sizePojo8 = new MySizePojo("1", "MONTH");
    MySizePojo sizePojo9 = new MySizePojo("1", "MONTH");
    MySizePojo sizePojo10 = new MySizePojo("1", "MONTH");
    MySizePojo sizePojo11 = new MySizePojo("1", "MONTH");
    MySizePojo sizePojo12 = new MySizePojo("1", "MONTH");
    MySizePojo sizePojo13 = new MySizePojo("1", "MONTH");
    /**
     * Index 0 is the placeholder, so each month's index equals its number: index 3 is March, which
     * the month listener turns into "03".
     */
    String[] monthName = {"MONTH", "January", "February",
            "March", "April", "May", "June", "July", "August", "September",
            "October", "November", "December"};
    List<String> plantsList = new ArrayList<>(Arrays.asList(monthName));
    /**
     * Filled in onCreate with the placeholder YEAR followed by the years built from thisYear.
     */
    ArrayList<String> yearsList = new ArrayList<>();
    ArrayAdapter<String> adapter;
    /**
     * Read once from the device calendar when the activity object is created; it is the upper end
     * of yearsList.
     */
    int thisYear = Calendar.getInstance().get(Calendar.YEAR);
    List<ParentItemBean> itemList = new ArrayList<>();
    LinearLayoutManager layoutManager;
    TranslatorClass translatorClass;
    List<SellerViewOrderBean> newList = new ArrayList<>();
    /**
     * Task type of the last request built, 1001 for the order list or 1002 for autocomplete; after
     * a token refresh, only a 1001 request is sent again.
     */
    int fromApicall = 0;
    private String firstname = "";
    private String lastName = "";
    private String uid = "";
    /**
     * Holds the order rows of every page loaded so far for the current filter; tracking reads the
     * tapped row from it by position, and each page-one request empties it.
     */
    private ArrayList<SellerViewOrderBean> ParentList = new ArrayList<>();
    /**
     * Either recent or all; it chooses the request body in Orders and the footer text in
     * notifySuccess and setList.
     */
    String listtype = "recent";
    /**
     * month is a two-digit string such as "03", and year is the chosen spinner entry, which can be
     * the placeholder "YEAR"; both start empty, which Orders treats as no month or year filter.
     */
    String month = "";
    String year = "";
    /**
     * Month and year captured when page one was requested; later pages and the replay after a
     * token refresh reuse them, so all pages of one list share the same filter.
     */
    private String pageMonth = "";
    private String pageYear = "";
    /**
     * Sent as the search key with each order request; it is set by typing or by a picked date, and
     * emptied by the tab and spinner handlers.
     */
    String searchTexts = "";
    ArrayList<ShopListBean> autoList = new ArrayList<>();
    ArrayList<String> autoListName = new ArrayList<>();
    public static SharedPreferences preferences;
    private static final int PAGE_START = 0;
    /**
     * page is the one-based page number sent to the server, limit is the number of rows per page,
     * and position is the row last tapped for tracking.
     */
    int page = 1, limit = 10, position = 0;
    /**
     * TOTAL_LIST_ITEMS is the server's total row count for the current filter; it is reset to zero
     * before each page-one request and compared with ParentList's size to decide when paging ends.
     */
    int TOTAL_LIST_ITEMS, listSize = 0, totalSize = 0;
    /**
     * Read by the scroll listener: isLoading holds back a new page while one is pending, and
     * isLastPage stops requests once the list is complete.
     */
    private boolean isLoading = false;
    private int currentPage = PAGE_START;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 10;
    NestedScrollView nestedScrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // uid is read once here; Orders parses it to an int, and an empty or non-numeric value
        // makes that parse throw inside Orders' try, so no request goes out.
        preferences = getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        translatorClass = new TranslatorClass(this);
        uid = preferences.getString("uid", "");
        parentRecyclerViewItem = findViewById(R.id.parent_recyclerview);
        yearSpinner = findViewById(R.id.spinneryear);
        monthSpinner = findViewById(R.id.spinnermonth);
        monthText = findViewById(R.id.monthtext);
        topText = findViewById(R.id.toptext);
        monthArroeImage = findViewById(R.id.montharrowimage);
        yearText = findViewById(R.id.yeartext);
        yearArrowImage = findViewById(R.id.yeararrowimage);
        recentText = findViewById(R.id.recenttext);
        allText = findViewById(R.id.alltext);
        listText = findViewById(R.id.listtext);
        monthLayout = findViewById(R.id.monthlayout);
        yearLayout = findViewById(R.id.yearlayout);
        dropDownLayout = findViewById(R.id.dropdownlayout);
        autoCompleteTextView = findViewById(R.id.search_text);
        backImage = findViewById(R.id.imgBackArrow);
        calendarImage = findViewById(R.id.calendarimg);
        idPBLoading = findViewById(R.id.idPBLoading);
        profileTitle = findViewById(R.id.profileTitle);
        allFunction = new AllFunction(this);
        // Texts are set from resources first so that each translate call below has a source
        // string; the translated text comes back through notifyTranslateSuccess, matched to its
        // view.
        recentText.setText(getResources().getString(R.string.recent));
        allText.setText(getResources().getString(R.string.all));
        profileTitle.setText(getResources().getString(R.string.order));
        autoCompleteTextView.setHint(getResources().getString(R.string.search));
        topText.setText(getResources().getString(R.string.top));
        translatorClass.methodTranslate(OrderActivity.this, recentText, "", recentText.getText().toString());
        translatorClass.methodTranslate(OrderActivity.this, allText, "", allText.getText().toString());
        translatorClass.methodTranslate(OrderActivity.this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(OrderActivity.this, autoCompleteTextView, "", autoCompleteTextView.getHint().toString());
        translatorClass.methodTranslate(OrderActivity.this, topText, "", topText.getText().toString());
        // All these views route their taps to onClick in this class, which switches on the view
        // id.
        calendarImage.setOnClickListener(this);
        backImage.setOnClickListener(this);
        recentText.setOnClickListener(this);
        allText.setOnClickListener(this);
        monthLayout.setOnClickListener(this);
        topText.setOnClickListener(this);
        yearLayout.setOnClickListener(this);
        myCalendar = Calendar.getInstance();

        // Builds the placeholder plus eleven years in ascending order: with a current year Y the
        // list is YEAR, Y-10, and so on up to Y, twelve entries in all.
        yearsList.add("YEAR");
        Log.d("TestTag", "thisYear: " + thisYear);
        for (int i = thisYear - 10; i <= thisYear; i++) {
            yearsList.add("" + Integer.toString(i));
        }
        new LinearLayoutManager(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(OrderActivity.this, R.layout.spinner_item, plantsList) {
            @Override
            public boolean isEnabled(int position) {
                return position != 0;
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
        // The month spinner shows plantsList in order, so the position given to the listener
        // indexes straight into plantsList.
        CustomSpinnerStringAdapter monthAdapter = new CustomSpinnerStringAdapter(this, R.layout.customspinner_layout, plantsList, "monthList");

        monthSpinner.setAdapter(monthAdapter);
        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("TestTag", "selected item: " + plantsList.get(position).toString());
                monthText.setText(plantsList.get(position).toString());
                monthText.setVisibility(View.VISIBLE);
                monthArroeImage.setVisibility(View.VISIBLE);
                monthSpinner.setVisibility(View.GONE);

                // Mapping by name: position 3, March, sets month to "03"; choosing the placeholder
                // MONTH leaves the month field as it was.
                if (plantsList.get(position).toString().equals("January")) {
                    month = "01";
                } else if (plantsList.get(position).toString().equals("February")) {
                    month = "02";
                } else if (plantsList.get(position).toString().equals("March")) {
                    month = "03";
                } else if (plantsList.get(position).toString().equals("April")) {
                    month = "04";
                } else if (plantsList.get(position).toString().equals("May")) {
                    month = "05";
                } else if (plantsList.get(position).toString().equals("June")) {
                    month = "06";
                } else if (plantsList.get(position).toString().equals("July")) {
                    month = "07";
                } else if (plantsList.get(position).toString().equals("August")) {
                    month = "08";
                } else if (plantsList.get(position).toString().equals("September")) {
                    month = "09";
                } else if (plantsList.get(position).toString().equals("October")) {
                    month = "10";
                } else if (plantsList.get(position).toString().equals("November")) {
                    month = "11";
                } else if (plantsList.get(position).toString().equals("December")) {
                    month = "12";
                }
                if (!plantsList.get(position).toString().equals("MONTH")) {
                    // year holds "YEAR" when the placeholder was the last year chosen; the user is
                    // then asked to pick a year and no request is sent.
                    if (year.equals("YEAR")) {
                        Toast.makeText(OrderActivity.this, getResources().getString(R.string.plsselectyear), Toast.LENGTH_SHORT).show();
                    } else {
                        // Resets paging so that Orders clears the list and starts again at page
                        // one; the search text is dropped, so only the spinner filter applies.
                        page = 1;
                        isLastPage = false;
                        TOTAL_LIST_ITEMS = 0;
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
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(OrderActivity.this, R.layout.spinner_item, yearsList) {
            @Override
            public boolean isEnabled(int position) {
                // Disable the first item from Spinner
                // First item will be use for hint
                return position != 0;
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
        CustomSpinnerclothAdapter yearAdapter = new CustomSpinnerclothAdapter(this, R.layout.customspinnercloth_layout, yearsList, "yearsList");

        yearSpinner.setAdapter(yearAdapter);
        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("TestTag", "selected item: " + yearsList.get(position).toString());
                yearText.setText(yearsList.get(position).toString());
                yearText.setVisibility(View.VISIBLE);
                yearArrowImage.setVisibility(View.VISIBLE);
                yearSpinner.setVisibility(View.GONE);

                // year takes the chosen entry even when it is the placeholder, which is the value
                // the month listener tests for.
                year = yearsList.get(position).toString();
                if (!yearsList.get(position).toString().equals("YEAR")) {
                    // The month side is checked through the label text, not the month field, so a
                    // month counts as unset while the label shows MONTH.
                    if (monthText.getText().toString().equals("MONTH")) {
                        Toast.makeText(OrderActivity.this, getResources().getString(R.string.plsselectmonth), Toast.LENGTH_SHORT).show();
                    } else {
                        page = 1;
                        isLastPage = false;
                        TOTAL_LIST_ITEMS = 0;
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

        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
            }
        });
        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sss, int start, int before, int count) {
                Log.d("TestTag", "sss: " + sss.toString());
                // Each non-empty change of the text resets to page one and sends a new request,
                // one per keystroke; an empty text sends nothing, so the tab handlers can clear
                // the box without an extra request.
                searchTexts = sss.toString();
                if (searchTexts.length() != 0) {
                    page = 1;
                    isLastPage = false;
                    TOTAL_LIST_ITEMS = 0;
                    Orders(listtype, month, year);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sss, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        // setList must run before Orders, because Orders on page one clears
        // sellerViewOrderParentAdapter, which setList creates; the first load is the recent list
        // with no month, year or search.
        page = 1;
        isLastPage = false;
        TOTAL_LIST_ITEMS = 0;
        setList(ParentList);
        Orders(listtype, "", "");

    }

    private List<ParentItemBean> ParentItemList(int datasize) {
        itemList = new ArrayList<>();
        itemList.clear();
        if (datasize == 1) {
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
            ParentItemBean item1 = new ParentItemBean("09-Jan-2021", getResources().getString(R.string.delivered), ChildItemLists());
            itemList.add(item1);
        }
        return itemList;
    }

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

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.recenttext:
                // Clearing the box fires the text watcher with empty text, which sends nothing, so
                // only the Orders call below runs.
                autoCompleteTextView.setText("");
                dropDownLayout.setVisibility(View.GONE);
                recentText.setTextColor(getResources().getColor(R.color.fontColor));
                allText.setTextColor(getResources().getColor(R.color.light500));
                // Both spinners and labels go back to their placeholders and the filter fields are
                // emptied, so the recent list is fetched without month, year or search.
                monthSpinner.setSelection(0);
                monthText.setText("MONTH");
                yearSpinner.setSelection(0);
                yearText.setText("YEAR");

                listtype = "recent";
                month = "";
                year = "";
                page = 1;
                searchTexts = "";
                isLastPage = false;
                TOTAL_LIST_ITEMS = 0;
                Orders(listtype, month, year);

                break;

            case R.id.alltext:
                autoCompleteTextView.setText("");
                // The all tab shows the month and year dropdowns and keeps the current month and
                // year fields, so a month and year chosen earlier still apply to this request.
                dropDownLayout.setVisibility(View.VISIBLE);
                recentText.setTextColor(getResources().getColor(R.color.light500));
                allText.setTextColor(getResources().getColor(R.color.fontColor));
                listtype = "all";
                page = 1;
                searchTexts = "";
                isLastPage = false;
                TOTAL_LIST_ITEMS = 0;
                Orders(listtype, month, year);
                break;
            case R.id.monthlayout:

                // Tapping the label area opens the hidden spinner's dropdown; the spinner's
                // listener hides it again after a choice.
                monthSpinner.performClick();
                break;

            case R.id.yearlayout:

                yearSpinner.performClick();
                break;

            case R.id.imgBackArrow:
                // The keyboard is hidden before finishing, so it does not stay open over the
                // previous screen.
                AllFunction.hideSoftKeyboard(this);
                finish();
                break;


            case R.id.calendarimg:
                // Opens the picker at the date last picked, or at the current date on first use,
                // because myCalendar starts from Calendar.getInstance and onDateSet writes the
                // chosen date back into it.
                DatePickerDialog dp= new DatePickerDialog(OrderActivity.this, R.style.DialogThemes, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),myCalendar.get(Calendar.DAY_OF_MONTH));
                dp.show();
                break;
        }
    }

    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year1, int monthOfYear,
                              int dayOfMonth) {
            // Storing the picked date here is what makes the next dialog open on it.
            myCalendar.set(Calendar.YEAR, year1);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            getMonth(monthOfYear);
            // dates is only logged; the request uses searchTexts, which is built further down in a
            // different format.
            String dates = dayOfMonth + "-" + getMonth(monthOfYear).substring(0, 3) + "-" + year1;
            Log.d("TestTag", "date : " + dates);
            String date;
            // Pads the day to two digits: day 5 becomes "05", while day 15 stays "15".
            if(String.valueOf(dayOfMonth).length()==1){
                date="0"+dayOfMonth;
            }
            else {
                date=""+dayOfMonth;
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
            // The picked date is sent as the search text
            searchTexts=year1+"-"+month+"-"+date;
            page = 1;
            isLastPage = false;
            TOTAL_LIST_ITEMS = 0;
            // Month and year are passed empty, so this request filters by the date text alone, and
            // pageMonth and pageYear become empty for its later pages.
            Orders(listtype, "", "");
        }
    };


    @Override
    public void onBackPressed() {
        // The keyboard is hidden after the default back handling has run.
        super.onBackPressed();
        AllFunction.hideSoftKeyboard(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static views are shared by every instance; they are cleared only while topText is
        // still in this window's view tree, so a newer OrderActivity that has already replaced
        // them keeps its own.
        if (topText != null && topText.getRootView() == getWindow().getDecorView()) {
            yearSpinner = null;
            monthSpinner = null;
            monthText = null;
            topText = null;
            monthArroeImage = null;
            yearText = null;
            yearArrowImage = null;
            monthLayout = null;
            yearLayout = null;
        }
    }

    @Override
    public void onItemClicked(int pos, View view, String reference) {
        // Stores the tapped row for the tracking launch, then starts the chain of settings check,
        // permission check and launch.
        position = pos;
        checkSettingLocation();

    }

    @Override
    public void OnTopClick(int pos) {
        // Uses the layout manager created in setList to jump to the first row.
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 matches the request made in tracking; on a grant, the row stored in position
        // supplies the reference and id for TrackingRefActivity.
        switch (requestCode) {
            case 1:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // The permission is checked again before the tracking screen is launched.
                    if (ContextCompat.checkSelfPermission(OrderActivity.this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        Intent i = new Intent(OrderActivity.this, TrackingRefActivity.class);
                        i.putExtra("orderref", ParentList.get(position).getOrder_reference());
                        i.putExtra("orderid", ParentList.get(position).getOrder_id());
                        startActivity(i);
                    }


                } else {
                    Toast.makeText(OrderActivity.this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }

    /**
     * Asks Play services whether the device location settings meet a high-accuracy request; the
     * request is used only for this check and no updates are subscribed. If the check passes,
     * tracking runs at once. RESOLUTION_REQUIRED shows the system dialog with request code 101,
     * which is answered in onActivityResult. Any other status code ends the flow with no message.
     */
    private void checkSettingLocation() {
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10);
        mLocationRequest.setSmallestDisplacement(10);
        mLocationRequest.setFastestInterval(10);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(OrderActivity.this).checkLocationSettings(builder.build());
        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(@NonNull Task<LocationSettingsResponse> task) {
                try {
                    // getResult throws ApiException when the settings are not met, which moves
                    // control to the catch block instead of calling tracking.
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                    tracking();
                } catch (ApiException exception) {
                    switch (exception.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Location settings are not satisfied. But could be fixed by showing the user
                            // a dialog.
                            try {
                                // Cast to a resolvable exception.
                                ResolvableApiException resolvable = (ResolvableApiException) exception;
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult().
                                resolvable.startResolutionForResult(OrderActivity.this, 101);
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            } catch (ClassCastException e) {
                                // Ignore the error.
                            }
                            break;
                    }
                }

            }
        });
    }

    public void tracking() {
        // Both branches ask for the same permission with code 1, and the answer arrives in
        // onRequestPermissionsResult; when the permission is already held, the tracking screen
        // opens at once with the reference and id of the row in position.
        if (ContextCompat.checkSelfPermission(OrderActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(OrderActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                ActivityCompat.requestPermissions(OrderActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);

            } else {

                ActivityCompat.requestPermissions(OrderActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            }
        } else {
            Intent i = new Intent(OrderActivity.this, TrackingRefActivity.class);
            i.putExtra("orderref", ParentList.get(position).getOrder_reference());
            i.putExtra("orderid", ParentList.get(position).getOrder_id());
            startActivity(i);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final LocationSettingsStates states = LocationSettingsStates.fromIntent(data);
        switch (requestCode) {
            case 101:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        tracking();
                        break;
                }
                break;
        }
    }

    /**
     * Sends one page of the order list for the given type and filter. On page one it records month
     * and year for later pages and empties both the adapter and ParentList, so callers reset page,
     * isLastPage and TOTAL_LIST_ITEMS before calling. The reply is handled as task type 1001.
     */
    public void Orders(String type, String month, String year) {
        if (page == 1) {
            pageMonth = month;
            pageYear = year;
            sellerViewOrderParentAdapter.clear();
            sellerViewOrderParentAdapter.notifyDataSetChanged();
            ParentList.clear();

        }

        JSONObject params2 = new JSONObject();
        JSONObject paginatObj = new JSONObject();
        JSONArray paginatArray = new JSONArray();
        try {
            // Set before sending, so that a 40102 refresh reply knows to repeat this order
            // request.
            fromApicall = 1001;
            params2.put("search", searchTexts);
            if (type.equals("recent")) {
                params2.put("user_type", 1);
                params2.put("user_id", Integer.parseInt(uid));
                params2.put("type", type);
                // Month and Year are added when either is non-empty; for a date search both are
                // empty and the keys are left out.
                if (!month.equals("") || !year.equals("")) {
                    params2.put("month", month);
                    params2.put("Year", year);
                }
            } else if (type.equals("all")) {
                // The all branch follows the same rule: when both are empty the filter keys are
                // left out, otherwise both are sent, even if one of them is empty.
                if ((month.equals("")) && (year.equals(""))) {
                    params2.put("user_type", 1);
                    params2.put("user_id", Integer.parseInt(uid));
                    params2.put("type", type);
                } else {
                    params2.put("user_type", 1);
                    params2.put("user_id", Integer.parseInt(uid));
                    params2.put("type", type);
                    params2.put("month", month);
                    params2.put("Year", year);
                }
            }
            // page and limit go in a paginate object, with page counting from 1 as set by the
            // callers.
            paginatObj.put("page", page);
            paginatObj.put("limit", limit);
            paginatArray.put(paginatObj);
            params2.put("paginate", paginatObj);
            // The JSON text is encrypted with Utils.aes256Encryption and wrapped as the single
            // data field of the object that is sent.
            String params = Utils.aes256Encryption(params2.toString(), OrderActivity.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1001, Constants.listOrder, false, this);
        } catch (Exception e) {
            // Any failure while building the body, including a uid that is not a number, hides the
            // loading dialog and sends nothing.
            allFunction.hideGifDialog();
            e.printStackTrace();
        }
    }

    /**
     * Requests matching orders for the search box with type listorder; unlike Orders, this request
     * sends uid as a string and has no paging. The reply, task type 1002, fills the autocomplete
     * list in notifySuccess.
     */
    public void autoCompleteShopMap(String searchText) {
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1002;
            params2.put("user_id", uid);
            params2.put("type", "listorder");
            params2.put("user_type", 1);
            params2.put("search", searchText);
            String params = Utils.aes256Encryption(params2.toString(), OrderActivity.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1002, Constants.searchAutoCompleteUrl, false, this);
        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }
    }

    @Override
    public void notifySuccessPost(String output) {

    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        Log.d("TestTag", "jobjrecentorder : " + jobj);
        // Replies are routed by task type: 1001 is a page of orders, 1002 is autocomplete matches,
        // and 40102 is new tokens.
        if (int_task_type == 1001) {
            try {
                idPBLoading.setVisibility(View.GONE);
                // A later page first drops the loading footer added after the previous page and
                // releases isLoading; page one clears the adapter and ParentList again before rows
                // are added.
                if (page != 1) {
                    sellerViewOrderParentAdapter.removeLoadingFooter();
                    isLoading = false;
                } else {
                    sellerViewOrderParentAdapter.clear();
                    sellerViewOrderParentAdapter.notifyDataSetChanged();
                    ParentList.clear();
                }
                ArrayList<SellerViewOrderBean> arrayList = new ArrayList<>();
                // Without a total key the previous value stays, which is zero after any reset done
                // before a page-one request.
                if (jobj.has("total")) {
                    TOTAL_LIST_ITEMS = jobj.getInt("total");
                }

                // A missing key or a wrong type in any order throws JSONException, which leaves
                // the loop and skips the rest of this branch.
                JSONArray listordArr = jobj.getJSONArray("listorders");

                for (int i = 0; i < listordArr.length(); i++) {
                    JSONObject jsonObject = listordArr.getJSONObject(i);
                    // order_id, shop_id and status_id are read as ints and stored as strings.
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
                    // Each image entry of an order becomes one child item, which keeps its item id
                    // and image value.
                    for (int j = 0; j < ordimgArr.length(); j++) {
                        JSONObject jsonObject1 = ordimgArr.getJSONObject(j);
                        String shop_items_id = String.valueOf(jsonObject1.getInt("shop_items_id"));
                        String shop_item_image = jsonObject1.getString("shop_item_image");
                        SellerViewOrderBean.orderimage sellerchild =
                                new SellerViewOrderBean.orderimage(shop_items_id, shop_item_image);
                        childList.add(sellerchild);
                    }
                    Log.d("TestTag", "ordimgArr : " + childList.size());
                    SellerViewOrderBean sellerparent = new SellerViewOrderBean(orderid, shop_id, order_reference,
                            order_reference, order_status, orderdate, status_id, status_name, childList);
                    Log.d("TestTag", "listordArr : " + new Gson().toJson(sellerparent));
                    ParentList.add(sellerparent);
                    arrayList.add(sellerparent);
                    Log.d("TestTag", "parentsize : " + ParentList.size() + " " + TOTAL_LIST_ITEMS + " " + arrayList.size());
                }

                // Only this page's rows are handed to the adapter, along with the total as text,
                // while ParentList holds the rows of all pages.
                sellerViewOrderParentAdapter.addAll(arrayList, String.valueOf(TOTAL_LIST_ITEMS));
                // This is the paging stop rule. With total 23 and limit 10, pages 1 and 2 leave 10
                // and then 20 rows, so a footer is added each time. Page 3 brings the count to 23,
                // which sets isLastPage and stops the scroll listener. A page with no rows also
                // ends paging.
                if (ParentList.size() < TOTAL_LIST_ITEMS && listordArr.length() > 0) {
                    sellerViewOrderParentAdapter.addLoadingFooter();
                } else {
                    isLastPage = true;
                }
                // For recent, the footer shows how many rows are loaded so far, for example 10
                // after one page of 10, and the text is then sent for translation.
                if (listtype.equals("recent")) {
                    listText.setText("Displaying " + ParentList.size() + " most recent orders");
                    translatorClass.methodTranslate(OrderActivity.this, listText, "", listText.getText().toString());
                } else {
                    listText.setText(getResources().getString(R.string.display_all));
                    translatorClass.methodTranslate(OrderActivity.this, listText, "", listText.getText().toString());
                }


                Log.d("TestTag", "ParentList : " + new Gson().toJson(ParentList));
                // topText is null-checked because onDestroy can clear this static before a late
                // reply arrives.
                if (topText != null) topText.setVisibility(View.GONE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (int_task_type == 1002) {
            Log.d("TestTag", "jobj 1002: " + jobj);
            try {
                // Both lists are emptied first so that each reply replaces the dropdown;
                // autoListName holds the formatted creation dates shown, and autoList holds the
                // matching orders at the same indices.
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
                    // created_at is read with the pattern yyyy-MM-dd'T'HH:mm:ss.SSS and shown as
                    // dd-MMM-yyyy; if parsing fails, date stays null, format then throws, and the
                    // outer catch only logs it, so no new adapter is set.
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

                adapter = new ArrayAdapter<>(OrderActivity.this, R.layout.autocomplete_layout, autoListName);

                // A threshold of 0, an explicit filter with the current text and showDropDown
                // together open the list at once for what is already typed.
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
                } catch (Exception ee) {

                }
            }
        } else if (int_task_type == 40102) {
            Log.d("TestTag", "tttjobjeres: " + jobj);
            SharedPreferences.Editor edit = preferences.edit();
            try {
                // Both tokens are read before either is written, so a reply missing either key
                // stores nothing; the replay below still runs.
                String refreshtoken = "" + jobj.getString("refresh_token");
                String token = "" + jobj.getString("id_token");
                edit.putString("refresh_token", refreshtoken);
                edit.putString("token", token);
                edit.commit();
            } catch (Exception e) {

            }
            // The refreshed tokens are committed synchronously before the order request is issued
            // again with the same listtype and the month and year of page one.
            if (fromApicall == 1001) {
                Orders(listtype, pageMonth, pageYear);
            }
        }
    }

    @Override
    public void notifyError(int error, String errors, int int_task_type) {
        // Error 40102 triggers a refresh call whose reply arrives in notifySuccess as task type
        // 40102. Other errors only matter for a later page of the order list.
        if (error == 40102) {
            // The refresh body carries uid and the stored refresh token, encrypted the same way as
            // other requests; if building it fails, the request is still sent with whatever obj
            // holds.
            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                params2.put("user_id", "" + uid);
                params2.put("refresh_token", preferences.getString("refresh_token", ""));
                String params = Utils.aes256Encryption(params2.toString(), OrderActivity.this);
                obj.put("data", params);
                Log.v("TestTag", "params2: " + params2.names());
                Log.v("TestTag", "params: " + params);
                Log.v("TestTag", "obj: " + obj);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, this);
        } else if (int_task_type == 1001 && page != 1) {
            // the next scroll requests the failed page again
            isLoading = false;
            // Undoes the increment made in loadMoreItems: if page 3 fails, page goes back to 2 and
            // the next load asks for page 3 again.
            page -= 1;
        }
    }

    /**
     * Called once from onCreate with ParentList. It creates the layout manager that OnTopClick
     * uses and the adapter that Orders and notifySuccess fill, and it attaches the scroll listener
     * that asks for more pages.
     */
    public void setList(ArrayList<SellerViewOrderBean> arrayList) {
        Log.d("TestTag", "arrayList : " + new Gson().toJson(arrayList));
        layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        sellerViewOrderParentAdapter = new SellerViewOrderParentAdapter(arrayList, OrderActivity.this, "Order");
        sellerViewOrderParentAdapter.setMyRecyclerItemClickListener(this);
        parentRecyclerViewItem.setNestedScrollingEnabled(false);
        parentRecyclerViewItem.setLayoutManager(layoutManager);
        parentRecyclerViewItem.setAdapter(sellerViewOrderParentAdapter);
        if (listtype.equals("recent")) {
            listText.setText("Displaying " + ParentList.size() + " most recent orders");
            translatorClass.methodTranslate(OrderActivity.this, listText, "", listText.getText().toString());
        } else {
            listText.setText(getResources().getString(R.string.display_all));
            translatorClass.methodTranslate(OrderActivity.this, listText, "", listText.getText().toString());
        }

        parentRecyclerViewItem.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before sending, so the listener asks for no other page until
                // notifySuccess or notifyError releases it; page advances by one and the filter
                // captured on page one is reused.
                isLoading = true;
                currentPage += 10;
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

    /**
     * Takes a zero-based month and returns its English name whatever the device locale; for
     * example 2 gives March, which the date listener maps to "03".
     */
    public String getMonth(int month) {
        return new DateFormatSymbols(Locale.ENGLISH).getMonths()[month];
    }

    @Override
    public void notifyTranslateSuccess(String result, TextView value, String type) {
        if (value != null) {
            if (value == recentText) {
                recentText.setText(result);
            }
            if (value == allText) {
                allText.setText(result);
            }
            if (value == profileTitle) {
                profileTitle.setText(result);
            }
            if (value == listText) {
                listText.setText(result);
            }
            if (value == autoCompleteTextView) {
                autoCompleteTextView.setHint(result);
            }
            if (value == topText) {
                topText.setText(result);
            }
        }
    }

    @Override
    public void notifyTranslateError(String result, Exception e) {

    }
}
