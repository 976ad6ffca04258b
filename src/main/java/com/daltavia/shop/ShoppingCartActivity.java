/*
 * Shows the signed-in user's shopping cart, lets them change item quantities, pick a carrier and
 * toggle whether item value and shipping value are included, and then continues to checkout. Every
 * server call goes through AllFunction.checkMain with a task code (1001 load cart, 1002 list
 * carriers, 1003 update a cart setting, 1004 update item quantities, 40102 refresh token), and the
 * single VolleyCallback built in onCreate branches on that code. The calls chain: the first load
 * fetches the cart and then the carriers, a setting change sends 1003 and then 1004, and 1004
 * reloads the cart. The string flags getcart and checkoutclick and the int fromApicall are shared
 * state that decide what each response triggers next.
 */
package com.daltavia.shop;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.adapter.ShopperCartAdapter;
import com.daltavia.adapter.spinner.CustomSpinnerShoeAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.CustomSpinnerShoe;
import com.daltavia.common.GPSTracker;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.MySizePojo;
import com.daltavia.model.ShopperItemForSaleBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity listens for its own view clicks and for translation results, so the overridden
 * onClick and notifyTranslateSuccess are the entry points for both.
 */
public class ShoppingCartActivity extends AppCompatActivity implements View.OnClickListener, TranslatorCallBack {
    /**
     * These view fields are static, so each time onCreate runs they are overwritten with that
     * instance's views.
     */
    @SuppressLint("StaticFieldLeak")
    public static LinearLayout yearLayout;
    @SuppressLint("StaticFieldLeak")
    public static CustomSpinnerShoe yearSpinner;
    @SuppressLint("StaticFieldLeak")
    public static TextView yearText;
    public static ImageView yearArrowImage;
    /**
     * Holds the "order contains N items" row, which is hidden when tube-pack items are shown and
     * shown for the other and saved lists.
     */
    LinearLayout ordercountlay;
    @SuppressLint("StaticFieldLeak")
    public static SharedPreferences preferences;
    TranslatorClass translatorClass;
    AllFunction allFunction;
    /**
     * Last cart response, passed as a string extra to the checkout, exceeded and tube screens.
     */
    JSONObject cartJsonObject;
    DecimalFormat df;
    /**
     * The three item groups from the cart response; they stay null until the first cart load
     * succeeds, which backClickProcess checks for.
     */
    JSONArray jsontubearr, jsonotherarr, jsonsavedarr;
    RecyclerView recyclerShop;
    ShopperCartAdapter shopperCartAdapter;
    CustomSpinnerShoeAdapter adapters;
    TextView tubetitle;
    LinearLayout quanlay;
    Switch itemcostswitch, shippingcost;
    GPSTracker gps;
    TextView profileTitle, tvcarrier, tvshippingcostview, tvtotalcostview, tvtotalvalue, tvtvcoupondiscountvalue, tvtvcoupondiscountpercent,
            tvItemValue, tvItemRemoveInsuranceCost;
    private ImageView closeicon;
    private ImageView imgBackArrow;
    private Button btnCheckout;
    private TextView tvAddMoreItems, tvOrderContentCount;
    private TextView tvShipingPrice;
    private TextView tvTotalCostviewValue;
    ListView listView;
    /**
     * Starts at 1; increment and decrement change it and copy the result into itemQty.
     */
    int quantity = 1;
    ArrayList<MySizePojo> carrierList = new ArrayList<>();
    /**
     * updateType picks which setting updateCart sends: "includeitemvalue", "includeshippingvalue"
     * or "carrier" add a matching field, while "item" adds none.
     */
    String carrierId = "", itemId = "", updateType = "item";
    /**
     * fromApicall records the task code of the last request sent, so a token refresh can repeat
     * that request.
     */
    int itemQty = 0, fromApicall = 0;
    String name = "", lastName = "", email = "", uid = "", photoUrl = "", mobilenumber = "", refreshToken = "", sellerShopper = "";
    /**
     * Holds the server's is_exceeds boolean as the string "true" or "false".
     */
    String isexceeded = "";
    ArrayList<ShopperItemForSaleBean> itemForSaleList = new ArrayList<>();
    /**
     * checkoutclick is "1" only between a checkout tap and the cart reload that follows it;
     * getcart is "1" only during the first load until the carrier list arrives.
     */
    String fromcart = "", carriertext = "", checkoutclick = "", getcart = "";
    boolean itemcost = false, shippingval = false;
    /**
     * shippingcostval keeps the raw cart_carrier_cost string so local totals can be recomputed
     * without another request.
     */
    String currency_symbol = "", shippingcostval = "";

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);

        // The checkout button is found and wired before the other views because it is needed early
        // for its label and translation.
        btnCheckout = findViewById(R.id.btnCheckout);
        btnCheckout.setOnClickListener(this);

        // Colours the status bar only on API 21 and up, where Window.setStatusBarColor exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }

        gps = new GPSTracker(this);
        translatorClass = new TranslatorClass(this);

        // Reads the stored profile and tokens; uid is sent as user_id with every request below.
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

        recyclerShop = (RecyclerView) findViewById(R.id.recyclerShop);
        imgBackArrow = (ImageView) findViewById(R.id.imgBackArrow);
        yearText = (TextView) findViewById(R.id.yeartext);
        tvAddMoreItems = (TextView) findViewById(R.id.tvAddMoreItems);
        tvShipingPrice = (TextView) findViewById(R.id.tvshipingprice);
        tvTotalCostviewValue = (TextView) findViewById(R.id.tvtotalcostviewvalue);
        tvOrderContentCount = (TextView) findViewById(R.id.tvOrderContentCount);
        yearArrowImage = (ImageView) findViewById(R.id.yeararrowimage);
        yearSpinner = (CustomSpinnerShoe) findViewById(R.id.spinneryear);
        yearLayout = (LinearLayout) findViewById(R.id.yearlayout);
        ordercountlay = findViewById(R.id.ordercountlay);
        tubetitle = findViewById(R.id.tubetitle);
        profileTitle = (TextView) findViewById(R.id.profileTitle);
        tvcarrier = findViewById(R.id.tvcarrier);
        tvshippingcostview = findViewById(R.id.tvshippingcostview);
        tvtotalcostview = findViewById(R.id.tvtotalcostview);
        tvItemValue = findViewById(R.id.tvItemValue);
        tvItemRemoveInsuranceCost = findViewById(R.id.tvItemRemoveInsuranceCost);
        tvtvcoupondiscountpercent = (TextView) findViewById(R.id.tvtvcoupondiscountpercent);
        tvtvcoupondiscountvalue = (TextView) findViewById(R.id.tvtvcoupondiscountvalue);
        tvtotalvalue = (TextView) findViewById(R.id.tvtotalvalue);
        itemcostswitch = findViewById(R.id.simpleSwitch1);
        shippingcost = findViewById(R.id.simpleSwitch2);
        quanlay = findViewById(R.id.quanlay);
        listView = (ListView) findViewById(R.id.quanrv);
        closeicon = (ImageView) findViewById(R.id.closeicon);

        // Each label first gets its resource string and is then passed to the translator with that
        // same text; results come back through notifyTranslateSuccess.
        profileTitle.setText(getResources().getString(R.string.cart));
        tvcarrier.setText(getResources().getString(R.string.itemcarrier));
        tvshippingcostview.setText(getResources().getString(R.string.shippingcost));
        tvtotalcostview.setText(getResources().getString(R.string.total));
        tvAddMoreItems.setText(getResources().getString(R.string.add_more_item));
        btnCheckout.setText(getResources().getString(R.string.head_continue));
        tvItemValue.setText(getResources().getString(R.string.includeitemvalue));

        translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(this, tvcarrier, "", tvcarrier.getText().toString());
        translatorClass.methodTranslate(this, tvshippingcostview, "", tvshippingcostview.getText().toString());
        translatorClass.methodTranslate(this, tvtotalcostview, "", tvtotalcostview.getText().toString());
        translatorClass.methodTranslate(this, tvAddMoreItems, "", tvAddMoreItems.getText().toString());
        translatorClass.methodTranslate(this, btnCheckout, "", btnCheckout.getText().toString());
        // These two labels use adaptermethodTranslate instead, and notifyTranslateSuccess below
        // does not set either of them.
        translatorClass.adaptermethodTranslate(this, tvItemValue, "", tvItemValue.getText().toString());
        translatorClass.adaptermethodTranslate(this, tvItemRemoveInsuranceCost, "", tvItemRemoveInsuranceCost.getText().toString());

        imgBackArrow.setOnClickListener(this);
        yearLayout.setOnClickListener(this);
        closeicon.setOnClickListener(this);
        tvAddMoreItems.setOnClickListener(this);

        // At most two decimals and no trailing zeros, so 18.456 shows as "18.46" and 18.5 as
        // "18.5".
        df = new DecimalFormat("#.##");

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // carrierId is only read when carriertext is present; both feed the label rule in
            // onInterestedItemSelected.
            if (bundle.getString("carriertext") != null) {
                carriertext = bundle.getString("carriertext");
                carrierId = bundle.getString("carrierId");
            }
        }

        // This one callback receives every response; int_task_type is the code passed to checkMain
        // by the request method that sent it.
        VolleyCallback callback = new VolleyCallback() {
            @Override
            public void notifySuccess(JSONObject jobj, int int_task_type) {
                // Cart load: reads the switch settings, totals and the three item groups, picks
                // one group to list, and on a checkout pass moves on to the next screen.
                if (int_task_type == 1001) {
                    Log.d("TestTag", "jobj: " + jobj);
                    cartJsonObject = jobj;
                    try {
                        // Cleared first so a reload replaces the list rather than appending to it.
                        itemForSaleList.clear();
                        JSONObject jsonObject = jobj.getJSONObject("cart");
                        JSONObject incitemjsonObject = jobj.getJSONObject("include_items");

                        boolean disable = incitemjsonObject.getBoolean("disable");
                        boolean itemvalue = incitemjsonObject.getBoolean("itemvalue");
                        boolean shippingvalue = incitemjsonObject.getBoolean("shippingvalue");

                        // When disable is false the switches are made unclickable; either way they
                        // are set to the server's itemvalue and shippingvalue and the matching
                        // booleans are kept in step.
                        if (!disable) {
                            itemcostswitch.setClickable(false);
                            shippingcost.setClickable(false);

                            if (itemvalue) {
                                itemcostswitch.setChecked(true);
                                itemcost = true;
                            } else {
                                itemcostswitch.setChecked(false);
                                itemcost = false;
                            }

                            if (shippingvalue) {
                                shippingcost.setChecked(true);
                                shippingval = true;
                            } else {
                                shippingcost.setChecked(false);
                                shippingval = false;
                            }
                        } else {
                            itemcostswitch.setClickable(true);
                            shippingcost.setClickable(true);

                            if (itemvalue) {
                                itemcostswitch.setChecked(true);
                                itemcost = true;
                            } else {
                                itemcostswitch.setChecked(false);
                                itemcost = false;
                            }

                            if (shippingvalue) {
                                shippingcost.setChecked(true);
                                shippingval = true;
                            } else {
                                shippingcost.setChecked(false);
                                shippingval = false;
                            }
                        }

                        // The symbol is prefixed to every amount shown, and passed into each item
                        // bean below.
                        currency_symbol = jsonObject.getString("currency_symbol");
                        shippingcostval = jsonObject.getString("cart_carrier_cost");
                        tvShipingPrice.setText(currency_symbol + jsonObject.getString("cart_carrier_cost"));
                        tvtvcoupondiscountpercent.setText(jsonObject.getString("discount_percentage") + "%");
                        tvtvcoupondiscountvalue.setText(currency_symbol + jsonObject.getString("discount_total"));
                        tvTotalCostviewValue.setText(currency_symbol + jsonObject.getString("cart_total"));

                        // Discounted total is the absolute difference of the two figures, e.g.
                        // discount_total "5" and cart_total "40" give 35.0, shown as the symbol
                        // followed by "35.0".
                        float cddisc = Float.parseFloat(jsonObject.getString("discount_total"));
                        float carttot = Float.parseFloat(jsonObject.getString("cart_total"));
                        float disbtotal = Math.abs(cddisc - carttot);
                        tvtotalvalue.setText(currency_symbol + String.valueOf(disbtotal));

                        JSONArray jsonArray = null;

                        jsontubearr = jobj.getJSONArray("tube_items");
                        jsonotherarr = jobj.getJSONArray("other_items");
                        jsonsavedarr = jobj.getJSONArray("saved_items");
                        // Concatenating with "" turns the boolean into "true" or "false" for the
                        // string checks below.
                        isexceeded = "" + jobj.getBoolean("is_exceeds");

                        // Tube-pack items win: when any exist they are listed under the tube title
                        // and the order-count row is hidden, since every later branch requires the
                        // tube list to be empty.
                        if (jsontubearr.length() > 0) {
                            tubetitle.setVisibility(View.VISIBLE);
                            tubetitle.setText(getResources().getString(R.string.tube_pack_items));
                            translatorClass.methodTranslate(ShoppingCartActivity.this, tubetitle, "", tubetitle.getText().toString());
                            ordercountlay.setVisibility(View.GONE);
                            jsonArray = jsontubearr;
                        }

                        // Saved items are listed only when both the tube and other lists are
                        // empty.
                        if (jsontubearr.length() == 0 && jsonotherarr.length() == 0 && jsonsavedarr.length() > 0) {
                            ordercountlay.setVisibility(View.VISIBLE);
                            tubetitle.setVisibility(View.VISIBLE);
                            tubetitle.setText(getResources().getString(R.string.saved_items));
                            translatorClass.methodTranslate(ShoppingCartActivity.this, tubetitle, "", tubetitle.getText().toString());
                            jsonArray = jsonsavedarr;
                        }

                        // With no tube items, other items are listed whether or not saved items
                        // exist; this branch and the next differ only in the saved count.
                        if (jsonotherarr.length() > 0 && jsontubearr.length() == 0 && jsonsavedarr.length() == 0) {
                            ordercountlay.setVisibility(View.VISIBLE);
                            jsonArray = jsonotherarr;
                        }

                        if (jsonotherarr.length() > 0 && jsontubearr.length() == 0 && jsonsavedarr.length() > 0) {
                            ordercountlay.setVisibility(View.VISIBLE);
                            jsonArray = jsonotherarr;
                        }

                        // An empty cart shows a toast and closes the screen; finish() does not
                        // return, so the rest of this method still runs.
                        if (jsontubearr.length() == 0 && jsonotherarr.length() == 0 && jsonsavedarr.length() == 0) {
                            Toast.makeText(ShoppingCartActivity.this,
                                    getResources().getString(R.string.noitemsfound), Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        // Checkout pass, set by the checkout button: the cart was just reloaded
                        // after sending quantities, so the fresh is_exceeds and lists decide where
                        // to go.
                        if (checkoutclick.equals("1")) {
                            if (allFunction.isGifDialogshowing()) {
                                allFunction.hideGifDialog();
                            }

                            // An exceeding cart replaces this screen with the exceeded screen,
                            // while a normal one opens checkout without finishing, so back returns
                            // here.
                            if (isexceeded.equals("true")) {
                                Intent intent = new Intent(ShoppingCartActivity.this, ShoppingCartExceeded.class);
                                intent.putExtra("jobj", cartJsonObject.toString());
                                startActivity(intent);
                                finish();
                            } else if (jsontubearr.length() == 0 && jsonotherarr.length() == 0 && jsonsavedarr.length() == 0) {
                                Toast.makeText(ShoppingCartActivity.this,
                                        getResources().getString(R.string.noitemsfound), Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Intent i = new Intent(ShoppingCartActivity.this, CheckoutActivity.class);
                                // The carrier label text is taken from the view, which may be the
                                // intent's carriertext rather than the carrier's own name.
                                i.putExtra("carriertext", yearText.getText().toString());
                                i.putExtra("carrierId", carrierId);
                                i.putExtra("cartObj", cartJsonObject.toString());
                                startActivity(i);
                            }
                        }

                        // The count is the size of the chosen group only, not of all three, e.g. 2
                        // other items and 3 saved ones give "2".
                        if (jsonArray != null) {
                            tvOrderContentCount.setText(getResources().getString(R.string.order_des_item) + " " + jsonArray.length() + " " + getResources().getString(R.string.item));
                        } else {
                            tvOrderContentCount.setText(getResources().getString(R.string.order_des_item) + " 0 " + getResources().getString(R.string.item));
                        }

                        translatorClass.methodTranslate(ShoppingCartActivity.this, tvOrderContentCount, "", tvOrderContentCount.getText().toString());

                        // Builds one bean per row of the chosen group; getInt on ratings,
                        // cart_item_id and is_tube needs numeric values, and any missing key
                        // throws and skips the rest, including tipList.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                            ShopperItemForSaleBean tipBean = new ShopperItemForSaleBean();
                            tipBean.setItemId(jsonObject1.getString("cart_item_id"));
                            tipBean.setItemqty(jsonObject1.getString("item_qty"));
                            tipBean.setItemShopName(jsonObject1.getString("item_name"));
                            tipBean.setItemCode(jsonObject1.getString("item_code"));
                            tipBean.setItemCost(jsonObject1.getString("item_price"));
                            tipBean.setItemImage(jsonObject1.getString("image_url"));
                            tipBean.setItemRating(String.valueOf(jsonObject1.getInt("ratings")));
                            tipBean.setItemFormat(jsonObject1.getString("item_format"));
                            // cart_item_id is stored twice: the string form as itemId and the int
                            // form as cart_item_id, which itemsUpdateCart parses back to an int.
                            tipBean.setCart_item_id(String.valueOf(jsonObject1.getInt("cart_item_id")));
                            tipBean.setAvailableQty(jsonObject1.getString("available_qty"));
                            tipBean.setIstube(String.valueOf(jsonObject1.getInt("is_tube")));
                            tipBean.setCurrency_symbol(currency_symbol);
                            itemForSaleList.add(tipBean);
                        }

                        tipList();


                    } catch (Exception e) {
                        // A parse failure only logs and hides the loading dialog; the steps after
                        // the try still run.
                        Log.d("TestTag", "e: " + e);
                        e.printStackTrace();
                        if (allFunction.isGifDialogshowing()) {
                            allFunction.hideGifDialog();
                        }
                    }
                    // Outside a checkout pass, the first load goes on to fetch carriers while
                    // later reloads just hide the loading dialog.
                    if (checkoutclick.equals("")) {
                        if (getcart.equals("1")) {
                            listCarrier();
                        } else {
                            if (allFunction.isGifDialogshowing()) {
                                allFunction.hideGifDialog();
                            }
                        }
                    }
                    // Reset after every cart response so a later reload is not taken for a
                    // checkout pass.
                    checkoutclick = "";
                } else if (int_task_type == 1002) {
                    Log.d("TestTag", "jobj 1002: " + jobj);
                    if (allFunction.isGifDialogshowing()) {
                        allFunction.hideGifDialog();
                    }

                    JSONArray JArray_city;
                    try {
                        // Carriers are rebuilt from scratch as id and name pairs, then bound to
                        // the spinner.
                        carrierList.clear();
                        JArray_city = jobj.getJSONArray("carriers");

                        for (int k = 0; k < JArray_city.length(); k++) {
                            JSONObject jsonObject = JArray_city.getJSONObject(k);
                            MySizePojo mySizePojo = new MySizePojo(jsonObject.getString("carrier_id"), jsonObject.getString("carrier_name"));
                            carrierList.add(mySizePojo);
                        }
                        carrierBind();

                    } catch (Exception e) {
                        if (allFunction.isGifDialogshowing()) {
                            allFunction.hideGifDialog();
                        }
                    }
                    // Clearing getcart ends the first load: from now on the switch listeners act
                    // and a 1003 success goes on to send quantities.
                    getcart = "";
                } else if (int_task_type == 1003) {
                    Log.d("TestTag", "jobj 1002: " + jobj);
                    if (allFunction.isGifDialogshowing()) {
                        allFunction.hideGifDialog();
                    }

                    // A successful setting update is followed by a quantity update, whose success
                    // reloads the cart so totals reflect the new setting.
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            if (getcart.equals("")) {
                                itemsUpdateCart();
                            }
                        }
                        itemId = "";
                    } catch (Exception e) {
                        e.printStackTrace();

                        if (allFunction.isGifDialogshowing()) {
                            allFunction.hideGifDialog();
                        }
                    }
                } else if (int_task_type == 1004) {
                    Log.d("TestTag", "jobj 1002: " + jobj);


                    // A successful quantity update reloads the cart; on failure the checkout pass
                    // is dropped so a later reload does not navigate.
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            getCart();
                        } else {
                            checkoutclick = "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        checkoutclick = "";

                        if (allFunction.isGifDialogshowing()) {
                            allFunction.hideGifDialog();
                        }
                    }
                } else if (int_task_type == 40102) {
                    // Stores the new refresh and id tokens with commit, which writes synchronously
                    // before the retry below reads them.
                    SharedPreferences.Editor edit = preferences.edit();
                    try {
                        edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                        edit.putString("token", "" + jobj.getString("id_token"));
                        edit.commit();
                    } catch (Exception ignored) {
                    }


                    // Repeats whichever request last ran; a repeated updateCart uses the current
                    // updateType, not necessarily the one that failed.
                    if (fromApicall == 1001) {
                        getCart();
                    }

                    if (fromApicall == 1002) {
                        listCarrier();
                    }

                    if (fromApicall == 1003) {
                        updateCart();
                    }

                    if (fromApicall == 1004) {
                        itemsUpdateCart();
                    }

                }
            }

            @Override
            public void notifySuccessPost(String resp) {
            }

            @Override
            public void notifyError(int ert, String err, int task_type) {

                Log.d("TestTag", "ee:jobj " + err + " " + task_type);

                // Error code 40102 starts a token refresh using the stored refresh token; its
                // response comes back under task 40102 above.
                if (ert == 40102) {

                    JSONObject obj = new JSONObject();
                    JSONObject params = new JSONObject();

                    try {
                        params.put("user_id", "" + uid);
                        params.put("refresh_token", preferences.getString("refresh_token", ""));
                        String data = Utils.aes256Encryption(params.toString(), ShoppingCartActivity.this);
                        obj.put("data", data);

                        Log.v("TestTag", "params: " + data);
                        Log.v("TestTag", "obj: " + obj);
                    } catch (Exception e) {
                        Log.v("TestTag", "e: " + e);
                    }

                    allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, ShoppingCartActivity.this);

                } else if (task_type == 1001) {
                    checkoutclick = "";
                    listCarrier();
                } else {
                    // Any other failure clears both flags, so the switches work again and no
                    // reload is taken for a checkout pass.
                    getcart = "";
                    checkoutclick = "";
                    if (allFunction.isGifDialogshowing()) {
                        allFunction.hideGifDialog();
                    }
                }
            }
        };
        // AllFunction is created after the callback exists and before the first request, since
        // every request method uses it.
        allFunction = new AllFunction(callback);


        // Marks the first load, so programmatic switch changes during it are ignored and the
        // carrier list is fetched after it.
        getcart = "1";
        getCart();

        itemcostswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Ignores changes while the first load is running; after it, a change sends an
                // update unless it would leave both switches off.
                if (getcart.equals("")) {
                    if (!isChecked) {
                        // at least one of the two switches has to stay on
                        if (!shippingcost.isChecked()) {
                            itemcostswitch.setChecked(true);
                            allFunction.alertTextBlank(ShoppingCartActivity.this, getResources().getString(R.string.onlyone));
                        } else {
                            updateType = "includeitemvalue";
                            itemcost = isChecked;
                            updateCart();
                        }
                    } else {
                        updateType = "includeitemvalue";
                        itemcost = isChecked;
                        updateCart();
                    }
                }
            }
        });

        shippingcost.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Same rule as the item-value switch: turning this off while the other is off
                // flips it back and shows a message.
                if (getcart.equals("")) {
                    if (!isChecked) {
                        if (!itemcostswitch.isChecked()) {
                            shippingcost.setChecked(true);
                            allFunction.alertTextBlank(ShoppingCartActivity.this, getResources().getString(R.string.onlyone));
                        } else {
                            updateType = "includeshippingvalue";
                            shippingval = isChecked;
                            updateCart();
                        }
                    } else {
                        updateType = "includeshippingvalue";
                        shippingval = isChecked;
                        updateCart();
                    }
                }
            }
        });


    }


    /**
     * Builds a fresh adapter over itemForSaleList on each cart load, so the click callbacks are
     * attached again to the new adapter.
     */
    private void tipList() {
        shopperCartAdapter = new ShopperCartAdapter(itemForSaleList, this);
        recyclerShop.setHasFixedSize(true);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerShop.setLayoutManager(layoutManager1);
        recyclerShop.setAdapter(shopperCartAdapter);
        shopperCartAdapter.notifyDataSetChanged();

        performAdapterClickTip();
    }


    public void increment() {
        quantity++;
        itemQty = quantity;

    }

    /**
     * Never goes below zero: at 0 a call leaves both quantity and itemQty unchanged.
     */
    public void decrement() {

        if (quantity > 0) {
            quantity--;
            itemQty = quantity;
        }
    }

    /**
     * Binding a new adapter and then the listener makes the spinner's selections go through
     * onInterestedItemSelected.
     */
    private void carrierBind() {
        adapters = new CustomSpinnerShoeAdapter(ShoppingCartActivity.this, R.layout.customspinnercloth_layout, carrierList, "carrier");

        yearSpinner.setAdapter(adapters);
        yearSpinner.setOnItemSelectedListener(onInterestedItemSelected);
        Log.d("TestTag", "bind" + carrierList.size());
    }

    /**
     * carrierId always follows the selection. The label shows the intent's carriertext instead,
     * while that text is non-empty and the selected carrier is the intent's carrier.
     */
    AdapterView.OnItemSelectedListener onInterestedItemSelected = new AdapterView.OnItemSelectedListener() {

        // Each selection records the carrier, sends a "carrier" update and swaps the spinner for
        // the text label with its arrow. Example: intent carrierId "7" with carriertext "X";
        // choosing id "7" keeps "X", choosing "3" clears carriertext for good and shows that
        // carrier's text.
        public void onItemSelected(AdapterView<?> adapterView, View view,
                                   int position, long id) {

            Log.d("TestTag", "selected item: " + carrierList.get(position).getIds());
            if (carriertext != null && !carriertext.equals("") && !carrierList.get(position).getIds().equals(carrierId)) {
                carriertext = "";
            }
            carrierId = carrierList.get(position).getIds();
            updateType = "carrier";
            updateCart();
            if (carriertext != null && !carriertext.equals("")) {
                yearText.setText(carriertext);
            } else {
                yearText.setText(carrierList.get(position).getSelectedItem());
            }
            yearText.setVisibility(View.VISIBLE);
            yearArrowImage.setVisibility(View.VISIBLE);
            yearSpinner.setVisibility(View.GONE);
        }

        // Nothing changes when the selection clears; only a log line is written.
        public void onNothingSelected(AdapterView<?> parent) {
            Log.d("TestTag", "parent: " + parent.toString());
        }
    };

    /**
     * Every branch except checkout and close also clears checkoutclick, so leaving the screen or
     * opening the carrier list cancels a pending checkout pass.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCheckout:
                try {
                    // Checkout sends the current quantities first; the 1004 success reloads the
                    // cart and the 1001 branch then navigates because checkoutclick is "1".
                    updateType = "item";
                    checkoutclick = "1";
                    itemsUpdateCart();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.closeicon:
                quanlay.setVisibility(View.GONE);
                break;
            case R.id.imgBackArrow:
                checkoutclick = "";
                backClickProcess();

                break;

            // The whole carrier row opens the hidden spinner's dropdown.
            case R.id.yearlayout:
                checkoutclick = "";
                yearSpinner.performClick();

                break;

            case R.id.tvAddMoreItems:
                finish();
                checkoutclick = "";
                break;

            default:
                break;

        }
    }


    /**
     * Hooks the adapter's row callbacks: an update recomputes the total locally, and an edit opens
     * the quantity picker.
     */
    private void performAdapterClickTip() {
        shopperCartAdapter.setOnViewStatsClickAddress(new ShopperCartAdapter.OnViewStatsClickAddress() {
            @Override
            public void OnUpdateClick(int position, String wishListId, String wishListTitle, String wishListCode, String wishListCity, String wishListContent) {
                // Adds quantity times price for each item, stopping at the first zero quantity and
                // sending the quantities instead. Example: items 2 at 5.5 and 1 at 3 with shipping
                // "4" give 11 + 3 + 4 = 18, shown as "18". totalqty stays 0 and is only logged.
                float totalprice = 0;
                int totalqty = 0;
                for (int k = 0; k < itemForSaleList.size(); k++) {

                    if (itemForSaleList.get(k).getItemqty().equals("0")) {
                        itemsUpdateCart();
                        break;
                    } else {
                        int itemqty = Integer.parseInt(itemForSaleList.get(k).getItemqty());
                        float itemprice = Float.parseFloat(itemForSaleList.get(k).getItemCost());
                        totalprice = totalprice + (itemqty * itemprice);
                    }
                }

                float total = Float.parseFloat(shippingcostval) + totalprice;
                Log.d("TestTag", "qty : " + totalqty + " price : " + total);
                tvTotalCostviewValue.setText(currency_symbol + df.format(total));
            }

            @Override
            public void OnEditClick(int position, String wishListId, String wishListTitle, String wishListCode, String wishListCity, String wishListContent) {
                quanlay.setVisibility(View.VISIBLE);

                // quantities offered: delete, 1..9, and "10+" for a typed-in amount
                List<String> list = new ArrayList<>();
                list.add("0 (delete)");
                // Lists 1 up to the available quantity, ending at "10+" once 10 is reached.
                // Example: available 3 gives "0 (delete)", "1", "2", "3"; available 25 gives "0
                // (delete)", 1 to 9 and "10+"; available 0 gives only "0 (delete)".
                for (int i = 1; i <= Integer.parseInt(itemForSaleList.get(position).getAvailableQty()); i++) {
                    if (i == 10) {
                        list.add(String.valueOf(i) + "+");
                        break;
                    } else if (i <= 10) {
                        list.add(String.valueOf(i));
                    } else {
                        break;
                    }
                }
                ArrayAdapter<String> adapter =
                        new ArrayAdapter<>(ShoppingCartActivity.this, android.R.layout.simple_list_item_1, list);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapter,
                                            View v, int pos, long arg3) {
                        try {

                            // "10+" opens a dialog where any amount up to the available quantity
                            // can be typed; an amount above it closes the dialog and shows a
                            // message instead.
                            if (list.get(pos).equals("10+")) {
                                quanlay.setVisibility(View.GONE);
                                final Dialog dialog = new Dialog(ShoppingCartActivity.this);
                                dialog.setContentView(R.layout.quantityalert);
                                dialog.show();

                                EditText alert = dialog.findViewById(R.id.alertmessage);
                                Button ok = dialog.findViewById(R.id.ok);
                                Button cancel = dialog.findViewById(R.id.cancel);

                                ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (!alert.getText().toString().equals("")) {
                                            try {
                                            // A value that is not a whole number leaves the dialog
                                            // open and changes nothing, e.g. "5" with 12 available
                                            // sets quantity 5 and sends it.
                                            if ((Integer.parseInt(alert.getText().toString())) <= Integer.parseInt(itemForSaleList.get(position).getAvailableQty())) {
                                                itemForSaleList.get(position).setItemqty(alert.getText().toString());
                                                itemsUpdateCart();
                                                dialog.dismiss();
                                            } else {
                                                dialog.dismiss();
                                                allFunction.alertTextBlank(ShoppingCartActivity.this, getResources().getString(R.string.itemqtyisnotavl));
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
                                quanlay.setVisibility(View.GONE);
                                // The delete entry maps to quantity "0"; any other entry's label
                                // is already the number to store.
                                if (list.get(pos).equals("0 (delete)")) {
                                    itemForSaleList.get(position).setItemqty("0");
                                } else {
                                    itemForSaleList.get(position).setItemqty(list.get(pos));
                                }
                                // The whole list is sent, so the server gets every item's
                                // quantity, not only the edited one.
                                itemsUpdateCart();
                            }

                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void OnCardClick(int position, String wishListId, String wishListTitle, String wishListCode, String format) {

            }

            @Override
            public void OnHeartClick(int position, String wishListId) {

            }

        });
    }

    /**
     * Sends every cart row's cart_item_id and item_qty as ints under update_type "item"; with an
     * empty list the items key is left out. A non-numeric quantity throws during parsing and no
     * request is sent.
     */
    public void itemsUpdateCart() {
        JSONObject obj = new JSONObject();
        JSONObject params = new JSONObject();

        try {
            if (!allFunction.isGifDialogshowing()) {
                allFunction.showGifDialog(ShoppingCartActivity.this);
            }
            params.put("user_id", "" + uid);
            params.put("update_type", "item");

            if (itemForSaleList.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                JSONObject saveditemsobj;
                for (int k = 0; k < itemForSaleList.size(); k++) {
                    saveditemsobj = new JSONObject();
                    Log.d("TestTag", "cartttt : " + itemForSaleList.get(k).getCart_item_id());
                    saveditemsobj.put("cart_item_id", Integer.parseInt(itemForSaleList.get(k).getCart_item_id()));
                    saveditemsobj.put("item_qty", Integer.parseInt(itemForSaleList.get(k).getItemqty()));
                    jsonArray.put(saveditemsobj);
                }
                params.put("items", jsonArray);
            }

            String data = Utils.aes256Encryption(params.toString(), this);
            obj.put("data", data);

            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);

            // Set before sending so a token refresh repeats this call.
            fromApicall = 1004;
            allFunction.checkMain(obj, "POST", 1004, Constants.cart_items_update, false, ShoppingCartActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Loads the cart for the user with the GPS tracker's current longitude and latitude as
     * strings; the response is handled under task 1001.
     */
    public void getCart() {
        JSONObject obj = new JSONObject();
        JSONObject params = new JSONObject();

        try {
            if (!allFunction.isGifDialogshowing()) {
                allFunction.showGifDialog(ShoppingCartActivity.this);
            }
            params.put("user_id", "" + uid);
            params.put("longitude", String.valueOf(gps.getLongitude()));
            params.put("latitude", String.valueOf(gps.getLatitude()));

            // The params JSON goes through Utils.aes256Encryption and the result is sent as the
            // single "data" field, as in every request here.
            String data = Utils.aes256Encryption(params.toString(), this);
            obj.put("data", data);

            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);

            fromApicall = 1001;
            allFunction.checkMain(obj, "POST", 1001, Constants.getCartUrl, false, ShoppingCartActivity.this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Asks for the user's carriers; the response fills the spinner under task 1002.
     */
    public void listCarrier() {
        JSONObject obj = new JSONObject();
        JSONObject params = new JSONObject();

        try {
            if (!allFunction.isGifDialogshowing()) {
                allFunction.showGifDialog(ShoppingCartActivity.this);
            }
            params.put("user_id", "" + uid);

            String data = Utils.aes256Encryption(params.toString(), this);
            obj.put("data", data);

            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);

            fromApicall = 1002;
            allFunction.checkMain(obj, "POST", 1002, Constants.listCarrierUrl, false, ShoppingCartActivity.this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Sends one setting change under task 1003: "includeitemvalue" and "includeshippingvalue" send
     * the matching boolean as value, "carrier" sends carrier_id.
     */
    public void updateCart() {
        JSONObject obj = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            if (!allFunction.isGifDialogshowing()) {
                allFunction.showGifDialog(ShoppingCartActivity.this);
            }
            params.put("user_id", "" + uid);
            params.put("update_type", updateType);
            if (updateType.equals("includeitemvalue")) {
                params.put("value", itemcost);
            } else if (updateType.equals("carrier")) {
                params.put("carrier_id", "" + carrierId);
            } else if (updateType.equals("includeshippingvalue")) {
                params.put("value", shippingval);
            }

            String data = Utils.aes256Encryption(params.toString(), this);
            obj.put("data", data);

            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);

            fromApicall = 1003;
            allFunction.checkMain(obj, "POST", 1003, Constants.updateCartUrl, false, ShoppingCartActivity.this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Runs the default back handling first and then the same routing as the back arrow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        backClickProcess();
    }

    /**
     * Picks where back leads from the loaded groups: tube items open the tube screen; other items
     * with is_exceeds "true" open the exceeded screen; every other case just closes, including a
     * cart that never loaded.
     */
    public void backClickProcess() {
        if (jsontubearr != null && jsontubearr.length() > 0) {
            Intent intent = new Intent(ShoppingCartActivity.this, ShoppingCartTube.class);
            intent.putExtra("jobj", cartJsonObject.toString());
            startActivity(intent);

            finish();
        }

        // Runs even after the tube branch above, since that branch does not return.
        if (jsontubearr != null && jsonotherarr != null && jsonsavedarr != null) {
            if (jsontubearr.length() == 0 && jsonotherarr.length() == 0 && jsonsavedarr.length() > 0) {
                finish();
            }

            if (jsonotherarr.length() > 0 && jsontubearr.length() == 0 && jsonsavedarr.length() == 0) {
                if (isexceeded.equals("true")) {
                    Intent intent = new Intent(ShoppingCartActivity.this, ShoppingCartExceeded.class);
                    intent.putExtra("jobj", cartJsonObject.toString());
                    startActivity(intent);

                    finish();
                } else {
                    finish();
                }
            }

            if (jsonotherarr.length() > 0 && jsontubearr.length() == 0 && jsonsavedarr.length() > 0) {
                if (isexceeded.equals("true")) {
                    Intent intent = new Intent(ShoppingCartActivity.this, ShoppingCartExceeded.class);
                    intent.putExtra("jobj", cartJsonObject.toString());
                    startActivity(intent);

                    finish();
                } else {
                    finish();
                }
            }

            if (jsonotherarr.length() == 0 && jsontubearr.length() == 0 && jsonsavedarr.length() == 0) {
                finish();
            }
        } else {
            finish();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void notifyTranslateSuccess(String translatedText, TextView mTextView, String oursource) {
        if (mTextView != null) {
            if (mTextView == profileTitle) {
                profileTitle.setText(translatedText);
            }
            if (mTextView == tvAddMoreItems) {
                tvAddMoreItems.setText(translatedText);
            }
            if (mTextView == tubetitle) {
                tubetitle.setText(translatedText);
            }
            if (mTextView == tvshippingcostview) {
                tvshippingcostview.setText(translatedText);
            }
            if (mTextView == tvcarrier) {
                tvcarrier.setText(translatedText);
            }
            if (mTextView == tvtotalcostview) {
                tvtotalcostview.setText(translatedText);
            }
            if (mTextView == tvOrderContentCount) {
                tvOrderContentCount.setText(translatedText);
            }
            if (mTextView == btnCheckout) {
                btnCheckout.setText(translatedText);
            }
        }
    }

    /**
     * Translation failures are ignored, so each label keeps its untranslated resource text.
     */
    @Override
    public void notifyTranslateError(String errorMessage, Exception error) {

    }
}
