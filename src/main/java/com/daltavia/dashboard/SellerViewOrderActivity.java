/*
 * Shows a paged list of orders, with customer details from the launching intent in a header, and
 * opens order tracking once location settings and permission allow it. onCreate builds the adapter
 * through setList and then calls viewOrder, which posts one page of orders as task 1001.
 * notifySuccess parses the reply into ParentList and the adapter, and scrolling raises page to
 * fetch the next batch. An expired token (40102) starts a refresh whose reply stores new tokens
 * and repeats viewOrder. Tapping an order saves its index, checks location settings (code 101) and
 * then permission (code 1) before TrackingRefActivity starts.
 */
package com.daltavia.dashboard;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.PaginationScrollListener;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.ChildItemBean;
import com.daltavia.model.ParentItemBean;
import com.daltavia.model.SellerViewOrderBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Network replies and failures for both the order list and the token refresh arrive through the
 * VolleyCallback methods. The two TranslatorCallBack methods have empty bodies here.
 */
public class SellerViewOrderActivity extends AppCompatActivity implements View.OnClickListener, SellerViewOrderParentAdapter.MyRecyclerItemClickListener , VolleyCallback, TranslatorCallBack {

    ImageView backImage, imgCrossImage;
    public ImageView monthArroeImage, yearArrowImage;
    SellerViewOrderParentAdapter sellerViewOrderParentAdapter;
    RecyclerView parentRecyclerViewItem;
    ParentItemAdapter parentItemAdapter;
    /**
     * Neither list is what the adapter draws. The adapter is built over ParentList, while itemList
     * is only cleared by viewOrder on the first page and replaced by ParentItemList.
     */
    List<ParentItemBean> itemList = new ArrayList<>();
    List<ParentItemBean> newList = new ArrayList<>();
    public TextView topText;
    NestedScrollView nestedScrollView;
    LinearLayoutManager layoutManager;
    private static final int PAGE_START=0;
    TranslatorClass translatorClass;
    /**
     * Static, so it is shared by every instance. It is assigned in onCreate and read by viewOrder
     * and notifyError, so neither may run before onCreate.
     */
    public static SharedPreferences preferences;
    AllFunction allFunction;
    /**
     * Records which request a successful token refresh should repeat. viewOrder sets it to 1001,
     * and the 40102 branch of notifySuccess checks it before calling viewOrder again.
     */
    int fromApicall = 1001;
    private String firstname = "", lastName = "";
    private String uid = "";
    private String shopId = "";
    private String customeruid = "";
    private String customername = "";
    private String customeremail = "";
    private String customerno = "";
    private String facebook = "";
    private String twitter = "";
    private TextView listtext;
    private TextView tvcustomerName;
    private TextView tvcustomerEmail;
    private TextView tvcustomerMob;
    private TextView tvfbcount;
    private TextView tvtwittercount;
    /**
     * Collects the orders parsed from every page received so far. Its size is compared with
     * TOTAL_LIST_ITEMS to decide whether more pages exist, and tracking looks up
     * ParentList.get(position).
     */
    private ArrayList<SellerViewOrderBean> ParentList = new ArrayList<>();
    /**
     * page is 1-based and goes into the request as is. limit is the batch size of 10, and position
     * is the index of the last order tapped.
     */
    int page=1, limit=10,position=0;
    int listSize = 0, totalSize = 0;
    GifImageView idPBLoading;
    /**
     * Set to true by the scroll listener when it asks for another page. It is cleared when a later
     * page succeeds or fails, so the listener does not start a second fetch while one is pending.
     */
    private boolean isLoading=false;
    private int currentPage=PAGE_START; //used only for page number display no other use
    private boolean isLastPage=false; //boolean - when we get last page
    /**
     * Returned unchanged by getTotalPageCount; no code here ever changes it.
     */
    private int TOTAL_PAGES=10;
    /**
     * Taken from the reply's "total" field and reset to 0 when page 1 is requested. It drives both
     * the "Displaying X of Y" text and the last-page check.
     */
    int TOTAL_LIST_ITEMS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Names and uid come from shared preferences, with "" as the default. If the intent has no
        // extras, the customer, shop and social fields keep their "" defaults.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_vieworder);

