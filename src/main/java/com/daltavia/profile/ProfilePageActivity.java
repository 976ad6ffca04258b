/*
 * Shows and edits a signed-in user's profile, size sets and addresses on one screen. Panels are
 * swapped by visibility, and the current mode is kept in the tag of profileTitle. Each request
 * method builds a JSON body, encrypts it into a single data field and sends it through AllFunction
 * with a task number. The one VolleyCallback built in init dispatches every reply on that number,
 * and fromApicall names the last request so a token refresh can replay it. Loading runs as a
 * chain: user details, lookups, size sets, then addresses. Email changes are confirmed by a code
 * the server checks, phone changes by Firebase phone sign-in.
 */
package com.daltavia.profile;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.daltavia.CountryPicker.CountryPicker;
import com.daltavia.CountryPicker.OnCountryPickerListener;
import com.daltavia.R;
import com.daltavia.adapter.GridViewAdapter;
import com.daltavia.adapter.MyAddressAdapter;
import com.daltavia.adapter.MyEditAddressAdapter;
import com.daltavia.adapter.MySizeAdapter;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.adapter.spinner.CustomFilterAdapter;
import com.daltavia.adapter.spinner.CustomSortAdapter;
import com.daltavia.adapter.spinner.CustomSpinnerAdapter;
import com.daltavia.adapter.spinner.CustomSpinnerBuildTypeAdapter;
import com.daltavia.adapter.spinner.CustomSpinnerShoeAdapter;
import com.daltavia.adapter.spinner.CustomSpinnerShoeNumAdapter;
import com.daltavia.adapter.spinner.CustomSpinnerclothAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.CustomSpinner;
import com.daltavia.common.CustomSpinnerBuildType;
import com.daltavia.common.CustomSpinnerCloth;
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.CustomSpinnerShoe;
import com.daltavia.common.CustomSpinnerShoeNum;
import com.daltavia.common.CustomSpinnerSort;
import com.daltavia.common.SmsListener;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.model.CountryBean;
import com.daltavia.model.MyAddressPojo;
import com.daltavia.model.MySizePojo;
import com.daltavia.model.ParentItemBean;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltavia.LoginActivity;
import com.daltavia.common.Constants;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import java.lang.reflect.Type;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import android.content.res.Resources;
import android.widget.AdapterView;
import androidx.fragment.app.Fragment;
import com.daltavia.CountryPicker.Country;
import java.util.regex.Matcher;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import java.util.concurrent.TimeUnit;
import com.daltavia.dashboard.SellerViewOrderActivity;

/**
 * Manages user profile and contains all methods related to it
 */

public class ProfilePageActivity extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener, PopupAdapter.MyRecyclerItemClickListener, TranslatorCallBack {

    /**
     * View references bound in init. Many panels share the screen, and each mode (profile, edit
     * profile, add or edit sizes, edit addresses) is just a different set of these made VISIBLE or
     * GONE. layoutHideWhiteCorner and layoutCancelSave show in every edit mode and hide again when
     * it ends.
     */
    LinearLayout layoutBasic, layoutDesc, layoutTailoring, layoutColor, layoutAddSizeSetPage, layoutEditProfilePage, layoutEditAddress, mailOtpLayout, heightLayout, weightLayout,buildTypeLayout,shoeSizeLayout,shoeNumLayout,clothNumLayout,sidePopupLayout,buildTypeChildLayout, mobileOtpLayout,emailVerifyLayout,mobileVerifyLayout,layoutEditAddressPage;
    RelativeLayout layoutMySize, layoutAddAddress,layoutAddPhoto,layoutUpdateProfile,layoutUpdatedAddress, layoutHideWhiteCorner, layoutCancelSave, layoutProfilePage, layoutimgProfile;
    FrameLayout clothnumFrameLayout;
    ImageView imgBackArrow, imgAddSizes, imgDesc, photoDesc,threedotImage,imgProfile,imgUpdateProfile,mobileVerifyImage,emailVerifyImage,clickUdateProfile,imgCrossImage,imgLocation;
    ImageView imgAddAddress, imgAddSizes1, imgAddAddress1;
    TextView tvMySize, tvAddSize,tvAddressNum, tvEditAddSize,tvCountry, tvAddAddress, tvBasic, tvSet, tvName, tvAddPhoto,tvStreet,tvTown,tvRegion, tvEmail, tvMobile, tvTailoring, tvCancel, tvSave, tvEdit, tvSizeNo, tvLikeCount, tvBirdCount, tvHome, tvColors,countrytextv,heightextv,weighttextv,countryText,profileTitle,bodytypetextv,nametextv,sextextv,hiptextv,necktextv,waisttextv,chesttextv,armtextv,insidelegtextv,preferredcolortextv,clothingsizetextv,showsizetextv;
    RecyclerView mySizeRecyclerView, myAddressRecyclerView;
    GridView gridView;
    GridViewAdapter grideAdapter;
    RadioGroup radioGroupSexXml, radioGroupTailoring;
    RadioButton radioMale, radioFemale, radioCentimetres, radioInches,sexRadio;
    LinearLayout layoutAddSizeSet, layoutEditProfile;
    CountryPicker countryPicker;
    PopupAdapter popupAdapter;
    ArrayList<ParentItemBean> popList;
    TranslatorClass translatorClass;
    Switch switchDefault;
    MySizeAdapter mySizeAdapter;
    MyAddressAdapter addressAdapter;
    MyEditAddressAdapter editAddressAdapter;
    /**
     * mySizePojoList holds the size sets from the last getSizeSet reply, in server order.
     * countryListProfile and colorList are filled from the lookup reply and feed the country
     * spinner and the colour grid.
     */
    ArrayList<MySizePojo> mySizePojoList = new ArrayList<>(), countryListProfile, colorList;
    ArrayList<MyAddressPojo> myAddressPojoList = new ArrayList<>();
    /**
     * Names and ids of the colours ticked in the grid, kept in step with the adapter's
     * selectedPositions and with afterSelected. addSizeSet builds its request only while walking
     * selectedId, so with no ids it sends nothing.
     */
    private ArrayList<String> selectedStrings, selectedId;
    /**
     * Parallel lists from the lookup replies: entry i of heightList is a label and entry i of
     * heightListId the id read from the same JSON object. The weight, clothing and shoe pairs
     * follow the same rule.
     */
    ArrayList<String> heightList,weightList,heightListId,weightListId;
    ArrayList<String> shoeNumberList, clothingNumberList, countryList,clothingNumberListId, shoeNumberListId;
    EditText etSetName, etEditName, etEditLastName, etEditEmail, etChest, etWaist, etHip, etNeck, etInsideLeg, etArm, etHeight, etWeight, etEditMobile,mobileotpEdit1,mobileotpEdit2,mobileotpEdit3,mobileotpEdit4,mobileotpEdit5,mobileotpEdit6,emailotpEdit1,emailotpEdit2,emailotpEdit3,emailotpEdit4,emailotpEdit5,emailotpEdit6;
    RecyclerView recyclerEditAddress;
    JSONObject editAddressObj;
    JSONArray selectecColorJson;
    JSONObject sizeSetJson;
    TextView tvPhoneNewCode,tvEmailNewCode;
    /**
     * Working state of the size-set form. The edit* values hold what a set being edited had, so
     * spinners can be preselected once their lists arrive; editClothId, editShoeId and
     * editBuilTypeChild are cleared after a match. The others hold the current choices that
     * addSizeSet sends. mainId is the id sent when updating an existing set.
     */
    String editCountry="", editClothId="",editShoeId="", editHeightUnit ="", editWeightUnit="", editBuildType="", editBuilTypeChild="",tailoringType="", clothSizeId="",clothSizeRangeId = "",clothSize ="",shoeSizeRangeId="", country = "",buildTypeId="",buildType="",buildTypeChild="", mainId = "", heightId="",height="",weightId = "", weight = "", mySizeEditId="";
    String strLableValue = "";
    /**
     * Result of the default-address scan in editAddressValidation, true once some row is marked
     * "1".
     */
    boolean atLeastOne = false;
    private FirebaseAuth mAuth;
    AllFunction allFunction;
    /**
     * Set by onCodeSent. The id is paired with the typed code in verifyPhoneNumberWithCode, and
     * the token is what resendVerificationCode hands back to Firebase.
     */
    private String mVerificationId;
    /**
     * Blocking dialog for the Firebase phone steps only. The server requests use the gif dialog in
     * AllFunction instead.
     */
    ProgressDialog progressDialog;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    public static ImageView clothShoeImage,clothShoeNumImage,clothNumberArrow,buildTypearrow,buildTypeArrowImageChild,heightArrowImage,weightArrowImage;
    public static TextView buildTypeText, heigtText, weightText, buildTypeChildText,shoeNumText,clothNumberText,shoeSizTextView;
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_CODE_SENT = 2;
    private static final int STATE_VERIFY_FAILED = 3;
    private static final int STATE_VERIFY_SUCCESS = 4;
    private static final int STATE_SIGNIN_FAILED = 5;
    private static final int STATE_SIGNIN_SUCCESS = 6;
    /**
     * True from startPhoneNumberVerification until Firebase reports completion or failure. It is
     * the only verification state kept across activity recreation.
     */
    private boolean mVerificationInProgress = false;
    /**
     * otpCode is rebuilt from the six boxes of whichever code row last changed, so the email and
     * phone rows share it. emailOtp keeps the complete email code so a token-refresh replay can
     * resend it. from holds the launch extra, and is set to "1" after address changes so the next
     * address reply builds fresh adapters.
     */
    String otpCode = "",emailOtp="",from ="";
    String otpcallfrom = "email";
    /**
     * True while the email or phone field still matches the saved value, or after a code confirmed
     * it. The text watchers clear these flags on any other text, and editProfileValidation asks
     * for a code whenever one is false and the value differs.
     */
    boolean signupemailverified = true;
    boolean signupMobileVerified = true;
    boolean emailfocus = false;
    String sexType = "";
    private static final String KEY_VERIFY_IN_PROGRESS = "key_verify_in_progress";
    ArrayList<MySizePojo> buildList;
    ArrayList<MySizePojo> buildtypeChildList;
    /**
     * Request code that ties the SMS consent prompt started from SmsListener to its result in
     * onActivityResult.
     */
    public static final int REQ_USER_CONSENT = 201;
    SmsListener smsListener;
    public static SharedPreferences preferences;
    /**
     * Profile values cached in preferences and shown on the page. init overwrites these defaults
     * from preferences, and the getUserDetails reply overwrites them again from the server.
     */
    String firstname="",lastName="",email ="",uid ="",photoUrl ="",mobilenumber="",dialCode ="+44",firebaseId ="",sellerShopper ="",refreshToken="";
    /**
     * Country picker state. onSelectCountry replaces all three, and removeDialCode is the dial
     * code without its first character.
     */
    String countryCode ="GB",removeDialCode="44",countryName ="United Kingdom";
    CustomSpinnerAdapter adapter;
    CustomSpinnerBuildTypeAdapter adapterBuiltType;
    public static   CustomSpinnerCloth spinnerClothingNumber ;
    public static   CustomSpinnerSort spinnerWeight  ;
    public static   CustomSpinnerFilter spinnerHeight ;
    public static   CustomSpinnerBuildType spinnerBuildType;
    public static   CustomSpinnerShoeNum spinnerShoeNumber;
    public static   CustomSpinner spinnerBuildTypeChild;
    public static   CustomSpinnerShoe spinnerShoeSize;
    /**
     * Task number of the most recent request. When a reply arrives as task 40102 with new tokens,
     * the callback sends the request this names again, so each request method must set it before
     * calling checkMain.
     */
    int fromApicall = 0;
    /**
     * Selected colours as {id, value} objects, mirroring selectedId. It is passed on as the Color
     * extra to MySizeSaveActivity.
     */
    JSONArray afterSelected = new JSONArray();
    ArrayList<MyAddressPojo> pojoArrayList = new ArrayList<>();
    CustomSpinnerclothAdapter adapters;
    /**
     * Countries read from the countrylist preference. editAddressValidation looks up each
     * address's country_id here by case-insensitive name.
     */
    ArrayList<CountryBean> countryArrayList = new ArrayList<>();
    private BroadcastReceiver networkReceiver;
    /**
     * Starts true so that the first connectivity broadcast, which arrives on registration, stays
     * silent when it reports a connection. The receiver sets it false after every broadcast, so
     * each later one shows its toast.
     */
    private boolean isConnectedCheck = true;
    public boolean isConnectedToInternet;
    CustomSpinnerShoeNumAdapter adaptershoeNume;
    CustomSpinnerShoeAdapter adaptershoe;
    CustomFilterAdapter adapterHeight;
    CustomSortAdapter adapterWeight;
    /**
     * Two forms of the default switch. strDefault is sent by addSizeSet as a JSON boolean, and
     * is_Default as "1" or "0" in the extras for MySizeSaveActivity.
     */
    boolean strDefault = false;
    String is_Default = "0";
    /**
     * Guards onResume so the size and address receiver is registered only once for the life of the
     * activity; onDestroy removes it.
     */
    private boolean visibleReceiverRegistered = false;

