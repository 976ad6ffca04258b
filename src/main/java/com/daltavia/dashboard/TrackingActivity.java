/*
 * Shows the signed-in user's orders as a paged list and opens a tracking screen for a tapped
 * order. Every filter change (Recent/All tab, month and year spinners, the date picker, or typing
 * in the search box) resets `page` to 1 and calls `Orders`. `Orders` reads the shared fields
 * `listtype`, `month`, `year`, `searchTexts` and `page`, encrypts a JSON body and posts it through
 * `AllFunction.checkMain` with task tag 1001. The reply comes back to `notifySuccess`, which fills
 * `ParentList` and the adapter and sets the paging flags read by the scroll listener from
 * `setList`; error code 40102 starts a token refresh, and the list request is then repeated.
 * Tapping an order passes through a location settings check and a permission request before
 * `TrackingRefActivity` starts.
 */
package com.daltavia.dashboard;

import android.Manifest;
import android.app.DatePickerDialog;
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
import com.daltavia.adapter.ParentItemTrackingAdapter;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class TrackingActivity extends AppCompatActivity implements View.OnClickListener, VolleyCallback,
    SellerViewOrderParentAdapter.MyRecyclerItemClickListener, TranslatorCallBack {


    /**
     * Starting value for `currentPage`, which moves in steps of 10 as pages load and steps back
     * when a page request fails.
     */
    private static final int PAGE_START = 0;
    AllFunction allFunction;
    GifImageView idPBLoading;
    /**
     * The static view fields are written in `onCreate` and reset to null in `onDestroy`, but only
     * while they still belong to this instance's window.
     */
    public static TextView yearText;
    public static ImageView yearArrowImage;
    public static TextView monthText;
    SellerViewOrderParentAdapter sellerViewOrderParentAdapter;
    LinearLayoutManager linearLayoutManager;
    public static TextView topText;
    public static TextView profileTitle;

    TranslatorClass translatorClass;
    public static CustomSpinner monthSpinner;
    public static ImageView monthArroeImage;
    MySizePojo monthSizePojo1 = new MySizePojo("1", "MONTH");
    MySizePojo monthSizePojo2 = new MySizePojo("1", "MONTH");
    MySizePojo monthSizePojo3 = new MySizePojo("1", "MONTH");
    MySizePojo monthSizePojo4 = new MySizePojo("1", "MONTH");
    MySizePojo monthSizePojo5 = new MySizePojo("1", "MONTH");
    MySizePojo monthSizePojo6 = new MySizePojo("1", "MONTH");
    MySizePojo monthSizePojo7 = new MySizePojo("1", "MONTH");
    MySizePojo monthSizePojo8 = new MySizePojo("1", "MONTH");
    MySizePojo monthSizePojo9 = new MySizePojo("1", "MONTH");
    MySizePojo monthSizePojo10 = new MySizePojo("1", "MONTH");
    MySizePojo monthSizePojo11 = new MySizePojo("1", "MONTH");
    MySizePojo monthSizePojo12 = new MySizePojo("1", "MONTH");
    MySizePojo monthSizePojo13 = new MySizePojo("1", "MONTH");
    LinearLayout dropDownLayout;
    ImageView backImage;
    ImageView calendarImage;
    TextView recentText;
    TextView allText;
    TextView listText;
    Calendar myCalendar;
    NestedScrollView nestedScrollView;
    /**
     * Index 0 holds the "MONTH" hint, so positions 1 to 12 match calendar months; `plantsList` is
     * the list copy shown by the month spinner.
     */
    String[] monthName = {"MONTH", "January", "February",
            "March", "April", "May", "June", "July",
            "August", "September", "October", "November",
            "December"};

    public static LinearLayout monthLayout;

    public static LinearLayout yearLayout;

    public static CustomSpinnerCloth yearSpinner;
    List<String> plantsList = new ArrayList<>(Arrays.asList(monthName));
    /**
     * Filled in `onCreate` with the "YEAR" hint followed by the eleven years from ten years back
     * up to `thisYear`.
     */
    ArrayList<String> yearsList = new ArrayList<>();
    int thisYear = Calendar.getInstance().get(Calendar.YEAR);
    List<ParentItemBean> newList = new ArrayList<>();

    String name = "", lastName = "", email = "", uid = "", photoUrl = "", mobilenumber = "", refreshToken = "";
    String sellerShopper = "", isGuestUser = "", shopId = "";

    /**
     * Task tag of the last list or search request, read after a token refresh; only 1001 causes
     * the request to be sent again.
     */
    int fromApicall = 0;

    /**
     * Shared filter state read by `Orders`, by the scroll listener and by `autoCompleteShopMap`.
     * Empty `month` and `year` mean no month filter is sent.
     */
    String month = "", year = "", listtype = "recent";
    /**
     * Orders parsed from every page loaded so far; `position` indexes into it when the tracking
     * screen starts, so it must stay in step with the adapter's rows.
     */
    private ArrayList<SellerViewOrderBean> ParentList = new ArrayList<>();

    ParentItemTrackingAdapter parentItemAdapter;
    RecyclerView parentRecyclerViewItem;
    String searchTexts = "";

    AutoCompleteTextView autoCompleteTextView;
    ArrayAdapter<String> adapter;

    ArrayList<ShopListBean> autoList = new ArrayList<>();
    ArrayList<String> autoListName = new ArrayList<>();
    SharedPreferences preferences;

    /**
     * One-based page number sent in the `paginate` object; 1 means the list is rebuilt from the
     * start.
     */
    int page = 1;
    int limit = 10;
    /**
     * `position` holds the index of the last tapped order, kept until the location settings and
     * permission steps finish.
     */
    int position = 0, listSize = 0, totalSize = 0;

    /**
     * Total order count reported by the server, compared with `ParentList.size()` to decide
     * whether another page exists.
     */
    int TOTAL_LIST_ITEMS;
    private boolean isLoading = false;
    private int currentPage = PAGE_START;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tracking);
        translatorClass = new TranslatorClass(this);
        // Session values come from the app's private preferences; `uid` is later parsed as an
        // integer by `Orders`, and if that parse fails no list request is sent.
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname", "");
        isGuestUser = preferences.getString("isGuestUser", "");
        uid = preferences.getString("uid", "");
        Log.d("TestTag", "uid: " + uid);
        email = preferences.getString("email", "");
        photoUrl = preferences.getString("photoUrl", "").trim();
        sellerShopper = preferences.getString("signas", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        refreshToken = preferences.getString("refresh_token", "").trim();
        shopId = preferences.getString("shopid", "");

        allFunction = new AllFunction(this);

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
        autoCompleteTextView = (AutoCompleteTextView) findViewById(R.id.search_text);
        backImage = findViewById(R.id.imgBackArrow);
        calendarImage = findViewById(R.id.calendarimg);
        idPBLoading = findViewById(R.id.idPBLoading);

        profileTitle = findViewById(R.id.profileTitle);

        calendarImage.setOnClickListener(this);
        backImage.setOnClickListener(this);
        recentText.setOnClickListener(this);
        allText.setOnClickListener(this);
        monthLayout.setOnClickListener(this);
        topText.setOnClickListener(this);
        yearLayout.setOnClickListener(this);

        recentText.setText(getResources().getString(R.string.recent));
        allText.setText(getResources().getString(R.string.all));
        profileTitle.setText(getResources().getString(R.string.tracking));
        autoCompleteTextView.setHint(getResources().getString(R.string.search));
        topText.setText(getResources().getString(R.string.top));

        // Each call starts an asynchronous translation of the current text; the result is matched
        // back to the view in `notifyTranslateSuccess`.
        translatorClass.methodTranslate(this, recentText, "", recentText.getText().toString());
        translatorClass.methodTranslate(this, allText, "", allText.getText().toString());
        translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(this, autoCompleteTextView, "", autoCompleteTextView.getHint().toString());
        translatorClass.methodTranslate(this, topText, "", topText.getText().toString());

        myCalendar = Calendar.getInstance();


        yearsList.add("YEAR");
        Log.d("TestTag", "thisYear: " + thisYear);
        // Inclusive on both ends, so eleven years follow the hint entry.
        for (int i = (thisYear - 10); i <= thisYear; i++) {
            yearsList.add("" + Integer.toString(i));
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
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
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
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

        // The month spinner uses the custom adapter over `plantsList`, so a selected position maps
        // straight to a `plantsList` index.
        CustomSpinnerStringAdapter customSpinnerAdapter = new CustomSpinnerStringAdapter(TrackingActivity.this, R.layout.customspinner_layout, plantsList, "monthListtracking");
        monthSpinner.setAdapter(customSpinnerAdapter);
        // The spinner hides itself after a pick and its label shows the choice. The name maps to a
        // two-digit month, e.g. "March" at position 3 gives "03". Picking the "MONTH" hint leaves
        // `month` unchanged and loads nothing.
        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("TestTag", "selected item: " + plantsList.get(position).toString());
                monthText.setText(plantsList.get(position).toString());
                monthText.setVisibility(View.VISIBLE);
                monthArroeImage.setVisibility(View.VISIBLE);
                monthSpinner.setVisibility(View.GONE);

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
                    Log.d("TestTag", "11");

                    // `month` is already stored at this point, so a later year pick can load with
                    // it even when this pick only shows the prompt.
                    if (yearText.getText().toString().equals("YEAR")) {
                        Toast.makeText(TrackingActivity.this, getResources().getString(R.string.plsselectyear), Toast.LENGTH_SHORT).show();
                    } else {
                        year = yearText.getText().toString();
                        page = 1;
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

        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(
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
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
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

        CustomSpinnerclothAdapter customSpinnerAdapter2 = new CustomSpinnerclothAdapter(TrackingActivity.this, R.layout.customspinnercloth_layout, yearsList, "yearsListtracking");
        yearSpinner.setAdapter(customSpinnerAdapter2);
        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("TestTag", "selected item44: " + yearsList.get(position).toString());
                yearText.setText(yearsList.get(position).toString());
                yearText.setVisibility(View.VISIBLE);
                yearArrowImage.setVisibility(View.VISIBLE);
                yearSpinner.setVisibility(View.GONE);
                if (!yearsList.get(position).toString().equals("YEAR")) {
                    Log.d("TestTag", "22 sellerShopper" + sellerShopper + " " + monthText.getText().toString());
                    // Reduces to: sellers load on a year alone, and everyone else needs a month
                    // label other than "MONTH". `year` is only assigned in this branch, so a
                    // rejected pick leaves the old value in place.
                    if ((sellerShopper.equals("seller")) ||
                            (!(sellerShopper.equals("seller")) && !monthText.getText().toString().equals("MONTH"))) {
                        year = yearsList.get(position).toString();
                        Log.d("TestTag", "22 gg");

                        page = 1;
                        searchTexts = "";
                        Orders(listtype, month, year);
                    }
                    else {
                        Toast.makeText(TrackingActivity.this, getResources().getString(R.string.plsselectmonth), Toast.LENGTH_SHORT).show();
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
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            }
        });

        // Every keystroke resets paging and reloads with the full typed text as `search`, keeping
        // the current tab and month/year filters.
        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("TestTag", "sss: " + s.toString());

                searchTexts = s.toString();
                Log.d("TestTag","33");
                page = 1;
                Orders(listtype, month, year);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Must run before the first `Orders` call, because `Orders` clears
        // `sellerViewOrderParentAdapter`, which is created here.
        setList(ParentList);

        // The first load uses the recent tab with no month or year filter.
        listtype = "recent";
        month = "";
        year = "";
        Log.d("TestTag","44");

        page = 1;
        Orders(listtype, "", "");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBackArrow:
                AllFunction.hideSoftKeyboard(this);
                finish();
                break;
            case R.id.monthlayout:
                // The spinners stay hidden behind their labels; clicking the label layout opens
                // the spinner's dropdown instead.
                monthSpinner.performClick();
                break;
            case R.id.yearlayout:
                yearSpinner.performClick();

                break;
            // Recent clears every filter and hides the month/year row. If the selection reset
            // reaches the spinner listeners, index 0 is the hint entry and starts no load.
            case R.id.recenttext:
                dropDownLayout.setVisibility(View.GONE);
                recentText.setTextColor(getResources().getColor(R.color.fontColor));
                allText.setTextColor(getResources().getColor(R.color.light500));
                monthSpinner.setSelection(0);
                monthText.setText("MONTH");
                yearSpinner.setSelection(0);
                yearText.setText("YEAR");
                listtype = "recent";
                month = "";
                year = "";
                Log.d("TestTag","55");

                page = 1;
                searchTexts = "";
                Orders(listtype, "", "");
                break;
            case R.id.calendarimg:
                // Opens at `myCalendar`, which `onDateSet` updates, so the picker reopens on the
                // date chosen last time.
                new DatePickerDialog(TrackingActivity.this,R.style.DialogThemes, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;

            // Unlike Recent, the All tab keeps the month and year picked earlier and sends them
            // again.
            case R.id.alltext:
                dropDownLayout.setVisibility(View.VISIBLE);
                recentText.setTextColor(getResources().getColor(R.color.light500));
                allText.setTextColor(getResources().getColor(R.color.fontColor));
                listtype = "all";
                Log.d("TestTag","66");

                page = 1;
                searchTexts = "";
                Orders(listtype, month, year);
                break;

            case R.id.toptext:
                // The scroll to the top happens only when a scroll view is set.
                if (nestedScrollView != null) {
                    nestedScrollView.fullScroll(NestedScrollView.FOCUS_UP);
                }
                break;
        }
    }

    /**
     * A picked date becomes a "year-MM-dd" search string, e.g. day 5 with `monthOfYear` 2 gives
     * "<year>-03-05". The list then reloads on page 1 with empty month and year, so only this text
     * filters it.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // Keeping the picked date in `myCalendar` makes it the starting date of the next
            // dialog.
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            String months = getMonth(monthOfYear);


            // Only logged; takes the first three letters of the locale month name.
            String dates = dayOfMonth + "-" + getMonth(monthOfYear).substring(0, 3) + "-" + year;
            Log.d("TestTag", "date : " + dates);

            String date;

            // Pads the day to two digits: 5 becomes "05", 12 stays "12".
            if ((String.valueOf(dayOfMonth)).length() == 1) {
                date = "0" + dayOfMonth;
            } else {
                date = dayOfMonth + "";
            }

            // Local to this picker, so the month field used by later page loads and the "All" tab
            // is left as it was. It is built from monthOfYear, so it does not depend on the locale.
            String month = ((monthOfYear + 1) < 10 ? "0" : "") + (monthOfYear + 1);

            // The comparison is against English month names while getMonth follows the default
            // locale; under another locale month keeps the value set just above.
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

            Log.d("TestTag","77");

            page = 1;
            // `year` here is the picked year parameter, not the field, and `month` is the local
            // string; neither changes the filter fields.
            searchTexts = year + "-" + month + "-" + date;
            Orders(listtype, "", "");

        }

    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AllFunction.hideSoftKeyboard(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance of this activity may already have stored its own views in the static
        // fields. The root view check leaves those alone and clears them only when they still
        // point at this window.
        if (topText != null && topText.getRootView() == getWindow().getDecorView()) {
            yearText = null;
            yearArrowImage = null;
            monthText = null;
            topText = null;
            profileTitle = null;
            monthSpinner = null;
            monthArroeImage = null;
            monthLayout = null;
            yearLayout = null;
            yearSpinner = null;
        }
    }

    @Override
    public void onItemClicked(int pos, View v, String type) {
        position = pos;
        checkSettingLocation();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Request code 1 matches the permission request sent by `tracking`.
            case 1: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Permission is checked again before launching; the extras come from
                    // `ParentList` at the stored `position`.
                    if (ContextCompat.checkSelfPermission(TrackingActivity.this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        Intent i = new Intent(TrackingActivity.this, TrackingRefActivity.class);
                        i.putExtra("orderref", ParentList.get(position).getOrder_reference());
                        i.putExtra("orderid", ParentList.get(position).getOrder_id());
                        startActivity(i);
                    }

                } else {
                    Toast.makeText(TrackingActivity.this, "Permission Denied", Toast.LENGTH_SHORT).show();

                }
                return;
            }
        }
    }


    /**
     * Asks for high-accuracy location settings. If they are met, `tracking` runs. If the status is
     * RESOLUTION_REQUIRED, the system dialog opens with request code 101, and `onActivityResult`
     * continues from there. Any other status code ends the flow without a message.
     */
    private void checkSettingLocation() {
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10);
        mLocationRequest.setSmallestDisplacement(10);
        mLocationRequest.setFastestInterval(10);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        Task<LocationSettingsResponse> task =
                LocationServices.getSettingsClient(TrackingActivity.this).checkLocationSettings(builder.build());

        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {

                try {
                    // `getResult` throws `ApiException` when the settings are not met, which sends
                    // control to the status code switch.
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                    tracking();
                } catch (ApiException exception) {
                    switch (exception.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                ResolvableApiException resolvable = (ResolvableApiException) exception;
                                resolvable.startResolutionForResult(TrackingActivity.this, 101);
                            } catch (IntentSender.SendIntentException e) {

                            } catch (ClassCastException e) {
                                // Ignore, should be an impossible error.
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * With fine location granted, this starts the tracking screen for `ParentList.get(position)`.
     * Without it, permission is requested with code 1, and `onRequestPermissionsResult` repeats
     * the launch after a grant.
     */
    public void tracking() {
        if (ContextCompat.checkSelfPermission(TrackingActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // The permission is requested whether or not a rationale should be shown.
            if (ActivityCompat.shouldShowRequestPermissionRationale(TrackingActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                ActivityCompat.requestPermissions(TrackingActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);

            } else {

                ActivityCompat.requestPermissions(TrackingActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);

            }
        } else {
            Intent i = new Intent(TrackingActivity.this, TrackingRefActivity.class);
            i.putExtra("orderref", ParentList.get(position).getOrder_reference());
            i.putExtra("orderid", ParentList.get(position).getOrder_id());
            startActivity(i);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final LocationSettingsStates states = LocationSettingsStates.fromIntent(data);
        // Only an accepted settings dialog (code 101, RESULT_OK) continues to the permission
        // check; a cancelled one ends the flow.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            tracking();
        }

    }

    /**
     * Builds and posts one page request. The `month` and `year` parameters shadow the fields, so
     * the date picker's empty arguments drop the month filter even when the fields hold values.
     * Example for a seller on page 2 with no filter:
     * {"search":"","user_type":2,"user_id":uid,"type":"recent","order_status":[4],"paginate":{"page":2,"limit":10}}.
     */
    public void Orders(String type, String month, String year) {
        if (page == 1) {
            isLastPage = false; // To reset last page if list reloads from start position
            TOTAL_LIST_ITEMS = 0;
            // On page 1 the rows from earlier pages are removed at once, before the reply arrives,
            // and the last-page flag is reset.
            sellerViewOrderParentAdapter.clear();
            sellerViewOrderParentAdapter.notifyDataSetChanged();
            ParentList.clear();
        }

        JSONObject params2 = new JSONObject();
        JSONObject pageObj = new JSONObject();
        JSONArray pageArray = new JSONArray();

        try {
            fromApicall = 1001;
            params2.put("search", searchTexts);
            // Both tabs send `user_type` (2 for seller, otherwise 1), the numeric `user_id` and
            // `type`. `month` and `Year` are added only when at least one of them is non-empty.
            if (type.equals("recent")) {

                if (sellerShopper.equals("seller")) {
                    params2.put("user_type", 2);
                } else {
                    params2.put("user_type", 1);
                }
                params2.put("user_id", Integer.parseInt(uid));
                params2.put("type", type);


                if (!month.equals("") || !year.equals("")) {
                    params2.put("month", month);
                    params2.put("Year", year);
                }

            } else if (type.equals("all")) {
                if (!month.equals("") || !year.equals("")) {
                    if (sellerShopper.equals("seller")) {
                        params2.put("user_type", 2);
                    } else {
                        params2.put("user_type", 1);
                    }
                    params2.put("user_id", Integer.parseInt(uid));
                    params2.put("type", type);
                    params2.put("month", month);
                    params2.put("Year", year);
                } else {
                    if (sellerShopper.equals("seller")) {
                        params2.put("user_type", 2);
                    } else {
                        params2.put("user_type", 1);
                    }
                    params2.put("user_id", Integer.parseInt(uid));
                    params2.put("type", type);

                }
            }
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(4);
            params2.put("order_status", jsonArray);

            pageObj.put("page", page);
            pageObj.put("limit", limit);
            pageArray.put(pageObj);

            // Only `pageObj` goes into the body, under the key `paginate`.
            params2.put("paginate", pageObj);

            // The body is encrypted and wrapped as {"data": ciphertext}; the reply returns to
            // `notifySuccess` or `notifyError` with task tag 1001.
            String params = Utils.aes256Encryption(params2.toString(),TrackingActivity.this);

            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "obj: " + obj);

            Log.d("TestTag", "params: " + params2);

            allFunction.checkMain(obj, "POST", 1001, Constants.listOrder, false, TrackingActivity.this);
        } catch (Exception e) {
            e.printStackTrace();

            idPBLoading.setVisibility(View.GONE);

        }

    }

    @Override
    public void notifySuccessPost(String response) {

    }

    /**
     * Routes replies by task tag: 1001 is an order page, 1002 is search suggestions, and 40102 is
     * a token refresh whose success repeats the last list request.
     */
    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        if (int_task_type == 1001) {
            try {

                idPBLoading.setVisibility(View.GONE);

                // A follow-up page only drops the footer and clears `isLoading`. Page 1 clears the
                // list again, so rows added while its request was in flight are discarded before
                // the reply is applied.
                if (page != 1) {
                    sellerViewOrderParentAdapter.removeLoadingFooter();
                    isLoading = false;
                } else {
                    sellerViewOrderParentAdapter.clear();
                    sellerViewOrderParentAdapter.notifyDataSetChanged();
                    ParentList.clear();
                }
                List<SellerViewOrderBean> sellerViewOrderBeanList = new ArrayList<>();
                // When the reply has no `total`, the previous value is kept; after a page 1 reset
                // that value is 0.
                if (jobj.has("total")) {
                    TOTAL_LIST_ITEMS = jobj.getInt("total");
                }
                JSONArray listordArr = jobj.getJSONArray("listorders");
                // Each order must have every key read here. A missing key throws `JSONException`,
                // which skips the adapter update for the whole reply, although orders parsed
                // before the failure are already in `ParentList`.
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

                        SellerViewOrderBean.orderimage sellerchild = new
                                SellerViewOrderBean.orderimage(shop_items_id, shop_item_image);
                        childList.add(sellerchild);
                    }

                    Log.d("TestTag", "ordimgArr : " + childList.size());

                    SellerViewOrderBean sellerparent = new
                            SellerViewOrderBean(orderid, shop_id, order_reference, order_reference,
                            order_status, orderdate, status_id, status_name, childList);

                    Log.d("TestTag", "listordArr : " + new Gson().toJson(sellerparent));

                    ParentList.add(sellerparent);
                    sellerViewOrderBeanList.add(sellerparent);
                }
                Log.d("TestTag", "ParentList : " + new Gson().toJson(ParentList));

                // Only this reply's orders are appended; the total goes along as a string.
                sellerViewOrderParentAdapter.addAll(sellerViewOrderBeanList, String.valueOf(TOTAL_LIST_ITEMS));

                // The loading footer stays while fewer rows are loaded than the server total. With
                // a total of 25 and a limit of 10, page 1 leaves 10 and page 2 leaves 20. Page 3
                // reaches 25 and sets isLastPage, which stops the scroll listener from asking for
                // more. A page with no rows also ends paging.
                if (ParentList.size() < TOTAL_LIST_ITEMS && listordArr.length() > 0) {
                    sellerViewOrderParentAdapter.addLoadingFooter();
                } else isLastPage = true;
                if (topText != null) topText.setVisibility(View.GONE);

                // The recent label counts every loaded row, e.g. after two full pages of 10 it
                // reads "Displaying 20 most recent orders". Each new text is sent for translation.
                if (listtype.equals("recent")) {
                    listText.setText("Displaying " + ParentList.size() + " most recent orders");
                    translatorClass.methodTranslate(this,listText,"",listText.getText().toString());

                } else {
                    listText.setText(getResources().getString(R.string.display_all));
                    translatorClass.methodTranslate(this,listText,"",listText.getText().toString());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (int_task_type == 1002) {
            Log.d("TestTag", "jobj 1002: " + jobj);

            try {
                // Both suggestion lists are cleared first, so a reply that fails midway leaves
                // only the entries parsed before the failure.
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

                    // `created_at` is read as "yyyy-MM-dd'T'HH:mm:ss.SSS" and shown as
                    // "dd-MMM-yyyy". If the parse fails, `date` stays null and `format` throws,
                    // which ends the loop in the outer catch.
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

                adapter = new ArrayAdapter<String>
                        (this, R.layout.autocomplete_layout, autoListName);


                // A threshold of 0 lets the dropdown show without typed text. The current text is
                // then applied as the filter before the dropdown opens.
                autoCompleteTextView.setThreshold(0);
                autoCompleteTextView.setAdapter(adapter);

                adapter.notifyDataSetChanged();
                CharSequence constraint = autoCompleteTextView.getText();
                adapter.getFilter().filter(constraint);

                autoCompleteTextView.showDropDown();

                Log.d("TestTag", "autoList: " + autoList.size());
            } catch (Exception e) {

                try {
                    Log.d("TestTag", "eee: " + e);
                } catch (Exception e1) {
                }

            }
        } else if (int_task_type == 40102) {
            Log.d("TestTag", "tttjobjeres received");
            // Both tokens are stored with `commit`, which writes synchronously before the retry.
            // If either key is missing, the exception is swallowed and nothing is committed, but
            // the retry still runs.
            SharedPreferences.Editor edit1 = preferences.edit();
            try {
                edit1.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit1.putString("token", "" + jobj.getString("id_token"));

                edit1.commit();

            } catch (Exception e) {

            }
            if (fromApicall == 1001) {
                Log.d("TestTag", "9911");
                Orders(listtype, month, year);
            }
        }
    }

    @Override
    public void notifyError(int errorCode, String error, int task_type) {
        // Error 40102 posts the user id and stored refresh token, encrypted, with task tag 40102.
        // The new tokens arrive in `notifySuccess`.
        if (errorCode == 40102) {
            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                params2.put("user_id", "" + uid);
                params2.put("refresh_token", preferences.getString("refresh_token", ""));
                String params = Utils.aes256Encryption(params2.toString(),TrackingActivity.this);
                obj.put("data", params);
                Log.v("TestTag", "params2 user_id: " + uid);
                Log.v("TestTag", "params: " + params);

                Log.v("TestTag", "obj: " + obj);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }

            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, TrackingActivity.this);

        } else if (task_type == 1001 && isLoading) {
            isLoading = false;
            page -= 1;
            currentPage -= 10;
        }
        idPBLoading.setVisibility(View.GONE);

    }

    /**
     * Creates the adapter and layout manager and attaches one pagination listener; calling this
     * again would add another listener. `loadMoreItems` sets `isLoading` and advances `page`, and
     * the listener reads `isLoading` and `isLastPage` back to decide when to call it.
     */
    public void setList(ArrayList<SellerViewOrderBean> arrayList) {
        Log.d("TestTag", "arrayList : " + new Gson().toJson(arrayList));
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        sellerViewOrderParentAdapter = new SellerViewOrderParentAdapter(arrayList, TrackingActivity.this, "Tracking");
        sellerViewOrderParentAdapter.setMyRecyclerItemClickListener(this);
        parentRecyclerViewItem.setLayoutManager(linearLayoutManager);

        parentRecyclerViewItem.setAdapter(sellerViewOrderParentAdapter);
        parentRecyclerViewItem.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                currentPage += 10;
                page += 1;
                Orders(listtype, month, year);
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
     * Builds the suggestion request sent with task tag 1002. `user_id` is sent as a string here,
     * sellers also send `shopId`, and month/Year go out only on the All tab when a filter is set.
     */
    public void autoCompleteShopMap(String searchTexts) {

        JSONObject params2 = new JSONObject();

        try {
            fromApicall = 1002;

            params2.put("user_id", uid);
            params2.put("type", "listorder");
            params2.put("search", searchTexts);

            if (sellerShopper.equals("seller")) {
                params2.put("user_type", 2);
                params2.put("shop_id", shopId);

            } else {
                params2.put("user_type", 1);
            }

            if (listtype.equals("all") && (!month.equals("") || !year.equals(""))) {
                params2.put("month", month);
                params2.put("Year", year);
            }

            JSONArray jsonArray = new JSONArray();
            jsonArray.put(4);

            params2.put("order_status", jsonArray);

            String params = Utils.aes256Encryption(params2.toString(),TrackingActivity.this);

            JSONObject obj = new JSONObject();
            obj.put("data", params);

            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);

            allFunction.checkMain(obj, "POST", 1002, Constants.searchAutoCompleteUrl, false, TrackingActivity.this);
        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }


    }

    /**
     * Reads month names for the default locale, where index 0 is January; `getMonths` returns 13
     * entries, the last of them empty.
     */
    public String getMonth(int month) {
        return new DateFormatSymbols().getMonths()[month];
    }

    @Override
    public void OnTopClick(int position) {

    }

    /**
     * Translations are matched to views by reference. The search field gets a hint rather than
     * text, and a null view is ignored.
     */
    @Override
    public void notifyTranslateSuccess(String lang_to, TextView tv, String placeholder) {
        if (tv != null) {
            if (tv == recentText) {
                recentText.setText(lang_to);
            }
            if (tv == allText) {
                allText.setText(lang_to);
            }
            if (tv == profileTitle) {
                profileTitle.setText(lang_to);
            }
            if (tv == listText) {
                listText.setText(lang_to);
            }
            if (tv == autoCompleteTextView) {
                autoCompleteTextView.setHint(lang_to);
            }
            if (tv == topText) {
                topText.setText(lang_to);
            }


        }
    }

    @Override
    public void notifyTranslateError(String goolgeTransError, Exception Error) {

    }
}
