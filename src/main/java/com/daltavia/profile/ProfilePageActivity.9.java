package com.daltavia.profile;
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

/**
 * Profile screen holding user details, size sets and addresses. Each server call sends its JSON
 * encrypted under a "data" key, with a request code from 1007 to 1012 that is also stored in
 * fromApicall.
 */
public class ProfilePageActivity extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener, PopupAdapter.MyRecyclerItemClickListener, TranslatorCallBack {
    /**
     * Parallel to clothingNumberListId: the label at index i belongs to the id at the same index.
     */
    ArrayList<String> clothingNumberList;
    ArrayList<String> clothingNumberListId;
    CustomSpinnerclothAdapter adapters;
    public static CustomSpinnerCloth spinnerClothingNumber;
    //shoe_number
    ArrayList<String> shoeNumberList;
    /**
     * Parallel to shoeNumberList, matched by index.
     */
    ArrayList<String> shoeNumberListId;
    CustomSpinnerShoeNumAdapter adaptershoeNume;
    public static CustomSpinnerShoeNum spinnerShoeNumber;
    public static TextView clothNumberText;
    public static TextView shoeNumText;
    public static ImageView clothNumberArrow;
    public static ImageView clothShoeNumImage;
    private ArrayList<String> selectedId;
    String sexType="";
    ImageView imgUpdateProfile;
    ImageView mobileVerifyImage;
    RelativeLayout layoutUpdateProfile,layoutAddPhoto;
    TextView tvMobile,tvName,tvEmail;
    ImageView emailVerifyImage;

    EditText etSetName,etChest,etWaist,etHip,etInsideLeg,etNeck,etArm,etHeight,etWeight;
    String editClothId="", editShoeId="",tailoringType="",buildTypeId="",buildType="",clothSizeId="";
    String clothSizeRangeId="",shoeSizeRangeId="";
    TextView profileTitle;
    AllFunction allFunction;
    JSONObject editAddressObj;
    String country="";
    String mainId="",heightId="", weightId="";
    String firstname="";
    String lastName="";
    String email="";
    String uid="";
    String photoUrl="";
    String mobilenumber="";
    String dialCode = "+44";
    int fromApicall=0;

    boolean strDefault = false;

    /**
     * Sends the current size set. Every selected colour id goes into "colors", and the request is
     * only sent if selectedId has at least one entry; with an empty list nothing is posted.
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
                // The payload is built and sent once, on the last pass, after every colour is in
                // colorsArry.
                if (i + 1 == selectedId.size()) {

                    params2.put("user_id", ""+uid);
                    params2.put("name", etSetName.getText().toString());
                    params2.put("gender", sexType);
                    params2.put("country", country);
                    // One flag drives both is_default and overwrite_default, so a set marked
                    // default always replaces the existing default.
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
                    // Edit or add mode is read from the title's tag. Edit mode adds the existing
                    // set's id and posts to the update URL.
                    if(profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_sizes))) {
                        params2.put("id", mainId);

                        String params = Utils.aes256Encryption(params2.toString(),ProfilePageActivity.this);
                        obj.put("data", params);
                        Log.v("TestTag", "params2: " + params2);
                        Log.v("TestTag", "params: " + params);
                        Log.v("TestTag", "obj: " + obj);

                        // fromApicall must match the request code passed to checkMain on the next
                        // line.
                        fromApicall=1009;
                        allFunction.checkMain(obj, "POST",1009, Constants.updateSizeUrl,false,this);
                    }else{

                        String params = Utils.aes256Encryption(params2.toString(),ProfilePageActivity.this);

                        obj.put("data", params);
                        Log.v("TestTag", "params2: " + params2);
                        Log.v("TestTag", "params: " + params);
                        Log.v("TestTag", "obj: " + obj);

                        // Same pairing as the edit branch, using code 1007 and the add URL.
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
     * Fetches the user's size sets with request code 1008.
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
        // This call is outside the try, so it still runs if encryption throws; in that case obj
        // has no "data" key.
        allFunction.checkMain(obj, "POST", 1008,Constants.getSizeUrl,false,this);
    }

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
     * editAddressObj must be filled before this is called; if it is null, the exception is only
     * logged and no request is sent.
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
     * Loads the cloth and shoe size ranges for the current gender and country. Unlike the other
     * calls, it does not show the loading dialog.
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

    public void setProfile() {
        // The number is shown only when neither part is null or the literal text "null"; otherwise
        // the verify icon is hidden.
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

        // A photo URL switches the view from the add-photo layout to the update layout. A failed
        // load falls back to the group drawable instead of leaving the image empty.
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
     * Binds the cloth and shoe spinners. Each list must hold at least one entry, because with no
     * edit id the first entry is read directly.
     */
    public void loockupBind(){
        adapters = new CustomSpinnerclothAdapter(this, R.layout.customspinnercloth_layout, clothingNumberList,"clothSizeNum");
        spinnerClothingNumber.setAdapter(adapters);
        Log.d("TestTag", "editClothId: "+editClothId);
        // In edit mode the spinner is moved to the stored id. The id is then cleared, so a later
        // rebind falls back to the first entry. If no id matches, nothing is selected and the id
        // is kept.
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
            // In default mode the label and clothSizeRangeId are set by hand, because no selection
            // event is raised for them here.
            clothNumberText.setText(clothingNumberList.get(0).toString());
            clothSizeRangeId=clothingNumberListId.get(0).toString();
        }
        spinnerClothingNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
                Log.d("TestTag", "selected itemclth: "+clothingNumberList.get(pos).toString());
                // The id is looked up at the same index as the label. After a pick, the spinner is
                // hidden and the text with its arrow is shown in its place.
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

        // Same edit-or-default handling as the cloth spinner, applied to the shoe lists.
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

               // Keeps shoeSizeRangeId in step with the visible label. addSizeSet sends this value
               // as shoe_size.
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

}
