/*
 * Shows a form for creating, editing or deleting a postal address, either a user's own address or
 * a shop address, with the mode picked by the "from" intent extra. onCreate reads account values
 * and a cached country list from shared preferences, builds the views in init(), then fills the
 * form from the intent extras for the chosen mode. Save validates the fields and calls
 * addAddress(), and the delete page calls deleteAddress(). Both encrypt a JSON payload and post it
 * through AllFunction, whose callback shows the server message, broadcasts an "addAddress" intent
 * and closes the screen. When a request fails with error code 40102, the callback posts the stored
 * refresh token, saves the returned tokens and replays the request recorded in fromApicall. Label
 * texts go to TranslatorClass and are replaced when notifyTranslateSuccess returns.
 */
package com.daltavia.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltavia.R;
import com.daltavia.adapter.spinner.CustomSpinnerStringAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.CustomSpinner;
import com.daltavia.common.GPSTracker;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.CountryBean;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class AddAddressField extends AppCompatActivity implements View.OnClickListener, TranslatorCallBack {

    /**
     * Public static, so these references outlive this instance; onDestroy clears them only while
     * they still point at this screen's views, so an older instance's teardown leaves a newer
     * instance's references intact.
     */
    public static TextView countryText;
    public static LinearLayout countryLayout;
    public static ImageView countryArrowImage;
    public static TextView line2Text;
    /**
     * Spinner entries: index 0 is the "Select country" placeholder and index i+1 holds the name of
     * countryArrayList.get(i), so every spinner position is one ahead of the matching country
     * bean.
     */
    ArrayList<String> countryLists;
    GPSTracker gps;
    EditText etLable, etLine1, etLine2, etTownCity, etRegion, etPostalCode;
    ImageView imgKeyBoardShow;
    /**
     * Mirrors switchDefault through its change listener; addAddress turns it into is_default "1"
     * when true or "2" when false.
     */
    boolean strDefault = false;
    TextView tvSave, tvCancel, profileTitle, defaulttextv, labeltextv, line1textv, towntextv, regiontextv, postaltextv;
    /**
     * mapLat and mapLong stay "0.0" unless a map flow passes coordinates. from holds the launch
     * mode and decides layout, cancel routing and which endpoint a save posts to. position and
     * defaultAdd come from the delete flow and are echoed back in its broadcast.
     */
    String mapLat = "0.0", mapLong = "0.0", from = "", shop_id = "", defaults = "", addressId = "", position = "",
            defaultAdd = "";
    RelativeLayout layoutBottomArrow, layoutCancelSave, layoutHideWhiteCorner, layoutCross;
    /**
     * Sent as overwrite_default; addAddress sets it true exactly when defaults is "1".
     */
    boolean overwritedefault = false;
    TextView dialogTitle, dialogDesc;
    LinearLayout layoutHome, layoutDeleteAddressPage, switchLayout, labelLayout;
    TextView tvDeletePageCancel, tvDeletePageDelete;
    /**
     * Holds the app preference file; it is read both in onCreate and inside the network callback.
     */
    public static SharedPreferences preferences;
    /**
     * Task code of the last request sent (1001 save, 1002 delete); after a token refresh the
     * callback uses it to replay that same request.
     */
    int fromApicall = 0;
    AllFunction allFunction;
    /**
     * Replaced in onCreate by the list parsed from the "countrylist" preference.
     */
    ArrayList<CountryBean> countryArrayList = new ArrayList<>();
    /**
     * countryid must be non-empty for a save to pass validation; it is set when a country is
     * matched from the extras or picked in the spinner. countrycode is set by the spinner listener
     * and stored as "countryref" after a successful save.
     */
    String name = "", lastName = "", email = "", uid = "", photoUrl = "", mobilenumber = "", refreshToken = "",
            sellerShopper = "", countryid = "", countrycode = "";
    /**
     * After a pick the spinner is hidden; taps on countryLayout reopen it through performClick.
     */
    public static CustomSpinner spinnerCountry;
    ImageView imgCross;
    Switch switchDefault;
    ScrollView scrollView;
    TranslatorClass translatorClass;

    /**
     * Loads session values and the cached country list, builds the views, fills the form according
     * to "from", and finally builds the network callback. The launching intent must carry extras
     * with a non-null "from". The "countrylist" preference must hold a JSON array of CountryBean,
     * because init() iterates that list right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addressfield);

        // On API 21 and later the status bar gets the app's button colour instead of a translucent
        // one.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }
        gps = new GPSTracker(this);
        translatorClass = new TranslatorClass(this);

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

        // TypeToken captures the generic ArrayList<CountryBean> type so Gson can build typed beans
        // from the stored JSON.
        Gson gson = new Gson();
        String json = preferences.getString("countrylist", null);
        Type type = new TypeToken<ArrayList<CountryBean>>() {
        }.getType();
        countryArrayList = gson.fromJson(json, type);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        from = bundle.getString("from");
        shop_id = bundle.getString("shop_id");
        Log.d("TestTag", "shop_id: " + shop_id + " from: " + from);

        // init() runs only after from and countryArrayList are set, because it reads both to show
        // or hide layouts and to fill the spinner.
        init();

        if (from.equals("SellerShopAddressmap") || from.equals("SellerShopAddress") || from.equals("sellershopAddressEdit")) {
            line2Text = (TextView) findViewById(R.id.line2Text);
            line2Text.setText(getResources().getString(R.string.line2) + "*");
            translatorClass.methodTranslate(this, line2Text, "", line2Text.getText().toString());
        }
        if (bundle != null) {
            // Delete mode swaps the save/cancel bar for the delete page and shows the stored
            // address in the form. It keeps AddressId, Position and DefaultAdd for deleteAddress
            // and the later broadcast. These extras use capitalised keys such as "Town" and
            // "PostalCode".
            if (bundle.getString("from").equals("deleteaddress")) {
                layoutBottomArrow.setVisibility(View.GONE);
                layoutCancelSave.setVisibility(View.GONE);
                layoutHome.setVisibility(View.VISIBLE);
                layoutCross.setVisibility(View.VISIBLE);
                layoutDeleteAddressPage.setVisibility(View.VISIBLE);
                profileTitle.setText(getResources().getString(R.string.home));
                translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
                // Only the exact string "1" turns the switch on; a missing or different value
                // leaves it off.
                if (bundle.getString("DefaultAdd") != null && bundle.getString("DefaultAdd").equals("1")) {
                    switchDefault.setChecked(true);
                } else {
                    switchDefault.setChecked(false);
                }
                etLable.setText(bundle.getString("Lable"));
                addressId = bundle.getString("AddressId");
                etLine1.setText(bundle.getString("Line1"));
                etLine2.setText(bundle.getString("Line2"));
                etTownCity.setText(bundle.getString("Town"));
                etRegion.setText(bundle.getString("Region"));
                etPostalCode.setText(bundle.getString("PostalCode"));
                position = bundle.getString("Position");
                defaultAdd = bundle.getString("DefaultAdd");
                String country = bundle.getString("Country");
                // Matches the passed country name against the cached list, ignoring case. The
                // selection index comes from countryLists, so it already includes the placeholder
                // offset. Example: a country at countryArrayList index 4 is selected at spinner
                // position 5. If several beans match, the last one wins because the loop does not
                // stop.
                for (int i = 0; i < countryArrayList.size(); i++) {
                    if (country.equalsIgnoreCase(countryArrayList.get(i).getCountryName())) {
                        countryid = countryArrayList.get(i).getId();
                        spinnerCountry.setSelection(countryLists.indexOf(countryArrayList.get(i).getCountryName()));
                    }
                }
            } else if (bundle.getString("from").equals("ProfileAddAddressClickmap") || bundle.getString("from").equals("SellerShopAddressmap")) {   //it will be called from Add address and shop address with latitude and longitude
                mapLat = bundle.getString("lat");
                mapLong = bundle.getString("long");
                Log.d("TestTag", "mapLat: " + mapLat);
                if (bundle.getString("DefaultAdd") != null && bundle.getString("DefaultAdd").equals("1")) {
                    switchDefault.setChecked(true);
                } else {
                    switchDefault.setChecked(false);
                }
                // An empty label becomes "Home"; this mode needs the "Lable" extra to be present,
                // because equals is called on it directly.
                if (bundle.getString("Lable").equals("")) {
                    etLable.setText("Home");
                } else {
                    etLable.setText(bundle.getString("Lable"));
                }
                etLine1.setText(bundle.getString("Line1"));
                etLine2.setText(bundle.getString("Line2"));
                etTownCity.setText(bundle.getString("towncity"));
                etRegion.setText(bundle.getString("region"));
                etPostalCode.setText(bundle.getString("postalcode"));
                String countrycode = bundle.getString("countrcode");
                // The country is found by comparing country codes in lower case, so differences in
                // letter case are ignored.
                for (int i = 0; i < countryArrayList.size(); i++) {
                    if (countrycode.toLowerCase().equals(countryArrayList.get(i).getCountryCode().toLowerCase())) {
                        Log.d("TestTag", "country : " + countryArrayList.get(i).getCountryName());
                        countryid = countryArrayList.get(i).getId();
                        spinnerCountry.setSelection(countryLists.indexOf(countryArrayList.get(i).getCountryName()));
                    }
                }
            } else {
                // Shop address edit loads the saved shop address into the form and keeps
                // AddressId, which addAddress sends as address_id to the edit endpoint.
                if (from.equals("sellershopAddressEdit")) {
                    profileTitle.setText(getResources().getString(R.string.edit_addresses));
                    translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
                    etLable.setText(bundle.getString("Lable"));
                    addressId = bundle.getString("AddressId");
                    etLine1.setText(bundle.getString("Line1"));
                    etLine2.setText(bundle.getString("Line2"));
                    etTownCity.setText(bundle.getString("Town"));
                    etRegion.setText(bundle.getString("Region"));
                    etPostalCode.setText(bundle.getString("PostalCode"));
                    String country = bundle.getString("Country");
                    Log.d("TestTag", "country : " + country);
                    for (int i = 0; i < countryArrayList.size(); i++) {
                        if (country.toLowerCase().equals(countryArrayList.get(i).getCountryName().toLowerCase())) {
                            Log.d("TestTag", "country : " + countryArrayList.get(i).getCountryName());
                            countryid = countryArrayList.get(i).getId();
                            spinnerCountry.setSelection(countryLists.indexOf(countryArrayList.get(i).getCountryName()));
                        }
                    }
                }
            }
        }

        // allFunction is only assigned at the end of onCreate, after this callback exists.
        // addAddress and deleteAddress depend on it, which holds because they run only from clicks
        // or from this callback.
        VolleyCallback callback = new VolleyCallback() {
            @Override
            public void notifySuccessPost(String result) {

            }

            @Override
            public void notifySuccess(JSONObject jobj, int int_task_type) {
                switch (int_task_type) {
                    // Save succeeded: records next_action and the chosen countrycode in
                    // preferences, shows the server's message, broadcasts "addAddress" with from
                    // "myAddress" and closes the screen. Both branches run the same steps.
                    case 1001:
                        Log.d("TestTag", "jobj: " + jobj);
                        try {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("next_action", "true");
                            editor.putString("countryref", countrycode);
                            editor.apply();
                            if (from.equals("SellerShopAddress") || from.equals("SellerShopAddressmap") || from.equals("address_id")) {
                                Toast.makeText(AddAddressField.this, "" + jobj.getString("message"), Toast.LENGTH_LONG).show();
                                Intent intent = new Intent("addAddress");
                                intent.putExtra("from", "myAddress");
                                sendBroadcast(intent);
                                finish();
                            } else {
                                Toast.makeText(AddAddressField.this, "" + jobj.getString("message"), Toast.LENGTH_LONG).show();
                                Intent intent = new Intent("addAddress");
                                intent.putExtra("from", "myAddress");
                                sendBroadcast(intent);
                                finish();
                            }
                        } catch (Exception e) {

                        }
                        break;

                    // Delete answered. If the deleted address was the default ("1"), the page
                    // stays open: its button becomes "continue", the title and message change, and
                    // cancel is hidden. The next tap on that button no longer matches the delete
                    // text in onClick, so it broadcasts and closes instead of deleting again.
                    // Otherwise the message is shown and the broadcast carries the Position of the
                    // removed address.
                    case 1002:
                        Log.d("TestTag", "jobj 1002: " + jobj);
                        try {
                            if ("1".equals(defaultAdd)) {
                                tvDeletePageDelete.setText(getResources().getString(R.string.head_continue));
                                dialogTitle.setText(getResources().getString(R.string.deletetitle));
                                dialogDesc.setText(getResources().getString(R.string.deletemessage));
                                tvDeletePageCancel.setVisibility(View.GONE);
                            } else {
                                Toast.makeText(AddAddressField.this, "" + jobj.getString("message"), Toast.LENGTH_LONG).show();
                                Intent intent = new Intent("addAddress");
                                intent.putExtra("from", "deleteAddress");
                                intent.putExtra("Position", position);
                                sendBroadcast(intent);
                                finish();
                            }
                        } catch (Exception e)  {

                        }
                        break;

                    // Token refresh answered: stores the returned refresh_token, and id_token
                    // under "token", using commit, which writes before returning. Then it replays
                    // save or delete according to fromApicall. Any other fromApicall value replays
                    // nothing.
                    case 40102:
                        SharedPreferences.Editor editor = preferences.edit();
                        try {
                            editor.putString("refresh_token", "" + jobj.getString("refresh_token"));
                            editor.putString("token", "" + jobj.getString("id_token"));
                            editor.commit();
                        } catch (Exception e) {

                        }
                        if (fromApicall == 1001) {
                            addAddress();
                        } else if (fromApicall == 1002) {
                            deleteAddress();
                        }
                        break;
                }
            }

            @Override
            public void notifyError(int errorCode, String errorMessage, int requestCode) {
                Log.d("TestTag", "ee:jobj " + errorMessage + " " + requestCode);
                switch (errorCode) {
                    case 40102:
                        JSONObject obj = new JSONObject();
                        JSONObject params2 = new JSONObject();
                        try {
                            params2.put("user_id", "" + uid);
                            params2.put("refresh_token", preferences.getString("refresh_token", ""));
                            String params = Utils.aes256Encryption(params2.toString(), AddAddressField.this);
                            obj.put("data", params);
                            Log.v("TestTag", "params: " + params);
                            Log.v("TestTag", "obj: " + obj);
                        } catch (Exception e) {
                            Log.v("TestTag", "e: " + e);
                        }
                        allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, AddAddressField.this);
                        break;
                }
            }
        };
        allFunction = new AllFunction(callback);
    }


    /**
     * Looks up every view, sets base label texts from resources and sends each for translation. It
     * also routes clicks to onClick, builds the country spinner, and hides the default switch and
     * label rows in shop address flows.
     */
    private void init() {
        //button
        tvDeletePageCancel = (TextView) findViewById(R.id.tvDeletePageCancel);
        tvDeletePageDelete = (TextView) findViewById(R.id.tvDeletePageDelete);
        profileTitle = (TextView) findViewById(R.id.profileTitle);
        dialogTitle = (TextView) findViewById(R.id.dialogTitle);
        dialogDesc = (TextView) findViewById(R.id.dialogDesc);
        tvCancel = (TextView) findViewById(R.id.tvCancel);
        tvSave = (TextView) findViewById(R.id.tvSave);
        //edit text
        switchDefault = (Switch) findViewById(R.id.switchDefault);
        etLable = (EditText) findViewById(R.id.etLable);
        etLine1 = (EditText) findViewById(R.id.etLine1);
        etLine2 = (EditText) findViewById(R.id.etLine2);
        etTownCity = (EditText) findViewById(R.id.etTownCity);
        etRegion = (EditText) findViewById(R.id.etRegion);
        etPostalCode = (EditText) findViewById(R.id.etPostalCode);
        spinnerCountry = (CustomSpinner) findViewById(R.id.spinnerCountry);
        countryText = (TextView) findViewById(R.id.countrytext);
        countryLayout = (LinearLayout) findViewById(R.id.countrylayout);
        countryArrowImage = (ImageView) findViewById(R.id.countryarrowimage);
        //layout
        imgKeyBoardShow = (ImageView) findViewById(R.id.imgKeyBoardShow);
        imgCross = (ImageView) findViewById(R.id.imgCross);
        layoutBottomArrow = (RelativeLayout) findViewById(R.id.layoutBottomArrow);
        layoutHideWhiteCorner = (RelativeLayout) findViewById(R.id.layoutHideWhiteCorner);
        layoutCross = (RelativeLayout) findViewById(R.id.layoutCross);
        layoutCancelSave = (RelativeLayout) findViewById(R.id.layoutCancelSave);
        layoutHome = (LinearLayout) findViewById(R.id.layoutHome);
        layoutDeleteAddressPage = (LinearLayout) findViewById(R.id.layoutDeleteAddressPage);
        switchLayout = (LinearLayout) findViewById(R.id.switchLayout);
        labelLayout = (LinearLayout) findViewById(R.id.labelLayout);

        defaulttextv = (TextView) findViewById(R.id.defaulttextv);
        labeltextv = (TextView) findViewById(R.id.labeltextv);
        line1textv = (TextView) findViewById(R.id.line1textv);
        towntextv = (TextView) findViewById(R.id.towntextv);
        regiontextv = (TextView) findViewById(R.id.regiontextv);
        postaltextv = (TextView) findViewById(R.id.postaltextv);
        profileTitle = (TextView) findViewById(R.id.profileTitle);
        line2Text = (TextView) findViewById(R.id.line2Text);

        // Texts are set from resources first, because methodTranslate receives each view's current
        // text as its source.
        defaulttextv.setText(getResources().getString(R.string.default_txt));
        labeltextv.setText(getResources().getString(R.string.lable));
        line1textv.setText(getResources().getString(R.string.line1));
        line2Text.setText(getResources().getString(R.string.line2));
        towntextv.setText(getResources().getString(R.string.towncity));
        regiontextv.setText(getResources().getString(R.string.region));
        postaltextv.setText(getResources().getString(R.string.postalcode));
        profileTitle.setText(getResources().getString(R.string.addaddress));
        tvCancel.setText(getResources().getString(R.string.cancel));
        tvSave.setText(getResources().getString(R.string.save));

        translatorClass.methodTranslate(this, defaulttextv, "", defaulttextv.getText().toString());
        translatorClass.methodTranslate(this, labeltextv, "", labeltextv.getText().toString());
        translatorClass.methodTranslate(this, line1textv, "", line1textv.getText().toString());
        translatorClass.methodTranslate(this, line2Text, "", line2Text.getText().toString());
        translatorClass.methodTranslate(this, towntextv, "", towntextv.getText().toString());
        translatorClass.methodTranslate(this, regiontextv, "", regiontextv.getText().toString());
        translatorClass.methodTranslate(this, postaltextv, "", postaltextv.getText().toString());
        translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(this, tvCancel, "", tvCancel.getText().toString());
        translatorClass.methodTranslate(this, tvSave, "", tvSave.getText().toString());

        countryLayout.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        imgCross.setOnClickListener(this);
        imgKeyBoardShow.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvDeletePageCancel.setOnClickListener(this);
        tvDeletePageDelete.setOnClickListener(this);
        layoutBottomArrow.setOnClickListener(this);

        // AllCaps upper-cases letters as they are typed, so postal codes are sent in capitals.
        etPostalCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // Example: with beans [A, B] the spinner shows ["Select country", A, B], and picking B at
        // position 2 maps back to bean index 1.
        countryLists = new ArrayList<>();
        countryLists.add("Select country");
        for (int i = 0; i < countryArrayList.size(); i++) {
            countryLists.add(countryArrayList.get(i).getCountryName());
        }
        CustomSpinnerStringAdapter spinnerCountryAdapter = new CustomSpinnerStringAdapter(this, R.layout.customspinner_layout, countryLists, "countryLists");
        spinnerCountry.setAdapter(spinnerCountryAdapter);

        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is shifted down by one and added back for each lookup, so the net
                // effect reads countryLists at the picked position. Picking position 0 shows the
                // placeholder text and matches no bean, which leaves countryid and countrycode
                // unchanged.
                position = position - 1;
                countryText.setText(countryLists.get(position + 1).toString());
                countryText.setVisibility(View.VISIBLE);
                countryArrowImage.setVisibility(View.VISIBLE);
                // After a pick the spinner hides and countryText with its arrow shows instead.
                spinnerCountry.setVisibility(View.GONE);
                // Finds the bean whose name equals the picked entry exactly, with case counted,
                // and copies its id and code.
                for (int i = 0; i < countryArrayList.size(); i++) {
                    if (countryLists.get(position + 1).toString().equals(countryArrayList.get(i).getCountryName())) {
                        countryid = countryArrayList.get(i).getId();
                        countrycode = countryArrayList.get(i).getCountryCode();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d("TestTag", "parent: " + parent.toString());
            }
        });

        switchDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    strDefault = true;
                } else {
                    strDefault = false;
                }
            }
        });
        // Shop addresses have no label or default flag, so those rows are hidden; tvSave fills the
        // hidden label with a placeholder so it passes validation.
        if (from.equals("SellerShopAddressmap") || from.equals("SellerShopAddress") || from.equals("sellershopAddressEdit")) {
            switchLayout.setVisibility(View.GONE);
            labelLayout.setVisibility(View.GONE);
        } else {
            switchLayout.setVisibility(View.VISIBLE);
            labelLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles every tap on this screen; several views forward to others through performClick, so
     * each action's logic lives in one case.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel goes back along the flow. Plain add flows open AddAddressPage with from and
            // shop_id. Map flows open MapsActivity, but only when GPS can give a location;
            // otherwise the settings prompt shows and this screen stays. Delete and all other
            // modes just close.
            case R.id.tvCancel:
                Log.d("TestTag", "from: " + from);
                if (from.equals("SellerShopAddress") || from.equals("ProfileAddAddressClick")) {
                    Intent intent = new Intent(this, AddAddressPage.class);
                    intent.putExtra("from", from);
                    intent.putExtra("shop_id", shop_id);
                    startActivity(intent);
                    finish();
                } else if (from.equals("deleteaddress")) {
                    finish();
                } else if (from.equals("ProfileAddAddressClickmap")) {
                    if (!gps.canGetLocation()) {
                        gps.showSettingsAlert();
                    } else {
                        Intent intentAddAddressMap = new Intent(AddAddressField.this, MapsActivity.class);
                        intentAddAddressMap.putExtra("from", from);
                        intentAddAddressMap.putExtra("shop_id", shop_id);
                        startActivity(intentAddAddressMap);
                        finish();
                    }
                } else if (from.equals("SellerShopAddressmap")) {
                    if (!gps.canGetLocation()) {
                        gps.showSettingsAlert();
                    } else {
                        Intent intentAddAddressMap = new Intent(AddAddressField.this, MapsActivity.class);
                        intentAddAddressMap.putExtra("from", from);
                        intentAddAddressMap.putExtra("shop_id", shop_id);
                        startActivity(intentAddAddressMap);
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.countrylayout:
                spinnerCountry.performClick();
                break;
            case R.id.tvSave:
                // Shop flows hide the label field, so "s" is written into it to pass the label
                // check below; shop saves never send a label.
                if (from.equals("SellerShopAddress") || from.equals("SellerShopAddressmap") || from.equals("sellershopAddressEdit")) {
                    etLable.setText("s");
                }
                if (etLable.getText().toString().equals("") || etLable.getText().toString().length() == 0) {
                    etLable.setFocusable(true);
                    etLable.setCursorVisible(true);
                    etLable.requestFocus();
                    Toast.makeText(AddAddressField.this, getResources().getString(R.string.lable_val), Toast.LENGTH_SHORT).show();
                } else if (etLine1.getText().toString().equals("") || etLine1.getText().toString().length() == 0) {
                    etLine1.setFocusable(true);
                    etLine1.setCursorVisible(true);
                    etLine1.requestFocus();
                    Toast.makeText(AddAddressField.this, getResources().getString(R.string.line1_val), Toast.LENGTH_SHORT).show();
                } else if (etTownCity.getText().toString().equals("") || etTownCity.getText().toString().length() == 0) {
                    etTownCity.setFocusable(true);
                    etTownCity.setCursorVisible(true);
                    etTownCity.requestFocus();
                    Toast.makeText(AddAddressField.this, getResources().getString(R.string.town_val), Toast.LENGTH_SHORT).show();
                } else if (etRegion.getText().toString().equals("") || etRegion.getText().toString().length() == 0) {
                    etRegion.setFocusable(true);
                    etRegion.setCursorVisible(true);
                    etRegion.requestFocus();
                    Toast.makeText(AddAddressField.this, getResources().getString(R.string.region_val), Toast.LENGTH_SHORT).show();
                } else if (etPostalCode.getText().toString().equals("") || etPostalCode.getText().toString().length() == 0) {
                    etPostalCode.setFocusable(true);
                    etPostalCode.setCursorVisible(true);
                    etPostalCode.requestFocus();
                    Toast.makeText(AddAddressField.this, getResources().getString(R.string.postal_val), Toast.LENGTH_SHORT).show();
                } else if (countryid.equals("")) {
                    Toast.makeText(AddAddressField.this, getResources().getString(R.string.country_val), Toast.LENGTH_SHORT).show();
                } else {
                    addAddress();
                }
                break;

            case R.id.layoutBottomArrow:
                imgKeyBoardShow.performClick();
                break;

            case R.id.imgCross:
                tvCancel.performClick();
                break;

            // Toggles the soft keyboard; layoutBottomArrow reaches this case through performClick.
            case R.id.imgKeyBoardShow:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                break;

            // The button text decides the action. While it reads the delete string, the address is
            // deleted. After a default address was deleted, the 1002 handler changed the text, so
            // this tap only broadcasts the removal with Position and closes.
            case R.id.tvDeletePageDelete:
                if ((tvDeletePageDelete.getText().toString().equals(getResources().getString(R.string.delete)))) {
                    deleteAddress();
                } else {
                    Intent intent = new Intent("addAddress");
                    intent.putExtra("from", "deleteAddress");
                    intent.putExtra("Position", position);
                    sendBroadcast(intent);
                    finish();
                }
                break;

            case R.id.tvDeletePageCancel:
                finish();
                break;

        }
    }

    /**
     * After the default back handling, runs the same routing as the cancel button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        tvCancel.performClick();
    }

    /**
     * Builds the save payload from the form and posts it with task code 1001 to one of three
     * endpoints. Shop edit goes to the edit endpoint with address_id, other shop flows to the
     * add-shop endpoint, and all remaining flows to the user endpoint with user_id and label. The
     * JSON is encrypted with Utils.aes256Encryption and sent as the only "data" field. Any
     * exception while building, such as a non-numeric uid in Integer.parseInt, ends the method
     * without sending.
     */
    public void addAddress() {
        JSONObject obj = null;
        JSONObject params2 = new JSONObject();
        try {
            if (!strDefault) {
                defaults = "2";
                overwritedefault = false;
            } else {
                defaults = "1";
                overwritedefault = true;
            }
            // Set before sending, so a token refresh triggered by this request replays addAddress.
            fromApicall = 1001;
            params2.put("address_line1", "" + etLine1.getText().toString());
            params2.put("address_line2", "" + etLine2.getText().toString());
            params2.put("region", "" + etRegion.getText().toString());
            params2.put("town", "" + etTownCity.getText().toString());
            params2.put("post_code", "" + etPostalCode.getText().toString());
            params2.put("country_id", countryid);
            // The country name is taken from the visible countryText, while country_id comes from
            // the matched bean.
            params2.put("country", "" + countryText.getText().toString());
            // Example: mapLat "0.0" or "" sends no coordinates; mapLat "51.5" sends both latitude
            // and longitude as strings.
            if (!mapLat.equals("0.0")) {
                if (mapLat.length() != 0) {
                    params2.put("latitude", "" + mapLat);
                    params2.put("longitude", "" + mapLong);
                }
            }
            params2.put("is_default", "" + defaults);
            params2.put("overwrite_default", overwritedefault);

            if (from.equals("SellerShopAddress") || from.equals("SellerShopAddressmap") || from.equals("sellershopAddressEdit")) {
                params2.put("shop_id", "" + shop_id);

                if (from.equals("sellershopAddressEdit")) {
                    params2.put("address_id", "" + addressId);
                    String params = Utils.aes256Encryption(params2.toString(), this);
                    obj = new JSONObject();
                    obj.put("data",params);
                    Log.d("TestTag", "params: " + params2);
                    Log.d("TestTag", "obj: " + obj);
                    allFunction.checkMain(obj, "POST", 1001, Constants.editShopAddressUrl, true, this);
                } else {
                    String params = Utils.aes256Encryption(params2.toString(), this);
                    obj = new JSONObject();
                    obj.put("data",params);
                    Log.d("TestTag", "params: " + params2);
                    Log.d("TestTag", "obj: " + obj);
                    allFunction.checkMain(obj, "POST", 1001, Constants.addShopAddressUrl, true, this);
                }
            } else {
                // user_id is sent as a number here, parsed from the stored uid string; is_default
                // is written again with the same value.
                params2.put("user_id", Integer.parseInt(uid));
                params2.put("label", "" + etLable.getText().toString());
                params2.put("is_default", "" + defaults);
                String params = Utils.aes256Encryption(params2.toString(), this);
                obj = new JSONObject();
                obj.put("data",params);
                Log.d("TestTag", "params: " + params2);
                Log.d("TestTag", "obj: " + obj);
                allFunction.checkMain(obj, "POST", 1001, Constants.addAddressUrl, true, this);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Posts the user id and addressId, encrypted into "data", with task code 1002; the 1002 branch
     * of the callback handles the reply. fromApicall is set first so a token refresh replays the
     * delete.
     */
    public void deleteAddress() {
        JSONObject obj = null;
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1002;
            params2.put("user_id", uid);
            params2.put("address_id", "" + addressId);
            String params = Utils.aes256Encryption(params2.toString(), this);
            obj = new JSONObject();
            obj.put("data",params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1002, Constants.deletAddressUrl, true, this);
        } catch (Exception e) {

        }
    }

    /**
     * Receives each translated string together with the view it was requested for, and matches
     * that view by reference. Only the listed labels are updated; a null or unlisted view is
     * ignored.
     */
    @Override
    public void notifyTranslateSuccess(String result, TextView mTextview, String rtl) {
        if (mTextview != null) {
            if (profileTitle == mTextview) {
                profileTitle.setText(result);
            }
            if (defaulttextv == mTextview) {
                defaulttextv.setText(result);
            }
            if (labeltextv == mTextview) {
                labeltextv.setText(result);
            }
            if (line1textv == mTextview) {
                line1textv.setText(result);
            }
            if (towntextv == mTextview) {
                towntextv.setText(result);
            }
            if (regiontextv == mTextview) {
                regiontextv.setText(result);
            }
            if (postaltextv == mTextview) {
                postaltextv.setText(result);
            }
            if (line2Text == mTextview) {
                line2Text.setText(result);
            }
            if (tvSave == mTextview) {
                tvSave.setText(result);
            }
            if (tvCancel == mTextview) {
                tvCancel.setText(result);
            }
        }
    }

    /**
     * A failed translation leaves in place the resource text that init() set.
     */
    @Override
    public void notifyTranslateError(String errorMessage, Exception e) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clear the shared view references only if they still belong to this screen.
        if (countryText == findViewById(R.id.countrytext)) {
            // Comparing one reference stands for all five, since init() assigns them together from
            // this screen's layout.
            countryText = null;
            countryLayout = null;
            countryArrowImage = null;
            line2Text = null;
            spinnerCountry = null;
        }
    }
}
