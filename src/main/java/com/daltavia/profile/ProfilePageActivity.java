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

/**
 * Manages user profile and contains all methods related to it
 */

public class ProfilePageActivity extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener, PopupAdapter.MyRecyclerItemClickListener, TranslatorCallBack {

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
    ArrayList<MySizePojo> mySizePojoList = new ArrayList<>(), countryListProfile, colorList;
    ArrayList<MyAddressPojo> myAddressPojoList = new ArrayList<>();
    private ArrayList<String> selectedStrings, selectedId;
    ArrayList<String> heightList,weightList,heightListId,weightListId;
    ArrayList<String> shoeNumberList, clothingNumberList, countryList,clothingNumberListId, shoeNumberListId;
    EditText etSetName, etEditName, etEditLastName, etEditEmail, etChest, etWaist, etHip, etNeck, etInsideLeg, etArm, etHeight, etWeight, etEditMobile,mobileotpEdit1,mobileotpEdit2,mobileotpEdit3,mobileotpEdit4,mobileotpEdit5,mobileotpEdit6,emailotpEdit1,emailotpEdit2,emailotpEdit3,emailotpEdit4,emailotpEdit5,emailotpEdit6;
    RecyclerView recyclerEditAddress;
    JSONObject editAddressObj;
    JSONArray selectecColorJson;
    JSONObject sizeSetJson;
    TextView tvPhoneNewCode,tvEmailNewCode;
    String editCountry="", editClothId="",editShoeId="", editHeightUnit ="", editWeightUnit="", editBuildType="", editBuilTypeChild="",tailoringType="", clothSizeId="",clothSizeRangeId = "",clothSize ="",shoeSizeRangeId="", country = "",buildTypeId="",buildType="",buildTypeChild="", mainId = "", heightId="",height="",weightId = "", weight = "", mySizeEditId="";
    String strLableValue = "";
    boolean atLeastOne = false;
    private FirebaseAuth mAuth;
    AllFunction allFunction;
    private String mVerificationId;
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
    private boolean mVerificationInProgress = false;
    String otpCode = "",emailOtp="",from ="";
    String otpcallfrom = "email";
    boolean signupemailverified = true;
    boolean signupMobileVerified = true;
    boolean emailfocus = false;
    String sexType = "";
    private static final String KEY_VERIFY_IN_PROGRESS = "key_verify_in_progress";
    ArrayList<MySizePojo> buildList;
    ArrayList<MySizePojo> buildtypeChildList;
    /**
     * This request code ties the SMS consent activity to its result in onActivityResult.
     */
    public static final int REQ_USER_CONSENT = 201;
    SmsListener smsListener;
    public static SharedPreferences preferences;
    String firstname="",lastName="",email ="",uid ="",photoUrl ="",mobilenumber="",dialCode ="+44",firebaseId ="",sellerShopper ="",refreshToken="";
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
    int fromApicall = 0;
    JSONArray afterSelected = new JSONArray();
    ArrayList<MyAddressPojo> pojoArrayList = new ArrayList<>();
    CustomSpinnerclothAdapter adapters;
    ArrayList<CountryBean> countryArrayList = new ArrayList<>();
    private BroadcastReceiver networkReceiver;
    /**
     * This flag starts true only to suppress the toast for the first connected broadcast.
     * networkReceiver sets it to false after every broadcast and never sets it back.
     */
    private boolean isConnectedCheck = true;
    public boolean isConnectedToInternet;
    CustomSpinnerShoeNumAdapter adaptershoeNume;
    CustomSpinnerShoeAdapter adaptershoe;
    CustomFilterAdapter adapterHeight;
    CustomSortAdapter adapterWeight;
    boolean strDefault = false;
    String is_Default = "0";

