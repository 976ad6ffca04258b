/*
 * Shows the signed-in user's favourite shops and favourite items in two tabs, each backed by a
 * RecyclerView and filled from server responses. The shop list is paged by a scroll listener,
 * while the items arrive in a single request. Each request method builds a JSON body, encrypts it,
 * records its task code in fromApicall and hands it to AllFunction. One VolleyCallback then
 * branches on that task code to parse the reply and update the lists and adapters. Row taps store
 * the row index and ids in shared fields (position, shopId, itemId, type, clicked), which the
 * request methods and the response handlers read later.
 */
package com.daltavia.shop;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.adapter.AdapterListShop;
import com.daltavia.adapter.ShopperItemForSaleAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.FusedApi;
import com.daltavia.common.GPSTracker;
import com.daltavia.common.LocationsCallback;
import com.daltavia.common.PaginationScrollListener;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.dashboard.ImageZoomActivity;
import com.daltavia.model.ShopListBean;
import com.daltavia.model.ShopperItemForSaleBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements View.OnClickListener for the tab, back, cart and scroll-to-top views,
 * LocationsCallback so FusedApi can deliver fixes to setLocation, and TranslatorCallBack so
 * TranslatorClass can return translated label text.
 */
public class FavouritesShopsActivity extends AppCompatActivity implements View.OnClickListener, LocationsCallback, TranslatorCallBack {

    ImageView imgNotification, imgShop, imgBackArrow;
    GifImageView idPBLoading, idPBLoadingItem;
    AllFunction allFunction;
    /**
     * Static, so all instances of this activity share one reference; both onCreate and badgecount
     * reassign it from the same preference file.
     */
    public static SharedPreferences preferences;
    TextView btnshops, btnitems, tvDisplayingItems, tvDisplayingShop, tvNotificationCount, toptextItems, toptextShops, profileTitle;

    RecyclerView recyclerShop, recyclerItems;
    LinearLayoutManager linearLayoutManager;
    /**
     * Shop count reported by the server in "total". Each shop page compares it with tipArrayList's
     * size to decide between adding a loading footer and marking the last page. It is reset to 0
     * whenever page 1 is requested.
     */
    int TOTAL_LIST_ITEMS;


    ShopperItemForSaleAdapter shopperItemForSaleAdapter;
    AdapterListShop shopAdapter;

    /**
     * Every shop row loaded so far, across pages. Handlers index it with the position reported by
     * the shop adapter, so it has to stay in step with the adapter's rows through every add,
     * remove and replace.
     */
    ArrayList<ShopListBean> tipArrayList = new ArrayList<>();
    /**
     * Backing rows for the items tab. The list is handed to the adapter in itemList(), and the
     * favourite and like handlers change it at position and then notify the adapter at that same
     * index.
     */
    ArrayList<ShopperItemForSaleBean> itemForSaleList = new ArrayList<>();

    RelativeLayout shopslayout, itemslayout, layoutShopNotification, layoutCart;
    NestedScrollView nestedscrrolview1, nestedscrrolview2;

    /**
     * Task code of the last request started. Each request method overwrites it, so after a token
     * refresh only the most recent request is sent again. The refresh request itself does not
     * change it.
     */
    int fromApicall = 0;

    /**
     * Of these, shopId, itemId and type hold the values from the last tapped row; addFavourite,
     * addcart and addlike read them when they build their bodies.
     */
    String searchTexts = "", speechText = "1", shopId = "", itemId = "", name = "", lastName = "", email = "", uid = "",
            photoUrl = "", mobilenumber = "", refreshToken = "", sellerShopper = "", type = "", isGuestUser = "";

    TranslatorClass translatorClass;
    GPSTracker gps;
    private final int ACCESS_FINE_LOCATION_REQUEST_CODE = 100;
    /**
     * Filled by setLocation. Until a fix arrives they stay 0.0, and that value is what the list
     * requests send.
     */
    double lat = 0.0, lng = 0.0;
    /**
     * False while the shops tab is shown and true for the items tab. addFavourite and the 1003 and
     * 1005 handlers use it to choose which list and adapter the stored position refers to.
     */
    boolean clicked = false;
    /**
     * page is the 1-based shop page sent in "paginate", with limit rows per page. position is the
     * adapter index of the last tapped row.
     */
    int page = 1, limit = 10, position = 0, listSize = 0;
    int totalSize = 0;

    /**
     * isLoading and isLastPage are reported to PaginationScrollListener, which uses them to decide
     * whether scrolling should request another shop page.
     */
    private boolean isLoading = false;
    private int currentPage = PAGE_START, TOTAL_PAGES = 10;
    private static final int PAGE_START = 0;
    private boolean isLastPage = false;

