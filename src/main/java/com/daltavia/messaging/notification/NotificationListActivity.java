/*
 * Shows the signed-in user's server-side notifications and lets them filter the list, mark items
 * read, delete them, and open what each one points to: an order, a chat, a survey overlay, or a
 * follow or size request overlay. Each request builds a JSON payload, encrypts it with
 * Utils.aes256Encryption, wraps it under "data" and sends it through AllFunction.checkMain with an
 * integer task type. One shared VolleyCallback dispatches each response on that task type. Every
 * request method first stores its task type in fromApicall, so that an error code 40102 can
 * trigger a token refresh and then replay the same request. The unread count is written to
 * preferences and mirrored onto the badge of MainActivity's bottom navigation.
 */
package com.daltavia.messaging.notification;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.daltavia.MainActivity;
import com.daltavia.R;
import com.daltavia.adapter.NotificationListAdapter;
import com.daltavia.adapter.SurveyAdapter;
import com.daltavia.adapter.spinner.CustomFilterAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.dashboard.ShopperOrderRefActivity;
import com.daltavia.messaging.ChatActivity;
import com.daltavia.model.NotificationListBean;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the screen itself, as the click handler for every tappable view, as the listener for row
 * events from NotificationListAdapter, and as the receiver of asynchronous translation results
 * from TranslatorClass.
 */
public class NotificationListActivity extends AppCompatActivity implements View.OnClickListener, NotificationListAdapter.MyRecyclerItemClickListener, TranslatorCallBack {

    private RecyclerView notification_list;
    /**
     * Holds the rows as parsed from the last list response, in server order; positions reported by
     * the adapter and delectingPosition index into this list, so it must not be reordered between
     * a row event and its response.
     */
    private ArrayList<NotificationListBean> notifyArrayList = new ArrayList<>();
    NotificationListAdapter notificationListAdapter;
    private String[] notifydate = {"9:20 AM", "Yesterday", "15 Oct", "20 Sep"};
    /**
     * The text of tvEdit is shown to the user, while its tag holds the current mode string (edit
     * or done) that onClick and the adapter compare against.
     */
    private TextView tv_displaynotifycount, tvEdit, profileTitle;
    private ImageView imgBackArrow, imgclosesurvey, deleteImage, requestclosepage, headerimg;

    private TextView requestfirsttext, viewsecondtext;
    /**
     * Static and assigned in onCreate; changesize, the callbacks and the request builders all read
     * it, so it must be set before any of them run.
     */
    public static SharedPreferences preferences;
    /**
     * Records the task type of the last request sent, so that a successful refresh-token response
     * (task 40102) knows which request method to call again.
     */
    int fromApicall = 0;
    String name = "", lastName = "", email = "", uid = "", photoUrl = "", mobilenumber = "", refreshToken = "", sellerShopper = "";
    AllFunction allFunction;
    LinearLayout surveyscreen, YORNlay, yeslay, nolay, deletelay, selectlay, markasreadlay, unreadswitchlay, requestscreen,
            requestyeslay, requestnolay;
    /**
     * Status code sent by updateNotification: "2" removes the row and "1" marks it read, as set in
     * onItemClicked; its default of "1" applies until a row event changes it.
     */
    String surveyid = "", status = "1", notificationId = "", notificationStatus = "";
    TextView questiontext;
    RecyclerView rvsurvey;

    LinearLayoutManager linearLayoutManager;
    SurveyAdapter surveyAdapter;
    ArrayList<String> surveyanswerarr = new ArrayList<>();
    /**
     * Answer values sent by addsurveyApi: "Yes" or "No" for a YORN question, otherwise the list
     * handed back by the SurveyAdapter callback in setList.
     */
    ArrayList<String> surveyselect = new ArrayList<>();
    Button clickbutton;
    /**
     * pushnotification holds the raw JSON payload of a tapped push message until the first list
     * load consumes it; pushnotif becomes "1" once that happens, and the back handlers then reopen
     * MainActivity instead of only finishing.
     */
    String yornans = "", pushnotif = "", pushnotification = "";
    CheckBox select_allcheck;
    boolean seletedFrom = false;
    /**
     * Adapter position of the row whose single update is in flight; the 1002 response removes or
     * replaces notifyArrayList at this index.
     */
    int delectingPosition = 0;
    /**
     * Integer notification ids chosen for a bulk action; rebuilt by the select-all listener and
     * onNotificationChecked, and sent as the notification_id array by deleteNotification.
     */
    JSONArray selectedArray;
    TextView markasreadtextv;
    /**
     * Context for the request overlay: customeruid is the requesting user's id, notificationid is
     * the notification being answered, notifyKey ("follower" or "sizerequest") picks the prompt
     * text and endpoint, and requestaction is the code sent.
     */
    String customeruid = "", requestaction = "", profilepic = "", notificationid = "", notifyKey = "";
    /**
     * Its text ("VIEW ALL", "READ" or "UNREAD") is the filter state that getNotificationList,
     * deleteNotification and the select-all logic compare against, so the label doubles as state.
     */
    public static TextView filterText;
    /**
     * Last choice made for a bulk action or in the spinner; deleteNotification reads it to decide
     * between the read and delete actions when the filter label is not "UNREAD".
     */
    String filterSelected;
    public static CustomSpinnerFilter spinnerFiltert;
    public static ImageView filterImage;
    CustomFilterAdapter adapterFilter;

    TranslatorClass translatorClass;


