/*
 * Lists a seller's orders from the server page by page and opens tracking for a tapped order.
 * onCreate builds the adapter and scroll listener through setList, then Orders sends the first
 * encrypted request; responses come back through notifySuccess or notifyError, keyed by task type
 * 1001 for orders and 40102 for token refresh. Later pages are fetched when the scroll listener
 * calls loadMoreItems, which bumps page and calls Orders again, and the loading footer and
 * isLastPage flag follow the server's total. Tapping an order stores its index in position, then
 * checks location settings, then the fine-location permission, and only then starts
 * TrackingRefActivity with that order's reference and id.
 */
package com.daltavia.SellerSales;

import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.google.android.gms.location.SettingsClient;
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
import com.daltavia.dashboard.TrackingRefActivity;
import com.daltavia.model.ChildItemBean;
import com.daltavia.model.ParentItemBean;
import com.daltavia.model.SellerViewOrderBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class SellerSendItems extends AppCompatActivity implements View.OnClickListener, SellerViewOrderParentAdapter.MyRecyclerItemClickListener, VolleyCallback, TranslatorCallBack {
    /**
     * Not read anywhere in this class: the list uses sellerViewOrderParentAdapter instead.
     */
    ParentItemAdapter parentItemAdapter;
    RecyclerView parentRecyclerViewItem;
    /**
     * Replaced with a new list on every ParentItemList call.
     */
    List<ParentItemBean> itemList = new ArrayList<>();
    private static final int PAGE_START = 0;
    LinearLayoutManager linearLayoutManager;
    TextView profileTitle;
    public static TextView topText;
    public static SharedPreferences preferences;
    /**
     * Every order loaded so far, across all pages, in arrival order; position indexes into it when
     * tracking starts.
     */
    private ArrayList<SellerViewOrderBean> ParentList = new ArrayList<>();
    private String firstname = "";
    private String lastName = "";
    private String uid = "";
    private String shopId="";
    ImageView backImage;
    SellerViewOrderParentAdapter sellerViewOrderParentAdapter;
    /**
     * Task type of the last data request, so a token refresh can replay it; only Orders sets it,
     * to 1001.
     */
    int fromApicall = 0;
    /**
     * One-based page number sent in the paginate object; reset to 1 for a fresh load and rolled
     * back by notifyError when a later page fails.
     */
    int page = 1;
    /**
     * Page size sent to the server with each request.
     */
    int limit = 10;
    /**
     * Index of the tapped order, read later when the asynchronous settings and permission steps
     * finish; a second tap before then replaces it.
     */
    int position = 0;
    int listSize = 0;
    int totalSize = 0;
    AllFunction allFunction;
    NestedScrollView nestedScrollView;
    GifImageView idPBLoading;
    /**
     * True from loadMoreItems until that page succeeds or fails.
     */
    private boolean isLoading = false;
    private int currentPage = PAGE_START;
    /**
     * Set once ParentList reaches the server's total, and cleared by Orders when page 1 is
     * reloaded.
     */
    private boolean isLastPage = false;
    /**
     * Server-reported order count from the last response that carried "total"; Orders zeroes it on
     * page 1.
     */
    int TOTAL_LIST_ITEMS ;
    private int TOTAL_PAGES = 10;
    TranslatorClass translatorClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_send_items);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }
        translatorClass = new TranslatorClass(this);
        allFunction = new AllFunction(SellerSendItems.this);
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        uid = preferences.getString("uid","");
        shopId = preferences.getString("shopid","");
        parentRecyclerViewItem = findViewById(R.id.parent_recyclerview);
        topText = findViewById(R.id.toptext);
        backImage = findViewById(R.id.imgBackArrow);
        idPBLoading = (GifImageView) findViewById(R.id.idPBLoading);
        profileTitle = findViewById(R.id.profileTitle);
        profileTitle.setText(getResources().getString(R.string.senditems));
        //for translation
        translatorClass.methodTranslate(SellerSendItems.this, profileTitle, "", profileTitle.getText().toString());

        backImage.setOnClickListener(this);
        topText.setOnClickListener(this);
        // Must run before Orders, because Orders clears sellerViewOrderParentAdapter on page 1 and
        // would hit a null adapter otherwise.
        setList(ParentList);
        page = 1;
        Orders();

    }

    @Override
    public void onClick(View view)
    {
        // Only the back arrow has a case; clicks on topText reach this method but match nothing.
        switch (view.getId())
        {
            case R.id.imgBackArrow:
                AllFunction.hideSoftKeyboard(SellerSendItems.this);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden after the super call has already started finishing the activity.
        super.onBackPressed();
        AllFunction.hideSoftKeyboard(SellerSendItems.this);
    }

    @Override
    public void onItemClicked(int pos, View view, String favorite) {
        // Saved for tracking and onRequestPermissionsResult, which run only after the settings
        // check completes.
        position=pos;
        checkSettingLocation();

    }

    @Override
    public void OnTopClick(int position) {
        // Scrolls back to the first order with no offset.
        linearLayoutManager.scrollToPositionWithOffset(0,0);
    }

    /**
     * Builds a fixed list of parents: four when listType is 1, otherwise two, each holding three
     * cards from ChildItemList or two from ChildItemLists.
     */
    private List<ParentItemBean> ParentItemList(int listType) {
        itemList = new ArrayList<>();
        // The list was just created, so this clear has nothing to remove.
        itemList.clear();
        if (listType == 1){

            ParentItemBean item = new ParentItemBean("07-Jan-2021", getResources().getString(R.string.track), ChildItemList());
            itemList.add(item);
            ParentItemBean item1 = new ParentItemBean("08-Jan-2021", getResources().getString(R.string.track), ChildItemList());
            itemList.add(item1);

            ParentItemBean item2 = new ParentItemBean("08-Jan-2021", getResources().getString(R.string.delivered), ChildItemList());
            itemList.add(item2);
            ParentItemBean item3 = new ParentItemBean("09-Jan-2021", getResources().getString(R.string.delivered), ChildItemLists());
            itemList.add(item3);
        }else {
            ParentItemBean item = new ParentItemBean("08-Jan-2021", getResources().getString(R.string.track), ChildItemList());
            itemList.add(item);

            ParentItemBean item3 = new ParentItemBean("09-Jan-2021", getResources().getString(R.string.delivered), ChildItemLists());
            itemList.add(item3);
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

    /**
     * Same as ChildItemList but without the third card.
     */
    private List<ChildItemBean> ChildItemLists() {
        List<ChildItemBean> ChildItemList = new ArrayList<>();
        ChildItemList.add(new ChildItemBean("Card 1", R.drawable.order));
        ChildItemList.add(new ChildItemBean("Card 2", R.drawable.orders));


        return ChildItemList;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Code 1 is the request code that tracking passes to requestPermissions.
            case 1: {
                // An empty grantResults, as when the request is cancelled, takes the denial branch
                // and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        Intent i = new Intent(this, TrackingRefActivity.class);
                        i.putExtra("orderref", ParentList.get(position).getOrder_reference());
                        i.putExtra("orderid", ParentList.get(position).getOrder_id());
                        startActivity(i);
                    }
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    private void checkSettingLocation()
    {
        // The high-accuracy request is only used to ask whether device settings allow it; no
        // location updates are requested here.
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10);
        mLocationRequest.setSmallestDisplacement(10);
        mLocationRequest.setFastestInterval(10);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        SettingsClient client = LocationServices.getSettingsClient(SellerSendItems.this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            public void onComplete(Task<LocationSettingsResponse> task) {
                try {
                    // getResult throws ApiException when the settings do not meet the request; on
                    // success the permission step follows.
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                    tracking();

                } catch (ApiException exception) {
                    switch (exception.getStatusCode()) {
                        // Only RESOLUTION_REQUIRED is handled; any other status code ends the flow
                        // with nothing shown.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                ResolvableApiException resolvable = (ResolvableApiException) exception;
                                // Request code 101 is matched in onActivityResult, which then
                                // resumes the flow through tracking.
                                resolvable.startResolutionForResult(SellerSendItems.this, 100 + 1);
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
    public void tracking()
    {
        // Without the permission a request is made and the result arrives in
        // onRequestPermissionsResult with code 1; both branches of the rationale check issue the
        // same request.
        if (ContextCompat.checkSelfPermission(SellerSendItems.this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(SellerSendItems.this, ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(SellerSendItems.this, new String[]{ACCESS_FINE_LOCATION}, 1);
            } else {
                ActivityCompat.requestPermissions(SellerSendItems.this, new String[]{ACCESS_FINE_LOCATION}, 1);
            }
        } else {
            // Permission already granted, so the tracking screen opens at once for the order at
            // position.
            Intent i = new Intent(this, TrackingRefActivity.class);
            i.putExtra("orderref", ParentList.get(position).getOrder_reference());
            i.putExtra("orderid", ParentList.get(position).getOrder_id());
            startActivity(i);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final LocationSettingsStates states = LocationSettingsStates.fromIntent(data);
        // startResolutionForResult used 100 + 1, so a request code of 101 gives 1 here; only an
        // accepted settings dialog continues to tracking.
        if ((requestCode - 100) == 1 && resultCode == RESULT_OK) {
            tracking();
        }
    }
    @Override
    public void notifySuccessPost(String response) {

    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        // token refresh responses carry credentials and are not logged
        if (int_task_type != 40102) {
            Log.d("TestTag", "jobjrecentorder : "+jobj);
        }
        // 1001 is the task type Orders passes to checkMain for the order list.
        if (int_task_type == 1001) {

            try {
                idPBLoading.setVisibility(View.GONE);
                // Page 1 has no footer to remove, since a footer is added only after a page
                // arrives and more orders remain.
                if (page == 1) {
                } else {
                    sellerViewOrderParentAdapter.removeLoadingFooter();
                    isLoading = false;
                }
                List<SellerViewOrderBean> mPostItems = new ArrayList<>();

                // When "total" is absent the previous value stays, which is 0 right after a page-1
                // reset.
                if (jobj.has("total")) {
                   TOTAL_LIST_ITEMS = jobj.getInt("total");
                }
                // A missing key or wrong type anywhere in the parsing throws JSONException, which
                // ends handling for this page in the catch below.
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
                    Log.d("TestTag", "ordimgArr : "+ordimgArr);
                    // Images of one order, rebuilt for each order in listorders.
                    ArrayList<SellerViewOrderBean.orderimage> childList = new ArrayList<>();
                    for(int j = 0; j < ordimgArr.length(); j++)
                    {
                        JSONObject jsonObject1 = ordimgArr.getJSONObject(j);
                        String shop_items_id = String.valueOf(jsonObject1.getInt("shop_items_id"));
                        String shop_item_image = jsonObject1.getString("shop_item_image");

                        SellerViewOrderBean.orderimage sellerchild = new SellerViewOrderBean.orderimage(shop_items_id, shop_item_image);
                        childList.add(sellerchild);
                    }
                    Log.d("TestTag", "ordimgArr : "+childList.size());
                    SellerViewOrderBean sellerparent = new SellerViewOrderBean(orderid,
                            shop_id,
                            order_reference,
                            order_reference,
                            order_status,
                            orderdate,
                            status_id,
                            status_name,
                            childList);
                    Log.d("TestTag", "listordArr : "+new Gson().toJson(sellerparent));
                    // The order goes into ParentList for tapping by index and into mPostItems for
                    // this page's adapter update.
                    ParentList.add(sellerparent);
                    mPostItems.add(sellerparent);
                    Log.d("TestTag", "parentsize : "+ParentList.size()+" "+TOTAL_LIST_ITEMS+" "+mPostItems.size());
                }
                sellerViewOrderParentAdapter.addAll(mPostItems, String.valueOf(TOTAL_LIST_ITEMS));
                // With total 25 and limit 10, ParentList holds 10 after page 1 and 20 after page
                // 2, so the footer is added each time; after page 3 it holds 25 and isLastPage
                // becomes true.
                if (ParentList.size() != TOTAL_LIST_ITEMS)
                    sellerViewOrderParentAdapter.addLoadingFooter();
                else
                    isLastPage = true;
                Log.d("TestTag", "ParentList : " + new Gson().toJson(ParentList));
                // topText is static, so it can be null here after onDestroy has cleared it.
                if (topText != null)
                    topText.setVisibility(View.GONE);
            } catch (JSONException e) {
                e.printStackTrace();
                idPBLoading.setVisibility(View.GONE);
            }
        }

    else if (int_task_type == 40102)
    {
        SharedPreferences.Editor edit = preferences.edit();
        try {
            // A getString failure skips the commit and the replay below.
            edit.putString("refresh_token", ""+jobj.getString("refresh_token"));
            edit.putString("token", ""+jobj.getString("id_token"));
            // commit writes synchronously, so the new tokens are stored before the replayed
            // request is built.
            edit.commit();
        } catch (Exception e) {
            return;
        }
        // fromApicall is set to 1001 only in Orders(), so after a refresh only the order list
        // request is replayed. A refresh response without both tokens replays nothing.
        if(fromApicall == 1001)
        {
            Orders();
        }
    }

    }

    @Override
    public void notifyError(int errorCode, String error, int task_type) {
        // The GIF dialog is hidden for every error, including the token-expiry case.
        allFunction.hideGifDialog();
        // 40102 as an error code triggers a refresh request, whose response comes back to
        // notifySuccess as task type 40102.
        if (errorCode == 40102) {
            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                params2.put("user_id", "" + uid);
                params2.put("refresh_token", preferences.getString("refresh_token", ""));
                // The JSON body is sent as one encrypted string under "data", the same wrapping
                // Orders uses.
                String params = Utils.aes256Encryption(params2.toString(), SellerSendItems.this);
                obj.put("data", params);
                Log.v("TestTag", "params: " + params);
                Log.v("TestTag", "obj: " + obj);

            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, this);
        } else {
            idPBLoading.setVisibility(View.GONE);
            // A failed later page is requested again on the next scroll; its footer stays in
            // place and is removed when that page arrives.
            if (page > 1 && isLoading) {
                page--;
                isLoading = false;
            }
        }
    }

    public void Orders() {
        // Page 1 means a fresh load: the total, the last-page flag, the adapter and ParentList all
        // start empty.
        if(page == 1)
        {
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
            try {
                // Set before the body is built, so a token refresh can replay this request even if
                // this attempt fails.
                fromApicall = 1001;
                params2.put("user_type", 2);
                // An empty or non-numeric uid or shopid makes parseInt throw; the catch below
                // hides the dialog and no request is sent.
                params2.put("user_id", Integer.parseInt(uid));
                params2.put("shop_id", Integer.parseInt(shopId));
                JSONArray orderstatusarr = new JSONArray();
                // The status filter is a one-element array holding 2.
                orderstatusarr.put(2);
                params2.put("order_status", orderstatusarr);

                pageObj.put("page", page);
                pageObj.put("limit", limit);
                pageArray.put(pageObj);
                // Only pageObj is sent as paginate; pageArray goes nowhere.
                params2.put("paginate", pageObj);
                String params= Utils.aes256Encryption(params2.toString(),SellerSendItems.this);
                JSONObject obj = new JSONObject();
                obj.put("data",params);
                Log.d("TestTag", "params: "+params2);
                Log.d("TestTag", "obj: "+obj);

                allFunction.checkMain(obj, "POST", 1001, Constants.listOrder, false, this);

            } catch (Exception e) {
                e.printStackTrace();
                allFunction.hideGifDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            allFunction.hideGifDialog();
        }
    }

    public void setList(ArrayList<SellerViewOrderBean> arrayList) {
        Log.d("TestTag", "arrayList : " + new Gson().toJson(arrayList));

        // Creates the layout manager used by OnTopClick, and the adapter built on the list passed
        // in, ParentList when called from onCreate.
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        sellerViewOrderParentAdapter = new SellerViewOrderParentAdapter(arrayList, SellerSendItems.this,"SellerSendItems");
        sellerViewOrderParentAdapter.setMyRecyclerItemClickListener(this);
        parentRecyclerViewItem.setLayoutManager(linearLayoutManager);
        parentRecyclerViewItem.setAdapter(sellerViewOrderParentAdapter);
        // The scroll listener decides when to call loadMoreItems and reads the isLastPage and
        // isLoading flags that these overrides return.
        parentRecyclerViewItem.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                currentPage += 10;
                // Advancing page before Orders makes the request ask for the next page;
                // notifyError steps it back if that request fails.
                page++;
                Orders();
            }

            @Override
            public int getTotalPageCount() {
                // Always 10, whatever the server's total.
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
    public void notifyTranslateSuccess(String translateTxt, TextView textView, String type) {
        if(textView!=null) {
            // Only the title is sent for translation in onCreate, so other views are ignored.
            if (textView == profileTitle)
                profileTitle.setText(translateTxt);
        }
    }

    @Override
    public void notifyTranslateError(String translateerrtxt, Exception e) {

    }

    @Override
    protected void onDestroy() {
        // Clears the static field only when it holds this window's view, so a view from another
        // instance of this screen is left alone.
        if (topText != null && topText.getRootView() == getWindow().getDecorView()) {
            topText = null;
        }
        super.onDestroy();
    }

}
