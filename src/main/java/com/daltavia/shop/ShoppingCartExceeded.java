/*
 * Shows a shopper's cart as two lists, other items and items saved for later, with the cart's
 * total and maximum weight, and lets the shopper change quantities, move items between the lists
 * and go on to checkout. The cart JSON comes first from an intent extra and later from a cart
 * request. Both paths clear and refill the two item lists, update the header texts and rebuild the
 * two RecyclerView adapters. User actions either post every item's quantity (task 1003), or post
 * one save-for-later change (task 1001) that is followed by a fresh cart fetch (task 1002). Each
 * request body is passed through Utils.aes256Encryption, wrapped under a "data" key and sent with
 * AllFunction.checkMain, whose replies come back through notifySuccess or notifyError with the
 * task code.
 */
package com.daltavia.shop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.adapter.ShoppingCartExceededAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.GPSTracker;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.ShopperItemForSaleBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is its own click listener, network callback and translation callback, so every
 * reply and click lands in the methods below rather than in per-request listeners.
 */
public class ShoppingCartExceeded extends AppCompatActivity implements View.OnClickListener, VolleyCallback, TranslatorCallBack {

    /**
     * Quantity picker list inside the quanlay panel; its adapter and item listener are replaced
     * each time a plus click opens the panel.
     */
    ListView listView;
    GPSTracker gps;
    AllFunction allFunction;
    private ImageView closeicon;
    /**
     * Profile values copied from preferences in onCreate; of these, only uid is sent with requests
     * in this class.
     */
    String name = "", lastName = "", email = "", uid = "", photoUrl = "", mobilenumber = "", refreshToken = "", sellerShopper = "";
    LinearLayout quanlay;

    RecyclerView rvOtherItems, rvSavedItems;
    ShoppingCartExceededAdapter shopperOtherCartAdapter;
    /**
     * These lists back the two adapters and are cleared and refilled on every cart parse.
     * itemsUpdateCart reads quantities from them, so a picker choice must be written into these
     * beans before that call.
     */
    ArrayList<ShopperItemForSaleBean> OtherItemList = new ArrayList<>(), SavedItemList = new ArrayList<>();

    /**
     * Static, so it holds the preferences of the most recently created instance; badge and token
     * writes go through it.
     */
    public static SharedPreferences preferences;
    private ImageView imgBackArrow;
    TextView profileTitle;
    TextView tvOrderContentCount;
    TextView tvmaxweight, tvtotalweighttext;
    Button btnCheckout;
    TextView tvAddMoreItems;
    LinearLayout weighttextlay;
    RelativeLayout checkoutbtnlay;
    TextView tvcheckout;

    /**
     * Request state read by updateCart: carrierId is always sent, itemId and itemQty only for the
     * "item" update type, and cartItemId only for "save_later".
     */
    String carrierId = "";
    String itemId = "";
    String updateType = "";
    String cartItemId = "";

    /**
     * Counter changed by increment and decrement and copied into itemQty; starts at 1.
     */
    int quantity = 1;
    int switchstatus = 0;
    int itemQty = 0;
    /**
     * Task code of the latest request, set just before each checkMain call so that a token refresh
     * reply can repeat that request.
     */
    int fromApicall = 0;
    /**
     * Maximum cart weight from the last parse; it is passed into each new adapter.
     */
    int maxweight = 0;
    TextView selecttheitemtextv;
    /**
     * Holds the last full cart JSON, from the intent extra or from the latest cart reply.
     */
    JSONObject cartJsonObject;

