/*
 * Shows the user's social dashboard: statistics, achievement badges and a friend list that
 * switches between following, followers, discover, discover search, device contacts and Facebook
 * friends. Each list or follow request is built as JSON, encrypted with Utils.aes256Encryption,
 * wrapped under a "data" key and sent through AllFunction.checkMain with a numeric task code;
 * notifySuccess branches on that same code, fills the shared followingList or contact lists and
 * rebinds the matching adapter. The tab handlers, the search listener, the scroll listener and the
 * answer handler all share the paging state (page, sentPage, totalSize) and the mode string
 * friendType. The first list answer chains into the dashboard request. An error code 40102
 * triggers a token refresh that repeats whichever request fromApicall last recorded. The camera
 * icon leads to a full-size photo capture for shoppers or to a thumbnail handed to an item editor
 * for sellers.
 */
package com.daltavia.dashboard.pigeedashboardfragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.daltavia.MainActivity;
import com.daltavia.R;
import com.daltavia.adapter.AdapterContact;
import com.daltavia.adapter.FollowersAdapter;
import com.daltavia.adapter.FollowingAdapter;
import com.daltavia.adapter.DaltaviaHorizandalAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.CustomGauge;
import com.daltavia.common.EnglishNumberToWords;
import com.daltavia.common.FileCompressor;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.dashboard.FriendsProfileActivity;
import com.daltavia.model.ContactBean;
import com.daltavia.model.HelpBean;
import com.daltavia.pigeebutton.QRCodeActivity;
import com.daltavia.pigeebutton.ScanActivity;
import com.daltavia.shop.SellerAddItem;
import com.daltavia.shop.ShopperShopDetails;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the VolleyCallback for its own requests, so every network answer comes back through
 * notifySuccess or notifyError. It also acts as the TranslatorCallBack for label translation and
 * as the click listener for the three discover sub-tabs.
 */
public class DaltaviaDashboardFragment extends Fragment implements VolleyCallback, TranslatorCallBack, View.OnClickListener {
    /**
     * Holds the last transaction used to put ManageContacts into the frame123 container; a new one
     * is begun each time the contacts view is shown.
     */
    FragmentTransaction fragmentTransaction;
    AllFunction allFunction;
    /**
     * Set in onAttach by casting the host context, so this fragment can only be attached to a
     * MainActivity. It is passed to adapters, the encryption helper and checkMain as their
     * activity.
     */
    MainActivity mainActivity;
    Context context;
    FileCompressor mCompressor;
    ImageView snapimage, scanimage;
    FollowingAdapter followingAdapter;
    FollowersAdapter followersAdapter;
    /**
     * Backs the following, followers, discover and discover-search lists alike. Each bind method
     * builds a new adapter over this same list, and the click handlers index into it by adapter
     * position.
     */
    private ArrayList<HelpBean> followingList=new ArrayList<>();
    /**
     * Filled from the "achievements" array of the dashboard answer and cleared before each refill,
     * so a repeated dashboard answer does not duplicate badges.
     */
    private ArrayList<HelpBean> achivementList=new ArrayList<>();
    DaltaviaHorizandalAdapter achivementAdapter;
    String requestFriendCode="";
    LinearLayoutManager linearLayoutManager;
    TextView follwoingtapText,followerstapText,discovertaptext;
    View follwoingView,followersView,discoverview;
    GifImageView idPBLoading;
    TextView followingdescriptiontext,followerdescriptiontext;
    RecyclerView followersRecyclerView,contactrecyclerview;
    RecyclerView recyclerView;
    CircleImageView profileimg;
    /**
     * Current list mode. The values used here are "following", "followers", "discover",
     * "discsearch", "contact" and "facebook". It is sent as the "type" of a list request and
     * decides which adapter an answer is bound to, which query the scroll listener sends and how
     * search text is applied.
     */
    String friendType = "following";
    TextView leagueText,activityText,likesText,daltaviaPointsText;
    CustomGauge Usermeter;
    LinearLayout discoverlay,followerslay,followinglay,yourcontactlay,emptyachivelay,searchLayout;
    RelativeLayout connectcontactlay;
    Switch concontswitch;
    NestedScrollView nestedscrrolview;
    TextView pigeeuserstv,yourcontactstv,connectcontacttext,facebooktv;
    SearchView searchView;
    FrameLayout frameLayout;
    /**
     * "0" only for the first list load started from onCreateView; the 1001 and 1004 answer
     * handlers then also request the dashboard. Every tab, switch or search action sets "1", so
     * the dashboard is not refetched on each list change.
     */
    String callfrom = "0";
    /**
     * Code of the most recent request sent (1001 to 1005). After a token refresh succeeds,
     * notifySuccess repeats the request named here. Only the latest one is repeated, even if
     * several were in flight.
     */
    int fromApicall = 0;
    /**
     * Total row count reported by the last list answer that carried a "total" key. It is compared
     * with page times ten to decide whether another page exists.
     */
    int totalSize = 0;
    String name = "", lastName = "",email = "",uid = "",photoUrl = "",mobilenumber = "",refreshToken = "", sellerShopper = "",isGuestUser = "",shop_id="";
    String switchcontact="";

    /**
     * Next page to ask for. It starts at 1, is advanced by each list answer and is set to -1 once
     * the total has been reached, which stops the scroll listener from loading more. Tab changes
     * and searches reset it to 1.
     */
    int page = 1;
    /**
     * The page the latest list request asked for. Its answer is read as that page, because page
     * itself moves on with every answer.
     */
    int sentPage = 1;
    int limit = 10;
    /**
     * Row position of the pending follow, unfollow or remove action. It is read when the 1003
     * answer arrives, together with followtype, friendid and followin. A second action sent before
     * the first answer overwrites all four values.
     */
    int actionPosition=0;

    /**
     * Full contact list. The contact search filters this list, and onScrolledToBottom copies from
     * it into contactBeanArrayList in steps of at most 50.
     */
    ArrayList<ContactBean> allcontactBeanArrayList = new ArrayList<>();
    ArrayList<ContactBean> contactBeanArrayList = new ArrayList<>();
    /**
     * Facebook friends that appear in both the Graph API friend list and the server's list. Built
     * in facebookLoginSignup, it holds name, server user id, status and picture URL. The Facebook
     * search filters it by name.
     */
    ArrayList<ContactBean> facebookBeanArrayList = new ArrayList<>();
    /**
     * Server-side Facebook records from the 1005 answer. Here the "name" field holds the
     * facebook_id and the "number" field holds the facebook_user_id, so that facebookLoginSignup
     * can match Graph friends by id.
     */
    ArrayList<ContactBean> facebookfriendsBeanArrayList = new ArrayList<>();
    ArrayList<ContactBean> filterlist = new ArrayList<>();
    ArrayList<HelpBean> filterlistFollwoing = new ArrayList<>();
    AdapterContact contactAdapter;
    /**
     * Action sent as "type" with the 1003 request: "follow", "unfollow" or "remove". On success,
     * the follow, unfollow and remove values each drop the row when followin is empty.
     */
    String followtype="";
    String friendid="";
    String searchTexts="";
    /**
     * Tells the 1003 answer how to refresh the screen. An empty value removes the acted-on row.
     * "1" reloads the Facebook list. "2" rewrites the row's status in place for the discover list.
     */
    String followin="";
    TextView toolText,tvstatisticstext,tvactivitytextv,tvlikesTextv,tvpigeePointsTextv,tvachievementtextv,tvfriendtextv,leaguetextv;
    String access_token="";
    /**
     * Created only inside facebookLoginSignup. Until the Facebook tab has been used it stays null,
     * which is why onActivityResult wraps its forwarding call in a try block.
     */
    CallbackManager callbackManager;
    File imagepath=null;
    /**
     * Static, so every instance shares the last assigned SharedPreferences. It is reassigned in
     * onCreateView before any read.
     */
    public static SharedPreferences preferences;
    Bitmap selectedImage = null;
    String pictureFilePath="";
    TranslatorClass translatorClass;
    /**
     * Keeps the whole last dashboard answer; it is assigned in notifySuccess before that answer is
     * parsed.
     */
    JSONObject achievementjobj;
    /**
     * Request code for the full-size capture; it is also the code used when asking shoppers for
     * camera and storage permissions.
     */
    static final int REQUEST_TAKE_PHOTO=2;
    /**
     * Request code for the seller thumbnail capture and for the seller's camera-only permission
     * request.
     */
    private static final int REQUEST_CAMERA =3;
    private static final int ZXING_CAMERA_PERMISSION = 1;
    Bitmap  bm;
    File mPhotoFile;
    String path;

    /**
     * Empty public constructor, which the fragment framework needs to recreate the fragment.
     */
    public DaltaviaDashboardFragment() {

    }

    /**
     * Attaches an empty argument bundle; the fragment reads no arguments from it.
     */
    public static DaltaviaDashboardFragment newInstance() {

        DaltaviaDashboardFragment fragment = new DaltaviaDashboardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not MainActivity; the shown code makes
        // no check first.
        mainActivity= (MainActivity) context;
        this.context=context;
    }

