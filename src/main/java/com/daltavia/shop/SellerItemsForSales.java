/*
 * Shows a seller's shop items in a paged list and lets the seller search, filter, sort, switch to
 * unpublished items, open an item to edit or view, delete one, or take a photo to start adding an
 * item. Each server request builds a JSON parameter object, passes its string through
 * Utils.aes256Encryption, wraps the result under "data" and sends it with AllFunction.checkMain
 * under a numeric task code. The one VolleyCallback built in onCreate routes every answer by that
 * task code. Each request method first stores its code in fromApicall, so that after a token
 * refresh the last request can be sent again. The shared fields page, filter, sort and unpub,
 * together with the search box text, make up each list request, and asking for page 1 always
 * rebuilds the list from empty.
 */
package com.daltavia.shop;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.adapter.SellerItemDetailsAdapter;
import com.daltavia.adapter.spinner.CustomFilterAdapter;
import com.daltavia.adapter.spinner.CustomSortAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.CustomSpinnerSort;
import com.daltavia.common.PaginationScrollListener;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.dashboard.CurrencyListActivity;
import com.daltavia.model.ItemForSaleBean;
import com.daltavia.model.ShopListBean;
import com.daltavia.profile.CameraPermission;
import com.daltavia.profile.EditProfileAvatar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements View.OnClickListener so all of its own buttons share one onClick switch, and
 * TranslatorCallBack so TranslatorClass can hand translated text back through
 * notifyTranslateSuccess.
 */
public class SellerItemsForSales extends AppCompatActivity implements View.OnClickListener, TranslatorCallBack {
    /**
     * These views are static, so they belong to the class rather than to one instance and point at
     * the views of the most recently created activity.
     */
    public static ImageView imgVoice, filterarrowimage, sortarrow, imgAddItem;
    public static ImageView imgBackArrow;
    public static TextView filtertext, sortText, tvUnPublishedItem, tvDisplayingShop, toptext, addItem, takeaphototextv;
    TextView profileTitle, tvCancel, tvSave, delDialogTitle, delDialogdesc, delDialogdelete, delDialogcancel;
    LinearLayout filterlayout, sortlayout, circleAddItem, layoutProfilePage, layoutTakeaPhoto, layoutDeleteItem;
    RelativeLayout layoutCancelSave, layoutHideWhiteCorner;
    AutoCompleteTextView autoCompleteTextView;
    ArrayList<String> filterList;
    ArrayList<String> sortList;
    /**
     * Request code for the speech recognizer, checked first in onActivityResult so speech results
     * are told apart from the photo results.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    Switch switchPublishedUnpublished;
    /**
     * Static handle on the app's preference file, Constants.PrefName. It is assigned in onCreate
     * and again when the add-item button is tapped.
     */
    public static SharedPreferences preferences;
    RecyclerView recyclerview;
    TranslatorClass translatorClass;
    /**
     * Static spinners stay hidden behind the filter and sort labels; tapping a label opens the
     * matching spinner with performClick.
     */
    public static CustomSpinnerFilter spinnerFilter;
    public static CustomSpinnerSort spinnerSort;
    /**
     * Request codes for the camera and the gallery pick, matched in onActivityResult only when the
     * result is RESULT_OK.
     */
    private static final int REQUEST_CAMERA = 2;
    private static final int SELECT_FILE = 1;
    /**
     * Set to "Take Photo" before the camera permission check; onRequestPermissionsResult
     * relaunches the camera only when this still matches.
     */
    String userChoosenTask = "";
    /**
     * Stays null until a camera or gallery image has been loaded; the save button tests it before
     * doing anything.
     */
    Bitmap selectedBitmap = null;
    /**
     * Filled from preferences in onCreate; uid, shopId and sellerShopper go into request bodies.
     */
    String name = "", lastName = "", email = "", uid = "", sellerShopper = "", photoUrl = "", mobilenumber = "", refreshToken = "";
    String from = "";
    AllFunction allFunction;
    /**
     * filter and sort are numeric strings that getShopItems turns into ints, with "0" meaning
     * nothing chosen yet. itemId holds the item picked for deletion until deleteitem sends it.
     */
    String shopId = "", filter = "0", sort = "0", itemId = "";
    /**
     * Task code of the last request method called. The token-refresh branch reads it to send that
     * request again; only 1001, 1002, 1004 and 1005 are sent again.
     */
    int fromApicall = 0;
    /**
     * Written on every change of the search text, but getShopItems reads the search text from the
     * box itself, not from this field.
     */
    String searchTexts = "";
    GifImageView idPBLoading;
    ArrayList<ShopListBean> autoList = new ArrayList<>();
    ArrayList<String> autoListName = new ArrayList<>();
    ArrayAdapter<String> adapter;
    LinearLayoutManager layoutManager;
    NestedScrollView nestedscrrolview;
    SellerItemDetailsAdapter aSellerItemDetailsAdapter;
    /**
     * Running list of every item loaded so far across pages; its size is compared with
     * TOTAL_LIST_ITEMS to decide whether another page exists.
     */
    ArrayList<ItemForSaleBean> itemForSaleList = new ArrayList<>();
    ArrayList<ItemForSaleBean> itemForSaleListUnPublic = new ArrayList<>();
    /**
     * Total number of items reported in the server's "total" field; it is reset to 0 whenever page
     * 1 is requested.
     */
    int TOTAL_LIST_ITEMS;
    /**
     * page is 1-based and is sent with limit as the paginate object of the list request, so each
     * request asks for one page of 10 items.
     */
    int page = 1, limit = 10, position = 0, listSize = 0, totalSize = 0;
    boolean unpub = false;
    /**
     * Set to true by loadMoreItems and set back to false by a list answer, or by a failed request
     * past page 1; the scroll listener reads it through isLoading().
     */
    private boolean isLoading = false;

