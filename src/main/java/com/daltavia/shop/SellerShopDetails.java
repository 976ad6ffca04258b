/*
 * Shows a seller's shop page and lets the seller add or edit the shop's contact details, business
 * hours, staff and photos, sending encrypted JSON requests through AllFunction. Loading runs as a
 * chain: getShop, getShopAddress, getShopDetails, getStaffListMethod and getReviews, each started
 * from the previous response in one shared VolleyCallback that branches on an integer task id.
 * fromApicall records the last request, so a 40102 error can refresh the token and repeat that
 * request, and other errors can skip ahead in the chain. Editors are overlay panels laid over the
 * page. The title view's tag names the open panel, and Save and the request methods choose add or
 * edit from that tag.
 */
package com.daltavia.shop;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.CountryPicker.Country;
import com.daltavia.CountryPicker.CountryPicker;
import com.daltavia.CountryPicker.OnCountryPickerListener;
import com.daltavia.HelpAcivity;
import com.daltavia.R;
import com.daltavia.adapter.ShopPhotoAdapter;
import com.daltavia.adapter.ShopStaffAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.ShopPhotoPojo;
import com.daltavia.model.ShopStaffBean;
import com.daltavia.profile.AddAddressField;
import com.daltavia.profile.AddAddressPage;
import com.daltavia.profile.AddProfileAvatarActivity;
import com.daltavia.profile.EditProfileAvatar;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity itself implements the click, country-pick, staff-row-click and translation
 * callbacks, so it is passed as `this` to the views, the country picker, the staff adapter and
 * TranslatorClass.
 */
public class SellerShopDetails extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener, ShopStaffAdapter.MyRecyclerItemClickListener, TranslatorCallBack {

    /**
     * View references bound in init. onClick switches on view ids, not on these fields, so a new
     * clickable view needs both a listener set in init and a case in onClick.
     */
    ImageView imgAddShopDetails, imgBackArrow, imgProfile, imgAddAddress, imgAddBusinessHours, imgAddStaff, imgUpdateProfile, clickUdateProfile, imgLocation, imgDeleteStaff;
    TextView tvLikeCount, tvReview, tvOrderCount, tvAddAddress, tvAddPhoto, tvCancel, tvSave;
    TextView shopTitle, tvName, tvEmail, tvMobile, tvVisit, tvformore, tvEdit, shopVerify, tvStaffName, tvStaffEmail, tvLiveOrder, tvLiveOrderCount, tvHelp, tvShopShare, tvShopUnverified;
    RelativeLayout layoutBag, layoutimgProfile, layoutCancelSave, layoutAddPhoto, layoutUpdateProfile, layoutShopPage, layoutShopEdit, layoutShopAdd, layoutShopStaff, layoutEditShop, locationIconLayout, layoutAddAddress, layoutUpdatedAddress, layoutEditStaff, layoutAddStaff, layoutHideWhiteCorner;
    LinearLayout layoutShopInclude, addresseditLayout, layoutStaffPage, addressViewLayout;
    RatingBar ratingBar;
    ScrollView scrollView;
    RecyclerView myShopRecyclerView;
    /**
     * Backing list of the horizontal photo strip. An entry with an empty URL and an empty id is an
     * add-photo slot. Each ShopPhotoAdapter built by addPhotoList reads this same list, so the
     * list must be filled before addPhotoList runs.
     */
    ArrayList<ShopPhotoPojo> myShopPojoList = new ArrayList<>();
    ShopPhotoAdapter aShopPhotoAdapter;

    ImageView liveOrderImg;

    EditText etShopName, etEditMobile, etEditEmail, etStaffName, etStaffEmail, etStaffMobile;

    TextView tvLable, tvLine1, tvLine2, tvRegion, tvPostalCode, tvCountry;

    TextView tvReviewCount, tvEditMySize, tvStaffEdit, tvBusinessEdit, tvBusiness;
    RelativeLayout layoutAddEditBusiness, layoutBusinessHoursPage, layoutAddBusiness;
    LinearLayout layoutMonday, layoutTuesDay, layoutWedDay, layoutThurDay, layoutFriDay, layoutSatDay, layoutSunDay;
    TextView tvUTC, tvMondayTime, tvTuesTime, tvWedTime, tvThusTime, tvFriTime, tvSatTime, tvSunTime;
    TextView tvMonday, tvTuesday, tvWed, tvThurs, tvFriday, tvSat, tvSun;

    /**
     * An open picker and a close picker for each day, all put in 24-hour view by init. Only the
     * pair of the selected day is read when hours are saved.
     */
    TimePicker mondayOpenTimePicker, mondayCloseTimePicker, tuesOpenTimePicker, tuesCloseTimePicker, wedOpenTimePicker, wedCloseTimePicker, thurOpenTimePicker, thurCloseTimePicker, friOpenTimePicker, friCloseTimePicker, satOpenTimePicker, satCloseTimePicker, sunOpenTimePicker, sunCloseTimePicker;

    /**
     * clickingDay is the day tab last selected and is the day sent on Save. clickingDayId is that
     * day's server row id, and is empty when the day has no stored hours. shopOpenTime and
     * shopCloseTime hold the zero-padded HH:MM strings built for the request.
     */
    String clickingDay = "Monday", clickingDayId = "", shopOpenTime = "00:00", shopCloseTime = "00:00";
    /**
     * Per-day open times as the server sent them, "00:00" until the details response fills them.
     * The hours-edit click splits them on ':' to preset the pickers.
     */
    String monOT = "00:00", tueOT = "00:00", wedOT = "00:00", thuOT = "00:00", friOT = "00:00", satOT = "00:00", sunOT = "00:00";
    /**
     * Per-day close times, filled from the same business-hours rows as the open times.
     */
    String monCT = "00:00", tueCT = "00:00", wedCT = "00:00", thuCT = "00:00", friCT = "00:00", satCT = "00:00", sunCT = "00:00";
    /**
     * Server ids of each day's business-hours row. An empty id makes an hours edit for that day go
     * to the add endpoint instead.
     */
    String mondayId = "", tuedayId = "", weddayId = "", thurdayId = "", fridayId = "", satdayId = "", sundayId = "";

    /**
     * countrytext shows the shop's dial code and tvstaffdialcode the staff member's. Both open the
     * same country picker, and the from field decides which one the choice updates.
     */
    TextView countrytext, tvstaffdialcode;
    String dialcode;
    /**
     * Country state, defaulting to the United Kingdom and overwritten by onSelectCountry. dialCode
     * goes into the mobile label after a shop save. dialCodePref is the user's own code from
     * preferences, copied in when a new shop form is prefilled.
     */
    String countryCode = "GB", removeDialCode = "44", countryName = "United Kingdom", dialCode = "+44",dialCodePref="+44";
    CountryPicker countryPicker;

    /**
     * Values of the loaded shop. shop_id stays empty until the shop or address response sets it,
     * and many actions check it and refuse to run until a shop exists. Rating, likes and orders
     * are kept as the strings the details response gave and are passed on to the reviews screen.
     */
    String shopmobilenumber = "", shop_id = "", addressId = "", shopRating = "0", shopLikes = "0", shopOrder = "0";
    /**
     * Opened in onCreate on the app preference file. User values are read once from it, and shopid
     * and the tokens are written back to it.
     */
    public static SharedPreferences preferences;
    /**
     * User values read once in onCreate. Most requests send uid through Integer.parseInt, so an
     * empty or non-numeric uid throws there and the catch drops the request.
     */
    String name = "", lastName = "", email = "", uid = "", photoUrl = "", mobilenumber = "", refreshToken = "", sellerShopper = "";
    /**
     * Task id of the last request sent. After a 40102 token refresh the callback repeats the
     * request with this id. notifyError uses it to move the loading chain past a failed step.
     */
    int fromApicall = 0;
    /**
     * True when the shop row's is_verified equals "1". Cancel uses it to restore the verify button
     * and the status label.
     */
    boolean shopVerified = false;
    /**
     * Written by networkReceiver on each connectivity broadcast.
     */
    public boolean isConnectedToInternet;
    AllFunction allFunction;

    RelativeLayout LayoutItemPage;
    TextView tvPhotoContent;
    TextView montextv, tuetextv, wedtextv, thutextv, fritextv, sattextv, suntextv, maptextv, addhourstextv, shopstafftextv, addstafftextv, addshopdettextv, orderstextv;