    /**
     * Created lazily in initializeLocation. Activity and permission results are forwarded to it so
     * it can continue its own location flow.
     */
    private FusedApi fusedApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites_shops);
        // Window.setStatusBarColor exists only from API 21 (Lollipop), so the coloured status bar
        // is applied only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }

        translatorClass = new TranslatorClass(this);
        gps = new GPSTracker(this);

        // Profile values are read once here. uid goes into every request body, and isGuestUser
        // gates the cart button in onClick.
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname", "");
        uid = preferences.getString("uid", "");
        Log.d("TestTag", "uid: " + uid);
        email = preferences.getString("email", "");
        photoUrl = preferences.getString("photoUrl", "").trim();
        sellerShopper = preferences.getString("signas", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        refreshToken = preferences.getString("refresh_token", "").trim();
        isGuestUser = preferences.getString("isGuestUser", "");

        itemslayout = findViewById(R.id.itemslayout);
        shopslayout = findViewById(R.id.shopslayout);
        tvDisplayingShop = findViewById(R.id.tvDisplayingShop);
        tvDisplayingItems = findViewById(R.id.tvDisplayingItems);
        tvNotificationCount = findViewById(R.id.tvNotificationCount);
        layoutCart = findViewById(R.id.layoutCart);
        btnshops = findViewById(R.id.btnshops);
        btnitems = findViewById(R.id.btnitems);
        imgShop = findViewById(R.id.imgShop);

        imgBackArrow = findViewById(R.id.imgBackArrow);
        imgNotification = findViewById(R.id.imgNotification);
        idPBLoading = findViewById(R.id.idPBLoading);
        idPBLoadingItem = findViewById(R.id.idPBLoadingitem);
        profileTitle = findViewById(R.id.profileTitle);

        profileTitle.setText(getResources().getString(R.string.tvShopFavourites));
        btnshops.setText(getResources().getString(R.string.favshops));
        btnitems.setText(getResources().getString(R.string.favitems));
        // Translation results come back asynchronously through notifyTranslateSuccess, which
        // matches the returned TextView by identity to one of these three labels.
        translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(this, btnshops, "", btnshops.getText().toString());
        translatorClass.methodTranslate(this, btnitems, "", btnitems.getText().toString());

        btnitems.setOnClickListener(this);
        btnshops.setOnClickListener(this);
        imgShop.setOnClickListener(this);

        layoutShopNotification = findViewById(R.id.layoutShopNotification);
        tvDisplayingShop = findViewById(R.id.tvDisplayingShop);
        tvDisplayingItems = findViewById(R.id.tvDisplayingItems);
        recyclerShop = findViewById(R.id.recyclerShop);
        recyclerItems = findViewById(R.id.recyclerItems);
        nestedscrrolview2 = findViewById(R.id.nestedscrrolview2);

        imgBackArrow.setOnClickListener(this);
        layoutCart.setOnClickListener(this);
        imgShop.setOnClickListener(this);
        layoutShopNotification.setOnClickListener(this);

        toptextShops = findViewById(R.id.toptextShops);
        toptextShops.setOnClickListener(this);

        toptextItems = findViewById(R.id.toptextItems);
        toptextItems.setOnClickListener(this);

        // The screen opens on the shops tab. The items layout is set INVISIBLE rather than GONE,
        // so it still takes up layout space while hidden.
        shopslayout.setVisibility(View.VISIBLE);
        itemslayout.setVisibility(View.INVISIBLE);
        btnshops.setTextColor(getResources().getColor(R.color.brightcoloritemshop));
        btnitems.setTextColor(getResources().getColor(R.color.deemcoloritemshop));

        // A single callback serves every request. int_task_type echoes the code given to
        // checkMain: 1001 shop page, 1002 items, 1003 favourite removal, 1004 add to cart, 1005
        // like, 1006 cart and 40102 token refresh.
        VolleyCallback callback = new VolleyCallback() {
            @Override
            public void notifySuccess(JSONObject jobj, int int_task_type) {
                // Success Case
                if (int_task_type == 1) {

                } else if (int_task_type == 1001) {
                    // The shop page reply is parsed and appended to both tipArrayList and the
                    // adapter.
                    Log.d("TestTag", "jobj: " + jobj);
                    try {
                        idPBLoading.setVisibility(View.GONE);
                        idPBLoadingItem.setVisibility(View.GONE);

                        // Any page after the first was requested by loadMoreItems while a loading
                        // footer was showing. The footer is removed before the new rows are
                        // appended, and isLoading is released so the next scroll can fetch again.
                        // Page 1 has no footer, because getShopFavourite cleared the adapter.
                        if (page != 1) {
                            shopAdapter.removeLoadingFooter();
                            isLoading = false;
                        }

                        List<ShopListBean> results = new ArrayList<>();

                        // "total" is optional. If it is absent, TOTAL_LIST_ITEMS keeps its
                        // previous value, which is 0 right after a page-1 reset.
                        if (jobj.has("total")) {
                            TOTAL_LIST_ITEMS = jobj.getInt("total");
                        }

                        JSONArray jsonArray = jobj.getJSONArray("list");
                        Log.d("TestTag", "jsonArray: " + jsonArray.length());

                        // Every key read in this loop is required. getString, getJSONArray and
                        // getJSONObject throw JSONException when a key is missing, which ends
                        // processing at the catch below before addAll runs.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            ShopListBean tipBean = new ShopListBean();

                            tipBean.setShopRating(jsonObject.getString("shop_rating"));
                            tipBean.setShopName(jsonObject.getString("name"));
                            tipBean.setEmail(jsonObject.getString("mail"));
                            tipBean.setPhone(jsonObject.getString("phone"));
                            tipBean.setUserId(jsonObject.getString("user_id"));
                            tipBean.setShopId(jsonObject.getString("shop_id"));
                            tipBean.setCountryCode(jsonObject.getString("country_code"));
                            tipBean.setShopPurchases(jsonObject.getString("purchases"));


                            JSONArray imageArray = jsonObject.getJSONArray("shop_image");
                            JSONObject addressObj = jsonObject.getJSONObject("address_info");

                            // Each image URL overwrites the previous one, so the bean keeps the
                            // last entry of shop_image. An empty array stores "".
                            if (imageArray.length() != 0) {
                                for (int i1 = 0; i1 < imageArray.length(); i1++) {
                                    JSONObject imageObj = imageArray.getJSONObject(i1);
                                    tipBean.setShopImage(imageObj.getString("url"));
                                }
                            } else {
                                tipBean.setShopImage("");
                            }
                            // The location is shown as "region, country". For example, region
                            // "North" and country "Land" become "North, Land".
                            tipBean.setShopLocation(addressObj.getString("region") + ", " + addressObj.getString("country"));
                            tipBean.setShopKm(addressObj.getString("distance"));
                            tipBean.setShopHandCount(jsonObject.getString("shop_likes"));

                            JSONObject user_actionobj = jsonObject.getJSONObject("user_action");
                            // The booleans are stored as the strings "true" or "false", the same
                            // form the like handler writes back later.
                            tipBean.setLikes(String.valueOf(user_actionobj.getBoolean("likes")));
                            tipBean.setFavourite(String.valueOf(user_actionobj.getBoolean("favourite")));

                            tipArrayList.add(tipBean);
                            results.add(tipBean);
                        }

                        // Only this page's rows are passed in, together with the total as text.
                        // tipArrayList already holds every page.
                        shopAdapter.addAll(results, String.valueOf(TOTAL_LIST_ITEMS));

                        // Example with total 25 and limit 10: after page 1 the size is 10, so a
                        // footer is added; after page 2 it is 20, so another footer is added;
                        // after page 3 it is 25, so isLastPage becomes true and scrolling stops
                        // requesting pages.
                        if (tipArrayList.size() != TOTAL_LIST_ITEMS) {
                            shopAdapter.addLoadingFooter();
                        } else {
                            isLastPage = true;
                        }
                    } catch (Exception e) {
                        Log.d("TestTag", "e: " + e);
                    }
                } else if (int_task_type == 1002) {
                    Log.d("TestTag", "jobj 1002: " + jobj);
                    try {
                        idPBLoading.setVisibility(View.GONE);
                        idPBLoadingItem.setVisibility(View.GONE);
                        // Items arrive in one request without paging. They replace the contents of
                        // itemForSaleList, and itemList() rebuilds the adapter over that list.
                        itemForSaleList.clear();
                        JSONArray jsonArray = jobj.getJSONArray("list");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();

                            tipBean.setItemId(jsonObject.getString("item_id"));
                            tipBean.setItemCode(jsonObject.getString("code"));
                            tipBean.setItemValue(jsonObject.getString("value"));
                            tipBean.setItemFormat(jsonObject.getString("format"));
                            tipBean.setItemWeight(jsonObject.getString("weight"));
                            tipBean.setItemShopName(jsonObject.getString("name"));
                            tipBean.setItemDeescription(jsonObject.getString("description"));
                            tipBean.setIsPublished(jsonObject.getString("is_published"));
                            tipBean.setAvailableQty(jsonObject.getString("available_qty"));
                            tipBean.setCurrency_symbol(jsonObject.getString("currency_symbol"));
                            tipBean.setItemRating(jsonObject.getString("rating"));
                            // The heart value is read from user_action.favourite as a string,
                            // separately from the boolean favourite stored a few lines below.
                            tipBean.setItemHeart(jsonObject.getJSONObject("user_action").getString("favourite"));
                            tipBean.setItemImage(jsonObject.getString("image"));
                            tipBean.setItemShopId(jsonObject.getString("shop_id"));
                            tipBean.setItemHandCount(jsonObject.getString("likes"));
                            JSONObject user_actionobj = jsonObject.getJSONObject("user_action");
                            // On items, user_action.likes may be missing and then defaults to
                            // "false". favourite is still required and throws if absent.
                            if (user_actionobj.has("likes")) {
                                tipBean.setLikes(String.valueOf(user_actionobj.getBoolean("likes")));
                            } else {
                                tipBean.setLikes("false");
                            }
                            tipBean.setFavourite(String.valueOf(user_actionobj.getBoolean("favourite")));
                            itemForSaleList.add(tipBean);
                        }

                        itemList();

                    } catch (Exception e) {
                        Log.d("TestTag", "e: " + e);
                    }
                } else if (int_task_type == 1003) {
                    // The body of this reply is only logged. The row at position is removed from
                    // the active tab. Example for the items tab: 5 rows, remove index 2, the list
                    // shrinks to 4, and notifyItemRangeChanged(2, 4) rebinds the shifted rows.
                    Log.d("TestTag", "jobj 1003: " + jobj);

                    if (!clicked) {
                        shopAdapter.removeshop(position);
                        tipArrayList.remove(position);
                    } else {
                        itemForSaleList.remove(position);
                        shopperItemForSaleAdapter.notifyItemRemoved(position);
                        shopperItemForSaleAdapter.notifyItemRangeChanged(position, itemForSaleList.size());
                    }
                } else if (int_task_type == 1004) {
                    Log.d("TestTag", "jobj 1004: " + jobj);
                    try {
                        // When the add succeeds, the cart is fetched (task 1006). That reply then
                        // opens the address screen or shows a toast.
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            getCart();
                        }
                    } catch (Exception e) {
                        Log.d("TestTag", "e: " + e);
                    }

                } else if (int_task_type == 1005) {
                    // Like toggle. When status is true, the server message is shown, and a copy of
                    // the tapped row replaces it with an adjusted like count.
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            String message = jobj.getString("message");

                            Toast.makeText(FavouritesShopsActivity.this, message, Toast.LENGTH_SHORT).show();

                            try {

                                if (clicked) {
                                    ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();

                                    tipBean.setItemId(itemForSaleList.get(position).getItemId());
                                    tipBean.setItemCode(itemForSaleList.get(position).getItemCode());
                                    tipBean.setItemValue(itemForSaleList.get(position).getItemValue());
                                    tipBean.setItemFormat(itemForSaleList.get(position).getItemFormat());
                                    tipBean.setItemWeight(itemForSaleList.get(position).getItemWeight());
                                    tipBean.setItemShopName(itemForSaleList.get(position).getItemShopName());
                                    tipBean.setItemDeescription(itemForSaleList.get(position).getItemDeescription());
                                    tipBean.setIsPublished(itemForSaleList.get(position).getIsPublished());
                                    tipBean.setAvailableQty(itemForSaleList.get(position).getAvailableQty());
                                    tipBean.setCurrency_symbol(itemForSaleList.get(position).getCurrency_symbol());
                                    tipBean.setItemRating(itemForSaleList.get(position).getItemRating());
                                    tipBean.setItemHeart(itemForSaleList.get(position).getItemHeart());
                                    tipBean.setItemImage(itemForSaleList.get(position).getItemImage());
                                    tipBean.setItemShopId(itemForSaleList.get(position).getItemShopId());
                                    tipBean.setFavourite(itemForSaleList.get(position).getFavourite());

                                    // Example: a count of "7" with message "Unliked" becomes "6"
                                    // and likes "false"; any other message gives "8" and likes
                                    // "true". A non-numeric count makes parseInt throw, and the
                                    // empty inner catch then leaves the row unchanged after the
                                    // toast has already been shown.
                                    int likes = Integer.parseInt(itemForSaleList.get(position).getItemHandCount());
                                    if (message.equals("Unliked")) {
                                        likes = likes - 1;
                                        tipBean.setItemHandCount(likes + "");
                                        tipBean.setLikes("false");
                                    } else {
                                        likes = likes + 1;
                                        tipBean.setItemHandCount(likes + "");
                                        tipBean.setLikes("true");
                                    }
                                    itemForSaleList.set(position, tipBean);
                                    shopperItemForSaleAdapter.notifyItemChanged(position);
                                } else {
                                    ShopListBean shopListBean = new ShopListBean();

                                    shopListBean.setShopRating(tipArrayList.get(position).getShopRating());
                                    shopListBean.setShopName(tipArrayList.get(position).getShopName());
                                    shopListBean.setEmail(tipArrayList.get(position).getEmail());
                                    shopListBean.setPhone(tipArrayList.get(position).getPhone());
                                    shopListBean.setUserId(tipArrayList.get(position).getUserId());
                                    shopListBean.setShopId(tipArrayList.get(position).getShopId());
                                    shopListBean.setCountryCode(tipArrayList.get(position).getCountryCode());
                                    shopListBean.setShopPurchases(tipArrayList.get(position).getShopPurchases());
                                    shopListBean.setShopImage(tipArrayList.get(position).getShopImage());
                                    shopListBean.setShopLocation(tipArrayList.get(position).getShopLocation());
                                    shopListBean.setShopKm(tipArrayList.get(position).getShopKm());
                                    shopListBean.setFavourite(tipArrayList.get(position).getFavourite());

                                    int likes = Integer.parseInt(tipArrayList.get(position).getShopHandCount());
                                    if (message.equals("Unliked")) {
                                        likes = likes - 1;
                                        shopListBean.setShopHandCount(likes + "");
                                        shopListBean.setLikes("false");
                                    } else {
                                        likes = likes + 1;
                                        shopListBean.setShopHandCount(likes + "");
                                        shopListBean.setLikes("true");
                                    }
                                    // The shop copy replaces the entry in tipArrayList and is also
                                    // handed to the adapter, so both keep the same bean at that
                                    // index.
                                    tipArrayList.set(position, shopListBean);
                                    shopAdapter.notifychange(position, shopListBean);
                                }
                            } catch (Exception e) {

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (int_task_type == 1006) {
                    Log.d("TestTag", "jobj 1005: " + jobj);
                    // The whole reply is kept so it can be passed on as a string extra if the cart
                    // has contents.
                    JSONObject cartJsonObject = jobj;
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            JSONArray tubearr = jobj.getJSONArray("tube_items");
                            JSONArray jsonotherarr = jobj.getJSONArray("other_items");
                            JSONArray jsonsavedarr = jobj.getJSONArray("saved_items");
                            boolean exceeds = jobj.getBoolean("is_exceeds");
                            String badge = String.valueOf(jobj.getInt("badge"));

                            // The badge is shown right away and also saved under "badge".
                            // badgecount() reads it back from there, as onResume does as well.
                            tvNotificationCount.setText(badge);
                            SharedPreferences.Editor prefedit = preferences.edit();
                            prefedit.putString("badge", badge);
                            prefedit.apply();
                            badgecount();

                            // The address screen opens when any of the three cart arrays is
                            // non-empty; with all three empty only a toast appears.
                            if (tubearr.length() > 0 || jsonotherarr.length() > 0 || jsonsavedarr.length() > 0) {
                                Intent intent = new Intent(FavouritesShopsActivity.this,
                                        ShoppingAddAddressActivity.class);
                                intent.putExtra("jobj", cartJsonObject.toString());
                                startActivity(intent);
                            } else {
                                Toast.makeText(FavouritesShopsActivity.this, getResources().getString(R.string.noitemsfound), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        Log.d("TestTag", "e: " + e);
                    }
                } else if (int_task_type == 40102) {
                    // commit() writes synchronously, so the new refresh token and id token are
                    // stored before the request named by fromApicall is repeated below.
                    SharedPreferences.Editor edit = preferences.edit();
                    try {
                        edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                        edit.putString("token", "" + jobj.getString("id_token"));
                        edit.commit();

                    } catch (Exception e) {
                    }

                    // The refresh request is sent straight to checkMain without changing
                    // fromApicall, so this still names the request that failed with 40102.
                    if (fromApicall == 1001) {
                        getShopFavourite();
                    } else if (fromApicall == 1002) {
                        getItemFavourite();
                    } else if (fromApicall == 1003) {
                        addFavourite();
                    } else if (fromApicall == 1004) {
                        addcart();
                    } else if (fromApicall == 1005) {
                        addlike();
                    } else if (fromApicall == 1006) {
                        getCart();
                    }
                }
            }

            @Override
            public void notifyError(int errorCode, String error, int int_task_type) {
                // Both spinners are hidden for any error, whichever tab started the request.
                Log.d("TestTag", "ee:jobj " + error + " " + int_task_type);
                idPBLoading.setVisibility(View.GONE);
                idPBLoadingItem.setVisibility(View.GONE);

                // On error code 40102, a refresh request with the user id and the stored refresh
                // token is sent under task code 40102. Its body is encrypted like every other. Any
                // other error code hides the spinners and releases paging for a failed shop page.
                if (errorCode == 40102) {
                    JSONObject params2 = new JSONObject();

                    JSONObject obj = new JSONObject();
                    try {
                        params2.put("user_id", "" + uid);
                        params2.put("refresh_token", preferences.getString("refresh_token", ""));

                        // The refresh body is encrypted and wrapped under "data", the same way
                        // every request method in this class builds its body.
                        String params = Utils.aes256Encryption(params2.toString(), FavouritesShopsActivity.this);

                        obj.put("data", params);

                        Log.v("TestTag", "params: " + params);
                        Log.v("TestTag", "obj: " + obj);
                    } catch (Exception e) {
                        Log.v("TestTag", "e: " + e);
                    }

                    allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, FavouritesShopsActivity.this);
                } else if (int_task_type == 1001 && isLoading) {
                    isLoading = false;
                    page = page - 1;
                }
            }

            @Override
            public void notifySuccessPost(String response) {

            }
        };

        // Built only after the callback exists, because every request method and the refresh path
        // call checkMain on this instance.
        allFunction = new AllFunction(callback);

        // Both adapters exist before initializeLocation triggers the first shop request. At this
        // point itemForSaleList is empty, so the items tab starts blank until btnitems is tapped.
        tipList();
        itemList();

        initializeLocation();
    }

    /**
     * Runs at startup and again after each items reply. Every call builds a new layout manager and
     * a new adapter over itemForSaleList, so the click listeners are registered again on the new
     * adapter.
     */
    private void itemList() {
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        shopperItemForSaleAdapter = new ShopperItemForSaleAdapter(itemForSaleList, this);
        recyclerItems.setHasFixedSize(true);
        recyclerItems.setLayoutManager(linearLayoutManager);
        recyclerItems.setAdapter(shopperItemForSaleAdapter);
        shopperItemForSaleAdapter.notifyDataSetChanged();
        performAdapterClickItem();

        listSize = itemForSaleList.size();
    }

    /**
     * Each listener stores the tapped index in position and the id in shopId before calling a
     * request method. Those methods, and later the response handlers, read the fields rather than
     * taking arguments.
     */
    private void performAdapterClickTip() {
        shopAdapter.setOnViewStatsClickAddress(new AdapterListShop.OnViewStatsClickAddress() {
            @Override
            public void OnTopClick(int position) {
            }

            @Override
            public void OnHeartStatsClickAddressListioner(int pos, String shopHeart, List<ShopListBean> shopfavouriteBeanList) {
                position = pos;
                // The value passed as shopHeart is what addFavourite sends as type_id. With
                // clicked false the request type is "shop", and the 1003 reply removes this row.
                shopId = shopHeart;
                addFavourite();
            }

            @Override
            public void OnHandStatsClickAddressListioner(int pos, String shopHand, String shopid, List<ShopListBean> shopfavouriteBeanList) {
                position = pos;
                shopId = shopid;
                // Type "1" makes addlike send shop_id; the 1005 reply then adjusts the shop row at
                // position.
                type = "1";
                addlike();
            }

            @Override
            public void OnCardClickListener(int position, String shopId, String shopRating, String shopPhone, String shopEmail,
                                            String shopName, String shopPurchases, String shopLocation,
                                            String shopKm, String shopImage, String shopHandCount, String shopHeart) {
                // The detail screen gets all row values as extras, with "from" set to
                // "shopperList".
                Intent intent = new Intent(FavouritesShopsActivity.this, ShopperShopDetails.class);
                intent.putExtra("from","shopperList");
                intent.putExtra("shopId", shopId);
                intent.putExtra("shopRating", shopRating);
                intent.putExtra("shopName", shopName);
                intent.putExtra("shopPurchases", shopPurchases);
                intent.putExtra("shopLocation", shopLocation);
                intent.putExtra("shopKm", shopKm);
                intent.putExtra("shopImage", shopImage);
                intent.putExtra("shopHandCount", shopHandCount);
                intent.putExtra("shopHeart", shopHeart);
                intent.putExtra("shopPhone", shopPhone);
                intent.putExtra("shopEmail", shopEmail);
                startActivity(intent);
            }
        });
    }

    /**
     * Public, and called from itemList() after each new item adapter is created, so the listeners
     * always sit on the adapter currently attached to recyclerItems.
     */
    public void performAdapterClickItem() {
        shopperItemForSaleAdapter.setOnViewStatsClickAddress(new ShopperItemForSaleAdapter.OnViewStatsClickAddress() {
            @Override
            public void OnUpdateClick(int position, String itemShopName, String itemCode, String itemValue, String itemFormat) {
                // The itemFormat argument is forwarded as the image URL for the zoom screen.
                Intent i = new Intent(FavouritesShopsActivity.this, ImageZoomActivity.class);
                i.putExtra("name", itemShopName);
                i.putExtra("imageUrl", itemFormat);
                startActivity(i);
            }

            @Override
            public void OnEditClick(int position, String itemID, String itemShopName, String itemCode, String itemValue, String itemShopId) {

                itemId = itemID;
                shopId = itemShopId;
                Log.d("TestTag", "itemId: " + itemId+" "+ itemID);
                // Adding to the cart goes ahead only when GPSTracker reports that it can get a
                // location. Otherwise its settings alert is shown and no request is sent.
                if (!gps.canGetLocation()) {
                    gps.showSettingsAlert();
                } else {
                    addcart();
                }

            }

            @Override
            public void OnCardClick(int position, String itemShopName, String itemCode, String itemValue, String itemFormat) {
                Intent intent = new Intent(FavouritesShopsActivity.this, ShopperShopDetails.class);
                intent.putExtra("from","shopperList");
                // The itemValue argument is sent as the shop id extra.
                intent.putExtra("shopId", itemValue);
                startActivity(intent);
            }

            @Override
            public void OnHeartClick(int pos, String itemHeart) {
                position = pos;
                // The value passed as itemHeart is stored in shopId. Because clicked is true in
                // this tab, addFavourite sends it as type_id with type "item".
                shopId = itemHeart;
                addFavourite();
            }

            @Override
            public void OnHandStatsClickAddressListioner(int pos, String itemid) {
                position = pos;
                itemId = itemid;
                // Type "3" makes addlike send item_id instead of shop_id.
                type = "3";
                addlike();
            }
        });
    }

    /**
     * Sets up the shop adapter once, along with the paging listener attached to this layout
     * manager instance.
     */
    private void tipList() {
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        shopAdapter = new AdapterListShop(this, "favouriteshops");
        recyclerShop.setHasFixedSize(true);
        recyclerShop.setLayoutManager(linearLayoutManager);
        recyclerShop.setAdapter(shopAdapter);
        shopAdapter.notifyDataSetChanged();

        recyclerShop.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the request is sent, so the listener does not fire
                // loadMoreItems again while this page is in flight. The success handler or
                // notifyError clears it.
                isLoading = true;
                currentPage += 10;
                page = page + 1;
                getShopFavourite();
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

        listSize = tipArrayList.size();
        // This runs once at setup, while tipArrayList is still empty, so the label reads the
        // displaying_shop text, then "0 of 0", then the shops text. Nothing in this class updates
        // it afterwards.
        tvDisplayingItems.setText(getResources().getString(R.string.displaying_shop) + " " + listSize + " of " + listSize + " " + getResources().getString(R.string.shops));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnitems:
                // The items tab is refetched in full every time it is selected; there is no paging
                // for items.
                clicked = true;
                itemslayout = findViewById(R.id.itemslayout);
                itemslayout.setVisibility(View.VISIBLE);
                shopslayout.setVisibility(View.INVISIBLE);
                btnshops.setTextColor(getResources().getColor(R.color.deemcoloritemshop));
                btnitems.setTextColor(getResources().getColor(R.color.brightcoloritemshop));
                page = 1;
                getItemFavourite();
                break;
            case R.id.btnshops:
                clicked = false;
                shopslayout = findViewById(R.id.shopslayout);
                shopslayout.setVisibility(View.VISIBLE);
                itemslayout.setVisibility(View.INVISIBLE);
                btnitems.setTextColor(getResources().getColor(R.color.deemcoloritemshop));
                btnshops.setTextColor(getResources().getColor(R.color.brightcoloritemshop));
                // Resetting page to 1 makes getShopFavourite clear the adapter, the list, the
                // total and isLastPage before fetching from the start.
                page = 1;
                getShopFavourite();
                break;
            case R.id.imgBackArrow:
                AllFunction.hideSoftKeyboard(FavouritesShopsActivity.this);
                finish();
                break;
            case R.id.toptextShops:
            case R.id.toptextItems:
                // nestedscrrolview1 is never looked up in this screen
                if (nestedscrrolview1 != null) {
                    nestedscrrolview1.fullScroll(View.FOCUS_UP);
                }
                nestedscrrolview2.fullScroll(View.FOCUS_UP);
                break;
            case R.id.imgShop:
                // The cart path continues only when isGuestUser equals "0"; any other stored value
                // ends the case here.
                if (!(isGuestUser.equals("0")))
                    break;
                if (!gps.canGetLocation()) {
                    gps.showSettingsAlert();
                } else {
                    getCart();
                }
                break;
        }
    }

    /**
     * Requests one shop page. For page 1 it first resets all paging state, so the rows of the
     * following reply replace the old list instead of adding to it.
     */
    public void getShopFavourite() {

        if (page == 1) {
            isLastPage = false;
            TOTAL_LIST_ITEMS = 0;
            shopAdapter.clear();
            shopAdapter.notifyDataSetChanged();
            tipArrayList.clear();
        }

        JSONObject params2 = new JSONObject();
        JSONObject pageObj = new JSONObject();
        JSONArray pageArray = new JSONArray();

        try {
            idPBLoading.setVisibility(View.VISIBLE);

            fromApicall = 1001;
            params2.put("type", "shop");
            params2.put("user_id", uid);
            params2.put("latitude", "" + lat);
            params2.put("longitude", "" + lng);

            // For example, page 2 sends "paginate" as {"page":2,"limit":10}, together with the
            // coordinates as strings.
            pageObj.put("page", page);
            pageObj.put("limit", limit);

            pageArray.put(pageObj);

            params2.put("paginate", pageObj);
            String params = Utils.aes256Encryption(params2.toString(), this);

            JSONObject obj = new JSONObject();

            obj.put("data", params);

            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            // The spinner shown above is hidden in the 1001 handler, in notifyError, or in the
            // catch below if building the body fails.
            allFunction.checkMain(obj, "POST", 1001, Constants.getfavouritelistUrl, false, this);
        } catch (Exception e) {
            idPBLoading.setVisibility(View.GONE);
            Log.d("TestTag", "ee: " + e);
        }
    }

    /**
     * Asks for all favourite items at once. Unlike the shop request, the latitude and longitude
     * are sent as JSON numbers here.
     */
    public void getItemFavourite() {
        JSONObject params2 = new JSONObject();

        try {
            idPBLoadingItem.setVisibility(View.VISIBLE);
            fromApicall = 1002;
            params2.put("type", "item");
            params2.put("user_id", uid);
            params2.put("latitude", lat);
            params2.put("longitude", lng);

            String params = Utils.aes256Encryption(params2.toString(), this);

            JSONObject obj = new JSONObject();
            obj.put("data", params);

            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1002, Constants.getfavouritelistUrl, false, this);
        } catch (Exception e) {
            idPBLoadingItem.setVisibility(View.GONE);
            Log.d("TestTag", "ee: " + e);
        }
    }

    /**
     * Sent after a heart tap in either tab. The 1003 handler then removes the row at position from
     * the tab chosen by clicked.
     */
    public void addFavourite() {
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1003;
            if (!clicked) {
                params2.put("type", "shop");
            } else {
                params2.put("type", "item");
            }
            params2.put("user_id", uid);
            params2.put("type_id", shopId);

            String params = Utils.aes256Encryption(params2.toString(), this);

            JSONObject obj = new JSONObject();

            obj.put("data", params);

            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);

            allFunction.checkMain(obj, "POST", 1003, Constants.addFavouriteUrl, true, this);
        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }
    }

    /**
     * Adds one unit of the item last passed to OnEditClick. On success the 1004 handler goes on to
     * fetch the cart.
     */
    public void addcart() {
        JSONObject params2 = new JSONObject();

        try {
            fromApicall = 1004;
            params2.put("user_id", uid);
            params2.put("shop_id", shopId);
            params2.put("item_id", itemId);
            params2.put("item_qty", 1);

            String params = Utils.aes256Encryption(params2.toString(), this);

            JSONObject obj = new JSONObject();
            obj.put("data", params);

            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);

            allFunction.checkMain(obj, "POST", 1004, Constants.addCartUrl, true, this);
        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }
    }

    /**
     * FusedApi is created only once, even though this method can run again from onActivityResult.
     * Page 1 is requested right away, without waiting for a fix, so the first request may carry
     * 0.0 coordinates.
     */
    private void initializeLocation() {
        try {
            Log.d("TestTag", "fusedApi: " + fusedApi);
            if (fusedApi == null) {
                fusedApi = new FusedApi();
                fusedApi.setActivity(this);
                fusedApi.setCallback(this);
                fusedApi.startLocation();
                Log.d("TestTag", "srrr: ");
            }
        } catch (Exception ex) {
            Log.d("TestTag", "location ex: " + ex);
        }

        page = 1;
        getShopFavourite();
    }

    @Override
    public void setLocation(Location mCurrentLocation) {
        Log.d("TestTag", "location: " + mCurrentLocation);
        lat = mCurrentLocation.getLatitude();
        lng = mCurrentLocation.getLongitude();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER) && !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                Toast.makeText(FavouritesShopsActivity.this, getResources().getString(R.string.user_location_permission_not_granted), Toast.LENGTH_LONG).show();
            } else {
                initializeLocation();
            }
        }

        fusedApi.setActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case ACCESS_FINE_LOCATION_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {

                }
                break;
            }

            case 1:
                fusedApi.setPermissionResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Like toggle for the row whose type and id were stored by the last hand tap: type "1" adds
     * shop_id, type "3" adds item_id, and any other type sends neither.
     */
    public void addlike() {
        JSONObject params2 = new JSONObject();

        try {
            fromApicall = 1005;
            params2.put("type", type);
            params2.put("user_id", uid);

            if (type.equals("1")) {
                params2.put("shop_id", shopId);
            } else if (type.equals("3")) {
                params2.put("item_id", itemId);
            }

            String params = Utils.aes256Encryption(params2.toString(), this);

            JSONObject obj = new JSONObject();
            obj.put("data", params);

            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);

            allFunction.checkMain(obj, "POST", 1005, Constants.likes, true, this);
        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        badgecount();
    }

    /**
     * Sends the coordinates from GPSTracker rather than the lat and lng fields that FusedApi
     * fills. fromApicall is set only after encryption succeeds, so if building the body throws,
     * the previous task code is kept.
     */
    public void getCart() {
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();

        try {
            params2.put("user_id", "" + uid);
            params2.put("longitude", String.valueOf(gps.getLongitude()));
            params2.put("latitude", String.valueOf(gps.getLatitude()));

            String params = Utils.aes256Encryption(params2.toString(), this);

            obj.put("data", params);

            Log.v("TestTag", "params: " + params2);
            Log.v("TestTag", "obj: " + obj);

            fromApicall = 1006;

            allFunction.checkMain(obj, "POST", 1006, Constants.getCartUrl, true, this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Shows the badge saved by the 1006 handler. An empty stored value leaves whatever text the
     * view already holds.
     */
    public void badgecount() {
        tvNotificationCount = findViewById(R.id.tvNotificationCount);
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        String badge = preferences.getString("badge", "");
        if (badge != null) {
            if (!badge.equals("")) {
                tvNotificationCount.setText(badge);
            }
        }
    }

    @Override
    public void notifyTranslateSuccess(String resultText, TextView resultTextView, String placetext) {
        if (resultTextView != null) {
            if (resultTextView == profileTitle) {
                profileTitle.setText(resultText);
            }
            if (resultTextView == btnshops) {
                btnshops.setText(resultText);
            }
            if (resultTextView == btnitems) {
                btnitems.setText(resultText);
            }
        }
    }

    @Override
    public void notifyTranslateError(String error, Exception e) {

    }
}
