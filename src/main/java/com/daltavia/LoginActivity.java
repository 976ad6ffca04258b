/*
 * Runs the sign-in, sign-up and password-reset screens by showing and hiding three panels in one
 * layout. Each account action is sent as an AES-wrapped JSON POST through AllFunction, and its
 * VolleyCallback routes every reply by task number. Each request method first stores its task
 * number in fromApicall. If the device is not registered yet, or the server answers with error
 * 40102, device registration or a token refresh runs first, and its reply replays the stored
 * request. Phone numbers are confirmed with Firebase phone auth and sign-up emails with six-digit
 * server codes; SMS codes can be filled in through the SMS user-consent flow.
 */
package com.daltavia;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.daltavia.CountryPicker.Country;
import com.daltavia.CountryPicker.CountryPicker;
import com.daltavia.CountryPicker.OnCountryPickerListener;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.GPSTracker;
import com.daltavia.common.SmsListener;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for every tappable view, takes country picks from CountryPicker and
 * takes translated strings from TranslatorClass. All three hooks change the shared fields below.
 * Which panel is visible often decides what a callback does: many branches test signInLayout's
 * visibility to choose between sign-in and sign-up behaviour.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener, TranslatorCallBack {
    private static final String EMAIL = "email";
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_CODE_SENT = 2;
    private static final int STATE_VERIFY_FAILED = 3;
    private static final int STATE_VERIFY_SUCCESS = 4;
    private static final int STATE_SIGNIN_FAILED = 5;
    private static final int STATE_SIGNIN_SUCCESS = 6;
    /**
     * Request code sent with the permission request in checkAndRequestPermissions and matched
     * again in onRequestPermissionsResult.
     */
    static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 125;
    /**
     * Request code for the SMS consent screen. onActivityResult reads the SMS text only for this
     * code, and only when the result is RESULT_OK and carries data.
     */
    public static final int REQ_USER_CONSENT = 201;
    /**
     * Bundle key under which onSaveInstanceState keeps mVerificationInProgress, read back in
     * onRestoreInstanceState.
     */
    private static final String KEY_VERIFY_IN_PROGRESS = "key_verify_in_progress";
    AllFunction allFunction;
    /**
     * Static, so it outlives this activity instance. It is assigned in onCreate before any code
     * here reads it. Every request method reads tokens from it, and remembered-login values are
     * also stored in it.
     */
    public static SharedPreferences preferences;
    /**
     * Set true when the create-account screen is closed by its close icon or by back, so the email
     * field's focus-loss check that follows is skipped. It is cleared whenever the email form or
     * the create chooser is opened.
     */
    boolean clicked = false;
    /**
     * True while the sign-up email field has focus or an email check is in flight. The phone
     * field's focus listener skips its number check while it is set, so moving from the email
     * field to the phone field does not fire both checks at once.
     */
    boolean emailfocus = false;
    /**
     * Either "email" or "phone". The last email code box sets "email" and the last mobile code box
     * sets "phone". otpCheckingProcess sends a code to the email verifier only when this is
     * "email" and the email code panel is open.
     */
    String otpcallfrom = "email";
    /**
     * Active sign-in route: 0 email and password, 1 phone, 2 Google, 3 Facebook. The create button
     * sets 4 and the forgot link sets 7. signInMethod picks the login_type from it, and the
     * analytics bundles pick their Reference label from it.
     */
    int trying = 0;
    String signinEmail = "";
    String emailPhone = "";
    String signinPassword = "";
    /**
     * Either "email" or "phone". The sign-in field's watcher and the remembered-login restore set
     * it, and the sign-in button uses it to choose between password sign-in and SMS verification.
     */
    String emailphonestatus = "email";
    /**
     * Either "signin" or "signup" in practice. onCodeSent uses it to choose which code panel to
     * reveal, and updateUI uses it together with signInLayout's visibility. The resend handler
     * also tests it for "email".
     */
    String fromOTP = "signin";
    /**
     * Mirrors the "deviceRegister" preference. Any value other than "true" (null, "false" or
     * empty) makes each gated request method register the device first, and the registration reply
     * replays the request.
     */
    String deviceRegister = "false";
    /**
     * Set by the server's email-code reply (task 1003). The create button needs this flag and
     * signupMobileVerified before signUpMethod runs, and editing the email clears it.
     */
    boolean signupemailverified = false;
    /**
     * Set in updateUI after Firebase accepts the sign-up SMS code. Editing the phone field or
     * picking another country clears it.
     */
    boolean signupMobileVerified = false;
    boolean signinMobileVerified = false;
    /**
     * Default country and dial code for the first display. onSelectCountry overwrites all four
     * together. removeDialCode is dialCode without its leading plus, so "+44" gives "44".
     */
    String countryCode = "GB";
    String dialCode = "+44";
    String removeDialCode = "44";
    String countryName = "United Kingdom";
    Boolean saveLogin = false;
    /**
     * True means the sign-up password is masked. The eye icon flips it. loginpwdvisible and
     * confpwdvisible play the same role for the sign-in and new-password fields.
     */
    boolean pwdvisible = true;
    boolean loginpwdvisible = true;
    String firstName = "";
    String lastName = "";
    String phoneNum = "";
    String signupEmail = "";
    String phoneNumber = "";
    String signupPassword = "";
    String signupConfirmPassword = "";
    String accountType = "";
    String accountTypeNum = "";
    String emailOtp = "";
    /**
     * Firebase uid from a confirmed sign-up phone number. signUpMethod sends it, and it is cleared
     * whenever the sign-up state is reset or a sign-up succeeds.
     */
    String firebase_userid = "";
    /**
     * Six-digit reset code collected from the confotp boxes. The submit phase of the send button
     * needs at least six characters here before confirmMethod sends it.
     */
    String confotp = "";
    String forgotEmail = "";
    boolean confpwdvisible = true;
    String access_token = "";
    String google_idToken = "";
    CountryPicker countryPicker;
    GPSTracker gpsTracker;
    GraphRequest request;
    ProgressDialog progressDialog;
    CallbackManager callbackManager;
    TranslatorClass translatorClass;
    private boolean mVerificationInProgress = false;
    /**
     * Shared by all four code grids. The watcher on each box rebuilds it from the six boxes of its
     * own grid, so it holds the code of whichever grid changed last.
     */
    String otpCode = "";
    /**
     * Task number of the last request. After device registration (task 1) or a token refresh (task
     * 40102) succeeds, the matching branch calls that request again. Each request method sets it
     * before deciding whether to send.
     */
    int fromApicall = 0;

    EditText emailEdit;
    EditText passwordEdit;
    EditText firstNameEdit;
    EditText lastNameEdit;
    EditText createPasswordEdit;
    EditText createEmailEdit;
    EditText createPhoneEdit;
    EditText confirmpasswordEdit;
    EditText forgotEmailEdit;

    EditText otpEdit1;
    EditText otpEdit2;
    EditText otpEdit3;
    EditText otpEdit4;
    EditText otpEdit5;
    EditText otpEdit6;

    EditText emailotpEdit1;
    EditText emailotpEdit2;
    EditText emailotpEdit3;
    EditText emailotpEdit4;
    EditText emailotpEdit5;
    EditText emailotpEdit6;

    EditText mobileotpEdit1;
    EditText mobileotpEdit2;
    EditText mobileotpEdit3;
    EditText mobileotpEdit4;
    EditText mobileotpEdit5;
    EditText mobileotpEdit6;

    EditText confotpEdit1;
    EditText confotpEdit2;
    EditText confotpEdit3;
    EditText confotpEdit4;
    EditText confotpEdit5;
    EditText confotpEdit6;

    LoginButton loginbtn;
    TextView forgotText;
    ImageView imgInfo;
    ImageView loginimgInfo;
    ImageView imgconfInfo;
    TextView signinText;
    TextView creatAccountText;
    TextView fbText;
    TextView googleText;
    TextView regCountryText;
    CheckBox remberCheckBox;

    Button requestBtn;

    TextView signupEmailText;
    TextView signupFBText;
    TextView signupGoogleText;
    ImageView passwordimage;

    ImageView confpasswordimage;
    TextView passresettextv;
    TextView passheadtextv;

    TextView countryText;
    LinearLayout signInLayout;
    LinearLayout forgotLayout;
    LinearLayout creatAccountLayout;
    LinearLayout countryLayout;
    LinearLayout passwordLayout;
    LinearLayout createbuttonlayout;
    LinearLayout createFieldLayout;
    LinearLayout signinMobileVerifyLayout;
    LinearLayout emailVerifyLayout;
    LinearLayout mobileVerifyLayout;
    LinearLayout confirmpasslay;
    TextView bycontinuingtextv;
    TextView createacctextv;
    TextView typeofacctextv;
    TextView asasellertextv;
    TextView emailResnd;
    TextView phoneResend;
    TextView newCode;
    ProgressBar pwdprogressBar;
    TextView passwordHintText;
    RadioGroup radioGroup;
    RadioButton selectedRadioButton;
    TextView createBtn, termsText, privacyText;
    ImageView emailVerifyImage;
    ImageView mobileVerifyImage;
    ImageView createCLoseImage;
    ImageView forgotCloseImage;

    private FirebaseAuth mAuth;
    GoogleSignInClient mGoogleSignInClient;

    private String fbFirstName;
    private String fbLastName;
    private String fbName;
    private String facebookUid;
    private String fbSocialId;
    private String fbemail;
    private String fbpicture;
    /**
     * Request code for the Google sign-in intent. onActivityResult reads the signed-in account
     * only for this code.
     */
    private static int RC_SIGN_IN = 101;
    GoogleSignInOptions gso;

    /**
     * Both are filled by onCodeSent. resendVerificationCode reuses the token, and
     * verifyPhoneNumberWithCode pairs the id with the typed code, so both depend on an earlier
     * onCodeSent.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private String mVerificationId;
    /**
     * Built once in phoneNumberCallback and passed to every verification and resend request.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    /**
     * A receiver created in onStart and unregistered in onStop, so each visible period gets a
     * fresh instance.
     */
    SmsListener smsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AllFunction.adjustFontScale(getResources().getConfiguration(), LoginActivity.this);
        setContentView(R.layout.activity_login);

        translatorClass = new TranslatorClass(this);
        String cCode = Locale.getDefault().toString();
        Log.d("TestTag", "ccc: " + cCode + " " + getResources().getConfiguration().getLocales().get(0).getCountry());
        progressDialog = new ProgressDialog(LoginActivity.this);
        gpsTracker = new GPSTracker(LoginActivity.this);
        // Google sign-in asks for an ID token for the web client id held in resources, plus the
        // email. onActivityResult sends that token to the server as login_type 2.
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        mAuth = FirebaseAuth.getInstance();

        String[]s ={"cat","mouse"};
        Intent i = getIntent();
        Bundle extras = i.getExtras();
        //Generate token
        FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance();
        // The push token is fetched asynchronously into a static field on SplashScreenActivity. A
        // failed task leaves that field unchanged. updatePushTokenMethod sends whatever value the
        // field holds when sign-in or sign-up completes.
        firebaseInstanceId.getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    return;
                }
                SplashScreenActivity.fcmtoken = task.getResult().getToken();
                Log.d("TestTag", "fcm token: " + SplashScreenActivity.fcmtoken);
            }
        });

        // Only mVerificationInProgress is restored. The framework calls onRestoreInstanceState
        // again after onStart, and that call reads the same flag.
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }

        // Must be assigned before the remembered-login check below and before any request method
        // runs, because all of them read it.
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        // The permission request runs only on API level 30 and above.
        if (Build.VERSION.SDK_INT >= 30) {
            checkAndRequestPermissions();
        }
        // The picker reports the chosen country back through onSelectCountry on this activity.
        countryPicker = new CountryPicker.Builder().with(this).listener(this).build();

        //Layout
        signInLayout = (LinearLayout) findViewById(R.id.layout1);
        signinMobileVerifyLayout = (LinearLayout) findViewById(R.id.signinmobileverifyLayout);
        emailVerifyLayout = (LinearLayout) findViewById(R.id.emailverifyLayout);
        mobileVerifyLayout = (LinearLayout) findViewById(R.id.mobileverifyLayout);
        creatAccountLayout = (LinearLayout) findViewById(R.id.layout3);
        forgotLayout = (LinearLayout) findViewById(R.id.layout2);
        newCode = (TextView) findViewById(R.id.new_code);
        newCode.setOnClickListener(this);
        createbuttonlayout = (LinearLayout) findViewById(R.id.regbuttonlayout);
        createFieldLayout = (LinearLayout) findViewById(R.id.reg_fieldlayout);

        // Sign in Screen
        signinText = (TextView) findViewById(R.id.tvsignin);
        remberCheckBox = (CheckBox) findViewById(R.id.remeberTv);
        creatAccountText = (TextView) findViewById(R.id.tvcreate);
        forgotText = (TextView) findViewById(R.id.forgotTv);
        fbText = (TextView) findViewById(R.id.tvfackbook);
        googleText = (TextView) findViewById(R.id.tvgoogle);
        emailEdit = (EditText) findViewById(R.id.emailEdit);
        passwordEdit = (EditText) findViewById(R.id.passwordEdit);
        countryLayout = (LinearLayout) findViewById(R.id.countrylayout);
        countryText = (TextView) findViewById(R.id.countrytext);
        passwordHintText = (TextView) findViewById(R.id.passiwordhinttext);
        passwordLayout = (LinearLayout) findViewById(R.id.passwordLayout);
        loginimgInfo = (ImageView) findViewById(R.id.loginimgInfo);
        pwdprogressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Each default text or hint is set from resources first, then passed to TranslatorClass.
        // Its reply arrives in notifyTranslateSuccess, which replaces the hint or text of the same
        // view.
        emailEdit.setHint(getResources().getString(R.string.emailphone));
        passwordEdit.setHint(getResources().getString(R.string.password));
        signinText.setText(getResources().getString(R.string.signin));
        creatAccountText.setText(getResources().getString(R.string.createacc));
        fbText.setText(getResources().getString(R.string.fbsignin));
        googleText.setText(getResources().getString(R.string.googlesignin));
        remberCheckBox.setText(getResources().getString(R.string.rememberme));
        forgotText.setText(getResources().getString(R.string.forgot));

        translatorClass.methodTranslate(this, emailEdit, "", emailEdit.getHint().toString());
        translatorClass.methodTranslate(this, passwordEdit, "", passwordEdit.getHint().toString());
        translatorClass.methodTranslate(this, signinText, "", signinText.getText().toString());
        translatorClass.methodTranslate(this, creatAccountText, "", creatAccountText.getText().toString());
        translatorClass.methodTranslate(this, fbText, "", fbText.getText().toString());
        translatorClass.methodTranslate(this, googleText, "", googleText.getText().toString());
        translatorClass.methodTranslate(this, remberCheckBox, "", remberCheckBox.getText().toString());
        translatorClass.methodTranslate(this, forgotText, "", forgotText.getText().toString());

        signinText.setOnClickListener(this);
        loginimgInfo.setOnClickListener(this);
        creatAccountText.setOnClickListener(this);
        forgotText.setOnClickListener(this);
        fbText.setOnClickListener(this);
        googleText.setOnClickListener(this);
        countryText.setOnClickListener(this);

        // The screen size is only logged.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        Log.d("TestTag", "width: " + width + " " + height);

        // Restores a remembered login. A saved username with an empty saved password is treated as
        // a phone login, so the dial-code picker with the saved code is shown and the password is
        // disabled. Otherwise the saved password is decrypted into the field and email mode is
        // shown.
        if (preferences.getBoolean("saveLogin", false)) {
            saveLogin = true;
            emailEdit.setText(preferences.getString("username", ""));
            dialCode = preferences.getString("countrycode", "");
            if (preferences.getString("username", "").equals("") || preferences.getString("password", "").equals("")) {
                Log.d("TestTag", "nooooo");
                emailphonestatus = "phone";
                countryLayout.setVisibility(View.VISIBLE);
                passwordLayout.setVisibility(View.GONE);
                countryText.setVisibility(View.VISIBLE);
                passwordEdit.setEnabled(false);
                countryText.setText(dialCode);

            } else {
                Log.d("TestTag", "ssssssss");
                try {
                    // Reverses Utils.aes256EncryptionPwd, which the sign-in reply uses to store
                    // the password. If decryption throws, the password field stays empty and email
                    // mode is still chosen.
                    passwordEdit.setText(Utils.aes256DecriptionPwd(preferences.getString("password", ""), LoginActivity.this));
                } catch (Exception e) {
                }
                emailphonestatus = "email";
                countryLayout.setVisibility(View.GONE);
                passwordLayout.setVisibility(View.VISIBLE);
                passwordEdit.setEnabled(true);
            }
            // Moves the cursor to the end of the restored username.
            int pos = emailEdit.getText().length();
            emailEdit.setSelection(pos);
            remberCheckBox.setChecked(true);
        }

        signupEmailText = (TextView) findViewById(R.id.tvregemail);
        signupFBText = (TextView) findViewById(R.id.tvregfackbook);
        signupGoogleText = (TextView) findViewById(R.id.tvreggoogle);
        createCLoseImage = (ImageView) findViewById(R.id.createcloseimg);
        emailVerifyImage = (ImageView) findViewById(R.id.emailverifyimage);
        mobileVerifyImage = (ImageView) findViewById(R.id.mobileverifyimage);
        imgInfo = (ImageView) findViewById(R.id.imgInfo);
        passwordimage = (ImageView) findViewById(R.id.passwordimage);
        imgInfo.setOnClickListener(this);
        signupEmailText.setOnClickListener(this);
        signupFBText.setOnClickListener(this);
        signupGoogleText.setOnClickListener(this);
        createCLoseImage.setOnClickListener(this);
        // Looked up here because the focus listener below is attached to it before
        // setEmailOtpProcess assigns the grid.
        emailotpEdit1 = (EditText) findViewById(R.id.emailotp1);

        firstNameEdit = (EditText) findViewById(R.id.firstnameEdit);
        lastNameEdit = (EditText) findViewById(R.id.lastnameEdit);
        createEmailEdit = (EditText) findViewById(R.id.regemailidEdit);
        createPhoneEdit = (EditText) findViewById(R.id.phoneEdit);
        createPasswordEdit = (EditText) findViewById(R.id.regpasswordEdit);
        createBtn = (TextView) findViewById(R.id.btncreate);
        termsText = (TextView) findViewById(R.id.termsTxt);
        privacyText = (TextView) findViewById(R.id.privacyTxt);
        regCountryText = (TextView) findViewById(R.id.regcountrytext);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        emailResnd = (TextView) findViewById(R.id.emailnew_code);
        phoneResend = (TextView) findViewById(R.id.phonenew_code);
        createacctextv = (TextView) findViewById(R.id.createacctextv);
        typeofacctextv = (TextView) findViewById(R.id.typeofacctextv);
        asasellertextv = (TextView) findViewById(R.id.asasellertextv);
        bycontinuingtextv = (TextView) findViewById(R.id.bycontinuingtextv);

        createacctextv.setText(getResources().getString(R.string.createacc));
        firstNameEdit.setHint(getResources().getString(R.string.firstname));
        lastNameEdit.setHint(getResources().getString(R.string.lastname));
        createEmailEdit.setHint(getResources().getString(R.string.email));
        createPhoneEdit.setHint(getResources().getString(R.string.phone));
        createPasswordEdit.setHint(getResources().getString(R.string.password));
        createBtn.setText(getResources().getString(R.string.signup));
        typeofacctextv.setText(getResources().getString(R.string.typeofaccount));
        asasellertextv.setText(getResources().getString(R.string.reghead));
        bycontinuingtextv.setText(getResources().getString(R.string.regdescrption));
        termsText.setText(getResources().getString(R.string.terms));
        privacyText.setText(getResources().getString(R.string.privacy));

        translatorClass.methodTranslate(this, firstNameEdit, "", firstNameEdit.getHint().toString());
        translatorClass.methodTranslate(this, lastNameEdit, "", lastNameEdit.getHint().toString());
        translatorClass.methodTranslate(this, createEmailEdit, "", createEmailEdit.getHint().toString());
        translatorClass.methodTranslate(this, createPhoneEdit, "", createPhoneEdit.getHint().toString());
        translatorClass.methodTranslate(this, createPasswordEdit, "", createPasswordEdit.getHint().toString());
        translatorClass.methodTranslate(this, createEmailEdit, "", createEmailEdit.getHint().toString());
        translatorClass.methodTranslate(this, createacctextv, "", createacctextv.getText().toString());
        translatorClass.methodTranslate(this, createBtn, "", createBtn.getText().toString());
        translatorClass.methodTranslate(this, typeofacctextv, "", typeofacctextv.getText().toString());
        translatorClass.methodTranslate(this, asasellertextv, "", asasellertextv.getText().toString());
        translatorClass.methodTranslate(this, bycontinuingtextv, "", bycontinuingtextv.getText().toString());
        translatorClass.methodTranslate(this, termsText, "", termsText.getText().toString());
        translatorClass.methodTranslate(this, privacyText, "", privacyText.getText().toString());

        // Names get capitalisation at the start of each sentence.
        firstNameEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        lastNameEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // get selected radio button from radioGroup
        int selectedId = radioGroup.getCheckedRadioButtonId();

        // find the radiobutton by returned id
        selectedRadioButton = (RadioButton) findViewById(selectedId);
        createBtn.setOnClickListener(this);
        privacyText.setOnClickListener(this);
        termsText.setOnClickListener(this);
        regCountryText.setOnClickListener(this);
        emailResnd.setOnClickListener(this);
        phoneResend.setOnClickListener(this);


        // Any edit to the sign-up email drops its verification: the stored code, the flag and the
        // tick icon. A changed address must go through the email code again.
        createEmailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                emailOtp = "";
                signupemailverified = false;
                emailVerifyImage.setVisibility(View.GONE);
            }
        });
        // Any edit to the sign-up phone number drops its verification flag and tick, so the number
        // is checked again before sign-up.
        createPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                signupMobileVerified = false;
                mobileVerifyImage.setVisibility(View.GONE);
            }
        });
        // When the sign-up email loses focus, a non-empty address that passes emailValidator
        // starts the server email check; otherwise a toast explains the problem. Gaining focus
        // sets emailfocus so the phone field stays quiet. The whole check is skipped while clicked
        // is set by closing the screen.
        createEmailEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                signupEmail = createEmailEdit.getText().toString().trim();
                Log.d("TestTag", "hasss: " + hasFocus);

                if (!hasFocus) {
                    if (!clicked) {
                        // The text is trimmed, so an address of only spaces counts as empty.
                        if (!signupEmail.equals("") && signupEmail.length() != 0) {
                            if (!emailValidator(signupEmail)) {
                                emailfocus = false;
                                Toast.makeText(LoginActivity.this, getResources().getString(R.string.validemail_alertmsg), Toast.LENGTH_LONG).show();
                            } else {
                                // checkEMailMethod sets emailfocus again and keeps it set until
                                // the reply or the code box takes focus.
                                checkEMailMethod();
                            }
                        } else {
                            emailfocus = false;
                            Toast.makeText(LoginActivity.this, getResources().getString(R.string.emtymail_alertmsg), Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    emailfocus = true;
                    Log.d("TestTag", "emailfocus: " + emailfocus);
                }
            }
        });

        // Any focus change on the first email code box clears emailfocus, so the phone field's
        // focus check works again once the user reaches code entry.
        emailotpEdit1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                emailfocus = false;
            }
        });

        createPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke refreshes the strength bar and the rule hints.
                calculateStrength(s.toString());
            }
        });
        // When the phone field loses focus and emailfocus is clear, the number check starts. The
        // number is read into a local variable, so the phoneNum field keeps its older value here.
        // phoneNumber becomes dial code, a space and the number, for example "+44 1234567890".
        createPhoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                String phoneNum = createPhoneEdit.getText().toString().trim();
                Log.d("TestTag", "hass: " + hasFocus + " " + clicked + " " + emailfocus);
                if (!hasFocus && !emailfocus) {
                    if (phoneNum.equals("") || phoneNum.length() == 0) {
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.phonenumber_alertmsg), Toast.LENGTH_LONG).show();
                    } else {
                        Log.d("TestTag", "phoneNum: " + dialCode + " " + phoneNum);
                        Log.d("TestTag", "hass2222: " + hasFocus + " " + clicked);
                        checkMobileMethod(dialCode, phoneNum);
                        phoneNumber = dialCode + " " + phoneNum;
                    }
                } else Log.d("TestTag", "emailfocusemailfocus: " + emailfocus);
            }
        });

        //forgot Password screen
        forgotEmailEdit = (EditText) findViewById(R.id.emailidEdit);

        confirmpasswordEdit = (EditText) findViewById(R.id.regconfirmpasswordEdit);
        imgconfInfo = (ImageView) findViewById(R.id.imgconfInfo);
        confpasswordimage = (ImageView) findViewById(R.id.confpasswordimage);
        confirmpasslay = (LinearLayout) findViewById(R.id.confirmpasslayout);
        forgotCloseImage = (ImageView) findViewById(R.id.forgotcloseimg);
        requestBtn = (Button) findViewById(R.id.btnsend);
        passresettextv=(TextView)findViewById(R.id.passresettextv);
        passheadtextv=(TextView)findViewById(R.id.passheadtextv);

        forgotEmailEdit.setHint(getResources().getString(R.string.email));
        confirmpasswordEdit.setHint(getResources().getString(R.string.password));
        passresettextv.setText(getResources().getString(R.string.passwordreset));
        passheadtextv.setText(getResources().getString(R.string.passwordhead));

        translatorClass.methodTranslate(this, forgotEmailEdit, "", forgotEmailEdit.getHint().toString());
        translatorClass.methodTranslate(this, confirmpasswordEdit, "", confirmpasswordEdit.getHint().toString());
        translatorClass.methodTranslate(this, passresettextv, "", passresettextv.getText().toString());
        translatorClass.methodTranslate(this, passheadtextv, "", passheadtextv.getText().toString());

        forgotCloseImage.setOnClickListener(this);
        requestBtn.setOnClickListener(this);
        imgconfInfo.setOnClickListener(this);

        // Builds the phone-auth callbacks and wires the four six-box code grids. These must exist
        // before any server reply reaches onCodeSent or the code-entry branches.
        phoneNumberCallback();
        setOtpProcess();
        setEmailOtpProcess();
        setMobileOtpProcess();
        setconfEmailOtpProcess();

        // Switches the sign-in panel between phone and email mode as the user types. Text matching
        // Patterns.PHONE shows the dial-code picker and hides and disables the password. Other
        // text that is not yet a complete valid email shows the password. A complete valid email
        // keeps the mode set by the previous keystroke.
        emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String emailphone = editable.toString().trim();
                // Every edit, empty ones included, hides the sign-in SMS code panel, so a changed
                // number needs a new code.
                signinMobileVerifyLayout.setVisibility(View.GONE);
                if (emailphone.length() != 0) {
                    if (isValidMobile(emailphone)) {
                        countryLayout.setVisibility(View.VISIBLE);
                        passwordLayout.setVisibility(View.GONE);
                        emailphonestatus = "phone";
                        passwordEdit.setEnabled(false);
                    } else {
                        boolean emailstatus = emailValidator(emailphone);
                        if (!emailstatus) {
                            countryLayout.setVisibility(View.GONE);
                            passwordLayout.setVisibility(View.VISIBLE);
                            passwordEdit.setEnabled(true);
                            emailphonestatus = "email";
                        }
                    }
                }

            }
        });
        // Every server reply for this screen arrives here, keyed by task number: 1 device
        // registration, 1001 sign-up, 1002 email check, 1003 email code, 1004 phone check, 1005
        // sign-in, 1006 reset request, 1007 reset confirm, 40102 token refresh.
        VolleyCallback volleyCallback = new VolleyCallback() {
            @Override
            public void notifySuccessPost(String string) {
            }

            @Override
            public void notifySuccess(JSONObject jobj, int int_task_type) {
                // Device registration succeeded. The tokens, private key and device hash are
                // saved, and deviceRegister becomes "true" so later requests go straight out. The
                // request that triggered registration is then replayed from fromApicall.
                if (int_task_type == 1) {
                    try {
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putString("deviceRegister", "true");
                        edit.putString("token", "" + jobj.getString("id_token"));
                        edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                        edit.putString("private_key", "" + jobj.getString("private_key"));
                        edit.putString("device_hash", "" + jobj.getString("device_hash"));
                        // commit writes synchronously, so the replayed request below can read the
                        // new token from preferences.
                        edit.commit();
                        deviceRegister = "true";
                        if (fromApicall == 1001) {
                            signUpMethod();
                        } else if (fromApicall == 1002) {
                            checkEMailMethod();
                        } else if (fromApicall == 1003) {
                            verifyEmailWithCode(signupEmail, otpCode);
                        } else if (fromApicall == 1004) {
                            // For a replayed phone check, the number comes from the sign-in field
                            // when that panel is visible and from the sign-up field otherwise.
                            if (signInLayout.getVisibility() == View.VISIBLE) {
                                checkMobileMethod(dialCode, emailPhone);
                            } else
                                checkMobileMethod(dialCode, phoneNum);
                        } else if (fromApicall == 1005) {
                            signInMethod();
                        } else if (fromApicall == 1006) {
                            forgotMethod();
                        }
                    } catch (Exception ignored) {

                    }
                } else if (int_task_type == 1001) {
                    // Sign-up succeeded. Verification state is cleared, the returned tokens and
                    // account are stored, the push token is sent, a sign_up analytics event is
                    // logged, and MainActivity opens before this activity finishes.
                    firebase_userid = "";
                    try {
                        Toast.makeText(LoginActivity.this, "" + jobj.getString("message"), Toast.LENGTH_LONG).show();
                        firebase_userid = "";
                        emailOtp = "";
                        signupMobileVerified = false;
                        signupemailverified = false;
                        signinEmail = signupEmail;
                        signinPassword = signupPassword;
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putString("firebase_user_id", "" + jobj.getJSONObject("user_details").getString("uid"));
                        edit.putString("token", "" + jobj.getString("id_token"));
                        edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                        edit.putString("private_key", "" + jobj.getString("private_key"));
                        JSONObject jobuser = new JSONObject();
                        jobuser = jobj.getJSONObject("user_details");
                        edit.putString("uid", "" + jobuser.getString("user_id"));
                        edit.putString("name", "" + jobuser.getString("first_name"));
                        edit.putString("lastname", "" + jobuser.getString("last_name"));
                        edit.putString("email", "" + jobuser.getString("email"));
                        edit.putString("mobilenumber", "" + jobuser.getString("phone_number"));
                        edit.putString("dial_code", "" + jobuser.getString("dial_code"));
                        edit.putString("photoUrl", "" + jobuser.getString("profile_pic"));
                        // next_action is stored as the text "true" or "false", not as a boolean
                        // preference.
                        edit.putString("next_action", "" + jobj.getBoolean("next_action"));
                        edit.putString("isGuestUser", "0");
                        // user_type "1" is stored as a shopper with upgradeuser true. Any other
                        // value is stored as a seller with upgradeuser false.
                        if (jobuser.getString("user_type").equals("1")) {
                            edit.putString("signas", "shopper");
                            edit.putBoolean("upgradeuser", true);
                        } else {
                            edit.putString("signas", "seller");
                            edit.putBoolean("upgradeuser", false);
                        }
                        // The commit must come before updatePushTokenMethod, which reads uid back
                        // from preferences.
                        edit.commit();
                        updatePushTokenMethod();
                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(LoginActivity.this);
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", jobuser.getString("user_id"));
                        bundle.putString("name", jobuser.getString("first_name"));
                        // The Reference label follows trying: 0 EMAIL, 1 MOBILE, 2 GOOGLE, 3
                        // FACEBOOK. Any other value adds no Reference entry.
                        if (trying == 0) {
                            bundle.putString("Reference", "EMAIL");
                        }
                        if (trying == 1) {
                            bundle.putString("Reference", "MOBILE");
                        }
                        if (trying == 2) {
                            bundle.putString("Reference", "GOOGLE");
                        }
                        if (trying == 3) {
                            bundle.putString("Reference", "FACEBOOK");
                        }
                        bundle.putString("platform", "ANDROID");
                        bundle.putString("device_model", String.valueOf(Build.MODEL));
                        mFirebaseAnalytics.logEvent("sign_up", bundle);
                        Intent i = new Intent(LoginActivity.this, MainActivity.class);
                        i.putExtra("from", "splash");
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        // Finishing removes the login screen, so back from MainActivity does not
                        // return here.
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (int_task_type == 1002) {
                    try {
                        // The email check passed and the server has mailed a code. The email code
                        // panel opens with its first box focused and the keyboard forced up.
                        emailVerifyLayout.setVisibility(View.VISIBLE);
                        emailotpEdit1.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        // Attaches the box-to-box focus watchers to the email grid.
                        shiftRequestEmailMethod();
                        emailOtp = "";
                    } catch (Exception ignored) {

                    }
                } else if (int_task_type == 1003) {
                    // The email code was accepted. The panel closes, the grid is cleared and the
                    // tick shows. The next press of the create button moves on to the phone check.
                    emailVerifyLayout.setVisibility(View.GONE);
                    otpCode = "";
                    Log.d("TestTag", "jobjeres: " + jobj);
                    signupemailverified = true;
                    otpEmailEmpty();
                    emailVerifyImage.setVisibility(View.VISIBLE);
                } else if (int_task_type == 1004) {
                    Log.d("TestTag", "jobjeres: " + jobj);
                    Log.d("TestTag", "phoneNumber: " + phoneNumber + " " + phoneNumber + " " + phoneNumber);
                    // The server accepts the number, so Firebase now sends the SMS to the
                    // phoneNumber stored by checkMobileMethod. fromOTP set here decides which code
                    // panel onCodeSent reveals.
                    if (signInLayout.getVisibility() == View.VISIBLE) {
                        fromOTP = "signin";
                        startPhoneNumberVerification(phoneNumber);
                    } else {
                        fromOTP = "signup";
                        startPhoneNumberVerification(phoneNumber);
                    }
                } else if (int_task_type == 40102) {
                    // Token refresh succeeded. The new id and refresh tokens are saved and the
                    // request in fromApicall is replayed. This list also covers 1007, the reset
                    // confirmation. The push-token update, 1008, has no replay branch in either
                    // list.
                    SharedPreferences.Editor edit = preferences.edit();
                    try {
                        Log.d("TestTag", "fromApicall: " + fromApicall + " " + dialCode + " " + phoneNum);
                        edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                        edit.putString("token", "" + jobj.getString("id_token"));
                        edit.commit();
                        if (fromApicall == 1001) {
                            signUpMethod();
                        } else if (fromApicall == 1002) {
                            checkEMailMethod();
                        } else if (fromApicall == 1003) {
                            verifyEmailWithCode(signupEmail, otpCode);
                        } else if (fromApicall == 1004) {
                            if (signInLayout.getVisibility() == View.VISIBLE) {
                                checkMobileMethod(dialCode, emailPhone);
                            } else
                                checkMobileMethod(dialCode, phoneNum);
                        } else if (fromApicall == 1005) {
                            signInMethod();
                        } else if (fromApicall == 1006) {
                            forgotMethod();
                        } else if (fromApicall == 1007) {
                            confirmMethod();
                        }
                    } catch (Exception e) {
                        Log.d("TestTag", "e:d " + e);
                    }
                } else if (int_task_type == 1005) {
                    // For Google and Facebook sign-ins the remember box is unchecked first, so the
                    // block below clears any saved credentials instead of storing them. The dial
                    // code also returns to "+44".
                    if (trying == 2 || trying == 3) {
                        remberCheckBox.setChecked(false);
                        dialCode = "+44";
                        countryLayout.setVisibility(View.GONE);
                        // The success toast appears only when the create chooser is showing, that
                        // is, when a provider was used from the sign-up side.
                        if (createbuttonlayout.getVisibility() == View.VISIBLE) {
                            Toast.makeText(LoginActivity.this, getResources().getString(R.string.createsucess), Toast.LENGTH_SHORT).show();
                        }
                    }
                    SharedPreferences.Editor edit = preferences.edit();
                    try {
                        // Remember me saves the typed email or number, the password encrypted with
                        // Utils.aes256EncryptionPwd, and the dial code. onCreate and remeberMethod
                        // read these back, and an empty saved password is what later selects phone
                        // mode.
                        if (remberCheckBox.isChecked()) {
                            edit.putBoolean("saveLogin", true);
                            edit.putString("username", emailPhone);
                            String password = Utils.aes256EncryptionPwd(signinPassword, LoginActivity.this);
                            edit.putString("password", password);
                            edit.putString("countrycode", dialCode);
                        } else {
                            edit.putBoolean("saveLogin", false);
                            edit.putString("username", "");
                            edit.putString("password", "");
                            edit.putString("countrycode", "");
                        }
                        edit.putString("token", "" + jobj.getString("id_token"));
                        // newuser only decides whether a sign_up analytics event is logged. The
                        // stored data and the navigation are the same either way.
                        boolean newuser = jobj.getBoolean("newuser");
                        edit.putString("firebase_custom_token", "" + jobj.getString("firebase_custom_token"));
                        edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                        edit.putString("private_key", "" + jobj.getString("private_key"));
                        JSONObject jobuser = new JSONObject();
                        jobuser = jobj.getJSONObject("user_details");
                        edit.putString("firebase_user_id", "" + jobuser.getString("uid"));
                        edit.putString("uid", "" + jobuser.getString("user_id"));
                        edit.putString("name", "" + jobuser.getString("first_name"));
                        edit.putString("lastname", "" + jobuser.getString("last_name"));
                        edit.putString("email", "" + jobuser.getString("email"));
                        edit.putString("mobilenumber", "" + jobuser.getString("phone_number"));
                        edit.putString("dial_code", "" + jobuser.getString("dial_code"));
                        if (jobj.has("next_action")) {
                            edit.putString("next_action", "" + jobj.getBoolean("next_action"));
                        }
                        // A non-empty language on the account is passed to
                        // TranslatorClass.signintranslate with a null view.
                        if (!jobuser.getString("language").equals("")) {
                            translatorClass.signintranslate(LoginActivity.this, null, "", "", jobuser.getString("language"));
                        }
                        edit.putString("photoUrl", "" + jobuser.getString("profile_pic"));
                        edit.putString("isGuestUser", "0");
                        if (jobuser.getString("user_type").equals("1")) {
                            edit.putString("signas", "shopper");
                            edit.putBoolean("upgradeuser", true);
                        } else {
                            edit.putString("signas", "seller");
                            edit.putBoolean("upgradeuser", false);
                        }
                        // apply updates the in-memory preferences at once and writes to disk
                        // later, so updatePushTokenMethod below already sees the new uid.
                        edit.apply();
                        updatePushTokenMethod();
                        if (newuser) {
                            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(LoginActivity.this);
                            Bundle bundle = new Bundle();
                            bundle.putString("user_id", jobuser.getString("user_id"));
                            bundle.putString("name", jobuser.getString("first_name"));
                            if (trying == 0) {
                                bundle.putString("Reference", "EMAIL");
                            }
                            if (trying == 1) {
                                bundle.putString("Reference", "MOBILE");
                            }
                            if (trying == 2) {
                                bundle.putString("Reference", "GOOGLE");
                            }
                            if (trying == 3) {
                                bundle.putString("Reference", "FACEBOOK");
                            }
                            bundle.putString("platform", "ANDROID");
                            bundle.putString("device_model", String.valueOf(Build.MODEL));
                            mFirebaseAnalytics.logEvent("sign_up", bundle);
                        }
                        Intent i = new Intent(LoginActivity.this, MainActivity.class);
                        i.putExtra("from", "splash");
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (int_task_type == 1006) {
                    // The reset request was accepted and a code has been emailed. The new-password
                    // area and code grid appear, and the button label switches to submit, which
                    // the send button reads to enter its second phase.
                    Log.d("TestTag", "jobj " + jobj);
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            Toast.makeText(LoginActivity.this, getResources().getString(R.string.sendingmailforforgot), Toast.LENGTH_SHORT).show();
                            confirmpasslay.setVisibility(View.VISIBLE);
                            requestBtn.setText(getResources().getString(R.string.submit));
                            hideKeyBoard();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (int_task_type == 1007) {
                    Log.d("TestTag", "jobj " + jobj);
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            // The password was changed. Every other panel is hidden, sign-in
                            // returns with any remembered login filled in, and the new-password
                            // field is disabled until the forgot link enables it again.
                            hideKeyBoard();
                            createFieldLayout.setVisibility(View.GONE);
                            creatAccountLayout.setVisibility(View.GONE);
                            createbuttonlayout.setVisibility(View.GONE);
                            confirmpasslay.setVisibility(View.GONE);
                            signInLayout.setVisibility(View.VISIBLE);
                            forgotLayout.setVisibility(View.GONE);
                            confirmpasswordEdit.setEnabled(false);
                            remeberMethod();
                            Toast.makeText(LoginActivity.this, getResources().getString(R.string.passwordchange), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void notifyError(int int_error_code, String error_msg, int int_task_type) {
                Log.d("TestTag", "ee:" + "jobj " + error_msg + " " + int_task_type);
                // A 40102 error code on any task requests a token refresh with user id "0" and the
                // stored refresh token. Its success reply arrives as task 40102 and replays
                // fromApicall.
                if (int_error_code == 40102) {
                    JSONObject obj = new JSONObject();
                    JSONObject params2 = new JSONObject();
                    try {
                        params2.put("user_id", "" + "0");
                        params2.put("refresh_token", preferences.getString("refresh_token", ""));
                        // Like every request body here, the parameters are encrypted by
                        // Utils.aes256Encryption and sent under a single "data" key.
                        String data = Utils.aes256Encryption(params2.toString(), LoginActivity.this);
                        obj.put("data", data);
                        Log.v("TestTag", "params: " + data);
                        Log.v("TestTag", "obj: " + obj);
                    } catch (Exception e) {
                        Log.v("TestTag", "e: " + e);
                    }
                    allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, LoginActivity.this);
                } else if (int_task_type == 1002) {
                    // A failed email check clears emailfocus. The message "Email already verified"
                    // also shows the tick icon.
                    emailfocus = false;
                    if (error_msg.equals("Email already verified")) {
                        emailVerifyImage.setVisibility(View.VISIBLE);
                    }
                } else if (int_task_type == 1) {
                    // Failed device registration shows the not-registered alert, and the request
                    // waiting in fromApicall is not sent.
                    allFunction.alertTextBlank(LoginActivity.this, getResources().getString(R.string.notregister));
                }
            }
        };
        // AllFunction keeps this callback, so every checkMain call from this activity reports to
        // it.
        allFunction = new AllFunction(volleyCallback);

        // A missing preference reads as empty, which counts as not registered.
        deviceRegister = preferences.getString("deviceRegister", "");

        // An unregistered device is registered at startup. fromApicall is still 0 at that point,
        // so the registration reply replays nothing.
        if (deviceRegister == null || deviceRegister.equals("false") || deviceRegister.length() == 0) {
            getDeviceDetails(LoginActivity.this);
        }
        // Starts a single SMS user-consent wait for a message from any sender (null sender). The
        // broadcast arrives at smsListener, which is registered in onStart.
        startSmartUserConsent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onStop normally unregisters the receiver already. Unregistering a receiver that is not
        // registered throws IllegalArgumentException, and that exception is swallowed here.
        try {
            unregisterReceiver(smsListener);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onClick(View view) {
        // One dispatcher for every view whose click listener was set in onCreate.
        switch (view.getId()) {
            case R.id.imgInfo:
                // The flag is true while masked, so the first tap reveals the text. After the
                // transformation changes, the cursor goes to the end of the trimmed text.
                if (pwdvisible) {
                    pwdvisible = false;
                    imgInfo.setImageResource(R.drawable.eye_visible);
                    createPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    createPasswordEdit.setSelection(createPasswordEdit.getText().toString().trim().length());
                } else {
                    pwdvisible = true;
                    imgInfo.setImageResource(R.drawable.eye_invisible);
                    createPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    createPasswordEdit.setSelection(createPasswordEdit.getText().toString().trim().length());
                }
                break;
            case R.id.loginimgInfo:
                if (loginpwdvisible) {
                    loginpwdvisible = false;
                    loginimgInfo.setImageResource(R.drawable.eye_visible);
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordEdit.setSelection(passwordEdit.getText().toString().trim().length());
                } else {
                    loginpwdvisible = true;
                    loginimgInfo.setImageResource(R.drawable.eye_invisible);
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordEdit.setSelection(passwordEdit.getText().toString().trim().length());
                }
                break;
            case R.id.imgconfInfo:
                if (confpwdvisible) {
                    confpwdvisible = false;
                    imgconfInfo.setImageResource(R.drawable.eye_visible);
                    confirmpasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    confirmpasswordEdit.setSelection(confirmpasswordEdit.getText().toString().trim().length());
                } else {
                    confpwdvisible = true;
                    imgconfInfo.setImageResource(R.drawable.eye_invisible);
                    confirmpasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    confirmpasswordEdit.setSelection(confirmpasswordEdit.getText().toString().trim().length());
                }
                break;
            case R.id.tvregemail:
                // Register Layout
                radioGroup.clearCheck();
                clicked = false;
                dialCode = "+44";
                createFieldLayout.setVisibility(View.VISIBLE);
                creatAccountLayout.setVisibility(View.VISIBLE);
                createbuttonlayout.setVisibility(View.GONE);
                firstNameEdit.setFocusable(true);
                firstNameEdit.setCursorVisible(true);
                firstNameEdit.setFocusable(true);
                firstNameEdit.setFocusableInTouchMode(true);
                break;
            case R.id.countrytext:
            case R.id.regcountrytext:
                // Both dial-code labels open the same picker. onSelectCountry decides which panel
                // the pick applies to from signInLayout's visibility.
                countryPicker.showDialog(getSupportFragmentManager());
                break;
            case R.id.createcloseimg:
                // The close icon on the create panel clears the form and every sign-up
                // verification. From the form it returns to the chooser; from the chooser it
                // returns to sign-in and fills in any remembered login. onBackPressed does the
                // same.
                emptyAccountFiled();
                clicked = true;
                firebase_userid = "";
                emailOtp = "";
                signupMobileVerified = false;
                signupemailverified = false;
                emailVerifyLayout.setVisibility(View.GONE);
                mobileVerifyLayout.setVisibility(View.GONE);
                emailVerifyImage.setVisibility(View.GONE);
                mobileVerifyImage.setVisibility(View.GONE);
                if (createFieldLayout.getVisibility() == View.VISIBLE) {
                    otpmobileEmpty();
                    otpEmailEmpty();
                    createFieldLayout.setVisibility(View.GONE);
                    creatAccountLayout.setVisibility(View.VISIBLE);
                    createbuttonlayout.setVisibility(View.VISIBLE);
                } else {
                    createFieldLayout.setVisibility(View.GONE);
                    creatAccountLayout.setVisibility(View.GONE);
                    createbuttonlayout.setVisibility(View.GONE);
                    signInLayout.setVisibility(View.VISIBLE);
                    remeberMethod();
                }
                break;
            case R.id.btncreate:
                // The create button checks fields in screen order, and the first failure gets a
                // toast and focus. Once all are valid, sign-up proceeds in stages: an unverified
                // email starts the email check, an unverified phone starts the phone check, and
                // otherwise the account is created. The button is pressed again after each
                // verification.
                if (AllFunction.isConnectingToInternet(getApplicationContext())) {
                    trying = 4;
                    firstName = firstNameEdit.getText().toString().trim();
                    lastName = lastNameEdit.getText().toString().trim();
                    signupEmail = createEmailEdit.getText().toString().trim();
                    phoneNum = createPhoneEdit.getText().toString().trim();
                    signupPassword = createPasswordEdit.getText().toString().trim();
                    int selectedId = radioGroup.getCheckedRadioButtonId();
                    // The checked button is looked up again at press time; the no-selection case
                    // is caught further down before its label is read.
                    selectedRadioButton = (RadioButton) findViewById(selectedId);

                    if (firstName.equals("") || firstName.length() == 0) {
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.firstname_alertmsg), Toast.LENGTH_LONG).show();
                        firstNameEdit.setFocusable(true);
                        firstNameEdit.setCursorVisible(true);
                        firstNameEdit.requestFocus();
                    } else if (lastName.equals("") || lastName.length() == 0) {
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.lastname_alertmsg), Toast.LENGTH_LONG).show();
                        lastNameEdit.setFocusable(true);
                        lastNameEdit.setCursorVisible(true);
                        lastNameEdit.requestFocus();
                    } else if (signupEmail.equals("") || signupEmail.length() == 0) {
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.emtymail_alertmsg), Toast.LENGTH_LONG).show();
                        createEmailEdit.setFocusable(true);
                        createEmailEdit.setCursorVisible(true);
                        createEmailEdit.requestFocus();
                    } else if (!emailValidator(signupEmail)) {
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.validemail_alertmsg), Toast.LENGTH_LONG).show();
                        createEmailEdit.setFocusable(true);
                        createEmailEdit.setCursorVisible(true);
                        createEmailEdit.requestFocus();
                    } else if (phoneNum.equals("") || phoneNum.length() == 0) {
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.phonenumber_alertmsg), Toast.LENGTH_LONG).show();
                        createPhoneEdit.setFocusable(true);
                        createPhoneEdit.setCursorVisible(true);
                        createPhoneEdit.requestFocus();
                    } else if (signupPassword.equals("") || signupPassword.length() == 0) {
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.password_alertmsg), Toast.LENGTH_LONG).show();
                        createPasswordEdit.setFocusable(true);
                        createPasswordEdit.setCursorVisible(true);
                        createPasswordEdit.requestFocus();
                    } else if (!isValidPassword(signupPassword)) {
                        // The password must pass isValidPassword. The alert lists the rule texts
                        // from resources, one per line.
                        allFunction.alertTextBlank(this, getResources().getString(R.string.ruls_titel) + "\n" + getResources().getString(R.string.ruls1) + "\n" + getResources().getString(R.string.ruls2) + " " + "\n" + getResources().getString(R.string.ruls3) + "\n" + getResources().getString(R.string.ruls4) + "\n" + getResources().getString(R.string.ruls5));
                        createPasswordEdit.setFocusable(true);
                        createPasswordEdit.setCursorVisible(true);
                        createPasswordEdit.requestFocus();
                    } else if (radioGroup.getCheckedRadioButtonId() == -1) {
                        // no radio buttons are checked
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.types_alertmsg), Toast.LENGTH_LONG).show();
                    } else {
                        accountType = selectedRadioButton.getText().toString();
                        // Only the +91 dial code has a length rule: exactly 10 characters after
                        // trimming. Other countries pass any non-empty number here, and Firebase
                        // rejects bad formats later.
                        if (dialCode.equals("+91") && phoneNum.trim().length() != 10) {
                            Toast.makeText(LoginActivity.this, getResources().getString(R.string.phonenumbervalid_alertmsg), Toast.LENGTH_LONG).show();
                        } else {
                            // The account type is read from the checked radio button's label. The
                            // shopper label gives "1" and any other label gives "2".
                            if (accountType.equals(getResources().getString(R.string.shopper))) {
                                accountTypeNum = "1";
                            } else {
                                accountTypeNum = "2";
                            }
                            if (!signupemailverified) {
                                checkEMailMethod();
                            } else if (!signupMobileVerified) {
                                checkMobileMethod(dialCode, phoneNum);
                            } else {
                                signUpMethod();
                            }
                        }
                    }
                } else {
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.alert_internert), Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.btnsend:
                // The send button has two phases, told apart by its label. The send-request label
                // validates the email and asks for a reset code. The submit label, set by the 1006
                // reply, checks the new password and six-digit code and calls confirmMethod. A
                // label matching neither does nothing.
                forgotEmail = forgotEmailEdit.getText().toString().trim();
                signupConfirmPassword = confirmpasswordEdit.getText().toString().trim();
                if (requestBtn.getText().toString().equals(getResources().getString(R.string.sendreq))) {
                    if (forgotEmail.equals("") || forgotEmail.length() == 0) {
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.emtymail_alertmsg), Toast.LENGTH_LONG).show();
                    } else if (!emailValidator(forgotEmail)) {
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.validemail_alertmsg), Toast.LENGTH_LONG).show();
                    } else {
                        if (AllFunction.isConnectingToInternet(LoginActivity.this)) {
                            forgotMethod();
                        } else {
                            Toast.makeText(LoginActivity.this, getResources().getString(R.string.alert_internert), Toast.LENGTH_LONG).show();
                        }
                    }
                } else if (requestBtn.getText().toString().equals(getResources().getString(R.string.submit))) {
                    if (signupConfirmPassword.equals("") || signupConfirmPassword.length() == 0) {
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.password_alertmsg), Toast.LENGTH_LONG).show();
                        confirmpasswordEdit.setFocusable(true);
                        confirmpasswordEdit.setCursorVisible(true);
                        confirmpasswordEdit.requestFocus();
                    } else if (!isValidPassword(signupConfirmPassword)) {
                        allFunction.alertTextBlank(this, getResources().getString(R.string.ruls_titel) + "\n" + getResources().getString(R.string.ruls1) + "\n" + getResources().getString(R.string.ruls2) + " " + "\n" + getResources().getString(R.string.ruls3) + "\n" + getResources().getString(R.string.ruls4) + "\n" + getResources().getString(R.string.ruls5));
                        confirmpasswordEdit.setFocusable(true);
                        confirmpasswordEdit.setCursorVisible(true);
                        confirmpasswordEdit.requestFocus();
                    } else if (confotp.length() < 6) {
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.otpempty), Toast.LENGTH_LONG).show();
                    } else {
                        if (AllFunction.isConnectingToInternet(LoginActivity.this)) {
                            confirmMethod();
                        } else {
                            Toast.makeText(LoginActivity.this, getResources().getString(R.string.alert_internert), Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;

            case R.id.forgotcloseimg:
                forgotLayout.setVisibility(View.GONE);
                creatAccountLayout.setVisibility(View.GONE);
                signInLayout.setVisibility(View.VISIBLE);
                remeberMethod();
                break;
            case R.id.termsTxt:
                Intent tr = new Intent(LoginActivity.this, TermsPrivacyActivity.class);
                tr.putExtra("from", "terms");
                startActivity(tr);
                break;
            case R.id.privacyTxt:
                Intent tp = new Intent(LoginActivity.this, TermsPrivacyActivity.class);
                tp.putExtra("from", "privacy");
                startActivity(tp);
                break;
            case R.id.new_code:
                // Resend code. On the sign-in panel during a sign-in flow it clears the sign-in
                // grid and resends the SMS. With the email code panel open and fromOTP "email" it
                // repeats the email check, which mails a new code. Otherwise it clears the mobile
                // grid and resends the SMS. SMS resends reuse mResendToken from onCodeSent.
                if (AllFunction.isConnectingToInternet(LoginActivity.this)) {
                    if (fromOTP.equals("signin") && signInLayout.getVisibility() == View.VISIBLE) {
                        otpEmpty();
                        resendVerificationCode(phoneNumber, mResendToken);
                    } else if (emailVerifyLayout.getVisibility() == View.VISIBLE && fromOTP.equals("email")) {
                        otpEmailEmpty();
                        checkEMailMethod();
                    } else {
                        otpmobileEmpty();
                        resendVerificationCode(phoneNumber, mResendToken);
                    }
                } else {
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.alert_internert), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.emailnew_code:
                // The email resend repeats the server email check, whose success mails a new code
                // and reopens the email panel.
                otpEmailEmpty();
                checkEMailMethod();
                break;
            case R.id.phonenew_code:
                // The phone resend reuses the number and token from the last verification.
                otpmobileEmpty();
                resendVerificationCode(phoneNumber, mResendToken);
                break;

            //signin Screen
            case R.id.forgotTv:
                // Opens the reset panel in its first phase: a cleared email, a hidden new-password
                // area, a cleared code grid, and the send-request label that the send button
                // checks.
                signinMobileVerifyLayout.setVisibility(View.GONE);
                trying = 7;
                if (AllFunction.isConnectingToInternet(LoginActivity.this)) {
                    forgotLayout.setVisibility(View.VISIBLE);
                    signInLayout.setVisibility(View.GONE);
                    creatAccountLayout.setVisibility(View.GONE);
                    forgotEmailEdit.setText("");
                    confirmpasslay.setVisibility(View.GONE);
                    setconfEmailOtpProcess();
                    otpconfEmpty();
                    confirmpasswordEdit.setText("");
                    confirmpasswordEdit.setEnabled(true);
                    requestBtn.setText(getResources().getString(R.string.sendreq));
                } else {
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.alert_internert), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tvcreate:
                // Opens the create chooser from sign-in, with the stored Firebase uid and the
                // account type cleared.
                clicked = false;
                firebase_userid = "";
                radioGroup.clearCheck();
                if (AllFunction.isConnectingToInternet(LoginActivity.this)) {
                    forgotLayout.setVisibility(View.GONE);
                    signInLayout.setVisibility(View.GONE);
                    createFieldLayout.setVisibility(View.GONE);
                    creatAccountLayout.setVisibility(View.VISIBLE);
                    createbuttonlayout.setVisibility(View.VISIBLE);
                    signinMobileVerifyLayout.setVisibility(View.GONE);
                    if (signInLayout.getVisibility() == View.VISIBLE) {
                        fromOTP = "signin";
                    } else
                        fromOTP = "signup";
                } else {
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.alert_internert), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tvsignin:
                // The sign-in button in email mode checks the address and password, then calls
                // signInMethod with trying 0. In phone mode it sets trying to 1 and starts SMS
                // verification of dial code plus number. The server sign-in follows only after
                // Firebase accepts the code, in updateUI.
                if (AllFunction.isConnectingToInternet(LoginActivity.this)) {
                    SharedPreferences.Editor edit = preferences.edit();
                    emailPhone = emailEdit.getText().toString().trim();
                    signinPassword = passwordEdit.getText().toString().trim();
                    if (emailPhone.equals("") || emailPhone.length() == 0) {
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.emtymailphone_alertmsg), Toast.LENGTH_LONG).show();
                    } else if (emailphonestatus.equals("email")) {
                        if (!emailValidator(emailPhone)) {
                            Toast.makeText(LoginActivity.this, getResources().getString(R.string.validemail_alertmsg), Toast.LENGTH_LONG).show();
                        } else if (signinPassword.equals("") || signinPassword.length() == 0) {
                            Toast.makeText(LoginActivity.this, getResources().getString(R.string.signinpassword_alertmsg), Toast.LENGTH_LONG).show();
                        } else {
                            // signinMethod reads signinEmail, so it is copied here before the
                            // call.
                            signinEmail = emailPhone;
                            trying = 0;
                            Log.d("TestTag", "trying: " + dialCode + " " + emailPhone + " " + trying);
                            signInMethod();
                        }
                    } else {
                        edit.commit();
                        trying = 1;
                        Log.d("TestTag", "diaaaa: " + dialCode + " " + emailPhone + " " + trying);
                        checkMobileMethod(dialCode, emailPhone);
                        if (signInLayout.getVisibility() == View.VISIBLE) {
                            fromOTP = "signin";
                        } else
                            fromOTP = "signup";
                    }
                } else {
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.alert_internert), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tvfackbook:
                // Facebook and Google sign-in set trying to 3 and 2, so the server call made after
                // the provider returns uses the matching login_type.
                signinMobileVerifyLayout.setVisibility(View.GONE);
                trying = 3;
                if (AllFunction.isConnectingToInternet(LoginActivity.this)) {
                    facebookLoginSignup("signIn");
                } else {
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.alert_internert), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tvgoogle:
                signinMobileVerifyLayout.setVisibility(View.GONE);
                trying = 2;
                if (AllFunction.isConnectingToInternet(LoginActivity.this)) {
                    signIn("signIn");
                } else {
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.alert_internert), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tvreggoogle:
                // The sign-up variants run the same provider flows as sign-in. The server decides
                // whether the account is new and says so in newuser in the 1005 reply.
                trying = 2;
                if (AllFunction.isConnectingToInternet(LoginActivity.this)) {
                    signIn("signUp");
                } else {
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.alert_internert), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tvregfackbook:
                trying = 3;
                if (AllFunction.isConnectingToInternet(LoginActivity.this)) {
                    facebookLoginSignup("signUp");
                } else {
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.alert_internert), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    public boolean emailValidator(String email) {
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^(?=.{1,64}@)[A-Za-z0-9_-]+(\\.[A-Za-z0-9_-]+)*@[^-][A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";

        // The pattern is compiled on each call, and matches requires the whole string to fit.
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Requires at least eight characters, excluding line breaks, with an uppercase letter, a
     * lowercase letter, a digit, and a character that is not whitespace, a letter or a digit.
     * "Abcdef1!" passes; "Abcdefg1" fails because it has no symbol.
     */
    public boolean isValidPassword(String requiredString) {
        Pattern pattern = Pattern.compile("(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[\\d])(?=.*?[^\\sa-zA-Z0-9]).{8,}");
        Matcher matcher = pattern.matcher(requiredString);
        return matcher.matches();
    }

    /**
     * Starts Facebook login with email, public_profile and user_friends read permissions, then
     * registers the result callback. Results reach the callback only through
     * callbackManager.onActivityResult, which onActivityResult calls for request codes it does not
     * handle itself.
     */
    private void facebookLoginSignup(final String ststus) {
        FacebookSdk.sdkInitialize(getApplicationContext());
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList(EMAIL, "public_profile", "user_friends"));

        // A new CallbackManager is created for each attempt, and onActivityResult forwards to
        // whichever one was created last.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                Log.d("TestTag", "Login : " + loginResult.getAccessToken().getUserId());
                // With trying at 3, signInMethod sends this token to the server as login_type 3. A
                // cancelled login does nothing.
                access_token = loginResult.getAccessToken().getToken();
                Log.d("TestTag", "response access_tokens  " + loginResult.getAccessToken());
                signInMethod();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException exception) {
                // An authorization error with a token still cached logs the SDK out, so the next
                // attempt starts clean. Other errors are shown in a toast.
                if (exception instanceof FacebookAuthorizationException) {
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                    }
                } else {
                    Toast.makeText(LoginActivity.this, exception.getMessage(), Toast.LENGTH_LONG).show();
                }
                Log.d("TestTag", "errors " + exception);
                Log.d("TestTag", "error " + exception.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Google result: the ID token goes to the server as login_type 2, since trying was set to
        // 2 before the picker opened. A failed sign-in is only logged.
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                Log.d("TestTag", "firebaseAuthWithGoogle:" + account.getId());
                google_idToken = account.getIdToken();
                signInMethod();
            } catch (ApiException e) {
                // Google Sign In failed
                Log.d("TestTag", "Google sign in failed", e);
            }
        } else if (requestCode == REQ_USER_CONSENT) {
            // Only an accepted consent with data carries the SMS text, which getOtpFromMessage
            // turns into code digits.
            if ((resultCode == RESULT_OK) && (data != null)) {
                // Full SMS text; the code is read from it
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                getOtpFromMessage(message);
            }
        } else
            callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens Google's account picker. The result comes back to onActivityResult under RC_SIGN_IN.
     */
    private void signIn(String Status) {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Exchanges a Google ID token for a Firebase credential and signs in. The user, or null on
     * failure, goes to updateUI, and the progress dialog closes when the task completes.
     */
    private void firebaseAuthWithGoogle(String idToken) {
        showDialog();
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information
                            Log.d("TestTag", "signInWithCredential:success");
                            FirebaseUser user = mAuth.getCurrentUser();
                            if (user != null) {
                                String name = user.getDisplayName();
                                String email = user.getEmail();
                                Uri photoUrl = user.getPhotoUrl();
                                boolean emailVerified = user.isEmailVerified();
                                String uid = user.getUid();
                                Log.d("TestTag", "gggggg: " + name+" "+email+" "+photoUrl+" "+emailVerified+" "+uid);
                            }
                            updateUI(user);
                        } else {
                            // If sign in fails, display a message to the user.
                            Log.d("TestTag", "signInWithCredential:failure", task.getException());
                            Log.d("TestTag", "Authentication Failed.");
                            updateUI(null);
                        }
                        hideDialog();
                    }
                });
    }
    /**
     * Exchanges a Facebook access token for a Firebase credential and signs in. The result goes to
     * updateUI, and a failure also shows a toast.
     */
    private void handleFacebookAccessToken(AccessToken token) {
        showDialog();
        Log.d("TestTag", "handleFacebookAccessToken:" + token);
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(LoginActivity.this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information
                            Log.d("TestTag", "signInWithCredential:success");
                            FirebaseUser user = mAuth.getCurrentUser();
                            if (user != null) {
                                String name = user.getDisplayName();
                                String email = user.getEmail();
                                Uri photoUrl = user.getPhotoUrl();
                                boolean emailVerified = user.isEmailVerified();
                                String uid = user.getUid();
                                Log.d("TestTag", "fffff: " + name+" "+email+" "+photoUrl+" "+emailVerified+" "+uid);
                            }
                            updateUI(user);
                        } else {
                            // If sign in fails, display a message to the user.
                            Log.d("TestTag", "signInWithCredential:failure", task.getException());
                            Toast.makeText(LoginActivity.this, "Authentication failed.",
                                    Toast.LENGTH_SHORT).show();
                            updateUI(null);
                        }
                        hideDialog();
                    }
                });
    }

    /**
     * Receives the Firebase user after a phone code or credential is accepted. A null user changes
     * nothing except hiding the dialog. The sign-in side is chosen when the sign-in panel is
     * visible or fromOTP is "signin"; anything else is treated as sign-up.
     */
    private void updateUI(FirebaseUser account) {
        Log.d("TestTag", "account ." + signInLayout.getVisibility() + fromOTP + " " + trying);
        hideDialog();
        if (account != null) {
            String uid = account.getUid();
            if (signInLayout.getVisibility() == View.VISIBLE || fromOTP.equals("signin")) {
                // On the sign-in side only phone sign-in (trying 1) acts. The server sign-in runs
                // with login_type 4, the grid and code panel are cleared, and the Firebase and
                // Google sessions are signed out.
                if (trying == 1) {
                    signInMethod();
                    otpEmpty();
                    signinMobileVerifyLayout.setVisibility(View.GONE);
                    phoneNumber = "";
                    signOut();
                }
            } else {
                // On the sign-up side the uid is kept for signUpMethod and the tick shows.
                firebase_userid = uid;
                mobileVerifyImage.setVisibility(View.VISIBLE);
                // Only onCodeSent shows the mobile code panel. If the panel is still hidden, the
                // user is stored from the Firebase profile and MainActivity opens directly. If it
                // is showing, the grid is cleared and signupMobileVerified is set, leaving the
                // create button to finish sign-up.
                if (mobileVerifyLayout.getVisibility() == View.GONE) {
                    String name = account.getDisplayName();
                    String email = account.getEmail();
                    // When Firebase has no email, the last signed-in Google account supplies it.
                    // If that lookup throws, the email stays null.
                    if(email==null){
                        try {
                            GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(this);
                            email = acct.getEmail();
                        }catch (Exception e){

                        }
                    }
                    Uri photoUrl = account.getPhotoUrl();
                    String mobile = account.getPhoneNumber();
                    // When Firebase has no phone number, the number typed for verification is
                    // stored instead.
                    if (mobile == null || mobile.length() == 0) {
                        mobile = phoneNumber;
                    }
                    boolean emailVerified = account.isEmailVerified();
                    Log.d("TestTag", "phone  : " + name+" "+email+" "+photoUrl+" "+emailVerified+" "+uid);
                    firebase_userid = "";
                    phoneNumber = "";
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("uid", uid);
                    edit.putString("name", name);
                    edit.putString("email", email);
                    edit.putString("photoUrl", "" + photoUrl);
                    edit.putString("mobilenumber", mobile);
                    edit.putString("isGuestUser", "0");
                    edit.commit();
                    Intent i = new Intent(LoginActivity.this, MainActivity.class);
                    i.putExtra("from", "splash");
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    finish();
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.createsucess), Toast.LENGTH_SHORT).show();
                } else {
                    otpmobileEmpty();
                    signupMobileVerified = true;
                    phoneNumber = "";
                }
                // The mobile code panel closes in both sign-up cases.
                mobileVerifyLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the single set of phone-auth callbacks that both the first request and resends use.
     */
    public void phoneNumberCallback() {
        // Initialize phone auth callbacks
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                // This callback will be invoked in two situations:
                // 1 - Instant verification. In some cases the phone number can be instantly
                //     verified without needing to send or enter a verification code.
                // 2 - Auto-retrieval. On some devices Google Play services can automatically
                //     detect the incoming verification SMS and perform verificaiton without
                //     user action.
                hideDialog();
                Log.d("TestTag", "onVerificationCompleted:" + credential);

                mVerificationInProgress = false;

                // An automatically completed verification is signed in directly, so it reaches
                // updateUI just as a typed code would.
                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                // This callback is invoked in an invalid request for verification is made,
                // for instance if the the phone number format is not valid.
                Log.d("TestTag", "onVerificationFailed" + e.getMessage());
                // Cleared on failure as on completion, so the saved state does not report a
                // finished attempt as still running.
                mVerificationInProgress = false;

                // An invalid-number error shows the resource message. Quota and other errors show
                // Firebase's own message.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    // Invalid request
                    allFunction.alertTextBlank(LoginActivity.this, getResources().getString(R.string.invalidphonenumber));
                    Log.d("TestTag", "Invalid phone number.");
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    // The SMS quota for the project has been exceeded
                    allFunction.alertTextBlank(LoginActivity.this, e.getMessage());
                    Log.d("TestTag", "Quota exceeded.");
                } else {
                    allFunction.alertTextBlank(LoginActivity.this, e.getMessage());
                }
                hideDialog();
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.
                Log.d("TestTag", "onCodeSent:" + verificationId);

                // The code grid for the visible panel gets focus and a forced keyboard, and its
                // focus watchers are attached again.
                if (signInLayout.getVisibility() == View.VISIBLE) {
                    otpEdit1.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    shiftRequestMethod();
                } else {
                    mobileotpEdit1.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    shiftRequestMobileMethod();
                }
                // The panel is chosen by fromOTP, not by visibility: "signin" opens the sign-in
                // code panel and any other value opens the sign-up mobile panel.
                if (fromOTP.equals("signin")) {
                    signinMobileVerifyLayout.setVisibility(View.VISIBLE);
                } else
                    mobileVerifyLayout.setVisibility(View.VISIBLE);
                // Save verification ID and resending token so we can use them later
                mVerificationId = verificationId;
                mResendToken = token;
                hideDialog();
            }
        };
    }

    /**
     * Asks Firebase to send a code to the number as given, for example "+44 1234567890". Progress
     * is reported through mCallbacks, and the dialog shown here is hidden there. The timeout here
     * is 0 seconds; a resend uses 60 seconds.
     */
    private void startPhoneNumberVerification(String phoneNumber) {
        showDialog();
        Log.d("TestTag", "opauth:" + phoneNumber);
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(phoneNumber)       // Phone number to verify
                        .setTimeout(0L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(LoginActivity.this)                 // Activity (for callback binding)
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);

        Log.d("TestTag", "opauth:" + phoneNumber);
        // Cleared again by the completion and failure callbacks, and saved across recreation by
        // onSaveInstanceState.
        mVerificationInProgress = true;
    }

    /**
     * Called from otpCheckingProcess once six characters are entered. It pairs the code with the
     * id from the last onCodeSent.
     */
    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        showDialog();
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithPhoneAuthCredential(credential);
    }

    /**
     * Passing the token from the last onCodeSent makes Firebase treat this as a resend of the same
     * verification, not a new one.
     */
    private void resendVerificationCode(String phoneNumber,
                                        PhoneAuthProvider.ForceResendingToken token) {
        showDialog();
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(phoneNumber)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(this)                 // Activity (for callback binding)
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .setForceResendingToken(token)     // ForceResendingToken from callbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * On success the user goes to updateUI. An invalid code clears the grid of the visible panel
     * and shows the invalid-code toast. Other failures are only logged. The dialog is hidden in
     * every case.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(LoginActivity.this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information
                            Log.d("TestTag", "signInWithCredential:success");

                            FirebaseUser user = task.getResult().getUser();
                            updateUI(user);
                        } else {
                            // Sign in failed, display a message and update the UI
                            Log.d("TestTag", "signInWithCredential:failure", task.getException());
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                // The verification code entered was invalid
                                if (signInLayout.getVisibility() == View.VISIBLE) {
                                    otpEmpty();
                                } else {
                                    otpmobileEmpty();
                                }
                                Toast.makeText(LoginActivity.this, getResources().getString(R.string.invalidotp), Toast.LENGTH_LONG).show();
                                Log.d("TestTag", "Invalid code.");
                            }
                        }
                        hideDialog();
                    }
                });
    }

    /**
     * Rejects only empty input, with a toast. Bad formats show up later through
     * onVerificationFailed.
     */
    private boolean validatePhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(this, "Invalid phone number.", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * Checks the whole string against Android's Patterns.PHONE. Digits with an optional plus,
     * brackets, spaces, dots or hyphens count as a number; text with letters or an at sign does
     * not. The sign-in field uses this to pick phone mode.
     */
    private boolean isValidMobile(String phone) {
        return Patterns.PHONE.matcher(phone).matches();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the phone-verification flag is saved here.
        outState.putBoolean(KEY_VERIFY_IN_PROGRESS, mVerificationInProgress);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mVerificationInProgress = savedInstanceState.getBoolean(KEY_VERIFY_IN_PROGRESS);
    }

    /**
     * Signs out of both the Firebase session and the Google client. The completion listener does
     * nothing.
     */
    private void signOut() {
        FirebaseAuth.getInstance().signOut();
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {

                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered each time the activity becomes visible and paired with the unregister in
        // onStop.
        registersmsBroadcast();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(smsListener);
    }

    /**
     * Back moves through the panels. From sign-in it closes the activity, and from reset it
     * returns to sign-in. From the create panel it clears the form and verification state, then
     * goes from the form to the chooser or from the chooser to sign-in.
     */
    @Override
    public void onBackPressed() {
        if (signInLayout.getVisibility() == View.VISIBLE) {
            finish();
        } else if (forgotLayout.getVisibility() == View.VISIBLE) {
            forgotLayout.setVisibility(View.GONE);
            creatAccountLayout.setVisibility(View.GONE);
            signInLayout.setVisibility(View.VISIBLE);
            remeberMethod();
        } else {
            emptyAccountFiled();
            clicked = true;
            firebase_userid = "";
            otpmobileEmpty();
            otpEmailEmpty();
            emailOtp = "";
            signupMobileVerified = false;
            signupemailverified = false;
            emailVerifyLayout.setVisibility(View.GONE);
            mobileVerifyLayout.setVisibility(View.GONE);
            emailVerifyImage.setVisibility(View.GONE);
            mobileVerifyImage.setVisibility(View.GONE);
            if (createFieldLayout.getVisibility() == View.VISIBLE) {
                createFieldLayout.setVisibility(View.GONE);
                creatAccountLayout.setVisibility(View.VISIBLE);
                createbuttonlayout.setVisibility(View.VISIBLE);
            } else {
                createFieldLayout.setVisibility(View.GONE);
                creatAccountLayout.setVisibility(View.GONE);
                createbuttonlayout.setVisibility(View.GONE);
                signInLayout.setVisibility(View.VISIBLE);
                remeberMethod();
            }
        }
    }

    /**
     * Wires the sign-in code grid. After 200 ms the keyboard is requested for the first box. Each
     * filled box moves focus to the next, every box rebuilds otpCode from all six and checks it
     * once six characters are present, and backspace in an empty box moves focus back one.
     */
    public void setOtpProcess() {
        otpEdit1 = (EditText) findViewById(R.id.otp1);
        otpEdit2 = (EditText) findViewById(R.id.otp2);
        otpEdit3 = (EditText) findViewById(R.id.otp3);
        otpEdit4 = (EditText) findViewById(R.id.otp4);
        otpEdit5 = (EditText) findViewById(R.id.otp5);
        otpEdit6 = (EditText) findViewById(R.id.otp6);
        otpEdit1.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager keyboard = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(otpEdit1, 0);
            }
        }, 200);

        shiftRequestMethod();
        otpEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Because otpCode is rebuilt from all six boxes on every change, the check fires
                // from whichever box completes the code, not only the last one.
                otpCode = otpEdit1.getText().toString().trim() + otpEdit2.getText().toString().trim() + otpEdit3.getText().toString().trim() + otpEdit4.getText().toString().trim() + otpEdit5.getText().toString().trim() + otpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "12");
                    otpCheckingProcess();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        otpEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                otpCode = otpEdit1.getText().toString().trim() + otpEdit2.getText().toString().trim() + otpEdit3.getText().toString().trim() + otpEdit4.getText().toString().trim() + otpEdit5.getText().toString().trim() + otpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "13");
                    otpCheckingProcess();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        otpEdit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                otpCode = otpEdit1.getText().toString().trim() + otpEdit2.getText().toString().trim() + otpEdit3.getText().toString().trim() + otpEdit4.getText().toString().trim() + otpEdit5.getText().toString().trim() + otpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "14");
                    otpCheckingProcess();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        otpEdit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                otpCode = otpEdit1.getText().toString().trim() + otpEdit2.getText().toString().trim() + otpEdit3.getText().toString().trim() + otpEdit4.getText().toString().trim() + otpEdit5.getText().toString().trim() + otpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "15");
                    otpCheckingProcess();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        otpEdit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                otpCode = otpEdit1.getText().toString().trim() + otpEdit2.getText().toString().trim() + otpEdit3.getText().toString().trim() + otpEdit4.getText().toString().trim() + otpEdit5.getText().toString().trim() + otpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "16");
                    otpCheckingProcess();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        otpEdit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                otpCode = otpEdit1.getText().toString().trim() + otpEdit2.getText().toString().trim() + otpEdit3.getText().toString().trim() + otpEdit4.getText().toString().trim() + otpEdit5.getText().toString().trim() + otpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "17");
                    otpCheckingProcess();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Backspace in an already empty box moves focus back. Returning false lets the key also
        // reach the box's normal handling.
        otpEdit6.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (otpEdit6.getText().toString().length() == 0) {
                        otpEdit5.requestFocus();
                        shiftRequestMethod();
                    }
                }
                return false;
            }
        });
        otpEdit5.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (otpEdit5.getText().toString().length() == 0) {
                        otpEdit4.requestFocus();
                        shiftRequestMethod();
                    }
                }
                return false;
            }
        });
        otpEdit4.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (otpEdit4.getText().toString().length() == 0) {
                        otpEdit3.requestFocus();
                        shiftRequestMethod();
                    }
                }
                return false;
            }
        });
        otpEdit3.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (otpEdit3.getText().toString().length() == 0) {
                        otpEdit2.requestFocus();
                        shiftRequestMethod();
                    }
                }
                return false;
            }
        });
        otpEdit2.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (otpEdit2.getText().toString().length() == 0) {
                        otpEdit1.requestFocus();
                        shiftRequestMethod();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Wires the email code grid in the same way, with two differences. A complete code is also
     * copied into emailOtp, which otpCheckingProcess needs to be non-empty before sending. The
     * last box sets otpcallfrom to "email".
     */
    public void setEmailOtpProcess() {
        emailotpEdit1 = (EditText) findViewById(R.id.emailotp1);
        emailotpEdit2 = (EditText) findViewById(R.id.emailotp2);
        emailotpEdit3 = (EditText) findViewById(R.id.emailotp3);
        emailotpEdit4 = (EditText) findViewById(R.id.emailotp4);
        emailotpEdit5 = (EditText) findViewById(R.id.emailotp5);
        emailotpEdit6 = (EditText) findViewById(R.id.emailotp6);
        emailotpEdit1.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager keyboard = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(emailotpEdit1, 0);
            }
        }, 200);

        shiftRequestEmailMethod();
        emailotpEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                otpCode = emailotpEdit1.getText().toString().trim() + emailotpEdit2.getText().toString().trim() + emailotpEdit3.getText().toString().trim() + emailotpEdit4.getText().toString().trim() + emailotpEdit5.getText().toString().trim() + emailotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "21");
                    emailOtp = otpCode;
                    otpCheckingProcess();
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
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                otpCode = emailotpEdit1.getText().toString().trim() + emailotpEdit2.getText().toString().trim() + emailotpEdit3.getText().toString().trim() + emailotpEdit4.getText().toString().trim() + emailotpEdit5.getText().toString().trim() + emailotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    emailOtp = otpCode;
                    Log.d("TestTag", "23");
                    otpCheckingProcess();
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
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                otpCode = emailotpEdit1.getText().toString().trim() + emailotpEdit2.getText().toString().trim() + emailotpEdit3.getText().toString().trim() + emailotpEdit4.getText().toString().trim() + emailotpEdit5.getText().toString().trim() + emailotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    emailOtp = otpCode;
                    Log.d("TestTag", "24");
                    otpCheckingProcess();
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
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                otpCode = emailotpEdit1.getText().toString().trim() + emailotpEdit2.getText().toString().trim() + emailotpEdit3.getText().toString().trim() + emailotpEdit4.getText().toString().trim() + emailotpEdit5.getText().toString().trim() + emailotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "25");
                    emailOtp = otpCode;
                    otpCheckingProcess();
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
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                otpCode = emailotpEdit1.getText().toString().trim() + emailotpEdit2.getText().toString().trim() + emailotpEdit3.getText().toString().trim() + emailotpEdit4.getText().toString().trim() + emailotpEdit5.getText().toString().trim() + emailotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "26");
                    emailOtp = otpCode;
                    otpCheckingProcess();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        emailotpEdit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The last box reacts in afterTextChanged instead of onTextChanged, and marks the
                // code for the email route before checking.
                otpCode = emailotpEdit1.getText().toString().trim() + emailotpEdit2.getText().toString().trim() + emailotpEdit3.getText().toString().trim() + emailotpEdit4.getText().toString().trim() + emailotpEdit5.getText().toString().trim() + emailotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    otpcallfrom = "email";
                    emailOtp = otpCode;
                    Log.d("TestTag", "27");
                    otpCheckingProcess();
                }
            }
        });

        emailotpEdit6.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (emailotpEdit6.getText().toString().length() == 0) {
                        emailotpEdit5.requestFocus();
                        shiftRequestEmailMethod();
                    }
                }
                return false;
            }
        });
        emailotpEdit5.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (emailotpEdit5.getText().toString().length() == 0) {
                        emailotpEdit4.requestFocus();
                        shiftRequestEmailMethod();
                    }
                }
                return false;
            }
        });
        emailotpEdit4.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (emailotpEdit4.getText().toString().length() == 0) {
                        emailotpEdit3.requestFocus();
                        shiftRequestEmailMethod();
                    }
                }
                return false;
            }
        });
        emailotpEdit3.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (emailotpEdit3.getText().toString().length() == 0) {
                        emailotpEdit2.requestFocus();
                        shiftRequestEmailMethod();
                    }
                }
                return false;
            }
        });
        emailotpEdit2.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (emailotpEdit2.getText().toString().length() == 0) {
                        emailotpEdit1.requestFocus();
                        shiftRequestEmailMethod();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Wires the reset-code grid in the same way, but a complete code is only stored in confotp.
     * Nothing is sent until the submit phase of the send button.
     */
    public void setconfEmailOtpProcess() {
        confotpEdit1 = (EditText) findViewById(R.id.confotp1);
        confotpEdit2 = (EditText) findViewById(R.id.confotp2);
        confotpEdit3 = (EditText) findViewById(R.id.confotp3);
        confotpEdit4 = (EditText) findViewById(R.id.confotp4);
        confotpEdit5 = (EditText) findViewById(R.id.confotp5);
        confotpEdit6 = (EditText) findViewById(R.id.confotp6);
        confotpEdit1.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager keyboard = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(confotpEdit1, 0);
            }
        }, 200);

        shiftRequestconfMethod();
        confotpEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                otpCode = confotpEdit1.getText().toString().trim() + confotpEdit2.getText().toString().trim() + confotpEdit3.getText().toString().trim() + confotpEdit4.getText().toString().trim() + confotpEdit5.getText().toString().trim() + confotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "21");
                    confotp = otpCode;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        confotpEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                otpCode = confotpEdit1.getText().toString().trim() + confotpEdit2.getText().toString().trim() + confotpEdit3.getText().toString().trim() + confotpEdit4.getText().toString().trim() + confotpEdit5.getText().toString().trim() + confotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "21");
                    confotp = otpCode;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        confotpEdit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                otpCode = confotpEdit1.getText().toString().trim() + confotpEdit2.getText().toString().trim() + confotpEdit3.getText().toString().trim() + confotpEdit4.getText().toString().trim() + confotpEdit5.getText().toString().trim() + confotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "21");
                    confotp = otpCode;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        confotpEdit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                otpCode = confotpEdit1.getText().toString().trim() + confotpEdit2.getText().toString().trim() + confotpEdit3.getText().toString().trim() + confotpEdit4.getText().toString().trim() + confotpEdit5.getText().toString().trim() + confotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "21");
                    confotp = otpCode;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        confotpEdit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                otpCode = confotpEdit1.getText().toString().trim() + confotpEdit2.getText().toString().trim() + confotpEdit3.getText().toString().trim() + confotpEdit4.getText().toString().trim() + confotpEdit5.getText().toString().trim() + confotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "21");
                    confotp = otpCode;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        confotpEdit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                otpCode = confotpEdit1.getText().toString().trim() + confotpEdit2.getText().toString().trim() + confotpEdit3.getText().toString().trim() + confotpEdit4.getText().toString().trim() + confotpEdit5.getText().toString().trim() + confotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "21");
                    confotp = otpCode;
                }
            }
        });

        confotpEdit6.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (confotpEdit6.getText().toString().length() == 0) {
                        confotpEdit5.requestFocus();
                        shiftRequestconfMethod();
                    }
                }
                return false;
            }
        });
        confotpEdit5.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (confotpEdit5.getText().toString().length() == 0) {
                        confotpEdit4.requestFocus();
                        shiftRequestconfMethod();
                    }
                }
                return false;
            }
        });
        confotpEdit4.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (confotpEdit4.getText().toString().length() == 0) {
                        confotpEdit3.requestFocus();
                        shiftRequestconfMethod();
                    }
                }
                return false;
            }
        });
        confotpEdit3.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (confotpEdit3.getText().toString().length() == 0) {
                        confotpEdit2.requestFocus();
                        shiftRequestconfMethod();
                    }
                }
                return false;
            }
        });
        confotpEdit2.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (confotpEdit2.getText().toString().length() == 0) {
                        confotpEdit1.requestFocus();
                        shiftRequestconfMethod();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Wires the sign-up phone grid in the same way. Completing the code from the last box sets
     * otpcallfrom to "phone", so the code goes to Firebase even while the email panel is open.
     */
    public void setMobileOtpProcess() {
        mobileotpEdit1 = (EditText) findViewById(R.id.mobileotp1);
        mobileotpEdit2 = (EditText) findViewById(R.id.mobileotp2);
        mobileotpEdit3 = (EditText) findViewById(R.id.mobileotp3);
        mobileotpEdit4 = (EditText) findViewById(R.id.mobileotp4);
        mobileotpEdit5 = (EditText) findViewById(R.id.mobileotp5);
        mobileotpEdit6 = (EditText) findViewById(R.id.mobileotp6);
        mobileotpEdit1.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager keyboard = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(mobileotpEdit1, 0);
            }
        }, 200);


        shiftRequestMobileMethod();
        mobileotpEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                otpCode = mobileotpEdit1.getText().toString().trim() + mobileotpEdit2.getText().toString().trim() + mobileotpEdit3.getText().toString().trim() + mobileotpEdit4.getText().toString().trim() + mobileotpEdit5.getText().toString().trim() + mobileotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    otpCheckingProcess();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mobileotpEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                otpCode = mobileotpEdit1.getText().toString().trim() + mobileotpEdit2.getText().toString().trim() + mobileotpEdit3.getText().toString().trim() + mobileotpEdit4.getText().toString().trim() + mobileotpEdit5.getText().toString().trim() + mobileotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "111");
                    otpCheckingProcess();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mobileotpEdit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                otpCode = mobileotpEdit1.getText().toString().trim() + mobileotpEdit2.getText().toString().trim() + mobileotpEdit3.getText().toString().trim() + mobileotpEdit4.getText().toString().trim() + mobileotpEdit5.getText().toString().trim() + mobileotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "2222");
                    otpCheckingProcess();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mobileotpEdit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                otpCode = mobileotpEdit1.getText().toString().trim() + mobileotpEdit2.getText().toString().trim() + mobileotpEdit3.getText().toString().trim() + mobileotpEdit4.getText().toString().trim() + mobileotpEdit5.getText().toString().trim() + mobileotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "3333");
                    otpCheckingProcess();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mobileotpEdit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                otpCode = mobileotpEdit1.getText().toString().trim() + mobileotpEdit2.getText().toString().trim() + mobileotpEdit3.getText().toString().trim() + mobileotpEdit4.getText().toString().trim() + mobileotpEdit5.getText().toString().trim() + mobileotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "444");
                    otpCheckingProcess();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mobileotpEdit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                otpCode = mobileotpEdit1.getText().toString().trim() + mobileotpEdit2.getText().toString().trim() + mobileotpEdit3.getText().toString().trim() + mobileotpEdit4.getText().toString().trim() + mobileotpEdit5.getText().toString().trim() + mobileotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    Log.d("TestTag", "5555");
                    otpcallfrom = "phone";
                    otpCheckingProcess();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mobileotpEdit6.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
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
                    //this is for backspace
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
                    //this is for backspace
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
                    //this is for backspace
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
                    //this is for backspace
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
     * Chooses the verifier. With the email code panel open and otpcallfrom "email", the code goes
     * to the server as task 1003 if emailOtp is set; otherwise an invalid-code alert shows. Every
     * other case goes to Firebase with mVerificationId. Without a connection only an alert shows.
     */
    public void otpCheckingProcess() {
        if (AllFunction.isConnectingToInternet(LoginActivity.this)) {
            if (emailVerifyLayout.getVisibility() == View.VISIBLE && otpcallfrom.equals("email")) {
                Log.d("TestTag", "11111111");
                if (emailOtp.length() != 0) {
                    Log.d("TestTag", "11111111");
                    verifyEmailWithCode(signupEmail, otpCode);
                } else {
                    emailOtp = "";
                    allFunction.alertTextBlank(this, getResources().getString(R.string.invalidotp));
                }
            } else {
                verifyPhoneNumberWithCode(mVerificationId, otpCode);
            }
        } else {
            allFunction.alertTextBlank(this, getResources().getString(R.string.alert_internert));
        }
    }

    /**
     * Clears the sign-in grid. Focus moves to the first box before clearing, and the forward-focus
     * watchers react only to non-empty text, so focus stays there.
     */
    public void otpEmpty() {
        otpEdit1.requestFocus();
        otpEdit1.setText("");
        otpEdit2.setText("");
        otpEdit3.setText("");
        otpEdit4.setText("");
        otpEdit5.setText("");
        otpEdit6.setText("");
    }

    /**
     * Clears the email grid the same way, leaving focus in its first box.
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
     * Clears the sign-up mobile grid the same way, leaving focus in its first box.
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
     * Clears the reset-code grid the same way; confotp keeps its last complete value.
     */
    public void otpconfEmpty() {
        confotpEdit1.requestFocus();
        confotpEdit1.setText("");
        confotpEdit2.setText("");
        confotpEdit3.setText("");
        confotpEdit4.setText("");
        confotpEdit5.setText("");
        confotpEdit6.setText("");
    }

    /**
     * Adds a watcher that moves focus from one box to the next as soon as the first box holds any
     * text. Each call adds a new watcher to the box.
     */
    private void shiftRequest(final EditText from, final EditText to) {
        from.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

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
     * Links boxes 1 to 6 of the sign-in grid forward; the sixth box has no forward link. The three
     * methods below do the same for the email, mobile and reset grids.
     */
    public void shiftRequestMethod() {
        shiftRequest(otpEdit1, otpEdit2);
        shiftRequest(otpEdit2, otpEdit3);
        shiftRequest(otpEdit3, otpEdit4);
        shiftRequest(otpEdit4, otpEdit5);
        shiftRequest(otpEdit5, otpEdit6);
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

    public void shiftRequestconfMethod() {
        shiftRequest(confotpEdit1, confotpEdit2);
        shiftRequest(confotpEdit2, confotpEdit3);
        shiftRequest(confotpEdit3, confotpEdit4);
        shiftRequest(confotpEdit4, confotpEdit5);
        shiftRequest(confotpEdit5, confotpEdit6);
    }

    /**
     * Stores the chosen country and repeats the phone check for whichever panel is open. On
     * sign-in the label and the phone route (trying 1) update, and SMS verification restarts if
     * the field holds a number. On sign-up the old phone verification is dropped, and the server
     * phone check runs again if a number is present.
     */
    @Override
    public void onSelectCountry(Country country) {
        countryCode = country.getCode();
        dialCode = country.getDialCode();
        countryName = country.getName();
        // Drops the first character, the plus sign, so "+91" gives "91".
        removeDialCode = dialCode.substring(1);
        if (signInLayout.getVisibility() == View.VISIBLE) {
            trying = 1;
            countryText.setText(country.getDialCode());
            fromOTP = "signin";
            emailPhone = emailEdit.getText().toString().trim();
            phoneNumber = dialCode + " " + emailPhone;
            if (emailPhone.length() != 0) {
                Log.v("TestTag", "dialCode: " + dialCode + " ema " + emailPhone);
                checkMobileMethod(dialCode, emailPhone);
            }
        } else {
            signupMobileVerified = false;
            mobileVerifyImage.setVisibility(View.GONE);
            regCountryText.setText(country.getDialCode());
            fromOTP = "signin";
            phoneNum = createPhoneEdit.getText().toString().trim();
            phoneNumber = dialCode + " " + phoneNum;
            if (phoneNum.length() != 0) {
                Log.v("TestTag", "dialCode: " + dialCode + " " + phoneNum);
                checkMobileMethod(dialCode, phoneNum);
            }
        }
    }

    /**
     * Thin wrappers around AllFunction's GIF dialog, so phone-auth callbacks and Firebase
     * listeners can show and hide it.
     */
    public void hideDialog() {
        allFunction.hideGifDialog();

    }

    public void showDialog() {
        allFunction.showGifDialog(this);

    }

    /**
     * Registers this device by sending the ANDROID_ID, manufacturer, model, platform "1" and app
     * version as task 1. The reply is handled under task 1, which stores the tokens and replays
     * the waiting request. If the package info lookup fails, nothing is sent.
     */
    public void getDeviceDetails(Activity activity) {
        String android_deviceid = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String DEVICEMODELNAME = Build.MANUFACTURER;
        String DEVICEMODELNUMBER = Build.MODEL;
        String DEVICEREALEASENUMBER = String.valueOf(Build.VERSION.RELEASE);
        String Universallanguage = Locale.getDefault().getDisplayLanguage();

        try {
            PackageManager manager = activity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);
            String app_version = info.versionName;
            JSONObject params2 = new JSONObject();
            try {
                params2.put("device_id", "" + android_deviceid);
                params2.put("make", "" + DEVICEMODELNAME);
                params2.put("model", "" + DEVICEMODELNUMBER);
                params2.put("platform", "1");
                params2.put("app_version", "" + app_version);
                String data = Utils.aes256Encryption(params2.toString(), LoginActivity.this);
                JSONObject obj = new JSONObject();
                obj.put("data", data);
                allFunction.checkMain(obj, "POST", 1, Constants.registerDeviceUrl, false, activity);
            } catch (Exception e) {
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the sign-up email and its six-digit code as task 1003. As in the other gated request
     * methods, fromApicall is set before the registration check, so if the device must register
     * first, this same call is replayed afterwards.
     */
    public void verifyEmailWithCode(String email, String otpcode) {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            Log.v("TestTag", "email: " + email);
            params2.put("email_id", email);
            params2.put("email_code", otpcode);
            String data = Utils.aes256Encryption(params2.toString(), LoginActivity.this);
            obj.put("data", data);
            Log.v("TestTag", "params2: " + params2);
            Log.v("TestTag", "params: " + data);
            Log.v("TestTag", "obj: " + obj);

        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
        fromApicall = 1003;
        if (deviceRegister == null || deviceRegister.equals("false") || deviceRegister.length() == 0) {
            getDeviceDetails(LoginActivity.this);
        } else {
            allFunction.checkMain(obj, "POST", 1003, Constants.mailVerfication, false, this);
        }

    }

    /**
     * Asks the server to check signupEmail as task 1002; a success reply opens the email code
     * panel. Callers set signupEmail first. emailfocus stays set until the reply fails, or until
     * the code box takes focus, so the phone field's focus check stays quiet meanwhile.
     */
    public void checkEMailMethod() {
        emailfocus = true;
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            params2.put("type", "email");
            params2.put("value", signupEmail);
            String data = Utils.aes256Encryption(params2.toString(), LoginActivity.this);
            obj.put("data", data);
            Log.v("TestTag", "params2: " + params2);
            Log.v("TestTag", "params: " + data);
            Log.v("TestTag", "obj: " + obj);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
        fromApicall = 1002;
        Log.d("TestTag", "1002: " + fromApicall);
        if (deviceRegister == null || deviceRegister.equals("false") || deviceRegister.length() == 0) {
            getDeviceDetails(LoginActivity.this);
        } else {
            allFunction.checkMain(obj, "POST", 1002, Constants.signVerification, true, this);
        }

    }

    /**
     * An empty number stops here with a toast. On the sign-in panel Firebase verification starts
     * at once, with no server call. On sign-up the server checks the number first as task 1004,
     * and only its success reply starts verification. Both paths set phoneNumber to dial code, a
     * space and the number.
     */
    public void checkMobileMethod(String dialcode, String mobilenumber) {
        if (!validatePhoneNumber(mobilenumber)) {
            return;
        }
        if (signInLayout.getVisibility() == View.VISIBLE) {
            fromOTP = "signin";
            phoneNumber = dialcode + " " + mobilenumber;
            Log.d("TestTag", "dialcode phoneNumber: " + dialcode + " " + mobilenumber + " " + phoneNumber);
            startPhoneNumberVerification(phoneNumber);
        } else {
            fromOTP = "signup";
            phoneNumber = dialcode + " " + mobilenumber;
            Log.d("TestTag", "dialcode: " + dialcode + " " + mobilenumber + " " + phoneNumber);
            JSONObject obj = new JSONObject();
            JSONObject params2 = new JSONObject();
            try {
                params2.put("type", "phone");
                params2.put("dial_code", dialcode);
                params2.put("value", mobilenumber);
                String data = Utils.aes256Encryption(params2.toString(), LoginActivity.this);
                obj.put("data", data);
                Log.v("TestTag", "params2: " + params2);
                Log.v("TestTag", "params: " + data);
                Log.v("TestTag", "obj: " + obj);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            fromApicall = 1004;
            if (deviceRegister == null || deviceRegister.equals("false") || deviceRegister.length() == 0) {
                getDeviceDetails(LoginActivity.this);
            } else {
                allFunction.checkMain(obj, "POST", 1004, Constants.signVerification, true, this);
            }
        }
    }

    /**
     * Creates the account from the form values, login_type "1", the account type number and
     * firebase_userid from the phone verification. The reply is handled as task 1001.
     */
    public void signUpMethod() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            params2.put("email", "" + signupEmail);
            params2.put("dial_code", "" + dialCode);
            params2.put("phone_number", "" + phoneNum);
            params2.put("password", "" + signupPassword);
            params2.put("first_name", firstName);
            params2.put("last_name", "" + lastName);
            params2.put("login_type", "" + "1");
            params2.put("user_type", accountTypeNum);
            params2.put("firebase_userid", firebase_userid);
            String data = Utils.aes256Encryption(params2.toString(), LoginActivity.this);
            obj.put("data", data);
            Log.v("TestTag", "params: " + data);
            Log.v("TestTag", "obj: " + obj);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
        fromApicall = 1001;
        if (deviceRegister == null || deviceRegister.equals("false") || deviceRegister.length() == 0) {
            getDeviceDetails(LoginActivity.this);
        } else {
            allFunction.checkMain(obj, "POST", 1001, Constants.signUpUrl, true, this);
        }
    }

    /**
     * Builds the login body from trying. 0 sends email and password (login_type 1); 1 sends dial
     * code and number (4); 2 sends the Google ID token (2); 3 sends the Facebook access token (3).
     * The reply is handled as task 1005.
     */
    public void signInMethod() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            if (trying == 0) {
                params2.put("login_type", "" + "1");
                params2.put("email", "" + signinEmail);
                params2.put("password", signinPassword);
            } else if (trying == 1) {
                params2.put("login_type", "" + "4");
                params2.put("dial_code", "" + dialCode);
                params2.put("phone", "" + emailPhone);
            } else if (trying == 2) {
                params2.put("login_type", "" + "2");
                params2.put("token_id", "" + google_idToken);
            } else if (trying == 3) {
                params2.put("login_type", "" + "3");
                params2.put("token_id", "" + access_token);
            }
            String data = Utils.aes256Encryption(params2.toString(), LoginActivity.this);
            obj.put("data", data);
            Log.v("TestTag", "params: " + data);
            Log.v("TestTag", "obj: " + obj);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
        fromApicall = 1005;
        if (deviceRegister == null || deviceRegister.equals("false") || deviceRegister.length() == 0) {
            getDeviceDetails(LoginActivity.this);
        } else {
            allFunction.checkMain(obj, "POST", 1005, Constants.signInUrl, true, this);
        }
    }

    /**
     * Sends the stored user id and the push token fetched in onCreate as task 1008. It goes
     * straight to checkMain, without the registration check.
     */
    public void updatePushTokenMethod() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            params2.put("user_id", preferences.getString("uid", ""));
            params2.put("push_token", "" + SplashScreenActivity.fcmtoken);
            String data = Utils.aes256Encryption(params2.toString(), LoginActivity.this);
            obj.put("data", data);
            Log.v("TestTag", "params2: " + params2);
            Log.v("TestTag", "params: " + data);
            Log.v("TestTag", "obj: " + obj);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
        fromApicall = 1008;
        allFunction.checkMain(obj, "POST", 1008, Constants.updatePushTokenUrl, false, this);
    }

    /**
     * Requests a reset code for the email in the reset field as task 1006. It reads the field
     * directly and is sent without the registration check.
     */
    public void forgotMethod() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            params2.put("email", "" + forgotEmailEdit.getText().toString().trim());
            String data = Utils.aes256Encryption(params2.toString(), LoginActivity.this);
            obj.put("data", data);
            Log.v("TestTag", "params2: " + params2);
            Log.v("TestTag", "params: " + data);
            Log.v("TestTag", "obj: " + obj);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
        fromApicall = 1006;
        allFunction.checkMain(obj, "POST", 1006, Constants.forgotUrl, true, this);
    }

    /**
     * Sends the email, the six-digit code and the new password as task 1007. The reply either
     * returns to sign-in or, on error 40102, is replayed after a token refresh.
     */
    public void confirmMethod() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            params2.put("email", forgotEmailEdit.getText().toString().trim());
            params2.put("code", "" + confotp);
            params2.put("password", confirmpasswordEdit.getText().toString().trim());
            String data = Utils.aes256Encryption(params2.toString(), LoginActivity.this);
            obj.put("data", data);
            Log.v("TestTag", "params: " + data);
            Log.v("TestTag", "obj: " + obj);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
        fromApicall = 1007;
        allFunction.checkMain(obj, "POST", 1007, Constants.confirmUrl, true, this);
    }

    /**
     * Clearing the email and phone fields fires their watchers, which also drop the verification
     * flags and tick icons. The dial code and its label go back to "+44".
     */
    public void emptyAccountFiled() {
        firstNameEdit.setText("");
        lastNameEdit.setText("");
        createEmailEdit.setText("");
        createPhoneEdit.setText("");
        createPasswordEdit.setText("");
        regCountryText.setText("+44");
        dialCode = "+44";
    }

    /**
     * Fills in the sign-in panel from the remembered login, using the same phone-or-email rule as
     * onCreate. With remember me off, the fields are left as they are.
     */
    public void remeberMethod() {
        saveLogin = preferences.getBoolean("saveLogin", false);
        if (saveLogin) {
            emailEdit.setText(preferences.getString("username", ""));
            passwordEdit.setText(Utils.aes256DecriptionPwd(preferences.getString("password", ""), LoginActivity.this));
            dialCode = preferences.getString("countrycode", "");
            if (preferences.getString("username", "").equals("") || preferences.getString("password", "").equals("")) {
                Log.d("TestTag", "nnnnnnnny");
                emailphonestatus = "phone";
                countryLayout.setVisibility(View.VISIBLE);
                passwordLayout.setVisibility(View.GONE);
                countryText.setVisibility(View.VISIBLE);
                passwordEdit.setEnabled(false);
                countryText.setText(dialCode);
            } else {
                Log.d("TestTag", "sssseeeessss");
                emailphonestatus = "email";
                countryLayout.setVisibility(View.GONE);
                passwordLayout.setVisibility(View.VISIBLE);
                passwordEdit.setEnabled(true);
            }
        }
    }

    /**
     * Scores the password and updates the bar and rule hints. Length gives 1 point for up to 5
     * characters, 2 for 6 or 7, and 3 for 8 or more. Lowercase, uppercase and a digit add 1 each
     * the first time they appear. '_' or '@' adds 2. Any other character adds 2 once, unless '_'
     * or '@' came earlier.
     */
    private void calculateStrength(String requiredString) {
        String colorstring = "<b>" + getResources().getString(R.string.letterhint) + "</b>";
        String lowerstring = "<b>" + getResources().getString(R.string.lowerletterhint) + "</b>";
        String numberstring = "<b>" + getResources().getString(R.string.numberhint) + "</b>";
        String specialcharacterstring = "<b>" + getResources().getString(R.string.specialhint) + "</b>";
        String eightcharacterstring = "<b>" + getResources().getString(R.string.eightcharhint) + "</b>";

        String charactercolor = colorstring;
        String characterlowercolor = lowerstring;
        String numbercolor = numberstring;
        String eightcharcolor = eightcharacterstring;
        String specialcolor = specialcharacterstring;

        ForegroundColorSpan greenfcs = new ForegroundColorSpan(Color.GREEN);
        ForegroundColorSpan cyanfcs = new ForegroundColorSpan(Color.CYAN);
        ForegroundColorSpan whitefcs = new ForegroundColorSpan(Color.WHITE);

        int upperchars = 0;
        int lowerchars = 0;
        int numbers = 0;
        int specialChars = 0;
        int otherChars = 0;

        int passwordStrength = 0;
        int counts = requiredString.length();

        // Empty text hides the bar, the hint and the tick, and returns before the hint text is
        // rebuilt.
        if (counts == 0) {
            getResources().getString(R.string.letterhint);
            getResources().getString(R.string.lowerletterhint);
            getResources().getString(R.string.numberhint);
            getResources().getString(R.string.specialhint);
            getResources().getString(R.string.eightcharhint);

            pwdprogressBar.setVisibility(View.GONE);
            passwordHintText.setVisibility(View.GONE);
            passwordimage.setVisibility(View.GONE);
            return;
        } else {
            if (counts <= 5) {
                passwordStrength = passwordStrength + 1;
            } else if (counts <= 7) {
                passwordStrength = passwordStrength + 2;
            } else passwordStrength = passwordStrength + 3;

            for (int i = 0; i < counts; i++) {
                char c = requiredString.charAt(i);
                if (c >= 'a' && c <= 'z') {
                    if (lowerchars == 0) {
                        passwordStrength = passwordStrength + 1;
                    }
                    lowerchars = 1;
                } else if (c >= 'A' && c <= 'Z') {
                    if (upperchars == 0) {
                        passwordStrength = passwordStrength + 1;
                    }
                    upperchars = 1;
                } else if (c >= '0' && c <= '9') {
                    if (numbers == 0) {
                        passwordStrength = passwordStrength + 1;
                    }
                    numbers = 1;
                } else if (c == '_' || c == '@') {
                    if (specialChars == 0) {
                        passwordStrength = passwordStrength + 2;
                    }
                    specialChars = 1;
                } else {
                    // Other symbols score only while no '_' or '@' has been seen. For example,
                    // "Ab!_" gets 2 for '!' and 2 for '_', but "Ab_!" gets 2 only for '_'.
                    if (specialChars == 0) {
                        if (otherChars == 0) {
                            passwordStrength = passwordStrength + 2;
                        }
                        otherChars = 1;
                    }
                }
            }

            // Each rule that is met has its hint wrapped in bold, and rules not met stay plain.
            // Html.fromHtml renders the tags when the text is set.
            if (lowerchars != 0) {
                characterlowercolor = "<b>" + getResources().getString(R.string.lowerletterhint) + "</b>";
            } else characterlowercolor = getResources().getString(R.string.lowerletterhint);
            if (upperchars != 0) {
                charactercolor = "<b>" + getResources().getString(R.string.letterhint) + "</b>";
            } else charactercolor = getResources().getString(R.string.letterhint);
            if (specialChars == 0 && otherChars == 0) {
                specialcolor = getResources().getString(R.string.specialhint);
            } else specialcolor = "<b>" + getResources().getString(R.string.specialhint) + "</b>";
            if (8 <= counts) {
                eightcharcolor = "<b>" + getResources().getString(R.string.eightcharhint) + "</b>";
            } else eightcharcolor = getResources().getString(R.string.eightcharhint);
            if (numbers != 0) {
                numbercolor = "<b>" + getResources().getString(R.string.numberhint) + "</b>";
            } else numbercolor = getResources().getString(R.string.numberhint);

            // A score up to 3 shows 25% in red, 4 shows 50%, and 5 to 7 shows 75%. A score of 8 or
            // 9, with at least eight characters and a lowercase letter, an uppercase letter and a
            // digit, hides the bar and hint and shows the tick. For example, "abc" scores 1+1 = 2
            // (25%) and "Abcdef1!" scores 3+1+1+1+2 = 8 (tick).
            if (passwordStrength <= 3) {
                pwdprogressBar.setVisibility(View.VISIBLE);
                passwordHintText.setVisibility(View.VISIBLE);
                passwordimage.setVisibility(View.GONE);
                pwdprogressBar.setProgress(25);
                pwdprogressBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.red_500), PorterDuff.Mode.SRC_IN);
            } else if (passwordStrength <= 4) {
                pwdprogressBar.setVisibility(View.VISIBLE);
                passwordHintText.setVisibility(View.VISIBLE);
                passwordimage.setVisibility(View.GONE);
                pwdprogressBar.setProgress(50);
                pwdprogressBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.blue_map), PorterDuff.Mode.SRC_IN);
            } else if (passwordStrength <= 7) {
                pwdprogressBar.setVisibility(View.VISIBLE);
                passwordHintText.setVisibility(View.VISIBLE);
                passwordimage.setVisibility(View.GONE);
                pwdprogressBar.setProgress(75);
                pwdprogressBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.mediumpwd), PorterDuff.Mode.SRC_IN);
            } else if (passwordStrength <= 9 && 8 <= counts && lowerchars > 0 && upperchars > 0 && numbers > 0) {
                pwdprogressBar.setVisibility(View.GONE);
                passwordHintText.setVisibility(View.GONE);
                pwdprogressBar.setProgress(100);
                passwordimage.setVisibility(View.VISIBLE);
                pwdprogressBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.greenbtn), PorterDuff.Mode.SRC_IN);
            }
        }
        // The hints appear in this order: length, digit, uppercase, lowercase, special character.
        String finalstring = "" + eightcharcolor + ", " + numbercolor + ", " + charactercolor + ", " + characterlowercolor + ", " + specialcolor;
        passwordHintText.setText(Html.fromHtml(finalstring));
    }


    /**
     * Requests only those of READ_PHONE_STATE and ACCESS_FINE_LOCATION that are not yet granted.
     * Returns true when both are already held, and false once a request has been made.
     */
    private boolean checkAndRequestPermissions() {
        int readphonestate = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        int finelocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (readphonestate != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (finelocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);

        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(LoginActivity.this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS: {

                // Both permissions start as granted and are overwritten by the results, so a
                // permission missing from the reply counts as granted. An empty result, as when
                // the request is cancelled, does nothing.
                Map<String, Integer> perms = new HashMap<>();

                // Initial
                perms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);

                // Fill with results
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                    // A dialog appears only when both permissions are denied. If neither may show
                    // a rationale, it offers the app settings; otherwise it asks again. If at
                    // least one is granted and GPSTracker reports no location, its settings alert
                    // shows.
                    if (perms.get(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // Permission Denied
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE) &&
                                !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                            // Denied with "never ask again": offer the app settings
                            showDialogOK("Sorry, permissions are enabled in settings",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                                appSettings();
                                            }
                                        }
                                    });
                        } else {
                            showDialogOK("Sorry, SMS and Phone call services Permission required for this app. So please ensure the SMS and Phone call permissions are enabled in settings",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                                checkAndRequestPermissions();
                                            }
                                        }
                                    });
                        }
                    } else if (!gpsTracker.canGetLocation()) {
                        gpsTracker.showSettingsAlert();
                    }
                }
            }
        }

    }

    /**
     * Opens this app's system settings page, identified by a package URI, in a new task.
     */
    public void appSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * A one-button dialog. The listener receives BUTTON_POSITIVE when that button is tapped, and
     * both callers act only on that value.
     */
    private void showDialogOK(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("LET'S DO THIS", okListener)
                .create()
                .show();
    }

    /**
     * Hides the keyboard using the window token of the decor's root view, so no particular field
     * needs focus.
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
        }
    }

    /**
     * Starts one SMS user-consent wait for a message from any sender. The result reaches
     * smsListener, which launches the consent screen under REQ_USER_CONSENT.
     */
    private void startSmartUserConsent() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        client.startSmsUserConsent(null);
    }

    /**
     * Creates a receiver for SMS_RETRIEVED_ACTION. On success it launches the consent intent it
     * receives; failures are ignored.
     */
    private void registersmsBroadcast() {
        smsListener = new SmsListener();
        smsListener.smsBroadcastReceiverListener = new SmsListener.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                startActivityForResult(intent, REQ_USER_CONSENT);
            }

            @Override
            public void onFailure() {

            }
        };
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        registerReceiver(smsListener, intentFilter);
    }

    private void getOtpFromMessage(String message) {
        // The empty alternative adds nothing, so a match is the first run of six consecutive
        // digits.
        Pattern otppattern = Pattern.compile("(|^)\\d{6}");
        Matcher matcher = otppattern.matcher(message);
        Log.d("TestTag", "otp : " + message);
        // The code is the first run of six digits found in the SMS. A message without one fills
        // nothing.
        if (!matcher.find()) {
            return;
        }
        // Splitting the six-digit match on the empty string gives one digit per element. For
        // example, "Your code is 123456" gives "1" through "6".
        String[] chars = matcher.group().split("");
        Log.d("TestTag", "otp : " + chars.toString());
        // Only the open phone panel's grid is filled, and filling the boxes fires their watchers,
        // which start verification. When neither phone panel is open, nothing is filled.
        if (signinMobileVerifyLayout.getVisibility() == View.VISIBLE) {
            otpEdit1.setText(chars[0]);
            otpEdit2.setText(chars[1]);
            otpEdit3.setText(chars[2]);
            otpEdit4.setText(chars[3]);
            otpEdit5.setText(chars[4]);
            otpEdit6.setText(chars[5]);
        } else if (mobileVerifyLayout.getVisibility() == View.VISIBLE) {
            mobileotpEdit1.setText(chars[0]);
            mobileotpEdit2.setText(chars[1]);
            mobileotpEdit3.setText(chars[2]);
            mobileotpEdit4.setText(chars[3]);
            mobileotpEdit5.setText(chars[4]);
            mobileotpEdit6.setText(chars[5]);
        }
    }

    /**
     * Matches the returned view by identity. EditTexts receive the translation as their hint, and
     * other views receive it as their text. A null view, as from the language call in the sign-in
     * reply, and any view not listed are ignored.
     */
    @Override
    public void notifyTranslateSuccess(String output, final TextView textView,String sentence) {
        if(textView!=null) {
            if (emailEdit==textView) {
                emailEdit.setHint(output);
            }
            if (passwordEdit==textView) {
                passwordEdit.setHint(output);
            }
            if (forgotEmailEdit==textView) {
                forgotEmailEdit.setHint(output);
            }
            if (confirmpasswordEdit==textView) {
                confirmpasswordEdit.setHint(output);
            }
            if (firstNameEdit==textView) {
                firstNameEdit.setHint(output);
            }
            if (lastNameEdit==textView) {
                lastNameEdit.setHint(output);
            }
            if (createEmailEdit==textView) {
                createEmailEdit.setHint(output);
            }
            if (createPhoneEdit==textView) {
                createPhoneEdit.setHint(output);
            }
            if (createPasswordEdit==textView) {
                createPasswordEdit.setHint(output);
            }
            if (createEmailEdit==textView) {
                createEmailEdit.setHint(output);
            }
            if (signinText==textView) {
                signinText.setText(output);
            }
            if (creatAccountText==textView) {
                creatAccountText.setText(output);
            }
            if (fbText==textView) {
                fbText.setText(output);
            }
            if (googleText==textView) {
                googleText.setText(output);
            }
            if (remberCheckBox==textView) {
                remberCheckBox.setText(output);
            }
            if (forgotText==textView) {
                forgotText.setText(output);
            }
            if (passresettextv==textView) {
                passresettextv.setText(output);
            }
            if (passheadtextv==textView) {
                passheadtextv.setText(output);
            }
            if (createacctextv==textView) {
                createacctextv.setText(output);
            }
            if (createBtn==textView) {
                createBtn.setText(output);
            }
            if (typeofacctextv==textView) {
                typeofacctextv.setText(output);
            }
            if (asasellertextv==textView) {
                asasellertextv.setText(output);
            }
            if (bycontinuingtextv==textView) {
                bycontinuingtextv.setText(output);
            }
            if (termsText==textView) {
                termsText.setText(output);
            }
            if (privacyText==textView) {
                privacyText.setText(output);
            }
        }
    }


    /**
     * A failed translation leaves the resource text that onCreate set.
     */
    @Override
    public void notifyTranslateError(String error_msg, Exception error) {

    }
}
