package com.daltavia.profile;

import android.content.Intent;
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
import com.daltavia.CountryPicker.Country;
import com.daltavia.CountryPicker.OnCountryPickerListener;
import com.daltavia.R;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.common.CustomSpinnerBuildType;
import com.daltavia.common.CustomSpinnerCloth;
import com.daltavia.common.CustomSpinnerShoeNum;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Profile screen that handles profile editing, adding and editing size sets, and choosing a
 * country dial code. Its own methods are wired to click, country-picker, popup-item and
 * translation callbacks.
 */
public class ProfilePageActivity extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener, PopupAdapter.MyRecyclerItemClickListener, TranslatorCallBack {

    LinearLayout layoutAddSizeSetPage, layoutBasic, layoutTailoring, layoutColor, layoutAddSizeSet, emailVerifyLayout;
    RelativeLayout layoutHideWhiteCorner, layoutCancelSave, layoutProfilePage;

    EditText etSetName, etWeight, etHeight, etChest, etWaist, etHip, etInsideLeg, etNeck, etArm;
    EditText etEditName, etEditEmail, etEditMobile, emailotpEdit1, emailotpEdit2, emailotpEdit3, emailotpEdit4, emailotpEdit5, emailotpEdit6;

    RadioGroup radioGroupSexXml, radioGroupTailoring;
    RadioButton radioMale, radioFemale, radioCentimetres, radioInches;

    /**
     * The spinners are static, so every instance of this activity shares the same spinner objects.
     */
    public static CustomSpinnerCloth spinnerClothingNumber;
    public static CustomSpinnerShoeNum spinnerShoeNumber;
    public static CustomSpinnerBuildType  spinnerBuildType;
    TextView countryText;

    TextView profileTitle, tvCancel, tvBasic, tvTailoring, tvColors;
    ImageView imgBackArrow;

    /**
     * Both flags start true. While a flag is true, editProfileValidation skips every check on that
     * field and never asks for a code for it.
     */
    boolean signupemailverified = true, signupMobileVerified = true;

    String  sexType="", editCountry="" ,editClothId="", editShoeId = "", editHeightUnit = "", editWeightUnit = "", editBuildType = "", editBuilTypeChild = "", tailoringType = "" ;
    String clothSizeId = "", clothSizeRangeId="", clothSize = "",shoeSizeRangeId="",country ="", buildTypeId = "", buildType = "", buildTypeChild = "",mainId="";

    String heightId = "" , height = "" , weightId = "", weight ="";
    String email="", mobilenumber = "";
    /**
     * These three defaults describe the same country and must stay consistent. removeDialCode is
     * dialCode without its leading '+', e.g. "+44" -> "44".
     */
    String dialCode = "+44";
    String countryCode="GB";
    String removeDialCode = "44";
    String countryName = "United Kingdom";
    TranslatorClass translatorClass;

    /**
     * Colour selection sent as a JSON string in the "Color" extra when editing a size set.
     */
    JSONArray afterSelected = new JSONArray();
    /**
     * Must be assigned before addSizeValidation runs. A null list throws there, and the
     * surrounding catch only prints it, so nothing is saved.
     */
    private ArrayList<String> selectedId;
    String is_Default = "0";

