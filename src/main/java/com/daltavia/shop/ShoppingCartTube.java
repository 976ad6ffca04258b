/*
 * Shows a shopping cart in two lists, one of items from the "tube_items" array and one from
 * "other_items", filled first from a JSON cart passed in the launching intent and later from
 * server reloads. Choosing a new quantity for a tube row changes the in-memory list and posts
 * every item's quantity in one encrypted request; a successful reply triggers a cart reload that
 * rebuilds both lists. Server replies arrive in notifySuccess, routed by the task code given with
 * each request. fromApicall records the last request so it can be sent again after a token
 * refresh. The checkout button sets checkoutclick, so the next successful reload opens
 * ShoppingCartActivity.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.adapter.ShopperCartAdapter;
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

public class ShoppingCartTube extends AppCompatActivity implements VolleyCallback, View.OnClickListener,TranslatorCallBack {

    /**
     * Static, so every instance shares it; it is assigned in onCreate and later read by the
     * token-refresh paths in notifySuccess and notifyError.
     */
    public static SharedPreferences preferences;
    TranslatorClass translatorClass;
    GPSTracker gps;

    RecyclerView rvTubeItems,rvOtherItems;
    ShopperCartAdapter shopperTubeCartAdapter, shopperOtherCartAdapter;
    /**
     * Both lists back the adapters and are also the only source of the item quantities that
     * itemsUpdateCart sends, tube items first.
     */
    ArrayList<ShopperItemForSaleBean> TubeItemList = new ArrayList<>();
    ArrayList<ShopperItemForSaleBean> OtherItemList = new ArrayList<>();
    TextView tvOrderContentCount,tvAddMoreItems,tubepackageditemtextv,tubepacktextv1,tubepacktextv2,profileTitle;
    Button btnCheckoutTube;
    private ImageView imgBackArrow;
    String carrierId = "";
    String itemId = "";
    /**
     * Read only by updateCart; the checkout click sets it back to "item".
     */
    String updateType = "item";
    /**
     * "1" means a checkout is pending; it is cleared after every cart reload reply, on a false
     * update status, and on any error other than 40102.
     */
    String checkoutclick = "";
    /**
     * quantityTube starts at 1 and itemTubeQty copies it after each step, so one incrementTube
     * call gives 2 for both.
     */
    int quantityTube = 1;
    int itemTubeQty = 0;
    String name = "", lastName = "", email = "", uid = "",photoUrl = "",mobilenumber = "",refreshToken = "";
    String sellerShopper = "";
    ListView listView;LinearLayout quanlay;
    private ImageView closeicon;
/**
 * Holds the task code of the last cart request (1001, 1002 or 1003) so a successful token refresh
 * knows which request to repeat; the refresh request itself does not change it.
 */
int fromApicall = 0;
/**
 * Replaced with the latest cart JSON whenever the intent data or a reload is parsed.
 */
