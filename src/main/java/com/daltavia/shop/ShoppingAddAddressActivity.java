/*
 * Runs the checkout cart screen, which shows three things: the cart items passed in as a JSON
 * extra, a horizontal pager of the user's saved delivery addresses with an inline editor, and a
 * coupon field. Every request is a JSON payload encrypted into a single "data" field and sent
 * through AllFunction.checkMain with a numeric task tag. Each reply comes back to notifySuccess or
 * notifyError under that tag, and fromApicall remembers the last tag so the request can be
 * repeated after a token refresh. Loading addresses (1001) picks the default address and pushes it
 * to the cart (1005). Continue optionally applies a coupon (1005), then posts item quantities
 * (1004), then re-fetches the cart (1003), whose reply chooses the next cart screen. The chosen
 * address is mirrored in the "address_pref" preferences file, and a broadcast receiver reacts to
 * address changes made on other screens.
 */
package com.daltavia.shop;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltavia.R;
import com.daltavia.adapter.MyAddressAdapter;
import com.daltavia.adapter.MyEditAddressAdapter;
import com.daltavia.adapter.ShopperCartAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.GPSTracker;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.dashboard.ImageZoomActivity;
import com.daltavia.model.CountryBean;
import com.daltavia.model.MyAddressPojo;
import com.daltavia.model.ShopperItemForSaleBean;
import com.daltavia.profile.AddAddressField;
import com.daltavia.profile.AddAddressPage;
import com.daltavia.profile.CustomizedCircleIndicator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener for the tappable views bound in init, VolleyCallback to receive
 * the replies to checkMain requests, and TranslatorCallBack for the label translations started in
 * init and onCreate.
 */
public class ShoppingAddAddressActivity extends AppCompatActivity implements View.OnClickListener, VolleyCallback, TranslatorCallBack {
    /**
     * Main preferences file holding the profile fields, the country list, the tokens and the cart
     * badge. It is static and reassigned in every onCreate, so it refers to the file opened by the
     * most recently created instance.
     */
    public static SharedPreferences preferences;
    /**
     * Cart JSON currently shown: first the "jobj" intent extra, then each successful 1003 reply.
     * Its string form is handed to the next cart screen as the "jobj" extra.
     */
    JSONObject cartJsonObject;
    ImageView closeicon;
    /**
     * Overlay holding the quantity picker list; OnEditClick shows it, and closeicon or any pick
     * hides it.
     */
    LinearLayout quanlay;
    ListView listView;
    GPSTracker gps;
    /**
     * Addresses from the latest 1001 reply, with the default moved to index 0. The pager adapter
     * and the edit adapter are both built on this exact list object, so it is cleared and refilled
     * in place, never replaced.
     */
    ArrayList<MyAddressPojo> myAddressPojoList = new ArrayList<>();
    Button btnContinue;
    RecyclerView myAddressRecyclerView, recyclerEditAddress;
    LinearLayout layoutEditAddress, layoutEditAddressPage;
    ShopperCartAdapter shopperCartAdapter;
    ImageView imgLocation, imgAddAddress1, imgAddAddress, imgBackArrow;
    RelativeLayout layoutAddAddress, layoutUpdatedAddress, layoutHideWhiteCorner, layoutCancelSave;
    ImageView imgthankuBackArrow;
    /**
     * Sends every request through checkMain and owns the loading dialog; callers open the dialog
     * only when isGifDialogshowing reports it is not already open.
     */
    AllFunction allFunction;
    MyAddressAdapter addressAdapter;
    /**
     * Rows read back from the edit adapter by editAddressValidation; after a successful 1002 save
     * a new edit adapter is built on this list.
     */
    ArrayList<MyAddressPojo> pojoArrayList = new ArrayList<>();
    MyEditAddressAdapter editAddressAdapter;
    /**
     * Result of the default-address scan in editAddressValidation: true when some row has
     * is_default "1".
     */
    boolean atLeastOne = false;
    TranslatorClass translatorClass;
    /**
     * Tag of the last data request sent (1001 to 1005). The token refresh does not change it, so
     * the 40102 reply knows which request to repeat.
     */
    int fromApicall = 0;
    TextView tvCancel, profileTitle, tvSave;
    private TextView tvAddMoreItems, tvOrderContentCount, titleAddress, tvAddAddress;
    JSONArray jsontubearr, jsonotherarr, jsonsavedarr;
    /**
     * Profile values read from preferences in onCreate, each defaulting to "" when absent; uid is
     * sent as user_id in every request.
     */
    String name = "", lastName = "", email = "", uid = "", photoUrl = "",
            mobilenumber = "", refreshToken = "", sellerShopper = "";
    RecyclerView itemsrecyclerView;
    /**
     * Id of the chosen delivery address, set from the default in the 1001 reply or from a radio
     * tap. An empty value means no address is chosen, and the address cart update is then skipped.
     */
    String address_id = "";
    SharedPreferences addresspref;
    /**
     * One editor is kept for the activity's lifetime; each selection clears it and rewrites all
     * nine address keys.
     */
    SharedPreferences.Editor address_edit;
    /**
     * Countries deserialized from the "countrylist" preference, used to turn country names into
     * ids when saving edits. Gson returns null for a null JSON string, so this is null when the
     * preference was never saved.
     */
    ArrayList<CountryBean> countryArrayList = new ArrayList<>();
    /**
     * Edit payload built by editAddressValidation and sent by editAddress. It is kept as a field
     * so that a retry after a token refresh resends the same object.
     */
    JSONObject editAddressObj;
    /**
     * Fixed country choices handed to the edit adapter, set in myAddressList.
     */
    ArrayList<String> countryList;
    /**
     * Chooses the updateCart payload, "address" or "discount", and decides whether a successful
     * 1005 reply continues the checkout chain.
     */
    String carrierId = "", itemId = "", updateType = "", isexceeded = "";
    String checkoutclick = "";
    /**
     * All cart items, flattened as tube, then other, then saved. It backs ShopperCartAdapter. The
     * quantity picker edits quantities here in place before itemsUpdateCart posts them.
     */
    ArrayList<ShopperItemForSaleBean> itemForSaleList = new ArrayList<>();
    private TextView deliveraddtextv, coupontextv;
    EditText etCouponCode;
    String addressPrefName = "address_pref";
    /**
     * "1" means the next 1003 reply should open the following cart screen; every 1003 reply resets
     * it to "".
     */
    String continueclick = "";
    ArrayList<ShopperItemForSaleBean> TubeItemList = new ArrayList<>();
    ArrayList<ShopperItemForSaleBean> OtherItemList = new ArrayList<>();

