/*
 * Shows one shopper order looked up by its reference number. onCreate reads the user id from
 * preferences and the order ids from the intent extras, fills and translates the static labels,
 * then requests the order details. The details response fills the summary, rebuilds the item list
 * and stores the seller ids that the side popup reads later. The popup actions and the feedback
 * panel send their own requests. Each request records its numeric tag in fromApicall, so that a
 * 40102 error can refresh the tokens and the 40102 success branch can resend that same request.
 */
package com.daltavia.dashboard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.daltavia.MainActivity;
import com.daltavia.R;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.adapter.ShopperOrderRefAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.messaging.ChatActivity;
import com.daltavia.model.ParentItemBean;
import com.daltavia.model.SellerViewOrderBean;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopperOrderRefActivity extends AppCompatActivity implements View.OnClickListener, PopupAdapter.MyRecyclerItemClickListener, VolleyCallback, TranslatorCallBack {
    /**
     * uid comes from preferences and the two order fields come from the intent extras. orderid
     * must parse as an integer when a review is posted, and uid must parse as one for most
     * requests.
     */
    private String uid = "",orderrefno = "",orderid = "",name = "";
    RecyclerView recyclerView;
    ShopperOrderRefAdapter shopperOrderRefAdapter;
    private ArrayList<ParentItemBean> orderRefList;
    AllFunction allFunction;
    JSONObject jsonObject;
    TextView tvTotalItems, tvProfiletitle,profileTitlev, tvOrderStatus, tvDate, tvSeller, tvShipping, tvTotalPaid, tvPayment,tvedt_text_review,
    datetextv,sellertextv,statustextv,shippingtextv,totpaidtextv,paymenttextv,trackText,topText,commentstextv,ratesellertextv,leavefeedbacktextv;
    /**
     * Tag of the most recent request: 1001 details, 1002 favourite, 1003 share code, 1004 review.
     * Only one tag is held, so the token-refresh retry resends just the last request started.
     */
    int fromApicall=0;
    /**
     * Rebuilt from each details response. It feeds both the item list adapter and the reorder
     * intent.
     */
    ArrayList<SellerViewOrderBean.items> itemsArrayList = new ArrayList<>();
    ImageView closeImage,badgeicon,closeLeaveFeeback,popupImage;
    RatingBar ratingBar;
    RelativeLayout layoutHideWhiteCorner,submitfeedback;
    LinearLayout sidePopupLayout,leaveFeedbackLayout,commentlay;
    /**
     * shopid and seller_uid are filled from the details response. leavefeed is set to "1" for the
     * feedback mode and "2" for the rating-only mode. pushnotif becomes "1" when the screen was
     * opened from a push notification.
     */
    String shopid="",itemId="",leavefeed="",seller_uid="",pushnotif="";
    /**
     * Static, and reassigned on every onCreate. The request builders and the popup read it.
     */
    public static SharedPreferences preferences;
    NestedScrollView nestedScrrolview;
    PopupAdapter popupAdapter;
    /**
     * Formats the discounted total with two decimals, for example 42.5 becomes "42.50".
     */
    DecimalFormat df = new DecimalFormat("0.00");
    TranslatorClass translatorClass;
    /**
     * Player for the sound that plays after a review is accepted. stopPlaying releases it and sets
     * it back to null.
     */
    MediaPlayer mp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those calls return
        // null.
        setContentView(R.layout.activity_orde_ref);
        translatorClass = new TranslatorClass(this);
        // A missing uid defaults to "". Integer.parseInt then throws inside the request builders,
        // and their catch blocks stop the request from being sent.
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        uid = preferences.getString("uid", "");
        name = preferences.getString("name", "");
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        allFunction = new AllFunction(this);
        recyclerView = findViewById(R.id.recview);
        closeImage = findViewById(R.id.closeImage);
        popupImage = findViewById(R.id.threedotimg);
        trackText = findViewById(R.id.tracktext);
        topText = findViewById(R.id.toptext);
        badgeicon = findViewById(R.id.badgeicon);
        layoutHideWhiteCorner = findViewById(R.id.layoutHideWhiteCorner);
        sidePopupLayout = findViewById(R.id.sidepopp);
        nestedScrrolview = findViewById(R.id.nestedscrrolview);
        leaveFeedbackLayout = findViewById(R.id.leavefeedbacklay);
        commentlay = findViewById(R.id.commentlay);
        closeLeaveFeeback = findViewById(R.id.closefeedbackImage);
        ratingBar = findViewById(R.id.ratingBar);
        //Summary
        tvDate = findViewById(R.id.date);
        tvSeller = findViewById(R.id.sellername);
        tvOrderStatus = findViewById(R.id.orderstatus);
        tvShipping = findViewById(R.id.shippingtext);
        tvTotalPaid = findViewById(R.id.totalpaid);
        tvPayment = findViewById(R.id.payment);
        tvTotalItems = findViewById(R.id.showmoretext);
        tvProfiletitle = findViewById(R.id.profileTitle);
        profileTitlev = findViewById(R.id.profileTitlev);
        tvedt_text_review = findViewById(R.id.edt_text_review);
        submitfeedback = findViewById(R.id.btnsubmitfeedlay);
        datetextv = findViewById(R.id.datetextv);
        sellertextv = findViewById(R.id.sellertextv);
        statustextv = findViewById(R.id.statustextv);
        shippingtextv = findViewById(R.id.shippingtextv);
        totpaidtextv = findViewById(R.id.totpaidtextv);
        paymenttextv = findViewById(R.id.paymenttextv);
        commentstextv = findViewById(R.id.commentstextv);
        ratesellertextv = findViewById(R.id.ratesellertextv);
        leavefeedbacktextv = findViewById(R.id.leavefeedbacktextv);

        // The labels get their resource text first, because the translator calls below read each
        // view's current text.
        datetextv.setText(getResources().getString(R.string.date));
        sellertextv.setText(getResources().getString(R.string.sellers));
        statustextv.setText(getResources().getString(R.string.status));
        shippingtextv.setText(getResources().getString(R.string.shipping));
        totpaidtextv.setText(getResources().getString(R.string.totalpaid));
        paymenttextv.setText(getResources().getString(R.string.payment));
        trackText.setText(getResources().getString(R.string.track));
        topText.setText(getResources().getString(R.string.top));
        commentstextv.setText(getResources().getString(R.string.comments));
        ratesellertextv.setText(getResources().getString(R.string.ratethisseller));
        leavefeedbacktextv.setText(getResources().getString(R.string.leavefeedback));
        profileTitlev.setText(getResources().getString(R.string.orderref));

        // Each label is passed to the translator with its own text. Results arrive later in
        // notifyTranslateSuccess, which finds the view by identity.
        translatorClass.methodTranslate(this,datetextv,"",datetextv.getText().toString());
        translatorClass.methodTranslate(this,sellertextv,"",sellertextv.getText().toString());
        translatorClass.methodTranslate(this,statustextv,"",statustextv.getText().toString());
        translatorClass.methodTranslate(this,shippingtextv,"",shippingtextv.getText().toString());
        translatorClass.methodTranslate(this,totpaidtextv,"",totpaidtextv.getText().toString());
        translatorClass.methodTranslate(this,paymenttextv,"",paymenttextv.getText().toString());
        translatorClass.methodTranslate(this,topText,"",topText.getText().toString());
        translatorClass.methodTranslate(this,trackText,"",trackText.getText().toString());
        translatorClass.methodTranslate(this,ratesellertextv,"",ratesellertextv.getText().toString());
        translatorClass.methodTranslate(this,commentstextv,"",commentstextv.getText().toString());
        translatorClass.methodTranslate(this,leavefeedbacktextv,"",leavefeedbacktextv.getText().toString());
        // These two views go through adaptermethodTranslate instead, and notifyTranslateSuccess
        // has no branch for either of them.
        translatorClass.adaptermethodTranslate(this,profileTitlev,"",profileTitlev.getText().toString());
        // Placeholder count that the details response replaces with the real count.
        tvTotalItems.setText("Order contains 0 item");
        translatorClass.adaptermethodTranslate(this,tvTotalItems,"",tvTotalItems.getText().toString());


        // Without extras there is no reference number, so no details request is made and only the
        // labels are shown.
        if (bundle != null) {
            orderrefno = bundle.getString("orderrefno");
            orderid = bundle.getString("orderid");
            // Needs a reference of at least six characters, or substring throws. For example
            // "AB12CD34" is shown as "AB12CD..".
            tvProfiletitle.setText(orderrefno.substring(0,6)+"..");
            // Any non-null value marks a launch from a notification. This changes what the close
            // and back actions do.
            if (bundle.getString("pushnotification") != null)
                pushnotif = "1";
            // Runs after orderrefno is read, because the request posts that number.
            OrdersDetails();
        }
        closeImage.setOnClickListener(this);
        popupImage.setOnClickListener(this);
        trackText.setOnClickListener(this);
        topText.setOnClickListener(this);
        leaveFeedbackLayout.setOnClickListener(this);
        closeLeaveFeeback.setOnClickListener(this);
        submitfeedback.setOnClickListener(this);

        // Shows the Top button once the view has scrolled past zero. Nothing in this listener
        // hides it again.
        nestedScrrolview.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                Log.d("TestTag", "nestedscrollview : " + nestedScrrolview.getScrollY());
                if (nestedScrrolview.getScrollY() > 0) {
                    topText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view. Every listener is registered in onCreate with
        // this activity as the handler.
        switch (v.getId()) {
            case R.id.closeImage:
                // Close first dismisses the side popup and its overlay when they are open. It
                // leaves the screen only when the popup is already closed.
                if (sidePopupLayout.getVisibility()==View.VISIBLE){
                    sidePopupLayout.setVisibility(View.GONE);
                    layoutHideWhiteCorner.setVisibility(View.GONE);
                }
                else {
                    // After a notification launch, MainActivity is started as a new task before
                    // this activity finishes, so the user does not exit to nothing.
                    if (pushnotif.equals("1")) {
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else
                        finish();
                }
                break;

            case R.id.btnsubmitfeedlay:
                // String.valueOf of a zero float is "0.0", so the check blocks only an untouched
                // rating. Any half star or more is allowed through.
                if (String.valueOf(ratingBar.getRating()).equals("0.0")){
                    Toast.makeText(this, getResources().getString(R.string.plsratethisseller), Toast.LENGTH_SHORT).show();
                }
                else {
                    submitfeedback();
                }

                break;

            case R.id.toptext:
                // Scrolls the NestedScrollView all the way to its top.
                nestedScrrolview.fullScroll(View.FOCUS_UP);
                break;

            case R.id.tracktext:
                // Passes the order id and reference number under the keys "orderid" and
                // "orderref".
                Intent i = new Intent(this, TrackingRefActivity.class);
                i.putExtra("orderid",orderid);
                i.putExtra("orderref",orderrefno);
                startActivity(i);
                break;

            // The popup list and its adapter are built again on every open.
            case R.id.threedotimg:
                sidePopupLayout.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                ArrayList<ParentItemBean> popList = new ArrayList<>();

                // seller_seller_uid is written by the details response. Before that response
                // arrives it reads as "".
                String messageReceiverId = preferences.getString("seller_seller_uid","");
                String messageSenderId = preferences.getString("firebase_user_id","");

                // Copies the two ids under the message keys. commit writes them synchronously, so
                // they are stored before any popup entry can be tapped.
                SharedPreferences.Editor spEditor = preferences.edit();
                spEditor.putString("messageReceiverId", messageReceiverId);
                spEditor.putString("messageSenderId", messageSenderId);
                spEditor.commit();

                // no "message seller" entry when the shopper is the seller
                if (!messageReceiverId.equals(messageSenderId)){
                    popList.add(new ParentItemBean(getResources().getString(R.string.messageseller), R.drawable.message_seller));
                }
                popList.add(new ParentItemBean(getResources().getString(R.string.leavefeedback), R.drawable.leave_feedback));
                popList.add(new ParentItemBean(getResources().getString(R.string.redorderitem), R.drawable.order_item));
                popList.add(new ParentItemBean(getResources().getString(R.string.addsellerrating), R.drawable.add_sellerrating));
                popList.add(new ParentItemBean(getResources().getString(R.string.addtofav), R.drawable.add_favourite));


                RecyclerView popuprecyclerView = findViewById(R.id.popuprecview);
                LinearLayout layoutPopup = findViewById(R.id.layoutpopup);
                popupAdapter = new PopupAdapter(popList, this);
                popupAdapter.setMyRecyclerItemClickListener(this);

                int orientation = getResources().getConfiguration().orientation;
                // Gives the popup a vertical list with a fixed size, showing the entries in the
                // order they were added.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                popuprecyclerView.setLayoutManager(mLayoutManager);
                popuprecyclerView.setHasFixedSize(true);
                popuprecyclerView.setAdapter(popupAdapter);
                popupAdapter.notifyDataSetChanged();
                // Tapping the popup container closes the popup and its overlay without choosing an
                // entry.
                layoutPopup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sidePopupLayout.setVisibility(View.GONE);
                        layoutHideWhiteCorner.setVisibility(View.GONE);
                    }
                });
                break;

            case R.id.closefeedbackImage:
                // Hides the feedback panel. The entered text and rating stay until the panel is
                // opened again from the popup.
                leaveFeedbackLayout.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Entry point for the submit button once a nonzero rating is set. It delegates to the review
     * request.
     */
    public void submitfeedback() {
        addorderreviews();
    }

    /**
     * Acts only while the popup is visible. It closes the popup first and then matches the tapped
     * label text against the string resources.
     */
    @Override
    public void onItemClicked(int position, View view,String favorite) {
        if (sidePopupLayout.getVisibility()==View.VISIBLE) {

            sidePopupLayout.setVisibility(View.GONE);
            layoutHideWhiteCorner.setVisibility(View.GONE);

            // This check is independent of the chain below. The reorder test begins its own
            // if/else-if chain covering the other labels.
            if (favorite.equalsIgnoreCase(getResources().getString(R.string.messageseller)))
            {
                Intent i = new Intent(ShopperOrderRefActivity.this, ChatActivity.class);
                startActivity(i);
            }

            if (favorite.equalsIgnoreCase(getResources().getString(R.string.reorderitems))) {
                Intent i = new Intent(this, ShopperReorderActivity.class);
                // The whole item list is passed as a Serializable extra, together with the shop id
                // from the details response.
                i.putExtra("itemarray", itemsArrayList);
                i.putExtra("from", "shopperorderref");
                i.putExtra("shopid", shopid);
                startActivity(i);
            }
            else if (favorite.equals(getString(R.string.addtofav))) {
                // Uses the shop id from the details response. It is "" if that response has not
                // arrived yet.
                addFavourite();
            } else if (favorite.equals(getString(R.string.leavefeedback))) {
                Log.d("TestTag", "pod: " + position);
                // Feedback mode shows the comment box. Both modes clear the text and set the
                // rating to zero, so submit requires a fresh rating.
                leavefeed = "1";
                leaveFeedbackLayout.setVisibility(View.VISIBLE);
                commentlay.setVisibility(View.VISIBLE);
                tvedt_text_review.setText("");
                ratingBar.setRating(0);
            }
            else if (favorite.equals(getString(R.string.addsellerrating))) {
                Log.d("TestTag", "pod: " + position);
                // Rating-only mode hides the comment box, so the review is posted with an empty
                // comment.
                leavefeed = "2";
                leaveFeedbackLayout.setVisibility(View.VISIBLE);
                commentlay.setVisibility(View.GONE);
                tvedt_text_review.setText("");
                ratingBar.setRating(0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (sidePopupLayout.getVisibility()==View.VISIBLE){
            sidePopupLayout.setVisibility(View.GONE);
            layoutHideWhiteCorner.setVisibility(View.GONE);
        }
        else {
            if (pushnotif.equals("1")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else
                finish();
        }
    }

    /**
     * Sets fromApicall before anything can throw, so a later token refresh resends this request.
     * The params are encrypted with Utils.aes256Encryption and wrapped under "data". The tag 1001
     * passed to checkMain is the one notifySuccess branches on.
     */
    public void OrdersDetails() {
        JSONObject params = new JSONObject();
        try {
            fromApicall = 1001;

            params.put("user_id", Integer.parseInt(uid));
            params.put("order_reference_number",orderrefno);
            String signas = preferences.getString("signas","");
            // user_type is 2 when the stored signas value is "seller" and 1 in every other case,
            // including when nothing is stored.
            if (signas.equals("seller"))
                params.put("user_type",2);
            else
                params.put("user_type",1);
            String strUserProfile = Utils.aes256Encryption(params.toString(), this);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", strUserProfile);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + jsonObject);
            allFunction.checkMain(jsonObject, "POST", 1001, Constants.orderdetails, true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the order's shop as a favourite, tagged 1002. Any exception is only logged.
     */
    public void addFavourite() {
        JSONObject params = new JSONObject();
        try {
            fromApicall = 1002;
            params.put("type", "shop");
            params.put("user_id", uid);
            params.put("type_id", shopid);
            String strUserProfile = Utils.aes256Encryption(params.toString(), this);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", strUserProfile);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + jsonObject);
            allFunction.checkMain(jsonObject, "POST", 1002, Constants.addFavouriteUrl, true, this);
        } catch (Exception ee) {
            Log.d("TestTag", "ee: " + ee);
        }
    }

    /**
     * Posts the rating and comment for this order, tagged 1004. An unparsable orderid or uid
     * throws, and the catch only logs it.
     */
    public void addorderreviews() {
        JSONObject params = new JSONObject();
        try {
            final String ratings = String.valueOf(ratingBar.getRating());
            fromApicall = 1004;

            params.put("order_id",Integer.parseInt(orderid));
            params.put("user_id", Integer.parseInt(uid));
            // whole stars only: first digit of e.g. "4.0"
            params.put("ratings", Integer.parseInt(ratings.substring(0, 1)));
            params.put("comments", tvedt_text_review.getText().toString());
            String strUserProfile = Utils.aes256Encryption(params.toString(), this);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", strUserProfile);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + jsonObject);
            allFunction.checkMain(jsonObject, "POST", 1004, Constants.addorderreviews, true, this);
        } catch (Exception ee) {
            Log.d("TestTag", "ee: " + ee);
        }
    }

    /**
     * Not used by this screen, so its body is empty.
     */
    @Override
    public void notifySuccessPost(String result) {

    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        if (int_task_type==1001){
            try {
                // Keeps the whole details response in the field. The local jsonObject inside the
                // loop below shadows this field.
                this.jsonObject = jobj;
                boolean status = jobj.getBoolean("status");
                String date = jobj.getString("date");
                // A missing or non-integer key in these required reads throws, and the outer catch
                // skips the whole screen update.
                shopid = String.valueOf(jobj.getInt("shop_id"));
                String seller = jobj.getString("seller");
                String order_status = jobj.getString("order_status");
                String shipping = jobj.getString("shipping");
                String total_paid = jobj.getString("total_paid");
                // When the key is absent this stays "", and that empty value picks the no-discount
                // branch further down.
                String discount_total = "";
                if (jobj.has("discount_total"))
                    discount_total = String.valueOf(jobj.getDouble("discount_total"));

                String payment = jobj.getString("payment");
                // A four-character card_last_digits value shows as the card label plus " **34" for
                // "1234". Other non-empty values are shown as they are. An empty or absent value
                // shows the payment text.
                if (jobj.has("card_last_digits")){
                    if (!jobj.getString("card_last_digits").equals("")){
                        String cardLatdigits = jobj.getString("card_last_digits");
                        if (cardLatdigits != null && cardLatdigits.length() == 4) {
                            String strLastTworDi = "";
                            if (cardLatdigits.length() >= 2) {
                                strLastTworDi = cardLatdigits.substring(cardLatdigits.length() - 2);
                            }

                            tvPayment.setText( getResources().getString(R.string.card_ending)+" **" + strLastTworDi);
                        } else {
                            tvPayment.setText( getResources().getString(R.string.card_ending)+" " + cardLatdigits);
                        }
                    }
                    else
                        tvPayment.setText(payment);
                }
                else
                    tvPayment.setText(payment);
                String total_items = String.valueOf(jobj.getInt("total_items"));
                // The seller keys are optional. Both reads happen before the editor, so if either
                // key is missing nothing is stored and only a log line is written.
                try{
                    seller_uid = jobj.getString("seller_uid");
                    String seller_firstname = jobj.getString("seller");
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("seller_seller_uid",seller_uid);
                    editor.putString("seller_firstname",seller_firstname);
                    editor.commit();
                } catch (Exception e) {
                    Log.d("TestTag", "Required Keys arent available in api");
                }

                // Taken from the last item in the list. With no items it stays "", and the amounts
                // are shown without a currency symbol.
                String symbol="";
                JSONArray itemsarr = jobj.getJSONArray("items");
                // Cleared first so that a repeated response, such as one resent after a token
                // refresh, does not duplicate the items.
                itemsArrayList.clear();
                for (int i = 0; i < itemsarr.length(); i++) {
                    JSONObject jsonObject = itemsarr.getJSONObject(i);
                    String item_id = String.valueOf(jsonObject.getInt("item_id"));
                    String item_name = jsonObject.getString("item_name");
                    String description=jsonObject.getString("description");
                    String image_url=jsonObject.getString("image_url");
                    String code=jsonObject.getString("code");
                    String value=jsonObject.getString("value");
                    String format=jsonObject.getString("format");
                    String ratings=String.valueOf(jsonObject.getInt("ratings"));
                    symbol=jsonObject.getString("symbol");

                    SellerViewOrderBean.items items1 = new SellerViewOrderBean.items(shopid,item_id, item_name,description,image_url,code,value,format,ratings,symbol);
                    itemsArrayList.add(items1);
                }
                tvDate.setText(date);
                if(!discount_total.equals("")) {
                    // Total minus discount, as an absolute value with two decimals. For example
                    // "50.00" and 7.5 give "42.50", and 5 and 7.5 give "2.50".
                    double tot = Double.parseDouble(total_paid) - Double.parseDouble(discount_total);
                    tvTotalPaid.setText(symbol + "" + df.format(Math.abs(tot)));
                }
                else{
                    // Without a discount, the server's total string is shown unchanged after the
                    // symbol.
                    tvTotalPaid.setText (symbol+total_paid);
                }
                tvShipping.setText(symbol+shipping);
                tvOrderStatus.setText(order_status);
                tvSeller.setText(seller);
                // The comparison ignores case. Delivered orders hide the badge and the Track link.
                if (order_status.equalsIgnoreCase("delivered")){
                    badgeicon.setVisibility(View.GONE);
                    trackText.setVisibility(View.GONE);
                }
                // Chooses singular or plural text, for example "Order contains 3 items", and then
                // translates it.
                if (total_items.equals("1")) {
                    tvTotalItems.setText("Order contains " + total_items + " item");
                    translatorClass.adaptermethodTranslate(this,tvTotalItems,"",tvTotalItems.getText().toString());
                }
                else if (!total_items.equals("") && !total_items.equals("1")) {
                    tvTotalItems.setText("Order contains " + total_items + " items");
                    translatorClass.adaptermethodTranslate(this,tvTotalItems,"",tvTotalItems.getText().toString());
                }

                // Runs only after itemsArrayList has been refilled, since the new adapter takes
                // that list.
                setList();
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TestTag", "e  " + e);
            }
        }
        else if (int_task_type == 1002) {
            try {
                boolean status = jobj.getBoolean("status");
                if (status) {
                    String message = jobj.getString("message");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (int_task_type == 1003) {
            // The share response logs a Firebase "share" event with the tapped item id and the
            // user's name. It then opens the system share sheet with the response's "data" text.
            Log.d("TestTag", "jobj: " + jobj);
            try {
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                Bundle bundle1 = new Bundle();
                bundle1.putString("Item_Id", itemId);
                bundle1.putString("Name", name);
                bundle1.putString("type", "Item");

                mFirebaseAnalytics.logEvent("share", bundle1);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        jobj.getString("data"));
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            } catch (Exception e) {
                Log.d("TestTag", "e: " + e);
            }
        }
        else if (int_task_type == 1004) {
            // Only a true status plays the sound, shows the message and closes the panel.
            // stopPlaying runs first so the earlier player is released before a new one is made.
            try {
                boolean status = jobj.getBoolean("status");
                if (status) {
                    stopPlaying();
                    mp = MediaPlayer.create(this, R.raw.daltavia_notification_breakage_sending);
                    mp.start();
                    String message = jobj.getString("message");
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    leaveFeedbackLayout.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (int_task_type == 40102) {
            // Saves the new tokens, storing id_token under "token". If a key is missing, the empty
            // catch keeps the old values and the retry below still runs.
            SharedPreferences.Editor editor = preferences.edit();
            try {
                editor.putString("refresh_token", "" + jobj.getString("refresh_token"));
                editor.putString("token", "" + jobj.getString("id_token"));
                editor.commit();
            } catch (Exception e) {
            }
            // repeat the call that failed with the expired token
            if (fromApicall == 1001) {
                OrdersDetails();
            }
            if (fromApicall == 1002) {
                addFavourite();
            }
            if (fromApicall == 1003) {
                getCode();
            }
            if (fromApicall == 1004) {
                addorderreviews();
            }
        }
    }

    @Override
    public void notifyError(int code, String error, int int_task_type) {
        // Only code 40102 is handled here, and every other error is ignored. The refresh request
        // is tagged 40102 and passes false as its flag, unlike the true flag used by the other
        // requests.
        if (code == 40102) {
            JSONObject params = new JSONObject();
            JSONObject obj = new JSONObject();
            try {

                params.put("user_id", ""+uid);
                params.put("refresh_token", preferences.getString("refresh_token", ""));

                String strUserProfile = Utils.aes256Encryption(params.toString(), this);
                obj.put("data", strUserProfile);
                Log.v("TestTag", "params: " + strUserProfile);
                Log.v("TestTag", "obj: " + obj);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            // Sent even if encryption failed, in which case obj has no "data" key.
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, this);
        }
    }

    /**
     * Makes a new adapter on each call, so the click listener must be attached afterwards. That is
     * why performAdapterClick runs last.
     */
    public void setList() {
        shopperOrderRefAdapter = new ShopperOrderRefAdapter(itemsArrayList, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(shopperOrderRefAdapter);
        shopperOrderRefAdapter.notifyDataSetChanged();
        performAdapterClick();

    }

    /**
     * Tapping an item stores its id and requests its share code. Tapping plus opens the image zoom
     * screen with the item name and image URL.
     */
    private void performAdapterClick() {

        shopperOrderRefAdapter.setMyRecyclerItemClickListener(new ShopperOrderRefAdapter.MyRecyclerItemClickListener() {
            @Override
            public void onItemClicked(int position, View view, String itemid) {
                itemId = itemid;
                getCode();
            }

            @Override
            public void onItemPlusClicked(int position, View view, String name, String imageURL) {
                Intent i=new Intent(ShopperOrderRefActivity.this,ImageZoomActivity.class);
                i.putExtra("name",name);
                i.putExtra("imageUrl",imageURL);
                startActivity(i);

            }
        });

    }

    /**
     * Requests the share text for itemId, tagged 1003. itemId is sent as a string while user_id is
     * sent as an integer.
     */
    public void getCode() {
        JSONObject params = new JSONObject();
        try {
            fromApicall = 1003;

            params.put("item_id", itemId);
            params.put("user_id", Integer.parseInt(uid));
            String strUserProfile = Utils.aes256Encryption(params.toString(), this);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", strUserProfile);
            Log.d("TestTag", "params: " + params);
            Log.d("TestTag", "obj: " + jsonObject);
            allFunction.checkMain(jsonObject, "POST", 1003, Constants.itemShareURL, true, this);
        } catch (Exception ee) {
            Log.d("TestTag", "ee: " + ee);
        }
    }
    /**
     * Stops and releases the player, then sets it to null. This makes repeated calls, including
     * the one in onDestroy, do nothing.
     */
    private void stopPlaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases any player still held before the activity goes away.
        stopPlaying();
        super.onDestroy();
    }

    @Override
    public void notifyTranslateSuccess(String result, TextView textview, String type) {
        if (textview != null) {
            if (textview == tvProfiletitle )
                tvProfiletitle.setText(result);
            if (textview == datetextv )
                datetextv.setText(result);
            if (textview == sellertextv )
                sellertextv.setText(result);
            if (textview == statustextv )
                statustextv.setText(result);
            if (textview == shippingtextv )
                shippingtextv.setText(result);
            if (textview == totpaidtextv )
                totpaidtextv.setText(result);
            if (textview == paymenttextv )
                paymenttextv.setText(result);
            if (textview == trackText )
                trackText.setText(result);
            if (textview == topText )
                topText.setText(result);
            if (textview == ratesellertextv )
                ratesellertextv.setText(result);
            if (textview == commentstextv )
                commentstextv.setText(result);
            if (textview == leavefeedbacktextv )
                leavefeedbacktextv.setText(result);
            }
    }

    @Override
    public void notifyTranslateError(String msg, Exception error) {

    }
}