    /**
     * Moves by 10 whenever page moves by 1. Using PAGE_START before its declaration compiles
     * because a static constant is set before any instance field.
     */
    private int currentPage = PAGE_START;
    private static final int PAGE_START = 0;
    /**
     * Becomes true once the loaded count equals the server total; only a page 1 request clears it
     * again.
     */
    private boolean isLastPage = false;
    /**
     * Fixed page count returned to the scroll listener by getTotalPageCount; nothing shown changes
     * it.
     */
    private int TOTAL_PAGES = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_items_for_sales);

        // setStatusBarColor exists only from Lollipop on. The system-bar-backgrounds flag must be
        // set and the translucent flag cleared for the colour to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }

        translatorClass = new TranslatorClass(this);
        // Decides in init whether the screen opens in add-item mode or fetches shop info first. If
        // the extra is absent, from is null, the equals call in init throws, and init's catch
        // swallows it after the rest of that try block has run.
        from = getIntent().getStringExtra("from");
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = getSharedPreferences(Constants.PrefName, 0);
        name = preferences.getString("name", "");
        shopId = preferences.getString("shopid", "");
        lastName = preferences.getString("lastname", "");
        uid = preferences.getString("uid", "");
        sellerShopper = preferences.getString("signas", "");
        Log.d("TestTag", "uid: " + uid);
        email = preferences.getString("email", "");
        photoUrl = preferences.getString("photoUrl", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        refreshToken = preferences.getString("refresh_token", "").trim();
        // init must come before setl because setl uses the RecyclerView that init finds.
        init();
        setl();

        // Every server answer for this screen arrives here, and the task code passed to checkMain
        // selects the branch.
        VolleyCallback vollyCallback = new VolleyCallback() {
            @Override
            public void notifySuccessPost(String result) {

            }

            @Override
            public void notifySuccess(JSONObject result, int int_task_type) {
                // Token refresh answer: stores the new refresh_token, and id_token under "token",
                // then sends again the request named by fromApicall. commit writes both before the
                // retry goes out. If either key is missing, the exception skips commit, so neither
                // value is saved, but the retry still runs.
                if (int_task_type == 40102) {
                    SharedPreferences.Editor edit = preferences.edit();
                    try {
                        edit.putString("refresh_token", "" + result.getString("refresh_token"));
                        edit.putString("token", "" + result.getString("id_token"));
                        edit.commit();
                    } catch (Exception e) {

                    }
                    // A failed autocomplete request (1003) is not sent again after a refresh.
                    if (fromApicall == 1001) {
                        getShopItems();
                    }
                    if (fromApicall == 1002) {
                        getshopInfo();
                    }
                    if (fromApicall == 1004) {
                        listfilter();
                    }
                    if (fromApicall == 1005) {
                        deleteitem();
                    }

                } else if (int_task_type == 1001) {
                    // List page answer.
                    Log.d("TestTag", "jOb: " + result);
                    try {
                        idPBLoading.setVisibility(View.GONE);
                        // Past page 1, the footer added after the previous page is removed. On page
                        // 1 the list is emptied again, so when several page 1 requests overlap the
                        // last answer replaces the others. isLoading is cleared either way so the
                        // scroll listener can ask for the next page.
                        if (page != 1) {
                            aSellerItemDetailsAdapter.removeLoadingFooter();
                        } else {
                            aSellerItemDetailsAdapter.clear();
                            aSellerItemDetailsAdapter.notifyDataSetChanged();
                            itemForSaleList.clear();
                        }
                        isLoading = false;
                        // Holds only this page's items so the adapter appends just them, while
                        // itemForSaleList keeps the running total used for the last-page test.
                        List<ItemForSaleBean> itemForSaleBeanList = new ArrayList<>();
                        // "total" is optional. When it is absent, TOTAL_LIST_ITEMS keeps its value
                        // from an earlier page, or 0 after a page 1 reset.
                        if (result.has("total")) {
                            TOTAL_LIST_ITEMS = result.getInt("total");
                        }
                        Log.d("TestTag", "page1s: " + page + " " + totalSize + "  " + (page * 10));
                        // getString throws on any missing key. Items parsed before that point are
                        // already in itemForSaleList, but the adapter never receives this page and
                        // the footer decision below is skipped.
                        JSONArray jsonArray = result.getJSONArray("list");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            ItemForSaleBean tipBean = new ItemForSaleBean();
                            tipBean.setItemId(jsonObject.getString("item_id"));
                            tipBean.setItemCode(jsonObject.getString("code"));
                            Log.d("TestTag", "codee: " + jsonObject.getString("code"));
                            tipBean.setItemValue(jsonObject.getString("value"));
                            tipBean.setWeight(jsonObject.getString("weight"));
                            tipBean.setWeightUnit(jsonObject.getString("weight_unit"));
                            tipBean.setSymbol(jsonObject.getString("symbol"));
                            tipBean.setLenth(jsonObject.getString("length"));
                            tipBean.setWidth(jsonObject.getString("width"));
                            tipBean.setDepth(jsonObject.getString("depth"));
                            tipBean.setUnit(jsonObject.getString("unit"));
                            tipBean.setItemFormat(jsonObject.getString("format"));
                            tipBean.setItemFormatId(jsonObject.getString("formatid"));
                            tipBean.setIsTube(jsonObject.getString("is_tube"));
                            tipBean.setDescription(jsonObject.getString("description"));
                            tipBean.setIspublished(jsonObject.getString("is_published"));
                            tipBean.setAvailable_qty(jsonObject.getString("available_qty"));
                            tipBean.setItemShopName(jsonObject.getString("name"));
                            tipBean.setItemImage(jsonObject.getString("image"));
                            itemForSaleList.add(tipBean);
                            itemForSaleBeanList.add(tipBean);

                        }

                        // The adapter also gets the total as a string alongside the new items.
                        aSellerItemDetailsAdapter.addAll(itemForSaleBeanList, String.valueOf(TOTAL_LIST_ITEMS));
                        // For example, with a total of 23, page 1 leaves 10 loaded, so a footer is
                        // added; page 2 gives 20, so another footer is added; page 3 gives 23,
                        // which equals the total, so isLastPage stops further loads.
                        if (itemForSaleList.size() != TOTAL_LIST_ITEMS) aSellerItemDetailsAdapter.addLoadingFooter();
                        else isLastPage = true;


                    } catch (Exception e) {
                        Log.d("TestTag", "111: " + e);
                    }
                } else if (int_task_type == 1002) {
                    Log.d("TestTag", "jOb: " + result);
                    try {
                        // Shop info answer; a false status does nothing, so the list stays
                        // unloaded.
                        boolean status = result.getBoolean("status");
                        if (status) {
                            JSONArray jsonArray = result.getJSONArray("detail");
                            String currency = "";
                            // If several details are returned, the currency of the last one wins;
                            // an empty array leaves currency as "".
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                currency = jsonObject.getString("currency");
                            }

                            // A shop without a currency cannot list items, so the seller is sent
                            // to CurrencyListActivity, tagged "itemsforsales", and this screen
                            // closes.
                            if (currency == null || currency.equals("")) {

                                Intent intent = new Intent(SellerItemsForSales.this, CurrencyListActivity.class);
                                intent.putExtra("from", "itemsforsales");
                                startActivity(intent);
                                finish();
                            } else {
                                // Saving the currency lets the add-item button later pass its
                                // check without another request; the list then loads with the
                                // current page value, which is 1 on first open.
                                if (!currency.equals("")) {
                                    SharedPreferences.Editor prefedit = preferences.edit();
                                    prefedit.putString("currency", currency);
                                    prefedit.apply();
                                    getShopItems();
                                }

                            }
                        }

                    } catch (Exception e) {
                        Log.d("TestTag", "111: " + e);
                    }
                } else if (int_task_type == 1003) {
                    // Autocomplete answer: each entry's created_at is parsed and reformatted, and
                    // these formatted strings become the suggestion texts, while the beans are
                    // kept in autoList.
                    Log.d("TestTag", "jobj 1002: " + result);
                    try {
                        autoList.clear();
                        autoListName.clear();
                        JSONArray jsonArray = result.getJSONArray("list");
                        Log.d("TestTag", "jsonArray: " + jsonArray.length());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            ShopListBean shopListBean = new ShopListBean();
                            shopListBean.setOrderId(jsonObject.getString("order_id"));
                            shopListBean.setShopId(jsonObject.getString("shop_id"));
                            shopListBean.setOrderReference(jsonObject.getString("order_reference"));
                            shopListBean.setOrderStatus(jsonObject.getString("order_status"));
                            // The pattern reads a timestamp with milliseconds and no zone, so it
                            // is read in the device's default time zone and locale.
                            SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                            Date date = null;
                            try {
                                date = form.parse(jsonObject.getString("created_at"));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // The output uses a day, a short month name and a full year, separated
                            // by dashes.
                            SimpleDateFormat postFormater = new SimpleDateFormat("dd-MMM-yyyy");
                            String newDateStr = postFormater.format(date);
                            shopListBean.setCreatedDate(newDateStr);
                            autoListName.add(newDateStr);
                            autoList.add(shopListBean);
                        }

                        // A new adapter is built on each answer so the dropdown shows only the
                        // latest suggestions. AutoCompleteTextView treats a threshold below 1 as
                        // 1.
                        adapter = new ArrayAdapter<String>(SellerItemsForSales.this, R.layout.autocomplete_layout, autoListName);
                        autoCompleteTextView.setThreshold(0);
                        autoCompleteTextView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // Filtering with the current text and calling showDropDown shows the
                        // suggestions at once, without waiting for another keystroke.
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
                } else if (int_task_type == 1005) {
                    // Delete answer: on a true status, the server's message is shown and the list
                    // reloads from page 1, so the removed item and the counts refresh together. A
                    // false status leaves the list as it is.
                    Log.d("TestTag", "jobj 1005: " + result);
                    try {
                        boolean status = result.getBoolean("status");
                        if (status) {
                            String message = result.getString("message");
                            Toast.makeText(SellerItemsForSales.this, message, Toast.LENGTH_SHORT).show();
                            page = 1;
                            getShopItems();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void notifyError(int errorCode, String result, int int_task_type) {
                Log.d("TestTag", "ee:jobj " + result + " " + int_task_type);
                idPBLoading.setVisibility(View.GONE);
                // A failed next-page request steps page back and clears isLoading. The footer
                // stays, so scrolling to it again asks for the same page.
                if (int_task_type == 1001 && page != 1 && errorCode != 40102) {
                    isLoading = false;
                    currentPage -= 10;
                    page--;
                }
                // Only the expired-token code starts a token refresh. Other errors end above.
                // The refresh request uses task 40102, so its success comes back through the first
                // branch of notifySuccess.
                if (errorCode == 40102) {
                    // Builds the refresh body from uid and the refresh token read fresh from
                    // preferences, so the latest saved token is used rather than the copy read in
                    // onCreate. If encryption throws, obj is sent without "data".
                    JSONObject params = new JSONObject();
                    JSONObject obj = new JSONObject();
                    try {
                        params.put("user_id", "" + uid);
                        params.put("refresh_token", preferences.getString("refresh_token", ""));
                        String params2 = Utils.aes256Encryption(params.toString(), SellerItemsForSales.this);
                        obj.put("data", params2);
                        Log.v("TestTag", "params: " + params2);
                        Log.v("TestTag", "obj: " + obj);
                    } catch (Exception e) {
                        Log.v("TestTag", "e: " + e);
                    }
                    allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, SellerItemsForSales.this);
                }
            }
        };

        allFunction = new AllFunction(vollyCallback);
        setl();
        getshopInfo();
    }

    /**
     * Creates a new adapter and vertical layout manager, attaches both to the RecyclerView with
     * paging on scroll, and hooks up the item callbacks. It needs the recyclerview field from
     * init.
     */
    public void setl() {
        aSellerItemDetailsAdapter = new SellerItemDetailsAdapter(this);
        layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(aSellerItemDetailsAdapter);
        recyclerview.setNestedScrollingEnabled(false);
        // The anonymous listener reads isLoading, isLastPage and TOTAL_PAGES live through its
        // overrides, so changes to these fields take effect at once.
        recyclerview.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the request so further scroll events cannot ask for the
                // same page again while this one is out; a failure steps page back in notifyError.
                isLoading = true;
                currentPage += 10;
                page++;
                getShopItems();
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
        // The click callbacks belong to the adapter just created, so they must be attached after
        // it.
        performAdapterClickTip();

    }

    /* Camera Method */

    private void cameraIntent() {
        // Clearing the bitmap first means the save button sees no image until the new capture
        // arrives. The action string is the standard image-capture action; if no camera app can
        // handle it, the exception is only logged.
        selectedBitmap = null;
        try {
            // Without an output URI, the camera app returns only a small thumbnail in the "data"
            // extra, which onCaptureImageResult reads.
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void performAdapterClickTip() {

        // Each callback receives the tapped row's bean; the position argument is not used by any
        // of them.
        aSellerItemDetailsAdapter.setOnViewStatsClickAddress(new SellerItemDetailsAdapter.OnViewStatsClickAddress() {
            @Override
            public void OnUpdateClick(int position, ItemForSaleBean itemForSaleBean) {
                // Sends the item id and its image URL to EditProfileAvatar, tagged
                // "sellerShopItemEdit".
                Intent i = new Intent(SellerItemsForSales.this, EditProfileAvatar.class);
                i.putExtra("from", "sellerShopItemEdit");
                i.putExtra("itemId", "" + itemForSaleBean.getItemId());
                i.putExtra("ProfileAvatarUrl", "" + itemForSaleBean.getItemImage());
                startActivity(i);
            }

            @Override
            public void OnEditClick(int position, ItemForSaleBean itemForSaleBean) {
                // Copies every bean field into string extras for SellerAddItem tagged "itemEdit".
                // The "" + prefix turns a null field into the text "null".
                Intent i = new Intent(SellerItemsForSales.this, SellerAddItem.class);
                i.putExtra("from", "itemEdit");
                i.putExtra("itemId", "" + itemForSaleBean.getItemId());
                i.putExtra("itemcode", "" + itemForSaleBean.getItemCode());
                Log.d("TestTag", "codee: " + itemForSaleBean.getItemCode());
                i.putExtra("itemValue", "" + itemForSaleBean.getItemValue());
                i.putExtra("itemWeight", "" + itemForSaleBean.getWeight());
                i.putExtra("itemWeightUnit", "" + itemForSaleBean.getWeightUnit());
                i.putExtra("itemLength", "" + itemForSaleBean.getLenth());
                i.putExtra("itemWidth", "" + itemForSaleBean.getWidth());
                i.putExtra("itemDepth", "" + itemForSaleBean.getDepth());
                i.putExtra("itemUnit", "" + itemForSaleBean.getUnit());
                i.putExtra("itemFormat", "" + itemForSaleBean.getItemFormat());
                i.putExtra("itemFormatId", "" + itemForSaleBean.getItemFormatId());
                i.putExtra("itemName", "" + itemForSaleBean.getItemShopName());
                i.putExtra("itemTube", "" + itemForSaleBean.getIsTube());
                i.putExtra("itemImage", "" + itemForSaleBean.getItemImage());
                i.putExtra("itemDescription", "" + itemForSaleBean.getDescription());
                i.putExtra("itemPublished", "" + itemForSaleBean.getIspublished());
                i.putExtra("availableQty", "" + itemForSaleBean.getAvailable_qty());
                startActivity(i);
            }

            @Override
            public void OnCardClick(int position, ItemForSaleBean itemForSaleBean) {

                // Same extras as the edit path, but tagged "itemDetails", which is the only value
                // SellerAddItem receives that tells the two apart.
                Intent i = new Intent(SellerItemsForSales.this, SellerAddItem.class);
                i.putExtra("from", "itemDetails");
                i.putExtra("itemId", "" + itemForSaleBean.getItemId());
                Log.d("TestTag", "codee: " + itemForSaleBean.getItemCode());
                i.putExtra("itemcode", "" + itemForSaleBean.getItemCode());
                i.putExtra("itemValue", "" + itemForSaleBean.getItemValue());
                i.putExtra("itemWeight", "" + itemForSaleBean.getWeight());
                i.putExtra("itemWeightUnit", "" + itemForSaleBean.getWeightUnit());
                i.putExtra("itemLength", "" + itemForSaleBean.getLenth());
                i.putExtra("itemWidth", "" + itemForSaleBean.getWidth());
                i.putExtra("itemDepth", "" + itemForSaleBean.getDepth());
                i.putExtra("itemUnit", "" + itemForSaleBean.getUnit());
                i.putExtra("itemFormat", "" + itemForSaleBean.getItemFormat());
                i.putExtra("itemFormatId", "" + itemForSaleBean.getItemFormatId());
                i.putExtra("itemName", "" + itemForSaleBean.getItemShopName());
                i.putExtra("itemTube", "" + itemForSaleBean.getIsTube());
                i.putExtra("itemImage", "" + itemForSaleBean.getItemImage());
                i.putExtra("itemDescription", "" + itemForSaleBean.getDescription());
                i.putExtra("itemPublished", "" + itemForSaleBean.getIspublished());
                i.putExtra("availableQty", "" + itemForSaleBean.getAvailable_qty());
                Log.d("TestTag", "wes: " + itemForSaleBean.getWeight());
                startActivity(i);

            }

            @Override
            public void onDeleteClick(int position, ItemForSaleBean itemForSaleBean) {
                // Shows the confirmation panel and keeps the id. Only one id is held, so the last
                // row tapped is the one deleted when the seller confirms.
                layoutDeleteItem.setVisibility(View.VISIBLE);
                itemId = itemForSaleBean.getItemId();
            }

            @Override
            public void OnTopClick(int position) {
                // An offset of 0 puts the first row flush with the top of the list.
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        });

    }


    /**
     * Binds views, sets default texts and asks for their translations, and wires the search box,
     * spinners and buttons, then applies the start mode from the "from" extra. A single try covers
     * all of this, so an exception skips the rest of that block, but the switch listener after it
     * is still attached.
     */
    private void init() {
        try {
            imgBackArrow = (ImageView) findViewById(R.id.imgBackArrow);
            imgVoice = (ImageView) findViewById(R.id.imgVoice);
            filterarrowimage = (ImageView) findViewById(R.id.filterarrowimage);
            sortarrow = (ImageView) findViewById(R.id.sortarrow);
            imgAddItem = (ImageView) findViewById(R.id.imgAddItem);
            filtertext = (TextView) findViewById(R.id.filtertext);
            sortText = (TextView) findViewById(R.id.sortText);
            tvUnPublishedItem = (TextView) findViewById(R.id.tvUnPublishedItem);
            tvDisplayingShop = (TextView) findViewById(R.id.tvDisplayingShop);
            toptext = (TextView) findViewById(R.id.toptext);
            addItem = (TextView) findViewById(R.id.addItem);
            profileTitle = (TextView) findViewById(R.id.profileTitle);
            tvCancel = (TextView) findViewById(R.id.tvCancel);
            tvSave = (TextView) findViewById(R.id.tvSave);
            autoCompleteTextView = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView);
            filterlayout = (LinearLayout) findViewById(R.id.filterlayout);
            sortlayout = (LinearLayout) findViewById(R.id.sortlayout);
            spinnerFilter = (CustomSpinnerFilter) findViewById(R.id.spinnerFilter);
            spinnerSort = (CustomSpinnerSort) findViewById(R.id.spinnerSort);
            switchPublishedUnpublished = (Switch) findViewById(R.id.switchPublishedUnpublished);
            recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
            layoutCancelSave = (RelativeLayout) findViewById(R.id.layoutCancelSave);
            layoutHideWhiteCorner = (RelativeLayout) findViewById(R.id.layoutHideWhiteCorner);
            circleAddItem = (LinearLayout) findViewById(R.id.circleAddItem);
            layoutProfilePage = (LinearLayout) findViewById(R.id.layoutProfilePage);
            layoutTakeaPhoto = (LinearLayout) findViewById(R.id.layoutTakeaPhoto);
            idPBLoading = (GifImageView) findViewById(R.id.idPBLoading);
            takeaphototextv = (TextView) findViewById(R.id.takeaphototextv);
            delDialogTitle = (TextView) findViewById(R.id.dialogTitle);
            delDialogdesc = (TextView) findViewById(R.id.dialogDesc);
            delDialogdelete = (TextView) findViewById(R.id.tvDeletePageDelete);
            delDialogcancel = (TextView) findViewById(R.id.tvDeletePageCancel);
            layoutDeleteItem = (LinearLayout) findViewById(R.id.layoutDeleteItem);

            // The tag keeps the untranslated title so onBackPressed can tell the mode even after a
            // translation has replaced the visible text.
            profileTitle.setText(getResources().getString(R.string.itemforsale));
            profileTitle.setTag(getResources().getString(R.string.itemforsale));
            autoCompleteTextView.setHint(getResources().getString(R.string.try_item_name));
            tvUnPublishedItem.setText(getResources().getString(R.string.show_unpublished_items));
            toptext.setText(getResources().getString(R.string.top));
            addItem.setText(getResources().getString(R.string.add_item));
            tvCancel.setText(getResources().getString(R.string.cancel));
            tvSave.setText(getResources().getString(R.string.save));
            takeaphototextv.setText(getResources().getString(R.string.take_a_photo_list));
            delDialogTitle.setText(getResources().getString(R.string.ifsdeletetit));
            delDialogdesc.setText(getResources().getString(R.string.ifsdeletedesc));
            delDialogdelete.setText(getResources().getString(R.string.delete));
            delDialogcancel.setText(getResources().getString(R.string.cancel));

            // Translations come back asynchronously through notifyTranslateSuccess, where the view
            // argument identifies which view to update.
            translatorClass.adaptermethodTranslate(this, profileTitle, "", profileTitle.getText().toString());
            translatorClass.adaptermethodTranslate(this, tvCancel, "", tvCancel.getText().toString());
            translatorClass.adaptermethodTranslate(this, tvSave, "", tvSave.getText().toString());
            translatorClass.adaptermethodTranslate(this, takeaphototextv, "", takeaphototextv.getText().toString());
            translatorClass.methodTranslate(this, tvUnPublishedItem, "", tvUnPublishedItem.getText().toString());
            translatorClass.methodTranslate(this, toptext, "", toptext.getText().toString());
            translatorClass.methodTranslate(this, addItem, "", addItem.getText().toString());
            translatorClass.methodTranslate(this, autoCompleteTextView, "", autoCompleteTextView.getHint().toString());
            translatorClass.adaptermethodTranslate(this, delDialogTitle, "", delDialogTitle.getText().toString());
            translatorClass.adaptermethodTranslate(this, delDialogdesc, "", delDialogdesc.getText().toString());
            translatorClass.adaptermethodTranslate(this, delDialogdelete, "", delDialogdelete.getText().toString());
            translatorClass.adaptermethodTranslate(this, delDialogcancel, "", delDialogcancel.getText().toString());

            // Picking a suggestion does nothing more here; the text it puts into the box still
            // passes through the watcher below.
            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                }
            });


            // Every non-empty change restarts the list at page 1, so typing two letters sends two
            // requests. Clearing the box sends none, so the list keeps its last search until
            // something else reloads it. Setting the text from speech also passes through this
            // watcher.
            autoCompleteTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.d("TestTag", "sss: " + s.toString());
                    searchTexts = s.toString();
                    if (searchTexts.length() != 0) {
                        page = 1;
                        getShopItems();
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                }

            });

            // Index 0 is a placeholder label; only the "DATE" and "CODE" entries set a filter.
            filterList = new ArrayList<>();
            filterList.add("FILTER");
            filterList.add("DATE");
            filterList.add("CODE");

            // No view is passed, only placetext, so notifyTranslateSuccess replaces the
            // placeholder in filterList itself.
            translatorClass.methodTranslate(this, null, filterList.get(0).toString(), filterList.get(0).toString());

            CustomFilterAdapter adapter = new CustomFilterAdapter(this, R.layout.customspinner_filter, filterList, "itemforsale");
            spinnerFilter.setAdapter(adapter);
            spinnerFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    Log.d("TestTag", "selected item: " + filterList.get(pos).toString());
                    filtertext.setText(filterList.get(pos).toString());
                    filtertext.setVisibility(View.VISIBLE);
                    filterarrowimage.setVisibility(View.VISIBLE);
                    spinnerFilter.setVisibility(View.GONE);
                    // DATE maps to filter 1 and CODE to 2, and either restarts the list at page 1.
                    // The sort value already chosen is kept.
                    if (filterList.get(pos).toString().equals("DATE")) {
                        filter = "1";
                        page = 1;
                        getShopItems();
                    } else if (filterList.get(pos).toString().equals("CODE")) {
                        filter = "2";
                        page = 1;
                        getShopItems();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Log.d("TestTag", "parent: " + parent.toString());
                }
            });

            // Same layout as the filter list: a placeholder, then ASC and DESC.
            sortList = new ArrayList<>();
            sortList.add("SORT");
            sortList.add("ASC");
            sortList.add("DESC");

            translatorClass.methodTranslate(this, null, sortList.get(0).toString(), sortList.get(0).toString());

            CustomSortAdapter adapter1 = new CustomSortAdapter(this, R.layout.customspinner_sort, sortList, "itemforsale");
            spinnerSort.setAdapter(adapter1);
            spinnerSort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    Log.d("TestTag", "selected item: " + sortList.get(pos).toString());
                    sortText.setText(sortList.get(pos).toString());
                    sortText.setVisibility(View.VISIBLE);
                    sortarrow.setVisibility(View.VISIBLE);
                    spinnerSort.setVisibility(View.GONE);
                    // ASC maps to sort 1 and DESC to 2, with the list restarted at page 1 and the
                    // filter value kept.
                    if (sortList.get(pos).toString().equals("ASC")) {
                        sort = "1";
                        page = 1;
                        getShopItems();
                    } else if (sortList.get(pos).toString().equals("DESC")) {
                        sort = "2";
                        page = 1;
                        getShopItems();
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Log.d("TestTag", "parent: " + parent.toString());
                }
            });

            // All these clicks are routed to onClick, which switches on the view id.
            imgVoice.setOnClickListener(this);
            toptext.setOnClickListener(this);
            imgAddItem.setOnClickListener(this);
            tvCancel.setOnClickListener(this);
            tvSave.setOnClickListener(this);
            filterlayout.setOnClickListener(this);
            sortlayout.setOnClickListener(this);
            delDialogdelete.setOnClickListener(this);
            delDialogcancel.setOnClickListener(this);
            imgBackArrow.setOnClickListener(this);
            layoutTakeaPhoto.setOnClickListener(this);
            // "addMore" opens straight into add-item mode, with the same view changes as the
            // add-item button but without its currency check.
            if (from.equals("addMore")) {
                circleAddItem.setVisibility(View.VISIBLE);
                profileTitle.setText(getResources().getString(R.string.add_item_small));
                profileTitle.setTag(getResources().getString(R.string.add_item_small));
                translatorClass.adaptermethodTranslate(this, profileTitle, "", profileTitle.getText().toString());
                layoutCancelSave.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                imgBackArrow.setVisibility(View.GONE);
                layoutProfilePage.setClickable(false);
            } else if (from.equals("currencyactivity")) {
                getshopInfo();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both branches store the new state in unpub and reload page 1; getShopItems sends unpub
        // as the "unpublished" flag.
        switchPublishedUnpublished.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unpub = isChecked;
                    page = 1;
                    getShopItems();
                } else {
                    unpub = isChecked;
                    page = 1;
                    getShopItems();

                }
            }
        });
    }


    /**
     * Filters the loaded items by name, case-insensitively and with the default locale. An empty
     * text matches every item. It reads the unpublished list when the switch is on and only
     * updates the count label, not the list.
     */
    private void filter(String text) {
        try {
            ArrayList<ItemForSaleBean> filteredlist = new ArrayList<>();
            if (switchPublishedUnpublished.isChecked()) {
                for (ItemForSaleBean item : itemForSaleListUnPublic) {
                    if (item.getItemShopName().toLowerCase().contains(text.toLowerCase())) {
                        filteredlist.add(item);
                    }
                }
            } else {
                for (ItemForSaleBean item : itemForSaleList) {
                    if (item.getItemShopName().toLowerCase().contains(text.toLowerCase())) {
                        filteredlist.add(item);
                    }
                }
            }

            if (filteredlist.isEmpty()) {
                Toast.makeText(this, "No Shop Found..", Toast.LENGTH_SHORT).show();
            } else {
                // Both numbers in the label are the filtered count, so it reads as, for example,
                // "3 of 3".
                tvDisplayingShop.setText(getResources().getString(R.string.displaying_shop) + " " + filteredlist.size() + " " + "of" + " " + filteredlist.size() + " " + getResources().getString(R.string.itemsfound));
                translatorClass.methodTranslate(this, tvDisplayingShop, "", tvDisplayingShop.getText().toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgVoice:
                askSpeechInput();
                break;
            case R.id.filterlayout:
                spinnerFilter.performClick();
                break;
            case R.id.sortlayout:
                spinnerSort.performClick();
                break;
            case R.id.imgBackArrow:
                finish();
                break;
            case R.id.toptext:
                break;
            // The currency is saved only by a successful shop info answer. Without one,
            // getshopInfo is called, and its answer either saves the currency and loads the list
            // or sends the seller to choose a currency.
            case R.id.imgAddItem:
                preferences = getSharedPreferences(Constants.PrefName, 0);
                String currency = preferences.getString("currency", "");
                if (!currency.equals("")) {
                    circleAddItem.setVisibility(View.VISIBLE);
                    profileTitle.setText(getResources().getString(R.string.add_item_small));
                    profileTitle.setTag(getResources().getString(R.string.add_item_small));
                    translatorClass.adaptermethodTranslate(this, profileTitle, "", profileTitle.getText().toString());
                    layoutCancelSave.setVisibility(View.VISIBLE);
                    layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                    imgBackArrow.setVisibility(View.GONE);
                    layoutProfilePage.setClickable(false);
                } else {
                    getshopInfo();
                }
                break;
            // Undoes each view change made when add-item mode was entered; onBackPressed uses this
            // path too.
            case R.id.tvCancel:
                circleAddItem.setVisibility(View.GONE);
                profileTitle.setText(getResources().getString(R.string.itemforsale));
                profileTitle.setTag(getResources().getString(R.string.itemforsale));
                translatorClass.adaptermethodTranslate(this, profileTitle, "", profileTitle.getText().toString());
                layoutCancelSave.setVisibility(View.GONE);
                imgBackArrow.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.GONE);
                layoutProfilePage.setClickable(true);
                break;
            case R.id.tvSave:
                // A photo must be chosen before saving; this check only tells the two cases apart
                // with a toast.
                if (this.selectedBitmap == null) {
                    Toast.makeText(this, getResources().getString(R.string.val_item_photo), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Call photo upload API", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.layoutTakeaPhoto:
                try {
                    // CameraPermission.checkPermission returns whether the camera may start now;
                    // when it returns false, the camera starts only from
                    // onRequestPermissionsResult case 111.
                    boolean result = CameraPermission.checkPermission(this, "Camera");
                    userChoosenTask = "Take Photo";
                    if (result) cameraIntent();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // The panel is hidden before the request, and deleteitem sends whatever id
            // onDeleteClick stored last.
            case R.id.tvDeletePageDelete:
                layoutDeleteItem.setVisibility(View.GONE);
                deleteitem();
                break;
            case R.id.tvDeletePageCancel:
                layoutDeleteItem.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (profileTitle.getTag().toString().equals(getResources().getString(R.string.add_item_small))) {
            tvCancel.performClick();
        } else {
            finish();
        }
    }

    /**
     * Asks the system recognizer for free-form speech in the device locale. If no recognizer is
     * installed, the exception is ignored and nothing happens.
     */
    private void askSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Try shop name");
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recognizer results are ordered best first, so the first one goes into the search box,
        // whose text watcher then reloads the list.
        if (requestCode == REQ_CODE_SPEECH_INPUT) {
            if (resultCode == RESULT_OK && null != data) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                autoCompleteTextView.setText(result.get(0).trim());

            }
        } else if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE)
                onSelectFromGalleryResult(data);
            else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }


    /**
     * Turns the camera thumbnail into JPEG bytes at quality 90, tries to save them to a file,
     * keeps the bitmap for the save check, and opens SellerAddItem with the same bytes as "image",
     * tagged "addItem".
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // The name is the current time in milliseconds plus ".jpg", placed at the root of external
        // storage.
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");

        selectedBitmap = thumbnail;
        // A failed file write is only logged, and the add-item screen still opens with the
        // in-memory bytes.
        try {
            destination.createNewFile();
            FileOutputStream fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] byteArray = bytes.toByteArray();
        Intent addItemIntent = new Intent(this, SellerAddItem.class);
        addItemIntent.putExtra("image", byteArray);
        addItemIntent.putExtra("from", "addItem");
        startActivity(addItemIntent);
    }

    /**
     * Loads the full image at the returned URI into selectedBitmap; a read failure is logged and
     * leaves it null, as galleryIntent set it.
     */
    private void onSelectFromGalleryResult(Intent data) {

        if (data != null) {
            try {
                selectedBitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // camera permission request
            case 111:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && userChoosenTask.equals("Take Photo")) {
                    selectedBitmap = null;
                    cameraIntent();
                }
                break;

            // storage permission request
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && userChoosenTask.equals("Choose from Library")) {
                    selectedBitmap = null;
                    galleryIntent();
                }
                break;
        }
    }

    /**
     * Lets any app that offers images answer through the system chooser; the result returns under
     * SELECT_FILE.
     */
    private void galleryIntent() {
        selectedBitmap = null;
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }


    /**
     * Requests one page of the shop's items from the current page, unpub, sort, filter and search
     * box text. On page 1 it first empties the adapter and list and clears the last-page flag and
     * total, so any new search, filter, sort or switch change starts over.
     */
    public void getShopItems() {
        if (page == 1) {
            isLastPage = false;
            TOTAL_LIST_ITEMS = 0;
            aSellerItemDetailsAdapter.clear();
            aSellerItemDetailsAdapter.notifyDataSetChanged();
            itemForSaleList.clear();
        }

        try {
            JSONObject params = new JSONObject();
            JSONObject obj = new JSONObject();
            // The loading GIF is hidden again in both the list answer and notifyError.
            idPBLoading.setVisibility(View.VISIBLE);
            JSONObject pageObj = new JSONObject();
            JSONArray pageArray = new JSONArray();
            fromApicall = 1001;
            params.put("user_id", uid);
            params.put("unpublished", unpub);
            // Integer.parseInt sends sort and filter as JSON numbers, and unpub as a JSON boolean.
            params.put("sort", Integer.parseInt(sort));
            params.put("filter", Integer.parseInt(filter));
            params.put("search", autoCompleteTextView.getText().toString());
            pageObj.put("page", page);
            pageObj.put("limit", limit);
            pageArray.put(pageObj);
            params.put("paginate", pageObj);
            String params2 = Utils.aes256Encryption(params.toString(), SellerItemsForSales.this);
            obj.put("data", params2);
            Log.d("TestTag", "parms: " + params);
            Log.d("TestTag", "obj: " + obj);
            // Any exception while building the request is swallowed, so no request is sent and
            // nothing is logged.
            allFunction.checkMain(obj, "POST", 1001, Constants.listShopItemsUrl, false, SellerItemsForSales.this);
        } catch (Exception e) {
        }
    }

    /**
     * Asks for the shop's details; the answer checks the currency before the list loads. shopId
     * and uid must be numeric strings, since an empty or non-numeric value makes parseInt throw
     * and the request is skipped after a log line.
     */
    public void getshopInfo() {
        JSONObject params = new JSONObject();
        try {
            fromApicall = 1002;
            params.put("shop_id", Integer.parseInt(shopId));
            params.put("user_id", Integer.parseInt(uid));
            // Only the stored role "seller" sends user type 2; any other value, including an empty
            // one, sends 1.
            if (sellerShopper.equals("seller")) {
                params.put("user_type", 2);
            } else {
                params.put("user_type", 1);
            }
            String params2 = Utils.aes256Encryption(params.toString(), SellerItemsForSales.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params2);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1002, Constants.getshopInfoUrl, true, SellerItemsForSales.this);
        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }
    }

    /**
     * Requests autocomplete entries for the shop; unlike getshopInfo, the ids and user type are
     * sent here as strings.
     */
    public void autoCompleteShopMap(String searchTexts) {
        JSONObject params = new JSONObject();
        try {
            fromApicall = 1003;
            params.put("user_id", uid);
            params.put("type", "listshopitems");
            params.put("user_type", "2");
            params.put("shop_id", shopId);
            params.put("search", searchTexts);
            String params2 = Utils.aes256Encryption(params.toString(), SellerItemsForSales.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params2);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1003, Constants.searchAutoCompleteUrl, false, SellerItemsForSales.this);
        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }
    }

    /**
     * Sends a "customers" filter request under task 1004. fromApicall is set only after encryption
     * succeeds, so if encryption throws it keeps the previous code.
     */
    public void listfilter() {
        JSONObject params = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            params.put("user_id", "" + uid);
            params.put("type", "customers");
            String params2 = Utils.aes256Encryption(params.toString(), SellerItemsForSales.this);
            obj.put("data", params2);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);
            fromApicall = 1004;
            allFunction.checkMain(obj, "POST", 1004, Constants.filter, false, SellerItemsForSales.this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Deletes the item held in itemId; a successful answer shows the server's message and reloads
     * page 1.
     */
    public void deleteitem() {
        JSONObject params = new JSONObject();
        try {
            fromApicall = 1005;
            params.put("user_id", uid);
            params.put("shop_id", shopId);
            params.put("item_id", itemId);
            String params2 = Utils.aes256Encryption(params.toString(), SellerItemsForSales.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params2);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1005, Constants.deleteshopitem, true, SellerItemsForSales.this);
        } catch (Exception e) {
            Log.d("TestTag", "ee: " + e);
        }
    }


    @Override
    public void notifyTranslateError(String message, Exception e) {
    }

    @Override
    public void notifyTranslateSuccess(String result, TextView textView, String placetext) {
        if (textView != null) {
            if (textView == tvDisplayingShop) tvDisplayingShop.setText(result);
            if (textView == profileTitle) {
                profileTitle.setText(result);
            }
            if (textView == tvUnPublishedItem) tvUnPublishedItem.setText(result);
            if (textView == toptext) toptext.setText(result);
            if (textView == addItem) addItem.setText(result);
            if (textView == autoCompleteTextView) autoCompleteTextView.setHint(result);

        }
        // View translations pass an empty placetext and skip this block. For the list
        // placeholders, placetext is compared with the current entry 0 before it is replaced. The
        // label is updated only while it still shows the English placeholder, so a label the
        // seller has already chosen is kept.
        if (!placetext.equals("")) {
            if (placetext.equals(filterList.get(0))) {
                filterList.set(0, result);
                if (filtertext.getText().toString().equals("FILTER")) filtertext.setText(result);
            }
            if (placetext.equals(sortList.get(0))) {
                sortList.set(0, result);
                if (sortText.getText().toString().equals("SORT")) sortText.setText(result);
            }
        }
    }
}
