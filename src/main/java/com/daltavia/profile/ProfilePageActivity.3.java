package com.daltavia.profile;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.daltavia.CountryPicker.OnCountryPickerListener;
import com.daltavia.R;
import com.daltavia.adapter.MyAddressAdapter;
import com.daltavia.adapter.MyEditAddressAdapter;
import com.daltavia.adapter.MySizeAdapter;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.model.MyAddressPojo;
import com.daltavia.model.MySizePojo;
import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Profile screen with two paged carousels, saved addresses and saved sizes, plus a vertical
 * edit-address list. The activity itself is the click, country-picker, popup and translation
 * callback for the adapters.
 */
public class ProfilePageActivity extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener,
        PopupAdapter.MyRecyclerItemClickListener, TranslatorCallBack {

    LinearLayout layoutDesc, layoutEditAddress, layoutEditAddressPage;
    TextView tvSave;
    TextView profileTitle;
    ImageView imgBackArrow;

    TranslatorClass translatorClass;

    RecyclerView myAddressRecyclerView, mySizeRecyclerView, recyclerEditAddress;
    MyAddressAdapter addressAdapter;
    MySizeAdapter mySizeAdapter;
    MyEditAddressAdapter editAddressAdapter;

    ArrayList<MySizePojo> mySizePojoList = new ArrayList<>();
    ArrayList<MyAddressPojo> myAddressPojoList = new ArrayList<>();

    RelativeLayout layoutProfilePage, layoutAddAddress, layoutUpdatedAddress, layoutHideWhiteCorner;
    RelativeLayout layoutCancelSave, layoutMySize;
    JSONArray selectecColorJson;

    ArrayList<String> countryList;


  /**
   * Shows the address carousel in place of the add-address prompt. Both address adapters are built
   * on the same myAddressPojoList, so a change to that list appears in both once each is notified.
   */
  private void myAddressList() {
        layoutUpdatedAddress.setVisibility(View.VISIBLE);
        layoutAddAddress.setVisibility(View.GONE);
        Log.d("TestTag", "test");
        addressAdapter = new MyAddressAdapter(myAddressPojoList, ProfilePageActivity.this, "profile", this);
        myAddressRecyclerView.setHasFixedSize(true);
        myAddressRecyclerView.setLayoutManager(new LinearLayoutManager(ProfilePageActivity.this, LinearLayoutManager.HORIZONTAL, false));
        myAddressRecyclerView.setAdapter(addressAdapter);
        addressAdapter.notifyDataSetChanged();
        // Must follow the adapter's creation because it sets a listener on addressAdapter.
        performAdapterClickAddress();
        myAddressRecyclerView.setNestedScrollingEnabled(false);

        getResources().getDimensionPixelSize(R.dimen.dot_indiacatot);
        getResources().getDimensionPixelSize(R.dimen.dot_indiacatot);

        ContextCompat.getColor(ProfilePageActivity.this, R.color.badge);

        myAddressRecyclerView.addItemDecoration(new CustomizedCircleIndicator("myaddress", getApplicationContext()));
        // With the horizontal layout manager, the snap helper settles on one card per swipe, and
        // the "myaddress" indicator draws the page dots.
        PagerSnapHelper snapHelper1 = new PagerSnapHelper();
        snapHelper1.attachToRecyclerView(myAddressRecyclerView);

        // The list is rebuilt with these three fixed countries on every call and handed to the
        // edit adapter.
        countryList = new ArrayList<>();
        countryList.add("UNITED KINGDOM");
        countryList.add("UNITED STATES");
        countryList.add("INDIA");
        editAddressAdapter = new MyEditAddressAdapter(myAddressPojoList, countryList, ProfilePageActivity.this);
        // callFrom is static, so this value is seen by every MyEditAddressAdapter, not just this
        // instance.
        MyEditAddressAdapter.callFrom = true;
        recyclerEditAddress.setHasFixedSize(true);
        recyclerEditAddress.setLayoutManager(new LinearLayoutManager(ProfilePageActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerEditAddress.setAdapter(editAddressAdapter);
        editAddressAdapter.notifyDataSetChanged();
        performAdapterClickEditAddress();

    }

    /**
     * Swaps the description block for the size carousel, which snaps and shows dots in the same
     * way as the address carousel.
     */
    private void mySizeList() {
        layoutDesc.setVisibility(View.GONE);
        layoutMySize.setVisibility(View.VISIBLE);
        mySizeAdapter = new MySizeAdapter(mySizePojoList, ProfilePageActivity.this, this);
        mySizeRecyclerView.setHasFixedSize(true);
        mySizeRecyclerView.setLayoutManager(new LinearLayoutManager(ProfilePageActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mySizeRecyclerView.setAdapter(mySizeAdapter);
        mySizeAdapter.notifyDataSetChanged();
      performAdapterClick();

        // position indexes mySizePojoList directly, so it must be a valid index into that list, or
        // get() throws IndexOutOfBoundsException.
        mySizeAdapter.setOnViewStatsClick(new MySizeAdapter.OnViewStatsClick() {
            @Override
            public void OnViewStatsClickListioner(int position) {

                // Each edit tap starts from a new empty array, so colours held for an earlier
                // entry do not carry over.
                selectecColorJson = new JSONArray();
                Log.d("TestTag", "mainjj: " + mySizePojoList.get(position).getSizeSetJson() + " " + mySizePojoList.get(position).getSex());
                String mode = "edit";
                // Passes every stored field of the tapped entry, in "edit" mode.
                editSizeMethod(mode, mySizePojoList.get(position).getIds(), mySizePojoList.get(position).getTvSet(), mySizePojoList.get(position).getSex(), mySizePojoList.get(position).getCountry(), mySizePojoList.get(position).getClothId(), mySizePojoList.get(position).getShoeId(),
                        mySizePojoList.get(position).getBasicDetHeight(), mySizePojoList.get(position).getBasicDetHeightUnit(), mySizePojoList.get(position).getBasicDetWeight(), mySizePojoList.get(position).getBasicDetWeightUnit(),
                        mySizePojoList.get(position).getBasicDetBuildType(), mySizePojoList.get(position).getBuildChild(), mySizePojoList.get(position).getTailoring(), mySizePojoList.get(position).getChestBuild(), mySizePojoList.get(position).getWaist(),
                        mySizePojoList.get(position).getHip(), mySizePojoList.get(position).getInsideLeg(), mySizePojoList.get(position).getNeck(), mySizePojoList.get(position).getArm(), mySizePojoList.get(position).getClorArray(), mySizePojoList.get(position).getSizeSetJson(), mySizePojoList.get(position).getIsdefault()
                );

            }
        });

        mySizeRecyclerView.setNestedScrollingEnabled(false);

        getResources().getDimensionPixelSize(R.dimen.dot_indiacatot);
        getResources().getDimensionPixelSize(R.dimen.dot_indiacatot);

        ContextCompat.getColor(ProfilePageActivity.this, R.color.badge);

        mySizeRecyclerView.addItemDecoration(new CustomizedCircleIndicator("mysize", getApplicationContext()));
        PagerSnapHelper snapHelper1 = new PagerSnapHelper();
        snapHelper1.attachToRecyclerView(mySizeRecyclerView);


    }

    private void performAdapterClick() {

    }

    private void performAdapterClickAddress() {

        addressAdapter.setOnViewStatsClickAddress(new MyAddressAdapter.OnViewStatsClickAddress() {
            @Override
            public void OnViewStatsClickAddressListioner(int position) {
                // The tag keeps the resource string even if the translation call replaces the
                // shown text.
                profileTitle.setText(getResources().getString(R.string.edit_addresses));
                profileTitle.setTag(getResources().getString(R.string.edit_addresses));

                translatorClass.methodTranslate(ProfilePageActivity.this, profileTitle, "", profileTitle.getText().toString());

                // Opens the edit-address overlay. The back arrow stays hidden and the profile
                // layout is not clickable until something restores them.
                layoutCancelSave.setVisibility(View.VISIBLE);
                layoutEditAddressPage.setVisibility(View.VISIBLE);
                layoutEditAddress.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                imgBackArrow.setVisibility(View.GONE);
                layoutProfilePage.setClickable(false);

            }


            @Override
            public void onViewRadioClickAddress(int position) {

            }


            @Override
            public void OnMapStatsClickAddressListioner(int position, String latitude, String longitude, String addLable, String addLine1, String addLine2, String addregion, String addPostalCode, String addCountry, String defaultVal) {
                Intent aIntent = new Intent(ProfilePageActivity.this, AddAddressPage.class);
                aIntent.putExtra("from", "ProfileAddAddressClickmap");
                aIntent.putExtra("Latitude", latitude);
                aIntent.putExtra("Longitude", longitude);
                // Only a null defaultVal is sent as "0". Any non-null value, "0" included, is sent
                // as "1".
                aIntent.putExtra("Default", defaultVal == null ? "0" : "1");
                aIntent.putExtra("Lable", addLable);
                // Null address lines become empty strings. Label, region, postal code and country
                // are passed as received, null included.
                aIntent.putExtra("Line1", addLine1 == null ? "" : addLine1);
                aIntent.putExtra("Line2", addLine2 == null ? "" : addLine2);
                aIntent.putExtra("Region", addregion);
                aIntent.putExtra("PostalCode", addPostalCode);
                aIntent.putExtra("Country", addCountry);

                startActivity(aIntent);
            }
        });

    }

    private void performAdapterClickEditAddress() {
        editAddressAdapter.setOnViewStatsClickAddress(new MyEditAddressAdapter.OnViewStatsClickEditAddress() {
            @Override
            public void OnViewStatsClickEditAddressListioner(int position, String addressId, String defaultAdd, String addLable, String addLine1, String addLine2, String addTown, String addregion, String addPostalCode, String addCountry) {

                Log.d("edit address", "edittt: " + position + addressId);
                // The save button's clicks go to this activity's onClick from the first edit tap
                // onward.
                tvSave.setOnClickListener(ProfilePageActivity.this);
                Intent aIntent = new Intent(ProfilePageActivity.this, AddAddressField.class);
                aIntent.putExtra("from", "deleteaddress");
                aIntent.putExtra("AddressId", addressId);
                aIntent.putExtra("DefaultAdd", defaultAdd);
                aIntent.putExtra("Lable", addLable);
                aIntent.putExtra("Line1", addLine1);
                aIntent.putExtra("Line2", addLine2);
                aIntent.putExtra("Town", addTown);
                aIntent.putExtra("Region", addregion);
                aIntent.putExtra("PostalCode", addPostalCode);
                aIntent.putExtra("Country", addCountry);
                // Sent as a string, e.g. position 2 becomes "2".
                aIntent.putExtra("Position", position + "");
                startActivity(aIntent);

            }

            @Override
            public void OnSwitchEditClickListioner(int position, String s, String addressId, String addLable, String addLine1, String addLine2, String addTown, String addregion, String addPostalCode, String addCountry, String defaultVal) {
                // This callback only logs the shared callFrom flag.
                Log.d("TestTag", "111 " + MyEditAddressAdapter.callFrom);
            }
        });
    }

}