    // Handles size set edits ("visible") and address changes ("addAddress")
    BroadcastReceiver broadcast_reciever_visible = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The action string selects the work. visible carries a whole size set as string
            // extras and opens it in the edit form. The colour and size-set JSON are parsed first,
            // and a parse failure keeps the earlier value of whichever field failed.
            if (action.equals("visible")) {
                try {
                    selectecColorJson = new JSONArray(intent.getExtras().getString("Color"));
                    sizeSetJson = new JSONObject(intent.getExtras().getString("SizeSetJson"));
                } catch (Exception e) {
                }
                Log.d("TestTag", "reciver: " + action + " " + intent.getExtras().getString("isDefault"));
                // mainId is taken from the extras so a later Save updates this set; editSizeMethod
                // copies the same id into mainId again.
                mainId = intent.getExtras().getString("mainId");
                editSizeMethod("mysize", mainId, intent.getExtras().getString("SetName"),
                        intent.getExtras().getString("Sex"), intent.getExtras().getString("country"),
                        intent.getExtras().getString("ClothingId"), intent.getExtras().getString("ShoeId"),
                        intent.getExtras().getString("BasHeight"), intent.getExtras().getString("BasHeightUnit"),
                        intent.getExtras().getString("BasWeight"), intent.getExtras().getString("BasWeightUnit"),
                        intent.getExtras().getString("BasBuildType"), intent.getExtras().getString("BasBuildTypeChild"),
                        intent.getExtras().getString("Tailoring"), intent.getExtras().getString("TailChest"),
                        intent.getExtras().getString("TailWaist"), intent.getExtras().getString("TailHip"),
                        intent.getExtras().getString("TailInsideLeg"), intent.getExtras().getString("TailNeck"),
                        intent.getExtras().getString("TailArm"), selectecColorJson,
                        sizeSetJson, intent.getExtras().getString("isDefault"));
            } else if (action.equals("addAddress")) {
                // deleteAddress carries the list index of the removed address as a string. The
                // entry is dropped locally so both adapters lose it at once. The page then returns
                // to profile mode and the list reloads from the server. The Position value must
                // parse as an index inside myAddressPojoList, or parseInt or remove throws.
                if (intent.getExtras().getString("from").equals("deleteAddress")) {
                    String position = intent.getExtras().getString("Position");
                    from = "1";
                    Log.d("TestTag", "position: " + position);
                    myAddressPojoList.remove(Integer.parseInt(position));
                    MyEditAddressAdapter.callFrom = true;
                    editAddressAdapter.notifyDataSetChanged();
                    addressAdapter.notifyDataSetChanged();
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
                    Log.d("TestTag", "myAddressPojoList: " + myAddressPojoList);
                } else {
                    // Any other addAddress broadcast only reloads. from is set to "1" so the reply
                    // rebuilds the carousel and edit list instead of only notifying the old
                    // adapters.
                    from = "1";
                    getAddress();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_page);
        // setStatusBarColor exists from API 21. The system-bar flag must be added and the
        // translucent flag cleared for the colour to show.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }
        // The translator, progress dialog, auth instance and country picker must exist before
        // init. init uses translatorClass at once and builds callbacks that later use mAuth and
        // progressDialog.
        translatorClass = new TranslatorClass(ProfilePageActivity.this);
        progressDialog = new ProgressDialog(ProfilePageActivity.this);
        mAuth = FirebaseAuth.getInstance();
        countryPicker = new CountryPicker.Builder().with(this).listener(this).build();
        init();
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = null;
                if (cm != null) {
                    activeNetwork = cm.getActiveNetworkInfo();
                }
                // A network that is connecting counts as online, and no active network counts as
                // offline.
                boolean isConnected = activeNetwork != null &&
                        activeNetwork.isConnectedOrConnecting();
                isConnectedToInternet = isConnected;
                String statusMessage;
                if (isConnected) {
                    statusMessage = getString(R.string.connected_to_internet);
                } else {
                    statusMessage = getString(R.string.not_connected_to_internet);
                    isConnectedCheck = false;
                }
                // Only the first broadcast can be silent, and only if it reports a connection;
                // after that every broadcast toasts its status. Losing the network also closes the
                // gif dialog so the screen is not left blocked by it.
                if (!isConnectedCheck) {
                    try {
                        Toast.makeText(context, statusMessage, Toast.LENGTH_SHORT).show();
                        if (allFunction.isGifDialogshowing()) {
                            allFunction.hideGifDialog();
                        }
                    } catch (Exception e) {
                    }
                }
                isConnectedCheck = false;
            }
        };
        // Unregistered in onDestroy.
        registerReceiver(networkReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Starts the SMS user-consent wait once per creation. When a matching message arrives,
        // SmsListener passes a consent intent that the listener set up in registersmsBroadcast
        // starts.
        startSmartUserConsent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The SMS receiver lives from onStart to onStop. Each start creates a new SmsListener, and
        // onStop unregisters that same instance.
        registersmsBroadcast();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(smsListener);
    }

    /**
     * Asks Play services to watch for an incoming SMS from any sender, which is what the null
     * sender filter means. The message is delivered through the SMS_RETRIEVED_ACTION broadcast
     * registered in registersmsBroadcast.
     */
    private void startSmartUserConsent() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        client.startSmsUserConsent(null);
    }

    /**
     * Replaces the smsListener field with a new receiver each time. That is why it must be paired
     * with exactly one unregisterReceiver call in onStop.
     */
    private void registersmsBroadcast() {
        smsListener = new SmsListener();
        smsListener.smsBroadcastReceiverListener = new SmsListener.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                // The consent intent shows the system prompt. The message the user allows comes
                // back in onActivityResult under REQ_USER_CONSENT.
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
        Pattern otppattern = Pattern.compile("(|^)\\d{6}");
        Matcher otpMatcher = otppattern.matcher(message);
        Log.d("TestTag", "otp message received");
        // The code is the first run of six digits found in the SMS. A message without one fills
        // nothing.
        if (!otpMatcher.find()) {
            return;
        }
        String otp = otpMatcher.group();
        String[] s = otp.split("");
        Log.d("TestTag", "otp : " + s.toString());
        // Only the phone code row is filled from an SMS, and only while it is shown; otherwise the
        // code is dropped. Setting the boxes fires their watchers, so once the sixth box is filled
        // the six characters form a full code and otpCheckingProcess starts Firebase verification.
        if(mobileVerifyLayout.getVisibility() == View.VISIBLE) {
            mobileotpEdit1.setText(s[0]);
            mobileotpEdit2.setText(s[1]);
            mobileotpEdit3.setText(s[2]);
            mobileotpEdit4.setText(s[3]);
            mobileotpEdit5.setText(s[4]);
            mobileotpEdit6.setText(s[5]);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK with data means the user allowed reading that one message. A refusal or
        // missing data leaves the boxes for manual entry.
        if (requestCode == REQ_USER_CONSENT) {
            if ((resultCode == RESULT_OK) && (data != null)) {
                //That gives all message to us... 
                // We need to get the OTP from the message.. 
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                getOtpFromMessage(message);
            }
        }
    }



    /**
     * Binds the views, sets and translates labels, loads the cached profile, reads the launch
     * extras, builds the shared network callback and starts the first request. The order matters:
     * setProfile needs the profile views bound and the cached values read. getUserDetails at the
     * end needs allFunction, which exists only once the callback is built.
     */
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
        // The switch drives both default flags. editSizeMethod sets is_Default itself and then
        // sets the switch, which also updates the flags through this listener when the state
        // changes.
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

        // Each custom spinner sits behind a text label and an arrow. Tapping the row layout opens
        // the spinner with performClick, and the spinner's selection handler writes the label and
        // hides the spinner again.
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

        // Labels are first filled from resources so methodTranslate receives the source text. The
        // translated text comes back through notifyTranslateSuccess, which matches the TextView by
        // reference.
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




        // The tag, not the text, marks the current mode, because the text is replaced by its
        // translation. Save, Back, Cancel and addSizeSet all compare this tag with the resource
        // strings.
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


        // The cached values from the last successful load are shown at once, and the 1001 reply
        // replaces them. A missing key reads as an empty string, so setProfile shows blank fields.
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        firstname = preferences.getString("name", "").trim();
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
        // countrylist holds a Gson-serialised list of CountryBean, and the TypeToken keeps the
        // element type past erasure. Gson returns null for a null string, so without the key
        // countryArrayList becomes null.
        String json = preferences.getString("countrylist", null);
        Type type = new TypeToken<ArrayList<CountryBean>>() {
        }.getType();
        countryArrayList = gson.fromJson(json, type);

        // All lookup lists start empty and are filled only by the lookup and size-list replies.
        // Until then the spinners and the colour grid have nothing to show.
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

        // Shows the cached profile before any reply. The profile-update reply calls it again with
        // the edited values.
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


        // Launch extras choose the mode. Any extras hide the seller menu and close icon by
        // default. mysizeset opens a set straight into the edit form. sellerCustomer swaps the
        // Edit button and back arrow for the menu and close icons.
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
                // The lookup lists are still empty here, so the country, build type, height and
                // weight are not preselected now. Only the clothing, shoe and build sub-type
                // choices are applied later, from the edit* fields, when their lists arrive.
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
        // A choice is taken only if the button's text reads female or male in any case, or sexType
        // already holds that value. The second case lets editSizeMethod check a button after
        // setting sexType. Once a country is set, a new sex reloads the clothing and shoe size
        // lists, which depend on both.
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

        // Same rule as the sex group: the unit is taken only when the button text or the current
        // tailoringType matches. The result in tailoringType is what validation requires and what
        // addSizeSet sends.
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


        // One callback serves every request from this screen. int_task_type is the number each
        // request method passes to checkMain, and each branch below handles one of them.
        VolleyCallback callback = new VolleyCallback() {
            @Override
            public void notifySuccess(JSONObject jobj, int int_task_type) {
                // Reply to getUserDetails. The server copy replaces the cached name, email, phone
                // and photo, is written back to preferences, and then the lookup request follows.
                // A missing key throws into the empty catch, which skips both the cache write and
                // getLookupDetails.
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

                        // org.json's getString turns a JSON null into the text "null", so that
                        // text is treated as no phone.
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
                            // Picasso loads asynchronously. The panel switch below happens at once
                            // whatever the outcome, and only a failure swaps in the default avatar
                            // as the background.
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

                        // commit writes synchronously, so the refreshed cache is stored before the
                        // next request starts.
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
                    // Reply to checkEMailMethod. The email code row opens with the keyboard forced
                    // up on its first box, and emailOtp is cleared so a replay cannot send an old
                    // code.
                    try {
                        emailVerifyLayout.setVisibility(View.VISIBLE);
                        emailotpEdit1.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                        shiftRequestEmailMethod();
                        emailOtp = "";
                    } catch (Exception e) {
                    }
                } else if (int_task_type == 1005) {
                    // Reply to checkMobileMethod. Firebase is asked to send an SMS to the dial
                    // code and number joined by a space; the code row appears only in onCodeSent.
                    Log.d("TestTag", "jobjeres: " + jobj);
                    try {
                        //otp for edit profile
                        startPhoneNumberVerification(countryText.getText().toString().trim() + " " + etEditMobile.getText().toString().trim());
                    } catch (Exception e) {
                    }
                } else if (int_task_type == 1003) { //profile update
                    // Reply to profileUpdateMethod. A changed email signs the user out: every
                    // preference is cleared and the login screen starts as a new task. Otherwise
                    // the edited fields become the cached profile and the header is redrawn.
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
                    // Reply to verifyEmailWithCode. The code matched, so the row closes, its boxes
                    // are cleared and the email counts as verified. The profile update itself
                    // still waits for the next Save.
                    Log.d("TestTag", "jobjeres: " + jobj);
                    try {
                        emailVerifyLayout.setVisibility(View.GONE);
                        otpEmailEmpty();
                        signupemailverified = true;
                        emailVerifyImage.setVisibility(View.VISIBLE);

                    } catch (Exception e) {
                    }

                } else if (int_task_type == 1006) { //lookup  profile page

                    // Reply to getLookupDetails. Each list is replaced only when its array has
                    // entries, so an empty array keeps the previous ones. loockupBindType then
                    // rebinds the spinners, and getSizeSet runs even if parsing failed part way.
                    Log.d("TestTag", "1006jobjeres: " + jobj);
                    try {
                        // The colour choices and the clothing and shoe lists are emptied here. The
                        // clothing and shoe lists are refilled only by a size-list reply, so they
                        // stay empty until a country is chosen.
                        selectedStrings.clear();
                        selectedId.clear();
                        clothingNumberList.clear();
                        shoeNumberList.clear();
                        JSONObject lookupobj = jobj.getJSONObject("lookups");
                        JSONArray countryJson = lookupobj.getJSONArray("country");
                        if (countryJson.length() != 0) {
                            countryListProfile.clear();
                            for (int i = 0; i < countryJson.length(); i++) {
                                // Country entries are plain strings, so each pojo gets an empty id
                                // and the name as its item.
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
                        // build_type lists the type names in order, and each name must also key an
                        // array of sub types, each an object with id and body_size. For example
                        // ["Slim"] needs a "Slim" array. A missing array throws and ends this
                        // branch, skipping the height and weight lists.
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

                        // Height and weight come as {id, value} pairs, split into two parallel
                        // lists so that index i names the same entry in both.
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


                        // Rebinds the lookup spinners. A Spinner reports its initial selection
                        // after a new adapter is set, so the country listener soon requests the
                        // size lists for the first country.
                        loockupBindType();

                    } catch (Exception e) {
                        Log.d("TestTag", "1006ex: " + e);
                    }
                    getSizeSet();

                } else if (int_task_type == 1007) {
                    // Reply to a new size set, sent by addSizeSet outside edit mode. The form
                    // closes, the page returns to profile mode and the sets reload so the new one
                    // appears.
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
                    // Reply to getSizeSet. The address request goes out first. Then each set is
                    // parsed into a MySizePojo; a set missing shoe, basic, tailoring or colors
                    // ends the loop there, keeping only the sets parsed before it.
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
                            // h_unit, w_unit and build_type share one try. If h_unit is missing,
                            // the weight unit and build type also keep the previous set's values.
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
                            // The position is zero-based, so the second of three sets reads "2 of
                            // 3".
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
                            // The raw set JSON travels with the pojo so an edit can pass it on
                            // unchanged as SizeSetJson.
                            aPojo.setSizeSetJson(mainJson);
                            mySizePojoList.add(aPojo);
                        }
                    } catch (Exception e) {
                        Log.d("TestTag", "exxx: " + e);
                    }


                    // With no sets nothing is rebuilt and the description panel stays. The first
                    // non-empty reply creates the adapter through mySizeList, and later ones only
                    // notify it.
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
                    // Reply to an update of an existing set, sent by addSizeSet in edit_sizes
                    // mode. After the server's message, the values read back from the form go to
                    // MySizeSaveActivity, and Color carries afterSelected, the colours ticked in
                    // the grid.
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
                    // Reply to getAddress. Each address becomes a MyAddressPojo labelled "i of n"
                    // in server order. defaultitem ends at the last address whose is_default is
                    // "1", or at 0 when none is.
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
                        // Removing and reinserting at 0 keeps the others in server order. With no
                        // addresses, get throws and the catch leaves the list empty.
                        myAddressPojoList.remove(defaultitem);
                        myAddressPojoList.add(0, b);
                    } catch (Exception e) {

                    }


                    if (myAddressPojoList.size() != 0) {
                        // from "1" marks a list changed elsewhere, so myAddressList builds fresh
                        // adapters for the carousel and edit list; otherwise an existing carousel
                        // adapter is only notified.
                        if (addressAdapter != null && !from.equals("1")) {
                            Log.d("TestTag", "222");
                            addressAdapter.notifyDataSetChanged();
                        } else {
                            Log.d("TestTag", "333" + myAddressPojoList.size());
                            myAddressList();
                        }

                    } else {
                        // No addresses: the empty-state panel with the add button replaces the
                        // carousel.
                        layoutUpdatedAddress.setVisibility(View.GONE);
                        layoutAddAddress.setVisibility(View.VISIBLE);
                    }
                    if (allFunction.isGifDialogshowing())
                        allFunction.hideGifDialog();

                } else if (int_task_type == 1011) {
                    // Reply to editAddress. The edit adapter is rebuilt over the current list, the
                    // page returns to profile mode and the addresses reload from the server.
                    try {
                        Toast.makeText(ProfilePageActivity.this, "" + jobj.getString("message"), Toast.LENGTH_LONG).show();

                    } catch (Exception e) {

                    }
                    Log.d("TestTag", "tttjobjere1011s: " + jobj);

                    editAddressAdapter = new MyEditAddressAdapter(myAddressPojoList, countryList, ProfilePageActivity.this);

                    editAddressAdapter.callFrom = true;
                    recyclerEditAddress.setAdapter(editAddressAdapter);
                    editAddressAdapter.notifyDataSetChanged();
                    performAdapterClickEditAddress();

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
                    // Reply to getShoeandClothSize for the current sex and country. Each list is
                    // replaced only when the reply has entries, then loockupBind rebinds both
                    // spinners and applies any pending edit choice.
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
                    // Reply to the token refresh sent from notifyError. The new refresh and id
                    // tokens are stored, then the request named by fromApicall is sent again. 1007
                    // and 1009 both map to addSizeSet, which chooses add or update from the title
                    // tag.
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
                    else if (fromApicall == 1005)
                        checkMobileMethod();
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
                // Every failure closes the gif dialog first.
                if (allFunction.isGifDialogshowing())
                    allFunction.hideGifDialog();
                // 40101 ends the session. The identity keys in preferences are blanked and the
                // login screen opens as a new task.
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
                    // The stored refresh token is sent, encrypted like every other body. The reply
                    // returns to notifySuccess as task 40102, which replays the failed request.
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
                    // Other failures in the loading chain still start its next step, so one failed
                    // request does not stop the later sections from loading.
                    getLookupDetails();
                } else if (int_task_type == 1006) {
                    getSizeSet();
                } else if (int_task_type == 1008) {
                    getAddress();
                }


            }
        };

        // Created only now because it needs the callback. Every request method goes through it, so
        // nothing may send a request before this point.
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

                // The comparison is exact and untrimmed. Any text other than the saved number
                // clears the verified flag and hides the tick, and typing the saved number back
                // restores both.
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
                // Same rule as the phone field, and a changed email also closes any open code row.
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
                // Leaving the field with an unverified address checks it. An empty or malformed
                // address only toasts. A valid one asks the server for a code unless the code row
                // is already open. Gaining focus, or leaving with a verified address, only sets
                // emailfocus.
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

        // The code rows are bound here, so their boxes are null until these run. The 1002 and 1005
        // replies and getOtpFromMessage rely on them.
        setEmailOtpProcess();
        setMobileOtpProcess();


        // First request of the loading chain. When offline an alert shows, and nothing on this
        // screen retries later.
        if (AllFunction.isConnectingToInternet(this)) {
            getUserDetails();

        } else {
            allFunction.alertTextBlank(this, getResources().getString(R.string.alert_internert));
        }


    }


  /**
   * Builds both address views from myAddressPojoList: the horizontal carousel with page dots and
   * snap-to-page, and the vertical edit list. It runs for the first address reply and whenever
   * from is "1".
   */
  private void myAddressList() {
        layoutUpdatedAddress.setVisibility(View.VISIBLE);
        layoutAddAddress.setVisibility(View.GONE);
        Log.d("TestTag", "test");
        addressAdapter = new MyAddressAdapter(myAddressPojoList, ProfilePageActivity.this, "profile", this);
        myAddressRecyclerView.setHasFixedSize(true);
        myAddressRecyclerView.setLayoutManager(new LinearLayoutManager(ProfilePageActivity.this, LinearLayoutManager.HORIZONTAL, false));
        myAddressRecyclerView.setAdapter(addressAdapter);
        addressAdapter.notifyDataSetChanged();
        performAdapterClickAddress();
        myAddressRecyclerView.setNestedScrollingEnabled(false);

        getResources().getDimensionPixelSize(R.dimen.dot_indiacatot);
        getResources().getDimensionPixelSize(R.dimen.dot_indiacatot);

        ContextCompat.getColor(ProfilePageActivity.this, R.color.badge);

        myAddressRecyclerView.addItemDecoration(new CustomizedCircleIndicator("myaddress", getApplicationContext()));
        PagerSnapHelper snapHelper1 = new PagerSnapHelper();
        // attachToRecyclerView throws if the view already has a fling listener, so the one left by
        // an earlier build is cleared first.
        myAddressRecyclerView.setOnFlingListener(null);
        snapHelper1.attachToRecyclerView(myAddressRecyclerView);

        // The edit adapter's country choices are fixed to these three names.
        countryList = new ArrayList<>();
        countryList.add("UNITED KINGDOM");
        countryList.add("UNITED STATES");
        countryList.add("INDIA");
        editAddressAdapter = new MyEditAddressAdapter(myAddressPojoList, countryList, ProfilePageActivity.this);
        MyEditAddressAdapter.callFrom = true;
        recyclerEditAddress.setHasFixedSize(true);
        recyclerEditAddress.setLayoutManager(new LinearLayoutManager(ProfilePageActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerEditAddress.setAdapter(editAddressAdapter);
        editAddressAdapter.notifyDataSetChanged();
        performAdapterClickEditAddress();

    }

    /**
     * Builds the size-set carousel once; later size-set replies only notify it. The view action on
     * a card opens that set in the edit form with all its stored values.
     */
    private void mySizeList() {
        layoutDesc.setVisibility(View.GONE);
        layoutMySize.setVisibility(View.VISIBLE);
        mySizeAdapter = new MySizeAdapter(mySizePojoList, ProfilePageActivity.this, this);
        mySizeRecyclerView.setHasFixedSize(true);
        mySizeRecyclerView.setLayoutManager(new LinearLayoutManager(ProfilePageActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mySizeRecyclerView.setAdapter(mySizeAdapter);
        mySizeAdapter.notifyDataSetChanged();
      performAdapterClick();

        mySizeAdapter.setOnViewStatsClick(new MySizeAdapter.OnViewStatsClick() {
            @Override
            public void OnViewStatsClickListioner(int position) {

                // The field is reset, then editSizeMethod assigns the tapped set's own colour
                // array to it.
                selectecColorJson = new JSONArray();
                Log.d("TestTag", "mainjj: " + mySizePojoList.get(position).getSizeSetJson() + " " + mySizePojoList.get(position).getSex());
                String mode = "edit";
                editSizeMethod(mode, mySizePojoList.get(position).getIds(), mySizePojoList.get(position).getTvSet(), mySizePojoList.get(position).getSex(), mySizePojoList.get(position).getCountry(), mySizePojoList.get(position).getClothId(), mySizePojoList.get(position).getShoeId(),
                        mySizePojoList.get(position).getBasicDetHeight(), mySizePojoList.get(position).getBasicDetHeightUnit(), mySizePojoList.get(position).getBasicDetWeight(), mySizePojoList.get(position).getBasicDetWeightUnit(),
                        mySizePojoList.get(position).getBasicDetBuildType(), mySizePojoList.get(position).getBuildChild(), mySizePojoList.get(position).getTailoring(), mySizePojoList.get(position).getChestBuild(), mySizePojoList.get(position).getWaist(),
                        mySizePojoList.get(position).getHip(), mySizePojoList.get(position).getInsideLeg(), mySizePojoList.get(position).getNeck(), mySizePojoList.get(position).getArm(), mySizePojoList.get(position).getClorArray(), mySizePojoList.get(position).getSizeSetJson(), mySizePojoList.get(position).getIsdefault()
                );

            }
        });

        mySizeRecyclerView.setNestedScrollingEnabled(false);

        getResources().getDimensionPixelSize(R.dimen.dot_indiacatot);
        getResources().getDimensionPixelSize(R.dimen.dot_indiacatot);

        ContextCompat.getColor(ProfilePageActivity.this, R.color.badge);

        mySizeRecyclerView.addItemDecoration(new CustomizedCircleIndicator("mysize", getApplicationContext()));
        PagerSnapHelper snapHelper1 = new PagerSnapHelper();
        snapHelper1.attachToRecyclerView(mySizeRecyclerView);


    }

    private void performAdapterClick() {

    }

    /**
     * Hooks the carousel card actions. The view action switches the page to edit_addresses mode
     * over the edit list, and the map action opens the map screen with that address.
     */
    private void performAdapterClickAddress() {

        addressAdapter.setOnViewStatsClickAddress(new MyAddressAdapter.OnViewStatsClickAddress() {
            @Override
            public void OnViewStatsClickAddressListioner(int position) {
                profileTitle.setText(getResources().getString(R.string.edit_addresses));
                profileTitle.setTag(getResources().getString(R.string.edit_addresses));

                translatorClass.methodTranslate(ProfilePageActivity.this, profileTitle, "", profileTitle.getText().toString());

                layoutCancelSave.setVisibility(View.VISIBLE);
                layoutEditAddressPage.setVisibility(View.VISIBLE);
                layoutEditAddress.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                imgBackArrow.setVisibility(View.GONE);
                layoutProfilePage.setClickable(false);

            }


            @Override
            public void onViewRadioClickAddress(int position) {

            }


            @Override
            public void OnMapStatsClickAddressListioner(int position, String latitude, String longitude, String addLable, String addLine1, String addLine2, String addregion, String addPostalCode, String addCountry, String defaultVal) {
                Intent aIntent = new Intent(ProfilePageActivity.this, AddAddressPage.class);
                aIntent.putExtra("from", "ProfileEditAddressClick");
                aIntent.putExtra("Latitude", latitude);
                aIntent.putExtra("Longitude", longitude);
                // Only a defaultVal of "1" is sent as "1"; any other value, null included, is sent
                // as "0".
                aIntent.putExtra("Default", "1".equals(defaultVal) ? "1" : "0");
                aIntent.putExtra("Lable", addLable);
                // Null address lines are sent as empty strings; the other fields are passed as
                // they are.
                aIntent.putExtra("Line1", addLine1 == null ? "" : addLine1);
                aIntent.putExtra("Line2", addLine2 == null ? "" : addLine2);
                aIntent.putExtra("Region", addregion);
                aIntent.putExtra("PostalCode", addPostalCode);
                aIntent.putExtra("Country", addCountry);

                startActivity(aIntent);
            }
        });

    }

    /**
     * A row's edit action opens AddAddressField with that address. Position is sent as a string,
     * the same form the deleteAddress branch of the receiver parses back into an index.
     */
    private void performAdapterClickEditAddress() {
        editAddressAdapter.setOnViewStatsClickAddress(new MyEditAddressAdapter.OnViewStatsClickEditAddress() {
            @Override
            public void OnViewStatsClickEditAddressListioner(int position, String addressId, String defaultAdd, String addLable, String addLine1, String addLine2, String addTown, String addregion, String addPostalCode, String addCountry) {

                Log.d("edit address", "edittt: " + position + addressId);
                // Puts the activity's own onClick back on Save, replacing the listener
                // editSizeMethod installs.
                tvSave.setOnClickListener(ProfilePageActivity.this);
                Intent aIntent = new Intent(ProfilePageActivity.this, AddAddressField.class);
                aIntent.putExtra("from", "deleteaddress");
                aIntent.putExtra("AddressId", addressId);
                aIntent.putExtra("DefaultAdd", defaultAdd);
                aIntent.putExtra("Lable", addLable);
                aIntent.putExtra("Line1", addLine1);
                aIntent.putExtra("Line2", addLine2);
                aIntent.putExtra("Town", addTown);
                aIntent.putExtra("Region", addregion);
                aIntent.putExtra("PostalCode", addPostalCode);
                aIntent.putExtra("Country", addCountry);
                aIntent.putExtra("Position", position + "");
                startActivity(aIntent);

            }

            @Override
            public void OnSwitchEditClickListioner(int position, String s, String addressId, String addLable, String addLine1, String addLine2, String addTown, String addregion, String addPostalCode, String addCountry, String defaultVal) {
                Log.d("TestTag", "111 " + MyEditAddressAdapter.callFrom);
            }
        });
    }

    /**
     * Opens the size-set form in edit_sizes mode, filled with one set's stored values. It replaces
     * the Save listener with one that captures these arguments, rebuilds the colour grid with the
     * saved colours preselected, and records the edit* values that later list replies use for
     * preselection.
     */
    private void editSizeMethod(final String page, final String id, final String tvSet, String sex, String country,
                                String clothingId, String shoeId, String basicDetHeight, final String basicDetHeightUnit,
                                String basicDetWeight, final String basicDetWeightUnit, String basicDetBuildType,
                                String basicDetBuildTypeChild, String tailoring, String chestBuild, String waist, String hip,
                                String insideLeg, String neck, String arm, JSONArray colorArray, JSONObject sizesetJson, String isDefault) {
        // The edit_sizes tag is what makes addSizeSet send an update with mainId instead of a new
        // set.
        profileTitle.setText(getResources().getString(R.string.edit_sizes));
        profileTitle.setTag(getResources().getString(R.string.edit_sizes));
        translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
        mainId = id;
        layoutCancelSave.setVisibility(View.VISIBLE);
        layoutAddSizeSet.setVisibility(View.VISIBLE);
        layoutAddSizeSetPage.setVisibility(View.VISIBLE);
        layoutHideWhiteCorner.setVisibility(View.VISIBLE);
        imgBackArrow.setVisibility(View.GONE);
        layoutProfilePage.setClickable(false);
        selectedStrings.clear();
        selectedId.clear();
        // isDefault must not be null: "1" turns the switch on and any other value turns it off.
        is_Default = isDefault;
        if (isDefault.equals("1")) {
            switchDefault.setChecked(true);
        } else {
            switchDefault.setChecked(false);
        }
        selectecColorJson = colorArray;
        // afterSelected restarts empty and is refilled below with one entry per saved colour found
        // in colorList.
        afterSelected = new JSONArray(new ArrayList<String>());
        sizeSetJson = sizesetJson;
        /* Colour grid height: 200 per row of five colours, at least 200 */
        try {
            // A partial row counts as a row. For example, 12 colours give 3 rows and a height of
            // 600, and 4 colours give 1 row, so 200.
            int index = (colorList.size() + 4) / 5;
            int myHeight = index * 200;
            if (myHeight == 0) {
                myHeight = 200;
            }
            gridView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, myHeight));
        } catch (Exception ignored) {
        }
        // A new adapter starts with no selected positions; the loop below marks the saved ones.
        grideAdapter = new GridViewAdapter(colorList, this);
        gridView.setAdapter(grideAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The adapter's selectedPositions is the toggle state. For example, tapping
                // position 3 while it holds [1, 3] finds index 1, so the colour is unticked and
                // its name, id and JSON entry are removed.
                int selectIndex = grideAdapter.selectedPositions.indexOf(position);
                Log.d("TestTag", "colorr: " + colorList.get(position).getSelectedItem() + " | " + colorList.get(position).getIds());
                if (selectIndex > -1) {

                    grideAdapter.selectedPositions.remove(selectIndex);
                    ((GridViewAdapter.GridItemView) v).display(false);
                    new MySizePojo(colorList.get(position).getIds(), colorList.get(position).getSelectedItem());
                    selectedStrings.remove(colorList.get(position).getSelectedItem());
                    selectedId.remove(colorList.get(position).getIds());

                    try {
                        for (int myIndex = 0; myIndex < afterSelected.length(); myIndex++) {
                            JSONObject myObj = afterSelected.getJSONObject(myIndex);
                            if (myObj.getString("id").equals(colorList.get(position).getIds())) {
                                afterSelected.remove(myIndex);
                            }
                            Log.d("TestTag", "colorList " + colorList.size() + " " + myObj.getString("value") + " " + afterSelected);
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    grideAdapter.selectedPositions.add(position);
                    ((GridViewAdapter.GridItemView) v).display(true);
                    new MySizePojo(colorList.get(position).getIds(), colorList.get(position).getSelectedItem());
                    selectedStrings.add(colorList.get(position).getSelectedItem());
                    selectedId.add(colorList.get(position).getIds());
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("id", "" + colorList.get(position).getIds());
                        jsonObject.put("value", "" + colorList.get(position).getSelectedItem());
                        Log.d("TestTag", "jsonObject    " + jsonObject);
                        afterSelected.put(jsonObject);
                        Log.d("TestTag", "colorListddd " + colorList.size() + " " + jsonObject.getString("value") + " " + afterSelected);
                    } catch (Exception e) {
                        Log.d("TestTag", "colorsss ex: " + e);
                    }
                }
            }
        });
        /* Preselect the saved colours */
        if (colorArray.length() != 0) {
            // Every lookup colour is compared with every saved entry by id, so saved colours
            // missing from the lookup are dropped. For example, saved ids [4, 9] against lookup
            // ids [2, 4, 7] preselect only position 1.
            for (int k = 0; k < colorList.size(); k++) {
                String selectid = colorList.get(k).getIds();
                for (int j = 0; j < colorArray.length(); j++) {
                    try {
                        JSONObject jsonObject = colorArray.getJSONObject(j);
                        if (jsonObject.getString("id").equals(selectid)) {
                            grideAdapter.selectedPositions.add(k);
                            selectedStrings.add(colorList.get(k).getSelectedItem());
                            selectedId.add(colorList.get(k).getIds());
                            JSONObject jsonObject1 = new JSONObject();
                            jsonObject1.put("id", "" + colorList.get(k).getIds());
                            jsonObject1.put("value", "" + colorList.get(k).getSelectedItem());
                            afterSelected.put(jsonObject1);
                        }
                    } catch (Exception ignored) {
                    }
                }
                /* end loop */
            }
            /* end if condition */
        }
        /* Save Click */
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener stays on Save until performAdapterClickEditAddress restores the
                // activity's own. Until then Save in any mode lands here and is routed by the
                // title tag. The edit_sizes branch validates with the values captured from this
                // call.
                try {
                    if (profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_profile))) {
                        editProfileValidation();
                    } else if (profileTitle.getTag().toString().equals(getResources().getString(R.string.add_size_set))) {
                        addSizeValidation("AddSizeSet");
                    } else if (profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_sizes))) {
                        Log.d("TestTag", "sizesss " + sizesetJson);
                        editSizeValidation(page, id, tvSet, sex, country, clothingId, shoeId, basicDetHeight, basicDetHeightUnit,
                                basicDetWeight, basicDetWeightUnit, basicDetBuildType, basicDetBuildTypeChild, tailoring,
                                chestBuild, waist, hip, insideLeg, neck, arm, colorArray, sizesetJson);
                    } else if (profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_addresses))) {
                        Log.d("TestTag", "edit   address ");
                        editAddressValidation();
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        });  /* end save click */
        /* Edit Basic Details */
        basicClick();
        /* End Edit Basic Details */
        sexType = sex;
        etSetName.setText(tvSet);
        Log.d("TestTag", "sssex: " + sexType);
        // A case-insensitive match stores the sex in lower case. Checking the button fires the
        // group listener, which reloads the size lists if a country is already set.
        if (sexType != null && sexType.equalsIgnoreCase("female")) {
            sexType = "female";
            Log.d("TestTag", "sssexf: " + sexType);
            radioFemale.setChecked(true);
            radioFemale.setSelected(true);
        } else if (sexType != null && sexType.equalsIgnoreCase("male")) {
            sexType = "male";
            Log.d("TestTag", "sssexm: " + sexType);
            radioMale.setChecked(true);
            radioMale.setSelected(true);
        }
        if (tailoring != null && tailoring.equalsIgnoreCase("inches")) {
            tailoringType = "inches";
            radioInches.setChecked(true);
            radioInches.setSelected(true);
        } else if (tailoring != null && tailoring.equalsIgnoreCase("centimetres")) {
            tailoringType = "centimetres";
            radioCentimetres.setChecked(true);
            radioCentimetres.setSelected(true);
        }
        // These wait for lists that may not have arrived yet. loockupBind and the build-type
        // listener read editClothId, editShoeId and editBuilTypeChild and clear each one after a
        // match.
        editCountry = country;
        editClothId = clothingId;
        editShoeId = shoeId;
        editHeightUnit = basicDetHeightUnit;
        editWeightUnit = basicDetWeightUnit;
        editBuildType = basicDetBuildType;
        editBuilTypeChild = basicDetBuildTypeChild;
        Log.d("TestTag", "editCountry: " + editCountry + " " + countryListProfile.contains(editCountry));
        // The country spinner is matched by name against the lookup countries. Selecting it fires
        // the country listener, which sets country and requests the clothing and shoe lists.
        for (int j = 0; j < countryListProfile.size(); j++) {
            Log.d("TestTag", "editCountrys: " + countryListProfile.get(j).getSelectedItem());
            if (editCountry.trim().equals(countryListProfile.get(j).getSelectedItem())) {
                Log.d("TestTag", "editCountrysd: " + countryListProfile.get(j).getSelectedItem());
                spinnerShoeSize.setSelection(j);
                break;
            }
        }

        Log.d("TestTag", "buildList: " + buildList.size());
        // Build type is matched by name. Selecting it fires the build-type listener, which fills
        // the sub types and preselects editBuilTypeChild.
        for (int i = 0; i < buildList.size(); i++) {
            Log.d("TestTag", "basicDetBuildType: " +  buildList.get(i).getSelectedItem() + " " + basicDetBuildType);
            if (basicDetBuildType.trim().equals(buildList.get(i).getSelectedItem())) {
                Log.d("TestTag", "basicDetBuildTyped: " + buildList.get(i).getSelectedItem());
                spinnerBuildType.setSelection(i);
                break;
            }
        }

        Log.d("TestTag", "heiht: " + heightListId.contains(basicDetHeightUnit) + " " + basicDetHeightUnit);
        // Height and weight units are matched by label in heightList and weightList. A value not
        // found leaves the spinner as it was.
        if (heightList.contains(basicDetHeightUnit)) {
            int pos = heightList.indexOf(basicDetHeightUnit);
            spinnerHeight.setSelection(pos);
        }
        if (weightList.contains(basicDetWeightUnit)) {
            int pos = weightList.indexOf(basicDetWeightUnit);
            spinnerWeight.setSelection(pos);
        }
        etHeight.setText(basicDetHeight);
        etWeight.setText(basicDetWeight);
        etChest.setText(chestBuild);
        etWaist.setText(waist);
        etHip.setText(hip);
        etInsideLeg.setText(insideLeg);
        etNeck.setText(neck);
        etArm.setText(arm);
    }
    /**
     * Handles every view registered with this activity as click listener. Several rows only
     * forward a tap with performClick, to a hidden spinner or to a sibling control, so both views
     * share one path.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBackArrow:
                finish();
                break;

            case R.id.tvTailoring:
                tailorClick();
                break;

            case R.id.tvBasic:
                basicClick();
                break;

            case R.id.tvColors:
                colorClick();
                break;

            case R.id.imgLocation:
                Intent aIntentAdd = new Intent(ProfilePageActivity.this, AddAddressPage.class);
                aIntentAdd.putExtra("from","ProfileAddAddressClickmap");
                startActivity(aIntentAdd);
                break;
            case R.id.clickUdateProfile:
                Intent intentEditAvatar = new Intent(ProfilePageActivity.this, EditProfileAvatar.class);
                intentEditAvatar.putExtra("ProfileAvatarUrl", photoUrl);
                intentEditAvatar.putExtra("from", "ProfilePage");
                startActivity(intentEditAvatar);
                break;
            case R.id.layoutimgProfile:
                Intent addAvatarIntent = new Intent(ProfilePageActivity.this, AddProfileAvatarActivity.class);
                addAvatarIntent.putExtra("from", "ProfilePage");
                startActivity(addAvatarIntent);
                break;

            case R.id.imgCrossImage:
                finish();
                break;
            // Resending passes the token saved by the last onCodeSent, with the number rebuilt
            // from the picker label and the field.
            case R.id.phonenew_code:
                otpmobileEmpty();
                String MobilefullMobile = countryText.getText().toString().trim() + " " + etEditMobile.getText().toString().trim();
                resendVerificationCode(MobilefullMobile, mResendToken);
                break;

            // A new email code clears the boxes and repeats the check request, whose reply reopens
            // the row.
            case R.id.emailnew_code:
                otpEmailEmpty();
                checkEMailMethod();
                break;

            case R.id.imgUpdateProfile:
                clickUdateProfile.performClick();
                break;

            // Cancel leaves any edit mode. Every edit panel and code row closes, the tailoring
            // choice is cleared, the phone values return to the cached ones and the size sets
            // reload. Back in an edit mode arrives here as well.
            case R.id.tvCancel:
                    profileTitle.setText(getResources().getString(R.string.profile));
                    profileTitle.setTag(getResources().getString(R.string.profile));
                    translatorClass.methodTranslate(ProfilePageActivity.this,profileTitle,"",profileTitle.getText().toString());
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
                    mobilenumber=preferences.getString("mobilenumber","").trim();
                    dialCode=preferences.getString("dial_code","").trim();
                    getSizeSet();
                break;

            // Routes by title tag while the activity is Save's listener. In edit_sizes mode Save
            // is served by the listener editSizeMethod installs, and this branch only logs.
            case R.id.tvSave:
                try {
                    if (profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_profile))) {
                        editProfileValidation();
                    } else if (profileTitle.getTag().toString().equals(getResources().getString(R.string.add_size_set))) {
                        addSizeValidation("AddSizeSet");
                    } else if (profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_sizes))) {
                        Log.d("TestTag", "sizess22s ");
                    } else if (profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_addresses))) {
                        Log.d("TestTag", "address2 ");
                        editAddressValidation();
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.heightlayout:
                spinnerHeight.performClick();
                break;
            case R.id.buildtypelayout:
                spinnerBuildType.performClick();
                break;
            case R.id.buildtypechildlayout:
                spinnerBuildTypeChild.performClick();
                break;
            case R.id.weightlayout:
                spinnerWeight.performClick();
                break;
            case R.id.clothnumlayout:
                Log.d("TestTag", "2222");
                spinnerClothingNumber.performClick();
                break;
            case R.id.shoesizelayout:
                Log.d("TestTag", "333");
                spinnerShoeSize.performClick();
                break;
            case R.id.shoenumblayout:
                Log.d("TestTag", "444");
                spinnerShoeNumber.performClick();
                break;
            case R.id.clothshoeimage:
                Log.d("TestTag", "333");
                spinnerShoeSize.performClick();
                break;

            case R.id.imgAddSizes1:
                imgAddSizes.performClick();
                break;
            // Opens an empty add_size_set form and rebuilds the colour grid with nothing
            // preselected. The grid's tap handler toggles colours exactly like the one in
            // editSizeMethod.
            case R.id.imgAddSizes:
                addSizeMethod();
                try {
                    // 200 per row of five items, at least one row
                    int height = (colorList.size() + 4) / 5;
                    // A partial row counts as a row: 12 colors give 3 rows and 600, and no colors
                    // give 0, which becomes 200 below.
                    int res = height*200;
                    if (res == 0) {
                        res = 200;
                    }
                    gridView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, res));
                } catch (Exception e) {

                }
                grideAdapter = new GridViewAdapter(colorList, this);
                gridView.setAdapter(grideAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        int position1 = grideAdapter.selectedPositions.indexOf(position);
                        Log.d("TestTag", "colorrddd: " + colorList.get(position).getSelectedItem() + " | " + colorList.get(position).getIds());
                        if (position1 > -1) {
                            grideAdapter.selectedPositions.remove(position1);
                            ((GridViewAdapter.GridItemView) v).display(false);
                            MySizePojo objAboutBookIds = new MySizePojo(colorList.get(position).getIds(), colorList.get(position).getSelectedItem());
                            selectedStrings.remove(colorList.get(position).getSelectedItem());
                            selectedId.remove(colorList.get(position).getIds());
                            try {
                                for (int i = 0; i < afterSelected.length(); i++) {
                                    JSONObject jsonObject = afterSelected.getJSONObject(i);
                                    if (jsonObject.getString("id").equals(colorList.get(position).getIds())) {
                                        afterSelected.remove(i);
                                    }
                                    Log.d("TestTag", "colorList " + colorList.size() + " " + jsonObject.getString("value") + " " + afterSelected);
                                }
                            } catch (Exception e) {
                            }
                        } else {
                            grideAdapter.selectedPositions.add(position);
                            ((GridViewAdapter.GridItemView) v).display(true);
                            MySizePojo objAboutbookIds = new MySizePojo(colorList.get(position).getIds(), colorList.get(position).getSelectedItem());
                            selectedStrings.add(colorList.get(position).getSelectedItem());
                            selectedId.add(colorList.get(position).getIds());
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("id", "" + colorList.get(position).getIds());
                                jsonObject.put("value", "" + colorList.get(position).getSelectedItem());
                                afterSelected.put(jsonObject);
                                Log.d("TestTag", "colorListsss " + colorList.size() + " " + jsonObject.getString("value") + " " + afterSelected);
                            } catch (Exception e) {
                                Log.d("TestTag", "color ex: "+e);
                            }
                        }
                    }
                });

                break;
            case R.id.imgAddAddress:
                Intent aIntent = new Intent(this, AddAddressPage.class);
                aIntent.putExtra("from", "ProfileAddAddressClick");
                startActivity(aIntent);
                break;
            case R.id.imgAddAddress1:
                imgAddAddress.performClick();
                break;
            // Builds the seller menu each time it opens. Tapping the overlay closes it, and
            // onItemClicked handles the entries by position.
            case R.id.threedotImage:
                popList = new ArrayList<>();
                popList.add(new ParentItemBean(getResources().getString(R.string.messagecustomer), R.drawable.message_seller));
                popList.add(new ParentItemBean(getResources().getString(R.string.followcustomer), R.drawable.address_card));
                popList.add(new ParentItemBean(getResources().getString(R.string.vieworder), R.drawable.view_order));

                sidePopupLayout.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                RecyclerView popuprecyclerView = findViewById(R.id.popuprecview);
                LinearLayout layoutPopup = findViewById(R.id.layoutpopup);
                popupAdapter = new PopupAdapter(popList,this);
                popupAdapter.setMyRecyclerItemClickListener(this);
                int orientation = getResources().getConfiguration().orientation;
                popuprecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                popuprecyclerView.setHasFixedSize(true);
                popuprecyclerView.setAdapter(popupAdapter);
                popupAdapter.notifyDataSetChanged();

                layoutPopup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sidePopupLayout.setVisibility(View.GONE);
                        layoutHideWhiteCorner.setVisibility(View.GONE);
                    }
                });
                break;
            // Enters edit_profile mode and resets the code rows to white with the normal text
            // colour.
            case R.id.tvEdit:
                profileTitle.setText(getResources().getString(R.string.edit_profile));
                profileTitle.setTag(getResources().getString(R.string.edit_profile));
                translatorClass.methodTranslate(ProfilePageActivity.this,profileTitle,"",profileTitle.getText().toString());
                layoutCancelSave.setVisibility(View.VISIBLE);
                layoutEditProfile.setVisibility(View.VISIBLE);
                layoutEditProfilePage.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                imgBackArrow.setVisibility(View.GONE);
                layoutProfilePage.setClickable(false);
                mailOtpLayout.setBackgroundColor(getResources().getColor(R.color.white));
                mobileOtpLayout.setBackgroundColor(getResources().getColor(R.color.white));
                tvPhoneNewCode.setTextColor(getResources().getColor(R.color.fontColor));
                tvEmailNewCode.setTextColor(getResources().getColor(R.color.fontColor));
                // Setting the fields fires their watchers, which find the saved values and so mark
                // both email and phone as verified.
                etEditName.setText(firstname);
                etEditLastName.setText(lastName);
                etEditEmail.setText(email);
                countryText.setText(dialCode);
                etEditMobile.setText(mobilenumber);
                dialCode=preferences.getString("dial_code","").trim();
                if (dialCode!=null && mobilenumber!=null&&!mobilenumber.equals("null")&&!dialCode.equals("null")) {
                    mobileVerifyImage.setVisibility(View.VISIBLE);
                } else {
                    mobileVerifyImage.setVisibility(View.GONE);
                }
                if (email.equals("") && email.length() == 0) {
                    emailVerifyImage.setVisibility(View.GONE);
                } else {
                    emailVerifyImage.setVisibility(View.VISIBLE);
                }
                break;
            // Redisplays the cached name, email and phone in the header.
            case R.id.tvBirdCount:
                tvName.setText(firstname+" "+lastName);
                tvEmail.setText(email);
                tvMobile.setText(dialCode+" "+mobilenumber);
                break;

            case R.id.countrytext:
                countryPicker.showDialog(getSupportFragmentManager());
                break;

        }
    }

    private void showFragment(Fragment fragment) {

    }

    /**
     * Checks every row of the edit list and sends all addresses in one request only if no row
     * failed. Each row needs some row marked default, then a label, town and post code. A value
     * equal to its own validation message counts as empty. Every failure toasts and scrolls to
     * that row, so several toasts can queue.
     */
    private void editAddressValidation() {
        boolean valid = true;
        pojoArrayList = editAddressAdapter.getArrayList();
        for (int i = 0; i < pojoArrayList.size(); i++) {
            // The scan stops at the first row whose default flag is "1", leaving atLeastOne true,
            // and ends false when no row has it.
            for (int j = 0; j < pojoArrayList.size(); j++) {
                if (pojoArrayList.get(j).getDefaultAdd() != null && pojoArrayList.get(j).getDefaultAdd().equals("1") && !pojoArrayList.get(j).getDefaultAdd().equals("0")) {
                    atLeastOne=true;
                    break;
                }
                atLeastOne=false;
            }
            if(!atLeastOne){
                Toast.makeText(this, ""+getResources().getString(R.string.val_default), Toast.LENGTH_SHORT).show();
                valid=false;
                recyclerEditAddress.scrollToPosition(0);
            }else if (pojoArrayList.get(i).getAddLable().isEmpty() || pojoArrayList.get(i).getAddLable().equals(getResources().getString(R.string.val_lable))) {
                Toast.makeText(this, ""+getResources().getString(R.string.val_lable), Toast.LENGTH_SHORT).show();
                recyclerEditAddress.scrollToPosition(i);
                valid = false;
            }
            else if (pojoArrayList.get(i).getAddTown().isEmpty() || pojoArrayList.get(i).getAddTown().equals(getResources().getString(R.string.val_town))) {
                Toast.makeText(this, getResources().getString(R.string.val_town), Toast.LENGTH_SHORT).show();
                recyclerEditAddress.scrollToPosition(i);
                valid = false;
            }
            else if (pojoArrayList.get(i).getAddPostalCode().isEmpty() || pojoArrayList.get(i).getAddPostalCode().equals(getResources().getString(R.string.val_postalcode))) {
                Toast.makeText(this, getResources().getString(R.string.val_postalcode), Toast.LENGTH_SHORT).show();
                recyclerEditAddress.scrollToPosition(i);
                valid = false;
            }
        }
        // The body is a set of parallel arrays, one per field, where index i of each array belongs
        // to the same address.
        if(valid){
            editAddressObj = new JSONObject();
            JSONArray addIdArray = new JSONArray();
            JSONArray lableArray = new JSONArray();
            JSONArray regionArray = new JSONArray();
            JSONArray townArray = new JSONArray();
            JSONArray countryArray = new JSONArray();
            JSONArray addressOneArray = new JSONArray();
            JSONArray addressTwoeArray = new JSONArray();
            JSONArray defaultAddresstArray = new JSONArray();
            JSONArray postCodeArray = new JSONArray();
            JSONArray latitudeArray = new JSONArray();
            JSONArray longitudeArray = new JSONArray();
            JSONArray countryIdArray = new JSONArray();

            for (int i = 0; i < pojoArrayList.size(); i++) {
                try {
                    addIdArray.put(pojoArrayList.get(i).getAddressId());
                    lableArray.put(pojoArrayList.get(i).getAddLable());
                    regionArray.put(pojoArrayList.get(i).getAddregion());
                    townArray.put(pojoArrayList.get(i).getAddTown());
                    countryArray.put(pojoArrayList.get(i).getAddCountry());
                    addressOneArray.put(pojoArrayList.get(i).getAddLine1());
                    addressTwoeArray.put(pojoArrayList.get(i).getAddLine2());
                    defaultAddresstArray.put(pojoArrayList.get(i).getDefaultAdd());
                    postCodeArray.put(pojoArrayList.get(i).getAddPostalCode());
                    latitudeArray.put(pojoArrayList.get(i).getLatitude());
                    longitudeArray.put(pojoArrayList.get(i).getLongitude());
                    // equalsIgnoreCase lets "INDIA" from the fixed list match a stored "India".
                    // When several names match, the last id wins, and no match sends an empty id.
                    String countryId="";
                    for (int j = 0; j < countryArrayList.size(); j++) {
                        if (pojoArrayList.get(i).getAddCountry().equalsIgnoreCase(countryArrayList.get(j).getCountryName())) {
                            countryId = countryArrayList.get(j).getId();
                        }
                    }
                    countryIdArray.put(countryId);
                } catch (Exception e) {
                    Log.d("TestTag", "eeeeeeeeeeeeee: "+e.getMessage());
                }
                Log.d("TestTag", "iiiii: " + i + " " + pojoArrayList.size());

                // The body is completed and sent only on the last row, so one request goes out per
                // save, and none for an empty list.
                if (i + 1 == pojoArrayList.size()) {
                    Log.d("TestTag", "sss: " + pojoArrayList.size());
                    try {
                        editAddressObj.put("user_id", uid);
                        editAddressObj.put("address_id", addIdArray);
                        editAddressObj.put("label", lableArray);
                        editAddressObj.put("region", regionArray);
                        editAddressObj.put("town", townArray);
                        editAddressObj.put("country",countryArray);
                        editAddressObj.put("address_line1",addressOneArray);
                        editAddressObj.put("address_line2", addressTwoeArray);
                        editAddressObj.put("is_default", defaultAddresstArray);
                        editAddressObj.put("post_code", postCodeArray);
                        editAddressObj.put("latitude", latitudeArray);
                        editAddressObj.put("longitude", longitudeArray);
                        editAddressObj.put("country_id", countryIdArray);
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
     * Each tab method shows one of the Basic, Tailoring and Colours panels. It colours that tab's
     * title with the font colour and the other two with the dimmed icon colour.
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
     * Switches to add_size_set mode with an empty form on the Basic tab. The edit* values are
     * cleared so later list replies do not preselect an earlier set's clothing, shoe or build
     * sub-type.
     */
    private void addSizeMethod() {

        profileTitle.setText(getResources().getString(R.string.add_size_set));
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

        // clearCheck calls the group listeners with -1, which matches neither case, so they change
        // nothing.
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
        try {
            Log.d("TestTag","111111  " + spinnerClothingNumber.getSelectedItem().toString() + " shoe " + spinnerShoeNumber.getSelectedItem().toString());
            Log.d("TestTag","111111 a "+ spinnerBuildType.getSelectedItem().toString());
        } catch (Exception e) {

        }
        Log.d("TestTag", "111111"+ clothSizeId);

    }
    /**
     * Checks the form in screen order and stops at the first gap: name, sex, height, weight,
     * tailoring unit, the six measurements, then at least one colour. The empty field gets focus
     * and a toast. AddSizeSet then sends the set through addSizeSet.
     */
    private void addSizeValidation(String sizeSetType) {
        try {
            // Only emptiness is checked; text is not trimmed, so a lone space passes.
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

                                                        if (selectedId.size() == 0) {
                                                            Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.val_colors), Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            if (sizeSetType.equals("AddSizeSet")) {
                                                                addSizeSet();
                                                            } else if (sizeSetType.equals("EditSizeSet")) {
                                                                Intent aMySizeSave = new Intent(this, MySizeSaveActivity.class);
                                                                aMySizeSave.putExtra("from", "profile");
                                                                aMySizeSave.putExtra("mainId", mainId);
                                                                aMySizeSave.putExtra("SetName", etSetName.getText().toString());
                                                                aMySizeSave.putExtra("Sex", sexType);
                                                                aMySizeSave.putExtra("country", country);
                                                                aMySizeSave.putExtra("ClothingSize", clothSizeRangeId);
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
     * Same checks and order as addSizeValidation, without the colour check, then addSizeSet. In
     * edit_sizes mode that sends an update of mainId, and every value is read from the form
     * fields.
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
     * Decides what Save does in edit_profile mode. A first name is required. A changed, unverified
     * email must be non-empty and well formed; with its code row open and all six boxes filled, it
     * repeats the check request. A changed, unverified phone starts the phone check that leads to
     * an SMS code. Otherwise the update is sent now. After a phone sign-in,
     * signInWithPhoneAuthCredential sends it.
     */
    private void editProfileValidation() {
        Log.d("TestTag", "ss: "+signupMobileVerified  );
        if (!etEditName.getText().toString().equals("") && etEditName.getText().toString().length() != 0) {// check first name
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
                if (emailVerifyLayout.getVisibility() == View.VISIBLE) {
                    Log.d("TestTag", "visible");
                    if (!emailotpEdit1.getText().toString().equals("") && !emailotpEdit2.getText().toString().equals("") && !emailotpEdit3.getText().toString().equals("") && !emailotpEdit4.getText().toString().equals("") && !emailotpEdit5.getText().toString().equals("") && !emailotpEdit6.getText().toString().equals("")) {
                        checkEMailMethod();
                        otpEmailEmpty();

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
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }
    /**
     * In the three edit modes Back cancels like the Cancel button. add_size_set is not among them,
     * so Back there closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_profile)) || profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_sizes)) || profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_addresses))) {

            tvCancel.performClick();
        } else {
            finish();
        }
    }
    /**
     * Picker choice: the dial code shows in the label, and removeDialCode drops its first
     * character, so "+44" gives "44". When a number is cached, the phone check runs at once with
     * the new code.
     */
    @Override
    public void onSelectCountry(Country country) {

        countryCode = country.getCode();
        dialCode = country.getDialCode();
        countryName = country.getName();
        removeDialCode = dialCode.substring(1);

        countryText.setText(country.getDialCode());
        if (mobilenumber.length() != 0) {
            Log.v("TestTag","dialCode: "+dialCode+" ema "+mobilenumber);
            checkMobileMethod();
        }
    }

    /**
     * Builds the single Firebase callback object used by both start and resend. Automatic
     * completion signs in directly. A sent code opens the phone code row and saves the
     * verification id and resend token. Failures show an alert and close the progress dialog.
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
                // An invalid-credential failure shows the invalid-number message; quota and other
                // failures show Firebase's own message.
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
                mobileotpEdit1.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                shiftRequestMobileMethod();
                mobileVerifyLayout.setVisibility(View.VISIBLE);
                mVerificationId = verificationId;
                mResendToken = token;
                hideDialog();
            }
        };
    }

    /**
     * Expects the full number with its dial code, built by callers as dial code, space, number.
     * The zero timeout turns off waiting for automatic SMS retrieval. A resend waits 60 seconds
     * instead.
     */
    private void startPhoneNumberVerification(String opauth) {
        showDialog();
        Log.d("TestTag", "opauth:" + opauth);
        PhoneAuthOptions options;

        options = PhoneAuthOptions.newBuilder(mAuth)
                .setPhoneNumber(opauth)
                .setTimeout(0L, TimeUnit.SECONDS)
                .setActivity(this)
                .setCallbacks(mCallbacks)
                .build();

        PhoneAuthProvider.verifyPhoneNumber(options);
        Log.d("TestTag", "opauth:" + opauth);
        mVerificationInProgress = true;
    }

    /**
     * Pairs the saved verification id with the typed code; the sign-in result decides whether the
     * code was right.
     */
    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        showDialog();
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithPhoneAuthCredential(credential);
    }

    private void resendVerificationCode(String phoneNumber, PhoneAuthProvider.ForceResendingToken token) {
        showDialog();
        PhoneAuthOptions options = PhoneAuthOptions.newBuilder(mAuth)
                .setPhoneNumber(phoneNumber)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(this)
                .setCallbacks(mCallbacks)
                .setForceResendingToken(token)
                .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * A successful sign-in shows the number is confirmed. The Firebase uid is kept for the update
     * request, and if the email is settled too the profile update goes out at once. A wrong code
     * clears the boxes and toasts, and other failures only log.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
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
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                otpmobileEmpty();
                                Toast.makeText(ProfilePageActivity.this, getResources().getString(R.string.invalidotp), Toast.LENGTH_LONG).show();
                                Log.d("TestTag", "Invalid code.");
                            }
                        }
                        hideDialog();
                    }
                });
    }

    private boolean validatePhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "Invalid phone number.", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    private boolean isValidMobile(String phone) {
        return Patterns.PHONE.matcher(phone).matches();
    }

    /**
     * Only the in-progress flag is kept across recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("key_verify_in_progress", mVerificationInProgress);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mVerificationInProgress = savedInstanceState.getBoolean("key_verify_in_progress");
    }

    //logout
    private void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Binds the six email code boxes, tints them and raises the keyboard on the first after 200
     * ms. Typing moves focus forward, and Delete in an empty box steps back. Every box's watcher
     * rebuilds the code from all six, and a full six characters starts the server check.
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

                // Reading all six boxes lets the code complete from whichever box is filled last.
                // For example, with 12345 in boxes 1 to 5 and 6 typed into box 6, otpCode becomes
                // 123456 and verifyEmailWithCode runs.
                otpCode = emailotpEdit1.getText().toString().trim() + emailotpEdit2.getText().toString().trim() + emailotpEdit3.getText().toString().trim() + emailotpEdit4.getText().toString().trim() + emailotpEdit5.getText().toString().trim() + emailotpEdit6.getText().toString().trim();

                if (otpCode.length() == 6) {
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

                otpCode = emailotpEdit1.getText().toString().trim() + emailotpEdit2.getText().toString().trim() + emailotpEdit3.getText().toString().trim() + emailotpEdit4.getText().toString().trim() + emailotpEdit5.getText().toString().trim() + emailotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
                    otpcallfrom = "email";
                    emailOtp = otpCode;
                    Log.d("TestTag", "27");
                    otpMailCheckingProcess();
                }
            }
        });

        emailotpEdit6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Delete in an already empty box moves focus back one box. Returning false leaves
                // the key event unconsumed, so the box still handles it.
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

    /**
     * Mirrors setEmailOtpProcess for the SMS code. A full code sets otpcallfrom to phone and
     * checks it through Firebase rather than the server.
     */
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

        mobileotpEdit1.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(mobileotpEdit1, 0);
            }
        }, 200);

        shiftRequestMobileMethod();

        mobileotpEdit1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                    otpCode = mobileotpEdit1.getText().toString().trim() + mobileotpEdit2.getText().toString().trim() + mobileotpEdit3.getText().toString().trim() + mobileotpEdit4.getText().toString().trim() + mobileotpEdit5.getText().toString().trim() + mobileotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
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
        // Same step-back rule as the email row: Delete in an empty box focuses the previous one.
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
     * Checks connectivity before sending the code. Offline, the code stays in the boxes and
     * nothing is sent.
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
            verifyEmailWithCode(etEditEmail.getText().toString().trim(),emailOtp);
        } else {
            allFunction.alertTextBlank(ProfilePageActivity.this, getResources().getString(R.string.alert_internert));
        }

    }



    // Set once the boxes are linked, so later calls add no further watchers.
    private boolean emailShiftLinked = false, mobileShiftLinked = false;

    /**
     * Links box n to box n+1 for n from 1 to 5; box 6 has no successor.
     */
    public void shiftRequestEmailMethod() {
        if (emailShiftLinked) {
            return;
        }
        emailShiftLinked = true;
        shiftRequest(emailotpEdit1, emailotpEdit2);
        shiftRequest(emailotpEdit2, emailotpEdit3);
        shiftRequest(emailotpEdit3, emailotpEdit4);
        shiftRequest(emailotpEdit4, emailotpEdit5);
        shiftRequest(emailotpEdit5, emailotpEdit6);
    }

    public void shiftRequestMobileMethod() {
        if (mobileShiftLinked) {
            return;
        }
        mobileShiftLinked = true;
        shiftRequest(mobileotpEdit1, mobileotpEdit2);
        shiftRequest(mobileotpEdit2, mobileotpEdit3);
        shiftRequest(mobileotpEdit3, mobileotpEdit4);
        shiftRequest(mobileotpEdit4, mobileotpEdit5);
        shiftRequest(mobileotpEdit5, mobileotpEdit6);
    }

    // Moves focus to the next OTP field once a digit has been entered.
    private void shiftRequest(EditText from, EditText to) {
        from.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String otp1 = from.getText().toString();
                // Any character moves focus, not only a digit. Clearing a box also fires this, but
                // with length 0 focus stays.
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
     * Focus goes to box 1 first. Clearing box 1 while the others are still full leaves five
     * characters, so no check starts while the row empties.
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
     * Dismisses only a dialog that is showing, so every Firebase callback can call it without
     * tracking state.
     */
    public void hideDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }



    /**
     * Not cancellable, so only a Firebase callback or sign-in result closes it through hideDialog.
     */
    public void showDialog() {
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
    }

