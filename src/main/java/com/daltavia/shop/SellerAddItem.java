/*
 * A screen where a seller creates a shop item or views and edits an existing one. The same views
 * switch between an editable form and a read-only details view, and the tags on profileTitle,
 * tvSave and tvCancel record which mode is showing. Saving validates the form, and addShopItems
 * then sends an encrypted JSON body to the add or edit endpoint through AllFunction. The callback
 * built in onCreate dispatches on task type: a new item's id feeds addImage, and a finished image
 * upload switches to the details view. When the server answers with error code 40102, the callback
 * refreshes the token and replays the call recorded in fromApicall. Camera and gallery results set
 * imgbit and bitmapimage, and bitmapimage decides whether an edit also uploads a new picture.
 */
package com.daltavia.shop;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.R;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.adapter.spinner.CustomFilterAdapter;
import com.daltavia.adapter.spinner.CustomSortAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.CustomSpinnerSort;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.ParentItemBean;
import com.daltavia.profile.CameraPermission;
import com.daltavia.profile.GalleyCameraPermission;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Currency;

import org.json.JSONObject;

/**
 * One activity serves as the click listener for its own buttons, the receiver of translated label
 * texts, and the listener for the photo-source popup list.
 */
public class SellerAddItem extends AppCompatActivity implements View.OnClickListener, TranslatorCallBack, PopupAdapter.MyRecyclerItemClickListener {

