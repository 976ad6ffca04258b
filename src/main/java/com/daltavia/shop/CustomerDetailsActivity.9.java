package com.daltavia.shop;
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
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.CustomSpinner;
import com.daltavia.common.CustomSpinnerBuildType;
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.CustomSpinnerShoe;
import com.daltavia.common.CustomSpinnerSort;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.Utils;
import com.daltavia.dashboard.SellerViewOrderActivity;
import com.daltavia.messaging.ChatActivity;
import com.daltavia.model.MySizePojo;
import com.daltavia.model.ParentItemBean;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomerDetailsActivity extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener, PopupAdapter.MyRecyclerItemClickListener,
        TranslatorCallBack {
    /**
     * Child build-type id waiting to be preselected once the matching parent's children load. It
     * is emptied after a match.
     */
    String editBuilTypeChild = "";
    String clothSizeId = "";
    String country = "";
    String buildTypeId = "";
    String buildType = "";
    String buildTypeChild = "";
    String heightId = "";
    String height = "";
    String weightId = "";
    String weight = "";
    ArrayList<MySizePojo> buildtypeChildList;
    TextView tvAddAddress, titleAddress, tvAddSize, tvAddPhoto, tvCancel, tvSave, nametextv, sextextv, countrytextv, clothingsizetextv, showsizetextv, heightextv, weighttextv,
            bodytypetextv, chesttextv, waisttextv, hiptextv, insidelegtextv, necktextv, armtextv, preferredcolortextv, tvBasic, tvTailoring, tvColors;
    TextView tvBirdCount, tvLikeCount, tvName, tvEmail, tvMobile, profileTitle, tvEdit;
    RelativeLayout layoutHideWhiteCorner;

    ArrayList<ParentItemBean> popList;
    LinearLayout sidePopupLayout;
    public static ImageView clothShoeImage, weightArrowImage, heightArrowImage, buildTypeArrowImageChild, buildTypearrow;
    public static TextView shoeSizTextView, buildTypeChildText, heigtText, buildTypeText, weightText;
    CustomFilterAdapter adapterHeight;
    CustomSortAdapter adapterWeight;
    public static CustomSpinnerFilter spinnerHeight;
    public static CustomSpinnerSort spinnerWeight;
    public static CustomSpinnerShoe spinnerShoeSize;
    CustomSpinnerAdapter adapter;
    CustomSpinnerShoeAdapter adaptershoe;
    ArrayList<MySizePojo> countryListProfile;
    public static CustomSpinnerBuildType spinnerBuildType;
    CustomSpinnerBuildTypeAdapter adapterBuiltType;
    ArrayList<MySizePojo> buildList;
    public static CustomSpinner spinnerBuildTypeChild;
    ArrayList<String> heightList;
    ArrayList<String> weightList;
    AllFunction allFunction;
    String uid = "";
    /**
     * Request code of the last call sent, 1013 for customer details or 1014 for add friend. It
     * matches the code passed to checkMain.
     */
    int fromApicall = 0;
    private BroadcastReceiver networkReceiver;
    String customeruser_id = "";
    String customerShop_id = "";


    /**
     * Binds the shoe-size, build-type, height and weight spinners to their lists. Each selection
     * stores the value, shows it in the text view and arrow, and hides the spinner again.
     */
    public void loockupBindType() {
        adaptershoe = new CustomSpinnerShoeAdapter(this, R.layout.customspinnershoe_layout, countryListProfile, "CustomerDetails");
        spinnerShoeSize.setAdapter(adaptershoe);
        spinnerShoeSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Log.d("TestTag", "selected item: " + countryListProfile.get(pos).getSelectedItem());
                // The chosen item is stored in country before getShoeandClothSize runs, so that
                // call sees the new value.
                country = countryListProfile.get(pos).getSelectedItem();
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

        adapterBuiltType = new CustomSpinnerBuildTypeAdapter(this, R.layout.customspinnerbuildtype_layout, buildList, "CustomerDetails");
        spinnerBuildType.setAdapter(adapterBuiltType);
        spinnerBuildType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Log.d("TestTag", "selected item: " + buildList.get(pos).getSelectedItem() + " | " + buildList.get(pos).getIds());
                buildType = buildList.get(pos).getSelectedItem();
                buildTypeText.setText(buildType);
                buildTypeText.setVisibility(View.VISIBLE);
                buildTypearrow.setVisibility(View.VISIBLE);
                spinnerBuildType.setVisibility(View.GONE);
                // The list is emptied before refilling so children of the previously chosen build
                // type do not mix with the new ones.
                buildtypeChildList.clear();

                JSONArray jsonArray = buildList.get(pos).getBuildJson();
                Log.d("TestTag", "jsonArray: " + jsonArray);

                for (int i = 0; i < jsonArray.length(); i++) {
                    // An entry without an "id" or "body_size" string makes getString throw. That
                    // entry is skipped and the rest are still added.
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Log.d("TestTag", "jsonObject: " + jsonObject);
                        MySizePojo mySizePojo = new MySizePojo(jsonObject.getString("id"), jsonObject.getString("body_size"));
                        buildtypeChildList.add(mySizePojo);
                    } catch (Exception e) {

                        continue;
                    }

                }
                // The child adapter is created only on the first parent selection, around
                // buildtypeChildList. Later selections refill that same list in place rather than
                // building a new adapter.
                if (adapter == null) {
                    adapter = new CustomSpinnerAdapter(CustomerDetailsActivity.this, R.layout.customspinner_layout, buildtypeChildList, "CustomerDetails");
                    spinnerBuildTypeChild.setAdapter(adapter);
                }

                Log.d("TestTag", "buildtypeChildList: " + buildtypeChildList.size());

                // Preselect the child build type being edited, otherwise default to the first entry
                if (editBuilTypeChild.length() != 0) {
                    for (int j = 0; j < buildtypeChildList.size(); j++) {
                        Log.d("TestTag", "basicDetBuildType: " + buildtypeChildList.get(j).getIds() + " " + editBuilTypeChild);
                        if (editBuilTypeChild.trim().equals(buildtypeChildList.get(j).getIds())) {
                            Log.d("TestTag", "basicDetBuildTyped: " + buildtypeChildList.get(j).getIds());
                            spinnerBuildTypeChild.setSelection(j);
                            // Clearing the pending id makes the preselection one-shot. Later
                            // parent selections take the else branch and default to the first
                            // child. If no child id matches, the value stays set and the next
                            // parent selection tries again.
                            editBuilTypeChild = "";
                            break;
                        }
                    }
                } else {
                    // The default fills the id and label from the first child but leaves the text
                    // view's visibility as it is.
                    buildTypeId = buildtypeChildList.get(0).getIds();
                    buildTypeChild = buildtypeChildList.get(0).getSelectedItem();
                    buildTypeChildText.setText(buildTypeChild);
                }

                // A new child listener is attached on every parent selection, replacing the one
                // set by the previous selection.
                spinnerBuildTypeChild.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        Log.d("TestTag", "selected item: " + buildtypeChildList.get(pos).getSelectedItem() + " | " + buildtypeChildList.get(pos).getIds());
                        buildTypeId = buildtypeChildList.get(pos).getIds();
                        buildTypeChild = buildtypeChildList.get(pos).getSelectedItem();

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

        adapterHeight = new CustomFilterAdapter(this, R.layout.customspinner_filter, heightList, "CustomerDetails");
        spinnerHeight.setAdapter(adapterHeight);
        adapterHeight.notifyDataSetChanged();
        spinnerHeight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // The height list holds display strings, so the same text serves as both id and
                // label. The weight spinner does the same.
                heightId = heightList.get(pos).toString();
                height = heightList.get(pos).toString();

                heigtText.setText(height);
                heigtText.setVisibility(View.VISIBLE);
                heightArrowImage.setVisibility(View.VISIBLE);
                spinnerHeight.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        adapterWeight = new CustomSortAdapter(this, R.layout.customspinner_filter, weightList, "CustomerDetails");
        spinnerWeight.setAdapter(adapterWeight);
        adapterWeight.notifyDataSetChanged();
        spinnerWeight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                weightId = weightList.get(pos).toString();
                weight = weightList.get(pos).toString();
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
        // One receiver listens for both the "visible" and "addAddress" actions. Any exception
        // during registration is ignored.
        try {
            registerReceiver(broadcast_reciever_visible, new IntentFilter("visible"));
            registerReceiver(broadcast_reciever_visible, new IntentFilter("addAddress"));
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
     * Acts only while the side popup is open, and closes it first. Position 0 opens chat, 1 sends
     * a friend request and 2 opens the seller order view. Other positions just close the popup.
     */
    @Override
    public void onItemClicked(int position, View view, String favorite) {
        if (sidePopupLayout.getVisibility() == View.VISIBLE) {
            sidePopupLayout.setVisibility(View.GONE);
            layoutHideWhiteCorner.setVisibility(View.GONE);
            Log.d("TestTag", "popList.get(position) " + String.valueOf(popList.get(position)));

            if (position == 0) {
                Intent i = new Intent(this, ChatActivity.class);
                startActivity(i);
            }
            if (position == 1) {
                addFiend();
            }
            if (position == 2) {
                Intent i = new Intent(this, SellerViewOrderActivity.class);
                // The customer details passed on are read from the text views as currently
                // displayed. The like count goes out as "facebook" and the bird count as
                // "twitter".
                i.putExtra("shop_id", customerShop_id);
                i.putExtra("customer_id", customeruser_id);
                i.putExtra("customername", tvName.getText().toString());
                i.putExtra("customeremail", tvEmail.getText().toString());
                i.putExtra("customerno", tvMobile.getText().toString());
                i.putExtra("facebook", tvLikeCount.getText().toString());
                i.putExtra("twitter", tvBirdCount.getText().toString());

                startActivity(i);
            }
        }
    }

    /**
     * Asks for the customer's details for this shop on behalf of the logged-in user. Any failure
     * while building or sending the request is only logged.
     */
    private void getcustomerdetails() {
        try {
            JSONObject params = new JSONObject();
            try {
                // The loading dialog is shown only if one is not already up, so overlapping calls
                // do not stack dialogs.
                if (!allFunction.isGifDialogshowing()) {
                    allFunction.showGifDialog(CustomerDetailsActivity.this);
                }
                fromApicall = 1013;
                params.put("user_id", customeruser_id);
                params.put("logged_user_id", uid);
                params.put("shop_id", customerShop_id);
                // Only the encrypted JSON text is posted, wrapped as the single "data" field.
                String encryption = Utils.aes256Encryption(params.toString(), CustomerDetailsActivity.this);
                JSONObject obj = new JSONObject();

                obj.put("data", encryption);

                Log.d("TestTag", "params: " + params);
                Log.d("TestTag", "obj: " + obj);

                allFunction.checkMain(obj, "POST", 1013, Constants.getCustomerDetails, false, this);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TestTag", "Exceptiom : " + e);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TestTag", "Exceptiom : " + e);
        }
    }

    private void addFiend() {
        try {
            JSONObject params = new JSONObject();
            try {
                if (!allFunction.isGifDialogshowing()) {
                    allFunction.showGifDialog(this);
                }
                fromApicall = 1014;
                // Both ids go out as integers here, while getcustomerdetails sends them as
                // strings. An empty or non-numeric uid or customeruser_id throws
                // NumberFormatException, so no request is sent and the error is only logged.
                params.put("user_id", Integer.parseInt(uid));
                params.put("refer_id", Integer.parseInt(customeruser_id));

                String encryption = Utils.aes256Encryption(params.toString(), this);
                JSONObject obj = new JSONObject();

                obj.put("data", encryption);

                Log.d("TestTag", "params: " + params);
                Log.d("TestTag", "obj: " + obj);

                allFunction.checkMain(obj, "POST", 1014, Constants.addFriendUrl, false, this);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TestTag", "Exceptiom : " + e);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TestTag", "Exceptiom : " + e);
        }
    }

    @Override
    public void notifyTranslateSuccess(String result, TextView textView, String rawText) {

        if (textView != null) {
            if (tvEdit == textView) {
                tvEdit.setText(result);
            }
            if (tvAddAddress == textView) {
                tvAddAddress.setText(result);
            }
            if (tvAddSize == textView) {
                tvAddSize.setText(result);
            }
            if (tvAddPhoto == textView) {
                tvAddPhoto.setText(result);
            }
            if (profileTitle == textView) {
                profileTitle.setText(result);
            }
            if (tvCancel == textView) {
                tvCancel.setText(result);
            }
            if (tvSave == textView) {
                tvSave.setText(result);
            }
            if (nametextv == textView) {
                nametextv.setText(result);
            }
            if (sextextv == textView) {
                sextextv.setText(result);
            }

            if (countrytextv == textView) {
                countrytextv.setText(result);
            }
            if (clothingsizetextv == textView) {
                clothingsizetextv.setText(result);
            }
            if (showsizetextv == textView) {
                showsizetextv.setText(result);
            }
            if (heightextv == textView) {
                heightextv.setText(result);
            }
            if (weighttextv == textView) {
                weighttextv.setText(result);
            }
            if (bodytypetextv == textView) {
                bodytypetextv.setText(result);
            }
            if (chesttextv == textView) {
                chesttextv.setText(result);
            }
            if (waisttextv == textView) {
                waisttextv.setText(result);
            }
            if (hiptextv == textView) {
                hiptextv.setText(result);
            }

            if (insidelegtextv == textView) {
                insidelegtextv.setText(result);
            }
            if (necktextv == textView) {
                necktextv.setText(result);
            }
            if (armtextv == textView) {
                armtextv.setText(result);
            }
            if (preferredcolortextv == textView) {
                preferredcolortextv.setText(result);
            }
            if (tvBasic == textView) {
                tvBasic.setText(result);
            }
            if (tvTailoring == textView) {
                tvTailoring.setText(result);
            }
            if (tvColors == textView) {
                tvColors.setText(result);
            }
            if (titleAddress == textView) {
                titleAddress.setText(result);
            }

        }

    }

    /**
     * Translation errors are ignored, so each label keeps the text it already had.
     */
    @Override
    public void notifyTranslateError(String error, Exception e) {

    }
}