    /**
     * Order matters here. Preferences are read before init so that uid is ready. init binds the
     * views before the extra is parsed, because parsing writes tvOrderContentCount and calls
     * tipList. getAddress runs last whether or not an extra arrived.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_add_address);
        // setStatusBarColor and the system bar flags were added in API 21, so older devices keep
        // the theme's status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }
        translatorClass = new TranslatorClass(this);
        gps = new GPSTracker(this);

        allFunction = new AllFunction(this);


        // Profile values default to "" when missing; an empty uid still produces requests, just
        // with an empty user_id.
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        addresspref = getSharedPreferences(addressPrefName, MODE_PRIVATE);
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname", "");
        uid = preferences.getString("uid", "");
        Log.d("TestTag", "uid: " + uid);
        email = preferences.getString("email", "");
        photoUrl = preferences.getString("photoUrl", "").trim();
        sellerShopper = preferences.getString("signas", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        refreshToken = preferences.getString("refresh_token", "").trim();

        Gson gson = new Gson();
        // The country list is stored as a JSON string and read back through a TypeToken so that
        // Gson builds CountryBean elements rather than generic maps.
        String json = preferences.getString("countrylist", null);
        Type type = new TypeToken<ArrayList<CountryBean>>() {
        }.getType();
        countryArrayList = gson.fromJson(json, type);
        address_edit = addresspref.edit();
        // Views must exist before the extra is parsed below, since parsing sets the item count
        // text and binds the item list.
        init();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // getExtras is non-null whenever any extra is present. If "jobj" is absent or malformed,
        // the constructor or a later getter throws. The catch then only logs, and tipList is not
        // called, so the item list stays unbound.
        if (bundle != null) {
            try {
                JSONObject jobj = new JSONObject(getIntent().getStringExtra("jobj"));
                cartJsonObject = jobj;
                itemForSaleList.clear();
                // The currency symbol is read once from the nested "cart" object and copied onto
                // every item bean.
                String currency_symbol = jobj.getJSONObject("cart").getString("currency_symbol");
                boolean error = jobj.getBoolean("error");
                // A cart error does not stop parsing. The shipping error_details entries are
                // joined with no separator and shown in one alert, then the items are still
                // listed. Example: ["A", "B"] is shown as "AB".
                if (error) {
                    JSONObject shippingjsonObject = jobj.getJSONObject("cart_error_details").getJSONObject("shipping");
                    shippingjsonObject.getString("message");
                    JSONArray errorDetailsjsonArray = shippingjsonObject.getJSONArray("error_details");
                    StringBuilder singleString = new StringBuilder();
                    for (int i = 0; i < errorDetailsjsonArray.length(); i++) {
                        singleString.append(errorDetailsjsonArray.get(i).toString());
                    }
                    allFunction.alertTextBlank(ShoppingAddAddressActivity.this, String.valueOf(singleString));
                }

                jsontubearr = jobj.getJSONArray("tube_items");
                jsonotherarr = jobj.getJSONArray("other_items");
                jsonsavedarr = jobj.getJSONArray("saved_items");
                isexceeded = String.valueOf(jobj.getBoolean("is_exceeds"));
                if (jsontubearr.length() > 0) {
                }
                if (jsontubearr.length() == 0 && jsonotherarr.length() == 0 && jsonsavedarr.length() > 0) {
                }
                if (jsonotherarr.length() > 0 && jsontubearr.length() == 0 && jsonsavedarr.length() == 0) {
                }
                if (jsonotherarr.length() > 0 && jsontubearr.length() == 0 && jsonsavedarr.length() > 0) {
                }
                // Tube, other and saved items are appended in that order, so an item's adapter
                // position is its index across the three arrays. Example: 2 tube, 1 other and 3
                // saved items occupy positions 0-1, 2 and 3-5.
                for (int i = 0; i < jsontubearr.length(); i++) {
                    JSONObject jsonObject = jsontubearr.getJSONObject(i);
                    ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();
                    // cart_item_id is read twice: as text for the item id, and through getInt for
                    // cart_item_id, which itemsUpdateCart later parses back to an int. A value
                    // that is not an integer throws at the getInt call.
                    tipBean.setItemId(jsonObject.getString("cart_item_id"));
                    tipBean.setItemqty(jsonObject.getString("item_qty"));
                    tipBean.setItemShopName(jsonObject.getString("item_name"));
                    tipBean.setItemCode(jsonObject.getString("item_code"));
                    tipBean.setItemCost(jsonObject.getString("item_price"));
                    tipBean.setItemImage(jsonObject.getString("image_url"));
                    // ratings and is_tube go through getInt, which also accepts numeric strings
                    // but throws on other text and aborts the whole parse.
                    tipBean.setItemRating(String.valueOf(jsonObject.getInt("ratings")));
                    tipBean.setItemFormat(jsonObject.getString("item_format"));
                    tipBean.setCart_item_id(String.valueOf(jsonObject.getInt("cart_item_id")));
                    tipBean.setAvailableQty(jsonObject.getString("available_qty"));
                    tipBean.setIstube(String.valueOf(jsonObject.getInt("is_tube")));
                    tipBean.setCurrency_symbol(currency_symbol);
                    itemForSaleList.add(tipBean);
                }
                for (int i = 0; i < jsonotherarr.length(); i++) {
                    JSONObject jsonObject = jsonotherarr.getJSONObject(i);
                    ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();
                    tipBean.setItemId(jsonObject.getString("cart_item_id"));
                    tipBean.setItemqty(jsonObject.getString("item_qty"));
                    tipBean.setItemShopName(jsonObject.getString("item_name"));
                    tipBean.setItemCode(jsonObject.getString("item_code"));
                    tipBean.setItemCost(jsonObject.getString("item_price"));
                    tipBean.setItemImage(jsonObject.getString("image_url"));
                    tipBean.setItemRating(String.valueOf(jsonObject.getInt("ratings")));
                    tipBean.setItemFormat(jsonObject.getString("item_format"));
                    tipBean.setCart_item_id(String.valueOf(jsonObject.getInt("cart_item_id")));
                    tipBean.setAvailableQty(jsonObject.getString("available_qty"));
                    tipBean.setIstube(String.valueOf(jsonObject.getInt("is_tube")));
                    tipBean.setCurrency_symbol(currency_symbol);
                    itemForSaleList.add(tipBean);
                }
                for (int i = 0; i < jsonsavedarr.length(); i++) {
                    JSONObject jsonObject = jsonsavedarr.getJSONObject(i);
                    ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();
                    tipBean.setItemId(jsonObject.getString("cart_item_id"));
                    tipBean.setItemqty(jsonObject.getString("item_qty"));
                    tipBean.setItemShopName(jsonObject.getString("item_name"));
                    tipBean.setItemCode(jsonObject.getString("item_code"));
                    tipBean.setItemCost(jsonObject.getString("item_price"));
                    tipBean.setItemImage(jsonObject.getString("image_url"));
                    tipBean.setItemRating(String.valueOf(jsonObject.getInt("ratings")));
                    tipBean.setItemFormat(jsonObject.getString("item_format"));
                    tipBean.setCart_item_id(String.valueOf(jsonObject.getInt("cart_item_id")));
                    tipBean.setAvailableQty(jsonObject.getString("available_qty"));
                    tipBean.setIstube(String.valueOf(jsonObject.getInt("is_tube")));
                    tipBean.setCurrency_symbol(currency_symbol);
                    itemForSaleList.add(tipBean);
                }
                // The count covers all three arrays together. The text is then sent for
                // translation, and notifyTranslateSuccess replaces it when the reply arrives.
                tvOrderContentCount.setText(getResources().getString(R.string.order_des_item) + " " + itemForSaleList.size() + " " + getResources().getString(R.string.item));
                translatorClass.methodTranslate(ShoppingAddAddressActivity.this, tvOrderContentCount, "", tvOrderContentCount.getText().toString());
                tipList();
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TestTag", "e: " + e);
            }

        }


        // Address loading starts on every launch; its 1001 reply in turn pushes the default
        // address to the cart.
        getAddress();
    }


    /**
     * Binds the views and sets English defaults from resources before asking the translator for
     * each label, because methodTranslate is given the text currently shown. Replies are matched
     * back to their view by identity in notifyTranslateSuccess.
     */
    public void init() {
        quanlay = (LinearLayout) findViewById(R.id.quanlay);
        listView = (ListView) findViewById(R.id.quanrv);
        closeicon = (ImageView) findViewById(R.id.closeicon);
        itemsrecyclerView = (RecyclerView) findViewById(R.id.recyclerShop);

        layoutAddAddress = (RelativeLayout) findViewById(R.id.layoutAddAddress);
        layoutUpdatedAddress = (RelativeLayout) findViewById(R.id.layoutUpdatedAddress);
        layoutEditAddressPage = (LinearLayout) findViewById(R.id.layoutEditAddressPage);
        layoutEditAddress = (LinearLayout) findViewById(R.id.layoutEditAddress);
        profileTitle = (TextView) findViewById(R.id.profileTitle);
        imgLocation = findViewById(R.id.imgLocation);
        myAddressRecyclerView = (RecyclerView) findViewById(R.id.myAddressRecyclerView);
        recyclerEditAddress = (RecyclerView) findViewById(R.id.recyclerEditAddress);
        imgAddAddress1 = (ImageView) findViewById(R.id.imgAddAddress1);
        imgAddAddress = (ImageView) findViewById(R.id.imgAddAddress);
        btnContinue = (Button) findViewById(R.id.btnContinue);
        layoutHideWhiteCorner = (RelativeLayout) findViewById(R.id.layoutHideWhiteCorner);
        tvCancel = (TextView) findViewById(R.id.tvCancel);
        tvSave = (TextView) findViewById(R.id.tvSave);
        layoutCancelSave = (RelativeLayout) findViewById(R.id.layoutCancelSave);
        tvAddMoreItems = (TextView) findViewById(R.id.tvAddMoreItems);
        tvOrderContentCount = (TextView) findViewById(R.id.tvOrderContentCount);
        imgBackArrow = (ImageView) findViewById(R.id.imgBackArrow);


        titleAddress = (TextView) findViewById(R.id.titleAddress);
        tvAddAddress = (TextView) findViewById(R.id.tvAddAddress);
        deliveraddtextv = (TextView) findViewById(R.id.deliveraddtextv);
        etCouponCode =  findViewById(R.id.etCouponCode);
        coupontextv =  findViewById(R.id.coupontextv);
        profileTitle.setText(getResources().getString(R.string.cart));
        tvAddMoreItems.setText(getResources().getString(R.string.add_more_item));
        tvOrderContentCount.setText(getResources().getString(R.string.order_des_item));
        deliveraddtextv.setText(getResources().getString(R.string.deliveryaddress));
        titleAddress.setText(getResources().getString(R.string.addresses));
        tvAddAddress.setText(getResources().getString(R.string.add_address));
        btnContinue.setText(getResources().getString(R.string.head_continue));
        coupontextv.setText(getResources().getString(R.string.couponcode));

        translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(this, tvAddMoreItems, "", tvAddMoreItems.getText().toString());
        translatorClass.methodTranslate(this, tvOrderContentCount, "", tvOrderContentCount.getText().toString());
        translatorClass.methodTranslate(this, deliveraddtextv, "", deliveraddtextv.getText().toString());
        translatorClass.methodTranslate(this, titleAddress, "", titleAddress.getText().toString());
        translatorClass.methodTranslate(this, tvAddAddress, "", tvAddAddress.getText().toString());
        translatorClass.methodTranslate(this, btnContinue, "", btnContinue.getText().toString());
        // coupontextv goes through adaptermethodTranslate and is not among the views that
        // notifyTranslateSuccess updates.
        translatorClass.adaptermethodTranslate(this, coupontextv, "", coupontextv.getText().toString());
        // Every click routes to onClick, which switches on the view id.
        imgAddAddress.setOnClickListener(this);
        tvAddMoreItems.setOnClickListener(this);
        imgBackArrow.setOnClickListener(this);
        imgAddAddress.setOnClickListener(this);
        imgLocation.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        btnContinue.setOnClickListener(this);
        imgAddAddress1.setOnClickListener(this);

        closeicon.setOnClickListener(this);


    }