    TranslatorClass translatorClass;
    String arrtype = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart_exceeded);
        // setStatusBarColor only applies when the window draws the system bar backgrounds and the
        // status bar is not translucent, so the flags are set first.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }

        // Created before init, because init already hands label texts to it for translation.
        translatorClass = new TranslatorClass(this);
        /* GPS */
        gps = new GPSTracker(this);
        allFunction = new AllFunction(this);
        preferences = getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname", "");

        uid = preferences.getString("uid", "");
        Log.d("TestTag", "uid: " + uid);
        email = preferences.getString("email", "");
        photoUrl = preferences.getString("photoUrl", "").trim();
        sellerShopper = preferences.getString("signas", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        refreshToken = preferences.getString("refresh_token", "").trim();
        // Views must be bound here before the cart parse below writes to them.
        init();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            JSONObject jobj;
            try {
                // Any exception from reading or parsing the extra is caught, leaving jobj null.
                String json = getIntent().getStringExtra("jobj");
                jobj = new JSONObject(json);
                cartJsonObject = jobj;
            } catch (Exception e) {
                jobj = null;
            }

            // An unparsable cart extra skips the list setup entirely
            if (jobj != null) {
                try {
                    OtherItemList.clear();
                    SavedItemList.clear();

                    // getJSONArray, getJSONObject, getInt and getString throw if a key is missing.
                    // That jumps to the catch below and can leave the lists partly filled and the
                    // adapters never built.
                    JSONArray jsonotherArray = jobj.getJSONArray("other_items");
                    JSONArray jsonSavedArray = jobj.getJSONArray("saved_items");

                    JSONObject jsoncart = jobj.getJSONObject("cart");
                    String currency_symbol = jsoncart.getString("currency_symbol");

                    // With 2 saved and 3 other items this reads the order_des_item string, then "
                    // 5 ", then the item string; the text is then sent for translation.
                    tvOrderContentCount.setText(getResources().getString(R.string.order_des_item) + " " + (jsonSavedArray.length() + jsonotherArray.length()) + " " + getResources().getString(R.string.item));
                    translatorClass.methodTranslate(ShoppingCartExceeded.this, tvOrderContentCount, "", tvOrderContentCount.getText().toString());
                    // Each item overwrites this, so the unit of the last item parsed is shown;
                    // with both arrays empty it stays empty and the weights show as bare numbers.
                    String weightunit = "";
                    for (int i = 0; i < jsonotherArray.length(); i++) {
                        JSONObject jsonObject1 = jsonotherArray.getJSONObject(i);
                        ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();

                        // cart_item_id is stored as both item id and cart item id; itemsUpdateCart
                        // and the picker read the cart item id.
                        tipBean.setItemId(jsonObject1.getInt("cart_item_id") + "");
                        tipBean.setItemqty(jsonObject1.getInt("item_qty") + "");
                        tipBean.setItemShopName(jsonObject1.getString("item_name"));
                        tipBean.setItemCode(jsonObject1.getString("item_code"));
                        tipBean.setItemCost(jsonObject1.getInt("item_price") + "");
                        tipBean.setItemImage(jsonObject1.getString("image_url"));
                        tipBean.setCurrency_symbol(currency_symbol);

                        tipBean.setWeight(jsonObject1.getInt("weight") + "");
                        weightunit = jsonObject1.getString("weight_unit");
                        tipBean.setCart_item_id(jsonObject1.getInt("cart_item_id") + "");
                        tipBean.setItemRating(String.valueOf(jsonObject1.getInt("ratings")));
                        tipBean.setIstube(String.valueOf(jsonObject1.getInt("is_tube")));
                        tipBean.setAvailableQty(String.valueOf(jsonObject1.getInt("available_qty")));

                        OtherItemList.add(tipBean);
                    }

                    // With at least one saved item, the checkout text and the button row are shown
                    // and the weight text row is hidden. With none, this startup parse leaves the
                    // layout's own visibility in place.
                    if (jsonSavedArray.length() > 0) {


                        tvcheckout.setVisibility(View.VISIBLE);
                        weighttextlay.setVisibility(View.GONE);
                        checkoutbtnlay.setVisibility(View.VISIBLE);

                        for (int i = 0; i < jsonSavedArray.length(); i++) {
                            JSONObject jsonObject1 = jsonSavedArray.getJSONObject(i);
                            ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();
                            tipBean.setItemId("" + jsonObject1.getInt("cart_item_id"));
                            tipBean.setItemqty(jsonObject1.getInt("item_qty") + "");
                            tipBean.setItemShopName(jsonObject1.getString("item_name"));
                            tipBean.setItemCode(jsonObject1.getString("item_code"));
                            tipBean.setItemCost(jsonObject1.getInt("item_price") + "");
                            tipBean.setCurrency_symbol(currency_symbol);
                            tipBean.setItemImage(jsonObject1.getString("image_url"));

                            tipBean.setWeight(jsonObject1.getInt("weight") + "");
                            weightunit = jsonObject1.getString("weight_unit");

                            tipBean.setCart_item_id(jsonObject1.getInt("cart_item_id") + "");
                            tipBean.setIstube(String.valueOf(jsonObject1.getInt("is_tube")));
                            tipBean.setItemRating(String.valueOf(jsonObject1.getInt("ratings")));
                            tipBean.setAvailableQty(String.valueOf(jsonObject1.getInt("available_qty")));
                            SavedItemList.add(tipBean);
                        }
                    }

                    // For cart_weight 12 and unit "kg" the total reads "12kg"; max_weight 10
                    // becomes "10kg" inside the total_weight_text format.
                    int totalweight = jobj.getInt("cart_weight");
                    tvtotalweighttext.setText(String.valueOf(totalweight) + weightunit);
                    tvmaxweight.setText(getResources().getString(R.string.total_weight_text, String.valueOf(jobj.getInt("max_weight")) + weightunit));
                    translatorClass.methodTranslate(ShoppingCartExceeded.this, tvmaxweight, "", tvmaxweight.getText().toString());
                    // Must be set before otherList and savedList, which pass it into their
                    // adapters.
                    maxweight = jobj.getInt("max_weight");
                    // savedList runs second, so shopperOtherCartAdapter ends up pointing to the
                    // saved-items adapter.
                    otherList();
                    savedList();
                } catch (Exception e) {
                    try {
                        Log.d("TestTag", "e: " + e);
                    } catch (Exception e1) {

                    }
                }
            }
        }

        // getCart later reads longitude and latitude from this tracker, so the settings prompt is
        // shown when it cannot get a location.
        if (!gps.canGetLocation()) {
            gps.showSettingsAlert();
        }
    }

    /**
     * Binds the views, sets their default texts from resources and sends each text for
     * translation. It then routes five views' clicks to onClick, and it must run after
     * translatorClass exists.
     */
    public void init() {
        quanlay = (LinearLayout) findViewById(R.id.quanlay);
        listView = (ListView) findViewById(R.id.quanrv);
        closeicon = (ImageView) findViewById(R.id.closeicon);
        rvOtherItems = findViewById(R.id.recyclerotheritems);
        rvSavedItems = findViewById(R.id.recyclerSaveditems);
        tvOrderContentCount = findViewById(R.id.tvOrderContentCount);
        imgBackArrow = findViewById(R.id.imgBackArrow);
        btnCheckout = findViewById(R.id.btnCheckout);
        tvmaxweight = findViewById(R.id.maxweight);
        tvtotalweighttext = findViewById(R.id.totalweighttext);
        tvcheckout = findViewById(R.id.checkouttext);
        tvAddMoreItems = findViewById(R.id.tvAddMoreItems);
        weighttextlay = findViewById(R.id.weighttextlay);
        checkoutbtnlay = findViewById(R.id.checkoutbtnlay);
        selecttheitemtextv = findViewById(R.id.selecttheitemtextv);
        profileTitle = findViewById(R.id.profileTitle);

        /* Set Translate*/
        selecttheitemtextv.setText(getResources().getString(R.string.select_item_for_later));
        profileTitle.setText(getResources().getString(R.string.cart));
        tvcheckout.setText(getResources().getString(R.string.checkout));
        tvAddMoreItems.setText(getResources().getString(R.string.add_more_item));
        btnCheckout.setText(getResources().getString(R.string.checkout));

        // Each call sends the text just set as the source; the translated result replaces it later
        // in notifyTranslateSuccess.
        translatorClass.methodTranslate(ShoppingCartExceeded.this, selecttheitemtextv, "", selecttheitemtextv.getText().toString());
        translatorClass.methodTranslate(ShoppingCartExceeded.this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(ShoppingCartExceeded.this, tvcheckout, "", tvcheckout.getText().toString());
        translatorClass.methodTranslate(ShoppingCartExceeded.this, tvAddMoreItems, "", tvAddMoreItems.getText().toString());
        translatorClass.methodTranslate(ShoppingCartExceeded.this, btnCheckout, "", btnCheckout.getText().toString());

        imgBackArrow.setOnClickListener(this);
        btnCheckout.setOnClickListener(this);
        tvAddMoreItems.setOnClickListener(this);
        tvcheckout.setOnClickListener(this);
        closeicon.setOnClickListener(this);
    }

    /**
     * Builds a fresh adapter for the other-items list on every parse, tagged "others", replacing
     * any earlier one.
     */
    private void otherList() {
        arrtype = "others";
        shopperOtherCartAdapter = new ShoppingCartExceededAdapter(OtherItemList, maxweight, "others", ShoppingCartExceeded.this);
        rvOtherItems.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvOtherItems.setLayoutManager(layoutManager);
        rvOtherItems.setAdapter(shopperOtherCartAdapter);
        // Refreshes the newly set adapter at once; the list instance is the same one the parse
        // just refilled.
        shopperOtherCartAdapter.notifyDataSetChanged();
        // Attaches the click handlers to the adapter just created; this has to follow the
        // assignment above, since performClickAdapter reads the field.
        performClickAdapter();

    }

    /**
     * Same setup as otherList for the saved-items list, tagged "saved"; it reuses the
     * shopperOtherCartAdapter field.
     */
    private void savedList() {
        arrtype = "saved";
        shopperOtherCartAdapter = new ShoppingCartExceededAdapter(SavedItemList, maxweight, "saved", ShoppingCartExceeded.this);
        rvSavedItems.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvSavedItems.setLayoutManager(layoutManager);
        rvSavedItems.setAdapter(shopperOtherCartAdapter);
        shopperOtherCartAdapter.notifyDataSetChanged();
        performClickAdapter();
    }

    @Override
    public void onClick(View v) {
        // Dispatches the five listeners set in init by view id.
        switch (v.getId()) {
            // Hides the quantity picker panel without changing any quantity.
            case R.id.closeicon:
                quanlay.setVisibility(View.GONE);
                break;
            case R.id.tvAddMoreItems:
                this.finish();
                break;
            // Both checkout controls send the full quantity update; the screen moves on only when
            // that reply reports success.
            case R.id.checkouttext:
                updateType = "item";
                itemsUpdateCart();
                break;
            case R.id.btnCheckout:
                updateType = "item";
                itemsUpdateCart();
                break;
            case R.id.imgBackArrow:
                this.finish();
                break;
        }
    }

    /**
     * Registers one callback object on whichever adapter shopperOtherCartAdapter holds at the time
     * of the call. Because each list builder calls it right after creating its adapter, both lists
     * get handlers.
     */
    public void performClickAdapter() {
        shopperOtherCartAdapter.setOnViewStatsClickAddress(new ShoppingCartExceededAdapter.OnViewStatsClickAddress() {
            @Override
            public void OnPlusClick(int position, String itemId, String itemShopName, String itemCode, String itemValue, String itemQTY) {
                // Opens the quantity picker panel; choosing an entry or tapping the close icon
                // hides it again.
                quanlay.setVisibility(View.VISIBLE);

                // Entries run "0 (delete)", then 1 up to the available count capped at 9, and
                // "10+" when 10 or more are available. For example, 3 available gives 0 (delete),
                // 1, 2, 3; 25 available gives 0 (delete), 1 to 9 and 10+, stopping at i = 11. With
                // 0 available only the delete entry appears.
                List<String> list = new ArrayList<String>();
                list.add("0 (delete)");

                // The available quantity is always a digit string here, because the parse builds
                // it from getInt; the lookup indexes OtherItemList by the clicked position.
                for (int i = 1; i <= Integer.parseInt(OtherItemList.get(position).getAvailableQty()); i++) {

                    if (i == 10) {
                        list.add(String.valueOf(i) + "+");
                    } else if (i > 10) {
                        break;
                    } else {
                        list.add(String.valueOf(i));
                    }
                }

                // A new adapter replaces the list's previous entries on every open.
                ArrayAdapter<String> adapter =
                        new ArrayAdapter<String>(ShoppingCartExceeded.this, android.R.layout.simple_list_item_1, list);
                listView.setAdapter(adapter);



                // The listener is replaced on every open and captures this click's position and
                // entry list, so a choice always applies to the last item opened.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view, int pos, long id) {
                        try {
                            // "10+" switches to a dialog for typing an exact quantity instead of
                            // taking a list entry.
                            if (list.get(pos).equals("10+")) {

                                quanlay.setVisibility(View.GONE);
                                final Dialog dialog = new Dialog(ShoppingCartExceeded.this);
                                dialog.setContentView(R.layout.quantityalert);
                                dialog.show();
                                final EditText alert = dialog.findViewById(R.id.alertmessage);
                                Button ok = (Button) dialog.findViewById(R.id.ok);
                                Button cancel = (Button) dialog.findViewById(R.id.cancel);
                                ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Empty input leaves the dialog open and changes nothing.
                                        if (!alert.getText().toString().equals("")) {
                                            try {
                                            // A typed value is accepted only up to the available
                                            // count: with 25 available, 12 is stored and sent,
                                            // while 30 closes the dialog and shows the
                                            // not-available alert.
                                            if (Integer.parseInt(alert.getText().toString()) <= Integer.parseInt(OtherItemList.get(position).getAvailableQty())) {
                                                OtherItemList.get(position).setItemqty(alert.getText().toString());
                                                updateType = "item";
                                                itemsUpdateCart();
                                                dialog.dismiss();
                                            } else {
                                                dialog.dismiss();
                                                allFunction.alertTextBlank(ShoppingCartExceeded.this, getResources().getString(R.string.itemqtyisnotavl));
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
                                // A list entry is applied at once and the panel closes.
                                quanlay.setVisibility(View.GONE);

                                // The delete label is turned into "0" because itemsUpdateCart
                                // parses every quantity as an integer.
                                if (list.get(pos).equals("0 (delete)")) {
                                    OtherItemList.get(position).setItemqty("0");

                                } else {
                                    OtherItemList.get(position).setItemqty(list.get(pos));
                                }

                                // The whole cart's quantities are posted, not only the changed
                                // item.
                                updateType = "item";
                                itemsUpdateCart();
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void OnMinusClick(int position, String itemId, String itemShopName, String itemCode, String itemValue, String itemQTY) {
                // Resends every quantity using whichever update type was set last.
                itemsUpdateCart();

            }

            @Override
            public void OnCardClick(int position, String itemShopName, String itemCode, String itemValue, String itemFormat) {

            }

            @Override
            public void onSwitchClick(int position, String cartitemid, boolean switchst) {
                // Both branches send the same update type and cart item id; only the status
                // differs, 1 when the switch is on and 0 when it is off.
                if (switchst) {
                    updateType = "save_later";
                    switchstatus = 1;
                    cartItemId = cartitemid;
                } else {
                    updateType = "save_later";
                    switchstatus = 0;
                    cartItemId = cartitemid;
                }
                // The reply arrives as task 1001, whose handler then fetches the cart again so
                // both lists are rebuilt.
                updateCart();
            }
        });
    }


    /**
     * Posts the quantity of every cart line in one request as task 1003; a true status in the
     * reply opens the main cart screen.
     */
    public void itemsUpdateCart() {
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            params2.put("user_id", "" + uid);
            params2.put("update_type", updateType);

            // Only the "item" update type carries the items array; any other type sends just user
            // id and type.
            if (updateType.equals("item")) {
                if (SavedItemList.size() > 0) {
                    for (int i = 0; i < SavedItemList.size(); i++) {
                        JSONObject saveditemsobj = new JSONObject();
                        // Saved lines go first, then other lines, each as integer cart_item_id and
                        // item_qty. A quantity that fails integer parsing throws to the catch
                        // below, so no request is sent.
                        saveditemsobj.put("cart_item_id", Integer.parseInt(SavedItemList.get(i).getCart_item_id()));
                        saveditemsobj.put("item_qty", Integer.parseInt(SavedItemList.get(i).getItemqty()));
                        jsonArray.put(saveditemsobj);
                    }
                }

                if (OtherItemList.size() > 0) {
                    for (int i = 0; i < OtherItemList.size(); i++) {
                        JSONObject otheritemsobj = new JSONObject();
                        otheritemsobj.put("cart_item_id", Integer.parseInt(OtherItemList.get(i).getCart_item_id()));
                        otheritemsobj.put("item_qty", Integer.parseInt(OtherItemList.get(i).getItemqty()));
                        jsonArray.put(otheritemsobj);
                    }
                }

                params2.put("items", jsonArray);
            }

            // The plain JSON is encrypted as a whole and the result becomes the single "data"
            // field of the posted body.
            String params = Utils.aes256Encryption(params2.toString(), ShoppingCartExceeded.this);

            obj.put("data", params);

            Log.v("TestTag", "params: " + params2);
            Log.v("TestTag", "obj: " + obj);
            // Recorded before sending so that a token refresh reply can call this method again.
            fromApicall = 1003;
            allFunction.checkMain(obj, "POST", 1003, Constants.cart_items_update, true, ShoppingCartExceeded.this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Posts a single cart change as task 1001; the fields sent depend on updateType.
     */
    public void updateCart() {
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            params2.put("user_id", "" + uid);
            params2.put("update_type", updateType);

            if (updateType.equals("item")) {

                params2.put("item_id", "" + itemId);

                params2.put("item_qty", "" + itemQty);

            } else if (updateType.equals("save_later")) {
                // The cart item id is sent as a string while the status is sent as an integer.
                params2.put("cart_item_id", "" + cartItemId);
                params2.put("status", switchstatus);
            }


            // Always included, as an empty string when no carrier was set.
            params2.put("carrier_id", "" + carrierId);

            String params = Utils.aes256Encryption(params2.toString(), ShoppingCartExceeded.this);

            obj.put("data", params);

            Log.v("TestTag", "params: " + params2);
            Log.v("TestTag", "obj: " + obj);
            fromApicall = 1001;
            allFunction.checkMain(obj, "POST", 1001, Constants.updateCartUrl, true, ShoppingCartExceeded.this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Raises the counter with no upper bound and copies it into itemQty.
     */
    public void increment() {
        quantity++;
        itemQty = quantity;
    }

    /**
     * Stops at zero: from 1, one call gives 0 and further calls leave both values at 0.
     */
    public void decrement() {
        if (quantity > 0) {
            quantity--;
            itemQty = quantity;
        }
    }

    /**
     * Requests the current cart as task 1002 with the user id and the tracker's present
     * coordinates; the reply rebuilds both lists.
     */
    public void getCart() {
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            params2.put("user_id", "" + uid);
            // Coordinates are sent as strings of the tracker's double values.
            params2.put("longitude", String.valueOf(gps.getLongitude()));
            params2.put("latitude", String.valueOf(gps.getLatitude()));

            String params = Utils.aes256Encryption(params2.toString(), ShoppingCartExceeded.this);

            obj.put("data", params);

            Log.v("TestTag", "params: " + params2);
            Log.v("TestTag", "obj: " + obj);
            fromApicall = 1002;
            allFunction.checkMain(obj, "POST", 1002, Constants.getCartUrl, true, ShoppingCartExceeded.this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * String replies are not handled on this screen.
     */
    @Override
    public void notifySuccessPost(String response) {

    }

    /**
     * Handles each reply by its task code: 1001 triggers a cart refetch, 1002 rebuilds the screen,
     * 1003 moves on to the cart screen, and 40102 stores new tokens and repeats the last request.
     */
    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {

        if (int_task_type == 1001) {

            try {
                // The save_later branch also shows the checkout controls before the refetch, and
                // the 1002 handler then sets them again from the saved item count.
                if (updateType.equals("save_later")) {
                    tvcheckout.setVisibility(View.VISIBLE);
                    weighttextlay.setVisibility(View.GONE);
                    checkoutbtnlay.setVisibility(View.VISIBLE);
                    itemId = "";
                    // Clearing itemId before the refetch keeps a later "item" update from sending
                    // a stale id.
                    getCart();
                } else {
                    itemId = "";
                    getCart();
                }
            } catch (Exception e) {

            }

        } else if (int_task_type == 1002) {
            try {

                // Replaces the cart from the intent with the fresh reply.
                cartJsonObject = jobj;

                OtherItemList.clear();
                SavedItemList.clear();


                JSONArray jsonotherArray = jobj.getJSONArray("other_items");
                JSONArray jsonSavedArray = jobj.getJSONArray("saved_items");
                JSONObject jsoncart = jobj.getJSONObject("cart");
                String currency_symbol = jsoncart.getString("currency_symbol");

                tvOrderContentCount.setText(getResources().getString(R.string.order_des_item) + " " + (jsonSavedArray.length() + jsonotherArray.length()) + " " + getResources().getString(R.string.item));
                translatorClass.methodTranslate(ShoppingCartExceeded.this, tvOrderContentCount, "", tvOrderContentCount.getText().toString());

                // The badge value is saved to preferences with apply, which writes in the
                // background.
                String badge = String.valueOf(jobj.getInt("badge"));
                String weightunit = "";
                SharedPreferences.Editor prefedit = preferences.edit();
                prefedit.putString("badge", badge);
                prefedit.apply();

                for (int i = 0; i < jsonotherArray.length(); i++) {
                    JSONObject jsonObject1 = jsonotherArray.getJSONObject(i);
                    ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();

                    tipBean.setItemId(jsonObject1.getInt("cart_item_id") + "");
                    tipBean.setItemqty(jsonObject1.getInt("item_qty") + "");
                    tipBean.setItemShopName(jsonObject1.getString("item_name"));
                    tipBean.setItemCode(jsonObject1.getString("item_code"));
                    tipBean.setItemCost(jsonObject1.getInt("item_price") + "");
                    tipBean.setCurrency_symbol(currency_symbol);
                    tipBean.setItemImage(jsonObject1.getString("image_url"));
                    weightunit = jsonObject1.getString("weight_unit");
                    tipBean.setWeight(jsonObject1.getInt("weight") + "");
                    tipBean.setCart_item_id(jsonObject1.getInt("cart_item_id") + "");
                    tipBean.setItemRating(String.valueOf(jsonObject1.getInt("ratings")));
                    tipBean.setIstube(String.valueOf(jsonObject1.getInt("is_tube")));
                    tipBean.setAvailableQty(String.valueOf(jsonObject1.getInt("available_qty")));

                    OtherItemList.add(tipBean);
                }

                // Unlike the startup parse, this refresh also handles the empty case: with no
                // saved items the checkout controls are hidden and the weight text row is shown.
                if (jsonSavedArray.length() > 0) {

                    tvcheckout.setVisibility(View.VISIBLE);
                    weighttextlay.setVisibility(View.GONE);
                    checkoutbtnlay.setVisibility(View.VISIBLE);

                    for (int i = 0; i < jsonSavedArray.length(); i++) {
                        JSONObject jsonObject1 = jsonSavedArray.getJSONObject(i);
                        ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();
                        tipBean.setItemId("" + jsonObject1.getInt("cart_item_id"));
                        tipBean.setItemqty(jsonObject1.getInt("item_qty") + "");
                        tipBean.setItemShopName(jsonObject1.getString("item_name"));
                        tipBean.setItemCode(jsonObject1.getString("item_code"));
                        tipBean.setItemCost(jsonObject1.getInt("item_price") + "");
                        tipBean.setItemImage(jsonObject1.getString("image_url"));
                        tipBean.setCurrency_symbol(currency_symbol);
                        weightunit = jsonObject1.getString("weight_unit");
                        tipBean.setWeight(jsonObject1.getInt("weight") + "");
                        tipBean.setCart_item_id(jsonObject1.getInt("cart_item_id") + "");
                        tipBean.setItemRating(String.valueOf(jsonObject1.getInt("ratings")));
                        tipBean.setIstube(String.valueOf(jsonObject1.getInt("is_tube")));
                        tipBean.setAvailableQty(String.valueOf(jsonObject1.getInt("available_qty")));
                        SavedItemList.add(tipBean);
                    }
                } else {
                    tvcheckout.setVisibility(View.GONE);
                    weighttextlay.setVisibility(View.VISIBLE);
                    checkoutbtnlay.setVisibility(View.GONE);
                }
                // Same weight display as at startup, with the unit taken from the last item
                // parsed.
                int totalweight = jobj.getInt("cart_weight");
                tvtotalweighttext.setText(String.valueOf(totalweight) + weightunit);
                tvmaxweight.setText(getResources().getString(R.string.total_weight_text, String.valueOf(jobj.getInt("max_weight")) + weightunit));
                translatorClass.methodTranslate(ShoppingCartExceeded.this, tvmaxweight, "", tvmaxweight.getText().toString());
                // Updated before the adapters are rebuilt so that they receive the new maximum.
                maxweight = jobj.getInt("max_weight");
                otherList();
                savedList();


            } catch (Exception e) {
                try {
                    Log.d("TestTag", "e: " + e);
                } catch (Exception e1) {

                }
            }
        } else if (int_task_type == 1003) {
            try {
                // A false status leaves the screen as it is; a missing key throws and is
                // swallowed.
                boolean status = jobj.getBoolean("status");

                if (status) {
                    // On success the cart screen opens and this one closes, so going back does not
                    // return here.
                    Intent intent = new Intent(ShoppingCartExceeded.this, ShoppingCartActivity.class);
                    startActivity(intent);
                    ShoppingCartExceeded.this.finish();
                }
            } catch (Exception e) {

            }

        } else if (int_task_type == 40102) {
            // Both tokens are read from the reply; a missing key throws before commit, so neither
            // token is saved in that case.
            SharedPreferences.Editor edit = preferences.edit();
            try {
                edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit.putString("token", "" + jobj.getString("id_token"));
                // commit writes the tokens at once, before the retry below runs.
                edit.commit();
            } catch (Exception e) {

            }

            // Retry the request that failed with the expired token
            if (fromApicall == 1001) {
                updateCart();
            }
            // fromApicall holds a single value, so at most one of these retries runs.
            if (fromApicall == 1002) {
                getCart();
            }
            if (fromApicall == 1003) {
                itemsUpdateCart();
            }
        }

    }

    /**
     * Only error code 40102 is acted on: it posts the stored refresh token as task 40102, whose
     * reply is handled in notifySuccess. All other errors are ignored here.
     */
    @Override
    public void notifyError(int errorCode, String error, int task_type) {
        if (errorCode == 40102) {
            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();

            try {
                params2.put("user_id", "" + uid);
                // The refresh token is read fresh from preferences rather than from the field
                // copied in onCreate, so a token saved by an earlier refresh is used.
                params2.put("refresh_token", preferences.getString("refresh_token", ""));
                String params = Utils.aes256Encryption(params2.toString(), ShoppingCartExceeded.this);
                obj.put("data", params);
                Log.v("TestTag", "params: " + params);
                Log.v("TestTag", "obj: " + obj);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, ShoppingCartExceeded.this);
        }

    }

    /**
     * Matches the returned view by reference against the views that were sent for translation and
     * writes the translated text into it; any other view is ignored.
     */
    @Override
    public void notifyTranslateSuccess(String resultText, TextView resultTextView, String placetext) {
        if (resultTextView != null) {
            if (resultTextView == profileTitle) {
                profileTitle.setText(resultText);
            }
            if (resultTextView == tvAddMoreItems) {
                tvAddMoreItems.setText(resultText);
            }
            if (resultTextView == selecttheitemtextv) {
                selecttheitemtextv.setText(resultText);
            }
            if (resultTextView == tvcheckout) {
                tvcheckout.setText(resultText);
            }
            if (resultTextView == btnCheckout) {
                btnCheckout.setText(resultText);
            }
            if (resultTextView == tvOrderContentCount) {
                tvOrderContentCount.setText(resultText);
            }
            if (resultTextView == tvmaxweight) {
                tvmaxweight.setText(resultText);
            }
        }
    }

    /**
     * A failed translation leaves the untranslated resource text that was set before the request.
     */
    @Override
    public void notifyTranslateError(String error, Exception e) {

    }

}