/**
 * First request of the loading chain; its reply is task 1001. Each request method encrypts its
 * JSON with Utils.aes256Encryption and sends the result as the single data field.
 */
public void getUserDetails() {
    JSONObject params2 = new JSONObject();
    JSONObject obj = new JSONObject();
    try {
        allFunction.showGifDialog(ProfilePageActivity.this);
        fromApicall=1001;
        params2.put("user_id",""+uid);
        // user_type is "2" when the signas preference is seller and "1" for anything else, an
        // empty value included.
        if(sellerShopper.equals("seller")) {
            params2.put("user_type", "2");
        }
        else{
            params2.put("user_type", "1");
        }
        String params = Utils.aes256Encryption(params2.toString(), ProfilePageActivity.this);
        obj = new JSONObject();
        obj.put("data", params);
        Log.d("TestTag", "params2: " + params2);
        Log.d("TestTag", "params obj: " + obj);
        allFunction.checkMain(obj, "POST", fromApicall, Constants.userDetailsUrl, false, ProfilePageActivity.this);
    } catch (Exception e) {

    }
}


/**
 * Asks the server to check the address in the email field and send it a code; the reply is task
 * 1002.
 */
public void checkEMailMethod() {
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
    fromApicall=1002;
    Log.d("TestTag", "1002: " + fromApicall);
    allFunction.checkMain(obj, "POST", 1002, Constants.signVerification, false, ProfilePageActivity.this);
}
/**
 * Sends user_id plus only the fields whose trimmed text differs from the cached profile. A changed
 * number also carries the dial code and the Firebase uid from the last phone sign-in. A new dial
 * code with the same number counts as no change.
 */
