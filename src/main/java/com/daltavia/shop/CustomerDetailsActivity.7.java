package com.daltavia.shop;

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
import org.json.JSONObject;

/**
 * Profile editing screen with two six-box OTP entry rows, one for phone and one for email. Every
 * server call goes through allFunction.checkMain with a request code, and fromApicall records
 * which code was last sent.
 */
public class CustomerDetailsActivity extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener, PopupAdapter.MyRecyclerItemClickListener, TranslatorCallBack {
    EditText mobileotpEdit1, mobileotpEdit2, mobileotpEdit3, mobileotpEdit4, mobileotpEdit5, mobileotpEdit6;
    EditText emailotpEdit1, emailotpEdit2, emailotpEdit3, emailotpEdit4, emailotpEdit5, emailotpEdit6;
    private String mVerificationId;
    String otpCode = "";
    String emailOtp="";
    String otpcallfrom = "email";
    ProgressDialog progressDialog;
    boolean emailfocus = false;
    AllFunction allFunction;
    EditText etEditName, etEditLastName, etEditEmail, etEditMobile;
    String firstname = "", lastName = "", email = "", uid = "", mobilenumber = "", firebaseId = "", sellerShopper = "";
    TextView countryText;
    /**
     * Request code of the last call sent: 1001 is user details, 1002 is the email check and 1003
     * is the profile update. Each method sets it to the same value it passes to checkMain.
     */
    int fromApicall = 0;

