/*
 * Shows one shop item's image and description and lets a user rate it, add it to favourites, share
 * it, or add it to the cart and go on to the address screen. Item data comes either from intent
 * extras or from a details request when only an item id is passed. Every request is an
 * AES-encrypted JSON body sent through AllFunction with a numeric task code, and each reply
 * reaches the single VolleyCallback built in onCreate, which branches on that code. The last code
 * sent is kept in fromApicall, so that after an expired-token error the tokens can be refreshed
 * and the same request sent again.
 */
package com.daltavia.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.MainActivity;
import com.daltavia.R;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.GPSTracker;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.ParentItemBean;
import com.daltavia.shop.ShoppingAddAddressActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener for the close, menu, feedback and cart views, as the listener
 * for popup menu rows, and as the receiver of translated label text.
 */
public class ItemDetailsActivity extends AppCompatActivity implements View.OnClickListener, PopupAdapter.MyRecyclerItemClickListener, TranslatorCallBack {
    private static final String TAG = "TestTag";

    /**
     * itemid and shopId are set either from the extras or from the item details reply, and later
     * rating, favourite, share and cart requests read them.
     */
    String imageurl="", description="", from="", itemid="", shopId="";
    /**
     * Holds the task code of the last request started, which the token refresh branch uses to
     * choose what to resend; it stays 0 until the first request, and 0 matches no resend branch.
     */
    int fromApicall=0;
    ImageView itemImage, closeImage, threedotImage, closeLeaveFeeback;
    LinearLayout sidePopupLayout, leaveFeedbackLayout;
    TextView tvedt_text_review, tvDesc;
    RelativeLayout submitfeedback, layoutHideWhiteCorner;
    PopupAdapter popupAdapter;
    AllFunction allFunction;
    /**
     * Holds at most one notification player; stopPlaying releases it before a new one is created
     * and when the screen is destroyed.
     */
    MediaPlayer mp;

    GPSTracker gps;
    /**
     * Static, so every instance shares it; each onCreate assigns it again before any request is
     * made.
     */
    public static SharedPreferences preferences;
    /**
     * Keeps the last cart reply so it can be passed on as a string extra to the address screen.
     */
    JSONObject cartJsonObject;
    String name = "", lastName = "", email = "", uid = "", photoUrl = "", mobilenumber = "",
            refreshToken = "",sellerShopper = "", isGuestUser="";