public void profileUpdateMethod() {
    JSONObject params2 = new JSONObject();
    JSONObject obj = new JSONObject();
    try {
        params2.put("user_id", ""+uid);
        if(!email.equals(etEditEmail.getText().toString().trim())){
        params2.put("email", etEditEmail.getText().toString());
        }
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
    // When nothing differs, no request is sent and the form stays open.
    if(!email.equals(etEditEmail.getText().toString().trim())||!mobilenumber.equals(etEditMobile.getText().toString().trim())||!firstname.equals(etEditName.getText().toString().trim())||!lastName.equals(etEditLastName.getText().toString().trim())) {
        fromApicall=1003;
        Log.d("TestTag", "1003: " + fromApicall);
        allFunction.checkMain(obj, "POST", 1003, Constants.updateProfileUrl, false, ProfilePageActivity.this);
    }
}
    /**
     * Sends the address and its code; a match returns as task 1004. fromApicall is set so a
     * token-refresh replay can resend them from the field and emailOtp.
     */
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


/**
 * Asks the server whether the number in the field, with the picker's dial code, can be used.
 * Success returns as task 1005 and starts Firebase verification.
 */
public void checkMobileMethod() {
    JSONObject params2 = new JSONObject();
    JSONObject obj = new JSONObject();
    try {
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

    /**
     * Requests five lookup tables in one call; the reply is task 1006 and then requests the size
     * sets. The gif dialog is shown only if it is not already up, as it still is after
     * getUserDetails.
     */
    public void getLookupDetails() {
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        JSONArray lookupArray=new JSONArray();
        try {
            if(!allFunction.isGifDialogshowing()) {
                allFunction.showGifDialog(ProfilePageActivity.this);
            }
            fromApicall=1006;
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

    /**
     * Builds the size-set body from the form. In edit_sizes mode it is sent as an update of mainId
     * (task 1009), otherwise as a new set (task 1007).
     */
    public void addSizeSet(){
        JSONObject params2 = new JSONObject();
        JSONObject clothJson = new JSONObject();
        JSONObject shoe_sizeJson = new JSONObject();
        JSONObject basicJson = new JSONObject();
        JSONObject buildTypeJson = new JSONObject();
        JSONObject tailoringJson = new JSONObject();
        JSONArray colorsArry = new JSONArray();

        JSONObject obj = new JSONObject();
        try {
            if (!allFunction.isGifDialogshowing()) {
                allFunction.showGifDialog(this);
            }
            for (int i = 0; i < selectedId.size(); i++) {
                JSONObject colorsJson = new JSONObject();
                colorsJson.put("id", selectedId.get(i).trim());
                colorsArry.put(colorsJson);
                Log.d("TestTag", "ccccccccccc: "+selectedId.get(i).trim()+" "+colorsJson+" "+colorsArry);
                // The rest of the body is built on the last colour pass, so exactly one request
                // goes out per call.
                if (i + 1 == selectedId.size()) {

                    params2.put("user_id", ""+uid);
                    params2.put("name", etSetName.getText().toString());
                    params2.put("gender", sexType);
                    params2.put("country", country);
                    // Both flags take the switch state as a JSON boolean.
                    params2.put("is_default", strDefault);
                    params2.put("overwrite_default", strDefault);
                    clothJson.put("size", clothSizeRangeId);
                    params2.put("clothing", clothJson);
                    shoe_sizeJson.put("size", shoeSizeRangeId);
                    params2.put("shoe_size", shoe_sizeJson);
                    basicJson.put("height", etHeight.getText().toString());
                    basicJson.put("h_unit", heightId);
                    basicJson.put("weight", etWeight.getText().toString());
                    basicJson.put("w_unit", weightId);
                    buildTypeJson.put("type", buildType);
                    // type holds the chosen build type's name and size holds the chosen sub type's
                    // id.
                    buildTypeJson.put("size", buildTypeId);
                    basicJson.put("build_type", buildTypeJson);
                    params2.put("basic", basicJson);
                    tailoringJson.put("type", tailoringType);
                    tailoringJson.put("chest", etChest.getText().toString());
                    tailoringJson.put("waist", etWaist.getText().toString());
                    tailoringJson.put("hip", etHip.getText().toString());
                    tailoringJson.put("inside_leg", etInsideLeg.getText().toString());
                    tailoringJson.put("neck", etNeck.getText().toString());
                    tailoringJson.put("arm", etArm.getText().toString());
                    params2.put("tailoring", tailoringJson);
                    params2.put("colors", colorsArry);
                    if(profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_sizes))) {
                        params2.put("id", mainId);

                        String params = Utils.aes256Encryption(params2.toString(),ProfilePageActivity.this);
                        obj.put("data", params);
                        Log.v("TestTag", "params2: " + params2);
                        Log.v("TestTag", "params: " + params);
                        Log.v("TestTag", "obj: " + obj);

                        fromApicall=1009;
                        allFunction.checkMain(obj, "POST",1009, Constants.updateSizeUrl,false,this);
                    }else{

                        String params = Utils.aes256Encryption(params2.toString(),ProfilePageActivity.this);

                        obj.put("data", params);
                        Log.v("TestTag", "params2: " + params2);
                        Log.v("TestTag", "params: " + params);
                        Log.v("TestTag", "obj: " + obj);

                        fromApicall=1007;
                        allFunction.checkMain(obj, "POST",1007 , Constants.addSizeUrl,false,this);
                    }


                }
            }
        }catch(Exception e){
            Log.v("TestTag", "e: " + e);
        }
    }
    /**
     * Requests the user's size sets; the reply is task 1008, which rebuilds the carousel and then
     * requests the addresses.
     */
    public void getSizeSet(){
        JSONObject params2 = new JSONObject();

        JSONObject obj = new JSONObject();
        try {
            if (!allFunction.isGifDialogshowing()) {
                allFunction.showGifDialog(this);
            }
            fromApicall=1008;
            params2.put("user_id", ""+uid);

            String params = Utils.aes256Encryption(params2.toString(),ProfilePageActivity.this);

            obj.put("data", params);
            Log.v("TestTag", "params2: " + params2);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);

        }catch(Exception e){
            Log.v("TestTag", "e: " + e);
        }
        allFunction.checkMain(obj, "POST", 1008,Constants.getSizeUrl,false,this);
    }

    /**
     * Requests the saved addresses; the reply is task 1010, which fills myAddressPojoList and
     * rebuilds or notifies the address views.
     */
    public void getAddress(){
        JSONObject params2 = new JSONObject();

        JSONObject obj = new JSONObject();
        try {
            if (!allFunction.isGifDialogshowing()) {
                allFunction.showGifDialog(this);
            }
            params2.put("user_id", ""+uid);
            String params = Utils.aes256Encryption(params2.toString(),ProfilePageActivity.this);
            obj.put("data", params);

            Log.v("TestTag", "params2: " + params2);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);
            fromApicall=1010;
            allFunction.checkMain(obj, "POST", 1010,Constants.userAddressListUrl,false,this);
        }catch(Exception e){
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Sends editAddressObj exactly as editAddressValidation built it, so that method must run
     * first. A token-refresh replay resends the same object.
     */
    public void editAddress(){
        JSONObject obj = new JSONObject();
        try {
            if (!allFunction.isGifDialogshowing()) {
                allFunction.showGifDialog(this);
            }
            String params = Utils.aes256Encryption(editAddressObj.toString(),ProfilePageActivity.this);
            obj.put("data", params);
            Log.v("TestTag", "params2: " + editAddressObj);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);
            fromApicall=1011;
            allFunction.checkMain(obj, "POST",1011, Constants.editAddressUrl,false,this);
        }catch(Exception e){
            Log.v("TestTag", "e: " + e);
        }
    }
    /**
     * Requests the clothing and shoe size lists for the current sexType and country. No loading
     * dialog is shown for this request.
     */
    public void getShoeandClothSize(){
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            params2.put("gender", sexType);
            params2.put("country",country);
            String params = Utils.aes256Encryption(params2.toString(), ProfilePageActivity.this);
            obj.put("data", params);

            Log.v("TestTag", "params2: " + params2);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);
            fromApicall=1012;
            allFunction.checkMain(obj, "POST",1012, Constants.getshopsandClothUrl,false,this);
        }catch(Exception e){
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Fills the header from the cached fields. The text "null" for the phone or dial code means no
     * phone, and an empty first name blanks the whole name. A photo URL swaps the add-photo panel
     * for the photo panel, with the group drawable shown if loading fails.
     */
    public void setProfile() {
        if(dialCode!=null && mobilenumber != null && !mobilenumber.equals("null") && !dialCode.equals("null")) {
            mobileVerifyImage.setVisibility(View.VISIBLE);
            tvMobile.setText(dialCode  + " " + mobilenumber);
        }else {
            mobileVerifyImage.setVisibility(View.GONE);
            tvMobile.setText(" ");
        }

        if(!firstname.equals("")  &&  (firstname.length()!=0)) {
            tvName.setText(firstname + " " + lastName);
        } else {
            tvName.setText("");
        }

        if(!email.equals("")  &&  (email.length()!=0)) {
            emailVerifyImage.setVisibility(View.VISIBLE);
            tvEmail.setText(email);
        } else {
            emailVerifyImage.setVisibility(View.GONE);
            tvEmail.setText("");
        }

        if (photoUrl != null && !photoUrl.equals("")) {
            //To load user profile photo
            Picasso.get().load(photoUrl).into(imgUpdateProfile, new Callback() {
                @Override
                public void onSuccess() {
                    Log.d("TestTag", "load success");
                }

                @Override
                public void onError(Exception e) {
                    Log.d("TestTag", "load failed" + e.getMessage());
                    imgUpdateProfile.setImageResource(R.drawable.group);
                }
            });
            layoutAddPhoto.setVisibility(View.GONE);
            layoutUpdateProfile.setVisibility(View.VISIBLE);
        }else {
            layoutAddPhoto.setVisibility(View.VISIBLE);
            layoutUpdateProfile.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the clothing and shoe size spinners after a size-list reply. With a pending edit id it
     * selects the matching entry and clears the id. Without one it shows the first entry and takes
     * its id, so the lists must not be empty then. The selection listeners then keep label and id
     * in step.
     */
    public void loockupBind(){
        adapters = new CustomSpinnerclothAdapter(this, R.layout.customspinnercloth_layout, clothingNumberList,"clothSizeNum");
        spinnerClothingNumber.setAdapter(adapters);
        Log.d("TestTag", "editClothId: "+editClothId);
        if (editClothId.length()!=0){
            Log.d("TestTag", "editClothIdr: "+clothingNumberListId.contains(editClothId));
            for (int i=0;i<clothingNumberListId.size();i++){
                if (editClothId.equals(clothingNumberListId.get(i).toString())){
                    Log.d("TestTag", "editClothId2: "+editClothId+" "+i);
                    spinnerClothingNumber.setSelection(i);
                    editClothId="";
                    break;
                }
            }
        }else{
            Log.d("TestTag", "editClothId1: "+editClothId);
            clothNumberText.setText(clothingNumberList.get(0).toString());
            clothSizeRangeId=clothingNumberListId.get(0).toString();
        }
        spinnerClothingNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // pos indexes both the label and the id list, since both were filled from one reply
            // array.
            public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
                Log.d("TestTag", "selected itemclth: "+clothingNumberList.get(pos).toString());
                clothSizeRangeId=clothingNumberListId.get(pos).toString();
                clothNumberText.setText(clothingNumberList.get(pos).toString());
                clothNumberText.setVisibility(TextView.VISIBLE);
                clothNumberArrow.setVisibility(ImageView.VISIBLE);
                spinnerClothingNumber.setVisibility(View.GONE);
            }

            public void onNothingSelected(AdapterView<?> parent) {
                Log.d("TestTag", "parent: "+parent.toString());
            }
        });


        adaptershoeNume = new CustomSpinnerShoeNumAdapter(this, R.layout.customspinnershonum_layout, shoeNumberList,"shoeNumSize");
        spinnerShoeNumber.setAdapter(adaptershoeNume);

        if (editShoeId.length()!=0){
            for (int i=0;i<shoeNumberListId.size();i++){
                if (editShoeId.equals(shoeNumberListId.get(i).toString())){
                    Log.d("TestTag", "editShoeIdId2: "+editShoeId+" "+i);
                    spinnerShoeNumber.setSelection(i);
                    editShoeId="";
                    break;
                }
            }
        }else{
            shoeSizeRangeId=shoeNumberListId.get(0).toString();
            shoeNumText.setText(shoeNumberList.get(0).toString());
            Log.d("TestTag", "shoesizerangeid : "+shoeSizeRangeId);
        }
        spinnerShoeNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
                Log.d("TestTag", "selected item: "+shoeNumberList.get(pos).toString());

               shoeSizeRangeId=shoeNumberListId.get(pos).toString();
                shoeNumText.setText(shoeNumberList.get(pos).toString());
                shoeNumText.setVisibility(TextView.VISIBLE);
                clothShoeNumImage.setVisibility(ImageView.VISIBLE);
                spinnerShoeNumber.setVisibility(View.GONE);
            }

            public void onNothingSelected(AdapterView<?> parent) {
                Log.d("TestTag", "parent: "+parent.toString());
            }
        });
        Log.d("TestTag", "selected item: "+buildTypeId+" s "+country+" c "+clothSizeId);
    }
  /**
   * Binds the country, build type, height and weight spinners after a lookup reply. Choosing a
   * country requests the size lists. Choosing a build type fills the sub-type list from that
   * type's JSON and selects the pending edit sub type or the first one.
   */
  public void loockupBindType() {
        adaptershoe = new CustomSpinnerShoeAdapter(this, R.layout.customspinnershoe_layout, countryListProfile, "shoeSize");
        spinnerShoeSize.setAdapter(adaptershoe);
        // A Spinner also reports its initial selection after a new adapter is set, so this
        // listener runs once without a tap and sets country to the first entry.
        spinnerShoeSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Log.d("TestTag", "selected item: " + countryListProfile.get(pos).getSelectedItem());
              country=   countryListProfile.get(pos).getSelectedItem();
              shoeSizTextView.setText(countryListProfile.get(pos).getSelectedItem());
              shoeSizTextView.setVisibility(View.VISIBLE);
              clothShoeImage.setVisibility(View.VISIBLE);
              spinnerShoeSize.setVisibility(View.GONE);
              getShoeandClothSize();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d("TestTag", "parent: " + parent.toString());
            }
        });
        adapterBuiltType = new CustomSpinnerBuildTypeAdapter(this, R.layout.customspinnerbuildtype_layout, buildList, "buildType");
        spinnerBuildType.setAdapter(adapterBuiltType);
        spinnerBuildType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Log.d("TestTag", "selected item: " + buildList.get(pos).getSelectedItem()+" | "+buildList.get(pos).getIds());
                buildType=buildList.get(pos).getSelectedItem();
                buildTypeText.setText(buildType);
                buildTypeText.setVisibility(View.VISIBLE);
                buildTypearrow.setVisibility(View.VISIBLE);
                spinnerBuildType.setVisibility(View.GONE);
                buildtypeChildList.clear();
              // The child adapter is created only on the first selection and is passed
              // buildtypeChildList. That list is cleared and refilled on every build-type
              // selection.
              JSONArray jsonArray=  buildList.get(pos).getBuildJson();
                Log.d("TestTag", "jsonArray: " +  jsonArray);
                for(int i=0;i<jsonArray.length();i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Log.d("TestTag", "jsonObject: " + jsonObject);
                        MySizePojo mySizePojo = new MySizePojo(jsonObject.getString("id"), jsonObject.getString("body_size"));
                        buildtypeChildList.add(mySizePojo);
                    }catch (Exception e){}
                }
               if(adapter==null){
                     adapter = new CustomSpinnerAdapter(ProfilePageActivity.this, R.layout.customspinner_layout, buildtypeChildList, "clothSize");
                   spinnerBuildTypeChild.setAdapter(adapter);
                }

                Log.d("TestTag", "buildtypeChildList: " +  buildtypeChildList.size());

                // Preselect the stored child build type once when editing, otherwise default to the first entry
                if(editBuilTypeChild.length()!=0) {
                    for (int j = 0; j < buildtypeChildList.size(); j++) {
                        Log.d("TestTag", "basicDetBuildType: " + buildtypeChildList.get(j).getIds()+ " "+editBuilTypeChild);
                        if (editBuilTypeChild.trim().equals(buildtypeChildList.get(j).getIds())) {
                            Log.d("TestTag", "basicDetBuildTyped: " + buildtypeChildList.get(j).getIds());
                            spinnerBuildTypeChild.setSelection(j);
                            editBuilTypeChild="";
                            break;
                        }
                    }
                }else {
                    // Without a pending edit sub type, the first entry becomes the current choice.
                    // For example, sub types starting with id 5 and body_size Small set
                    // buildTypeId to 5 and the label to Small.
                    buildTypeId=buildtypeChildList.get(0).getIds();
                    buildTypeChild=buildtypeChildList.get(0).getSelectedItem();
                    buildTypeChildText.setText(buildTypeChild);
                }
                // Each build-type selection attaches a new child listener, replacing the previous
                // one.
                spinnerBuildTypeChild.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        Log.d("TestTag", "selected item: " + buildtypeChildList.get(pos).getSelectedItem()+" | "+buildtypeChildList.get(pos).getIds());
                        buildTypeId=buildtypeChildList.get(pos).getIds();
                        buildTypeChild=buildtypeChildList.get(pos).getSelectedItem();
                        buildTypeChildText.setText(buildTypeChild);
                        buildTypeChildText.setVisibility(View.VISIBLE);
                        buildTypeArrowImageChild.setVisibility(View.VISIBLE);
                        spinnerBuildTypeChild.setVisibility(View.GONE);
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        Log.d("TestTag", "parent: " + parent.toString());
                    }
                });
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        adapterHeight = new CustomFilterAdapter(this, R.layout.customspinner_filter, heightList, "profileHeight");
        spinnerHeight.setAdapter(adapterHeight);
        adapterHeight.notifyDataSetChanged();
        spinnerHeight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                heightId =  heightList.get(pos).toString();
                height =  heightList.get(pos).toString();
                heigtText.setText(height);
                heigtText.setVisibility(View.VISIBLE);
                heightArrowImage.setVisibility(View.VISIBLE);
                spinnerHeight.setVisibility(View.GONE);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        adapterWeight = new CustomSortAdapter(this, R.layout.customspinner_filter, weightList, "profileWeight");
        spinnerWeight.setAdapter(adapterWeight);
        adapterWeight.notifyDataSetChanged();
        spinnerWeight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                weightId = weightList.get(pos).toString();
                weight =  weightList.get(pos).toString();
                weightText.setText(weight);
                weightText.setVisibility(View.VISIBLE);
                weightArrowImage.setVisibility(View.VISIBLE);
                spinnerWeight.setVisibility(View.GONE);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        Log.d("TestTag", "selected item: " + buildTypeId + " s " + country + " c " + clothSizeId);
    }
    /**
     * onResume runs on every return from another screen, so the flag keeps the receiver from being
     * registered again. It is registered for both actions, and registration errors are swallowed.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (!visibleReceiverRegistered) {
                registerReceiver(broadcast_reciever_visible, new IntentFilter("visible"));
                registerReceiver((broadcast_reciever_visible), new IntentFilter("addAddress"));
                visibleReceiverRegistered = true;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Removes the two receivers registered in onCreate and onResume; the SMS receiver was already
     * removed in onStop.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcast_reciever_visible);
        unregisterReceiver(networkReceiver);
    }
    /**
     * Any tap closes the menu first; only the third entry, view orders, opens another screen.
     */
    @Override
    public void onItemClicked(int position, View view, String favorite) {
        if(sidePopupLayout.getVisibility()==View.VISIBLE) {
            sidePopupLayout.setVisibility(View.GONE);
            layoutHideWhiteCorner.setVisibility(View.GONE);
            Log.d("TestTag", "popList.get(position) " + popList.get(position));
            if (position == 2) {
                Intent i = new Intent(this, SellerViewOrderActivity.class);
                startActivity(i);
            }
        }
    }

    /**
     * Writes the translation into whichever known label requested it, matched by reference. An
     * unlisted view is ignored, and a null view does nothing. profileTitle keeps its tag, so the
     * mode checks still work after its text changes.
     */
    @Override
    public void notifyTranslateSuccess(String obj, TextView tv, String from) {
        if (tv != null) {
            if (tvEdit == tv) {
                tvEdit.setText(obj);
            }
            if (tvAddAddress == tv) {
                tvAddAddress.setText(obj);
            }
            if (tvAddSize == tv)
                tvAddSize.setText(obj);

            if (tvAddPhoto == tv)
                tvAddPhoto.setText(obj);
            if (profileTitle == tv)
                profileTitle.setText(obj);
            if (tvCancel == tv)
                tvCancel.setText(obj);
            if (tvSave == tv)
                tvSave.setText(obj);
            if (nametextv == tv)
                nametextv.setText(obj);
            if (sextextv == tv)
                sextextv.setText(obj);
            if (countrytextv == tv)
                countrytextv.setText(obj);
            if (clothingsizetextv == tv)
                clothingsizetextv.setText(obj);

            if (showsizetextv == tv)
                showsizetextv.setText(obj);
            if (heightextv == tv)
                heightextv.setText(obj);
            if (weighttextv == tv)
                weighttextv.setText(obj);
            if (bodytypetextv == tv)
                bodytypetextv.setText(obj);
            if (chesttextv == tv)
                chesttextv.setText(obj);
            if (waisttextv == tv)
                waisttextv.setText(obj);
            if (hiptextv == tv)
                hiptextv.setText(obj);
            if (insidelegtextv == tv)
                insidelegtextv.setText(obj);
            if (necktextv == tv)
                necktextv.setText(obj);
            if (armtextv == tv)
                armtextv.setText(obj);
            if (preferredcolortextv == tv)
                preferredcolortextv.setText(obj);
            if (tvBasic == tv)
                tvBasic.setText(obj);
            if (tvTailoring == tv)
                tvTailoring.setText(obj);
            if (tvColors == tv)
                tvColors.setText(obj);
        }
    }

    @Override
    public void notifyTranslateError(String error, Exception e) {

    }
}
