package com.daltavia.shop;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.daltavia.adapter.MyCustomerSizeAdapter;
import com.daltavia.adapter.MyEditAddressAdapter;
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
import com.daltavia.profile.MySizeSaveActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomerDetailsActivity extends AppCompatActivity implements View.OnClickListener,
        OnCountryPickerListener, PopupAdapter.MyRecyclerItemClickListener, TranslatorCallBack {

    public boolean isConnectedToInternet = false;
    private BroadcastReceiver networkReceiver;

    String from = "";
    TextView profileTitle;
    TextView countryText, countrytextv, heightextv,
            necktextv, armtextv, insidelegtextv, hiptextv, chesttextv, bodytypetextv,
            preferredcolortextv, nametextv, sextextv, clothingsizetextv, showsizetextv;
    ImageView imgProfile, imgAddSizes, imgAddSizes1, imgAddAddress, imgAddAddress1, imgBackArrow,
            imgUpdateProfile, imgCrossImage, clickUdateProfile, imgDesc, photoDesc, imgLocation;
    FrameLayout clothnumFrameLayout;
    EditText etEditName, etEditLastName, etEditEmail, etEditMobile, etSetName, etHeight, etWeight,
            etChest, etWaist, etHip, etInsideLeg, etNeck, etArm;
    RelativeLayout layoutAddPhoto, layoutUpdateProfile, layoutHideWhiteCorner, layoutProfilePage, layoutMySize, layoutAddAddress,
            layoutUpdatedAddress, layoutCancelSave, layoutimgProfile;
    LinearLayout layoutEditProfilePage, layoutAddSizeSet, layoutEditProfile,
            layoutEditAddressPage, layoutEditAddress, layoutAddSizeSetPage, layoutBasic, layoutTailoring, layoutColor, clothNumLayout,
            buildTypeLayout, buildTypeChildLayout, heightLayout, layoutDesc, mailOtpLayout, mobileOtpLayout, mobileVerifyLayout, emailVerifyLayout;
    RadioGroup radioGroupSexXml, radioGroupTailoring;
    RadioButton radioFemale, radioMale, radioCentimetres, radioInches;
    RecyclerView mySizeRecyclerView, myAddressRecyclerView, recyclerEditAddress;
    MyAddressAdapter addressAdapter;
    MyCustomerSizeAdapter mySizeAdapter;
    MyEditAddressAdapter editAddressAdapter;
    GridView gridView;
    public static CustomSpinnerCloth spinnerClothingNumber;
    public static TextView clothNumberText;
    public static ImageView clothNumberArrow, clothShoeImage, clothShoeNumImage;
    public static CustomSpinnerShoe spinnerShoeSize;
    public static TextView shoeSizTextView, shoeNumText;
    LinearLayout shoeSizeLayout, shoeNumLayout, sidePopupLayout;
    public static CustomSpinnerShoeNum spinnerShoeNumber;
    public static SharedPreferences preferences;
    AllFunction allFunction;

    public static CustomSpinnerBuildType spinnerBuildType;
    public static CustomSpinner spinnerBuildTypeChild;
    public static CustomSpinnerFilter spinnerHeight;
    public static CustomSpinnerSort spinnerWeight;
    public static ImageView buildTypearrow, buildTypeArrowImageChild, heightArrowImage, weightArrowImage;
    public static TextView buildTypeText, buildTypeChildText, heigtText, weightText;
    ArrayList<MySizePojo> buildtypeChildList, buildList;
    private ArrayList<String> selectedStrings;
    private ArrayList<String> selectedId;
    ArrayList<String> countryList;
    ArrayList<MySizePojo> countryListProfile;
    ArrayList<String> heightList, heightListId;
    ArrayList<String> clothingNumberList, clothingNumberListId;
    ArrayList<String> shoeNumberList, shoeNumberListId;
    ArrayList<MySizePojo> colorList;

    ImageView mobileVerifyImage, emailVerifyImage;
    EditText emailotpEdit1;

    JSONArray selectecColorJson;

    private void init() {
        tvEdit = findViewById(R.id.tvEdit);
        switchDefault = findViewById(R.id.switchDefault);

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
        tvSave.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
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
        spinnerClothingNumber = findViewById(R.id.spinnerClothingNumber);
        clothNumberArrow = findViewById(R.id.clothnumberarrow);

        clothNumberText = findViewById(R.id.clothingNumbertext);
        clothNumLayout = findViewById(R.id.clothnumlayout);
        clothNumLayout.setOnClickListener(this);

        spinnerShoeSize = findViewById(R.id.spinnerShoeSize);
        clothShoeImage = findViewById(R.id.clothshoeimage);
        shoeSizTextView = findViewById(R.id.shoesizetext);
        shoeSizeLayout = findViewById(R.id.shoesizelayout);
        shoeSizeLayout.setOnClickListener(this);
        clothShoeImage.setOnClickListener(this);

        spinnerShoeNumber = findViewById(R.id.spinnerShoeNumber);
        clothShoeNumImage = findViewById(R.id.clothshoenumImage);
        shoeNumText = findViewById(R.id.shoeNumbertext);
        shoeNumLayout = findViewById(R.id.shoenumblayout);
        shoeNumLayout.setOnClickListener(this);

        Log.d("TestTag", "pprrprppr");

        preferences = getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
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

        Gson gson = new Gson();
        String countryJson = preferences.getString("countrylist", null);
        Type type1 = new TypeToken<ArrayList<CountryBean>>() {
        }.getType();
        countryArrayList = gson.fromJson(countryJson, type1);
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
        shoeNumberList = new ArrayList<>();
        shoeNumberListId = new ArrayList<>();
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

        buildTypeLayout = findViewById(R.id.buildtypelayout);
        buildTypeLayout.setOnClickListener(this);
        buildTypeChildLayout = findViewById(R.id.buildtypechildlayout);
        buildTypeChildLayout.setOnClickListener(this);
        heightLayout = findViewById(R.id.heightlayout);
        heightLayout.setOnClickListener(this);
        weightLayout = findViewById(R.id.weightlayout);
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
        tvAddAddress = findViewById(R.id.tvAddAddress);
        tvAddSize = findViewById(R.id.tvAddSize);
        titleAddress = findViewById(R.id.titleAddress);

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
        titleAddress.setText(getResources().getString(R.string.addresses));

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
        translatorClass.methodTranslate(this, titleAddress, "", titleAddress.getText().toString());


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
                    afterSelected = selectecColorJson;
                    sizeSetJson = new JSONObject(bundle.getString("SizeSetJson"));
                } catch (Exception e) {

                }

                editSizeMethod("mysize", "", bundle.getString("SetName"), bundle.getString("Sex"), bundle.getString("country"),
                        bundle.getString("ClothingId"), bundle.getString("ShoeId"), bundle.getString("BasHeight"), bundle.getString("BasHeightUnit"), bundle.getString("BasWeight"), bundle.getString("BasWeightUnit"), bundle.getString("BasBuildType"), bundle.getString("BasBuildTypeChild"), bundle.getString("Tailoring"), bundle.getString("TailChest"), bundle.getString("TailWaist"), bundle.getString("TailHip"), bundle.getString("TailInsideLeg"), bundle.getString("TailNeck"), bundle.getString("TailArm"), selectecColorJson, sizeSetJson, bundle.getString("isDefault"));



            } else if (from.equals("sellerCustomer")) {
                customeruser_id = bundle.getString("customer_userid");
                customerShop_id = bundle.getString("shop_id");
                threedotImage.setVisibility(View.VISIBLE);
                imgCrossImage.setVisibility(View.VISIBLE);
                imgBackArrow.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
            } else if (from.equals("sellerOrder")) {
                customeruser_id = bundle.getString("customer_userid");
                customerShop_id = bundle.getString("shop_id");
                threedotImage.setVisibility(View.VISIBLE);
                imgCrossImage.setVisibility(View.VISIBLE);
                imgBackArrow.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
            } else if (from.equals("follow")) {
                customeruser_id = bundle.getString("customer_userid");
                threedotImage.setImageResource(R.drawable.message_seller);
                threedotImage.setVisibility(View.VISIBLE);
                imgCrossImage.setVisibility(View.VISIBLE);
                imgBackArrow.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
            }
        }
        radioGroupSexXml.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {

                switch (i) {
                    case R.id.radioMale: {

                        RadioButton radioButtonselected = radioGroupSexXml.findViewById(radioGroupSexXml.getCheckedRadioButtonId());
                        if ((radioButtonselected.getText().toString() != null && radioButtonselected.getText().toString().equalsIgnoreCase("male")) || (sexType != null && sexType.equalsIgnoreCase("male"))) {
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
                    case R.id.radioFemale: {
                        RadioButton radioButtonselected = radioGroupSexXml.findViewById(radioGroupSexXml.getCheckedRadioButtonId());
                        if ((radioButtonselected.getText().toString() != null && radioButtonselected.getText().toString().equalsIgnoreCase("female")) || (sexType != null && sexType.equalsIgnoreCase("female"))) {
                            sexType = "female";
                            radioFemale.setChecked(true);
                            radioFemale.setSelected(true);
                            radioMale.setChecked(false);
                            radioMale.setSelected(false);

                            if (country.length() != 0)
                                getShoeandClothSize();
                        }
                        break;
                    }
                }
            }
        });
        radioGroupTailoring.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {

                switch (i) {
                    case R.id.radioCentimetres: {

                        RadioButton radioButtonselected = radioGroupTailoring.findViewById(radioGroupTailoring.getCheckedRadioButtonId());
                        if ((radioButtonselected.getText().toString() != null && radioButtonselected.getText().toString().equalsIgnoreCase("centimetres")) || (tailoringType != null && tailoringType.equalsIgnoreCase("centimetres"))) {
                            tailoringType = "centimetres";
                            radioCentimetres.setChecked(true);
                            radioCentimetres.setSelected(true);
                            radioInches.setChecked(false);
                            radioInches.setSelected(false);
                        }
                        break;
                    }
                    case R.id.radioInches: {

                        RadioButton radioButtonselected = radioGroupTailoring.findViewById(radioGroupTailoring.getCheckedRadioButtonId());
                        if ((radioButtonselected.getText().toString() != null && radioButtonselected.getText().toString().equalsIgnoreCase("inches")) || (tailoringType != null && tailoringType.equalsIgnoreCase("inches"))) {
                            tailoringType = "inches";
                            radioInches.setChecked(true);
                            radioInches.setSelected(true);
                            radioCentimetres.setChecked(false);
                            radioCentimetres.setSelected(false);
                        }
                        break;
                    }
                }
            }
        });

        VolleyCallback volleyCallback = new VolleyCallback() {
            @Override
            public void notifySuccess(JSONObject jsonObject, int requestType) {

                if (requestType == 1001) {

                    Log.d("TestTag", "jobj: " + jsonObject);

                    try {
                        JSONObject jobj = new JSONObject();
                        JSONObject jobjpar = jsonObject.getJSONObject("user");
                        firstname = jobjpar.getString("first_name");
                        lastName = jobjpar.getString("last_name");
                        email = jobjpar.getString("email");
                        mobilenumber = jobjpar.getString("phone_number");
                        dialCode = jobjpar.getString("dial_code");
                        photoUrl = jobjpar.getString("profile_pic");

                        if (dialCode != null && mobilenumber != null && !mobilenumber.equals("null") && !dialCode.equals("null") && !from.equals("follow")) {
                            tvMobile.setText(dialCode + " " + mobilenumber);
                        } else {
                            tvMobile.setText(" ");
                        }


                        if (firstname.equals("") && firstname.length() == 0) {
                            tvName.setText("");
                        } else {
                            tvName.setText(firstname + " " + lastName);
                        }

                        if (email.equals("") || email.length() == 0 || from.equals("follow")) {
                            tvEmail.setText("");
                        } else {
                            tvEmail.setText(email);
                        }


                        if (photoUrl != null && !photoUrl.equals("")) {

                            Picasso.get().load(photoUrl).into(imgUpdateProfile, new Callback() {
                                @Override
                                public void onSuccess() {
                                    Log.d("TestTag", "load success"
                                    );

                                }

                                @Override
                                public void onError(Exception e) {
                                    Log.d("TestTag", "load failed" + e.getMessage());

                                    imgUpdateProfile.setImageResource(R.drawable.group);

                                }
                            });
                            layoutAddPhoto.setVisibility(View.GONE);
                            layoutUpdateProfile.setVisibility(View.VISIBLE);


                        } else {
                            layoutAddPhoto.setVisibility(View.VISIBLE);
                            layoutUpdateProfile.setVisibility(View.GONE);

                        }
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("name", "" + firstname);
                        editor.putString("lastname", "" + lastName);
                        editor.putString("email", "" + email);
                        editor.putString("mobilenumber", "" + mobilenumber);
                        editor.putString("dial_code", "" + dialCode);
                        editor.putString("photoUrl", "" + photoUrl);
                        editor.commit();

                        getLookupDetails();

                    } catch (Exception e) {

                    }
                } else if (requestType == 1002) {
                    Log.d("TestTag", "jobjeres");

                    if (allFunction.isGifDialogshowing()) {
                        allFunction.hideGifDialog();
                    }

                    try {
                        emailVerifyLayout.setVisibility(View.VISIBLE);
                        emailotpEdit1.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        shiftRequestEmailMethod();
                        emailOtp = jsonObject.getString("otp");

                    } catch (Exception e) {

                    }

                } else if (requestType == 1005) {

                    Log.d("TestTag", "jobjeres: " + jsonObject);

                    try {
                        startPhoneNumberVerification(countryText.getText().toString().trim() + " " + etEditMobile.getText().toString().trim());

                    } catch (Exception e) {

                    }
                } else if (requestType == 1003) {

                    Log.d("TestTag", "jobjeres : " + jsonObject);

                    try {
                        Toast.makeText(CustomerDetailsActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                        profileTitle.setText(getResources().getString(R.string.profile));
                        profileTitle.setTag(getResources().getString(R.string.profile));
                        translatorClass.methodTranslate(CustomerDetailsActivity.this, profileTitle, "", profileTitle.getText().toString());
                        layoutCancelSave.setVisibility(View.GONE);
                        imgBackArrow.setVisibility(View.VISIBLE);
                        layoutHideWhiteCorner.setVisibility(View.GONE);
                        layoutProfilePage.setClickable(true);
                        layoutEditProfile.setVisibility(View.GONE);
                        layoutEditProfilePage.setVisibility(View.GONE);
                        layoutAddSizeSet.setVisibility(View.GONE);
                        layoutAddSizeSetPage.setVisibility(View.GONE);
                        if (!email.equals(etEditEmail.getText().toString().trim())) {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent2 = new Intent(CustomerDetailsActivity.this, LoginActivity.class);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent2);
                            finish();

                        } else {
                            dialCode = countryText.getText().toString();
                            mobilenumber = etEditMobile.getText().toString();
                            firstname = etEditName.getText().toString();
                            lastName = etEditLastName.getText().toString();
                            setProfile();
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("name", "" + firstname);
                            editor.putString("lastname", "" + etEditLastName.getText().toString());
                            editor.putString("email", "" + etEditEmail.getText().toString());
                            editor.putString("mobilenumber", "" + mobilenumber);
                            editor.putString("dial_code", "" + dialCode);
                            editor.commit();
                        }


                    } catch (Exception e) {

                    }

                } else if (requestType == 1004) {

                    Log.d("TestTag", "jobjeres: " + jsonObject);

                    try {
                        emailVerifyLayout.setVisibility(View.GONE);
                        otpEmailEmpty();
                        signupemailverified = true;
                        emailVerifyImage.setVisibility(View.VISIBLE);
                    } catch (Exception e) {

                    }
                } else if (requestType == 1006) {

                    Log.d("TestTag", "1006jobjeres: " + jsonObject);

                    if (allFunction.isGifDialogshowing()) {
                        allFunction.hideGifDialog();
                    }

                    try {
                        selectedStrings.clear();
                        selectedId.clear();
                        clothingNumberList.clear();
                        shoeNumberList.clear();

                        JSONObject jObjLookup = jsonObject.getJSONObject("lookups");

                        JSONArray jArrayCountry = jObjLookup.getJSONArray("country");

                        if (jArrayCountry.length() != 0) {
                            countryListProfile.clear();

                            for (int i = 0; i < jArrayCountry.length(); i++) {
                                MySizePojo mySizePojo = new MySizePojo("", jArrayCountry.get(i).toString());
                                countryListProfile.add(mySizePojo);
                            }

                        }


                        JSONArray colorsArray = jObjLookup.getJSONArray("colors");
                        if (colorsArray.length() != 0) {
                            colorList.clear();

                            for (int i = 0; i < colorsArray.length(); i++) {
                                JSONObject jObj = colorsArray.getJSONObject(i);
                                MySizePojo mySizePojo = new MySizePojo(jObj.getString("id"), jObj.getString("value"));
                                colorList.add(mySizePojo);

                            }

                        }

                        JSONObject buildTypes = jObjLookup.getJSONObject("buildtypes");
                        JSONArray buildTypesJson = buildTypes.getJSONArray("build_type");
                        if (buildTypesJson.length() != 0) {
                            buildList.clear();

                            for (int i = 0; i < buildTypesJson.length(); i++) {
                                MySizePojo mySizePojo = new MySizePojo();

                                String item = buildTypesJson.get(i).toString();
                                mySizePojo.setSelectedItem(item);
                                mySizePojo.setBuildJson(buildTypes.getJSONArray(item));


                                buildList.add(mySizePojo);

                            }

                        }


                        JSONArray heightArray = jObjLookup.getJSONArray("height");
                        if (heightArray.length() != 0) {
                            heightList.clear();
                            heightListId.clear();
                            for (int i = 0; i < heightArray.length(); i++) {
                                JSONObject jObjHeight = heightArray.getJSONObject(i);
                                heightListId.add(jObjHeight.getString("id"));
                                heightList.add(jObjHeight.getString("value"));

                            }

                        }

                        JSONArray weightArray = jObjLookup.getJSONArray("weight");
                        if (weightArray.length() != 0) {
                            weightList.clear();
                            weightListId.clear();
                            for (int i = 0; i < weightArray.length(); i++) {
                                JSONObject jObjWeight = weightArray.getJSONObject(i);
                                weightListId.add(jObjWeight.getString("id"));
                                weightList.add(jObjWeight.getString("value"));

                            }

                        }


                        loockupBindType();


                    } catch (Exception e) {
                        Log.d("TestTag", "1006ex: " + e);
                    }
                    getSizeSet();

                } else if (requestType == 1007) {
                    profileTitle.setText(getResources().getString(R.string.profile));
                    profileTitle.setTag(getResources().getString(R.string.profile));
                    translatorClass.methodTranslate(CustomerDetailsActivity.this, profileTitle, "", profileTitle.getText().toString());
                    layoutCancelSave.setVisibility(View.GONE);
                    imgBackArrow.setVisibility(View.VISIBLE);
                    layoutHideWhiteCorner.setVisibility(View.GONE);
                    layoutProfilePage.setClickable(true);
                    layoutAddSizeSet.setVisibility(View.GONE);
                    layoutAddSizeSetPage.setVisibility(View.GONE);
                    getSizeSet();


                    Log.d("TestTag", "1007objeres: " + jsonObject);
                } else if (requestType == 1008) {


                    getAddress();
                    mySizePojoList.clear();
                    String clothingId = "";
                    String shoeId = "";
                    String basicDetHeight = "";
                    String basicDetWeight = "";
                    String basicDetHeightUnit = "";
                    String basicDetWeightUnit = "";
                    String buildType = "";
                    String buildTypeChild = "";
                    String tailoring = "";
                    String arm = "";
                    String hip = "";
                    String neck = "";
                    String chest = "";
                    String waist = "";
                    String insideLeg = "";
                    JSONObject mainJson = null;
                    JSONObject clothesJson = new JSONObject();
                    JSONObject shoeJson = new JSONObject();
                    JSONObject basicDetJson = new JSONObject();
                    JSONObject tailorJson = new JSONObject();
                    JSONObject buildJson = new JSONObject();
                    JSONArray colorJSONArray = new JSONArray();

                    Log.d("TestTag", "1008objeres: " + jsonObject);

                    try {

                        JSONArray jsonArray = jsonObject.getJSONArray("sizesets");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            MySizePojo mySizePojo;
                            mainJson = jsonArray.getJSONObject(i);

                            String mainId = mainJson.getString("id");
                            String name = mainJson.getString("name");
                            String gender = mainJson.getString("gender");
                            String country = mainJson.getString("country");
                            try {
                                JSONObject jsonObjcloth = mainJson.getJSONObject("clothing");


                                clothingId = jsonObjcloth.getJSONObject("size").getString("value");
                                Log.d("TestTag", "clothId:  " + clothingId);
                            } catch (Exception e) {
                                Log.d("TestTag", "clothId e:  " + e);

                            }



                            JSONObject jsonObjectShoe = mainJson.getJSONObject("shoe");

                            shoeId = jsonObjectShoe.getJSONObject("size").getString("value");

                            JSONObject jsonObjectbasic = mainJson.getJSONObject("basic");

                            basicDetHeight = jsonObjectbasic.getString("height");
                            basicDetWeight = jsonObjectbasic.getString("weight");

                            try {
                                basicDetHeightUnit = jsonObjectbasic.getString("h_unit");
                                basicDetWeightUnit = jsonObjectbasic.getString("w_unit");
                                JSONObject jsonObjectBuild = jsonObjectbasic.getJSONObject("build_type");
                                buildType = jsonObjectBuild.getString("type");
                                buildTypeChild = jsonObjectBuild.getString("size");
                            } catch (Exception e) {

                            }


                            JSONObject jsonObjectTailor = mainJson.getJSONObject("tailoring");


                            arm = jsonObjectTailor.getString("arm");
                            hip = jsonObjectTailor.getString("hip");
                            neck = jsonObjectTailor.getString("neck");
                            tailoring = jsonObjectTailor.getString("type");

                            chest = jsonObjectTailor.getString("chest");
                            waist = jsonObjectTailor.getString("waist");
                            insideLeg = jsonObjectTailor.getString("inside_leg");


                            colorJSONArray = mainJson.getJSONArray("colors");
                            mySizePojo = new MySizePojo();
                            mySizePojo.setIds(mainId);
                            mySizePojo.setTvSet(name);
                            mySizePojo.setCountry(country);
                            mySizePojo.setTvSizeNo((i + 1) + " of " + jsonArray.length());
                            mySizePojo.setSex(gender);
                            mySizePojo.setClothId(clothingId);
                            mySizePojo.setShoeId(shoeId);
                            mySizePojo.setBasicDetHeight(basicDetHeight);
                            mySizePojo.setBasicDetWeight(basicDetWeight);
                            mySizePojo.setBasicDetHeightUnit(basicDetHeightUnit);
                            mySizePojo.setBasicDetWeightUnit(basicDetWeightUnit);
                            mySizePojo.setBasicDetBuildType(buildType);
                            mySizePojo.setBuildChild(buildTypeChild);
                            mySizePojo.setTailoring(tailoring);
                            mySizePojo.setArm(arm);
                            mySizePojo.setHip(hip);
                            mySizePojo.setNeck(neck);
                            mySizePojo.setChestBuild(chest);
                            mySizePojo.setWaist(waist);
                            mySizePojo.setInsideLeg(insideLeg);
                            mySizePojo.setClorArray(colorJSONArray);
                            Log.d("TestTag", "mainJson: " + mainJson);
                            mySizePojo.setSizeSetJson(mainJson);


                            mySizePojoList.add(mySizePojo);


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

                } else if (requestType == 1009) {

                    try {

                        Toast.makeText(CustomerDetailsActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                    } catch (Exception e) {

                    }

                    selectecColorJson = afterSelected;
                    Log.d("TestTag", "selectecColorJson: " + selectecColorJson);

                    Intent intent = new Intent(CustomerDetailsActivity.this, MySizeSaveActivity.class);
                    intent.putExtra("from", "profile");
                    intent.putExtra("mainId", mainId);
                    intent.putExtra("SetName", etSetName.getText().toString());
                    intent.putExtra("Sex", sexType);
                    intent.putExtra("country", country);
                    intent.putExtra("ClothingSize", clothSizeRangeId);
                    intent.putExtra("ClothingSizeNumber", spinnerClothingNumber.getSelectedItem().toString());
                    intent.putExtra("ShoeId", shoeSizeRangeId);
                    intent.putExtra("ShoeSizeNumber", spinnerShoeNumber.getSelectedItem().toString());
                    intent.putExtra("BasWeight", etWeight.getText().toString());
                    intent.putExtra("BasWeightUnit", weight);
                    intent.putExtra("BasWeightUnitId", weightId);

                    intent.putExtra("BasHeight", etHeight.getText().toString());
                    intent.putExtra("BasHeightUnit", height);
                    intent.putExtra("BasHeightUnitId", heightId);
                    intent.putExtra("BasBuildType", buildType);
                    intent.putExtra("buildTypeId", buildTypeId);
                    intent.putExtra("buildTypeChild", buildTypeChild);


                    intent.putExtra("Tailoring", tailoringType);
                    intent.putExtra("TailChest", etChest.getText().toString());
                    intent.putExtra("TailWaist", etWaist.getText().toString());
                    intent.putExtra("TailHip", etHip.getText().toString());
                    intent.putExtra("TailInsideLeg", etInsideLeg.getText().toString());
                    intent.putExtra("TailNeck", etNeck.getText().toString());
                    intent.putExtra("TailArm", etArm.getText().toString());

                    try {
                        intent.putExtra("SizeSetJson", String.valueOf(sizeSetJson));
                        intent.putExtra("Color", String.valueOf(selectecColorJson));
                    } catch (Exception e) {
                    }


                    startActivity(intent);

                } else if (requestType == 1010) {
                    Log.d("TestTag", "tttjob1010: " + jsonObject);

                    myAddressPojoList.clear();

                    JSONArray addressJSONArray = null;
                    MyAddressPojo myAddressPojo;
                    int defaultitem = 0;
                    try {
                        addressJSONArray = jsonObject.getJSONArray("addresses");


                        for (int i = 0; i < addressJSONArray.length(); i++) {
                            JSONObject jsonObject1 = addressJSONArray.getJSONObject(i);
                            myAddressPojo = new MyAddressPojo();
                            myAddressPojo.setAddressId(jsonObject1.getString("id"));
                            myAddressPojo.setAddPagesNumber((i + 1) + " of " + addressJSONArray.length());
                            myAddressPojo.setAddLable(jsonObject1.getString("label"));
                            myAddressPojo.setAddLine1(jsonObject1.getString("address_line1"));
                            myAddressPojo.setAddLine2(jsonObject1.getString("address_line2"));
                            myAddressPojo.setAddTown(jsonObject1.getString("town"));
                            myAddressPojo.setAddregion(jsonObject1.getString("region"));
                            myAddressPojo.setAddPostalCode(jsonObject1.getString("post_code"));
                            myAddressPojo.setAddCountry(jsonObject1.getString("country"));

                            myAddressPojo.setDefaultAdd(jsonObject1.getString("is_default"));

                            if (jsonObject1.getString("latitude") != null) {
                                myAddressPojo.setLatitude(jsonObject1.getString("latitude"));
                            } else {
                                myAddressPojo.setLatitude("0.0");
                            }

                            if (jsonObject1.getString("longitude") != null) {
                                myAddressPojo.setLongitude(jsonObject1.getString("longitude"));
                            } else {
                                myAddressPojo.setLongitude("0.0");
                            }


                            if (jsonObject1.getString("is_default").equals("1"))
                                defaultitem = i;

                            myAddressPojoList.add(myAddressPojo);
                        }

                        // default address first
                        MyAddressPojo myAddressPojo1 = myAddressPojoList.get(defaultitem);
                        myAddressPojoList.remove(defaultitem);
                        myAddressPojoList.add(0, myAddressPojo1);

                    } catch (Exception e) {

                    }


                    if (myAddressPojoList.size() != 0) {
                        if (addressAdapter != null) {
                            addressAdapter.notifyDataSetChanged();
                        } else {
                            myAddressList();
                        }

                    } else {
                        layoutUpdatedAddress.setVisibility(View.GONE);
                        layoutAddAddress.setVisibility(View.VISIBLE);
                    }


                } else if (requestType == 1011) {


                    try {
                        Toast.makeText(CustomerDetailsActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {

                    }

                    Log.d("TestTag", "tttjobjere1011s: " + jsonObject);


                    editAddressAdapter = new MyEditAddressAdapter(pojoArrayList, countryList, CustomerDetailsActivity.this);
                    MyEditAddressAdapter.callFrom = true;
                    recyclerEditAddress.setAdapter(editAddressAdapter);
                    editAddressAdapter.notifyDataSetChanged();

                    profileTitle.setText(CustomerDetailsActivity.this.getResources().getString(R.string.profile));
                    profileTitle.setTag(CustomerDetailsActivity.this.getResources().getString(R.string.profile));
                    CustomerDetailsActivity.this.translatorClass.methodTranslate(CustomerDetailsActivity.this, profileTitle, "", profileTitle.getText().toString());
                    CustomerDetailsActivity.this.layoutCancelSave.setVisibility(View.GONE);
                    CustomerDetailsActivity.this.layoutEditAddressPage.setVisibility(View.GONE);
                    CustomerDetailsActivity.this.layoutEditAddress.setVisibility(View.GONE);
                    CustomerDetailsActivity.this.layoutHideWhiteCorner.setVisibility(View.GONE);
                    CustomerDetailsActivity.this.imgBackArrow.setVisibility(View.VISIBLE);
                    CustomerDetailsActivity.this.layoutProfilePage.setClickable(true);

                    getAddress();


                } else if (requestType == 1012) {

                    Log.d("TestTag", "tttjobjere1012s: " + jsonObject);

                    try {

                        JSONObject jObjLookup = jsonObject.getJSONObject("lookups");

                        JSONArray clothsizeArray = jObjLookup.getJSONArray("clothing_size");

                        if (clothsizeArray.length() != 0) {
                            clothingNumberList.clear();
                            clothingNumberListId.clear();

                            for (int i = 0; i < clothsizeArray.length(); i++) {
                                JSONObject jObj = clothsizeArray.getJSONObject(i);
                                clothingNumberList.add(jObj.getString("value"));
                                clothingNumberListId.add(jObj.getString("id"));
                            }


                        }

                        JSONArray shoesizeArray = jObjLookup.getJSONArray("shoe_size");

                        if (shoesizeArray.length() != 0) {
                            shoeNumberList.clear();

                            for (int i = 0; i < shoesizeArray.length(); i++) {
                                JSONObject jObj = shoesizeArray.getJSONObject(i);
                                shoeNumberList.add(jObj.getString("value"));
                                shoeNumberListId.add(jObj.getString("id"));
                            }


                        }
                    } catch (Exception e) {

                    }
                    loockupBind();
                } else if (requestType == 1013) {

                    try {
                        Toast.makeText(CustomerDetailsActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {

                    }

                    Log.d("TestTag", "customerdetailsjobj : " + jsonObject);

                    try {
                        JSONObject jobjParent = jsonObject.getJSONObject("user");


                        JSONObject subObjectweight;
                        JSONObject subObjectClothing;
                        JSONObject subObjectShoe;
                        JSONArray addressJsonNewArray = new JSONArray();


                        String customerId = jobjParent.getString("uid");
                        String firstName = jobjParent.getString("first_name");
                        String lastName = jobjParent.getString("last_name");
                        String mobile = jobjParent.getString("phone_number");
                        String photoUrl = jobjParent.getString("profile_pic");

                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("shopper_shopper_uid", customerId);

                        editor.putString("shopper_first_name", firstName);
                        editor.putString("shopper_last_name", lastName);
                        editor.putString("shopper_phone_number", mobile);
                        editor.putString("shopper_profile_pic", photoUrl);

                        String firebaseUserId = preferences.getString("firebase_user_id", "");

                        editor.putString("messageReceiverId", customerId);
                        editor.putString("messageSenderId", firebaseUserId);

                        editor.commit();

                        String emailId = jobjParent.getString("email");
                        String dialCode = jobjParent.getString("dial_code");

                        String likecount = jobjParent.getInt("facebook") + "";
                        String bellcount = jobjParent.getInt("twitter") + "";


                        if (dialCode != null && mobile != null && !mobile.equals("null") && !dialCode.equals("null") && !from.equals("follow")) {
                            tvMobile.setText(dialCode + " " + mobile);
                        } else {
                            tvMobile.setText(" ");

                        }

                        if (firstName.equals("") && firstName.length() == 0) {
                            tvName.setText("");
                        } else {
                            tvName.setText(firstName + " " + lastName);
                        }

                        if (emailId.equals("") || emailId.length() == 0 || from.equals("follow")) {
                            tvEmail.setText("");
                        } else {
                            tvEmail.setText(emailId);
                        }


                        tvLikeCount.setText(likecount + "");
                        tvBirdCount.setText(bellcount + "");


                        if (!photoUrl.trim().equals("")) {

                            Picasso.get().load(photoUrl).into(imgUpdateProfile, new Callback() {
                                @Override
                                public void onSuccess() {
                                    Log.d("TestTag", "load success"
                                    );

                                }

                                @Override
                                public void onError(Exception e) {
                                    Log.d("TestTag", "load failed" + e.getMessage());


                                    imgUpdateProfile.setImageResource(R.drawable.group);

                                }
                            });

                            layoutAddPhoto.setVisibility(View.GONE);
                            layoutUpdateProfile.setVisibility(View.VISIBLE);

                        } else {
                            layoutAddPhoto.setVisibility(View.VISIBLE);
                            layoutUpdateProfile.setVisibility(View.GONE);


                        }


                        JSONArray jsonAddressArray = jobjParent.getJSONArray("address");
                        int defaultitem = 0;
                        for (int i = 0; i < jsonAddressArray.length(); i++) {
                            JSONObject addressObjects = jsonAddressArray.getJSONObject(i);
                            MyAddressPojo myAddressPojo = new MyAddressPojo();
                            myAddressPojo.setAddPagesNumber((i + 1) + " of " + jsonAddressArray.length());
                            myAddressPojo.setAddLable(addressObjects.getString("label"));
                            myAddressPojo.setAddLine1(addressObjects.getString("address_line1"));
                            myAddressPojo.setAddLine2(addressObjects.getString("address_line2"));
                            myAddressPojo.setAddTown(addressObjects.getString("town"));
                            myAddressPojo.setAddregion(addressObjects.getString("region"));
                            myAddressPojo.setAddPostalCode(addressObjects.getString("post_code"));
                            myAddressPojo.setAddCountry(addressObjects.getString("country"));
                            myAddressPojo.setDefaultAdd(addressObjects.getString("is_default"));

                            myAddressPojo.setLatitude("0.0");
                            myAddressPojo.setLongitude("0.0");


                            if (addressObjects.getString("is_default").equals("1"))
                                defaultitem = i;
                            myAddressPojoList.add(myAddressPojo);
                        }

                        // default address first
                        if (myAddressPojoList.size() != 0) {
                            MyAddressPojo myAddressPojo1 = myAddressPojoList.get(defaultitem);
                            myAddressPojoList.remove(defaultitem);
                            myAddressPojoList.add(0, myAddressPojo1);
                        }

                        Log.d("TestTag", "addresslist : " + new Gson().toJson(myAddressPojoList));

                        if (myAddressPojoList.size() == 0) {
                            layoutUpdatedAddress.setVisibility(View.GONE);
                            layoutAddAddress.setVisibility(View.VISIBLE);
                        } else {

                            if (addressAdapter != null) {
                                addressAdapter.notifyDataSetChanged();
                            } else {
                                myAddressList();
                            }

                        }


                        JSONArray sizeSetArray = jobjParent.getJSONArray("sizeset");
                        String gender, shopshopper_name;
                        JSONArray colorJsonArray = new JSONArray();
                        String shopclothsize = "";
                        String shoeSize = "";
                        String height = "";
                        String weight = "";
                        String heightUnit = "";
                        String weightUnit = "";
                        String buildType = "";
                        String buildTypeChild = "";
                        String tailoring = "";
                        String chest = "";
                        String waist = "";
                        String hip = "";
                        String inside_leg = "";
                        String neck = "";
                        String arm = "";


                        for (int i = 0; i < sizeSetArray.length(); i++) {

                            JSONObject jobjSizeset = sizeSetArray.getJSONObject(i);
                            String mainId = jobjSizeset.getString("id");
                            shopshopper_name = jobjSizeset.getString("name");
                            gender = jobjSizeset.getString("gender");
                            String isDefault = jobjSizeset.getString("is_default");

                            String country;
                            if (jobjSizeset.has("country"))
                                country = jobjSizeset.getString("country");
                            else
                                country = "";


                            try {
                                subObjectClothing = jobjSizeset.getJSONObject("clothing");
                                shopclothsize = subObjectClothing.getJSONObject("size").getString("value");

                                Log.d("TestTag", "clothId:  " + shopclothsize);

                            } catch (Exception e) {
                                Log.d("TestTag", "clothId e:  " + e);

                            }



                            subObjectShoe = jobjSizeset.getJSONObject("shoe");
                            shoeSize = subObjectShoe.getJSONObject("size").getString("value");


                            subObjectweight = jobjSizeset.getJSONObject("basic");
                            height = subObjectweight.getString("height");
                            weight = subObjectweight.getString("weight");


                            try {
                                heightUnit = subObjectweight.getString("h_unit");
                                weightUnit = subObjectweight.getString("w_unit");
                                buildType = subObjectweight.getString("build_type");
                                buildTypeChild = subObjectweight.getString("build_type_name");
                            } catch (Exception e) {

                            }


                            JSONObject jobjTailor = jobjSizeset.getJSONObject("tailoring");
                            arm = jobjTailor.getString("arm");
                            hip = jobjTailor.getString("hip");
                            neck = jobjTailor.getString("neck");
                            tailoring = jobjTailor.getString("type");

                            chest = jobjTailor.getString("chest");
                            waist = jobjTailor.getString("waist");
                            inside_leg = jobjTailor.getString("inside_leg");


                            JSONArray array = jobjSizeset.getJSONArray("colors");
                            MySizePojo sizePojo = new MySizePojo();
                            sizePojo.setIds(mainId);
                            sizePojo.setTvSet(shopshopper_name);
                            sizePojo.setIsdefault(isDefault);
                            sizePojo.setCountry(country);
                            sizePojo.setTvSizeNo((i + 1) + " of " + sizeSetArray.length());
                            sizePojo.setSex(gender);
                            sizePojo.setClothId(shopclothsize);
                            sizePojo.setShoeId(shoeSize);
                            sizePojo.setBasicDetHeight(height);
                            sizePojo.setBasicDetWeight(weight);
                            sizePojo.setBasicDetHeightUnit(heightUnit);
                            sizePojo.setBasicDetWeightUnit(weightUnit);
                            sizePojo.setBasicDetBuildType(buildType);
                            sizePojo.setBuildChild(buildTypeChild);
                            sizePojo.setTailoring(tailoring);
                            sizePojo.setArm(arm);
                            sizePojo.setHip(hip);
                            sizePojo.setNeck(neck);
                            sizePojo.setChestBuild(chest);
                            sizePojo.setWaist(waist);
                            sizePojo.setInsideLeg(inside_leg);
                            sizePojo.setClorArray(array);
                            Log.d("TestTag", "mainJson: " + jobjSizeset);
                            sizePojo.setSizeSetJson(jobjSizeset);

                            mySizePojoList.add(sizePojo);

                        }


                        if (mySizePojoList.size() != 0) {

                            if (mySizeAdapter != null) {
                                mySizeAdapter.notifyDataSetChanged();
                            } else {
                                mySizeList();
                                Log.d("TestTag", "sizelist : " + new Gson().toJson(mySizePojoList));
                            }
                        }
                    } catch (Exception e) {

                        Log.d("TestTag", "eee: " + e);
                        e.printStackTrace();
                    }
                } else if (requestType == 1014) {

                    if (allFunction.isGifDialogshowing()) {
                        allFunction.hideGifDialog();
                    }

                    try {
                        Toast.makeText(CustomerDetailsActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {

                    }

                    Log.d("TestTag","1013 : "+jsonObject);

                } else if (requestType == 40102) {
                    Log.d("TestTag", "tttjobjeres");


                    SharedPreferences.Editor editor = preferences.edit();
                    try {
                        editor.putString("refresh_token", "" + jsonObject.getString("refresh_token"));
                        editor.putString("token", "" + jsonObject.getString("id_token"));
                        editor.commit();
                    } catch (Exception e) {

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
                    else if (fromApicall == 1013 && sellerShopper.equals("seller"))
                        getcustomerdetails();


                }
            }

            @Override
            public void notifySuccessPost(String data) {

            }

            @Override
            public void notifyError(int responseCode, String dat, int requestType) {

                Log.d("TestTag", "ee:jobj " + dat + " " + requestType);

                if (responseCode == 40101) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("uid", "");
                    editor.putString("name", "");
                    editor.putString("email", "");
                    editor.putString("photoUrl", "");
                    editor.putString("mobilenumber", "");
                    editor.commit();
                    Intent intent2 = new Intent(CustomerDetailsActivity.this, LoginActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent2);
                    finish();

                } else if (responseCode == 40102) {

                    JSONObject params2 = new JSONObject();
                    JSONObject object = new JSONObject();

                    try {
                        params2.put("user_id", "" + uid);
                        params2.put("refresh_token", preferences.getString("refresh_token", ""));
                        String params = Utils.aes256Encryption(params2.toString(), CustomerDetailsActivity.this);
                        object.put("data", params);

                    } catch (Exception e) {
                        Log.v("TestTag", "e: " + e);

                    }
                    allFunction.checkMain(object, "POST", 40102, Constants.refreshToken, false, CustomerDetailsActivity.this);


                } else if (requestType == 1001) {

                    getLookupDetails();


                } else if (requestType == 1006) {
                    getSizeSet();

                } else if (requestType == 1008) {
                    getAddress();

                } else if (requestType == 1013) {
                    getLookupDetails();
                }
            }
        };

        allFunction = new AllFunction(volleyCallback);

        getcustomerdetails();


        networkReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = null;
                if (connectivityManager != null) {
                    activeNetwork = connectivityManager.getActiveNetworkInfo();
                }
                isConnectedToInternet = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
                String status = "";
                if (isConnectedToInternet) {
                    status = getString(R.string.connected_to_internet);
                } else {
                    status = getString(R.string.not_connected_to_internet);
                    isConnectedCheck = false;
                }
                if (!isConnectedCheck) {
                    if (allFunction.isGifDialogshowing()) {
                        allFunction.hideGifDialog();
                    }

                    try {
                        Toast.makeText(context, status, Toast.LENGTH_SHORT).show();
                    }catch (Exception e){}

                }
                isConnectedCheck = false;
            }
        };

        registerReceiver(networkReceiver,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        etEditMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("TestTag", "edddd");


                if (!mobilenumber.equals(s.toString())) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                Log.d("TestTag", "edddd");


                if (!email.equals(s.toString())) {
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
            public void onFocusChange(View v, boolean hasFocus) {

                String emailValue = etEditEmail.getText().toString().trim();

                Log.d("TestTag", "hasss: " + hasFocus);

                if (!hasFocus && !signupemailverified) {

                    if (!emailValue.equals("") && emailValue.length() != 0) {
                        if (!emailValidator(emailValue)) {
                            emailfocus = false;
                            Toast.makeText(CustomerDetailsActivity.this, getResources().getString(R.string.validemail_alertmsg), Toast.LENGTH_LONG).show();


                        } else {

                            Log.d("TestTag","vvvvvvvvvvvvv: "+emailVerifyLayout.getVisibility());

                            if (emailVerifyLayout.getVisibility() != View.VISIBLE) {

                                Log.d("TestTag", "fromApicallsss: " + fromApicall);

                                checkEMailMethod();
                            }
                        }
                    } else {

                        emailfocus = false;
                        Toast.makeText(CustomerDetailsActivity.this, getResources().getString(R.string.emtymail_alertmsg), Toast.LENGTH_LONG).show();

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

        if (!AllFunction.isConnectingToInternet(this)) {

            allFunction.alertTextBlank(this, this.getResources().getString(R.string.alert_internert));

        }


    }

}
