/*
 * Shows a shop's live orders (statuses 2 and 4) as a paged list and opens order tracking when the
 * user taps one. onCreate reads the user profile from shared preferences and the shop from the
 * launching intent, builds the list with setList, and then calls getOrders for page 1. A scroll
 * listener raises page and calls getOrders again as more rows are needed. One VolleyCallback
 * handles every response: it appends parsed orders to itemList and the adapter, or on code 40102
 * refreshes the token and retries getOrders. Tapping an order checks the device location settings
 * and fine location permission before starting TrackingRefActivity.
 */
package com.daltavia.shop;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.PaginationScrollListener;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.dashboard.TrackingRefActivity;
import com.daltavia.model.ParentItemBean;
import com.daltavia.model.SellerViewOrderBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * The activity is both adapters' click listener, but setList registers it only with the
 * SellerViewOrderParentAdapter.
 */
public class SellerLiveOrderActivity extends AppCompatActivity implements View.OnClickListener,
    ParentItemTrackingAdapter.MyRecyclerItemClickListener,SellerViewOrderParentAdapter.MyRecyclerItemClickListener {
  GifImageView idPBLoading;
  RecyclerView parentRecyclerViewItem;
  SellerViewOrderParentAdapter parentItemAdapter;
  ImageView imgCrossImage, backImage;
  NestedScrollView nestedScrollView;
  /**
   * These static view and preference fields belong to the class, not to one instance, so they
   * point at whatever the most recent onCreate assigned.
   */
  public static TextView topText;
  public static ImageView monthArroeImage;
  public static ImageView yearArrowImage;
  public static SharedPreferences preferences;
  /**
   * Holds every order loaded so far, page after page. onItemClicked reads an order from it by
   * position, and its size is compared with TOTAL_LIST_ITEMS to decide whether another page
   * exists.
   */
  ArrayList<SellerViewOrderBean> itemList = new ArrayList<>();
  List<ParentItemBean> newList = new ArrayList<>();
  LinearLayoutManager layoutManager;
  String name = "", lastName = "", email = "", uid = "", photoUrl = "", mobilenumber = "", refreshToken = "", sellerShopper = "";
  AllFunction allFunction;
  private static final int PAGE_START = 0;
  int fromApicall = 0;
  TextView listText, profileTitle;
  String shopId = "";
  LinearLayout customerOrderLayout;
  String from = "", shopperID = "", orderref = "", orderid = "";
  /**
   * page is the 1-based page number sent in the "paginate" object, with limit rows per page. Page
   * 1 also means starting the list over.
   */
  int page = 1, limit = 10, position = 0;
  /**
   * TOTAL_LIST_ITEMS is the server's "total" for the whole query, not for the current page.
   */
  int TOTAL_LIST_ITEMS, listSize = 0, totalSize = 0;
  private boolean isLoading = false;
  private int currentPage = PAGE_START;
  private boolean isLastPage = false;
  private int TOTAL_PAGES = 10;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_seller_vieworder);
    parentRecyclerViewItem = findViewById(R.id.parent_recyclerview);
    topText = findViewById(R.id.toptext);
    monthArroeImage = findViewById(R.id.montharrowimage);
    yearArrowImage = findViewById(R.id.yeararrowimage);
    backImage = findViewById(R.id.imgBackArrow);
    imgCrossImage = findViewById(R.id.imgCrossImage);
    customerOrderLayout = findViewById(R.id.customerOrderLayout);
    profileTitle = findViewById(R.id.profileTitle);
    listText = findViewById(R.id.listtext);
    idPBLoading = findViewById(R.id.idPBLoading);
    profileTitle.setText(getResources().getString(R.string.live_orders));
    customerOrderLayout.setVisibility(View.GONE);
    backImage.setOnClickListener(this);
    imgCrossImage.setOnClickListener(this);
    topText.setOnClickListener(this);
    // These stored values feed every request: uid and signas shape the listOrder body, and
    // refresh_token is sent when the token is renewed.
    preferences = SellerLiveOrderActivity.this.getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
    name = preferences.getString("name", "");
    lastName = preferences.getString("lastname", "");
    uid = preferences.getString("uid", "");
    Log.d("TestTag", "uid: " + uid);
    email = preferences.getString("email", "");
    photoUrl = preferences.getString("photoUrl", "").trim();
    sellerShopper = preferences.getString("signas", "").trim();
    mobilenumber = preferences.getString("mobilenumber", "").trim();
    refreshToken = preferences.getString("refresh_token", "").trim();
    Intent intent = getIntent();
    Bundle bundle = intent.getExtras();
    // Extras are read only when the intent carries a bundle. shopperID is read only when from is
    // "shopperShopDetails", and getOrders sends it only for users whose signas is not "seller".
    if (bundle != null) {
      shopId = getIntent().getStringExtra("shop_id");
      from = getIntent().getStringExtra("from");
      if (from.equals("shopperShopDetails")) {
        shopperID = getIntent().getStringExtra("shopperID");
      }
    }

    // Responses are matched to requests by the task codes passed to checkMain: 40102 for the token
    // refresh and 1001 for the order list.
    VolleyCallback callback = new VolleyCallback() {
      @Override
      public void notifySuccessPost(String jObj) {

      }

      @Override
      public void notifySuccess(JSONObject jobj, int int_task_type) {
        // A successful refresh stores the new refresh_token and id_token (under "token"). commit
        // writes them synchronously, so they are saved before the retried order request.
        if (int_task_type == 40102) {
          SharedPreferences.Editor edit1 = preferences.edit();
          try {
            edit1.putString("refresh_token", "" + jobj.getString("refresh_token"));
            edit1.putString("token", "" + jobj.getString("id_token"));
            edit1.commit();
          } catch (Exception e) {

          }
          // The order request is retried only when the last request sent was the order list, which
          // getOrders marks by setting fromApicall to 1001.
          if (fromApicall == 1001) {
            getOrders();
          }
        } else if (int_task_type == 1001) {
          Log.d("TestTag", "jOb: " + jobj);
          try {
            idPBLoading.setVisibility(View.GONE);
            // For any page after the first, loadMoreItems set isLoading and a footer row was
            // shown. Both are cleared here so the next scroll can ask for another page.
            if (page != 1) {
              parentItemAdapter.removeLoadingFooter();
              isLoading = false;
            }
            List<SellerViewOrderBean> sellerViewOrderBeanList = new ArrayList<>();
            // When "total" is absent the earlier value stays; getOrders resets it to 0 only when
            // it loads page 1.
            if (jobj.has("total"))
              TOTAL_LIST_ITEMS = jobj.getInt("total");
            // A missing key or a value of the wrong type anywhere in an order throws
            // JSONException. The catch below ends handling of this response there.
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
              SellerViewOrderBean sellerparent = new SellerViewOrderBean(orderid, shop_id, order_reference, order_reference, order_status, orderdate,
                  status_id, status_name, childList);
              // Each order goes into itemList, which keeps the running count, and into
              // sellerViewOrderBeanList, which holds only this page for the adapter.
              itemList.add(sellerparent);
              sellerViewOrderBeanList.add(sellerparent);
              Log.d("TestTag", "listordArr : " + new Gson().toJson(sellerparent));
            }
            parentItemAdapter.addAll(sellerViewOrderBeanList, String.valueOf(TOTAL_LIST_ITEMS));
            // With total 23 and limit 10: after page 1 the list holds 10 (not 23, so a footer is
            // added), after page 2 it holds 20, and after page 3 it holds 23, which sets
            // isLastPage and stops further loading.
            if (itemList.size() != TOTAL_LIST_ITEMS)
              parentItemAdapter.addLoadingFooter();
            else isLastPage = true;
            // The count shown is the number of orders loaded so far, not the server total.
            listText.setText("Displaying " + itemList.size() + " orders found");
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }

      @Override
      public void notifyError(int errorCode, String error, int int_task_type) {
        Log.d("TestTag", "ee:jobj " + error + " " + int_task_type);
        idPBLoading.setVisibility(View.GONE);
        // Only error code 40102 starts a token refresh, sending the user id and stored refresh
        // token encrypted under "data". Any other error hides the spinner; for a later page it also
        // removes the footer and steps the page back so scrolling can request it again.
        if (errorCode == 40102) {
          JSONObject params2 = new JSONObject();
          JSONObject obj = new JSONObject();
          try {
            params2.put("user_id", ""+uid);
            params2.put("refresh_token", preferences.getString("refresh_token", ""));
            String params = Utils.aes256Encryption(params2.toString(), SellerLiveOrderActivity.this);
            obj.put("data", params);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);
          } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
          }
          // The refresh is sent with task code 40102, so a successful reply lands in the 40102
          // branch of notifySuccess.
          allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, SellerLiveOrderActivity.this);
        } else if (int_task_type == 1001 && page != 1) {
          parentItemAdapter.removeLoadingFooter();
          isLoading = false;
          currentPage -= 10;
          page--;
        }
      }
    };
    // allFunction must exist before getOrders sends anything, and setList must build
    // parentItemAdapter before getOrders clears it for page 1, so these three steps run in this
    // order.
    allFunction = new AllFunction(callback);
    setList(itemList);
    // With no connection, no request is sent and the list stays empty.
    if (allFunction.isConnectingToInternet(SellerLiveOrderActivity.this)) {
      getOrders();
    }
  }

  /**
   * Builds the vertical layout manager and the adapter over the given list, then attaches a
   * pagination listener whose callbacks read and change page, isLoading and isLastPage.
   */
  public void setList(ArrayList<SellerViewOrderBean> arrayList) {
    Log.d("TestTag", "arrayList : " + new Gson().toJson(arrayList));

    layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
    parentItemAdapter = new SellerViewOrderParentAdapter(arrayList, this, "SellerliveOrder");
    parentItemAdapter.setMyRecyclerItemClickListener(this);
    parentRecyclerViewItem.setNestedScrollingEnabled(false);
    parentRecyclerViewItem.setLayoutManager(layoutManager);
    parentRecyclerViewItem.setAdapter(parentItemAdapter);
    parentRecyclerViewItem.addOnScrollListener(new PaginationScrollListener(layoutManager) {
      @Override
      protected void loadMoreItems() {
        // isLoading is set before the request and cleared only when the response or error for a
        // later page arrives, so the listener, which reads it through isLoading(), can hold off
        // while a page is in flight.
        isLoading = true;
        currentPage += 10;
        page++;
        getOrders();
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
  public void onClick(View view) {
    // The back arrow and the cross do the same thing: hide the keyboard and close the screen.
    switch (view.getId()) {
      case R.id.imgBackArrow:
        allFunction.hideSoftKeyboard(this);
        finish();
        break;
      case R.id.imgCrossImage:
        allFunction.hideSoftKeyboard(this);
        finish();
        break;
    }
  }

  @Override
  public void onBackPressed() {
    // The keyboard is hidden after super.onBackPressed() has already started finishing the
    // activity.
    super.onBackPressed();
    allFunction.hideSoftKeyboard(this);
  }

  @Override
  public void onItemClicked(int position, View view, String favorite) {
    // The id and reference are kept in fields because the settings check and permission request
    // finish later in separate callbacks, and those callbacks start tracking using these fields.
    orderid = itemList.get(position).getOrder_id();
    orderref = itemList.get(position).getOrder_reference();
   checkSettingLocation();
  }

  @Override
  public void OnTopClick(int position) {
    // Always scrolls back to the first row, whatever position is passed.
    layoutManager.scrollToPositionWithOffset(0,0);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Code 1 is the request code that tracking() uses. The permission is checked again before
    // TrackingRefActivity starts with the stored order id and reference.
    switch (requestCode) {
      case 1: {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          if (ContextCompat.checkSelfPermission(this,
              Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Intent i = new Intent(SellerLiveOrderActivity.this, TrackingRefActivity.class);
            i.putExtra("orderid", orderid);
            i.putExtra("orderref", orderref);
            startActivity(i);
          }
        } else {
          Toast.makeText(SellerLiveOrderActivity.this, "Permission Denied", Toast.LENGTH_SHORT).show();
        }
        return;
      }
    }
  }

  private void checkSettingLocation() {
    // This request (interval values in milliseconds, 10 m displacement, high accuracy) only
    // describes what to check in checkLocationSettings; no location updates are requested here.
    LocationRequest mLocationRequest = new LocationRequest();
    mLocationRequest.setInterval(10);
    mLocationRequest.setSmallestDisplacement(10);
    mLocationRequest.setFastestInterval(10);
    mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    LocationSettingsRequest.Builder builder =
        new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);

    Task<LocationSettingsResponse> task =
        LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());
    task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
      @Override
      public void onComplete(Task<LocationSettingsResponse> task) {
        try {
          LocationSettingsResponse response = task.getResult(ApiException.class);
          // All location settings are satisfied, so tracking can start.
          tracking();
        } catch (ApiException exception) {
          // RESOLUTION_REQUIRED is the only status handled. Any other status code leaves the tap
          // with no visible effect.
          switch (exception.getStatusCode()) {
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
              // Location settings are not satisfied. But could be fixed by showing the
              // user a dialog.
              try {
                // Cast to a resolvable exception.
                ResolvableApiException resolvable = (ResolvableApiException) exception;
                // Show the dialog by calling startResolutionForResult(),
                // and check the result in onActivityResult().
                resolvable.startResolutionForResult(
                    SellerLiveOrderActivity.this,
                    101);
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
   * Both branches send the same permission request with code 1, so the result reaches
   * onRequestPermissionsResult either way. If the permission is already granted, tracking starts
   * at once.
   */
  public void tracking() {
    if (ContextCompat.checkSelfPermission(this,
        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      if (ActivityCompat.shouldShowRequestPermissionRationale(this,
          Manifest.permission.ACCESS_FINE_LOCATION)) {
        ActivityCompat.requestPermissions(this,
            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
            1);
      } else {
        ActivityCompat.requestPermissions(this,
            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
            1);
      }
    } else {
      Intent i = new Intent(SellerLiveOrderActivity.this, TrackingRefActivity.class);
      i.putExtra("orderid", orderid);
      i.putExtra("orderref", orderref);
      startActivity(i);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    final LocationSettingsStates states = LocationSettingsStates.fromIntent(data);
    switch (requestCode) {
      // Check for the integer request code originally supplied to startResolutionForResult().
      case 101:
        // Tracking continues only when the user accepts the settings dialog started with code 101.
        // Any other result ends the flow.
        switch (resultCode) {
          case Activity.RESULT_OK:
            tracking();
            break;
        }
        break;
    }
  }

  /**
   * Page 1 clears the adapter, itemList, the total and the last-page flag before the request, so a
   * fresh load does not add to old rows.
   */
  public void getOrders() {
    if (page == 1) {
      isLastPage = false;
      TOTAL_LIST_ITEMS = 0;
      parentItemAdapter.clear();
      parentItemAdapter.notifyDataSetChanged();
      itemList.clear();
    }
    JSONObject pageObj = new JSONObject();
    JSONArray pageArray = new JSONArray();
    try {
      idPBLoading.setVisibility(View.VISIBLE);
      JSONArray orderstatus = new JSONArray();
      orderstatus.put("2");
      orderstatus.put("4");
      // Records that the order list is the pending request, so a 40102 token refresh knows to call
      // getOrders again.
      fromApicall = 1001;
      JSONObject params2 = new JSONObject();
      // Sellers send user_type 2 with the shop id. Other users send user_type 1 with shopper_id
      // and shop_id.
      if (sellerShopper.equals("seller")) {
        params2.put("user_type", 2);
        params2.put("shop_id", shopId);
      } else {
        params2.put("user_type", 1);
        params2.put("shopper_id", shopperID);
        params2.put("shop_id", shopId);
      }
      params2.put("user_id", uid);
      params2.put("type", "all");
      params2.put("order_status", orderstatus);
      pageObj.put("page", page);
      pageObj.put("limit", limit);
      pageArray.put(pageObj);
      // The request carries {page, limit}, and the whole parameter object is AES-encrypted into
      // one "data" string before it is posted.
      params2.put("paginate", pageObj);
      String params = Utils.aes256Encryption(params2.toString(), SellerLiveOrderActivity.this);
      JSONObject obj = new JSONObject();
      obj.put("data", params);
      Log.d("TestTag", "params2: " + params2);
      allFunction.checkMain(obj, "POST", 1001, Constants.listOrder, false, SellerLiveOrderActivity.this);
    } catch (Exception e) {
      // If building or encrypting the request throws, the spinner is hidden and no request is
      // sent.
      idPBLoading.setVisibility(View.GONE);
    }
  }
}