    public void setMobileOtpProcess() {
        mobileotpEdit1 = findViewById(R.id.mobileotp1);
        mobileotpEdit2 = findViewById(R.id.mobileotp2);
        mobileotpEdit3 = findViewById(R.id.mobileotp3);
        mobileotpEdit4 = findViewById(R.id.mobileotp4);
        mobileotpEdit5 = findViewById(R.id.mobileotp5);
        mobileotpEdit6 = findViewById(R.id.mobileotp6);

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

        // Delayed by 200 ms so the keyboard is requested after the box is shown. Calling
        // showSoftInput earlier may have no visible effect.
        mobileotpEdit1.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager keyboard = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(mobileotpEdit1, 0);
            }
        }, 200);
        // Links each box to the next so a typed digit moves focus forward. The OTP watchers below
        // are added after these.
        shiftRequestMobileMethod();
        mobileotpEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // All six boxes are rebuilt into one string on every change to any box. Because
                // each box has its own watcher, the check fires whichever box completes the code.
                // For example, boxes "1","2","3","4","5","" give length 5 and no check, and typing
                // into the last box gives "123456".
                otpCode = mobileotpEdit1.getText().toString().trim() + mobileotpEdit2.getText().toString().trim() + mobileotpEdit3.getText().toString().trim() +
                        mobileotpEdit4.getText().toString().trim() + mobileotpEdit5.getText().toString().trim() + mobileotpEdit6.getText().toString().trim();
                // Runs again each time an edit leaves the total at six characters, so changing one
                // digit of a full code triggers another verification.
                if (otpCode.length() == 6) {
                    // Must be set before otpCheckingProcess so that otpcallfrom reads "phone"
                    // while the code is verified. Its starting value is "email".
                    otpcallfrom = "phone";
                    otpCheckingProcess();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mobileotpEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                otpCode = mobileotpEdit1.getText().toString().trim() + mobileotpEdit2.getText().toString().trim() + mobileotpEdit3.getText().toString().trim() +
                        mobileotpEdit4.getText().toString().trim() + mobileotpEdit5.getText().toString().trim() + mobileotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "111");
                    otpcallfrom = "phone";
                    otpCheckingProcess();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mobileotpEdit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                otpCode = mobileotpEdit1.getText().toString().trim() + mobileotpEdit2.getText().toString().trim() + mobileotpEdit3.getText().toString().trim() +
                        mobileotpEdit4.getText().toString().trim() + mobileotpEdit5.getText().toString().trim() + mobileotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "2222");
                    otpcallfrom = "phone";
                    otpCheckingProcess();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mobileotpEdit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                otpCode = mobileotpEdit1.getText().toString().trim() + mobileotpEdit2.getText().toString().trim() + mobileotpEdit3.getText().toString().trim() +
                        mobileotpEdit4.getText().toString().trim() + mobileotpEdit5.getText().toString().trim() + mobileotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "3333");
                    otpcallfrom = "phone";
                    otpCheckingProcess();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mobileotpEdit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                otpCode = mobileotpEdit1.getText().toString().trim() + mobileotpEdit2.getText().toString().trim() + mobileotpEdit3.getText().toString().trim() +
                        mobileotpEdit4.getText().toString().trim() + mobileotpEdit5.getText().toString().trim() + mobileotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "444");
                    otpcallfrom = "phone";
                    otpCheckingProcess();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mobileotpEdit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                otpCode = mobileotpEdit1.getText().toString().trim() + mobileotpEdit2.getText().toString().trim() + mobileotpEdit3.getText().toString().trim() +
                        mobileotpEdit4.getText().toString().trim() + mobileotpEdit5.getText().toString().trim() + mobileotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "5555");
                    otpcallfrom = "phone";
                    otpCheckingProcess();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Backspace on an already empty box moves focus back one box. Returning false lets the
        // EditText still handle the key itself. The first box has no such listener because it has
        // no previous box.
        mobileotpEdit6.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (mobileotpEdit6.getText().toString().length() == 0) {
                        mobileotpEdit5.requestFocus();
                        shiftRequestMobileMethod();
                    }
                }
                return false;
            }
        });
        mobileotpEdit5.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (mobileotpEdit5.getText().toString().length() == 0) {
                        mobileotpEdit4.requestFocus();
                        shiftRequestMobileMethod();
                    }
                }
                return false;
            }
        });
        mobileotpEdit4.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (mobileotpEdit4.getText().toString().length() == 0) {
                        mobileotpEdit3.requestFocus();
                        shiftRequestMobileMethod();
                    }
                }
                return false;
            }
        });
        mobileotpEdit3.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (mobileotpEdit3.getText().toString().length() == 0) {
                        mobileotpEdit2.requestFocus();
                        shiftRequestMobileMethod();
                    }
                }
                return false;
            }
        });
        mobileotpEdit2.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (mobileotpEdit2.getText().toString().length() == 0) {
                        mobileotpEdit1.requestFocus();
                        shiftRequestMobileMethod();
                    }
                }
                return false;
            }
        });
    }
    /**
     * Relies on mVerificationId having been set before a full code is entered. With no connection,
     * an alert is shown and nothing is sent.
     */
    public void otpCheckingProcess() {
        if (AllFunction.isConnectingToInternet(CustomerDetailsActivity.this)) {
            verifyPhoneNumberWithCode(mVerificationId, otpCode);
        } else {
            allFunction.alertTextBlank(CustomerDetailsActivity.this, getResources().getString(R.string.alert_internert));
        }
    }


    /**
     * The address is read from the field at the moment of the check, so it must not be edited
     * between requesting and verifying the code.
     */
    public void otpMailCheckingProcess() {
        if (AllFunction.isConnectingToInternet(this)) {
            verifyEmailWithCode(etEditEmail.getText().toString().trim(),emailOtp);
        } else {
            allFunction.alertTextBlank(this, getResources().getString(R.string.alert_internert));
        }
    }


    public void shiftRequestEmailMethod() {
        shiftRequest(emailotpEdit1, emailotpEdit2);
        shiftRequest(emailotpEdit2, emailotpEdit3);
        shiftRequest(emailotpEdit3, emailotpEdit4);
        shiftRequest(emailotpEdit4, emailotpEdit5);
        shiftRequest(emailotpEdit5, emailotpEdit6);
    }

    public void shiftRequestMobileMethod() {
        shiftRequest(mobileotpEdit1, mobileotpEdit2);
        shiftRequest(mobileotpEdit2, mobileotpEdit3);
        shiftRequest(mobileotpEdit3, mobileotpEdit4);
        shiftRequest(mobileotpEdit4, mobileotpEdit5);
        shiftRequest(mobileotpEdit5, mobileotpEdit6);
    }

    // Moves focus to the next field once the current one has a digit
    private void shiftRequest(EditText from, EditText to) {
        from.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the box itself rather than charSequence, but both hold the same text here.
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
     * Focus goes to the first box before clearing. Since empty text does not trigger the forward
     * shift, focus stays there, and the OTP length drops below six so no check fires.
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
     * progressDialog must already be created; both this method and showDialog dereference it.
     */
    public void hideDialog() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    public void showDialog() {
        // Not cancelable, so the spinner stays until hideDialog is called. Every request path that
        // calls showDialog needs a matching hideDialog.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
    }

    public void getUserDetails() {
        JSONObject params2 = new JSONObject();
        JSONObject obj;
        String params;
        obj = new JSONObject();
        try {
            // Set before the request so the response can be matched to this call.
            fromApicall = 1001;
            params2.put("user_id", ""+uid);
            // Only the exact value "seller" maps to type 2. Anything else, including an empty
            // sellerShopper, is sent as 1.
            if (sellerShopper.equals("seller")) {
                params2.put("user_type", "2");
            } else {
                params2.put("user_type", "1");
            }
            // The plain JSON is encrypted and sent as one string under the "data" key. If any step
            // throws, it is caught with nothing logged and no request goes out.
            params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.d("TestTag", "params2: " + params2);
            Log.d("TestTag", "params obj: " + obj);
            allFunction.checkMain(obj, "POST", 1001, Constants.userDetailsUrl, false,this);
        } catch (Exception e) {
        }
    }

    public void checkEMailMethod() {
        // Marks that an email availability check has been started.
        emailfocus = true;
        JSONObject params2 = new JSONObject();
        String params;
        JSONObject obj;
        obj = new JSONObject();
        try {
            params2.put("type", "email");
            params2.put("value", etEditEmail.getText().toString());
            params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.v("TestTag", "params2: " + params2);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
        // Set outside the try, so the check is sent after the payload is built.
        fromApicall = 1002;
        Log.d("TestTag", "1002: " + fromApicall);
        allFunction.checkMain(obj, "POST", 1002, Constants.signVerification, false,this);
    }

    public void profileUpdateMethod() {
        JSONObject params2 = new JSONObject();
        String params;
        JSONObject obj;
        obj = new JSONObject();
        try {
            // user_id is always included. Every other field is added only when it differs from the
            // stored value.
            params2.put("user_id", ""+uid);

            // Stored and current values are compared after trimming, but the untrimmed text is
            // sent. For example, stored "Ann" against field "Ann " counts as unchanged, while
            // field " Bob" is sent as " Bob".
            if (!(email.equals(etEditEmail.getText().toString().trim()))) {
                params2.put("email", etEditEmail.getText().toString());

            }
            // A changed mobile number also sends the dial code shown in countryText and firebaseId
            // as uid, so those must be current when the number changes.
            if (!(mobilenumber.equals(etEditMobile.getText().toString().trim()))) {
                params2.put("phone_number", etEditMobile.getText().toString());
                params2.put("dial_code", countryText.getText().toString());
                params2.put("uid", ""+firebaseId);
            }
            if (!(firstname.equals(etEditName.getText().toString().trim()))) {
                params2.put("first_name", etEditName.getText().toString());
            }
            if (!(lastName.equals(etEditLastName.getText().toString().trim()))) {
                params2.put("last_name", etEditLastName.getText().toString());
            }



            params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.v("TestTag", "params2: " + params2);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }

        // These are the same four comparisons used above. The update is sent only when at least
        // one field changed, so the payload always carries something besides user_id. When nothing
        // changed, no request is made and fromApicall keeps its previous value.
        if (!(email.equals(etEditEmail.getText().toString().trim()))||
                !(mobilenumber.equals(etEditMobile.getText().toString().trim()))||
                !(firstname.equals(etEditName.getText().toString().trim()))||
                !(lastName.equals(etEditLastName.getText().toString().trim()))) {
            fromApicall = 1003;
            Log.d("TestTag", "1003: " + fromApicall);
            allFunction.checkMain(obj, "POST", 1003, Constants.updateProfileUrl, false,this);
        }
    }
}