        preferences = getSharedPreferences(Constants.PrefName, Activity.MODE_PRIVATE);
        firstname = preferences.getString("firstname", "").trim();
        lastName = preferences.getString("lastname", "").trim();
        uid = preferences.getString("uid", "");

        Log.d("TestTag", "uid: " + uid);

        translatorClass = new TranslatorClass(this);

        Intent mIntent = getIntent();
        Bundle bundle = mIntent.getExtras();
        if (bundle != null) {
            shopId = bundle.getString("shop_id");
            customeruid = bundle.getString("customer_id");
            customername = bundle.getString("customername");
            customeremail = bundle.getString("customeremail");
            customerno = bundle.getString("customerno");
            facebook = bundle.getString("facebook");
            twitter = bundle.getString("twitter");
        }

        parentRecyclerViewItem = findViewById(R.id.parent_recyclerview);
        topText =  findViewById(R.id.toptext);
        nestedScrollView = findViewById(R.id.nestedscrrolview);
        monthArroeImage = findViewById(R.id.montharrowimage);
        yearArrowImage = findViewById(R.id.yeararrowimage);
        backImage = findViewById(R.id.imgBackArrow);
        imgCrossImage = findViewById(R.id.imgCrossImage);
        listtext = findViewById(R.id.listtext);
        tvcustomerName = findViewById(R.id.tvName);
        tvcustomerEmail = findViewById(R.id.tvEmail);
        tvcustomerMob = findViewById(R.id.tvMobile);
        tvfbcount = findViewById(R.id.tvLikeCount);
        tvtwittercount = findViewById(R.id.tvBirdCount);
        idPBLoading = findViewById(R.id.idPBLoading);

        tvcustomerName.setText(customername);
        tvcustomerEmail.setText(customeremail);
        tvcustomerMob.setText(customerno);
        tvfbcount.setText(facebook);
        tvtwittercount.setText(twitter);

        backImage.setOnClickListener(this);
        imgCrossImage.setOnClickListener(this);
        topText.setOnClickListener(this);

        allFunction = new AllFunction(this);

        // Must run before viewOrder, because viewOrder clears sellerViewOrderParentAdapter on page
        // 1 and would meet a null adapter if the order were swapped.
        setList(ParentList);

