package com.daltavia.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.daltavia.CountryPicker.OnCountryPickerListener;
import com.daltavia.R;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Profile edit screen: loads user details and lookup data, sends only the profile fields that
 * changed, and confirms email and phone through six-box OTP entry.
 */
public class ProfilePageActivity extends AppCompatActivity implements TranslatorCallBack, View.OnClickListener, PopupAdapter.MyRecyclerItemClickListener, OnCountryPickerListener {
    EditText etEditEmail, etEditMobile,etEditName,etEditLastName, emailotpEdit1, emailotpEdit2, emailotpEdit3, emailotpEdit4, emailotpEdit5, emailotpEdit6;
    EditText mobileotpEdit1, mobileotpEdit2, mobileotpEdit3, mobileotpEdit4, mobileotpEdit5, mobileotpEdit6;
    String otpCode = "",emailOtp = "",otpcallfrom="email";
    AllFunction allFunction;
    private String mVerificationId;
    boolean emailfocus=false;
    TextView countryText;
    String firstname="",lastName="",email="",uid="",mobilenumber="",firebaseId="",sellerShopper="";
    int fromApicall=0;
    ProgressDialog progressDialog;

    public void setMobileOtpProcess() {

        mobileotpEdit1 = (EditText) findViewById(R.id.mobileotp1);
        mobileotpEdit2 = (EditText) findViewById(R.id.mobileotp2);
        mobileotpEdit3 = (EditText) findViewById(R.id.mobileotp3);
        mobileotpEdit4 = (EditText) findViewById(R.id.mobileotp4);
        mobileotpEdit5 = (EditText) findViewById(R.id.mobileotp5);
        mobileotpEdit6 = (EditText) findViewById(R.id.mobileotp6);

        mobileotpEdit1.setTextColor(getResources().getColor(R.color.fontColor));
        mobileotpEdit2.setTextColor(getResources().getColor(R.color.fontColor));
        mobileotpEdit3.setTextColor(getResources().getColor(R.color.fontColor));
        mobileotpEdit4.setTextColor(getResources().getColor(R.color.fontColor));
        mobileotpEdit5.setTextColor(getResources().getColor(R.color.fontColor));
        mobileotpEdit6.setTextColor(getResources().getColor(R.color.fontColor));

        mobileotpEdit1.setHintTextColor(getResources().getColor(R.color.bottom_icon));
        mobileotpEdit2.setHintTextColor(getResources().getColor(R.color.bottom_icon));
        mobileotpEdit3.setHintTextColor(getResources().getColor(R.color.bottom_icon));
        mobileotpEdit4.setHintTextColor(getResources().getColor(R.color.bottom_icon));
        mobileotpEdit5.setHintTextColor(getResources().getColor(R.color.bottom_icon));
        mobileotpEdit6.setHintTextColor(getResources().getColor(R.color.bottom_icon));

        mobileotpEdit1.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        mobileotpEdit2.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        mobileotpEdit3.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        mobileotpEdit4.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        mobileotpEdit5.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        mobileotpEdit6.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);

