/*
 * Shows a supplier's profile built from the extras of the starting intent and sends the user on to
 * edit, avatar, payment and chat screens. onCreate colors the status bar, creates the
 * TranslatorClass, copies the extras into the String fields through getIntentMethod, and then inti
 * binds the views, fills them once and registers this activity as their click listener. The same
 * fields are read again by onClick when it forwards data to the edit and avatar screens, while
 * onItemClicked reads the payment data back from the filled TextViews. Static labels are set from
 * string resources and passed to TranslatorClass, and notifyTranslateSuccess writes returned text
 * into the matching label.
 */
package com.daltavia.SellerSendMoney;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.R;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.messaging.ChatActivity;
import com.daltavia.model.ParentItemBean;
import com.daltavia.profile.AddProfileAvatarActivity;
import com.daltavia.profile.EditProfileAvatar;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SellerSupplierProfile extends AppCompatActivity implements View.OnClickListener,PopupAdapter.MyRecyclerItemClickListener,TranslatorCallBack {

    ImageView crossIcon, threedotimg, imgUpdateProfile,clickUdateProfile;
    LinearLayout sidePopupLayout;
    RelativeLayout layoutHideWhiteCorner, layoutCross,layoutUpdateProfile,layoutAddPhoto;
    TextView tvName,tvLable,tvLine1,tvLine2,tvRegion,tvPostalCode,tvCountry;
    TextView tvMobile, tvEmail, tvPurchaseCount, tvPurchaseDesc,tvEdit,tvSupplierCategory,profileTitle,maptextv,addresstextv,tvAddPhoto;
    ArrayList<ParentItemBean> popList;
    PopupAdapter popupAdapter;
    /**
     * The supplier fields start as empty strings, but Bundle.getString returns null for a missing
     * key, so after getIntentMethod any of them can be null when the extras exist but lack that
     * key.
     */
    String supplierId="";
    String supName="";
    String supEmail="";
    String supMob="";
    String supPurchase="";
    String supAddTitle="";
    String supStreet="";
    String supCity="";
    String supCountryCode="";
    String supRegion="";
    String supCountry="";
    String suptown="";
    String supimage="";
    String supline1="";
    String supline2="";
    /**
     * Created in onCreate before inti, because inti hands it every label it translates.
     */
    TranslatorClass translatorClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_supplier_profile);
        // setStatusBarColor exists only from API 21, and it takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the translucent status flag cleared.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(SellerSupplierProfile.this, R.color.button_bg));
        }
        translatorClass = new TranslatorClass(this);
        // The fields must be filled before inti runs, because inti copies them into the views only
        // once.
        getIntentMethod();
        inti();
    }

    /**
     * With no extras at all, every supplier field keeps its empty-string default.
     */
    private void getIntentMethod() {
        final Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
             supName=bundle.getString("sup_name");
             supplierId=bundle.getString("supplierid");
             supEmail=bundle.getString("sup_email");
             supMob=bundle.getString("sup_mobile");
             supPurchase=bundle.getString("sup_purchases");
             supRegion=bundle.getString("sup_region");
             supCountry=bundle.getString("sup_country");
             suptown=bundle.getString("sup_town");
             supimage=bundle.getString("sup_image");
             supline1=bundle.getString("sup_line1");
             supline2=bundle.getString("sup_line2");
             supCountryCode=bundle.getString("sup_countrycode");
        }
    }

    private void inti() {
        crossIcon = findViewById(R.id.crossIcon);
        threedotimg = findViewById(R.id.threedotimg);
        imgUpdateProfile = findViewById(R.id.imgUpdateProfile);
        tvEdit = findViewById(R.id.tvEdit);
        tvName = findViewById(R.id.tvName);
        tvMobile = findViewById(R.id.tvMobile);
        tvEmail = findViewById(R.id.tvEmail);
        tvSupplierCategory = findViewById(R.id.tvSupplierCategory);
        tvPurchaseCount = findViewById(R.id.tvPurchaseCount);
        tvPurchaseDesc = findViewById(R.id.tvPurchaseDesc);
        tvLable = findViewById(R.id.tvLable);
        tvLine2 = findViewById(R.id.tvLine2);
        tvLine1 = findViewById(R.id.tvLine1);
        tvRegion = findViewById(R.id.tvRegion);
        tvPostalCode = findViewById(R.id.tvPostalCode);
        tvCountry = findViewById(R.id.tvCountry);
        sidePopupLayout = (LinearLayout) findViewById(R.id.sidepopp);
        layoutHideWhiteCorner = findViewById(R.id.layoutHideWhiteCorner);
        layoutCross = findViewById(R.id.layoutCross);
        layoutUpdateProfile = findViewById(R.id.layoutUpdateProfile);
        layoutAddPhoto = findViewById(R.id.layoutAddPhoto);
        clickUdateProfile = findViewById(R.id.clickUdateProfile);
        profileTitle = findViewById(R.id.profileTitle);
        maptextv = findViewById(R.id.maptextv);
        addresstextv = findViewById(R.id.addresstextv);
        tvAddPhoto = findViewById(R.id.tvAddPhoto);

        profileTitle.setText(getResources().getString(R.string.supplierprofile));
        tvEdit.setText(getResources().getString(R.string.edit));
        addresstextv.setText(getResources().getString(R.string.addresssup));
        tvAddPhoto.setText(getResources().getString(R.string.add_photo));
        maptextv.setText(getResources().getString(R.string.map));
        tvSupplierCategory.setText(getResources().getString(R.string.supcate));
        // Each label is first set from its string resource, and its current text is then passed
        // for translation; notifyTranslateSuccess handles exactly the five views given to
        // methodTranslate here.
        translatorClass.methodTranslate(SellerSupplierProfile.this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(SellerSupplierProfile.this, tvEdit, "", tvEdit.getText().toString());
        translatorClass.methodTranslate(SellerSupplierProfile.this, maptextv, "", maptextv.getText().toString());
        translatorClass.methodTranslate(SellerSupplierProfile.this, addresstextv, "", addresstextv.getText().toString());
        translatorClass.methodTranslate(SellerSupplierProfile.this, tvAddPhoto, "", tvAddPhoto.getText().toString());
        translatorClass.adaptermethodTranslate(SellerSupplierProfile.this, tvSupplierCategory, "", tvSupplierCategory.getText().toString());

        // Any exception while filling the views is printed and the rest of the filling is skipped,
        // but execution still reaches the listener registration below, so the buttons keep
        // working.
        try {
            tvName.setText(supName);
            tvMobile.setText(supMob);
            tvEmail.setText(supEmail);
            // With supPurchase "3", the view shows "3" plus a space plus the purchases string
            // resource.
            tvPurchaseCount.setText(supPurchase+" "+getResources().getString(R.string.purchases));
            translatorClass.adaptermethodTranslate(SellerSupplierProfile.this, tvPurchaseCount, "", tvPurchaseCount.getText().toString());
            tvPurchaseDesc.setText("1 Order Outstanding");
            // supAddTitle keeps its empty default here, so the label is set to an empty string
            // unless the field is null.
            if (supAddTitle!=null) {
                tvLable.setText(supAddTitle);

            }else{
                tvLable.setText("SupAddTitle");
            }

            tvRegion.setText(supRegion);
            tvPostalCode.setText(supCountryCode);
            // capitalize turns "united kingdom" into "United Kingdom"; a null country makes the
            // matcher throw, and the catch below then skips the remaining lines, including the
            // image.
            tvCountry.setText(capitalize(supCountry));
            tvLine1.setText(supline1);
            tvLine2.setText(suptown);
            // An image URL switches on the update-photo block with a rounded avatar, and a null or
            // empty one shows the add-photo block instead, so only one of the two is visible.
            if (supimage!=null && !supimage.equals("")) {

                // oval(false) keeps a rounded rectangle with 30dp corners rather than a circle.
                Transformation transformation = new RoundedTransformationBuilder()
                        .cornerRadiusDp(30)
                        .oval(false)
                        .build();

                Picasso.get().load(supimage)
                        .transform(transformation)
                        .into(imgUpdateProfile);

                layoutUpdateProfile.setVisibility(View.VISIBLE);
                layoutAddPhoto.setVisibility(View.GONE);
            }else{
                layoutUpdateProfile.setVisibility(View.GONE);
                layoutAddPhoto.setVisibility(View.VISIBLE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        crossIcon.setOnClickListener(this);
        layoutCross.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        threedotimg.setOnClickListener(this);
        clickUdateProfile.setOnClickListener(this);
        layoutAddPhoto.setOnClickListener(this);
        imgUpdateProfile.setOnClickListener(this);
    }

    // Upper-cases the first letter and lower-cases the rest of every word.
    private String capitalize(String capString){
        // The matcher copies unmatched text unchanged, so "nEW yORK-city 2" becomes "New York-City
        // 2"; only ASCII letters count as word letters here, so a non-ASCII letter splits a word.
        StringBuffer capBuffer = new StringBuffer();
        Matcher capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString);
        while (capMatcher.find()){
            // The replacement holds only letters, so appendReplacement never meets the "$" or
            // backslash characters it would treat specially.
            capMatcher.appendReplacement(capBuffer, capMatcher.group(1).toUpperCase() + capMatcher.group(2).toLowerCase());
        }

        return capMatcher.appendTail(capBuffer).toString();
    }

    @Override
    public void onClick(View view) {
        // Cases are chosen by view id; layoutCross and imgUpdateProfile only forward a click to
        // crossIcon and clickUdateProfile, so each pair shares one action.
        switch (view.getId()){
            case R.id.crossIcon:
                finish();
                break;

            case R.id.tvEdit:
                // The edit form is filled from the extras it reads.
                Intent editIntent = new Intent(this, SellerEditSupplier.class);
                // Several keys are renamed for the edit screen: supline1 goes out as sup_street,
                // suptown as sup_city and supimage as sup_profile, while supplierId is not sent.
                editIntent.putExtra("sup_name", supName);
                editIntent.putExtra("sup_email", supEmail);
                editIntent.putExtra("sup_mobile", supMob);
                editIntent.putExtra("sup_purchases", supPurchase);
                editIntent.putExtra("sup_add_title", supAddTitle);
                editIntent.putExtra("sup_street", supline1);
                editIntent.putExtra("sup_line2", supline2);
                editIntent.putExtra("sup_city", suptown);
                editIntent.putExtra("sup_countrycode", supCountryCode);
                editIntent.putExtra("sup_region", supRegion);
                editIntent.putExtra("sup_country", supCountry);
                editIntent.putExtra("sup_profile", supimage);
                startActivity(editIntent);
                break;

            case R.id.layoutCross:
                crossIcon.performClick();
                break;

            case R.id.threedotimg:
                // The list is rebuilt on each tap, and its order matters because onItemClicked
                // picks the action by position: 0 is send money and 1 is message.
                popList = new ArrayList<>();
                popList.add(new ParentItemBean(getResources().getString(R.string.sendmoneyCaps), R.drawable.sellersendmoney));
                popList.add(new ParentItemBean(getResources().getString(R.string.msgsup), R.drawable.messageicon));

                // The popup and the white-corner cover are always shown and hidden together, here
                // and in the two hide paths below.
                sidePopupLayout.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                RecyclerView rv = (RecyclerView) findViewById(R.id.popuprecview);
                LinearLayout layoutPopup = (LinearLayout) findViewById(R.id.layoutpopup);
                popupAdapter = new PopupAdapter(popList, this);
                popupAdapter.setMyRecyclerItemClickListener(this);
                int currentOrientation = getResources().getConfiguration().orientation;
                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                rv.setLayoutManager(layoutManager);
                rv.setHasFixedSize(true);
                rv.setAdapter(popupAdapter);
                popupAdapter.notifyDataSetChanged();
                // Tapping the popup's outer layout hides it without choosing an item.
                layoutPopup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sidePopupLayout.setVisibility(View.GONE);
                        layoutHideWhiteCorner.setVisibility(View.GONE);
                    }
                });
                break;

            case R.id.imgUpdateProfile:
                clickUdateProfile.performClick();
                break;

            case R.id.clickUdateProfile:
                // The "from" extra carries the same value on both avatar screens, and only the
                // edit screen also gets the current image URL.
                Intent intentEditAvatar = new Intent(this, EditProfileAvatar.class);
                intentEditAvatar.putExtra("ProfileAvatarUrl",supimage);
                intentEditAvatar.putExtra("from","SellerSupplier");
                startActivity(intentEditAvatar);
                break;

            case R.id.layoutAddPhoto:
                Intent addAvatarIntent = new Intent(this, AddProfileAvatarActivity.class);
                addAvatarIntent.putExtra("from","SellerSupplier");
                startActivity(addAvatarIntent);
                break;
        }
    }

    @Override
    public void onItemClicked(int pos, View v, String profileUrn) {
        // Item clicks are acted on only while the popup is visible, and the popup is hidden before
        // the chosen screen starts.
        if (sidePopupLayout.getVisibility() == View.VISIBLE) {
            sidePopupLayout.setVisibility(View.GONE);
            layoutHideWhiteCorner.setVisibility(View.GONE);
            Log.d("TestTag", "popList.get(position) " + popList.get(pos));
            switch (pos) {
                case 0:
                    Intent intent = new Intent(SellerSupplierProfile.this, SellerPayment.class);
                    intent.putExtra("supplierId",supplierId);
                    // Name, email and mobile are read from the TextViews that inti filled from the
                    // same fields, so an empty or null field arrives as an empty string.
                    intent.putExtra("sup_name", tvName.getText().toString());
                    intent.putExtra("sup_email", tvEmail.getText().toString());
                    intent.putExtra("sup_mobile", tvMobile.getText().toString());
                    startActivity(intent);
                    break;
                case 1:
                    // The chat screen is started with no supplier data in its intent.
                    Intent i = new Intent(this, ChatActivity.class);
                    startActivity(i);
                    break;
            }

        }
    }
    @Override
    public void onBackPressed() {
        // The default back handling runs first and finish follows it.
        super.onBackPressed();
        finish();
    }

    @Override
    public void notifyTranslateSuccess(String translatedText, TextView tv, String flagId) {
        // Each view is matched by identity rather than by text, so a callback for any other
        // TextView, or one with a null view, changes nothing.
        if (tv != null) {
            if (profileTitle == tv) {
                profileTitle.setText(translatedText);
            }
            if (tvEdit == tv) {
                tvEdit.setText(translatedText);
            }
            if (addresstextv == tv) {
                addresstextv.setText(translatedText);
            }
            if (tvAddPhoto == tv) {
                tvAddPhoto.setText(translatedText);
            }
            if(maptextv==tv){
                maptextv.setText(translatedText);
            }
        }
    }

    /**
     * Translation errors are ignored, so a label whose translation fails keeps its resource text.
     */
    @Override
    public void notifyTranslateError(String flag, Exception e) {

    }

}
