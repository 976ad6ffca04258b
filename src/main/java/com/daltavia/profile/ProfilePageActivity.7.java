package com.daltavia.profile;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.daltavia.CountryPicker.OnCountryPickerListener;
import com.daltavia.R;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.TranslatorCallBack;
import java.util.concurrent.TimeUnit;

/**
 * Profile screen that verifies a phone number through Firebase phone auth and an email code typed
 * into six single-character boxes. The profile update runs only once both signupemailverified and
 * signupMobileVerified are true.
 */
public class ProfilePageActivity extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener, PopupAdapter.MyRecyclerItemClickListener, TranslatorCallBack {
    AllFunction allFunction;
    private FirebaseAuth mAuth;
    private boolean mVerificationInProgress = false;

    private String mVerificationId;
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    ImageView mobileVerifyImage;
    LinearLayout mobileVerifyLayout;
    EditText emailotpEdit1, emailotpEdit2, emailotpEdit3, emailotpEdit4, emailotpEdit5, emailotpEdit6, mobileotpEdit1;
    String otpCode = "", emailOtp = "";
    String otpcallfrom = "email";
    /**
     * Both flags start true, so a verification that is never started does not block the profile
     * update.
     */
    boolean signupemailverified = true, signupMobileVerified = true;
    String firebaseId = "";

