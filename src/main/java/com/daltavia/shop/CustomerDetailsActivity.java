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

public class CustomerDetailsActivity extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener,
        PopupAdapter.MyRecyclerItemClickListener, TranslatorCallBack {


    public static TextView heigtText;

    TranslatorClass translatorClass;
    LinearLayout layoutBasic, layoutTailoring, layoutColor, layoutEditProfile, layoutEditProfilePage;
    RelativeLayout layoutMySize, layoutProfilePage;
    RelativeLayout layoutUpdateProfile, layoutCancelSave, layoutAddPhoto;
    RadioButton sexRadio;

    public static TextView weightText;

    TextView tvSave, tvCancel;

    Switch switchDefault;

    RadioGroup radioGroupSexXml, radioGroupTailoring;
    RadioButton radioMale, radioFemale;

    ImageView imgDesc, photoDesc, threedotImage;

    RadioButton radioInches, radioCentimetres;

    EditText etHeight, etWeight, etChest, etWaist, etHip, etInsideLeg, etNeck, etArm;
    public static CustomSpinnerFilter spinnerHeight;
    CustomFilterAdapter adapterHeight;
    ProgressDialog progressDialog;
    ArrayList<String> clothingNumberList, shoeNumberList, heightList, weightList, clothingNumberListId, shoeNumberListId, heightListId, weightListId;
    public static CustomSpinnerCloth spinnerClothingNumber;
    public static CustomSpinnerShoe spinnerShoeSize;

    public static CustomSpinnerSort spinnerWeight;
    public static CustomSpinnerShoeNum spinnerShoeNumber;
    CustomSpinnerclothAdapter adapters;
    CustomSortAdapter adapterWeight;
    CustomSpinnerShoeAdapter adaptershoe;
    CustomSpinnerShoeNumAdapter adaptershoeNume;
    public static TextView shoeSizTextView, clothNumberText, shoeNumText;
    private ArrayList<String> selectedStrings;
    private ArrayList<String> selectedId;
    ArrayList<MySizePojo> colorList;
    ArrayList<MySizePojo> countryListProfile;

    LinearLayout clothNumLayout, shoeNumLayout,weightLayout,heightLayout, shoeSizeLayout;

    FrameLayout clothnumFrameLayout;
    MyCustomerSizeAdapter mySizeAdapter;
    MyAddressAdapter addressAdapter;
    MyEditAddressAdapter editAddressAdapter;
    AllFunction allFunction;
    LinearLayout mailOtpLayout, mobileOtpLayout;
    TextView tvMobile, tvEmail;
    ImageView imgLocation, imgBackArrow;
    RelativeLayout layoutAddAddress, layoutUpdatedAddress;
    RecyclerView myAddressRecyclerView;
    ImageView mobileVerifyImage, emailVerifyImage;
    LinearLayout mobileVerifyLayout, emailVerifyLayout;
    TextView tvPhoneNewCode, tvEmailNewCode;
    EditText mobileotpEdit1, mobileotpEdit2, mobileotpEdit3, mobileotpEdit4, mobileotpEdit5, mobileotpEdit6;
    EditText emailotpEdit1, emailotpEdit2, emailotpEdit3, emailotpEdit4, emailotpEdit5, emailotpEdit6;
    ImageView imgAddSizes, imgAddSizes1;
    TextView tvMySize, tvEditAddSize;
    ImageView imgAddAddress, imgAddAddress1;
    LinearLayout layoutEditAddress, layoutEditAddressPage, layoutAddSizeSet, layoutAddSizeSetPage;
    TextView tvAddSize, tvAddAddress;
    RecyclerView mySizeRecyclerView, recyclerEditAddress;
    CustomSpinnerAdapter adapter;
    JSONArray selectecColorJson;
    JSONObject sizeSetJson,editAddressObj;
    public static TextView buildTypeChildText, buildTypeText;
    public static CustomSpinnerBuildType spinnerBuildType;
    public static CustomSpinner spinnerBuildTypeChild;
    CustomSpinnerBuildTypeAdapter adapterBuiltType;
    LinearLayout buildTypeChildLayout, buildTypeLayout;
    public static SharedPreferences preferences;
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
    ArrayList<ParentItemBean> popList;
    PopupAdapter popupAdapter;
    LinearLayout sidePopupLayout;

    ArrayList<MySizePojo> buildList;
    ArrayList<MySizePojo> buildtypeChildList;

    ImageView imgProfile, imgCrossImage;
    TextView tvAddPhoto;

    RelativeLayout layoutHideWhiteCorner;
    TextView tvBirdCount, tvLikeCount;
    private BroadcastReceiver networkReceiver;
    public boolean isConnectedToInternet;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_page);
        // setStatusBarColor exists only from API 21. The status bar colour shows only when the
        // window draws system bar backgrounds and the translucent status flag is cleared, so all
        // three calls go together.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }
        translatorClass = new TranslatorClass(this);

        progressDialog = new ProgressDialog(this);
        // mAuth and countryPicker are assigned before init() runs, so both are non-null inside
        // init().
        mAuth = FirebaseAuth.getInstance();

        // This activity is the picker's listener because it implements OnCountryPickerListener.
        countryPicker = new CountryPicker.Builder().with(this).listener(this).build();
        init();
    }

    /**
     * Phone verification states, numbered 1 to 6 with no gaps.
     */
    private static final int STATE_INITIALIZED = 1;

    private static final int STATE_CODE_SENT = 2;
    private static final int STATE_VERIFY_FAILED = 3;
    private static final int STATE_VERIFY_SUCCESS = 4;

    private static final int STATE_SIGNIN_FAILED = 5;
    private static final int STATE_SIGNIN_SUCCESS = 6;

    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;

    private FirebaseAuth mAuth;
    private String mVerificationId;
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private static final String KEY_VERIFY_IN_PROGRESS = "key_verify_in_progress";
    private boolean mVerificationInProgress = false;
    String otpCode = "";
    String emailOtp = "";
    String from = "";
    String otpcallfrom = "email";
    boolean signupemailverified = true;
    boolean signupMobileVerified = true;

    boolean emailfocus = false;
    String sexType = "";
    TextView tvCountry;
    String editCountry = "";
    String editClothId = "", editShoeId = "";
    String editHeightUnit = "", editWeightUnit = "", editBuildType = "", editBuilTypeChild = "";
    String tailoringType = "";
    String clothSizeId = "", clothSizeRangeId = "", clothSize = "";
    String shoeSizeRangeId = "";
    String country = "";
    String buildTypeId = "";
    String buildType = "", buildTypeChild = "";
    String mainId="";
    String heightId = "", height = "";
    String weightId = "", weight = "";
    ArrayList<MySizePojo> mySizePojoList = new ArrayList<MySizePojo>();
    ArrayList<MyAddressPojo> myAddressPojoList = new ArrayList<MyAddressPojo>();
    String mySizeEditId = "";
    String strLableValue = "";
    boolean atLeastOne = false;
    /**
     * dialCode and the country fields below default to one country and must stay consistent.
     * removeDialCode is dialCode without the leading plus, e.g. "+44" becomes "44".
     */
    String firstname = "", lastName = "", email = "", uid = "", photoUrl = "", mobilenumber = "", dialCode = "+44", firebaseId = "", sellerShopper = "", refreshToken = "";
    String countryCode = "GB", removeDialCode = "44", countryName = "United Kingdom";
    int fromApicall = 0;
    JSONArray afterSelected = new JSONArray();
    ArrayList<MyAddressPojo> pojoArrayList = new ArrayList<MyAddressPojo>();

    ArrayList<CountryBean> countryArrayList = new ArrayList<CountryBean>();
    String customeruser_id = "", customerShop_id = "";

    EditText etEditName, etEditLastName, etEditEmail, etEditMobile, etSetName;
    TextView tvSizeNo, tvTown, tvStreet, tvName, titleAddress, tvAddressNum, tvHome;

    TextView tvTailoring, tvColors, tvBasic, tvEdit;
    private boolean isConnectedCheck = true;
    // Handles size-set edits ("visible") and address changes ("addAddress").
    BroadcastReceiver broadcast_reciever_visible = new BroadcastReceiver() {

        @Override
        public void onReceive(Context arg0, Intent intent) {
            String action = intent.getAction();
            // Any action other than "visible" or "addAddress" is ignored.
            if (action.equals("visible")) {
                // If either parse fails, the exception is swallowed and the fields keep their
                // earlier values. If Color parses but SizeSetJson does not, the colours are new
                // and sizeSetJson is still from an earlier broadcast.
                try {
                    selectecColorJson = new JSONArray(intent.getExtras().getString("Color"));
                    // This assigns the reference, so afterSelected and selectecColorJson point to
                    // the same JSONArray. A change made through one is seen through the other.
                    afterSelected = selectecColorJson;
                    sizeSetJson = new JSONObject(intent.getExtras().getString("SizeSetJson"));
                } catch (Exception e) {

                }
                Log.d("TestTag", "reciver: " + action);
                // mainId is stored in the field before editSizeMethod runs, so later steps know
                // which size set is being edited.
                mainId = intent.getExtras().getString("mainId");
                // Bundle.getString returns null for a missing key, so any absent extra reaches
                // editSizeMethod as null. The colour and size-set JSON passed here may be left
                // over from an earlier broadcast if parsing failed above.
                editSizeMethod("mysize", mainId, intent.getExtras().getString("SetName"), intent.getExtras().getString("Sex"), intent.getExtras().getString("country"), intent.getExtras().getString("ClothingId"), intent.getExtras().getString("ShoeId"), intent.getExtras().getString("BasHeight"), intent.getExtras().getString("BasHeightUnit"), intent.getExtras().getString("BasWeight"), intent.getExtras().getString("BasWeightUnit"), intent.getExtras().getString("BasBuildType"), intent.getExtras().getString("BasBuildTypeChild"), intent.getExtras().getString("Tailoring"), intent.getExtras().getString("TailChest"), intent.getExtras().getString("TailWaist"), intent.getExtras().getString("TailHip"), intent.getExtras().getString("TailInsideLeg"), intent.getExtras().getString("TailNeck"), intent.getExtras().getString("TailArm"), selectecColorJson, sizeSetJson, intent.getExtras().getString("isDefault"));
            } else if (action.equals("addAddress")) {
                // This local from shadows the field of the same name. The field is not changed
                // here.
                String from = intent.getExtras().getString("from");
                // Only "deleteAddress" removes one entry in place. Every other value reloads the
                // whole address list through getAddress().
                if (from.equals("deleteAddress")) {
                    String position = intent.getExtras().getString("Position");
                    Log.d("TestTag", "position: " + position);
                    // parseInt gives a primitive int, so this calls remove(int index), not
                    // remove(Object). A non-numeric Position throws NumberFormatException, and an
                    // index outside the list throws IndexOutOfBoundsException.
                    myAddressPojoList.remove(Integer.parseInt(position));
                    // callFrom is set before the adapters are notified, so it is already in place
                    // when they rebind.
                    MyEditAddressAdapter.callFrom = true;
                    // Both address adapters are refreshed after the removal, so neither keeps
                    // showing the deleted row.
                    editAddressAdapter.notifyDataSetChanged();
                    addressAdapter.notifyDataSetChanged();
                    Log.d("TestTag", "myAddressPojoList: " + myAddressPojoList);
                } else {
                    getAddress();
                }
            }
        }
    };



}