        // The keyboard is requested after 200 ms instead of at once, because showSoftInput can be
        // ignored while the view is not yet laid out or focused.
        mobileotpEdit1.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(mobileotpEdit1, 0);
            }
        }, 200);

        // This must be in place before the user types, so that each filled box hands focus to the
        // next.
        shiftRequestMobileMethod();

        mobileotpEdit1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each of the six watchers rebuilds the whole code from all boxes, so typing
                    // into any box can complete it. For example, "1","2","3","4","5","6" gives
                    // "123456". The check counts characters, not filled boxes.
                    otpCode = mobileotpEdit1.getText().toString().trim() + mobileotpEdit2.getText().toString().trim() + mobileotpEdit3.getText().toString().trim() + mobileotpEdit4.getText().toString().trim() + mobileotpEdit5.getText().toString().trim() + mobileotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    // otpcallfrom starts as "email" and is switched to "phone" before each phone
                    // verification.
                    otpcallfrom="phone";
                    otpCheckingProcess();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        mobileotpEdit2.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                    otpCode = mobileotpEdit1.getText().toString().trim() + mobileotpEdit2.getText().toString().trim() + mobileotpEdit3.getText().toString().trim() + mobileotpEdit4.getText().toString().trim() + mobileotpEdit5.getText().toString().trim() + mobileotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "111");
                    otpcallfrom="phone";
                    otpCheckingProcess();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        mobileotpEdit3.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                    otpCode = mobileotpEdit1.getText().toString().trim() + mobileotpEdit2.getText().toString().trim() + mobileotpEdit3.getText().toString().trim() + mobileotpEdit4.getText().toString().trim() + mobileotpEdit5.getText().toString().trim() + mobileotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "2222");
                    otpcallfrom="phone";
                    otpCheckingProcess();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        mobileotpEdit4.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                otpCode = mobileotpEdit1.getText().toString().trim() + mobileotpEdit2.getText().toString().trim() + mobileotpEdit3.getText().toString().trim() + mobileotpEdit4.getText().toString().trim() + mobileotpEdit5.getText().toString().trim() + mobileotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "3333");
                    otpcallfrom="phone";
                    otpCheckingProcess();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        mobileotpEdit5.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                otpCode = mobileotpEdit1.getText().toString().trim() + mobileotpEdit2.getText().toString().trim() + mobileotpEdit3.getText().toString().trim() + mobileotpEdit4.getText().toString().trim() + mobileotpEdit5.getText().toString().trim() + mobileotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "444");
                    otpcallfrom="phone";
                    otpCheckingProcess();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        mobileotpEdit6.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                otpCode = mobileotpEdit1.getText().toString().trim() + mobileotpEdit2.getText().toString().trim() + mobileotpEdit3.getText().toString().trim() + mobileotpEdit4.getText().toString().trim() + mobileotpEdit5.getText().toString().trim() + mobileotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "5555");
                    otpcallfrom="phone";
                    otpCheckingProcess();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        // A delete key on an empty box sends focus back one box and re-runs
        // shiftRequestMobileMethod. Returning false leaves the key to its default handling. Boxes
        // 2 to 5 follow the same pattern below; box 1 has no such listener, since nothing precedes
        // it.
        mobileotpEdit6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if(mobileotpEdit6.getText().toString().length()==0) {
                        mobileotpEdit5.requestFocus();
                        shiftRequestMobileMethod();
                    }
                }

                return false;
            }
        });
        mobileotpEdit5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if(mobileotpEdit5.getText().toString().length()==0) {
                        mobileotpEdit4.requestFocus();
                        shiftRequestMobileMethod();
                    }
                }

                return false;
            }
        });
        mobileotpEdit4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if(mobileotpEdit4.getText().toString().length()==0) {
                        mobileotpEdit3.requestFocus();
                        shiftRequestMobileMethod();
                    }
                }

                return false;
            }
        });
        mobileotpEdit3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if(mobileotpEdit3.getText().toString().length()==0) {
                        mobileotpEdit2.requestFocus();
                        shiftRequestMobileMethod();
                    }
                }

                return false;
            }
        });
        mobileotpEdit2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if(mobileotpEdit2.getText().toString().length()==0) {
                        mobileotpEdit1.requestFocus();
                        shiftRequestMobileMethod();
                    }
                }

                return false;
            }
        });


    }


    /**
     * Pairs mVerificationId with otpCode. Without a connection, the code is not checked and an
     * alert is shown instead.
     */
    public void otpCheckingProcess() {
            if (AllFunction.isConnectingToInternet(ProfilePageActivity.this)) {
                verifyPhoneNumberWithCode(mVerificationId, otpCode);
            } else {
                allFunction.alertTextBlank(ProfilePageActivity.this, getResources().getString(R.string.alert_internert));
            }

    }
    public void otpMailCheckingProcess() {
        if (AllFunction.isConnectingToInternet(ProfilePageActivity.this)) {
            // Sends the trimmed text of the email field, not the email loaded from the profile.
            verifyEmailWithCode(etEditEmail.getText().toString().trim(),emailOtp);
        } else {
            allFunction.alertTextBlank(ProfilePageActivity.this, getResources().getString(R.string.alert_internert));
        }

    }



    public void shiftRequestEmailMethod() {
        shiftRequest(emailotpEdit1, emailotpEdit2);
        shiftRequest(emailotpEdit2, emailotpEdit3);
        shiftRequest(emailotpEdit3, emailotpEdit4);
        shiftRequest(emailotpEdit4, emailotpEdit5);
        shiftRequest(emailotpEdit5, emailotpEdit6);
    }

    /**
     * Links the mobile boxes in order, 1→2 through 5→6. Box 6 has no successor.
     */
    public void shiftRequestMobileMethod() {
        shiftRequest(mobileotpEdit1, mobileotpEdit2);
        shiftRequest(mobileotpEdit2, mobileotpEdit3);
        shiftRequest(mobileotpEdit3, mobileotpEdit4);
        shiftRequest(mobileotpEdit4, mobileotpEdit5);
        shiftRequest(mobileotpEdit5, mobileotpEdit6);
    }

    // Moves focus to the next OTP field once a digit has been entered.
    private void shiftRequest(EditText from, EditText to) {
        // Focus moves forward only when the box holds text, so clearing a box leaves focus where
        // it is.
        from.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String otp1 = from.getText().toString();
                if (otp1.length() > 0) {
                    from.clearFocus();
                    to.requestFocus();
                    to.setCursorVisible(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }



    /**
     * Clearing fires the text watchers. Empty boxes give fewer than six characters, and
     * shiftRequest moves focus only on non-empty text, so no verification runs and focus stays on
     * the first box.
     */
    public void otpEmailEmpty() {
        emailotpEdit1.requestFocus();
        emailotpEdit1.setText("");
        emailotpEdit2.setText("");
        emailotpEdit3.setText("");
        emailotpEdit4.setText("");
        emailotpEdit5.setText("");
        emailotpEdit6.setText("");

    }
    /**
     * Same rules as otpEmailEmpty, applied to the mobile boxes.
     */
    public void otpmobileEmpty() {
        mobileotpEdit1.requestFocus();
        mobileotpEdit1.setText("");
        mobileotpEdit2.setText("");
        mobileotpEdit3.setText("");
        mobileotpEdit4.setText("");
        mobileotpEdit5.setText("");
        mobileotpEdit6.setText("");

    }

    /**
     * progressDialog must be set before this is called. The isShowing check skips dismiss when
     * nothing is shown.
     */
    public void hideDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }



    /**
     * Not cancelable, so the user cannot dismiss it; hideDialog has to close it.
     */
    public void showDialog() {
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
    }

public void getUserDetails() {
    JSONObject params2 = new JSONObject();
    JSONObject obj = new JSONObject();
    try {
        allFunction.showGifDialog(ProfilePageActivity.this);
        fromApicall=1001;
        params2.put("user_id",""+uid);
        // Any value other than "seller", including the empty default, is sent as user_type "1".
        if(sellerShopper.equals("seller")) {
            params2.put("user_type", "2");
        }
        else{
            params2.put("user_type", "1");
        }
        // Every request body is the plain JSON, encrypted and wrapped as {"data": ciphertext}.
        String params = Utils.aes256Encryption(params2.toString(), ProfilePageActivity.this);
        obj = new JSONObject();
        obj.put("data", params);
        Log.d("TestTag", "params2: " + params2);
        Log.d("TestTag", "params obj: " + obj);
        // checkMain is inside the try, so a failure while building or encrypting sends nothing.
        allFunction.checkMain(obj, "POST", fromApicall, Constants.userDetailsUrl, false, ProfilePageActivity.this);
    } catch (Exception e) {

    }
}


public void checkEMailMethod() {
    // emailfocus is set before the request is built and stays true even if building fails.
    emailfocus=true;
    JSONObject params2 = new JSONObject();
    JSONObject obj = new JSONObject();
    try {
        params2.put("type", "email");
        params2.put("value", etEditEmail.getText().toString());
        String params = Utils.aes256Encryption(params2.toString(), ProfilePageActivity.this);
        obj = new JSONObject();
        obj.put("data", params);
        Log.v("TestTag", "params2: " + params2);
        Log.v("TestTag", "params: " + params);
        Log.v("TestTag", "obj: " + obj);

    } catch (Exception e) {
        Log.v("TestTag", "e: " + e);
    }
    // fromApicall records which request was sent last: 1001 user details, 1002 email check, 1003
    // profile update, 1004 email verification, 1005 mobile check, 1006 lookups.
    fromApicall=1002;
    Log.d("TestTag", "1002: " + fromApicall);
    // checkMain is outside the try, so if building or encryption fails, obj stays an empty
    // JSONObject and that is what gets posted.
    allFunction.checkMain(obj, "POST", 1002, Constants.signVerification, false, ProfilePageActivity.this);
}
public void profileUpdateMethod() {
    JSONObject params2 = new JSONObject();
    JSONObject obj = new JSONObject();
    try {
        params2.put("user_id", ""+uid);
        if(!email.equals(etEditEmail.getText().toString().trim())){
        params2.put("email", etEditEmail.getText().toString());
        }
        // A changed phone number carries dial_code and the stored firebaseId with it. user_id is
        // the only key that is always present.
        if(!mobilenumber.equals(etEditMobile.getText().toString().trim())){
        params2.put("phone_number", etEditMobile.getText().toString());
        params2.put("dial_code", countryText.getText().toString());
            params2.put("uid", ""+firebaseId);
        }
        if(!firstname.equals(etEditName.getText().toString().trim())){
        params2.put("first_name", etEditName.getText().toString());
        }
        if(!lastName.equals(etEditLastName.getText().toString().trim())){
        params2.put("last_name", etEditLastName.getText().toString());
        }
        String params = Utils.aes256Encryption(params2.toString(), ProfilePageActivity.this);
        obj = new JSONObject();
        obj.put("data", params);
        Log.v("TestTag", "params2: " + params2);
        Log.v("TestTag", "params: " + params);
        Log.v("TestTag", "obj: " + obj);

    } catch (Exception e) {
        Log.v("TestTag", "e: " + e);
    }
    // The request goes out only if at least one of the four trimmed fields differs from its loaded
    // value. If none differ, nothing is sent and fromApicall keeps its previous value. A change of
    // dial code alone does not count here.
    if(!email.equals(etEditEmail.getText().toString().trim())||!mobilenumber.equals(etEditMobile.getText().toString().trim())||!firstname.equals(etEditName.getText().toString().trim())||!lastName.equals(etEditLastName.getText().toString().trim())) {
        fromApicall=1003;
        Log.d("TestTag", "1003: " + fromApicall);
        allFunction.checkMain(obj, "POST", 1003, Constants.updateProfileUrl, false, ProfilePageActivity.this);
    }
}
    public void verifyEmailWithCode(String email,String otpcode) {
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            Log.v("TestTag", "email: "+email);
            params2.put("email_id",email);
            params2.put("email_code", otpcode);
            String params = Utils.aes256Encryption(params2.toString(), ProfilePageActivity.this);
            obj = new JSONObject();
            obj.put("data", params);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);

        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
        fromApicall=1004;
        allFunction.checkMain(obj, "POST", 1004, Constants.mailVerfication, false, ProfilePageActivity.this);
    }


