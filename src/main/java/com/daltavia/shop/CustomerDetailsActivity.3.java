package com.daltavia.shop;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.daltavia.CountryPicker.OnCountryPickerListener;
import com.daltavia.R;
import com.daltavia.adapter.GridViewAdapter;
import com.daltavia.adapter.MyAddressAdapter;
import com.daltavia.adapter.MyCustomerSizeAdapter;
import com.daltavia.adapter.MyEditAddressAdapter;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.common.CustomSpinner;
import com.daltavia.common.CustomSpinnerBuildType;
import com.daltavia.common.CustomSpinnerCloth;
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.CustomSpinnerShoe;
import com.daltavia.common.CustomSpinnerShoeNum;
import com.daltavia.common.CustomSpinnerSort;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.model.MyAddressPojo;
import com.daltavia.model.MySizePojo;
import com.daltavia.profile.AddAddressField;
import com.daltavia.profile.AddAddressPage;
import com.daltavia.profile.CustomizedCircleIndicator;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows a customer's addresses and saved size sets as horizontal paging lists, and opens the size
 * editor filled from a chosen set.
 */
public class CustomerDetailsActivity extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener, PopupAdapter.MyRecyclerItemClickListener, TranslatorCallBack {
    public static ImageView buildTypeArrowImageChild, buildTypearrow, clothNumberArrow, clothShoeImage, clothShoeNumImage, heightArrowImage, weightArrowImage;

    public static TextView shoeSizTextView, clothNumberText, shoeNumText, heigtText, weightText, buildTypeText, buildTypeChildText;

    public static CustomSpinner spinnerBuildTypeChild;
    public static CustomSpinnerSort spinnerWeight;
    public static CustomSpinnerShoe spinnerShoeSize;
    public static CustomSpinnerBuildType spinnerBuildType;
    public static CustomSpinnerCloth spinnerClothingNumber;
    public static CustomSpinnerShoeNum spinnerShoeNumber;
    public static CustomSpinnerFilter spinnerHeight;

    ImageView imgBackArrow;
    TextView tvSave;
    RelativeLayout layoutHideWhiteCorner, layoutProfilePage, layoutCancelSave, layoutUpdatedAddress, layoutAddAddress, layoutMySize;
    LinearLayout layoutDesc, layoutAddSizeSetPage, layoutAddSizeSet;
    String from = "";
    Switch switchDefault;
    EditText etSetName;
    RadioButton radioMale, radioFemale, radioInches, radioCentimetres;

    /**
     * These hold the saved selections of the size set being edited and are set in editSizeMethod.
     */
    String editClothId = "", editShoeId = "", editHeightUnit = "", editWeightUnit = "", editBuildType = "", editBuilTypeChild = "";
    RecyclerView myAddressRecyclerView;
    MyAddressAdapter addressAdapter;
    MyEditAddressAdapter editAddressAdapter;
    ArrayList<MyAddressPojo> myAddressPojoList = new ArrayList<>();
    RecyclerView recyclerEditAddress;
    JSONArray afterSelected = new JSONArray();
    ArrayList<String> countryList;

    EditText etHeight, etWeight, etChest, etWaist, etHip, etInsideLeg, etNeck, etArm;
    GridViewAdapter grideAdapter;
    MyCustomerSizeAdapter mySizeAdapter;

    private ArrayList<String> selectedStrings;
    private ArrayList<String> selectedId;
    ArrayList<MySizePojo> mySizePojoList = new ArrayList<>();
    GridView gridView;
    RecyclerView mySizeRecyclerView;
    ArrayList<MySizePojo> colorList;
    JSONArray selectecColorJson;

    String sexType = "", editCountry = "", tailoringType = "", mainId = "";

    TranslatorClass translatorClass;
    TextView profileTitle;
    JSONObject sizeSetJson;


    private void myAddressList() {
        layoutUpdatedAddress.setVisibility(View.VISIBLE);
        layoutAddAddress.setVisibility(View.GONE);
        Log.d("TestTag", "test");
        addressAdapter = new MyAddressAdapter(myAddressPojoList, this, from, this);
        myAddressRecyclerView.setHasFixedSize(true);
        myAddressRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        myAddressRecyclerView.setAdapter(addressAdapter);
        addressAdapter.notifyDataSetChanged();
        // This must follow creating addressAdapter, since it registers the click listener on that
        // instance.
        performAdapterClickAddress();
        myAddressRecyclerView.setNestedScrollingEnabled(false);
        getResources().getDimensionPixelSize(R.dimen.dot_indiacatot);
        getResources().getDimensionPixelSize(R.dimen.dot_indiacatot);
        ContextCompat.getColor(this, R.color.badge);
        // This must run only once per view. A second call adds another indicator decoration, and
        // attaching a second PagerSnapHelper throws IllegalStateException because a fling listener
        // is already set.
        myAddressRecyclerView.addItemDecoration(new CustomizedCircleIndicator("myaddress", getApplicationContext()));
        // Snap the horizontal address list one card at a time
        new PagerSnapHelper().attachToRecyclerView(myAddressRecyclerView);

        // The edit adapter offers only these three countries.
        countryList = new ArrayList<>();
        countryList.add("UNITED KINGDOM");
        countryList.add("UNITED STATES");
        countryList.add("INDIA");
        // Both adapters get the same myAddressPojoList instance, so a change to it reaches both
        // lists once they are notified.
        editAddressAdapter = new MyEditAddressAdapter(myAddressPojoList, countryList, this);
        // callFrom is set through the class, so it applies to every MyEditAddressAdapter rather
        // than just this one.
        MyEditAddressAdapter.callFrom = true;
        recyclerEditAddress.setHasFixedSize(true);
        recyclerEditAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerEditAddress.setAdapter(editAddressAdapter);
        editAddressAdapter.notifyDataSetChanged();
    }

