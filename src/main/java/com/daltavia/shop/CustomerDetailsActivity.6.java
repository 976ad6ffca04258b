package com.daltavia.shop;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.daltavia.CountryPicker.OnCountryPickerListener;
import com.daltavia.R;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.common.TranslatorCallBack;

/**
 * Collects the email code through six single-character boxes and completes mobile verification
 * through a Firebase phone credential. The profile update runs only when both verification flags
 * are true.
 */
public class CustomerDetailsActivity extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener, PopupAdapter.MyRecyclerItemClickListener, TranslatorCallBack {


    private FirebaseAuth mAuth;
    EditText emailotpEdit1,emailotpEdit2,emailotpEdit3,emailotpEdit4,emailotpEdit5,emailotpEdit6;
    ImageView  mobileVerifyImage;
    String otpCode="",emailOtp="";
    /**
     * Kept across activity recreation through the saved instance state below.
     */
    private boolean mVerificationInProgress = false;
    String otpcallfrom="email";
    /**
     * Both flags start true. The profile update after phone sign-in needs both to be true at that
     * moment.
     */
    boolean signupemailverified=true,signupMobileVerified=true;
    String firebaseId="";
    LinearLayout mobileVerifyLayout;

    /* -------------------------------------------------------------------------------------------------------------
    FirebaseAuth Mobile-Verification
    ------------------------------------------------------------------------------------------------------------- */

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // The listener is tied to this activity, so Play services drops it when the activity
        // stops. A result arriving after that is not handled here.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {

                            Log.d("TestTag", "signInWithCredential:success");

                            // On a successful task the result holds the signed-in user, whose uid
                            // is kept as firebaseId.
                            FirebaseUser user = task.getResult().getUser();

                            firebaseId=user.getUid();
                            otpmobileEmpty();
                            mobileVerifyImage.setVisibility(View.VISIBLE);
                            signupMobileVerified=true;
                            mobileVerifyLayout.setVisibility(View.GONE);

