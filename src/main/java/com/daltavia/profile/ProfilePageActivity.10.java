package com.daltavia.profile;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.daltavia.CountryPicker.OnCountryPickerListener;
import com.daltavia.R;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.adapter.spinner.CustomFilterAdapter;
import com.daltavia.adapter.spinner.CustomSortAdapter;
import com.daltavia.adapter.spinner.CustomSpinnerAdapter;
import com.daltavia.adapter.spinner.CustomSpinnerBuildTypeAdapter;
import com.daltavia.adapter.spinner.CustomSpinnerShoeAdapter;
import com.daltavia.common.CustomSpinner;
import com.daltavia.common.CustomSpinnerBuildType;
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.CustomSpinnerShoe;
import com.daltavia.common.CustomSpinnerSort;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.dashboard.SellerViewOrderActivity;
import com.daltavia.model.MySizePojo;
import com.daltavia.model.ParentItemBean;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Profile screen that binds the body-measurement spinners, routes side-popup clicks and receives
 * translated labels for its text views.
 */
public class ProfilePageActivity extends AppCompatActivity implements  View.OnClickListener, OnCountryPickerListener, PopupAdapter.MyRecyclerItemClickListener,TranslatorCallBack {

    TextView tvEdit, tvAddAddress, tvAddSize, tvAddPhoto;
    TextView profileTitle, tvSave, tvCancel, nametextv, sextextv, countrytextv, clothingsizetextv, showsizetextv,
            heightextv, weighttextv, bodytypetextv, chesttextv, waisttextv, hiptextv, insidelegtextv,
            necktextv, armtextv, preferredcolortextv, tvBasic, tvTailoring, tvColors;
    LinearLayout sidePopupLayout;
    RelativeLayout layoutHideWhiteCorner;
    public static ImageView clothShoeImage,weightArrowImage, heightArrowImage,buildTypeArrowImageChild,buildTypearrow;
    public static TextView shoeSizTextView;
    ArrayList<ParentItemBean> popList;
    private BroadcastReceiver networkReceiver;

    ArrayList<MySizePojo> countryListProfile;
    ArrayList<MySizePojo> buildList;
    ArrayList<MySizePojo> buildtypeChildList;
   public static CustomSpinnerShoe spinnerShoeSize;
    public static CustomSpinnerBuildType spinnerBuildType;
    public static CustomSpinner spinnerBuildTypeChild;
    CustomSpinnerShoeAdapter adaptershoe;
    CustomSpinnerAdapter adapter;
    CustomFilterAdapter adapterHeight;
    CustomSortAdapter adapterWeight;
    CustomSpinnerBuildTypeAdapter adapterBuiltType;
    ArrayList<String> weightList, heightList;
   public static CustomSpinnerFilter spinnerHeight;
   public static CustomSpinnerSort spinnerWeight;
    public static TextView  heigtText,weightText,buildTypeText,buildTypeChildText;
    String editBuilTypeChild="",clothSizeId = "", country = "", buildTypeId = "",buildType = "",buildTypeChild = "",heightId = "", height = "";
    String weightId = "", weight = "";
  /**
   * Wires the shoe size, build type, build type child, height and weight spinners. Each selection
   * stores the chosen value in a field, shows it in the matching text view with its arrow, and
   * hides the spinner.
   */
  public void loockupBindType() {
        adaptershoe = new CustomSpinnerShoeAdapter(this, R.layout.customspinnershoe_layout, countryListProfile, "shoeSize");
        spinnerShoeSize.setAdapter(adaptershoe);
        spinnerShoeSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Log.d("TestTag", "selected item: " + countryListProfile.get(pos).getSelectedItem());
              // The chosen shoe size is kept in country, and it is set before getShoeandClothSize
              // runs.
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
                // Cleared before refilling so that child entries from the previously chosen build
                // type do not remain.
                buildtypeChildList.clear();
              JSONArray jsonArray=  buildList.get(pos).getBuildJson();
                Log.d("TestTag", "jsonArray: " +  jsonArray);
                // Each object must carry "id" and "body_size". An object missing either is skipped
                // by the catch, and the loop goes on with the next one.
                for(int i=0;i<jsonArray.length();i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Log.d("TestTag", "jsonObject: " + jsonObject);
                        MySizePojo mySizePojo = new MySizePojo(jsonObject.getString("id"), jsonObject.getString("body_size"));
                        buildtypeChildList.add(mySizePojo);
                    }catch (Exception e){}
                }
               // Created only on the first build type selection. It is built on
               // buildtypeChildList, the same list object that is cleared and refilled on every
               // later selection.
               if(adapter==null){
                     adapter = new CustomSpinnerAdapter(ProfilePageActivity.this, R.layout.customspinner_layout, buildtypeChildList, "clothSize");
                   spinnerBuildTypeChild.setAdapter(adapter);
                }

                Log.d("TestTag", "buildtypeChildList: " +  buildtypeChildList.size());

                // Preselect the stored child build type once when editing, otherwise default to the first entry
                if(editBuilTypeChild.length()!=0) {
                    for (int j = 0; j < buildtypeChildList.size(); j++) {
                        Log.d("TestTag", "basicDetBuildType: " + buildtypeChildList.get(j).getIds()+ " "+editBuilTypeChild);
                        // The stored id is trimmed before comparing, so surrounding whitespace in
                        // it still matches. If no id matches, nothing is selected, and buildTypeId
                        // and buildTypeChild keep their values.
                        if (editBuilTypeChild.trim().equals(buildtypeChildList.get(j).getIds())) {
                            Log.d("TestTag", "basicDetBuildTyped: " + buildtypeChildList.get(j).getIds());
                            spinnerBuildTypeChild.setSelection(j);
                            // Clearing it makes the preselection one-shot, so any later build type
                            // choice takes the first-entry default below.
                            editBuilTypeChild="";
                            break;
                        }
                    }
                }else {
                    // Requires the chosen build type to yield at least one child entry. With an
                    // empty list, get(0) throws.
                    buildTypeId=buildtypeChildList.get(0).getIds();
                    buildTypeChild=buildtypeChildList.get(0).getSelectedItem();
                    buildTypeChildText.setText(buildTypeChild);
                }
                // Replaced on every build type selection. The listener reads buildtypeChildList,
                // so positions refer to the current build type's entries.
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
                // Height has no separate id. heightId and height both hold the list text, for
                // example "170" for both.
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
                // As with height, weightId and weight both hold the same list text.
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
    @Override
    public void onResume() {
        super.onResume();
        try {
            // The same receiver handles both the "visible" and "addAddress" actions.
            registerReceiver(broadcast_reciever_visible, new IntentFilter("visible"));
            registerReceiver((broadcast_reciever_visible), new IntentFilter("addAddress"));
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcast_reciever_visible);
        unregisterReceiver(networkReceiver);
    }
    /**
     * Acts only while the side popup is open. Any click closes it, and position 2 also opens
     * SellerViewOrderActivity.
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