    /**
     * Requires a non-empty myAddressPojoList, since index 0 is read without a check. The only
     * caller, the 1001 reply, ensures this and has already moved the default address to index 0.
     * It runs only while addressAdapter is null, so its one-time setup (scroll listener, indicator
     * decoration, snap helper) is attached once per activity.
     */
    private void myAddressList() {
        layoutUpdatedAddress.setVisibility(View.VISIBLE);
        layoutAddAddress.setVisibility(View.GONE);
        Log.d("TestTag", "test");
        // Both address adapters below take myAddressPojoList itself, so receiver removals and 1001
        // reloads reach them through notifyDataSetChanged alone.
        addressAdapter = new MyAddressAdapter(myAddressPojoList, ShoppingAddAddressActivity.this, "checkout", this);
        myAddressRecyclerView.setHasFixedSize(true);
        myAddressRecyclerView.setLayoutManager(new LinearLayoutManager(ShoppingAddAddressActivity.this, LinearLayoutManager.HORIZONTAL, false));
        myAddressRecyclerView.setAdapter(addressAdapter);
        addressAdapter.notifyDataSetChanged();
        performAdapterClickAddress();
        // An editor's clear() is applied before its puts when it commits, so no key left over from
        // an earlier address survives. The first clear-and-apply empties the file straight away.
        address_edit.clear();
        address_edit.apply();
        // Stores the first card, which is the default after the 1001 reordering, as the current
        // delivery address.
        address_edit.putString("id", myAddressPojoList.get(0).getAddressId());
        address_edit.putString("label", myAddressPojoList.get(0).getAddLable());
        address_edit.putString("address_line1", myAddressPojoList.get(0).getAddLine1());
        address_edit.putString("address_line2", myAddressPojoList.get(0).getAddLine2());
        address_edit.putString("town", myAddressPojoList.get(0).getAddTown());
        address_edit.putString("region", myAddressPojoList.get(0).getAddregion());
        address_edit.putString("post_code", myAddressPojoList.get(0).getAddPostalCode());
        address_edit.putString("country", myAddressPojoList.get(0).getAddCountry());
        address_edit.putString("is_default", myAddressPojoList.get(0).getDefaultAdd());
        address_edit.apply();
        //pager indicator

        myAddressRecyclerView.setNestedScrollingEnabled(false);
        final int dotsHeight = getResources().getDimensionPixelSize(R.dimen.dot_indiacatot);
        final int inactive_dot = getResources().getDimensionPixelSize(R.dimen.dot_indiacatot);
        final int active_dot = ContextCompat.getColor(this, R.color.badge);
        myAddressRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only when scrolling settles does it read the first visible card; the position is
                // logged and nothing else uses it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position1 = ((LinearLayoutManager) myAddressRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    Log.d("TestTag", "position : " + position1);

                }
            }
        });
        // Draws the page dots beneath the cards, in the "myaddress" style of
        // CustomizedCircleIndicator.
        myAddressRecyclerView.addItemDecoration(new CustomizedCircleIndicator("myaddress", getApplicationContext()));

        // Snaps the horizontal list so that each swipe settles on exactly one address card, like a
        // pager.
        new PagerSnapHelper().attachToRecyclerView(myAddressRecyclerView);

        countryList = new ArrayList<>();
        countryList.add("UNITED KINGDOM");
        countryList.add("UNITED STATES");
        countryList.add("INDIA");

        editAddressAdapter = new MyEditAddressAdapter(myAddressPojoList, countryList, ShoppingAddAddressActivity.this);
        // callFrom is a static flag on MyEditAddressAdapter, set to true each time an edit adapter
        // is created or refreshed in this class.
        MyEditAddressAdapter.callFrom = true;
        recyclerEditAddress.setHasFixedSize(true);
        recyclerEditAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerEditAddress.setAdapter(editAddressAdapter);
        editAddressAdapter.notifyDataSetChanged();
        performAdapterClickEditAddress();
    }

    /**
     * Wires the three pager card actions: open the inline editor, choose the card as the delivery
     * address, or open the map page prefilled with that address.
     */
    private void performAdapterClickAddress() {
        addressAdapter.setOnViewStatsClickAddress(new MyAddressAdapter.OnViewStatsClickAddress() {
            @Override
            public void OnViewStatsClickAddressListioner(int position) {
                // Enters edit mode: the edit panel and the Cancel/Save bar appear and the back
                // arrow hides. tvCancel and a successful 1002 reply undo these same visibility
                // changes.
                profileTitle.setText(getResources().getString(R.string.edit_addresses));
                layoutCancelSave.setVisibility(View.VISIBLE);
                layoutEditAddressPage.setVisibility(View.VISIBLE);
                layoutEditAddress.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                imgBackArrow.setVisibility(View.GONE);

            }


            @Override
            public void onViewRadioClickAddress(int position) {
                // Choosing a card makes it the delivery address. address_id is set for the
                // request, and the loader is opened here because updateCart opens it only for
                // discounts. The 1005 reply closes it.
                address_id = myAddressPojoList.get(position).getAddressId();

                if (!allFunction.isGifDialogshowing()) {
                    allFunction.showGifDialog(ShoppingAddAddressActivity.this);
                }

                // The same nine keys written in myAddressList and the 1001 reply, now taken from
                // the tapped card.
                address_edit.clear();
                address_edit.apply();
                address_edit.putString("id", myAddressPojoList.get(position).getAddressId());
                address_edit.putString("label", myAddressPojoList.get(position).getAddLable());
                address_edit.putString("address_line1", myAddressPojoList.get(position).getAddLine1());
                address_edit.putString("address_line2", myAddressPojoList.get(position).getAddLine2());
                address_edit.putString("town", myAddressPojoList.get(position).getAddTown());
                address_edit.putString("region", myAddressPojoList.get(position).getAddregion());
                address_edit.putString("post_code", myAddressPojoList.get(position).getAddPostalCode());
                address_edit.putString("country", myAddressPojoList.get(position).getAddCountry());
                address_edit.putString("is_default", myAddressPojoList.get(position).getDefaultAdd());
                address_edit.apply();
                // Must be set before updateCart, which builds its payload from it.
                updateType = "address";
                updateCart();
            }


            @Override
            public void OnMapStatsClickAddressListioner(int position, String latitude, String longitude, String addLable, String addLine1, String addLine2, String addregion, String addPostalCode, String addCountry, String defaultVal) {

                Intent aIntent = new Intent(ShoppingAddAddressActivity.this, AddAddressPage.class);
                aIntent.putExtra("from", "ProfileAddAddressClickmap");
                aIntent.putExtra("Latitude", latitude);
                aIntent.putExtra("Longitude", longitude);
                // Only null decides the flag: a null value sends "0" and any other value sends
                // "1".
                if (defaultVal == null) {
                    aIntent.putExtra("Default", "0");
                } else {
                    aIntent.putExtra("Default", "1");
                }
                aIntent.putExtra("Lable", addLable);
                // Null address lines are sent as "" so the map page receives a string; region,
                // postal code and country are passed on as given.
                if (addLine1 == null) {
                    addLine1 = "";
                }
                aIntent.putExtra("Line1", addLine1);
                if (addLine2 == null) {
                    addLine2 = "";
                }
                aIntent.putExtra("Line2", addLine2);
                aIntent.putExtra("Region", addregion);
                aIntent.putExtra("PostalCode", addPostalCode);
                aIntent.putExtra("Country", addCountry);
                startActivity(aIntent);
            }
        });
    }

    private void performAdapterClickEditAddress() {
        editAddressAdapter.setOnViewStatsClickAddress(new MyEditAddressAdapter.OnViewStatsClickEditAddress() {
            @Override
            public void OnViewStatsClickEditAddressListioner(int position, String addressId, String defaultAdd, String addLable, String addLine1, String addLine2, String addTown, String addregion, String addPostalCode, String addCountry) {
                Log.d("edit address", "edittt: " + position + addressId);

                Intent aIntent = new Intent(ShoppingAddAddressActivity.this, AddAddressField.class);
                // Position carries the row index as text; a later "addAddress" broadcast whose
                // origin is "deleteAddress" removes the row with the Position it carries.
                aIntent.putExtra("from", "deleteaddress");
                aIntent.putExtra("AddressId", addressId);
                aIntent.putExtra("DefaultAdd", defaultAdd);
                aIntent.putExtra("Lable", addLable);
                aIntent.putExtra("Line1", addLine1);
                aIntent.putExtra("Line2", addLine2);
                aIntent.putExtra("Town", addTown);
                aIntent.putExtra("Region", addregion);
                aIntent.putExtra("PostalCode", addPostalCode);
                aIntent.putExtra("Country", addCountry);
                aIntent.putExtra("Position", "" + position);
                startActivity(aIntent);

            }



            @Override
            public void OnSwitchEditClickListioner(int position, String s, String addressId, String addLable, String addLine1, String addLine2, String addTown, String addregion, String addPostalCode, String addCountry, String defaultVal) {

            }


        });
    }

    /**
     * Request pattern shared by each call in this class: a plain JSON object is encrypted with
     * Utils.aes256Encryption and sent as the single "data" field. fromApicall is set just before
     * sending, so a 40102 refresh can repeat this call.
     */
    public void getAddress() {

        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {

            if (!allFunction.isGifDialogshowing()) {
                allFunction.showGifDialog(ShoppingAddAddressActivity.this);
            }

            params2.put("user_id", "" + uid);
            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.v("TestTag", "params2: " + params2);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);
            fromApicall = 1001;
            // The reply arrives in notifySuccess or notifyError with task type 1001.
            allFunction.checkMain(obj, "POST", 1001, Constants.userAddressListUrl, false, ShoppingAddAddressActivity.this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Sends editAddressObj as built by editAddressValidation. That object must be set first;
     * otherwise toString throws and the catch only logs the failure. A retry after a token refresh
     * resends the same object.
     */
    public void editAddress() {

        JSONObject obj = new JSONObject();
        try {

            if (!allFunction.isGifDialogshowing()) {
                allFunction.showGifDialog(ShoppingAddAddressActivity.this);
            }
            String params = Utils.aes256Encryption(editAddressObj.toString(), this);
            obj.put("data", params);
            Log.v("TestTag", "params2: " + editAddressObj);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);
            fromApicall = 1002;
            allFunction.checkMain(obj, "POST", 1002, Constants.editAddressUrl, false, ShoppingAddAddressActivity.this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }


    @Override
    public void onClick(View v) {
        // Cases marked below start requests; the rest only change visibility, navigate or finish.
        switch (v.getId()) {
            case R.id.btnContinue:
                // Continue needs a location fix because getCart, the last request in the chain,
                // sends the GPS coordinates. Without one, only the settings prompt is shown.
                if (gps.canGetLocation()) {
                    // With a coupon the chain is: discount update (1005), item update (1004), cart
                    // fetch (1003), then navigation. Without a coupon it starts at the item
                    // update. continueclick set to "1" is what lets the 1003 reply navigate.
                    if (!etCouponCode.getText().toString().equals("")) {
                        updateType="discount";
                        updateCart();
                    } else {
                        continueclick = "1";
                        itemsUpdateCart();
                    }
                } else {
                    gps.showSettingsAlert();

                }
                break;
            case R.id.closeicon:
                // Hides the quantity picker without changing any quantity.
                quanlay.setVisibility(View.GONE);

                break;
            // Both add icons open the same add-address page; a later "addAddress" broadcast from
            // another origin reloads the list.
            case R.id.imgAddAddress:
                Intent aIntentAddAddress = new Intent(ShoppingAddAddressActivity.this, AddAddressPage.class);
                aIntentAddAddress.putExtra("from", "ProfileAddAddressClick");
                startActivity(aIntentAddAddress);
                break;
            case R.id.imgAddAddress1:
                Intent aIntentAddAddress1 = new Intent(ShoppingAddAddressActivity.this, AddAddressPage.class);
                aIntentAddAddress1.putExtra("from", "ProfileAddAddressClick");
                startActivity(aIntentAddAddress1);
                break;
            // Back and "add more items" both just close this screen, returning to whatever opened
            // it.
            case R.id.imgBackArrow:
                finish();
                break;
            case R.id.imgLocation:
                Intent aIntentAdd = new Intent(ShoppingAddAddressActivity.this, AddAddressPage.class);
                aIntentAdd.putExtra("from", "ProfileAddAddressClickmap");
                startActivity(aIntentAdd);
                break;
            case R.id.tvAddMoreItems:
                finish();
                break;
            case R.id.tvCancel:
                // Leaves edit mode without sending anything and sets the title to the checkout
                // text.
                profileTitle.setText(getResources().getString(R.string.checkout));
                layoutCancelSave.setVisibility(View.GONE);
                imgBackArrow.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.GONE);
                layoutEditAddressPage.setVisibility(View.GONE);
                layoutEditAddress.setVisibility(View.GONE);
                break;
            case R.id.tvSave:
                editAddressValidation();

                break;
        }
    }

    /**
     * Checks every row of the edit adapter and then sends a single request covering all addresses.
     * A row fails when its label, town or postal code is empty or still equals the matching
     * validation message text. Each failure shows a toast, scrolls to that row and blocks sending.
     * Example: rows [default, empty town] pass row 0, fail row 1 with the town toast and scroll to
     * position 1; nothing is sent.
     */
    private void editAddressValidation() {
        boolean flag = true;
        pojoArrayList = editAddressAdapter.getArrayList();
        // The inner loop rescans the whole list on every outer pass, so atLeastOne has the same
        // value for each row. When it is false, the default-address toast takes the place of that
        // row's field checks.
        for (int i = 0; i < pojoArrayList.size(); i++) {

            for (int j = 0; j < pojoArrayList.size(); j++) {
                if (pojoArrayList.get(j).getDefaultAdd() != null && pojoArrayList.get(j).getDefaultAdd().equals("1") && !pojoArrayList.get(j).getDefaultAdd().equals("0")) {
                    atLeastOne = true;
                    break;
                } else
                    atLeastOne = false;
            }

            if (!atLeastOne) {
                Toast.makeText(this, getResources().getString(R.string.val_default), Toast.LENGTH_SHORT).show();
                flag = false;
                recyclerEditAddress.scrollToPosition(0);
            } else if (pojoArrayList.get(i).getAddLable().isEmpty() || pojoArrayList.get(i).getAddLable().equals(getResources().getString(R.string.val_lable))) {
                Toast.makeText(this, getResources().getString(R.string.val_lable), Toast.LENGTH_SHORT).show();
                recyclerEditAddress.scrollToPosition(i);
                flag = false;
            } else if (pojoArrayList.get(i).getAddTown().isEmpty() || pojoArrayList.get(i).getAddTown().equals(getResources().getString(R.string.val_town))) {
                Toast.makeText(this, getResources().getString(R.string.val_town), Toast.LENGTH_SHORT).show();
                recyclerEditAddress.scrollToPosition(i);
                flag = false;
            } else if (pojoArrayList.get(i).getAddPostalCode().isEmpty() || pojoArrayList.get(i).getAddPostalCode().equals(getResources().getString(R.string.val_postalcode))) {
                Toast.makeText(this, getResources().getString(R.string.val_postalcode), Toast.LENGTH_SHORT).show();
                recyclerEditAddress.scrollToPosition(i);
                flag = false;
            }

        }


        if (flag) {
            // Parallel arrays: entry k of each array belongs to address k, in the order the edit
            // adapter returned them.
            JSONArray array, lableArray, regionArray, townArray, countryArray, addressOneArray, addressTwoeArray, isDefaultArray, postCodeArray, latArray, lngArray, countryidArray;


            editAddressObj = new JSONObject();
            array = new JSONArray();
            lableArray = new JSONArray();
            regionArray = new JSONArray();
            townArray = new JSONArray();
            countryArray = new JSONArray();
            addressOneArray = new JSONArray();
            addressTwoeArray = new JSONArray();
            isDefaultArray = new JSONArray();
            postCodeArray = new JSONArray();
            latArray = new JSONArray();
            lngArray = new JSONArray();
            countryidArray = new JSONArray();

            for (int k = 0; k < pojoArrayList.size(); k++) {
                try {
                    array.put(pojoArrayList.get(k).getAddressId());
                    lableArray.put(pojoArrayList.get(k).getAddLable());
                    regionArray.put(pojoArrayList.get(k).getAddregion());
                    townArray.put(pojoArrayList.get(k).getAddTown());
                    countryArray.put(pojoArrayList.get(k).getAddCountry());
                    addressOneArray.put(pojoArrayList.get(k).getAddLine1());
                    addressTwoeArray.put(pojoArrayList.get(k).getAddLine2());
                    isDefaultArray.put(pojoArrayList.get(k).getDefaultAdd());
                    postCodeArray.put(pojoArrayList.get(k).getAddPostalCode());
                    latArray.put(pojoArrayList.get(k).getLatitude());
                    lngArray.put(pojoArrayList.get(k).getLongitude());
                    // The country id comes from a case-insensitive name match against
                    // countryArrayList; the last match wins, and no match sends "". Example:
                    // "india" matches a bean named "India".
                    String countryid = "";
                    for (int j = 0; j < countryArrayList.size(); j++) {
                        if (pojoArrayList.get(k).getAddCountry().equalsIgnoreCase(countryArrayList.get(j).getCountryName())) {
                            countryid = countryArrayList.get(j).getId();
                        }
                    }
                    countryidArray.put(countryid);


                } catch (Exception e) {
                    Log.d("TestTag", "eeeeeeeeeeeeee: " + e.getMessage());
                }

                Log.d("TestTag", "iiiii: " + k + " " + pojoArrayList.size());
                // The payload is assembled and sent only after the last row, when k + 1 equals the
                // size, so an empty list never sends anything.
                if ((k + 1 == pojoArrayList.size())) {
                    Log.d("TestTag", "sss: " + pojoArrayList.size());
                    try {
                        editAddressObj.put("user_id", uid);
                        editAddressObj.put("address_id", array);
                        editAddressObj.put("label", lableArray);
                        editAddressObj.put("region", regionArray);
                        editAddressObj.put("town", townArray);
                        editAddressObj.put("country", countryArray);
                        editAddressObj.put("address_line1", addressOneArray);
                        editAddressObj.put("address_line2", addressTwoeArray);
                        editAddressObj.put("is_default", isDefaultArray);
                        editAddressObj.put("post_code", postCodeArray);
                        editAddressObj.put("latitude", latArray);
                        editAddressObj.put("longitude", lngArray);
                        editAddressObj.put("country_id", countryidArray);

                        Log.d("TestTag", "editAddressObj: " + editAddressObj);
                        editAddress();
                    } catch (Exception e) {
                        Log.d("TestTag", "editAddressObjex: " + e.getMessage());
                    }
                }
            }
            Log.d("TestTag", "editAddressValidation: " + new Gson().toJson(pojoArrayList));
        }
    }

    /**
     * Posts the current quantity of every item, including 0, as integers under update_type "item".
     * The picker writes these quantities before calling here. Example entry:
     * {"cart_item_id":12,"item_qty":3}. An empty list omits "items". A non-numeric id or quantity
     * makes parseInt throw, so nothing is sent.
     */
    public void itemsUpdateCart() {

        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            if (!allFunction.isGifDialogshowing()) {
                allFunction.showGifDialog(ShoppingAddAddressActivity.this);
            }
            params2.put("user_id", "" + uid);
            params2.put("update_type", "item");
            if (itemForSaleList.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < itemForSaleList.size(); i++) {
                    JSONObject saveditemsobj = new JSONObject();
                    Log.d("TestTag", "cartttt : " + itemForSaleList.get(i).getCart_item_id());
                    saveditemsobj.put("cart_item_id", Integer.parseInt(itemForSaleList.get(i).getCart_item_id()));
                    saveditemsobj.put("item_qty", Integer.parseInt(itemForSaleList.get(i).getItemqty()));
                    jsonArray.put(saveditemsobj);
                }
                params2.put("items", jsonArray);
            }
            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.v("TestTag", "params: " + params2);
            Log.v("TestTag", "obj: " + obj);
            fromApicall = 1004;
            // A true status in the 1004 reply triggers getCart, which reloads the list with the
            // server's values.
            allFunction.checkMain(obj, "POST", 1004, Constants.cart_items_update, false, this);
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("TestTag", "e: " + e);
        }

    }

    /**
     * Builds the 1005 request from updateType: "address" sends address_id and "discount" sends the
     * coupon text. Only the discount branch opens the loader, because the address caller opens it
     * itself. Any other value sends user_id alone.
     */
    public void updateCart() {
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {

            params2.put("user_id", "" + uid);
            if (updateType.equals("address")) {
                params2.put("update_type", "address");
                params2.put("address_id", "" + address_id);
            } else if (updateType.equals("discount")) {
                if (!allFunction.isGifDialogshowing()) {
                    allFunction.showGifDialog(ShoppingAddAddressActivity.this);
                }
                params2.put("update_type", "discount");
                params2.put("discount_code", "" + etCouponCode.getText().toString());
            }
            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.v("TestTag", "params: " + params2);
            Log.v("TestTag", "obj: " + obj);
            fromApicall = 1005;
            allFunction.checkMain(obj, "POST", 1005, Constants.updateCartUrl, false, this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }

    }

    /**
     * Coordinates are read from GPSTracker at send time and sent as text. The 1003 reply replaces
     * itemForSaleList and may navigate.
     */
    public void getCart() {
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            if (!allFunction.isGifDialogshowing()) {
                allFunction.showGifDialog(ShoppingAddAddressActivity.this);
            }
            params2.put("user_id", "" + uid);
            params2.put("longitude", String.valueOf(gps.getLongitude()));
            params2.put("latitude", String.valueOf(gps.getLatitude()));
            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.v("TestTag", "params: " + params2);
            Log.v("TestTag", "obj: " + obj);
            fromApicall = 1003;
            allFunction.checkMain(obj, "POST", 1003, Constants.getCartUrl, false, this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }


    }

    /**
     * Creates a new adapter over the same itemForSaleList on every call and reattaches the click
     * handlers, since the handlers belong to the adapter instance.
     */
    private void tipList() {
        shopperCartAdapter = new ShopperCartAdapter(itemForSaleList, ShoppingAddAddressActivity.this);
        itemsrecyclerView.setHasFixedSize(true);
        itemsrecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        itemsrecyclerView.setAdapter(shopperCartAdapter);
        shopperCartAdapter.notifyDataSetChanged();
        performAdapterClickTip();
    }

    private void performAdapterClickTip() {
        shopperCartAdapter.setOnViewStatsClickAddress(new ShopperCartAdapter.OnViewStatsClickAddress() {
            @Override
            public void OnUpdateClick(int position, String itemID, String itemShopName, String itemCode, String itemValue, String itemQTY) {
                // Posts quantities only when at least one item now has quantity "0". The loop
                // breaks after the first match, so each click sends at most one request.
                for (int i = 0; i < itemForSaleList.size(); i++) {
                    if (itemForSaleList.get(i).getItemqty().equals("0")) {
                        itemsUpdateCart();
                        break;
                    }
                }

            }

            @Override
            public void OnEditClick(int position, String itemID, String itemShopName, String itemCode, String itemValue, String itemQTY) {
                // Shows the picker for the tapped item; the list and its click listener are
                // rebuilt on each open, so the current listener refers to the item opened last.
                quanlay.setVisibility(View.VISIBLE);
                List<String> list = new ArrayList<>();

                // The first row deletes the item by setting its quantity to 0.
                list.add("0 (delete)");

                // Quantities 1..9, then "10+" opens a free-entry dialog
                for (int i = 1; i <= Integer.parseInt(itemForSaleList.get(position).getAvailableQty()); i++) {

                    // Rows stop at the available quantity or at "10+", whichever comes first.
                    // Example: 4 available gives 0 (delete), 1, 2, 3, 4; 15 available gives 0
                    // through 9, then 10+.
                    if (i == 10) {
                        list.add(i + "+");
                    } else if (i > 10) {
                        break;
                    } else
                        list.add(String.valueOf(i));


                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(ShoppingAddAddressActivity.this, android.R.layout.simple_list_item_1, list);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int pos, long id) {

                        try {
                            // "10+" opens a dialog for free entry. Entries up to the available
                            // quantity are written to the item and posted; larger ones close the
                            // dialog and show the unavailable alert. Example: with 15 available,
                            // 12 posts 12 and 20 shows the alert.
                            if (list.get(pos).equals("10+")) {
                                quanlay.setVisibility(View.GONE);
                                final Dialog dialog = new Dialog(ShoppingAddAddressActivity.this);
                                dialog.setContentView(R.layout.quantityalert);
                                dialog.show();
                                final EditText alert = dialog.findViewById(R.id.alertmessage);
                                Button ok = dialog.findViewById(R.id.ok);
                                Button cancel = dialog.findViewById(R.id.cancel);
                                ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!alert.getText().toString().equals("")) {
                                            try {
                                            if (Integer.parseInt(alert.getText().toString()) <= Integer.parseInt(itemForSaleList.get(position).getAvailableQty())) {
                                                itemForSaleList.get(position).setItemqty(alert.getText().toString());
                                                itemsUpdateCart();
                                                dialog.dismiss();
                                            } else {
                                                dialog.dismiss();
                                                allFunction.alertTextBlank(ShoppingAddAddressActivity.this, getResources().getString(R.string.itemqtyisnotavl));

                                            }
                                            } catch (NumberFormatException e) {
                                                // Text that is not a whole number is ignored, as empty input is.
                                            }
                                        }
                                    }
                                });

                                cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                // Any other row closes the picker, writes its label as the new
                                // quantity ("0 (delete)" becomes "0") and posts all quantities.
                                quanlay.setVisibility(View.GONE);
                                if (list.get(pos).equals("0 (delete)")) {
                                    itemForSaleList.get(position).setItemqty("0");
                                } else {
                                    itemForSaleList.get(position).setItemqty(list.get(pos));
                                }
                                itemsUpdateCart();
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            @Override
            public void OnCardClick(int position, String itemShopName, String itemCode, String itemValue, String itemFormat) {
                // Opens the zoom screen with the item's name, passing the item's format value as
                // imageUrl.
                Intent i = new Intent(ShoppingAddAddressActivity.this, ImageZoomActivity.class);
                i.putExtra("name", itemShopName);
                i.putExtra("imageUrl", itemFormat);
                startActivity(i);
            }

            @Override
            public void OnHeartClick(int position, String heartCount) {

            }


        });
    }

    @Override
    public void notifySuccessPost(String response) {

    }

    /**
     * Dispatches on the task tag given to checkMain. Tags 1001 and 1002 form one if-else chain and
     * 1003 through 40102 a second one, but each tag matches at most one branch.
     */
    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        if (int_task_type == 1001) {
            Log.d("TestTag", "jobj: " + jobj);

            try {
                Log.d("TestTag", "tttjob1010: " + jobj);
                // Cleared in place rather than replaced, because both address adapters hold this
                // exact list object.
                myAddressPojoList.clear();
                new JSONArray();
                try {
                    int defaltitem = 0;
                    JSONArray jsonArray = jobj.getJSONArray("addresses");
                    for (int ii = 0; ii < jsonArray.length(); ii++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(ii);
                        MyAddressPojo addressPojo = new MyAddressPojo();
                        addressPojo.setAddressId(jsonObject.getString("id"));
                        // The pager label is 1-based over the reply size: the second of three
                        // addresses reads "2 of 3".
                        addressPojo.setAddPagesNumber((ii + 1) + " of " + jsonArray.length());
                        addressPojo.setAddLable(jsonObject.getString("label"));
                        addressPojo.setAddLine1(jsonObject.getString("address_line1"));
                        addressPojo.setAddLine2(jsonObject.getString("address_line2"));
                        addressPojo.setAddTown(jsonObject.getString("town"));
                        addressPojo.setAddregion(jsonObject.getString("region"));
                        addressPojo.setAddPostalCode(jsonObject.getString("post_code"));
                        addressPojo.setAddCountry(jsonObject.getString("country"));
                        addressPojo.setDefaultAdd(jsonObject.getString("is_default"));
                        // The default address becomes the current selection and is written to the
                        // address preferences. If several are marked default, the last one wins,
                        // both here and for defaltitem below.
                        if (jsonObject.getString("is_default").equals("1")) {
                            address_id=jsonObject.getString("id");
                            address_edit.clear();
                            address_edit.apply();
                            address_edit.putString("id", jsonObject.getString("id"));
                            address_edit.putString("label", jsonObject.getString("label"));
                            address_edit.putString("address_line1", jsonObject.getString("address_line1"));
                            address_edit.putString("address_line2", jsonObject.getString("address_line2"));
                            address_edit.putString("town", jsonObject.getString("town"));
                            address_edit.putString("region", jsonObject.getString("region"));
                            address_edit.putString("post_code", jsonObject.getString("post_code"));
                            address_edit.putString("country", jsonObject.getString("country"));
                            address_edit.putString("is_default", jsonObject.getString("is_default"));
                            address_edit.apply();
                        }

                        if (jsonObject.getString("latitude") != null)
                            addressPojo.setLatitude(jsonObject.getString("latitude"));
                        else
                            addressPojo.setLatitude("0.0");
                        if (jsonObject.getString("longitude") != null)
                            addressPojo.setLongitude(jsonObject.getString("longitude"));
                        else
                            addressPojo.setLongitude("0.0");


                        if (jsonObject.getString("is_default").equals("1")) {
                            defaltitem = ii;
                        }


                        myAddressPojoList.add(addressPojo);

                    }

                    // Move the default address to the front
                    if (myAddressPojoList.size() != 0) {
                        // Example: [A, B, C] with C default becomes [C, A, B]. With no default,
                        // defaltitem stays 0 and the order is unchanged.
                        MyAddressPojo addressPojo = myAddressPojoList.get(defaltitem);
                        myAddressPojoList.remove(defaltitem);
                        myAddressPojoList.add(0, addressPojo);
                    }
                    if (myAddressPojoList.size() != 0) {
                        // Later reloads only notify the existing pager adapter, so myAddressList
                        // runs only for the first non-empty reply.
                        if (addressAdapter != null) {
                            Log.d("TestTag", "sizesss: " + myAddressPojoList.size());
                            addressAdapter.notifyDataSetChanged();
                        } else {
                            Log.d("TestTag", "size: " + myAddressPojoList.size());
                            myAddressList();
                        }

                    } else {
                        Log.d("TestTag", "sized: " + myAddressPojoList.size());
                        // With no addresses, the add-address prompt replaces the pager.
                        layoutUpdatedAddress.setVisibility(View.GONE);
                        layoutAddAddress.setVisibility(View.VISIBLE);
                        Toast.makeText(this, getResources().getString(R.string.addaddressorder), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Log.d("TestTag", "ex: " + e);
                }

            } catch (Exception e) {
                Log.d("TestTag", "e: " + e);
            }
            // address_id is not cleared before parsing, so an earlier selection still drives the
            // 1005 address update when no address is marked default. An empty id only shows a
            // toast.
            if (address_id.equals("")) {
                Toast.makeText(this, getResources().getString(R.string.pleaseaddaddress), Toast.LENGTH_SHORT).show();
            } else {
                updateType = "address";
                updateCart();
            }
        } else if (int_task_type == 1002) {
            // After a successful save, the edit list is rebuilt over pojoArrayList, edit mode
            // closes and the addresses reload, which also resends the default address to the cart.
            Log.d("TestTag", "jobj 1002: " + jobj);
            try {
                Toast.makeText(this, "" + jobj.getString("message"), Toast.LENGTH_LONG).show();
            } catch (Exception e) {

            }
            try {
                Log.d("TestTag", "tttjobjere1011s: " + jobj);
                editAddressAdapter = new MyEditAddressAdapter(pojoArrayList, countryList, ShoppingAddAddressActivity.this);
                MyEditAddressAdapter.callFrom = true;
                recyclerEditAddress.setAdapter(editAddressAdapter);
                editAddressAdapter.notifyDataSetChanged();
                profileTitle.setText(getResources().getString(R.string.cart));
                layoutCancelSave.setVisibility(View.GONE);
                layoutEditAddressPage.setVisibility(View.GONE);
                layoutEditAddress.setVisibility(View.GONE);
                layoutHideWhiteCorner.setVisibility(View.GONE);
                imgBackArrow.setVisibility(View.VISIBLE);
                getAddress();
            } catch (Exception e) {

            }
        }

        // Replaces the displayed cart with the one in the reply. The error flag is checked before
        // status. Only an error-free reply with a true status rebuilds the list, stores the badge
        // count and may navigate.
        if (int_task_type == 1003) {
            Log.d("TestTag", "jobj: " + jobj);
            if (allFunction.isGifDialogshowing()) {
                allFunction.hideGifDialog();
            }


            try {

                cartJsonObject = jobj;
                boolean status = jobj.getBoolean("status");
                boolean error = jobj.getBoolean("error");
                itemForSaleList.clear();
                String currency_symbol = jobj.getJSONObject("cart").getString("currency_symbol");
                if (error) {
                    JSONObject shippingjsonObject = jobj.getJSONObject("cart_error_details").getJSONObject("shipping");
                    shippingjsonObject.getString("message");
                    JSONArray errorDetailsjsonArray = shippingjsonObject.getJSONArray("error_details");
                    StringBuilder singleString = new StringBuilder();
                    for (int i = 0; i < errorDetailsjsonArray.length(); i++) {
                        singleString.append(errorDetailsjsonArray.get(i).toString());
                    }
                    allFunction.alertTextBlank(ShoppingAddAddressActivity.this, String.valueOf(singleString));
                } else if (status) {
                    JSONArray tubejsonarr = jobj.getJSONArray("tube_items");
                    JSONArray jsonotherarr = jobj.getJSONArray("other_items");
                    JSONArray jsonsavedarr = jobj.getJSONArray("saved_items");
                    boolean isexceed = jobj.getBoolean("is_exceeds");
                    // The badge count is saved to the main preferences for other screens to show.
                    String badge = String.valueOf(jobj.getInt("badge"));
                    SharedPreferences.Editor prefedit = preferences.edit();
                    prefedit.putString("badge", badge);
                    prefedit.apply();


                    for (int i = 0; i < tubejsonarr.length(); i++) {
                        JSONObject jsonObject = tubejsonarr.getJSONObject(i);
                        ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();
                        tipBean.setItemId(jsonObject.getString("cart_item_id"));
                        tipBean.setItemqty(jsonObject.getString("item_qty"));
                        tipBean.setItemShopName(jsonObject.getString("item_name"));
                        tipBean.setItemCode(jsonObject.getString("item_code"));
                        tipBean.setItemCost(jsonObject.getString("item_price"));
                        tipBean.setItemImage(jsonObject.getString("image_url"));
                        tipBean.setItemRating(String.valueOf(jsonObject.getInt("ratings")));
                        tipBean.setItemFormat(jsonObject.getString("item_format"));
                        tipBean.setCart_item_id(String.valueOf(jsonObject.getInt("cart_item_id")));
                        tipBean.setAvailableQty(jsonObject.getString("available_qty"));
                        tipBean.setIstube(String.valueOf(jsonObject.getInt("is_tube")));
                        tipBean.setCurrency_symbol(currency_symbol);
                        itemForSaleList.add(tipBean);
                    }
                    for (int i = 0; i < jsonotherarr.length(); i++) {
                        JSONObject jsonObject = jsonotherarr.getJSONObject(i);
                        ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();
                        tipBean.setItemId(jsonObject.getString("cart_item_id"));
                        tipBean.setItemqty(jsonObject.getString("item_qty"));
                        tipBean.setItemShopName(jsonObject.getString("item_name"));
                        tipBean.setItemCode(jsonObject.getString("item_code"));
                        tipBean.setItemCost(jsonObject.getString("item_price"));
                        tipBean.setItemImage(jsonObject.getString("image_url"));
                        tipBean.setItemRating(String.valueOf(jsonObject.getInt("ratings")));
                        tipBean.setItemFormat(jsonObject.getString("item_format"));
                        tipBean.setCart_item_id(String.valueOf(jsonObject.getInt("cart_item_id")));
                        tipBean.setAvailableQty(jsonObject.getString("available_qty"));
                        tipBean.setIstube(String.valueOf(jsonObject.getInt("is_tube")));
                        tipBean.setCurrency_symbol(currency_symbol);
                        itemForSaleList.add(tipBean);
                    }
                    for (int i = 0; i < jsonsavedarr.length(); i++) {
                        JSONObject jsonObject = jsonsavedarr.getJSONObject(i);
                        ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();
                        tipBean.setItemId(jsonObject.getString("cart_item_id"));
                        tipBean.setItemqty(jsonObject.getString("item_qty"));
                        tipBean.setItemShopName(jsonObject.getString("item_name"));
                        tipBean.setItemCode(jsonObject.getString("item_code"));
                        tipBean.setItemCost(jsonObject.getString("item_price"));
                        tipBean.setItemImage(jsonObject.getString("image_url"));
                        tipBean.setItemRating(String.valueOf(jsonObject.getInt("ratings")));
                        tipBean.setItemFormat(jsonObject.getString("item_format"));
                        tipBean.setCart_item_id(String.valueOf(jsonObject.getInt("cart_item_id")));
                        tipBean.setAvailableQty(jsonObject.getString("available_qty"));
                        tipBean.setIstube(String.valueOf(jsonObject.getInt("is_tube")));
                        tipBean.setCurrency_symbol(currency_symbol);
                        itemForSaleList.add(tipBean);
                    }
                    tvOrderContentCount.setText(getResources().getString(R.string.order_des_item) + " " + itemForSaleList.size() + " " + getResources().getString(R.string.item));
                    // An empty cart closes this screen with a toast. This check runs before the
                    // navigation branch, so nothing is opened for an empty cart.
                    if (tubejsonarr.length() <= 0 && jsonotherarr.length() <= 0 && jsonsavedarr.length() <= 0) {
                        Toast.makeText(this, getResources().getString(R.string.noitemsfound), Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (continueclick.equals("1")) {
                        // Routing after Continue: no tube items and not exceeding goes to
                        // ShoppingCartActivity; any tube items go to ShoppingCartTube; no tube
                        // items but exceeding goes to ShoppingCartExceeded. Each screen receives
                        // the full cart JSON.
                        if (tubejsonarr.length() == 0 && (!isexceed)) {
                            Intent intent = new Intent(this, ShoppingCartActivity.class);
                            intent.putExtra("jobj", cartJsonObject.toString());
                            startActivity(intent);
                            finish();
                        } else if (tubejsonarr.length() > 0) {
                            Intent intent = new Intent(this, ShoppingCartTube.class);
                            intent.putExtra("jobj", cartJsonObject.toString());
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(this, ShoppingCartExceeded.class);
                            intent.putExtra("jobj", cartJsonObject.toString());
                            startActivity(intent);
                            finish();
                        }

                    }

                    tipList();

                }
            } catch (Exception e) {
                Log.d("TestTag", "e: " + e);
            }
            // Reset after every 1003 reply, successful or not, so a later plain cart refresh does
            // not navigate.
            continueclick = "";
        } else if (int_task_type == 1004) {
            // The loader stays open through 1004, and the 1003 reply from getCart hides it.
            Log.d("TestTag", "jobj 1004: " + jobj);
            try {
                boolean status = jobj.getBoolean("status");

                if (status) {
                    getCart();
                }

            } catch (Exception e) {

            }
        } else if (int_task_type == 1005) {
            // An address update ends here once the loader is hidden. A successful discount update
            // continues into the item update with navigation armed. A false status or a missing
            // field stops the chain without a message.
            Log.d("TestTag", "jobj 1005: " + jobj);
            if (allFunction.isGifDialogshowing()) {
                allFunction.hideGifDialog();
            }
            try {
                boolean status = jobj.getBoolean("status");
                if (status&&updateType.equals("discount")) {
                    continueclick = "1";
                    itemsUpdateCart();
                }

            } catch (Exception e) {

            }
        } else if (int_task_type == 40102) {
            // Stores the new tokens with commit, which writes synchronously, before the failed
            // request is repeated.
            SharedPreferences.Editor edit = preferences.edit();
            try {
                edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit.putString("token", "" + jobj.getString("id_token"));
                edit.commit();
            } catch (Exception e) {

            }


            // Repeat the request that failed before the token refresh
            if (fromApicall == 1001) {
                getAddress();
            } else if (fromApicall == 1002) {
                editAddress();
            } else if (fromApicall == 1003) {
                getCart();
            } else if (fromApicall == 1004) {
                itemsUpdateCart();
            } else if (fromApicall == 1005) {
                updateCart();
            }
        }
    }


    /**
     * Error code 40102 starts a refresh-token request whose reply comes back as task 40102. Any
     * other error only closes the loader.
     */
    @Override
    public void notifyError(int error_code, String response, int int_task_type) {
        if (error_code == 40102) {
            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();
            try {

                params2.put("user_id", "" + uid);
                params2.put("refresh_token", preferences.getString("refresh_token", ""));
                String params = Utils.aes256Encryption(params2.toString(), this);
                obj.put("data", params);
                Log.v("TestTag", "params: " + params);
                Log.v("TestTag", "obj: " + obj);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, ShoppingAddAddressActivity.this);
        } else if (int_task_type == 1001) {
            if (allFunction.isGifDialogshowing()) {
                allFunction.hideGifDialog();
            }
        } else if (int_task_type == 1005) {
            if (allFunction.isGifDialogshowing()) {
                allFunction.hideGifDialog();
            }
        } else if (int_task_type == 1002) {
            if (allFunction.isGifDialogshowing()) {
                allFunction.hideGifDialog();
            }
        } else {
            if (allFunction.isGifDialogshowing()) {
                allFunction.hideGifDialog();
            }
        }
    }

    /**
     * Unregistering first, and ignoring the not-registered case, keeps a return from another
     * screen from registering the receiver twice. The receiver takes both the "visible" and
     * "addAddress" actions, and RECEIVER_NOT_EXPORTED keeps it closed to broadcasts from other
     * apps.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            unregisterReceiver(broadcast_reciever_visible);
        } catch (IllegalArgumentException e) {

        }
        try {
            registerReceiver(broadcast_reciever_visible, new IntentFilter("visible"), Context.RECEIVER_NOT_EXPORTED);
            registerReceiver(broadcast_reciever_visible, new IntentFilter("addAddress"), Context.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {

        }

    }

    /**
     * Acts only on "addAddress"; "visible" is received but matches no branch. An origin of
     * "deleteAddress" removes one row without a reload, and any other origin reloads all
     * addresses.
     */
    BroadcastReceiver broadcast_reciever_visible = new BroadcastReceiver() {

        @Override
        public void onReceive(Context arg0, Intent intent) {
            if (intent.getAction().equals("addAddress")) {
                if (intent.getExtras().getString("from").equals("deleteAddress")) {
                    String position = intent.getExtras().getString("Position");
                    Log.d("TestTag", "position: " + position);
                    int index;
                    try {
                        // Position must parse to an index inside myAddressPojoList; anything else
                        // is dropped. Example: with three addresses, "1" removes the second card
                        // and "3" is ignored.
                        index = Integer.parseInt(position);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (index < 0 || index >= myAddressPojoList.size()) {
                        return;
                    }
                    // Both adapters share this list, so notifying each one is enough to redraw
                    // them.
                    myAddressPojoList.remove(index);
                    MyEditAddressAdapter.callFrom = true;
                    editAddressAdapter.notifyDataSetChanged();
                    addressAdapter.notifyDataSetChanged();
                    Log.d("TestTag", "myAddressPojoList: " + myAddressPojoList);
                } else {
                    getAddress();
                }
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in onResume.
        unregisterReceiver(broadcast_reciever_visible);


    }


    /**
     * Matches the reply to its label by reference, not by text. A view not listed here, such as
     * coupontextv, keeps its current text.
     */
    @Override
    public void notifyTranslateSuccess(String result, TextView t, String text) {

        if (t != null) {
            if (t == profileTitle) {
                profileTitle.setText(result);
            }
            if (t == tvAddMoreItems) {
                tvAddMoreItems.setText(result);
            }
            if (t == tvOrderContentCount) {
                tvOrderContentCount.setText(result);
            }
            if (t == deliveraddtextv) {
                deliveraddtextv.setText(result);
            }
            if (t == titleAddress) {
                titleAddress.setText(result);
            }
            if (t == tvAddAddress) {
                tvAddAddress.setText(result);
            }
            if (t == btnContinue) {
                btnContinue.setText(result);
            }
        }

    }

    /**
     * Failures are ignored, leaving the resource text set in init.
     */
    @Override
    public void notifyTranslateError(String error, Exception e) {

    }
}
