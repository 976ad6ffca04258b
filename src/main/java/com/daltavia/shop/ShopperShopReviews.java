/*
 * Shows a shop's reviews screen: it fills the header from the launching intent's extras, then
 * pages reviews in from the server and lets the user like the shop or a review, favourite the
 * shop, and open the cart. Each request is built by a method that records its task code in
 * fromApicall, encrypts a JSON body, and posts it through AllFunction.checkMain with this activity
 * as the callback. Replies come back through notifySuccess or notifyError and are dispatched on
 * that code. When a request fails with 40102, a token refresh is sent, and its success replays
 * whichever request fromApicall last named. The fields page, type and review_id are shared between
 * the click handlers, the request builders and the reply handlers, so their values must be set
 * before the matching request is made.
 */
package com.daltavia.shop;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.GPSTracker;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.ReviewItems;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * The activity is its own network callback (VolleyCallback), click listener and translation
 * callback (TranslatorCallBack), so every reply, click and translated string is routed by task
 * code or view identity inside this class.
 */
public class ShopperShopReviews extends AppCompatActivity implements VolleyCallback, View.OnClickListener, TranslatorCallBack {
    GPSTracker gps;
    AllFunction allFunction;
    ImageView imgMap, imgLikeCount, imgHeart, imgShop,popupImage,closeImage,imgBackArrow;
    Button buttonStart;
    NestedScrollView nestedScrrolview;
    RatingBar ratingBar;
    TextView tvShopName,tvCount,tvPurchaseCount,tvCountryName,tvKm,tvNotificationCount,
            tvPostalCode,tvTown,tvRegion,tvCountry,tvLine1,tvLine2,tvPhoneNumber,tvReview1,tvReview,tvDisplayingShop,tvDisplayingShop2;
    TextView filtertext,sortText,trackText,titletext,tvUtc,tvItem,tvEmail;
    RecyclerView recyclerView;
    RelativeLayout layoutCart,layoutHideWhiteCorner;
    LinearLayout layoutFullView,sidePopupLayout,layoutorderref;
    TextView toptext,tvLiveOrderCount;
    /**
     * Static and reassigned in onCreate and badgecount, so any other code reading it sees whatever
     * instance was loaded last.
     */
    public static SharedPreferences preferences;
    TranslatorClass translatorClass;
    SharedPreferences.Editor prefedit;
    /**
     * These defaults only survive when the activity starts with no extras; if a bundle exists but
     * a key is missing, getString returns null and the later null checks leave the matching view
     * untouched.
     */
    String from = "", shopId = "", shopRating = "4", shopName = "Myshop123", shopMail = "", shopPhone = "", shopCountryCode = "",
            shopPurchases = "3 Purchases", shopLocation = "", shopKm = "195Km", shopImage = "", shopHandCount = "40", shopHeart = "1"
            ,itemId = "3";
    ArrayList<ReviewItems> popList = new ArrayList<ReviewItems>();
    RiviewAdapter RiviewAdapter;
    PopupAdapter popupAdapter;
    /**
     * Holds the task code of the most recent request (1001 reviews, 1002 like, 1003 cart, 1004
     * favourite, 1005 shop info) so a 40102 token refresh knows which request to resend.
     */
    int fromApicall = 0;
    String name = "", lastName = "", email = "", uid = "", photoUrl = "", mobilenumber = "", refreshToken = "", sellerShopper = ""
            ,isGuestUser="",cartcount="",type="",filter="1",sort="ascending",review_id = "";
    /**
     * page is the next page to request, and it becomes -1 once every review is loaded; limit is
     * the page size sent to the server; totalSize is the server's review total, and it keeps its
     * previous value when a reply has no "total".
     */
    int page=1, limit=10,position = 0,listSize = 0,
            totalSize = 0;
    JSONObject addressObj = new JSONObject();
    TextView profileTitle,comments;
    private ArrayList<ReviewItems> orderRefList;
    GifImageView idPBLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopper_shop_reviews);
        // Colors the status bar on API 21 and later; clearing FLAG_TRANSLUCENT_STATUS is needed
        // for setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }
        translatorClass = new TranslatorClass(ShopperShopReviews.this);
        gps = new GPSTracker(ShopperShopReviews.this);
        allFunction = new AllFunction(ShopperShopReviews.this);
        // Session values are read once here; uid must hold an integer string, because listreviews
        // and getshopInfo parse it with Integer.parseInt.
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname","");
        uid = preferences.getString("uid", "");
        Log.d("TestTag", "uid: " + uid);
        email = preferences.getString("email", "");
        photoUrl = preferences.getString("photoUrl", "").trim();
        sellerShopper = preferences.getString("signas", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        refreshToken = preferences.getString("refresh_token", "").trim();
        isGuestUser = preferences.getString("isGuestUser", "");

        idPBLoading = findViewById(R.id.idPBLoading);
        recyclerView = findViewById(R.id.myShopreviewRecyclerView);
        imgBackArrow= findViewById(R.id.imgBackArrow);
        imgShop= findViewById(R.id.imgShop);
        imgLikeCount= findViewById(R.id.imgLikeCount);
        imgHeart= findViewById(R.id.imgHeart);
        ratingBar = findViewById(R.id.ratingBar);
        tvShopName= findViewById(R.id.tvShopName);
        tvCount= findViewById(R.id.tvCount);
        tvPurchaseCount= findViewById(R.id.tvPurchaseCount);
        tvCountryName= findViewById(R.id.tvCountryName);
        tvKm= findViewById(R.id.tvKm);
        tvReview1= findViewById(R.id.tvReview1);
        tvDisplayingShop2= findViewById(R.id.tvDisplayingShop2);
        tvNotificationCount= findViewById(R.id.tvNotificationCount);
        toptext = findViewById(R.id.toptext);
        layoutFullView = findViewById(R.id.layoutFullView);
        profileTitle = findViewById(R.id.profileTitle);
        comments = findViewById(R.id.comments);
        profileTitle.setText(getResources().getString(R.string.reviews));
        comments.setText(getResources().getString(R.string.reviews));
        // The text is set first so that methodTranslate receives the string to translate; the
        // translated result is written back in notifyTranslateSuccess by matching this same
        // TextView.
        translatorClass.methodTranslate(this, profileTitle,"",profileTitle.getText().toString());
        translatorClass.methodTranslate(this, comments,"",comments.getText().toString());
        imgLikeCount.setOnClickListener(this);
        imgHeart.setOnClickListener(this);
        imgShop.setOnClickListener(this);
        imgMap=findViewById(R.id.imgMap);
        buttonStart = findViewById(R.id.button_start);
        layoutCart = findViewById(R.id.layoutCart);
        // A seller can only view the rating, not change it, and has no map or cart entry points;
        // onClick also ignores a seller's shop-like tap.
        if (sellerShopper.equals("seller")){
            ratingBar.setIsIndicator(true);
            imgMap.setVisibility(View.GONE);
            layoutCart.setVisibility(View.GONE);
        }
        buttonStart.setOnClickListener(this);
        nestedScrrolview = findViewById(R.id.scrollViews);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Reviews are only requested when extras are present, so without a bundle the screen keeps
        // its default header and an empty list.
        if (bundle != null) {
            shopId = bundle.getString("shopId");
            shopRating = bundle.getString("shopRating");
            shopName = bundle.getString("shopName");
            shopPurchases = bundle.getString("shopPurchases");
            shopLocation = bundle.getString("shopLocation");
            shopKm = bundle.getString("shopKm");
            shopImage= bundle.getString("shopImage");
            shopHandCount= bundle.getString("shopHandCount");
            shopHeart= bundle.getString("shopHeart");
            // shopRating must be numeric text such as "4" or "3.5"; an empty or null value skips
            // the rating bar.
            if (shopRating != null && shopRating.length() != 0) {
                ratingBar.setRating(Float.parseFloat(shopRating));
            }
            if (shopName != null) {
                tvShopName.setText(shopName);
            }
            if (shopPurchases != null) {
                // The count arrives bare, e.g. "12", and is shown with the localized purchases
                // word appended.
                tvPurchaseCount.setText(shopPurchases + " " + getResources().getString(R.string.purchases));
            }
            if(shopLocation != null){
                tvCountryName.setText(shopLocation);
            }
            if (shopKm != null) {
                tvKm.setText(shopKm);
            }
            if (shopHandCount != null) {
                tvCount.setText(shopHandCount);
            }
            listreviews();
        }

        // The toptext link appears as soon as the scroll offset is above 0; nothing in this
        // listener hides it again when scrolling back to the top.
        nestedScrrolview.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
            Log.d("TestTag", "nestedscrollview : "+nestedScrrolview.getScrollY());
            if (nestedScrrolview.getScrollY()>0){
                toptext.setVisibility(View.VISIBLE);
            }
            }
        });

        // The back arrow just closes the activity, the same as the system back press.
        imgBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toptext.setOnClickListener(this);
        orderRefList = new ArrayList<ReviewItems>();

    }

    /**
     * Requests the current page of reviews for shopId on behalf of uid and shows the loading GIF
     * until notifySuccess or the catch block hides it; onClick uses that visibility to avoid
     * firing a second load while one is running.
     */
    public void listreviews() {
        JSONObject params = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            idPBLoading.setVisibility(View.VISIBLE);
            fromApicall = 1001;
            // Both ids are sent as integers; if uid or shopId is empty or non-numeric, parseInt
            // throws, the catch hides the spinner, and no request is made.
            params.put("user_id", Integer.parseInt(uid));
            params.put("shop_id", Integer.parseInt(shopId));

            jsonObject.put("page", page);
            jsonObject.put("limit", limit);
            jsonArray.put(jsonObject);
            // Pagination goes as a nested object, e.g. {"paginate":{"page":2,"limit":10}}; page is
            // sent as it stands, so a call made while page is -1 still refreshes the shop header,
            // but notifySuccess then skips the list update.
            params.put("paginate", jsonObject);

            // Every request in this class uses the same envelope: the params JSON is encrypted
            // with Utils.aes256Encryption and sent as {"data": "<ciphertext>"}.
            String enc_data = Utils.aes256Encryption(params.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data", enc_data);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1001, Constants.listOrderReviewdUrl, false, this);

        } catch (Exception ee) {
            idPBLoading.setVisibility(View.GONE);
            Log.d("TestTag", "ee: " + ee);
        }
    }

    /**
     * Sends a like whose target depends on the shared type field: "1" likes the shop (shop_id),
     * "2" likes a review (review_id); any other value sends only type and user_id.
     */
    public void addlike() {
        JSONObject params = new JSONObject();
        try {
            fromApicall = 1002;
            params.put("type", "" + type);
            params.put("user_id", uid);
            if (type.equals("1")) {
                params.put("shop_id", shopId);
            }else  if (type.equals("2")) {
                params.put("review_id", review_id);
            }
            String enc_data = Utils.aes256Encryption(params.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data", enc_data);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);
            // Unlike listreviews, this does not show the loading GIF, so the "load more" button
            // stays usable while a like is pending.
            allFunction.checkMain(obj, "POST", 1002, Constants.likes, true, this);

        } catch (Exception ee) {
            Log.d("TestTag", "ee: " + ee);
        }
    }

    /**
     * Marks the shop as a favourite for uid, using the generic "shop" type and the shop id as
     * type_id; a successful reply reloads the reviews so the heart icon reflects the server state.
     */
    public void addFavourite() {
        JSONObject params = new JSONObject();
        try {
            fromApicall = 1004;
            params.put("type", "shop");
            params.put("user_id", uid);
            params.put("type_id", shopId);

            String enc_data = Utils.aes256Encryption(params.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data", enc_data);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1004, Constants.addFavouriteUrl, true, this);

        } catch (Exception ee) {
            Log.d("TestTag", "ee: " + ee);
        }
    }

    /**
     * Fetches full shop details, identifying the caller as seller (user_type 2) or shopper
     * (user_type 1) from the stored signas value.
     */
    public void getshopInfo() {
        JSONObject params = new JSONObject();
        try {
            fromApicall = 1005;
            params.put("shop_id", Integer.parseInt(shopId));
            params.put("user_id", Integer.parseInt(uid));
            if (sellerShopper.equals("seller")) {
                params.put("user_type", 2);
            } else {
                params.put("user_type", 1);
            }
            String enc_data = Utils.aes256Encryption(params.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data", enc_data);

            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1005, Constants.getshopInfoUrl, true, this);

        } catch (Exception ee) {
            Log.d("TestTag", "ee: " + ee);
        }
    }

    /**
     * Requests the cart with the device's current coordinates as strings; onClick only calls this
     * once GPSTracker reports that location is available.
     */
    public void getCart() {
        JSONObject params = new JSONObject();
        JSONObject mainObj = new JSONObject();
        try {
            params.put("user_id", "" + uid);
            params.put("longitude", String.valueOf(gps.getLongitude()));
            params.put("latitude", String.valueOf(gps.getLatitude()));

            String enc_data = Utils.aes256Encryption(params.toString(), this);
            mainObj.put("data", enc_data);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + mainObj);
            // fromApicall is set only after encryption succeeds, so if encryption throws, a later
            // token refresh replays the previous request instead.
            fromApicall = 1003;
            allFunction.checkMain(mainObj, "POST", 1003, Constants.getCartUrl, true, this);

        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Rebuilds the adapter over the whole popList on each load, so after "load more" the list
     * shows every review accumulated so far, not just the new page.
     */
    public void setList() {
        RiviewAdapter = new RiviewAdapter(popList, getApplicationContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(RiviewAdapter);
        RiviewAdapter.notifyDataSetChanged();
        // A tap on a review's like sets type to "2" and remembers the review id before calling
        // addlike, because addlike reads both from fields.
        RiviewAdapter.setMyRecyclerItemClickListener(new RiviewAdapter.MyRecyclerItemClickListener() {
            @Override
            public void onItemClicked(int position, String review_id_likes) {
                type="2";
                review_id=review_id_likes;
                addlike();

            }
        });

    }


    @Override
    public void notifySuccessPost(String message) {

    }

    /**
     * Dispatches replies by the task code passed to checkMain; each branch catches its own
     * exceptions, so a malformed reply only logs and leaves the screen as it was.
     */
    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        JSONObject cartJsonObject;
        if (int_task_type == 1001) {
            try {
                idPBLoading.setVisibility(View.GONE);
                // Header fields are refreshed on every reviews reply, even when page is -1, which
                // is how like and favourite taps update the counts and icons without reloading the
                // list.
                Boolean status = jobj.getBoolean("status");
                if (status) {
                    JSONObject shopdetobj = jobj.getJSONObject("shop_details");
                    String shopname = shopdetobj.getString("shop_name");
                    String purchases = shopdetobj.getString("purchases");
                    String CountryName = shopdetobj.getString("CountryName");
                    String town = shopdetobj.getString("town");
                    String shoplikes = shopdetobj.getString("likes");
                    String totalreviews = String.valueOf(jobj.getInt("total_reviews"));
                    JSONObject user_actionobj = shopdetobj.getJSONObject("useraction");
                    String likes1 = String.valueOf(user_actionobj.getBoolean("likes"));
                    String fav = String.valueOf(user_actionobj.getBoolean("favourite"));
                    Log.d("TestTag", "liskes: "+likes1+" "+fav);
                    tvShopName.setText(shopname);
                    tvPurchaseCount.setText(purchases+" "+getResources().getString(R.string.purchases));
                    tvCountryName.setText(CountryName);
                    // The booleans were turned into "true"/"false" strings, so these comparisons
                    // pick the filled or outline like hand and heart icons.
                    if (likes1.equals("false")){
                        tvCount.setText(shoplikes);
                        imgLikeCount.setImageDrawable(getResources().getDrawable(R.drawable.unlikehand));
                    }else {
                        tvCount.setText(shoplikes);
                        imgLikeCount.setImageDrawable(getResources().getDrawable(R.drawable.like));
                    }
                    if (fav.equals("false")){
                        imgHeart.setImageDrawable(getResources().getDrawable(R.drawable.unlikeheart));
                    }else {
                        imgHeart.setImageDrawable(getResources().getDrawable(R.drawable.heart));
                    }
                    // page == -1 means all reviews are already loaded
                    if (page != -1) {
                        // A first-page load, either the initial one or the reset after a review
                        // like, replaces the list instead of appending to it.
                        if (page == 1) {
                            popList.clear();
                        }
                        if (jobj.has("total")) {
                            totalSize = jobj.getInt("total");
                        }
                        Log.d("TestTag", "page1s: " + page+" "+totalSize+"  "+page*10);
                        // The page size is taken as 10. Example with total 25: page 1 gives 25 >=
                        // 10, so page becomes 2 and the button shows; page 2 gives 25 >= 20, so
                        // page becomes 3; page 3 gives 25 >= 30 false, so page becomes -1 and the
                        // button hides. Because page is advanced before the reviews are parsed,
                        // the next button tap asks for the following page.
                        if (totalSize >= (page * 10) && page != -1) {
                            page++;
                            buttonStart.setVisibility(View.VISIBLE);
                            Log.d("TestTag", "page1: " + page);
                        } else {
                            page = -1;
                            buttonStart.setVisibility(View.GONE);
                            Log.d("TestTag", "page2: " + page);
                        }
                        // Each review must carry every key read below; one missing key throws and
                        // aborts the rest of this page, including the list refresh.
                        JSONArray jsonArray = jobj.getJSONArray("reviews");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            String id = String.valueOf(jsonObject1.getInt("id"));
                            String shopid = String.valueOf(jsonObject1.getInt("shop_id"));
                            String ratings = String.valueOf(jsonObject1.getInt("ratings"));
                            String first_name = jsonObject1.getString("first_name");
                            String last_name = jsonObject1.getString("last_name");
                            String comments = jsonObject1.getString("comments");
                            String profile_pic = jsonObject1.getString("profile_pic");
                            String created_date = jsonObject1.getString("created_date");
                            String likescount = jsonObject1.getString("likes");
                            JSONObject jsonObject2 = jsonObject1.getJSONObject("user_action");
                            String likes = String.valueOf(jsonObject2.getBoolean("likes"));
                                // Ids, ratings and the viewer's like flag are all stored as
                                // strings in ReviewItems, e.g. ratings "5" and likes "true".
                                ReviewItems reviewItems = new ReviewItems(
                                        id, created_date,
                                        comments,
                                        profile_pic,
                                        first_name, last_name, ratings,likes,
                                        likescount);
                                popList.add(reviewItems);
                        }
                        // Both numbers are the count of reviews loaded so far; only the singular
                        // or plural wording changes, and the final text is replaced when its
                        // translation arrives.
                        if (popList.size()==1){
                            tvDisplayingShop2.setText("Displaying " + popList.size() + " of " + popList.size() + " item found");
                            translatorClass.methodTranslate(this, tvDisplayingShop2, "", tvDisplayingShop2.getText().toString());
                        }else {
                            tvDisplayingShop2.setText("Displaying " + popList.size() + " of " + popList.size() + " items found");
                            translatorClass.methodTranslate(this, tvDisplayingShop2, "", tvDisplayingShop2.getText().toString());
                        }

                        setList();

                    }
                }
            } catch (Exception e) {
                Log.d("TestTag", "e: " + e);
                idPBLoading.setVisibility(View.GONE);
            }
        }else if (int_task_type == 1002) {
            // After a successful like, the reviews are reloaded. A shop like keeps the current
            // page, while a review like resets page to 1 so the whole list is rebuilt with the
            // updated like counts.
            Log.d("TestTag", "jobj: " + jobj);
            try {
                boolean status = jobj.getBoolean("status");
                if (status) {
                    String successmsg = jobj.getString("message");
                    if (type.equals("1")) {
                        listreviews();
                    }else if (type.equals("2")) {
                        page = 1;
                        listreviews();
                    }
                }
            } catch (Exception e) {
                Log.d("TestTag", "e: " + e);
            }

        } else if (int_task_type == 1003) {
            // Stores the cart badge, then routes to a cart screen based on which item arrays are
            // filled; the full reply is passed on as a string extra named "jobj".
            Log.d("TestTag", "jobj 1005: " + jobj);
            try {
                cartJsonObject = jobj;
                if (jobj.getBoolean("status")) {
                    JSONArray tubearr = jobj.getJSONArray("tube_items");
                    JSONArray jsonotherarr = jobj.getJSONArray("other_items");
                    JSONArray jsonsavedarr = jobj.getJSONArray("saved_items");
                    boolean isexceed = jobj.getBoolean("is_exceeds");
                    String badge = String.valueOf(jobj.getInt("badge"));
                    tvNotificationCount.setText(badge);
                    // The badge is saved before badgecount runs because badgecount reads it back
                    // from preferences, not from this reply.
                    prefedit = preferences.edit();
                    prefedit.putString("badge", badge);
                    prefedit.apply();
                    badgecount();
                    // All three arrays empty means there is nothing to show, so only a "no items"
                    // toast appears.
                    if (tubearr.length() <= 0 && jsonotherarr.length() <= 0 && jsonsavedarr.length() <= 0) {
                        Toast.makeText(ShopperShopReviews.this, getResources().getString(R.string.noitemsfound), Toast.LENGTH_SHORT).show();
                    } else {
                        // Routing: no tube items and not exceeded opens ShoppingCartActivity; any
                        // tube items open ShoppingCartTube; no tube items but exceeded opens
                        // ShoppingCartExceeded.
                        if (tubearr.length() == 0 && !isexceed) {
                            Intent intent1 = new Intent(ShopperShopReviews.this, ShoppingCartActivity.class);
                            intent1.putExtra("jobj", cartJsonObject.toString());
                            startActivity(intent1);
                        } else {
                            if (tubearr.length() > 0) {
                                Intent intent1 = new Intent(ShopperShopReviews.this, ShoppingCartTube.class);
                                intent1.putExtra("jobj", cartJsonObject.toString());
                                startActivity(intent1);

                            } else {
                                Intent intent1 = new Intent(ShopperShopReviews.this, ShoppingCartExceeded.class);
                                intent1.putExtra("jobj", cartJsonObject.toString());
                                startActivity(intent1);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.d("TestTag", "e: " + e);
            }
        } else if (int_task_type == 1004) {
            // On success, the server's message is shown, and the reviews reload so the heart icon
            // follows the new favourite state.
            Log.d("TestTag", "jobj 1004: " + jobj);
            try {
                boolean status = jobj.getBoolean("status");
                if (status) {
                    String message = jobj.getString("message");
                    Toast.makeText(ShopperShopReviews.this, message, Toast.LENGTH_SHORT).show();
                    listreviews();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (int_task_type == 1005) {
            // Copies each detail entry into the shop fields and then repaints the header; with
            // several entries, the last one wins.
            Log.d("TestTag", "jobj 1005: " + jobj);
            try {
                JSONArray jsonArray = jobj.getJSONArray("detail");
                Log.d("TestTag", "jsonArray: " + jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    shopRating = jsonObject1.getString("shop_rating");
                    shopName = jsonObject1.getString("name");
                    shopMail = jsonObject1.getString("mail");
                    shopPhone = jsonObject1.getString("phone");
                    tvPurchaseCount.setText(jsonObject1.getString("purchases")+" "+getResources().getString(R.string.purchases));
                    shopId = jsonObject1.getString("shop_id");
                    shopCountryCode = jsonObject1.getString("country_code");
                    // Only the first address is used, and distance is taken from it as the km
                    // text.
                    JSONArray addressArray = jsonObject1.getJSONArray("shop_address");
                    if (addressArray.length() != 0) {
                        addressObj = addressArray.getJSONObject(0);
                        tvLine1.setText(addressObj.getString("address_line1"));
                        tvLine2.setText(addressObj.getString("address_line2"));
                        tvTown.setText(addressObj.getString("town"));
                        tvRegion.setText(addressObj.getString("region"));
                        tvPostalCode.setText(addressObj.getString("post_code"));
                        tvCountry.setText(addressObj.getString("country"));
                        shopKm = addressObj.getString("distance");
                        // Region and country are joined with a comma only when both are present;
                        // e.g. "Kent" and "UK" give "Kent, UK", while "" and "UK" give " UK".
                        if (addressObj.getString("region").length()==0||addressObj.getString("country").length()==0) {
                            tvCountryName.setText(addressObj.getString("region")+" "+addressObj.getString("country"));
                        }else {
                            tvCountryName.setText(addressObj.getString("region")+", "+addressObj.getString("country"));
                        }
                        shopKm = addressObj.getString("distance");
                    }

                    shopHandCount = jsonObject1.getString("shop_likes");
                    JSONObject user_actionobj = jsonObject1.getJSONObject("user_action");
                    String shoplike = String.valueOf(user_actionobj.getBoolean("likes"));
                    shopHeart = String.valueOf(user_actionobj.getBoolean("favourite"));
                    if (shoplike.equals("false")){
                        imgLikeCount.setImageDrawable(getResources().getDrawable(R.drawable.unlikehand));
                    }else {
                        imgLikeCount.setImageDrawable(getResources().getDrawable(R.drawable.like));
                    }

                    if (shopRating != null && shopRating.length() != 0) {
                        ratingBar.setRating(Float.parseFloat(shopRating));
                    }
                    if (shopName != null && shopName.length() != 0) {
                        tvShopName.setText(shopName);
                    }
                    // shopPurchases and shopLocation are only set from the intent, so when the
                    // intent supplied them, their values replace the purchases and region text
                    // just set from this reply.
                    if (shopPurchases != null && shopPurchases.length() != 0) {
                        tvPurchaseCount.setText(shopPurchases + " " + getResources().getString(R.string.purchases));
                    }
                    if(shopLocation != null && shopLocation.length() != 0){
                        tvCountryName.setText(shopLocation);
                    }
                    if (shopKm != null && shopKm.length() != 0) {
                        tvKm.setText(shopKm);
                    }
                    if (shopHandCount != null && shopHandCount.length() != 0) {
                        tvCount.setText(shopHandCount);
                    }
                    // shopHeart holds "true" or "false" from the reply, so it decides between the
                    // filled and outline heart.
                    if (shopHeart != null) {
                        if (shopHeart.equals("true")) {
                            imgHeart.setImageResource(R.drawable.heart);
                        } else {
                            imgHeart.setImageResource(R.drawable.unlikeheart);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (int_task_type == 40102) {
            // Reply to the token refresh: the new refresh and id tokens are committed
            // synchronously, so the replayed request below can find them stored.
            SharedPreferences.Editor edit = preferences.edit();
            try {
                edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit.putString("token", "" + jobj.getString("id_token"));
                edit.commit();
            } catch (Exception j) {
            }
            // Only the request named by fromApicall is resent; the codes are mutually exclusive,
            // so exactly one branch runs for a known code, and none for any other.
            if (fromApicall == 1001) {
                listreviews();
            }
            if (fromApicall == 1002) {
                addlike();
            }
            if (fromApicall == 1003) {
                getCart();
            }
            if (fromApicall == 1004) {
                addFavourite();
            }
            if (fromApicall == 1005) {
                getshopInfo();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the stored badge on every return to this screen, so a count changed on another
        // screen shows here too.
        badgecount();
    }

    /**
     * Looks up the view and preferences again, then shows the stored badge; an empty value leaves
     * the current text untouched.
     */
    public void badgecount() {
        tvNotificationCount = findViewById(R.id.tvNotificationCount);
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        String badge = preferences.getString("badge", "");
        if (badge != null && !badge.equals("")) {
            tvNotificationCount.setText(badge);
        }
    }

    @Override
    public void notifyError(int error, String message, int int_task_type) {
        // Any error hides the loading GIF so the "load more" button works again; only 40102 gets
        // further handling.
        idPBLoading.setVisibility(View.GONE);
        // 40102 triggers a token refresh using the stored refresh token; its reply comes back to
        // notifySuccess under the same code, and the failed request is resent from there.
        if (error == 40102) {
            JSONObject params = new JSONObject();
            JSONObject mainObj = new JSONObject();
            try {
                params.put("user_id", "" + uid);
                params.put("refresh_token", preferences.getString("refresh_token", ""));

                String enc_data = Utils.aes256Encryption(params.toString(), this);
                mainObj.put("data", enc_data);

            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            // This is outside the try block, so the refresh is posted even if building the body
            // failed; mainObj then has no "data".
            allFunction.checkMain(mainObj, "POST", 40102, Constants.refreshToken, false, this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_start:
                // More reviews are requested only while pages remain (page is not -1) and no
                // reviews load is in flight, shown by the GIF being hidden.
                if (page != -1) {
                    if (idPBLoading.getVisibility() == View.GONE) {
                        listreviews();
                    }
                }
                break;

            // Sets type to "1" before the favourite request; the 1004 reply does not read type.
            case R.id.imgHeart:
                type="1";
                addFavourite();
                break;
            case R.id.imgLikeCount:
                // Sellers get no action on the shop-like icon; shoppers send a shop like (type
                // "1").
                if (sellerShopper.equals("seller")){

                }else {
                    type="1";
                    addlike();
                }

                break;
            case R.id.imgShop:
                // Only users whose isGuestUser value is "0" can open the cart; if location is
                // unavailable, the GPS settings prompt is shown instead of fetching the cart.
                if (isGuestUser.equals("0")) {
                    if (gps.canGetLocation()) {
                        getCart();
                    } else {
                        gps.showSettingsAlert();
                    }
                }
                break;
            case R.id.toptext:
                // Scrolls the page back up to the top of layoutFullView.
                nestedScrrolview.scrollTo(0, layoutFullView.getTop());
                break;

        }
    }

    @Override
    public void notifyTranslateSuccess(String result, TextView status, String translatedText) {
        // Translations arrive with the TextView that requested them, and the result is matched by
        // identity, so only these three views are updated.
        if (null != status) {         // to update the UI
            if (status == tvDisplayingShop2){
                tvDisplayingShop2.setText(result);
            }
            if (status == profileTitle){
                profileTitle.setText(result);
            }
            if (status == comments){
                comments.setText(result);
            }
        }
    }

    @Override
    public void notifyTranslateError(String result, Exception e) {

    }
}
