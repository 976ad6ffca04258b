package com.daltavia.shop;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.daltavia.CountryPicker.OnCountryPickerListener;
import com.daltavia.R;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.adapter.spinner.CustomSpinnerAdapter;
import com.daltavia.adapter.spinner.CustomSpinnerShoeNumAdapter;
import com.daltavia.adapter.spinner.CustomSpinnerclothAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.CustomSpinnerCloth;
import com.daltavia.common.CustomSpinnerShoeNum;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.Utils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomerDetailsActivity extends AppCompatActivity implements View.OnClickListener,
        OnCountryPickerListener, PopupAdapter.MyRecyclerItemClickListener, TranslatorCallBack {

    public static ImageView clothNumberArrow;
    public static TextView clothNumberText;
    public static ImageView clothShoeNumImage;
    public static TextView shoeNumText;
    public static CustomSpinnerCloth spinnerClothingNumber;
    public static CustomSpinnerShoeNum spinnerShoeNumber;

    AllFunction allFunction;

    CustomSpinnerAdapter adapter;
    CustomSpinnerclothAdapter adapters;
    CustomSpinnerShoeNumAdapter adaptershoeNume;
    JSONObject editAddressObj;

    String from = "";
    String sexType = "";

    String editClothId = "";
    String editShoeId = "";

    String clothSizeRangeId = "";
    String shoeSizeRangeId = "";
    String country = "";
    String buildTypeId = "";
    String buildType = "";
    String mainId = "";
    String heightId = "";
    String weightId = "";
    String firstname = "";
    String lastName = "";
    String email = "";
    String uid = "";
    String photoUrl = "";
    String mobilenumber = "";
    String dialCode = "+44";


    int fromApicall = 0;

    ArrayList<String> clothingNumberList, clothingNumberListId;
    ArrayList<String> shoeNumberList, shoeNumberListId;
    private ArrayList<String> selectedId;
    TextView countryText, tvName, tvEmail, tvMobile, profileTitle;
    ImageView mobileVerifyImage, emailVerifyImage, imgUpdateProfile;
    RelativeLayout layoutAddPhoto, layoutUpdateProfile;
    EditText etArm, etChest, etEditMobile, etHeight, etHip, etInsideLeg, etNeck, etSetName, etWaist, etWeight;


    String tailoringType = "";
    String clothSizeId = "";


    public void verifyEmailWithCode(String email, String otpcode) {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();

        try {
            Log.v("TestTag", "email: " + email);
            params2.put("email_id", email);
            params2.put("email_code", otpcode);
            // Every request uses the same envelope: the parameter JSON is encrypted as one string
            // and sent as the single "data" field.
            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }
        // fromApicall carries the request code into checkMain. Each request overwrites it, so only
        // the latest call's code is held. Codes used here: 1004 email code, 1005 phone check, 1006
        // lookups, 1007 add set, 1008 get sets, 1009 update set, 1010 address list, 1011 edit
        // address, 1012 shoe and cloth sizes.
        fromApicall = 1004;
        // This call sits outside the try, so it runs even if building the payload threw. In that
        // case it sends whatever obj holds by then.
        allFunction.checkMain(obj, "POST", fromApicall, Constants.mailVerfication, false, this);
    }

    public void checkMobileMethod() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            params2.put("type", "phone");
            // The dial code is read from the country label's text, not from dialCode.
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

    public void getLookupDetails() {

        JSONObject params2 = new JSONObject();
        JSONArray lookupArray = new JSONArray();
        try {
            // Only opened when not already showing, so repeated lookups never stack a second
            // dialog.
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
            // The request is built and sent inside the loop, so an empty selectedId sends nothing
            // at all. A null selectedId throws, and the catch below only logs it.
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

                    // Height, weight and the tailoring measures go out as the raw field text,
                    // unparsed, with the unit ids sent alongside.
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
                    // The tag on profileTitle picks the mode. If it equals the edit_sizes text,
                    // the set is updated under mainId with code 1009; otherwise a new set is added
                    // with code 1007. A null tag throws before anything is sent.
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

        // Passes the literal 1008, which is the same value just stored in fromApicall.
        allFunction.checkMain(obj, "POST", 1008, Constants.getSizeUrl, false, this);
    }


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
            // Unlike the verification calls, the send is inside the try, so a failure while
            // building the payload sends nothing.
            allFunction.checkMain(obj, "POST", fromApicall, Constants.userAddressListUrl, false, this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
        }

    }

    public void editAddress() {
        JSONObject obj = new JSONObject();
        try {
            // editAddressObj must be set before this is called. If it is null, the call throws,
            // the catch logs it and nothing is sent.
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

    public void getShoeandClothSize() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            // The size lists are requested per gender and country, so both must be set first for
            // the lists to match the profile.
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


    public void setProfile() {

        // A real null and the text "null" both count as no number. Coming from "follow" also hides
        // the mobile and email rows.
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
        // With no photo URL the add-photo layout is shown. Otherwise the picture loads and the
        // update layout takes its place.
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
                            // On a failed load the group drawable stands in, so the image view
                            // never stays blank.
                            imgUpdateProfile.setImageResource(R.drawable.group);

                        }
                    });
            layoutAddPhoto.setVisibility(View.GONE);
            layoutUpdateProfile.setVisibility(View.VISIBLE);
        }
    }


    public void loockupBind() {
        if (adapters == null) {
            adapters = new CustomSpinnerclothAdapter(CustomerDetailsActivity.this, R.layout.customspinnercloth_layout, clothingNumberList, "CustomerDetails");
            spinnerClothingNumber.setAdapter(adapters);
            Log.d("TestTag", "editClothId: " + editClothId);
            // Both lists are built only on the first bind, because the whole block is guarded by
            // adapters being null. Later calls leave the cloth selection and listener as they are.
            if (editClothId.length() != 0) {
                Log.d("TestTag", "editClothIdr: " + clothingNumberListId.contains(editClothId));
                for (int i = 0; i < clothingNumberListId.size(); i++) {
                    // clothingNumberList and clothingNumberListId run in parallel, so index i of
                    // one names the same size as index i of the other.
                    if (editClothId.equals(clothingNumberListId.get(i).toString())) {
                        Log.d("TestTag", "editClothId2: " + editClothId + " " + i);
                        spinnerClothingNumber.setSelection(i);
                        // Cleared after a match so the stored edit id is applied only once. If no
                        // id matches, nothing is selected and clothSizeRangeId keeps its old
                        // value.
                        editClothId = "";
                        break;
                    }
                }

            } else {
                Log.d("TestTag", "editClothId1: " + editClothId);
                // Index 0 is the default, so both lists must be non-empty here. An empty list
                // throws IndexOutOfBoundsException, and nothing in this method catches it.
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
                    // The spinner is shown only while picking. A choice hides it again and puts
                    // the label and arrow back.
                    spinnerClothingNumber.setVisibility(View.GONE);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Log.d("TestTag", "parent: " + parent.toString());
                }
            });
        }


        // Unlike the cloth block, only the adapter creation is guarded here. The edit-id lookup,
        // the index 0 default and the listener run on every call.
        if (adaptershoeNume == null) {
            adaptershoeNume = new CustomSpinnerShoeNumAdapter(CustomerDetailsActivity.this, R.layout.customspinnershonum_layout, shoeNumberList, "CustomerDetails");
            spinnerShoeNumber.setAdapter(adaptershoeNume);
        }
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
            // Same rule as for clothing: the shoe lists must be non-empty and match index for
            // index.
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


}