        viewOrder();

    }
    /**
     * Builds a fixed set of ParentItemBean rows and replaces the itemList field with it. Variant 1
     * yields four rows, and any other value yields two. In both cases the last row gets the
     * two-card child list and the others get the three-card list.
     */
    private List<ParentItemBean> ParentItemList(int variant){
        itemList=new ArrayList<>();
        itemList.clear();
        if(variant==1){
            ParentItemBean stockBeanStudent = new ParentItemBean("07-Jan-2021", getResources().getString(R.string.track), ChildItemList());
            itemList.add(stockBeanStudent);
            ParentItemBean stockBeanStudent1 = new ParentItemBean("08-Jan-2021", getResources().getString(R.string.track), ChildItemList());
            itemList.add(stockBeanStudent1);
            ParentItemBean stockBeanStudent2 = new ParentItemBean("08-Jan-2021", getResources().getString(R.string.delivered), ChildItemList());
            itemList.add(stockBeanStudent2);
            ParentItemBean stockBeanStudent3 = new ParentItemBean("09-Jan-2021", getResources().getString(R.string.delivered), ChildItemLists());
            itemList.add(stockBeanStudent3);
        }else{
            ParentItemBean stockBeanStudent = new ParentItemBean("08-Jan-2021", getResources().getString(R.string.track), ChildItemList());
            itemList.add(stockBeanStudent);
            ParentItemBean stockBeanStudent3 = new ParentItemBean("09-Jan-2021", getResources().getString(R.string.delivered), ChildItemLists());
            itemList.add(stockBeanStudent3);
        }
        return itemList;
    }

    /**
     * Three cards, each pairing a label with a drawable.
     */
    private List<ChildItemBean> ChildItemList() {
        List<ChildItemBean> ChildItemList = new ArrayList<>();
        ChildItemList.add(new ChildItemBean("Card 1", R.drawable.order));
        ChildItemList.add(new ChildItemBean("Card 2", R.drawable.orders));
        ChildItemList.add(new ChildItemBean("Card 3", R.drawable.orderss));
        return ChildItemList;
    }

    /**
     * The same first two cards as ChildItemList, without the third.
     */
    private List<ChildItemBean> ChildItemLists() {
        List<ChildItemBean> ChildItemList = new ArrayList<>();
        ChildItemList.add(new ChildItemBean("Card 1", R.drawable.order));
        ChildItemList.add(new ChildItemBean("Card 2", R.drawable.orders));
        return ChildItemList;
    }

    @Override
    public void onClick(View v) {
        // The top text scrolls the NestedScrollView back to its top. The back arrow and the cross
        // behave the same way: each hides the keyboard and then finishes.
        switch (v.getId()) {
            case R.id.toptext:
                nestedScrollView.fullScroll(View.FOCUS_UP);
                break;

            case R.id.imgBackArrow:
                AllFunction.hideSoftKeyboard(SellerViewOrderActivity.this);
                finish();
                break;

            case R.id.imgCrossImage:
                AllFunction.hideSoftKeyboard(SellerViewOrderActivity.this);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has already started finishing the activity.
        AllFunction.hideSoftKeyboard(SellerViewOrderActivity.this);
    }

    @Override
    public void onItemClicked(final int pos, View view, String tag) {

        // Stored before the asynchronous settings and permission steps, because tracking and
        // onRequestPermissionsResult read position later to choose the order.
        position=pos;

        checkSettingLocation();
    }

    @Override
    public void OnTopClick(int position) {
        // Jumps the list's layout manager to its first row with zero offset.
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
       // Code 1 matches the request made in tracking. If the grant succeeded, the code re-checks
       // the permission and launches tracking with the same extras as tracking. An empty
       // grantResults array, as when the dialog is dismissed, falls to the toast just like a
       // denial.
       if (requestCode==1){
            if ((grantResults.length>0) && (grantResults[0]==PackageManager.PERMISSION_GRANTED)){
                if (ContextCompat.checkSelfPermission(this,ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    Intent i = new Intent(SellerViewOrderActivity.this, TrackingRefActivity.class);
                    i.putExtra("orderref", ParentList.get(position).getOrder_reference());
                    i.putExtra("orderid", ParentList.get(position).getOrder_id());
                    startActivity(i);
                }
            }
            else{
                Toast.makeText(SellerViewOrderActivity.this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
       }
    }
    /**
     * The request sets high accuracy with interval values of 10, but it is used only to check
     * device settings. No location updates are requested here.
     */
    private void checkSettingLocation() {
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10);
        mLocationRequest.setSmallestDisplacement(10);
        mLocationRequest.setFastestInterval(10);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        Task<LocationSettingsResponse> task = LocationServices
                .getSettingsClient(this)
                .checkLocationSettings(builder.build());

        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                try {
                    // getResult throws ApiException when the settings do not fit the request, so
                    // tracking runs only when they already do.
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                    tracking();
                } catch (ApiException exception) {
                    switch (exception.getStatusCode()) {

                        // The system dialog for changing settings reports back to onActivityResult
                        // with code 101. Status codes other than RESOLUTION_REQUIRED fall out of
                        // the switch, and nothing happens.
                        case LocationSettingsStatusCodes
                                .RESOLUTION_REQUIRED:

                            try {
                                ResolvableApiException resolvable = (ResolvableApiException) exception;
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult().
                                resolvable.startResolutionForResult(SellerViewOrderActivity.this, 101);
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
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
     * Both branches of the rationale check make the same request with code 1, and the answer
     * arrives in onRequestPermissionsResult. If fine location is already granted, it opens
     * TrackingRefActivity directly with "orderref" and "orderid" taken from the tapped order.
     */
    public void tracking(){
        if (ContextCompat.checkSelfPermission(SellerViewOrderActivity.this,ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)  {

            if (ActivityCompat.shouldShowRequestPermissionRationale(SellerViewOrderActivity.this, ACCESS_FINE_LOCATION))
                ActivityCompat.requestPermissions(SellerViewOrderActivity.this, new String[]{ACCESS_FINE_LOCATION}, 1);
            else
                ActivityCompat.requestPermissions(SellerViewOrderActivity.this, new String[]{ACCESS_FINE_LOCATION}, 1);
        }
        else
        {
            Intent i = new Intent(SellerViewOrderActivity.this, TrackingRefActivity.class);
            i.putExtra("orderref", ParentList.get(position).getOrder_reference());
            i.putExtra("orderid", ParentList.get(position).getOrder_id());
            startActivity(i);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LocationSettingsStates states = LocationSettingsStates.fromIntent(data);

        // Only code 101, the settings dialog, is handled. On RESULT_OK it calls tracking, which
        // may still have to ask for permission. On cancel the user stays on the list.
        switch (requestCode) {
            case 101:
                switch (resultCode) {
                    case Activity.RESULT_OK:

                        tracking();

                        break;
                    case Activity.RESULT_CANCELED:
                        break;
                    default:
                        break;
                }
                break;
        }
    }
    public void viewOrder() {
        // Starting over from page 1 resets the last-page flag and the total and empties the
        // adapter, so a refreshed first page does not stack on old rows.
        if (page == 1) {
            isLastPage = false;
            TOTAL_LIST_ITEMS = 0;
            sellerViewOrderParentAdapter.clear();
            sellerViewOrderParentAdapter.notifyDataSetChanged();
            itemList.clear();
        }
        JSONObject params2 = null, obj;
        JSONObject pageObj=null;JSONArray pageArray=null;
        try {
            params2 = new JSONObject();
            obj = new JSONObject();
             pageObj=new JSONObject();
             pageArray = new JSONArray();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            fromApicall = 1001;
            // Sellers send user_type 2 with the customer as shopper_id, their own user_id, the
            // shop_id and an order_status filter of "2" and "4". Every other role sends user_type
            // 1 with its user_id and empty month and Year.
            if (preferences.getString("signas", "").equals("seller")) {
                JSONArray orderstatus = new JSONArray();
                orderstatus.put("2");
                orderstatus.put("4");

                params2.put("user_type", 2);
                // Integer.parseInt throws NumberFormatException on an empty or non-numeric id. The
                // empty catch at the end of the method then swallows it, and no request is sent.
                params2.put("shopper_id", Integer.parseInt(customeruid));
                params2.put("user_id", Integer.parseInt(uid));
                params2.put("type", "all");
                params2.put("shop_id", Integer.parseInt(shopId));
                params2.put("order_status", orderstatus);

            } else {
                params2.put("user_type", 1);
                params2.put("user_id",Integer.parseInt( uid));
                params2.put("type", "all");
                params2.put("month", "");
                params2.put("Year", "");
            }
            // Example: with page 3 this sends {"page":3,"limit":10}, asking for the third batch of
            // ten orders.
            pageObj.put("page", page);
            pageObj.put("limit", limit);
            pageArray.put(pageObj);
            params2.put("paginate",pageObj);

            // The plain JSON text goes through Utils.aes256Encryption, and only the result is
            // sent, wrapped under the "data" key.
            String params = Utils.aes256Encryption(params2.toString(),SellerViewOrderActivity.this);
            obj.put("data", params);

            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);

            // Task type 1001 tags this request, so its reply or failure can be told apart from the
            // token refresh in notifySuccess and notifyError.
            allFunction.checkMain(obj, "POST", 1001, Constants.listOrder, false, this);

        } catch (Exception e) {
        }
    }
    public void setList(final ArrayList<SellerViewOrderBean> arrayList) {

        Log.d("TestTag", "arrayList : " + new Gson().toJson(arrayList));

        // Creates a new layout manager and adapter over the given list each time it is called and
        // registers this activity for item clicks. onCreate calls it once with ParentList.
        layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        sellerViewOrderParentAdapter = new SellerViewOrderParentAdapter(arrayList, SellerViewOrderActivity.this, "SellerViewOrder");
        sellerViewOrderParentAdapter.setMyRecyclerItemClickListener(SellerViewOrderActivity.this);
        parentRecyclerViewItem.setLayoutManager(layoutManager);
        parentRecyclerViewItem.setAdapter(sellerViewOrderParentAdapter);

        // PaginationScrollListener consults isLoading and isLastPage. loadMoreItems sets
        // isLoading, advances page by one and fetches that page through viewOrder.
        parentRecyclerViewItem.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading=true;
                currentPage +=10;
                 page+=1;
                viewOrder();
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
    public void notifySuccessPost(String response) {

    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        // token refresh responses carry credentials and are not logged
        if (int_task_type != 40102)
            Log.d("TestTag", "listorder : " + jobj);

        if (int_task_type==  1001) {
            try {
                idPBLoading.setVisibility(View.GONE);
                // For later pages, this removes the loading footer added after the previous page
                // and clears isLoading so the next scroll can fetch again.
                if (page != 1) {
                    sellerViewOrderParentAdapter.removeLoadingFooter();
                    isLoading = false;
                }
                List<SellerViewOrderBean> sellerViewOrderBeanList = new ArrayList<>();
                // If the reply has no "total", the earlier value stays, which is 0 right after
                // page 1 was requested.
                if(jobj.has("total")) {
                    TOTAL_LIST_ITEMS =   jobj.getInt("total");
                }
                // If "listorders" or any field read below is missing, a JSONException ends
                // parsing. Orders already added to ParentList stay there, but the adapter does not
                // receive this batch.
                JSONArray listordArr = jobj.getJSONArray("listorders");
                for (int i = 0; i < listordArr.length(); i++) {

                    JSONObject jsonObject = listordArr.getJSONObject(i);

                    // Numeric ids are read with getInt and stored in the bean as strings.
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

                        Log.d("TestTag", "ordimgArr : " + childList.size());

                    }

                    SellerViewOrderBean sellerparent = new SellerViewOrderBean(orderid, shop_id, order_reference, order_reference, order_status, orderdate, status_id, status_name, childList);
                    Log.d("TestTag", "listordArr : " + listordArr);
                    ParentList.add(sellerparent);
                    sellerViewOrderBeanList.add(sellerparent);
                }
                // Example: after two pages of a 25-order result this reads "Displaying 20 of 25
                // customer orders found".
                listtext.setText("Displaying " + ParentList.size() + " of " + TOTAL_LIST_ITEMS + " customer orders found");
                sellerViewOrderParentAdapter.addAll(sellerViewOrderBeanList,String.valueOf(TOTAL_LIST_ITEMS));
                // Example with a total of 25: after page 1 the size is 10, which differs from 25,
                // so a footer is added. After page 3 the size is 25, so isLastPage stops further
                // loading.
                if (ParentList.size() != TOTAL_LIST_ITEMS) {
                    sellerViewOrderParentAdapter.addLoadingFooter();
                } else {
                    isLastPage = true;
                }
            }catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (int_task_type== 40102){
            SharedPreferences.Editor edit = preferences.edit();
            try {
                edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit.putString("token", "" + jobj.getString("id_token"));
                edit.commit();
            }catch (Exception e){
            }
            // Repeats the order request for the current page, because viewOrder always leaves
            // fromApicall at 1001.
            if (fromApicall==1001)
                viewOrder();

        }
    }

    @Override
    public void notifyError(int errorCode, String error, int task_type) {
        idPBLoading.setVisibility(View.GONE);
        // An expired token (40102) starts a refresh call. Its reply arrives in notifySuccess with
        // task type 40102, which stores the new tokens and repeats the order request. Other errors
        // hide the loader, and on a later page they let the next scroll request that page again.
        if (errorCode == 40102) {
            // The refresh body carries the uid as a string and the stored refresh token, wrapped
            // and passed through Utils.aes256Encryption the same way as the order request.
            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                params2.put("user_id", "" + uid);
                params2.put("refresh_token", preferences.getString("refresh_token", ""));
                String params = Utils.aes256Encryption(params2.toString(),SellerViewOrderActivity.this);
                obj.put("data", params);
                Log.v("TestTag", "params: " + params);
                Log.v("TestTag", "obj: " + obj);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, SellerViewOrderActivity.this);
        } else if (task_type == 1001 && page != 1) {
            isLoading = false;
            // Example: a failed fetch of page 3 puts page back to 2, so the next loadMoreItems
            // raises it to 3 again.
            page -= 1;
        }
    }

    @Override
    public void notifyTranslateSuccess(String resultText, TextView tvText, String editable) {

    }

    @Override
    public void notifyTranslateError(String error, Exception e) {

    }
}
