/*
 * Shows one order, passed in as a JSON string extra, and lets the user file a feedback ticket
 * about it. onCreate reads the stored uid, requests the help categories, then fills the order
 * header and item list from the extra. The categories response fills a spinner and preselects the
 * category named "Feedback". Send checks the description and category, then posts an encrypted
 * ticket request. Replies return through notifySuccess and notifyError keyed by task type (1001
 * ticket, 1002 categories, 40102 token refresh), and fromApicall records which request to resend
 * after a refresh.
 */
package com.daltavia.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.adapter.ShopperOrderRefAdapter;
import com.daltavia.adapter.spinner.CustomCategoryAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.CustomSpinnerCategory;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.messaging.ChatActivity;
import com.daltavia.model.CategoryBean;
import com.daltavia.model.ParentItemBean;
import com.daltavia.model.SellerViewOrderBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, as the popup list's item listener, and as the VolleyCallback
 * handed to AllFunction.checkMain, so all server replies come back into this class.
 */
public class LeaveFeedbackActivity extends AppCompatActivity implements View.OnClickListener, PopupAdapter.MyRecyclerItemClickListener, VolleyCallback
{
    /**
     * Read from preferences in onCreate and parsed with Integer.parseInt when building the
     * category and ticket requests, so it must hold digits for those requests to be sent.
     */
    private String uid = "";
    private ArrayList<ParentItemBean> orderRefList;
    /**
     * Static, and assigned in onCreate before anything reads it; onClick, setorder, notifySuccess
     * and notifyError all read or write through it.
     */
    public static SharedPreferences preferences;
    ImageView popupImage, closeImage, badgeicon;
    LinearLayout sidePopupLayout;
    PopupAdapter popupAdapter;
    TextView topText,trackText;
    NestedScrollView nestedScrrolview;
    RelativeLayout layoutHideWhiteCorner;
    TextView tvDate, tvSeller, tvOrderStatus, tvShipping, tvTotalPaid, tvPayment, tvTotalItems, tvProfiletitle,tvSupportSMSSend, tvSupportSMSCancel;
    private String orderrefno = "";
    RecyclerView recyclerView;
    /**
     * Holds the task type of the last request started, 0 until then; after a token refresh only
     * 1001 or 1002 leads to a resend.
     */
    int fromApicall = 0;
    /**
     * Cleared and refilled by setorder; the same list feeds the item adapter and the reorder
     * intent.
     */
    ArrayList<SellerViewOrderBean.items> itemsArrayList = new ArrayList<>();
    ShopperOrderRefAdapter shopperOrderRefAdapter;
    /**
     * Set from the integer shop_id in setorder and forwarded to the reorder screen.
     */
    String shopid = "";
    EditText etDesc;
    /**
     * Raw order JSON from the "json" extra; it stays empty when there are no extras, and setorder
     * then fails to parse it and leaves the views unfilled.
     */
    String jsonObject = "";
    AllFunction allFunction;

