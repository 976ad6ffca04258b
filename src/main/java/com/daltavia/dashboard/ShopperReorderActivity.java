/*
 * Shows the items of an earlier order, passed in through the intent, as a scrollable list with one
 * switch per item, and sends the chosen item ids with the shop and user ids as an encrypted
 * reorder request. The inner adapter binds each item and writes switch changes into the activity's
 * itemid list through add and remove; onClick checks that list before calling Reorder. Server
 * replies come back through notifySuccess and notifyError, keyed by task code. An expired-token
 * error starts a refresh request, and its reply stores the new tokens and, when fromApicall is
 * 1001, sends the reorder again.
 */
package com.daltavia.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.R;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.SellerViewOrderBean;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopperReorderActivity extends AppCompatActivity implements View.OnClickListener, VolleyCallback, TranslatorCallBack {

    RecyclerView recyclerView;

    PopupAdapter popupAdapter;
    ReOrderRefAdapter OrderRefAdapter;

    LinearLayout sidePopupLayout;

    ImageView closeImage;
    TextView saveText;
    TextView profileTitle;
    TextView topText;

    TranslatorClass translatorClass;

    /**
     * Assigned in onCreate and read again by the token-refresh paths in notifySuccess and
     * notifyError, so those paths rely on onCreate having run first.
     */
    public static SharedPreferences preferences;

    AllFunction allFunction;

    /**
     * Starts empty so the adapter has a list when no extras arrive; onCreate replaces it with the
     * intent's itemarray when extras exist.
     */
    ArrayList<SellerViewOrderBean.items> itemsArrList = new ArrayList<>();

    private String firstname = "", lastName = "";
    /**
     * uid comes from preferences and shopid from the intent; Reorder parses both as int, so an
     * empty or non-numeric value stops the request there.
     */
    private String uid = "", shopid = "";
    /**
     * Task code of the request to repeat after a token refresh; Reorder sets it to 1001, and
     * notifySuccess checks it once new tokens are stored.
     */
    int fromApicall = 0;

    NestedScrollView nestedScrrolview;

    /**
     * Ids of the items whose switch is on, kept free of duplicates by add; it is the only source
     * for item_ids in Reorder and for each switch's state when a row is bound.
     */
    ArrayList<Integer> itemid = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reorde);

        translatorClass = new TranslatorClass(this);

        // uid falls back to an empty string when no user id has been stored under this preference
        // file.
        preferences = getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        uid = preferences.getString("uid", "");

        recyclerView = findViewById(R.id.recview);
        closeImage = findViewById(R.id.closeImage);
        saveText = findViewById(R.id.savetext);
        topText = findViewById(R.id.toptext);

        profileTitle = findViewById(R.id.profileTitle);
        profileTitle.setText(getResources().getString(R.string.reorderitems));
        saveText.setText(getResources().getString(R.string.save));

        // Must run after setText, because the current text is what gets translated; the result
        // arrives later in notifyTranslateSuccess.
        translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(this, saveText, "", saveText.getText().toString());

        sidePopupLayout = findViewById(R.id.sidepopp);

        nestedScrrolview = findViewById(R.id.nestedscrrolview);

        closeImage.setOnClickListener(this);
        saveText.setOnClickListener(this);
        topText.setOnClickListener(this);

        Intent getIntent = getIntent();

        Bundle extras = getIntent.getExtras();
        if (extras != null) {
            String from = extras.getString("from");
            // The same list object is later handed to the adapter, so the rows show exactly what
            // the caller sent under itemarray.
            itemsArrList = (ArrayList<SellerViewOrderBean.items>) getIntent.getSerializableExtra("itemarray");
            shopid = extras.getString("shopid");

            Log.d("TestTag" , "itemarray : " + shopid);
        }

        allFunction = new AllFunction(ShopperReorderActivity.this);

        OrderRefAdapter = new ReOrderRefAdapter(itemsArrList, getApplicationContext());

        int orientation = this.getResources().getConfiguration().orientation;

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(OrderRefAdapter);
        OrderRefAdapter.notifyDataSetChanged();

        // Shows the back-to-top text as soon as the view is scrolled below the top; nothing here
        // hides it again on scrolling back up.
        nestedScrrolview.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener()
        {
            @Override
            public void onScrollChanged()
            {
                Log.d("TestTag", "nestedscrollview : " + nestedScrrolview.getScrollY());

                if (nestedScrrolview.getScrollY() > 0){
                    topText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.closeImage:
                finish();
                break;
            case R.id.savetext:

                // Save with no switch turned on only shows a toast, and no request is sent.
                if (itemid.size() == 0){
                    Toast.makeText(ShopperReorderActivity.this , getString(R.string.reordermsg), Toast.LENGTH_SHORT).show();
                } else {
                    Reorder();
                }
                break;

            case R.id.toptext:

                // Scrolls the nested view back to its top.
                nestedScrrolview.fullScroll(View.FOCUS_UP);

                break;
        }
    }

    @Override
    public void notifyTranslateSuccess(String result_text, TextView text_view_response, String str_from_lang_code) {
        // Compares view references to tell which of the two pending translations this result
        // belongs to.
        if (text_view_response == profileTitle) profileTitle.setText(result_text);
        if (text_view_response == saveText) {
            saveText.setText(result_text);
        }
    }

    /**
     * Translation failures are ignored, so both views keep their string-resource text.
     */
    @Override
    public void notifyTranslateError(String localized_msg, Exception e) {

    }

    public class ReOrderRefAdapter extends RecyclerView.Adapter<ReOrderRefAdapter.ViewHolder> {
        private ArrayList<SellerViewOrderBean.items> mainModelArrayList;
        private Context context;
        private String searchText = "";

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView itemNameText , itemCodeText, itemValueText, itemFormatText;
            ImageView imgUpdateProfile;
            RatingBar ratingBar;
            Switch aSwitch;

            LinearLayout searchLayout, favoriteLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                itemNameText = itemView.findViewById(R.id.itemname);
                itemCodeText = itemView.findViewById(R.id.codetext);
                itemValueText = itemView.findViewById(R.id.valuetext);
                itemFormatText = itemView.findViewById(R.id.formattext);
                imgUpdateProfile = itemView.findViewById(R.id.imgUpdateProfile);
                ratingBar = itemView.findViewById(R.id.ratingBar);
                aSwitch = itemView.findViewById(R.id.switchDefault);
            }
        }


        public ReOrderRefAdapter(ArrayList<SellerViewOrderBean.items> mainModelArrayList, Context context) {
            this.mainModelArrayList = mainModelArrayList;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reorder_adpater, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(v);
            return viewHolder;
        }

        public SellerViewOrderBean.items getItem(int position) {
            return this.mainModelArrayList.get(position);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            // Every field is read from the same list entry; rating must be a numeric string,
            // because Float.parseFloat throws otherwise.
            final String id = mainModelArrayList.get(position).getItem_id();
            final String itemName = mainModelArrayList.get(position).getItem_name();
            final String code = mainModelArrayList.get(position).getCode();
            final String value = mainModelArrayList.get(position).getValue();
            final String format = mainModelArrayList.get(position).getFormat();
            final String rating = mainModelArrayList.get(position).getRatings();
            final String itemimage = mainModelArrayList.get(position).getImage_url();
            final String symbole = mainModelArrayList.get(position).getSymbol();

            holder.itemCodeText.setText(code);
            // The symbol is put directly before the value, so symbol "$" and value "12.50" show as
            // "$12.50".
            holder.itemValueText.setText(symbole + value);
            holder.itemFormatText.setText(format);
            holder.itemNameText.setText(itemName);
            holder.ratingBar.setRating(Float.parseFloat(rating));
            holder.ratingBar.setIsIndicator(true);

            Transformation transformation = new RoundedTransformationBuilder()
                    .cornerRadiusDp(30)
                    .oval(false)
                    .scaleType(ImageView.ScaleType.FIT_XY)
                    .build();
            // Picasso loads the image asynchronously with 30dp rounded corners, not an oval, and
            // puts the default profile drawable in place if loading fails.
            Picasso.get().load(itemimage).transform(transformation).into(holder.imgUpdateProfile, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    holder.imgUpdateProfile.setImageResource(R.drawable.p_defaultprofile);
                }
            });

            // Checked items are collected for the reorder request
            holder.aSwitch.setOnCheckedChangeListener(null);
            // With the old listener cleared first, this setChecked cannot fire a recycled row's
            // previous listener and add or remove another item's id; reading the state from itemid
            // keeps each switch correct after recycling.
            holder.aSwitch.setChecked(isSelected(id));
            holder.aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b){
                        // The id must parse as an int here; unlike isSelected, this path does not
                        // catch NumberFormatException.
                        add(Integer.parseInt(id));
                    } else {
                        remove(Integer.parseInt(id));
                    }
                }
            });


        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public int getItemCount() {
            return mainModelArrayList.size();
        }

        /**
         * Copies the given list into a new one, so later changes to the caller's list do not reach
         * the rows, then redraws every row.
         */
        public void updateList(ArrayList<SellerViewOrderBean.items> list, String searchText) {
            mainModelArrayList = new ArrayList<>();
            mainModelArrayList.addAll(list);
            this.searchText = searchText;
            notifyDataSetChanged();

        }
    }

    @Override
    public void notifySuccessPost(String response) {

    }

    @Override
    public void notifySuccess(JSONObject jelement_result, int int_task_type) {
        // A reply with status true shows a toast and closes the screen; status false leaves the
        // screen open with no message, and a missing status key is only printed.
        if (int_task_type == 1001) {

            try {
                boolean status = jelement_result.getBoolean("status");
                if (status){
                    Toast.makeText(ShopperReorderActivity.this , "Reorder successful", Toast.LENGTH_SHORT).show();
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (int_task_type == 40102) {
            // Store the refreshed tokens, then retry the pending request
            SharedPreferences.Editor edit_prefernces = preferences.edit();
            // If either key is missing, getString throws before commit, so nothing is saved, yet
            // the retry below still runs; commit writes synchronously.
            try {
                edit_prefernces.putString("refresh_token", "" + jelement_result.getString("refresh_token"));
                edit_prefernces.putString("token", "" + jelement_result.getString("id_token"));
                edit_prefernces.commit();
            } catch (Exception e) {
            }

            // Only the reorder is repeated, since Reorder is the only method here that sets
            // fromApicall.
            if (fromApicall == 1001) {
                Reorder();
            }

        }
    }

    @Override
    public void notifyError(int int_err_code, String pStrReqId, int task_type) {

        // Expired token: request a new one with the stored refresh token
        if (int_err_code == 40102) {
            // The refresh body holds user_id and the stored refresh_token, encrypted and wrapped
            // under "data" the same way Reorder wraps its body; if any step throws, the request
            // below is still sent with whatever jsonObject1 holds.
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject1 = new JSONObject();
            String checkNetworkData = "";
            try {
                jsonObject.put("user_id", "" + uid);

                jsonObject.put("refresh_token", preferences.getString("refresh_token", ""));

                checkNetworkData = Utils.aes256Encryption(jsonObject.toString(), ShopperReorderActivity.this);

                jsonObject1.put("data", checkNetworkData);
                Log.v("TestTag", "params: " + checkNetworkData);
                Log.v("TestTag", "obj: " + jsonObject1);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            // Sent under task code 40102, so its reply reaches the token-storing branch of
            // notifySuccess.
            allFunction.checkMain(jsonObject1, "POST", 40102, Constants.refreshToken, false, this);
        }

    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly, with the same result as the close icon.
        finish();
    }

    /**
     * Adding an id that is already present changes nothing, so toggling a switch on twice still
     * sends that id once.
     */
    public void add(int id) {
        if (!itemid.contains(id)) {
            itemid.add(id);
        }
        Log.d("TestTag" , "itemsadd : " +  new Gson().toJson(itemid));
    }

    /**
     * Returns false for a non-numeric id instead of throwing, so such a row simply shows its
     * switch off.
     */
    private boolean isSelected(String id) {
        try {
            return itemid.contains(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void remove(int id) {
        // The cast selects remove(Object), which removes the value: with [5, 9], remove(5) drops
        // the element 5 instead of reading 5 as an index, which would throw.
        itemid.remove((Object)(id));
        Log.d("TestTag" , "itemsremove : " +  new Gson().toJson(itemid));
    }

    public void Reorder(){
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject1 = new JSONObject();
            String checkNetworkData = "";

            JSONArray array = new JSONArray();

            try {
                // Set before any parsing, so a later token refresh sends the reorder again even if
                // this attempt fails.
                fromApicall = 1001;
                jsonObject.put("shop_id", Integer.parseInt(shopid));
                jsonObject.put("user_id", Integer.parseInt(uid));

                for (int i = 0; i < itemid.size(); i++) {
                    array.put(itemid.get(i));
                }
                // On a new key accumulate stores the array just as put would; with itemid [3, 7]
                // the body is {"shop_id":…,"user_id":…,"item_ids":[3,7]} before encryption.
                jsonObject.accumulate("item_ids", array);

                checkNetworkData = Utils.aes256Encryption(jsonObject.toString(), ShopperReorderActivity.this);

                jsonObject1.put("data", checkNetworkData);
                Log.d("TestTag", "params: " + jsonObject);
                Log.d("TestTag", "obj: " + jsonObject1);

                // The reply comes back under task code 1001, which notifySuccess handles by
                // checking status.
                allFunction.checkMain(jsonObject1, "POST", 1001, Constants.reorder, true, this);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
