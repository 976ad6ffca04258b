package com.daltavia.profile;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltavia.CountryPicker.OnCountryPickerListener;
import com.daltavia.LoginActivity;
import com.daltavia.R;
import com.daltavia.adapter.MyAddressAdapter;
import com.daltavia.adapter.MyEditAddressAdapter;
import com.daltavia.adapter.MySizeAdapter;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.CustomSpinner;
import com.daltavia.common.CustomSpinnerBuildType;
import com.daltavia.common.CustomSpinnerCloth;
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.CustomSpinnerShoe;
import com.daltavia.common.CustomSpinnerShoeNum;
import com.daltavia.common.CustomSpinnerSort;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.CountryBean;
import com.daltavia.model.MyAddressPojo;
import com.daltavia.model.MySizePojo;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProfilePageActivity extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener, PopupAdapter.MyRecyclerItemClickListener, TranslatorCallBack {
    public static SharedPreferences preferences;
    public static ImageView clothShoeImage;
    public static ImageView clothNumberArrow;
    public static ImageView clothShoeNumImage;
    public static TextView clothNumberText;
    public static TextView shoeNumText;
    public static TextView shoeSizTextView;
    public static TextView heigtText;
    public static TextView weightText;
    public static ImageView heightArrowImage;
    public static ImageView weightArrowImage;

    public static CustomSpinnerShoe spinnerShoeSize;
    public static CustomSpinnerCloth spinnerClothingNumber;
    public static CustomSpinnerShoeNum spinnerShoeNumber;
    ImageView photoDesc, imgDesc;
    RecyclerView myAddressRecyclerView, mySizeRecyclerView;
    MyAddressAdapter addressAdapter;
    RelativeLayout layoutMySize, layoutUpdateProfile, layoutAddAddress, layoutHideWhiteCorner, layoutimgProfile, layoutProfilePage,
            layoutAddPhoto, layoutUpdatedAddress, layoutCancelSave;
    RadioGroup radioGroupSexXml, radioGroupTailoring;
    RadioButton radioMale, radioFemale, radioCentimetres, radioInches;
    GridView gridView;
    LinearLayout layoutAddSizeSetPage, layoutEditAddressPage, layoutDesc, layoutColor, layoutTailoring, layoutBasic, layoutEditAddress, layoutAddSizeSet,
            layoutEditProfile, layoutEditProfilePage;
    ImageView threedotImage, imgAddAddress, imgAddAddress1, imgCrossImage, imgLocation, imgBackArrow, clickUdateProfile, imgUpdateProfile;
    ImageView imgAddSizes, imgAddSizes1, imgProfile;
    RecyclerView recyclerEditAddress;
    TextView tvName;
    Switch switchDefault;
    TextView profileTitle;
    LinearLayout sidePopupLayout;
    EditText etSetName, etHeight, etWeight, etChest, etWaist, etHip, etInsideLeg, etNeck, etArm;
    AllFunction allFunction;
    MyEditAddressAdapter editAddressAdapter;

    EditText etEditName, etEditLastName, etEditEmail, etEditMobile;
    EditText emailotpEdit1;
    TextView countryText;

    TextView countrytextv, sextextv, nametextv, clothingsizetextv, showsizetextv, heightextv, bodytypetextv,
            chesttextv, hiptextv, insidelegtextv, necktextv, armtextv, preferredcolortextv;

    LinearLayout clothNumLayout, shoeSizeLayout, shoeNumLayout, buildTypeLayout, buildTypeChildLayout, heightLayout;
    FrameLayout clothnumFrameLayout;
    ImageView mobileVerifyImage, emailVerifyImage;

    public static ImageView buildTypearrow, buildTypeArrowImageChild;

    public static TextView buildTypeText, buildTypeChildText;


    public static CustomSpinnerBuildType spinnerBuildType;
    public static CustomSpinner spinnerBuildTypeChild;
    public static CustomSpinnerFilter spinnerHeight;
    public static CustomSpinnerSort spinnerWeight;


    LinearLayout mobileVerifyLayout, emailVerifyLayout, mailOtpLayout, mobileOtpLayout;

    //Lookup params
    ArrayList<String> clothingNumberList, clothingNumberListId, shoeNumberList, shoeNumberListId, heightList, heightListId;
    ArrayList<MySizePojo> colorList;
    private ArrayList<String> selectedStrings;

    JSONArray selectecColorJson;
    private ArrayList<String> selectedId;

    ArrayList<String> countryList;

    ArrayList<MySizePojo> countryListProfile, buildList, buildtypeChildList;

    JSONObject sizeSetJson;

    MySizeAdapter mySizeAdapter;

    private void init() {

        tvEdit = findViewById(R.id.tvEdit);
        tvAddAddress = findViewById(R.id.tvAddAddress);
        tvAddSize = findViewById(R.id.tvAddSize);
        layoutCancelSave = findViewById(R.id.layoutCancelSave);


        layoutimgProfile = findViewById(R.id.layoutimgProfile);
        layoutAddPhoto = findViewById(R.id.layoutAddPhoto);
        layoutUpdateProfile = findViewById(R.id.layoutUpdateProfile);
        layoutHideWhiteCorner = findViewById(R.id.layoutHideWhiteCorner);
        layoutProfilePage = findViewById(R.id.layoutProfilePage);
        layoutEditProfilePage = findViewById(R.id.layoutEditProfilePage);
        layoutAddSizeSet = findViewById(R.id.layoutAddSizeSet);
        layoutAddSizeSetPage = findViewById(R.id.layoutAddSizeSetPage);
        layoutEditProfile = findViewById(R.id.layoutEditProfile);

        //verification layout
        mailOtpLayout = findViewById(R.id.mailotpLayout);
        mobileOtpLayout = findViewById(R.id.mobileotplayout);
        mobileVerifyLayout = findViewById(R.id.mobileverifyLayout);
        emailVerifyLayout = findViewById(R.id.emailverifyLayout);
        mobileVerifyImage = findViewById(R.id.mobileverifyimage);
        emailVerifyImage = findViewById(R.id.emailverifyimage);

        countryText = findViewById(R.id.countrytext);
        tvPhoneNewCode = findViewById(R.id.phonenew_code);
        tvEmailNewCode = findViewById(R.id.emailnew_code);
        countryText.setOnClickListener(this);
        tvPhoneNewCode.setOnClickListener(this);
        tvEmailNewCode.setOnClickListener(this);

        tvName = findViewById(R.id.tvName);
        tvEmail = findViewById(R.id.tvEmail);
        profileTitle = findViewById(R.id.profileTitle);
        tvMobile = findViewById(R.id.tvMobile);
        tvBirdCount = findViewById(R.id.tvBirdCount);
        tvCancel = findViewById(R.id.tvCancel);
        tvSave = findViewById(R.id.tvSave);

        tvLikeCount = findViewById(R.id.tvLikeCount);
        imgProfile = findViewById(R.id.imgProfile);
        imgAddSizes = findViewById(R.id.imgAddSizes);
        imgDesc = findViewById(R.id.imgDesc);
        imgAddSizes1 = findViewById(R.id.imgAddSizes1);
        photoDesc = findViewById(R.id.photoDesc);
        imgAddAddress = findViewById(R.id.imgAddAddress);
        imgAddAddress1 = findViewById(R.id.imgAddAddress1);
        imgBackArrow = findViewById(R.id.imgBackArrow);
        imgCrossImage = findViewById(R.id.imgCrossImage);
        imgUpdateProfile = findViewById(R.id.imgUpdateProfile);
        clickUdateProfile = findViewById(R.id.clickUdateProfile);

        imgLocation = findViewById(R.id.imgLocation);

        etEditName = findViewById(R.id.etEditName);
        etEditLastName = findViewById(R.id.etEditLastName);
        etEditEmail = findViewById(R.id.etEditEmail);
        etEditMobile = findViewById(R.id.etEditMobile);

        radioGroupSexXml = findViewById(R.id.radioGroupSexXml);
        radioGroupTailoring = findViewById(R.id.radioGroupTailoring);

        tvBasic = findViewById(R.id.tvBasic);
        tvTailoring = findViewById(R.id.tvTailoring);
        tvColors = findViewById(R.id.tvColors);
        etSetName = findViewById(R.id.etSetName);

        etHeight = findViewById(R.id.etHeight);
        etWeight = findViewById(R.id.etWeight);
        etChest = findViewById(R.id.etChest);
        etWaist = findViewById(R.id.etWaist);
        etHip = findViewById(R.id.etHip);
        etInsideLeg = findViewById(R.id.etInsideLeg);
        etNeck = findViewById(R.id.etNeck);
        etArm = findViewById(R.id.etArm);

        mySizeRecyclerView = findViewById(R.id.mySizeRecyclerView);
        myAddressRecyclerView = findViewById(R.id.myAddressRecyclerView);
        recyclerEditAddress = findViewById(R.id.recyclerEditAddress);
        gridView = findViewById(R.id.gridview);

        switchDefault = findViewById(R.id.switchDefault);
        switchDefault.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    strDefault = true;
                    is_Default = "1";
                } else {
                    strDefault = false;
                    is_Default = "0";
                }
            }
        });

        spinnerClothingNumber = findViewById(R.id.spinnerClothingNumber);
        clothNumberArrow = findViewById(R.id.clothnumberarrow);
        clothNumberText = findViewById(R.id.clothingNumbertext);
        clothNumLayout = (LinearLayout) findViewById(R.id.clothnumlayout);
        clothNumLayout.setOnClickListener(this);
        spinnerShoeSize = findViewById(R.id.spinnerShoeSize);
        clothShoeImage = findViewById(R.id.clothshoeimage);
        shoeSizTextView = findViewById(R.id.shoesizetext);
        shoeSizeLayout = (LinearLayout) findViewById(R.id.shoesizelayout);
        shoeSizeLayout.setOnClickListener(this);
        clothShoeImage.setOnClickListener(this);
        spinnerShoeNumber = findViewById(R.id.spinnerShoeNumber);
        clothShoeNumImage = findViewById(R.id.clothshoenumImage);
        shoeNumText = findViewById(R.id.shoeNumbertext);
        shoeNumLayout = (LinearLayout) findViewById(R.id.shoenumblayout);
        shoeNumLayout.setOnClickListener(this);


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

        translatorClass.methodTranslate(this, nametextv, "", nametextv.getText().toString());
        translatorClass.methodTranslate(this, sextextv, "", sextextv.getText().toString());
        translatorClass.methodTranslate(this, countrytextv, "", countrytextv.getText().toString());
        translatorClass.methodTranslate(this, clothingsizetextv, "", clothingsizetextv.getText().toString());
        translatorClass.methodTranslate(this, showsizetextv, "", showsizetextv.getText().toString());
        translatorClass.methodTranslate(this, heightextv, "", heightextv.getText().toString());
        translatorClass.methodTranslate(this, weighttextv, "", weighttextv.getText().toString());
        translatorClass.methodTranslate(this, bodytypetextv, "", bodytypetextv.getText().toString());
        translatorClass.methodTranslate(this, chesttextv, "", chesttextv.getText().toString());
        translatorClass.methodTranslate(this, waisttextv, "", waisttextv.getText().toString());
        translatorClass.methodTranslate(this, hiptextv, "", hiptextv.getText().toString());
        translatorClass.methodTranslate(this, insidelegtextv, "", insidelegtextv.getText().toString());
        translatorClass.methodTranslate(this, necktextv, "", necktextv.getText().toString());
        translatorClass.methodTranslate(this, armtextv, "", armtextv.getText().toString());
        translatorClass.methodTranslate(this, preferredcolortextv, "", preferredcolortextv.getText().toString());
        translatorClass.methodTranslate(this, tvBasic, "", tvBasic.getText().toString());
        translatorClass.methodTranslate(this, tvTailoring, "", tvTailoring.getText().toString());
        translatorClass.methodTranslate(this, tvColors, "", tvColors.getText().toString());




        profileTitle.setText(getResources().getString(R.string.profile));
        profileTitle.setTag(getResources().getString(R.string.profile));
        tvEdit.setText(getResources().getString(R.string.edit));
        tvAddAddress.setText(getResources().getString(R.string.add_address));
        tvAddSize.setText(getResources().getString(R.string.add_sizes));
        tvCancel.setText(getResources().getString(R.string.cancel));
        tvSave.setText(getResources().getString(R.string.save));

        translatorClass.methodTranslate(this, tvEdit, "", tvEdit.getText().toString());
        translatorClass.methodTranslate(this, tvAddAddress, "", tvAddAddress.getText().toString());
        translatorClass.methodTranslate(this, tvAddSize, "", tvAddSize.getText().toString());
        translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(this, tvCancel, "", tvCancel.getText().toString());
        translatorClass.methodTranslate(this, tvSave, "", tvSave.getText().toString());

        Log.d("TestTag", "pprrprppr");


        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        firstname = preferences.getString("firstname", "").trim();
        lastName = preferences.getString("lastname", "").trim();
        uid = preferences.getString("uid", "");
        Log.d("TestTag", "uid: " + uid);
        email = preferences.getString("email", "").trim();
        photoUrl = preferences.getString("photoUrl", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        dialCode = preferences.getString("dial_code", "").trim();
        sellerShopper = preferences.getString("signas", "").trim();
        refreshToken = preferences.getString("refresh_token", "").trim();


        //populate country list from the stored preferences
        Gson gson = new Gson();
        String json = preferences.getString("countrylist", null);
        Type type = new TypeToken<ArrayList<CountryBean>>() {
        }.getType();
        countryArrayList = gson.fromJson(json, type);

        selectedStrings = new ArrayList<>();
        selectedId = new ArrayList<>();
        colorList = new ArrayList<>();
        buildtypeChildList = new ArrayList<>();
        clothingNumberList = new ArrayList<>();
        clothingNumberListId = new ArrayList<>();
        countryListProfile = new ArrayList<>();
        heightList = new ArrayList<>();
        heightListId = new ArrayList<>();
        weightList = new ArrayList<>();
        weightListId = new ArrayList<>();

        countryListProfile = new ArrayList<>();
        buildList = new ArrayList<>();
        shoeNumberListId = new ArrayList<>();
        shoeNumberList = new ArrayList<>();


        spinnerBuildType = findViewById(R.id.spinnerBuildType);
        spinnerBuildTypeChild = findViewById(R.id.spinnerBuildTypeChild);
        spinnerHeight = findViewById(R.id.spinnerHeight);
        spinnerWeight = findViewById(R.id.spinnerweight);
        buildTypearrow = findViewById(R.id.buildtypeimage);
        buildTypeArrowImageChild = findViewById(R.id.buildtypeimagechild);
        heightArrowImage = findViewById(R.id.heightarrowimage);
        weightArrowImage = findViewById(R.id.weightarrowimage);
        buildTypeText = findViewById(R.id.buildtypetext);
        buildTypeChildText = findViewById(R.id.buildtypetextchild);
        heigtText = findViewById(R.id.heighttext);
        weightText = findViewById(R.id.weighttext);
        buildTypeLayout = (LinearLayout) findViewById(R.id.buildtypelayout);
        buildTypeLayout.setOnClickListener(this);
        buildTypeChildLayout = (LinearLayout) findViewById(R.id.buildtypechildlayout);
        buildTypeChildLayout.setOnClickListener(this);
        heightLayout = (LinearLayout) findViewById(R.id.heightlayout);
        heightLayout.setOnClickListener(this);
        weightLayout = (LinearLayout) findViewById(R.id.weightlayout);
        weightLayout.setOnClickListener(this);

        setProfile();
        layoutBasic = findViewById(R.id.layoutBasic);
        layoutTailoring = findViewById(R.id.layoutTailoring);
        layoutColor = findViewById(R.id.layoutColor);

        radioFemale = findViewById(R.id.radioFemale);
        clothnumFrameLayout = findViewById(R.id.clothnumframelayout);
        radioMale = findViewById(R.id.radioMale);
        radioCentimetres = findViewById(R.id.radioCentimetres);
        radioInches = findViewById(R.id.radioInches);

        layoutMySize = findViewById(R.id.layoutMySize);
        tvMySize = findViewById(R.id.tvMySize);
        tvSizeNo = findViewById(R.id.tvSizeNo);
        tvSet = findViewById(R.id.tvSet);
        tvRegion = findViewById(R.id.tvRegion);
        tvCountry = findViewById(R.id.tvCountry);
        layoutAddAddress = findViewById(R.id.layoutAddAddress);
        tvAddPhoto = findViewById(R.id.tvAddPhoto);
        layoutUpdatedAddress = findViewById(R.id.layoutUpdatedAddress);
        layoutDesc = findViewById(R.id.layoutDesc);


        tvAddPhoto.setText(getResources().getString(R.string.add_photo));

        translatorClass.methodTranslate(this, tvAddPhoto, "", tvAddPhoto.getText().toString());


        layoutEditAddressPage = findViewById(R.id.layoutEditAddressPage);
        layoutEditAddress = findViewById(R.id.layoutEditAddress);
        sidePopupLayout = findViewById(R.id.sidepopp);
        threedotImage = findViewById(R.id.threedotImage);
        threedotImage.setOnClickListener(this);

        tvEdit.setOnClickListener(this);
        imgAddSizes.setOnClickListener(this);
        imgAddSizes1.setOnClickListener(this);
        imgDesc.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        imgBackArrow.setOnClickListener(this);
        imgCrossImage.setOnClickListener(this);
        layoutimgProfile.setOnClickListener(this);
        tvBasic.setOnClickListener(this);
        tvColors.setOnClickListener(this);
        tvTailoring.setOnClickListener(this);
        imgLocation.setOnClickListener(this);
        photoDesc.setOnClickListener(this);
        layoutDesc.setOnClickListener(this);
        clickUdateProfile.setOnClickListener(this);
        tvBirdCount.setOnClickListener(this);
        imgAddAddress.setOnClickListener(this);
        imgAddAddress1.setOnClickListener(this);
        imgUpdateProfile.setOnClickListener(this);
        layoutUpdateProfile.setOnClickListener(this);


        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            from = bundle.getString("from");
            threedotImage.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
            imgCrossImage.setVisibility(View.GONE);
            imgBackArrow.setVisibility(View.VISIBLE);
            Log.d("TestTag", "fromm: " + from);
            if (bundle.getString("from").equals("mysizeset")) {
                try {
                    selectecColorJson = new JSONArray(bundle.getString("Color"));
                    sizeSetJson = new JSONObject(bundle.getString("SizeSetJson"));
                } catch (Exception e) {

                }
                editSizeMethod("mysize", "",
                        bundle.getString("SetName"),
                        bundle.getString("Sex"),
                        bundle.getString("country"),
                        bundle.getString("ClothingId"),
                        bundle.getString("ShoeId"),
                        bundle.getString("BasHeight"),
                        bundle.getString("BasHeightUnit"),
                        bundle.getString("BasWeight"),
                        bundle.getString("BasWeightUnit"),
                        bundle.getString("BasBuildType"),
                        bundle.getString("BasBuildTypeChild"),
                        bundle.getString("Tailoring"),
                        bundle.getString("TailChest"),
                        bundle.getString("TailWaist"),
                        bundle.getString("TailHip"),
                        bundle.getString("TailInsideLeg"),
                        bundle.getString("TailNeck"),
                        bundle.getString("TailArm"),
                        selectecColorJson, sizeSetJson, bundle.getString("isDefault"));
            } else if (from.equals("sellerCustomer")) {
                threedotImage.setVisibility(View.VISIBLE);
                imgCrossImage.setVisibility(View.VISIBLE);
                imgBackArrow.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
            }
        }
        radioGroupSexXml.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioFemale:
                        RadioButton rb = (RadioButton) radioGroupSexXml.findViewById(radioGroupSexXml.getCheckedRadioButtonId());
                        if ((rb.getText().toString() != null && rb.getText().toString().equalsIgnoreCase("female")) || (sexType != null && sexType.equalsIgnoreCase("female"))) {
                            sexType = "female";
                            radioFemale.setChecked(true);
                            radioFemale.setSelected(true);
                            radioMale.setChecked(false);
                            radioMale.setSelected(false);
                            if (country.length() != 0)
                                getShoeandClothSize();
                        }
                        break;
                    case R.id.radioMale:
                        RadioButton rb1 = (RadioButton) radioGroupSexXml.findViewById(radioGroupSexXml.getCheckedRadioButtonId());
                        if ((rb1.getText().toString() != null && rb1.getText().toString().equalsIgnoreCase("male")) ||
                                (sexType != null && sexType.equalsIgnoreCase("male"))) {
                            sexType = "male";
                            radioMale.setChecked(true);
                            radioMale.setSelected(true);
                            radioFemale.setChecked(false);
                            radioFemale.setSelected(false);
                            if (country.length() != 0)
                                getShoeandClothSize();
                        }
                        break;
                }
            }
        });

        radioGroupTailoring.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.radioCentimetres:
                        RadioButton rb = (RadioButton) radioGroupTailoring.findViewById(radioGroupTailoring.getCheckedRadioButtonId());
                        if ((rb.getText().toString() != null && rb.getText().toString().equalsIgnoreCase("centimetres"))
                                  || (tailoringType != null && tailoringType.equalsIgnoreCase("centimetres"))) {
                            tailoringType = "centimetres";
                            radioCentimetres.setChecked(true);
                            radioCentimetres.setSelected(true);
                            radioInches.setChecked(false);
                            radioInches.setSelected(false);
                        }
                        break;
                    case R.id.radioInches:
                        RadioButton rb1 = (RadioButton) radioGroupTailoring.findViewById(radioGroupTailoring.getCheckedRadioButtonId());
                        if ((rb1.getText().toString() != null && rb1.getText().toString().equalsIgnoreCase("inches"))
                                || (tailoringType != null && tailoringType.equalsIgnoreCase("inches"))) {
                            tailoringType = "inches";
                            radioInches.setChecked(true);
                            radioInches.setSelected(true);
                            radioCentimetres.setChecked(false);
                            radioCentimetres.setSelected(false);
                        }
                        break;
                }

            }
        });


        VolleyCallback callback = new VolleyCallback() {
            @Override
            public void notifySuccess(JSONObject jobj, int int_task_type) {
                if (int_task_type == 1001) {//getprofile
                    Log.d("TestTag", "jobj: " + jobj);
                    try {
                        JSONObject jobje = new JSONObject();
                        JSONObject jobjj = jobj.getJSONObject("user");
                        firstname = jobjj.getString("first_name");
                        lastName = jobjj.getString("last_name");
                        email = jobjj.getString("email");
                        mobilenumber = jobjj.getString("phone_number");
                        dialCode = jobjj.getString("dial_code");
                        photoUrl = jobjj.getString("profile_pic");

                        if (dialCode != null && mobilenumber != null &&
                                !mobilenumber.equals("null") && !dialCode.equals("null")) {
                            tvMobile.setText(dialCode + " " + mobilenumber);
                        } else {
                            tvMobile.setText(" ");
                        }
                        if (firstname.equals("") && firstname.length() == 0)
                            tvName.setText("");
                        else
                            tvName.setText(firstname + " " + lastName);

                        if (email.equals("") && email.length() == 0)
                            tvEmail.setText("");
                        else
                            tvEmail.setText(email);

                        if (photoUrl != null && !photoUrl.equals("")) {
                            Picasso.get().load(photoUrl).into(imgUpdateProfile, new Callback() {
                                @Override
                                public void onSuccess() {
                                    Log.d("TestTag", "load success");
                                }

                                @Override
                                public void onError(Exception e) {
                                    Log.d("TestTag", "load failed" + e.getMessage());
                                    imgUpdateProfile.setBackground(getResources().getDrawable(R.drawable.p_defaultprofile));
                                }
                            });
                            layoutAddPhoto.setVisibility(View.GONE);
                            layoutUpdateProfile.setVisibility(View.VISIBLE);
                        } else {
                            layoutAddPhoto.setVisibility(View.VISIBLE);
                            layoutUpdateProfile.setVisibility(View.GONE);
                        }

                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putString("name", "" + firstname);
                        edit.putString("lastname", "" + lastName);
                        edit.putString("email", "" + email);
                        edit.putString("mobilenumber", "" + mobilenumber);
                        edit.putString("dial_code", "" + dialCode);
                        edit.putString("photoUrl", "" + photoUrl);
                        edit.commit();

                        getLookupDetails();


                    } catch (Exception ee) {
                    }

                } else if (int_task_type == 1002) { //check email, OTP sent
                    try {
                        emailVerifyLayout.setVisibility(View.VISIBLE);
                        emailotpEdit1.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                        shiftRequestEmailMethod();
                        emailOtp = jobj.getString("otp");
                    } catch (Exception e) {
                    }
                } else if (int_task_type == 1005) {
                    Log.d("TestTag", "jobjeres: " + jobj);
                    try {
                        //otp for edit profile
                        startPhoneNumberVerification(countryText.getText().toString().trim() + " " + etEditMobile.getText().toString().trim());
                    } catch (Exception e) {
                    }
                } else if (int_task_type == 1003) { //profile update
                    Log.d("TestTag", "jobjeres : " + jobj);
                    try {

                        Toast.makeText(ProfilePageActivity.this, "" + jobj.getString("message"), Toast.LENGTH_LONG).show();

                        profileTitle.setText(getResources().getString(R.string.profile));
                        profileTitle.setTag(getResources().getString(R.string.profile));
                        translatorClass.methodTranslate(ProfilePageActivity.this, profileTitle, "", profileTitle.getText().toString());

                        layoutCancelSave.setVisibility(View.GONE);
                        imgBackArrow.setVisibility(View.VISIBLE);
                        layoutHideWhiteCorner.setVisibility(View.GONE);
                        layoutProfilePage.setClickable(true);
                        layoutEditProfile.setVisibility(View.GONE);
                        layoutEditProfilePage.setVisibility(View.GONE);
                        layoutAddSizeSet.setVisibility(View.GONE);
                        layoutAddSizeSetPage.setVisibility(View.GONE);


                        if (!email.equals(etEditEmail.getText().toString().trim())) {
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.clear();
                            edit.commit();
                            Intent i = new Intent(ProfilePageActivity.this, LoginActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                            finish();

                        } else {
                            dialCode = countryText.getText().toString();
                            mobilenumber = etEditMobile.getText().toString();
                            firstname = etEditName.getText().toString();
                            lastName = etEditLastName.getText().toString();

                            setProfile();

                            SharedPreferences.Editor edit = preferences.edit();
                            edit.putString("name", "" + firstname);
                            edit.putString("lastname", "" + etEditLastName.getText().toString());
                            edit.putString("email", "" + etEditEmail.getText().toString());
                            edit.putString("mobilenumber", "" + mobilenumber);
                            edit.putString("dial_code", "" + dialCode);
                            edit.commit();
                        }


                    } catch (Exception e) {
                    }

                } else if (int_task_type == 1004) { //email OTP verified
                    Log.d("TestTag", "jobjeres: " + jobj);
                    try {
                        emailVerifyLayout.setVisibility(View.GONE);
                        otpEmailEmpty();
                        signupemailverified = true;
                        emailVerifyImage.setVisibility(View.VISIBLE);

                    } catch (Exception e) {
                    }

                } else if (int_task_type == 1006) { //lookup  profile page

                    Log.d("TestTag", "1006jobjeres: " + jobj);
                    try {
                        selectedStrings.clear();
                        selectedId.clear();
                        clothingNumberList.clear();
                        shoeNumberList.clear();
                        JSONObject lookupobj = jobj.getJSONObject("lookups");
                        JSONArray countryJson = lookupobj.getJSONArray("country");
                        if (countryJson.length() != 0) {
                            countryListProfile.clear();
                            for (int i = 0; i < countryJson.length(); i++) {
                                MySizePojo aPojo = new MySizePojo("", countryJson.get(i).toString());
                                countryListProfile.add(aPojo);
                            }
                        }

                        JSONArray colorArray = lookupobj.getJSONArray("colors");
                        if (colorArray.length() != 0) {
                            colorList.clear();
                            for (int i = 0; i < colorArray.length(); i++) {
                                JSONObject jobjc = colorArray.getJSONObject(i);
                                MySizePojo aPojo = new MySizePojo(jobjc.getString("id"), jobjc.getString("value"));
                                colorList.add(aPojo);
                            }
                        }

                        // each build type name also keys its own array of sub types
                        JSONObject buildTypesObject = lookupobj.getJSONObject("buildtypes");
                        JSONArray buildTypeJsonArray = buildTypesObject.getJSONArray("build_type");
                        if (buildTypeJsonArray.length() != 0) {
                            buildList.clear();
                            for (int i = 0; i < buildTypeJsonArray.length(); i++) {
                                MySizePojo aPojo = new MySizePojo();
                                String selectedItem = buildTypeJsonArray.get(i).toString();
                                aPojo.setSelectedItem(selectedItem);
                                aPojo.setBuildJson(buildTypesObject.getJSONArray(selectedItem));
                                buildList.add(aPojo);
                            }
                        }

                        JSONArray heightJson = lookupobj.getJSONArray("height");
                        if (heightJson.length() != 0) {
                            heightList.clear();
                            heightListId.clear();
                            for (int i = 0; i < heightJson.length(); i++) {
                                JSONObject jobjh = heightJson.getJSONObject(i);
                                heightListId.add(jobjh.getString("id"));
                                heightList.add(jobjh.getString("value"));

                            }
                        }
                        JSONArray weightJson = lookupobj.getJSONArray("weight");
                        if (weightJson.length() != 0) {
                            weightList.clear();
                            weightListId.clear();
                            for (int i = 0; i < weightJson.length(); i++) {
                                JSONObject jobje = weightJson.getJSONObject(i);
                                weightListId.add(jobje.getString("id"));
                                weightList.add(jobje.getString("value"));


                            }
                        }


                        loockupBindType();

                    } catch (Exception e) {
                        Log.d("TestTag", "1006ex: " + e);
                    }
                    getSizeSet();

                } else if (int_task_type == 1007) {
                    if (allFunction.isGifDialogshowing())
                        allFunction.hideGifDialog();

                    profileTitle.setText(getResources().getString(R.string.profile));
                    profileTitle.setTag(getResources().getString(R.string.profile));
                    translatorClass.methodTranslate(ProfilePageActivity.this, profileTitle, "", profileTitle.getText().toString());
                    layoutCancelSave.setVisibility(View.GONE);
                    imgBackArrow.setVisibility(View.VISIBLE);
                    layoutHideWhiteCorner.setVisibility(View.GONE);
                    layoutProfilePage.setClickable(true);
                    layoutAddSizeSet.setVisibility(View.GONE);
                    layoutAddSizeSetPage.setVisibility(View.GONE);
                    getSizeSet();
                    Log.d("TestTag", "1007objeres: " + jobj);

                } else if (int_task_type == 1008) {
                    getAddress();
                    mySizePojoList.clear();
                    // values missing in a size set keep those of the previous set
                    String clothId = "";
                    String heightUnit = "";
                    String weightUnit = "";
                    String build_type_child = "";
                    String build_type = "";

                    Log.d("TestTag", "1008objeres: " + jobj);
                    JSONObject sellerUserJson = new JSONObject();
                    JSONObject customerUserJson = new JSONObject();
                    JSONObject buildJson = new JSONObject();
                    JSONObject chestJson = new JSONObject();
                    JSONObject tailManualJson = new JSONObject();
                    JSONObject sellerJson = new JSONObject();
                    JSONArray customersArray = new JSONArray();
                    try {
                        JSONArray sizeSetArray = jobj.getJSONArray("sizesets");
                        for (int i = 0; i < sizeSetArray.length(); i++) {

                            JSONObject mainJson = sizeSetArray.getJSONObject(i);
                            String ids = mainJson.getString("id");
                            String name = mainJson.getString("name");
                            String isdefault = mainJson.getString("is_default");
                            String sex = mainJson.getString("gender");
                            String country = mainJson.getString("country");
                            try {
                                JSONObject clothJSon = mainJson.getJSONObject("clothing");
                                clothId = clothJSon.getString("size");
                                Log.d("TestTag", "clothId:  " + clothId);
                            } catch (Exception e) {
                                Log.d("TestTag", "clothId e:  " + e);
                            }
                            JSONObject shoeJson = mainJson.getJSONObject("shoe");
                            String shoeId = shoeJson.getString("size");

                            JSONObject basicJson = mainJson.getJSONObject("basic");
                            String height = basicJson.getString("height");
                            String weight = basicJson.getString("weight");
                            try {
                                heightUnit = basicJson.getString("h_unit");
                                weightUnit = basicJson.getString("w_unit");
                                JSONObject build_typeobj = basicJson.getJSONObject("build_type");
                                build_type = build_typeobj.getString("type");
                                build_type_child = build_typeobj.getString("size");
                            } catch (Exception e) {

                            }

                            JSONObject tailoringjson = mainJson.getJSONObject("tailoring");
                            String arm = tailoringjson.getString("arm");
                            String hip = tailoringjson.getString("hip");
                            String neck = tailoringjson.getString("neck");
                            String tailoring = tailoringjson.getString("type");
                            String chest_bust = tailoringjson.getString("chest");
                            String waist = tailoringjson.getString("waist");
                            String insideleg = tailoringjson.getString("inside_leg");

                            JSONArray colorArr = mainJson.getJSONArray("colors");


                            MySizePojo aPojo = new MySizePojo();
                            aPojo.setIds(ids);
                            aPojo.setTvSet(name);
                            aPojo.setIsdefault(isdefault);
                            aPojo.setCountry(country);
                            aPojo.setTvSizeNo((i + 1) + " of " + sizeSetArray.length());
                            aPojo.setSex(sex);
                            aPojo.setClothId(clothId);
                            aPojo.setShoeId(shoeId);
                            aPojo.setBasicDetHeight(height);
                            aPojo.setBasicDetWeight(weight);
                            aPojo.setBasicDetHeightUnit(heightUnit);
                            aPojo.setBasicDetWeightUnit(weightUnit);
                            aPojo.setBasicDetBuildType(build_type);
                            aPojo.setBuildChild(build_type_child);
                            aPojo.setTailoring(tailoring);
                            aPojo.setArm(arm);
                            aPojo.setHip(hip);
                            aPojo.setNeck(neck);

                            aPojo.setChestBuild(chest_bust);
                            aPojo.setWaist(waist);
                            aPojo.setInsideLeg(insideleg);
                            aPojo.setClorArray(colorArr);

                            Log.d("TestTag", "mainJson: " + mainJson);
                            aPojo.setSizeSetJson(mainJson);
                            mySizePojoList.add(aPojo);
                        }
                    } catch (Exception e) {
                        Log.d("TestTag", "exxx: " + e);
                    }


                    if (mySizePojoList.size() != 0) {
                        if (mySizeAdapter != null) {
                            mySizeAdapter.notifyDataSetChanged();
                        } else {
                            mySizeList();
                        }
                    }
                    if (allFunction.isGifDialogshowing())
                        allFunction.hideGifDialog();

                } else if (int_task_type == 1009) {
                    if (allFunction.isGifDialogshowing())
                        allFunction.hideGifDialog();

                    try {
                        Toast.makeText(ProfilePageActivity.this, "" + jobj.getString("message"), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {

                    }
                    Log.d("TestTag", "selectecColorJson: " + selectecColorJson);
                    Intent i = new Intent(ProfilePageActivity.this, MySizeSaveActivity.class);
                    i.putExtra("from", "profile");
                    i.putExtra("mainId", mainId);
                    i.putExtra("SetName", etSetName.getText().toString());
                    i.putExtra("Sex", sexType);
                    i.putExtra("country", country);
                    i.putExtra("ClothingSize", clothSizeRangeId);
                    i.putExtra("ClothingSizeNumber", spinnerClothingNumber.getSelectedItem().toString());
                    i.putExtra("ShoeId", shoeSizeRangeId);
                    i.putExtra("ShoeSizeNumber", spinnerShoeNumber.getSelectedItem().toString());
                    i.putExtra("BasWeight", etWeight.getText().toString());
                    i.putExtra("BasWeightUnit", weight);
                    i.putExtra("BasWeightUnitId", weightId);
                    i.putExtra("BasHeight", etHeight.getText().toString());
                    i.putExtra("BasHeightUnit", height);
                    i.putExtra("BasHeightUnitId", heightId);
                    i.putExtra("BasBuildType", buildType);
                    i.putExtra("buildTypeId", buildTypeId);
                    i.putExtra("buildTypeChild", buildTypeChild);
                    i.putExtra("Tailoring", tailoringType);
                    i.putExtra("TailChest", etChest.getText().toString());
                    i.putExtra("TailWaist", etWaist.getText().toString());
                    i.putExtra("TailHip", etHip.getText().toString());
                    i.putExtra("TailInsideLeg", etInsideLeg.getText().toString());
                    i.putExtra("TailNeck", etNeck.getText().toString());
                    i.putExtra("TailArm", etArm.getText().toString());
                    i.putExtra("isDefault", "" + is_Default);
                    try {
                        i.putExtra("SizeSetJson", String.valueOf(sizeSetJson));
                        i.putExtra("Color", String.valueOf(afterSelected));

                    } catch (Exception e) {

                    }
                    startActivity(i);

                } else if (int_task_type == 1010) {
                    allFunction.hideGifDialog();
                    Log.d("TestTag", "tttjob1010: " + jobj);
                    myAddressPojoList.clear();
                    JSONArray addressArr = new JSONArray();
                    try {
                        addressArr = jobj.getJSONArray("addresses");
                        int defaultitem = 0;
                        for (int i = 0; i < addressArr.length(); i++) {
                            JSONObject jobje = addressArr.getJSONObject(i);
                            MyAddressPojo aPojo = new MyAddressPojo();
                            aPojo.setAddressId(jobje.getString("id"));
                            aPojo.setAddPagesNumber((i + 1) + " of " + addressArr.length());
                            aPojo.setAddLable(jobje.getString("label"));
                            aPojo.setAddLine1(jobje.getString("address_line1"));
                            aPojo.setAddLine2(jobje.getString("address_line2"));
                            aPojo.setAddTown(jobje.getString("town"));
                            aPojo.setAddregion(jobje.getString("region"));
                            aPojo.setAddPostalCode(jobje.getString("post_code"));
                            aPojo.setAddCountry(jobje.getString("country"));
                            aPojo.setDefaultAdd(jobje.getString("is_default"));
                            if (jobje.getString("latitude") != null)
                                aPojo.setLatitude(jobje.getString("latitude"));
                            else
                                aPojo.setLatitude("0.0");
                            if (jobje.getString("longitude") != null)
                                aPojo.setLongitude(jobje.getString("longitude"));
                            else
                                aPojo.setLongitude("0.0");
                            if (jobje.getString("is_default").equals("1"))
                                defaultitem = i;
                            myAddressPojoList.add(aPojo);
                        }
                        // default address goes first
                        MyAddressPojo b = myAddressPojoList.get(defaultitem);
                        myAddressPojoList.remove(defaultitem);
                        myAddressPojoList.add(0, b);
                    } catch (Exception e) {

                    }


                    if (myAddressPojoList.size() != 0) {
                        if (addressAdapter != null && !from.equals("1")) {
                            Log.d("TestTag", "222");
                            addressAdapter.notifyDataSetChanged();
                        } else {
                            Log.d("TestTag", "333" + myAddressPojoList.size());
                            myAddressList();
                        }

                    } else {
                        layoutUpdatedAddress.setVisibility(View.GONE);
                        layoutAddAddress.setVisibility(View.VISIBLE);
                    }
                    if (allFunction.isGifDialogshowing())
                        allFunction.hideGifDialog();

                } else if (int_task_type == 1011) {
                    try {
                        Toast.makeText(ProfilePageActivity.this, "" + jobj.getString("message"), Toast.LENGTH_LONG).show();

                    } catch (Exception e) {

                    }
                    Log.d("TestTag", "tttjobjere1011s: " + jobj);

                    editAddressAdapter = new MyEditAddressAdapter(pojoArrayList, countryList, ProfilePageActivity.this);

                    editAddressAdapter.callFrom = true;
                    recyclerEditAddress.setAdapter(editAddressAdapter);
                    editAddressAdapter.notifyDataSetChanged();

                    profileTitle.setText(getResources().getString(R.string.profile));
                    profileTitle.setTag(getResources().getString(R.string.profile));
                    translatorClass.methodTranslate(ProfilePageActivity.this, profileTitle, "", profileTitle.getText().toString());

                    layoutCancelSave.setVisibility(View.GONE);
                    layoutEditAddressPage.setVisibility(View.GONE);
                    layoutEditAddress.setVisibility(View.GONE);
                    layoutHideWhiteCorner.setVisibility(View.GONE);
                    imgBackArrow.setVisibility(View.VISIBLE);
                    layoutProfilePage.setClickable(true);
                    getAddress();

                } else if (int_task_type == 1012) {
                    Log.d("TestTag", "tttjobjere1012s: " + jobj);
                    // Set Clothing and Shoe Array Data
                    try {
                        JSONObject lookupsObj = jobj.getJSONObject("lookups");
                        JSONArray clothing_sizeJson = lookupsObj.getJSONArray("clothing_size");
                        if (clothing_sizeJson.length() != 0) {
                            clothingNumberList.clear();
                            clothingNumberListId.clear();
                            for (int i = 0; i < clothing_sizeJson.length(); i++) {
                                JSONObject jobjc = clothing_sizeJson.getJSONObject(i);
                                clothingNumberList.add(jobjc.getString("value"));
                                clothingNumberListId.add(jobjc.getString("id"));


                            }
                        }

                        JSONArray shoe_range = lookupsObj.getJSONArray("shoe_size");

                        if (shoe_range.length() != 0) {
                            shoeNumberList.clear();
                            shoeNumberListId.clear();
                            for (int i = 0; i < shoe_range.length(); i++) {
                                JSONObject jobj1 = shoe_range.getJSONObject(i);
                                shoeNumberList.add(jobj1.getString("value"));
                                shoeNumberListId.add(jobj1.getString("id"));


                            }
                        }

                    } catch (Exception e) {

                    }
                    loockupBind();

                } else if (int_task_type == 40102) { //refreshed token, retry the failed call
                    SharedPreferences.Editor edit = preferences.edit();

                    try {
                        edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                        edit.putString("token", "" + jobj.getString("id_token"));
                        edit.commit();
                    } catch (Exception eee) {

                    }

                    if (fromApicall == 1001)
                        getUserDetails();
                    else if (fromApicall == 1002)
                        checkEMailMethod();
                    else if (fromApicall == 1003)
                        profileUpdateMethod();
                    else if (fromApicall == 1004)
                        verifyEmailWithCode(etEditEmail.getText().toString().trim(), emailOtp);
                    else if (fromApicall == 1006)
                        getLookupDetails();
                    else if (fromApicall == 1007)
                        addSizeSet();
                    else if (fromApicall == 1008)
                        getSizeSet();
                    else if (fromApicall == 1009)
                        addSizeSet();
                    else if (fromApicall == 1010)
                        getAddress();
                    else if (fromApicall == 1011)
                        editAddress();
                    else if (fromApicall == 1012)
                        getShoeandClothSize();


                }


            }

            @Override
            public void notifySuccessPost(String response) {

            }

            @Override
            public void notifyError(int code, String message, int int_task_type) {

                //On failure  - Gif dialog
                Log.d("TestTag", "ee:jobj " + message + " " + int_task_type);
                if (allFunction.isGifDialogshowing())
                    allFunction.hideGifDialog();
                if (code == 40101) {
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("uid", "");
                    edit.putString("name", "");
                    edit.putString("email", "");
                    edit.putString("photoUrl", "");
                    edit.putString("mobilenumber", "");

                    edit.commit();
                    Intent i = new Intent(ProfilePageActivity.this, LoginActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                } else if (code == 40102) {


                    //getRefreshtoken() -Api Call
                    JSONObject params = new JSONObject();
                    JSONObject object = new JSONObject();
                    try {
                        params.put("user_id", "" + uid);
                        params.put("refresh_token", preferences.getString("refresh_token", ""));
                        String refToken = Utils.aes256Encryption(params.toString(), ProfilePageActivity.this);
                        object.put("data", refToken);
                    } catch (Exception e) {
                        Log.v("TestTag", "e: " + e);
                    }

                    allFunction.checkMain(object, "POST", 40102, Constants.refreshToken, false, ProfilePageActivity.this);
                } else if (int_task_type == 1001) {
                    getLookupDetails();
                } else if (int_task_type == 1006) {
                    getSizeSet();
                } else if (int_task_type == 1008) {
                    getAddress();
                }


            }
        };

        allFunction = new AllFunction(callback);


        etEditMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.d("TestTag", "edddd");

                if (!mobilenumber.equals(editable.toString())) {
                    signupMobileVerified = false;
                    mobileVerifyImage.setVisibility(View.GONE);
                } else {
                    signupMobileVerified = true;
                    mobileVerifyImage.setVisibility(View.VISIBLE);
                }

            }
        });
        etEditEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.d("TestTag", "edddd");
                if (!email.equals(editable.toString())) {
                    signupemailverified = false;
                    emailVerifyLayout.setVisibility(View.GONE);
                    emailVerifyImage.setVisibility(View.GONE);
                } else {
                    signupemailverified = true;
                    emailVerifyImage.setVisibility(View.VISIBLE);
                }
            }
        });
        etEditEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                String signupEmail = etEditEmail.getText().toString().trim();
                Log.d("TestTag", "hasss: " + b);
                if (!b && !signupemailverified) {
                    if (signupEmail.equals("") || signupEmail.length() == 0) {
                        emailfocus = false;
                        Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.emtymail_alertmsg), Toast.LENGTH_LONG).show();
                    } else if (!emailValidator(signupEmail)) {
                        emailfocus = false;
                        Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.validemail_alertmsg), Toast.LENGTH_LONG).show();
                    } else {
                        Log.d("TestTag", "vvvvvvvvvvvvv: " + emailVerifyLayout.getVisibility());
                        if (emailVerifyLayout.getVisibility() != View.VISIBLE) {
                            Log.d("TestTag", "fromApicallsss: " + fromApicall);
                            checkEMailMethod();
                        }
                    }
                } else {
                    emailfocus = true;
                    Log.d("TestTag", "emailfocus: " + emailfocus);
                }


            }
        });
        phoneNumberCallback();

        setEmailOtpProcess();
        setMobileOtpProcess();


        if (AllFunction.isConnectingToInternet(this)) {
            getUserDetails();

        } else {
            allFunction.alertTextBlank(this, getResources().getString(R.string.alert_internert));
        }


    }

}