    RatingBar ratingBar;
    TranslatorClass translatorClass;
    CardView addCart;
    TextView profileTitle, itemdesctextv, addtocarttextv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_details);

        gps = new GPSTracker(this);

        translatorClass = new TranslatorClass(this);

        // These values are read once per creation, so later changes to them are not seen, except
        // the refresh token, which notifyError reads again from preferences.
        preferences = getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname", "");
        uid = preferences.getString("uid", "");
        Log.d(TAG, "uid: "+uid);
        email = preferences.getString("email", "");
        photoUrl = preferences.getString("photoUrl", "").trim();
        sellerShopper = preferences.getString("signas", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        refreshToken = preferences.getString("refresh_token", "").trim();
        isGuestUser = preferences.getString("isGuestUser", "");

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        threedotImage = findViewById(R.id.threedotimg);
        closeImage = findViewById(R.id.closeImage);
        itemImage = findViewById(R.id.item_image);
        leaveFeedbackLayout = findViewById(R.id.leavefeedbacklay);
        closeLeaveFeeback = findViewById(R.id.closefeedbackImage);
        tvedt_text_review = findViewById(R.id.edt_text_review);
        ratingBar = findViewById(R.id.ratingBar);
        submitfeedback = findViewById(R.id.btnsubmitfeedlay);
        addCart = findViewById(R.id.addcart);
        profileTitle = findViewById(R.id.profileTitle);
        itemdesctextv = findViewById(R.id.itemdesctextv);
        addtocarttextv = findViewById(R.id.addtocarttextv);

        // A seller loses the menu and a shopper gets the cart button; any other value of signas
        // leaves both views as the layout sets them.
        if (sellerShopper.equals("seller")){
            threedotImage.setVisibility(View.GONE);
        }

        profileTitle.setText(getResources().getString(R.string.itemdetails));
        itemdesctextv.setText(getResources().getString(R.string.item_description));
        addtocarttextv.setText(getResources().getString(R.string.addtocart));

        // Translation comes back asynchronously in notifyTranslateSuccess, which matches the
        // result to a label by the TextView instance passed here.
        translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(this, itemdesctextv, "", itemdesctextv.getText().toString());
        translatorClass.methodTranslate(this, addtocarttextv, "", addtocarttextv.getText().toString());

        submitfeedback.setOnClickListener(this);
        closeLeaveFeeback.setOnClickListener(this);

        if (sellerShopper.equals("shopper")){
            addCart.setVisibility(View.VISIBLE);
        }
        addCart.setOnClickListener(this);

        tvDesc = findViewById(R.id.desctext);
        layoutHideWhiteCorner = findViewById(R.id.layoutHideWhiteCorner);
        sidePopupLayout = findViewById(R.id.sidepopp);

        threedotImage.setOnClickListener(this);
        closeImage.setOnClickListener(this);

        // Each task code matches one request method: 1001 share, 1002 rating, 1003 favourite, 1004
        // details, 1005 add to cart, 1006 get cart, and 40102 token refresh.
        VolleyCallback callback = new VolleyCallback() {
            @Override
            public void notifySuccessPost(String response) {
            }

            @Override
            public void notifySuccess(JSONObject jobj, int int_task_type) {
                if (int_task_type == 1001) {
                    Log.d(TAG, "jobj: " + jobj);
                    try{
                        // The server's share text in "data" is handed to a plain-text ACTION_SEND;
                        // if no app can take it, the resulting exception is caught and logged.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, jobj.getString("data"));
                        sendIntent.setType("text/plain");
                        startActivity(sendIntent);
                    }catch (Exception e){
                        Log.d(TAG, "e: " + e);
                    }
                } else if (int_task_type == 1002) {

                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status){
                            // Releasing any earlier player first keeps at most one player alive
                            // when ratings are sent one after another.
                            stopPlaying();
                            mp = MediaPlayer.create(ItemDetailsActivity.this, R.raw.daltavia_notification_breakage_sending);
                            mp.start();

                            String message = jobj.getString("message");
                            Toast.makeText(ItemDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                            // The feedback panel closes only when the server reports success; a
                            // false status leaves it open and shows nothing.
                            leaveFeedbackLayout.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (int_task_type == 1003) {
                    // The favourite reply is parsed, but no view changes in either case.
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status){
                            String message = jobj.getString("message");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (int_task_type == 1004) {
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status){
                            JSONObject jsonObject = jobj.getJSONObject("item");

                            // These values overwrite the fields, so later cart and rating requests
                            // use the ids from the server; shopId is only known by this route when
                            // the screen was opened from splash.
                            itemid = String.valueOf(jsonObject.getInt("item_id"));
                            shopId = String.valueOf(jsonObject.getInt("shop_id"));
                            String code = jsonObject.getString("code");
                            String item_name = jsonObject.getString("name");
                            String value = jsonObject.getString("value");
                            String symbol = jsonObject.getString("symbol");
                            String weight = jsonObject.getString("weight");
                            String format = jsonObject.getString("format");
                            String description = jsonObject.getString("description");
                            String image = jsonObject.getString("image");

                            tvDesc.setText(description);
                            // Same rounding as the extras path: 30dp corners, not oval, and the
                            // image stretched with FIT_XY.
                            Transformation transformation = new RoundedTransformationBuilder()
                                    .cornerRadiusDp(30)
                                    .oval(false)
                                    .scaleType(ImageView.ScaleType.FIT_XY)
                                    .build();

                            Picasso.get().
                                    load(image)
                                    .transform(transformation)
                                    .into(itemImage, new Callback() {
                                        @Override
                                        public void onSuccess() {
                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            // On a load failure the default image is shown in
                                            // place of the item picture.
                                            itemImage.setImageResource(R.drawable.p_defaultprofile);
                                        }
                                    });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else if (int_task_type == 1005) {
                    // A successful add does not open anything by itself; it fetches the cart, and
                    // the 1006 branch decides what to show.
                    try {
                        boolean status = jobj.getBoolean("status");
                        if (status){
                            getCart();
                        }
                    }catch (Exception e){
                        Log.d(TAG, "e: "+e);
                    }
                }else if (int_task_type == 1006) {
                    try {
                        // Stored before the status check, so even a false-status reply replaces
                        // the previous cart.
                        cartJsonObject = jobj;

                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            JSONArray tubearr = jobj.getJSONArray("tube_items");
                            JSONArray jsonotherarr = jobj.getJSONArray("other_items");
                            JSONArray jsonsavedarr = jobj.getJSONArray("saved_items");
                            boolean isExceeds = jobj.getBoolean("is_exceeds");
                            // The badge count is stored as a string, for example 3 becomes "3".
                            String badge = String.valueOf(jobj.getInt("badge"));

                            SharedPreferences.Editor prefedit = preferences.edit();
                            prefedit.putString("badge", badge);
                            prefedit.apply();

                            // The address screen opens if any one of the three lists has entries;
                            // for example tube 0, other 2, saved 0 opens it, while all three empty
                            // only shows a toast.
                            if (tubearr.length() > 0 || jsonotherarr.length() > 0 || jsonsavedarr.length() > 0) {
                                Intent intent = new Intent(ItemDetailsActivity.this, ShoppingAddAddressActivity.class);
                                intent.putExtra("jobj", cartJsonObject.toString());
                                startActivity(intent);
                            } else {
                                Toast.makeText(ItemDetailsActivity.this, getResources().getString(R.string.noitemsfound), Toast.LENGTH_SHORT).show();
                            }

                        }
                    } catch (Exception e) {
                        Log.d(TAG, "e: " + e);
                    }
                } else if (int_task_type == 40102) {
                    // commit writes synchronously, so the new tokens are saved before the request
                    // below is sent again.
                    SharedPreferences.Editor edit = preferences.edit();
                    try {
                        edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                        edit.putString("token", "" + jobj.getString("id_token"));
                        edit.commit();
                    } catch (Exception e) {
                    }
                    // Retry the request that failed with an expired token
                    if (fromApicall == 1001) {
                        getCode();
                    }
                    if (fromApicall == 1002) {
                        additemrating();
                    }
                    if (fromApicall == 1003) {
                        addFavourite();
                    }
                    if (fromApicall == 1004) {
                        getItemDetails();
                    }
                    if (fromApicall == 1005) {
                        // The resend passes the current itemid field rather than the argument from
                        // the first call, which is the same value because every caller passes
                        // itemid.
                        addcart(itemid);
                    }
                    if (fromApicall == 1006) {
                        getCart();
                    }
                }
            }

            @Override
            public void notifyError(int errorCode, String errorMsg, int int_task_type) {
                Log.d(TAG, "ee:jobj "+errorMsg +" "+ int_task_type);
                // Only the expired-token code causes a refresh request; every other error is just
                // logged.
                if (errorCode == 40102) {
                    // The refresh body has the same shape as other requests: plain JSON encrypted
                    // into the "data" field of an outer object.
                    JSONObject obj = new JSONObject();
                    JSONObject params2 = new JSONObject();

                    try {
                        params2.put("user_id", "" + uid);
                        params2.put("refresh_token", preferences.getString("refresh_token", ""));

                        String params = Utils.aes256Encryption(params2.toString(), ItemDetailsActivity.this);
                        obj.put("data", params);

                        Log.v(TAG, "params: " + params);
                        Log.v(TAG, "obj: " + obj);
                    } catch (Exception e) {
                        Log.v(TAG, "e: " + e);
                    }

                    // Task code 40102 routes the reply to the branch of notifySuccess that saves
                    // the tokens and resends.
                    allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, ItemDetailsActivity.this);
                }
            }
        };
        allFunction = new AllFunction(callback);

        // With no extras nothing is loaded and from stays empty, so close and back simply finish.
        if (bundle != null){
            from = bundle.getString("from");
            // The key "from" selects the data source: a caller that already has the item sends the
            // image, description and ids, while splash sends only the id.
            if (from.equals("shopperrefadapter")){
                imageurl = bundle.getString("imageurl");
                description = bundle.getString("description");
                itemid = bundle.getString("itemid");
                shopId = bundle.getString("shopId");

                tvDesc.setText(description);
                Transformation transformation = new RoundedTransformationBuilder()
                        .cornerRadiusDp(30)
                        .oval(false)
                        .scaleType(ImageView.ScaleType.FIT_XY)
                        .build();

                Picasso.get().
                        load(imageurl)
                        .transform(transformation)
                        .into(itemImage, new Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(Exception e) {
                                itemImage.setImageResource(R.drawable.p_defaultprofile);
                            }
                        });
            }else if (from.equals("splash")){
                // Only the id is known here, so the details request fills in the image,
                // description and shopId.
                itemid = bundle.getString("itemid");
                getItemDetails();
            }
        }
    }

    /**
     * Can be called any number of times; nulling mp after release makes later calls do nothing.
     */
    private void stopPlaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.threedotimg:
                // The order of the three rows sets the positions 0, 1 and 2 that onItemClicked
                // checks.
                ArrayList<ParentItemBean> popList = new ArrayList<ParentItemBean>();

                popList.add(new ParentItemBean(getResources().getString(R.string.additemrating), R.drawable.add_sellerrating));
                popList.add(new ParentItemBean(getResources().getString(R.string.addtofav), R.drawable.add_favourite));
                popList.add(new ParentItemBean(getResources().getString(R.string.shareitem), R.drawable.share));

                // These calls pass no view, so notifyTranslateSuccess, which acts only on a
                // non-null view, changes no text for them.
                translatorClass.methodTranslate(this, null, getResources().getString(R.string.additemrating), getResources().getString(R.string.additemrating));
                translatorClass.methodTranslate(this, null, getResources().getString(R.string.addtofav), getResources().getString(R.string.addtofav));
                translatorClass.methodTranslate(this, null, getResources().getString(R.string.shareitem), getResources().getString(R.string.shareitem));

                sidePopupLayout.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                setpopList(popList);
                break;
            case R.id.closeImage:
                // A first press closes an open popup; only a press with the popup closed leaves
                // the screen.
                if (sidePopupLayout.getVisibility()==View.VISIBLE){
                    sidePopupLayout.setVisibility(View.GONE);
                    layoutHideWhiteCorner.setVisibility(View.GONE);
                } else {
                    // When opened from splash, MainActivity is started before this screen
                    // finishes.
                    if (from.equals("splash")){
                        Intent intent = new Intent(ItemDetailsActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }else {
                        finish();
                    }
                }
                break;
            case R.id.closefeedbackImage:
                leaveFeedbackLayout.setVisibility(View.GONE);
                break;
            case R.id.btnsubmitfeedlay:
                // getRating returns a float, so an untouched bar gives "0.0" and the user is asked
                // to rate first; any nonzero rating is sent.
                String getRating = String.valueOf(ratingBar.getRating());
                if (getRating.equals("0.0")){
                    Toast.makeText(this, getResources().getString(R.string.plsratethisitem), Toast.LENGTH_SHORT).show();
                }else {
                    submitfeedback();
                }
                break;
            case R.id.addcart:
                // The cart path ends in getCart, which sends the GPS coordinates, so location must
                // be available; otherwise the settings prompt is shown.
                if (!gps.canGetLocation()){
                    gps.showSettingsAlert();
                } else {
                    addcart(itemid);
                }
        }
    }

    @Override
    public void onItemClicked(int position, View view, String parent_item) {
        // Rows act only while the popup is showing, and the popup is hidden before the chosen
        // action runs.
        if (sidePopupLayout.getVisibility()==View.VISIBLE){
            sidePopupLayout.setVisibility(View.GONE);
            layoutHideWhiteCorner.setVisibility(View.GONE);

            if (position == 0){
                leaveFeedbackLayout.setVisibility(View.VISIBLE);
                // Reopening the panel clears the previous review text and rating, so the submit
                // check starts again from 0.0.
                tvedt_text_review.setText("");
                ratingBar.setRating(0);
            }

            if (position == 1){
                addFavourite();
            }

            if (position == 2){
                try{
                    getCode();
                }catch (ActivityNotFoundException e){

                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Same steps as the close button: close the popup first, otherwise leave, going to
        // MainActivity when opened from splash.
        if (sidePopupLayout.getVisibility()==View.VISIBLE){
            sidePopupLayout.setVisibility(View.GONE);
            layoutHideWhiteCorner.setVisibility(View.GONE);
        } else {
            if (from.equals("splash")){
                Intent intent = new Intent(ItemDetailsActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }else {
                finish();
            }
        }
    }

    /**
     * Only reached once the rating is known to be nonzero.
     */
    public void submitfeedback() {
        additemrating();
    }

    /**
     * Requests share text for the item; uid is parsed as an int, so an empty or non-numeric uid
     * throws, and the request is skipped with only a log.
     */
    public void getCode(){
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1001;

            params2.put("user_id", Integer.parseInt(uid));
            // item_id goes out as a string here, while the rating, favourite and details requests
            // send it as an int.
            params2.put("item_id", itemid);

            String params = Utils.aes256Encryption(params2.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d(TAG, "params: " + params2);
            Log.d(TAG, "obj: " + obj);

            allFunction.checkMain(obj, "POST", 1001, Constants.itemShareURL, true, this);
        }catch (Exception e){
            Log.d(TAG, "ee: " + e);
        }
    }

    public void additemrating(){
        JSONObject params2 = new JSONObject();
        try {

            String getRating = String.valueOf(ratingBar.getRating());
            fromApicall = 1002;
            params2.put("user_id", Integer.parseInt(uid));
            params2.put("item_id", Integer.parseInt(itemid));
            // Only the first character of the rating is sent, so half stars are dropped: 4.5
            // becomes "4" and then 4.
            params2.put("item_ratings", Integer.parseInt(getRating.substring(0,1)));
            params2.put("comments", tvedt_text_review.getText().toString());

            String params = Utils.aes256Encryption(params2.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d(TAG, "params: " + params2);
            Log.d(TAG, "obj: " + obj);

            allFunction.checkMain(obj, "POST", 1002, Constants.additemrating, true, this);
        }catch (Exception e){
            Log.d(TAG, "ee: " + e);
        }
    }

    /**
     * Marks the item as a favourite, with "type" set to item and the item id as type_id.
     */
    public void addFavourite(){
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1003;
            params2.put("type", "item");
            params2.put("user_id", Integer.parseInt(uid));
            params2.put("type_id", Integer.parseInt(itemid));

            String params = Utils.aes256Encryption(params2.toString(), ItemDetailsActivity.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d(TAG, "params: " + params2);
            Log.d(TAG, "obj: " + obj);

            allFunction.checkMain(obj, "POST", 1003, Constants.addFavouriteUrl, true, ItemDetailsActivity.this);
        }catch (Exception e){
            Log.d(TAG, "ee: " + e);
        }
    }

    /**
     * Needs only the item id; the reply fills shopId and the views in the 1004 branch.
     */
    public void getItemDetails(){
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1004;
            params2.put("item_id", Integer.parseInt(itemid));
            String params = Utils.aes256Encryption(params2.toString(),ItemDetailsActivity.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d(TAG, "params: " + params2);
            Log.d(TAG, "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1004, Constants.itemdetails, true, ItemDetailsActivity.this);
        }catch (Exception e){
            Log.d(TAG, "ee: " + e);
            e.printStackTrace();
        }
    }

    public void addcart(String itemId){
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1005;
            // Ids go out as strings here, and the quantity added is always 1.
            params2.put("user_id", uid);
            params2.put("shop_id", shopId);
            params2.put("item_id", itemId);
            params2.put("item_qty", 1);

            String params = Utils.aes256Encryption(params2.toString(), ItemDetailsActivity.this);
            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d(TAG, "params: " + params2);
            Log.d(TAG, "obj: "+ obj);

            allFunction.checkMain(obj, "POST", 1005, Constants.addCartUrl,true, ItemDetailsActivity.this);
        }catch (Exception e){
            Log.d(TAG, "ee: " + e);
        }
    }

    /**
     * Sends the user id with the current GPS coordinates, read at the time of the call, all as
     * strings.
     */
    public void getCart(){
        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();

        try {
            params2.put("user_id", "" + uid);
            params2.put("longitude", String.valueOf(gps.getLongitude()));
            params2.put("latitude", String.valueOf(gps.getLatitude()));

            String params = Utils.aes256Encryption(params2.toString(), ItemDetailsActivity.this);
            obj.put("data", params);
            Log.v(TAG, "params: " + params2);
            Log.v(TAG, "obj: " + obj);
            // Unlike the other requests, the code is recorded only after the body is built, so a
            // failure while encrypting leaves the previous code in place for resends.
            fromApicall = 1006;

            allFunction.checkMain(obj, "POST", 1006, Constants.getCartUrl, true, ItemDetailsActivity.this);
        } catch (Exception e) {
            Log.v(TAG, "e: " + e);
        }
    }

    /**
     * A new adapter is built each time the menu opens, with this activity as the row listener.
     */
    public void setpopList(ArrayList<ParentItemBean> popList) {
        RecyclerView popuprecyclerView = (RecyclerView) findViewById(R.id.popuprecview);
        LinearLayout layoutPopup = (LinearLayout) findViewById(R.id.layoutpopup);

        popupAdapter = new PopupAdapter(popList, ItemDetailsActivity.this);
        popupAdapter.setMyRecyclerItemClickListener(this);

        final int orientation = getResources().getConfiguration().orientation;
        popuprecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        popuprecyclerView.setHasFixedSize(true);
        popuprecyclerView.setAdapter(popupAdapter);

        popupAdapter.notifyDataSetChanged();

        // A tap on the popup container outside the rows hides the popup and its overlay.
        layoutPopup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sidePopupLayout.setVisibility(View.GONE);
                layoutHideWhiteCorner.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void notifyTranslateSuccess(String result, TextView tv, String usertype) {
        // Matched by instance: each translated label result is written back to the same view
        // passed in onCreate, and other results are ignored.
        if (tv != null){
            if (tv == profileTitle){
                profileTitle.setText(result);
            }

            if (tv == itemdesctextv){
                itemdesctextv.setText(result);
            }

            if (tv == addtocarttextv){
                addtocarttextv.setText(result);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases any sound still held before the activity is destroyed.
        stopPlaying();
        super.onDestroy();
    }

    @Override
    public void notifyTranslateError(String errorMsg, Exception e) {

    }
}
