/*
 * Shows one saved size set read-only and lets the user edit or delete it. The set arrives as
 * intent extras from the profile screen: colour JSON, the full set JSON, ids and display strings,
 * which fill the views and a colour grid. The edit button broadcasts these values back inside the
 * app package and closes the screen. The delete button opens a confirmation, then posts an
 * encrypted request through AllFunction, which reports back through the VolleyCallback built in
 * onCreate. Task 1001 success returns to the profile screen; an error with code 40102 sends a
 * token refresh whose success stores new tokens and repeats the delete if that was the last
 * request.
 */
package com.daltavia.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.daltavia.R;
import com.daltavia.adapter.GridViewAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.MySizePojo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is its own click listener for every view registered in init, and the translation
 * callback for every label sent to TranslatorClass.
 */
public class MySizeSaveActivity extends AppCompatActivity implements View.OnClickListener, TranslatorCallBack {
    ImageView imgCrossICon, imgDelete;
    TextView tvEditMySize, tvClothingSize, tvClothingNumber, tvShoeSize, tvShoeNumber, tvTailoring, tvColors, tvBasic,
            tvHeight, tvWeight, tvHeightUnit, tvWeightUnit, tvBuildType, tvBuildTypeChild, tvChest, tvWaist, tvHip,
            tvInsideLeg, tvNeck, tvArm, etSetName, tvCountry, profileTitle, nametextv, sextextv, countrytextv,
            clothingsizetextv, showsizetextv, heightextv, weighttextv, bodytypetextv, chesttextv, waisttextv, hiptextv,
            insidelegtextv, necktextv, armtextv, preferredcolortextv;
    Switch switchDefault;
    LinearLayout layoutBasic, layoutTailoring, layoutColor;
    LinearLayout layoutDeleteSizeSetPage, layoutDeleteSizeSet;
    RadioGroup radioGroupSexXml, radioGroupTailoring;
    RadioButton radioFemale, radioInches, radioCentimetres, radioMale;
    /**
     * These hold raw ids and flags from the intent rather than display text. The edit broadcast
     * forwards them so the receiver gets ids, not labels. Bundle.getString returns null for an
     * absent key, so each of these can end up null after onCreate.
     */
    String mainId = "", clothId = "", shoeId = "", weightUnitId = "", heightUnitId = "", isDefault = "0", buildTypeId = "";
    /**
     * The raw "Color" array as received, kept so the edit broadcast can pass it back unchanged.
     */
    JSONArray jsonArray;
    /**
     * Static and reassigned in each onCreate; the network callback reads the refresh token from it
     * and writes new tokens to it.
     */
    public static SharedPreferences preferences;
    /**
     * Set only when the tailoring extra matches inches or centimetres, ignoring case; otherwise it
     * stays null and is broadcast as null.
     */
    String tailoringType;
    GridView gridView;
    GridViewAdapter grideAdapter;
    /**
     * Built in onCreate from jsonArray, one MySizePojo per colour, before editSizeMethod sizes the
     * grid and hands the list to the adapter.
     */
    ArrayList<MySizePojo> colorList = new ArrayList<>();
    ScrollView scrollView;
    AllFunction allFunction;
    RelativeLayout layoutHideWhiteCorner;
    /**
     * The complete size set object; deletSize reads all of its request fields from here, not from
     * the separate extras.
     */
    JSONObject sizeSetJson;
    /**
     * Records the task of the last request that could need a token refresh. deletSize sets it to
     * 1001, and the refresh success branch checks it to decide whether to send the delete again.
     */
    int fromApicall = 0;
    TextView tvDeletePageDelete, tvDeletePageCancel;
    TranslatorClass translatorClass;