    /**
     * Must run before startPhoneNumberVerification or resendVerificationCode, because both pass
     * mCallbacks into PhoneAuthOptions when they build it.
     */
    public void phoneNumberCallback() {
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
                // A malformed number shows a translated message. Quota and other errors show the
                // raw exception message instead.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    allFunction.alertTextBlank(ProfilePageActivity.this, getResources().getString(R.string.invalidphonenumber));
                    Log.d("TestTag", "Invalid phone number.");
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    allFunction.alertTextBlank(ProfilePageActivity.this, e.getMessage());
                    Log.d("TestTag", "Quota exceeded.");
                } else {
                    allFunction.alertTextBlank(ProfilePageActivity.this, e.getMessage());
                }
                hideDialog();
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                Log.d("TestTag", "onCodeSent:" + verificationId);
                // toggleSoftInput flips the keyboard state, so if the keyboard is already open
                // this call closes it.
                mobileotpEdit1.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                shiftRequestMobileMethod();
                mobileVerifyLayout.setVisibility(View.VISIBLE);
                // verifyPhoneNumberWithCode needs this id and resendVerificationCode needs this
                // token. Until this callback runs, both fields are null.
                mVerificationId = verificationId;
                mResendToken = token;
                hideDialog();
            }
        };
    }

    private void startPhoneNumberVerification(String opauth) {
        showDialog();
        Log.d("TestTag", "opauth:" + opauth);
        PhoneAuthOptions options;

        // A timeout of 0 turns off automatic SMS retrieval, so on the first request the user has
        // to type the code.
        options = PhoneAuthOptions.newBuilder(mAuth)
                .setPhoneNumber(opauth)
                .setTimeout(0L, TimeUnit.SECONDS)
                .setActivity(this)
                .setCallbacks(mCallbacks)
                .build();

        PhoneAuthProvider.verifyPhoneNumber(options);
        Log.d("TestTag", "opauth:" + opauth);
        // This flag is set after the request is handed off and is cleared only in
        // onVerificationCompleted or onVerificationFailed. onCodeSent leaves it true.
        mVerificationInProgress = true;
    }

    /**
     * verificationId must be the value stored by onCodeSent. The result arrives in
     * signInWithPhoneAuthCredential, which also hides the dialog opened here.
     */
    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        showDialog();
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithPhoneAuthCredential(credential);
    }

    private void resendVerificationCode(String phoneNumber, PhoneAuthProvider.ForceResendingToken token) {
        showDialog();
        // Unlike the first request, this one allows 60 seconds of automatic retrieval, so
        // onVerificationCompleted may fire without any typed code. The token makes Firebase send a
        // new SMS instead of reusing the pending one.
        PhoneAuthOptions options = PhoneAuthOptions.newBuilder(mAuth)
                .setPhoneNumber(phoneNumber)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(this)
                .setCallbacks(mCallbacks)
                .setForceResendingToken(token)
                .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // On success the OTP boxes are cleared and the mobile section is hidden.
                        // The profile update runs only if the email is also verified.
                        if (task.isSuccessful()) {
                            Log.d("TestTag", "signInWithCredential:success");
                            FirebaseUser user = task.getResult().getUser();
                            // Update UI
                            firebaseId = user.getUid();
                            otpmobileEmpty();
                            mobileVerifyImage.setVisibility(View.VISIBLE);
                            signupMobileVerified = true;
                            mobileVerifyLayout.setVisibility(View.GONE);
                            if (signupemailverified && signupMobileVerified) {
                                profileUpdateMethod();
                            }
                        } else {
                            Log.d("TestTag", "signInWithCredential:failure", task.getException());
                            // Only a wrong code clears the boxes and shows a message. Any other
                            // failure is just logged and leaves the typed code in place.
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                otpmobileEmpty();
                                Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.invalidotp), Toast.LENGTH_LONG).show();
                                Log.d("TestTag", "Invalid code.");
                            }
                        }
                        // Runs on both branches, which closes the dialog opened by
                        // verifyPhoneNumberWithCode or by the auto-verification path.
                        hideDialog();
                    }
                });
    }

    /**
     * Rejects only null or empty input. Format checking is done separately by isValidMobile.
     */
    private boolean validatePhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "Invalid phone number.", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    private boolean isValidMobile(String phone) {
        // Patterns.PHONE is a loose match. It accepts digits with spaces, dashes, parentheses and
        // a leading plus, so it does not prove the number can be dialled.
        return Patterns.PHONE.matcher(phone).matches();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the in-progress flag survives recreation. mVerificationId and mResendToken are null
        // afterwards until onCodeSent runs again.
        outState.putBoolean("key_verify_in_progress", mVerificationInProgress);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mVerificationInProgress = savedInstanceState.getBoolean("key_verify_in_progress");
    }

    //logout
    private void signOut() {
        // FirebaseAuth.getInstance() is shared across the app, so this ends the signed-in session
        // everywhere, not just on this screen.
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Builds the six-box email code input. Every box rebuilds the full code from all six fields,
     * so a code completes no matter which box is filled last.
     */
    public void setEmailOtpProcess() {

        emailotpEdit1 = findViewById(R.id.emailotp1);
        emailotpEdit2 = findViewById(R.id.emailotp2);
        emailotpEdit3 = findViewById(R.id.emailotp3);
        emailotpEdit4 = findViewById(R.id.emailotp4);
        emailotpEdit5 = findViewById(R.id.emailotp5);
        emailotpEdit6 = findViewById(R.id.emailotp6);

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
        emailotpEdit1.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        emailotpEdit2.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        emailotpEdit3.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        emailotpEdit4.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        emailotpEdit5.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        emailotpEdit6.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);

        // The keyboard request is delayed 200 ms so the field is laid out and can receive input
        // first. An immediate request may be ignored.
        emailotpEdit1.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(emailotpEdit1, 0);
            }
        }, 200);
        shiftRequestEmailMethod();

        emailotpEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each part is trimmed, so whitespace does not count toward the length. For
                // example, "12", "3", "4", "5", "" gives "12345", which has length 5 and does not
                // trigger a check.
                otpCode = emailotpEdit1.getText().toString().trim() + emailotpEdit2.getText().toString().trim() + emailotpEdit3.getText().toString().trim() + emailotpEdit4.getText().toString().trim() + emailotpEdit5.getText().toString().trim() + emailotpEdit6.getText().toString().trim();

                // The check fires every time an edit leaves exactly six characters in total.
                // Changing one digit of a complete code therefore submits the code again.
                if (otpCode.length() == 6) {
                    // otpcallfrom is set before the check so that otpMailCheckingProcess sees the
                    // email source.
                    otpcallfrom = "email";
                    Log.d("TestTag", "21");
                    emailOtp = otpCode;
                    otpMailCheckingProcess();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        emailotpEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                otpCode = emailotpEdit1.getText().toString().trim() + emailotpEdit2.getText().toString().trim() + emailotpEdit3.getText().toString().trim() + emailotpEdit4.getText().toString().trim() + emailotpEdit5.getText().toString().trim() + emailotpEdit6.getText().toString().trim();

                if (otpCode.length() == 6) {
                    otpcallfrom = "email";
                    emailOtp = otpCode;
                    Log.d("TestTag", "23");
                    otpMailCheckingProcess();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        emailotpEdit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                otpCode = emailotpEdit1.getText().toString().trim() + emailotpEdit2.getText().toString().trim() + emailotpEdit3.getText().toString().trim() + emailotpEdit4.getText().toString().trim() + emailotpEdit5.getText().toString().trim() + emailotpEdit6.getText().toString().trim();

                if (otpCode.length() == 6) {
                    otpcallfrom = "email";
                    emailOtp = otpCode;
                    Log.d("TestTag", "24");
                    otpMailCheckingProcess();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        emailotpEdit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                otpCode = emailotpEdit1.getText().toString().trim() + emailotpEdit2.getText().toString().trim() + emailotpEdit3.getText().toString().trim() + emailotpEdit4.getText().toString().trim() + emailotpEdit5.getText().toString().trim() + emailotpEdit6.getText().toString().trim();

                if (otpCode.length() == 6) {
                    Log.d("TestTag", "25");
                    otpcallfrom = "email";
                    emailOtp = otpCode;
                    otpMailCheckingProcess();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        emailotpEdit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                otpCode = emailotpEdit1.getText().toString().trim() + emailotpEdit2.getText().toString().trim() + emailotpEdit3.getText().toString().trim() + emailotpEdit4.getText().toString().trim() + emailotpEdit5.getText().toString().trim() + emailotpEdit6.getText().toString().trim();

                if (otpCode.length() == 6) {
                    Log.d("TestTag", "26");
                    otpcallfrom = "email";
                    emailOtp = otpCode;
                    otpMailCheckingProcess();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        emailotpEdit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The last box reacts in afterTextChanged while the others react in onTextChanged.
                // The concatenation and the length-6 rule are the same.
                otpCode = emailotpEdit1.getText().toString().trim() + emailotpEdit2.getText().toString().trim() + emailotpEdit3.getText().toString().trim() + emailotpEdit4.getText().toString().trim() + emailotpEdit5.getText().toString().trim() + emailotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    otpcallfrom = "email";
                    emailOtp = otpCode;
                    Log.d("TestTag", "27");
                    otpMailCheckingProcess();
                }
            }
        });

        // Backspace in an empty box moves focus to the previous box. Returning false lets the
        // EditText still handle the key itself. The first box has no listener because no box comes
        // before it.
        emailotpEdit6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // keyCode is checked without the event action, so this branch runs for both the
                // key-down and key-up events of one press.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    int otpLength = emailotpEdit6.getText().toString().length();
                    if (otpLength == 0) {
                        emailotpEdit5.requestFocus();
                        shiftRequestEmailMethod();
                    }
                }
                return false;
            }

        });

        emailotpEdit5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    int otpLength = emailotpEdit5.getText().toString().length();
                    if (otpLength == 0) {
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
                    int otpLength = emailotpEdit4.getText().toString().length();
                    if (otpLength == 0) {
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
                    int otpLength = emailotpEdit3.getText().toString().length();
                    if (otpLength == 0) {
                        emailotpEdit2.requestFocus();
                        shiftRequestEmailMethod();
                    }
                }
                return false;
            }

        });

        emailotpEdit2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    int otpLength = emailotpEdit2.getText().toString().length();
                    if (otpLength == 0) {
                        emailotpEdit1.requestFocus();
                        shiftRequestEmailMethod();
                    }
                }
                return false;
            }

        });

    }

//    Mail id verified end here.


}