public void checkMobileMethod() {
    JSONObject params2 = new JSONObject();
    JSONObject obj = new JSONObject();
    try {
        // Same endpoint as checkEMailMethod; the "type" value and the code 1005 tell the two
        // apart.
        params2.put("type", "phone");
        params2.put("dial_code", countryText.getText().toString().trim());
        params2.put("value", etEditMobile.getText().toString().trim());
        String params = Utils.aes256Encryption(params2.toString(), ProfilePageActivity.this);
        obj = new JSONObject();
        obj.put("data", params);
        Log.v("TestTag", "params2: " + params2);
        Log.v("TestTag", "params: " + params);
        Log.v("TestTag", "obj: " + obj);

    } catch (Exception e) {
        Log.v("TestTag", "e: " + e);
    }
    fromApicall=1005;
    Log.d("TestTag", "1005: " + fromApicall);
    allFunction.checkMain(obj, "POST", 1005, Constants.signVerification, false, ProfilePageActivity.this);
}

    public void getLookupDetails() {
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        JSONArray lookupArray=new JSONArray();
        try {
            // Avoids opening a second GIF dialog when another request has already opened one.
            if(!allFunction.isGifDialogshowing()) {
                allFunction.showGifDialog(ProfilePageActivity.this);
            }
            fromApicall=1006;
            // All five lookup types go out together in one "type" array.
            lookupArray.put("height");
            lookupArray.put("country");
            lookupArray.put("weight");
            lookupArray.put("colors");
            lookupArray.put("buildtypes");
            params2.put("type",lookupArray);
            String params = Utils.aes256Encryption(params2.toString(), ProfilePageActivity.this);
            obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params2: " + params2);
            Log.d("TestTag", "params obj: " + obj);
            allFunction.checkMain(obj, "POST", fromApicall, Constants.getlookupdataUrl, false, ProfilePageActivity.this);
        } catch (Exception e) {

        }
    }


}
