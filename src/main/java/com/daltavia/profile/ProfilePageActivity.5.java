package com.daltavia.profile;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;
import com.daltavia.CountryPicker.CountryPicker;
import com.daltavia.CountryPicker.OnCountryPickerListener;
import com.daltavia.R;
import com.daltavia.adapter.GridViewAdapter;
import com.daltavia.adapter.MyEditAddressAdapter;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.adapter.spinner.CustomSpinnerAdapter;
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

/**
 * Profile screen. It switches between view, edit-profile, add-size-set and edit-address modes by
 * changing panel visibility and the title tag, and it handles country picks, popup item clicks and
 * translation callbacks.
 */
public class ProfilePageActivity extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener, PopupAdapter.MyRecyclerItemClickListener, TranslatorCallBack {

    CountryPicker countryPicker;
    TextView tvName, countryText, tvEdit, profileTitle, tvEmail, tvMobile, tvCancel, tvSave,
            tvEmailNewCode, tvPhoneNewCode, tvTailoring, tvBasic, tvColors, tvBirdCount;
    EditText etEditName, etEditLastName, etEditEmail, etEditMobile;
    LinearLayout layoutEditProfile, emailVerifyLayout, layoutEditProfilePage, layoutEditAddressPage,sidePopupLayout,
            mobileVerifyLayout, mailOtpLayout, mobileOtpLayout, layoutEditAddress, layoutAddSizeSetPage, layoutAddSizeSet;
    RecyclerView recyclerEditAddress;
    ImageView imgBackArrow, emailVerifyImage, mobileVerifyImage, imgAddSizes, imgAddAddress, threedotImage, imgLocation, imgAddSizes1,
            imgAddAddress1, imgUpdateProfile, clickUdateProfile, imgCrossImage;
    RelativeLayout layoutCancelSave, layoutHideWhiteCorner, layoutProfilePage, layoutimgProfile;
    RadioGroup radioGroupTailoring;
    public static CustomSpinnerBuildType spinnerBuildType;
    public static CustomSpinnerCloth spinnerClothingNumber;
    public static CustomSpinnerShoe spinnerShoeSize;
    public static CustomSpinnerShoeNum spinnerShoeNumber;
    public static CustomSpinnerSort spinnerWeight;
    public static CustomSpinnerFilter spinnerHeight;
    public static CustomSpinner spinnerBuildTypeChild;
    CustomSpinnerAdapter adapter;
    public static SharedPreferences preferences;
    ArrayList<MySizePojo> colorList;
    GridView gridView;
    GridViewAdapter grideAdapter;

    /**
     * dialCode keeps "+44" until it is read from preferences.
     */
    boolean signupMobileVerified = true,atLeastOne=false;
    String firstname = "", lastName = "", email = "", uid = "",
            photoUrl = "", mobilenumber = "",dialCode = "+44";

    MyEditAddressAdapter editAddressAdapter;
    /**
     * Holds one {id, value} object for each selected color, kept in step with selectedStrings and
     * selectedId.
     */
    JSONArray afterSelected = new JSONArray();
    JSONObject editAddressObj;

    private ArrayList<String> selectedStrings, selectedId;
    ArrayList<MyAddressPojo> pojoArrayList = new ArrayList<>();
    ArrayList<CountryBean> countryArrayList = new ArrayList<>();

    ArrayList<ParentItemBean> popList;
    PopupAdapter popupAdapter;
    TranslatorClass translatorClass;
    private PhoneAuthProvider.ForceResendingToken mResendToken;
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

            // The "from" value tells the address page that it was opened from the map icon, not
            // from the add button.
            case R.id.imgLocation:
                Intent aIntentAdd = new Intent(ProfilePageActivity.this, AddAddressPage.class);
                aIntentAdd.putExtra("from","ProfileAddAddressClickmap");
                startActivity(aIntentAdd);
                break;
            case R.id.clickUdateProfile:
                // The current photo URL is passed so the editor can start from the existing
                // avatar.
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
            case R.id.phonenew_code:
                otpmobileEmpty();
                // The number is sent as dial code, a space, then the digits, e.g. "+44" and "123"
                // give "+44 123".
                String MobilefullMobile = countryText.getText().toString().trim() + " " + etEditMobile.getText().toString().trim();
                resendVerificationCode(MobilefullMobile, mResendToken);
                break;

            case R.id.emailnew_code:
                otpEmailEmpty();
                checkEMailMethod();
                break;

            // Forwarded so the image and the button open the avatar editor with the same extras.
            case R.id.imgUpdateProfile:
                clickUdateProfile.performClick();
                break;

            // Cancel hides every edit panel and restores the mobile number and dial code from
            // preferences, so unsaved edits are dropped. The size set is then reloaded.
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
                    // Reset to the field's starting value, so the next edit session starts out
                    // treated as verified.
                    signupMobileVerified = true;
                    mobilenumber=preferences.getString("mobilenumber","").trim();
                    dialCode=preferences.getString("dial_code","").trim();
                    getSizeSet();
                break;