    /**
     * The three tab methods keep exactly one of the basic, tailoring and colour panels visible.
     * The active tab label uses fontColor and the other two use bottom_icon.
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
     * Opens a blank "add size set" form on the basic tab. It clears the typed fields and the
     * selection state so that nothing from a previously shown set carries over.
     */
    private void addSizeMethod() {

        profileTitle.setText(getResources().getString(R.string.add_size_set));
        // The tag keeps the untranslated title while the text may be replaced by the translation.
        // onBackPressed compares tags, not text, so it still works after translation.
        profileTitle.setTag(getResources().getString(R.string.add_size_set));
        translatorClass.methodTranslate(this,profileTitle,"",profileTitle.getText().toString());
        layoutCancelSave.setVisibility(View.VISIBLE);
        layoutAddSizeSet.setVisibility(View.VISIBLE);
        layoutAddSizeSetPage.setVisibility(View.VISIBLE);
        layoutHideWhiteCorner.setVisibility(View.VISIBLE);
        imgBackArrow.setVisibility(View.GONE);
        layoutProfilePage.setClickable(false);
        basicClick();
        tailoringType = "";
        clothSize = "";
        country = "";
        buildType = "";
        buildTypeChild = "";
        etSetName.setText("");
        etHeight.setText("");
        etWeight.setText("");
        etChest.setText("");
        etWaist.setText("");
        etHip.setText("");
        etInsideLeg.setText("");
        etNeck.setText("");
        etArm.setText("");
        editCountry="";
        editClothId="";
        editShoeId = "";
        editHeightUnit = "";
        editWeightUnit = "";
        editBuildType = "";
        editBuilTypeChild = "";

        // clearCheck unchecks the group. The per-button calls also reset the separate selected
        // state, which clearCheck does not touch.
        radioGroupTailoring.clearCheck();
        radioGroupSexXml.clearCheck();
        radioFemale.setChecked(false);
        radioFemale.setSelected(false);
        radioMale.setChecked(false);
        radioMale.setSelected(false);
        radioInches.setChecked(false);
        radioInches.setSelected(false);
        radioCentimetres.setChecked(false);
        radioCentimetres.setSelected(false);
        // getSelectedItem can return null when a spinner has no selection. The resulting exception
        // is swallowed because these lines only log.
        try {
            Log.d("TestTag","111111  " + spinnerClothingNumber.getSelectedItem().toString() + " shoe " + spinnerShoeNumber.getSelectedItem().toString());
            Log.d("TestTag","111111 a "+ spinnerBuildType.getSelectedItem().toString());
        } catch (Exception e) {

        }
        Log.d("TestTag", "111111"+ clothSizeId);

    }
    /**
     * Checks run in a fixed order: name, sex, height, weight, tailoring unit, chest, waist, hip,
     * inside leg, neck, arm, colours. Only the first missing value is reported, and its field gets
     * focus.
     */
    private void addSizeValidation(String sizeSetType) {
        try {
            // Both tests amount to "not empty". A value made only of spaces passes.
            if (!etSetName.getText().toString().equals("") && etSetName.getText().toString().length() != 0) {
                if (sexType.equals("")) {
                    Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.sextype), Toast.LENGTH_SHORT).show();
                } else {

                    if (!etHeight.getText().toString().equals("") && etHeight.getText().toString().length() != 0) {

                        if (!etWeight.getText().toString().equals("") && etWeight.getText().toString().length() != 0) {

                            if (tailoringType.equals("")) {
                                Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_tailoring), Toast.LENGTH_SHORT).show();
                            } else {
                                if (!etChest.getText().toString().equals("") && etChest.getText().toString().length() != 0) {
                                    if (!etWaist.getText().toString().equals("") && etWaist.getText().toString().length() != 0) {
                                        if (!etHip.getText().toString().equals("") && etHip.getText().toString().length() != 0) {
                                            if (!etInsideLeg.getText().toString().equals("") && etInsideLeg.getText().toString().length() != 0) {
                                                if (!etNeck.getText().toString().equals("") && etNeck.getText().toString().length() != 0) {
                                                    if (!etArm.getText().toString().equals("") && etArm.getText().toString().length() != 0) {

                                                        // At least one colour must be chosen before a set
                                                        // can be added or edited.
                                                        if (selectedId.size() == 0) {
                                                            Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_colors), Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            // Only "AddSizeSet" and "EditSizeSet" lead anywhere.
                                                            // Any other type passes validation and then does
                                                            // nothing.
                                                            if (sizeSetType.equals("AddSizeSet")) {
                                                                addSizeSet();
                                                            } else if (sizeSetType.equals("EditSizeSet")) {
                                                                // Editing does not save here. Every value is handed
                                                                // to MySizeSaveActivity as a string extra, including
                                                                // spinner text and the colour array.
                                                                Intent aMySizeSave = new Intent(this, MySizeSaveActivity.class);
                                                                aMySizeSave.putExtra("from", "profile");
                                                                aMySizeSave.putExtra("mainId", mainId);
                                                                aMySizeSave.putExtra("SetName", etSetName.getText().toString());
                                                                aMySizeSave.putExtra("Sex", sexType);
                                                                aMySizeSave.putExtra("country", country);
                                                                aMySizeSave.putExtra("ClothingSize", clothSizeRangeId);
                                                                // If a spinner has no selection, this throws. The
                                                                // catch below then stops the screen from starting
                                                                // without any message to the user.
                                                                aMySizeSave.putExtra("ClothingSizeNumber", spinnerClothingNumber.getSelectedItem().toString());
                                                                aMySizeSave.putExtra("ShoeId", shoeSizeRangeId);
                                                                aMySizeSave.putExtra("ShoeSizeNumber", spinnerShoeNumber.getSelectedItem().toString());
                                                                aMySizeSave.putExtra("BasWeight", etWeight.getText().toString());
                                                                aMySizeSave.putExtra("BasWeightUnit", weight);
                                                                aMySizeSave.putExtra("BasWeightUnitId", weightId);
                                                                aMySizeSave.putExtra("BasHeight", etHeight.getText().toString());
                                                                aMySizeSave.putExtra("BasHeightUnit", height);
                                                                aMySizeSave.putExtra("BasHeightUnitId", heightId);
                                                                aMySizeSave.putExtra("BasBuildType", buildType);
                                                                aMySizeSave.putExtra("buildTypeChild", buildTypeChild);
                                                                aMySizeSave.putExtra("buildTypeId",buildTypeId);
                                                                aMySizeSave.putExtra("Tailoring", tailoringType);
                                                                aMySizeSave.putExtra("TailChest", etChest.getText().toString());
                                                                aMySizeSave.putExtra("TailWaist", etWaist.getText().toString());
                                                                aMySizeSave.putExtra("TailHip", etHip.getText().toString());
                                                                aMySizeSave.putExtra("TailInsideLeg", etInsideLeg.getText().toString());
                                                                aMySizeSave.putExtra("TailNeck", etNeck.getText().toString());
                                                                aMySizeSave.putExtra("TailArm", etArm.getText().toString());
                                                                aMySizeSave.putExtra("Color", String.valueOf(afterSelected));
                                                                aMySizeSave.putExtra("isDefault", "" + is_Default);
                                                                startActivity(aMySizeSave);
                                                            }

                                                        }
                                                    } else {
                                                        etArm.setFocusable(true);
                                                        etArm.setCursorVisible(true);
                                                        etArm.requestFocus();
                                                        Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_arm), Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    etNeck.setCursorVisible(true);
                                                    etNeck.setFocusable(true);
                                                    etNeck.requestFocus();

                                                    Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_neck), Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                etInsideLeg.setFocusable(true);
                                                etInsideLeg.setCursorVisible(true);
                                                etInsideLeg.requestFocus();
                                                Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_insideleg), Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            etHip.setFocusable(true);
                                            etHip.setCursorVisible(true);
                                            etHip.requestFocus();
                                            Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_hip), Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        etWaist.setFocusable(true);
                                        etWaist.setCursorVisible(true);
                                        etWaist.requestFocus();
                                        Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_waist), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    etChest.setFocusable(true);
                                    etChest.setCursorVisible(true);
                                    etChest.requestFocus();
                                    Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_chest), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            etWeight.setFocusable(true);
                            etWeight.setCursorVisible(true);
                            etWeight.requestFocus();
                            Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_weight), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        etHeight.setFocusable(true);
                        etHeight.setCursorVisible(true);
                        etHeight.requestFocus();
                        Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_height), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                etSetName.setFocusable(true);
                etSetName.setCursorVisible(true);
                etSetName.requestFocus();
                Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_name), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }
    /**
     * The checks run against the current form fields and state in the same order as
     * addSizeValidation. The colour step is not part of it, so a complete form goes straight to
     * addSizeSet.
     */
    private void editSizeValidation(String page, String id, String tvSet, String sex, String country, String clothingId, String shoeId, String basicDetHeight, String basicDetHeightUnit, String basicDetWeight, String basicDetWeightUnit, String basicDetBuildType, String basicDetBuildTypeChild, String tailoring, String chestBuild, String waist, String hip, String insideLeg, String neck, String arm, JSONArray colorArray, JSONObject sizesetJson) {
        try {
            if(!etSetName.getText().toString().equals("") && etSetName.getText().toString().length() != 0) {
                if (sexType.equals("")) {
                    Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.sextype), Toast.LENGTH_SHORT).show();
                } else {

                    if(!etHeight.getText().toString().equals("") && etHeight.getText().toString().length() != 0) {

                        if(!etWeight.getText().toString().equals("") && etWeight.getText().toString().length() != 0) {
                            if (tailoringType.equals("")) {
                                Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_tailoring), Toast.LENGTH_SHORT).show();
                            } else {

                                if (!etChest.getText().toString().equals("") && etChest.getText().toString().length() != 0) {
                                    if (!etWaist.getText().toString().equals("") && etWaist.getText().toString().length() != 0) {

                                        if (!etHip.getText().toString().equals("") && etHip.getText().toString().length() != 0) {

                                            if (!etInsideLeg.getText().toString().equals("") && etInsideLeg.getText().toString().length() != 0) {

                                                if(!etNeck.getText().toString().equals("") && etNeck.getText().toString().length() != 0) {

                                                    if(!etArm.getText().toString().equals("") && etArm.getText().toString().length() != 0) {


                                                        addSizeSet();


                                                    }else{
                                                        etArm.setFocusable(true);
                                                        etArm.setCursorVisible(true);
                                                        etArm.requestFocus();
                                                        Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_arm), Toast.LENGTH_SHORT).show();
                                                    }
                                                }else{
                                                    etNeck.setCursorVisible(true);
                                                    etNeck.setFocusable(true);
                                                    etNeck.requestFocus();

                                                    Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_neck), Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                etInsideLeg.setFocusable(true);
                                                etInsideLeg.setCursorVisible(true);
                                                etInsideLeg.requestFocus();
                                                Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_insideleg), Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            etHip.setFocusable(true);
                                            etHip.setCursorVisible(true);
                                            etHip.requestFocus();
                                            Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_hip), Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        etWaist.setFocusable(true);
                                        etWaist.setCursorVisible(true);
                                        etWaist.requestFocus();
                                        Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_waist), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    etChest.setFocusable(true);
                                    etChest.setCursorVisible(true);
                                    etChest.requestFocus();
                                    Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_chest), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }else{
                            etWeight.setFocusable(true);
                            etWeight.setCursorVisible(true);
                            etWeight.requestFocus();
                            Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_weight), Toast.LENGTH_SHORT).show();

                        }
                    }else{
                        etHeight.setFocusable(true);
                        etHeight.setCursorVisible(true);
                        etHeight.requestFocus();
                        Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_height), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                etSetName.setFocusable(true);
                etSetName.setCursorVisible(true);
                etSetName.requestFocus();
                Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_name), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();

            Log.d("TestTag", "e: "+e.getMessage());

        }
    }
    /**
     * Validation order: name, then email, then mobile. The update is sent only when no branch
     * before it matches. An unverified email that has changed is handled before the mobile number
     * is looked at at all.
     */
    private void editProfileValidation() {
        Log.d("TestTag", "ss: "+signupMobileVerified  );
        if (!etEditName.getText().toString().equals("") && etEditName.getText().toString().length() != 0) {// check first name
            // The email checks apply only while signupemailverified is false.
            if (!signupemailverified && (etEditEmail.getText().toString().equals("") || etEditEmail.getText().toString().length() == 0)) { // check email
                etEditEmail.setFocusable(true);
                etEditEmail.setCursorVisible(true);
                etEditEmail.requestFocus();
                Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.emtymail_alertmsg), Toast.LENGTH_SHORT).show();
            } else if (!signupemailverified && !emailValidator(etEditEmail.getText().toString())) {// validate email
                etEditEmail.setFocusable(true);
                etEditEmail.setCursorVisible(true);
                etEditEmail.requestFocus();
                Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.validemail_alertmsg), Toast.LENGTH_LONG).show();
            } else if (!signupemailverified && !etEditEmail.getText().toString().trim().equals(email)) {
                otpEmailEmpty();
                // The six code boxes are read only while the verification layout is visible. If it
                // is hidden, this branch ends without updating the profile.
                if (emailVerifyLayout.getVisibility() == View.VISIBLE) {
                    Log.d("TestTag", "visible");
                    // All six code digits must be filled before the code is checked.
                    if (!emailotpEdit1.getText().toString().equals("") && !emailotpEdit2.getText().toString().equals("") && !emailotpEdit3.getText().toString().equals("") && !emailotpEdit4.getText().toString().equals("") && !emailotpEdit5.getText().toString().equals("") && !emailotpEdit6.getText().toString().equals("")) {
                        checkEMailMethod();

                    } else {
                        Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.plsenteremailverifcode), Toast.LENGTH_SHORT).show();
                    }
                }

            } else if (!signupMobileVerified && (etEditMobile.getText().toString().equals("") || etEditMobile.getText().toString().length() == 0)) {
                etEditMobile.setFocusable(true);
                etEditMobile.setCursorVisible(true);
                etEditMobile.requestFocus();
                Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.phonenumber_alertmsg), Toast.LENGTH_SHORT).show();
            } else if (!signupMobileVerified && !etEditMobile.getText().toString().trim().equals(mobilenumber)) {
                Log.d("TestTag", "ss:s "+signupMobileVerified  );
                otpEmailEmpty();
                checkMobileMethod();

            } else {
                profileUpdateMethod();
            }
        } else {
            etEditName.setFocusable(true);
            etEditName.setCursorVisible(true);
            etEditName.requestFocus();
            Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.firstname_alertmsg), Toast.LENGTH_SHORT).show();
        }
    }
    public boolean emailValidator(String email) {
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^(?=.{1,64}@)[A-Za-z0-9_-]+(\\.[A-Za-z0-9_-]+)*@[^-][A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
        // The pattern is compiled on every call.
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }
    @Override
    public void onBackPressed() {
        // On the edit profile, edit sizes and edit addresses views, Back runs the Cancel button's
        // click handler instead of closing the activity. Any other title tag, including add size
        // set, finishes the activity. The title must always carry a tag, or this line throws.
        if (profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_profile)) || profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_sizes)) || profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_addresses))) {

            tvCancel.performClick();
        } else {
            finish();
        }
    }
    @Override
    public void onSelectCountry(Country country) {

        // Updates all three country fields together with the picked country so they stay
        // consistent with one another.
        countryCode = country.getCode();
        dialCode = country.getDialCode();
        countryName = country.getName();
        // Assumes the picker's dial code starts with a one-character prefix. For example "+91"
        // becomes "91". An empty dial code would throw here.
        removeDialCode = dialCode.substring(1);

        countryText.setText(country.getDialCode());
        // Mobile verification is restarted with the new dial code only if a number is already
        // known. When none is stored, only the displayed code changes.
        if (mobilenumber.length() != 0) {
            Log.v("TestTag","dialCode: "+dialCode+" ema "+mobilenumber);
            checkMobileMethod();
        }
    }

}
