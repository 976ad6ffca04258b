package com.daltavia.profile;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.daltavia.CountryPicker.OnCountryPickerListener;
import com.daltavia.R;
import com.daltavia.adapter.GridViewAdapter;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.common.CustomSpinnerBuildType;
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.CustomSpinnerShoe;
import com.daltavia.common.CustomSpinnerSort;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.model.MySizePojo;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProfilePageActivity extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener, PopupAdapter.MyRecyclerItemClickListener, TranslatorCallBack {
    GridViewAdapter grideAdapter;
    RelativeLayout layoutHideWhiteCorner;
    public static CustomSpinnerFilter spinnerHeight;
    public static CustomSpinnerSort spinnerWeight;
    public static CustomSpinnerShoe spinnerShoeSize;
    public static CustomSpinnerBuildType spinnerBuildType;
    LinearLayout layoutAddSizeSet, layoutAddSizeSetPage;
    String is_Default = "0";
    JSONObject sizeSetJson;
    Switch switchDefault;
    GridView gridView;
    TextView tvSave;
    RelativeLayout layoutProfilePage;
    RelativeLayout layoutCancelSave;
    ImageView imgBackArrow;
    String sexType = "";
    TextView profileTitle;
    String editCountry = "", editClothId = "", editShoeId = "", editHeightUnit = "", editWeightUnit = "";
    String editBuildType = "", editBuilTypeChild = "", tailoringType = "";
    RadioButton radioMale, radioFemale, radioInches, radioCentimetres;
    EditText etSetName, etHeight, etWeight, etChest, etWaist, etHip, etInsideLeg, etNeck, etArm;
    ArrayList<MySizePojo> buildList, colorList, countryListProfile;
    ArrayList<String> heightList, heightListId, weightList;
    private ArrayList<String> selectedStrings, selectedId;
    String mainId = "";
    JSONArray selectecColorJson, afterSelected = new JSONArray();
    TranslatorClass translatorClass;

    /**
     * Switches the page into edit-size mode and fills the form from one saved size set. The views
     * and the lists colorList, buildList, countryListProfile, heightList and weightList must
     * already be set up. isDefault, colorArray, country and basicDetBuildType must be non-null,
     * because they are dereferenced without a check.
     */
    private void editSizeMethod(final String page, final String id, final String tvSet, String sex, String country,
                                String clothingId, String shoeId, String basicDetHeight, final String basicDetHeightUnit,
                                String basicDetWeight, final String basicDetWeightUnit, String basicDetBuildType,
                                String basicDetBuildTypeChild, String tailoring, String chestBuild, String waist, String hip,
                                String insideLeg, String neck, String arm, JSONArray colorArray, JSONObject sizesetJson, String isDefault) {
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
        // The selection lists are cleared so they hold only this size set's colours once
        // preselection runs.
        selectedStrings.clear();
        selectedId.clear();
        is_Default = isDefault;
        // Only the exact string "1" turns the switch on; every other value turns it off.
        if (isDefault.equals("1")) {
            switchDefault.setChecked(true);
        } else {
            switchDefault.setChecked(false);
        }
        selectecColorJson = colorArray;
        // The selection is reset before the saved colours are re-added below, so entries from an
        // earlier edit do not carry over.
        afterSelected = new JSONArray(new ArrayList<String>());
        sizeSetJson = sizesetJson;
        /* Colour grid height: 200 per full row of five colours, at least 200 */
        try {
            // Integer division counts only full rows. For example, 12 colours give 2 rows and a
            // height of 400, and 4 colours give 0 rows, which is raised to 200.
            int index = colorList.size() / 5;
            int myHeight = index * 200;
            if (myHeight == 0) {
                myHeight = 200;
            }
            gridView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, myHeight));
        } catch (Exception ignored) {
        }
        // A new adapter is built on every call, before preselection fills its selectedPositions.
        grideAdapter = new GridViewAdapter(colorList, this);
        gridView.setAdapter(grideAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // selectIndex is an int, so the remove below drops the entry at that index, not
                // the entry equal to position.
                int selectIndex = grideAdapter.selectedPositions.indexOf(position);
                Log.d("TestTag", "colorr: " + colorList.get(position).getSelectedItem() + " | " + colorList.get(position).getIds());
                // A click on a selected colour deselects it in the adapter, the string lists and
                // afterSelected. A click on any other colour adds it to all three, keeping them in
                // step.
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
                try {
                    // The tag holds the untranslated title, while the text shown may have been
                    // passed through the translator. Dispatch compares the tag so it matches
                    // whatever language is displayed.
                    if (profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_profile))) {
                        editProfileValidation();
                    } else if (profileTitle.getTag().toString().equals(getResources().getString(R.string.add_size_set))) {
                        addSizeValidation("AddSizeSet");
                    } else if (profileTitle.getTag().toString().equals(getResources().getString(R.string.edit_sizes))) {
                        Log.d("TestTag", "sizesss " + sizesetJson);
                        // These are the arguments captured when editSizeMethod ran, not the values
                        // now in the form fields or the edit* fields.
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
        // Case is normalised to "female" or "male". Any other value, including null, leaves both
        // radios untouched and sexType unchanged.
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
        // tailoringType changes only when the unit is recognised; otherwise it keeps its previous
        // value.
        if (tailoring != null && tailoring.equalsIgnoreCase("inches")) {
            tailoringType = "inches";
            radioInches.setChecked(true);
            radioInches.setSelected(true);
        } else if (tailoring != null && tailoring.equalsIgnoreCase("centimetres")) {
            tailoringType = "centimetres";
            radioCentimetres.setChecked(true);
            radioCentimetres.setSelected(true);
        }
        editCountry = country;
        editClothId = clothingId;
        editShoeId = shoeId;
        editHeightUnit = basicDetHeightUnit;
        editWeightUnit = basicDetWeightUnit;
        editBuildType = basicDetBuildType;
        editBuilTypeChild = basicDetBuildTypeChild;
        Log.d("TestTag", "editCountry: " + editCountry + " " + countryListProfile.contains(editCountry));
        for (int j = 0; j < countryListProfile.size(); j++) {
            Log.d("TestTag", "editCountrys: " + countryListProfile.get(j).getSelectedItem());
            // The first country whose display text matches the trimmed value sets spinnerShoeSize.
            // If none matches, the spinner keeps its current selection.
            if (editCountry.trim().equals(countryListProfile.get(j).getSelectedItem())) {
                Log.d("TestTag", "editCountrysd: " + countryListProfile.get(j).getSelectedItem());
                spinnerShoeSize.setSelection(j);
                break;
            }
        }

        Log.d("TestTag", "buildList: " + buildList.size());
        for (int i = 0; i < buildList.size(); i++) {
            Log.d("TestTag", "basicDetBuildType: " +  buildList.get(i).getSelectedItem() + " " + basicDetBuildType);
            // Same rule as for country: the first matching build type wins, and no match leaves
            // spinnerBuildType as it was.
            if (basicDetBuildType.trim().equals(buildList.get(i).getSelectedItem())) {
                Log.d("TestTag", "basicDetBuildTyped: " + buildList.get(i).getSelectedItem());
                spinnerBuildType.setSelection(i);
                break;
            }
        }

        Log.d("TestTag", "heiht: " + heightListId.contains(basicDetHeightUnit) + " " + basicDetHeightUnit);
        // The unit is looked up in heightList, the display values, while the log above checks
        // heightListId. An unknown unit leaves spinnerHeight unchanged.
        if (heightList.contains(basicDetHeightUnit)) {
            int pos = heightList.indexOf(basicDetHeightUnit);
            spinnerHeight.setSelection(pos);
        }
        // An unknown weight unit leaves spinnerWeight unchanged.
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
}