            case R.id.tvSave:
                try {
                    // Branch on the tag, not the text: methodTranslate may replace the title text
                    // with a translation, while the tag keeps the untranslated resource string set
                    // beside it.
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
            // Each row layout forwards its tap to its spinner, so a tap anywhere on the row opens
            // the dropdown.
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
            // The shoe image opens the same shoe-size spinner as its row.
            case R.id.clothshoeimage:
                Log.d("TestTag", "333");
                spinnerShoeSize.performClick();
                break;

            // Forwarded so both add-size icons run the same grid setup.
            case R.id.imgAddSizes1:
                imgAddSizes.performClick();
                break;
            case R.id.imgAddSizes:
                addSizeMethod();
                try {
                    // 200 per row of five items, at least one row
                    int height = colorList.size()/5;
                    // Integer division drops a partial row: 12 colors give 2 rows and 400, and 4
                    // colors give 0, which becomes 200 below.
                    int res = height*200;
                    if (res == 0) {
                        res = 200;
                    }
                    gridView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, res));
                } catch (Exception e) {

                }
                // A new adapter is made on every tap of the add-sizes button, and the item
                // listener is attached to that new adapter.
                grideAdapter = new GridViewAdapter(colorList, this);
                gridView.setAdapter(grideAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        // position1 is an index into selectedPositions, not a grid position; -1
                        // means the cell is not selected yet, so the tap toggles it on.
                        int position1 = grideAdapter.selectedPositions.indexOf(position);
                        Log.d("TestTag", "colorrddd: " + colorList.get(position).getSelectedItem() + " | " + colorList.get(position).getIds());
                        if (position1 > -1) {
                            // position1 is an int, so this removes by index; passing the Integer
                            // grid position would pick the remove-by-value overload.
                            grideAdapter.selectedPositions.remove(position1);
                            ((GridViewAdapter.GridItemView) v).display(false);
                            // This object is built but never used afterwards; the lists below are
                            // what record the deselection.
                            MySizePojo objAboutBookIds = new MySizePojo(colorList.get(position).getIds(), colorList.get(position).getSelectedItem());
                            // These remove the first equal entry by value, so a duplicate value or
                            // id loses only one copy.
                            selectedStrings.remove(colorList.get(position).getSelectedItem());
                            selectedId.remove(colorList.get(position).getIds());
                            try {
                                // Entries are matched on their "id" string, which is the same text
                                // written by the add branch below.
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
                                // Concatenation with "" stores both fields as strings, so a null
                                // id or item becomes the text "null".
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
            // Forwarded so both add-address icons open the same page with the same extra.
            case R.id.imgAddAddress1:
                imgAddAddress.performClick();
                break;
            // The popup list is rebuilt on each tap. Tapping its outer layout hides both the popup
            // and the overlay.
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
            // Enter edit mode: show the cancel/save bar and the white overlay, and block taps on
            // the profile page underneath. The title tag set here is what the save button checks.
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
                // The fields are filled from the cached values, not from preferences.
                etEditName.setText(firstname);
                etEditLastName.setText(lastName);
                etEditEmail.setText(email);
                countryText.setText(dialCode);
                etEditMobile.setText(mobilenumber);
                dialCode=preferences.getString("dial_code","").trim();
                // The mobile verify badge shows unless either part is null or holds the literal
                // text "null".
                if (dialCode!=null && mobilenumber!=null&&!mobilenumber.equals("null")&&!dialCode.equals("null")) {
                    mobileVerifyImage.setVisibility(View.VISIBLE);
                } else {
                    mobileVerifyImage.setVisibility(View.GONE);
                }
                // The email badge is hidden only for an empty email.
                if (email.equals("") && email.length() == 0) {
                    emailVerifyImage.setVisibility(View.GONE);
                } else {
                    emailVerifyImage.setVisibility(View.VISIBLE);
                }
                break;
            // Refreshes the header labels from the cached name, email and phone values.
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
     * Every address must have a label, town and postcode, and at least one address must be flagged
     * default "1". A field equal to its own validation message counts as empty too. All rows are
     * checked, so several toasts can show and the list scrolls to the last failing row.
     */
    private void editAddressValidation() {
        boolean valid = true;
        pojoArrayList = editAddressAdapter.getArrayList();
        // The inner scan is over the whole list and does not depend on i, so every pass of the
        // outer loop gets the same atLeastOne result.
        for (int i = 0; i < pojoArrayList.size(); i++) {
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
        // With an empty address list neither loop runs, so valid stays true but editAddress is
        // never reached.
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

            // The arrays are parallel: index i in each holds a field of the same address. Their
            // order must stay the same as pojoArrayList.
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
                    String countryId="";
                    // The last country whose name matches, ignoring case, wins; with no match the
                    // id is sent as an empty string.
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

                // The request is built and sent only once, after the last address has been added
                // to every array.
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

}