    /**
     * Profile values read from preferences in onCreate; only uid is placed into request bodies in
     * this class.
     */
    String name = "", lastName = "", email = "", uid = "", photoUrl = "", mobilenumber = "", refreshToken = "", sellerShopper = "";
    /**
     * Holds the raw sex extra, normalised to lowercase "female" or "male" when it matches either
     * word; any other value is forwarded as given.
     */
    String sexType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tinting the status bar needs API 21, hence the version check below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_size_save);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }
        // Created before init because init sends every label to this translator.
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
        // init binds every view, so it must run before the bundle code below touches switchDefault
        // and the text views.
        init();

        VolleyCallback volleyCallback = new VolleyCallback() {
            @Override
            public void notifySuccessPost(String getResponse) {
            }

            @Override
            public void notifySuccess(JSONObject jobj, int int_task_type) {
                // Task 1001 is the delete request posted by deletSize; on success callDeleteAPI
                // closes the dialog and returns to the profile screen.
                if (int_task_type == 1001) {
                    Log.d("TestTag", "jobj: " + jobj);
                    try {
                        callDeleteAPI();
                    } catch (Exception ignored) {
                    }
                } else if (int_task_type == 40102) {
                    // Task 40102 is the refresh request sent from notifyError below. Both tokens
                    // come from its response, and commit writes synchronously, so they are stored
                    // before any retry goes out.
                    SharedPreferences.Editor editor = preferences.edit();
                    try {
                        editor.putString("refresh_token", "" + jobj.getString("refresh_token"));
                        editor.putString("token", "" + jobj.getString("id_token"));
                        editor.commit();
                    } catch (Exception ignored) {
                    }
                    // Only a delete is retried, because fromApicall is set only by deletSize. If
                    // no delete was pending, the refresh just updates the stored tokens.
                    if (fromApicall == 1001) {
                        deletSize();
                    }
                }
            }

            @Override
            public void notifyError(int errorcode, String error_response, int int_task_type) {
                Log.d("TestTag", "ee:jobj " + error_response + " " + int_task_type);
                if (errorcode == 40102) {
                    JSONObject params2 = new JSONObject();
                    JSONObject obj = new JSONObject();
                    try {
                        params2.put("user_id", "" + uid);
                        params2.put("refresh_token", preferences.getString("refresh_token", ""));
                        String params = Utils.aes256Encryption(params2.toString(), MySizeSaveActivity.this);
                        obj.put("data", params);
                        Log.v("TestTag", "params: " + params);
                        Log.v("TestTag", "obj: " + obj);
                    } catch (Exception e) {
                        Log.v("TestTag", "e: " + e);
                    }
                    allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, MySizeSaveActivity.this);
                }
            }
        };
        // Must exist before any click can reach deletSize, which calls checkMain on it.
        allFunction = new AllFunction(volleyCallback);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The screen is filled only when extras are present and "from" is "profile"; otherwise the
        // views keep their layout defaults and colorList stays empty.
        if (bundle != null) {
            if (bundle.getString("from").equals("profile")) {
                try {
                    // A parse failure in the colours or the set JSON is caught here, so the plain
                    // extras below still load. Colours added before the failing entry stay in the
                    // list.
                    jsonArray = new JSONArray(bundle.getString("Color"));
                    sizeSetJson = new JSONObject(bundle.getString("SizeSetJson"));
                    // Each colour entry must carry "id" and "value". For example,
                    // [{"id":3,"value":"#000"}] yields one pojo ("3", "#000"), since both are read
                    // as strings.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        MySizePojo mySizePojo = new MySizePojo("" + jsonObject.getString("id"), "" + jsonObject.getString("value"));
                        colorList.add(mySizePojo);
                        Log.d("TestTag", "colorList " + colorList.size() + " " + jsonObject.getString("value") + " " + jsonArray);

                    }
                } catch (Exception e) {
                    Log.d("TestTag", "e: " + e.getMessage());
                }
                mainId = bundle.getString("mainId");
                clothId = bundle.getString("ClothingSize");
                shoeId = bundle.getString("ShoeId");
                weightUnitId = bundle.getString("BasWeightUnitId");
                heightUnitId = bundle.getString("BasHeightUnitId");
                buildTypeId = bundle.getString("buildTypeId");
                isDefault = bundle.getString("isDefault");
                // Only the exact string "1" turns the default switch on; any other value leaves it
                // off.
                if (isDefault.equals("1")) {
                    switchDefault.setChecked(true);
                } else {
                    switchDefault.setChecked(false);
                }
                editSizeMethod("mysize", bundle.getString("SetName"), bundle.getString("Sex"), bundle.getString("country"),
                        bundle.getString("ClothingSizeNumber"), bundle.getString("ShoeSizeNumber"), bundle.getString("BasHeight"),
                        bundle.getString("BasHeightUnit"), bundle.getString("BasWeight"), bundle.getString("BasWeightUnit"),
                        bundle.getString("BasBuildType"), bundle.getString("buildTypeChild"), bundle.getString("Tailoring"),
                        bundle.getString("TailChest"), bundle.getString("TailWaist"), bundle.getString("TailHip"),
                        bundle.getString("TailInsideLeg"), bundle.getString("TailNeck"), bundle.getString("TailArm"));

            }
        }

    }

    /**
     * Copies the given strings into the views, sets the sex and tailoring radios, then sizes and
     * fills the colour grid from colorList. Extras are passed straight in, so any of them may be
     * null.
     */
    private void editSizeMethod(String page, String tvSet, String sex, String country, String clothingSizeNumber,
                                String shoeSizeNuber, String basicDetHeight, String basicDetHeightUnit, String basicDetWeight,
                                String basicDetWeightUnit, String basicDetBuildType, String basicDetBuildTypeChild,
                                String tailoring, String chestBuild, String waist, String hip,
                                String insideLeg, String neck, String arm) {
        etSetName.setText(tvSet);
        sexType = sex;
        // A match on "female" ignores case, so "FEMALE" becomes "female". Male is then checked,
        // and the option that does not match is disabled. With neither match, no radio is changed
        // and sexType keeps the raw value.
        if (sex != null) {
            if (sex.equalsIgnoreCase("female")) {
                sexType = "female";
                radioFemale.setChecked(true);
                radioFemale.setSelected(true);
                radioMale.setChecked(false);
                radioMale.setSelected(false);
                radioMale.setEnabled(false);
            } else if (sexType != null) {
                if (sexType.equalsIgnoreCase("male")) {
                    sexType = "male";
                    radioMale.setChecked(true);
                    radioMale.setSelected(true);
                    radioFemale.setChecked(false);
                    radioFemale.setSelected(false);
                    radioFemale.setEnabled(false);
                }
            }
        }
        // Same pattern as sex: the matched unit is checked and the other radio disabled. With no
        // match, tailoringType keeps its previous value, null on first use.
        if (tailoring != null) {
            if (tailoring.equalsIgnoreCase("inches")) {
                tailoringType = "inches";
                radioInches.setChecked(true);
                radioInches.setSelected(true);
                radioCentimetres.setChecked(false);
                radioCentimetres.setSelected(false);
                radioCentimetres.setEnabled(false);
            } else if (tailoring.equalsIgnoreCase("centimetres")) {
                tailoringType = "centimetres";
                radioCentimetres.setChecked(true);
                radioCentimetres.setSelected(true);
                radioInches.setChecked(false);
                radioInches.setSelected(false);
                radioInches.setEnabled(false);
            }
        }

        // Display values are shown exactly as received, with no unit conversion or formatting.
        tvCountry.setText(country);
        tvClothingNumber.setText(clothingSizeNumber);
        tvShoeNumber.setText(shoeSizeNuber);
        tvBuildType.setText(basicDetBuildType);
        tvBuildTypeChild.setText(basicDetBuildTypeChild);
        tvHeight.setText(basicDetHeight);
        tvWeight.setText(basicDetWeight);
        tvHeightUnit.setText(basicDetHeightUnit);
        tvWeightUnit.setText(basicDetWeightUnit);
        tvChest.setText(chestBuild);
        tvWaist.setText(waist);
        tvHip.setText(hip);
        tvInsideLeg.setText(insideLeg);
        tvNeck.setText(neck);
        tvArm.setText(arm);
        try {
            // Gives the grid a fixed pixel height of 200 per row of five colours, counting a
            // partial row as a row. For example, 12 colours gives 3 rows, so 600, and 7 colours
            // gives 400. No colours gives 0, which is raised to the 200 minimum.
            int i = (colorList.size() + 4) / 5;
            int j = i * 200;
            if (j == 0) {
                j = 200;
            }
            // The logged colorList.size() / 5 is the floor row count; i above is the rounded-up
            // count actually used.
            Log.d("TestTag", "iiii: " + i + " " + colorList.size() / 5 + " j: " + j);
            gridView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, j));
        } catch (Exception e) {
            Log.d("TestTag", "Eeeeee: " + e.getMessage());
        }
        Log.d("TestTag", "colorList: " + colorList.size());
        // Built once per editSizeMethod call over the shared colorList, so the grid shows whatever
        // onCreate parsed.
        grideAdapter = new GridViewAdapter(colorList, MySizeSaveActivity.this);
        gridView.setAdapter(grideAdapter);
    }

    /**
     * Binds every view, routes their clicks to onClick, fills the section labels from string
     * resources, and passes each label to the translator.
     */
    private void init() {
        imgCrossICon = findViewById(R.id.imgCrossICon);
        switchDefault = findViewById(R.id.switchDefault);
        layoutBasic = findViewById(R.id.layoutBasic);
        layoutTailoring = findViewById(R.id.layoutTailoring);
        layoutColor = findViewById(R.id.layoutColor);
        radioFemale = findViewById(R.id.radioFemale);
        radioInches = findViewById(R.id.radioInches);
        radioCentimetres = findViewById(R.id.radioCentimetres);
        radioMale = findViewById(R.id.radioMale);
        imgDelete = findViewById(R.id.imgDelete);
        radioGroupSexXml = findViewById(R.id.radioGroupSexXml);
        radioGroupTailoring = findViewById(R.id.radioGroupTailoring);
        tvCountry = findViewById(R.id.tvCountry);
        tvEditMySize = findViewById(R.id.tvEditMySize);
        etSetName = findViewById(R.id.etSetName);
        tvClothingSize = findViewById(R.id.tvClothingSize);
        tvClothingNumber = findViewById(R.id.tvClothingNumber);
        tvShoeSize = findViewById(R.id.tvShoeSize);
        tvShoeNumber = findViewById(R.id.tvShoeNumber);
        tvTailoring = findViewById(R.id.tvTailoring);
        tvColors = findViewById(R.id.tvColors);
        tvBasic = findViewById(R.id.tvBasic);
        tvHeight = findViewById(R.id.tvHeight);
        tvWeight = findViewById(R.id.tvWeight);
        tvHeightUnit = findViewById(R.id.tvHeightUnit);
        tvWeightUnit = findViewById(R.id.tvWeightUnit);
        tvBuildType = findViewById(R.id.tvBuildType);
        tvBuildTypeChild = findViewById(R.id.tvBuildTypeChild);
        tvChest = findViewById(R.id.tvChest);
        tvWaist = findViewById(R.id.tvWaist);
        tvHip = findViewById(R.id.tvHip);
        tvInsideLeg = findViewById(R.id.tvInsideLeg);
        tvNeck = findViewById(R.id.tvNeck);
        tvArm = findViewById(R.id.tvArm);
        tvDeletePageDelete = findViewById(R.id.tvDeletePageDelete);
        tvDeletePageCancel = findViewById(R.id.tvDeletePageCancel);
        layoutHideWhiteCorner = findViewById(R.id.layoutHideWhiteCorner);
        layoutDeleteSizeSetPage = findViewById(R.id.layoutDeleteSizeSetPage);
        layoutDeleteSizeSet = findViewById(R.id.layoutDeleteSizeSet);
        scrollView = findViewById(R.id.scrollView);
        // All these clicks go to the single switch in onClick, keyed by view id.
        imgCrossICon.setOnClickListener(this);
        imgDelete.setOnClickListener(this);
        tvEditMySize.setOnClickListener(this);
        tvColors.setOnClickListener(this);
        tvBasic.setOnClickListener(this);
        tvTailoring.setOnClickListener(this);
        tvDeletePageCancel.setOnClickListener(this);
        tvDeletePageDelete.setOnClickListener(this);
        scrollView.setOnClickListener(this);
        gridView = findViewById(R.id.gridview);

        nametextv = findViewById(R.id.nametextv);
        sextextv = findViewById(R.id.sextextv);
        countrytextv = findViewById(R.id.countrytextv);
        clothingsizetextv = findViewById(R.id.clothingsizetextv);
        showsizetextv = findViewById(R.id.showsizetextv);
        heightextv = findViewById(R.id.heightextv);
        weighttextv = findViewById(R.id.weighttextv);
        bodytypetextv = findViewById(R.id.bodytypetextv);
        chesttextv = findViewById(R.id.chesttextv);
        waisttextv = findViewById(R.id.waisttextv);
        hiptextv = findViewById(R.id.hiptextv);
        insidelegtextv = findViewById(R.id.insidelegtextv);
        necktextv = findViewById(R.id.necktextv);
        armtextv = findViewById(R.id.armtextv);
        preferredcolortextv = findViewById(R.id.preferredcolortextv);
        profileTitle = findViewById(R.id.profileTitle);


        // Labels get their resource text first because each methodTranslate call below is given
        // the view's current text as its input.
        nametextv.setText(getResources().getString(R.string.set_name));
        sextextv.setText(getResources().getString(R.string.sex));
        countrytextv.setText(getResources().getString(R.string.country));
        clothingsizetextv.setText(getResources().getString(R.string.clothing_size));
        showsizetextv.setText(getResources().getString(R.string.shoe_size));
        heightextv.setText(getResources().getString(R.string.height));
        weighttextv.setText(getResources().getString(R.string.weight));
        bodytypetextv.setText(getResources().getString(R.string.build_type));
        chesttextv.setText(getResources().getString(R.string.chest_bust));
        waisttextv.setText(getResources().getString(R.string.waist));
        hiptextv.setText(getResources().getString(R.string.hip));
        insidelegtextv.setText(getResources().getString(R.string.inside_leg));
        necktextv.setText(getResources().getString(R.string.nech));
        armtextv.setText(getResources().getString(R.string.arm));
        preferredcolortextv.setText(getResources().getString(R.string.preferred_colors));
        tvBasic.setText(getResources().getString(R.string.basic));
        tvTailoring.setText(getResources().getString(R.string.tailoring));
        tvColors.setText(getResources().getString(R.string.colours));
        profileTitle.setText(getResources().getString(R.string.my_size));
        tvEditMySize.setText(getResources().getString(R.string.edit));

        // Each call passes the view itself so the result can be matched back by identity in
        // notifyTranslateSuccess. The empty second argument is the same for every label.
        translatorClass.methodTranslate(MySizeSaveActivity.this, nametextv, "", nametextv.getText().toString());
        translatorClass.methodTranslate(MySizeSaveActivity.this, sextextv, "", sextextv.getText().toString());
        translatorClass.methodTranslate(MySizeSaveActivity.this, countrytextv, "", countrytextv.getText().toString());
        translatorClass.methodTranslate(MySizeSaveActivity.this, clothingsizetextv, "", clothingsizetextv.getText().toString());
        translatorClass.methodTranslate(MySizeSaveActivity.this, showsizetextv, "", showsizetextv.getText().toString());
        translatorClass.methodTranslate(MySizeSaveActivity.this, heightextv, "", heightextv.getText().toString());
        translatorClass.methodTranslate(MySizeSaveActivity.this, weighttextv, "", weighttextv.getText().toString());
        translatorClass.methodTranslate(MySizeSaveActivity.this, bodytypetextv, "", bodytypetextv.getText().toString());
        translatorClass.methodTranslate(MySizeSaveActivity.this, chesttextv, "", chesttextv.getText().toString());
        translatorClass.methodTranslate(MySizeSaveActivity.this, waisttextv, "", waisttextv.getText().toString());
        translatorClass.methodTranslate(MySizeSaveActivity.this, hiptextv, "", hiptextv.getText().toString());
        translatorClass.methodTranslate(MySizeSaveActivity.this, insidelegtextv, "", insidelegtextv.getText().toString());
        translatorClass.methodTranslate(MySizeSaveActivity.this, necktextv, "", necktextv.getText().toString());
        translatorClass.methodTranslate(MySizeSaveActivity.this, armtextv, "", armtextv.getText().toString());
        translatorClass.methodTranslate(MySizeSaveActivity.this, preferredcolortextv, "", preferredcolortextv.getText().toString());
        translatorClass.methodTranslate(MySizeSaveActivity.this, tvBasic, "", tvBasic.getText().toString());
        translatorClass.methodTranslate(MySizeSaveActivity.this, tvTailoring, "", tvTailoring.getText().toString());
        translatorClass.methodTranslate(MySizeSaveActivity.this, tvColors, "", tvColors.getText().toString());
        translatorClass.methodTranslate(MySizeSaveActivity.this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(MySizeSaveActivity.this, tvEditMySize, "", tvEditMySize.getText().toString());

    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Dispatches on view id; ids without a case do nothing.
        switch (view.getId()) {
            case R.id.imgCrossICon:
                // CLEAR_TOP brings an existing profile activity forward and drops the activities
                // above it; "mysize" tells that screen where it came from.
                intent = new Intent(MySizeSaveActivity.this, ProfilePageActivity.class).putExtra("from", "mysize").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();

                break;
            case R.id.imgDelete:
                // show the delete confirmation and block scrolling behind it
                layoutDeleteSizeSet.setVisibility(View.VISIBLE);
                layoutDeleteSizeSetPage.setVisibility(View.VISIBLE);
                scrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                // The dialog stays open until the user cancels or a delete succeeds; nothing is
                // sent yet.
                Log.d("TestTag", "sizeSetJson: " + sizeSetJson);

                break;
            case R.id.tvEditMySize:
                Log.d("TestTag", "defaut: " + isDefault);
                // The broadcast uses the action "visible" and is limited to this app by
                // setPackage. It carries current display text plus stored ids. Note the key names:
                // the clothing id goes out as "ClothingId" and buildTypeId goes out under
                // "BasBuildTypeChild".
                intent = new Intent("visible");
                intent.setPackage(getPackageName());
                intent.putExtra("from", "mysizeset");
                intent.putExtra("mainId", mainId);
                intent.putExtra("SetName", etSetName.getText().toString());
                intent.putExtra("Sex", sexType);
                intent.putExtra("country", tvCountry.getText().toString());
                intent.putExtra("ClothingId", clothId);
                intent.putExtra("ShoeId", shoeId);
                intent.putExtra("BasWeight", tvWeight.getText().toString());
                intent.putExtra("BasHeight", tvHeight.getText().toString());
                intent.putExtra("BasWeightUnit", tvWeightUnit.getText().toString());
                intent.putExtra("BasHeightUnit", tvHeightUnit.getText().toString());
                intent.putExtra("BasBuildType", tvBuildType.getText().toString());
                intent.putExtra("BasBuildTypeChild", buildTypeId);
                intent.putExtra("Tailoring", tailoringType);
                intent.putExtra("TailChest", tvChest.getText().toString());
                intent.putExtra("TailWaist", tvWaist.getText().toString());
                intent.putExtra("TailHip", tvHip.getText().toString());
                intent.putExtra("TailInsideLeg", tvInsideLeg.getText().toString());
                intent.putExtra("TailNeck", tvNeck.getText().toString());
                intent.putExtra("TailArm", tvArm.getText().toString());
                // String.valueOf turns a null object into the text "null", so a screen opened
                // without these extras still sends a string for both keys.
                intent.putExtra("SizeSetJson", String.valueOf(sizeSetJson));
                intent.putExtra("Color", String.valueOf(jsonArray));
                intent.putExtra("isDefault", isDefault);
                sendBroadcast(intent);
                // Closes right after sending, so editing continues wherever the broadcast is
                // handled.
                finish();

                break;
            case R.id.tvBasic:
                basicClick();
                break;
            case R.id.tvTailoring:
                tailorClick();
                break;
            case R.id.tvColors:
                colorClick();
                break;
            case R.id.tvDeletePageCancel:
                // Undoes what imgDelete set up: removing the touch listener lets the scroll view
                // scroll again, and all three overlay layouts are hidden.
                scrollView.setOnTouchListener(null);
                layoutHideWhiteCorner.setVisibility(View.GONE);
                layoutDeleteSizeSet.setVisibility(View.GONE);
                layoutDeleteSizeSetPage.setVisibility(View.GONE);
                break;
            case R.id.tvDeletePageDelete:
                // Sends the request; the dialog stays visible until callDeleteAPI runs on success.
                deletSize();
                break;

        }

    }

    /**
     * Makes no network call; it runs after the delete succeeds. It clears the dialog state as
     * cancel does, then returns to the profile screen with "from" set to "dashboard" and
     * CLEAR_TOP.
     */
    private void callDeleteAPI() {
        scrollView.setOnTouchListener(null);
        layoutHideWhiteCorner.setVisibility(View.GONE);
        layoutDeleteSizeSet.setVisibility(View.GONE);
        layoutDeleteSizeSetPage.setVisibility(View.GONE);
        Intent intent = new Intent(MySizeSaveActivity.this, ProfilePageActivity.class);
        intent.putExtra("from", "dashboard");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Each of the three tab methods shows exactly one section and hides the other two. The active
     * tab label gets fontColor and the others bottom_icon, so only one tab looks selected at a
     * time.
     */
    private void basicClick() {
        layoutBasic.setVisibility(View.VISIBLE);
        layoutTailoring.setVisibility(View.GONE);
        layoutColor.setVisibility(View.GONE);
        tvBasic.setTextColor(getResources().getColor(R.color.fontColor));
        tvTailoring.setTextColor(getResources().getColor(R.color.bottom_icon));
        tvColors.setTextColor(getResources().getColor(R.color.bottom_icon));
    }

    private void colorClick() {
        layoutBasic.setVisibility(View.GONE);
        layoutTailoring.setVisibility(View.GONE);
        layoutColor.setVisibility(View.VISIBLE);
        tvBasic.setTextColor(getResources().getColor(R.color.bottom_icon));
        tvTailoring.setTextColor(getResources().getColor(R.color.bottom_icon));
        tvColors.setTextColor(getResources().getColor(R.color.fontColor));
    }


    private void tailorClick() {
        layoutBasic.setVisibility(View.GONE);
        layoutTailoring.setVisibility(View.VISIBLE);
        layoutColor.setVisibility(View.GONE);
        tvBasic.setTextColor(getResources().getColor(R.color.bottom_icon));
        tvTailoring.setTextColor(getResources().getColor(R.color.fontColor));
        tvColors.setTextColor(getResources().getColor(R.color.bottom_icon));
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; the profile screen is then opened with "mysize"
        // and CLEAR_TOP, the same as the close icon.
        super.onBackPressed();
        Intent intent = new Intent(MySizeSaveActivity.this, ProfilePageActivity.class);
        intent.putExtra("from", "mysize");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Public because both the confirm button and the refresh retry in the callback call it. Every
     * body field is read from sizeSetJson. A missing key, or a null sizeSetJson, throws inside the
     * try, so no request is sent and nothing is shown to the user.
     */
    public void deletSize() {
        JSONObject params2 = new JSONObject();
        try {
            // Set before anything can fail, so a refresh triggered by this request knows to send
            // the delete again.
            fromApicall = 1001;
            JSONObject clothingJson = new JSONObject();
            JSONObject shoeJson = new JSONObject();
            JSONObject basicJson = new JSONObject();
            JSONObject tailoringJson = new JSONObject();
            JSONArray colorsArray = new JSONArray();
            // These locals shadow the mainId and name fields; the request uses the set JSON's own
            // id and name, not the extras.
            String mainId = sizeSetJson.getString("id");
            String name = sizeSetJson.getString("name");
            String gender = sizeSetJson.getString("gender");
            clothingJson = sizeSetJson.getJSONObject("clothing");
            shoeJson = sizeSetJson.getJSONObject("shoe");
            basicJson = sizeSetJson.getJSONObject("basic");
            tailoringJson = sizeSetJson.getJSONObject("tailoring");
            colorsArray = sizeSetJson.getJSONArray("colors");
            // Keys are renamed for the request: clothing becomes clothing_size and shoe becomes
            // shoe_size. The basic, tailoring and colors values are passed through as nested JSON.
            params2.put("id", "" + mainId);
            params2.put("name", "" + name);
            params2.put("gender", "" + gender);
            params2.put("user_id", uid);
            params2.put("clothing_size", clothingJson);
            params2.put("shoe_size", shoeJson);
            params2.put("basic", basicJson);
            params2.put("tailoring", tailoringJson);
            params2.put("colors", colorsArray);
            // The same envelope as the refresh request: the encrypted JSON text under a single
            // "data" key. It is posted as task 1001, whose success is handled in onCreate's
            // callback.
            String params = Utils.aes256Encryption(params2.toString(), MySizeSaveActivity.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1001, Constants.deleteSizeUrl, true, MySizeSaveActivity.this);
        } catch (Exception e) {

        }
    }

    @Override
    public void notifyTranslateSuccess(String translatedText, TextView input_authorTV, String previous) {
        if (input_authorTV != null) {
            if (profileTitle == input_authorTV) {
                profileTitle.setText(translatedText);
            }
            if (nametextv == input_authorTV) {
                nametextv.setText(translatedText);
            }
            if (sextextv == input_authorTV) {
                sextextv.setText(translatedText);
            }
            if (countrytextv == input_authorTV) {
                countrytextv.setText(translatedText);
            }
            if (clothingsizetextv == input_authorTV) {
                clothingsizetextv.setText(translatedText);
            }
            if (showsizetextv == input_authorTV) {
                showsizetextv.setText(translatedText);
            }
            if (heightextv == input_authorTV) {
                heightextv.setText(translatedText);
            }
            if (weighttextv == input_authorTV) {
                weighttextv.setText(translatedText);
            }
            if (bodytypetextv == input_authorTV) {
                bodytypetextv.setText(translatedText);
            }
            if (chesttextv == input_authorTV) {
                chesttextv.setText(translatedText);
            }
            if (waisttextv == input_authorTV) {
                waisttextv.setText(translatedText);
            }
            if (hiptextv == input_authorTV) {
                hiptextv.setText(translatedText);
            }
            if (insidelegtextv == input_authorTV) {
                insidelegtextv.setText(translatedText);
            }
            if (necktextv == input_authorTV) {
                necktextv.setText(translatedText);
            }
            if (armtextv == input_authorTV) {
                armtextv.setText(translatedText);
            }
            if (preferredcolortextv == input_authorTV) {
                preferredcolortextv.setText(translatedText);
            }
            if (tvBasic == input_authorTV) {
                tvBasic.setText(translatedText);
            }
            if (tvTailoring == input_authorTV) {
                tvTailoring.setText(translatedText);
            }
            if (tvColors == input_authorTV) {
                tvColors.setText(translatedText);
            }
            if (tvEditMySize == input_authorTV) {
                tvEditMySize.setText(translatedText);
            }

        }
    }

    @Override
    public void notifyTranslateError(String errorText, Exception e) {

    }
}