                            // Only this path calls profileUpdateMethod. A failed sign-in never
                            // does.
                            if(signupemailverified && signupMobileVerified) {

                                profileUpdateMethod();

                            }
                        } else {
                            Log.d("TestTag", "signInWithCredential:failure", task.getException());
                            // Only a rejected code clears the boxes and shows a message. Other
                            // failures are only logged before the dialog is hidden.
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                otpmobileEmpty();
                                Toast.makeText(CustomerDetailsActivity.this, getResources().getString(R.string.invalidotp), Toast.LENGTH_LONG).show();
                                Log.d("TestTag", "Invalid code.");
                            }

                        }
                        // This runs on success and on every kind of failure, so the dialog never
                        // stays open after the task completes.
                        hideDialog();
                    }
                });
    }

    /**
     * Rejects only null or empty input. Any non-empty text passes, whatever its format.
     */
    private boolean validatePhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {

            Toast.makeText(this, "Invalid phone number.", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    private boolean isValidMobile(String phone) {
        // matches() requires the whole string to fit the loose PHONE pattern, not just a part of
        // it.
        return Patterns.PHONE.matcher(phone).matches();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onRestoreInstanceState reads. Renaming one side loses the
        // flag on recreation.
        outState.putBoolean("key_verify_in_progress", mVerificationInProgress);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Restore instance state
        mVerificationInProgress = savedInstanceState.getBoolean("key_verify_in_progress");
    }


    /**
     * Clears the current user from the shared FirebaseAuth instance, not only from mAuth's view in
     * this activity.
     */
    private void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Wires up the six email-code boxes. It styles them, opens the keyboard and registers one
     * change watcher and one backspace handler per box. Each call adds another set of change
     * watchers, so one completed code would then be checked more than once.
     */
    public void setEmailOtpProcess() {

        emailotpEdit1 = (EditText) findViewById(R.id.emailotp1);
        emailotpEdit2 = (EditText) findViewById(R.id.emailotp2);
        emailotpEdit3 = (EditText) findViewById(R.id.emailotp3);
        emailotpEdit4 = (EditText) findViewById(R.id.emailotp4);
        emailotpEdit5 = (EditText) findViewById(R.id.emailotp5);
        emailotpEdit6 = (EditText) findViewById(R.id.emailotp6);

        emailotpEdit1.setTextColor(getResources().getColor(R.color.fontColor));
        emailotpEdit2.setTextColor(getResources().getColor(R.color.fontColor));
        emailotpEdit3.setTextColor(getResources().getColor(R.color.fontColor));
        emailotpEdit4.setTextColor(getResources().getColor(R.color.fontColor));
        emailotpEdit5.setTextColor(getResources().getColor(R.color.fontColor));
        emailotpEdit6.setTextColor(getResources().getColor(R.color.fontColor));

        emailotpEdit1.setHintTextColor(getResources().getColor(R.color.bottom_icon));
        emailotpEdit2.setHintTextColor(getResources().getColor(R.color.bottom_icon));
        emailotpEdit3.setHintTextColor(getResources().getColor(R.color.bottom_icon));
        emailotpEdit4.setHintTextColor(getResources().getColor(R.color.bottom_icon));
        emailotpEdit5.setHintTextColor(getResources().getColor(R.color.bottom_icon));
        emailotpEdit6.setHintTextColor(getResources().getColor(R.color.bottom_icon));

        // SRC_ATOP keeps the background's shape and replaces its color with the hint color.
        emailotpEdit1.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        emailotpEdit2.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        emailotpEdit3.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        emailotpEdit4.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        emailotpEdit5.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        emailotpEdit6.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        // The 200 ms delay lets the first box be shown and focused before the keyboard is
        // requested. Flag 0 asks for a normal, non-forced show.
        emailotpEdit1.postDelayed(new Runnable() {

            @Override
            public void run() {
                InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(emailotpEdit1, 0);
            }
        }, 200);

        shiftRequestEmailMethod();

        emailotpEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Rebuilt from all six boxes on every change, so the order of the boxes is the
                // order of the code. Each box is trimmed, so whitespace adds no length. For
                // example, boxes "1","2","3","4","5","" give length 5 and no check; typing "6" in
                // the last box gives "123456" and the check runs.
                otpCode = emailotpEdit1.getText().toString().trim() + emailotpEdit2.getText().toString().trim()
                        + emailotpEdit3.getText().toString().trim() + emailotpEdit4.getText().toString().trim()
                        + emailotpEdit5.getText().toString().trim() + emailotpEdit6.getText().toString().trim();

                // The check relies on each box holding at most one character. Any later edit that
                // still leaves six characters in total runs the check again.
                if (otpCode.length() == 6) {
                    // Set on every completed code, just before the check runs.
                    otpcallfrom="email";

                     Log.d("TestTag","21");emailOtp = otpCode;otpMailCheckingProcess();

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        emailotpEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                otpCode = emailotpEdit1.getText().toString().trim() + emailotpEdit2.getText().toString().trim()
                        + emailotpEdit3.getText().toString().trim() + emailotpEdit4.getText().toString().trim()
                        + emailotpEdit5.getText().toString().trim() + emailotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    otpcallfrom="email";
                    emailOtp = otpCode;        Log.d("TestTag","23");
                    otpMailCheckingProcess();

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        emailotpEdit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                otpCode = emailotpEdit1.getText().toString().trim() + emailotpEdit2.getText().toString().trim()
                        + emailotpEdit3.getText().toString().trim() + emailotpEdit4.getText().toString().trim()
                        + emailotpEdit5.getText().toString().trim() + emailotpEdit6.getText().toString().trim();

                if (otpCode.length() == 6) {
                    otpcallfrom="email";
                    emailOtp = otpCode;          Log.d("TestTag","24");
                    otpMailCheckingProcess();

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        emailotpEdit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                otpCode = emailotpEdit1.getText().toString().trim() + emailotpEdit2.getText().toString().trim()
                        + emailotpEdit3.getText().toString().trim() + emailotpEdit4.getText().toString().trim()
                        + emailotpEdit5.getText().toString().trim() + emailotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag","25");
                    otpcallfrom="email";
                    emailOtp = otpCode;
                    otpMailCheckingProcess();

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        emailotpEdit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                otpCode = emailotpEdit1.getText().toString().trim() + emailotpEdit2.getText().toString().trim()
                        + emailotpEdit3.getText().toString().trim() + emailotpEdit4.getText().toString().trim()
                        + emailotpEdit5.getText().toString().trim() + emailotpEdit6.getText().toString().trim();

                if (otpCode.length() == 6) {
                    Log.d("TestTag","26");
                    otpcallfrom="email";
                    emailOtp = otpCode;
                    otpMailCheckingProcess();

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This watcher does its work in afterTextChanged rather than onTextChanged. The other five
        // boxes do theirs in onTextChanged. At that point the new text is already in place, so the
        // result is the same.
        emailotpEdit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                otpCode = emailotpEdit1.getText().toString().trim() + emailotpEdit2.getText().toString().trim()
                        + emailotpEdit3.getText().toString().trim() + emailotpEdit4.getText().toString().trim()
                        + emailotpEdit5.getText().toString().trim() + emailotpEdit6.getText().toString().trim();

                if (otpCode.length() == 6) {
                    otpcallfrom="email";
                    emailOtp = otpCode;        Log.d("TestTag","27");
                    otpMailCheckingProcess();
                }
            }
        });

        // Backspace on an empty box moves focus back to the previous box
        emailotpEdit6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The event's action is not checked, so both key down and key up reach this test.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (emailotpEdit6.getText().toString().length() == 0) {
                        emailotpEdit5.requestFocus();
                        shiftRequestEmailMethod();
                    }
                }
                // Returning false leaves the key event unconsumed, so the box still handles the
                // delete itself.
                return false;
            }
        });

        emailotpEdit5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (emailotpEdit5.getText().toString().length() == 0) {
                        emailotpEdit4.requestFocus();
                        shiftRequestEmailMethod();
                    }
                }
                return false;
            }
        });

        emailotpEdit4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (emailotpEdit4.getText().toString().length() == 0) {
                        emailotpEdit3.requestFocus();
                        shiftRequestEmailMethod();
                    }
                }
                return false;
            }
        });

        emailotpEdit3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (emailotpEdit3.getText().toString().length() == 0) {
                        emailotpEdit2.requestFocus();
                        shiftRequestEmailMethod();
                    }
                }
                return false;
            }
        });

        // The first box gets no backspace handler because there is no box before it.
        emailotpEdit2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (emailotpEdit2.getText().toString().length() == 0) {
                        emailotpEdit1.requestFocus();
                        shiftRequestEmailMethod();
                    }
                }
                return false;
            }
        });

    }

}
