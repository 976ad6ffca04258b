package com.daltavia.shop;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;
import com.daltavia.CountryPicker.CountryPicker;
import com.daltavia.CountryPicker.OnCountryPickerListener;
import com.daltavia.R;
import com.daltavia.adapter.MyEditAddressAdapter;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.common.CustomSpinnerBuildType;
import com.daltavia.common.CustomSpinnerCloth;
import com.daltavia.common.CustomSpinnerShoeNum;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.messaging.ChatActivity;
import com.daltavia.model.CountryBean;
import com.daltavia.model.MyAddressPojo;
import com.daltavia.model.ParentItemBean;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows a customer's profile with Basic, Tailoring and Colours tabs, along with overlays for
 * editing the profile, size sets and addresses. It also handles country picks, popup item clicks
 * and translation callbacks.
 */
public class CustomerDetailsActivity extends AppCompatActivity implements View.OnClickListener,
        OnCountryPickerListener, PopupAdapter.MyRecyclerItemClickListener, TranslatorCallBack {
    /**
     * Defaults to the "+44" dial code until the tvCancel path reloads it from preferences.
     */
    String from = "", dialCode = "+44";
    ImageView threedotImage, imgBackArrow, imgCrossImage, imgUpdateProfile, clickUdateProfile;
    TextView tvName, tvEmail, tvBirdCount, tvMobile, tvTailoring, tvBasic, tvColors;
    LinearLayout layoutBasic, layoutTailoring, layoutColor;
    LinearLayout emailVerifyLayout, mobileVerifyLayout;
    LinearLayout layoutEditProfile, layoutEditProfilePage, layoutEditAddress;
    LinearLayout sidePopupLayout, layoutAddSizeSet, layoutAddSizeSetPage, layoutEditAddressPage;
    RelativeLayout layoutProfilePage, layoutCancelSave, layoutHideWhiteCorner;
    RecyclerView recyclerEditAddress;
    TextView profileTitle;
    ArrayList<ParentItemBean> popList;
    PopupAdapter popupAdapter;
    /**
     * Starts true and is set back to true whenever editing is cancelled.
     */
    boolean signupMobileVerified = true;
    RadioGroup radioGroupTailoring, radioGroupSexXml;
    RadioButton radioInches, radioCentimetres;
    RadioButton radioFemale, radioMale;
    /**
     * Static, so shared by every instance of this activity.
     */
    public static CustomSpinnerBuildType spinnerBuildType;
    public static CustomSpinnerShoeNum spinnerShoeNumber;
    public static CustomSpinnerCloth spinnerClothingNumber;
    TextView tvCancel, countryText;
    EditText etSetName, etHeight, etWeight, etChest, etNeck, etWaist, etHip, etInsideLeg, etArm, etEditMobile;
    String editCountry = "", editClothId = "", editShoeId = "", editHeightUnit = "", editWeightUnit = "", editBuildType = "", editBuilTypeChild="", tailoringType = "", clothSizeId = "", clothSize = "",
            country ="", buildType = "", buildTypeChild="";
    /**
     * Static, so shared by every instance of this activity.
     */
    public static SharedPreferences preferences;
    CountryPicker countryPicker;
    MyEditAddressAdapter editAddressAdapter;
    JSONObject editAddressObj;
    boolean atLeastOne = false;
    TranslatorClass translatorClass;
    String firstname = "", lastName = "", email = "", uid = "", mobilenumber = "";
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    ArrayList<MyAddressPojo> pojoArrayList = new ArrayList<>();
    ArrayList<CountryBean> countryArrayList = new ArrayList<>();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.threedotImage:
                // A customer reached with from "follow" goes straight to chat. Any other origin
                // gets the three-item side popup.
                if (from.equals("follow")) {
                    Intent i = new Intent(this, ChatActivity.class);
                    startActivity(i);
                } else {
                    popList = new ArrayList<ParentItemBean>();
                    popList.add(new ParentItemBean(getResources().getString(R.string.messagecustomer), R.drawable.message_seller));
                    popList.add(new ParentItemBean(getResources().getString(R.string.followcustomer), R.drawable.address_card));
                    popList.add(new ParentItemBean(getResources().getString(R.string.vieworder), R.drawable.view_order));
                    sidePopupLayout.setVisibility(View.VISIBLE);
                    layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                    RecyclerView popuprecyclerView = (RecyclerView) findViewById(R.id.popuprecview);
                    LinearLayout layoutPopup = (LinearLayout) findViewById(R.id.layoutpopup);
                    popupAdapter = new PopupAdapter(popList, this);
                    popupAdapter.setMyRecyclerItemClickListener(this);
                    int currentOrientation = getResources().getConfiguration().orientation;

                    popuprecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

                    popuprecyclerView.setHasFixedSize(true);
                    popuprecyclerView.setAdapter(popupAdapter);
                    popupAdapter.notifyDataSetChanged();

                    // Tapping the popup's outer layout hides both the popup and the corner overlay
                    // shown with it.
                    layoutPopup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sidePopupLayout.setVisibility(View.GONE);
                            layoutHideWhiteCorner.setVisibility(View.GONE);
                        }
                    });
                }
                break;
            case R.id.tvTailoring:
                tailorClick();
                break;
            case R.id.tvColors:
                colorClick();
                break;
            case R.id.tvBasic:
                basicClick();
                break;

            case R.id.imgBackArrow:

                finish();
                break;

            case R.id.tvBirdCount:

                // Email and mobile stay hidden when from is "follow". The mobile is shown as dial
                // code, a space, then the number, for example "+44 7700".
                tvName.setText(firstname + " " + lastName);
                if (!from.equals("follow")) {
                    tvEmail.setText(email);
                    tvMobile.setText(dialCode + " " + mobilenumber);
                }
                break;

            case R.id.countrytext:
                countryPicker.showDialog(getSupportFragmentManager());

                break;
            case R.id.emailnew_code:
                // The OTP fields are cleared before the email check runs.
                otpEmailEmpty();
                checkEMailMethod();
                break;
            case R.id.phonenew_code:
                otpmobileEmpty();
                // The number is passed as the country text, a space, then the typed digits, each
                // trimmed.
                resendVerificationCode(countryText.getText().toString().trim() + " " + etEditMobile.getText().toString().trim(), mResendToken);

                break;
            // Returns every overlay to the plain profile page. It drops unsaved mobile edits by
            // reloading the number and dial code from preferences, where a missing key gives "".
            // It then reloads the size sets.
            case R.id.tvCancel:
                profileTitle.setText(getResources().getString(R.string.profile));
                // The tag must change along with the text, because imgCrossImage decides what to
                // close from the tag.
                profileTitle.setTag(getResources().getString(R.string.profile));
                translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
                layoutCancelSave.setVisibility(View.GONE);
                imgBackArrow.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.GONE);
                layoutProfilePage.setClickable(true);
                layoutEditProfile.setVisibility(View.GONE);
                layoutEditProfilePage.setVisibility(View.GONE);
                layoutAddSizeSet.setVisibility(View.GONE);
                layoutAddSizeSetPage.setVisibility(View.GONE);
                layoutEditAddressPage.setVisibility(View.GONE);
                layoutEditAddress.setVisibility(View.GONE);
                emailVerifyLayout.setVisibility(View.GONE);
                mobileVerifyLayout.setVisibility(View.GONE);
                radioGroupTailoring.clearCheck();
                signupMobileVerified = true;
                mobilenumber = preferences.getString("mobilenumber", "").trim();
                dialCode = preferences.getString("dial_code", "").trim();
                getSizeSet();

                break;

            case R.id.imgCrossImage:
                // Compares the tag rather than the text. The tag holds the untranslated resource
                // string, while the text is passed through methodTranslate. On the size page this
                // closes only that overlay; anywhere else it closes the activity.
                if (profileTitle.getTag().toString().equals(getResources().getString(R.string.my_size))) {
                    profileTitle.setText(getResources().getString(R.string.profile));
                    profileTitle.setTag(getResources().getString(R.string.profile));
                    translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
                    layoutCancelSave.setVisibility(View.GONE);
                    layoutAddSizeSet.setVisibility(View.GONE);
                    layoutAddSizeSetPage.setVisibility(View.GONE);
                    layoutHideWhiteCorner.setVisibility(View.GONE);
                    imgBackArrow.setVisibility(View.VISIBLE);
                    layoutProfilePage.setClickable(true);
                } else {
                    finish();
                }
                break;

            case R.id.imgUpdateProfile:
                // Forwards to clickUdateProfile, so both views run the same click handler.
                clickUdateProfile.performClick();

                break;
        }
    }

    private void showFragment(Fragment fragment) {
    }

    /**
     * Checks every address before anything is sent. Each address shows at most one toast, for the
     * first rule it breaks, and any failure leaves flag false so no request is built. An empty
     * list passes with flag true, but the build loop below never runs, so nothing is sent.
     */
    private void editAddressValidation() {
        boolean flag = true;
        pojoArrayList = editAddressAdapter.getArrayList();
        for (int i = 0; i < pojoArrayList.size(); i++) {
            // At least one address has to be marked as the default one
            for (int j = 0; j < pojoArrayList.size(); j++) {
                if (pojoArrayList.get(j).getDefaultAdd() != null && pojoArrayList.get(j).getDefaultAdd().equals("1")
                        && !pojoArrayList.get(j).getDefaultAdd().equals("0")) {
                    atLeastOne = true;
                    break;
                }
                atLeastOne = false;
            }
            if (!atLeastOne) {
                Toast.makeText(this, getResources().getString(R.string.val_default), Toast.LENGTH_SHORT).show();
                flag = false;
                recyclerEditAddress.scrollToPosition(0);
            } else if (pojoArrayList.get(i).getAddLable().isEmpty()
                    || pojoArrayList.get(i).getAddLable().equals(getResources().getString(R.string.val_lable))) {
                Toast.makeText(this, getResources().getString(R.string.val_lable), Toast.LENGTH_SHORT).show();
                recyclerEditAddress.scrollToPosition(i);
                flag = false;
            } else if (pojoArrayList.get(i).getAddTown().isEmpty()
                    || pojoArrayList.get(i).getAddTown().equals(getResources().getString(R.string.val_town))) {
                Toast.makeText(this, getResources().getString(R.string.val_town), Toast.LENGTH_SHORT).show();
                recyclerEditAddress.scrollToPosition(i);
                flag = false;
            } else if (pojoArrayList.get(i).getAddPostalCode().isEmpty()
                    || pojoArrayList.get(i).getAddPostalCode().equals(getResources().getString(R.string.val_postalcode))) {
                Toast.makeText(this, getResources().getString(R.string.val_postalcode), Toast.LENGTH_SHORT).show();
                recyclerEditAddress.scrollToPosition(i);
                flag = false;
            }
        }
        if (flag) {
            editAddressObj = new JSONObject();
            JSONArray array = new JSONArray();
            JSONArray lableArray = new JSONArray();
            JSONArray regionArray = new JSONArray();
            JSONArray townArray = new JSONArray();
            JSONArray countryArray = new JSONArray();
            JSONArray addressOneArray = new JSONArray();
            JSONArray addressTwoeArray = new JSONArray();
            JSONArray isDefaultArray = new JSONArray();
            JSONArray postCodeArray = new JSONArray();
            JSONArray latArray = new JSONArray();
            JSONArray lngArray = new JSONArray();
            JSONArray countryidArray = new JSONArray();
            // Index k in every array below refers to the same address, so the arrays must be
            // appended in step and in list order. For two addresses, address_id[1] and
            // post_code[1] both describe the second address.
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
                    String countryid = "";
                    // Country names are compared ignoring case, and the last match wins. An
                    // address whose country is not in countryArrayList is sent with an empty
                    // country_id.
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
                // The request object is filled and editAddress() is called once, right after the
                // last address has been appended.
                if (k + 1 == pojoArrayList.size()) {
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
     * Each tab method shows exactly one of the three layouts and gives only its own tab the
     * fontColor, with the other two set to bottom_icon.
     */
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

    private void basicClick() {
        layoutBasic.setVisibility(View.VISIBLE);
        layoutTailoring.setVisibility(View.GONE);
        layoutColor.setVisibility(View.GONE);
        tvBasic.setTextColor(getResources().getColor(R.color.fontColor));
        tvTailoring.setTextColor(getResources().getColor(R.color.bottom_icon));
        tvColors.setTextColor(getResources().getColor(R.color.bottom_icon));
    }
    /**
     * Opens the add-size overlay on the Basic tab with every field, unit and radio choice cleared.
     * clothSizeId is not reset here.
     */
    private void addSizeMethod() {
        profileTitle.setText(getResources().getString(R.string.add_size_set));
        profileTitle.setTag(getResources().getString(R.string.add_size_set));
        translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
        layoutCancelSave.setVisibility(View.VISIBLE);
        layoutAddSizeSet.setVisibility(View.VISIBLE);
        layoutAddSizeSetPage.setVisibility(View.VISIBLE);
        layoutHideWhiteCorner.setVisibility(View.VISIBLE);
        // The back arrow is hidden and the profile page made unclickable, so the only way out is
        // the cancel or cross controls, and taps do not reach the page underneath.
        imgBackArrow.setVisibility(View.GONE);
        layoutProfilePage.setClickable(false);
        basicClick();
        tailoringType = ""; clothSize = ""; country = ""; buildType = ""; buildTypeChild="";
        etSetName.setText("");
        etHeight.setText("");
        etWeight.setText("");
        etChest.setText("");
        etWaist.setText("");
        etHip.setText("");
        etInsideLeg.setText("");
        etNeck.setText("");
        etArm.setText("");
        editCountry = "";
        editClothId = "";
        editShoeId = "";
        editHeightUnit = "";
        editWeightUnit = "";
        editBuildType = "";
        editBuilTypeChild = "";
        radioGroupTailoring.clearCheck();
        radioGroupSexXml.clearCheck();
        // Both the checked and the selected state are cleared, because clearCheck on the groups
        // only affects the checked state.
        radioFemale.setChecked(false);
        radioFemale.setSelected(false);
        radioMale.setChecked(false);
        radioMale.setSelected(false);
        radioInches.setChecked(false);
        radioInches.setSelected(false);
        radioCentimetres.setChecked(false);
        radioCentimetres.setSelected(false);
        // Anything thrown while reading the shared spinners is swallowed, so this block can only
        // affect logging.
        try{
            Log.d("TestTag", "111111  " + spinnerClothingNumber.getSelectedItem().toString() + " shoe " + spinnerShoeNumber.getSelectedItem().toString());
            Log.d("TestTag", "111111 a " + spinnerBuildType.getSelectedItem().toString());
        }catch (Exception e){
        }
        Log.d("TestTag", "111111" + clothSizeId );
    }

}
