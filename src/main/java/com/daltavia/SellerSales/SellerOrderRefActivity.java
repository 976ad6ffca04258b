/*
 * Shows one order, found by its reference number, and lets the viewer track it, share an item or
 * reach the customer. onCreate reads the reference from the intent extras and calls OrdersDetails.
 * The task 1001 reply reaches notifySuccess, which fills the summary views, stores the shopper's
 * ids in the shared preferences and hands the parsed items to ShopperOrderRefAdapter through
 * setList. Tapping an item calls getCode, and its task 1002 reply is shared as plain text. A task
 * 40102 reply stores new tokens and repeats the request recorded in fromApicall.
 */
package com.daltavia.SellerSales;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.daltavia.R;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.adapter.ShopperOrderRefAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.dashboard.ImageZoomActivity;
import com.daltavia.dashboard.TrackingRefActivity;
import com.daltavia.messaging.ChatActivity;
import com.daltavia.model.ParentItemBean;
import com.daltavia.model.SellerViewOrderBean;
import com.daltavia.shop.CustomerDetailsActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener, popup-menu listener, network callback and translation
 * callback. Each callback branches on view id, task type or target TextView.
 */
public class SellerOrderRefActivity extends AppCompatActivity implements View.OnClickListener, PopupAdapter.MyRecyclerItemClickListener, VolleyCallback, TranslatorCallBack {
    /**
     * Static, so it outlives the activity instance. onCreate reassigns it each time, and every
     * read and write in this class goes through it.
     */
    public static SharedPreferences preferences;
    ImageView closeImage, popupImage,badgeicon;
    LinearLayout sidePopupLayout;
    OrderRefAdapter OrderRefAdapter;
    /**
     * Rebuilt from scratch each time the three-dot menu opens, so the entries always reflect the
     * current preference values.
     */
    private ArrayList<ParentItemBean> orderRefList;
    private String uid = "";
    private String orderrefno="";
    private String orderid="";
    private String name="";
    RecyclerView recyclerView;
    TextView tvSeller, tvOrderStatus, tvShipping, tvTotalPaid, tvPayment, tvProfiletitle,tvDate,tvTotalItems;
    PopupAdapter popupAdapter;
    AllFunction allFunction;
    ShopperOrderRefAdapter shopperOrderRefAdapter;
    /**
     * Records which request was sent last: 1001 for order details, 1002 for the share code. The
     * token-refresh branch of notifySuccess reads it to repeat that request.
     */
    int fromApicall=0;
    /**
     * Reused across responses and cleared before each parse, so a second order-details reply
     * replaces the items instead of appending to them.
     */
    ArrayList<SellerViewOrderBean.items> itemsArrayList = new ArrayList<>();
    String shopid="";
    String itemId="";
    String customer_userid="";
    /**
     * Keeps the whole order-details response from the last successful task 1001 reply.
     */
    JSONObject jsonObject;
    RelativeLayout layoutHideWhiteCorner;
    NestedScrollView nestedScrrolview;
    TextView trackText,topText;
    TextView datetextv,sellertextv,statustextv,shippingtextv,totpaidtextv,paymenttextv,profileTitlev;
    TranslatorClass translatorClass;
    /**
     * Formats with exactly two decimals. For example, 42.5 becomes "42.50". It is used only for
     * the discounted total.
     */
    DecimalFormat df=new DecimalFormat("0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_order_ref);

        // setStatusBarColor only takes effect when the window draws the system bar backgrounds and
        // the translucent status flag is cleared, so both flags change before the color is set.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }

        translatorClass=new TranslatorClass(this);

        allFunction = new AllFunction(SellerOrderRefActivity.this);

        // uid must hold a number string, because OrdersDetails and getCode pass it to
        // Integer.parseInt. name is only sent with the share analytics event.
        preferences = getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        uid = preferences.getString("uid", "");
        name = preferences.getString("name", "");


        recyclerView = findViewById(R.id.recview);
        closeImage = findViewById(R.id.closeImage);
        popupImage = findViewById(R.id.threedotimg);
        badgeicon = findViewById(R.id.badgeicon);
        trackText = findViewById(R.id.tracktext);
        topText = findViewById(R.id.toptext);
        layoutHideWhiteCorner = findViewById(R.id.layoutHideWhiteCorner);
        sidePopupLayout = findViewById(R.id.sidepopp);
        nestedScrrolview = findViewById(R.id.nestedscrrolview);

        tvDate=findViewById(R.id.date);
        tvSeller=findViewById(R.id.sellername);
        tvOrderStatus=findViewById(R.id.orderstatus);
        tvShipping=findViewById(R.id.shippingtext);
        tvTotalPaid=findViewById(R.id.totalpaid);
        tvPayment=findViewById(R.id.payment);
        tvTotalItems=findViewById(R.id.showmoretext);
        tvProfiletitle=findViewById(R.id.profileTitle);

        datetextv=findViewById(R.id.datetextv);
        sellertextv=findViewById(R.id.sellertextv);
        statustextv=findViewById(R.id.statustextv);
        shippingtextv=findViewById(R.id.shippingtextv);
        totpaidtextv=findViewById(R.id.totpaidtextv);
        paymenttextv=findViewById(R.id.paymenttextv);
        profileTitlev=findViewById(R.id.profileTitlev);

        //translate xml item
        datetextv.setText(getResources().getString(R.string.date));
        sellertextv.setText(getResources().getString(R.string.sellers));
        statustextv.setText(getResources().getString(R.string.status));
        shippingtextv.setText(getResources().getString(R.string.shipping));
        totpaidtextv.setText(getResources().getString(R.string.totalpaid));
        paymenttextv.setText(getResources().getString(R.string.payment));
        trackText.setText(getResources().getString(R.string.track));
        topText.setText(getResources().getString(R.string.top));
        profileTitlev.setText(getResources().getString(R.string.orderref));

        // Each label is first set from its string resource, then that text goes to the translator.
        // The translated text comes back through notifyTranslateSuccess, which matches the view by
        // identity.
        translatorClass.methodTranslate(SellerOrderRefActivity.this,datetextv,"",datetextv.getText().toString());
        translatorClass.methodTranslate(SellerOrderRefActivity.this,sellertextv,"",sellertextv.getText().toString());
        translatorClass.methodTranslate(SellerOrderRefActivity.this,statustextv,"",statustextv.getText().toString());
        translatorClass.methodTranslate(SellerOrderRefActivity.this,shippingtextv,"",shippingtextv.getText().toString());
        translatorClass.methodTranslate(SellerOrderRefActivity.this,totpaidtextv,"",totpaidtextv.getText().toString());
        translatorClass.methodTranslate(SellerOrderRefActivity.this,paymenttextv,"",paymenttextv.getText().toString());
        translatorClass.methodTranslate(SellerOrderRefActivity.this,topText,"",topText.getText().toString());
        translatorClass.methodTranslate(SellerOrderRefActivity.this,trackText,"",trackText.getText().toString());
        // The title and the item-count line go through adaptermethodTranslate, while the column
        // labels above use methodTranslate.
        translatorClass.adaptermethodTranslate(SellerOrderRefActivity.this,profileTitlev,"",profileTitlev.getText().toString());


        // Placeholder shown until the order-details reply sets the real count.
        tvTotalItems.setText("Order contains 0 item");
        translatorClass.adaptermethodTranslate(SellerOrderRefActivity.this,tvTotalItems,"",tvTotalItems.getText().toString());

        closeImage.setOnClickListener(this);
        popupImage.setOnClickListener(this);
        trackText.setOnClickListener(this);
        topText.setOnClickListener(this);

        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        // Without extras, no reference is read and no order request is sent, so the screen keeps
        // its placeholders.
        if(bundle!=null){
            orderrefno=bundle.getString("orderrefno");
            orderid=bundle.getString("orderid");
            // Shows only the first six characters followed by "..". The reference must be at least
            // six characters long for substring(0,6). OrdersDetails then sends the full reference.
            tvProfiletitle.setText(orderrefno.substring(0,6)+"..");
            OrdersDetails();
        }

        nestedScrrolview.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged()
            {
                Log.d("TestTag", "nestedscrollview : " +  nestedScrrolview.getScrollY());
                // Only ever sets the "top" link visible once the view scrolls down. Nothing in
                // this listener hides it again when the user returns to the top.
                if(nestedScrrolview.getScrollY()>0){
                    topText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The close icon first dismisses an open side popup together with its white-corner
        // overlay. It finishes the activity only when no popup is showing, the same rule
        // onBackPressed follows.
        if (i == R.id.closeImage) {
            if (sidePopupLayout.getVisibility() == View.VISIBLE) {
                sidePopupLayout.setVisibility(View.GONE);
                layoutHideWhiteCorner.setVisibility(View.GONE);
            } else {
                finish();
            }
        } else if (i == R.id.threedotimg) {
            sidePopupLayout.setVisibility(View.VISIBLE);
            layoutHideWhiteCorner.setVisibility(View.VISIBLE);
            orderRefList = new ArrayList<>();

           ParentItemBean sendItemsMain = new ParentItemBean(getResources().getString(R.string.senditems), R.drawable.sellersendmoney);
            orderRefList.add(sendItemsMain);

            // seller_seller_uid holds the shopper uid written by the order-details reply. The
            // message entry is added only when that uid differs from the signed-in
            // firebase_user_id, so a user is not offered a chat with themselves.
            String messageReceiverId =  preferences.getString("seller_seller_uid", "");
            String messageSenderId = preferences.getString("firebase_user_id", "");
            if (!messageReceiverId.equals(messageSenderId)) {
                ParentItemBean messageBuyerMain = new ParentItemBean(getResources().getString(R.string.messagecustomer), R.drawable.message_seller);
                orderRefList.add(messageBuyerMain);
            }

            ParentItemBean viewsellerParentItem = new ParentItemBean(getResources().getString(R.string.view_customerprofile), R.drawable.customerprofile);
            orderRefList.add(viewsellerParentItem);

            RecyclerView popuprecyclerView = findViewById(R.id.popuprecview);
            LinearLayout layoutPopup = findViewById(R.id.layoutpopup);

            // The adapter reports taps to onItemClicked below. Entry 0 is always "send items", and
            // entries after it are told apart by their label text.
            popupAdapter = new PopupAdapter(orderRefList, SellerOrderRefActivity.this);
            popupAdapter.setMyRecyclerItemClickListener(this);

            int orientation = this.getResources().getConfiguration().orientation;

            popuprecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            popuprecyclerView.setHasFixedSize(true);
            popuprecyclerView.setAdapter(popupAdapter);
            popupAdapter.notifyDataSetChanged();

            // Tapping the popup container itself closes the popup and the overlay without choosing
            // an entry.
            layoutPopup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sidePopupLayout.setVisibility(View.GONE);
                    layoutHideWhiteCorner.setVisibility(View.GONE);
                }
            });
        }else if (i == R.id.toptext) {
            nestedScrrolview.fullScroll(NestedScrollView.FOCUS_UP);
        }else if (i == R.id.tracktext) {
            // Passes both the reference and the numeric order id, so the tracking screen can
            // identify the order.
            Intent i1 = new Intent(this,TrackingRefActivity.class);
            i1.putExtra("orderref",orderrefno);
            i1.putExtra("orderid",orderid);
            startActivity(i1);
        }

    }

    @Override
    public void onItemClicked(int position, View view, String favorite) {
        // Acts only while the popup is visible, and hides it before navigating.
        if (sidePopupLayout.getVisibility() == View.VISIBLE) {
            sidePopupLayout.setVisibility(View.GONE);
            layoutHideWhiteCorner.setVisibility(View.GONE);

            // Matches position 0 directly. The other entries shift when the message entry is left
            // out, so they are matched by label instead of index.
            if(position==0){
                Intent i= new Intent(this,SellerSendItems.class);
                startActivity(i);
            }else if (favorite.equals(getResources().getString(R.string.messagecustomer))) {
                Intent i = new Intent(this, ChatActivity.class);
                startActivity(i);
            }else if (favorite.equals(getString(R.string.view_customerprofile))) {
                // customer_userid and shopid come from the last order-details reply. Before that
                // reply they are empty strings.
                Intent mIntent = new Intent(this, CustomerDetailsActivity.class);
                mIntent.putExtra("from","sellerOrder");
                mIntent.putExtra("customer_userid",""+customer_userid);
                mIntent.putExtra("shop_id",""+shopid);
                startActivity(mIntent);
            }
        }
    }

    @Override
    public void notifySuccessPost(String result) {

    }

    @Override
    public void notifySuccess(JSONObject result, int task_type) {
        // Task 1001 is the order-details reply. Any missing required key throws JSONException,
        // which stops the parse, so the views set after that point keep their old text.
        if(task_type==1001){
            try {
                jsonObject=result;
                boolean status = result.getBoolean("status");
                String strDate=result.getString("date");
                shopid=String.valueOf(result.getInt("shop_id"));
                String strseller=result.getString("seller");
                String orderstatus=result.getString("order_status");
                String strship=result.getString("shipping");
                String strTotalPaid=result.getString("total_paid");
                String disPrice="";
                // The discount is optional. When it is absent, disPrice stays empty, and the
                // total-paid view shows total_paid unchanged.
                if(result.has("discount_total")){
                    disPrice=String.valueOf(result.getDouble("discount_total"));
                }
                String strPayment=result.getString("payment");
                // Exactly four digits are shown masked as "**" plus the last two, so "1234"
                // becomes "**34". Any other length is shown in full after the "card ending" label.
                // An empty value falls back to the payment text.
                if (result.has("card_last_digits")) {
                    if(!result.getString("card_last_digits").equals("")){
                        String cardLatdigits = result.getString("card_last_digits");
                        if (cardLatdigits == null || cardLatdigits.length() != 4) {
                            tvPayment.setText(getResources().getString(R.string.card_ending)+" " + cardLatdigits);
                        } else {
                            String strLastTworDi = "";
                            if (cardLatdigits.length() >= 2) {
                                strLastTworDi = cardLatdigits.substring(cardLatdigits.length() - 2);
                            }
                            tvPayment.setText(getResources().getString(R.string.card_ending)+" " + "**" + strLastTworDi);
                        }
                    }else{
                        tvPayment.setText(strPayment);
                    }
                }else{
                    tvPayment.setText(strPayment);
                }
                String totalItems= String.valueOf(result.getInt("total_items"));

                // The inner try lets an order without these shopper keys still display. The Editor
                // writes nothing until commit, so one missing key leaves all five stored values
                // unchanged.
                try{
                    String seller_uid= result.getString("seller_uid");
                    JSONObject jsonObject1=result.getJSONObject("shopper");
                    String shopper_uid=jsonObject1.getString("uid");
                    customer_userid=jsonObject1.getString("id");

                    String seller_firstname= result.getString("seller");

                    SharedPreferences.Editor editor = preferences.edit();
                    // The shopper's uid is stored under this key, and the popup menu compares it
                    // against firebase_user_id. The chat reads it, and the shopper's names, as its receiver.
                    editor.putString("seller_seller_uid", shopper_uid);
                    // ChatActivity is started with no extras, so the shared preferences are how it
                    // learns its receiver.
                    editor.putString("messageReceiverId", shopper_uid);
                    editor.putString("shopper_first_name", jsonObject1.getString("first_name"));
                    editor.putString("shopper_last_name", jsonObject1.getString("last_name"));
                    editor.putString("seller_firstname", seller_firstname);
                    editor.commit();
                }catch (Exception e){
                    Log.i("RequiredKey","Required Keys arent available in api");
                }

                // The currency symbol is overwritten by each item, so the summary uses the symbol
                // of the last item. With an empty items array, it stays empty and prices show
                // without a symbol.
                String strSymbol="";
                JSONArray itemsarr=result.getJSONArray("items");
                itemsArrayList.clear();
                for(int i=0; i< itemsarr.length(); i++){
                    JSONObject jsonObject= itemsarr.getJSONObject(i);
                    String item_id=String.valueOf(jsonObject.getInt("item_id"));
                    String itemName=jsonObject.getString("item_name");
                    String desc=jsonObject.getString("description");
                    String imgUrl=jsonObject.getString("image_url");
                    String code=jsonObject.getString("code");
                    String value=jsonObject.getString("value");
                    String format=jsonObject.getString("format");
                    String ratings=String.valueOf(jsonObject.getInt("ratings"));
                    strSymbol=jsonObject.getString("symbol");

                    // The first constructor argument is always an empty string. The numeric
                    // item_id and ratings were converted to strings above.
                    SellerViewOrderBean.items items=new SellerViewOrderBean.items("",item_id,itemName,desc,imgUrl,code,value,format,ratings,strSymbol);
                    itemsArrayList.add(items);
                }
                tvDate.setText(strDate);

                if(!disPrice.equals("")){
                    // Subtracts the discount and shows the absolute value with two decimals. For
                    // example, a total_paid of 50 and a discount of 7.5 display as 42.50, and 5
                    // minus 7.5 also displays as 2.50.
                    double tot = (Double.parseDouble(strTotalPaid)-Double.parseDouble(disPrice));

                    tvTotalPaid.setText(strSymbol + df.format(Math.abs(tot)));
                }else {
                    tvTotalPaid.setText(strSymbol + strTotalPaid);
                }
                tvShipping.setText(strSymbol + strship);
                tvOrderStatus.setText(orderstatus);
                tvSeller.setText(strseller);

                // A delivered order has nothing left to track, so the badge and the track link are
                // hidden. The comparison ignores case.
                if(orderstatus.equalsIgnoreCase("delivered")){
                    badgeicon.setVisibility(View.GONE);
                    trackText.setVisibility(View.GONE);
                }

                // totalItems comes from getInt, so it is never empty. A count of 1 gets the
                // singular form, and every other count, including 0, gets "items".
                if(totalItems.equals("1")){
                    tvTotalItems.setText("Order contains " + totalItems + " item");
                    translatorClass.adaptermethodTranslate(SellerOrderRefActivity.this,tvTotalItems,"",tvTotalItems.getText().toString());
                } else if (!totalItems.equals("") && !totalItems.equals("1")) {
                    tvTotalItems.setText("Order contains " + totalItems + " items");
                    translatorClass.adaptermethodTranslate(SellerOrderRefActivity.this,tvTotalItems,"",tvTotalItems.getText().toString());
                }

                // Builds a new adapter from the refreshed items list each time a reply arrives.
                setList();

            }catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(task_type==1002){
            try {
                // Obtain the FirebaseAnalytics instance.
                FirebaseAnalytics mFirebaseAnalytics= FirebaseAnalytics.getInstance(SellerOrderRefActivity.this);
                Bundle bundle = new Bundle();
                bundle.putString("Item_Id", itemId);
                bundle.putString("Name", name);
                bundle.putString("type", "Item");
                mFirebaseAnalytics.logEvent("share", bundle);

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, result.getString("data"));
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }catch (Exception e){
                Log.d("TestTag", "e: "+e);
            }
        }else if(task_type==40102){
            Log.d("TestTag", "tttjobjeres: token refreshed");
            SharedPreferences.Editor editattinte = preferences.edit();
            try{
                editattinte.putString("refresh_token",""+result.getString("refresh_token"));
                editattinte.putString("token",""+result.getString("id_token"));
                editattinte.commit();
            }catch (Exception e){

            }

            // For example, if OrdersDetails set fromApicall to 1001 and a token refresh arrives,
            // the order details are requested again with the new token.
            if(fromApicall==1001){
                OrdersDetails();
            }
            if(fromApicall==1002){
                getCode();
            }
        }
    }

    @Override
    public void notifyError(int requestType, String error, int task_type) {

    }

    @Override
    public void notifyTranslateSuccess(String outputText, TextView tv_output,String editText_name) {
        // The callback compares the target view by reference, so only the views listed here
        // receive the translated text this way.
        if (tv_output != null) {
            if(tv_output==tvProfiletitle){
                tvProfiletitle.setText(outputText);
            }
            if(tv_output==datetextv){
                datetextv.setText(outputText);
            }
            if(tv_output==sellertextv){
                sellertextv.setText(outputText);
            }
            if(tv_output==statustextv){
                statustextv.setText(outputText);
            }
            if(tv_output==shippingtextv){
                shippingtextv.setText(outputText);
            }
            if(tv_output==totpaidtextv){
                totpaidtextv.setText(outputText);
            }
            if(tv_output==paymenttextv){
                paymenttextv.setText(outputText);
            }
            if(tv_output==trackText){
                trackText.setText(outputText);
            }
            if(tv_output==topText){
                topText.setText(outputText);
            }
        }
    }

    @Override
    public void notifyTranslateError(String msg, Exception e) {

    }

    @Override
    public void onBackPressed() {
        // Back follows the close icon's rule: first dismiss the side popup, and only then leave
        // the screen.
        if (sidePopupLayout.getVisibility() == View.VISIBLE) {
            sidePopupLayout.setVisibility(View.GONE);
            layoutHideWhiteCorner.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * Uses the itemId set by the tapped row. It records 1002 in fromApicall before sending, so a
     * token refresh can repeat this request. If uid is not a number, parseInt throws, and the
     * catch only logs, so nothing is sent.
     */
    public void getCode(){
        JSONObject params2 = new JSONObject();
        try {
            fromApicall=1002;
            params2.put("item_id", itemId);
            params2.put("user_id", Integer.parseInt(uid));
            // The plain JSON parameters go through Utils.aes256Encryption, and the request body
            // carries only the result under the key data.
            String data= Utils.aes256Encryption(params2.toString(),SellerOrderRefActivity.this);
            JSONObject obj = new JSONObject();
            obj.put("data",data);
            Log.d("TestTag", "params: "+ params2);
            Log.d("TestTag", "obj: "+ obj);
            // Task type 1002 is the value the share branch of notifySuccess matches.
            allFunction.checkMain(obj,"POST",1002, Constants.itemShareURL,true,SellerOrderRefActivity.this);
        }catch (Exception e){
            Log.d("TestTag", "ee: "+e);
        }
    }

    /**
     * Requests the order for orderrefno on behalf of the stored user. It sets fromApicall to 1001
     * first for replay after a token refresh.
     */
    public void OrdersDetails() {
        JSONObject params2 = new JSONObject();
        try {
            fromApicall=1001;
            params2.put("user_id", Integer.parseInt(uid));
            params2.put("order_reference_number", orderrefno);
            String view=preferences.getString("signas","");
            // A stored signas of "seller" sends user_type 2. Any other value, including an absent
            // one, sends 1.
            if (view.equals("seller")) {
                params2.put("user_type",2);
            }else{
                params2.put("user_type",1);
            }

            String data= Utils.aes256Encryption(params2.toString(),SellerOrderRefActivity.this);
            JSONObject obj = new JSONObject();
            obj.put("data",data);
            Log.d("TestTag", "params: "+ params2);
            Log.d("TestTag", "obj: "+ obj);
            // Task type 1001 routes the reply to the order-parsing branch of notifySuccess.
            allFunction.checkMain(obj,"POST",1001, Constants.orderdetails,true,this);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Binds the parsed items to a fresh ShopperOrderRefAdapter and then attaches the row
     * listeners. It must run after itemsArrayList is filled, because the adapter receives that
     * list.
     */
    public void setList() {
        shopperOrderRefAdapter = new ShopperOrderRefAdapter(itemsArrayList,SellerOrderRefActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SellerOrderRefActivity.this);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(shopperOrderRefAdapter);
        shopperOrderRefAdapter.notifyDataSetChanged();

        performAdapterClick();

    }

    /**
     * Attaches the row listeners to the adapter created in setList. The adapter is replaced on
     * each reply, so this runs again after each one.
     */
    private void performAdapterClick() {
        shopperOrderRefAdapter.setMyRecyclerItemClickListener(new ShopperOrderRefAdapter.MyRecyclerItemClickListener() {
            @Override
            public void onItemClicked(int position, View view, String mainParentPosition) {
                // The third argument is used as the item id for the share request, which getCode
                // sends at once.
                itemId=mainParentPosition;
                getCode();
            }

            @Override
            public void onItemPlusClicked(int position, View view,String name,String imageURL) {
                // Opens the zoom screen with the tapped item's name and image URL.
                Intent i = new Intent(SellerOrderRefActivity.this, ImageZoomActivity.class);
                i.putExtra("name",name);
                i.putExtra("imageUrl",imageURL);
                startActivity(i);
            }

        });
    }


    /**
     * Row adapter for ParentItemBean entries. Each row shows code, value and format, and its arrow
     * opens TrackingRefActivity without extras.
     */
    public class OrderRefAdapter extends RecyclerView.Adapter<OrderRefAdapter.ViewHolder> {
        private ArrayList<ParentItemBean> mainModelArrayList;
        private Context context;
        private String searchText = "";

        public OrderRefAdapter(ArrayList<ParentItemBean> mainModelArrayList, Context context) {
            this.mainModelArrayList = mainModelArrayList;
            this.context = context;
        }

        @Override
        public OrderRefAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.orderref_adpater, parent, false);
            return new OrderRefAdapter.ViewHolder(v);
        }

        /**
         * No bounds check is done, so pos must lie within the list's current size.
         */
        public ParentItemBean getItem(int pos) {
            return mainModelArrayList.get(pos);
        }

        @Override
        public void onBindViewHolder(OrderRefAdapter.ViewHolder holder, final int position) {

            String itemName=mainModelArrayList.get(position).getItemName();
            String codee=mainModelArrayList.get(position).getOrderCode();
            String valuee=mainModelArrayList.get(position).getOrderValue();
            String format=mainModelArrayList.get(position).getOrderFormat();

            holder.itemCodeText.setText(codee);
            holder.itemValueText.setText(valuee);
            holder.itemFormatText.setText(format);

            holder.arrowImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i= new Intent(SellerOrderRefActivity.this,TrackingRefActivity.class);
                    startActivity(i);
                }
            });
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public int getItemCount() {
            return mainModelArrayList.size();
        }

        /**
         * Copies the given items into a new list, so later changes to the caller's list do not
         * alter the rows. It also stores the search text and redraws every row.
         */
        public void updateList(ArrayList<ParentItemBean> list, String searchText) {
            mainModelArrayList = new ArrayList<>();
            mainModelArrayList.addAll(list);
            this.searchText = searchText;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView itemCodeText,itemValueText,itemFormatText;
            public ImageView arrowImage;
            LinearLayout searchLayout;
            RatingBar ratingBar;
            LinearLayout favoriteLayout;

            public ViewHolder(View itemView) {
                super(itemView);

                itemCodeText = itemView.findViewById(R.id.codetext);
                itemValueText = itemView.findViewById(R.id.valuetext);
                itemFormatText = itemView.findViewById(R.id.formattext);
                arrowImage = itemView.findViewById(R.id.trackarrowimg);
                ratingBar = itemView.findViewById(R.id.ratingBar);
                // Makes the rating bar display-only, so touches cannot change the shown rating.
                ratingBar.setIsIndicator(true);
            }
        }
    }
}