    /**
     * Binds views, reads the stored user profile, wires listeners, builds the response callback
     * and the AllFunction that uses it, sets up the filter spinner, and finally requests the list.
     * A dynamic link opened with this intent can also open a survey directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_notifications);
        translatorClass = new TranslatorClass(this);
        notification_list = findViewById(R.id.list_notifications);
        tv_displaynotifycount = findViewById(R.id.display_notify);
        tvEdit = findViewById(R.id.tvEdit);
        profileTitle = findViewById(R.id.profileTitle);
        imgBackArrow = findViewById(R.id.imgBackArrow);
        imgclosesurvey = findViewById(R.id.closepage);
        deleteImage = findViewById(R.id.img_delete);
        surveyscreen = findViewById(R.id.surveyscreen);
        requestscreen = findViewById(R.id.requestscreen);
        YORNlay = findViewById(R.id.YORNlay);
        yeslay = findViewById(R.id.yeslay);
        nolay = findViewById(R.id.nolay);
        deletelay = findViewById(R.id.deletelay);
        selectlay = findViewById(R.id.selectlay);
        markasreadlay = findViewById(R.id.markasreadlay);
        unreadswitchlay = findViewById(R.id.unreadswitchlay);
        questiontext = findViewById(R.id.secondtext);
        rvsurvey = findViewById(R.id.survey_rv);
        clickbutton = findViewById(R.id.clickbutton);
        select_allcheck = findViewById(R.id.select_allcheck);
        requestyeslay = findViewById(R.id.requestyeslay);
        requestnolay = findViewById(R.id.requestnolay);
        requestclosepage = findViewById(R.id.requestclosepage);
        headerimg = findViewById(R.id.headerimg);
        requestfirsttext = findViewById(R.id.viewsizetext);
        viewsecondtext = findViewById(R.id.viewsecondtext);
        profileTitle.setText(getResources().getString(R.string.notifications));
        tvEdit.setText(getResources().getString(R.string.edit));
        // The mode is kept in the tag as well as the text because the text is passed to
        // translation and may be replaced, while the tag keeps the untranslated resource string
        // that the comparisons need.
        tvEdit.setTag(getResources().getString(R.string.edit));
        //=====translation==============
        translatorClass.methodTranslate(NotificationListActivity.this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.adaptermethodTranslate(NotificationListActivity.this, tvEdit, "", tvEdit.getText().toString());

        tv_displaynotifycount.setText("Dislaying 0 of 0 notifications");
        translatorClass.methodTranslate(NotificationListActivity.this, tv_displaynotifycount, "", tv_displaynotifycount.getText().toString());
        imgBackArrow.setOnClickListener(this);
        imgclosesurvey.setOnClickListener(this);
        clickbutton.setOnClickListener(this);
        yeslay.setOnClickListener(this);
        nolay.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        deleteImage.setOnClickListener(this);
        markasreadlay.setOnClickListener(this);
        requestyeslay.setOnClickListener(this);
        requestnolay.setOnClickListener(this);
        requestclosepage.setOnClickListener(this);
        // Must come before the reads below and before any request, because the callbacks and
        // changesize use this static reference.
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);

        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname", "");
        // Most request builders pass uid through Integer.parseInt, so an empty or non-numeric
        // stored uid makes those builders throw inside their try blocks.
        uid = preferences.getString("uid", "");
        Log.d("TestTag","uid: "+uid);
        email = preferences.getString("email", "");
        photoUrl = preferences.getString("photoUrl", "").trim();
        sellerShopper = preferences.getString("signas", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        refreshToken = preferences.getString("refresh_token", "").trim();
//    fcm Key
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.d("TestTag", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();

                        // Log it
                        String msg = token;
                        Log.d("TestTag", "msg : " + msg);
                    }
                });

        try {

            // When the intent carries a dynamic link, the text after the first "=" becomes the
            // survey id and the survey overlay is requested. For example, a link ending in
            // "sid=42" splits into two pieces and surveyid becomes "42". With no "=" the index
            // lookup throws and is logged. With a second "=" only the middle piece is kept, which
            // surveyApi then fails to parse.
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(getIntent())
                    .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                        @Override
                        public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                            // Get deep link from Intent
                            Log.d("TestTag", "notification scan: " + pendingDynamicLinkData);
                            if (pendingDynamicLinkData != null) {
                                String deepLink;
                                deepLink = "" + pendingDynamicLinkData.getLink();
                                try {
                                    Uri ure = pendingDynamicLinkData.getLink();
                                    Log.d("TestTag", "ure.getPath(): " + ure.getPath() + " |  " + deepLink);
                                    String[] deepLinkArray = deepLink.split("=");
                                    Log.d("TestTag", "qr scan: " + deepLinkArray[1] + " " + ure);
                                    surveyid = deepLinkArray[1];
                                    surveyApi();

                                } catch (Exception e) {
                                    Log.d("TestTag", "qr scan e: " + e);

                                }

                            }

                        }
                    })
                    .addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {


                        }
                    });
        } catch (Exception e) {

        }
        Log.d("TestTag", "notific" + getIntent().hasExtra("pushnotification"));


        // One callback serves every request sent through allFunction; int_task_type tells which
        // request a response belongs to. The request codes 1001 to 1007 match the values stored in
        // fromApicall.
        VolleyCallback callback = new VolleyCallback() {

            @Override
            public void notifySuccessPost(String result) {

            }

            @Override
            public void notifySuccess(JSONObject jobj, int int_task_type) {

                // Task 40102 is the refresh-token response. The new tokens are saved, and then the
                // request recorded in fromApicall is sent again using the current fields. For
                // example, with fromApicall 1005, deleteNotification runs again with whatever
                // selectedArray holds at that moment.
                if (int_task_type == 40102) {
                    SharedPreferences.Editor edit = preferences.edit();
                    try {
                        edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                        edit.putString("token", "" + jobj.getString("id_token"));
                        // commit writes synchronously, so the tokens are already stored when the
                        // replayed request below is built.
                        edit.commit();
                    } catch (Exception e) {

                    }

                    if (fromApicall == 1001) {
                        getNotificationList();
                    } else if (fromApicall == 1002) {
                        updateNotification();
                    } else if (fromApicall == 1003) {
                        surveyApi();
                    } else if (fromApicall == 1004) {
                        addsurveyApi();
                    } else if (fromApicall == 1005) {
                        deleteNotification();
                    } else if (fromApicall == 1006) {
                        friendprofile();
                    } else if (fromApicall == 1007) {
                        requestaction();
                    }
                } else if (int_task_type == 1001) {
                    Log.d("TestTag", "jobj 1001 : " + jobj.toString());
                    // Counts only rows whose status is "0"; this count is later saved as
                    // "unreadcount" and shown on the badge.
                    int unreadcount = 0;
                    try {
                        // Cleared first so a reload replaces the rows instead of appending to
                        // them.
                        notifyArrayList.clear();
                        JSONArray jsonArray = jobj.getJSONArray("notifications");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Log.d("TestTag", "jsonObject " + jsonObject);
                            String notification_key = jsonObject.getString("notification_key");
                            String notificaiton_id = jsonObject.getString("notification_id");
                            String notificaiton_text = jsonObject.getString("notification_text");
                            String notificaiton_html = "";
                            if (jsonObject.has("notification_html")) {
                                notificaiton_html = jsonObject.getString("notification_html");
                            }
                            // The server can send the literal text "null" for a missing value; it
                            // is turned into an empty string so rows never show the word.
                            if (notificaiton_html == null || notificaiton_html.equals("null")) {
                                notificaiton_html = "";
                            }
                            String notificaiton_status = jsonObject.getString("status");
                            String notification_created_time = jsonObject.getString("created_time");

                            // Status "2" adds nothing to the count, and neither does any value
                            // other than "0".
                            if (notificaiton_status.equals("2")) {

                            } else if (notificaiton_status.equals("0")) {
                                unreadcount = unreadcount + 1;
                            }
                            // Every item must carry notification_data. A missing key throws
                            // JSONException, which the catch below handles; the remaining items
                            // are skipped and the adapter is not rebuilt, so the screen keeps its
                            // previous adapter while notifyArrayList is left partly filled.
                            JSONObject objchild = jsonObject.getJSONObject("notification_data");
                            NotificationListBean notificationListBean = null;
                            // Each known key copies only the fields it needs into fixed
                            // constructor slots, and every other slot is set to "". A key not
                            // matched by any branch leaves the bean null, and the item is dropped
                            // further down.
                            if (notification_key.equals("ordercreate")) {
                                String order_id = String.valueOf(objchild.getInt("order_id"));
                                String order_ref = objchild.getString("order_ref");
                                // The constructor slots are, in order: created time, id, html,
                                // status, type, campaign id, order id, order ref, user type, user
                                // id, shop id, key, sender name and the selected flag, as the
                                // getter sequence used by the select-all copy shows.
                                notificationListBean = new
                                        NotificationListBean(notification_created_time, notificaiton_id, notificaiton_html, notificaiton_status, "", "",
                                        order_id, order_ref, "", "", "", notification_key, "", false);
                            } else if (notification_key.equals("campaign")) {
                                // Campaign items fill the type and campaign-id slots; campaign_id
                                // must be an integer in the payload because getInt is used.
                                String type = objchild.getString("type");
                                String campaign_id = String.valueOf(objchild.getInt("campaign_id"));

                                notificationListBean = new
                                        NotificationListBean(notification_created_time, notificaiton_id, notificaiton_html, notificaiton_status, type, campaign_id,
                                        "", "", "", "", "", notification_key, "", false);

                            } else if (notification_key.equals("shop_verification")) {
                                // Shop verification, onboarding and shop_verify items share one
                                // layout: user id and shop id.
                                String user_id = objchild.getString("user_id");
                                String shop_id = objchild.getString("shop_id");
                                notificationListBean = new
                                        NotificationListBean(notification_created_time, notificaiton_id, notificaiton_html, notificaiton_status, "", "",
                                        "", "", "", user_id, shop_id, notification_key, "", false);

                            } else if (notification_key.equals("onboarding")) {
                                String user_id = objchild.getString("user_id");
                                String shop_id = objchild.getString("shop_id");
                                notificationListBean = new
                                        NotificationListBean(notification_created_time, notificaiton_id, notificaiton_html, notificaiton_status, "", "",
                                        "", "", "", user_id, shop_id, notification_key, "", false);

                            } else if (notification_key.equals("userlevel")) {
                                // user_type arrives as a number and is stored as its string form,
                                // so a value of 2 becomes "2".
                                String user_id = objchild.getString("user_id");
                                String user_type = String.valueOf(objchild.getInt("user_type"));
                                notificationListBean = new
                                        NotificationListBean(notification_created_time, notificaiton_id, notificaiton_html, notificaiton_status, "", "",
                                        "", "", user_type, user_id, "", notification_key, "", false);

                            } else if (notification_key.equals("chat")) {
                                String user_id = objchild.getString("user_id");
                                String user_type = String.valueOf(objchild.getInt("user_type"));
                                // sender_name is optional; when it is absent the row gets "" in
                                // that slot.
                                if (objchild.has("sender_name")) {
                                    String sender_name = String.valueOf(objchild.getString("sender_name"));

                                    notificationListBean = new
                                            NotificationListBean(notification_created_time, notificaiton_id, notificaiton_html, notificaiton_status, "", "",
                                            "", "", user_type, user_id, "", notification_key, sender_name, false);

                                } else {
                                    notificationListBean = new
                                            NotificationListBean(notification_created_time, notificaiton_id, notificaiton_html, notificaiton_status, "", "",
                                            "", "", user_type, user_id, "", notification_key, "", false);

                                }

                            } else if (notification_key.equals("follower")) {
                                String user_id = objchild.getString("user_id");
                                String user_type = String.valueOf(objchild.getInt("user_type"));
                                // For follower, following and sizerequest, request_user_id is
                                // optional and is stored in the shop-id slot of the bean.
                                String request_user_id = "";
                                if (objchild.has("request_user_id")) {
                                    request_user_id = objchild.getString("request_user_id");
                                }
                                notificationListBean = new
                                        NotificationListBean(notification_created_time, notificaiton_id, notificaiton_html, notificaiton_status, "", "",
                                        "", "", user_type, user_id, request_user_id, notification_key, "", false);

                            } else if (notification_key.equals("following")) {
                                String user_id = objchild.getString("user_id");
                                String user_type = String.valueOf(objchild.getInt("user_type"));
                                String request_user_id = "";
                                if (objchild.has("request_user_id")) {
                                    request_user_id = objchild.getString("request_user_id");
                                }
                                notificationListBean = new
                                        NotificationListBean(notification_created_time, notificaiton_id, notificaiton_html, notificaiton_status, "", "",
                                        "", "", user_type, user_id, request_user_id, notification_key, "", false);

                            } else if (notification_key.equals("sizerequest")) {
                                String user_id = objchild.getString("user_id");
                                String user_type = String.valueOf(objchild.getInt("user_type"));
                                String request_user_id = "";
                                if (objchild.has("request_user_id")) {
                                    request_user_id = objchild.getString("request_user_id");
                                }
                                notificationListBean = new
                                        NotificationListBean(notification_created_time, notificaiton_id, notificaiton_html, notificaiton_status, "", "",
                                        "", "", user_type, user_id, request_user_id, notification_key, "", false);

                            } else if (notification_key.equals("sizerequest")) {
                                String user_id = objchild.getString("user_id");
                                String user_type = String.valueOf(objchild.getInt("user_type"));
                                String request_user_id = "";
                                if (objchild.has("request_user_id")) {
                                    request_user_id = objchild.getString("request_user_id");
                                }
                                notificationListBean = new
                                        NotificationListBean(notification_created_time, notificaiton_id, notificaiton_html, notificaiton_status, "", "",
                                        "", "", user_type, user_id, request_user_id, notification_key, "", false);

                            } else if (notification_key.equals("onboard_success")) {
                                String user_id = objchild.getString("user_id");
                                String user_type = String.valueOf(objchild.getInt("user_type"));
                                // onboard_success items need both a numeric user_type and a type
                                // string; either one missing aborts the parse.
                                String type = objchild.getString("type");

                                notificationListBean = new
                                        NotificationListBean(notification_created_time, notificaiton_id, notificaiton_html, notificaiton_status, type, "",
                                        "", "", user_type, user_id, "", notification_key, "", false);

                            } else if (notification_key.equals("shop_verify")) {
                                String user_id = objchild.getString("user_id");
                                String shop_id = objchild.getString("shop_id");
                                notificationListBean = new
                                        NotificationListBean(notification_created_time, notificaiton_id, notificaiton_html, notificaiton_status, "", "",
                                        "", "", "", user_id, shop_id, notification_key, "", false);

                            }
                            // Items with keys this parser does not handle are left out, so the
                            // displayed count covers handled items only.
                            if (notificationListBean != null) {
                                notifyArrayList.add(notificationListBean);
                            }
                        }

                        // A new adapter is built on every load and is given the current tvEdit
                        // tag, so rows appear in the current edit or done mode after a reload.
                        notificationListAdapter = new NotificationListAdapter(notifyArrayList, NotificationListActivity.this, NotificationListActivity.this, tvEdit.getTag().toString());
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NotificationListActivity.this);
                        notification_list.setLayoutManager(linearLayoutManager);
                        notificationListAdapter.setMyRecyclerItemClickListener(NotificationListActivity.this);
                        notification_list.setAdapter(notificationListAdapter);
                        changesize(notifyArrayList, unreadcount);
                        // The listener is attached again on each load. The isPressed check limits
                        // it to real taps, so calls to setChecked from code
                        // (onNotificationChecked, the spinner handler, the edit toggle, the 1005
                        // handler) do not rebuild the list or reset the selection.
                        select_allcheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (buttonView.isPressed()) {


                                    if (isChecked) {
                                        // The mark-as-read action is offered only when the filter
                                        // label is "UNREAD"; delete is always offered once
                                        // everything is selected.
                                        if (filterText.getText().toString().equals("UNREAD")) {
                                            markasreadlay.setVisibility(View.VISIBLE);
                                            deletelay.setVisibility(View.VISIBLE);
                                            unreadswitchlay.setVisibility(View.VISIBLE);
                                        } else {
                                            markasreadlay.setVisibility(View.GONE);
                                            deletelay.setVisibility(View.VISIBLE);
                                            unreadswitchlay.setVisibility(View.VISIBLE);

                                        }
                                        Log.d("TestTag", "ntoficaitonoitna : " + new Gson().toJson(notifyArrayList));
                                        // Select-all rebuilds the selection from every loaded row.
                                        // Ids are parsed to integers here, so the request carries
                                        // numbers rather than strings.
                                        selectedArray = new JSONArray();
                                        ArrayList<NotificationListBean> updatelist = new ArrayList<>();
                                        for (int i = 0; i < notifyArrayList.size(); i++) {

                                            // Each row is copied with the selected flag set to
                                            // true and passed to a new adapter; notifyArrayList
                                            // itself keeps its unselected beans.
                                            NotificationListBean notificationListBean = new NotificationListBean(
                                                    notifyArrayList.get(i).getNotificationDate(), notifyArrayList.get(i).getNotificationId(),
                                                    notifyArrayList.get(i).getNotificationHtml(), notifyArrayList.get(i).getNotificationStatus(),
                                                    notifyArrayList.get(i).getType(), notifyArrayList.get(i).getCampaign_id(),
                                                    notifyArrayList.get(i).getOrder_id(), notifyArrayList.get(i).getOrder_ref(),
                                                    notifyArrayList.get(i).getUser_type(), notifyArrayList.get(i).getUser_id(), notifyArrayList.get(i).getShop_id(),
                                                    notifyArrayList.get(i).getNotificaitonkey(),
                                                    notifyArrayList.get(i).getSender_name(), true);
                                            updatelist.add(notificationListBean);
                                            selectedArray.put(Integer.parseInt(notifyArrayList.get(i).getNotificationId()));
                                        }
                                        notificationListAdapter = new NotificationListAdapter(updatelist, NotificationListActivity.this, NotificationListActivity.this, tvEdit.getTag().toString());
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NotificationListActivity.this);
                                        notification_list.setLayoutManager(linearLayoutManager);
                                        notificationListAdapter.setMyRecyclerItemClickListener(NotificationListActivity.this);
                                        notification_list.setAdapter(notificationListAdapter);
                                    } else {
                                        // Unchecking by hand restores the label, hides both
                                        // actions, empties the selection and redraws every row
                                        // unselected.
                                        select_allcheck.setText(getResources().getString(R.string.all));
                                        markasreadlay.setVisibility(View.GONE);
                                        deletelay.setVisibility(View.GONE);
                                        unreadswitchlay.setVisibility(View.VISIBLE);
                                        selectedArray = new JSONArray(new ArrayList());
                                        ArrayList<NotificationListBean> updatelist = new ArrayList<>();
                                        for (int i = 0; i < notifyArrayList.size(); i++) {
                                            NotificationListBean notificationListBean = new NotificationListBean(
                                                    notifyArrayList.get(i).getNotificationDate(), notifyArrayList.get(i).getNotificationId(),
                                                    notifyArrayList.get(i).getNotificationHtml(), notifyArrayList.get(i).getNotificationStatus(),
                                                    notifyArrayList.get(i).getType(), notifyArrayList.get(i).getCampaign_id(),
                                                    notifyArrayList.get(i).getOrder_id(), notifyArrayList.get(i).getOrder_ref(),
                                                    notifyArrayList.get(i).getUser_type(), notifyArrayList.get(i).getUser_id(), notifyArrayList.get(i).getShop_id(),
                                                    notifyArrayList.get(i).getNotificaitonkey(),
                                                    notifyArrayList.get(i).getSender_name(), false);
                                            updatelist.add(notificationListBean);

                                        }
                                        notificationListAdapter = new NotificationListAdapter(updatelist, NotificationListActivity.this, NotificationListActivity.this, tvEdit.getTag().toString());
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NotificationListActivity.this);
                                        notification_list.setLayoutManager(linearLayoutManager);
                                        notificationListAdapter.setMyRecyclerItemClickListener(NotificationListActivity.this);
                                        notification_list.setAdapter(notificationListAdapter);

                                    }
                                }


                            }
                        });
                    } catch (Exception e) {
                        Log.d("TestTag", "ee " + e);
                        e.printStackTrace();
                    }
                    // The push payload is handled only once, after the first list load, because it
                    // is cleared on the next line. Later reloads (after a bulk action or a request
                    // answer) therefore do not reopen its target.
                    if (pushnotification != null) {
                        if (!pushnotification.equals("")) {

                            try {
                                pushnotif = "1";
                                JSONObject jsonObject = new JSONObject(pushnotification);
                                pushnotification = "";
                                Log.d("TestTag", "jsonfff : " + new Gson().toJson(jsonObject));
                                String notification_key = jsonObject.getString("notification_key");
                                String notificaiton_id = jsonObject.getString("notification_id");

                                Log.d("TestTag", "jsonobject1 : " + jsonObject);
                                // A push opens the same targets as a row tap: campaign opens the
                                // survey overlay, ordercreate opens the order screen, sizerequest
                                // and follower load the requester's profile, and chat opens the
                                // conversation.
                                if (notification_key.equals("campaign")) {
                                    String type = jsonObject.getString("type");
                                    String campaign_id = String.valueOf(jsonObject.getInt("campaign_id"));

                                    surveyid = campaign_id;
                                    surveyApi();
                                } else if (notification_key.equals("ordercreate")) {
                                    String order_id = String.valueOf(jsonObject.getInt("order_id"));
                                    String order_ref = jsonObject.getString("order_ref");
                                    Intent i = new Intent(NotificationListActivity.this, ShopperOrderRefActivity.class);
                                    i.putExtra("orderrefno", order_ref);
                                    i.putExtra("orderid", order_id);
                                    startActivity(i);
                                } else if (notification_key.equals("sizerequest")) {
                                    notifyKey = notification_key;
                                    String request_user_id = jsonObject.getString("request_user_id");
                                    customeruid = request_user_id;
                                    notificationid = notificaiton_id;
                                    friendprofile();
                                } else if (notification_key.equals("follower")) {
                                    notifyKey = notification_key;
                                    String request_user_id = jsonObject.getString("request_user_id");
                                    customeruid = request_user_id;
                                    notificationid = notificaiton_id;
                                    friendprofile();
                                } else if (notification_key.equals("chat")) {
                                    Log.d("TestTag", "uuid : " + jsonObject.getString("uuid"));
                                    String senderuuid = jsonObject.getString("uuid");
                                    // The payload's uuid is saved as messageSenderId and
                                    // sender_uuid as messageReceiverId before ChatActivity starts;
                                    // the chat screen gets its participants from these preferences
                                    // and not from intent extras.
                                    String receiveruuid = jsonObject.getString("sender_uuid");
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putString("messageReceiverId", receiveruuid);
                                    editor.putString("messageSenderId", senderuuid);
                                    editor.commit();
                                    Intent iChat = new Intent(NotificationListActivity.this, ChatActivity.class);
                                    startActivity(iChat);


                                }

                            } catch (JSONException e) {

                                e.printStackTrace();
                            }
                        }
                    }


                } else if (int_task_type == 1002) {
                    MainActivity.badge = MainActivity.mBottom.getOrCreateBadge(
                            MainActivity.mBottom.getMenu().getItem(3).getItemId());
                    int count = MainActivity.badge.getNumber();
                    Log.d("TestTag", "obj: " + jobj + delectingPosition + " " + notifyArrayList.size());

                    if (status.equals("2")) {
                        if (notifyArrayList.get(delectingPosition).getNotificationStatus().equals("0")) {
                            count = count - 1;
                        }
                        notifyArrayList.remove(delectingPosition);
                        // The range change after the removal makes the rows below rebind at their
                        // shifted positions.
                        notificationListAdapter.notifyItemRemoved(delectingPosition);
                        notificationListAdapter.notifyItemRangeChanged(delectingPosition, notifyArrayList.size());

                    } else {
                        // Beans are rebuilt rather than changed in place; the copy keeps every
                        // field except status, which becomes "1", and the selected flag, which
                        // becomes false.
                        NotificationListBean notificationListBean = new NotificationListBean(
                                notifyArrayList.get(delectingPosition).getNotificationDate(), notifyArrayList.get(delectingPosition).getNotificationId(),
                                notifyArrayList.get(delectingPosition).getNotificationHtml(), "1",
                                notifyArrayList.get(delectingPosition).getType(),
                                notifyArrayList.get(delectingPosition).getCampaign_id(), notifyArrayList.get(delectingPosition).getOrder_id(),
                                notifyArrayList.get(delectingPosition).getOrder_ref(),
                                notifyArrayList.get(delectingPosition).getUser_type(),
                                notifyArrayList.get(delectingPosition).getUser_id(), notifyArrayList.get(delectingPosition).getShop_id(),
                                notifyArrayList.get(delectingPosition).getNotificaitonkey(),
                                notifyArrayList.get(delectingPosition).getSender_name(), false);
                        notifyArrayList.set(delectingPosition, notificationListBean);
                        notificationListAdapter.notifyDataSetChanged();
                        count = count - 1;
                    }

                    // Saves the new count, refreshes the count label and updates the badge.
                    changesize(notifyArrayList, count);


                } else if (int_task_type == 1003) {
                    // Shows a survey. The overlay becomes visible before any key is read, so a
                    // missing key leaves it open with the previous question. A YORN question uses
                    // the two fixed answer views and clears any earlier answer; any other type
                    // fills surveyanswerarr from "choice" and builds a fresh SurveyAdapter.
                    try {
                        surveyanswerarr.clear();
                        surveyscreen.setVisibility(View.VISIBLE);
                        String id = String.valueOf(jobj.getInt("survey_id"));
                        String question_name = jobj.getString("survey_name");
                        String question_type = jobj.getString("question_type");
                        String introduction = jobj.getString("introduction");
                        String question = jobj.getString("question");
                        // A question mark is always added, so the question text itself should not
                        // end with one.
                        questiontext.setText(question + "?");
                        if (question_type.equals("YORN")) {
                            yornans = "";
                            YORNlay.setVisibility(View.VISIBLE);
                            rvsurvey.setVisibility(View.GONE);
                            surveyselect.clear();
                            // Both answer views go back to white, so no answer looks chosen until
                            // the user taps one.
                            yeslay.setBackgroundColor(Color.parseColor("#ffffff"));
                            nolay.setBackgroundColor(Color.parseColor("#ffffff"));
                        } else {
                            YORNlay.setVisibility(View.GONE);
                            rvsurvey.setVisibility(View.VISIBLE);
                            JSONArray choice = jobj.getJSONArray("choice");
                            for (int i = 0; i < choice.length(); i++) {
                                String value = choice.get(i).toString();
                                surveyanswerarr.add(value);
                            }

                            setList(question_type, id);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (int_task_type == 1004) {
                    try {
                        // The overlay closes only when the server reports success; otherwise it
                        // stays open with the chosen answers, so the user can submit again.
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            String message = jobj.getString("message");
                            Toast.makeText(NotificationListActivity.this, message, Toast.LENGTH_SHORT).show();
                            surveyscreen.setVisibility(View.GONE);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (int_task_type == 1005) {
                    Log.d("TestTag", "jd 1005: " + jobj);
                    try {
                        // The label is reset before the reload because getNotificationList reads
                        // it to pick the status filter; "VIEW ALL" sends status "0".
                        filterText.setText("VIEW ALL");
                        getNotificationList();
                        tvEdit.setText(getResources().getString(R.string.edit));
                        tvEdit.setTag(getResources().getString(R.string.edit));
                        // After a bulk action the screen leaves edit mode: the tag returns to
                        // edit, the adapter is told, and the selection controls are hidden.
                        notificationListAdapter.edit(tvEdit.getTag().toString());
                        selectlay.setVisibility(View.GONE);
                        deletelay.setVisibility(View.GONE);
                        seletedFrom = false;
                        select_allcheck.setChecked(false);


                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else if (int_task_type == 1006) {
                    Log.d("TestTag", "jd 1006: " + jobj);
                    try {
                        // Fills the request overlay from dashboard.friend_details. notifyKey
                        // chooses both the prompt text and the title: first and last name for a
                        // follower request, the shop name otherwise.
                        requestscreen.setVisibility(View.VISIBLE);
                        if (notifyKey.equals("follower")) {
                            viewsecondtext.setText(getResources().getString(R.string.wouliketofollowaccept));
                        } else {
                            viewsecondtext.setText(getResources().getString(R.string.wouliketoviewyoursize));
                        }
                        JSONObject dashobj = jobj.getJSONObject("dashboard");

                        JSONObject friendetjobj = dashobj.getJSONObject("friend_details");
                        String uid = friendetjobj.getString("uid");
                        String userid = friendetjobj.getString("user_id");
                        String firstname = friendetjobj.getString("first_name");
                        String lastname = friendetjobj.getString("last_name");
                        String shopname = friendetjobj.getString("shop_name");
                        profilepic = friendetjobj.getString("profile_pic");

                        requestfirsttext.invalidate();
                        requestfirsttext.requestLayout();
                        Log.d("TestTag", "requestfirsttext : " + requestfirsttext.getText().toString());
                        // The image loads only when profile_pic is a real value; for "null" or ""
                        // headerimg keeps whatever it showed before, and a failed load falls back
                        // to the default profile drawable.
                        if (profilepic != null && !profilepic.equals("null") && !profilepic.equals("")) {
                            Picasso.get()
                                    .load(profilepic)
                                    .into(headerimg, new Callback() {
                                        @Override
                                        public void onSuccess() {
                                            Log.d("TestTag", "load success");
                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            Log.d("TestTag", "load failed" + e.getMessage());
                                            headerimg.setImageResource(R.drawable.p_defaultprofile);
                                        }

                                    });
                        }


                        if (notifyKey.equals("follower")) {
                            requestfirsttext.setText(firstname + " " + lastname);
                        } else {
                            requestfirsttext.setText(shopname);
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else if (int_task_type == 1007) {
                    Log.d("TestTag", "jd 1007: " + jobj);
                    try {
                        // After a successful answer the overlay closes and the list reloads, so
                        // the answered notification reflects its new server state.
                        boolean status = jobj.getBoolean("status");
                        if (status) {
                            String message = jobj.getString("message");
                            Toast.makeText(NotificationListActivity.this, message, Toast.LENGTH_SHORT).show();
                            requestscreen.setVisibility(View.GONE);
                            getNotificationList();
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void notifyError(int errocode, String error, int int_task_type) {
                Log.d("TestTag", "ee:jobj " + errocode + " " + error + " " + int_task_type);
                if (errocode == 40102) {
                    JSONObject params2 = new JSONObject();
                    JSONObject obj = new JSONObject();
                    String params = "", paramsEncoded = "";
                    try {
                        params2.put("user_id", "" + uid);
                        params2.put("refresh_token", preferences.getString("refresh_token", ""));

                        params = params2.toString();
                        paramsEncoded = Utils.aes256Encryption(params, NotificationListActivity.this);
                        obj.put("data", paramsEncoded);

                        Log.v("TestTag", "params: " + paramsEncoded);
                        Log.v("TestTag", "obj: " + obj);

                    } catch (Exception e) {
                        Log.v("TestTag", "e: " + e);
                    }
                    // Sent with false as the fifth argument to checkMain, where the request
                    // methods pass true.
                    allFunction.checkMain(obj, "POST", 40102,
                            Constants.refreshToken, false, NotificationListActivity.this);
                }

            }
        };

        // Every request method goes through allFunction, so it must exist before the
        // getNotificationList calls at the end of onCreate.
        allFunction = new AllFunction(callback);
        spinnerFiltert = findViewById(R.id.spinnerFilter);
        filterText = findViewById(R.id.filtertext);
        filterImage = findViewById(R.id.filterarrowimage);


        filterText.setOnClickListener(this);
        filterImage.setOnClickListener(this);
        // These exact strings are copied into filterText and compared literally in several places,
        // so renaming one means updating those comparisons as well.
        ArrayList<String> filterList = new ArrayList<>();
        filterList.add("VIEW ALL");
        filterList.add("READ");
        filterList.add("UNREAD");

        adapterFilter = new CustomFilterAdapter(NotificationListActivity.this, R.layout.customspinner_filter, filterList, "notification");
        spinnerFiltert.setAdapter(adapterFilter);
        adapterFilter.notifyDataSetChanged();
        // Choosing a filter clears the select-all state and the bulk actions, puts the text label
        // and arrow back in place of the spinner, and reloads the list with the new label.
        spinnerFiltert.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Set from code, so the isPressed guard in the select-all listener keeps the list
                // from being rebuilt here.
                select_allcheck.setChecked(false);
                deletelay.setVisibility(View.GONE);
                markasreadlay.setVisibility(View.GONE);

                filterSelected = filterList.get(i).toString();
                Log.d("TestTag", "filterSelected: "+filterSelected);

                filterText.setText(filterList.get(i).toString());
                filterText.setVisibility(View.VISIBLE);
                filterImage.setVisibility(View.VISIBLE);
                spinnerFiltert.setVisibility(View.GONE);
                getNotificationList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.d("TestTag", "adapterView: " + adapterView);
            }
        });
        // The pushnotification extra may be missing even when extras exist, which leaves the field
        // null; the 1001 handler checks for null before using it. Both branches load the list.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            pushnotification = bundle.getString("pushnotification");
            getNotificationList();
        } else {
            getNotificationList();

        }
    }

    /**
     * Saves count as a string under "unreadcount", then sets the label. The label uses the list
     * size for both numbers, so ten rows read "Displaying 10 of 10 notifications". The label is
     * sent for translation again, and the badge is updated.
     */
    public void changesize(ArrayList<NotificationListBean> notifyArrayList, int count) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("unreadcount", "" + count);
        edit.commit();
        tv_displaynotifycount.setText("Displaying " + notifyArrayList.size() + " of " + notifyArrayList.size() + " notifications");
        translatorClass.methodTranslate(NotificationListActivity.this, tv_displaynotifycount, "", tv_displaynotifycount.getText().toString());