    private void mySizeList() {
        layoutDesc.setVisibility(View.GONE);
        layoutMySize.setVisibility(View.VISIBLE);
        mySizeAdapter = new MyCustomerSizeAdapter(mySizePojoList, this);
        mySizeRecyclerView.setHasFixedSize(true);
        mySizeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mySizeRecyclerView.setAdapter(mySizeAdapter);
        mySizeAdapter.notifyDataSetChanged();
        performAdapterClick();
        // Set after mySizeAdapter is created. position indexes mySizePojoList, the same list the
        // adapter shows.
        mySizeAdapter.setOnViewStatsClick(new MyCustomerSizeAdapter.OnViewStatsClick() {
            @Override
            public void OnViewStatsClickListioner(int position) {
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
        // PagerSnapHelper throws IllegalStateException if the RecyclerView already has a fling
        // listener, so mySizeList must run only once per view. A second call would also stack
        // another indicator decoration.
        new PagerSnapHelper().attachToRecyclerView(mySizeRecyclerView);
    }

    private void performAdapterClick() {
    }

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
                // Any non-null defaultVal sends "1", and null sends "0". Line1 and Line2 are sent
                // as "" when null, while the other fields may go through as null.
                intent.putExtra("Default", defaultVal == null ? "0" : "1");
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
                // Position is sent as a string.
                intent.putExtra("Position", "" + position);
                startActivity(intent);
            }

            @Override
            public void OnSwitchEditClickListioner(int position, String s, String addressId, String addLable, String addLine1, String addLine2, String addTown, String addregion, String addPostalCode, String addCountry, String defaultVal) {
            }
        });
    }

    /**
     * Opens the size editor with the values of one size set. String arguments go into the text
     * fields as they are, while sex and tailoring are matched ignoring case.
     */
    private void editSizeMethod(String page, String id, String tvSet, String sexm, String couuu, String cloth, String shoeIiid, String heitA, String heitAtype, String weigghted, String weghtted, String buid, String buidChild, String tailoring, String cheststr, String waiststr, String hipClo, String insideGAC, String neckString, String armaString, JSONArray colorarray, JSONObject sizesettJson, String isdefalt) {
        profileTitle.setText(getResources().getString(R.string.my_size));
        profileTitle.setTag(getResources().getString(R.string.my_size));
        translatorClass.methodTranslate(CustomerDetailsActivity.this, profileTitle, "", profileTitle.getText().toString());
        // isdefalt must be non-null. Only the exact string "1" turns the default switch on.
        if (isdefalt.equals("1")) {
            switchDefault.setChecked(true);
        } else {
            switchDefault.setChecked(false);
        }
        // mainId identifies the size set being edited.
        mainId = id;
        layoutCancelSave.setVisibility(View.VISIBLE);
        layoutAddSizeSet.setVisibility(View.VISIBLE);
        layoutAddSizeSetPage.setVisibility(View.VISIBLE);
        layoutHideWhiteCorner.setVisibility(View.VISIBLE);
        imgBackArrow.setVisibility(View.GONE);
        // The profile page underneath stops taking clicks while the editor is open.
        layoutProfilePage.setClickable(false);

        // Earlier selections are dropped so each edit starts with none chosen.
        selectedStrings.clear();
        selectedId.clear();
        // These share the item's JSONArray rather than a copy, so changes made through
        // afterSelected or selectecColorJson also appear in the MySizePojo.
        selectecColorJson = colorarray;
        afterSelected = colorarray;
        sizeSetJson = sizesettJson;
        // Cleared so colours from a previously opened size set don't stay in the grid.
        colorList.clear();
        // colorarray must be non-null. An entry without "id" or "value" makes getString throw, and
        // the catch skips just that entry while the loop continues.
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
        // Grid height grows by 200px per full row of five colours, at least 200px
        try {
            // For example, 12 colours give 12 / 5 = 2 rows, so the grid is 400px. 4 or 7 colours
            // give 200px, because integer division drops a partial row.
            int ittme = colorList.size() / 5;
            int itt = ittme * 200;
            if (itt == 0) {
                itt = 200;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    itt);
            // FILL_PARENT is the older name for MATCH_PARENT.
            gridView.setLayoutParams(params);
        } catch (
                Exception e) {
        }
        grideAdapter = new GridViewAdapter(colorList, CustomerDetailsActivity.this);
        gridView.setAdapter(grideAdapter);

        basicClick();

        sexType = sexm;
        etSetName.setText(tvSet);
        Log.d("TestTag", "sssex: " + sexType);
        // The match ignores case, and sexType is stored in lowercase. Any other value, null
        // included, leaves sexType as passed and checks neither radio here.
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

        // tailoringType is assigned only on a match, so any other value keeps the unit from the
        // previously opened size set.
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
        // In edit mode each spinner is hidden, and its saved value is shown as text with an arrow
        // beside it.
        spinnerShoeSize.setVisibility(View.GONE);
        shoeSizTextView.setVisibility(View.VISIBLE);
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
        // This row shows the height unit. The height figure itself goes into etHeight below, and
        // weight is split the same way.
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

}