    // Handles size set edits ("visible") and address changes ("addAddress")
    BroadcastReceiver broadcast_reciever_visible = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The intent must have a non-null action and extras. Both are dereferenced without
            // checks.
            if (action.equals("visible")) {
                try {
                    // If either JSON extra fails to parse, the exception is ignored.
                    // selectecColorJson and sizeSetJson then keep their earlier values, and those
                    // values are passed to editSizeMethod.
                    selectecColorJson = new JSONArray(intent.getExtras().getString("Color"));
                    sizeSetJson = new JSONObject(intent.getExtras().getString("SizeSetJson"));
                } catch (Exception e) {
                }
                Log.d("TestTag", "reciver: " + action + " " + intent.getExtras().getString("isDefault"));
                // mainId is kept in a field so later steps of the size-set edit can use the same
                // id.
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
                // Every "addAddress" broadcast must carry a "from" extra. Any value other than
                // "deleteAddress" only sets from to "1" and reloads.
                if (intent.getExtras().getString("from").equals("deleteAddress")) {
                    String position = intent.getExtras().getString("Position");
                    from = "1";
                    Log.d("TestTag", "position: " + position);
                    // "Position" must be a decimal string that is a valid index into
                    // myAddressPojoList. Otherwise parseInt or remove throws inside the receiver.
                    myAddressPojoList.remove(Integer.parseInt(position));
                    MyEditAddressAdapter.callFrom = true;
                    // Both adapters are refreshed after the local removal so the list and the edit
                    // list drop the row before getAddress() reloads.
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
                    // The address list is reloaded from getAddress() after the local removal and
                    // after the edit page is hidden.
                    getAddress();
                    Log.d("TestTag", "myAddressPojoList: " + myAddressPojoList);
                } else {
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
        // setStatusBarColor exists only from API 21. The colour applies only when system bar
        // backgrounds are drawn and translucent status is cleared, so the two flag calls must come
        // before it.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }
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
                // A missing ConnectivityManager or no active network both count as offline.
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
                // The first broadcast after registration while online shows no toast, because
                // isConnectedCheck still holds its initial true. From then on it stays false, so
                // every later change, online or offline, shows a toast. Going offline always shows
                // one.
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
        // The receiver is registered in onCreate for the deprecated CONNECTIVITY_ACTION. That
        // broadcast is sticky, so the current state is delivered right after this call.
        registerReceiver(networkReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        startSmartUserConsent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        registersmsBroadcast();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This must stay paired with registersmsBroadcast() in onStart(). Unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        unregisterReceiver(smsListener);
    }

    private void startSmartUserConsent() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        // A null sender means an SMS from any number can trigger the consent prompt. The prompt is
        // armed only once, from onCreate().
        client.startSmsUserConsent(null);
    }

    private void registersmsBroadcast() {
        // A new SmsListener is created on every onStart(), so onStop() always unregisters the
        // instance that was registered last.
        smsListener = new SmsListener();
        smsListener.smsBroadcastReceiverListener = new SmsListener.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                // The consent intent is started for a result. The SMS text arrives in
                // onActivityResult under REQ_USER_CONSENT.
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
        Pattern otppattern = Pattern.compile("(|^)\\\\d{6}");
        otppattern.matcher(message);
        Log.d("TestTag", "otp message received");
        // The code treats the first space-separated word of the SMS as the code. A message that
        // does not start with the digits gives the wrong token here.
        String otp = message.split(" ")[0];
        // In Java 8 and later, split("") returns one string per character with no leading empty
        // entry. For example, "482913" becomes ["4","8","2","9","1","3"], so s[0] through s[5]
        // line up with the six OTP boxes.
        String[] s = otp.split("");
        Log.d("TestTag", "otp : " + s.toString());
        // The code is applied only while the mobile verification layout is showing; otherwise the
        // message is dropped. The email OTP boxes are never filled from SMS.
        if(mobileVerifyLayout.getVisibility() == View.VISIBLE) {
            // The token must have at least six characters. A shorter one makes s[5], or an earlier
            // index, throw ArrayIndexOutOfBoundsException.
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
        if (requestCode == REQ_USER_CONSENT) {
            // If the user denies consent, or no data comes back, nothing is filled in.
            // getOtpFromMessage expects a non-null message.
            if ((resultCode == RESULT_OK) && (data != null)) {
                //That gives all message to us... 
                // We need to get the OTP from the message.. 
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                getOtpFromMessage(message);
            }
        }
    }

}
