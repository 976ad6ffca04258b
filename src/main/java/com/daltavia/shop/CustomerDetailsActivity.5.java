package com.daltavia.shop;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.daltavia.CountryPicker.Country;
import com.daltavia.CountryPicker.OnCountryPickerListener;
import com.daltavia.R;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.CustomSpinnerCloth;
import com.daltavia.common.CustomSpinnerShoeNum;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.profile.MySizeSaveActivity;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen for a customer's profile, sizes and addresses. It handles phone verification through
 * Firebase and hands size sets to MySizeSaveActivity.
 */
public class CustomerDetailsActivity extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener, PopupAdapter.MyRecyclerItemClickListener, TranslatorCallBack {

    AllFunction allFunction;
    public static CustomSpinnerCloth spinnerClothingNumber;
    public static CustomSpinnerShoeNum spinnerShoeNumber;



    LinearLayout mobileVerifyLayout, emailVerifyLayout;

    String sexType = "", tailoringType = "",clothSizeRangeId = "",shoeSizeRangeId = "";
    String country = "",buildTypeId = "", buildType = "", buildTypeChild = "";
    String mainId = "";

    String heightId = "", height = "";
    String weightId = "", weight = "";
    String email = "", mobilenumber = "";

    EditText etEditName, etEditMobile, etEditEmail, etSetName, etHeight, etWeight, etChest, etWaist, etHip, etInsideLeg, etNeck, etArm;
    TextView profileTitle,countryText;
    TextView tvCancel;
    /**
     * Must be non-null before addSizeValidation runs. An empty list blocks saving a size set.
     */
    private ArrayList<String> selectedId;
    JSONArray selectecColorJson;


    private FirebaseAuth mAuth;

    private boolean mVerificationInProgress = false;
    private String mVerificationId;
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    EditText mobileotpEdit1;

    /**
     * Both start true, which makes editProfileValidation skip every email and mobile check until
     * they are cleared.
     */
    boolean signupemailverified = true;
    boolean signupMobileVerified = true;