    @SuppressLint({"ClickableViewAccessibility", "CutPasteId"})
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Profile fields are read from the app's private preferences here, on every view creation,
        // so values written elsewhere since the last creation are picked up. Missing keys default
        // to an empty string.
        View postView= inflater.inflate(R.layout.pigeebutton_dashboard,container,false);
        allFunction=new AllFunction(this);
        preferences = context.getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname", "");
        isGuestUser = preferences.getString("isGuestUser", "");
        uid = preferences.getString("uid", "");
        email = preferences.getString("email", "");
        photoUrl = preferences.getString("photoUrl", "").trim();
        sellerShopper = preferences.getString("signas", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        refreshToken = preferences.getString("refresh_token", "").trim();
        shop_id = preferences.getString("shopid", "").trim();
        // Stored state of the connect-contacts switch: "1" means contacts are connected. The
        // discover tab reads it again on every click because the switch handler may have changed
        // it.
        switchcontact = preferences.getString("switchcontact", "").trim();
        mCompressor=new FileCompressor(context);
        translatorClass = new TranslatorClass(this);
        snapimage=postView.findViewById(R.id.snapimage);
        scanimage = postView.findViewById(R.id.scanimage);
        idPBLoading = postView.findViewById(R.id.idPBLoading);

        follwoingtapText=postView.findViewById(R.id.follwoingtaptext);
        follwoingView=postView.findViewById(R.id.followingview);
        followerstapText=postView.findViewById(R.id.followerstaptex);
        followersView=postView.findViewById(R.id.followersview);
        discovertaptext=postView.findViewById(R.id.discovertaptext);
        discoverview=postView.findViewById(R.id.discoverview);
        followingdescriptiontext=postView.findViewById(R.id.followingdescriptiontext);
        followerdescriptiontext=postView.findViewById(R.id.followerdescriptiontext);
        followersRecyclerView=postView.findViewById(R.id.followrecycleview);
        contactrecyclerview=postView.findViewById(R.id.contactrecycleview);

        recyclerView=postView.findViewById(R.id.horizontalRec);
        leagueText=postView.findViewById(R.id.leagueText);
        activityText=postView.findViewById(R.id.activityText);
        profileimg = postView .findViewById(R.id.profileimg);
        Usermeter=postView.findViewById(R.id.gauge);
        daltaviaPointsText=postView.findViewById(R.id.daltaviaPointsText);
        pigeeuserstv=postView.findViewById(R.id.pigeeuserstv);
        yourcontactstv=postView.findViewById(R.id.yourcontactstv);
        facebooktv=postView.findViewById(R.id.facebooktv);
        likesText=postView.findViewById(R.id.likesText);
        discoverlay=postView.findViewById(R.id.discoverlay);
        followinglay=postView.findViewById(R.id.followinglay);
        followerslay=postView.findViewById(R.id.followerslay);
        connectcontactlay=postView.findViewById(R.id.connectcontactlay);
        yourcontactlay=postView.findViewById(R.id.yourcontactlay);
        searchLayout=postView.findViewById(R.id.searchLayout);
        searchView =  postView.findViewById(R.id.search_text);
        concontswitch=postView.findViewById(R.id.concontswitch);
        nestedscrrolview=postView.findViewById(R.id.nestedscrrolview);
        connectcontacttext=postView.findViewById(R.id.connectcontacttext);
        frameLayout=postView.findViewById(R.id.frame123);

        tvstatisticstext=postView.findViewById(R.id.statisticstextv);
        tvactivitytextv=postView.findViewById(R.id.activitytextv);
        tvlikesTextv=postView.findViewById(R.id.likesTextv);
        tvpigeePointsTextv=postView.findViewById(R.id.daltaviaPointsTextv);
        tvachievementtextv=postView.findViewById(R.id.achievementtextv);
        tvfriendtextv=postView.findViewById(R.id.friendtextv);
        leaguetextv=postView.findViewById(R.id.leaguetextv);

        // Labels are first set from string resources and then passed with that text to the
        // translator. notifyTranslateSuccess writes the results back by matching the TextView
        // instance.
        tvstatisticstext.setText(getResources().getString(R.string.statistics));
        tvactivitytextv.setText(getResources().getString(R.string.activity));
        tvlikesTextv.setText(getResources().getString(R.string.likes));
        tvpigeePointsTextv.setText(getResources().getString(R.string.pigeepoints));
        tvfriendtextv.setText(getResources().getString(R.string.friends));
        leaguetextv.setText(getResources().getString(R.string.league));
        follwoingtapText.setText(getResources().getString(R.string.following));
        discovertaptext.setText(getResources().getString(R.string.discover));
        followerstapText.setText(getResources().getString(R.string.followers));
        connectcontacttext.setText( getResources().getString(R.string.connectcontact));
        pigeeuserstv.setText(getResources().getString(R.string.pigeeusers));
        yourcontactstv.setText(getResources().getString(R.string.yourcontact));
        facebooktv.setText(getResources().getString(R.string.facebook));


        leaguetextv=postView.findViewById(R.id.leaguetextv);

        tvstatisticstext.setText(getResources().getString(R.string.statistics));
        tvactivitytextv.setText(getResources().getString(R.string.activity));
        tvlikesTextv.setText(getResources().getString(R.string.likes));
        tvpigeePointsTextv.setText(getResources().getString(R.string.pigeepoints));
        tvfriendtextv.setText(getResources().getString(R.string.friends));
        leaguetextv.setText(getResources().getString(R.string.league));
        follwoingtapText.setText(getResources().getString(R.string.following));
        discovertaptext.setText(getResources().getString(R.string.discover));
        follwoingtapText.setText(getResources().getString(R.string.following));

        // The first six labels go through methodTranslate and the rest through
        // adaptermethodTranslate. notifyTranslateSuccess only matches the first six TextViews, so
        // any result for the others is not written by this fragment.
        translatorClass.methodTranslate(mainActivity, tvstatisticstext, "",tvstatisticstext.getText().toString());
        translatorClass.methodTranslate(mainActivity, tvactivitytextv, "",tvactivitytextv.getText().toString());
        translatorClass.methodTranslate(mainActivity, tvlikesTextv, "",tvlikesTextv.getText().toString());
        translatorClass.methodTranslate(mainActivity, tvpigeePointsTextv, "",tvpigeePointsTextv.getText().toString());
        translatorClass.methodTranslate(mainActivity, tvachievementtextv, "",tvachievementtextv.getText().toString());
        translatorClass.methodTranslate(mainActivity, tvfriendtextv, "",tvfriendtextv.getText().toString());
        translatorClass.adaptermethodTranslate(mainActivity, leaguetextv, "",leaguetextv.getText().toString());
        translatorClass.adaptermethodTranslate(mainActivity, follwoingtapText, "",follwoingtapText.getText().toString());
        translatorClass.adaptermethodTranslate(mainActivity, discovertaptext, "",discovertaptext.getText().toString());
        translatorClass.adaptermethodTranslate(mainActivity, followerstapText, "",followerstapText.getText().toString());
        translatorClass.adaptermethodTranslate(mainActivity, connectcontacttext, "",connectcontacttext.getText().toString());
        translatorClass.adaptermethodTranslate(mainActivity, pigeeuserstv, "",pigeeuserstv.getText().toString());
        translatorClass.adaptermethodTranslate(mainActivity, yourcontactstv, "",yourcontactstv.getText().toString());
        translatorClass.adaptermethodTranslate(mainActivity, facebooktv, "",facebooktv.getText().toString());

        // The camera icon differs for sellers because the click leads sellers to the
        // item-thumbnail flow and other users to the full-size photo flow.
        if (sellerShopper.equals("seller"))
            snapimage.setImageResource(R.drawable.camerasell);
        else
            snapimage.setImageResource(R.drawable.camerashop);
        // Paging for the follow lists runs through this outer scroll view rather than the
        // RecyclerView. The loading GIF acts as an in-flight flag: it is shown when a list request
        // starts and hidden when its answer or error arrives, so a second bottom hit during a load
        // is ignored.
        nestedscrrolview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Load the next page once the list is scrolled to the bottom
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                // Contact and Facebook modes are excluded because their lists are not paged
                // through the server. Discover-search mode pages through discoverseach instead of
                // getFollowsFriend, and sends the same search text.
                if (page != -1 && idPBLoading.getVisibility() == View.GONE
                        && !friendType.equals("contact") && !friendType.equals("discsearch") && !friendType.equals("facebook")) {
                    getFollowsFriend(true);
                } else if (page != -1 && idPBLoading.getVisibility() == View.GONE && friendType.equals("discsearch")) {
                    discoverseach();
                }
                Log.d("TestTag", "page " + page);
            }
        }
    });
        emptyachivelay=postView.findViewById(R.id.emptyachievelay);
        // The preference can hold the literal text "null", so that value is skipped along with the
        // empty string; in both cases the layout's own image stays in place.
        if(photoUrl!=null && !photoUrl.equals("null") && !photoUrl.equals("")) {
            Picasso.get().load(photoUrl).into(profileimg, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    Log.d("TestTag", "load success");
                }

                @Override
                public void onError(Exception e) {
                    Log.d("TestTag", "load failed" + e.getMessage());
                    profileimg.setImageResource(R.drawable.p_defaultprofile);
                }
            });
        }

        // Routes the camera tap according to the API level, the granted permissions and the user's
        // role. Below API 23, permissions are granted at install, so the full-size capture starts
        // at once whatever the role.
        snapimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    // checkSelfPermission returns 0 for granted and -1 for denied, so the sum of
                    // the three results equals PERMISSION_GRANTED (0) only when each is granted.
                    // For example, camera granted and storage denied gives 0 - 1 - 1 = -2.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) +
                            ContextCompat.checkSelfPermission(context,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) +
                            ContextCompat.checkSelfPermission(context,
                                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        // Both branches of this rationale check run the same role-based code, so
                        // showing or not showing the rationale changes nothing here.
                        if ((ActivityCompat.shouldShowRequestPermissionRationale(mainActivity,
                                Manifest.permission.CAMERA)) || (ActivityCompat.shouldShowRequestPermissionRationale(mainActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE))
                                || (ActivityCompat.shouldShowRequestPermissionRationale(mainActivity,
                                Manifest.permission.READ_EXTERNAL_STORAGE))) {
                            // Sellers go to the thumbnail camera, which needs only the camera
                            // permission, and ask for it with code REQUEST_CAMERA when it is
                            // missing. Other users ask for the permissions with code
                            // REQUEST_TAKE_PHOTO, which is also the request code of the full-size
                            // photo capture.
                            if (sellerShopper.equals("seller")) {
                                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                    cameraIntent();
                                } else {
                                    ActivityCompat.requestPermissions(mainActivity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
                                }
                            }else {
                                ActivityCompat.requestPermissions(mainActivity, new String[]{Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_TAKE_PHOTO);
                            }
                        } else {
                            if (sellerShopper.equals("seller")) {
                                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                    cameraIntent();
                                } else {
                                    ActivityCompat.requestPermissions(mainActivity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
                                }
                            }else {
                                ActivityCompat.requestPermissions(mainActivity, new String[]{Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_TAKE_PHOTO);
                            }
                        }
                    } else {
                        // All permissions are held. Shoppers first delete any earlier capture file
                        // and clear the decoded bitmap, then open the camera with a new output
                        // file.
                        if (sellerShopper.equals("seller")) {
                            cameraIntent();
                        }else {
                            deleteImage();
                            selectedImage = null;
                            dispatchTakePictureIntent();
                        }
                    }
                }
                else {
                    deleteImage();
                    selectedImage = null;
                    dispatchTakePictureIntent();
                }
            }
        });

        // Scanning needs a connection before anything else. Without camera permission only the
        // request is made; the user must tap again after granting, because this click does not
        // continue. Sellers get the QR code screen and others the scanner. Any exception is
        // swallowed.
        scanimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (AllFunction.isConnectingToInternet(context)) {
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(mainActivity, new String[]{Manifest.permission.CAMERA}, ZXING_CAMERA_PERMISSION);
                        } else {
                            if (sellerShopper.equals("seller")) {
                                Intent i = new Intent(context, QRCodeActivity.class);
                                startActivity(i);
                            } else {
                                Intent i = new Intent(context, ScanActivity.class);
                                startActivity(i);
                            }
                        }
                    } else {
                        // A duration value of 1 equals Toast.LENGTH_LONG.
                        Toast.makeText(context, getResources().getString(R.string.alert_internert), 1).show();
                    }
                } catch (Exception e) {
                }
            }
        });

        // Each tab tap first empties the shared list and attaches a fresh adapter over it, so
        // stale rows disappear before the new page 1 answer arrives. The answer then rebinds
        // through followingBind.
        followinglay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followingList.clear();
                followingAdapter = new FollowingAdapter("following", followingList, mainActivity);
                followersRecyclerView.setAdapter(followingAdapter);
                friendType = "following";
                callfrom = "1";
                page = 1;
                getFollowsFriend(true);
                follwoingtapText.setTextColor(getResources().getColor(R.color.button_bg));
                follwoingView.setBackgroundColor(getResources().getColor(R.color.button_bg));
                followerstapText.setTextColor(getResources().getColor(R.color.fontColor));
                followersView.setBackgroundColor(getResources().getColor(R.color.fontColor));
                discovertaptext.setTextColor(getResources().getColor(R.color.fontColor));
                discoverview.setBackgroundColor(getResources().getColor(R.color.fontColor));

                followingdescriptiontext.setTextColor(getResources().getColor(R.color.black));
                followerdescriptiontext.setTextColor(getResources().getColor(R.color.bottom_text));
                discoverview.setBackgroundColor(getResources().getColor(R.color.fontColor));

                connectcontactlay.setVisibility(View.GONE);
                yourcontactlay.setVisibility(View.GONE);
                contactrecyclerview.setVisibility(View.GONE);
                followersRecyclerView.setVisibility(View.VISIBLE);
                frameLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
            }
        });

        // Switches to the followers list. The empty placeholder is a FollowingAdapter, and the
        // 1001 answer replaces it with a FollowersAdapter through followerBind.
        followerslay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followingList.clear();
                followingAdapter = new FollowingAdapter("following", followingList, mainActivity);
                followersRecyclerView.setAdapter(followingAdapter);
                callfrom = "1";
                friendType = "followers";
                page = 1;
                getFollowsFriend(true);
                follwoingtapText.setTextColor(getResources().getColor(R.color.fontColor));
                follwoingView.setBackgroundColor(getResources().getColor(R.color.fontColor));
                followerstapText.setTextColor(getResources().getColor(R.color.button_bg));
                followersView.setBackgroundColor(getResources().getColor(R.color.button_bg));

                followingdescriptiontext.setTextColor(getResources().getColor(R.color.bottom_text));
                followerdescriptiontext.setTextColor(getResources().getColor(R.color.black));

                discovertaptext.setTextColor(getResources().getColor(R.color.fontColor));
                discoverview.setBackgroundColor(getResources().getColor(R.color.fontColor));

                connectcontactlay.setVisibility(View.GONE);
                yourcontactlay.setVisibility(View.GONE);
                contactrecyclerview.setVisibility(View.GONE);
                followersRecyclerView.setVisibility(View.VISIBLE);
                frameLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
            }
        });

        // Discover resets the sub-tab highlight to "your contacts". When contacts are connected,
        // the contact manager fragment is shown in frame123 and friendType becomes "contact", so
        // no list request is made. Otherwise a prompt is shown and the discover list is requested
        // with page 1.
        discoverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followingList.clear();
                followingAdapter = new FollowingAdapter("following", followingList, mainActivity);
                followersRecyclerView.setAdapter(followingAdapter);
                friendType = "discover";
                callfrom = "1";
                page = 1;
                follwoingtapText.setTextColor(getResources().getColor(R.color.fontColor));
                follwoingView.setBackgroundColor(getResources().getColor(R.color.fontColor));
                followerstapText.setTextColor(getResources().getColor(R.color.fontColor));
                followersView.setBackgroundColor(getResources().getColor(R.color.fontColor));

                followingdescriptiontext.setTextColor(getResources().getColor(R.color.bottom_text));
                followerdescriptiontext.setTextColor(getResources().getColor(R.color.bottom_text));

                discovertaptext.setTextColor(getResources().getColor(R.color.button_bg));
                discoverview.setBackgroundColor(getResources().getColor(R.color.button_bg));

                pigeeuserstv.setBackground(ContextCompat.getDrawable(context, R.drawable.bordergreycurve));
                pigeeuserstv.setTextColor(context.getResources().getColor(R.color.fontColor));

                yourcontactstv.setBackground(ContextCompat.getDrawable(context, R.drawable.button_curve));
                yourcontactstv.setTextColor(context.getResources().getColor(R.color.white));
                facebooktv.setBackground(ContextCompat.getDrawable(context, R.drawable.bordergreycurve));
                facebooktv.setTextColor(context.getResources().getColor(R.color.fontColor));

                switchcontact=preferences.getString("switchcontact","").trim();

                // setChecked here runs the switch listener, but that listener acts only on user
                // presses, so this call only syncs the switch state.
                if(switchcontact.equals("1")){
                    connectcontactlay.setVisibility(View.VISIBLE);
                    concontswitch.setChecked(true);
                    yourcontactlay.setVisibility(View.VISIBLE);
                    followersRecyclerView.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);

                    friendType = "contact";
                    frameLayout.setVisibility(View.VISIBLE);
                    fragmentTransaction = mainActivity.getSupportFragmentManager().beginTransaction();
                    // Each replace puts a new ManageContacts instance into frame123 under its
                    // class-name tag. A separate instance is built only to read that name.
                    fragmentTransaction.replace(R.id.frame123, new ManageContacts(), new ManageContacts().getClass().toString());
                    fragmentTransaction.commit();

                }else{
                    allFunction.alertTextBlank(getActivity(),getResources().getString(R.string.clickonconnect));
                    concontswitch.setChecked(false);
                    connectcontactlay.setVisibility(View.VISIBLE);
                    yourcontactlay.setVisibility(View.GONE);
                    contactrecyclerview.setVisibility(View.GONE);
                    followersRecyclerView.setVisibility(View.VISIBLE);
                    frameLayout.setVisibility(View.GONE);
                    getFollowsFriend(true);
                }

            }
        });

        // The isPressed check limits this handler to real user toggles. Turning it on stores "1"
        // and shows ManageContacts; turning it off stores "0" and reloads the discover list from
        // page 1.
        concontswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        yourcontactlay.setVisibility(View.VISIBLE);
                        followersRecyclerView.setVisibility(View.GONE);
                        searchLayout.setVisibility(View.GONE);
                        frameLayout.setVisibility(View.VISIBLE);
                        friendType = "contact";
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("switchcontact","1");
                        editor.apply();
                        fragmentTransaction = mainActivity.getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame123, new ManageContacts(), new ManageContacts().getClass().toString());
                        fragmentTransaction.commit();

                    } else {
                        searchLayout.setVisibility(View.GONE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("switchcontact","0");
                        editor.apply();
                        contactrecyclerview.setVisibility(View.GONE);
                        followersRecyclerView.setVisibility(View.VISIBLE);
                        yourcontactlay.setVisibility(View.GONE);
                        frameLayout.setVisibility(View.GONE);
                        searchLayout.setVisibility(View.VISIBLE);
                        friendType = "discover";
                        callfrom = "1";
                        page=1;
                        getFollowsFriend(true);
                    }
                }
            }
        });

        pigeeuserstv.setOnClickListener(this);
        yourcontactstv.setOnClickListener(this);
        facebooktv.setOnClickListener(this);

        // The SearchView's inner EditText is looked up by the support library's id so that its
        // font, background, hint and input type can be styled. The font file must exist in assets,
        // or createFromAsset throws here.
        EditText searchText = searchView.findViewById(R.id.search_src_text);
        Typeface myCustomFont = Typeface.createFromAsset(getActivity().getAssets(), "font/roboto.ttf");
        searchText.setTypeface(myCustomFont);
        searchText.setBackground(null);
        searchText.setHint(getResources().getString(R.string.search));
        searchText.setInputType(InputType.TYPE_CLASS_TEXT);
        searchText.setHintTextColor(getResources().getColor(R.color.bottom_text));
        // Submit and change handlers share the same mode dispatch. For following and followers,
        // the text goes to the server as "search" with page 1. In discover mode, non-empty text
        // switches to "discsearch" and uses the search endpoint; empty text switches back to the
        // plain discover list. Contact and Facebook modes filter locally.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                page = 1;
                callfrom = "1";
                searchTexts=s.toString();
                filterlist.clear();
                if (friendType.equals("following")){
                    getFollowsFriend(true);
                }else if (friendType.equals("followers")) {
                    getFollowsFriend(true);
                }else if (friendType.equals("discover")) {
                    // Changing friendType here also changes how later scrolling pages:
                    // "discsearch" makes the scroll listener call discoverseach.
                    if (searchTexts.equals("")) {
                        friendType = "discover";
                        getFollowsFriend(false);
                    } else {
                        friendType = "discsearch";
                        discoverseach();
                    }
                } else if (friendType.equals("discsearch")){
                    if (searchTexts.equals("")){
                        friendType = "discover";
                        getFollowsFriend(false);
                    } else {
                        friendType = "discsearch";
                        discoverseach();
                    }
                }else if (friendType.equals("contact")) {
                    filterlist.clear();
                    if(contactAdapter!=null){
                        if (searchView.getQuery().length() == 0){
                            contactAdapter.updateList(contactBeanArrayList,searchTexts);
                        }else{
                            for (ContactBean mainModel : allcontactBeanArrayList){
                                String title = mainModel.getName();
                                String artist = mainModel.getNumber();
                                Log.d("TestTag"," inputs1: "+searchTexts+" "+title.toLowerCase());
                                if (title.toLowerCase().contains(searchTexts) || artist.toLowerCase().contains(searchTexts)) {
                                    filterlist.add(mainModel);
                                    Log.d("TestTag","searchtexts : "+searchTexts);
                                }
                            }
                            contactAdapter.updateList(filterlist,searchTexts);
                        }
                    }
                }else {
                    if(contactAdapter!=null){
                        if (searchView.getQuery().length() == 0){
                            contactAdapter.updateList(facebookBeanArrayList,searchTexts);
                        }else{
                            for (ContactBean mainModel : facebookBeanArrayList){
                                String title = mainModel.getName();
                                Log.d("TestTag"," inputs: "+searchTexts+" "+title.toLowerCase());
                                if (title.toLowerCase().contains(searchTexts)) {
                                    filterlist.add(mainModel);
                                }
                            }
                            contactAdapter.updateList(filterlist,searchTexts);
                        }
                    }
                }
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                Log.d("TestTag", "sss11: "+s+" "+friendType);
                page = 1;
                callfrom = "1";
                searchTexts=s.toString();
                filterlist.clear();
                if (friendType.equals("following")){
                    getFollowsFriend(true);
                }else if (friendType.equals("followers")) {
                    getFollowsFriend(true);
                }else if (friendType.equals("discover")) {
                    if (searchTexts.equals("")) {
                        friendType = "discover";
                        getFollowsFriend(false);
                    } else {
                        friendType = "discsearch";
                        discoverseach();
                    }
                } else if (friendType.equals("discsearch")){
                    if (searchTexts.equals("")){
                        friendType = "discover";
                        getFollowsFriend(false);
                    } else {
                        friendType = "discsearch";
                        discoverseach();
                    }
                }else if (friendType.equals("contact")) {
                    if(contactAdapter!=null){
                        if (searchView.getQuery().length() == 0){
                            contactAdapter.updateList(contactBeanArrayList,searchTexts);
                        }else{
                            // The change handler collects matches in a fresh local list, so the
                            // list handed to the adapter is not cleared by the next keystroke.
                            ArrayList<ContactBean> flist = new ArrayList<>();
                            for (ContactBean mainModel : allcontactBeanArrayList){
                                String title = mainModel.getName();
                                String artist = mainModel.getNumber();
                                Log.d("TestTag"," inputs1: "+searchTexts+" "+title.toLowerCase());
                                if (title.toLowerCase().contains(searchTexts) || artist.toLowerCase().contains(searchTexts)) {
                                    flist.add(mainModel);
                                    Log.d("TestTag","searchtexts : "+mainModel.getName().toLowerCase());
                                }
                            }
                            contactAdapter.updateList(flist,searchTexts);
                        }
                    }
                }else {
                    if(contactAdapter!=null){
                        if (searchView.getQuery().length() == 0){
                            contactAdapter.updateList(facebookBeanArrayList,searchTexts);
                        }else{
                            for (ContactBean mainModel : facebookBeanArrayList){
                                String title = mainModel.getName();
                                Log.d("TestTag"," inputs: "+searchTexts+" "+title.toLowerCase());
                                if (title.toLowerCase().contains(searchTexts)) {
                                    filterlist.add(mainModel);
                                }
                            }
                            contactAdapter.updateList(filterlist,searchTexts);
                        }
                    }
                }

                return false;
            }
        });
        // Initial load: callfrom "0" makes the first list answer chain into getAchivements, which
        // fills the statistics and badges. The mode is still the default "following" unless a
        // handler has changed it.
        callfrom="0";
        page=1;
        getFollowsFriend(false);
        return postView;
    }

    /**
     * Display-name column used by the contact constants: the primary display name from API 11 on,
     * the older column before that.
     */
    private final String DISPLAY_NAME = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ?
            ContactsContract.Contacts.DISPLAY_NAME_PRIMARY : ContactsContract.Contacts.DISPLAY_NAME;
    /**
     * Selection that leaves out contacts whose display name contains "@", such as entries named by
     * an email address.
     */
    private final String FILTER = DISPLAY_NAME + " NOT LIKE '%@%'";
    /**
     * Sort order by display name ignoring case; the %1$s placeholder takes DISPLAY_NAME.
     */
    private final String ORDER = String.format("%1$s COLLATE NOCASE", DISPLAY_NAME);


    /**
     * Columns for a contacts query: row id, display name and whether the contact has a phone
     * number.
     */
    private final String[] PROJECTION = {
            ContactsContract.Contacts._ID,
            DISPLAY_NAME,
            ContactsContract.Contacts.HAS_PHONE_NUMBER,
    };

    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 100;

    /**
     * Requests one page of the current list. The plain body is {"user_id", "type", "search",
     * "paginate": {"page", "limit"}}; for example, page 2 of the followers list with no search
     * sends type "followers", search "" and paginate {"page": 2, "limit": 10}. It is encrypted and
     * sent under "data" with task code 1001. The parameter is not read.
     */
    public void getFollowsFriend(boolean isshow) {
        try {
            JSONObject params,page1;
            JSONArray pageArray;
            params=new JSONObject();
            page1=new JSONObject();
            pageArray=new JSONArray();
            try {
                idPBLoading.setVisibility(View.VISIBLE);
                fromApicall = 1001;
                params.put("user_id", uid);
                params.put("type", friendType);
                params.put("search", searchTexts);
                // Recorded before sending because page may be changed by a tab tap or another
                // answer before this answer arrives. The 1001 handler reads the answer as the page
                // it asked for.
                sentPage = page;
                page1.put("page",page);
                page1.put("limit", limit);
                pageArray.put(page1);
                params.put("paginate",page1);
                // The encrypted string, not the JSON, is what the server receives, wrapped as
                // {"data": "<ciphertext>"}.
                String params_SUBMIT =  Utils.aes256Encryption(params.toString(),mainActivity);
                JSONObject object = new JSONObject();
                object.put("data",params_SUBMIT);
                Log.d("TestTag","params: "+params);
                Log.d("TestTag","obj: "+object);
                allFunction.checkMain(object, "POST", 1001, Constants.listfriendUrl, false, mainActivity);
            }catch (Exception e){
                idPBLoading.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            idPBLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the dashboard statistics and achievements with task code 1002. user_type is 2 for
     * sellers and 1 for everyone else. No loading indicator is shown for this call.
     */
    public void getAchivements() {
        try {
            JSONObject params;
            params = new JSONObject();
            try {
                fromApicall = 1002;
                params.put("user_id", uid);

                if (sellerShopper.equals("seller")){
                    params.put("user_type", 2);
                }else{
                    params.put("user_type", 1);
                }
                String params_SUBMIT =  Utils.aes256Encryption(params.toString(),mainActivity);
                JSONObject object = new JSONObject();
                object.put("data",params_SUBMIT);
                Log.d("TestTag","params: "+params);
                Log.d("TestTag","obj: "+object);
                allFunction.checkMain(object, "POST", 1002, Constants.userDashBoardUrl, false, mainActivity);
            }catch (Exception e){
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the pending follow action with task code 1003, using friendid and followtype, which
     * the caller must set first. The answer handler also reads actionPosition and followin, so
     * those must be set before the call as well.
     */
    public void friendaction() {
        try {
            JSONObject params;
            params = new JSONObject();
            try {
                fromApicall = 1003;
                params.put("user_id", uid);
                params.put("follower_id", friendid);
                params.put("type", followtype);

                String params_SUBMIT =  Utils.aes256Encryption(params.toString(),mainActivity);
                JSONObject object = new JSONObject();
                object.put("data",params_SUBMIT);
                Log.d("TestTag","params: "+params);
                Log.d("TestTag","obj: "+object);
                allFunction.checkMain(object, "POST", 1003, Constants.friendlistactions, true, mainActivity);
            }catch (Exception e){
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Discover search by name with task code 1004. The body is like the list request but carries
     * no "type". Its answer is parsed like a 1001 answer, but it also keeps each row's "status"
     * and always binds through discoverBind.
     */
    public void discoverseach() {
        try {
            JSONObject params,page1;
            JSONArray pageArray;
            params=new JSONObject();
            page1=new JSONObject();
            pageArray=new JSONArray();

            try {
                idPBLoading.setVisibility(View.VISIBLE);
                fromApicall = 1004;
                params.put("user_id", uid);
                params.put("search", searchTexts);
                sentPage = page;
                page1.put("page",page);
                page1.put("limit", limit);
                pageArray.put(page1);
                params.put("paginate",page1);

                String params_SUBMIT =  Utils.aes256Encryption(params.toString(),mainActivity);
                JSONObject object = new JSONObject();
                object.put("data",params_SUBMIT);
                Log.d("TestTag","params: "+params);
                Log.d("TestTag","obj: "+object);
                allFunction.checkMain(object, "POST", 1004, Constants.discoversearch, false, mainActivity);
            }catch (Exception e){
                idPBLoading.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            idPBLoading.setVisibility(View.GONE);
        }
    }

    /**
     * First step of the Facebook tab: fetches the server's Facebook records with task code 1005. A
     * successful answer then starts the Facebook login and Graph friend request in
     * facebookLoginSignup.
     */
    public void facebookfriendlist() {
        try {
            JSONObject params;
            params=new JSONObject();
            try {
                idPBLoading.setVisibility(View.VISIBLE);
                fromApicall = 1005;
                params.put("user_id", uid);

                String params_SUBMIT =  Utils.aes256Encryption(params.toString(),mainActivity);
                JSONObject object = new JSONObject();
                object.put("data",params_SUBMIT);
                Log.d("TestTag","params: "+params);
                Log.d("TestTag","obj: "+object);
                allFunction.checkMain(object, "POST", 1005, Constants.facebookfriends, false, mainActivity);
            }catch (Exception e){
                idPBLoading.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            idPBLoading.setVisibility(View.GONE);
        }
    }


    /**
     * Binds followingList as a discover list. The follow button sends "unfollow" when the row
     * currently shows the localized "following" text and "follow" otherwise, and sets followin to
     * "2" so the row is updated in place rather than removed.
     */
    public void discoverBind() {
        followingAdapter = new FollowingAdapter("discover", followingList, mainActivity);
        linearLayoutManager = new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
        followersRecyclerView.setLayoutManager(linearLayoutManager);
        followersRecyclerView.setHasFixedSize(true);
        followersRecyclerView.setAdapter(followingAdapter);
        followingAdapter.notifyDataSetChanged();
        followingAdapter.setMyRecyclerItemClickListener(new FollowingAdapter.MyRecyclerItemClickListener() {
            @Override
            public void onItemClicked(int position, View view, String favorite) {
                // Writes the chat receiver and sender ids with commit, which finishes before the
                // profile screen starts, so that screen can read them.
                SharedPreferences.Editor editor = preferences.edit();
                String messageSenderId = preferences.getString("firebase_user_id", "");
                editor.putString("messageReceiverId", followingList.get(position).getUid());
                editor.putString("messageSenderId", messageSenderId);
                editor.commit();
                Intent intentProfile = new Intent(getActivity(), FriendsProfileActivity.class);
                intentProfile.putExtra("from", "follow");
                intentProfile.putExtra("customer_userid", followingList.get(position).getId());
                intentProfile.putExtra("fname", followingList.get(position).getFirstName());
                intentProfile.putExtra("lname", followingList.get(position).getLastName());
                intentProfile.putExtra("lname", followingList.get(position).getLastName());
                intentProfile.putExtra("followercount", followingList.get(position).getFollower_count());
                intentProfile.putExtra("shopid", followingList.get(position).getShopId());
                intentProfile.putExtra("photoUrl", followingList.get(position).getImageUrl());
                intentProfile.putExtra("firebaseReciverId", followingList.get(position).getUid());
                intentProfile.putExtra("type", "follow");
                startActivity(intentProfile);
            }

            @Override
            public void onShopIconClicked(int position, String shopid) {

            }

            @Override
            public void onFollowclicked(int position, String id, String status) {
                actionPosition=position;
                if (status.equals(getResources().getString(R.string.following))) {
                    followtype="unfollow";
                } else {
                    followtype="follow";
                }
                friendid=id;
                followin="2";
                friendaction();
            }
        });
    }

    /**
     * Binds followingList to a FollowersAdapter. Opening a profile passes type "remove". The
     * remove button sends a "remove" action with an empty followin, so a successful answer drops
     * the row and lowers the followers count by one.
     */
    public void followerBind() {
        followersAdapter = new FollowersAdapter("followers", followingList, mainActivity);
        linearLayoutManager = new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
        followersRecyclerView.setLayoutManager(linearLayoutManager);
        followersRecyclerView.setHasFixedSize(true);
        followersRecyclerView.setAdapter(followersAdapter);
        followersAdapter.notifyDataSetChanged();
        followersAdapter.setMyRecyclerItemClickListener(new FollowersAdapter.MyRecyclerItemClickListener() {
            @Override
            public void onItemClicked(int position, View view, String fromfavorite) {
                SharedPreferences.Editor editor = preferences.edit();
                String messageSenderId = preferences.getString("firebase_user_id", "");
                editor.putString("messageReceiverId", followingList.get(position).getUid());
                editor.putString("messageSenderId", messageSenderId);
                editor.commit();
                Intent intentProfile = new Intent(getActivity(), FriendsProfileActivity.class);
                intentProfile.putExtra("from", "follow");
                intentProfile.putExtra("customer_userid", followingList.get(position).getId());
                intentProfile.putExtra("fname", followingList.get(position).getFirstName());
                intentProfile.putExtra("lname", followingList.get(position).getLastName());
                intentProfile.putExtra("lname", followingList.get(position).getLastName());
                intentProfile.putExtra("followercount", followingList.get(position).getFollower_count());
                intentProfile.putExtra("shopid", followingList.get(position).getShopId());
                intentProfile.putExtra("photoUrl", followingList.get(position).getImageUrl());
                intentProfile.putExtra("firebaseReciverId", followingList.get(position).getUid());
                intentProfile.putExtra("type", "remove");
                startActivity(intentProfile);
            }

            @Override
            public void onShopIconClicked(int position, String shopid) {
                Intent shopdetailsIntent = new Intent(getActivity(), ShopperShopDetails.class);
                shopdetailsIntent.putExtra("from", "pigeedashboard");
                shopdetailsIntent.putExtra("shopId", shopid);
                startActivity(shopdetailsIntent);
            }

            @Override
            public void onremoveclicked(int position, String id, String status) {
                actionPosition=position;
                followtype = "remove";
                friendid = id;
                followin="";
                friendaction();
            }
        });
    }

    /**
     * Binds followingList to a FollowingAdapter. The button always sends "unfollow" with an empty
     * followin, so a successful answer drops the row and lowers the following count by one. The
     * shop icon opens that shop's detail screen.
     */
    public void followingBind() {
        followingAdapter = new FollowingAdapter("following", followingList, mainActivity);
        followersRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        followersRecyclerView.setHasFixedSize(true);
        followersRecyclerView.setAdapter(followingAdapter);
        followingAdapter.notifyDataSetChanged();
        followingAdapter.setMyRecyclerItemClickListener(new FollowingAdapter.MyRecyclerItemClickListener() {
            @Override
            public void onItemClicked(int position, View view, String fromfavorite) {
                SharedPreferences.Editor editor = preferences.edit();
                String messageSenderId = preferences.getString("firebase_user_id", "");
                editor.putString("messageReceiverId", followingList.get(position).getUid());
                editor.putString("messageSenderId", messageSenderId);
                editor.commit();
                Intent intentProfile = new Intent(getActivity(), FriendsProfileActivity.class);
                intentProfile.putExtra("from", "follow");
                intentProfile.putExtra("customer_userid", followingList.get(position).getId());
                intentProfile.putExtra("fname", followingList.get(position).getFirstName());
                intentProfile.putExtra("lname", followingList.get(position).getLastName());
                intentProfile.putExtra("lname", followingList.get(position).getLastName());
                intentProfile.putExtra("followercount", followingList.get(position).getFollower_count());
                intentProfile.putExtra("shopid", followingList.get(position).getShopId());
                intentProfile.putExtra("photoUrl", followingList.get(position).getImageUrl());
                intentProfile.putExtra("firebaseReciverId", followingList.get(position).getUid());
                intentProfile.putExtra("type", "following");
                startActivity(intentProfile);
            }

            @Override
            public void onShopIconClicked(int position, String shopid) {
                Intent shopdetailsIntent = new Intent(getActivity(), ShopperShopDetails.class);
                shopdetailsIntent.putExtra("from", "pigeedashboard");
                shopdetailsIntent.putExtra("shopId", shopid);
                startActivity(shopdetailsIntent);
            }

            @Override
            public void onFollowclicked(int position, String id, String status) {
                actionPosition=position;
                followtype = "unfollow";
                friendid = id;
                followin="";
                friendaction();
            }
        });
    }


    /**
     * Shows the achievement badges in a single horizontal row. A tapped badge shows an alert built
     * from the level number in words and in digits, each between localized prefix and suffix
     * strings.
     */
    public void achivementLevel() {
        achivementAdapter = new DaltaviaHorizandalAdapter(achivementList, context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager1);
        recyclerView.setAdapter(achivementAdapter);
        achivementAdapter.setMyRecyclerAcivementClickListener(new DaltaviaHorizandalAdapter.MyRecyclerAcivementClickListener() {
            @Override
            public void onAchivementClicked(int position, View view, int acievedLevel) {
                allFunction.alertTextBlank(getActivity(),getResources().getString(R.string.completeachievelevel)+" "+EnglishNumberToWords.convert(acievedLevel)+" "+ getResources().getString(R.string.achievelevel)+" "+acievedLevel);
            }
        });
    }

    @Override
    public void notifySuccessPost(String jsonObject) {

    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {

        // List answer. The GIF is hidden first, which re-enables scroll paging even if parsing
        // then fails.
        if (int_task_type == 1001) {
            idPBLoading.setVisibility(View.GONE);
            try {
                // The answer is read as the page its request asked for, so when several page 1
                // requests overlap, each answer replaces the list and the last one stays. This
                // block runs unless that page is -1.
                page = sentPage;
                if (page!=-1 || page*10>0){
                    if (page == 1) {
                        followingList.clear();
                    }
                    // Paging example with ten rows per page and "total" 25: the page 1 answer sets
                    // page to 2 because 25 >= 10, the page 2 answer sets it to 3 because 25 >= 20,
                    // and the page 3 answer sets it to -1 because 25 < 30. An answer without
                    // "total" reuses the previous totalSize.
                    if (jobj.has("total"))
                        totalSize = jobj.getInt("total");
                    if (totalSize >= (page * 10) && page!=-1)
                        page++;
                    else
                        page = -1;
                    JSONArray jsonArray=jobj.getJSONArray("list");
                    // getString throws when "total" is missing. The catch below then skips the
                    // rows and the rebind, although the paging state above has already changed.
                    String total = jobj.getString("total");
                    for(int i=0;i<jsonArray.length();i++){
                        String id="",uid="",shopid="",firstname="",lastname="",email="",dialcode="",phoneno="",usertype="",profilepic="",follwercount="",user_following="";
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        id=jsonObject.getString("id");
                        if(jsonObject.has("uid"))
                            uid=jsonObject.getString("uid");
                        shopid=jsonObject.getString("shop_id");
                        firstname=jsonObject.getString("first_name");
                        lastname=jsonObject.getString("last_name");
                        email=jsonObject.getString("email");
                        dialcode=jsonObject.getString("dial_code");
                        phoneno=jsonObject.getString("phone_number");
                        usertype=jsonObject.getString("user_type");
                        profilepic=jsonObject.getString("profile_pic");
                        follwercount=jsonObject.getString("follower_count");
                        user_following=jsonObject.getString("user_following");
                        // The empty string fills the constructor slot that the 1004 handler fills
                        // with each row's "status".
                        followingList.add(new HelpBean(id,uid,shopid, firstname, lastname, email, dialcode, phoneno,usertype,"",profilepic,follwercount,user_following));
                    }
                    // The adapter is rebuilt from the grown list on every page. Any friendType
                    // other than following or followers, including discover and contact, binds
                    // through discoverBind.
                    if(friendType.equals("following")){
                        followingBind();
                    }else if(friendType.equals("followers")){
                        followerBind();
                    }else{
                        discoverBind();
                    }
                }
            } catch (Exception e) {
                Log.d("TestTag", "ee: "+e);
            }
            // Runs after the try block, so the dashboard is still requested for the first load
            // even when list parsing failed.
            if(callfrom.equals("0"))
                getAchivements();
        } else if (int_task_type == 1002) {
            Log.d("TestTag", "jobj 1006: "+jobj);
            try {
                achievementjobj=jobj;
                achivementList.clear();
                // Reads dashboard.statistics and dashboard.following/followers. If activity is not
                // an integer, parseInt throws, the catch is taken, and the counts and badges below
                // are left unset.
                JSONObject jsonObject=jobj.getJSONObject("dashboard");
                JSONObject staticsObject=jsonObject.getJSONObject("statistics");
                String activity=staticsObject.getString("activity");
                String like=staticsObject.getString("likes");
                String daltavia_points=staticsObject.getString("daltavia_points");
                String acievelevel=staticsObject.getString("league");
                String following=jsonObject.getString("following");
                String follower=jsonObject.getString("followers");
                activityText.setText(activity);
                likesText.setText(like);
                daltaviaPointsText.setText(daltavia_points);
                leagueText.setText(acievelevel);
                // The gauge is driven by the activity value; for example, activity "40" sets it to
                // 40.
                Usermeter.setValue(Integer.parseInt(activity));
                followingdescriptiontext.setText(following);
                followerdescriptiontext.setText(follower);
                JSONArray achiArray = jsonObject.getJSONArray("achievements");
                for(int i=0;i<achiArray.length();i++){
                    JSONObject jsonObject1 = achiArray.getJSONObject(i);
                    HelpBean helpBean =new HelpBean(jsonObject1.getString("name"),jsonObject1.getString("active"),jsonObject1.getString("image"));
                    achivementList.add(helpBean);
                }
                // Empty achievements hide the badge row and show the placeholder layout; otherwise
                // the row is shown and the placeholder hidden. The adapter is bound in both cases.
                if (achivementList.size() != 0){
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyachivelay.setVisibility(View.GONE);
                }
                else{
                    recyclerView.setVisibility(View.GONE);
                    emptyachivelay.setVisibility(View.VISIBLE);
                }
                achivementLevel();
            } catch (Exception e) {
                Log.d("TestTag", "ee1: "+e);
            }
        } else  {
            try {
                // Follow action answer. Nothing changes unless the server's "status" is true; the
                // server message is shown as a toast in that case.
                if (int_task_type == 1003) {
                    if(jobj.getBoolean("status")) {
                        Toast.makeText(context, jobj.getString("message"), Toast.LENGTH_SHORT).show();
                        callfrom = "1";
                        page = 1;
                        // An empty followin means the row left this list, so it is removed at the
                        // stored position. The position was recorded when tapped, so it must still
                        // point at the same row.
                        if (followin.equals("") ){
                            if (followtype.equals("follow")) {
                                followingList.remove(actionPosition);
                            } else if (followtype.equals("unfollow")) {
                                followingList.remove(actionPosition);
                            } else if (followtype.equals("remove")) {
                                followingList.remove(actionPosition);
                            }
                        }else {
                            if (followin.equals("1")) {
                                facebookfriendlist();
                            } else if (followin.equals("2")) {
                                String status="";
                                // Rebuilds the row with a new status: a stored value of "0"
                                // becomes "1", "2" becomes "0", and anything else becomes an empty
                                // string. The other fields are copied unchanged.
                                if (followingList.get(actionPosition).getSigninType().equals("0")) {
                                    status = "1";
                                } else if (followingList.get(actionPosition).getSigninType().equals("2")) {
                                    status = "0";
                                }
                                HelpBean helpBean = new HelpBean(followingList.get(actionPosition).getId(), followingList.get(actionPosition).getUid(),followingList.get(actionPosition).getShopId(), followingList.get(actionPosition).getFirstName(), followingList.get(actionPosition).getLastName(), followingList.get(actionPosition).getEmail(), followingList.get(actionPosition).getDialCode(), followingList.get(actionPosition).getPhoneNumber(),followingList.get(actionPosition).getUserType(), status,followingList.get(actionPosition).getImageUrl(),followingList.get(actionPosition).getFollower_count(),followingList.get(actionPosition).getUser_following());
                                followingList.set(actionPosition, helpBean);
                                followingAdapter.notifyItemChanged(actionPosition);
                            }
                        }
                        // After a removal the header count drops by one; for example, "12" becomes
                        // "11". A non-numeric count makes parseInt throw, and the catch below
                        // absorbs it.
                        if(friendType.equals("following")){
                            followingAdapter.notifyDataSetChanged();
                            if(followingdescriptiontext.getText().toString().trim().length()!=0) {
                                int t = Integer.parseInt(followingdescriptiontext.getText().toString()) - 1;
                                followingdescriptiontext.setText(String.valueOf(t));
                            }
                        }else if(friendType.equals("followers")){
                            followersAdapter.notifyDataSetChanged();
                            if(followerdescriptiontext.getText().toString().trim().length()!=0) {
                                int t = Integer.parseInt(followerdescriptiontext.getText().toString()) - 1;
                                followerdescriptiontext.setText(String.valueOf(t));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This chain is separate from the one above, whose else branch also runs for these codes
        // but only acts on 1003.
        if (int_task_type == 1004) {
            idPBLoading.setVisibility(View.GONE);
            try {
                // Same paging as the list answer. The row's "status" from the search result is
                // kept in the bean, and results always bind as a discover list.
                page = sentPage;
                if (page!=-1 || page*10>0){
                    if (page == 1) {
                        followingList.clear();
                    }
                    if (jobj.has("total"))
                        totalSize = jobj.getInt("total");
                    if (totalSize >= (page * 10) && page!=-1)
                        page++;
                    else
                        page = -1;
                    JSONArray jsonArray=jobj.getJSONArray("list");
                    String total = jobj.getString("total");
                    for(int i=0;i<jsonArray.length();i++){
                        String id="",uid="",shopid="",firstname="",lastname="",email="",dialcode="",phoneno="",usertype="",profilepic="",follwercount="",user_following="";
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        id=jsonObject.getString("id");
                        if(jsonObject.has("uid"))
                            uid=jsonObject.getString("uid");
                        shopid=jsonObject.getString("shop_id");
                        firstname=jsonObject.getString("first_name");
                        lastname=jsonObject.getString("last_name");
                        email=jsonObject.getString("email");
                        dialcode=jsonObject.getString("dial_code");
                        phoneno=jsonObject.getString("phone_number");
                        usertype=jsonObject.getString("user_type");
                        profilepic=jsonObject.getString("profile_pic");
                        follwercount=jsonObject.getString("follower_count");
                        user_following=jsonObject.getString("user_following");
                        String status=jsonObject.getString("status");
                        followingList.add(new HelpBean(id,uid,shopid, firstname, lastname, email, dialcode, phoneno,usertype,status,profilepic,follwercount,user_following));
                    }
                    discoverBind();
                }
            } catch (Exception e) {
                Log.d("TestTag", "ee: "+e);
            }
            if(callfrom.equals("0"))
                getAchivements();
        }
         else if (int_task_type == 1005) {
             // The server records are rebuilt from scratch on each answer. When "status" is false,
             // the loading GIF is hidden and the login is not started; when it is true, the GIF
             // stays until the Graph request or login ends.
             try {
                 facebookfriendsBeanArrayList.clear();
                 if(jobj.getBoolean("status")){
                     JSONArray jsonArray=jobj.getJSONArray("list");
                     for (int i = 0; i < jsonArray.length(); i++) {
                         JSONObject jsonObject=jsonArray.getJSONObject(i);
                         // Field mapping the Graph matcher relies on: facebook_id goes into name
                         // (compared with the Graph friend "id"), and facebook_user_id goes into
                         // number (passed on as the id for follow actions).
                         String name=jsonObject.getString("facebook_id");
                         String status=jsonObject.getString("status");
                         String number=jsonObject.getString("facebook_user_id");

                         ContactBean contactBean=new ContactBean();
                         contactBean.setName(name);
                         contactBean.setNumber(number);
                         contactBean.setStatus(status);
                         facebookfriendsBeanArrayList.add(contactBean);
                     }
                     facebookLoginSignup();
                 } else {
                     idPBLoading.setVisibility(View.GONE);
                 }
             }catch (Exception e){
                idPBLoading.setVisibility(View.GONE);
                e.printStackTrace();
             }
            } else if (int_task_type == 40102) {
                // Token refreshed: store it and repeat the call that failed
                final SharedPreferences.Editor editor = preferences.edit();
                // The new refresh and id tokens are stored before the retry so that the repeated
                // request uses them. If the answer lacks either key, the stored values stay as
                // they were and the retry still runs.
                try {
                    editor.putString("refresh_token", "" + jobj.getString("refresh_token"));
                    editor.putString("token", "" + jobj.getString("id_token"));
                    editor.commit();
                } catch (Exception e) {

                }
                if (fromApicall == 1001) {
                    getFollowsFriend(false);
                }
                else if (fromApicall == 1002) {
                    getAchivements();
                } else if (fromApicall == 1003) {
                    friendaction();
                } else if (fromApicall == 1004) {
                    discoverseach();
                } else if (fromApicall == 1005) {
                    facebookfriendlist();
                }
        }
    }

    /**
     * Any error hides the loading GIF. Only code 40102 is handled further: a refresh request with
     * the stored refresh token is sent under task code 40102, and its answer is handled in
     * notifySuccess. Other errors are dropped without a message.
     */
    @Override
    public void notifyError(int errorCode, String error, int task_type) {
        idPBLoading.setVisibility(View.GONE);
        if (errorCode == 40102) {
            JSONObject params1 = new JSONObject();
            JSONObject object = new JSONObject();
            try {
                params1.put("user_id", "" + uid);
                params1.put("refresh_token", preferences.getString("refresh_token", ""));
                String params_SUBMIT = Utils.aes256Encryption(params1.toString(), mainActivity);
                object.put("data", params_SUBMIT);
                Log.v("TestTag", "params: " + params_SUBMIT);
                Log.v("TestTag", "obj: " + object);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);

            }
            allFunction.checkMain(object, "POST", 40102, Constants.refreshToken,  false,mainActivity);
        }

    }

    /**
     * Writes a translated string back to whichever of the six statistics and heading labels was
     * passed in, matched by object identity. Other views are ignored.
     */
    @Override
    public void notifyTranslateSuccess(String s, TextView tv, String type) {
        if (tv != null) {
            if (tvstatisticstext == tv) {
                tvstatisticstext.setText(s);
            }
            if (tvactivitytextv == tv) {
                tvactivitytextv.setText(s);
            }
            if (tvlikesTextv == tv) {
                tvlikesTextv.setText(s);
            }
            if (tvpigeePointsTextv == tv) {
                tvpigeePointsTextv.setText(s);
            }
            if (tvachievementtextv == tv) {
                tvachievementtextv.setText(s);
            }
            if (tvfriendtextv == tv) {
                tvfriendtextv.setText(s);
            }

        }
    }

    @Override
    public void notifyTranslateError(String s, Exception e) {

    }

    /**
     * Handles the discover sub-tabs. "Users" reloads the discover list from the server, "your
     * contacts" shows ManageContacts in frame123, and "Facebook" shows the contact RecyclerView
     * and starts the Facebook friend fetch.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pigeeuserstv:
                pigeeuserstv.setBackground(ContextCompat.getDrawable(context, R.drawable.button_curve));
                pigeeuserstv.setTextColor(context.getResources().getColor(R.color.white));
                yourcontactstv.setBackground(ContextCompat.getDrawable(context, R.drawable.bordergreycurve));
                yourcontactstv.setTextColor(context.getResources().getColor(R.color.fontColor));
                facebooktv.setBackground(ContextCompat.getDrawable(context, R.drawable.bordergreycurve));
                facebooktv.setTextColor(context.getResources().getColor(R.color.fontColor));
                contactrecyclerview.setVisibility(View.GONE);
                followersRecyclerView.setVisibility(View.VISIBLE);
                searchLayout.setVisibility(View.VISIBLE);
                frameLayout.setVisibility(View.GONE);

                friendType = "discover";
                callfrom = "1";
                // Switching to Daltavia users starts a new discover list from page 1.
                page = 1;
                getFollowsFriend(true);

                break;
            case R.id.yourcontactstv:
                pigeeuserstv.setBackground(ContextCompat.getDrawable(context, R.drawable.bordergreycurve));
                pigeeuserstv.setTextColor(context.getResources().getColor(R.color.fontColor));
                yourcontactstv.setBackground(ContextCompat.getDrawable(context, R.drawable.button_curve));
                yourcontactstv.setTextColor(context.getResources().getColor(R.color.white));
                facebooktv.setBackground(ContextCompat.getDrawable(context, R.drawable.bordergreycurve));
                facebooktv.setTextColor(context.getResources().getColor(R.color.fontColor));
                contactrecyclerview.setVisibility(View.GONE);
                followersRecyclerView.setVisibility(View.GONE);
                searchLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);

                friendType = "contact";
                // The contact list is handled by ManageContacts, so the GIF is hidden in case a
                // list request was still showing it.
                idPBLoading.setVisibility(View.GONE);
                fragmentTransaction = mainActivity.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame123, new ManageContacts(), new ManageContacts().getClass().toString());
                fragmentTransaction.commit();
                break;
            case R.id.facebooktv:
                friendType = "facebook";
                pigeeuserstv.setBackground(ContextCompat.getDrawable(context, R.drawable.bordergreycurve));
                pigeeuserstv.setTextColor(context.getResources().getColor(R.color.fontColor));
                yourcontactstv.setBackground(ContextCompat.getDrawable(context, R.drawable.bordergreycurve));
                yourcontactstv.setTextColor(context.getResources().getColor(R.color.fontColor));
                facebooktv.setBackground(ContextCompat.getDrawable(context, R.drawable.button_curve));
                facebooktv.setTextColor(context.getResources().getColor(R.color.white));
                contactrecyclerview.setVisibility(View.VISIBLE);
                followersRecyclerView.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);

                facebookfriendlist();


                break;
        }
    }

    /**
     * Only request code 100 is handled, and it only logs whether the first permission was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_CONTACTS: {
                Log.d("TestTag", "asss: " + grantResults.length);
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.d("TestTag", "Permissions are granted");
                } else {
                    Log.d("TestTag", "Permissions are denied");

                }
                return;
            }
        }
    }

    /**
     * Login is started before the callback manager is created and registered, so the result
     * depends on onActivityResult forwarding to callbackManager. On success the Graph friends call
     * asks for id, name, email and picture. A friend is kept only when its id equals a server
     * record's facebook_id, so a friend with no server record is left out.
     */
    private void facebookLoginSignup() {
        FacebookSdk.sdkInitialize(getContext());
        LoginManager.getInstance().logInWithReadPermissions((Activity) getContext(), Arrays.asList("email", "public_profile", "user_friends"));
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                Log.d("TestTag", "Login : " + loginResult.getAccessToken().getUserId());
                access_token = loginResult.getAccessToken().getToken();
                Log.d("TestTag", "response access_tokens  " + loginResult.getAccessToken());
                GraphRequest request = GraphRequest.newGraphPathRequest(loginResult.getAccessToken(), "/" + loginResult.getAccessToken().getUserId() + "/friends?fields=id,name,email,picture",
                        new GraphRequest.Callback() {
                            @Override
                            public void onCompleted(GraphResponse response) {
                                idPBLoading.setVisibility(View.GONE);
                                Log.d("TestTag", "reeeee: " + response.getJSONObject());
                                try {
                                    facebookBeanArrayList.clear();
                                    JSONObject jsonObject = response.getJSONObject();
                                    JSONArray dataArray = jsonObject.getJSONArray("data");
                                    for (int i = 0; i < dataArray.length(); i++) {
                                        Log.d("TestTag","i1 : "+i);
                                        JSONObject picjsonObject1 = dataArray.getJSONObject(i).getJSONObject("picture");
                                        String url = picjsonObject1.getJSONObject("data").getString("url");
                                        // Nested match. For every Graph friend, each server record
                                        // is scanned, and a match adds one bean with the Graph
                                        // name, the server user id, the server status and the
                                        // picture URL.
                                        for (int j =0;j<facebookfriendsBeanArrayList.size();j++) {
                                            if(facebookfriendsBeanArrayList.get(j).getName().equals(dataArray.getJSONObject(i).getString("id"))) {
                                                Log.d("TestTag", "i : " + i+"j : "+j);
                                                ContactBean contactModel = new ContactBean();
                                                contactModel.setName(dataArray.getJSONObject(i).getString("name"));
                                                contactModel.setNumber(facebookfriendsBeanArrayList.get(j).getNumber());
                                                contactModel.setStatus(facebookfriendsBeanArrayList.get(j).getStatus());
                                                contactModel.setImage(url);
                                                facebookBeanArrayList.add(contactModel);
                                            }
                                        }
                                    }
                                    linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                                    contactrecyclerview.setLayoutManager(linearLayoutManager);
                                    contactAdapter = new AdapterContact(facebookBeanArrayList, mainActivity, "facebook");
                                    contactAdapter.notifyDataSetChanged();
                                    contactrecyclerview.setAdapter(contactAdapter);
                                    // Scrolls toward the end of the new list; the target position
                                    // equals the item count.
                                    contactrecyclerview.smoothScrollToPosition(contactAdapter.getItemCount());
                                    contactAdapter.setMyRecyclerItemClickListener(new AdapterContact.MyRecyclerItemClickListener() {
                                        @Override
                                        public void onItemClicked(int position, View view, String fromfavorite) {

                                        }

                                        // Follow taps choose "unfollow" or "follow" from the
                                        // displayed status text and set followin to "1", so a
                                        // successful action reloads the whole Facebook list
                                        // instead of editing one row.
                                        @Override
                                        public void onFollowclicked(int position, String id, String status) {
                                            actionPosition=position;
                                            if (status.equals(getResources().getString(R.string.following))) {
                                                followtype="unfollow";
                                            } else {
                                                followtype="follow";
                                            }
                                            friendid=id;
                                            followin="1";
                                            friendaction();
                                        }

                                    });

                                }catch (Exception e){
                                    Log.d("TestTag","eee: "+e);
                                    e.printStackTrace();
                                }
                            }
                        });
                  request.executeAsync();
            }

            @Override
            public void onCancel() {
                Log.d("TestTag", "Login 222: ");
                idPBLoading.setVisibility(View.GONE);
            }

            @Override
            public void onError(FacebookException exception) {
                Log.d("TestTag", "exception " + exception);
                idPBLoading.setVisibility(View.GONE);
                // An authorization failure logs out any current Facebook session so the next
                // attempt starts fresh; other errors show their message as a toast.
                if (exception instanceof FacebookAuthorizationException) {
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                    }
                } else {
                        Toast.makeText((Activity) getContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                }
                Log.d("TestTag", "errors " + exception);
                Log.d("TestTag", "error " + exception.getMessage());

            }
        });
    }

    /**
     * Seller thumbnail capture. The camera app returns a small bitmap in the result extras under
     * "data", handled by onCaptureImageResult under REQUEST_CAMERA. Failures to start the camera
     * are only printed.
     */
    private void cameraIntent() {
        bm=null;

        try {
            Intent intent = new Intent( android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the previous capture file when one is set and exists. The media scanner is triggered
     * only after a successful delete.
     */
    public void deleteImage() {
        if(imagepath!=null&&imagepath.exists()){
            if (imagepath.delete()) {
                callBroadCast();
            }
        }
    }

    /**
     * Asks the system to rescan external storage after a file is removed: through
     * MediaScannerConnection from API 14, or through a media-mounted broadcast on older versions.
     */
    public void callBroadCast() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            MediaScannerConnection.scanFile(context,
                    new String[]{Environment.getExternalStorageDirectory().toString()},
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path,
                                                    Uri uri) {
                        }
                    });
        } else {
            context.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://"
                            + Environment.getExternalStorageDirectory())));
        }
    }

    /**
     * Shopper full-size capture. The camera writes into a new file exposed through the
     * FileProvider authority "com.daltavia.provider", which must match the manifest's provider.
     * The file is kept in mPhotoFile for onActivityResult. Nothing happens if no camera app
     * resolves the intent or if the file cannot be created.
     */
    private void dispatchTakePictureIntent() {
        Log.d("TestTag", "5555 ");
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(context,
                        "com.daltavia.provider",
                        photoFile);
                mPhotoFile = photoFile;
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            }
        }
    }

    private File createImageFile() throws IOException {
        // A 14-digit timestamp, from year down to second, names the file "QR_<timestamp>.png". Two
        // captures in the same second reuse the name, and the older file is deleted and recreated
        // below.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String pathFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();

        File imagesFolder = new File(pathFolder);
        if (!imagesFolder.exists()) {
            imagesFolder.mkdir();
        }
        File mFile = new File(imagesFolder, "QR_" + timeStamp + ".png");
        File storageDir = context.getExternalFilesDir(Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_DOCUMENTS).getPath());
        pictureFilePath = mFile.getAbsolutePath();
        if (!mFile.exists()) {
            try {
                mFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            mFile.delete();
            try {
                mFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }


        }
        return mFile;

    }

    /**
     * Forwards every result to the Facebook callback manager first. The try block absorbs the
     * NullPointerException raised while callbackManager is still null. Only RESULT_OK results go
     * further: a full-size capture is compressed and decoded, and a thumbnail is passed to the
     * seller item screen.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        try {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }catch (Exception e){}
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                try {
                    Log.d("TestTag", "mPhotoFile: "+ mPhotoFile);

                        // The compressed file replaces mPhotoFile, so the decoded bitmap and the
                        // saved-photo path refer to the compressed copy.
                        mPhotoFile = mCompressor.compressToFile(mPhotoFile);

                    Log.d("TestTag", "mPhotoFile:q "+ mPhotoFile);

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    FileInputStream photoStream = new FileInputStream(mPhotoFile);
                    try {
                        // The stream is closed in finally, so a decode failure does not leak the
                        // file handle.
                        selectedImage = BitmapFactory.decodeStream(photoStream, null, options);
                    } finally {
                        photoStream.close();
                    }
                    path = mPhotoFile + "";
                    String filename=path.substring(path.lastIndexOf("/")+1);
                    allFunction.alertTextBlank(getActivity(), getActivity().getResources().getString(R.string.photosaved));
                }catch (Exception e){
                    Log.d("TestTag","e: "+e);
                    e.printStackTrace();
                }
            } else if (requestCode ==  REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Compresses the thumbnail to JPEG at quality 90 and writes it to a file named by the current
     * epoch milliseconds in the external storage root. The same bytes are then passed as the
     * "image" extra to SellerAddItem with from "addItem". A failed file write is only printed, and
     * the item screen still opens.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap)data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        bm=thumbnail;

        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        byte[] byteArray = bytes.toByteArray();
        Intent in = new Intent(mainActivity, SellerAddItem.class);
        in.putExtra("image",byteArray);
        in.putExtra("from","addItem");
        startActivity(in);

    }

    /**
     * Moves the next batch of at most 50 contacts from the full list into the shown list. For
     * example, with 120 in total and 100 shown, the gap is 20, so x = 100 and y = 120. With 300 in
     * total and 100 shown, x = 100 and y = 150. The GIF dialog is hidden even when nothing is
     * added.
     */
    private void onScrolledToBottom() {
        if (contactBeanArrayList.size() < allcontactBeanArrayList.size()) {
            int x, y;
            if ((allcontactBeanArrayList.size() - contactBeanArrayList.size()) >= 50) {
                x = contactBeanArrayList.size();
                y = x + 50;
            } else {
                x = contactBeanArrayList.size();
                y = x + (allcontactBeanArrayList.size() - contactBeanArrayList.size());
            }
            for (int i = x; i < y; i++) {
                contactBeanArrayList.add(allcontactBeanArrayList.get(i));
            }
            if (contactAdapter!=null)
                contactAdapter.notifyDataSetChanged();
        }
        allFunction.hideGifDialog();
    }

    /**
     * Finds a contact by phone number and returns its photo, or the default profile drawable when
     * there is no match or no photo stream. If several contacts match, the id from the last cursor
     * row is used.
     */
    public static Bitmap retrieveContactPhoto(Context context, String number) {
        ContentResolver contentResolver = context.getContentResolver();
        String contactId = null;
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(number));
        String[] projection = { ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.PhoneLookup._ID };
        Cursor cursor =
                contentResolver.query(
                        uri,
                        projection,
                        null,
                        null,
                        null
                );
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow fails loudly if the projection above does not include _ID,
                // rather than returning -1.
                contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));
            }
            cursor.close();
        }

        Bitmap photo = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.p_defaultprofile);

        if (contactId != null) {
            try {
                // The contact id is parsed to a number to build the contact URI, and only a
                // non-null stream replaces the default bitmap.
                InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(
                        context.getContentResolver(),
                        ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI,
                                new Long(contactId)));

                if (inputStream != null) {
                    photo = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return photo;
    }
}