    CircleImageView staffprofileimg;
    ImageView imgAddStaffImage;
    /**
     * Last staff photo decoded from the avatar picker. addstaffimage uploads it once a staff add
     * or edit succeeds.
     */
    Bitmap bm;
    /**
     * Starts true, so a first connectivity broadcast that reports a connection shows no toast. The
     * receiver sets it false after every broadcast, so every later broadcast, and any broadcast
     * reporting no connection, shows a toast.
     */
    private boolean isConnectedCheck = true;
    /**
     * Listens for the "addAddress" action, registered in onResume, and reloads the shop address
     * once a shop id exists. This way an address saved on another screen appears here without
     * reloading the whole page.
     */
    BroadcastReceiver broadcast_reciever_visible = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            String action = intent.getAction();
            if (action.equals("addAddress")) {
                if (shop_id.length() != 0) {
                    getShopAddress();
                }
            }


        }
    };
    /**
     * Replaced by a new instance on each staff-list response, in setListStaff.
     */
    ShopStaffAdapter shopStaffAdapter;
    CardView listStaffcard;
    RecyclerView listStaffrv;

    /**
     * Translates label texts asynchronously. Results come back through notifyTranslateSuccess,
     * which finds the target view by reference.
     */
    TranslatorClass translatorClass;

 /**
  * Reads the user's values from preferences, builds the shared response callback and the
  * AllFunction client, registers the activity-result launcher and the network receiver, then calls
  * init, which starts loading with getShop. The launcher must be registered here, because the
  * Activity Result API accepts registrations only before the activity reaches STARTED.
  */
 @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_shop_details);
        // Setting the status-bar colour needs Lollipop or later. Older versions keep the theme's
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }

        translatorClass = new TranslatorClass(this);
        // Preferences are read before init, because init ends with getShop and that request needs
        // uid.
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname", "");
        uid = preferences.getString("uid", "");
        Log.d("TestTag", "uid: " + uid);
        email = preferences.getString("email", "");
        photoUrl = preferences.getString("photoUrl", "").trim();
        sellerShopper = preferences.getString("signas", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        dialCodePref = preferences.getString("dial_code", "").trim();
        refreshToken = preferences.getString("refresh_token", "").trim();


        // The activity is the picker's listener. Which label receives the chosen code depends on
        // the from field, which the click that opens the dialog sets.
        countryPicker = new CountryPicker.Builder().with(this).listener(this).build();

        // One callback serves every request. notifySuccess branches on the task id that
        // AllFunction hands back. notifyError branches on the status, and otherwise on the last
        // task recorded in fromApicall.
        VolleyCallback callback = new VolleyCallback() {
            @Override
            public void notifySuccessPost(String statusMsg) {

            }

            @Override
            public void notifySuccess(JSONObject jobj, int int_task_type) {

                // 1001: the shop was added or edited. Only a true status closes the editor, copies
                // the typed values into the labels and reloads the shop. A false status leaves the
                // editor open with the seller's input.
                if (int_task_type == 1001) {
                    try {
                        boolean aBoolean = jobj.getBoolean("status");

                        if (aBoolean) {
                            Log.d("TestTag", "jobj: " + jobj);
                            // The server's message is shown first, then the page switches back
                            // from the editor to the shop details.
                            Toast.makeText(SellerShopDetails.this, "" + jobj.getString("message"), Toast.LENGTH_LONG).show();
                            shopTitle.setText(getResources().getString(R.string.shop_details));
                            shopTitle.setTag(getResources().getString(R.string.shop_details));
                            translatorClass.methodTranslate(SellerShopDetails.this, shopTitle,"", shopTitle.getText().toString());
                            layoutCancelSave.setVisibility(View.GONE);
                            imgBackArrow.setVisibility(View.VISIBLE);
                            tvShopShare.setVisibility(View.VISIBLE);
                            layoutShopEdit.setVisibility(View.VISIBLE);
                            layoutShopAdd.setVisibility(View.GONE);
                            layoutHideWhiteCorner.setVisibility(View.GONE);
                            // Removing the touch blocker lets the page scroll again now that the
                            // editor is closed.
                            scrollView.setOnTouchListener(null);
                            layoutShopPage.setClickable(true);
                            layoutEditShop.setVisibility(View.GONE);
                            layoutShopInclude.setVisibility(View.GONE);
                            // The bare number is kept before tvMobile is built with the dial code,
                            // so a later Edit prefills the number alone.
                            shopmobilenumber = etEditMobile.getText().toString();
                            tvName.setText(etShopName.getText().toString());
                            tvMobile.setText(dialCode + " " + shopmobilenumber);
                            tvEmail.setText(etEditEmail.getText().toString());
                            // Reloading the shop refreshes its id and verification state and runs
                            // the whole loading chain again.
                            getShop();
                        }
                    } catch (Exception e) {
                    }
                } else if (int_task_type == 1002) {

                    try {
                        Log.d("TestTag", "jobj: " + jobj);
                        JSONArray listArr = jobj.getJSONArray("list");
                        if (listArr.length() != 0) {
                            JSONObject listObj = listArr.getJSONObject(0);
                            shopTitle.setText(getResources().getString(R.string.shop_details));
                            shopTitle.setTag(getResources().getString(R.string.shop_details));
                            translatorClass.methodTranslate(SellerShopDetails.this, shopTitle,"", shopTitle.getText().toString());
                            layoutCancelSave.setVisibility(View.GONE);
                            imgBackArrow.setVisibility(View.VISIBLE);
                            tvShopShare.setVisibility(View.VISIBLE);
                            layoutShopEdit.setVisibility(View.VISIBLE);
                            layoutShopAdd.setVisibility(View.GONE);
                            layoutHideWhiteCorner.setVisibility(View.GONE);
                            scrollView.setOnTouchListener(null);
                            layoutShopPage.setClickable(true);
                            layoutEditShop.setVisibility(View.GONE);
                            layoutShopInclude.setVisibility(View.GONE);
                            // Phone and country code arrive separately. Keeping the phone alone
                            // lets the edit form prefill the number without its prefix.
                            shopmobilenumber = listObj.getString("phone");
                            dialCode = listObj.getString("country_code");
                            countrytext.setText(dialCode);
                            shop_id = "" + listObj.getString("shop_id");
                            tvName.setText(listObj.getString("name"));
                            tvMobile.setText(listObj.getString("country_code") + " " + shopmobilenumber);
                            tvEmail.setText(listObj.getString("mail"));
                            // Any is_verified value other than "1", such as "0", counts as
                            // unverified, and the verify button then shows the verify text instead
                            // of edit.
                            shopVerified = listObj.getString("is_verified").equals("1");
                            if (shopVerified) {
                                shopVerify.setText(getResources().getString(R.string.edit));
                                translatorClass.methodTranslate(SellerShopDetails.this, shopVerify,"", shopVerify.getText().toString());
                                tvShopUnverified.setText(getResources().getString(R.string.verified));
                                translatorClass.methodTranslate(SellerShopDetails.this, tvShopUnverified,"", tvShopUnverified.getText().toString());
                            } else {
                                shopVerify.setText(getResources().getString(R.string.verifyotp));
                                translatorClass.methodTranslate(SellerShopDetails.this, shopVerify,"", shopVerify.getText().toString());
                                tvShopUnverified.setText(getResources().getString(R.string.shop_unverified));
                                translatorClass.methodTranslate(SellerShopDetails.this, tvShopUnverified,"", tvShopUnverified.getText().toString());
                            }

                            // The shop id is written to preferences under shopid. apply writes it
                            // in the background.
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("shopid", shop_id);
                            editor.apply();
                        }

                        // The chain goes on to the address only once a shop id is known. Otherwise
                        // the GIF dialog shown by getShop is closed here, because no later step
                        // will close it.
                        if (shop_id.trim().length() != 0) {
                            getShopAddress();
                        } else {
                            if (allFunction.isGifDialogshowing()) {
                                allFunction.hideGifDialog();
                            }
                        }
                    } catch (Exception e) {
                        // A response missing a field also ends the chain here, so the dialog does
                        // not stay on screen.
                        if (allFunction.isGifDialogshowing()) {
                            allFunction.hideGifDialog();
                        }
                    }
                } else if (int_task_type == 1003) {
                    Log.d("TestTag", "jobj 1003: " + jobj);
                    try {
                        JSONArray listArr = jobj.getJSONArray("addresses");
                        if (listArr.length() != 0) {
                            // With an address, the filled address block replaces the add-address
                            // button and the location icon.
                            addresseditLayout.setVisibility(View.VISIBLE);
                            addressViewLayout.setVisibility(View.GONE);
                            layoutAddAddress.setVisibility(View.GONE);
                            locationIconLayout.setVisibility(View.GONE);
                            JSONObject listObj = listArr.getJSONObject(0);
                            // The labels are offset by one field: tvLable holds address_line1,
                            // tvLine1 holds address_line2, and tvLine2 holds the town. The
                            // address-edit click sends them back in that order.
                            tvLable.setText(listObj.getString("address_line1"));
                            tvLine1.setText(listObj.getString("address_line2"));
                            tvLine2.setText(listObj.getString("town"));
                            tvRegion.setText(listObj.getString("region"));
                            tvPostalCode.setText(listObj.getString("post_code"));
                            tvCountry.setText(listObj.getString("country"));
                            addressId = listObj.getString("id");
                            // The shop id is also taken from the address row, overwriting the one
                            // set by the shop response.
                            shop_id = listObj.getString("shop_id");
                        } else {
                            // With no address, the add-address button comes back and the filled
                            // block is hidden.
                            addresseditLayout.setVisibility(View.GONE);
                            layoutAddAddress.setVisibility(View.VISIBLE);

                        }
                    } catch (Exception e) {
                    }

                    // Called outside the try, so the chain continues even when the address parse
                    // throws.
                    getShopDetails();
                } else if (int_task_type == 1004) {
                    Log.d("TestTag", "jobj 1004: " + jobj);
                    try {
                        JSONArray listArr = jobj.getJSONArray("detail");
                        JSONObject listObj = listArr.getJSONObject(0);
                        // If the response has no shop_image array, this line throws before any
                        // counter is shown.
                        JSONArray shopImageArr = listObj.getJSONArray("shop_image");
                        shopRating = listObj.getString("shop_rating");
                        shopLikes = listObj.getString("shop_likes");
                        shopOrder = listObj.getString("shop_order");
                        String liveOrder = listObj.getString("live_order");

                        JSONObject useraction = listObj.getJSONObject("user_action");
                        boolean like = useraction.getBoolean("likes");
                        boolean favourite = useraction.getBoolean("favourite");

                        tvLikeCount.setText(shopLikes);
                        tvOrderCount.setText(shopOrder);

                        tvLiveOrderCount.setText(liveOrder);
                        // Float.parseFloat throws on a non-numeric rating, which skips the photo
                        // and hours parsing that follows.
                        ratingBar.setRating(Float.parseFloat(shopRating));
                        if (shopImageArr.length() != 0) {
                            // The list is cleared only when the server returned photos. With none,
                            // the list keeps its current entries, which after init are three empty
                            // slots.
                            myShopPojoList.clear();
                            for (int i = 0; i < shopImageArr.length(); i++) {
                                JSONObject obj1 = shopImageArr.getJSONObject(i);
                                ShopPhotoPojo aShoPhotoPojo = new ShopPhotoPojo();
                                aShoPhotoPojo.setImgShop(obj1.getString("url"));
                                aShoPhotoPojo.setImageId(obj1.getString("id"));
                                myShopPojoList.add(aShoPhotoPojo);

                            }
                            // pad the list with empty slots used to add new photos
                            if (shopImageArr.length() < 3 && shopImageArr.length() != 2) {
                                // Worked counts: one photo gets two empty slots, giving three
                                // entries. Two photos take the else branch and get one slot, also
                                // three. Three or more photos get one extra slot, so five photos
                                // give six entries.
                                if (shopImageArr.length() == 1) {
                                    ShopPhotoPojo aShoPhotoPojo = new ShopPhotoPojo();
                                    aShoPhotoPojo.setImgShop("");
                                    aShoPhotoPojo.setImageId("");
                                    myShopPojoList.add(aShoPhotoPojo);
                                    ShopPhotoPojo aShoPhotoPojo1 = new ShopPhotoPojo();
                                    aShoPhotoPojo1.setImgShop("");
                                    aShoPhotoPojo1.setImageId("");
                                    myShopPojoList.add(aShoPhotoPojo1);
                                }
                            } else {
                                ShopPhotoPojo aShoPhotoPojo = new ShopPhotoPojo();
                                aShoPhotoPojo.setImgShop("");
                                aShoPhotoPojo.setImageId("");
                                myShopPojoList.add(aShoPhotoPojo);
                            }
                            // Rebuilds the adapter over the refreshed list. Without this call the
                            // strip would keep showing the old adapter's state.
                            addPhotoList("2");
                        } else {
                            addPhotoList("1");
                        }

                        // Business hours are optional in the response. Without the key, the hours
                        // views keep whatever they showed before.
                        if (listObj.has("shop_business_hours")) {
                            JSONArray shopbusinessArray = listObj.getJSONArray("shop_business_hours");
                            if (shopbusinessArray.length() != 0) {
                                layoutAddBusiness.setVisibility(View.GONE);
                                tvBusinessEdit.setVisibility(View.VISIBLE);
                                tvUTC.setVisibility(View.VISIBLE);
                                for (int j = 0; j < shopbusinessArray.length(); j++) {
                                    JSONObject jj = shopbusinessArray.getJSONObject(j);
                                    // Days match either the full English name or its three-letter
                                    // form, so "Mon" and "Monday" both fill Monday. A later row
                                    // for the same day overwrites an earlier one.
                                    if (jj.getString("day").equals("Sunday") || jj.getString("day").equals("Sun")) {
                                        tvSunTime.setText(jj.getString("open_time") + " - " + jj.getString("close_time"));
                                        sunOT = jj.getString("open_time");
                                        sunCT = jj.getString("close_time");
                                        sundayId = jj.getString("id");
                                        tvSunTime.setVisibility(View.VISIBLE);
                                    } else if (jj.getString("day").equals("Monday") || jj.getString("day").equals("Mon")) {
                                        tvMondayTime.setText(jj.getString("open_time") + " - " + jj.getString("close_time"));
                                        monOT = jj.getString("open_time");
                                        monCT = jj.getString("close_time");
                                        mondayId = jj.getString("id");
                                        tvMondayTime.setVisibility(View.VISIBLE);
                                    } else if (jj.getString("day").equals("Tuesday") || jj.getString("day").equals("Tue")) {
                                        tvTuesTime.setText(jj.getString("open_time") + " - " + jj.getString("close_time"));
                                        tueOT = jj.getString("open_time");
                                        tueCT = jj.getString("close_time");
                                        tuedayId = jj.getString("id");
                                        tvTuesTime.setVisibility(View.VISIBLE);
                                    } else if (jj.getString("day").equals("Wednesday") || jj.getString("day").equals("Wed")) {
                                        tvWedTime.setText(jj.getString("open_time") + " - " + jj.getString("close_time"));
                                        wedOT = jj.getString("open_time");
                                        wedCT = jj.getString("close_time");
                                        weddayId = jj.getString("id");
                                        tvWedTime.setVisibility(View.VISIBLE);
                                    } else if (jj.getString("day").equals("Thursday") || jj.getString("day").equals("Thu")) {
                                        tvThusTime.setText(jj.getString("open_time") + " - " + jj.getString("close_time"));
                                        thuOT = jj.getString("open_time");
                                        thuCT = jj.getString("close_time");
                                        thurdayId = jj.getString("id");
                                        tvThusTime.setVisibility(View.VISIBLE);
                                    } else if (jj.getString("day").equals("Friday") ||jj.getString("day").equals("Fri")) {
                                        tvFriTime.setText(jj.getString("open_time") + " - " + jj.getString("close_time"));
                                        friOT = jj.getString("open_time");
                                        friCT = jj.getString("close_time");
                                        fridayId = jj.getString("id");
                                        tvFriTime.setVisibility(View.VISIBLE);
                                    } else if (jj.getString("day").equals("Saturday") || jj.getString("day").equals("Sat")) {
                                        tvSatTime.setText(jj.getString("open_time") + " - " + jj.getString("close_time"));
                                        satOT = jj.getString("open_time");
                                        satCT = jj.getString("close_time");
                                        satdayId = jj.getString("id");
                                        tvSatTime.setVisibility(View.VISIBLE);
                                    } else {
                                        if (tvMondayTime.getText().toString().equals("")) {
                                            tvMondayTime.setText("00:00 - 00:00");
                                        } else if (tvTuesTime.getText().toString().equals("")) {
                                            tvTuesTime.setText("00:00 - 00:00");
                                        } else if (tvWedTime.getText().toString().equals("")) {
                                            tvWedTime.setText("00:00 - 00:00");
                                        } else if (tvThusTime.getText().toString().equals("")) {
                                            tvThusTime.setText("00:00 - 00:00");
                                        } else if (tvFriTime.getText().toString().equals("")) {
                                            tvFriTime.setText("00:00 - 00:00");
                                        } else if (tvSatTime.getText().toString().equals("")) {
                                            tvSatTime.setText("00:00 - 00:00");
                                        } else if (tvSunTime.getText().toString().equals("")) {
                                            tvSunTime.setText("00:00 - 00:00");
                                        }
                                    }
                                }
                            } else {
                                // An empty hours array shows the add-hours button and hides the
                                // edit link and the UTC note.
                                layoutAddBusiness.setVisibility(View.VISIBLE);
                                tvBusinessEdit.setVisibility(View.GONE);
                                tvUTC.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        Log.d("TestTag","jobj e: "+e.getMessage());
                    }

                    // Next link of the chain, the staff list. With no shop id the chain ends here
                    // and the dialog is closed.
                    if (shop_id.trim().length() != 0) {
                        getStaffListMethod();
                    } else {
                        if (allFunction.isGifDialogshowing()) {
                            allFunction.hideGifDialog();
                        }
                    }
                } else if (int_task_type == 1005) {
                    Log.d("TestTag", "jobj 1005: " + jobj);
                    try {
                        Toast.makeText(SellerShopDetails.this, "" + jobj.getString("message"), Toast.LENGTH_LONG).show();
                        shopTitle.setText(getResources().getString(R.string.shop_details));
                        shopTitle.setTag(getResources().getString(R.string.shop_details));
                        translatorClass.methodTranslate(SellerShopDetails.this, shopTitle,"", shopTitle.getText().toString());
                        layoutCancelSave.setVisibility(View.GONE);
                        imgBackArrow.setVisibility(View.VISIBLE);
                        tvShopShare.setVisibility(View.VISIBLE);
                        tvBusinessEdit.setVisibility(View.VISIBLE);
                        tvUTC.setVisibility(View.VISIBLE);
                        tvMondayTime.setVisibility(View.VISIBLE);
                        tvTuesTime.setVisibility(View.VISIBLE);
                        tvWedTime.setVisibility(View.VISIBLE);
                        tvThusTime.setVisibility(View.VISIBLE);
                        tvFriTime.setVisibility(View.VISIBLE);
                        tvSatTime.setVisibility(View.VISIBLE);
                        tvSunTime.setVisibility(View.VISIBLE);
                        layoutAddBusiness.setVisibility(View.GONE);
                        layoutHideWhiteCorner.setVisibility(View.GONE);
                        scrollView.setOnTouchListener(null);
                        layoutShopPage.setClickable(true);
                        layoutAddEditBusiness.setVisibility(View.GONE);
                        layoutBusinessHoursPage.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs even when the message read throws, so the page always reloads after
                        // a save reply.
                        getShopDetails();
                    }
                }else if (int_task_type == 1006) {

                } else if (int_task_type == 1007) {
                    try {
                        boolean aBoolean = jobj.getBoolean("status");
                        if (aBoolean) {
                            // staff_id is kept as a string, the form every later staff request
                            // sends.
                            staff_id = String.valueOf(jobj.getInt("staff_id"));
                            addstaffimage();
                        }
                        Log.d("TestTag", "jobj: " + jobj);
                        Toast.makeText(SellerShopDetails.this, "" + jobj.getString("message"), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (int_task_type == 1008) {
                    try {
                        Log.d("TestTag", "jobj: " + jobj);
                        boolean aBoolean = jobj.getBoolean("status");
                        if (aBoolean) {
                            getStaffListMethod();
                            shopTitle.setText(getResources().getString(R.string.shop_details));
                            shopTitle.setTag(getResources().getString(R.string.shop_details));
                            translatorClass.methodTranslate(SellerShopDetails.this, shopTitle,"", shopTitle.getText().toString());
                            layoutCancelSave.setVisibility(View.GONE);
                            imgBackArrow.setVisibility(View.VISIBLE);
                            tvShopShare.setVisibility(View.VISIBLE);
                            layoutHideWhiteCorner.setVisibility(View.GONE);
                            scrollView.setOnTouchListener(null);
                            layoutShopPage.setClickable(true);
                            layoutShopStaff.setVisibility(View.GONE);
                            layoutStaffPage.setVisibility(View.GONE);

                        }
                        Toast.makeText(SellerShopDetails.this, "" + jobj.getString("message"), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (int_task_type == 1010) {
                    try {
                        boolean aBoolean = jobj.getBoolean("status");
                        if (aBoolean) {
                            getStaffListMethod();
                        }
                        Log.d("TestTag", "jobj: " + jobj);
                        Toast.makeText(SellerShopDetails.this, "" + jobj.getString("message"), Toast.LENGTH_LONG).show();
                        shopTitle.setText(getResources().getString(R.string.shop_details));
                        shopTitle.setTag(getResources().getString(R.string.shop_details));
                        translatorClass.methodTranslate(SellerShopDetails.this, shopTitle,"", shopTitle.getText().toString());
                        layoutCancelSave.setVisibility(View.GONE);
                        imgBackArrow.setVisibility(View.VISIBLE);
                        tvShopShare.setVisibility(View.VISIBLE);
                        layoutHideWhiteCorner.setVisibility(View.GONE);
                        scrollView.setOnTouchListener(null);
                        layoutShopPage.setClickable(true);
                        layoutShopStaff.setVisibility(View.GONE);
                        layoutStaffPage.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (int_task_type == 1011) {
                    try {
                        boolean aBoolean = jobj.getBoolean("status");
                        if (aBoolean) {
                            if (staffalreadyimage.equals("")) {
                                addstaffimage();
                            } else {
                                getStaffListMethod();
                                shopTitle.setText(getResources().getString(R.string.shop_details));
                                shopTitle.setTag(getResources().getString(R.string.shop_details));
                                translatorClass.methodTranslate(SellerShopDetails.this, shopTitle,"", shopTitle.getText().toString());
                                layoutCancelSave.setVisibility(View.GONE);
                                imgBackArrow.setVisibility(View.VISIBLE);
                                tvShopShare.setVisibility(View.VISIBLE);
                                layoutHideWhiteCorner.setVisibility(View.GONE);
                                scrollView.setOnTouchListener(null);
                                layoutShopPage.setClickable(true);
                                layoutShopStaff.setVisibility(View.GONE);
                                layoutStaffPage.setVisibility(View.GONE);
                            }
                        }
                        Log.d("TestTag", "jobj: " + jobj);
                        Toast.makeText(SellerShopDetails.this, "" + jobj.getString("message"), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (int_task_type == 1009) {
                    try {
                        Log.d("TestTag", "jobj1009: " + jobj);
                        String status = jobj.getString("status");
                        if (status.equals("true")) {

                            ArrayList<ShopStaffBean> liststaffarr = new ArrayList<>();
                            JSONArray listArr = jobj.getJSONArray("staffs");
                            if (listArr.length() != 0) {
                                listStaffcard.setVisibility(View.VISIBLE);
                                for (int i = 0; i < listArr.length(); i++) {
                                    JSONObject liststaffObj = listArr.getJSONObject(i);

                                    String staffname = liststaffObj.getString("staff_name");
                                    String staffemail = liststaffObj.getString("staff_email");
                                    String staffmobile = liststaffObj.getString("staff_phone_number");
                                    String staff_dail_code = liststaffObj.getString("staff_dial_code");
                                    String staff_image = liststaffObj.getString("staff_image");
                                    String staff_id = liststaffObj.getString("staff_id");
                                    // One bean per staff row, with the dial code and the image URL
                                    // kept apart from the phone number.
                                    ShopStaffBean shopStaffBean = new ShopStaffBean(staff_id, staffname, staffemail, staffmobile, staff_dail_code, staff_image);
                                    liststaffarr.add(shopStaffBean);

                                }
                                setListStaff(liststaffarr);
                            } else {
                                // An empty staff array hides the staff card.
                                listStaffcard.setVisibility(View.GONE);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    getReviews();
                } else if (int_task_type == 1012) {
                    Log.d("TestTag", "jobj1012: " + jobj);
                    if (allFunction.isGifDialogshowing()) {
                        allFunction.hideGifDialog();
                    }
                    try {
                        JSONArray reviewArr = jobj.getJSONArray("reviews");
                        tvReview.setText(reviewArr.length() + "");
                    } catch (Exception e) {
                    }
                }else if (int_task_type == 1013) {
                    Log.d("TestTag", "jobj: " + jobj);
                    try {
                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(SellerShopDetails.this);
                        Bundle bundle = new Bundle();
                        bundle.putString("shop_Id",shop_id);
                        bundle.putString("Name",name);
                        bundle.putString("type","shop");
                        mFirebaseAnalytics.logEvent("share", bundle);
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, jobj.getString("data"));
                        sendIntent.setType("text/plain");
                        startActivity(sendIntent);
                    } catch (Exception e) {
                        Log.d("TestTag","e: "+e);
                        e.printStackTrace();
                    }
                } else if (int_task_type == 40102) {
                    SharedPreferences.Editor editor1 = preferences.edit();
                    try {
                        editor1.putString("refresh_token", "" + jobj.getString("refresh_token"));
                        editor1.putString("token", "" + jobj.getString("id_token"));
                        editor1.commit();
                    } catch (Exception e) {
                    }

                    // 1005 is repeated through the validation method, so it reads the selected
                    // day's pickers again. 1007 and 1011 both go to addStaffMethod, which again
                    // picks add or edit from the title tag. 1006 has no entry, so it is not
                    // repeated.
                    if (fromApicall == 1001) {
                        addShop();
                    } else if (fromApicall == 1002) {
                        getShop();
                    } else if (fromApicall == 1003) {
                        getShopAddress();
                    } else if (fromApicall == 1004) {
                        getShopDetails();
                    }  else if (fromApicall == 1005) {
                        addEditBusinessValidation();
                    } else if (fromApicall == 1007) {
                        addStaffMethod();
                    } else if (fromApicall == 1008) {
                        deleteStaffMethod();
                    } else if (fromApicall == 1009) {
                        getStaffListMethod();
                    } else if (fromApicall == 1010) {
                        addstaffimage();
                    } else if (fromApicall == 1011) {
                        addStaffMethod();
                    } else if (fromApicall == 1012) {
                        getReviews();
                    }else if (fromApicall == 1013) {
                        getCode();
                    }
                }


            }


            // Status 40102 starts a token refresh. The stored refresh token and uid are encrypted
            // like any other request, and the reply lands in the 40102 success branch. Any other
            // error moves the loading chain past the failed step, using fromApicall: a failed
            // address load still loads details, failed details still load staff, and a failed
            // staff list still loads reviews. Anything else just closes the GIF dialog.
            @Override
            public void notifyError(final int status, String aExceptionMessage, int int_task_type) {
                Log.d("TestTag", "ee:jobj " + aExceptionMessage + " " + int_task_type);
                if (status == 40102) {
                    JSONObject params = new JSONObject();
                    JSONObject obj = new JSONObject();
                    try {
                        // user_id is sent here as the raw uid string.
                        params.put("user_id", "" + uid);
                        params.put("refresh_token", preferences.getString("refresh_token", ""));
                        String Ciphertext = Utils.aes256Encryption(params.toString(), SellerShopDetails.this);

                        obj.put("data", Ciphertext);
                        Log.v("TestTag", "params: " + Ciphertext);
                        Log.v("TestTag", "obj: " + obj);
                    } catch (Exception e) {
                        Log.v("TestTag", "e: " + e);
                    }
                    allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, SellerShopDetails.this);
                } else if (fromApicall == 1003) {
                    getShopDetails();
                } else if (fromApicall == 1004) {
                    getStaffListMethod();
                } else if (fromApicall == 1009) {
                    getReviews();
                } else {
                    if (allFunction.isGifDialogshowing()) {
                        allFunction.hideGifDialog();
                    }
                }
            }

        };
        // Every request goes through this instance, so every response reaches the callback above.
        allFunction = new AllFunction(callback);
        // Receives the result of the avatar picker opened from imgaddphoto. The Base64 image in
        // the "image" extra is decoded into bm and shown. The tag is cleared so staff validation
        // accepts the photo, and staffalreadyimage is cleared so a staff edit uploads the new
        // photo.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled picker leaves the current photo, its tag and bm unchanged.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            String image = null;
                            if (data != null) {
                                image = data.getStringExtra("image");
                            }
                            Log.d("TestTag", "image :" + data);
                            Bitmap bitmap = StringToBitMap(image);
                            bm = bitmap;
                            staffprofileimg.setImageBitmap(bitmap);
                            staffprofileimg.setTag("");
                            staffalreadyimage = "";
                        }
                    }
                });

        // On a connectivity change, shows a toast and closes the GIF dialog if it is showing. See
        // isConnectedCheck for why a first broadcast reporting a connection stays silent.
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, Intent intent) {

                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = null;
                if (cm != null) {
                    activeNetwork = cm.getActiveNetworkInfo();
                }
                // isConnectedOrConnecting also counts a connection that is still being set up as
                // connected.
                isConnectedToInternet = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

                String message;
                if (isConnectedToInternet) {
                    message = SellerShopDetails.this.getString(R.string.connected_to_internet);
                } else {
                    message = SellerShopDetails.this.getString(R.string.not_connected_to_internet);
                    isConnectedCheck = false;
                }
                if (!isConnectedCheck) {
                    try {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                        if (allFunction.isGifDialogshowing()) {
                            allFunction.hideGifDialog();
                        }
                    } catch (Exception e) {
                    }
                }

                // Cleared after every broadcast, so only the first one can stay silent.
                isConnectedCheck = false;
            }
        };

        // register receiver for network change
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));


        // init has to run after allFunction and the launcher exist, because it ends by calling
        // getShop.
        init();
    }

    /**
     * Assigned in onCreate and launched by the imgaddphoto click.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher;
    /**
     * Binds the views, sets their localized texts and starts translating them, puts the pickers in
     * 24-hour view and attaches click listeners. It then seeds three empty photo slots, builds the
     * Help link, and finally calls getShop to start the loading chain.
     */
    private void init() {
        staffprofileimg = findViewById(R.id.staffprofileimage);
        imgAddStaffImage = findViewById(R.id.imgaddphoto);
        tvstaffdialcode = findViewById(R.id.tvstaffdialcode);
        listStaffrv = findViewById(R.id.staffrecycleview);
        listStaffcard = findViewById(R.id.liststaffcard);
        ratingBar = findViewById(R.id.ratingBar);
        imgAddShopDetails = findViewById(R.id.imgAddShopDetails);
        imgBackArrow = findViewById(R.id.imgBackArrow);
        imgProfile = findViewById(R.id.imgProfile);
        imgUpdateProfile = findViewById(R.id.imgUpdateProfile);
        clickUdateProfile = findViewById(R.id.clickUdateProfile);
        imgAddAddress = findViewById(R.id.imgAddAddress);
        imgAddBusinessHours = findViewById(R.id.imgAddBusinessHours);
        imgAddStaff = findViewById(R.id.imgAddStaff);
        tvLikeCount = findViewById(R.id.tvLikeCount);
        tvReview = findViewById(R.id.tvReview);
        tvOrderCount = findViewById(R.id.tvOrderCount);
        tvAddPhoto = findViewById(R.id.tvAddPhoto);
        shopTitle = findViewById(R.id.shopTitle);
        tvCancel = findViewById(R.id.tvCancel);
        tvSave = findViewById(R.id.tvSave);
        tvName = findViewById(R.id.tvName);
        tvEmail = findViewById(R.id.tvEmail);
        tvMobile = findViewById(R.id.tvMobile);
        tvEdit = findViewById(R.id.tvEdit);
        tvLiveOrderCount = findViewById(R.id.tvLiveOrderCount);
        tvHelp = findViewById(R.id.tvHelp);
        tvVisit = findViewById(R.id.tvVisit);
        tvformore = findViewById(R.id.tvformore);
        tvShopShare = findViewById(R.id.tvShopShare);
        tvShopUnverified = findViewById(R.id.tvShopUnverified);
        shopVerify = findViewById(R.id.shopVerify);
        layoutHideWhiteCorner = findViewById(R.id.layoutHideWhiteCorner);
        layoutBag = findViewById(R.id.layoutBag);
        layoutimgProfile = findViewById(R.id.layoutimgProfile);
        layoutCancelSave = findViewById(R.id.layoutCancelSave);
        layoutAddPhoto = findViewById(R.id.layoutAddPhoto);
        layoutUpdateProfile = findViewById(R.id.layoutUpdateProfile);
        layoutShopPage = findViewById(R.id.layoutShopPage);
        layoutShopEdit = findViewById(R.id.layoutShopEdit);
        layoutShopAdd = findViewById(R.id.layoutShopAdd);
        layoutShopInclude = findViewById(R.id.layoutShopInclude);
        addresseditLayout = findViewById(R.id.addressedit);
        tvStaffEmail = findViewById(R.id.tvStaffEmail);
        tvStaffName = findViewById(R.id.tvStaffName);
        scrollView = findViewById(R.id.scrollView);
        layoutShopStaff = findViewById(R.id.layoutShopStaff);
        layoutStaffPage = findViewById(R.id.layoutStaffPage);
        etStaffEmail = findViewById(R.id.etStaffEmail);
        etStaffMobile = findViewById(R.id.etStaffMobile);
        etStaffName = findViewById(R.id.etStaffName);
        layoutEditShop = findViewById(R.id.layoutEditShop);
        etEditMobile = findViewById(R.id.etEditMobile);
        countrytext = findViewById(R.id.countrytext);
        countrytext.setOnClickListener(this);
        etShopName = findViewById(R.id.etShopName);
        etEditEmail = findViewById(R.id.etEditEmail);
        imgLocation = findViewById(R.id.imgLocation);
        layoutAddAddress = findViewById(R.id.layoutAddAddress);
        layoutUpdatedAddress = findViewById(R.id.layoutUpdatedAddress);
        addressViewLayout = findViewById(R.id.addressViewLayout);
        locationIconLayout = findViewById(R.id.locationIconLayout);
        myShopRecyclerView = findViewById(R.id.myShopRecyclerView);
        tvStaffEdit = findViewById(R.id.tvStaffEdit);
        imgDeleteStaff = findViewById(R.id.imgDeleteStaff);
        LayoutItemPage = findViewById(R.id.layoutAddEditStaffImage);
        tvAddAddress = findViewById(R.id.tvAddAddress);
        addshopdettextv = findViewById(R.id.addshopdettextv);
        orderstextv = findViewById(R.id.orderstextv);
        tvPhotoContent = findViewById(R.id.tvPhotoContent);
        montextv = findViewById(R.id.montextv);
        tuetextv = findViewById(R.id.tuetextv);
        wedtextv = findViewById(R.id.wedtextv);
        thutextv = findViewById(R.id.thutextv);
        fritextv = findViewById(R.id.fritextv);
        sattextv = findViewById(R.id.sattextv);
        suntextv = findViewById(R.id.suntextv);
        // The tag keeps the untranslated resource string even after a translation replaces the
        // text, so Save can tell which panel is open by comparing tags.
        shopTitle.setText(getResources().getString(R.string.shop_details));
        shopTitle.setTag(getResources().getString(R.string.shop_details));
        tvCancel.setText(getResources().getString(R.string.cancel));
        tvSave.setText(getResources().getString(R.string.save));
        tvEdit.setText(getResources().getString(R.string.edit));
        tvShopUnverified.setText(getResources().getString(R.string.shop_unverified));
        shopVerify.setText(getResources().getString(R.string.verifyotp));
        addshopdettextv.setText(getResources().getString(R.string.add_shop_details));
        orderstextv.setText(getResources().getString(R.string.order));
        tvPhotoContent.setText(getResources().getString(R.string.take_a_photo_list));
        etShopName.setHint(getResources().getString(R.string.shop_name));
        etEditEmail.setHint(getResources().getString(R.string.email_address));
        etEditMobile.setHint(getResources().getString(R.string.phone_number));
        etStaffName.setHint(getResources().getString(R.string.name));
        etStaffEmail.setHint(getResources().getString(R.string.email_address));
        etStaffMobile.setHint(getResources().getString(R.string.mobileno));
        tvVisit.setText(getResources().getString(R.string.visit));
        tvformore.setText(getResources().getString(R.string.formore));
        montextv.setText(getResources().getString(R.string.mon));
        tuetextv.setText(getResources().getString(R.string.tues));
        wedtextv.setText(getResources().getString(R.string.wed));
        thutextv.setText(getResources().getString(R.string.thu));
        fritextv.setText(getResources().getString(R.string.fri));
        sattextv.setText(getResources().getString(R.string.sat));
        suntextv.setText(getResources().getString(R.string.sun));
        tvShopShare.setText(getResources().getString(R.string.share));
        // Translations arrive later through notifyTranslateSuccess. Until then each view shows its
        // resource text.
        translatorClass.methodTranslate(this, shopTitle,"", shopTitle.getText().toString());
        translatorClass.methodTranslate(this, tvCancel,"", tvCancel.getText().toString());
        translatorClass.methodTranslate(this, tvSave,"", tvSave.getText().toString());
        translatorClass.methodTranslate(this, tvEdit,"", tvEdit.getText().toString());
        translatorClass.methodTranslate(this, tvShopUnverified,"", tvShopUnverified.getText().toString());
        translatorClass.methodTranslate(this, shopVerify,"", shopVerify.getText().toString());
        translatorClass.methodTranslate(this, addshopdettextv,"", addshopdettextv.getText().toString());
        translatorClass.methodTranslate(this, orderstextv,"", orderstextv.getText().toString());
        translatorClass.methodTranslate(this, tvPhotoContent,"", tvPhotoContent.getText().toString());
        translatorClass.methodTranslate(this, etShopName,"", etShopName.getHint().toString());
        translatorClass.methodTranslate(this, etEditEmail,"", etEditEmail.getHint().toString());
        translatorClass.methodTranslate(this, etEditMobile,"", etEditMobile.getHint().toString());
        translatorClass.methodTranslate(this, etStaffName,"", etStaffName.getHint().toString());
        translatorClass.methodTranslate(this, etStaffEmail,"", etStaffEmail.getHint().toString());
        translatorClass.methodTranslate(this, etStaffMobile,"", etStaffMobile.getHint().toString());
        translatorClass.adaptermethodTranslate(this, tvVisit,"", tvVisit.getText().toString());
        translatorClass.adaptermethodTranslate(this, tvformore,"", tvformore.getText().toString());
        translatorClass.adaptermethodTranslate(this, montextv,"", montextv.getText().toString());
        translatorClass.adaptermethodTranslate(this, tuetextv,"", tuetextv.getText().toString());
        translatorClass.adaptermethodTranslate(this, wedtextv,"", wedtextv.getText().toString());
        translatorClass.adaptermethodTranslate(this, thutextv,"", thutextv.getText().toString());
        translatorClass.adaptermethodTranslate(this, fritextv,"", fritextv.getText().toString());
        translatorClass.adaptermethodTranslate(this, sattextv,"", sattextv.getText().toString());
        translatorClass.adaptermethodTranslate(this, suntextv,"", suntextv.getText().toString());
        translatorClass.adaptermethodTranslate(this, tvShopShare,"", tvShopShare.getText().toString());
        tvReviewCount = findViewById(R.id.tvReviewCount);
        tvLable = findViewById(R.id.tvLable);
        tvLine1 = findViewById(R.id.tvLine1);
        tvLine2 = findViewById(R.id.tvLine2);
        tvRegion = findViewById(R.id.tvRegion);
        tvPostalCode = findViewById(R.id.tvPostalCode);
        tvCountry = findViewById(R.id.tvCountry);

        tvEditMySize = findViewById(R.id.tvEditMySize);

        layoutEditStaff = findViewById(R.id.layoutEditStaff);
        layoutAddStaff = findViewById(R.id.layoutAddStaff);
        layoutAddEditBusiness = findViewById(R.id.layoutAddEditBusiness);
        layoutBusinessHoursPage = findViewById(R.id.layoutBusinessHoursPage);
        layoutAddBusiness = findViewById(R.id.layoutAddBusiness);
        tvBusinessEdit = findViewById(R.id.tvBusinessEdit);
        tvUTC = findViewById(R.id.tvUTC);
        tvTuesTime = findViewById(R.id.tvTuesTime);
        tvWedTime = findViewById(R.id.tvWedTime);
        tvThusTime = findViewById(R.id.tvThusTime);
        tvFriTime = findViewById(R.id.tvFriTime);
        tvSatTime = findViewById(R.id.tvSatTime);
        tvMondayTime = findViewById(R.id.tvMondayTime);
        tvSunTime = findViewById(R.id.tvSunTime);
        tvMonday = findViewById(R.id.tvMonday);
        tvTuesday = findViewById(R.id.tvTuesday);
        tvWed = findViewById(R.id.tvWed);
        tvThurs = findViewById(R.id.tvThurs);
        tvFriday = findViewById(R.id.tvFriday);
        tvSat = findViewById(R.id.tvSat);
        tvSun = findViewById(R.id.tvSun);
        mondayOpenTimePicker = findViewById(R.id.mondayOpenTimePicker);
        mondayCloseTimePicker = findViewById(R.id.mondayCloseTimePicker);
        tuesOpenTimePicker = findViewById(R.id.tuesOpenTimePicker);
        tuesCloseTimePicker = findViewById(R.id.tuesCloseTimePicker);
        wedOpenTimePicker = findViewById(R.id.wedOpenTimePicker);
        wedCloseTimePicker = findViewById(R.id.wedCloseTimePicker);
        thurOpenTimePicker = findViewById(R.id.thurOpenTimePicker);
        thurCloseTimePicker = findViewById(R.id.thurCloseTimePicker);
        friOpenTimePicker = findViewById(R.id.friOpenTimePicker);
        friCloseTimePicker = findViewById(R.id.friCloseTimePicker);
        satOpenTimePicker = findViewById(R.id.satOpenTimePicker);
        satCloseTimePicker = findViewById(R.id.satCloseTimePicker);
        sunOpenTimePicker = findViewById(R.id.sunOpenTimePicker);
        sunCloseTimePicker = findViewById(R.id.sunCloseTimePicker);
        layoutMonday = findViewById(R.id.layoutMonday);
        layoutTuesDay = findViewById(R.id.layoutTuesDay);
        layoutWedDay = findViewById(R.id.layoutWedDay);
        layoutThurDay = findViewById(R.id.layoutThurDay);
        layoutFriDay = findViewById(R.id.layoutFriDay);
        layoutSatDay = findViewById(R.id.layoutSatDay);
        layoutSunDay = findViewById(R.id.layoutSunDay);
        maptextv = findViewById(R.id.maptextv);
        addhourstextv = findViewById(R.id.addhourstextv);
        shopstafftextv = findViewById(R.id.shopstafftextv);
        addstafftextv = findViewById(R.id.addstafftextv);
        tvAddAddress = findViewById(R.id.tvAddAddress);
        tvReviewCount.setText(getResources().getString(R.string.reviews));
        tvAddAddress.setText(getResources().getString(R.string.add_address));
        maptextv.setText(getResources().getString(R.string.map));
        addhourstextv.setText(getResources().getString(R.string.add_hours));
        shopstafftextv.setText(getResources().getString(R.string.shop_staff));
        addstafftextv.setText(getResources().getString(R.string.add_staff));
        tvBusinessEdit.setText(getResources().getString(R.string.edit));
        tvEditMySize.setText(getResources().getString(R.string.edit));
        translatorClass.methodTranslate(this, tvReviewCount,"", tvReviewCount.getText().toString());
        translatorClass.methodTranslate(this, tvAddAddress,"", tvAddAddress.getText().toString());
        translatorClass.methodTranslate(this, maptextv,"", maptextv.getText().toString());
        translatorClass.methodTranslate(this, addhourstextv,"", addhourstextv.getText().toString());
        translatorClass.methodTranslate(this, shopstafftextv,"", shopstafftextv.getText().toString());
        translatorClass.methodTranslate(this, addstafftextv,"", addstafftextv.getText().toString());
        translatorClass.adaptermethodTranslate(this, tvBusinessEdit,"", tvBusinessEdit.getText().toString());
        translatorClass.adaptermethodTranslate(this, tvEditMySize,"", tvEditMySize.getText().toString());
        // The pickers show hours 0 to 23, which matches the HH:MM strings that are sent and
        // received.
        mondayOpenTimePicker.setIs24HourView(true);
        mondayCloseTimePicker.setIs24HourView(true);
        tuesOpenTimePicker.setIs24HourView(true);
        tuesCloseTimePicker.setIs24HourView(true);
        wedOpenTimePicker.setIs24HourView(true);
        wedCloseTimePicker.setIs24HourView(true);
        thurOpenTimePicker.setIs24HourView(true);
        thurCloseTimePicker.setIs24HourView(true);
        friOpenTimePicker.setIs24HourView(true);
        friCloseTimePicker.setIs24HourView(true);
        satOpenTimePicker.setIs24HourView(true);
        satCloseTimePicker.setIs24HourView(true);
        sunOpenTimePicker.setIs24HourView(true);
        sunCloseTimePicker.setIs24HourView(true);

        liveOrderImg = findViewById(R.id.liveOrderImg);
        tvLiveOrder = findViewById(R.id.tvLiveOrder);
        tvBusiness = findViewById(R.id.tvBusiness);
        tvLiveOrder.setText(getResources().getString(R.string.live_orders));
        tvBusiness.setText(getResources().getString(R.string.business_hours));
        translatorClass.methodTranslate(this, tvLiveOrder,"", tvLiveOrder.getText().toString());
        translatorClass.methodTranslate(this, tvBusiness,"", tvBusiness.getText().toString());

        liveOrderImg.setOnClickListener(this);
        tvLiveOrder.setOnClickListener(this);
        tvstaffdialcode.setOnClickListener(this);
        tvEditMySize.setOnClickListener(this);
        imgAddShopDetails.setOnClickListener(this);
        imgBackArrow.setOnClickListener(this);
        clickUdateProfile.setOnClickListener(this);
        imgAddAddress.setOnClickListener(this);
        imgAddBusinessHours.setOnClickListener(this);
        imgAddStaff.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        layoutimgProfile.setOnClickListener(this);
        imgUpdateProfile.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        layoutBag.setOnClickListener(this);
        imgLocation.setOnClickListener(this);
        tvHelp.setOnClickListener(this);
        tvShopShare.setOnClickListener(this);
        shopVerify.setOnClickListener(this);
        tvStaffEdit.setOnClickListener(this);
        tvBusinessEdit.setOnClickListener(this);
        layoutShopStaff.setOnClickListener(this);
        imgAddStaffImage.setOnClickListener(this);
        tvReviewCount.setOnClickListener(this);
        tvMonday.setOnClickListener(this);
        tvTuesday.setOnClickListener(this);
        tvWed.setOnClickListener(this);
        tvThurs.setOnClickListener(this);
        tvSat.setOnClickListener(this);
        tvFriday.setOnClickListener(this);
        tvSun.setOnClickListener(this);
        imgDeleteStaff.setOnClickListener(this);
        // Three empty slots go in before the first adapter, so the strip shows add-photo cells
        // before any data arrives.
        addEmptymethod();
        addPhotoList("1");
        tvHelp.setText(getResources().getString(R.string.help));
        SpannableString aSpannableString = new SpannableString(getResources().getString(R.string.help));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent aIntent = new Intent(SellerShopDetails.this, HelpAcivity.class);
                startActivity(aIntent);
            }
        };
        // The spans cover characters 0 to 3 of the help string. That string therefore needs at
        // least four characters, or setSpan throws.
        int start = 0;
        int length = 4;
        aSpannableString.setSpan(clickableSpan, start, length, 0);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.button_bg));
        aSpannableString.setSpan(colorSpan, start, length, 0);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        aSpannableString.setSpan(underlineSpan, start, length, 0);
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        tvHelp.setMovementMethod(LinkMovementMethod.getInstance());
        tvHelp.setText(aSpannableString, TextView.BufferType.SPANNABLE);
        tvHelp.setSelected(true);
        // First link of the loading chain.
        getShop();
    }


    /**
     * Builds a new ShopPhotoAdapter over myShopPojoList, attaches it with a horizontal
     * LinearLayoutManager, then installs the photo click handler on it.
     */
    private void addPhotoList(String val) {

        try {
            aShopPhotoAdapter = new ShopPhotoAdapter(myShopPojoList, this);
            myShopRecyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager reLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            myShopRecyclerView.setLayoutManager(reLayoutManager);
            myShopRecyclerView.setAdapter(aShopPhotoAdapter);
            aShopPhotoAdapter.notifyDataSetChanged();
            // The click handler belongs to the adapter instance, so it has to be set again on each
            // new adapter.
            performAdapterClickAddress();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Photo-cell taps. An empty URL is an add slot and opens the avatar screen in shopImageAdd
     * mode, but only when a shop id and a shop name exist. A filled cell opens the avatar editor
     * with its URL and the image id at that position. Both screens are started without a result.
     */
    private void performAdapterClickAddress() {
        aShopPhotoAdapter.setOnViewStatsClickAddress(new ShopPhotoAdapter.OnViewStatsClickAddress() {
            @Override
            public void OnViewStatsClickAddressListioner(int position, String imgShop) {
                try {

                     Log.d("TestTag","imgShopss "+imgShop);
                    if (imgShop == null ||imgShop.equals("")) {
                       if(!shop_id.equals("") && tvName.getText().toString().trim().length() != 0){
                        Intent addAvatarIntent = new Intent(SellerShopDetails.this, AddProfileAvatarActivity.class);
                        addAvatarIntent.putExtra("from", "shopImageAdd");
                        addAvatarIntent.putExtra("shop_id", shop_id);
                        addAvatarIntent.putExtra("image_id", "");
                        startActivity(addAvatarIntent);
                        }else{
                             Toast.makeText(SellerShopDetails.this, getString(R.string.addshopname), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Intent intentEditAvatar = new Intent(SellerShopDetails.this, EditProfileAvatar.class);
                        Log.d("TestTag","imgShop "+imgShop);
                        intentEditAvatar.putExtra("ProfileAvatarUrl", "" + imgShop);
                        intentEditAvatar.putExtra("from", "shopImage");
                        intentEditAvatar.putExtra("shop_id", shop_id);
                        // position indexes the same list the adapter shows, so the image id
                        // belongs to the tapped cell.
                        intentEditAvatar.putExtra("image_id", myShopPojoList.get(position).getImageId());
                        startActivity(intentEditAvatar);
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * Handles every click by view id. The panel cases share one pattern: show the overlay and the
     * Cancel/Save bar, set the title's text and tag, hide back and share, and block scrolling with
     * a touch listener that consumes every event. Cancel and the success branches undo this.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {

            // A day tab highlights itself, whitens the other six, shows only its own pickers, and
            // records its day name and stored id for Save. The six cases below repeat this for
            // their own day.
            case R.id.tvMonday:
                clickingDay = "Monday";
                clickingDayId = mondayId;
                tvMonday.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.button_bg)));
                tvMonday.setTextColor(getResources().getColor(R.color.white));
                tvTuesday.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvTuesday.setTextColor(getResources().getColor(R.color.black));
                tvWed.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvWed.setTextColor(getResources().getColor(R.color.black));
                tvThurs.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvThurs.setTextColor(getResources().getColor(R.color.black));
                tvFriday.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvFriday.setTextColor(getResources().getColor(R.color.black));
                tvSat.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvSat.setTextColor(getResources().getColor(R.color.black));
                tvSun.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvSun.setTextColor(getResources().getColor(R.color.black));

                layoutMonday.setVisibility(View.VISIBLE);
                layoutTuesDay.setVisibility(View.GONE);
                layoutWedDay.setVisibility(View.GONE);
                layoutThurDay.setVisibility(View.GONE);
                layoutFriDay.setVisibility(View.GONE);
                layoutSatDay.setVisibility(View.GONE);
                layoutSunDay.setVisibility(View.GONE);

                break;

            // Tuesday version of the day-tab case. Its stored id decides whether an edit updates
            // the row or adds one.
            case R.id.tvTuesday:
                clickingDay = "Tuesday";
                clickingDayId = tuedayId;
                tvTuesday.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.button_bg)));
                tvTuesday.setTextColor(getResources().getColor(R.color.white));
                tvMonday.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvMonday.setTextColor(getResources().getColor(R.color.black));
                tvWed.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvWed.setTextColor(getResources().getColor(R.color.black));
                tvThurs.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvThurs.setTextColor(getResources().getColor(R.color.black));
                tvFriday.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvFriday.setTextColor(getResources().getColor(R.color.black));
                tvSat.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvSat.setTextColor(getResources().getColor(R.color.black));
                tvSun.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvSun.setTextColor(getResources().getColor(R.color.black));

                layoutMonday.setVisibility(View.GONE);
                layoutTuesDay.setVisibility(View.VISIBLE);
                layoutWedDay.setVisibility(View.GONE);
                layoutThurDay.setVisibility(View.GONE);
                layoutFriDay.setVisibility(View.GONE);
                layoutSatDay.setVisibility(View.GONE);
                layoutSunDay.setVisibility(View.GONE);

                break;
            // Wednesday version of the day-tab case.
            case R.id.tvWed:
                clickingDay = "Wednesday";
                clickingDayId = weddayId;
                tvWed.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.button_bg)));
                tvWed.setTextColor(getResources().getColor(R.color.white));
                tvMonday.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvMonday.setTextColor(getResources().getColor(R.color.black));
                tvTuesday.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvTuesday.setTextColor(getResources().getColor(R.color.black));
                tvThurs.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvThurs.setTextColor(getResources().getColor(R.color.black));
                tvFriday.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvFriday.setTextColor(getResources().getColor(R.color.black));
                tvSat.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvSat.setTextColor(getResources().getColor(R.color.black));
                tvSun.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvSun.setTextColor(getResources().getColor(R.color.black));

                layoutMonday.setVisibility(View.GONE);
                layoutTuesDay.setVisibility(View.GONE);
                layoutWedDay.setVisibility(View.VISIBLE);
                layoutThurDay.setVisibility(View.GONE);
                layoutFriDay.setVisibility(View.GONE);
                layoutSatDay.setVisibility(View.GONE);
                layoutSunDay.setVisibility(View.GONE);

                break;
            // Thursday version of the day-tab case.
            case R.id.tvThurs:
                clickingDay = "Thursday";
                clickingDayId = thurdayId;
                tvThurs.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.button_bg)));
                tvThurs.setTextColor(getResources().getColor(R.color.white));
                tvMonday.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvMonday.setTextColor(getResources().getColor(R.color.black));
                tvTuesday.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvTuesday.setTextColor(getResources().getColor(R.color.black));
                tvWed.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvWed.setTextColor(getResources().getColor(R.color.black));
                tvFriday.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvFriday.setTextColor(getResources().getColor(R.color.black));
                tvSat.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvSat.setTextColor(getResources().getColor(R.color.black));
                tvSun.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvSun.setTextColor(getResources().getColor(R.color.black));

                layoutMonday.setVisibility(View.GONE);
                layoutTuesDay.setVisibility(View.GONE);
                layoutWedDay.setVisibility(View.GONE);
                layoutThurDay.setVisibility(View.VISIBLE);
                layoutFriDay.setVisibility(View.GONE);
                layoutSatDay.setVisibility(View.GONE);
                layoutSunDay.setVisibility(View.GONE);

                break;
            // Friday version of the day-tab case.
            case R.id.tvFriday:
                clickingDay = "Friday";
                clickingDayId = fridayId;
                tvFriday.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.button_bg)));
                tvFriday.setTextColor(getResources().getColor(R.color.white));
                tvMonday.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvMonday.setTextColor(getResources().getColor(R.color.black));
                tvTuesday.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvTuesday.setTextColor(getResources().getColor(R.color.black));
                tvWed.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvWed.setTextColor(getResources().getColor(R.color.black));
                tvThurs.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvThurs.setTextColor(getResources().getColor(R.color.black));
                tvSat.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvSat.setTextColor(getResources().getColor(R.color.black));
                tvSun.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvSun.setTextColor(getResources().getColor(R.color.black));

                layoutMonday.setVisibility(View.GONE);
                layoutTuesDay.setVisibility(View.GONE);
                layoutWedDay.setVisibility(View.GONE);
                layoutThurDay.setVisibility(View.GONE);
                layoutFriDay.setVisibility(View.VISIBLE);
                layoutSatDay.setVisibility(View.GONE);
                layoutSunDay.setVisibility(View.GONE);

                break;
            // Saturday version of the day-tab case.
            case R.id.tvSat:
                clickingDay = "Saturday";
                clickingDayId = satdayId;
                tvSat.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.button_bg)));
                tvSat.setTextColor(getResources().getColor(R.color.white));
                tvMonday.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvMonday.setTextColor(getResources().getColor(R.color.black));
                tvTuesday.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvTuesday.setTextColor(getResources().getColor(R.color.black));
                tvWed.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvWed.setTextColor(getResources().getColor(R.color.black));
                tvThurs.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvThurs.setTextColor(getResources().getColor(R.color.black));
                tvFriday.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvFriday.setTextColor(getResources().getColor(R.color.black));
                tvSun.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvSun.setTextColor(getResources().getColor(R.color.black));

                layoutMonday.setVisibility(View.GONE);
                layoutTuesDay.setVisibility(View.GONE);
                layoutWedDay.setVisibility(View.GONE);
                layoutThurDay.setVisibility(View.GONE);
                layoutFriDay.setVisibility(View.GONE);
                layoutSatDay.setVisibility(View.VISIBLE);
                layoutSunDay.setVisibility(View.GONE);

                break;
            // Sunday version of the day-tab case.
            case R.id.tvSun:
                clickingDay = "Sunday";
                clickingDayId = sundayId;
                tvSun.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.button_bg)));
                tvSun.setTextColor(getResources().getColor(R.color.white));
                tvMonday.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvMonday.setTextColor(getResources().getColor(R.color.black));
                tvTuesday.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvTuesday.setTextColor(getResources().getColor(R.color.black));
                tvWed.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvWed.setTextColor(getResources().getColor(R.color.black));
                tvThurs.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvThurs.setTextColor(getResources().getColor(R.color.black));
                tvFriday.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvFriday.setTextColor(getResources().getColor(R.color.black));
                tvSat.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                tvSat.setTextColor(getResources().getColor(R.color.black));

                layoutMonday.setVisibility(View.GONE);
                layoutTuesDay.setVisibility(View.GONE);
                layoutWedDay.setVisibility(View.GONE);
                layoutThurDay.setVisibility(View.GONE);
                layoutFriDay.setVisibility(View.GONE);
                layoutSatDay.setVisibility(View.GONE);
                layoutSunDay.setVisibility(View.VISIBLE);

                break;
            // Opens the hours editor with Monday selected, then presets all fourteen pickers from
            // the stored HH:MM strings. For example, "09:30" sets hour 9 and minute 30. One try
            // wraps all seven days, so a value that fails to parse stops the presetting of that
            // day and every day after it.
            case R.id.tvBusinessEdit:
                // performClick runs the Monday case, so clickingDay and clickingDayId point at
                // Monday before any edit.
                tvMonday.performClick();
                try {
                    String[] mon_openTime_Arr = monOT.split(":");
                    String[] mon_closeTime_Arr = monCT.split(":");
                    mondayOpenTimePicker.setCurrentHour(Integer.parseInt(mon_openTime_Arr[0]));
                    mondayOpenTimePicker.setCurrentMinute(Integer.parseInt(mon_openTime_Arr[1]));
                    mondayCloseTimePicker.setCurrentHour(Integer.parseInt(mon_closeTime_Arr[0]));
                    mondayCloseTimePicker.setCurrentMinute(Integer.parseInt(mon_closeTime_Arr[1]));

                    String[] tue_openTime_Arr = tueOT.split(":");
                    String[] tue_closeTime_Arr = tueCT.split(":");
                    tuesOpenTimePicker.setCurrentHour(Integer.parseInt(tue_openTime_Arr[0]));
                    tuesOpenTimePicker.setCurrentMinute(Integer.parseInt(tue_openTime_Arr[1]));
                    tuesCloseTimePicker.setCurrentHour(Integer.parseInt(tue_closeTime_Arr[0]));
                    tuesCloseTimePicker.setCurrentMinute(Integer.parseInt(tue_closeTime_Arr[1]));

                    String[] wed_openTime_Arr = wedOT.split(":");
                    String[] wed_closeTime_Arr = wedCT.split(":");
                    wedOpenTimePicker.setCurrentHour(Integer.parseInt(wed_openTime_Arr[0]));
                    wedOpenTimePicker.setCurrentMinute(Integer.parseInt(wed_openTime_Arr[1]));
                    wedCloseTimePicker.setCurrentHour(Integer.parseInt(wed_closeTime_Arr[0]));
                    wedCloseTimePicker.setCurrentMinute(Integer.parseInt(wed_closeTime_Arr[1]));

                    String[] thu_openTime_Arr = thuOT.split(":");
                    String[] thu_closeTime_Arr = thuCT.split(":");
                    thurOpenTimePicker.setCurrentHour(Integer.parseInt(thu_openTime_Arr[0]));
                    thurOpenTimePicker.setCurrentMinute(Integer.parseInt(thu_openTime_Arr[1]));
                    thurCloseTimePicker.setCurrentHour(Integer.parseInt(thu_closeTime_Arr[0]));
                    thurCloseTimePicker.setCurrentMinute(Integer.parseInt(thu_closeTime_Arr[1]));

                    String[] fri_openTime_Arr = friOT.split(":");
                    String[] fri_closeTime_Arr = friCT.split(":");
                    friOpenTimePicker.setCurrentHour(Integer.parseInt(fri_openTime_Arr[0]));
                    friOpenTimePicker.setCurrentMinute(Integer.parseInt(fri_openTime_Arr[1]));
                    friCloseTimePicker.setCurrentHour(Integer.parseInt(fri_closeTime_Arr[0]));
                    friCloseTimePicker.setCurrentMinute(Integer.parseInt(fri_closeTime_Arr[1]));

                    String[] sat_openTime_Arr = satOT.split(":");
                    String[] sat_closeTime_Arr = satCT.split(":");
                    satOpenTimePicker.setCurrentHour(Integer.parseInt(sat_openTime_Arr[0]));
                    satOpenTimePicker.setCurrentMinute(Integer.parseInt(sat_openTime_Arr[1]));
                    satCloseTimePicker.setCurrentHour(Integer.parseInt(sat_closeTime_Arr[0]));
                    satCloseTimePicker.setCurrentMinute(Integer.parseInt(sat_closeTime_Arr[1]));

                    String[] sun_openTime_Arr = sunOT.split(":");
                    String[] sun_closeTime_Arr = sunCT.split(":");
                    sunOpenTimePicker.setCurrentHour(Integer.parseInt(sun_openTime_Arr[0]));
                    sunOpenTimePicker.setCurrentMinute(Integer.parseInt(sun_openTime_Arr[1]));
                    sunCloseTimePicker.setCurrentHour(Integer.parseInt(sun_closeTime_Arr[0]));
                    sunCloseTimePicker.setCurrentMinute(Integer.parseInt(sun_closeTime_Arr[1]));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                layoutAddEditBusiness.setVisibility(View.VISIBLE);
                layoutBusinessHoursPage.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                layoutCancelSave.setVisibility(View.VISIBLE);
                shopTitle.setText(getResources().getString(R.string.edit_businesshours));
                shopTitle.setTag(getResources().getString(R.string.edit_businesshours));
                imgBackArrow.setVisibility(View.GONE);
                tvShopShare.setVisibility(View.GONE);
                layoutShopPage.setClickable(false);
                // A listener that returns true consumes every touch, so the page behind the panel
                // cannot scroll. The close paths reset it to null.
                scrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                break;
            // Opens the staff panel in edit mode and copies the staff labels into the form.
            case R.id.tvStaffEdit:
                layoutShopStaff.setVisibility(View.VISIBLE);
                layoutStaffPage.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                layoutCancelSave.setVisibility(View.VISIBLE);
                shopTitle.setText(getResources().getString(R.string.edit_shop_staff));
                shopTitle.setTag(getResources().getString(R.string.edit_shop_staff));
                imgBackArrow.setVisibility(View.GONE);
                tvShopShare.setVisibility(View.GONE);
                layoutShopPage.setClickable(false);
                scrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                etStaffName.setText(tvStaffName.getText().toString());
                etStaffEmail.setText(tvStaffEmail.getText().toString());
                break;
            // The verification screen opens only once a shop exists.
            case R.id.shopVerify:
                if (!shop_id.equals("")) {
                    Intent intentEditShop = new Intent(SellerShopDetails.this, ShopVerification.class);
                    startActivity(intentEditShop);
                }else{
                    Toast.makeText(SellerShopDetails.this, getString(R.string.addshoprequired), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.tvShopShare:
                // getCode parses shop_id as an integer, so before a shop exists the parse fails
                // and no share request is sent.
                getCode();
                break;
            // Edit prefills from the labels. The mobile field takes shopmobilenumber instead,
            // because tvMobile also contains the dial code.
            case R.id.tvEdit:
                layoutEditShop.setVisibility(View.VISIBLE);
                layoutShopInclude.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                layoutCancelSave.setVisibility(View.VISIBLE);
                shopTitle.setText(getResources().getString(R.string.edit_shop_details));
                shopTitle.setTag(getResources().getString(R.string.edit_shop_details));
                translatorClass.methodTranslate(SellerShopDetails.this, shopTitle,"", shopTitle.getText().toString());
                imgBackArrow.setVisibility(View.GONE);
                tvShopShare.setVisibility(View.GONE);
                layoutShopPage.setClickable(false);
                scrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                etShopName.setText(tvName.getText().toString());
                etEditMobile.setText(shopmobilenumber);
                etEditEmail.setText(tvEmail.getText().toString());
                break;
            // The map icon and the add-address icon both open AddAddressPage for this shop and
            // differ only in the from extra.
            case R.id.imgLocation:
                if (!shop_id.equals("")) {
                    Intent aIntentAdd = new Intent(this, AddAddressPage.class);
                    aIntentAdd.putExtra("from", "SellerShopAddressmap");
                    aIntentAdd.putExtra("shop_id", shop_id);
                    Log.d("TestTag", "shop_id: " + shop_id);
                    startActivity(aIntentAdd);
                }else{
                    Toast.makeText(SellerShopDetails.this, getString(R.string.addshoprequired), Toast.LENGTH_SHORT).show();
                }
                break;
            // Opens the address form prefilled from the shown address, its id and the shop id,
            // with DefaultAdd set to "2".
            case R.id.tvEditMySize:
                Intent aIntent = new Intent(this, AddAddressField.class);
                aIntent.putExtra("from", "sellershopAddressEdit");
                aIntent.putExtra("AddressId", addressId);
                aIntent.putExtra("shop_id", shop_id);
                aIntent.putExtra("DefaultAdd", "2");
                aIntent.putExtra("Line1", tvLable.getText().toString());
                aIntent.putExtra("Line2", tvLine1.getText().toString());
                aIntent.putExtra("Town", tvLine2.getText().toString());
                aIntent.putExtra("Region", tvRegion.getText().toString());
                aIntent.putExtra("PostalCode", tvPostalCode.getText().toString());
                aIntent.putExtra("Country", tvCountry.getText().toString());
                startActivity(aIntent);
                break;
            // The new-shop form is prefilled from the user's profile in preferences, including the
            // user's own dial code.
            case R.id.imgAddShopDetails:
                layoutEditShop.setVisibility(View.VISIBLE);
                layoutShopInclude.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                layoutCancelSave.setVisibility(View.VISIBLE);
                shopTitle.setText(getResources().getString(R.string.add_shop_details));
                shopTitle.setTag(getResources().getString(R.string.add_shop_details));
                translatorClass.methodTranslate(SellerShopDetails.this, shopTitle,"", shopTitle.getText().toString());
                imgBackArrow.setVisibility(View.GONE);
                tvShopShare.setVisibility(View.GONE);
                layoutShopPage.setClickable(false);

                etShopName.setText(name + " " + lastName);
                etEditEmail.setText(email);
                etEditMobile.setText(mobilenumber);
                // dialCode is reset to the user's code, so the mobile label built after a save
                // matches what countrytext shows.
                dialCode = dialCodePref;
                countrytext.setText(dialCode);
                scrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                break;
            // The label and the image share the live-orders action.
            case R.id.tvLiveOrder:
                liveOrderImg.performClick();
                break;
            // Add hours sets every picker to 00:00, so saving without a change is refused by the
            // equal-times check.
            case R.id.imgAddBusinessHours:
                if (!shop_id.equals("")) {

                    try {
                        mondayOpenTimePicker.setCurrentHour(0);
                        mondayOpenTimePicker.setCurrentMinute(0);
                        mondayCloseTimePicker.setCurrentHour(0);
                        mondayCloseTimePicker.setCurrentMinute(0);

                        tuesOpenTimePicker.setCurrentHour(0);
                        tuesOpenTimePicker.setCurrentMinute(0);
                        tuesCloseTimePicker.setCurrentHour(0);
                        tuesCloseTimePicker.setCurrentMinute(0);

                        wedOpenTimePicker.setCurrentHour(0);
                        wedOpenTimePicker.setCurrentMinute(0);
                        wedCloseTimePicker.setCurrentHour(0);
                        wedCloseTimePicker.setCurrentMinute(0);

                        thurOpenTimePicker.setCurrentHour(0);
                        thurOpenTimePicker.setCurrentMinute(0);
                        thurCloseTimePicker.setCurrentHour(0);
                        thurCloseTimePicker.setCurrentMinute(0);

                        friOpenTimePicker.setCurrentHour(0);
                        friOpenTimePicker.setCurrentMinute(0);
                        friCloseTimePicker.setCurrentHour(0);
                        friCloseTimePicker.setCurrentMinute(0);

                        satOpenTimePicker.setCurrentHour(0);
                        satOpenTimePicker.setCurrentMinute(0);
                        satCloseTimePicker.setCurrentHour(0);
                        satCloseTimePicker.setCurrentMinute(0);

                        sunOpenTimePicker.setCurrentHour(0);
                        sunOpenTimePicker.setCurrentMinute(0);
                        sunCloseTimePicker.setCurrentHour(0);
                        sunCloseTimePicker.setCurrentMinute(0);

                        layoutAddEditBusiness.setVisibility(View.VISIBLE);
                        layoutBusinessHoursPage.setVisibility(View.VISIBLE);
                        layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                        layoutCancelSave.setVisibility(View.VISIBLE);
                        shopTitle.setText(getResources().getString(R.string.add_businesshours));
                        shopTitle.setTag(getResources().getString(R.string.add_businesshours));
                        imgBackArrow.setVisibility(View.GONE);
                        tvShopShare.setVisibility(View.GONE);
                        layoutShopPage.setClickable(false);
                        scrollView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                return true;
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(SellerShopDetails.this, getString(R.string.addshoprequired), Toast.LENGTH_SHORT).show();
                }
                break;
            // Add staff clears the form and shows the placeholder photo with the tag "shopstaff",
            // so Save is refused until a photo is picked. The dial code resets to +44 and the
            // delete icon is hidden.
            case R.id.imgAddStaff:
                if (!shop_id.equals("")) {

                layoutShopStaff.setVisibility(View.VISIBLE);
                layoutStaffPage.setVisibility(View.VISIBLE);

                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                layoutCancelSave.setVisibility(View.VISIBLE);
                shopTitle.setText(getResources().getString(R.string.add_shop_staff));
                shopTitle.setTag(getResources().getString(R.string.add_shop_staff));
                imgBackArrow.setVisibility(View.GONE);
                tvShopShare.setVisibility(View.GONE);
                layoutShopPage.setClickable(false);
                imgDeleteStaff.setVisibility(View.GONE);
                scrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                    tvStaffName.setText("");
                    tvStaffEmail.setText("");
                    etStaffName.setText("");
                    etStaffEmail.setText("");
                    etStaffMobile.setText("");
                    tvstaffdialcode.setText("+44");
                    staffprofileimg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.shopstaff));
                    staffprofileimg.setTag("shopstaff");
                }else{
                    Toast.makeText(SellerShopDetails.this, getString(R.string.addshoprequired), Toast.LENGTH_SHORT).show();
                }
                break;
            // Deletes the staff member whose id is in staff_id, which was set when a row was
            // opened for editing.
            case R.id.imgDeleteStaff:
                deleteStaffMethod();
                break;
            case R.id.imgBackArrow:
                finish();
                break;
            // Replaces the add-photo view with the profile preview and loads a fixed remote image
            // into it with 30dp rounded corners.
            case R.id.layoutBag:
                layoutAddPhoto.setVisibility(View.GONE);
                layoutUpdateProfile.setVisibility(View.VISIBLE);
                Transformation aTransformation = new RoundedTransformationBuilder()
                        .cornerRadiusDp(30)
                        .oval(false)
                        .build();
                Picasso.get().load("https://homepages.cae.wisc.edu/~ece533/images/airplane.png").transform(aTransformation).into(imgUpdateProfile);
                break;
            // Opens the reviews screen with the loaded counts, passing the email label as
            // shopLocation. The touch listener set here returns false, so touches still reach the
            // scroll view.
            case R.id.tvReviewCount:
                Intent in = new Intent(SellerShopDetails.this, ShopperShopReviews.class);
                in.putExtra("shopId", shop_id);
                in.putExtra("shopRating", shopRating);
                in.putExtra("shopName", tvName.getText().toString());
                in.putExtra("shopPurchases", shopOrder);
                in.putExtra("shopLocation", tvEmail.getText().toString());
                in.putExtra("shopKm", "");
                in.putExtra("shopImage", "");
                in.putExtra("shopHandCount", shopLikes);
                in.putExtra("shopHeart", "");
                startActivity(in);
                scrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });

                break;
            case R.id.imgUpdateProfile:
                clickUdateProfile.performClick();
                break;
            // Closes every panel at once, whichever is open, and restores the verify texts from
            // shopVerified. Typed values stay in the hidden fields until the next open refills
            // them.
            case R.id.tvCancel:
                shopTitle.setText(getResources().getString(R.string.shop_details));
                shopTitle.setTag(getResources().getString(R.string.shop_details));
                translatorClass.methodTranslate(SellerShopDetails.this, shopTitle,"", shopTitle.getText().toString());
                layoutCancelSave.setVisibility(View.GONE);
                imgBackArrow.setVisibility(View.VISIBLE);
                tvShopShare.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.GONE);
                scrollView.setOnTouchListener(null);
                layoutShopPage.setClickable(true);
                layoutEditShop.setVisibility(View.GONE);
                layoutShopInclude.setVisibility(View.GONE);

                layoutShopStaff.setVisibility(View.GONE);
                layoutStaffPage.setVisibility(View.GONE);

                layoutAddEditBusiness.setVisibility(View.GONE);
                layoutBusinessHoursPage.setVisibility(View.GONE);
                shopVerify.setText(getResources().getString(shopVerified ? R.string.edit : R.string.verifyotp));
                translatorClass.methodTranslate(SellerShopDetails.this, shopVerify,"", shopVerify.getText().toString());
                tvShopUnverified.setText(getResources().getString(shopVerified ? R.string.verified : R.string.shop_unverified));
                translatorClass.methodTranslate(SellerShopDetails.this, tvShopUnverified,"", tvShopUnverified.getText().toString());
                break;
            // Save is routed by the title tag, which holds the untranslated resource string of the
            // open panel. Any exception from the validators is caught here.
            case R.id.tvSave:
                try {
                    if (shopTitle.getTag().toString().equals(getResources().getString(R.string.add_shop_details)) || shopTitle.getTag().toString().equals(getResources().getString(R.string.edit_shop_details))) {
                        addEditShopValidation();
                    } else if (shopTitle.getTag().toString().equals(getResources().getString(R.string.add_shop_staff)) || shopTitle.getTag().toString().equals(getResources().getString(R.string.edit_shop_staff))) {
                        addEditStaffValidation();
                    } else if (shopTitle.getTag().toString().equals(getResources().getString(R.string.add_businesshours)) || shopTitle.getTag().toString().equals(getResources().getString(R.string.edit_businesshours))) {
                        addEditBusinessValidation();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Live orders need a shop, and the shop id is passed on to that screen.
            case R.id.liveOrderImg:
                if (!shop_id.equals("")) {
                    Intent i = new Intent(SellerShopDetails.this, SellerLiveOrderActivity.class);
                    i.putExtra("from", "shopDetails");
                    i.putExtra("shop_id", shop_id);
                    startActivity(i);
                }else{
                    Toast.makeText(SellerShopDetails.this, getString(R.string.addshoprequired), Toast.LENGTH_SHORT).show();
                }
                break;
            // Picks a staff photo through the launcher, so the Base64 result comes back to the
            // callback registered in onCreate.
            case R.id.imgaddphoto:
                if (!shop_id.equals("")) {
                Intent intent = new Intent(this,AddProfileAvatarActivity.class);
                intent.putExtra("from", "shopstaff");
                someActivityResultLauncher.launch(intent);
                } else {
                    Toast.makeText(SellerShopDetails.this, getString(R.string.addshoprequired), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.imgAddAddress:
                 if (!shop_id.equals("")) {
                Intent aIntentAddAddress = new Intent(this, AddAddressPage.class);
                aIntentAddAddress.putExtra("from", "SellerShopAddress");
                aIntentAddAddress.putExtra("shop_id", shop_id);
                Log.d("TestTag", "shop_id2: " + shop_id);
                startActivity(aIntentAddAddress);
                 }else{
                     Toast.makeText(SellerShopDetails.this, getString(R.string.addshoprequired), Toast.LENGTH_SHORT).show();
                 }
                break;
            // from records which dial-code label, the shop's or the staff's, the picker's result
            // should update.
            case R.id.countrytext:
                countryPicker.showDialog(getSupportFragmentManager());
                from = "shopedit";
                break;
            case R.id.tvstaffdialcode:
                countryPicker.showDialog(getSupportFragmentManager());
                from = "staffedit";
                break;
            default:
                break;
        }

    }

    /**
     * Reads only the pickers of clickingDay, builds zero-padded HH:MM strings, and requires the
     * open time to come strictly before the close time. For example, 08:05 to 17:00 is sent as
     * "08:05" and "17:00", while 09:30 to 09:15 and 09:00 to 09:00 are both refused. Each call
     * saves one day.
     */
    private void addEditBusinessValidation() {
        if (clickingDay.equals("Monday")) {
            shopOpenTime = convertDate(mondayOpenTimePicker.getCurrentHour()) + ":" + convertDate(mondayOpenTimePicker.getCurrentMinute());
            shopCloseTime = convertDate(mondayCloseTimePicker.getCurrentHour()) + ":" + convertDate(mondayCloseTimePicker.getCurrentMinute());
            starthour = mondayOpenTimePicker.getCurrentHour();
            endhour = mondayCloseTimePicker.getCurrentHour();
            startmin = mondayOpenTimePicker.getCurrentMinute();
            endmin = mondayCloseTimePicker.getCurrentMinute();
        } else if (clickingDay.equals("Tuesday")) {
            shopOpenTime = convertDate(tuesOpenTimePicker.getCurrentHour()) + ":" + convertDate(tuesOpenTimePicker.getCurrentMinute());
            shopCloseTime = convertDate(tuesCloseTimePicker.getCurrentHour()) + ":" + convertDate(tuesCloseTimePicker.getCurrentMinute());
            starthour = tuesOpenTimePicker.getCurrentHour();
            endhour = tuesCloseTimePicker.getCurrentHour();
            startmin = tuesOpenTimePicker.getCurrentMinute();
            endmin = tuesCloseTimePicker.getCurrentMinute();
        } else if (clickingDay.equals("Wednesday")) {
            shopOpenTime = convertDate(wedOpenTimePicker.getCurrentHour()) + ":" + convertDate(wedOpenTimePicker.getCurrentMinute());
            shopCloseTime = convertDate(wedCloseTimePicker.getCurrentHour()) + ":" + convertDate(wedCloseTimePicker.getCurrentMinute());
            starthour = wedOpenTimePicker.getCurrentHour();
            endhour = wedCloseTimePicker.getCurrentHour();
            startmin = wedOpenTimePicker.getCurrentMinute();
            endmin = wedCloseTimePicker.getCurrentMinute();
        } else if (clickingDay.equals("Thursday")) {
            shopOpenTime = convertDate(thurOpenTimePicker.getCurrentHour()) + ":" + convertDate(thurOpenTimePicker.getCurrentMinute());
            shopCloseTime = convertDate(thurCloseTimePicker.getCurrentHour()) + ":" + convertDate(thurCloseTimePicker.getCurrentMinute());
            starthour = thurOpenTimePicker.getCurrentHour();
            endhour = thurCloseTimePicker.getCurrentHour();
            startmin = thurOpenTimePicker.getCurrentMinute();
            endmin = thurCloseTimePicker.getCurrentMinute();
        } else if (clickingDay.equals("Friday")) {
            shopOpenTime = convertDate(friOpenTimePicker.getCurrentHour()) + ":" + convertDate(friOpenTimePicker.getCurrentMinute());
            shopCloseTime = convertDate(friCloseTimePicker.getCurrentHour()) + ":" + convertDate(friCloseTimePicker.getCurrentMinute());
            starthour = friOpenTimePicker.getCurrentHour();
            endhour = friCloseTimePicker.getCurrentHour();
            startmin = friOpenTimePicker.getCurrentMinute();
            endmin = friCloseTimePicker.getCurrentMinute();
        } else if (clickingDay.equals("Saturday")) {
            shopOpenTime = convertDate(satOpenTimePicker.getCurrentHour()) + ":" + convertDate(satOpenTimePicker.getCurrentMinute());
            shopCloseTime = convertDate(satCloseTimePicker.getCurrentHour()) + ":" + convertDate(satCloseTimePicker.getCurrentMinute());
            starthour = satOpenTimePicker.getCurrentHour();
            endhour = satCloseTimePicker.getCurrentHour();
            startmin = satOpenTimePicker.getCurrentMinute();
            endmin = satCloseTimePicker.getCurrentMinute();
        } else if (clickingDay.equals("Sunday")) {
            shopOpenTime = convertDate(sunOpenTimePicker.getCurrentHour()) + ":" + convertDate(sunOpenTimePicker.getCurrentMinute());
            shopCloseTime = convertDate(sunCloseTimePicker.getCurrentHour()) + ":" + convertDate(sunCloseTimePicker.getCurrentMinute());
            starthour = sunOpenTimePicker.getCurrentHour();
            endhour = sunCloseTimePicker.getCurrentHour();
            startmin = sunOpenTimePicker.getCurrentMinute();
            endmin = sunCloseTimePicker.getCurrentMinute();
        }
        // Hours are compared first, and minutes only when the hours are equal. A range past
        // midnight, such as 22:00 to 02:00, is refused.
        if (starthour > endhour) {
            Log.d("TestTag", "Assas" + starthour + " " + endhour);
            Toast.makeText(SellerShopDetails.this, getResources().getString(R.string.invalidbusinesstime), Toast.LENGTH_SHORT).show();
        } else if (starthour == endhour && startmin > endmin) {
            Toast.makeText(SellerShopDetails.this, getResources().getString(R.string.invalidbusinesstime), Toast.LENGTH_SHORT).show();
        } else if (starthour == endhour && startmin == endmin) {
            Toast.makeText(SellerShopDetails.this, getResources().getString(R.string.invalidbusinesstime), Toast.LENGTH_SHORT).show();
        } else {
            JSONObject params = new JSONObject();


            try {
                // Set before sending, so a token refresh repeats this validation with the current
                // pickers.
                fromApicall = 1005;
                params.put("shop_id", "" + shop_id);
                params.put("day", "" + clickingDay);
                params.put("open_time", "" + shopOpenTime);
                params.put("close_time", "" + shopCloseTime);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The mode comes from the title tag. Add sends no id, and edit adds the selected day's
            // stored id.
            if (shopTitle.getTag().toString().equals(getResources().getString(R.string.add_businesshours))) {

                try {
                    String Ciphertext = Utils.aes256Encryption(params.toString(), SellerShopDetails.this);
                    JSONObject obj = new JSONObject();
                    obj.put("data", Ciphertext);
                    Log.d("TestTag", "businessparams: " + params);
                    Log.d("TestTag", "businessobj: " + obj);
                    allFunction.checkMain(obj, "POST", 1005, Constants.addBusinessHour, true, SellerShopDetails.this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (shopTitle.getTag().toString().equals(getResources().getString(R.string.edit_businesshours))) {
                try {
                    params.put("id", "" + clickingDayId);
                    String Ciphertext = Utils.aes256Encryption(params.toString(), SellerShopDetails.this);
                    JSONObject obj = new JSONObject();
                    obj.put("data", Ciphertext);
                    Log.d("TestTag", "businessparams: " + params);
                    Log.d("TestTag", "businessobj: " + obj);
                    // a day without a stored id has no hours yet, so it is added instead of edited
                    if (!clickingDayId.equals("")) {
                        allFunction.checkMain(obj, "POST", 1005, Constants.editBusinessHour, true, SellerShopDetails.this);
                    }else{
                        allFunction.checkMain(obj, "POST", 1005, Constants.addBusinessHour, true, SellerShopDetails.this);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }
/**
 * staff_id is the staff row being edited, deleted or given a photo. from tells onSelectCountry
 * which label to update. staffalreadyimage is "1" when the edit form loaded an existing photo, and
 * empty when a new one was picked or none exists.
 */
String staff_id = "",from ="",staffalreadyimage = "";
    /**
     * Hour and minute of the selected day's open and close pickers, compared by
     * addEditBusinessValidation.
     */
    int starthour = 0, endhour = 0,startmin=0,endmin=0;
    /**
     * Checks, in order: the name is not empty, at least one of email and mobile is given, a given
     * email passes emailValidator, and a photo is present, shown by an empty tag on
     * staffprofileimg. The first failure shows a toast and stops. Otherwise addStaffMethod sends
     * the request.
     */
    private void addEditStaffValidation() {
        if (etStaffName.getText().toString().equals("") || etStaffName.getText().toString().length() == 0) {
            etStaffName.setFocusable(true);
            etStaffName.setCursorVisible(true);
            etStaffName.requestFocus();
            Toast.makeText(SellerShopDetails.this, getResources().getString(R.string.empt_staff), Toast.LENGTH_SHORT).show();

        } else if (etStaffEmail.getText().toString().equals("") && etStaffEmail.getText().toString().length() == 0 && etStaffMobile.getText().toString().equals("") && etStaffMobile.getText().toString().length() == 0) {
            Toast.makeText(SellerShopDetails.this, getResources().getString(R.string.emailormobile), Toast.LENGTH_SHORT).show();
        } else if (!etStaffEmail.getText().toString().equals("") && etStaffEmail.getText().toString().length() != 0 && !emailValidator(etStaffEmail.getText().toString())) {
            etStaffEmail.setFocusable(true);
            etStaffEmail.setCursorVisible(true);
            etStaffEmail.requestFocus();
            Log.d("TestTag", "email: " + etStaffEmail.getText().toString());
            Toast.makeText(SellerShopDetails.this, getResources().getString(R.string.validemail_alertmsg), Toast.LENGTH_LONG).show();
        }
        else if (!staffprofileimg.getTag().toString().equals("")) {
            Toast.makeText(SellerShopDetails.this, getResources().getString(R.string.selectprofileimg), Toast.LENGTH_LONG).show();
        }
        else {

           addStaffMethod();

        }
    }

    /**
     * Sends task 1008 with the current staff_id. Its response reloads the list and closes the
     * panel.
     */
    private void deleteStaffMethod() {
        JSONObject params = new JSONObject();
        try {
            fromApicall = 1008;
            params.put("user_id", Integer.parseInt(uid));
            params.put("shop_id", shop_id);
            params.put("staff_id", staff_id);
            // The payload is encrypted with Utils.aes256Encryption and wrapped under the key
            // "data", as in every JSON request here.
            String Ciphertext = Utils.aes256Encryption(params.toString(), SellerShopDetails.this);
            JSONObject obj = new JSONObject();
            obj.put("data", Ciphertext);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1008, Constants.deletestaff, true, this);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the staff fields and sends an add (1007) or an edit (1011, with staff_id), depending
     * on the title tag. With no mobile number the dial code is sent empty too, so a code chosen in
     * the picker is dropped.
     */
    private void addStaffMethod() {


        JSONObject params = new JSONObject();
        try {
            params.put("user_id", Integer.parseInt(uid));
            params.put("shop_id", shop_id);
            params.put("staff_name", etStaffName.getText().toString());
            params.put("staff_email", etStaffEmail.getText().toString());
            if (!etStaffMobile.getText().toString().equals("")) {
                params.put("staff_dial_code", tvstaffdialcode.getText().toString());
                params.put("staff_phone_number", etStaffMobile.getText().toString());
            } else if (etStaffMobile.getText().toString().equals("")) {
                params.put("staff_dial_code", "");
                params.put("staff_phone_number", "");
            }

            if (shopTitle.getTag().toString().equals(getResources().getString(R.string.add_shop_staff))) {
                fromApicall = 1007;
                String Ciphertext = Utils.aes256Encryption(params.toString(), SellerShopDetails.this);
                JSONObject obj = new JSONObject();
                obj.put("data", Ciphertext);
                Log.d("TestTag", "params: " + params);
                Log.d("TestTag", "obj: " + obj);
                allFunction.checkMain(obj, "POST", 1007, Constants.addstaff, true, this);
            } else if (shopTitle.getTag().toString().equals(getResources().getString(R.string.edit_shop_staff))) {
                fromApicall = 1011;
                params.put("staff_id", staff_id);
                String Ciphertext = Utils.aes256Encryption(params.toString(), SellerShopDetails.this);
                JSONObject obj = new JSONObject();
                obj.put("data", Ciphertext);
                Log.d("TestTag", "params: " + params);
                Log.d("TestTag", "obj: " + obj);
                allFunction.checkMain(obj, "POST", 1011, Constants.editStaff, true, this);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uploads bm for staff_id as task 1010 through the staff image-upload helper. It is called
     * after an add returns the new id, or after an edit when a new photo was picked.
     */
    public void addstaffimage() {
        JSONObject params = new JSONObject();
        try {
            fromApicall = 1010;
            params.put("staff_id", staff_id);
            Log.d("TestTag", "params: " + params);
            allFunction.checkstaffImageUpload(params, "POST", 1010, Constants.addstaffimage, true, this, bm);
        } catch (Exception e) {
        }
    }

    /**
     * Shows the GIF dialog if it is hidden and requests the shop's staff as task 1009. The
     * response then triggers getReviews.
     */
    private void getStaffListMethod() {
        JSONObject params = new JSONObject();
        try {
            if (!allFunction.isGifDialogshowing()) {
                allFunction.showGifDialog(SellerShopDetails.this);
            }
            fromApicall = 1009;
            params.put("user_id", Integer.parseInt(uid));
            params.put("shop_id", shop_id);
            String Ciphertext = Utils.aes256Encryption(params.toString(), SellerShopDetails.this);
            JSONObject obj = new JSONObject();
            obj.put("data", Ciphertext);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1009, Constants.listStaff, false, this);
        } catch (Exception e) {
        }
    }

    /**
     * Requests the shop's reviews as task 1012, the last step of the loading chain. Its response
     * closes the GIF dialog.
     */
    private void getReviews() {

        JSONObject params = new JSONObject();
        try {
            if (!allFunction.isGifDialogshowing()) {
                allFunction.showGifDialog(SellerShopDetails.this);
            }
            fromApicall = 1012;
            params.put("user_id", Integer.parseInt(uid));
            params.put("shop_id", shop_id);
            String Ciphertext = Utils.aes256Encryption(params.toString(), SellerShopDetails.this);
            JSONObject obj = new JSONObject();
            obj.put("data", Ciphertext);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1012, Constants.listOrderReviewdUrl, false, this);
        } catch (Exception e) {
        }

    }

    /**
     * Checks the shop name, the email (present and passing emailValidator) and the mobile number,
     * in that order, focusing the first bad field. Add and edit both call addShop, which picks the
     * endpoint from the title tag.
     */
    private void addEditShopValidation() {
        if (etShopName.getText().toString().equals("") || etShopName.getText().toString().length() == 0) {
            etShopName.setFocusable(true);
            etShopName.setCursorVisible(true);
            etShopName.requestFocus();
            Toast.makeText(SellerShopDetails.this, getResources().getString(R.string.empt_shop), Toast.LENGTH_SHORT).show();

        } else if (etEditEmail.getText().toString().equals("") || etEditEmail.getText().toString().length() == 0) {
            etEditEmail.setFocusable(true);
            etEditEmail.setCursorVisible(true);
            etEditEmail.requestFocus();
            Toast.makeText(SellerShopDetails.this, getResources().getString(R.string.emp_email), Toast.LENGTH_SHORT).show();

        } else if (!emailValidator(etEditEmail.getText().toString())) {
            etEditEmail.setFocusable(true);
            etEditEmail.setCursorVisible(true);
            etEditEmail.requestFocus();
            Log.d("TestTag", "email: " + etEditEmail.getText().toString());
            Toast.makeText(SellerShopDetails.this, getResources().getString(R.string.validemail_alertmsg), Toast.LENGTH_LONG).show();
        } else if (etEditMobile.getText().toString().equals("") || etEditMobile.getText().toString().length() == 0) {
            etEditMobile.setCursorVisible(true);
            etEditMobile.setFocusable(true);
            etEditMobile.requestFocus();
            Toast.makeText(SellerShopDetails.this, getResources().getString(R.string.emp_mobile), Toast.LENGTH_SHORT).show();
        } else {
            try {
                if (shopTitle.getTag().toString().equals(getResources().getString(R.string.add_shop_details))) {
                    addShop();
                } else if (shopTitle.getTag().toString().equals(getResources().getString(R.string.edit_shop_details))) {
                    addShop();

                }


            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }

        }
    }

    public boolean emailValidator(String email) {
        Pattern pattern;
        Matcher matcher;
        String EMAIL_PATTERN = "^(?=.{1,64}@)[A-Za-z0-9_-]+(\\.[A-Za-z0-9_-]+)*@[^-][A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Stores the chosen country's code, dial code and name. removeDialCode drops the first
     * character, so "+44" becomes "44". The dial code is written to the shop or staff label that
     * from names.
     */
    @Override
    public void onSelectCountry(Country country) {
        countryCode = country.getCode();
        dialCode = country.getDialCode();
        countryName = country.getName();
        removeDialCode = dialCode.substring(1);
        if (from.equals("shopedit")) {
            countrytext.setText(country.getDialCode());
        } else if (from.equals("staffedit")) {
            tvstaffdialcode.setText(country.getDialCode());
        }


    }

    /**
     * Sends the shop form as task 1001: an add when the title tag is add_shop_details, or an edit
     * with shop_id when it is edit_shop_details. Any other tag sends nothing. The dial code is
     * read from the countrytext label, not from dialCode.
     */
    public void addShop() {
        JSONObject params = new JSONObject();
        try {
            fromApicall = 1001;
            params.put("user_id", Integer.parseInt(uid));
            params.put("name", etShopName.getText().toString());
            params.put("email", etEditEmail.getText().toString());
            params.put("country_code", countrytext.getText().toString());
            params.put("phone", etEditMobile.getText().toString());
            if (shopTitle.getTag().toString().equals(getResources().getString(R.string.add_shop_details))) {
                String Ciphertext = Utils.aes256Encryption(params.toString(), SellerShopDetails.this);
                JSONObject obj = new JSONObject();
                obj.put("data", Ciphertext);
                Log.d("TestTag", "params: " + params);
                Log.d("TestTag", "obj: " + obj);
                allFunction.checkMain(obj, "POST", 1001, Constants.addShopUrl, false, this);
            } else if (shopTitle.getTag().toString().equals(getResources().getString(R.string.edit_shop_details))) {

                params.put("shop_id", shop_id);
                String Ciphertext = Utils.aes256Encryption(params.toString(), SellerShopDetails.this);
                JSONObject obj = new JSONObject();
                obj.put("data", Ciphertext);
                Log.d("TestTag", "params: " + params);
                Log.d("TestTag", "obj: " + obj);
                allFunction.checkMain(obj, "POST", 1001, Constants.editShopUrl, false, this);

            }
        } catch (Exception e) {
        }
    }

    /**
     * Starts the loading chain by showing the GIF dialog and requesting the user's shops as task
     * 1002. uid is sent as a string here, while the other requests parse it to an integer.
     */
    public void getShop() {
        JSONObject params = new JSONObject();
        try {
            if (!allFunction.isGifDialogshowing()) {
                allFunction.showGifDialog(SellerShopDetails.this);
            }
            fromApicall = 1002;
            params.put("user_id", uid);
            String Ciphertext = Utils.aes256Encryption(params.toString(), SellerShopDetails.this);
            JSONObject obj = new JSONObject();
            obj.put("data", Ciphertext);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1002, Constants.getShopUrl, false, this);
        } catch (Exception e) {
        }
    }

    /**
     * Requests the shop's addresses as task 1003. Both the loading chain and the addAddress
     * broadcast call it.
     */
    public void getShopAddress() {
        JSONObject params = new JSONObject();
        try {
            if (!allFunction.isGifDialogshowing()) {
                allFunction.showGifDialog(SellerShopDetails.this);
            }
            fromApicall = 1003;
            params.put("shop_id", shop_id);
            String Ciphertext = Utils.aes256Encryption(params.toString(), SellerShopDetails.this);
            JSONObject obj = new JSONObject();
            obj.put("data", Ciphertext);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1003, Constants.getShopAddressUrl, false, this);
        } catch (Exception e) {
        }
    }

    /**
     * Requests counters, photos and hours as task 1004. The loading chain and every hours save
     * reload through here.
     */
    public void getShopDetails() {
        JSONObject params = new JSONObject();
        try {
            if (!allFunction.isGifDialogshowing()) {
                allFunction.showGifDialog(SellerShopDetails.this);
            }
            fromApicall = 1004;
            params.put("shop_id", shop_id);
            params.put("user_id", Integer.parseInt(uid));
            String Ciphertext = Utils.aes256Encryption(params.toString(), SellerShopDetails.this);
            JSONObject obj = new JSONObject();
            obj.put("data", Ciphertext);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1004, Constants.getshopInfoUrl, false, this);
        } catch (Exception e) {
        }
    }

    /**
     * Sends the empty params with GET as task 1006, whose response branch takes no action.
     */
    public void getQRCode() {
        JSONObject params = new JSONObject();
        try {
           fromApicall = 1006;
           String Ciphertext = Utils.aes256Encryption(params.toString(), SellerShopDetails.this);
            JSONObject obj = new JSONObject();
            obj.put("data", Ciphertext);

            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(params, "GET", 1006, Constants.getShopQRCodeUrl, true, this);
        } catch (Exception e) {
        }
    }

    /**
     * Requests shareable text as task 1013. Both ids must parse as integers; otherwise the
     * exception is logged and nothing is sent.
     */
    public void getCode() {
        JSONObject params = new JSONObject();


        try {
            fromApicall = 1013;
            params.put("shop_id", Integer.parseInt(shop_id));
            params.put("user_id", Integer.parseInt(uid));
            String Ciphertext = Utils.aes256Encryption(params.toString(), SellerShopDetails.this);
            JSONObject obj = new JSONObject();
            obj.put("data", Ciphertext);

            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + obj);

            allFunction.checkMain(obj, "POST", 1013, Constants.sharethisshop, true, this);
        } catch (Exception e) {
            Log.d("TestTag","ee: "+e);
        }
    }

    /**
     * Uploads through the shop image helper with no bitmap and the shop id, tagged as task 1004,
     * so its reply is parsed by the shop-details branch.
     */
    public void addShopImage() {
        JSONObject params = new JSONObject();
        try {
            fromApicall = 1004;
            Log.d("TestTag", "params: " + params);
            allFunction.checkMainImageUpload(params, "POST", 1004, Constants.getShopAddressUrl, true, this, null, shop_id);
        } catch (Exception e) {
        }

    }

    /**
     * Registers the addAddress receiver on each resume. It stays registered until onDestroy, so it
     * also receives broadcasts while the activity is paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Any earlier registration is dropped first, so one broadcast is handled once.
        try {
            unregisterReceiver(broadcast_reciever_visible);
        } catch (Exception e) {
        }
        try {
            registerReceiver(broadcast_reciever_visible, new IntentFilter(("addAddress")));
        } catch (Exception e) {
        }
    }


    /**
     * Pads a number to two digits for the HH:MM strings: 7 becomes "07" and 12 stays "12".
     */
    public String convertDate(int input) {
        int value = input;
        String retValue = null;
        if (value >= 10) {
            retValue = String.valueOf(value);
        } else {
            retValue = "0" + String.valueOf(value);
        }
        return retValue;

    }


    /**
     * Unregisters both receivers registered by this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcast_reciever_visible);
        unregisterReceiver(networkReceiver);
    }

    private BroadcastReceiver networkReceiver;

    /**
     * Appends three empty add-photo slots. init calls it once, before any photo data arrives.
     */
    public void addEmptymethod() {
        ShopPhotoPojo aShoPhotoPojo = new ShopPhotoPojo();
        aShoPhotoPojo.setImgShop("");
        aShoPhotoPojo.setImageId("");
        myShopPojoList.add(aShoPhotoPojo);

        ShopPhotoPojo aShoPhotoPojo1 = new ShopPhotoPojo();
        aShoPhotoPojo1.setImgShop("");
        aShoPhotoPojo1.setImageId("");
        myShopPojoList.add(aShoPhotoPojo1);

        ShopPhotoPojo aShoPhotoPojo2 = new ShopPhotoPojo();
        aShoPhotoPojo2.setImgShop("");
        aShoPhotoPojo2.setImageId("");
        myShopPojoList.add(aShoPhotoPojo2);

    }

    /**
     * Builds a new vertical adapter over the given staff, makes the activity its row-click
     * listener, and wires its edit and delete callbacks.
     */
    public void setListStaff(ArrayList<ShopStaffBean> list_staff) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(SellerShopDetails.this);
        shopStaffAdapter = new ShopStaffAdapter(list_staff, SellerShopDetails.this);
        shopStaffAdapter.setMyRecyclerItemClickListener(SellerShopDetails.this);
        listStaffrv.setLayoutManager(layoutManager);
        listStaffrv.setAdapter(shopStaffAdapter);
        shopStaffAdapter.setOnViewStatsClickEditStaff(new ShopStaffAdapter.OnViewStatsClickEditStaff() {
            // Opens the staff panel in edit mode and fills it from the row. The value passed as
            // shop_id is stored as staff_id for the later edit, photo and delete requests. An
            // empty dial code falls back to +44.
            @Override
            public void OnEditClick(int position, String shop_id, String staffname, String staffdialcode, String staffmobile, String staffemail, String image) {
                layoutShopStaff.setVisibility(View.VISIBLE);
                layoutStaffPage.setVisibility(View.VISIBLE);

                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                layoutCancelSave.setVisibility(View.VISIBLE);
                shopTitle.setText(getResources().getString(R.string.edit_shop_staff));
                shopTitle.setTag(getResources().getString(R.string.edit_shop_staff));
                imgBackArrow.setVisibility(View.GONE);
                tvShopShare.setVisibility(View.GONE);
                layoutShopPage.setClickable(false);
                staff_id = shop_id;
                scrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                etStaffName.setText(staffname);
                etStaffEmail.setText(staffemail);
                etStaffMobile.setText(staffmobile);
                if(staffdialcode.equals("")){
                    tvstaffdialcode.setText("+44");
                }else{
                    tvstaffdialcode.setText(staffdialcode);
                }

                // With a stored photo, Picasso loads it asynchronously and clears the tag on
                // success, so validation passes. staffalreadyimage is set to "1" at once, so
                // saving does not upload the photo again. Without a stored photo, the placeholder
                // and its "shopstaff" tag block saving until a photo is picked.
                if (!image.equals("")) {
                    Transformation aTransformation = new RoundedTransformationBuilder()
                            .cornerRadiusDp(0)
                            .oval(false).scaleType(ImageView.ScaleType.FIT_XY)
                            .build();
                    Picasso.get().load(image).transform(aTransformation).into(staffprofileimg, new Callback() {
                        @Override
                        public void onSuccess() {
                            staffprofileimg.setTag("");
                        }

                        @Override
                        public void onError(Exception e) {
                            staffprofileimg.setImageResource(R.drawable.shopstaff);
                        }
                    });
                    staffalreadyimage = "1";
                }else{
                    staffprofileimg.setImageDrawable(ContextCompat.getDrawable(SellerShopDetails.this, R.drawable.shopstaff));
                    staffprofileimg.setTag("shopstaff");
                    staffalreadyimage = "";
                }

            }

            @Override
            public void onDeleteClick(int position, String id) {
                staff_id = id;
                deleteStaffMethod();
            }


        });
    }

    @Override
    public void onItemClicked(int position, View v, String itemheading) {

    }


    /**
     * Handles request code 22 like the launcher callback, decoding the Base64 "image" extra into
     * bm and showing it. Unlike the launcher, it leaves the photo tag and staffalreadyimage
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
          if (data != null) {
              Log.d("TestTag","image :"+data.getStringExtra("image"));
          }

            if (requestCode == 22) {
                String image = null;
                if (data != null) {
                    image = data.getStringExtra("image");
                }
                Log.d("TestTag", "image :" + image);
                Bitmap bitmap = StringToBitMap(image);
                bm = bitmap;
                staffprofileimg.setImageBitmap(bitmap);


            }
        }
    }

    /**
     * Decodes Base64 text into a Bitmap. Any decoding error returns null, and BitmapFactory also
     * returns null for bytes that are not an image.
     */
    public Bitmap StringToBitMap(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 50 and returns the bytes.
     */
    public byte[] getFileDataFromDrawable(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Puts each translated text on the view it was requested for, matched by reference. EditTexts
     * receive it as a hint, because their hints were what was sent for translation. A null view is
     * ignored.
     */
    @Override
    public void notifyTranslateSuccess(String translatetext, TextView textView, String from) {
        if (textView != null) {
            if (textView == shopTitle) {
                shopTitle.setText(translatetext);
            }
            if (textView == tvCancel) {
                tvCancel.setText(translatetext);
            }
            if (textView == tvSave) {
                tvSave.setText(translatetext);
            }
            if (textView == tvEdit) {
                tvEdit.setText(translatetext);
            }
            if (textView == shopVerify) {
                shopVerify.setText(translatetext);
            }
            if (textView == tvShopUnverified) {
                tvShopUnverified.setText(translatetext);
            }

            if (textView == addshopdettextv) {
                addshopdettextv.setText(translatetext);
            }


            if (textView == orderstextv) {
                orderstextv.setText(translatetext);
            }

            if (textView == tvPhotoContent) {
                tvPhotoContent.setText(translatetext);
            }

            if (textView == tvLiveOrder) {
                tvLiveOrder.setText(translatetext);
            }

            if (textView == tvBusiness) {
                tvBusiness.setText(translatetext);
            }
            if (textView == tvReviewCount) {
                tvReviewCount.setText(translatetext);
            }

            if (textView == tvAddAddress) {
                tvAddAddress.setText(translatetext);
            }

            if (textView == maptextv) {
                maptextv.setText(translatetext);
            }

            if (textView == addhourstextv) {
                addhourstextv.setText(translatetext);
            }

            if (textView == shopstafftextv) {
                shopstafftextv.setText(translatetext);
            }

            if (textView == addstafftextv) {
                addstafftextv.setText(translatetext);
            }

            if (textView == etShopName) {
                etShopName.setHint(translatetext);
            }

            if (textView == etEditEmail) {
                etEditEmail.setHint(translatetext);
            }

            if (textView == etEditMobile) {
                etEditMobile.setHint(translatetext);
            }

            if (textView == etStaffName) {
                etStaffName.setHint(translatetext);
            }

            if (textView == etStaffEmail) {
                etStaffEmail.setHint(translatetext);
            }

            if (textView == etStaffMobile) {
                etStaffMobile.setHint(translatetext);
            }

        }
    }

    /**
     * A translation error leaves the untranslated resource text on the view.
     */
    @Override
    public void notifyTranslateError(String error, Exception e) {

    }
}
