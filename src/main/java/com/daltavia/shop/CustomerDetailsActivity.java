/*
 * Shows a customer's profile page (contact details, photo, counts, size sets, addresses) and
 * overlays for editing the profile, a size set or the addresses. Each server call encrypts a JSON
 * body with Utils.aes256Encryption, wraps it as {"data": ...} and posts it through
 * AllFunction.checkMain with a numeric request type. One VolleyCallback routes each response by
 * that number, and fromApicall holds the latest type so a refreshed token (40102) can replay it.
 * Spinner listeners store chosen ids in fields that addSizeSet reads later. A changed email is
 * confirmed by a server code and a changed phone by a Firebase SMS code before profileUpdateMethod
 * sends.
 */
package com.daltavia.shop;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.daltavia.CountryPicker.CountryPicker;
import com.daltavia.CountryPicker.OnCountryPickerListener;
import com.daltavia.R;
import com.daltavia.adapter.GridViewAdapter;
import com.daltavia.adapter.MyAddressAdapter;
import com.daltavia.adapter.MyCustomerSizeAdapter;
import com.daltavia.adapter.MyEditAddressAdapter;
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
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.model.CountryBean;
import com.daltavia.model.MyAddressPojo;
import com.daltavia.model.MySizePojo;
import com.daltavia.model.ParentItemBean;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltavia.LoginActivity;
import com.daltavia.common.Constants;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.profile.MySizeSaveActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import java.lang.reflect.Type;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import com.daltavia.profile.AddAddressField;
import com.daltavia.profile.AddAddressPage;
import com.daltavia.profile.CustomizedCircleIndicator;
import androidx.fragment.app.Fragment;
import com.daltavia.messaging.ChatActivity;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.daltavia.CountryPicker.Country;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import android.widget.AdapterView;
import com.daltavia.dashboard.SellerViewOrderActivity;

/**
 * Acts as the click handler for every view wired with setOnClickListener(this), the country
 * picker's listener (onSelectCountry), the popup menu's item listener (onItemClicked) and the
 * translator's callback (notifyTranslateSuccess and notifyTranslateError). Most state lives in
 * instance fields shared between init's anonymous listeners, the response callback and the request
 * methods, so a field written by one path is often read by another much later.
 */