    TextView tvEditItemDesc,tvShortName,tvValue,tvDesc,tvEditPublish,tvCode,tvSave,tvCancel,tvAvailableCount,profileTitle,tvAvailable,tvItemDesc;
    ImageView imgItem,imgPlus,imgMinus,imgTubeIcon;
    /**
     * The available quantity shown in tvAvailableCount. It starts at 1, the minus button never
     * lowers it below 1, and in details or edit mode it is parsed from the availableQty extra.
     */
    int count = 1;
    /**
     * These profile values are read from preferences in onCreate. uid goes into every request
     * body, including the token refresh.
     */
    String name="",lastName="",email="",uid="",photoUrl="",mobilenumber="",refreshToken="";
    CustomFilterAdapter adapter;
    ArrayList<String>filterList;
    ArrayList<String> sortList;
    EditText etShortName,etValue,etDesc;
    Switch switchDePublic,tubeswitch;
    /**
     * Static, and reassigned on each onCreate. The token refresh in notifyError reads
     * refresh_token from it, and a successful refresh writes the new tokens back to it.
     */
    public static SharedPreferences preferences;
    /**
     * currencyValue holds the stored currency code. currencySymble starts as the stored symbol and
     * is replaced by the Currency symbol when the code is recognised.
     */
    String currencyValue="",currencySymble="";
    TextView currencyText;
    PopupAdapter popupAdapter;
    LinearLayout customSizeLayout,sidepopp;
    RelativeLayout layoutTitle,layoutHideWhiteCorner;
    CardView cardViewFormat,cardViewWeight;
    View viewValue,viewShortName,viewCode;
    AllFunction allFunction;
    ScrollView scrollView;
    /**
     * Records the last request sent: 1001 for edit, 1003 for add, 1002 for image upload. After a
     * successful token refresh the callback uses it to choose between replaying addShopItems and
     * replaying addImage.
     */
    int fromApicall=0;
    ImageView threedotimg;
    /**
     * These static views are assigned in init, so each new instance of the screen overwrites the
     * previous references.
     */
    public static TextView weightUnitTxt,sizetext,spinnerCusText,customSizeText;
    public static ImageView spinnerArrowImage,cusSpinnerArrowImage;
    public static CustomSpinnerFilter spinnerSize;
    public static CustomSpinnerSort spinnercussize;
    /**
     * itemFormat, formatId and the weight fields come from the intent extras or from an itemFormat
     * broadcast. publicshed is recomputed on every save as "1" or "0". from holds the entry mode,
     * and it changes to itemDetailsEdit when an edit link is tapped.
     */
    String itemFormat="",formatId="",formatWeight="",formatWeightUnit="",publicshed="",from="",itemId="",itemImage="";
    /**
     * The length, width and depth steppers each change the integer shown in their text view by
     * one.
     */
    ImageView lenPlus,widthPlus,depthPlus;
    TextView lenText,widthText,depthText;
    ImageView lenMinus,widthMinus,depthMinus;
    /**
     * One-based position of the chosen standard size, sent as the custom field when standard sizes
     * are in use. It stays 0 until the size listener reports a standard entry. For example, Medium
     * at index 3 gives 4.
     */
    int spinnersizePos=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_add_item);
        // setStatusBarColor exists from API 21 onward. The bar-background flag must be set and the
        // translucent flag cleared, or the colour does not show.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(SellerAddItem.this,R.color.button_bg));
        }
        // Created before init because init already calls methodTranslate on the labels.
        translatorClass = new TranslatorClass(this);
        init();
        // Assigned after init, which does not read preferences. It must be set before any request
        // callback runs, because those callbacks use it.
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        {
            name = preferences.getString("name", "");
            lastName = preferences.getString("lastname", "");
            uid = preferences.getString("uid", "");
            email = preferences.getString("email", "");
            // Trimmed values, so stray whitespace stored with them does not reach the requests.
            photoUrl = preferences.getString("photoUrl", "").trim();
            mobilenumber = preferences.getString("mobilenumber","").trim();
            refreshToken = preferences.getString("refresh_token","").trim();
            currencyValue = preferences.getString("currency","").trim();
            currencySymble = preferences.getString("currencySymble","").trim();
            // Looked up here rather than in init, just before it is filled below.
            currencyText = findViewById(R.id.currencyText);
        }
        // Currency.getInstance throws for a code that is not an ISO 4217 code, including the empty
        // default. In that case the symbol read from preferences stays. For EUR, the symbol
        // follows the default locale.
        try{
            Currency currency = Currency.getInstance(currencyValue);
            currencySymble = currency.getSymbol();
        }catch (Exception e){

        }
        // The label shows the currency code itself, for example USD. The derived symbol is only
        // logged.
        currencyText.setText(currencyValue);
        Log.d("TestTag","uid: "+uid+" "+currencyValue+" "+currencySymble);
        // One callback handles every request this screen sends through AllFunction, told apart by
        // the task type passed to checkMain or checkMainImageUpload.
        VolleyCallback callback = new VolleyCallback() {
            @Override
            public void notifySuccessPost(String successResponse) {

            }

            @Override
            public void notifySuccess(JSONObject jobj, int int_task_type) {
                // Task 40102 is the token refresh. The new tokens are stored first, and then the
                // interrupted request is sent again.
                if(int_task_type == 40102){
                    SharedPreferences.Editor editor = preferences.edit();
                    try {
                        editor.putString("refresh_token", ""+jobj.getString("refresh_token"));
                        editor.putString("token", ""+jobj.getString("id_token"));
                        // commit writes synchronously, so the new token is stored before the
                        // replayed request is built.
                        editor.commit();
                    }catch (Exception e){

                    }
                    // Replays by the recorded call. For example, fromApicall 1003 runs
                    // addShopItems again, which re-reads the form and again picks add or edit from
                    // the from field. A value of 1002 replays addImage.
                    if(fromApicall==1001||fromApicall==1003) {
                        addShopItems();
                    }
                    else {
                        addImage();
                    }
                }
                else if(int_task_type==1001) {
                    Log.d("TestTag","jOb: "+jobj );
                    try {
                        Toast.makeText(SellerAddItem.this, "" + jobj.getString("message"), Toast.LENGTH_LONG).show();
                        if(!profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_item))) {
                            itemId = ""+jobj.getString("item_id");
                        }
                        // bitmapimage is non-empty only after a camera or gallery result in this
                        // session, because each new pick clears it first.
                        if(bitmapimage.equals("")) {
                            callAddItemAPI();
                        }
                        else{
                            addImage();
                        }
                    }catch (Exception e){

                    }
                }else if(int_task_type==1002) {
                    Log.d("TestTag","jOb: "+jobj );
                    try {
                        callAddItemAPI();
                    }catch (Exception e){
                        Log.d("TestTag","111: "+e );
                    }
                }else if(int_task_type==1003) {
                    Log.d("TestTag","jOb: "+jobj );
                    try {
                        Toast.makeText(SellerAddItem.this,""+jobj.getString("message"),Toast.LENGTH_LONG).show();
                        if(!profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_item))) {
                            itemId = ""+jobj.getString("item_id");
                            addImage();
                        }
                    }catch (Exception e){
                        Log.d("TestTag","111: "+e );
                    }
                }
            }

            @Override
            public void notifyError(int error_code, String error, int int_tast_tyep) {
                Log.d("TestTag","ee:jobj " +error+" "+int_tast_tyep);
                if(error_code==40102) {
                    // The refresh body carries user_id and the stored refresh_token. It is
                    // encrypted by Utils.aes256Encryption and wrapped under the single key data,
                    // the same envelope that addShopItems uses.
                    JSONObject obj = new JSONObject();
                    JSONObject params2 = new JSONObject();
                    String params="";
                    try{
                        params2.put("user_id",""+uid);
                        params2.put("refresh_token",preferences.getString("refresh_token",""));
                        params = Utils.aes256Encryption(params2.toString(), SellerAddItem.this);
                        obj.put("data", params);
                        Log.v("TestTag", "params: " + params);
                        Log.v("TestTag", "obj: " + obj);
                    }catch (Exception e){
                        Log.v("TestTag", "e: " + e);
                    }
                    // Sent with task type 40102, so a successful refresh lands in the first branch
                    // of notifySuccess.
                    allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false,SellerAddItem.this);
                }
            }
        };
        // init sends no request, so the request helper can be created last, once the callback
        // exists.
        allFunction = new AllFunction(callback);
    }

    /**
     * Binds the views and sets the base label texts, then requests their translations and wires
     * the click listeners. It then applies the entry mode from the intent and builds the size and
     * weight spinners with their listeners.
     */
    private void init(){
        imgItem = findViewById(R.id.imgItem);
        imgTubeIcon = findViewById(R.id.tubeicon);
        imgMinus = findViewById(R.id.imgMinus);
        imgPlus = findViewById(R.id.imgPlus);
        tvCancel = findViewById(R.id.tvCancel);
        profileTitle = findViewById(R.id.profileTitle);
        tvAvailableCount = findViewById(R.id.tvAvailableCount);
        tvCode = findViewById(R.id.tvCode);
        tvSave = findViewById(R.id.tvSave);
        scrollView = findViewById(R.id.scrollView);
        tvEditPublish = findViewById(R.id.tvEditPublish);
        tvShortName = findViewById(R.id.tvShortName);
        tvValue = findViewById(R.id.tvValue);
        tvEditItemDesc = findViewById(R.id.tvEditItemDesc);
        tvDesc = findViewById(R.id.tvDesc);
        switchDePublic = findViewById(R.id.switchDePublic);
        tubeswitch = findViewById(R.id.tubeswitch);
        etShortName = findViewById(R.id.etShortName);
        etValue = findViewById(R.id.etValue);
        etDesc = findViewById(R.id.etDesc);
        cardViewFormat = findViewById(R.id.cardViewFormat);
        cardViewWeight = findViewById(R.id.cardViewWeight);
        viewValue = findViewById(R.id.viewValue);
        viewShortName = findViewById(R.id.viewShortName);
        viewCode = findViewById(R.id.viewCode);
        layoutTitle = findViewById(R.id.layoutTitle);
        layoutHideWhiteCorner = findViewById(R.id.layoutHideWhiteCorner);
        spinnerSize = (CustomSpinnerFilter) findViewById(R.id.spinnersize);
        customSizeText = (TextView) findViewById(R.id.customSizeText);
        customSizeLayout = (LinearLayout) findViewById(R.id.customSizeLayout);
        sizetext = (TextView) findViewById(R.id.spinnertext);
        spinnerArrowImage = (ImageView) findViewById(R.id.spinnerarrowimage);
        spinnerCusText = (TextView) findViewById(R.id.spinnercustext);
        cusSpinnerArrowImage =  findViewById(R.id.cusspinnerarrowimage);
        spinnercussize = (CustomSpinnerSort) findViewById(R.id.spinnercussize);
        codetextv = (TextView) findViewById(R.id.codetextv);
        nametextv = (TextView) findViewById(R.id.nametextv);
        pubtextv = (TextView) findViewById(R.id.pubtextv);
        pricetextv = (TextView) findViewById(R.id.pricetextv);
        tubepacktextv = findViewById(R.id.tubepacktextv);
        weighttextv = (TextView) findViewById(R.id.weighttextv);
        sizetextv = (TextView) findViewById(R.id.sizetextv);
        tvAvailable = (TextView) findViewById(R.id.tvAvailable);
        tvItemDesc = (TextView) findViewById(R.id.tvItemDesc);
        threedotimg = findViewById(R.id.threedotimg);
        sidepopp = findViewById(R.id.sidepopp);

        // Each label is set from resources before translation. tvSave and tvCancel also keep the
        // untranslated string as their tag, so later mode checks compare tags against resource
        // strings and still work after a translation has replaced the visible text.
        codetextv.setText(getResources().getString(R.string.code_item));
        nametextv.setText(getResources().getString(R.string.set_name));
        pubtextv.setText(getResources().getString(R.string.published));
        pricetextv.setText(getResources().getString(R.string.price));
        tubepacktextv.setText(getResources().getString(R.string.tubepackaged));
        weighttextv.setText(getResources().getString(R.string.weightupto));
        sizetextv.setText(getResources().getString(R.string.sizeupto));
        tvAvailable.setText(getResources().getString(R.string.available_quantity));
        tvItemDesc.setText(getResources().getString(R.string.itemdescription));
        tvSave.setText(getResources().getString(R.string.save));
        tvSave.setTag(getResources().getString(R.string.save));
        tvCancel.setText(getResources().getString(R.string.cancel));
        tvCancel.setTag(getResources().getString(R.string.cancel));

        // Translation runs through TranslatorClass, and notifyTranslateSuccess writes each result
        // back into the matching TextView by identity.
        translatorClass.methodTranslate(SellerAddItem.this,codetextv,"",codetextv.getText().toString());
        translatorClass.methodTranslate(SellerAddItem.this,nametextv,"",nametextv.getText().toString());
        translatorClass.methodTranslate(SellerAddItem.this,pubtextv,"",pubtextv.getText().toString());
        translatorClass.methodTranslate(SellerAddItem.this,pricetextv,"",pricetextv.getText().toString());
        translatorClass.methodTranslate(SellerAddItem.this,tubepacktextv,"",tubepacktextv.getText().toString());
        translatorClass.methodTranslate(SellerAddItem.this,weighttextv,"",weighttextv.getText().toString());
        translatorClass.methodTranslate(SellerAddItem.this,sizetextv,"",sizetextv.getText().toString());
        translatorClass.methodTranslate(SellerAddItem.this,tvAvailable,"",tvAvailable.getText().toString());
        translatorClass.methodTranslate(SellerAddItem.this,tvItemDesc,"",tvItemDesc.getText().toString());
        translatorClass.methodTranslate(SellerAddItem.this,tvSave,"",tvSave.getText().toString());
        translatorClass.methodTranslate(SellerAddItem.this,tvCancel,"",tvCancel.getText().toString());

        lenMinus = findViewById(R.id.lenMinus);
        widthMinus = findViewById(R.id.widthMinus);
        depthMinus = findViewById(R.id.depthMinus);
        lenPlus = findViewById(R.id.lenPlus);
        widthPlus = findViewById(R.id.widthPlus);
        depthPlus = findViewById(R.id.depthPlus);
        lenText = findViewById(R.id.lenText);
        widthText = findViewById(R.id.widthText);
        depthText = findViewById(R.id.depthText);
        weightUnitTxt = findViewById(R.id.weightunittxt);

        lenMinus.setOnClickListener(this);
        widthMinus.setOnClickListener(this);
        depthMinus.setOnClickListener(this);
        lenPlus.setOnClickListener(this);
        widthPlus.setOnClickListener(this);
        depthPlus.setOnClickListener(this);

        threedotimg.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        customSizeText.setOnClickListener(this);
        sizetext.setOnClickListener(this);
        spinnerCusText.setOnClickListener(this);
        spinnerArrowImage.setOnClickListener(this);
        cusSpinnerArrowImage.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        imgPlus.setOnClickListener(this);
        imgMinus.setOnClickListener(this);
        tvEditItemDesc.setOnClickListener(this);
        tvEditPublish.setOnClickListener(this);
        scrollView.setOnClickListener(this);

        filterList = new ArrayList<>();
        sortList = new ArrayList<>();
        Intent intent = getIntent();
        // Two entry modes exist. addItem opens an empty form with publishing on. itemDetails and
        // itemEdit fill the form from the extras, and itemEdit then opens it for editing.
        if(intent.getExtras()!=null) {
            from = getIntent().getStringExtra("from");
            if(from.equals("addItem")){
                switchDePublic.setChecked(true);
                profileTitle.setText(getResources().getString(R.string.add_item_small));
                profileTitle.setTag(getResources().getString(R.string.add_item_small));
                translatorClass.methodTranslate(SellerAddItem.this,profileTitle,"",profileTitle.getText().toString());

                // The picture handed over as a byte array is decoded and scaled to 500x500.
                // resizeBitmap then leaves it at that size, since neither side exceeds 500. This
                // imgbit is the bitmap that addImage uploads once the new item exists.
                if(getIntent().getByteArrayExtra("image")!=null) {
                    byte[] byteArray = getIntent().getByteArrayExtra("image");
                    imgbit = android.graphics.BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    imgbit = Bitmap.createScaledBitmap(imgbit, 500, 500, false);
                    imgbit = resizeBitmap(imgbit, 500);
                    loadBitmapByPicasso(SellerAddItem.this, imgbit, imgItem);
                }
            }
            else if (from.equals("itemDetails")||from.equals("itemEdit")){
                // formatWeight is kept so the weight spinner can be preselected after its list is
                // filled further down.
                formatWeight = getIntent().getStringExtra("itemWeight");
                formatWeightUnit = getIntent().getStringExtra("itemUnit");
                profileTitle.setText(getResources().getString(R.string.item_details));
                profileTitle.setTag(getResources().getString(R.string.item_details));
                translatorClass.methodTranslate(SellerAddItem.this,profileTitle,"",profileTitle.getText().toString());

                itemId = getIntent().getStringExtra("itemId");
                itemImage = getIntent().getStringExtra("itemImage");
                tvCode.setText(getIntent().getStringExtra("itemcode"));
                etShortName.setText(getIntent().getStringExtra("itemName"));
                etValue.setText(getIntent().getStringExtra("itemValue"));
                spinnerCusText.setText(getIntent().getStringExtra("itemWeight"));
                weightUnitTxt.setText(getIntent().getStringExtra("itemWeightUnit"));
                sizetext.setText(getIntent().getStringExtra("itemUnit"));
                etDesc.setText(getIntent().getStringExtra("itemDescription"));
                // The published and tube flags arrive as strings. Only "1" turns a switch on.
                if(getIntent().getStringExtra("itemPublished").equals("1")){
                    switchDePublic.setChecked(true);
                }
                else {
                    switchDePublic.setChecked(false);
                }
                // Tube items have no weight or format, so both cards are hidden and the tube icon
                // is shown.
                if(getIntent().getStringExtra("itemTube").equals("1")){
                    tubeswitch.setChecked(true);
                    cardViewWeight.setVisibility(View.GONE);
                    cardViewFormat.setVisibility(View.GONE);
                    imgTubeIcon.setVisibility(View.VISIBLE);
                }
                else {
                    tubeswitch.setChecked(false);
                    cardViewWeight.setVisibility(View.VISIBLE);
                    cardViewFormat.setVisibility(View.VISIBLE);
                }
                lenText.setText(getIntent().getStringExtra("itemLength"));
                widthText.setText(getIntent().getStringExtra("itemWidth"));
                depthText.setText(getIntent().getStringExtra("itemDepth"));
                itemFormat = getIntent().getStringExtra("itemFormat");
                formatId = getIntent().getStringExtra("itemFormatId");
                Log.d("TestTag","itemWeight: "+formatWeight+" | "+itemFormat );
                // A format of CMS means custom dimensions. The steppers are shown and the size
                // list shrinks to the single CMS entry. Any other format uses the standard size
                // list.
                if(itemFormat.equals("CMS")){
                    customSizeText.setText(getResources().getString(R.string.usestandsize));
                    customSizeLayout.setVisibility(View.VISIBLE);
                    lenText.setText(lenText.getText().toString());
                    widthText.setText(widthText.getText().toString());
                    depthText.setText(depthText.getText().toString());
                    customSize("2");
                }
                else{
                    customSizeText.setText(getResources().getString(R.string.customsize));
                    customSizeLayout.setVisibility(View.GONE);
                    customSize("1");
                }
                // The stored item image URL is loaded with 30dp rounded corners.
                Transformation transformation = new RoundedTransformationBuilder()
                        .cornerRadiusDp(30)
                        .oval(false)
                        .build();
                Picasso.get().load(itemImage).transform(transformation).into(imgItem);
                // If availableQty is missing or not an integer, count keeps its value of 1.
                try {
                    count = Integer.parseInt(getIntent().getStringExtra("availableQty"));
                    tvAvailableCount.setText(String.valueOf(count));
                }catch (Exception e){

                }
                spinnercussize.setSelection(sortList.indexOf(formatWeight));
                // itemEdit opens the editable form at once. itemDetails opens the read-only
                // details view.
                if(from.equals("itemEdit")){
                    callEditItem();
                }else {
                    callAddItemAPI();
                }
                // Selects the first size entry that contains itemFormat. For example, Medium
                // matches Medium 20x15x15cm at index 3, and CMS matches the single entry of the
                // custom list at index 0.
                for (String list : filterList) {
                    Log.d("TestTag","con: "+list.contains(itemFormat)+" nn"+itemFormat+" n "+list );
                    if (list.contains(itemFormat)) {
                        spinnerSize.setSelection(filterList.indexOf(list));
                        break;
                    }
                }
            }
        }

        // If no intent branch built the size list, this fills it with the standard entries and
        // creates the adapter. As a result, adapter is always non-null at the check
        // further down, so the size listener is always attached.
        if (adapter == null) {
            customSize("1");
        }
        // Sixteen weight choices from 0.1 to 10. Indexes 0 to 5 cover 0.1 to 2, and indexes 6 and
        // up cover 2.5 to 10. The weight listener relies on that split.
        sortList.add("0.1");
        sortList.add("0.25");
        sortList.add("0.5");
        sortList.add("1");
        sortList.add("1.5");
        sortList.add("2");
        sortList.add("2.5");
        sortList.add("3");
        sortList.add("3.5");
        sortList.add("4");
        sortList.add("5");
        sortList.add("6");
        sortList.add("7");
        sortList.add("8");
        sortList.add("9");
        sortList.add("10");
        CustomSortAdapter sortAdapter = new CustomSortAdapter(SellerAddItem.this, R.layout.customspinner_sort, sortList,"addItem");
        spinnercussize.setAdapter(sortAdapter);
        // Preselects only when the saved weight matches an entry exactly. For example, 1.5 selects
        // index 4, but 1.50 selects nothing.
        if (sortList.contains(formatWeight)) {
            spinnercussize.setSelection(sortList.indexOf(formatWeight));
        }
        // Shows the picked weight in the text label and collapses the spinner. A weight above 2,
        // meaning index 6 or higher, switches the form to custom dimensions when it is on standard
        // sizes. A weight of 2 or less switches it back. For example, picking 3 at index 7 while
        // the button reads customsize changes the button to usestandsize and shows the steppers.
        spinnercussize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                spinnerCusText.setText(sortList.get(i).toString());
                spinnerCusText.setVisibility(View.VISIBLE);
                cusSpinnerArrowImage.setVisibility(View.VISIBLE);
                spinnercussize.setVisibility(View.GONE);

                if(i>5 && getResources().getString(R.string.customsize).equals(customSizeText.getText().toString())){
                    customSizeText.setText(getResources().getString(R.string.usestandsize));
                    customSize("2");
                    customSizeLayout.setVisibility(View.VISIBLE);
                }
                else if(5>=i && getResources().getString(R.string.usestandsize).equals(customSizeText.getText().toString())){
                    customSizeText.setText(getResources().getString(R.string.customsize));
                    customSizeLayout.setVisibility(View.GONE);
                    customSize("1");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Keeps the cards and tube icon in step with the tube switch. This listener fires only
        // when the switch changes, so init sets the initial visibility itself.
        tubeswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    cardViewWeight.setVisibility(View.GONE);
                    cardViewFormat.setVisibility(View.GONE);
                    imgTubeIcon.setVisibility(View.VISIBLE);
                }
                else{
                    cardViewWeight.setVisibility(View.VISIBLE);
                    cardViewFormat.setVisibility(View.VISIBLE);
                    imgTubeIcon.setVisibility(View.GONE);
                }
            }
        });

        if (adapter != null) {
            // Choosing Custom switches to the single CMS entry and shows the dimension steppers.
            // Any other entry records its one-based position for the custom field and collapses
            // the spinner into the text label.
            spinnerSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if(filterList.get(i).toString().equals("Custom")) {
                        sizetext.setText("CMS");
                        customSizeText.setText(getResources().getString(R.string.usestandsize));
                        customSize("2");
                        customSizeLayout.setVisibility(View.VISIBLE);
                    }else{
                        spinnersizePos = i+1;
                        sizetext.setText(filterList.get(i).toString());
                        sizetext.setVisibility(View.VISIBLE);
                        spinnerArrowImage.setVisibility(View.VISIBLE);
                        spinnerSize.setVisibility(View.GONE);
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    /**
     * Receives itemFormat broadcasts while registered, replacing the stored format fields and
     * showing the new weight.
     */
    BroadcastReceiver broadcast_reciever_visible = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("itemFormat")) {
                itemFormat = intent.getExtras().getString("format");
                formatId = intent.getExtras().getString("formatId");
                formatWeight = intent.getExtras().getString("formatWeight");
                formatWeightUnit = intent.getExtras().getString("formatWeightUnit");
                spinnerCusText.setText(formatWeight);
            }
        }
    };

    /**
     * Continues a photo pick after a permission prompt. Request code 111 covers the camera and 123
     * the gallery, and each starts only if userChoosenTask still names that source.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 111:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (userChoosenTask.equals("Take Photo")) {
                        imgbit = null;
                        cameraIntent();
                    }
                }
                break;

            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (userChoosenTask.equals("Choose from Library")) {
                        imgbit = null;
                        galleryIntent();
                    }
                }
                break;
        }
    }

    /**
     * Every button on the screen is routed here by view id.
     */
    @Override
    public void onClick(View v) {
        ArrayList<ParentItemBean> popList;
        switch (v.getId()) {
            case R.id.tvSave:
                // The Save button does two jobs, chosen by its tag. In save mode it validates and
                // sends the form. In finish mode it returns to the item list and clears the task.
                if(tvSave.getTag().toString().equals(getResources().getString(R.string.save))){
                    // A field counts as missing only when its text is empty; text made only of
                    // spaces passes.
                    if (etShortName.getText().toString().isEmpty() || etShortName.getText().toString().length() == 0) {
                        Toast.makeText(SellerAddItem.this, getResources().getString(R.string.short_val), Toast.LENGTH_SHORT).show();
                    }
                    else if (etValue.getText().toString().isEmpty() || etValue.getText().toString().length() == 0) {
                        Toast.makeText(SellerAddItem.this, getResources().getString(R.string.value_val), Toast.LENGTH_SHORT).show();
                    }
                    else if (etDesc.getText().toString().isEmpty() || etDesc.getText().toString().length() == 0) {
                        Toast.makeText(SellerAddItem.this, getResources().getString(R.string.Description_val), Toast.LENGTH_SHORT).show();
                    }
                    else {

                        // Scrolls back to the title before the request, so the details view that
                        // follows starts at the top.
                        scrollView.scrollTo(0,layoutTitle.getTop());
                        addShopItems();
                    }
                }
                else if(tvSave.getTag().toString().equals(getResources().getString(R.string.finish))) {
                    Intent intent = new Intent(SellerAddItem.this, SellerItemsForSales.class);
                    intent.putExtra("from","finish");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
                break;
            // Builds the two-entry photo menu. Position 0 is the camera and position 1 the
            // gallery, matching onItemClicked. Those two translations pass no view, so
            // notifyTranslateSuccess drops their results.
            case R.id.threedotimg:
                popList =  new ArrayList<>();
                popList.add(new ParentItemBean(getResources().getString(R.string.takephoto), R.drawable.camera_icon_chat));
                popList.add(new ParentItemBean(getResources().getString(R.string.choosephoto), R.drawable.gallery_icon_chat));

                translatorClass.methodTranslate(SellerAddItem.this,null,getResources().getString(R.string.takephoto),getResources().getString(R.string.takephoto));
                translatorClass.methodTranslate(SellerAddItem.this,null,getResources().getString(R.string.choosephoto),getResources().getString(R.string.choosephoto));

                sidepopp.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                setpopList(popList);
                break;
            // Toggles between standard sizes and custom dimensions. The button text names the mode
            // you would switch to, so it reads customsize while standard sizes are in use.
            case R.id.customSizeText:
                if (customSizeText.getText().toString().equals(getResources().getString(R.string.usestandsize))){
                    customSizeText.setText(getResources().getString(R.string.customsize));
                    customSize("1");
                    customSizeLayout.setVisibility(View.GONE);
                }else {
                    customSizeText.setText(getResources().getString(R.string.usestandsize));
                    customSize("2");
                    customSizeLayout.setVisibility(View.VISIBLE);
                }
                break;
            // In head_cancel mode, Cancel returns to the list and passes on the entry mode. In
            // add_more mode, an edited item restarts the list with addMore; otherwise the screen
            // just closes.
            case R.id.tvCancel:
                if(tvCancel.getTag().toString().equals(getResources().getString(R.string.head_cancel))){
                    Intent intent = new Intent(SellerAddItem.this, SellerItemsForSales.class);
                    intent.putExtra("from",from);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
                else if(tvCancel.getTag().toString().equals(getResources().getString(R.string.add_more))){
                    if(from.equals("itemEdit")||from.equals("itemDetailsEdit")) {
                        Intent intent = new Intent(SellerAddItem.this, SellerItemsForSales.class);
                        intent.putExtra("from", "addMore");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                    finish();
                }
                break;
            case R.id.imgPlus:
                count = count + 1;
                tvAvailableCount.setText(String.valueOf(count));
                break;
            // The quantity never goes below 1; at 1 the tap does nothing.
            case R.id.imgMinus:
                if (count == 1) {
                    break;
                }
                count = count - 1;
                tvAvailableCount.setText(String.valueOf(count));
                break;
            // Both edit links reopen the form for editing and set from to itemDetailsEdit, so the
            // next save sends an edit request that includes item_id.
            case R.id.tvEditItemDesc:
                from = "itemDetailsEdit";
                callEditItem();
                break;
            case R.id.tvEditPublish:
                from = "itemDetailsEdit";
                callEditItem();
                break;
            // The text labels and arrows open the hidden spinners, whose listeners then collapse
            // them again.
            case R.id.spinnertext:
                spinnerSize.performClick();
                break;
            case R.id.spinnerarrowimage:
                spinnerSize.performClick();
                break;
            case R.id.spinnercustext:
                spinnercussize.performClick();
                break;
            case R.id.cusspinnerarrowimage:
                spinnercussize.performClick();
                break;
            // Each stepper parses the integer shown, changes it by one and writes it back.
            case R.id.widthPlus:
                int wVal = Integer.parseInt(widthText.getText().toString());
                wVal++;
                widthText.setText(""+wVal);
                break;
            case R.id.widthMinus:
                wVal = Integer.parseInt(widthText.getText().toString());
                wVal--;
                widthText.setText(""+wVal);
                break;
            case R.id.lenPlus:
                wVal = Integer.parseInt(lenText.getText().toString());
                wVal++;
                lenText.setText(""+wVal);
                break;
            case R.id.lenMinus:
                wVal = Integer.parseInt(lenText.getText().toString());
                wVal--;
                lenText.setText(""+wVal);
                break;
            case R.id.depthPlus:
                wVal = Integer.parseInt(depthText.getText().toString());
                wVal++;
                depthText.setText(""+wVal);
                break;
            case R.id.depthMinus:
                wVal = Integer.parseInt(depthText.getText().toString());
                wVal--;
                depthText.setText(""+wVal);
                break;
        }
    }

    /**
     * Sends no request. It switches the screen to the read-only details view: the title becomes
     * item details, and the buttons become Finish and Add more. The typed values are copied into
     * the labels, the edit fields are hidden, and the size toggle is locked.
     */
    private void callAddItemAPI(){
        profileTitle.setText(getResources().getString(R.string.item_details));
        profileTitle.setTag(getResources().getString(R.string.item_details));
        tvCancel.setText(getResources().getString(R.string.add_more));
        tvCancel.setTag(getResources().getString(R.string.add_more));
        tvSave.setText(getResources().getString(R.string.finish));
        tvSave.setTag(getResources().getString(R.string.finish));

        translatorClass.methodTranslate(SellerAddItem.this,tvSave,"",tvSave.getText().toString());
        translatorClass.methodTranslate(SellerAddItem.this,tvCancel,"",tvCancel.getText().toString());
        translatorClass.methodTranslate(SellerAddItem.this,profileTitle,"",profileTitle.getText().toString());
        if(switchDePublic.isChecked()){
            switchDePublic.setChecked(true);
        }
        else {
            switchDePublic.setChecked(false);
        }
        // Sets the card visibility directly, because setting the switch to the state it already
        // has does not fire its listener.
        if(tubeswitch.isChecked()){
            tubeswitch.setChecked(true);
            cardViewWeight.setVisibility(View.GONE);
            cardViewFormat.setVisibility(View.GONE);
        }
        else{
            tubeswitch.setChecked(false);
            cardViewWeight.setVisibility(View.VISIBLE);
            cardViewFormat.setVisibility(View.VISIBLE);
        }
        // The dimension steppers stay visible only while custom dimensions are selected.
        if(customSizeText.getText().toString().equals(getResources().getString(R.string.usestandsize))){
            customSizeLayout.setVisibility(View.VISIBLE);
            lenText.setText(lenText.getText().toString());
            widthText.setText(widthText.getText().toString());
            depthText.setText(depthText.getText().toString());
        }else {
            customSizeLayout.setVisibility(View.GONE);
        }
        tvCode.setText(tvCode.getText().toString());
        tvShortName.setText(etShortName.getText().toString());
        tvValue.setText(etValue.getText().toString());
        spinnerCusText.setText(spinnerCusText.getText().toString());
        weightUnitTxt.setText(weightUnitTxt.getText().toString());
        sizetext.setText(sizetext.getText().toString());
        tvDesc.setText(etDesc.getText().toString());

        tvCode.setVisibility(View.VISIBLE);
        tvShortName.setVisibility(View.VISIBLE);
        tvValue.setVisibility(View.VISIBLE);
        tvDesc.setVisibility(View.VISIBLE);
        etDesc.setVisibility(View.GONE);
        etShortName.setVisibility(View.GONE);
        etValue.setVisibility(View.GONE);
        customSizeText.setClickable(false);
    }

    /**
     * Switches to the editable form. The buttons become Save and Cancel, and the title shows edit
     * mode, which the edit response checks. The edit links and read-only labels are hidden and the
     * edit fields shown.
     */
    private void callEditItem(){
        tvCancel.setText(getResources().getString(R.string.cancel));
        tvCancel.setTag(getResources().getString(R.string.cancel));
        tvSave.setText(getResources().getString(R.string.save));
        tvSave.setTag(getResources().getString(R.string.save));
        profileTitle.setText(getResources().getString(R.string.edit_item));
        profileTitle.setTag(getResources().getString(R.string.edit_item));

        translatorClass.methodTranslate(SellerAddItem.this,tvSave,"",tvSave.getText().toString());
        translatorClass.methodTranslate(SellerAddItem.this,tvCancel,"",tvCancel.getText().toString());
        translatorClass.methodTranslate(SellerAddItem.this,profileTitle,"",profileTitle.getText().toString());

        if(switchDePublic.isChecked()){
            switchDePublic.setChecked(true);
        }
        else {
            switchDePublic.setChecked(false);
        }
        tvEditPublish.setVisibility(View.GONE);
        tvEditItemDesc.setVisibility(View.GONE);
        tvShortName.setVisibility(View.GONE);
        tvValue.setVisibility(View.GONE);
        tvDesc.setVisibility(View.GONE);
        etDesc.setVisibility(View.VISIBLE);
        etShortName.setVisibility(View.VISIBLE);
        etValue.setVisibility(View.VISIBLE);
        customSizeText.setClickable(true);
    }

    /**
     * Back follows the title tag. In add mode it runs the Cancel handling. In the details view it
     * returns to the list with finish. In edit mode it just closes.
     */
    @Override
    public void onBackPressed() {
        if(profileTitle.getTag().toString().equals(getResources().getString(R.string.add_item_small))){
            tvCancel.performClick();
        }
        else if(profileTitle.getTag().toString().equals(getResources().getString(R.string.item_details))){
            Intent intent = new Intent(SellerAddItem.this, SellerItemsForSales.class);
            intent.putExtra("from","finish");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        else{
            finish();
        }
    }

    /**
     * Builds the item body. Tube items send only is_tube 1. Other items add weight and unit, and
     * then either the one-based standard size position or custom 0 with length, width, depth and
     * unit. For example, a non-tube Medium item sends custom 4 and no dimensions. Any exception
     * here is swallowed, and nothing is sent.
     */
    public void addShopItems() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            if (switchDePublic.isChecked()) {
                publicshed = "1";
            } else {
                publicshed = "0";
            }
                params2.put("user_id",uid);
                params2.put("name",""+etShortName.getText().toString());
                params2.put("value",""+etValue.getText().toString());
                if(tubeswitch.isChecked()){
                    params2.put("is_tube","1");
                }
                else{
                    params2.put("is_tube","0");
                    params2.put("weight", spinnerCusText.getText().toString());
                    params2.put("weight_unit", weightUnitTxt.getText().toString());
                    // Trimmed before comparison. The customsize label means standard sizes are in
                    // use, so only the list position is sent.
                    if(customSizeText.getText().toString().trim().equals(getResources().getString(R.string.customsize))){
                        params2.put("custom", spinnersizePos);
                    }
                    else {
                        params2.put("custom",0);
                        params2.put("length", lenText.getText().toString());
                        params2.put("width", widthText.getText().toString());
                        params2.put("depth", depthText.getText().toString());
                        params2.put("unit", sizetext.getText().toString());
                    }
                }
                params2.put("description", etDesc.getText().toString());
                params2.put("is_published", publicshed);
                params2.put("available_qty", tvAvailableCount.getText().toString());
                // Either edit mode sends an edit with item_id as task 1001. Otherwise the item is
                // added as task 1003. fromApicall is set before sending, so a token refresh can
                // replay the same call.
                if(from.equals("itemEdit")||from.equals("itemDetailsEdit")) {
                    fromApicall = 1001;
                    params2.put("item_id", itemId);
                    String params = Utils.aes256Encryption(params2.toString(), SellerAddItem.this);
                    obj.put("data", params);
                    allFunction.checkMain(obj, "POST", 1001, Constants.editShopItemsUrl, true, SellerAddItem.this);
                }else {
                    fromApicall = 1003;
                    String params = Utils.aes256Encryption(params2.toString(), SellerAddItem.this);
                    obj.put("data", params);
                    allFunction.checkMain(obj, "POST", 1003, Constants.addShopItemsUrl, true, SellerAddItem.this);
                }
                Log.d("TestTag", "params2: " + params2);
        } catch (Exception e) {

        }
    }

    /**
     * The current item picture. It is set from the intent bytes, a camera thumbnail or a gallery
     * image, cleared whenever a new pick starts, and passed to the upload in addImage.
     */
    Bitmap imgbit;
    /**
     * Uploads imgbit for itemId as task 1002, with item_id and user_id as plain fields. Setting
     * fromApicall to 1002 makes a token refresh replay this upload rather than the item request.
     */
    public void addImage(){
        try {
            fromApicall=1002;
            JSONObject params2 = new JSONObject();
            params2.put("item_id", itemId);
            params2.put("user_id", uid);
            allFunction.checkMainImageUpload(params2,"POST", 1002, Constants.editShopItemImageUrl, true,SellerAddItem.this,imgbit, "addItem");
        }catch (Exception e){

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so any earlier registration is dropped first; the last one
        // is unregistered in onDestroy. Any exception from registering is swallowed.
        try {
            unregisterReceiver(broadcast_reciever_visible);
        }catch (Exception e){

        }
        try {
            registerReceiver(broadcast_reciever_visible, new IntentFilter("itemFormat"));
        }catch (Exception e){

        }
    }

    /**
     * Drops the registration made in onResume. The exception thrown when nothing is registered is
     * swallowed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(broadcast_reciever_visible);
        }catch (Exception e){

        }
    }

    /**
     * Rebuilds the size list in place and sets a new adapter, so the size listener's filterList
     * lookups match what is shown. Value "1" gives seven standard entries ending with Custom and
     * shows the first entry. Any other value gives the single CMS entry.
     */
    public void customSize(String s){
        filterList.clear();
        if(s.equals("1")){
            sizetext.setText("Letter 24x16.5x0.05cm");
            filterList.add("Letter 24x16.5x0.05cm");
            filterList.add("Very Small 10x5x5cm");
            filterList.add("Small 15x10x7cm ");
            filterList.add("Medium 20x15x15cm");
            filterList.add("Large 100x50x50cm ");
            filterList.add("Extra Large 150x150x100cm");
            filterList.add("Custom");
        }
        else{
            sizetext.setText("CMS");
            filterList.add("CMS");
        }

        adapter = new CustomFilterAdapter(SellerAddItem.this, R.layout.customspinner_filter, filterList,"addItem");
        spinnerSize.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Fills the photo-source popup with the given entries and routes item taps to onItemClicked.
     * Tapping the popup backdrop hides it together with the corner cover.
     */
    public void setpopList(ArrayList<ParentItemBean> list) {
        RecyclerView popuprecyclerView = (RecyclerView) findViewById(R.id.popuprecview);
        LinearLayout layoutpopup = (LinearLayout) findViewById(R.id.layoutpopup);

        popupAdapter = new PopupAdapter(list, SellerAddItem.this);
        popupAdapter.setMyRecyclerItemClickListener(SellerAddItem.this);
        int orientation = this.getResources().getConfiguration().orientation;
        popuprecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        popuprecyclerView.setHasFixedSize(true);
        popuprecyclerView.setAdapter(popupAdapter);
        popupAdapter.notifyDataSetChanged();

        layoutpopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sidepopp.setVisibility(View.GONE);
                layoutHideWhiteCorner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Clears the previous picture, then asks a camera app for a photo. Without an output location,
     * that intent returns a small thumbnail in the data extra, which onCaptureImageResult reads.
     */
    private void cameraIntent() {
        imgbit = null;
        bitmapimage = "";
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void galleryIntent() {
        // The previous image is dropped before choosing a new one. If the pick is cancelled,
        // imgbit stays null and bitmapimage stays empty.
        imgbit = null;
        bitmapimage = "";
        // ACTION_GET_CONTENT with an image type lets the user pick any image through a chooser.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so no new bitmapimage is set.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE)
                onSelectFromGalleryResult(data);
            else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    /**
     * The request codes that onActivityResult uses to tell gallery and camera results apart.
     */
    private static final int REQUEST_CAMERA = 2;
    private static final int SELECT_FILE = 1;
    /**
     * userChoosenTask remembers the photo source across a permission prompt. bitmapimage holds the
     * Base64 text of the last picked JPEG and stays empty until a pick succeeds.
     */
    String userChoosenTask="",bitmapimage="";

    /**
     * Scales the thumbnail to 480x640 without keeping its aspect ratio. It compresses it as JPEG
     * at quality 50, stores the Base64 text, and shows the scaled bitmap.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap = Bitmap.createScaledBitmap(bitmap, 480, 640, false);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        imgbit = bitmap;
        byte[] byteArray = bytes.toByteArray();
        bitmapimage = Base64.encodeToString(byteArray, Base64.DEFAULT);
        imgItem.setImageBitmap(imgbit);
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
                final ContentResolver resolver = SellerAddItem.this.getContentResolver();
                final InputStream imageStream = resolver.openInputStream(data.getData());
                imgbit = BitmapFactory.decodeStream(imageStream);
                imageStream.close();
                if (imgbit == null) {
                    throw new IOException("Unable to decode image");
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                imgbit = Bitmap.createScaledBitmap(imgbit, 480, 640, false);
                imgbit.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
                byte[] byteArray = bytes.toByteArray();
                bitmapimage = Base64.encodeToString(byteArray, Base64.DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        imgItem.setImageBitmap(imgbit);
    }

    TextView codetextv, nametextv, pubtextv, pricetextv,tubepacktextv,weighttextv,sizetextv;
    TranslatorClass translatorClass;
    /**
     * Writes a translation into the label that requested it, matched by identity. Results with no
     * view, like the photo menu entries, are dropped.
     */
    @Override
    public void notifyTranslateSuccess(String result, TextView textView, String valueType) {
        if(textView!=null) {
            if (textView == codetextv) {
                codetextv.setText(result);
            }
            if(textView == profileTitle) {
                profileTitle.setText(result);
            }
            if (textView == nametextv) {
                nametextv.setText(result);
            }
            if (textView == pubtextv) {
                pubtextv.setText(result);
            }
            if (textView == tubepacktextv) {
                tubepacktextv.setText(result);
            }
            if (textView == weighttextv) {
                weighttextv.setText(result);
            }
            if (textView == sizetextv) {
                sizetextv.setText(result);
            }
            if (textView == tvAvailable) {
                tvAvailable.setText(result);
            }
            if (textView == tvItemDesc) {
                tvItemDesc.setText(result);
            }
            if (textView == tvSave) {
                tvSave.setText(result);
            }
            if (textView == tvCancel) {
                tvCancel.setText(result);
            }
            if (textView == pricetextv) {
                pricetextv.setText(result);
            }
        }
    }

    /**
     * Translation failures are ignored, so the labels keep their resource text.
     */
    @Override
    public void notifyTranslateError(String result, Exception error) {

    }

    /**
     * Acts only while the popup is open, hiding it first. Position 0 starts the camera and
     * position 1 the gallery, but only when the permission helper reports access. Otherwise the
     * choice stays in userChoosenTask for onRequestPermissionsResult, which runs later, so setting
     * it after the check still works.
     */
    @Override
    public void onItemClicked(int position, View view, String listType) {
        if(sidepopp.getVisibility()==View.VISIBLE) {
            sidepopp.setVisibility(View.GONE);
            layoutHideWhiteCorner.setVisibility(View.GONE);
            if (position == 0) {
                try {
                    boolean result = CameraPermission.checkPermission(SellerAddItem.this, "Camera");
                    userChoosenTask = "Take Photo";
                    if (result)
                        cameraIntent();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                sidepopp.setVisibility(View.GONE);
                layoutHideWhiteCorner.setVisibility(View.GONE);
            }
            if (position == 1) {
                boolean result = GalleyCameraPermission.checkPermission(SellerAddItem.this, "Gallery");
                userChoosenTask = "Choose from Library";
                if (result)
                    galleryIntent();
                sidepopp.setVisibility(View.GONE);
                layoutHideWhiteCorner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Writes the bitmap to a temporary JPEG at quality 100 in the cache directory. Picasso then
     * loads that file URI with 20dp rounded corners, and the file is deleted whether the load
     * succeeds or fails. Any failure is logged and leaves the view unchanged.
     */
    private void loadBitmapByPicasso(Context pContext, Bitmap pBitmap, ImageView pImageView) {
        try {
            final File file = File.createTempFile("temp_file_name", ".jpg", pContext.getCacheDir());
            Uri uri = Uri.fromFile(file);

            OutputStream out = pContext.getContentResolver().openOutputStream(uri);

            try {
                pBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }

            Transformation transformation = new RoundedTransformationBuilder()
                    .cornerRadiusDp(20)
                    .oval(false)
                    .build();
            Picasso.get().load(uri).transform(transformation).into(pImageView, new Callback() {
                @Override
                public void onSuccess() {
                    file.delete();
                }

                @Override
                public void onError(Exception e) {
                    file.delete();
                }
            });
        } catch (Exception ex) {
            Log.e("LoadBitmapByPicasso", ex.getMessage());
        }
    }

    /**
     * Scales the bitmap down so its longer side equals maxSize, keeping the aspect ratio. Smaller
     * bitmaps keep their size. For example, 1000x600 with a maxSize of 500 gives a ratio of about
     * 1.667, so the result is 500 by 300, while 400x300 stays 400x300.
     */
    public Bitmap resizeBitmap(Bitmap getBitmap, int maxSize) {
        int width = getBitmap.getWidth();
        int height = getBitmap.getHeight();

        double x;

        if (width >= height && width > maxSize) {
            x = (double) width / height;
            width = maxSize;
            height = (int) (maxSize / x);
        } else if (height >= width && height > maxSize) {
            x = (double) height / width;
            height = maxSize;
            width = (int) (maxSize / x);
        }

        return Bitmap.createScaledBitmap(getBitmap, width, height, false);
    }
}