JSONObject cartJsonObject;TextView tvotheritemstext;

    boolean tubeitems = false,otheritems = false;
    AllFunction allFunction;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart_tube);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }
        translatorClass = new TranslatorClass(this);
        gps = new GPSTracker(this);
        preferences = getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname", "");
        uid = preferences.getString("uid", "");
        Log.d("TestTag","uid: "+uid);
        email = preferences.getString("email", "");
        photoUrl = preferences.getString("photoUrl","").trim();
        sellerShopper = preferences.getString("signas","").trim();
        mobilenumber = preferences.getString("mobilenumber","").trim();
        refreshToken = preferences.getString("refresh_token","").trim();
        allFunction = new AllFunction(this);
        // init has to run before the intent data is parsed, because parsing writes to
        // tvotheritemstext and tvOrderContentCount and tubeList uses the RecyclerViews that init
        // binds.
        init();



        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // Any parse failure, such as a missing or malformed "jobj" string, is swallowed by the
        // outer catch, and the lists stay empty.
        if (bundle != null) {
            String data = getIntent().getStringExtra("jobj");
            try {
                JSONObject jobj = new JSONObject(data);
                this. cartJsonObject = jobj;
                try {

                    // Clearing first keeps a second parse from appending duplicate rows.
                    TubeItemList.clear();OtherItemList.clear();

                    // getJSONArray and getJSONObject throw when a key is absent, so "tube_items",
                    // "other_items" and "cart" are all required; a missing one ends parsing before
                    // any row is added.
                    JSONArray jsonTubeArray = jobj.getJSONArray("tube_items");
                    JSONArray jsonotherArray = jobj.getJSONArray("other_items");

                    JSONObject jsonObject = jobj.getJSONObject("cart");
                    String currency_symbol = "";
                    currency_symbol = jsonObject.getString("currency_symbol");
// The other-items label is only ever made visible here, never hidden.
if (jsonotherArray.length() > 0){
    tvotheritemstext.setVisibility(View.VISIBLE);
}

                    // The count is the sum of both arrays, so 2 tube entries and 3 other entries
                    // show 5; unlike the reload path, this text is not sent for translation.
                    tvOrderContentCount.setText(getResources().getString(R.string.order_des_item) + " " + (jsonTubeArray.length() + jsonotherArray.length())  + " "+ getResources().getString(R.string.item));

                    for (int i = 0; i < jsonTubeArray.length(); i++) {
                        JSONObject jsonObject1 = jsonTubeArray.getJSONObject(i);
                        ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();
                        // cart_item_id is stored twice, as text here and again through getInt
                        // below, so an id that is not a number throws and drops this entry and
                        // every later one.
                        tipBean.setItemId(jsonObject1.getString("cart_item_id"));
                        tipBean.setItemqty(jsonObject1.getString("item_qty"));
                        tipBean.setItemShopName(jsonObject1.getString("item_name"));
                        tipBean.setItemCode(jsonObject1.getString("item_code"));
                        tipBean.setCurrency_symbol(currency_symbol);
                        tipBean.setItemCost(jsonObject1.getString("item_price"));

                        tipBean.setItemImage(jsonObject1.getString("image_url"));
                        tipBean.setAvailableQty(jsonObject1.getString("available_qty"));
                        // getInt truncates a fractional rating, so 4.5 is stored as "4".
                        tipBean.setItemRating(String.valueOf(jsonObject1.getInt("ratings")));
                        tipBean.setCart_item_id(String.valueOf(jsonObject1.getInt("cart_item_id")));
                        tipBean.setIstube(String.valueOf(jsonObject1.getInt("is_tube")));
                        TubeItemList.add(tipBean);
                    }

                    // The tube adapter is built before the other items are parsed, so tube rows
                    // still show if a later other-items entry fails to parse.
                    tubeList();
                    for (int i = 0; i < jsonotherArray.length(); i++) {
                        JSONObject jsonObject1 = jsonotherArray.getJSONObject(i);
                        ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();
                        tipBean.setItemId(jsonObject1.getString("cart_item_id"));
                        tipBean.setItemqty(jsonObject1.getString("item_qty"));
                        tipBean.setItemShopName(jsonObject1.getString("item_name"));
                        tipBean.setItemCode(jsonObject1.getString("item_code"));
                        tipBean.setItemCost(jsonObject1.getString("item_price"));
                        tipBean.setCurrency_symbol(currency_symbol);
                        tipBean.setItemImage(jsonObject1.getString("image_url"));
                        tipBean.setAvailableQty(jsonObject1.getString("available_qty"));
                        tipBean.setItemRating(String.valueOf(jsonObject1.getInt("ratings")));
                        tipBean.setCart_item_id(String.valueOf(jsonObject1.getInt("cart_item_id")));
                        tipBean.setIstube(String.valueOf(jsonObject1.getInt("is_tube")));
                        OtherItemList.add(tipBean);
                    }
                    otherList();
                } catch (Exception e) {
                    Log.d("TestTag","e: "+e);
                }
            } catch (Exception e) {

            }
        }







        // Location is checked after parsing because getCart later sends the GPS coordinates;
        // without them the user is asked to enable location in settings.
        if (!gps.canGetLocation()) {
            // can't get location
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings
            gps.showSettingsAlert();
        }


    }
    /**
     * Binds the views, fills the labels from string resources, then asks for each label to be
     * translated; translated text comes back through notifyTranslateSuccess, which matches the
     * view by identity.
     */
    public void init(){
        quanlay = findViewById(R.id.quanlay);
        listView = findViewById(R.id.quanrv);
        closeicon = findViewById(R.id.closeicon);
rvTubeItems= (RecyclerView)findViewById(R.id.recyclertubeitems);
rvOtherItems= (RecyclerView)findViewById(R.id.recyclerotheritems);
tvOrderContentCount = findViewById(R.id.tvOrderContentCount);
tvAddMoreItems = findViewById(R.id.tvAddMoreItems);
imgBackArrow = findViewById(R.id.imgBackArrow);
btnCheckoutTube = findViewById(R.id.btnCheckoutTube);
tvotheritemstext = findViewById(R.id.otheritemstext);
tubepackageditemtextv = findViewById(R.id.tubepackageditemtextv);
tubepacktextv1 = findViewById(R.id.tubepacktextv1);
tubepacktextv2 = findViewById(R.id.tubepacktextv2);
profileTitle = findViewById(R.id.profileTitle);
tubepackageditemtextv.setText(getResources().getString(R.string.tube_pack_items));
tubepacktextv1.setText(getResources().getString(R.string.tube_pack_items_ship));
tubepacktextv2.setText(getResources().getString(R.string.tube_pack_items_redirect));
profileTitle.setText(getResources().getString(R.string.cart));
btnCheckoutTube.setText(getResources().getString(R.string.checkouttube));
tvAddMoreItems.setText(getResources().getString(R.string.add_more_item));
// The checkout Button can be passed here like the others because Button extends TextView.
translatorClass.methodTranslate(this, tubepackageditemtextv, "", tubepackageditemtextv.getText().toString());translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
translatorClass.methodTranslate(this, tvAddMoreItems, "", tvAddMoreItems.getText().toString());
translatorClass.methodTranslate(this, tubepacktextv1, "", tubepacktextv1.getText().toString());
translatorClass.methodTranslate(this, tubepacktextv2, "", tubepacktextv2.getText().toString());
translatorClass.methodTranslate(this, btnCheckoutTube, "", btnCheckoutTube.getText().toString());


// The activity itself handles these clicks; onClick tells them apart by view id.
imgBackArrow.setOnClickListener(this);
btnCheckoutTube.setOnClickListener(this);
tvAddMoreItems.setOnClickListener(this);
closeicon.setOnClickListener(this);
    }

    /**
     * A new adapter is created over the same list on every call, which happens after each refill;
     * only the tube adapter gets the edit and update callbacks, so other-item rows have no
     * quantity handling on this screen.
     */
    private void tubeList() {
        shopperTubeCartAdapter = new ShopperCartAdapter(TubeItemList, this);
        rvTubeItems.setHasFixedSize(true);
        rvTubeItems.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvTubeItems.setAdapter(shopperTubeCartAdapter);
        shopperTubeCartAdapter.notifyDataSetChanged();
        performAdapterClickTube();
    }private void otherList() {
        shopperOtherCartAdapter = new ShopperCartAdapter(OtherItemList, this);
        rvOtherItems.setHasFixedSize(true);
        rvOtherItems.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvOtherItems.setAdapter(shopperOtherCartAdapter);
        shopperOtherCartAdapter.notifyDataSetChanged();
    }private void performAdapterClickTube() {
        shopperTubeCartAdapter.setOnViewStatsClickAddress(new ShopperCartAdapter.OnViewStatsClickAddress() {
            @Override
            public void OnUpdateClick(int position, String ItemID,String itemShopName, String itemCode,String itemValue,String itemformat) {
                for (int i = 0; i < TubeItemList.size(); i++) {
                    if (TubeItemList.get(i).getItemqty().equals("0")) {
                        itemsUpdateCart();
                        break;
                    }
                }
            }

            @Override
            public void OnEditClick(int position, String ItemID, String itemShopName, String itemCode, String itemValue, String itemQTY) {

                // Opens the inline quantity picker for the tapped row; the row index is captured
                // from this callback and used by the listeners below.
                quanlay.setVisibility(View.VISIBLE);
                List<String> list=new ArrayList<>();
                // The picker lists a delete entry and then 1 up to the available quantity, capped
                // at ten, with ten shown as "10+"; an available quantity of 4 gives "0 (delete)",
                // "1" to "4", and 25 gives "1" to "9" then "10+".
                list.add("0 (delete)");
                for (int i = 1; i <= Integer.parseInt(TubeItemList.get(position).getAvailableQty()); i++) {
                    if (i == 10) {
                        list.add(String.valueOf(i) + "+");
                    } else if (i>10) {
                        break;


                    } else {
                        list.add(String.valueOf(i));
                    }
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(ShoppingCartTube.this,android.R.layout.simple_list_item_1,list);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

                        try {
                            // "10+" swaps the list for a dialog where any larger quantity can be
                            // typed.
                            if (list.get(pos).equals("10+")) {

                                quanlay.setVisibility(View.GONE);
                                final Dialog dialog = new Dialog(ShoppingCartTube.this);
                                dialog.setContentView(R.layout.quantityalert);
                                dialog.show();
                                final EditText alert = dialog.findViewById(R.id.alertmessage);
                                final Button ok = dialog.findViewById(R.id.ok);
                                final Button cancel = dialog.findViewById(R.id.cancel);

                                ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Empty input does nothing and leaves the dialog open.
                                        if (!alert.getText().toString().equals("")) {

                                            try {
                                            // The typed value is accepted only if it does not
                                            // exceed the available quantity: with 25 available, 20
                                            // is saved and sent, while 30 closes the dialog and
                                            // shows the not-available alert.
                                            if (Integer.parseInt(alert.getText().toString()) <= Integer.parseInt(TubeItemList.get(position).getAvailableQty())) {

                                                TubeItemList.get(position).setItemqty(alert.getText().toString());

                                                itemsUpdateCart();

                                                dialog.dismiss();

                                            } else {
                                                dialog.dismiss();
                                                allFunction.alertTextBlank(ShoppingCartTube.this, getResources().getString(R.string.itemqtyisnotavl));
                                            }
                                            } catch (NumberFormatException e) {
                                                // Text that is not a whole number is ignored, as empty input is.
                                            }
                                        }
                                    }
                                });
                                cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                               // For a plain list choice the picker closes; the delete entry is
                               // turned into "0", and the digit entries are stored as they are,
                               // since they are already whole numbers.
                               quanlay.setVisibility(View.GONE);

                                if (list.get(pos).equals("0 (delete)")) {

                                    TubeItemList.get(position).setItemqty("0");

                                } else {

                                    TubeItemList.get(position).setItemqty(list.get(pos));

                                }
                                // Sends the quantities of the whole cart, not only the changed
                                // row.
                                itemsUpdateCart();

                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });


            }

            @Override
            public void OnCardClick(int position, String itemShopName, String itemCode,String itemValue,String itemformat) {




            }

            @Override
            public void OnHeartClick(int position,String liveStatus) {



            }
        });
    }
    /**
     * Pre-increment, so itemTubeQty gets the new value, e.g. 2 to 3.
     */
    public void incrementTube(){
        itemTubeQty = ++quantityTube;
    }

    /**
     * Stops at zero: at 0 neither field changes.
     */
    public void decrementTube(){
        if (quantityTube > 0){

            itemTubeQty = --quantityTube;
        }
    }


    /**
     * Builds {"user_id", "update_type":"item", "items":[{cart_item_id, item_qty}, ...]} from both
     * lists, encrypts the JSON text with Utils.aes256Encryption and posts it under "data" with
     * task code 1002. If any id or quantity is not a whole number, parseInt throws, the catch logs
     * it and nothing is sent.
     */
    public void itemsUpdateCart() {
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            params2.put("user_id", "" + uid);
            params2.put("update_type", "item");
            // An empty list adds nothing; with both empty, "items" is sent as an empty array.
            if (TubeItemList.size() > 0) {
                for (int i = 0; i < TubeItemList.size(); i++) {
                    JSONObject saveditemsobj = new JSONObject();
                    saveditemsobj.put("cart_item_id", Integer.parseInt(TubeItemList.get(i).getCart_item_id()));
                    // Rows set to 0 through the delete entry are still sent, with quantity 0.
                    saveditemsobj.put("item_qty", Integer.parseInt(TubeItemList.get(i).getItemqty()));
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

            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.v("TestTag", "params: " + params2);
            Log.v("TestTag", "obj: " + obj);
            // Set before sending, so a 40102 reply can repeat this same request.
            fromApicall = 1002;
            allFunction.checkMain(obj, "POST", 1002, Constants.cart_items_update, true, ShoppingCartTube.this);

        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Sends a single-item update with task code 1003: item_id and item_qty are added only when
     * updateType is "item", carrier_id is always sent, and every value goes as text through "" +
     * concatenation.
     */
    public void updateCart(){
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            params2.put("user_id", "" + uid);
            params2.put("update_type", updateType);
            if (updateType.equals("item")) {
                params2.put("item_id", "" + itemId);
                params2.put("item_qty", "" + itemTubeQty);



            }
            params2.put("carrier_id", "" + carrierId);

            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.v("TestTag", "params: " + params2);
            Log.v("TestTag", "obj: " + obj);
            fromApicall = 1003;
            allFunction.checkMain(obj, "POST", 1003, Constants.updateCartUrl, true, ShoppingCartTube.this);

        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }

    }

    /**
     * Asks for the cart with the user id and the current GPS longitude and latitude as text, using
     * task code 1001.
     */
    public void getCart(){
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
            fromApicall = 1001;
            allFunction.checkMain(obj, "POST", 1001, Constants.getCartUrl, true, ShoppingCartTube.this);

        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }

    }
    @Override
    public void notifySuccessPost(String response) {

    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {

        if (int_task_type == 1001) {
            try {
                Log.d("TestTag","jobj: "+jobj);
                this.cartJsonObject = jobj;
                try {

                    // Clearing before parsing means a reload that fails part way leaves only the
                    // rows parsed so far.
                    TubeItemList.clear();OtherItemList.clear();
                    JSONObject jsonObject = jobj.getJSONObject("cart");
                    JSONArray jsonTubeArray = jobj.getJSONArray("tube_items");
                    JSONArray jsonotherArray = jobj.getJSONArray("other_items");
                    // "saved_items" only takes part in the choice below, but it must be present or
                    // parsing stops here.
                    JSONArray jsonSavedArray = jobj.getJSONArray("saved_items");
                    String currency_symbol = "";
                    currency_symbol = jsonObject.getString("currency_symbol");

                    // The badge must be numeric for getInt; it is written to preferences
                    // asynchronously with apply.
                    String badge = String.valueOf(jobj.getInt("badge"));

                    final SharedPreferences.Editor prefedit = preferences.edit();
                    prefedit.putString("badge", badge);
                    prefedit.apply();


                    // A cart with nothing in any of the three arrays shows a message and closes
                    // this screen.
                    if (jsonTubeArray.length() == 0 && jsonotherArray.length() == 0 && jsonSavedArray.length() == 0){
                        Toast.makeText(this,getResources().getString(R.string.noitemsfound),Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    else if (jsonotherArray.length() > 0 && jsonTubeArray.length() == 0 && jsonSavedArray.length() == 0){
                        Intent i = new Intent(this, ShoppingCartActivity.class);
                        i.putExtra("fromcart","tube");
                        startActivity(i);
                        finish();
                    }

                    else {
                        if (jsonotherArray.length() > 0) {
                            tvotheritemstext.setVisibility(View.VISIBLE);
                        }

                        tvOrderContentCount.setText(getResources().getString(R.string.order_des_item) + " " + (jsonTubeArray.length() + jsonotherArray.length()) + " " + getResources().getString(R.string.item));
                        // Unlike the first parse in onCreate, the reload sends the count text for
                        // translation.
                        translatorClass.methodTranslate(ShoppingCartTube.this, tvOrderContentCount, "", tvOrderContentCount.getText().toString());


                        for (int i = 0; i < jsonTubeArray.length(); i++) {
                            JSONObject jsonObject1 = jsonTubeArray.getJSONObject(i);
                            ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();
                            tipBean.setItemId(jsonObject1.getString("cart_item_id"));
                            tipBean.setItemqty(jsonObject1.getString("item_qty"));
                            tipBean.setItemShopName(jsonObject1.getString("item_name"));
                            tipBean.setItemCode(jsonObject1.getString("item_code"));
                            tipBean.setItemCost(jsonObject1.getString("item_price"));
                            tipBean.setItemImage(jsonObject1.getString("image_url"));
                            tipBean.setCurrency_symbol(currency_symbol);
                            tipBean.setAvailableQty(jsonObject1.getString("available_qty"));
                            tipBean.setCart_item_id(String.valueOf(jsonObject1.getInt("cart_item_id")));
                            tipBean.setItemRating(String.valueOf(jsonObject1.getInt("ratings")));
                            tipBean.setIstube(String.valueOf(jsonObject1.getInt("is_tube")));
                            TubeItemList.add(tipBean);
                        }
                        tubeList();
                        for (int i = 0; i < jsonotherArray.length(); i++) {
                            JSONObject jsonObject1 = jsonotherArray.getJSONObject(i);
                            ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();
                            tipBean.setItemId(jsonObject1.getString("cart_item_id"));
                            tipBean.setItemqty(jsonObject1.getString("item_qty"));
                            tipBean.setItemShopName(jsonObject1.getString("item_name"));
                            tipBean.setItemCode(jsonObject1.getString("item_code"));
                            tipBean.setItemCost(jsonObject1.getString("item_price"));
                            tipBean.setCurrency_symbol(currency_symbol);
                            tipBean.setItemImage(jsonObject1.getString("image_url"));
                            tipBean.setAvailableQty(jsonObject1.getString("available_qty"));
                            tipBean.setItemRating(String.valueOf(jsonObject1.getInt("ratings")));
                            tipBean.setCart_item_id(String.valueOf(jsonObject1.getInt("cart_item_id")));
                            tipBean.setIstube(String.valueOf(jsonObject1.getInt("is_tube")));
                            OtherItemList.add(tipBean);
                        }
                        otherList();

                        // A pending checkout goes on only after the cart has been redrawn, by
                        // opening ShoppingCartActivity and closing this screen.
                        if (checkoutclick.equals("1")) {
                            Intent i = new Intent(this, ShoppingCartActivity.class);
                            i.putExtra("fromcart","tube");
                            startActivity(i);
                            finish();
                        }

                    }


                } catch (Exception e) {
                    Log.d("TestTag","e: "+e);
                }
            } catch (Exception e) {

            }
            // Cleared after every reload reply, including ones that failed to parse, so a checkout
            // is never carried into a later reload.
            checkoutclick = "";
        }


        else if (int_task_type == 1003) {
            Log.d("TestTag","jobj 1002: "+jobj);

            try {
                // itemId is cleared before the reload so a later updateCart does not send the
                // previous item.
                itemId = "";
                getCart();
            }
            catch (Exception e){
            }
        }

        else if (int_task_type == 1002) {
            Log.d("TestTag","jobj 1002: "+jobj);

            try {

                // A true status reloads the cart, and the reload continues any pending checkout;
                // false cancels it. A missing "status" key throws into the empty catch, and
                // checkoutclick keeps its value.
                boolean status = jobj.getBoolean("status");
                if (status) {
                    try {
                        getCart();
                    } catch (Exception e){
                        e.printStackTrace();
                    }

                } else {
                    checkoutclick = "";
                }
            }
            catch (Exception e){
            }
        }

        else if (int_task_type == 40102){
            // Stores the new tokens with commit, which writes synchronously so they are saved
            // before the request is repeated; if either key is missing, commit is never reached,
            // the pending edits are dropped, and the request is still repeated.
            SharedPreferences.Editor edit=  preferences.edit();

            try {
                edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit.putString("token", "" + jobj.getString("id_token"));
                edit.commit();
            }catch (Exception e){}
            // Only one of these matches, because fromApicall holds a single code.
            if (fromApicall == 1001){
                getCart();
            }
            if (fromApicall == 1002 ){
                itemsUpdateCart();
            }
            if (fromApicall == 1003 ){
                updateCart();
            }
        }

    }

    @Override
    public void notifyError(int errorCode, String error, int task_type) {
        if (errorCode == 40102){
            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                params2.put("user_id", "" + uid);
                params2.put("refresh_token", "" + preferences.getString("refresh_token",""));

                String params = Utils.aes256Encryption(params2.toString(), this);
                obj.put("data", params);
                Log.v("TestTag", "params: " + params);
                Log.v("TestTag", "obj: " + obj);


            } catch (Exception e){
                Log.v("TestTag", "e: " + e);
            }
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, ShoppingCartTube.this);
        } else {
            checkoutclick = "";
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.imgBackArrow:
                finish();
                break;

            case R.id.btnCheckoutTube:
                updateType = "item";
                checkoutclick = "1";
                itemsUpdateCart();
                break;

            case R.id.tvAddMoreItems:
                finish();
                break;

            case R.id.closeicon:

                // Closes the quantity picker without changing any quantity.
                quanlay.setVisibility(View.GONE);

                break;
        }
    }

    @Override
    public void notifyTranslateSuccess(String text, TextView textView, String textviewText) {
        if (textView != null) {
            if (textView == profileTitle) {
                profileTitle.setText(text);
            }
            if (textView == tvAddMoreItems) {
                tvAddMoreItems.setText(text);
            }
            if (textView == tvOrderContentCount) {
                tvOrderContentCount.setText(text);
            }
            if (textView == tubepackageditemtextv) {
                tubepackageditemtextv.setText(text);
            }
            if (textView == tubepacktextv1) {
                tubepacktextv1.setText(text);
            }if (textView == tubepacktextv2) {
                tubepacktextv2.setText(text);
            }if (textView == btnCheckoutTube) {
                btnCheckoutTube.setText(text);
            }

        }
    }

    @Override
    public void notifyTranslateError(String error, Exception ex) {

    }
}