public class CustomerDetailsActivity extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener,
        PopupAdapter.MyRecyclerItemClickListener, TranslatorCallBack {


    /**
     * Static, so it refers to the view of whichever instance last ran init. It shows the chosen
     * height unit: the height spinner listener writes the picked value, and editSizeMethod writes
     * the stored unit of the set being edited.
     */
    public static TextView heigtText;

    /**
     * Created in onCreate before init, because init calls methodTranslate on many labels. Each
     * translation comes back through notifyTranslateSuccess together with the TextView it belongs
     * to.
     */
    TranslatorClass translatorClass;
    /**
     * layoutBasic, layoutTailoring and layoutColor are the three tabs of the size editor;
     * basicClick, tailorClick and colorClick each show one and hide the other two. The overlay
     * layouts in these lines are hidden together by Cancel and by the success branches of the save
     * requests.
     */
    LinearLayout layoutBasic, layoutTailoring, layoutColor, layoutEditProfile, layoutEditProfilePage;
    RelativeLayout layoutMySize, layoutProfilePage;
    RelativeLayout layoutUpdateProfile, layoutCancelSave, layoutAddPhoto;
    RadioButton sexRadio;

    public static TextView weightText;

    TextView tvSave, tvCancel;

    /**
     * Checked by editSizeMethod when the edited set's default flag is "1", and cleared otherwise.
     */
    Switch switchDefault;

    /**
     * Their change listeners, installed in init, write sexType and tailoringType, which both
     * validators require to be non-empty.
     */
    RadioGroup radioGroupSexXml, radioGroupTailoring;
    RadioButton radioMale, radioFemale;

    ImageView imgDesc, photoDesc, threedotImage;

    RadioButton radioInches, radioCentimetres;

    /**
     * The size editor's free-text inputs. editSizeMethod fills them from a stored set,
     * addSizeMethod empties them, the validators require each to be non-empty, and addSizeSet
     * sends their text exactly as typed.
     */
    EditText etHeight, etWeight, etChest, etWaist, etHip, etInsideLeg, etNeck, etArm;
    /**
     * Static like the other shared pickers, so the last instance to run init owns the reference.
     */
    public static CustomSpinnerFilter spinnerHeight;
    CustomFilterAdapter adapterHeight;
    /**
     * Used only around Firebase phone verification: showDialog runs when a verification starts, is
     * resent or a typed code is checked, and hideDialog runs from the verification callbacks and
     * the sign-in result. Server requests use the gif dialog of AllFunction instead.
     */
    ProgressDialog progressDialog;
    /**
     * Parallel lists: index i of a value list and of its Id list describe the same lookup entry,
     * so both must be cleared and filled together. Clothing and shoe sizes come from request type
     * 1012, height and weight from 1006.
     */
    ArrayList<String> clothingNumberList, shoeNumberList, heightList, weightList, clothingNumberListId, shoeNumberListId, heightListId, weightListId;
    /**
     * Lists clothing sizes for the chosen sex and country; loockupBind gives it its adapter and a
     * listener that writes clothSizeRangeId and the label text.
     */
    public static CustomSpinnerCloth spinnerClothingNumber;
    /**
     * Despite its name this spinner lists countries: the listener set in loockupBindType stores
     * the pick in country and then asks for matching clothing and shoe sizes.
     */
    public static CustomSpinnerShoe spinnerShoeSize;

    /**
     * spinnerWeight lists weight units from the lookups and its listener writes weightId and
     * weight; spinnerShoeNumber lists shoe sizes and its listener writes shoeSizeRangeId.
     */
    public static CustomSpinnerSort spinnerWeight;
    public static CustomSpinnerShoeNum spinnerShoeNumber;
    CustomSpinnerclothAdapter adapters;
    CustomSortAdapter adapterWeight;
    CustomSpinnerShoeAdapter adaptershoe;
    CustomSpinnerShoeNumAdapter adaptershoeNume;
    /**
     * Labels shown in place of their spinners once a value is picked or loaded; shoeSizTextView
     * shows the country, not a shoe size.
     */
    public static TextView shoeSizTextView, clothNumberText, shoeNumText;
    /**
     * selectedId holds the colour ids of the set: addSizeSet turns each into an {"id": ...} object
     * and sends nothing while it is empty, and addSizeValidation stops at that case. Both lists
     * are cleared by editSizeMethod and by the lookup response.
     */
    private ArrayList<String> selectedStrings;
    private ArrayList<String> selectedId;
    /**
     * Filled with every colour lookup by the 1006 response, then replaced by editSizeMethod with
     * only the colours of the set being edited; the colour grid's adapter is built over it.
     */
    ArrayList<MySizePojo> colorList;
    /**
     * Country lookups, each stored with an empty id and the country text, used as the data of the
     * country spinner.
     */
    ArrayList<MySizePojo> countryListProfile;

    LinearLayout clothNumLayout, shoeNumLayout,weightLayout,heightLayout, shoeSizeLayout;

    FrameLayout clothnumFrameLayout;
    MyCustomerSizeAdapter mySizeAdapter;
    MyAddressAdapter addressAdapter;
    MyEditAddressAdapter editAddressAdapter;
    /**
     * Created near the end of init, after the response callback exists; every request method calls
     * checkMain on it, so no request may run before that point.
     */
    AllFunction allFunction;
    LinearLayout mailOtpLayout, mobileOtpLayout;
    TextView tvMobile, tvEmail;
    ImageView imgLocation, imgBackArrow;
    RelativeLayout layoutAddAddress, layoutUpdatedAddress;
    RecyclerView myAddressRecyclerView;
    /**
     * Tick images shown beside a verified phone number or email, and the layouts that hold the six
     * code boxes for each.
     */
    ImageView mobileVerifyImage, emailVerifyImage;
    LinearLayout mobileVerifyLayout, emailVerifyLayout;
    /**
     * Tapping these asks for a fresh code: the email one repeats checkEMailMethod, the phone one
     * resends the SMS with mResendToken.
     */
    TextView tvPhoneNewCode, tvEmailNewCode;
    /**
     * Six single-digit boxes per code. setMobileOtpProcess and setEmailOtpProcess bind them and
     * add watchers that join their text into otpCode and send it once it reaches six characters.
     */
    EditText mobileotpEdit1, mobileotpEdit2, mobileotpEdit3, mobileotpEdit4, mobileotpEdit5, mobileotpEdit6;
    EditText emailotpEdit1, emailotpEdit2, emailotpEdit3, emailotpEdit4, emailotpEdit5, emailotpEdit6;
    ImageView imgAddSizes, imgAddSizes1;
    TextView tvMySize, tvEditAddSize;
    ImageView imgAddAddress, imgAddAddress1;
    LinearLayout layoutEditAddress, layoutEditAddressPage, layoutAddSizeSet, layoutAddSizeSetPage;
    TextView tvAddSize, tvAddAddress;
    RecyclerView mySizeRecyclerView, recyclerEditAddress;
    CustomSpinnerAdapter adapter;
    /**
     * Colours of the set being edited, as parsed from the caller or taken from the size-set item.
     * afterSelected is assigned the same array object, not a copy, and the 1009 response puts it
     * back into selectecColorJson before forwarding it.
     */
    JSONArray selectecColorJson;
    /**
     * sizeSetJson is the raw JSON of the edited set, forwarded as a string. editAddressObj is the
     * address request body built by editAddressValidation; editAddress, including its replay after
     * a token refresh, sends whatever object is held here.
     */
    JSONObject sizeSetJson,editAddressObj;
    public static TextView buildTypeChildText, buildTypeText;
    public static CustomSpinnerBuildType spinnerBuildType;
    public static CustomSpinner spinnerBuildTypeChild;
    CustomSpinnerBuildTypeAdapter adapterBuiltType;
    LinearLayout buildTypeChildLayout, buildTypeLayout;
    /**
     * Static handle to the app's private preference file named by Constants.PrefName, assigned in
     * init.
     */
    public static SharedPreferences preferences;
    /**
     * Fixed list of three country names built by myAddressList and handed to each
     * MyEditAddressAdapter, including the one rebuilt after an address save.
     */
    ArrayList<String> countryList;
    TextView countryText;
    RelativeLayout layoutimgProfile;
    LinearLayout layoutDesc;
    TextView nametextv, sextextv, bodytypetextv, heightextv, weighttextv;
    TextView chesttextv, hiptextv, insidelegtextv, preferredcolortextv, tvRegion;
    TextView waisttextv, clothingsizetextv, showsizetextv, necktextv, armtextv;
    TextView countrytextv, tvSet, profileTitle;
    public static ImageView clothShoeImage, clothShoeNumImage, weightArrowImage, heightArrowImage, clothNumberArrow, buildTypearrow, buildTypeArrowImageChild;
    ImageView imgUpdateProfile;
    ImageView clickUdateProfile;
    GridView gridView;
    GridViewAdapter grideAdapter;
    CountryPicker countryPicker;
    /**
     * Three-entry menu behind threedotImage; onItemClicked maps its positions 0, 1 and 2 to
     * message, follow and view orders.
     */
    ArrayList<ParentItemBean> popList;
    PopupAdapter popupAdapter;
    LinearLayout sidePopupLayout;

    /**
     * buildList holds one entry per build type name with that type's child array attached;
     * buildtypeChildList is refilled from that array whenever a build type is picked and backs the
     * child spinner.
     */
    ArrayList<MySizePojo> buildList;
    ArrayList<MySizePojo> buildtypeChildList;

    ImageView imgProfile, imgCrossImage;
    TextView tvAddPhoto;

    RelativeLayout layoutHideWhiteCorner;
    TextView tvBirdCount, tvLikeCount;
    /**
     * Connectivity receiver registered at the end of init and unregistered in onDestroy;
     * isConnectedToInternet holds the result of its latest broadcast.
     */
    private BroadcastReceiver networkReceiver;
    public boolean isConnectedToInternet;
    /**
     * Sets the layout and status bar colour, then creates the helpers that init and its listeners
     * rely on: the translator, the progress dialog, the Firebase auth instance and the country
     * picker. init has to come last because it uses all of them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_page);
        // Colouring the status bar needs API 21 or later; older versions keep the theme's bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }
        translatorClass = new TranslatorClass(this);

        progressDialog = new ProgressDialog(this);
        mAuth = FirebaseAuth.getInstance();

        // The picker reports the chosen country back to onSelectCountry.
        countryPicker = new CountryPicker.Builder().with(this).listener(this).build();
        init();
    }

    private static final int STATE_INITIALIZED = 1;

    private static final int STATE_CODE_SENT = 2;
    private static final int STATE_VERIFY_FAILED = 3;
    private static final int STATE_VERIFY_SUCCESS = 4;

    private static final int STATE_SIGNIN_FAILED = 5;
    private static final int STATE_SIGNIN_SUCCESS = 6;

    /**
     * Built by phoneNumberCallback during init and passed to every PhoneAuthOptions, so
     * startPhoneNumberVerification and resendVerificationCode rely on it being set first.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;

    private FirebaseAuth mAuth;
    /**
     * Set by onCodeSent; verifyPhoneNumberWithCode pairs it with the typed code, so a typed code
     * only means something after an SMS has been sent. mResendToken, set at the same time, lets
     * the resend link ask for another SMS.
     */
    private String mVerificationId;
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    /**
     * onSaveInstanceState and onRestoreInstanceState write and read the same key as a string
     * literal, so that literal and this constant must stay equal.
     */
    private static final String KEY_VERIFY_IN_PROGRESS = "key_verify_in_progress";
    /**
     * True from startPhoneNumberVerification until Firebase reports completion or failure, and
     * kept across a saved instance state.
     */
    private boolean mVerificationInProgress = false;
    /**
     * otpCode is shared by the email and phone boxes: whichever box changed last rebuilds it from
     * its own six boxes. emailOtp keeps the full email code so verifyEmailWithCode can send it
     * again after a token refresh; the 1002 response resets it to empty.
     */
    String otpCode = "";
    String emailOtp = "";
    /**
     * The "from" extra of the launching intent, or "" when there are no extras. It picks which
     * header icons show, and the value "follow" hides the customer's email and phone.
     */
    String from = "";
    String otpcallfrom = "email";
    /**
     * Both start true so unchanged contact details need no code. The edit-field watchers set a
     * flag false when the text differs from the stored value and true again when it matches; a
     * verified code also sets it true. editProfileValidation demands a code only while a flag is
     * false.
     */
    boolean signupemailverified = true;
    boolean signupMobileVerified = true;

    /**
     * Set true when the email field gains focus or a code is requested, and false after a rejected
     * email; nothing else in the activity reads it.
     */
    boolean emailfocus = false;
    /**
     * Holds "male", "female" or "" for the size editor; it is sent as gender and must be non-empty
     * to pass validation.
     */
    String sexType = "";
    TextView tvCountry;
    /**
     * Values waiting to be preselected once lookups arrive. loockupBind and the build type
     * listener compare editClothId, editShoeId and editBuilTypeChild with list ids and reset each
     * to "" after a match, so a later reload of the same list does not jump back to it.
     */
    String editCountry = "";
    String editClothId = "", editShoeId = "";
    String editHeightUnit = "", editWeightUnit = "", editBuildType = "", editBuilTypeChild = "";
    /**
     * Holds "centimetres", "inches" or "" and is sent as the tailoring type.
     */
    String tailoringType = "";
    /**
     * clothSizeRangeId and shoeSizeRangeId are the ids of the picked clothing and shoe sizes, sent
     * as clothing.size and shoe_size.size; loockupBind sets them to the first entry's id when
     * nothing is waiting to be preselected.
     */
    String clothSizeId = "", clothSizeRangeId = "", clothSize = "";
    String shoeSizeRangeId = "";
    /**
     * Country value picked in the country spinner. It is sent with gender to fetch sizes, and the
     * sex radios only fetch sizes once it is non-empty.
     */
    String country = "";
    /**
     * buildTypeId is the id of the picked child build type, sent as build_type.size; buildType is
     * the picked parent name, sent as build_type.type.
     */
    String buildTypeId = "";
    String buildType = "", buildTypeChild = "";
    /**
     * Id of the size set under edit, or "" for a new one. addSizeSet puts it in the body as "id"
     * when the title tag is edit_sizes, and the 1009 response forwards it.
     */
    String mainId="";
    /**
     * The height and weight spinner listeners store the same picked list text in both the Id field
     * and the plain field; heightId and weightId are what addSizeSet sends as h_unit and w_unit.
     */
    String heightId = "", height = "";
    String weightId = "", weight = "";
    /**
     * The size and address adapters keep a reference to these list objects, so responses clear and
     * refill them in place and then notify; assigning a new list here would leave the adapters
     * showing the old one. myAddressPojoList also backs the first MyEditAddressAdapter.
     */
    ArrayList<MySizePojo> mySizePojoList = new ArrayList<MySizePojo>();
    ArrayList<MyAddressPojo> myAddressPojoList = new ArrayList<MyAddressPojo>();
    String mySizeEditId = "";
    String strLableValue = "";
    /**
     * Result of the default-address scan in editAddressValidation, kept between calls.
     */
    boolean atLeastOne = false;
    /**
     * Profile values of the signed-in user. init overwrites them from preferences, so the "+44"
     * starting dial code is replaced even when the stored one is empty. Edits are compared with
     * these to decide what profileUpdateMethod sends.
     */
    String firstname = "", lastName = "", email = "", uid = "", photoUrl = "", mobilenumber = "", dialCode = "+44", firebaseId = "", sellerShopper = "", refreshToken = "";
    /**
     * Set by onSelectCountry; removeDialCode is the dial code without its first character, so
     * "+44" becomes "44".
     */
    String countryCode = "GB", removeDialCode = "44", countryName = "United Kingdom";
    /**
     * Request type of the most recent request, set by each request method. All requests share this
     * one field, so after a token refresh only the latest type is replayed, and only types with a
     * branch in the 40102 handler are.
     */
    int fromApicall = 0;
    /**
     * Keeps the colour array of the edit in progress so the 1009 response can restore
     * selectecColorJson before handing it on.
     */
    JSONArray afterSelected = new JSONArray();
    /**
     * Addresses taken from the edit adapter by editAddressValidation; the 1011 response builds a
     * fresh edit adapter over this list.
     */
    ArrayList<MyAddressPojo> pojoArrayList = new ArrayList<MyAddressPojo>();

    /**
     * Country list stored under "countrylist" as JSON; init parses it with Gson, which yields null
     * when the preference is absent. editAddressValidation uses it to turn a country name into its
     * id.
     */
    ArrayList<CountryBean> countryArrayList = new ArrayList<CountryBean>();
    /**
     * Ids of the customer shown and of the shop, taken in the seller and follow launch modes and
     * left "" otherwise; tvCancel reloads the user's own size sets only while customeruser_id is
     * empty.
     */
    String customeruser_id = "", customerShop_id = "";

    EditText etEditName, etEditLastName, etEditEmail, etEditMobile, etSetName;
    TextView tvSizeNo, tvTown, tvStreet, tvName, titleAddress, tvAddressNum, tvHome;

    TextView tvTailoring, tvColors, tvBasic, tvEdit;
    /**
     * Starts true so the first connectivity broadcast after registering is silent when online. The
     * receiver sets it false after every broadcast, so each later broadcast shows its connected or
     * not-connected toast, and an offline state always does.
     */
    private boolean isConnectedCheck = true;
    // Handles size-set edits ("visible") and address changes ("addAddress").
    BroadcastReceiver broadcast_reciever_visible = new BroadcastReceiver() {

        // For "visible" the extras describe a size set: its colour and JSON strings are parsed
        // first, a parse failure leaving the previous values in place, then the editor opens with
        // the sent mainId. For "addAddress" a "deleteAddress" source removes one list entry
        // locally and anything else reloads every address.
        @Override
        public void onReceive(Context arg0, Intent intent) {
            String action = intent.getAction();
            if (action.equals("visible")) {
                try {
                    // The editor called below uses equals on the isDefault extra and length on the
                    // colour array, so a sender must supply both.
                    selectecColorJson = new JSONArray(intent.getExtras().getString("Color"));
                    afterSelected = selectecColorJson;
                    sizeSetJson = new JSONObject(intent.getExtras().getString("SizeSetJson"));
                } catch (Exception e) {

                }
                Log.d("TestTag", "reciver: " + action);
                mainId = intent.getExtras().getString("mainId");
                editSizeMethod("mysize", mainId, intent.getExtras().getString("SetName"), intent.getExtras().getString("Sex"), intent.getExtras().getString("country"), intent.getExtras().getString("ClothingId"), intent.getExtras().getString("ShoeId"), intent.getExtras().getString("BasHeight"), intent.getExtras().getString("BasHeightUnit"), intent.getExtras().getString("BasWeight"), intent.getExtras().getString("BasWeightUnit"), intent.getExtras().getString("BasBuildType"), intent.getExtras().getString("BasBuildTypeChild"), intent.getExtras().getString("Tailoring"), intent.getExtras().getString("TailChest"), intent.getExtras().getString("TailWaist"), intent.getExtras().getString("TailHip"), intent.getExtras().getString("TailInsideLeg"), intent.getExtras().getString("TailNeck"), intent.getExtras().getString("TailArm"), selectecColorJson, sizeSetJson, intent.getExtras().getString("isDefault"));
            } else if (action.equals("addAddress")) {
                String from = intent.getExtras().getString("from");
                if (from.equals("deleteAddress")) {
                    // Position arrives as a string and is parsed to an int, so remove(int) drops
                    // by index in the displayed order, where the default address sits first; a
                    // Position of "1" removes the second card.
                    String position = intent.getExtras().getString("Position");
                    Log.d("TestTag", "position: " + position);
                    myAddressPojoList.remove(Integer.parseInt(position));
                    // Both adapters share myAddressPojoList, so both are notified after the
                    // removal; callFrom is a static flag on the edit adapter, set before it
                    // redraws.
                    MyEditAddressAdapter.callFrom = true;
                    editAddressAdapter.notifyDataSetChanged();
                    addressAdapter.notifyDataSetChanged();
                    Log.d("TestTag", "myAddressPojoList: " + myAddressPojoList);
                } else {
                    // Any other source means an address was added or changed elsewhere, so the
                    // full list is fetched again (request type 1010).
                    getAddress();
                }
            }
        }
    };





    /**
     * Binds every view, loads the stored profile, sets and translates the labels, applies the
     * launch extras, installs the radio, text and focus listeners, builds the response callback
     * and AllFunction, starts the customer-details request and registers the connectivity
     * receiver. The order matters: setProfile needs the views bound above it, AllFunction needs
     * the callback, and the code boxes are bound before any response that shows them can arrive.
     */
    private void init() {
        tvEdit = findViewById(R.id.tvEdit);
        switchDefault = findViewById(R.id.switchDefault);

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
        // Hidden until an overlay shows layoutCancelSave.
        tvSave.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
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
        spinnerClothingNumber = findViewById(R.id.spinnerClothingNumber);
        clothNumberArrow = findViewById(R.id.clothnumberarrow);

        clothNumberText = findViewById(R.id.clothingNumbertext);
        clothNumLayout = findViewById(R.id.clothnumlayout);
        clothNumLayout.setOnClickListener(this);

        spinnerShoeSize = findViewById(R.id.spinnerShoeSize);
        clothShoeImage = findViewById(R.id.clothshoeimage);
        shoeSizTextView = findViewById(R.id.shoesizetext);
        shoeSizeLayout = findViewById(R.id.shoesizelayout);
        shoeSizeLayout.setOnClickListener(this);
        clothShoeImage.setOnClickListener(this);

        spinnerShoeNumber = findViewById(R.id.spinnerShoeNumber);
        clothShoeNumImage = findViewById(R.id.clothshoenumImage);
        shoeNumText = findViewById(R.id.shoeNumbertext);
        shoeNumLayout = findViewById(R.id.shoenumblayout);
        shoeNumLayout.setOnClickListener(this);

        Log.d("TestTag", "pprrprppr");

        // Stored profile values are trimmed, except uid, which most requests send as "user_id".
        preferences = getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        firstname = preferences.getString("firstname", "").trim();
        lastName = preferences.getString("lastname", "").trim();
        uid = preferences.getString("uid", "");

        Log.d("TestTag", "uid: " + uid);

        email = preferences.getString("email", "").trim();
        photoUrl = preferences.getString("photoUrl", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        dialCode = preferences.getString("dial_code", "").trim();
        sellerShopper = preferences.getString("signas", "").trim();
        refreshToken = preferences.getString("refresh_token", "").trim();

        Gson gson = new Gson();
        // Gson returns null for a null string, so countryArrayList is null when "countrylist" was
        // never stored.
        String countryJson = preferences.getString("countrylist", null);
        Type type1 = new TypeToken<ArrayList<CountryBean>>() {
        }.getType();
        countryArrayList = gson.fromJson(countryJson, type1);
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
        shoeNumberList = new ArrayList<>();
        shoeNumberListId = new ArrayList<>();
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

        buildTypeLayout = findViewById(R.id.buildtypelayout);
        buildTypeLayout.setOnClickListener(this);
        buildTypeChildLayout = findViewById(R.id.buildtypechildlayout);
        buildTypeChildLayout.setOnClickListener(this);
        heightLayout = findViewById(R.id.heightlayout);
        heightLayout.setOnClickListener(this);
        weightLayout = findViewById(R.id.weightlayout);
        weightLayout.setOnClickListener(this);


        // Renders the header from the preference values just read. At this point from is still "",
        // so follow mode hides nothing yet; the details response renders the header again once
        // from is known.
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
        tvAddAddress = findViewById(R.id.tvAddAddress);
        tvAddSize = findViewById(R.id.tvAddSize);
        titleAddress = findViewById(R.id.titleAddress);

        // Each label first gets its resource string, then that text is sent for translation;
        // notifyTranslateSuccess later swaps in the result for the matching view.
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
        titleAddress.setText(getResources().getString(R.string.addresses));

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
        translatorClass.methodTranslate(this, titleAddress, "", titleAddress.getText().toString());


        // The tag keeps the untranslated resource string. The shown text may be translated, so
        // every later check of the current screen (back key, cross icon, addSizeSet) compares the
        // tag, and each title change sets text and tag together.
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

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // With any extras present the default header is the edit link plus the back arrow; the
        // seller and follow modes below swap these for the menu or message icon and a cross.
        // Without extras all four keep their layout defaults.
        if (bundle != null) {
            from = bundle.getString("from");
            threedotImage.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
            imgCrossImage.setVisibility(View.GONE);
            imgBackArrow.setVisibility(View.VISIBLE);

            Log.d("TestTag", "fromm: " + from);

            // This mode opens the size editor at once for the passed set, with an empty mainId,
            // reading the same extras as the "visible" broadcast.
            if (bundle.getString("from").equals("mysizeset")) {
                try {
                    selectecColorJson = new JSONArray(bundle.getString("Color"));
                    afterSelected = selectecColorJson;
                    sizeSetJson = new JSONObject(bundle.getString("SizeSetJson"));
                } catch (Exception e) {

                }

                editSizeMethod("mysize", "", bundle.getString("SetName"), bundle.getString("Sex"), bundle.getString("country"),
                        bundle.getString("ClothingId"), bundle.getString("ShoeId"), bundle.getString("BasHeight"), bundle.getString("BasHeightUnit"), bundle.getString("BasWeight"), bundle.getString("BasWeightUnit"), bundle.getString("BasBuildType"), bundle.getString("BasBuildTypeChild"), bundle.getString("Tailoring"), bundle.getString("TailChest"), bundle.getString("TailWaist"), bundle.getString("TailHip"), bundle.getString("TailInsideLeg"), bundle.getString("TailNeck"), bundle.getString("TailArm"), selectecColorJson, sizeSetJson, bundle.getString("isDefault"));



            } else if (from.equals("sellerCustomer")) {
                // Both seller modes read the customer and shop ids used by the details and orders
                // requests, show the menu icon and cross, and hide the edit link.
                customeruser_id = bundle.getString("customer_userid");
                customerShop_id = bundle.getString("shop_id");
                threedotImage.setVisibility(View.VISIBLE);
                imgCrossImage.setVisibility(View.VISIBLE);
                imgBackArrow.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
            } else if (from.equals("sellerOrder")) {
                customeruser_id = bundle.getString("customer_userid");
                customerShop_id = bundle.getString("shop_id");
                threedotImage.setVisibility(View.VISIBLE);
                imgCrossImage.setVisibility(View.VISIBLE);
                imgBackArrow.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
            } else if (from.equals("follow")) {
                // Follow mode reads only the customer id, so customerShop_id stays "", and shows a
                // message icon that opens the chat directly instead of the three-entry menu.
                customeruser_id = bundle.getString("customer_userid");
                threedotImage.setImageResource(R.drawable.message_seller);
                threedotImage.setVisibility(View.VISIBLE);
                imgCrossImage.setVisibility(View.VISIBLE);
                imgBackArrow.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
            }
        }
        // A checked radio is accepted only when its label reads male or female in any case, or
        // sexType already holds that value; with any other label and an empty sexType the check
        // changes nothing here. Once accepted, both radios are synced and, if a country is already
        // picked, sizes for that sex and country are requested (1012).
        radioGroupSexXml.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {

                switch (i) {
                    case R.id.radioMale: {

                        RadioButton radioButtonselected = radioGroupSexXml.findViewById(radioGroupSexXml.getCheckedRadioButtonId());
                        if ((radioButtonselected.getText().toString() != null && radioButtonselected.getText().toString().equalsIgnoreCase("male")) || (sexType != null && sexType.equalsIgnoreCase("male"))) {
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
                    case R.id.radioFemale: {
                        RadioButton radioButtonselected = radioGroupSexXml.findViewById(radioGroupSexXml.getCheckedRadioButtonId());
                        if ((radioButtonselected.getText().toString() != null && radioButtonselected.getText().toString().equalsIgnoreCase("female")) || (sexType != null && sexType.equalsIgnoreCase("female"))) {
                            sexType = "female";
                            radioFemale.setChecked(true);
                            radioFemale.setSelected(true);
                            radioMale.setChecked(false);
                            radioMale.setSelected(false);

                            if (country.length() != 0)
                                getShoeandClothSize();
                        }
                        break;
                    }
                }
            }
        });
        // Same rule as the sex radios with "centimetres" and "inches"; no request follows, the
        // unit is only stored in tailoringType.
        radioGroupTailoring.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {

                switch (i) {
                    case R.id.radioCentimetres: {

                        RadioButton radioButtonselected = radioGroupTailoring.findViewById(radioGroupTailoring.getCheckedRadioButtonId());
                        if ((radioButtonselected.getText().toString() != null && radioButtonselected.getText().toString().equalsIgnoreCase("centimetres")) || (tailoringType != null && tailoringType.equalsIgnoreCase("centimetres"))) {
                            tailoringType = "centimetres";
                            radioCentimetres.setChecked(true);
                            radioCentimetres.setSelected(true);
                            radioInches.setChecked(false);
                            radioInches.setSelected(false);
                        }
                        break;
                    }
                    case R.id.radioInches: {

                        RadioButton radioButtonselected = radioGroupTailoring.findViewById(radioGroupTailoring.getCheckedRadioButtonId());
                        if ((radioButtonselected.getText().toString() != null && radioButtonselected.getText().toString().equalsIgnoreCase("inches")) || (tailoringType != null && tailoringType.equalsIgnoreCase("inches"))) {
                            tailoringType = "inches";
                            radioInches.setChecked(true);
                            radioInches.setSelected(true);
                            radioCentimetres.setChecked(false);
                            radioCentimetres.setSelected(false);
                        }
                        break;
                    }
                }
            }
        });

        // Single handler for every request of this activity. The request type passed to checkMain
        // comes back here and selects the branch; each branch parses what it needs, and several
        // then start the next request of the loading chain.
        VolleyCallback volleyCallback = new VolleyCallback() {
            @Override
            public void notifySuccess(JSONObject jsonObject, int requestType) {

                // User details: copies the user's fields into the profile fields, redraws the
                // header, saves the values to preferences, then requests the lookups (1006).
                if (requestType == 1001) {

                    Log.d("TestTag", "jobj: " + jsonObject);

                    try {
                        JSONObject jobj = new JSONObject();
                        JSONObject jobjpar = jsonObject.getJSONObject("user");
                        firstname = jobjpar.getString("first_name");
                        lastName = jobjpar.getString("last_name");
                        email = jobjpar.getString("email");
                        mobilenumber = jobjpar.getString("phone_number");
                        dialCode = jobjpar.getString("dial_code");
                        photoUrl = jobjpar.getString("profile_pic");

                        // org.json returns the text "null" for a JSON null, hence the string
                        // checks; the number shows as dial code, a space and the number, so "+1"
                        // and "555" give "+1 555", and it is blanked in follow mode.
                        if (dialCode != null && mobilenumber != null && !mobilenumber.equals("null") && !dialCode.equals("null") && !from.equals("follow")) {
                            tvMobile.setText(dialCode + " " + mobilenumber);
                        } else {
                            tvMobile.setText(" ");
                        }


                        // Both tests mean the same thing: an empty first name blanks the name
                        // line, otherwise first and last name are joined by one space.
                        if (firstname.equals("") && firstname.length() == 0) {
                            tvName.setText("");
                        } else {
                            tvName.setText(firstname + " " + lastName);
                        }

                        if (email.equals("") || email.length() == 0 || from.equals("follow")) {
                            tvEmail.setText("");
                        } else {
                            tvEmail.setText(email);
                        }


                        if (photoUrl != null && !photoUrl.equals("")) {

                            // Picasso loads asynchronously: the layouts switch right away, and a
                            // failed load falls back to the group drawable.
                            Picasso.get().load(photoUrl).into(imgUpdateProfile, new Callback() {
                                @Override
                                public void onSuccess() {
                                    Log.d("TestTag", "load success"
                                    );

                                }

                                @Override
                                public void onError(Exception e) {
                                    Log.d("TestTag", "load failed" + e.getMessage());

                                    imgUpdateProfile.setImageResource(R.drawable.group);

                                }
                            });
                            layoutAddPhoto.setVisibility(View.GONE);
                            layoutUpdateProfile.setVisibility(View.VISIBLE);


                        } else {
                            layoutAddPhoto.setVisibility(View.VISIBLE);
                            layoutUpdateProfile.setVisibility(View.GONE);

                        }
                        // commit writes synchronously, so the values are in the file before the
                        // lookup request below starts.
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("name", "" + firstname);
                        editor.putString("lastname", "" + lastName);
                        editor.putString("email", "" + email);
                        editor.putString("mobilenumber", "" + mobilenumber);
                        editor.putString("dial_code", "" + dialCode);
                        editor.putString("photoUrl", "" + photoUrl);
                        editor.commit();

                        getLookupDetails();

                    } catch (Exception e) {

                    }
                } else if (requestType == 1002) {
                    // Email check passed: the code boxes appear with the first one focused and the
                    // keyboard forced open, the boxes are linked for auto-advance, and any earlier
                    // code is dropped.
                    Log.d("TestTag", "jobjeres");

                    if (allFunction.isGifDialogshowing()) {
                        allFunction.hideGifDialog();
                    }

                    try {
                        emailVerifyLayout.setVisibility(View.VISIBLE);
                        emailotpEdit1.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        shiftRequestEmailMethod();
                        emailOtp = "";

                    } catch (Exception e) {

                    }

                } else if (requestType == 1005) {

                    // Phone check passed: Firebase verification starts for the dial code shown, a
                    // space and the typed number, so "+1" and "555" give "+1 555"; its outcome
                    // arrives in mCallbacks.
                    Log.d("TestTag", "jobjeres: " + jsonObject);

                    try {
                        startPhoneNumberVerification(countryText.getText().toString().trim() + " " + etEditMobile.getText().toString().trim());

                    } catch (Exception e) {

                    }
                } else if (requestType == 1003) {

                    // Profile saved: the server message is shown and every edit overlay closes. If
                    // the typed email differs from the stored one, all preferences are cleared and
                    // the login screen replaces this task; otherwise the typed values become the
                    // stored ones and the header is redrawn.
                    Log.d("TestTag", "jobjeres : " + jsonObject);

                    try {
                        Toast.makeText(CustomerDetailsActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                        profileTitle.setText(getResources().getString(R.string.profile));
                        profileTitle.setTag(getResources().getString(R.string.profile));
                        translatorClass.methodTranslate(CustomerDetailsActivity.this, profileTitle, "", profileTitle.getText().toString());
                        layoutCancelSave.setVisibility(View.GONE);
                        imgBackArrow.setVisibility(View.VISIBLE);
                        layoutHideWhiteCorner.setVisibility(View.GONE);
                        layoutProfilePage.setClickable(true);
                        layoutEditProfile.setVisibility(View.GONE);
                        layoutEditProfilePage.setVisibility(View.GONE);
                        layoutAddSizeSet.setVisibility(View.GONE);
                        layoutAddSizeSetPage.setVisibility(View.GONE);
                        // The stored email is still the old one here, so any typed change of
                        // address ends the session.
                        if (!email.equals(etEditEmail.getText().toString().trim())) {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent2 = new Intent(CustomerDetailsActivity.this, LoginActivity.class);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent2);
                            finish();

                        } else {
                            // dialCode takes the text of countryText, which onSelectCountry sets
                            // to the picked dial code.
                            dialCode = countryText.getText().toString();
                            mobilenumber = etEditMobile.getText().toString();
                            firstname = etEditName.getText().toString();
                            lastName = etEditLastName.getText().toString();
                            setProfile();
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("name", "" + firstname);
                            editor.putString("lastname", "" + etEditLastName.getText().toString());
                            editor.putString("email", "" + etEditEmail.getText().toString());
                            editor.putString("mobilenumber", "" + mobilenumber);
                            editor.putString("dial_code", "" + dialCode);
                            editor.commit();
                        }


                    } catch (Exception e) {

                    }

                } else if (requestType == 1004) {

                    // Email code accepted: the boxes close and are cleared, and the email counts
                    // as verified. Clearing leaves fewer than six characters, so the box watchers
                    // send nothing.
                    Log.d("TestTag", "jobjeres: " + jsonObject);

                    try {
                        emailVerifyLayout.setVisibility(View.GONE);
                        otpEmailEmpty();
                        signupemailverified = true;
                        emailVerifyImage.setVisibility(View.VISIBLE);
                    } catch (Exception e) {

                    }
                } else if (requestType == 1006) {

                    // Lookups: each list is cleared and refilled only when its array is non-empty,
                    // so an empty array keeps the previous entries. After the lists are bound to
                    // the spinners, size sets are requested (1008) even when parsing failed.
                    Log.d("TestTag", "1006jobjeres: " + jsonObject);

                    if (allFunction.isGifDialogshowing()) {
                        allFunction.hideGifDialog();
                    }

                    try {
                        selectedStrings.clear();
                        selectedId.clear();
                        clothingNumberList.clear();
                        shoeNumberList.clear();

                        JSONObject jObjLookup = jsonObject.getJSONObject("lookups");

                        JSONArray jArrayCountry = jObjLookup.getJSONArray("country");

                        if (jArrayCountry.length() != 0) {
                            countryListProfile.clear();

                            for (int i = 0; i < jArrayCountry.length(); i++) {
                                // Countries arrive as plain strings, so each entry gets an empty
                                // id.
                                MySizePojo mySizePojo = new MySizePojo("", jArrayCountry.get(i).toString());
                                countryListProfile.add(mySizePojo);
                            }

                        }


                        JSONArray colorsArray = jObjLookup.getJSONArray("colors");
                        if (colorsArray.length() != 0) {
                            colorList.clear();

                            for (int i = 0; i < colorsArray.length(); i++) {
                                JSONObject jObj = colorsArray.getJSONObject(i);
                                MySizePojo mySizePojo = new MySizePojo(jObj.getString("id"), jObj.getString("value"));
                                colorList.add(mySizePojo);

                            }

                        }

                        // buildtypes lists its type names under "build_type" and keeps each type's
                        // children under a key equal to that name; for
                        // {"build_type":["A"],"A":[...]} the single entry gets the array found
                        // under "A".
                        JSONObject buildTypes = jObjLookup.getJSONObject("buildtypes");
                        JSONArray buildTypesJson = buildTypes.getJSONArray("build_type");
                        if (buildTypesJson.length() != 0) {
                            buildList.clear();

                            for (int i = 0; i < buildTypesJson.length(); i++) {
                                MySizePojo mySizePojo = new MySizePojo();

                                String item = buildTypesJson.get(i).toString();
                                mySizePojo.setSelectedItem(item);
                                mySizePojo.setBuildJson(buildTypes.getJSONArray(item));


                                buildList.add(mySizePojo);

                            }

                        }


                        JSONArray heightArray = jObjLookup.getJSONArray("height");
                        if (heightArray.length() != 0) {
                            heightList.clear();
                            heightListId.clear();
                            for (int i = 0; i < heightArray.length(); i++) {
                                JSONObject jObjHeight = heightArray.getJSONObject(i);
                                heightListId.add(jObjHeight.getString("id"));
                                heightList.add(jObjHeight.getString("value"));

                            }

                        }

                        JSONArray weightArray = jObjLookup.getJSONArray("weight");
                        if (weightArray.length() != 0) {
                            weightList.clear();
                            weightListId.clear();
                            for (int i = 0; i < weightArray.length(); i++) {
                                JSONObject jObjWeight = weightArray.getJSONObject(i);
                                weightListId.add(jObjWeight.getString("id"));
                                weightList.add(jObjWeight.getString("value"));

                            }

                        }


                        // Creates the adapters and listeners of the country, build type, height
                        // and weight spinners over the lists just filled.
                        loockupBindType();


                    } catch (Exception e) {
                        Log.d("TestTag", "1006ex: " + e);
                    }
                    getSizeSet();

                } else if (requestType == 1007) {
                    // New size set saved: the editor closes and the size sets are fetched again
                    // (1008).
                    profileTitle.setText(getResources().getString(R.string.profile));
                    profileTitle.setTag(getResources().getString(R.string.profile));
                    translatorClass.methodTranslate(CustomerDetailsActivity.this, profileTitle, "", profileTitle.getText().toString());
                    layoutCancelSave.setVisibility(View.GONE);
                    imgBackArrow.setVisibility(View.VISIBLE);
                    layoutHideWhiteCorner.setVisibility(View.GONE);
                    layoutProfilePage.setClickable(true);
                    layoutAddSizeSet.setVisibility(View.GONE);
                    layoutAddSizeSetPage.setVisibility(View.GONE);
                    getSizeSet();


                    Log.d("TestTag", "1007objeres: " + jsonObject);
                } else if (requestType == 1008) {


                    // Size sets: addresses are requested first (1010), then the set list is
                    // rebuilt from the response. Clothing, units and build type are optional and
                    // fall back silently; a set missing a required key such as shoe, basic,
                    // tailoring or colors throws, which ends the loop and keeps only the sets
                    // parsed before it.
                    getAddress();
                    mySizePojoList.clear();
                    String clothingId = "";
                    String shoeId = "";
                    String basicDetHeight = "";
                    String basicDetWeight = "";
                    String basicDetHeightUnit = "";
                    String basicDetWeightUnit = "";
                    String buildType = "";
                    String buildTypeChild = "";
                    String tailoring = "";
                    String arm = "";
                    String hip = "";
                    String neck = "";
                    String chest = "";
                    String waist = "";
                    String insideLeg = "";
                    JSONObject mainJson = null;
                    JSONObject clothesJson = new JSONObject();
                    JSONObject shoeJson = new JSONObject();
                    JSONObject basicDetJson = new JSONObject();
                    JSONObject tailorJson = new JSONObject();
                    JSONObject buildJson = new JSONObject();
                    JSONArray colorJSONArray = new JSONArray();

                    Log.d("TestTag", "1008objeres: " + jsonObject);

                    try {

                        JSONArray jsonArray = jsonObject.getJSONArray("sizesets");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            MySizePojo mySizePojo;
                            mainJson = jsonArray.getJSONObject(i);

                            // This local mainId hides the field of the same name, so parsing
                            // leaves the edited set's id untouched.
                            String mainId = mainJson.getString("id");
                            String name = mainJson.getString("name");
                            String gender = mainJson.getString("gender");
                            String country = mainJson.getString("country");
                            clothingId = "";
                            try {
                                JSONObject jsonObjcloth = mainJson.getJSONObject("clothing");


                                // A set without clothing keeps clothingId as "", since it is reset
                                // at the start of each item.
                                clothingId = jsonObjcloth.getJSONObject("size").getString("value");
                                Log.d("TestTag", "clothId:  " + clothingId);
                            } catch (Exception e) {
                                Log.d("TestTag", "clothId e:  " + e);

                            }



                            // shoe, basic and tailoring are read outside any inner try, so a
                            // missing one throws out of the whole loop.
                            JSONObject jsonObjectShoe = mainJson.getJSONObject("shoe");

                            shoeId = jsonObjectShoe.getJSONObject("size").getString("value");

                            JSONObject jsonObjectbasic = mainJson.getJSONObject("basic");

                            basicDetHeight = jsonObjectbasic.getString("height");
                            basicDetWeight = jsonObjectbasic.getString("weight");

                            try {
                                basicDetHeightUnit = jsonObjectbasic.getString("h_unit");
                                basicDetWeightUnit = jsonObjectbasic.getString("w_unit");
                                JSONObject jsonObjectBuild = jsonObjectbasic.getJSONObject("build_type");
                                buildType = jsonObjectBuild.getString("type");
                                buildTypeChild = jsonObjectBuild.getString("size");
                            } catch (Exception e) {

                            }


                            JSONObject jsonObjectTailor = mainJson.getJSONObject("tailoring");


                            arm = jsonObjectTailor.getString("arm");
                            hip = jsonObjectTailor.getString("hip");
                            neck = jsonObjectTailor.getString("neck");
                            tailoring = jsonObjectTailor.getString("type");

                            chest = jsonObjectTailor.getString("chest");
                            waist = jsonObjectTailor.getString("waist");
                            insideLeg = jsonObjectTailor.getString("inside_leg");


                            colorJSONArray = mainJson.getJSONArray("colors");
                            mySizePojo = new MySizePojo();
                            mySizePojo.setIds(mainId);
                            mySizePojo.setTvSet(name);
                            mySizePojo.setCountry(country);
                            // Page label such as "2 of 3" for the second of three sets.
                            mySizePojo.setTvSizeNo((i + 1) + " of " + jsonArray.length());
                            mySizePojo.setSex(gender);
                            mySizePojo.setClothId(clothingId);
                            mySizePojo.setShoeId(shoeId);
                            mySizePojo.setBasicDetHeight(basicDetHeight);
                            mySizePojo.setBasicDetWeight(basicDetWeight);
                            mySizePojo.setBasicDetHeightUnit(basicDetHeightUnit);
                            mySizePojo.setBasicDetWeightUnit(basicDetWeightUnit);
                            mySizePojo.setBasicDetBuildType(buildType);
                            mySizePojo.setBuildChild(buildTypeChild);
                            mySizePojo.setTailoring(tailoring);
                            mySizePojo.setArm(arm);
                            mySizePojo.setHip(hip);
                            mySizePojo.setNeck(neck);
                            mySizePojo.setChestBuild(chest);
                            mySizePojo.setWaist(waist);
                            mySizePojo.setInsideLeg(insideLeg);
                            mySizePojo.setClorArray(colorJSONArray);
                            Log.d("TestTag", "mainJson: " + mainJson);
                            mySizePojo.setSizeSetJson(mainJson);


                            mySizePojoList.add(mySizePojo);


                        }


                    } catch (Exception e) {
                        Log.d("TestTag", "exxx: " + e);
                    }


                    // The adapter is created only once, by mySizeList; later responses just notify
                    // it, since it shares mySizePojoList.
                    if (mySizePojoList.size() != 0) {

                        if (mySizeAdapter != null) {
                            mySizeAdapter.notifyDataSetChanged();
                        } else {
                            mySizeList();
                        }
                    }

                } else if (requestType == 1009) {

                    // Size set updated: after the server message, the edited values are handed to
                    // MySizeSaveActivity, with the colours first restored from afterSelected.
                    try {

                        Toast.makeText(CustomerDetailsActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                    } catch (Exception e) {

                    }

                    selectecColorJson = afterSelected;
                    Log.d("TestTag", "selectecColorJson: " + selectecColorJson);

                    Intent intent = new Intent(CustomerDetailsActivity.this, MySizeSaveActivity.class);
                    intent.putExtra("from", "profile");
                    intent.putExtra("mainId", mainId);
                    intent.putExtra("SetName", etSetName.getText().toString());
                    intent.putExtra("Sex", sexType);
                    intent.putExtra("country", country);
                    intent.putExtra("ClothingSize", clothSizeRangeId);
                    // getSelectedItem reads each spinner's current entry, so the clothing and shoe
                    // spinners must already hold entries from a 1012 response.
                    intent.putExtra("ClothingSizeNumber", spinnerClothingNumber.getSelectedItem().toString());
                    intent.putExtra("ShoeId", shoeSizeRangeId);
                    intent.putExtra("ShoeSizeNumber", spinnerShoeNumber.getSelectedItem().toString());
                    intent.putExtra("BasWeight", etWeight.getText().toString());
                    intent.putExtra("BasWeightUnit", weight);
                    intent.putExtra("BasWeightUnitId", weightId);

                    intent.putExtra("BasHeight", etHeight.getText().toString());
                    intent.putExtra("BasHeightUnit", height);
                    intent.putExtra("BasHeightUnitId", heightId);
                    intent.putExtra("BasBuildType", buildType);
                    intent.putExtra("buildTypeId", buildTypeId);
                    intent.putExtra("buildTypeChild", buildTypeChild);


                    intent.putExtra("Tailoring", tailoringType);
                    intent.putExtra("TailChest", etChest.getText().toString());
                    intent.putExtra("TailWaist", etWaist.getText().toString());
                    intent.putExtra("TailHip", etHip.getText().toString());
                    intent.putExtra("TailInsideLeg", etInsideLeg.getText().toString());
                    intent.putExtra("TailNeck", etNeck.getText().toString());
                    intent.putExtra("TailArm", etArm.getText().toString());

                    try {
                        // String.valueOf gives the text "null" for a null JSON, so both extras are
                        // always present.
                        intent.putExtra("SizeSetJson", String.valueOf(sizeSetJson));
                        intent.putExtra("Color", String.valueOf(selectecColorJson));
                    } catch (Exception e) {
                    }


                    startActivity(intent);

                } else if (requestType == 1010) {
                    // Addresses: the list is rebuilt and the default one moved to the front. Page
                    // labels are set before the move, so with the default third of four the order
                    // becomes third, first, second, fourth, and the first card reads "3 of 4".
                    // With no addresses get(0) throws, the catch swallows it, and the empty branch
                    // shows the add-address layout.
                    Log.d("TestTag", "tttjob1010: " + jsonObject);

                    myAddressPojoList.clear();

                    JSONArray addressJSONArray = null;
                    MyAddressPojo myAddressPojo;
                    int defaultitem = 0;
                    try {
                        addressJSONArray = jsonObject.getJSONArray("addresses");


                        for (int i = 0; i < addressJSONArray.length(); i++) {
                            JSONObject jsonObject1 = addressJSONArray.getJSONObject(i);
                            myAddressPojo = new MyAddressPojo();
                            myAddressPojo.setAddressId(jsonObject1.getString("id"));
                            myAddressPojo.setAddPagesNumber((i + 1) + " of " + addressJSONArray.length());
                            myAddressPojo.setAddLable(jsonObject1.getString("label"));
                            myAddressPojo.setAddLine1(jsonObject1.getString("address_line1"));
                            myAddressPojo.setAddLine2(jsonObject1.getString("address_line2"));
                            myAddressPojo.setAddTown(jsonObject1.getString("town"));
                            myAddressPojo.setAddregion(jsonObject1.getString("region"));
                            myAddressPojo.setAddPostalCode(jsonObject1.getString("post_code"));
                            myAddressPojo.setAddCountry(jsonObject1.getString("country"));

                            myAddressPojo.setDefaultAdd(jsonObject1.getString("is_default"));

                            // getString throws for a missing key rather than returning null, so a
                            // missing coordinate ends the loop through the catch below.
                            if (jsonObject1.getString("latitude") != null) {
                                myAddressPojo.setLatitude(jsonObject1.getString("latitude"));
                            } else {
                                myAddressPojo.setLatitude("0.0");
                            }

                            if (jsonObject1.getString("longitude") != null) {
                                myAddressPojo.setLongitude(jsonObject1.getString("longitude"));
                            } else {
                                myAddressPojo.setLongitude("0.0");
                            }


                            // When several addresses are marked default, the last one wins.
                            if (jsonObject1.getString("is_default").equals("1"))
                                defaultitem = i;

                            myAddressPojoList.add(myAddressPojo);
                        }

                        // default address first
                        MyAddressPojo myAddressPojo1 = myAddressPojoList.get(defaultitem);
                        myAddressPojoList.remove(defaultitem);
                        myAddressPojoList.add(0, myAddressPojo1);

                    } catch (Exception e) {

                    }


                    // The first non-empty list creates both address adapters through
                    // myAddressList; later ones only notify.
                    if (myAddressPojoList.size() != 0) {
                        if (addressAdapter != null) {
                            addressAdapter.notifyDataSetChanged();
                        } else {
                            myAddressList();
                        }

                    } else {
                        layoutUpdatedAddress.setVisibility(View.GONE);
                        layoutAddAddress.setVisibility(View.VISIBLE);
                    }


                } else if (requestType == 1011) {


                    // Addresses saved: a fresh edit adapter is built over the list just sent, the
                    // edit overlay closes, and the list is fetched again.
                    try {
                        Toast.makeText(CustomerDetailsActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {

                    }

                    Log.d("TestTag", "tttjobjere1011s: " + jsonObject);


                    // The new edit adapter works on pojoArrayList, the list just sent, rather than
                    // on myAddressPojoList.
                    editAddressAdapter = new MyEditAddressAdapter(pojoArrayList, countryList, CustomerDetailsActivity.this);
                    MyEditAddressAdapter.callFrom = true;
                    recyclerEditAddress.setAdapter(editAddressAdapter);
                    editAddressAdapter.notifyDataSetChanged();

                    profileTitle.setText(CustomerDetailsActivity.this.getResources().getString(R.string.profile));
                    profileTitle.setTag(CustomerDetailsActivity.this.getResources().getString(R.string.profile));
                    CustomerDetailsActivity.this.translatorClass.methodTranslate(CustomerDetailsActivity.this, profileTitle, "", profileTitle.getText().toString());
                    CustomerDetailsActivity.this.layoutCancelSave.setVisibility(View.GONE);
                    CustomerDetailsActivity.this.layoutEditAddressPage.setVisibility(View.GONE);
                    CustomerDetailsActivity.this.layoutEditAddress.setVisibility(View.GONE);
                    CustomerDetailsActivity.this.layoutHideWhiteCorner.setVisibility(View.GONE);
                    CustomerDetailsActivity.this.imgBackArrow.setVisibility(View.VISIBLE);
                    CustomerDetailsActivity.this.layoutProfilePage.setClickable(true);

                    getAddress();


                } else if (requestType == 1012) {

                    Log.d("TestTag", "tttjobjere1012s: " + jsonObject);

                    // Sizes for the chosen sex and country: clothing and shoe lists are refilled
                    // as parallel value and id pairs, then loockupBind preselects or defaults
                    // them.
                    try {

                        JSONObject jObjLookup = jsonObject.getJSONObject("lookups");

                        JSONArray clothsizeArray = jObjLookup.getJSONArray("clothing_size");

                        if (clothsizeArray.length() != 0) {
                            clothingNumberList.clear();
                            clothingNumberListId.clear();

                            for (int i = 0; i < clothsizeArray.length(); i++) {
                                JSONObject jObj = clothsizeArray.getJSONObject(i);
                                clothingNumberList.add(jObj.getString("value"));
                                clothingNumberListId.add(jObj.getString("id"));
                            }


                        }

                        JSONArray shoesizeArray = jObjLookup.getJSONArray("shoe_size");

                        if (shoesizeArray.length() != 0) {
                            shoeNumberList.clear();
                            shoeNumberListId.clear();

                            for (int i = 0; i < shoesizeArray.length(); i++) {
                                JSONObject jObj = shoesizeArray.getJSONObject(i);
                                shoeNumberList.add(jObj.getString("value"));
                                shoeNumberListId.add(jObj.getString("id"));
                            }


                        }
                    } catch (Exception e) {

                    }
                    // Runs even when parsing failed.
                    loockupBind();
                } else if (requestType == 1013) {

                    // Customer details: shows the server message, stores the customer's data,
                    // draws the header, counts and photo, then appends the customer's addresses
                    // and size sets to the shared lists. This branch starts no further request;
                    // only the error branch moves on to the lookups.
                    try {
                        Toast.makeText(CustomerDetailsActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {

                    }

                    Log.d("TestTag", "customerdetailsjobj : " + jsonObject);

                    try {
                        JSONObject jobjParent = jsonObject.getJSONObject("user");


                        JSONObject subObjectweight;
                        JSONObject subObjectClothing;
                        JSONObject subObjectShoe;
                        JSONArray addressJsonNewArray = new JSONArray();


                        String customerId = jobjParent.getString("uid");
                        String firstName = jobjParent.getString("first_name");
                        String lastName = jobjParent.getString("last_name");
                        String mobile = jobjParent.getString("phone_number");
                        String photoUrl = jobjParent.getString("profile_pic");

                        // The customer's uid, names, phone and photo go under shopper_* keys, and
                        // the customer's uid and the signed-in user's stored Firebase id under
                        // messageReceiverId and messageSenderId, all in one commit.
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("shopper_shopper_uid", customerId);

                        editor.putString("shopper_first_name", firstName);
                        editor.putString("shopper_last_name", lastName);
                        editor.putString("shopper_phone_number", mobile);
                        editor.putString("shopper_profile_pic", photoUrl);

                        String firebaseUserId = preferences.getString("firebase_user_id", "");

                        editor.putString("messageReceiverId", customerId);
                        editor.putString("messageSenderId", firebaseUserId);

                        editor.commit();

                        String emailId = jobjParent.getString("email");
                        String dialCode = jobjParent.getString("dial_code");

                        // getInt throws when a value can't be read as a number, which skips the
                        // rest of this branch, header included, into the catch below.
                        String likecount = jobjParent.getInt("facebook") + "";
                        String bellcount = jobjParent.getInt("twitter") + "";


                        if (dialCode != null && mobile != null && !mobile.equals("null") && !dialCode.equals("null") && !from.equals("follow")) {
                            tvMobile.setText(dialCode + " " + mobile);
                        } else {
                            tvMobile.setText(" ");

                        }

                        if (firstName.equals("") && firstName.length() == 0) {
                            tvName.setText("");
                        } else {
                            tvName.setText(firstName + " " + lastName);
                        }

                        if (emailId.equals("") || emailId.length() == 0 || from.equals("follow")) {
                            tvEmail.setText("");
                        } else {
                            tvEmail.setText(emailId);
                        }


                        tvLikeCount.setText(likecount + "");
                        tvBirdCount.setText(bellcount + "");


                        if (!photoUrl.trim().equals("")) {

                            Picasso.get().load(photoUrl).into(imgUpdateProfile, new Callback() {
                                @Override
                                public void onSuccess() {
                                    Log.d("TestTag", "load success"
                                    );

                                }

                                @Override
                                public void onError(Exception e) {
                                    Log.d("TestTag", "load failed" + e.getMessage());


                                    imgUpdateProfile.setImageResource(R.drawable.group);

                                }
                            });

                            layoutAddPhoto.setVisibility(View.GONE);
                            layoutUpdateProfile.setVisibility(View.VISIBLE);

                        } else {
                            layoutAddPhoto.setVisibility(View.VISIBLE);
                            layoutUpdateProfile.setVisibility(View.GONE);


                        }


                        // Coordinates are not in this response, so each address gets "0.0"; the
                        // default is moved first as in the 1010 branch.
                        JSONArray jsonAddressArray = jobjParent.getJSONArray("address");
                        int defaultitem = 0;
                        for (int i = 0; i < jsonAddressArray.length(); i++) {
                            JSONObject addressObjects = jsonAddressArray.getJSONObject(i);
                            MyAddressPojo myAddressPojo = new MyAddressPojo();
                            myAddressPojo.setAddPagesNumber((i + 1) + " of " + jsonAddressArray.length());
                            myAddressPojo.setAddLable(addressObjects.getString("label"));
                            myAddressPojo.setAddLine1(addressObjects.getString("address_line1"));
                            myAddressPojo.setAddLine2(addressObjects.getString("address_line2"));
                            myAddressPojo.setAddTown(addressObjects.getString("town"));
                            myAddressPojo.setAddregion(addressObjects.getString("region"));
                            myAddressPojo.setAddPostalCode(addressObjects.getString("post_code"));
                            myAddressPojo.setAddCountry(addressObjects.getString("country"));
                            myAddressPojo.setDefaultAdd(addressObjects.getString("is_default"));

                            myAddressPojo.setLatitude("0.0");
                            myAddressPojo.setLongitude("0.0");


                            if (addressObjects.getString("is_default").equals("1"))
                                defaultitem = i;
                            myAddressPojoList.add(myAddressPojo);
                        }

                        // default address first
                        if (myAddressPojoList.size() != 0) {
                            MyAddressPojo myAddressPojo1 = myAddressPojoList.get(defaultitem);
                            myAddressPojoList.remove(defaultitem);
                            myAddressPojoList.add(0, myAddressPojo1);
                        }

                        Log.d("TestTag", "addresslist : " + new Gson().toJson(myAddressPojoList));

                        if (myAddressPojoList.size() == 0) {
                            layoutUpdatedAddress.setVisibility(View.GONE);
                            layoutAddAddress.setVisibility(View.VISIBLE);
                        } else {

                            if (addressAdapter != null) {
                                addressAdapter.notifyDataSetChanged();
                            } else {
                                myAddressList();
                            }

                        }


                        // Unlike the 1008 branch, build_type is read here as a plain string and
                        // the child name from build_type_name, and country may be missing, giving
                        // "".
                        JSONArray sizeSetArray = jobjParent.getJSONArray("sizeset");
                        String gender, shopshopper_name;
                        JSONArray colorJsonArray = new JSONArray();
                        String shopclothsize = "";
                        String shoeSize = "";
                        String height = "";
                        String weight = "";
                        String heightUnit = "";
                        String weightUnit = "";
                        String buildType = "";
                        String buildTypeChild = "";
                        String tailoring = "";
                        String chest = "";
                        String waist = "";
                        String hip = "";
                        String inside_leg = "";
                        String neck = "";
                        String arm = "";


                        for (int i = 0; i < sizeSetArray.length(); i++) {

                            JSONObject jobjSizeset = sizeSetArray.getJSONObject(i);
                            String mainId = jobjSizeset.getString("id");
                            shopshopper_name = jobjSizeset.getString("name");
                            gender = jobjSizeset.getString("gender");
                            String isDefault = jobjSizeset.getString("is_default");

                            String country;
                            if (jobjSizeset.has("country"))
                                country = jobjSizeset.getString("country");
                            else
                                country = "";


                            try {
                                subObjectClothing = jobjSizeset.getJSONObject("clothing");
                                shopclothsize = subObjectClothing.getJSONObject("size").getString("value");

                                Log.d("TestTag", "clothId:  " + shopclothsize);

                            } catch (Exception e) {
                                Log.d("TestTag", "clothId e:  " + e);

                            }



                            subObjectShoe = jobjSizeset.getJSONObject("shoe");
                            shoeSize = subObjectShoe.getJSONObject("size").getString("value");


                            subObjectweight = jobjSizeset.getJSONObject("basic");
                            height = subObjectweight.getString("height");
                            weight = subObjectweight.getString("weight");


                            try {
                                heightUnit = subObjectweight.getString("h_unit");
                                weightUnit = subObjectweight.getString("w_unit");
                                buildType = subObjectweight.getString("build_type");
                                buildTypeChild = subObjectweight.getString("build_type_name");
                            } catch (Exception e) {

                            }


                            JSONObject jobjTailor = jobjSizeset.getJSONObject("tailoring");
                            arm = jobjTailor.getString("arm");
                            hip = jobjTailor.getString("hip");
                            neck = jobjTailor.getString("neck");
                            tailoring = jobjTailor.getString("type");

                            chest = jobjTailor.getString("chest");
                            waist = jobjTailor.getString("waist");
                            inside_leg = jobjTailor.getString("inside_leg");


                            JSONArray array = jobjSizeset.getJSONArray("colors");
                            MySizePojo sizePojo = new MySizePojo();
                            sizePojo.setIds(mainId);
                            sizePojo.setTvSet(shopshopper_name);
                            sizePojo.setIsdefault(isDefault);
                            sizePojo.setCountry(country);
                            sizePojo.setTvSizeNo((i + 1) + " of " + sizeSetArray.length());
                            sizePojo.setSex(gender);
                            sizePojo.setClothId(shopclothsize);
                            sizePojo.setShoeId(shoeSize);
                            sizePojo.setBasicDetHeight(height);
                            sizePojo.setBasicDetWeight(weight);
                            sizePojo.setBasicDetHeightUnit(heightUnit);
                            sizePojo.setBasicDetWeightUnit(weightUnit);
                            sizePojo.setBasicDetBuildType(buildType);
                            sizePojo.setBuildChild(buildTypeChild);
                            sizePojo.setTailoring(tailoring);
                            sizePojo.setArm(arm);
                            sizePojo.setHip(hip);
                            sizePojo.setNeck(neck);
                            sizePojo.setChestBuild(chest);
                            sizePojo.setWaist(waist);
                            sizePojo.setInsideLeg(inside_leg);
                            sizePojo.setClorArray(array);
                            Log.d("TestTag", "mainJson: " + jobjSizeset);
                            sizePojo.setSizeSetJson(jobjSizeset);

                            mySizePojoList.add(sizePojo);

                        }


                        if (mySizePojoList.size() != 0) {

                            if (mySizeAdapter != null) {
                                mySizeAdapter.notifyDataSetChanged();
                            } else {
                                mySizeList();
                                Log.d("TestTag", "sizelist : " + new Gson().toJson(mySizePojoList));
                            }
                        }
                    } catch (Exception e) {

                        Log.d("TestTag", "eee: " + e);
                        e.printStackTrace();
                    }
                } else if (requestType == 1014) {

                    // Follow request answered: the gif dialog closes and the server message is
                    // shown.
                    if (allFunction.isGifDialogshowing()) {
                        allFunction.hideGifDialog();
                    }

                    try {
                        Toast.makeText(CustomerDetailsActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {

                    }

                    Log.d("TestTag","1013 : "+jsonObject);

                } else if (requestType == 40102) {
                    // Token refresh succeeded: the new refresh and id tokens are stored, then the
                    // request recorded in fromApicall is sent again. Types without a branch here,
                    // such as 1005 and 1014, are not resent.
                    Log.d("TestTag", "tttjobjeres");


                    SharedPreferences.Editor editor = preferences.edit();
                    try {
                        editor.putString("refresh_token", "" + jsonObject.getString("refresh_token"));
                        editor.putString("token", "" + jsonObject.getString("id_token"));
                        editor.commit();
                    } catch (Exception e) {

                    }


                    // 1007 and 1009 both map to addSizeSet, which again chooses add or update from
                    // the title tag; 1013 is replayed only for a seller.
                    if (fromApicall == 1001)
                        getUserDetails();
                    else if (fromApicall == 1002)
                        checkEMailMethod();
                    else if (fromApicall == 1003)
                        profileUpdateMethod();
                    else if (fromApicall == 1004)
                        verifyEmailWithCode(etEditEmail.getText().toString().trim(), emailOtp);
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
                    else if (fromApicall == 1013 && sellerShopper.equals("seller"))
                        getcustomerdetails();


                }
            }

            @Override
            public void notifySuccessPost(String data) {

            }

            // 40101 signs the user out: some profile keys are blanked and the login screen
            // replaces this task. 40102 asks for a new token with the stored refresh token. In the
            // loading chain a failed step still starts the next one: 1001 and 1013 go on to
            // lookups, 1006 to size sets, 1008 to addresses.
            @Override
            public void notifyError(int responseCode, String dat, int requestType) {

                Log.d("TestTag", "ee:jobj " + dat + " " + requestType);

                if (responseCode == 40101) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("uid", "");
                    editor.putString("name", "");
                    editor.putString("email", "");
                    editor.putString("photoUrl", "");
                    editor.putString("mobilenumber", "");
                    editor.commit();
                    Intent intent2 = new Intent(CustomerDetailsActivity.this, LoginActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent2);
                    finish();

                } else if (responseCode == 40102) {

                    // The refresh request is encrypted and wrapped like every other; its answer
                    // arrives as request type 40102 in notifySuccess.
                    JSONObject params2 = new JSONObject();
                    JSONObject object = new JSONObject();

                    try {
                        params2.put("user_id", "" + uid);
                        params2.put("refresh_token", preferences.getString("refresh_token", ""));
                        String params = Utils.aes256Encryption(params2.toString(), CustomerDetailsActivity.this);
                        object.put("data", params);

                    } catch (Exception e) {
                        Log.v("TestTag", "e: " + e);

                    }
                    allFunction.checkMain(object, "POST", 40102, Constants.refreshToken, false, CustomerDetailsActivity.this);


                } else if (requestType == 1001) {

                    getLookupDetails();


                } else if (requestType == 1006) {
                    getSizeSet();

                } else if (requestType == 1008) {
                    getAddress();

                } else if (requestType == 1013) {
                    getLookupDetails();
                }
            }
        };

        // Must follow the callback definition and precede the first request just below.
        allFunction = new AllFunction(volleyCallback);

        // First request of the page; its success branch fills the page, and only a failure moves
        // on to the lookups.
        getcustomerdetails();


        // Runs on every connectivity change; whenever a toast is due, a showing gif dialog is
        // closed first.
        networkReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = null;
                if (connectivityManager != null) {
                    activeNetwork = connectivityManager.getActiveNetworkInfo();
                }
                isConnectedToInternet = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
                String status = "";
                if (isConnectedToInternet) {
                    status = getString(R.string.connected_to_internet);
                } else {
                    status = getString(R.string.not_connected_to_internet);
                    isConnectedCheck = false;
                }
                if (!isConnectedCheck) {
                    if (allFunction.isGifDialogshowing()) {
                        allFunction.hideGifDialog();
                    }

                    try {
                        Toast.makeText(context, status, Toast.LENGTH_SHORT).show();
                    }catch (Exception e){}

                }
                isConnectedCheck = false;
            }
        };

        // Registered once here and unregistered in onDestroy.
        registerReceiver(networkReceiver,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Compares the whole untrimmed text with the stored number: typing it back to the stored
        // value restores the verified tick, any other text hides it and requires a code.
        etEditMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("TestTag", "edddd");


                if (!mobilenumber.equals(s.toString())) {
                    signupMobileVerified = false;
                    mobileVerifyImage.setVisibility(View.GONE);
                } else {
                    signupMobileVerified = true;
                    mobileVerifyImage.setVisibility(View.VISIBLE);
                }


            }
        });

        // Same rule for the email; a differing text also hides the email code boxes.
        etEditEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                Log.d("TestTag", "edddd");


                if (!email.equals(s.toString())) {
                    signupemailverified = false;
                    emailVerifyLayout.setVisibility(View.GONE);
                    emailVerifyImage.setVisibility(View.GONE);
                } else {
                    signupemailverified = true;
                    emailVerifyImage.setVisibility(View.VISIBLE);
                }


            }
        });

        // Leaving the field with an unverified email checks it: empty and malformed values only
        // show a toast, while a valid one requests a code (1002) unless the code boxes are already
        // open. Gaining focus only sets emailfocus.
        etEditEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                String emailValue = etEditEmail.getText().toString().trim();

                Log.d("TestTag", "hasss: " + hasFocus);

                if (!hasFocus && !signupemailverified) {

                    if (!emailValue.equals("") && emailValue.length() != 0) {
                        if (!emailValidator(emailValue)) {
                            emailfocus = false;
                            Toast.makeText(CustomerDetailsActivity.this, getResources().getString(R.string.validemail_alertmsg), Toast.LENGTH_LONG).show();


                        } else {

                            Log.d("TestTag","vvvvvvvvvvvvv: "+emailVerifyLayout.getVisibility());

                            if (emailVerifyLayout.getVisibility() != View.VISIBLE) {

                                Log.d("TestTag", "fromApicallsss: " + fromApicall);

                                checkEMailMethod();
                            }
                        }
                    } else {

                        emailfocus = false;
                        Toast.makeText(CustomerDetailsActivity.this, getResources().getString(R.string.emtymail_alertmsg), Toast.LENGTH_LONG).show();

                    }
                } else {
                    emailfocus = true;
                    Log.d("TestTag", "emailfocus: " + emailfocus);
                }
            }
        });


        // The phone callbacks must exist before any verification starts, and the two setups bind
        // the code boxes that later responses focus and clear.
        phoneNumberCallback();
        setEmailOtpProcess();
        setMobileOtpProcess();

        // Offline, only an alert is shown; the details request above has already been passed to
        // checkMain.
        if (!AllFunction.isConnectingToInternet(this)) {

            allFunction.alertTextBlank(this, this.getResources().getString(R.string.alert_internert));

        }


    }


    /**
     * Builds the horizontal address carousel, one card per swipe with a dot indicator, and the
     * vertical edit list; both adapters share myAddressPojoList. Callers run it only while
     * addressAdapter is null, so the decoration and snap helper are attached once; RecyclerView
     * throws IllegalStateException when a second snap helper is attached.
     */
    private void myAddressList() {
        layoutUpdatedAddress.setVisibility(View.VISIBLE);
        layoutAddAddress.setVisibility(View.GONE);
        Log.d("TestTag", "test");
        addressAdapter = new MyAddressAdapter(myAddressPojoList, this, from, this);
        myAddressRecyclerView.setHasFixedSize(true);
        myAddressRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        myAddressRecyclerView.setAdapter(addressAdapter);
        addressAdapter.notifyDataSetChanged();
        performAdapterClickAddress();
        myAddressRecyclerView.setNestedScrollingEnabled(false);
        getResources().getDimensionPixelSize(R.dimen.dot_indiacatot);
        getResources().getDimensionPixelSize(R.dimen.dot_indiacatot);
        ContextCompat.getColor(this, R.color.badge);
        myAddressRecyclerView.addItemDecoration(new CustomizedCircleIndicator("myaddress", getApplicationContext()));
        // Snap the horizontal address list one card at a time
        new PagerSnapHelper().attachToRecyclerView(myAddressRecyclerView);

        countryList = new ArrayList<>();
        countryList.add("UNITED KINGDOM");
        countryList.add("UNITED STATES");
        countryList.add("INDIA");
        editAddressAdapter = new MyEditAddressAdapter(myAddressPojoList, countryList, this);
        MyEditAddressAdapter.callFrom = true;
        recyclerEditAddress.setHasFixedSize(true);
        recyclerEditAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerEditAddress.setAdapter(editAddressAdapter);
        editAddressAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the horizontal size-set carousel over mySizePojoList, where tapping a card's stats
     * opens that set in the editor. Like myAddressList it runs only while its adapter is null.
     */
    private void mySizeList() {
        layoutDesc.setVisibility(View.GONE);
        layoutMySize.setVisibility(View.VISIBLE);
        mySizeAdapter = new MyCustomerSizeAdapter(mySizePojoList, this);
        mySizeRecyclerView.setHasFixedSize(true);
        mySizeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mySizeRecyclerView.setAdapter(mySizeAdapter);
        mySizeAdapter.notifyDataSetChanged();
        performAdapterClick();
        mySizeAdapter.setOnViewStatsClick(new MyCustomerSizeAdapter.OnViewStatsClick() {
            @Override
            public void OnViewStatsClickListioner(int position) {
                // Reset first; editSizeMethod then takes the item's own colour array.
                selectecColorJson = new JSONArray();
                Log.d("TestTag", "mainjj: " + mySizePojoList.get(position).getSizeSetJson() + " " + mySizePojoList.get(position).getSex());
                MySizePojo item = mySizePojoList.get(position);
                // Open the size editor filled with the chosen size set
                editSizeMethod("edit", item.getIds(), item.getTvSet(), item.getSex(), item.getCountry(),
                        item.getClothId(), item.getShoeId(), item.getBasicDetHeight(), item.getBasicDetHeightUnit(),
                        item.getBasicDetWeight(), item.getBasicDetWeightUnit(), item.getBasicDetBuildType(),
                        item.getBuildChild(), item.getTailoring(), item.getChestBuild(), item.getWaist(),
                        item.getHip(), item.getInsideLeg(), item.getNeck(), item.getArm(), item.getClorArray(),
                        item.getSizeSetJson(), item.getIsdefault());
            }
        });
        mySizeRecyclerView.setNestedScrollingEnabled(false);
        getResources().getDimensionPixelSize(R.dimen.dot_indiacatot);
        getResources().getDimensionPixelSize(R.dimen.dot_indiacatot);
        ContextCompat.getColor(this, R.color.badge);
        mySizeRecyclerView.addItemDecoration(new CustomizedCircleIndicator("mysize", getApplicationContext()));
        new PagerSnapHelper().attachToRecyclerView(mySizeRecyclerView);
    }

    private void performAdapterClick() {
    }

    /**
     * Only the map callback acts: it opens AddAddressPage with the card's coordinates and fields,
     * while the other two callbacks do nothing.
     */
    private void performAdapterClickAddress() {
        addressAdapter.setOnViewStatsClickAddress(new MyAddressAdapter.OnViewStatsClickAddress() {
            @Override
            public void OnViewStatsClickAddressListioner(int position) {
            }

            @Override
            public void onViewRadioClickAddress(int position) {
            }

            @Override
            public void OnMapStatsClickAddressListioner(int position, String latitude, String longitude, String addLable, String addLine1, String addLine2, String addregion, String addPostalCode, String addCountry, String defaultVal) {
                Intent intent = new Intent(CustomerDetailsActivity.this, AddAddressPage.class);
                intent.putExtra("from", "ProfileEditAddressClickFollow");
                intent.putExtra("Latitude", latitude);
                intent.putExtra("Longitude", longitude);
                // Only a defaultVal of "1" sends "1"; any other value, null included, sends "0".
                // Line1 and Line2 are sent as "" when null, while the other fields may go through
                // as null.
                intent.putExtra("Default", "1".equals(defaultVal) ? "1" : "0");
                intent.putExtra("Lable", addLable);
                intent.putExtra("Line1", addLine1 == null ? "" : addLine1);
                intent.putExtra("Line2", addLine2 != null ? addLine2 : "");
                intent.putExtra("Region", addregion);
                intent.putExtra("PostalCode", addPostalCode);
                intent.putExtra("Country", addCountry);
                startActivity(intent);
            }
        });
    }

    /**
     * Opens AddAddressField for the tapped card with all its fields and its position as a string,
     * the same form the "addAddress" receiver parses back with Integer.parseInt.
     */
    private void performAdapterClickEditAddress() {
        editAddressAdapter.setOnViewStatsClickAddress(new MyEditAddressAdapter.OnViewStatsClickEditAddress() {
            @Override
            public void OnViewStatsClickEditAddressListioner(int position, String addressId, String defaultAdd, String addLable, String addLine1, String addLine2, String addTown, String addregion, String addPostalCode, String addCountry) {
                Log.d("edit address", "edittt: " + position + addressId);
                tvSave.setOnClickListener(CustomerDetailsActivity.this);
                Intent intent = new Intent(CustomerDetailsActivity.this, AddAddressField.class);
                intent.putExtra("from", "deleteaddress");
                intent.putExtra("AddressId", addressId);
                intent.putExtra("DefaultAdd", defaultAdd);
                intent.putExtra("Lable", addLable);
                intent.putExtra("Line1", addLine1);
                intent.putExtra("Line2", addLine2);
                intent.putExtra("Town", addTown);
                intent.putExtra("Region", addregion);
                intent.putExtra("PostalCode", addPostalCode);
                intent.putExtra("Country", addCountry);
                intent.putExtra("Position", "" + position);
                startActivity(intent);
            }

            @Override
            public void OnSwitchEditClickListioner(int position, String s, String addressId, String addLable, String addLine1, String addLine2, String addTown, String addregion, String addPostalCode, String addCountry, String defaultVal) {
            }
        });
    }

    /**
     * Opens the size editor filled with a stored set: sets the title, default switch and colour
     * grid, shows the Basic tab, checks the matching radios, and shows each stored value as text
     * in place of its spinner. It also stores the cloth, shoe and child build ids for preselection
     * once lookups arrive. isdefalt and colorarray must be non-null, since equals and length are
     * called on them.
     */
    private void editSizeMethod(String page, String id, String tvSet, String sexm, String couuu, String cloth, String shoeIiid, String heitA, String heitAtype, String weigghted, String weghtted, String buid, String buidChild, String tailoring, String cheststr, String waiststr, String hipClo, String insideGAC, String neckString, String armaString, JSONArray colorarray, JSONObject sizesettJson, String isdefalt) {
        profileTitle.setText(getResources().getString(R.string.my_size));
        profileTitle.setTag(getResources().getString(R.string.my_size));
        translatorClass.methodTranslate(CustomerDetailsActivity.this, profileTitle, "", profileTitle.getText().toString());
        if (isdefalt.equals("1")) {
            switchDefault.setChecked(true);
        } else {
            switchDefault.setChecked(false);
        }
        // Stored early so the update path and the 1009 response send this set's id.
        mainId = id;
        layoutCancelSave.setVisibility(View.VISIBLE);
        layoutAddSizeSet.setVisibility(View.VISIBLE);
        layoutAddSizeSetPage.setVisibility(View.VISIBLE);
        layoutHideWhiteCorner.setVisibility(View.VISIBLE);
        imgBackArrow.setVisibility(View.GONE);
        layoutProfilePage.setClickable(false);

        selectedStrings.clear();
        selectedId.clear();
        selectecColorJson = colorarray;
        afterSelected = colorarray;
        sizeSetJson = sizesettJson;
        colorList.clear();
        // colorList is rebuilt from the set's own colours; an entry without id or value is
        // skipped.
        if (colorarray.length() != 0) {
            for (int j = 0; j < colorarray.length(); j++) {
                try {
                    JSONObject object = colorarray.getJSONObject(j);

                    MySizePojo listData = new MySizePojo(object.getString("id"), object.getString("value"));

                    colorList.add(listData);
                } catch (Exception es) {
                }
            }
        }
        // Grid height grows by 200px per row of five colours, at least 200px
        try {
            // A partial row counts as a row. For example, 12 colours give 3 rows, so the grid is
            // 600px, and 4 colours give 200px.
            int ittme = (colorList.size() + 4) / 5;
            int itt = ittme * 200;
            if (itt == 0) {
                itt = 200;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    itt);
            // FILL_PARENT is the older name of MATCH_PARENT, so the grid spans the full width at
            // the computed height.
            gridView.setLayoutParams(params);
        } catch (
                Exception e) {
        }
        // A new grid adapter is built on every edit over the refilled colorList.
        grideAdapter = new GridViewAdapter(colorList, CustomerDetailsActivity.this);
        gridView.setAdapter(grideAdapter);

        // The editor always opens on the Basic tab.
        basicClick();

        sexType = sexm;
        etSetName.setText(tvSet);
        Log.d("TestTag", "sssex: " + sexType);
        // A sex other than male or female leaves both radios as they were and keeps the passed
        // value in sexType. Checking a radio that wasn't checked fires the group listener, which
        // accepts it because sexType already matches and requests sizes when a country is set.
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
        editCountry = couuu;
        editClothId = cloth;
        editShoeId = shoeIiid;
        editHeightUnit = heitAtype;
        editWeightUnit = weghtted;
        editBuildType = buid;
        editBuilTypeChild = buidChild;
        // Each spinner below is hidden behind its text label, which shows the stored value as
        // passed in; the spinner selections are not changed here, so sent ids such as
        // clothSizeRangeId keep their earlier values until a pick or a preselection changes them.
        spinnerShoeSize.setVisibility(View.GONE);
        shoeSizTextView.setVisibility(View.VISIBLE);
        // The country spinner's label shows the stored country.
        shoeSizTextView.setText(couuu);
        clothShoeImage.setVisibility(View.VISIBLE);

        spinnerBuildType.setVisibility(View.GONE);
        buildTypeText.setVisibility(View.VISIBLE);
        buildTypeText.setText(buid);
        buildTypearrow.setVisibility(View.VISIBLE);
        spinnerClothingNumber.setVisibility(View.GONE);
        clothNumberText.setVisibility(View.VISIBLE);
        clothNumberText.setText(cloth);
        clothNumberArrow.setVisibility(View.VISIBLE);

        spinnerShoeNumber.setVisibility(View.GONE);
        shoeNumText.setVisibility(View.VISIBLE);
        shoeNumText.setText(shoeIiid);
        clothShoeNumImage.setVisibility(View.VISIBLE);

        spinnerHeight.setVisibility(View.GONE);
        heigtText.setVisibility(View.VISIBLE);
        heigtText.setText(heitAtype);
        heightArrowImage.setVisibility(View.VISIBLE);
        spinnerWeight.setVisibility(View.GONE);
        weightText.setVisibility(View.VISIBLE);
        weightText.setText(weghtted);
        weightArrowImage.setVisibility(View.VISIBLE);
        spinnerBuildTypeChild.setVisibility(View.GONE);
        buildTypeChildText.setVisibility(View.VISIBLE);
        buildTypeChildText.setText(buidChild);
        buildTypeArrowImageChild.setVisibility(View.VISIBLE);

        etHeight.setText(heitA);
        etWeight.setText(weigghted);

        etChest.setText(cheststr);
        etWaist.setText(waiststr);
        etHip.setText(hipClo);
        etInsideLeg.setText(insideGAC);
        etNeck.setText(neckString);
        etArm.setText(armaString);

    }

    /**
     * Dispatches clicks of every view registered with this activity; views without a case here do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.threedotImage:
                // In follow mode the icon is the message icon and opens the chat; otherwise it
                // opens the three-entry side menu over a dimming layout, and a tap on the menu's
                // background closes both.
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

                // Redraws the header from the stored fields, leaving email and phone out in follow
                // mode.
                tvName.setText(firstname + " " + lastName);
                if (!from.equals("follow")) {
                    tvEmail.setText(email);
                    tvMobile.setText(dialCode + " " + mobilenumber);
                }
                break;

            case R.id.countrytext:
                // The pick arrives in onSelectCountry.
                countryPicker.showDialog(getSupportFragmentManager());

                break;
            case R.id.emailnew_code:
                // Clears the boxes and asks the server for a new email code (1002).
                otpEmailEmpty();
                checkEMailMethod();
                break;
            case R.id.phonenew_code:
                // Resends the SMS with the token from the last onCodeSent; the number is built the
                // same way as for the first send.
                otpmobileEmpty();
                resendVerificationCode(countryText.getText().toString().trim() + " " + etEditMobile.getText().toString().trim(), mResendToken);

                break;
            // Returns every overlay to the plain profile page. It drops unsaved mobile edits by
            // reloading the number and dial code from preferences, where a missing key gives "".
            // It then reloads the size sets when no customer is shown.
            case R.id.tvCancel:
                profileTitle.setText(getResources().getString(R.string.profile));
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
                if (TextUtils.isEmpty(customeruser_id))
                    getSizeSet();

                break;

            // While the size editor is open (tag my_size) the cross only closes it; in any other
            // state it closes the activity.
            case R.id.imgCrossImage:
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
                // Forwards the tap to clickUdateProfile, whose listener is this same method.
                clickUdateProfile.performClick();

                break;
        }
    }

    private void showFragment(Fragment fragment) {
    }

    /**
     * Validates every card of the edit list, then builds and sends one request with a parallel
     * array per field. At least one card must have default "1", and each card needs a label, town
     * and postcode that are neither empty nor equal to their validation message. Each failure
     * shows a toast and scrolls to its card, and checking continues, so several toasts can follow
     * each other.
     */
    private void editAddressValidation() {
        boolean flag = true;
        // Takes the edit adapter's current list, which replaces pojoArrayList.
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
            // The default scan gives the same answer for every i, so a missing default toasts once
            // per card.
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
            // Index k of every array belongs to card k, so two cards give arrays of two entries
            // each. The body is completed and sent when k reaches the last card, so an empty list
            // sends nothing.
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
                    // Country name to id by case-insensitive match over the stored country list;
                    // the last match wins and "" is sent when none matches. A null stored list
                    // throws here, and the catch leaves this card without a country_id entry.
                    String countryid = "";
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
     * Shows the Colours tab and highlights its title; tailorClick and basicClick do the same for
     * their own tabs.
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
     * Opens the size editor for a new set. The title tag becomes add_size_set, so addSizeSet adds
     * rather than updates. Text inputs, sex, tailoring, country, build type and pending
     * preselection ids are cleared, while the picked size, unit and child build ids from earlier
     * stay as they were.
     */
    private void addSizeMethod() {
        profileTitle.setText(getResources().getString(R.string.add_size_set));
        profileTitle.setTag(getResources().getString(R.string.add_size_set));
        translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
        layoutCancelSave.setVisibility(View.VISIBLE);
        layoutAddSizeSet.setVisibility(View.VISIBLE);
        layoutAddSizeSetPage.setVisibility(View.VISIBLE);
        layoutHideWhiteCorner.setVisibility(View.VISIBLE);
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
        radioFemale.setChecked(false);
        radioFemale.setSelected(false);
        radioMale.setChecked(false);
        radioMale.setSelected(false);
        radioInches.setChecked(false);
        radioInches.setSelected(false);
        radioCentimetres.setChecked(false);
        radioCentimetres.setSelected(false);
        // getSelectedItem returns null on a spinner without entries, and the catch keeps the
        // resulting exception from ending the method.
        try{
            Log.d("TestTag", "111111  " + spinnerClothingNumber.getSelectedItem().toString() + " shoe " + spinnerShoeNumber.getSelectedItem().toString());
            Log.d("TestTag", "111111 a " + spinnerBuildType.getSelectedItem().toString());
        }catch (Exception e){
        }
        Log.d("TestTag", "111111" + clothSizeId );
    }

    /**
     * Checks the editor in order (name, sex, height, weight, tailoring unit, chest, waist, hip,
     * inside leg, neck, arm, colours) and reports only the first failure, focusing its input where
     * there is one. When all pass, "AddSizeSet" sends the set and "EditSizeSet" hands the values
     * to MySizeSaveActivity without a request; any other argument does nothing. A null sexType or
     * tailoringType throws and the catch prints it.
     */
    private void addSizeValidation(String addSizeSet) {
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
                aMySizeSave.putExtra("Color", String.valueOf(selectecColorJson));
                startActivity(aMySizeSave);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same checks as addSizeValidation except the colour check, then addSizeSet. Since addSizeSet
     * sends nothing while selectedId is empty, a set without colours passes here yet sends no
     * request.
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
     * Decides what saving the profile does. A first name is required. With an unverified email it
     * must be non-empty and well formed, and if it differs from the stored one the boxes are
     * cleared, a new code is requested when they are open, and saving stops there. With an
     * unverified phone it must be non-empty, and a differing number starts a phone check (1005)
     * whose Firebase success sends the profile. Otherwise the profile is sent directly.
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
            // When the boxes are hidden this branch only clears them; the first code is requested
            // when the email field loses focus.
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

    /**
     * Inside the profile, size or address editors, judged by the title tag, Back behaves like
     * Cancel; elsewhere it closes the activity.
     */
    @Override
    public void onBackPressed() {
        if (profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_profile))
                || profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_sizes))
                || profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_addresses))
                || profileTitle.getTag().toString().equals(getResources().getString(R.string.my_size))) {
            tvCancel.performClick();
        } else {
            finish();
        }
    }
    /**
     * Stores the picked country and shows its dial code, so "+44" gives removeDialCode "44".
     * countryText is updated before checkMobileMethod reads it, so when a number is stored the
     * check (1005) runs with the new code and on success starts Firebase verification.
     */
    @Override
    public void onSelectCountry(Country country){
        countryCode = country.getCode();
        dialCode = country.getDialCode();
        countryName = country.getName();
        removeDialCode = dialCode.substring(1);
        countryText.setText(country.getDialCode());
        if(mobilenumber.length() != 0){
            Log.v("TestTag", "dialCode: " +dialCode + " ema "+ mobilenumber);
            checkMobileMethod();
        }
    }

    /**
     * Builds the Firebase phone callbacks used by every verification. Completion without a typed
     * code signs in straight away; failure shows an alert chosen by exception type; a sent code
     * opens and links the six boxes and keeps the verification id and resend token.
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

                hideDialog();
            }

            @Override
            public void onCodeSent(String verificationId,
                                   PhoneAuthProvider.ForceResendingToken token) {
                Log.d("TestTag", "onCodeSent:" + verificationId);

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

    /**
     * Starts Firebase verification for a number such as "+1 555" (dial code, space, digits). The
     * progress dialog stays up until a callback hides it.
     */
    private void startPhoneNumberVerification(String phoneNumber) {
        showDialog();
        Log.d("TestTag", "opauth:" + phoneNumber);

        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(phoneNumber)       // Phone number to verify
                        .setTimeout(0L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(CustomerDetailsActivity.this)                 // Activity (for callback binding)
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
        Log.d("TestTag", "opauth:" + phoneNumber);

        mVerificationInProgress = true;
    }

    /**
     * Pairs the typed code with the id from onCodeSent and signs in; the result is handled in
     * signInWithPhoneAuthCredential.
     */
    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        showDialog();
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithPhoneAuthCredential(credential);
    }

    /**
     * Same as the first send but with a 60-second timeout and the stored resend token.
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

    /* -------------------------------------------------------------------------------------------------------------
    FirebaseAuth Mobile-Verification
    ------------------------------------------------------------------------------------------------------------- */

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // On success the Firebase uid is kept in firebaseId, which profileUpdateMethod sends as
        // "uid" with a changed number; the boxes clear and close, and if the email is also
        // verified the profile is sent. A wrong code clears the boxes with a toast, other failures
        // only log, and the dialog closes in every case.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {

                            Log.d("TestTag", "signInWithCredential:success");

                            FirebaseUser user = task.getResult().getUser();

                            firebaseId=user.getUid();
                            otpmobileEmpty();
                            mobileVerifyImage.setVisibility(View.VISIBLE);
                            signupMobileVerified=true;
                            mobileVerifyLayout.setVisibility(View.GONE);

                            if(signupemailverified && signupMobileVerified) {

                                profileUpdateMethod();

                            }
                        } else {
                            Log.d("TestTag", "signInWithCredential:failure", task.getException());
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                otpmobileEmpty();
                                Toast.makeText(CustomerDetailsActivity.this, getResources().getString(R.string.invalidotp), Toast.LENGTH_LONG).show();
                                Log.d("TestTag", "Invalid code.");
                            }

                        }
                        hideDialog();
                    }
                });
    }

    /**
     * Rejects only a null or empty number.
     */
    private boolean validatePhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {

            Toast.makeText(this, "Invalid phone number.", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * Checks the number against Android's Patterns.PHONE.
     */
    private boolean isValidMobile(String phone) {
        return Patterns.PHONE.matcher(phone).matches();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("key_verify_in_progress", mVerificationInProgress);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Restore instance state
        mVerificationInProgress = savedInstanceState.getBoolean("key_verify_in_progress");
    }


    private void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Binds the six email code boxes, styles them, asks for the keyboard, links them for
     * auto-advance and adds the watchers. Every box's watcher rebuilds the code from all six
     * boxes, so editing any digit of a full code sends it again. Boxes one to five react in
     * onTextChanged, box six in afterTextChanged.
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

        emailotpEdit1.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        emailotpEdit2.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        emailotpEdit3.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        emailotpEdit4.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        emailotpEdit5.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        emailotpEdit6.getBackground().setColorFilter(getResources().getColor(R.color.bottom_icon), PorterDuff.Mode.SRC_ATOP);
        // The keyboard request runs 200 ms later on the box's message queue rather than during
        // setup.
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

                // Trimmed box texts are joined in order, so a blank box shortens the code: with
                // digits 1 to 5 in the first five boxes, typing 6 in the last gives "123456", six
                // characters, which is stored as emailOtp and checked (1004).
                otpCode = emailotpEdit1.getText().toString().trim() + emailotpEdit2.getText().toString().trim()
                        + emailotpEdit3.getText().toString().trim() + emailotpEdit4.getText().toString().trim()
                        + emailotpEdit5.getText().toString().trim() + emailotpEdit6.getText().toString().trim();

                if (otpCode.length() == 6) {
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
                // onKey runs for key down and key up and returns false, so the delete still
                // reaches the box; focus moves back only when this box is already empty.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (emailotpEdit6.getText().toString().length() == 0) {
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

    /**
     * Mirrors the email setup for the phone code boxes; a full six-character code is checked with
     * Firebase through otpCheckingProcess. Here all six boxes react in onTextChanged.
     */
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

        // As in the email setup, the keyboard request is delayed by 200 ms.
        mobileotpEdit1.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager keyboard = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(mobileotpEdit1, 0);
            }
        }, 200);
        shiftRequestMobileMethod();
        mobileotpEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A full code after any change is sent, so retyping one digit after a rejected
                // code tries again.
                otpCode = mobileotpEdit1.getText().toString().trim() + mobileotpEdit2.getText().toString().trim() + mobileotpEdit3.getText().toString().trim() +
                        mobileotpEdit4.getText().toString().trim() + mobileotpEdit5.getText().toString().trim() + mobileotpEdit6.getText().toString().trim();
                if (otpCode.length() == 6) {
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
     * Checks the typed code against the id from onCodeSent when a connection is available, and
     * otherwise shows the offline alert.
     */
    public void otpCheckingProcess() {
        if (AllFunction.isConnectingToInternet(CustomerDetailsActivity.this)) {
            verifyPhoneNumberWithCode(mVerificationId, otpCode);
        } else {
            allFunction.alertTextBlank(CustomerDetailsActivity.this, getResources().getString(R.string.alert_internert));
        }
    }


    /**
     * Sends the typed email address and emailOtp to the server (1004) when a connection is
     * available.
     */
    public void otpMailCheckingProcess() {
        if (AllFunction.isConnectingToInternet(this)) {
            verifyEmailWithCode(etEditEmail.getText().toString().trim(),emailOtp);
        } else {
            allFunction.alertTextBlank(this, getResources().getString(R.string.alert_internert));
        }
    }


    // Set once the boxes are linked, so later calls add no further watchers.
    private boolean emailShiftLinked = false, mobileShiftLinked = false;

    /**
     * Links box n to box n+1 for n from 1 to 5, leaving the last box without an onward link. It is
     * called from setup and from several responses but links only once.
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

    // Moves focus to the next field once the current one has a digit
    private void shiftRequest(EditText from, EditText to) {
        // Moves focus on any change that leaves this box non-empty, including replacing its digit;
        // clearing the box leaves focus where it is.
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
     * Focus goes to the first box before clearing; every box ends empty, so the auto-advance
     * watchers don't move it and the code watchers see fewer than six characters and send nothing.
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
     * Same as otpEmailEmpty for the phone boxes.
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
     * Dismisses only a showing dialog, so callbacks may call it more than once.
     */
    public void hideDialog() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Not cancelable, so the dialog stays until a verification callback hides it.
     */
    public void showDialog() {
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
    }

    /**
     * Requests the signed-in user's details (1001), with user_type "2" for a seller and "1" for
     * anyone else. Like every request here, the plain body is encrypted, wrapped as {"data": ...}
     * and posted, and the answer reaches notifySuccess under the same type.
     */
    public void getUserDetails() {
        JSONObject params2 = new JSONObject();
        JSONObject obj;
        String params;
        obj = new JSONObject();
        try {
            fromApicall = 1001;
            params2.put("user_id", ""+uid);
            if (sellerShopper.equals("seller")) {
                params2.put("user_type", "2");
            } else {
                params2.put("user_type", "1");
            }
            params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.d("TestTag", "params2: " + params2);
            Log.d("TestTag", "params obj: " + obj);
            allFunction.checkMain(obj, "POST", 1001, Constants.userDetailsUrl, false,this);
        } catch (Exception e) {
        }
    }

    /**
     * Asks the server to check the typed email (1002), whose success opens the code boxes.
     * fromApicall is set after the body is built; if encryption throws, the catch logs it and the
     * empty wrapper is still posted.
     */
    public void checkEMailMethod() {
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
        fromApicall = 1002;
        Log.d("TestTag", "1002: " + fromApicall);
        allFunction.checkMain(obj, "POST", 1002, Constants.signVerification, false,this);
    }

    /**
     * Sends only fields that changed, each compared after trimming but sent as typed; with only
     * the last name changed the body is user_id plus last_name. A changed number also carries
     * countryText's dial code and firebaseId. When none of the four values changed nothing is
     * sent, even if only the dial code was changed.
     */
    public void profileUpdateMethod() {
        JSONObject params2 = new JSONObject();
        String params;
        JSONObject obj;
        obj = new JSONObject();
        try {
            params2.put("user_id", ""+uid);

            if (!(email.equals(etEditEmail.getText().toString().trim()))) {
                params2.put("email", etEditEmail.getText().toString());

            }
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

        if (!(email.equals(etEditEmail.getText().toString().trim()))||
                !(mobilenumber.equals(etEditMobile.getText().toString().trim()))||
                !(firstname.equals(etEditName.getText().toString().trim()))||
                !(lastName.equals(etEditLastName.getText().toString().trim()))) {
            fromApicall = 1003;
            Log.d("TestTag", "1003: " + fromApicall);
            allFunction.checkMain(obj, "POST", 1003, Constants.updateProfileUrl, false,this);
        }
    }


    /**
     * Sends the address and the six-character code (1004); success marks the email verified.
     */
    public void verifyEmailWithCode(String email, String otpcode) {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();

        try {
            Log.v("TestTag", "email: " + email);
            params2.put("email_id", email);
            params2.put("email_code", otpcode);
            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
        fromApicall = 1004;
        allFunction.checkMain(obj, "POST", fromApicall, Constants.mailVerfication, false, this);
    }

    /**
     * Asks the server to check the dial code and number (1005); success starts Firebase SMS
     * verification.
     */
    public void checkMobileMethod() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            params2.put("type", "phone");
            params2.put("dial_code", countryText.getText().toString().trim());
            params2.put("value", etEditMobile.getText().toString().trim());


            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.v("TestTag", "params2: " + params2);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
        fromApicall = 1005;
        Log.d("TestTag", "1005: " + fromApicall);
        allFunction.checkMain(obj, "POST", fromApicall, Constants.signVerification, false, this);
    }

    /**
     * Requests the height, country, weight, colour and build type lookups (1006) behind the gif
     * dialog, which the 1006 response hides.
     */
    public void getLookupDetails() {

        JSONObject params2 = new JSONObject();
        JSONArray lookupArray = new JSONArray();
        try {
            if (!allFunction.isGifDialogshowing()) {
                allFunction.showGifDialog(this);
            }

            fromApicall = 1006;

            lookupArray.put("height");
            lookupArray.put("country");
            lookupArray.put("weight");
            lookupArray.put("colors");
            lookupArray.put("buildtypes");

            params2.put("type", lookupArray);

            String params = Utils.aes256Encryption(params2.toString(), this);

            JSONObject obj = new JSONObject();

            obj.put("data", params);

            Log.d("TestTag", "params2: " + params2);
            Log.d("TestTag", "params obj: " + obj);

            allFunction.checkMain(obj, "POST", fromApicall, Constants.getlookupdataUrl, false, this);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the size-set body from the editor state: user_id, name, gender, country,
     * clothing.size, shoe_size.size, basic height, h_unit, weight and w_unit with build_type
     * {type, size}, the tailoring fields, and colors as [{"id": ...}]. With no colour ids the loop
     * body never runs and nothing is sent.
     */
    public void addSizeSet() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        JSONObject clothJson = new JSONObject();
        JSONObject shoe_sizeJson = new JSONObject();
        JSONObject basicJson = new JSONObject();
        JSONObject buildTypeJson = new JSONObject();
        JSONObject tailoringJson = new JSONObject();
        JSONArray colorsArry = new JSONArray();
        try {
            for (int i = 0; i < selectedId.size(); i++) {
                JSONObject colorsJson;
                colorsJson = new JSONObject();
                colorsJson.put("id", selectedId.get(i).trim());
                colorsArry.put(colorsJson);
                Log.d("TestTag", "ccccccccccc: " + selectedId.get(i).trim() + " " + colorsJson + " " + colorsArry);

                // The request is sent once the last selected colour has been collected
                if (i + 1 == selectedId.size()) {
                    params2.put("user_id", "" + uid);
                    params2.put("name", etSetName.getText().toString());
                    params2.put("gender", sexType);
                    params2.put("country", country);

                    clothJson.put("size", clothSizeRangeId);
                    params2.put("clothing", clothJson);

                    shoe_sizeJson.put("size", shoeSizeRangeId);
                    params2.put("shoe_size", shoe_sizeJson);

                    basicJson.put("height", etHeight.getText().toString());
                    basicJson.put("h_unit", heightId);
                    basicJson.put("weight", etWeight.getText().toString());
                    basicJson.put("w_unit", weightId);
                    buildTypeJson.put("type", buildType);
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
                    // The title tag holds the untranslated title, so this choice doesn't depend on
                    // translation: edit_sizes adds the set's "id" and sends an update (1009), any
                    // other tag sends an add (1007).
                    if (profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_sizes))) {
                        params2.put("id", mainId);
                        String params = Utils.aes256Encryption(params2.toString(), this);
                        obj.put("data", params);
                        Log.v("TestTag", "params2: " + params2);
                        Log.v("TestTag", "params: " + params);
                        Log.v("TestTag", "obj: " + obj);
                        fromApicall = 1009;
                        allFunction.checkMain(obj, "POST", fromApicall, Constants.updateSizeUrl, false, this);

                    } else {

                        String params = Utils.aes256Encryption(params2.toString(), this);
                        obj.put("data", params);
                        Log.v("TestTag", "params2: " + params2);
                        Log.v("TestTag", "params: " + params);
                        Log.v("TestTag", "obj: " + obj);
                        fromApicall = 1007;
                        allFunction.checkMain(obj, "POST", fromApicall, Constants.addSizeUrl, false, this);
                    }
                }
            }
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }


    /**
     * Requests the user's size sets (1008); its response moves on to the addresses.
     */
    public void getSizeSet() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1008;
            params2.put("user_id", "" + uid);
            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.v("TestTag", "params2: " + params2);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }

        allFunction.checkMain(obj, "POST", 1008, Constants.getSizeUrl, false, this);
    }


    /**
     * Requests the user's addresses (1010).
     */
    public void getAddress() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            params2.put("user_id", "" + uid);
            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.v("TestTag", "params2: " + params2);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);
            fromApicall = 1010;
            allFunction.checkMain(obj, "POST", fromApicall, Constants.userAddressListUrl, false, this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }

    }

    /**
     * Sends editAddressObj as built by editAddressValidation (1011); while it is still null the
     * toString call throws and the catch logs it.
     */
    public void editAddress() {
        JSONObject obj = new JSONObject();
        try {
            String params = Utils.aes256Encryption(editAddressObj.toString(), this);
            obj.put("data", params);
            Log.v("TestTag", "params2: " + editAddressObj);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);
            fromApicall = 1011;
            allFunction.checkMain(obj, "POST", fromApicall, Constants.editAddressUrl, false, this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
    }

    /**
     * Requests clothing and shoe sizes for the current sexType and country (1012).
     */
    public void getShoeandClothSize() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            params2.put("gender", sexType);
            params2.put("country", country);
            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.v("TestTag", "params2: " + params2);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);
            fromApicall = 1012;
            allFunction.checkMain(obj, "POST", fromApicall, Constants.getshopsandClothUrl, false, this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }

    }


    /**
     * Draws the header from the profile fields. The phone line and its tick need both parts
     * present and not the text "null", the email line needs a non-empty email, and follow mode
     * hides both. Without a photo URL the add-photo layout shows instead of the picture.
     */
    public void setProfile() {

        if (dialCode == null || mobilenumber == null || mobilenumber.equals("null") || dialCode.equals("null") || from.equals("follow")) {
            mobileVerifyImage.setVisibility(View.GONE);
            tvMobile.setText(" ");
        } else {
            mobileVerifyImage.setVisibility(View.VISIBLE);
            tvMobile.setText(dialCode + " " + mobilenumber);
        }
        if (firstname.equals("") || firstname.length() == 0) {
            tvName.setText("");
        } else {
            tvName.setText(firstname + " " + lastName);
        }
        if (email.equals("") || email.length() == 0 || from.equals("follow")) {
            emailVerifyImage.setVisibility(View.GONE);
            tvEmail.setText("");
        } else {
            emailVerifyImage.setVisibility(View.VISIBLE);
            tvEmail.setText(email);
        }
        if (photoUrl == null || photoUrl.equals("")) {
            layoutAddPhoto.setVisibility(View.VISIBLE);
            layoutUpdateProfile.setVisibility(View.GONE);
        } else {
            Picasso.get()
                    .load(photoUrl)
                    .into(imgUpdateProfile, new Callback() {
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
        }
    }


    /**
     * Binds the clothing and shoe size spinners after a 1012 response. The clothing adapter and
     * its listener are created only on the first call, while the shoe listener is set again on
     * each call. A pending edit id is looked up among the list ids, selected and cleared; with
     * none pending the first entry's label and id are taken.
     */
    public void loockupBind() {
        if (adapters == null) {
            // The adapter keeps clothingNumberList, which later 1012 responses refill in place.
            adapters = new CustomSpinnerclothAdapter(CustomerDetailsActivity.this, R.layout.customspinnercloth_layout, clothingNumberList, "CustomerDetails");
            spinnerClothingNumber.setAdapter(adapters);
            Log.d("TestTag", "editClothId: " + editClothId);
            if (editClothId.length() != 0) {
                Log.d("TestTag", "editClothIdr: " + clothingNumberListId.contains(editClothId));
                for (int i = 0; i < clothingNumberListId.size(); i++) {
                    if (editClothId.equals(clothingNumberListId.get(i).toString())) {
                        Log.d("TestTag", "editClothId2: " + editClothId + " " + i);
                        spinnerClothingNumber.setSelection(i);
                        editClothId = "";
                        break;
                    }
                }

            } else {
                Log.d("TestTag", "editClothId1: " + editClothId);
                // Needs a non-empty list: with no pending id the first entry is shown and its id
                // becomes clothSizeRangeId.
                clothNumberText.setText(clothingNumberList.get(0).toString());
                clothSizeRangeId = clothingNumberListId.get(0).toString();
            }

            spinnerClothingNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                    Log.d("TestTag", "selected itemclth: " + clothingNumberList.get(pos).toString());
                    clothSizeRangeId = clothingNumberListId.get(pos).toString();
                    clothNumberText.setText(clothingNumberList.get(pos).toString());
                    clothNumberText.setVisibility(View.VISIBLE);
                    clothNumberArrow.setVisibility(View.VISIBLE);
                    spinnerClothingNumber.setVisibility(View.GONE);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Log.d("TestTag", "parent: " + parent.toString());
                }
            });
        }


        if (adaptershoeNume == null) {
            adaptershoeNume = new CustomSpinnerShoeNumAdapter(CustomerDetailsActivity.this, R.layout.customspinnershonum_layout, shoeNumberList, "CustomerDetails");
            spinnerShoeNumber.setAdapter(adaptershoeNume);
        }
        // Runs on every call, unlike the clothing preselection, which only runs when its adapter
        // is first created; with no pending id the list must be non-empty.
        if (editShoeId.length() != 0) {
            for (int i = 0; i < shoeNumberListId.size(); i++) {
                if (editShoeId.equals(shoeNumberListId.get(i).toString())) {
                    Log.d("TestTag", "editShoeIdId2: " + editShoeId + " " + i);
                    spinnerShoeNumber.setSelection(i);
                    editShoeId = "";
                    break;
                }
            }
        } else {
            shoeSizeRangeId = shoeNumberListId.get(0).toString();
            shoeNumText.setText(shoeNumberList.get(0).toString());
        }

        spinnerShoeNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Log.d("TestTag", "selected item: " + shoeNumberList.get(pos).toString());
                shoeSizeRangeId = shoeNumberListId.get(pos).toString();
                shoeNumText.setText(shoeNumberList.get(pos).toString());
                shoeNumText.setVisibility(View.VISIBLE);
                clothShoeNumImage.setVisibility(View.VISIBLE);
                spinnerShoeNumber.setVisibility(View.GONE);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d("TestTag", "parent: " + parent.toString());
            }
        });
        Log.d("TestTag", "selected item: " + buildTypeId + " s " + country + " c " + clothSizeId);


    }


    /**
     * Creates fresh adapters and listeners for the country, build type, height and weight spinners
     * on every call. Picking a country stores it and requests matching sizes; picking a build type
     * rebuilds the child list from that type's array and preselects the pending child id or else
     * the first child.
     */
    public void loockupBindType() {
        adaptershoe = new CustomSpinnerShoeAdapter(this, R.layout.customspinnershoe_layout, countryListProfile, "CustomerDetails");
        spinnerShoeSize.setAdapter(adaptershoe);
        spinnerShoeSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Log.d("TestTag", "selected item: " + countryListProfile.get(pos).getSelectedItem());
                country = countryListProfile.get(pos).getSelectedItem();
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

        adapterBuiltType = new CustomSpinnerBuildTypeAdapter(this, R.layout.customspinnerbuildtype_layout, buildList, "CustomerDetails");
        spinnerBuildType.setAdapter(adapterBuiltType);
        spinnerBuildType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Log.d("TestTag", "selected item: " + buildList.get(pos).getSelectedItem() + " | " + buildList.get(pos).getIds());
                buildType = buildList.get(pos).getSelectedItem();
                buildTypeText.setText(buildType);
                buildTypeText.setVisibility(View.VISIBLE);
                buildTypearrow.setVisibility(View.VISIBLE);
                spinnerBuildType.setVisibility(View.GONE);
                buildtypeChildList.clear();

                JSONArray jsonArray = buildList.get(pos).getBuildJson();
                Log.d("TestTag", "jsonArray: " + jsonArray);

                // Each child needs "id" and "body_size"; an entry missing either is skipped.
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Log.d("TestTag", "jsonObject: " + jsonObject);
                        MySizePojo mySizePojo = new MySizePojo(jsonObject.getString("id"), jsonObject.getString("body_size"));
                        buildtypeChildList.add(mySizePojo);
                    } catch (Exception e) {

                        continue;
                    }

                }
                // The child adapter is created once and keeps buildtypeChildList, which every
                // build type pick refills in place.
                if (adapter == null) {
                    adapter = new CustomSpinnerAdapter(CustomerDetailsActivity.this, R.layout.customspinner_layout, buildtypeChildList, "CustomerDetails");
                    spinnerBuildTypeChild.setAdapter(adapter);
                }

                Log.d("TestTag", "buildtypeChildList: " + buildtypeChildList.size());

                // Preselect the child build type being edited, otherwise default to the first entry
                if (editBuilTypeChild.length() != 0) {
                    for (int j = 0; j < buildtypeChildList.size(); j++) {
                        Log.d("TestTag", "basicDetBuildType: " + buildtypeChildList.get(j).getIds() + " " + editBuilTypeChild);
                        if (editBuilTypeChild.trim().equals(buildtypeChildList.get(j).getIds())) {
                            Log.d("TestTag", "basicDetBuildTyped: " + buildtypeChildList.get(j).getIds());
                            spinnerBuildTypeChild.setSelection(j);
                            editBuilTypeChild = "";
                            break;
                        }
                    }
                } else {
                    // Needs at least one child: a type with an empty array has no entry 0.
                    buildTypeId = buildtypeChildList.get(0).getIds();
                    buildTypeChild = buildtypeChildList.get(0).getSelectedItem();
                    buildTypeChildText.setText(buildTypeChild);
                }

                spinnerBuildTypeChild.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        Log.d("TestTag", "selected item: " + buildtypeChildList.get(pos).getSelectedItem() + " | " + buildtypeChildList.get(pos).getIds());
                        buildTypeId = buildtypeChildList.get(pos).getIds();
                        buildTypeChild = buildtypeChildList.get(pos).getSelectedItem();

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

        adapterHeight = new CustomFilterAdapter(this, R.layout.customspinner_filter, heightList, "CustomerDetails");
        spinnerHeight.setAdapter(adapterHeight);
        adapterHeight.notifyDataSetChanged();
        spinnerHeight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Both fields take the text of the picked entry, and heightId is what addSizeSet
                // sends as h_unit.
                heightId = heightList.get(pos).toString();
                height = heightList.get(pos).toString();

                heigtText.setText(height);
                heigtText.setVisibility(View.VISIBLE);
                heightArrowImage.setVisibility(View.VISIBLE);
                spinnerHeight.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        adapterWeight = new CustomSortAdapter(this, R.layout.customspinner_filter, weightList, "CustomerDetails");
        spinnerWeight.setAdapter(adapterWeight);
        adapterWeight.notifyDataSetChanged();
        spinnerWeight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                weightId = weightList.get(pos).toString();
                weight = weightList.get(pos).toString();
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
     * Unregisters first, ignoring the error when nothing was registered, so repeated resumes keep
     * a single registration. The same receiver is then registered for both actions, and one
     * unregisterReceiver call removes both.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            unregisterReceiver(broadcast_reciever_visible);
        } catch (Exception e) {
        }
        try {
            registerReceiver(broadcast_reciever_visible, new IntentFilter("visible"));
            registerReceiver(broadcast_reciever_visible, new IntentFilter("addAddress"));
        } catch (Exception e) {
        }
    }

    /**
     * Unregisters both receivers; the action receiver was registered by onResume.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcast_reciever_visible);
        unregisterReceiver(networkReceiver);
    }

    /**
     * Acts only while the side menu is open, closing it first. Position 0 opens the chat, 1 sends
     * the follow request (1014), and 2 opens the customer's orders with the shop and customer ids
     * and the header texts as extras.
     */
    @Override
    public void onItemClicked(int position, View view, String favorite) {
        if (sidePopupLayout.getVisibility() == View.VISIBLE) {
            sidePopupLayout.setVisibility(View.GONE);
            layoutHideWhiteCorner.setVisibility(View.GONE);
            Log.d("TestTag", "popList.get(position) " + String.valueOf(popList.get(position)));

            if (position == 0) {
                Intent i = new Intent(this, ChatActivity.class);
                startActivity(i);
            }
            if (position == 1) {
                addFiend();
            }
            if (position == 2) {
                Intent i = new Intent(this, SellerViewOrderActivity.class);
                i.putExtra("shop_id", customerShop_id);
                i.putExtra("customer_id", customeruser_id);
                i.putExtra("customername", tvName.getText().toString());
                i.putExtra("customeremail", tvEmail.getText().toString());
                i.putExtra("customerno", tvMobile.getText().toString());
                i.putExtra("facebook", tvLikeCount.getText().toString());
                i.putExtra("twitter", tvBirdCount.getText().toString());

                startActivity(i);
            }
        }
    }

    /**
     * Requests the shown customer's details (1013) with the customer id, the signed-in uid as
     * logged_user_id and the shop id, behind the gif dialog. Without launch extras both ids are
     * sent as "".
     */
    private void getcustomerdetails() {
        try {
            JSONObject params = new JSONObject();
            try {
                if (!allFunction.isGifDialogshowing()) {
                    allFunction.showGifDialog(CustomerDetailsActivity.this);
                }
                fromApicall = 1013;
                params.put("user_id", customeruser_id);
                params.put("logged_user_id", uid);
                params.put("shop_id", customerShop_id);
                String encryption = Utils.aes256Encryption(params.toString(), CustomerDetailsActivity.this);
                JSONObject obj = new JSONObject();

                obj.put("data", encryption);

                Log.d("TestTag", "params: " + params);
                Log.d("TestTag", "obj: " + obj);

                allFunction.checkMain(obj, "POST", 1013, Constants.getCustomerDetails, false, this);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TestTag", "Exceptiom : " + e);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TestTag", "Exceptiom : " + e);
        }
    }

    /**
     * Sends a follow request (1014) with both ids as integers. A uid or customer id that isn't a
     * whole number throws NumberFormatException; the inner catch logs it and no request is sent.
     */
    private void addFiend() {
        try {
            JSONObject params = new JSONObject();
            try {
                if (!allFunction.isGifDialogshowing()) {
                    allFunction.showGifDialog(this);
                }
                fromApicall = 1014;
                params.put("user_id", Integer.parseInt(uid));
                params.put("refer_id", Integer.parseInt(customeruser_id));

                String encryption = Utils.aes256Encryption(params.toString(), this);
                JSONObject obj = new JSONObject();

                obj.put("data", encryption);

                Log.d("TestTag", "params: " + params);
                Log.d("TestTag", "obj: " + obj);

                allFunction.checkMain(obj, "POST", 1014, Constants.addFriendUrl, false, this);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TestTag", "Exceptiom : " + e);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TestTag", "Exceptiom : " + e);
        }
    }

    /**
     * Matches the view by reference against each translatable label and sets the translated text;
     * other views and null are ignored. profileTitle's tag keeps the untranslated title.
     */
    @Override
    public void notifyTranslateSuccess(String result, TextView textView, String rawText) {

        if (textView != null) {
            if (tvEdit == textView) {
                tvEdit.setText(result);
            }
            if (tvAddAddress == textView) {
                tvAddAddress.setText(result);
            }
            if (tvAddSize == textView) {
                tvAddSize.setText(result);
            }
            if (tvAddPhoto == textView) {
                tvAddPhoto.setText(result);
            }
            if (profileTitle == textView) {
                profileTitle.setText(result);
            }
            if (tvCancel == textView) {
                tvCancel.setText(result);
            }
            if (tvSave == textView) {
                tvSave.setText(result);
            }
            if (nametextv == textView) {
                nametextv.setText(result);
            }
            if (sextextv == textView) {
                sextextv.setText(result);
            }

            if (countrytextv == textView) {
                countrytextv.setText(result);
            }
            if (clothingsizetextv == textView) {
                clothingsizetextv.setText(result);
            }
            if (showsizetextv == textView) {
                showsizetextv.setText(result);
            }
            if (heightextv == textView) {
                heightextv.setText(result);
            }
            if (weighttextv == textView) {
                weighttextv.setText(result);
            }
            if (bodytypetextv == textView) {
                bodytypetextv.setText(result);
            }
            if (chesttextv == textView) {
                chesttextv.setText(result);
            }
            if (waisttextv == textView) {
                waisttextv.setText(result);
            }
            if (hiptextv == textView) {
                hiptextv.setText(result);
            }

            if (insidelegtextv == textView) {
                insidelegtextv.setText(result);
            }
            if (necktextv == textView) {
                necktextv.setText(result);
            }
            if (armtextv == textView) {
                armtextv.setText(result);
            }
            if (preferredcolortextv == textView) {
                preferredcolortextv.setText(result);
            }
            if (tvBasic == textView) {
                tvBasic.setText(result);
            }
            if (tvTailoring == textView) {
                tvTailoring.setText(result);
            }
            if (tvColors == textView) {
                tvColors.setText(result);
            }
            if (titleAddress == textView) {
                titleAddress.setText(result);
            }

        }

    }

    /**
     * A failed translation leaves the resource text that was set before the request.
     */
    @Override
    public void notifyTranslateError(String error, Exception e) {

    }
}