        addBadge(count);
    }

    /**
     * Dispatches on the id of the tapped view; each case covers one control.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBackArrow:
                // Opened from a push, the screen may have no MainActivity under it, so one is
                // started before finishing; otherwise finishing returns to the previous screen.
                if (pushnotif.equals("1")) {
                    Intent intent = new Intent(NotificationListActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();

                }
                break;
            case R.id.closepage:
                surveyscreen.setVisibility(View.GONE);
                break;
            case R.id.tvEdit:
                // The tag, not the displayed text, decides the mode, so the toggle still works
                // when the text has been translated.
                if (tvEdit.getTag().toString().equals(getResources().getString(R.string.edit))) {
                    tvEdit.setText(getResources().getString(R.string.done));
                    tvEdit.setTag(getResources().getString(R.string.done));
                    notificationListAdapter.edit(tvEdit.getTag().toString());
                    select_allcheck.setChecked(false);
                    deletelay.setVisibility(View.GONE);
                    selectlay.setVisibility(View.VISIBLE);
                    select_allcheck.setText(getResources().getString(R.string.all));

                    select_allcheck.setChecked(false);
                    select_allcheck.setText(getResources().getString(R.string.all));
                    markasreadlay.setVisibility(View.GONE);
                    unreadswitchlay.setVisibility(View.VISIBLE);
                    filterText.setText("VIEW ALL");


                } else if (tvEdit.getTag().toString().equals(getResources().getString(R.string.done))) {

                    // Leaving edit mode while the filter shows "UNREAD" reloads the full list,
                    // because the label is switched to "VIEW ALL" first.
                    if (filterText.getText().toString().equals("UNREAD")) {
                        filterText.setText("VIEW ALL");
                        getNotificationList();
                    }

                    tvEdit.setTag(getResources().getString(R.string.edit));
                    tvEdit.setText(getResources().getString(R.string.edit));
                    notificationListAdapter.edit(tvEdit.getTag().toString());
                    select_allcheck.setChecked(false);
                    filterText.setText("VIEW ALL");
                    deletelay.setVisibility(View.GONE);
                    selectlay.setVisibility(View.GONE);
                }

                break;
            case R.id.clickbutton:
                addsurveyApi();
                break;
            // A yes or no answer is kept in two forms: the "Yes"/"No" entry that addsurveyApi
            // sends, and the Y/N letter in yornans. Tapping the other option clears the first
            // answer, so only one answer is ever sent.
            case R.id.yeslay:
                surveyselect.clear();
                yeslay.setBackgroundColor(getResources().getColor(R.color.grey_10));
                nolay.setBackgroundColor(Color.parseColor("#ffffff"));
                yornans = "Y";
                surveyselect.add("Yes");
                break;
            case R.id.nolay:
                surveyselect.clear();
                nolay.setBackgroundColor(getResources().getColor(R.color.grey_10));
                yeslay.setBackgroundColor(Color.parseColor("#ffffff"));
                yornans = "N";
                surveyselect.add("No");
                break;
            // Runs only when something is selected. With filterSelected set to "VIEW ALL",
            // deleteNotification sends "delete" unless the filter label itself reads "UNREAD".
            case R.id.img_delete:
                if (selectedArray != null) {
                    if (selectedArray.length() != 0) {
                        filterSelected = "VIEW ALL";
                        deleteNotification();
                    }
                }

                break;
            case R.id.markasreadlay:
                if (selectedArray != null) {
                    if (selectedArray.length() != 0) {
                        // Setting filterSelected to "UNREAD" makes deleteNotification send the
                        // read action whatever the label says.
                        filterSelected = "UNREAD";
                        deleteNotification();

                    }
                }

                break;
            case R.id.requestyeslay:
                requestyeslay.setBackgroundColor(getResources().getColor(R.color.grey_10));
                requestnolay.setBackgroundColor(Color.parseColor("#ffffff"));
                // Accepting sends action code 2 and declining sends 3; the highlight only marks
                // the tapped option while the request is sent.
                requestaction = "2";
                requestaction();
                break;
            case R.id.requestnolay:
                requestnolay.setBackgroundColor(getResources().getColor(R.color.grey_10));
                requestyeslay.setBackgroundColor(Color.parseColor("#ffffff"));
                requestaction = "3";
                requestaction();
                break;
            case R.id.requestclosepage:
                requestscreen.setVisibility(View.GONE);
                break;
            case R.id.filtertext:

                // The label and its arrow both open the spinner dropdown; the spinner's own item
                // handler then applies the choice.
                spinnerFiltert.performClick();
                break;
            case R.id.filterarrowimage:

                spinnerFiltert.performClick();
                break;
        }
    }

    /**
     * Requests the list for the current filter. Without a connection nothing is sent and nothing
     * is shown. The filter label maps to a status code: "UNREAD" sends "1", "READ" sends "2",
     * anything else sends "0". user_type is 2 for a stored "seller" and 1 otherwise. A non-numeric
     * uid throws and is only logged.
     */
    public void getNotificationList() {

        if (AllFunction.isConnectingToInternet(NotificationListActivity.this)) {
            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();
            String params = "", paramsEncoded = "";
            fromApicall = 1001;
            try {
                params2.put("user_id", Integer.parseInt(uid));
                if (filterText.getText().toString().equals("UNREAD")) {
                    params2.put("status", "1");
                } else if (filterText.getText().toString().equals("READ")) {
                    params2.put("status", "2");
                } else {
                    params2.put("status", "0");
                }

                if (sellerShopper.equals("seller")) {
                    params2.put("user_type", 2);
                } else {
                    params2.put("user_type", 1);
                }
                params2.put("user_id", Integer.parseInt(uid));

                params = params2.toString();
                paramsEncoded = Utils.aes256Encryption(params, NotificationListActivity.this);
                obj.put("data", paramsEncoded);

                Log.d("TestTag", "params2: " + params2);

                allFunction.checkMain(obj, "POST", 1001,
                        Constants.notificationsUrl, true, NotificationListActivity.this);

            } catch (Exception e) {
                Log.d("TestTag", "params2: " + params2);
            }
        }
    }


    /**
     * Sends a single-row change using notificationId and status as set by onItemClicked. checkMain
     * sits outside the try, so it still runs if building the payload throws, with whatever obj
     * holds at that point.
     */
    public void updateNotification() {

        if (AllFunction.isConnectingToInternet(NotificationListActivity.this)) {
            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();
            String params = "", paramsEncoded = "";
            fromApicall = 1002;
            try {
                params2.put("user_id", Integer.parseInt(uid));
                params2.put("notification_id", notificationId);
                params2.put("status", status);
                params = params2.toString();
                paramsEncoded = Utils.aes256Encryption(params, NotificationListActivity.this);
                obj.put("data", paramsEncoded);

                Log.d("TestTag", "params2: " + params2);
            } catch (Exception e) {

            }
            allFunction.checkMain(obj, "POST", 1002,
                    Constants.updatenotificationsUrl, true, NotificationListActivity.this);
        }
    }

    /**
     * The adapter reports "deleted" or "read". Any other value leaves status as it was, so the
     * previous action code is sent again. The position is stored for the 1002 response, which
     * edits that same index.
     */
    @Override
    public void onItemClicked(int position, View view, String status1) {

        if (status1.equals("deleted")) {
            status = "2";
        } else if (status1.equals("read")) {
            status = "1";
        }
        delectingPosition = position;
        notificationId = notifyArrayList.get(position).getNotificationId();
        notificationStatus = notifyArrayList.get(position).getNotificationStatus();
        updateNotification();
    }

    /**
     * Routes a row tap by its kind in text. For "survey", key is the survey id. For "order", the
     * order screen opens. For "sizerequest" and "follower", type carries the requesting user's id;
     * a follower row with a blank id does nothing.
     */
    @Override
    public void onNotificationLayoutClicked(int position, View view, String key, String text, String orderid, String orderref, String type, String notify_id) {
        Log.d("TestTag", "text : " + key);
        if (text.equals("survey")) {
            surveyid = key;
            surveyApi();
        } else if (text.equals("order")) {
            Intent i = new Intent(NotificationListActivity.this, ShopperOrderRefActivity.class);
            i.putExtra("orderrefno", orderref);
            i.putExtra("orderid", orderid);
            startActivity(i);
        } else if (text.equals("sizerequest")) {
            notifyKey = text;
            customeruid = type;
            notificationid = notify_id;
            friendprofile();
        } else if (text.equals("follower")) {
            if (type.trim().length() != 0) {
                notifyKey = text;

                customeruid = type;
                notificationid = notify_id;
                friendprofile();
            }
        }

    }

    /**
     * Rebuilds selectedArray from the adapter's list. Example: five rows with two flagged gives
     * two ids, leaves select-all unchecked and shows both actions; five flagged checks select-all;
     * none flagged hides the actions. Each path resets the label to "VIEW ALL" except the
     * all-selected one.
     */
    @Override
    public void onNotificationChecked(int position, boolean seleted, ArrayList<NotificationListBean> arr) {
        Log.d("TestTag", "arr : " + new Gson().toJson(arr));
        int selectedcount = 0;
        selectedArray = new JSONArray();
        for (int i = 0; i < arr.size(); i++) {
            if (arr.get(i).isSetselected()) {
                selectedArray.put(Integer.parseInt(arr.get(i).getNotificationId()));
                selectedcount++;
            }


        }
        Log.d("TestTag", "selectedArray: " + selectedArray);
        Log.d("TestTag", "arr : " + selectedcount + " " + new Gson().toJson(arr));
        if (selectedcount > 0) {

            seletedFrom = true;
            if (selectedcount == arr.size()) {
                // Checked from code, so the select-all listener ignores it and keeps the adapter's
                // own selection.
                select_allcheck.setChecked(true);
                if (filterText.getText().toString().equals("UNREAD")) {
                    markasreadlay.setVisibility(View.VISIBLE);
                    deletelay.setVisibility(View.VISIBLE);
                    unreadswitchlay.setVisibility(View.VISIBLE);
                } else {
                    markasreadlay.setVisibility(View.VISIBLE);
                    deletelay.setVisibility(View.VISIBLE);
                    unreadswitchlay.setVisibility(View.VISIBLE);
                }
            } else {
                select_allcheck.setText(getResources().getString(R.string.all));
                select_allcheck.setChecked(false);
                select_allcheck.setText(getResources().getString(R.string.all));
                markasreadlay.setVisibility(View.VISIBLE);
                deletelay.setVisibility(View.VISIBLE);
                unreadswitchlay.setVisibility(View.VISIBLE);
                filterText.setText("VIEW ALL");

            }
        } else if (selectedcount == 0) {
            seletedFrom = false;
            select_allcheck.setChecked(false);
            select_allcheck.setText(getResources().getString(R.string.all));
            selectedArray = new JSONArray(new ArrayList());
            markasreadlay.setVisibility(View.GONE);
            deletelay.setVisibility(View.GONE);
            unreadswitchlay.setVisibility(View.VISIBLE);
            filterText.setText("VIEW ALL");
        }
    }

    /**
     * Sets the number on the badge of the fourth bottom-menu item of MainActivity and hides the
     * badge at zero. It relies on MainActivity.mBottom being set, so MainActivity must already
     * have been created.
     */
    public void addBadge(int value) {
        MainActivity.badge = MainActivity.mBottom.getOrCreateBadge(
                MainActivity.mBottom.getMenu().getItem(3).getItemId());
        MainActivity.badge.setNumber(value);
        MainActivity.badge.setBackgroundColor(getResources().getColor(R.color.badge));
        if (value == 0) {
            MainActivity.badge.setVisible(false);
        } else {
            MainActivity.badge.setVisible(true);
        }

    }


    /**
     * Fetches the survey in surveyid. Unlike getNotificationList there is no connectivity check; a
     * surveyid that is not an integer (for example, from a malformed dynamic link) throws here and
     * no request is sent.
     */
    public void surveyApi() {
        JSONObject params2 = new JSONObject();
        String params = "", paramsEncoded = "";
        try {
            fromApicall = 1003;
            params2.put("user_id", Integer.parseInt(uid));
            params2.put("survey_id", Integer.parseInt(surveyid));

            params = params2.toString();
            paramsEncoded = Utils.aes256Encryption(params, this);
            JSONObject obj = new JSONObject();
            obj.put("data", paramsEncoded);

            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1003,
                    Constants.getsurvey, true, this);


        } catch (Exception e) {
            Log.d("TestTag", "payexception : " + e);
        }
    }


    /**
     * Sends the current answers as a JSON array under "answer". An empty selection is still sent,
     * as an empty array, when the submit button is tapped without choosing anything.
     */
    public void addsurveyApi() {
        JSONObject params2 = new JSONObject();
        String params = "", paramsEncoded = "";
        JSONArray jsonArray = new JSONArray();
        try {
            fromApicall = 1004;
            params2.put("user_id", Integer.parseInt(uid));
            params2.put("survey_id", Integer.parseInt(surveyid));
            for (int i = 0; i < surveyselect.size(); i++) {
                jsonArray.put(surveyselect.get(i).toString());
            }
            params2.put("answer", jsonArray);
            params = params2.toString();
            paramsEncoded = Utils.aes256Encryption(params, this);
            JSONObject obj = new JSONObject();
            obj.put("data", paramsEncoded);

            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1004,
                    Constants.surveyanswer, true, this);


        } catch (Exception e) {
            Log.d("TestTag", "payexception : " + e);
        }
    }


    /**
     * Bulk action on selectedArray. The action is "read" when the filter label is "UNREAD", or
     * when filterSelected is "UNREAD"; otherwise it is "delete". The 1005 response then leaves
     * edit mode and reloads the list.
     */
    public void deleteNotification() {
        JSONObject params2 = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        String params = "", paramsEncoded = "";
        try {
            fromApicall = 1005;
            params2.put("user_id", Integer.parseInt(uid));
            if (filterText.getText().toString().equals("UNREAD")) {
                params2.put("action", "read");
            } else {
                // filterSelected is only set by the spinner and the two bulk-action buttons, so
                // this call assumes one of them has run before.
                if (filterSelected.equals("UNREAD")) {
                    params2.put("action", "read");
                } else {
                    params2.put("action", "delete");
                }
            }


            params2.put("notification_id", selectedArray);
            params = params2.toString();
            paramsEncoded = Utils.aes256Encryption(params, this);
            JSONObject obj = new JSONObject();
            obj.put("data", paramsEncoded);

            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1005,
                    Constants.actionNotificationUrl, true, this);


        } catch (Exception e) {
            Log.d("TestTag", "payexception : " + e);
        }
    }


    /**
     * Loads the requesting user's profile for the request overlay. Here user_id is sent as the
     * stored string, while the other requests send it as an integer; friend_id is customeruid as
     * given. Failures are dropped without logging.
     */
    public void friendprofile() {
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1006;
            params2.put("user_id", uid);
            params2.put("friend_id", customeruid);

            if (sellerShopper.equals("seller")) {
                params2.put("user_type", 2);
            } else {
                params2.put("user_type", 1);
            }
            String params = params2.toString();
            String paramsEncoded = Utils.aes256Encryption(params, this);

            JSONObject obj = new JSONObject();
            obj.put("data", paramsEncoded);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1006, Constants.friendprofile, true, this);
        } catch (Exception e) {

        }
    }

    /**
     * Answers a follow or size request. Every id and the action code are parsed to integers, so an
     * empty customeruid or notificationid throws and nothing is sent. notifyKey picks the follow
     * endpoint for "follower" and the general request endpoint for any other key.
     */
    public void requestaction() {
        JSONObject params2 = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        String params = "", paramsEncoded = "";
        try {
            fromApicall = 1007;
            params2.put("user_id", Integer.parseInt(uid));

            params2.put("request_user_id", Integer.parseInt(customeruid));
            params2.put("action", Integer.parseInt(requestaction));
            params2.put("notification_id",
                    Integer.parseInt(notificationid));
            params = params2.toString();
            paramsEncoded = Utils.aes256Encryption(params, this);
            JSONObject obj = new JSONObject();
            obj.put("data", paramsEncoded);

            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            if (notifyKey.equals("follower")) {
                allFunction.checkMain(obj, "POST", 1007,
                        Constants.requestfollowaction, true, this);
            } else {
                allFunction.checkMain(obj, "POST", 1007,
                        Constants.requestaction, true, this);
            }


        } catch (Exception e) {
            Log.d("TestTag", "payexception : " + e);
        }
    }


    /**
     * Builds a fresh survey list for non-YORN questions and clears earlier answers. Each adapter
     * callback replaces surveyselect with the adapter's selection list and updates surveyid, so
     * addsurveyApi sends whatever the adapter last reported.
     */
    public void setList(String questiontype, String getsurveyid) {
        linearLayoutManager = new LinearLayoutManager(this);
        rvsurvey.setLayoutManager(linearLayoutManager);
        rvsurvey.setItemAnimator(new DefaultItemAnimator());
        surveyAdapter = new SurveyAdapter(this, surveyanswerarr, questiontype, getsurveyid);
        rvsurvey.setAdapter(surveyAdapter);
        surveyselect.clear();
        surveyAdapter.setMyRecyclerItemClickListener(new SurveyAdapter.MyRecyclerItemClickListener() {
            @Override
            public void onItemClicked(int pos, String surveyid1, ArrayList<String> selectedarr) {
                surveyid = surveyid1;
                surveyselect = selectedarr;
            }
        });
    }

    /**
     * Uses the same push-aware exit as the back arrow: a push-opened screen starts MainActivity
     * before finishing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (pushnotif.equals("1")) {
            Intent intent = new Intent(NotificationListActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();

        }
    }


    /**
     * A failed translation is ignored, so the untranslated text stays visible.
     */
    @Override
    public void notifyTranslateError(String result, Exception e) {

    }

    /**
     * Results are matched by view identity. Only the title and the count label take the translated
     * text; results for any other view passed to the translator are discarded.
     */
    @Override
    public void notifyTranslateSuccess(String result, TextView passingtext, String from) {
        if (passingtext != null) {
            if (passingtext == profileTitle) {
                profileTitle.setText(result);

            }
            if (passingtext == tv_displaynotifycount) {
                tv_displaynotifycount.setText(result);
            }

        }
    }
}