    /**
     * Fields are checked in screen order. The first missing one gets focus and a toast, and
     * nothing else happens. After all checks pass, "AddSizeSet" saves directly, "EditSizeSet"
     * opens MySizeSaveActivity, and any other value does nothing. Any exception is printed and
     * swallowed, so a failure leaves the screen unchanged.
     */
    private void addSizeValidation(String addSizeSet) {
        try {
            // Both tests catch only an empty string. Text made only of spaces passes.
            if (etSetName.getText().toString().equals("") || etSetName.getText().toString().length() == 0) {
                etSetName.setFocusable(true);
                etSetName.setCursorVisible(true);
                etSetName.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.val_name), Toast.LENGTH_SHORT).show();
            } else if (sexType.equals("")) {
                Toast.makeText(this, getResources().getString(R.string.sextype), Toast.LENGTH_SHORT).show();
            } else if (etHeight.getText().toString().equals("") || etHeight.getText().toString().length() == 0) {
                etHeight.setFocusable(true);
                etHeight.setCursorVisible(true);
                etHeight.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.val_height), Toast.LENGTH_SHORT).show();
            } else if (etWeight.getText().toString().equals("") || etWeight.getText().toString().length() == 0) {
                etWeight.setFocusable(true);
                etWeight.setCursorVisible(true);
                etWeight.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.val_weight), Toast.LENGTH_SHORT).show();
            }
            else if (tailoringType.equals("")) {
                Toast.makeText(this, getResources().getString(R.string.val_tailoring), Toast.LENGTH_SHORT).show();
            }  else if (etChest.getText().toString().equals("") || etChest.getText().toString().length() == 0) {
                etChest.setFocusable(true);
                etChest.setCursorVisible(true);
                etChest.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.val_chest), Toast.LENGTH_SHORT).show();
            } else if (etWaist.getText().toString().equals("") || etWaist.getText().toString().length() == 0) {
                etWaist.setFocusable(true);
                etWaist.setCursorVisible(true);
                etWaist.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.val_waist), Toast.LENGTH_SHORT).show();
            } else if (etHip.getText().toString().equals("") || etHip.getText().toString().length() == 0) {
                etHip.setFocusable(true);
                etHip.setCursorVisible(true);
                etHip.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.val_hip), Toast.LENGTH_SHORT).show();
            } else if (etInsideLeg.getText().toString().equals("") || etInsideLeg.getText().toString().length() == 0) {
                etInsideLeg.setFocusable(true);
                etInsideLeg.setCursorVisible(true);
                etInsideLeg.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.val_insideleg), Toast.LENGTH_SHORT).show();
            } else if (etNeck.getText().toString().equals("") || etNeck.getText().toString().length() == 0) {
                etNeck.setCursorVisible(true);
                etNeck.setFocusable(true);
                etNeck.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.val_neck), Toast.LENGTH_SHORT).show();
            } else if (etArm.getText().toString().equals("") || etArm.getText().toString().length() == 0) {
                etArm.setFocusable(true);
                etArm.setCursorVisible(true);
                etArm.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.val_arm), Toast.LENGTH_SHORT).show();
            }else if (selectedId.size() == 0) {
                Toast.makeText(this, getResources().getString(R.string.val_colors), Toast.LENGTH_SHORT).show();
            } else if (addSizeSet.equals("AddSizeSet")) {
                addSizeSet();
            } else if (addSizeSet.equals("EditSizeSet")){
                Intent aMySizeSave = new Intent(this, MySizeSaveActivity.class);
                aMySizeSave.putExtra("from", "profile");
                aMySizeSave.putExtra("mainId", mainId);
                aMySizeSave.putExtra("SetName", etSetName.getText().toString());
                aMySizeSave.putExtra("Sex", sexType);
                aMySizeSave.putExtra("country", country);
                aMySizeSave.putExtra("ClothingSize", clothSizeRangeId);
                // The spinners' current selections are sent as text, so both spinners must have an
                // item selected before this point.
                aMySizeSave.putExtra("ClothingSizeNumber", spinnerClothingNumber.getSelectedItem().toString());
                aMySizeSave.putExtra("ShoeId",shoeSizeRangeId);
                aMySizeSave.putExtra("ShoeSizeNumber",spinnerShoeNumber.getSelectedItem().toString());
                aMySizeSave.putExtra("BasWeight", etWeight.getText().toString());
                aMySizeSave.putExtra("BasWeightUnit", weight);
                aMySizeSave.putExtra("BasWeightUnitId", weightId);
                aMySizeSave.putExtra("BasHeight", etHeight.getText().toString());
                aMySizeSave.putExtra("BasHeightUnit", height);
                aMySizeSave.putExtra("BasHeightUnitId", heightId);
                aMySizeSave.putExtra("BasBuildType", buildType);
                aMySizeSave.putExtra("buildTypeChild", buildTypeChild);
                aMySizeSave.putExtra("buildTypeId", buildTypeId);
                aMySizeSave.putExtra("Tailoring", tailoringType);
                aMySizeSave.putExtra("TailChest", etChest.getText().toString());
                aMySizeSave.putExtra("TailWaist", etWaist.getText().toString());
                aMySizeSave.putExtra("TailHip", etHip.getText().toString());
                aMySizeSave.putExtra("TailInsideLeg", etInsideLeg.getText().toString());
                aMySizeSave.putExtra("TailNeck", etNeck.getText().toString());
                aMySizeSave.putExtra("TailArm", etArm.getText().toString());
                // The colour array is sent as JSON text. If the field is null, String.valueOf
                // yields "null".
                aMySizeSave.putExtra("Color", String.valueOf(selectecColorJson));
                startActivity(aMySizeSave);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the same checks as addSizeValidation except the colour check. On success it always
     * calls addSizeSet. Any exception is logged and swallowed.
     */
    private void editSizeValidation(String from, String id, String setName, String sex,
                                    String country, String clothingSizeId, String shoeSizeId,
                                    String basicDetHeight, String basicDetHeightUnit, String basicDetWeight,
                                    String basicDetWeightUnit, String basicDetBuildType, String basicDetBuildTypeChild,
                                    String tailoring, String chestBuild, String waist, String hip,
                                    String insideLeg, String neck, String arm, JSONArray colorArray,
                                    JSONObject sizesetJson) {
        try {

            if (etSetName.getText().toString().equals("") || etSetName.getText().toString().length() == 0) {
                etSetName.setFocusable(true);
                etSetName.setCursorVisible(true);
                etSetName.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.val_name), Toast.LENGTH_SHORT).show();
            } else if (sexType.equals("")) {
                Toast.makeText(this, getResources().getString(R.string.sextype), Toast.LENGTH_SHORT).show();
            } else if (etHeight.getText().toString().equals("") || etHeight.getText().toString().length() == 0) {
                etHeight.setFocusable(true);
                etHeight.setCursorVisible(true);
                etHeight.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.val_height), Toast.LENGTH_SHORT).show();
            } else if (etWeight.getText().toString().equals("") || etWeight.getText().toString().length() == 0) {
                etWeight.setFocusable(true);
                etWeight.setCursorVisible(true);
                etWeight.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.val_weight), Toast.LENGTH_SHORT).show();
            }

            else if (tailoringType.equals("")) {
                Toast.makeText(this, getResources().getString(R.string.val_tailoring), Toast.LENGTH_SHORT).show();
            } else if (etChest.getText().toString().equals("") || etChest.getText().toString().length() == 0) {
                etChest.setFocusable(true);
                etChest.setCursorVisible(true);
                etChest.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.val_chest), Toast.LENGTH_SHORT).show();
            } else if (etWaist.getText().toString().equals("") || etWaist.getText().toString().length() == 0) {
                etWaist.setFocusable(true);
                etWaist.setCursorVisible(true);
                etWaist.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.val_waist), Toast.LENGTH_SHORT).show();
            } else if (etHip.getText().toString().equals("") || etHip.getText().toString().length() == 0) {
                etHip.setFocusable(true);
                etHip.setCursorVisible(true);
                etHip.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.val_hip), Toast.LENGTH_SHORT).show();
            } else if (etInsideLeg.getText().toString().equals("") || etInsideLeg.getText().toString().length() == 0) {
                etInsideLeg.setFocusable(true);
                etInsideLeg.setCursorVisible(true);
                etInsideLeg.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.val_insideleg), Toast.LENGTH_SHORT).show();
            } else if (etNeck.getText().toString().equals("") || etNeck.getText().toString().length() == 0) {
                etNeck.setCursorVisible(true);
                etNeck.setFocusable(true);
                etNeck.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.val_neck), Toast.LENGTH_SHORT).show();
            } else if (etArm.getText().toString().equals("") || etArm.getText().toString().length() == 0) {
                etArm.setFocusable(true);
                etArm.setCursorVisible(true);
                etArm.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.val_arm), Toast.LENGTH_SHORT).show();
            } else {
                addSizeSet();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TestTag", "e: " + e.getMessage());

        }
    }

    /**
     * Checks run in this order and stop at the first failure. Email and mobile are checked only
     * when their verified flags are false. A changed email or mobile sends the user to
     * verification instead of saving, so profileUpdateMethod runs only when both are unchanged or
     * their checks are skipped.
     */
    private void editProfileValidation() {
        Log.d("TestTag", "ss: " + signupMobileVerified);
        if (etEditName.getText().toString().equals("") || etEditName.getText().toString().length() == 0) {
            etEditName.setFocusable(true);
            etEditName.setCursorVisible(true);
            etEditName.requestFocus();
            Toast.makeText(this, getResources().getString(R.string.firstname_alertmsg), Toast.LENGTH_SHORT).show();
        } else if ((!signupemailverified && (etEditEmail.getText().toString().equals("") || etEditEmail.getText().toString().length() == 0))) {
            etEditEmail.setFocusable(true);
            etEditEmail.setCursorVisible(true);
            etEditEmail.requestFocus();
            Toast.makeText(this, getResources().getString(R.string.emtymail_alertmsg), Toast.LENGTH_SHORT).show();
        } else if ( (!signupemailverified && !emailValidator(etEditEmail.getText().toString()))) {
            etEditEmail.setFocusable(true);
            etEditEmail.setCursorVisible(true);
            etEditEmail.requestFocus();
            Toast.makeText(this, getResources().getString(R.string.validemail_alertmsg), Toast.LENGTH_LONG).show();
        } else if ( (!signupemailverified && !etEditEmail.getText().toString().trim().equals(email))) {
            otpEmailEmpty();
            // The email verification check starts only while its layout is visible. Otherwise this
            // call ends without saving the profile.
            if ((emailVerifyLayout).getVisibility() == View.VISIBLE) {
                Log.d("TestTag", "visible");
                checkEMailMethod();
            }
        } else if ((!signupMobileVerified &&  (etEditMobile.getText().toString().equals("") || etEditMobile.getText().toString().length() == 0))) {
            etEditMobile.setFocusable(true);
            etEditMobile.setCursorVisible(true);
            etEditMobile.requestFocus();
            Toast.makeText(this, getResources().getString(R.string.phonenumber_alertmsg), Toast.LENGTH_SHORT).show();
        } else if ((!signupMobileVerified &&  !etEditMobile.getText().toString().trim().equals(mobilenumber))) {
            Log.d("TestTag", "ss:s " + signupMobileVerified);
            otpEmailEmpty();
            checkMobileMethod();

        } else {
            profileUpdateMethod();
        }
    }

    public boolean emailValidator(String email) {
        Pattern pattern;
        Matcher matcher;

        final String EMAIL_PATTERN = "^(?=.{1,64}@)[A-Za-z0-9_-]+(\\.[A-Za-z0-9_-]+)*@[^-][A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    @Override
    public void onBackPressed() {
        // In any edit mode, Back runs the Cancel handler instead of finishing the activity. The
        // tag must hold the same localized string resources compared here.
        if (profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_profile))
                || profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_sizes))
                || profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_addresses))) {
            tvCancel.performClick();
        } else {
            finish();
        }
    }

    /**
     * These defaults apply until the user picks a country.
     */
    String dialCode = "+44";
    String countryCode = "GB";
    String removeDialCode = "44";
    String countryName = "United Kingdom";
    @Override
    public void onSelectCountry(Country country){
        countryCode = country.getCode();
        dialCode = country.getDialCode();
        countryName = country.getName();
        // Strips the leading '+', e.g. "+44" becomes "44". This assumes the picker's dial codes
        // always start with '+'.
        removeDialCode = dialCode.substring(1);
        countryText.setText(country.getDialCode());
        // The mobile check reruns on a country change only when a stored mobile number exists.
        if(mobilenumber.length() != 0){
            Log.v("TestTag", "dialCode: " +dialCode + " ema "+ mobilenumber);
            checkMobileMethod();
        }
    }

    /**
     * This must run before startPhoneNumberVerification or resendVerificationCode, because both
     * pass mCallbacks as it is at call time.
     */
    public void phoneNumberCallback(){
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                hideDialog();
                Log.d("TestTag", "onVerificationCompleted:" + credential);

                mVerificationInProgress = false;


                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                Log.d("TestTag", "onVerificationFailed" + e.getMessage());


                mVerificationInProgress = false;

                // An invalid number gets a localized message. Other failures, including the SMS
                // quota, show Firebase's own message.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    // Invalid request
                    allFunction.alertTextBlank(CustomerDetailsActivity.this,getResources().getString(R.string.invalidphonenumber));
                    Log.d("TestTag", "Invalid phone number.");
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    // The SMS quota for the project has been exceeded
                    allFunction.alertTextBlank(CustomerDetailsActivity.this, e.getMessage());
                    Log.d("TestTag", "Quota exceeded.");
                }
                else {
                    allFunction.alertTextBlank(CustomerDetailsActivity.this, e.getMessage());
                }

                // The progress dialog is hidden only after the alert is shown, on every failure
                // branch.
                hideDialog();
            }

            @Override
            public void onCodeSent(String verificationId,
                                   PhoneAuthProvider.ForceResendingToken token) {
                Log.d("TestTag", "onCodeSent:" + verificationId);

                // Focus moves to the OTP field before the keyboard is forced open, so typing lands
                // in that field.
                mobileotpEdit1.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                shiftRequestMobileMethod();
                mobileVerifyLayout.setVisibility(View.VISIBLE);
                // Save verification ID and resending token so we can use them later
                mVerificationId = verificationId;
                mResendToken = token;
                hideDialog();
            }
        };
    }

    private void startPhoneNumberVerification(String phoneNumber) {
        showDialog();
        Log.d("TestTag", "opauth:" + phoneNumber);

        // The timeout is zero seconds here, which turns off automatic SMS code retrieval, so the
        // user must type the code unless instant verification fires onVerificationCompleted. The
        // resend path uses 60 seconds and so allows retrieval.
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(phoneNumber)       // Phone number to verify
                        .setTimeout(0L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(CustomerDetailsActivity.this)                 // Activity (for callback binding)
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
        Log.d("TestTag", "opauth:" + phoneNumber);

        // Set after the request is queued. Each callback resets it to false.
        mVerificationInProgress = true;
    }

    /**
     * verificationId must be the one stored by onCodeSent for the number that received the code.
     */
    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        showDialog();
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithPhoneAuthCredential(credential);
    }

    /**
     * The token from onCodeSent makes Firebase send a fresh SMS rather than reuse the pending
     * request.
     */
    private void resendVerificationCode(String phoneNumber,
                                        PhoneAuthProvider.ForceResendingToken token) {
        showDialog();
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(phoneNumber)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(CustomerDetailsActivity.this)                 // Activity (for callback binding)
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .setForceResendingToken(token)     // ForceResendingToken from callbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

}