    CustomSpinnerCategory categoryFilter;
    /**
     * Filled by the "Feedback" preselect or by a spinner choice; createTicket parses it as an int,
     * so while it is empty no ticket is sent.
     */
    String categoryid = "";
    /**
     * Category names in adapter order, so a spinner position indexes straight into this list.
     */
    ArrayList<String> catList = new ArrayList<>();
    ArrayList<CategoryBean> categoryBeanArrayList = new ArrayList<>();
    TextView categorytext;
    ImageView categoryarrowimage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_feedback);

        // The static preferences field is assigned here first, because every later read of it
        // depends on this assignment.
        uid = (preferences = getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE))
                .getString("uid", "");
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            jsonObject = bundle.getString("json");
        }

        recyclerView = findViewById(R.id.recview);
        popupImage = (ImageView) findViewById(R.id.threedotimg);
        topText = (TextView) findViewById(R.id.toptext);
        badgeicon = (ImageView) findViewById(R.id.badgeicon);
        layoutHideWhiteCorner = (RelativeLayout) findViewById(R.id.layoutHideWhiteCorner);
        sidePopupLayout = (LinearLayout) findViewById(R.id.sidepopp);
        nestedScrrolview = (NestedScrollView) findViewById(R.id.nestedscrrolview);
        tvDate = findViewById(R.id.date);
        tvSeller = findViewById(R.id.sellername);
        tvOrderStatus = findViewById(R.id.orderstatus);
        tvShipping = findViewById(R.id.shippingtext);
        tvTotalPaid = findViewById(R.id.totalpaid);
        tvPayment = findViewById(R.id.payment);
        tvTotalItems = findViewById(R.id.showmoretext);
        tvProfiletitle = findViewById(R.id.profileTitle);
        trackText = (TextView) findViewById(R.id.tracktext);
        tvSupportSMSSend = (TextView) findViewById(R.id.tvSupportSMSSend);
        tvSupportSMSCancel = (TextView) findViewById(R.id.tvSupportSMSCancel);
        etDesc = (EditText) findViewById(R.id.etDesc);
        categoryFilter = (CustomSpinnerCategory) findViewById(R.id.categoryFilter);
        categorytext = (TextView) findViewById(R.id.categorytext);
        categoryarrowimage = (ImageView) findViewById(R.id.categoryarrowimage);

        popupImage.setOnClickListener(this);
        topText.setOnClickListener(this);
        tvSupportSMSSend.setOnClickListener(this);
        tvSupportSMSCancel.setOnClickListener(this);
        allFunction = new AllFunction(this);
        // Sets fromApicall to 1002 and sends the category request; its reply reaches notifySuccess
        // with task type 1002.
        listhelpCategories();

        // Needs the views found above, since it writes the parsed order straight into them.
        setorder();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; in onCreate only the three-dot image, the top text,
        // Send and Cancel get this listener.
        switch (view.getId()) {
            case R.id.closeImage:
                // Back out of the side popup first when it is open; only a tap with the popup
                // closed leaves the screen.
                if (sidePopupLayout.getVisibility() == View.VISIBLE) {
                    sidePopupLayout.setVisibility(View.GONE);
                    layoutHideWhiteCorner.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            case R.id.threedotimg:
                sidePopupLayout.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                ArrayList<ParentItemBean> popList = new ArrayList<>();

                String messageReceiverId = preferences.getString("seller_seller_uid", "");
                String messageSenderId = preferences.getString("firebase_user_id", "");

                // Both ids default to "", so if neither is stored they match and the message entry
                // is left out; it shows only when the stored seller uid differs from the user's
                // own id.
                if(!messageReceiverId.equals(messageSenderId)) {
                    popList.add(new ParentItemBean(getResources().getString(R.string.messageseller), R.drawable.message_seller));
                }
                popList.add(new ParentItemBean(getResources().getString(R.string.leavefeedback), R.drawable.leave_feedback));
                popList.add(new ParentItemBean(getResources().getString(R.string.redorderitem), R.drawable.order_item));
                popList.add(new ParentItemBean(getResources().getString(R.string.addsellerrating), R.drawable.add_sellerrating));
                popList.add(new ParentItemBean(getResources().getString(R.string.addtofav), R.drawable.add_favourite));
                popList.add(new ParentItemBean(getResources().getString(R.string.shareorder), R.drawable.share));

                RecyclerView popuprecyclerView;
                LinearLayout layoutPopup;
                popuprecyclerView = (RecyclerView) findViewById(R.id.popuprecview);
                layoutPopup = (LinearLayout) findViewById(R.id.layoutpopup);

                // A new adapter is built from a fresh list each time the popup opens, so the
                // message entry follows the current stored ids.
                popupAdapter = new PopupAdapter(popList, this);
                popupAdapter.setMyRecyclerItemClickListener(this);
                int orientation = getResources().getConfiguration().orientation;
                popuprecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                popuprecyclerView.setHasFixedSize(true);
                popuprecyclerView.setAdapter(popupAdapter);
                popupAdapter.notifyDataSetChanged();

                // Tapping the popup container hides it together with its overlay.
                layoutPopup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sidePopupLayout.setVisibility(View.GONE);
                        layoutHideWhiteCorner.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.toptext:
                if (nestedScrrolview != null) {
                    nestedScrrolview.fullScroll(View.FOCUS_UP);
                }
                break;
            case R.id.tracktext:
                Intent i = new Intent(this, TrackingRefActivity.class);
                startActivity(i);
                break;
            case R.id.tvSupportSMSCancel:
                finish();
                break;
            case R.id.tvSupportSMSSend:
                // Both tests catch the same case, an empty description, which is refused with a
                // toast.
                if (etDesc.getText().toString().equals("") || etDesc.getText().toString().length() == 0) {
                    Toast.makeText(this, getResources().getString(R.string.support_req), Toast.LENGTH_LONG).show();
                }
                else if (categorytext.getText().toString().equals("SELECT CATEGORY"))
                {
                    // The label keeps its literal "SELECT CATEGORY" text until onItemSelected
                    // writes a category name into it.
                    Toast.makeText(this, getResources().getString(R.string.pleaseselectcategoryid), Toast.LENGTH_LONG).show();
                }
                else
                {
                    // Reached only with a description and a chosen category label.
                    createTicket();
                }
                break;
        }
    }

    @Override
    public void onItemClicked(int position, View view, String title)
    {
        // Acts only while the popup is open; it hides the popup and overlay first, then matches
        // the tapped title against string resources.
        if (sidePopupLayout.getVisibility() == View.VISIBLE) {
            sidePopupLayout.setVisibility(View.GONE);
            layoutHideWhiteCorner.setVisibility(View.GONE);
            if (title.equals(getString(R.string.messageseller))) {
                Intent i = new Intent(this, ChatActivity.class);
                startActivity(i);
            }

            if (title.equals(getString(R.string.reorderitems))) {
                Intent i = new Intent(this, ShopperReorderActivity.class);
                // Hands over the items parsed in setorder plus the shop id, with "from" telling
                // the reorder screen where it was opened from.
                i.putExtra("itemarray", itemsArrayList);
                i.putExtra("from","shopperorderref");
                i.putExtra("shopid",shopid);
                startActivity(i);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void notifySuccessPost(String response)
    {

    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {

        // Task 1001 is the ticket reply; with status true the server message is shown, RESULT_OK
        // is returned to the caller and the screen closes. With status false nothing happens.
        if (int_task_type == 1001)
        {
            try
            {
                boolean status = jobj.getBoolean("status");
                if (status)
                {
                    String message = jobj.getString("message");
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    Intent returnIntent = new Intent();
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();

                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if (int_task_type == 1002)
        {
            try
            {
                boolean status = jobj.getBoolean("status");

                if (status)
                {
                    // Cleared first so a repeated reply replaces the beans instead of adding to
                    // them.
                    categoryBeanArrayList.clear();
                    JSONArray jsonArray = jobj.getJSONArray("categories");
                    for (int i = 0;i<jsonArray.length();i++)
                    {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // id and category_order arrive as JSON ints and are stored as strings in
                        // CategoryBean.
                        String id = String.valueOf(jsonObject.getInt("id"));
                        String category_name = jsonObject.getString("category_name");
                        String category_order = String.valueOf(jsonObject.getInt("category_order"));

                        CategoryBean categoryBean = new CategoryBean(category_name,id,category_order);
                        categoryBeanArrayList.add(categoryBean);
                    }
                    // Builds the spinner from the parsed beans.
                    setspinner(categoryBeanArrayList);
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if (int_task_type == 40102) {
            // Store the refreshed tokens
            SharedPreferences.Editor edit1 = preferences.edit();
            try
            {
                // The "" + prefix stores each value as a string; if a key is missing the catch
                // drops the error and the stored tokens stay partly updated.
                edit1.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit1.putString("token", "" + jobj.getString("id_token"));
                edit1.commit();
            } catch (Exception e) {
            }
            // retry the call that failed with an expired token
            if (fromApicall == 1001) {
                // Resends the ticket with whatever the description box and category hold now.
                createTicket();
            }
            if (fromApicall == 1002) {
                // Resends the category request; its reply refills the bean list.
                listhelpCategories();
            }
        }
    }

    @Override
    public void notifyError(int errorCode, String error, int task_type) {
        // Expired token: request a new one with the stored refresh token
        if(errorCode==40102){
            JSONObject params2 =  new JSONObject();
            JSONObject obj = new JSONObject();
            try{
                // user_id is sent as a string here, while the other requests send it as an int.
                params2.put("user_id", ""+uid);
                params2.put("refresh_token", preferences.getString("refresh_token", ""));
                // The body is encrypted as one string and wrapped under "data", the same shape the
                // other two requests use.
                String str = Utils.aes256Encryption(params2.toString(), this);
                obj.put("data", str);
            } catch (Exception e) {
                Log.v("TestTag", "e: "+e);
            }
            // Task type 40102 routes the reply to the refresh branch of notifySuccess, which then
            // resends the request named by fromApicall.
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, this);
        }
    }

    public void setorder()
    {
        try
        {
            // Any missing required key throws JSONException, which skips every step below it,
            // including the item list.
            JSONObject jobj = new JSONObject(jsonObject);
            String date = jobj.getString("date");
            // shop_id must be a JSON int; it is kept as a string for the item beans and the
            // reorder intent.
            shopid = String.valueOf(jobj.getInt("shop_id"));
            String seller = jobj.getString("seller");
            String order_status = jobj.getString("order_status");
            // Amounts are shown as sent, so a total_paid of 12.75 shows as "12.75".
            String shipping = jobj.getString("shipping");
            String total_paid = jobj.getString("total_paid");
            String payment = jobj.getString("payment");
            String total_items = String.valueOf(jobj.getInt("total_items"));

            // A separate try, so an order without seller_uid still gets its header and items
            // shown.
            try {
                String seller_uid = jobj.getString("seller_uid");
                String seller_firstname = jobj.getString("seller");
                SharedPreferences.Editor edit1 = preferences.edit();
                // These keys are what the popup compares against firebase_user_id to decide
                // whether to offer messaging the seller.
                edit1.putString("seller_seller_uid", seller_uid);
                edit1.putString("seller_firstname", seller_firstname);
                edit1.commit();
            }catch (Exception e)
            {
                Log.i("RequiredKey", "Required Keys arent available in api");
            }

            JSONArray itemsarr = jobj.getJSONArray("items");
            // Cleared before the loop so calling setorder again does not duplicate items.
            itemsArrayList.clear();
            for (int i = 0; i < itemsarr.length(); i++) {
                JSONObject jsonObject = itemsarr.getJSONObject(i);
                String item_id = String.valueOf(jsonObject.getInt("item_id"));
                String item_name = jsonObject.getString("item_name");
                String description = jsonObject.getString("description");
                String image_url = jsonObject.getString("image_url");
                String code = jsonObject.getString("code");
                String value = jsonObject.getString("value");
                String format = jsonObject.getString("format");
                // ratings must be a JSON int and is converted to a string for the bean.
                String ratings = String.valueOf(jsonObject.getInt("ratings"));
                String symbol = jsonObject.getString("symbol");

                SellerViewOrderBean.items items = new SellerViewOrderBean.items(
                        shopid, item_id, item_name, description, image_url, code, value, format, ratings,symbol);
                itemsArrayList.add(items);
            }

            tvDate.setText(date);
            tvPayment.setText(payment);
            tvTotalPaid.setText(total_paid);
            tvShipping.setText(shipping);
            tvOrderStatus.setText(order_status);
            tvSeller.setText(seller);

            // A status of "Delivered" in any letter case hides the badge and the tracking link.
            if (order_status.equalsIgnoreCase("delivered")) {
                badgeicon.setVisibility(View.GONE);
                trackText.setVisibility(View.GONE);
            }
            // For total_items 1 this shows "Order contains 1 item"; for 3 it shows "Order contains
            // 3 items".
            if (total_items.equals("1")) {
                tvTotalItems.setText("Order contains " + total_items + " item");
            } else if (!total_items.equals("") && !total_items.equals("1")){
                tvTotalItems.setText("Order contains " + total_items + " items");
            }
            // Binds the freshly filled item list to the recycler view.
            setList();
        }catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
    public void setList()
    {
        // The adapter is handed the activity's own list, so a later refill of itemsArrayList needs
        // a new notify or a new adapter to show.
        shopperOrderRefAdapter = new ShopperOrderRefAdapter(itemsArrayList,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(shopperOrderRefAdapter);
        shopperOrderRefAdapter.notifyDataSetChanged();
    }

    public void setspinner (ArrayList<CategoryBean> arrayList)
    {
        // With no categories the spinner gets no adapter and categoryid stays empty, so
        // createTicket cannot send.
        if(arrayList.size()!=0)
        {
            for(int i=0;i<arrayList.size();i++)
            {
                // Names are appended to catList, so their order matches the bean order and the
                // spinner positions.
                catList.add(arrayList.get(i).getCategoryName());
            }
            CustomCategoryAdapter adapter = new CustomCategoryAdapter(this,
                    R.layout.customspinner_category,catList,"helpsupport");
            categoryFilter.setAdapter(adapter);
            for(int i=0;i<arrayList.size();i++)
            {
                // Preselects any category named exactly "Feedback"; if several match, the last one
                // sets categoryid.
                if(arrayList.get(i).getCategoryName().equals("Feedback"))
                {
                    categoryFilter.setSelection(catList.indexOf(arrayList.get(i).getCategoryName()));
                    categoryid=arrayList.get(i).getId();
                }
            }
            // On a choice, the spinner is swapped for the text label and arrow, and the chosen
            // name is mapped back to its id.
            categoryFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    // Writing the name here replaces the "SELECT CATEGORY" text that onClick
                    // checks before sending.
                    categorytext.setText(catList.get(pos).toString());
                    categorytext.setVisibility(View.VISIBLE);
                    categoryarrowimage.setVisibility(View.VISIBLE);
                    categoryFilter.setVisibility(View.GONE);
                    for (int j=0;j<arrayList.size();j++)
                    {
                        if (catList.get(pos).toString().equals(arrayList.get(j).getCategoryName())) {
                            // Matching is by name, so with duplicate names the last matching
                            // bean's id wins.
                            categoryid = arrayList.get(j).getId();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent)
                {
                    // Logs only; categoryid keeps its previous value.
                    Log.d("TestTag", "parent: "+parent.toString());
                }
            });
        }
    }

    public void listhelpCategories()
    {
        JSONObject params2 =  new JSONObject();
        try
        {
            // Set before the request is built so a token refresh knows to resend the category
            // list.
            fromApicall = 1002;
            // A non-numeric uid throws here. The catch logs it, so no request is sent and
            // nothing is shown.
            params2.put("user_id", Integer.parseInt(uid));
            // Sent as a fixed value with every category request.
            params2.put("category_type", 3);
            // The whole parameter object is encrypted into one string and sent as the "data"
            // field.
            String str = Utils.aes256Encryption(params2.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data", str);
            Log.d("TestTag", "params: "+params2);
            Log.d("TestTag", "obj: "+obj);
            // Task type 1002 makes the reply land in the category branch of notifySuccess.
            allFunction.checkMain(obj, "POST", 1002, Constants.listhelpcategories, true, this);
        }catch (Exception e){
            Log.e("TestTag", "listhelpCategories: " + e);
        }
    }

    public void createTicket()
    {
        JSONObject params2 =  new JSONObject();
        try
        {
            // Set before the request so a token refresh resends the ticket instead of the category
            // list.
            fromApicall = 1001;
            params2.put("parent_id", 0);
            params2.put("user_id", Integer.parseInt(uid));
            params2.put("description", etDesc.getText().toString());
            // An empty or non-numeric categoryid throws NumberFormatException here; the empty
            // catch below swallows it and no request is sent.
            params2.put("category_id", Integer.parseInt(categoryid));
            String str = Utils.aes256Encryption(params2.toString(), this);
            JSONObject obj = new JSONObject();
            obj.put("data", str);
            Log.d("TestTag", "params: "+params2);
            Log.d("TestTag", "obj: "+obj);
            // Task type 1001 sends the reply to the ticket branch of notifySuccess, which closes
            // the screen on success.
            allFunction.checkMain(obj, "POST", 1001, Constants.createticket, true, this);
        }catch (Exception e){}
    }

}
