/*
 * Runs the app's home screen: a drawer and bottom-navigation shell that swaps the dashboard,
 * wallet, shop and messaging fragments into one container, toggles a bottom sheet from the
 * daltavia button, and switches the user between the shopper and seller roles. At start it chains
 * encrypted POST requests through AllFunction.checkMain, each tagged with a task number. The
 * single VolleyCallback built in onCreate branches on that number, stores what comes back in
 * shared preferences and starts the next request. Each request method first writes its task number
 * to fromApicall, so that after a 40102 token-expiry error the refreshed-token reply can send that
 * request again. Menu and label texts go through TranslatorClass and return through
 * notifyTranslateSuccess, which matches them to menu items by title or to TextViews by identity.
 */
package com.daltavia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.daltavia.adapter.FollowersAdapter;
import com.daltavia.adapter.DaltaviaHorizandalAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.CustomGauge;
import com.daltavia.common.FileCompressor;
import com.daltavia.common.GPSTracker;
import com.daltavia.common.LockableBottomSheetBehaviour;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.dashboard.AboutActivity;
import com.daltavia.dashboard.DashBoardFragment;
import com.daltavia.dashboard.GuideActivity;
import com.daltavia.dashboard.SettingsActivity;
import com.daltavia.dashboard.SizeGuide;
import com.daltavia.dashboard.pigeedashboardfragment.DaltaviaDashboardFragment;
import com.daltavia.messaging.MessageDashBoardFragment;
import com.daltavia.model.CountryBean;
import com.daltavia.model.HelpBean;
import com.daltavia.profile.AddAddressPage;
import com.daltavia.profile.ProfilePageActivity;
import com.daltavia.shop.ShopDashBoardFragment;
import com.daltavia.wallet.WalletDashBoardFragment;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen holding the dashboard, wallet, shop and messaging tabs, the side drawer and the
 * daltavia button sheet. It also runs the start-up request chain and receives translation results
 * through TranslatorCallBack.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener, TranslatorCallBack {
    /**
     * floatingActionButton is the daltavia button. onCreate, the role switches and the
     * OPEN_NEW_ACTIVITY receiver load a pulsing drawable into it, and updateTimer replaces that
     * with a static icon 5 s later.
     */
    ImageView floatingActionButton, helpImage;
    TextView toolText, hederNameText, hederEmailText, hederLikesText, hederRatingText, hederSignoutText, daltaviaBadgeBottmText;
    CircleImageView profileimg;
    RelativeLayout fabBottomLayout;
    LinearLayout headerpointslay, photoLayout, snapLayout, scanLayout, inviteFriendLayout, daltaviaButtonDashBoardLayout, daltaviaButtonLayout, emptyachivelay;
    GPSTracker gps;
    ImageView menuImage;
    DashBoardFragment dashBoardFragment;
    WalletDashBoardFragment walletDashBoardFragment;
    ShopDashBoardFragment shopDashBoardFragment;
    MessageDashBoardFragment messageDashBoardFragment;
    FrameLayout pigeedashboardlay;

    /**
     * Public and static, so other classes can read these preferences through
     * MainActivity.preferences; onCreate and onResume both reassign it to the file named by
     * Constants.PrefName.
     */
    public static SharedPreferences preferences;
    /**
     * Editor for the separate payment_pref file. A successful logout and a 401 on logout both
     * clear that whole file through it.
     */
    SharedPreferences.Editor pay_edit;
    /**
     * Set by networkReceiver on each connectivity broadcast: true only when an active network
     * exists and is connected or connecting.
     */
    public boolean isConnectedToInternet;
    /**
     * Controls the bottomlayout sheet. It starts hidden; bottomSheet_method and bottmSheet move it
     * between collapsed and expanded.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    CustomGauge Usermeter;
    TabLayout tabLayout;
    /**
     * view always refers to the page most recently inflated by ViewPagerAdapter; header is drawer
     * header 0, from which all the header views are looked up.
     */
    View view, header;
    private FrameLayout frameLayout;
    ImageView snapImage, facebookImage, whatsappImage, instagramImage, twitterImage, smsImage, mailImage;
    NavigationView navigationView;
    TextView tvScanContent, tvPhotoContent, daltaviaPointsText, likesText, leagueText, activityText, tvReviewsCount;
    private LinearLayout bottomsheet;
    LinearLayout layoutSeller, layoutSellerShopper;
    TextView changesellertext;
    private boolean isExpand;
    ImageView imgSellerOrShopper;
    public ViewPager viewPager;
    private SectionsPagerAdapter sectviewPagerAdapter;
    private ViewPagerAdapter viewPagerAdapter;
    RecyclerView followersRecyclerView, recyclerView;
    TextView follwoingtapText, followerstapText;
    View follwoingView, followersView;
    DaltaviaHorizandalAdapter achivementAdapter;
    FollowersAdapter followersAdapter;
    private List<Integer> modelList;
    AllFunction allFunction;
    FragmentTransaction fragmentTransaction;
    BroadcastReceiver mReceiver;
    IntentFilter mIntentFilter;
    RatingBar ratingBar;
    private BroadcastReceiver networkReceiver;
    DrawerLayout drawer;
    ImageView circleImageView;
    GoogleSignInOptions gso;
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code shared by the camera intent and the camera permission result, so both
     * onActivityResult and onRequestPermissionsResult compare against it.
     */
    static final int REQUEST_TAKE_PHOTO = 2;
    private static final int ZXING_CAMERA_PERMISSION = 1;
    File mPhotoFile;
    String path;
    FileCompressor mCompressor;
    /**
     * Badge on the messaging tab, kept static so it can be reached from outside this activity.
     * addBadge creates it on first use and reuses it after that.
     */
    public static BadgeDrawable badge;
    /**
     * Holds the pending icon swap. updateTimer cancels everything on the old handler before
     * posting a new one, so only the most recent 5 s wait can run.
     */
    Handler handler;

    /**
     * Task number of the request most recently started. Each request method sets it before
     * sending, and the 40102 success branch reads it to choose which request to repeat once the
     * token is refreshed. With several requests in flight, only the last one started is
     * remembered.
     */
    int fromApicall = 0;
    int pageSelected = 3;
    /**
     * Mirrors of stored preference values. isGuestUser is "0" when the tabs open normally and "1"
     * for the guest layout; the checks compare against "0", so an unset "" is sent to login like a
     * guest. sellerShopper holds "seller" or "shopper" from the signas key, and currencyCode is
     * derived in onResume and sent by the currency requests.
     */
    String name = "", firstname = "", lastName = "", email = "", uid = "", photoUrl = "",
            currency = "", currencyCode = "", shoppercurrency = "", sellercurrency = "",
            dialCode = "", mobilenumber = "",refreshToken = "", sellerShopper = "",isGuestUser = "", next_action = "";
    boolean upgradeUser = false;
    File imagepath = null;
    Bitmap selectedImage = null;
    /**
     * Keyed by request code; onRequestPermissionsResult removes the entry for each result it
     * receives.
     */
    private final Map<Integer, OnCompleteListener> permissionsListeners = new HashMap<>();
    public static BottomNavigationView mBottom;
    /**
     * friendType is sent as the type field by getFollowsFriend and starts as "following".
     */
    String requestFriendCode = "", friendType = "following", callfrom = "0";
    private ArrayList<HelpBean> followingList = new ArrayList<>();
    /**
     * achivementList is cleared at the start of each achievements reply.
     */
    private ArrayList<HelpBean> achivementList = new ArrayList<>();
    String paymentPrefName = "payment_pref";
    SharedPreferences paymentpref;
    /**
     * Seller's shop id as text. Empty means no shop is known yet, which makes the achievements
     * reply look it up with getShop; task 1007 fills it.
     */
    String shop_id = "";
    TranslatorClass translatorClass;
    /**
     * Starts true, so a first connectivity broadcast that reports a connection shows no toast. The
     * receiver sets it false after every broadcast, so every later broadcast shows one.
     */
    private boolean isConnectedCheck = true;

    /**
     * Reads the stored session and role, builds the shell, sends every label through translation,
     * wires the listeners and the shared VolleyCallback, then starts the request chain. The order
     * matters: allFunction only exists once the callback is built near the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_navigation);
        // The Google sign-in client is built here so signOut can end the Google session alongside
        // the Firebase one.
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // Payment preferences live in their own file, so logout can clear them with one clear()
        // without affecting the main preferences file.
        paymentpref = getSharedPreferences(paymentPrefName, Context.MODE_PRIVATE);
        pay_edit = paymentpref.edit();
        // Values below are read once here. onResume rereads most of them, but sellerShopper and
        // shop_id are refreshed only here, by the role switches and by the shop list reply.
        preferences = getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname", "");
        isGuestUser = preferences.getString("isGuestUser", "");
        uid = preferences.getString("uid", "");
        Log.d("TestTag", "uid: " + uid);
        email = preferences.getString("email", "");
        // photoUrl is trimmed so a value that is only whitespace counts as empty in the checks
        // below.
        photoUrl = preferences.getString("photoUrl", "").trim();
        sellerShopper = preferences.getString("signas", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        refreshToken = preferences.getString("refresh_token","").trim();
        shop_id = preferences.getString("shopid", "").trim();
        // upgradeuser marks a shopper who must switch to seller through the server request rather
        // than locally.
        upgradeUser = preferences.getBoolean("upgradeuser", false);
        sellercurrency = preferences.getString("sellercurrency","");
        shoppercurrency = preferences.getString("shoppercurrency","");
        next_action = preferences.getString("next_action","");

        gps = new GPSTracker(this);
        translatorClass = new TranslatorClass(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        menuImage = findViewById(R.id.menuimage);
        helpImage = findViewById(R.id.helpimg);
        mBottom = findViewById(R.id.fab_bottom);
        layoutSellerShopper = findViewById(R.id.layoutSellerShopper);
        imgSellerOrShopper = findViewById(R.id.imgSellerOrShopper);
        changesellertext = findViewById(R.id.changesellertext);
        pigeedashboardlay = findViewById(R.id.framelyout);
        toolText = findViewById(R.id.tooltext);
        floatingActionButton = findViewById(R.id.fab1);
        fabBottomLayout = findViewById(R.id.fablayoutbottom);
        daltaviaBadgeBottmText = findViewById(R.id.notificationsBadge);
        daltaviaButtonLayout = findViewById(R.id.bottomlayout);
        // This listener is replaced by the later setOnNavigationItemSelectedListener call, so
        // bottom taps end up in the anonymous listener, not in this activity's
        // onNavigationItemSelected, which then serves only the drawer.
        mBottom.setOnNavigationItemSelectedListener(this);
        navigationView = findViewById(R.id.nav_view);
        // A null tint list keeps the drawer icons in their own colors instead of the default tint.
        navigationView.setItemIconTintList(null);
        header = navigationView.getHeaderView(0);
        headerpointslay = header.findViewById(R.id.pointslay);
        hederSignoutText = header.findViewById(R.id.header_signouttxt);
        hederNameText = header.findViewById(R.id.header_nametxt);
        hederEmailText = header.findViewById(R.id.header_mailtxt);
        hederLikesText = header.findViewById(R.id.header_liketxt);
        hederRatingText = header.findViewById(R.id.header_ratingtxt);
        circleImageView = header.findViewById(R.id.header_contentimage);
        layoutSeller = header.findViewById(R.id.layoutSeller);
        tvReviewsCount = header.findViewById(R.id.tvReviewsCount);
        ratingBar = header.findViewById(R.id.ratingBar);
        toolText.setText(getResources().getString(R.string.dashboard));
        hederSignoutText.setText(getResources().getString(R.string.signout));

        /*
         *translating header signouttext, tooltext
         */
        translatorClass.methodTranslate(MainActivity.this, hederSignoutText, "", hederSignoutText.getText().toString());
        // With a TextView passed, the translated text comes back for that view;
        // notifyTranslateSuccess only writes it into changesellertext, toolText or
        // hederSignoutText.
        translatorClass.methodTranslate(MainActivity.this, toolText, "", toolText.getText().toString());

        /*
         *translating navigationmenus
         */
        navigationView.getMenu().getItem(0).setTitle(getResources().getString(R.string.profile));
        navigationView.getMenu().getItem(1).setTitle(getResources().getString(R.string.help));
        navigationView.getMenu().getItem(2).setTitle(getResources().getString(R.string.about));
        navigationView.getMenu().getItem(3).setTitle(getResources().getString(R.string.sizeguid));
        navigationView.getMenu().getItem(4).setTitle(getResources().getString(R.string.settings));
        navigationView.getMenu().getItem(5).setTitle(getResources().getString(R.string.guide));

        // With a null TextView the title itself is the placeholder: notifyTranslateSuccess finds
        // every menu item whose current title still equals it and replaces that title with the
        // result.
        translatorClass.methodTranslate(MainActivity.this, null, navigationView.getMenu().getItem(0).getTitle().toString(), navigationView.getMenu().getItem(0).getTitle().toString());
        translatorClass.methodTranslate(MainActivity.this, null, navigationView.getMenu().getItem(1).getTitle().toString(), navigationView.getMenu().getItem(1).getTitle().toString());
        translatorClass.methodTranslate(MainActivity.this, null, navigationView.getMenu().getItem(2).getTitle().toString(), navigationView.getMenu().getItem(2).getTitle().toString());
        translatorClass.methodTranslate(MainActivity.this, null, navigationView.getMenu().getItem(3).getTitle().toString(), navigationView.getMenu().getItem(3).getTitle().toString());
        translatorClass.methodTranslate(MainActivity.this, null, navigationView.getMenu().getItem(4).getTitle().toString(), navigationView.getMenu().getItem(4).getTitle().toString());
        translatorClass.methodTranslate(MainActivity.this, null, navigationView.getMenu().getItem(5).getTitle().toString(), navigationView.getMenu().getItem(5).getTitle().toString());

        /*
         *translating BottomNavigationMenus
         */
        mBottom.getMenu().getItem(0).setTitle(getResources().getString(R.string.dashboard));
        mBottom.getMenu().getItem(1).setTitle(getResources().getString(R.string.wallet));
        mBottom.getMenu().getItem(2).setTitle(getResources().getString(R.string.shop));
        mBottom.getMenu().getItem(3).setTitle(getResources().getString(R.string.messaging));

        translatorClass.methodTranslate(MainActivity.this, null, mBottom.getMenu().getItem(0).getTitle().toString(), mBottom.getMenu().getItem(0).getTitle().toString());
        translatorClass.methodTranslate(MainActivity.this, null, mBottom.getMenu().getItem(1).getTitle().toString(), mBottom.getMenu().getItem(1).getTitle().toString());
        translatorClass.methodTranslate(MainActivity.this, null, mBottom.getMenu().getItem(2).getTitle().toString(), mBottom.getMenu().getItem(2).getTitle().toString());
        translatorClass.methodTranslate(MainActivity.this, null, mBottom.getMenu().getItem(3).getTitle().toString(), mBottom.getMenu().getItem(3).getTitle().toString());

        // bottomlayout is the same view already held as daltaviaButtonLayout; it is the sheet the
        // daltavia button toggles.
        bottomsheet = findViewById(R.id.bottomlayout);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomsheet);
        // Starting hidden means the first bottomSheet_method call collapses the sheet instead of
        // expanding it, since that method expands only from the collapsed state.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            // A drag is answered by setting a settled state at once: collapsed if getState()
            // reports 4 (STATE_COLLAPSED), expanded otherwise; nested scrolling is then enabled on
            // the root view.
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                Log.d("TestTag", "state : "+newState);
                if (newState == BottomSheetBehavior.STATE_DRAGGING){
                    if (bottomSheetBehavior.getState() == 4){
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    else{
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                    ViewCompat.setNestedScrollingEnabled(bottomSheet.getRootView(),true);
                }
                // Locking happens only when the layout attaches a LockableBottomSheetBehaviour;
                // with a plain BottomSheetBehavior the instanceof checks skip it. The sheet is
                // locked while expanded and unlocked on collapse, when the button row is shown
                // again.
                if(newState == BottomSheetBehavior.STATE_EXPANDED){
                    if(bottomSheetBehavior instanceof LockableBottomSheetBehaviour){
                        ((LockableBottomSheetBehaviour)bottomSheetBehavior).setLocked(true);
                    }
                }
                if(newState == BottomSheetBehavior.STATE_COLLAPSED){
                    fabBottomLayout.setVisibility(View.VISIBLE);
                    if(bottomSheetBehavior instanceof LockableBottomSheetBehaviour){
                        ((LockableBottomSheetBehaviour)bottomSheetBehavior).setLocked(false);
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                Log.d("TestTag", "slideOffset : "+slideOffset);
            }
        });
        hederSignoutText.setOnClickListener(this);
        layoutSellerShopper.setOnClickListener(this);
        // The header name is first name, a space and last name; with both empty it shows a single
        // space.
        hederNameText.setText(name + " " + lastName);
        hederEmailText.setText(email);
        Log.d("TestTag", "photoUrl: "+photoUrl);
        mCompressor = new FileCompressor(this);
        AnimationUtils.loadAnimation(this, R.anim.pulse);
        // The literal text "null" counts as no photo: org.json's getString on a JSON null yields
        // "null", and task 1011 stores the value as it comes.
        if (photoUrl != null && !photoUrl.equals("null") && !photoUrl.equals(""))
            Picasso.get().load(photoUrl).into(circleImageView, new Callback() {
                @Override
                public void onSuccess() {
                    Log.d("TestTag", "load success");
                }

                @Override
                public void onError(Exception e) {
                    // On a failed load the header image falls back to the group drawable.
                    Log.d("TestTag", "load failed" + e.getMessage());
                    circleImageView.setImageResource(R.drawable.group);
                }
            });
        // Role decides the button color: pink pulse for sellers, blue for everyone else, and both
        // paths start updateTimer so the pulse turns into a static icon after 5 s.
        if (sellerShopper != null && sellerShopper.equals("seller")) {
            floatingActionButton.setImageDrawable(getResources().getDrawable(R.drawable.pigeebuttonpulsepink));
            layoutSeller.setVisibility(View.VISIBLE);
            changesellertext.setText(getResources().getString(R.string.viewasshopper));
            translatorClass.methodTranslate(MainActivity.this, changesellertext, "", changesellertext.getText().toString());
            imgSellerOrShopper.setImageDrawable(getResources().getDrawable(R.drawable.shopperbag));
            // Zero padding while the pulse plays; updateTimer sets 15 px when it puts in the
            // static icon.
            floatingActionButton.setPadding(0, 0, 0, 0);
            Glide.with(MainActivity.this).load(R.drawable.pigeebuttonpulsepink).into(floatingActionButton);
            updateTimer();
        } else {
            // The assignment inside the condition reloads upgradeUser from preferences and tests
            // it in one step; a shopper allowed to upgrade sees the upgrade text instead of the
            // view-as-seller text.
            if (upgradeUser = preferences.getBoolean("upgradeuser", false)){
                changesellertext.setText(getResources().getString(R.string.upgradeseller));
                translatorClass.methodTranslate(MainActivity.this, changesellertext, "", changesellertext.getText().toString());
            }
            else{
                changesellertext.setText(getResources().getString(R.string.viewasseller));
                translatorClass.methodTranslate(MainActivity.this, changesellertext, "", changesellertext.getText().toString());
            }
            floatingActionButton.setImageDrawable(getResources().getDrawable(R.drawable.pigeebuttonpulseblue));
            layoutSeller.setVisibility(View.GONE);
            imgSellerOrShopper.setImageDrawable(getResources().getDrawable(R.drawable.store));
            floatingActionButton.setPadding(0, 0, 0, 0);
            Glide.with(MainActivity.this).load(R.drawable.pigeebuttonpulseblue).into(floatingActionButton);
            updateTimer();
        }
        frameLayout = findViewById(R.id.frame4);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        frameLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
        drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        // The toggle keeps its drawer listener but hides its hamburger icon; menuImage opens and
        // closes the drawer instead.
        toggle.setDrawerIndicatorEnabled(false);
        navigationView.setNavigationItemSelectedListener(this);

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only "0" reaches the sheet. A guest, or an unset flag, is sent to login with the
                // task cleared, and this activity is finished so back does not return to it.
                if (isGuestUser.equals("0")) {
                    pageSelected = 3;
                    bottomSheet_method();
                    fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    // The daltavia dashboard goes into framelyout, separate from frame4 where the tab
                    // fragments live, and is tagged with its class string.
                    fragmentTransaction.replace(R.id.framelyout, new DaltaviaDashboardFragment(), new DaltaviaDashboardFragment().getClass().toString());
                    fragmentTransaction.commit();
                    // The referral code is fetched only while none is stored; task 1004 saves it,
                    // and from then on taps do not ask again.
                    if (preferences.getString("referalCode","").equals("")){
                        getReferalCode();
                    }
                } else {
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    // CLEAR_TOP with NEW_TASK plus finish() leaves login as the screen the user
                    // returns to, with this activity gone.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }

            }
        });

        helpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGuestUser.equals("0")) {
                    Intent helpIntent = new Intent(MainActivity.this, HelpAcivity.class);
                    startActivity(helpIntent);
                } else {
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // One instance per tab is kept, so going back to a tab reattaches the same fragment object
        // through handleFragments. Only the role switches and the upgrade reply create a new
        // dashboard.
        dashBoardFragment = new DashBoardFragment();
        walletDashBoardFragment = new WalletDashBoardFragment();
        shopDashBoardFragment = new ShopDashBoardFragment();
        messageDashBoardFragment = new MessageDashBoardFragment();
        // Extras choose the first screen: "placeOrder" under "from" opens the shop tab, any other
        // value the dashboard. getString("from") is compared directly, so any caller passing
        // extras needs to include "from".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("from").equals("placeOrder")) {
                mBottom.setSelectedItemId(R.id.bottom_shop);
                handleFragments(shopDashBoardFragment);
            } else {
                handleFragments(dashBoardFragment);
                if (sellerShopper != null && sellerShopper.equals("seller")) {
                    floatingActionButton.setPadding(0, 0, 0, 0);
                    Glide.with(MainActivity.this).load(R.drawable.pigeebuttonpulsepink).into(floatingActionButton);
                } else {
                    floatingActionButton.setPadding(0, 0, 0, 0);
                    Glide.with(MainActivity.this).load(R.drawable.pigeebuttonpulseblue).into(floatingActionButton);
                }
            }
        } else {
            handleFragments(dashBoardFragment);
        }

        menuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.openDrawer(GravityCompat.START);
                } else {
                    drawer.closeDrawer(GravityCompat.START);
                }
            }
        });

        // Handles every bottom tap. Dashboard, wallet and messaging require isGuestUser "0" and
        // otherwise go to login. Each allowed tab collapses an expanded sheet, sets and translates
        // the toolbar title, and swaps its fragment into frame4.
        mBottom.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.bottom_dashboard:
                        if (isGuestUser.equals("0")) {
                            bottmSheet();
                            toolText.setText(getResources().getString(R.string.dashboard));
                            translatorClass.methodTranslate(MainActivity.this, toolText, "", toolText.getText().toString());
                            handleFragments(dashBoardFragment);
                        } else {
                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        }
                        break;

                    case R.id.bottom_wallet:
                        if (isGuestUser.equals("0")) {
                            bottmSheet();
                            toolText.setText(getResources().getString(R.string.wallet));
                            translatorClass.methodTranslate(MainActivity.this, toolText, "", toolText.getText().toString());
                            handleFragments(walletDashBoardFragment);
                        } else {
                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        }
                        break;

                    case R.id.bottom_shop:
                        // Shop opens without the guest check, so guests can browse it.
                        bottmSheet();
                        toolText.setText(getResources().getString(R.string.shop));
                        translatorClass.methodTranslate(MainActivity.this, toolText, "", toolText.getText().toString());
                        handleFragments(shopDashBoardFragment);

                        break;
                    case R.id.bottom_messaging:
                        if (isGuestUser.equals("0")) {
                            bottmSheet();
                            toolText.setText(getResources().getString(R.string.messaging));
                            translatorClass.methodTranslate(MainActivity.this, toolText, "", toolText.getText().toString());
                            handleFragments(messageDashBoardFragment);
                        } else {
                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        }
                        break;

                }
                // Returning true lets the bar show the tapped item as selected.
                return true;
            }
        });
        // The empty argument does not matter here: addBadge reads the stored unread count itself.
        addBadge("");
        // Guest layout: opens on the shop, hides the points row, turns the sign-out text into
        // sign-in, and hides drawer items 0, 3, 4 and 5 (profile, size guide, settings, guide),
        // leaving help and about.
        if (isGuestUser.equals("1")) {
            toolText.setText(getResources().getString(R.string.shop));
            translatorClass.methodTranslate(MainActivity.this, toolText, "", toolText.getText().toString());
            handleFragments(shopDashBoardFragment);
            mBottom.setSelectedItemId(R.id.bottom_shop);
            headerpointslay.setVisibility(View.GONE);
            hederSignoutText.setText(getResources().getString(R.string.signin));
            translatorClass.methodTranslate(MainActivity.this, hederSignoutText, "", hederSignoutText.getText().toString());

            navigationView.getMenu().getItem(0).setVisible(false);
            navigationView.getMenu().getItem(3).setVisible(false);
            navigationView.getMenu().getItem(4).setVisible(false);
            navigationView.getMenu().getItem(5).setVisible(false);
            layoutSellerShopper.setVisibility(View.GONE);
            layoutSeller.setVisibility(View.GONE);
        }

        // One callback serves every request sent through allFunction. notifySuccess and
        // notifyError receive the task number passed to checkMain and branch on it.
        VolleyCallback callback = new VolleyCallback() {
            @Override
            public void notifySuccess(JSONObject jobj, int int_task_type) {
                // Task 1 (device registration) needs nothing on success.
                if (int_task_type == 1) {

                } else if (int_task_type == 1001) {
                    // Logout reply: the new tokens, private key and device hash are stored with
                    // deviceRegister "true", every user field is reset (uid "0", name a single
                    // space), the Firebase and Google sessions end, payment preferences are wiped,
                    // and login opens as a new task. A missing key throws before commit, so the
                    // catch leaves everything as it was.
                    try {
                        SharedPreferences.Editor pEdit = preferences.edit();
                        pEdit.putString("deviceRegister", "true");
                        pEdit.putString("token", jobj.getString("id_token") + "");
                        pEdit.putString("refresh_token",jobj.getString("refresh_token") + "");
                        pEdit.putString("private_key", jobj.getString("private_key") + "");
                        pEdit.putString("device_hash", jobj.getString("device_hash") + "");
                        pEdit.putString("uid", "0");
                        pEdit.putString("name", " ");
                        pEdit.putString("email", "");
                        pEdit.putString("photoUrl", "");
                        pEdit.putString("mobilenumber", "");
                        pEdit.putString("referalCode", "");
                        pEdit.putString("sellercurrency","");
                        pEdit.putString("shoppercurrency","");
                        pEdit.putString("shopid", "");
                        pEdit.putString("unreadcount", "0");
                        pEdit.putString("chatlanguage", "0");
                        pEdit.putString("next_action", "false");
                        pEdit.putString("countrycode", "");
                        pEdit.putString("switchcontact", "0");
                        pEdit.commit();
                        signOut();
                        pay_edit.clear();
                        pay_edit.commit();
                        Intent i = new Intent(MainActivity.this, LoginActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        finish();
                    } catch (Exception e) {
                    }
                } else if (int_task_type == 1002) {
                    // Upgrade reply: reloads a fresh dashboard on the dashboard tab, refreshes
                    // notifications and user details, then flips the stored role, shopper to
                    // seller, or otherwise to shopper with upgradeuser cleared.
                    Log.d("TestTag", "jobj: " + jobj);
                    dashBoardFragment = new DashBoardFragment();
                    bottmSheet();
                    toolText.setText(getResources().getString(R.string.dashboard));
                    translatorClass.methodTranslate(MainActivity.this, toolText, "", toolText.getText().toString());
                    handleFragments(dashBoardFragment);
                    mBottom.setSelectedItemId(R.id.bottom_dashboard);
                    getNotificationList();
                    getUserDetails();
                    try {
                        sellerShopper = preferences.getString("signas", "").trim();
                        if (sellerShopper != null && sellerShopper.equals("shopper")) {
                            layoutSeller.setVisibility(View.VISIBLE);
                            changesellertext.setText(getResources().getString(R.string.viewasshopper));
                            translatorClass.methodTranslate(MainActivity.this, changesellertext, "", changesellertext.getText().toString());
                            imgSellerOrShopper.setImageDrawable(getResources().getDrawable(R.drawable.shopperbag));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            } else {

                            }

                            // Role is saved in both the preference and the field, since later
                            // requests read sellerShopper to pick user_type.
                            SharedPreferences.Editor prefEdit = preferences.edit();
                            prefEdit.putString("signas", "seller");
                            prefEdit.commit();
                            sellerShopper = "seller";
                            // The snap page that holds these texts is only bound once its pager page is made.
                            if (tvPhotoContent != null) {
                                tvPhotoContent.setText(getResources().getString(R.string.take_a_photo_list));
                                tvScanContent.setText(getResources().getString(R.string.sellerscancode));
                            }
                        } else {
                            layoutSeller.setVisibility(View.GONE);
                            changesellertext.setText(getResources().getString(R.string.viewasseller));
                            translatorClass.methodTranslate(MainActivity.this, changesellertext, "", changesellertext.getText().toString());
                            imgSellerOrShopper.setImageDrawable(getResources().getDrawable(R.drawable.store));
                            SharedPreferences.Editor prefEdit = preferences.edit();
                            prefEdit.putString("signas", "shopper");
                            prefEdit.putBoolean("upgradeuser",false);
                            prefEdit.commit();
                            sellerShopper = "shopper";
                            // The snap page that holds these texts is only bound once its pager page is made.
                            if (tvPhotoContent != null) {
                                tvPhotoContent.setText(getResources().getString(R.string.snapphoto));
                                tvScanContent.setText(getResources().getString(R.string.scancode));
                            }
                            floatingActionButton.setPadding(0, 0, 0, 0);
                            Glide.with(MainActivity.this).load(R.drawable.pigeebuttonpulseblue).into(floatingActionButton);
                            updateTimer();
                        }
                        drawer.closeDrawers();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (int_task_type == 1003) {
                    // Countries reply: each entry becomes a CountryBean(id, code, name), with the
                    // integer id turned into text, and the list is saved as Gson JSON under
                    // countrylist. A non-empty countrylist makes the next onCreate skip this
                    // request; a malformed entry stops the loop and nothing is saved.
                    try {

                        ArrayList<CountryBean> countryArrayList = new ArrayList<>();
                        JSONArray countryarr = jobj.getJSONArray("countries");
                        for(int i = 0; i < countryarr.length(); i++){
                            final JSONObject jsonObject = countryarr.getJSONObject(i);
                            String id = String.valueOf(jsonObject.getInt("id"));
                            String name = jsonObject.getString("CountryName");
                            String code = jsonObject.getString("CountryCode");
                            Log.d("TestTag", "name : "+name+" id : "+id);
                            CountryBean country = new CountryBean(id,code,name);
                            countryArrayList.add(country);
                        }
                        Gson gson = new Gson();
                        String countryjson = gson.toJson(countryArrayList);
                        SharedPreferences.Editor countryedit = preferences.edit();
                        countryedit.putString("countrylist",countryjson);
                        countryedit.apply();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Signed-in users continue to user details; guests end here, so the loading
                    // dialog opened by getCountriesList is hidden.
                    if (isGuestUser.equals("0"))
                        getUserDetails();
                    else{
                        if(allFunction.isGifDialogshowing())
                            allFunction.hideGifDialog();
                    }
                } else if (int_task_type == 1004) {
                    // Referral reply: data is stored as text; a missing key stores nothing.
                    Log.d("TestTag", "jobj 1004: " + jobj);
                    SharedPreferences.Editor pEdit = preferences.edit();
                    try {
                        pEdit.putString("referalCode", "" + jobj.getString("data"));
                        pEdit.commit();
                    } catch (Exception e) {

                    }
                } else if (int_task_type == 1006) {
                    // The shop step after the statistics runs whether or not they parsed.
                    Log.d("TestTag", "jobj 1006: " + jobj);
                    Log.d("TestTag", "jobjw 1006: " + jobj);
                    try {
                        Log.d("TestTag", "jobjse 1006: " + jobj);
                        achivementList.clear();
                        Log.d("TestTag", "jobjs 1006: " + jobj);
                        // Reads dashboard.statistics. likes and daltavia_points fill the drawer
                        // header, and activity fills the badge text under the daltavia button. One
                        // missing key skips all three.
                        JSONObject staticsObject = jobj.getJSONObject("dashboard").getJSONObject("statistics");
                        String activity = staticsObject.getString("activity");
                        String likes = staticsObject.getString("likes");
                        String daltavia_points = staticsObject.getString("daltavia_points");
                        hederLikesText.setText(likes);
                        hederRatingText.setText(daltavia_points);
                        Log.d("TestTag","activity: "+activity+" "+likes);
                        daltaviaBadgeBottmText.setText(activity);
                    } catch (Exception e) {
                        Log.d("TestTag","exxxxxxxxxxxx: "+e);
                    }
                    // Next step for sellers: a signed-in seller with no shop id looks it up
                    // (1007), a seller with a shop id fetches its details (1008). Shoppers and
                    // guests end the chain and the dialog is hidden; a guest seller with no shop
                    // id also ends here.
                    if (isGuestUser.equals("0") && shop_id.length() == 0 && sellerShopper.equals("seller")) {
                        getShop();
                    } else if (shop_id.length() != 0 && shop_id != null && sellerShopper.equals("seller")) {
                        getShopDetails();
                    }
                    else{
                        allFunction.hideGifDialog();
                    }
                } else if (int_task_type == 1007) {
                    try {
                        Log.d("TestTag", "jobj: " + jobj);
                        // Shop list reply: only the first entry's shop_id is taken and saved. An
                        // empty list keeps shop_id empty and ends the chain.
                        JSONArray jsonArray = jobj.getJSONArray("list");
                        if (jsonArray.length() != 0) {
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("shopid", jsonObject.getString("shop_id"));
                            editor.apply();
                            shop_id = jsonObject.getString("shop_id");
                        }
                    } catch (Exception e) {
                    }
                    if (shop_id.length() != 0) {
                        getShopDetails();
                    }
                    else{
                        allFunction.hideGifDialog();
                    }
                } else if (int_task_type == 1008) {
                    try {
                        // Shop details reply: reads the first detail entry; the currency is saved
                        // only in the seller role, and a shop_rating of "4.5" sets the header
                        // rating bar to 4.5.
                        JSONObject jsonObject = jobj.getJSONArray("detail").getJSONObject(0);
                        JSONArray shop_image = jsonObject.getJSONArray("shop_image");
                        String shop_rating = jsonObject.getString("shop_rating");
                        String shop_likes = jsonObject.getString("shop_likes");
                        String shop_order = jsonObject.getString("shop_order");
                        String currency = jsonObject.getString("currency");
                        SharedPreferences.Editor editor = preferences.edit();
                        if(sellerShopper.equals("seller"))
                            editor.putString("sellercurrency",""+currency);
                        editor.apply();

                        ratingBar.setRating(Float.parseFloat(shop_rating));
                    } catch (Exception e) {
                        Log.d("TestTag", "jobj e: " + e.getMessage());
                    }
                    // Reviews are requested after the details whatever happened above; a seller
                    // whose currency is still empty then gets setsellerCurrency.
                    getReviews();
                    if(sellerShopper.equals("seller")){
                        sellercurrency = preferences.getString("sellercurrency","");
                        if(sellercurrency == null || sellercurrency.equals("")){
                            setsellerCurrency();
                        }
                    }
                } else if (int_task_type == 1009) {
                    Log.d("TestTag", "jobj1012: " + jobj);
                    try {
                        // Reviews reply: the header shows the count, a space and the reviews
                        // string, e.g. three entries give "3 " followed by that string. This reply
                        // hides the loading dialog and ends the chain.
                        JSONArray reviews_Array = jobj.getJSONArray("reviews");
                        tvReviewsCount.setText(reviews_Array.length() + " " + getResources().getString(R.string.reviews));
                        translatorClass.adaptermethodTranslate(MainActivity.this, tvReviewsCount, "", tvReviewsCount.getText().toString());
                    } catch (Exception e) {
                    }
                    allFunction.hideGifDialog();
                }  else if (int_task_type == 1010) {
                    // Notifications reply: counts entries whose status is "0"; "2" and any other
                    // status are not counted, so statuses "0", "2", "1", "0" give 2. The count is
                    // committed before addBadge, which reads it back from preferences.
                    Log.d("TestTag", "jobj 1001 : " + jobj);
                    try {
                        int count = 0;
                        JSONArray jsonArray = jobj.getJSONArray("notifications");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String status = jsonObject.getString("status");
                            if (status.equals("2")) {
                            } else {
                                if (status.equals("0")) {
                                    count++;
                                }
                            }
                        }
                        SharedPreferences.Editor prefEdit = preferences.edit();
                        prefEdit.putString("unreadcount", "" + count);
                        prefEdit.commit();
                        addBadge("" + count);
                    } catch (Exception e) {
                        Log.d("TestTag","ee "+e);
                        e.printStackTrace();
                    }
                }
                // A separate if rather than part of the chain above, so it is checked for every
                // task, though only 1011 matches; the 1012, 1013 and 40102 branches below belong
                // to this if.
                if(int_task_type == 1011){
                    Log.d("TestTag","jobj: "+jobj);
                    // Profile fields are saved under the keys onCreate and onResume read, with
                    // first_name stored as name. The shopper currency is saved only in the shopper
                    // role, and auto_translate true stores chatlanguage "1", false "0". A missing
                    // key throws before commit, so nothing is saved.
                    try {
                        JSONObject jObject = new JSONObject();
                        jObject = jobj.getJSONObject("user");
                        firstname = jObject.getString("first_name");
                        lastName = jObject.getString("last_name");
                        email = jObject.getString("email");
                        mobilenumber = jObject.getString("phone_number");
                        dialCode = jObject.getString("dial_code");
                        photoUrl = jObject.getString("profile_pic");
                        currency = jObject.getString("currency");
                        boolean auto_translate = jObject.getBoolean("auto_translate");

                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("name", "" + firstname);
                        editor.putString("lastname", "" + lastName);
                        editor.putString("email", "" + email);
                        editor.putString("mobilenumber", "" + mobilenumber);
                        editor.putString("dial_code", "" + dialCode);
                        editor.putString("photoUrl", "" + photoUrl);
                        if (sellerShopper.equals("shopper"))
                            editor.putString("shoppercurrency",""+currency);
                        if (auto_translate)
                            editor.putString("chatlanguage", "1");
                        else
                            editor.putString("chatlanguage", "0");
                        editor.commit();
                    } catch (Exception e) {
                    }
                    // Achievements follow user details whether or not parsing worked; a shopper
                    // with no stored currency also gets setshopperCurrency.
                    getAchivements();

                    if(sellerShopper.equals("shopper")){
                        shoppercurrency = preferences.getString("shoppercurrency","");
                        if(shoppercurrency == null || shoppercurrency.equals("")){
                            setshopperCurrency();
                        }
                    }
                }

                else if(int_task_type == 1012){
                    // Seller currency reply: currencyCode is stored only while the seller currency
                    // is still empty, so an existing value is kept.
                    try {
                        sellercurrency = preferences.getString("sellercurrency", "");
                        if (sellercurrency == null || sellercurrency.equals("")) {
                            SharedPreferences.Editor editor1 = preferences.edit();
                            editor1.putString("sellercurrency", "" + currencyCode);
                            editor1.apply();
                        }
                    }
                    catch (Exception e){}
                }
                else if(int_task_type == 1013){

                    // Shopper currency reply, with the same rule: currencyCode is stored only when
                    // shoppercurrency is empty.
                    try {
                        shoppercurrency = preferences.getString("shoppercurrency", "");
                        if (shoppercurrency == null || shoppercurrency.equals("")) {
                            SharedPreferences.Editor editor1 = preferences.edit();
                            editor1.putString("shoppercurrency", "" + currencyCode);
                            editor1.apply();
                        }
                    }
                    catch (Exception e){}

                }
                else if (int_task_type == 40102) {
                    // store the refreshed tokens, then repeat the last request
                    SharedPreferences.Editor editor = preferences.edit();
                    try {
                        editor.putString("refresh_token",""+jobj.getString("refresh_token"));
                        editor.putString("token",""+jobj.getString("id_token"));
                        editor.commit();
                    }catch (Exception e){}
                    // fromApicall chooses the request to send again. 1004 is repeated only while a
                    // signed-in user still has no referral code; a value with no branch here, such
                    // as 1005 from getFollowsFriend, repeats nothing.
                    if (fromApicall == 1) {
                        getDeviceDetails(MainActivity.this);
                    } else if (fromApicall == 1001) {
                        logoutMethod();
                    } else if (fromApicall == 1002) {
                        upgradeUserMethod();
                    } else if (fromApicall == 1003) {
                        getCountriesList();
                    } else if (fromApicall == 1004) {
                        if(isGuestUser.equals("0") && preferences.getString("referalCode","").equals("")){
                            getReferalCode();
                        }
                    } else if (fromApicall == 1006) {
                        getAchivements();
                    } else if (fromApicall == 1007) {
                        getShop();
                    } else if (fromApicall == 1008) {
                        getShopDetails();
                    }  else if (fromApicall == 1009) {
                        getReviews();
                    } else if (fromApicall == 1010) {
                        getNotificationList();
                    } else if (fromApicall == 1011) {
                        getUserDetails();
                    } else if (fromApicall == 1012) {
                        setsellerCurrency();
                    }else if (fromApicall == 1013) {
                        setshopperCurrency();
                    }
                }
            }

            // String replies are not used by this screen.
            @Override
            public void notifySuccessPost(String jobj) {
            }

            // Every error first hides the loading dialog; a fallback request that shows it again,
            // such as getUserDetails, reopens it.
            @Override
            public void notifyError(int errorCode, String error, int int_task_type) {
                allFunction.hideGifDialog();
                Log.d("TestTag","ee:jobj "+errorCode+" "+error+" "+int_task_type);
                // Token expiry: a refresh request carrying the uid and the stored refresh token is
                // sent as task 40102, and its reply repeats the request named by fromApicall. This
                // branch comes first, so the fallbacks below do not run for an expired token.
                if (errorCode == 40102) {//accesstokenexpire
                    JSONObject obj = new JSONObject();

                    JSONObject params2 = new JSONObject();
                    try {
                        params2.put("user_id",""+uid);
                        params2.put("refresh_token",preferences.getString("refresh_token",""));
                        String params = Utils.aes256Encryption(params2.toString(),MainActivity.this);
                        obj.put("data",params);
                        Log.v("TestTag","params: "+params);
                        Log.v("TestTag","obj: "+obj);
                    } catch (Exception e) {
                        Log.v("TestTag","e: "+e);
                    }
                    // Sent with AllFunction itself so the reply comes back into this same callback
                    // under task 40102.
                    allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false,MainActivity.this);
                }
                else if (int_task_type == 1003) {
                    // Fallbacks keep the start-up chain moving after a failed step: countries to
                    // user details, shop details to reviews, user details to achievements,
                    // achievements to the shop lookup.
                    if (isGuestUser.equals("0"))
                        getUserDetails();
                } else if (int_task_type == 1008) {
                    getReviews();

                }  else if (int_task_type == 1011) {
                    getAchivements();
                } else if (int_task_type == 1006) {
                    if (isGuestUser.equals("0") && shop_id.length() == 0 && sellerShopper.equals("seller")) {
                        getShop();
                    } else if (shop_id.length() != 0 && shop_id != null && sellerShopper.equals("seller")) {
                        getShopDetails();
                    }
                }
                // A 401 on logout gets the same local reset as a successful logout, but with empty
                // tokens and deviceRegister "false", since no new tokens came back.
                if (int_task_type == 1001) {
                    if (errorCode == 401) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("deviceRegister", "false");
                        editor.putString("token", "");
                        editor.putString("refresh_token","");
                        editor.putString("private_key", "");
                        editor.putString("device_hash", "");
                        editor.putString("uid", "0");
                        editor.putString("name", " ");
                        editor.putString("email", "");
                        editor.putString("photoUrl", "");
                        editor.putString("mobilenumber", "");
                        editor.putString("referalCode", "");
                        editor.putString("sellercurrency","");
                        editor.putString("shoppercurrency","");
                        editor.putString("shopid", "");
                        editor.putString("unreadcount", "0");
                        editor.putString("chatlanguage", "0");
                        editor.putString("next_action", "false");
                        editor.putString("countrycode", "");
                        editor.putString("switchcontact", "0");
                        editor.commit();
                        signOut();
                        pay_edit.clear();
                        pay_edit.commit();
                        Intent i = new Intent(MainActivity.this, LoginActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        finish();
                    }
                }
            }
        };
        // The request methods use allFunction, so none can run before this line; the start-up
        // chain begins right after it.
        allFunction = new AllFunction(callback);
        // Start-up chain: with no cached country list it begins at the countries request, which
        // continues to user details; otherwise signed-in users start at user details. Guests with
        // a cached list send nothing here.
        if (preferences.getString("countrylist", "").equals("")) {
            getCountriesList();
        } else if (isGuestUser.equals("0"))
            getUserDetails();

        // An "OPEN_NEW_ACTIVITY" broadcast puts the pulsing GIF back on the daltavia button and
        // restarts the 5 s swap to the static icon.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any sender of the OPEN_NEW_ACTIVITY action restarts the pulse in the current
                // role's color.
                Log.d("TestTag", "");
                if (sellerShopper != null && sellerShopper.equals("seller")) {
                    floatingActionButton.setPadding(0, 0, 0, 0);
                    Glide.with(MainActivity.this).load(R.drawable.pigeebuttonpulsepink).into(floatingActionButton);
                    updateTimer();
                } else {
                    floatingActionButton.setPadding(0, 0, 0, 0);
                    Glide.with(MainActivity.this).load(R.drawable.pigeebuttonpulseblue).into(floatingActionButton);
                    updateTimer();
                }
            }
        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
        registerReceiver(mReceiver, mIntentFilter);
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

                NetworkInfo activeNetwork = null;
                if (cm != null) {
                    activeNetwork = cm.getActiveNetworkInfo();
                }
                // A missing ConnectivityManager or no active network counts as offline.
                isConnectedToInternet = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
                String msg = isConnectedToInternet ? MainActivity.this.getString(R.string.connected_to_internet) : MainActivity.this.getString(R.string.not_connected_to_internet);
                if(!isConnectedToInternet) {
                    isConnectedCheck = false;
                }
                // Shows the state toast and hides a showing loading dialog for every broadcast
                // except a first one that reports a connection.
                if (!isConnectedCheck){
                    try {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        if (allFunction.isGifDialogshowing()) {
                            allFunction.hideGifDialog();
                        }
                    } catch (Exception e) {
                    }
                }
                isConnectedCheck = false;
            }
        };
        // CONNECTIVITY_ACTION drives networkReceiver for each network change while this activity
        // is alive.
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Signed-in users whose next_action is "false" get the add-address prompt; a uid of "0" is
        // the signed-out value written at logout.
        if (uid!=null && !uid.equals("0") && next_action.equals("false"))
        {
            alert();
        }
    }

    /*side navigationbar onback pressed*/
    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only with the drawer closed does it leave the
        // activity.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /*side navigationbar*/
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Each drawer item opens its screen, and most close the drawer as well; the guide item
        // leaves it open.
        if (id == R.id.nav_profile) {
            Intent intentProfile = new Intent(MainActivity.this, ProfilePageActivity.class);
            intentProfile.putExtra("from","dashboard");
            startActivity(intentProfile);
            drawer.closeDrawer(GravityCompat.START);
        } else if (id == R.id.nav_help) {
            Intent helpIntent = new Intent(MainActivity.this, HelpAcivity.class);
            startActivity(helpIntent);
            drawer.closeDrawer(GravityCompat.START);
        } else if (id == R.id.nav_about) {
            Intent aboutIntent = new Intent(MainActivity.this, AboutActivity.class);
            startActivity(aboutIntent);
            drawer.closeDrawer(GravityCompat.START);
        } else if (id == R.id.nav_setting) {
            Intent settingsIntent = new Intent(MainActivity.this, SettingsActivity.class);
            startActivity(settingsIntent);
            // Settings also finishes this activity, so back from settings does not return to this
            // instance.
            finish();
            drawer.closeDrawer(GravityCompat.START);
        } else if (id == R.id.size_guide) {
            Intent sizeguide = new Intent(MainActivity.this, SizeGuide.class);
            startActivity(sizeguide);
            drawer.closeDrawer(GravityCompat.START);
        } else if (id == R.id.nav_guide) {
            Intent sizeguide = new Intent(MainActivity.this, GuideActivity.class);
            startActivity(sizeguide);
        }
        // Unchecking leaves no drawer item highlighted after the tap; returning true still reports
        // the item as handled.
        item.setChecked(false);
        return true;
    }

    /*Handling the dashboard or wallet or shop fragments */
    private void handleFragments(Fragment fragment) {
        // Replaces whatever sits in frame4; commit is asynchronous, so the new fragment attaches
        // after this call returns, not during it.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame4, fragment);
        transaction.commit();
    }

    /*creating badge item and inflating*/
    public void addBadge(String size) {
        // The badge number comes from the stored unreadcount whenever that read is non-null, which
        // is why task 1010 commits the count first. "0" or "" hides the badge; other text is
        // parsed, e.g. "5" shows 5, and non-numeric text throws into the empty catch, leaving the
        // badge unchanged.
        try {
            if (preferences.getString("unreadcount", "") != null) {
                size = preferences.getString("unreadcount", "");
            } else if (size.equals("") || size == null) {
                size = "0";
            }
            // Bottom item 3 is messaging, so the unread count sits on that tab.
            badge = mBottom.getOrCreateBadge(mBottom.getMenu().getItem(3).getItemId());
            if (size.equals("0") || size == null || size.equals("")) {
                badge.setVisible(false);
            } else {
                badge.setVisible(true);
                badge.setNumber(Integer.parseInt(size));
                badge.setBackgroundColor(getResources().getColor(R.color.badge));
            }

        } catch (Exception e) {
        }
    }

    /**
     * Called on each tab change: shows the button row and tab container and collapses the sheet
     * only if it is expanded (3 is STATE_EXPANDED), so a hidden sheet stays hidden.
     */
    public void bottmSheet() {
        fabBottomLayout.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.VISIBLE);
        if(bottomSheetBehavior.getState()==3) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        mBottom.setBackground(getResources().getDrawable(R.drawable.bottom_navigation_snap));
    }

    /**
     * Handles the header sign-out text and the role switch row; onCreate registers this activity
     * as the click listener for both.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_signouttxt) {
            // Sign-out needs a connection. A guest goes to login instead, and a signed-in user
            // triggers the logout request, whose reply clears the session.
            if (AllFunction.isConnectingToInternet(getApplicationContext())) {
                Log.d("TestTag", "headersignouttext : " + hederSignoutText.getText().toString());
                if (isGuestUser.equals("1")) {
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    logoutMethod();
                }
            } else
                Toast.makeText(MainActivity.this, getResources().getString(R.string.alert_internert), Toast.LENGTH_LONG).show();

        } else if (v.getId() == R.id.layoutSellerShopper) {
            try {
                // Role is reread from preferences rather than the field, so the switch always
                // starts from the stored role.
                sellerShopper = preferences.getString("signas", "").trim();
                if (sellerShopper != null && sellerShopper.equals("shopper")){
                    upgradeUser = preferences.getBoolean("upgradeuser",false);
                    // A shopper marked upgradeuser goes through the server (task 1002), whose
                    // reply does the switch; otherwise the switch happens here.
                    if(upgradeUser){
                        upgradeUserMethod();
                    }
                    else {
                        layoutSeller.setVisibility(View.VISIBLE);
                        changesellertext.setText(getResources().getString(R.string.viewasshopper));
                        translatorClass.methodTranslate(MainActivity.this, changesellertext, "", changesellertext.getText().toString());
                        // A new dashboard instance is built so the tab starts fresh in the new
                        // role instead of reattaching the old fragment.
                        dashBoardFragment = new DashBoardFragment();
                        bottmSheet();
                        toolText.setText(getResources().getString(R.string.dashboard));
                        translatorClass.methodTranslate(MainActivity.this, toolText, "", toolText.getText().toString());
                        handleFragments(dashBoardFragment);
                        mBottom.setSelectedItemId(R.id.bottom_dashboard);
                        imgSellerOrShopper.setImageDrawable(getResources().getDrawable(R.drawable.shopperbag));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        } else {

                        }

                        SharedPreferences.Editor pEdit = preferences.edit();
                        pEdit.putString("signas", "seller");
                        pEdit.commit();
                        sellerShopper = "seller";
                        floatingActionButton.setPadding(0, 0, 0, 0);
                        Glide.with(MainActivity.this).load(R.drawable.pigeebuttonpulsepink).into(floatingActionButton);
                        updateTimer();
                        drawer.closeDrawers();
                        // User details and notifications are requested after the role is saved, so
                        // both send the new user_type.
                        getUserDetails();
                        getNotificationList();
                    }

                } else {
                    // Any stored role other than shopper, including empty, switches to shopper.
                    floatingActionButton.setPadding(0, 0, 0, 0);
                    Glide.with(MainActivity.this).load(R.drawable.pigeebuttonpulseblue).into(floatingActionButton);
                    dashBoardFragment = new DashBoardFragment();
                    bottmSheet();
                    toolText.setText(getResources().getString(R.string.dashboard));
                    translatorClass.methodTranslate(MainActivity.this, toolText, "", toolText.getText().toString());
                    handleFragments(dashBoardFragment);
                    mBottom.setSelectedItemId(R.id.bottom_dashboard);
                    layoutSeller.setVisibility(View.GONE);
                    changesellertext.setText(getResources().getString(R.string.viewasseller));
                    translatorClass.methodTranslate(MainActivity.this, changesellertext, "", changesellertext.getText().toString());
                    imgSellerOrShopper.setImageDrawable(getResources().getDrawable(R.drawable.store));
                    // updateTimer reads sellerShopper only when its 5 s delay ends, so setting the
                    // field a few lines later still gives the blue icon.
                    updateTimer();
                    SharedPreferences.Editor pEdit = preferences.edit();
                    pEdit.putString("signas", "shopper");
                    pEdit.commit();
                    sellerShopper = "shopper";
                    drawer.closeDrawers();
                    getUserDetails();
                    getNotificationList();
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ends the Firebase session and the Google sign-in session; the completion listener is empty,
     * so callers carry on without waiting for Google.
     */
    private void signOut() {
        FirebaseAuth.getInstance().signOut();
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });

    }

    /**
     * Opens a camera app that writes into a new file; with no camera app nothing happens, and if
     * the file cannot be created the intent is not sent.
     */
    private void dispatchTakePictureIntent() {
        Log.d("TestTag", "5555 ");
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {

                ex.printStackTrace();
            }

            if (photoFile != null) {
                // The authority string has to match a FileProvider declared in the manifest,
                // otherwise getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(this,"com.daltavia.provider", photoFile);
                // Kept because the camera writes to EXTRA_OUTPUT and returns no image itself;
                // onActivityResult reads the file from this field.
                mPhotoFile = photoFile;

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            }

        }
    }

    /**
     * Creates an empty .jpg in the app's external pictures folder; createTempFile puts generated
     * digits between the "photo" prefix and the suffix, so each call gets a new name.
     */
    private File createImageFile() throws IOException {
        File mFile = null;
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String mFileName = "photo";

        File storagePath = new File(Environment.getExternalStorageDirectory(),mFileName);
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        mFile = File.createTempFile(
                mFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return mFile;
    }

    /**
     * Deletes the file in imagepath if present, and asks the media scanner to refresh only when
     * the delete succeeded.
     */
    public void deleteImage() {
        boolean b = false;
        if (imagepath != null && imagepath.exists()) {
            b = imagepath.delete();
        }
        if (b) {
            callBroadCast();
        }
    }

    /**
     * From API 14 the external storage root is passed to MediaScannerConnection.scanFile; older
     * versions broadcast ACTION_MEDIA_MOUNTED for the same root.
     */
    public void callBroadCast() {
        if (Build.VERSION.SDK_INT >= 14) {
            MediaScannerConnection.scanFile(this, new String[]{Environment.getExternalStorageDirectory().toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {

                }
            });
        } else {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each result removes its request code from permissionsListeners, whatever the code.
        OnCompleteListener listener = permissionsListeners.remove(requestCode);
        if (requestCode == REQUEST_TAKE_PHOTO) {
            Log.d("TestTag", "asss: " + grantResults.length);
            // Reads results 0 and 2, so the matching request must ask for at least three
            // permissions. PERMISSION_GRANTED is 0 and DENIED is -1, so the sum is 0 only when
            // both are granted, e.g. 0 + (-1) = -1 fails. On success the previous image is deleted
            // and the camera opened.
            if (grantResults.length > 0 && ((grantResults[0] + grantResults[2]) == PackageManager.PERMISSION_GRANTED)) {
                Log.d("TestTag", "Permissions are granted");
                deleteImage();
                selectedImage = null;
                dispatchTakePictureIntent();
            } else {
                Log.d("TestTag", "Permissions are denied");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; cancelled results are dropped.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                try {
                    Log.d("TestTag", "mPhotoFile: " + mPhotoFile);
                    // The compressed file replaces mPhotoFile and is decoded as ARGB_8888 into the
                    // snap page's image; if that page was never built, snapImage is null and the
                    // catch takes the exception.
                    mPhotoFile = mCompressor.compressToFile(mPhotoFile);
                    Log.d("TestTag", "mPhotoFile:q " + mPhotoFile);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    // The stream is closed in finally even when decoding throws.
                    FileInputStream photoStream = new FileInputStream(mPhotoFile);
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeStream(photoStream, null, options);
                    } finally {
                        photoStream.close();
                    }
                    snapImage.setImageBitmap(bitmap);
                    selectedImage = bitmap;
                    path = mPhotoFile + "";
                    String snapPath = path.substring(path.lastIndexOf("/") + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Other request codes go to every fragment in the support manager, so fragments
                // whose requests went through this activity still get their results.
                try {
                    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                        Log.d("Activity", "ON RESULT CALLED");
                    }
                } catch (Exception e) {
                    Log.d("ERROR", e.toString());
                }
            }
        }
    }

    /**
     * Registers the device (task 1): sends ANDROID_ID, manufacturer, model, platform "1" and the
     * app version name, encrypted into the data field.
     */
    public void getDeviceDetails(Activity activity) {
        String androidDeviceid = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String DEVICEMODELNAME = Build.MANUFACTURER;
        String DEVICEMODELNUMBER = Build.MODEL;
        String ANDROIDVERSION = String.valueOf(Build.VERSION.RELEASE);
        String appNameString = Locale.getDefault().getDisplayLanguage();
        try {
            PackageManager manager = activity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);
            String version = info.versionName;
            JSONObject obj = new JSONObject();

            JSONObject params2 = new JSONObject();
            SharedPreferences.Editor editor = preferences.edit();
            // The private_key preference is set to Constants.encryptPublickey and committed before
            // the payload is encrypted.
            editor.putString("private_key", Constants.encryptPublickey);
            editor.commit();
            try {
                fromApicall = 1;
                params2.put("device_id", "" + androidDeviceid);
                params2.put("make", "" + DEVICEMODELNAME);
                params2.put("model", "" + DEVICEMODELNUMBER);
                params2.put("platform", "1"); //android
                params2.put("app_version", "" + version);
                String params = Utils.aes256Encryption(params2.toString(), this);
                obj.put("data", params);
                allFunction.checkMain(obj, "POST", 1, Constants.registerDeviceUrl, false, activity);
            } catch (Exception e) {
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logout request (task 1001) with the trimmed refresh token and uid; it is the only request
     * here that passes true as checkMain's fifth argument.
     */
    public void logoutMethod() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1001;
            params2.put("refresh_token", "" + preferences.getString("refresh_token", "").trim());
            params2.put("user_id", uid);
            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1001, Constants.logoutUrl, true, MainActivity.this);
        } catch (Exception e) {
        }
    }

    /**
     * Upgrade request (task 1002) carrying only the uid; its reply performs the role switch.
     */
    public void upgradeUserMethod() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1002;
            params2.put("user_id", uid);
            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1002, Constants.upgradeUserUrl, false, MainActivity.this);
        } catch (Exception e) {
        }
    }

    /**
     * User details request (task 1011): opens the loading dialog if none is showing and sends
     * user_type "2" for sellers and "1" otherwise, as text.
     */
    public void getUserDetails() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {

            if(!allFunction.isGifDialogshowing())
                allFunction.showGifDialog(this);

            fromApicall = 1011;

            params2.put("user_id", "" + uid);
            if(sellerShopper.equals("seller")) {
                params2.put("user_type", "2");
            }
            else{
                params2.put("user_type", "1");
            }

            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.d("TestTag", "params2: " + params2);
            Log.d("TestTag", "params obj: " + obj);

            allFunction.checkMain(obj, "POST", 1011, Constants.userDetailsUrl, false, MainActivity.this);
        } catch (Exception e) {

        }
    }

    /**
     * Countries request (task 1003); it opens the loading dialog that a later step of the chain
     * hides.
     */
    public void getCountriesList() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            allFunction.showGifDialog(this);
            fromApicall = 1003;

            params2.put("user_id", uid);

            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);

            allFunction.checkMain(obj, "POST", 1003, Constants.getcountrylist, false, MainActivity.this);
        } catch (Exception e) {
        }
    }

    /**
     * Referral code request (task 1004) for the current uid.
     */
    public void getReferalCode() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1004;

            params2.put("user_id", uid);

            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);

            allFunction.checkMain(obj, "POST", 1004, Constants.referfriendUrl, false, MainActivity.this);
        } catch (Exception e) {
        }
    }

    /**
     * Friends list request (task 1005) for friendType; the callback has no 1005 branch.
     */
    public void getFollowsFriend() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1005;
            params2.put("user_id", uid);
            params2.put("type", friendType);

            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);

            allFunction.checkMain(obj, "POST", 1005, Constants.listfriendUrl, false, MainActivity.this);
        } catch (Exception e) {
        }
    }

    /**
     * Dashboard statistics request (task 1006); user_type is sent as the number 2 for sellers and
     * 1 otherwise.
     */
    public void getAchivements() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1006;
            params2.put("user_id", uid);
            if (sellerShopper.equals("seller")) {
                params2.put("user_type", 2);
            } else {
                params2.put("user_type", 1);
            }

            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.d("TestTag", "params333: " + params2);
            Log.d("TestTag", "obj 333: " + obj);

            allFunction.checkMain(obj, "POST", 1006, Constants.userDashBoardUrl, false, MainActivity.this);
        } catch (Exception e) {
        }
    }

    /**
     * Shop lookup by uid (task 1007); its reply fills shop_id.
     */
    public void getShop() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1007;
            params2.put("user_id", uid);
            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1007, Constants.getShopUrl, false, MainActivity.this);
        } catch (Exception e) {
        }
    }

    /**
     * Shop details request for shop_id (task 1008).
     */
    public void getShopDetails() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1008;
            params2.put("shop_id", shop_id);
            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1008, Constants.getShopDetailsUrl, false, MainActivity.this);
        } catch (Exception e) {
        }
    }

    /**
     * Rereads the profile preferences each time the screen comes back, so values stored while it
     * was away show in the header.
     */
    @Override
    public void onResume() {
        super.onResume();
        preferences = getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname", "");
        uid = preferences.getString("uid", "");
        Log.d("TestTag", "uid: " + uid);
        email = preferences.getString("email", "");
        photoUrl = preferences.getString("photoUrl", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        isGuestUser = preferences.getString("isGuestUser", "");
        sellercurrency = preferences.getString("sellercurrency","");
        shoppercurrency = preferences.getString("shoppercurrency","");
        next_action = preferences.getString("next_action", "");
        String countrycode = preferences.getString("countryref","");
        Log.d("TestTag","countrycode : "+countrycode);
        // When next_action is "true" and countryref is set, the ISO country code gives
        // currencyCode, e.g. "DE" gives "EUR" and "US" gives "USD"; a code Currency does not know
        // makes getInstance throw. The role's currency is then sent if it is empty or the literal
        // "null".
        if (next_action!= null && next_action.equals("true") && !countrycode.equals("")){
            Currency c = Currency.getInstance(new Locale("", countrycode));
            currencyCode = c.getCurrencyCode();
            Log.d("TestTag", "currencyCode : "+currencyCode);
            if (sellerShopper.equals("seller")) {
                sellercurrency = preferences.getString("sellercurrency","");
                Log.d("TestTag","sellercurr : "+sellercurrency);
                if (sellercurrency.equals("null") || sellercurrency.equals("")) {
                    Log.d("TestTag", "1");
                    setsellerCurrency();
                }
            }else if(sellerShopper.equals("shopper")){
                shoppercurrency = preferences.getString("shoppercurrency","");
                Log.d("TestTag","shoppercurr : "+shoppercurrency);
                if (shoppercurrency.equals("null") || shoppercurrency.equals("")) {
                    Log.d("TestTag", "2");
                    setshopperCurrency();
                }
            }
        }
        // Guests see a fixed "Guest User" name; everyone else gets the stored name, email and
        // photo.
        if(isGuestUser.equals("1")){
            hederNameText.setText("Guest User");
        }

        else if(hederNameText != null) {
            hederNameText.setText(name + " " + lastName);
            hederEmailText.setText(email);
            Log.d("TestTag", "photoUrl: "+photoUrl);
            mCompressor = new FileCompressor(this);
            if (photoUrl != null && !photoUrl.equals("null") && !photoUrl.equals("")) {
                Picasso.get().load(photoUrl).into(circleImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        Log.d("TestTag", "load success");
                    }

                    @Override
                    public void onError(Exception e) {
                        Log.d("TestTag", "load failed" + e.getMessage());
                        circleImageView.setImageResource(R.drawable.group);
                    }
                });
            }
        }
        registerReceiver(mReceiver, mIntentFilter);
    }

    /**
     * Reviews request (task 1009) for the shop; an empty or non-numeric uid makes parseInt throw,
     * and the catch sends nothing.
     */
    private void getReviews() {
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1009;
            params2.put("user_id", Integer.parseInt(uid));
            params2.put("shop_id", shop_id);
            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1009, Constants.listOrderReviewdUrl, false, MainActivity.this);
        } catch (Exception e) {
        }
    }

    /**
     * Notification request (task 1010), sent only while connected; offline, the badge keeps its
     * stored count.
     */
    public void getNotificationList() {
        if (AllFunction.isConnectingToInternet(this)) {
            JSONObject obj = new JSONObject();
            JSONObject params2 = new JSONObject();
            fromApicall = 1010;
            try {
                params2.put("user_id", Integer.parseInt(uid));
                if (sellerShopper.equals("seller")) {
                    params2.put("user_type", 2);
                } else {
                    params2.put("user_type", 1);
                }
                params2.put("user_id", Integer.parseInt(uid));
                String params = Utils.aes256Encryption(params2.toString(), this);
                obj.put("data", params);
                Log.d("TestTag", "params2: " + params2);
            } catch (Exception ex) {
            }

            allFunction.checkMain(obj, "POST", 1010, Constants.notificationsUrl, false, MainActivity.this);
        }
    }

    /**
     * Sets the shop currency to currencyCode (task 1012); uid and shop_id both have to parse as
     * integers, otherwise the catch logs and nothing is sent.
     */
    public void setsellerCurrency(){
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1012;

            params2.put("user_id", Integer.parseInt(uid));
            params2.put("shop_id", Integer.parseInt(shop_id));
            params2.put("currency_format", currencyCode);

            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);

            allFunction.checkMain(obj, "POST", 1012, Constants.setshopcurrency, false, MainActivity.this);
        } catch (Exception e) {
            Log.d("TestTag","ee: "+e);
            e.printStackTrace();
        }
    }

    /**
     * Sets the shopper currency to currencyCode (task 1013); uid has to parse as an integer.
     */
    public void setshopperCurrency(){
        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1013;

            params2.put("user_id", Integer.parseInt(uid));
            params2.put("currency_format", currencyCode);

            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);

            allFunction.checkMain(obj, "POST", 1013, Constants.usercurrency, false, MainActivity.this);
        } catch (Exception e) {
            Log.d("TestTag","ee: "+e);
            e.printStackTrace();
        }
    }

    /**
     * Cancels any pending swap and schedules a new one, so repeated calls leave a single 5000 ms
     * wait. The swap adds 15 px padding and shows the static pink icon for sellers, blue
     * otherwise, reading the role only when it runs.
     */
    public void updateTimer() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    MainActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            floatingActionButton.setPadding(15, 15, 15, 15);
                            if (sellerShopper != null && sellerShopper.equals("seller")) {
                                floatingActionButton.setImageDrawable(getResources().getDrawable(R.drawable.pigeepink));
                            } else {
                                floatingActionButton.setImageDrawable(getResources().getDrawable(R.drawable.newbluebird));
                            }
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, 1000 * 5);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Both receivers were registered in onCreate; they are unregistered here and the fields
     * cleared.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiver != null)
            unregisterReceiver(mReceiver);
        if (networkReceiver != null)
            unregisterReceiver(networkReceiver);
        mReceiver = null;
        networkReceiver = null;
    }

    /**
     * Pager adapter keeping fragments and titles in two parallel lists filled by addFragment; the
     * order of addFragment calls is the page order.
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        public String getTitle(int position) {
            return mFragmentTitleList.get(position);
        }


        /**
         * Returns no title for the tabs; getTitle gives the stored one.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }

    //ViewPager Adapter
    private class ViewPagerAdapter extends PagerAdapter {
        /**
         * Only its size is used: it sets the page count, and every page inflates the same layout.
         */
        private List<Integer> modelList;
        private Context context;

        public ViewPagerAdapter(List<Integer> modelList, Context context) {
            this.modelList = modelList;
            this.context = context;
        }

        @Override
        public int getCount() {
            return modelList.size();
        }

        /**
         * instantiateItem returns the inflated view itself, so identity is the match; the cast
         * needs the viewpager_snap root to be a LinearLayout.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((LinearLayout) object);
        }

        /**
         * Each page inflates viewpager_snap and rebinds the activity's snap fields to its views,
         * so with several pages the fields point at the one built last.
         */
        @Override
        public Object instantiateItem(ViewGroup container, @SuppressLint("RecyclerView") final int position) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.viewpager_snap, container, false);
            container.addView(view);
            snapLayout = view.findViewById(R.id.snapphotolayout);
            inviteFriendLayout = view.findViewById(R.id.invitefriendlayout);
            daltaviaButtonDashBoardLayout = view.findViewById(R.id.pigeebuttondashboardlayout);
            follwoingtapText = view.findViewById(R.id.follwoingtaptext);
            follwoingView = view.findViewById(R.id.followingview);
            followerstapText = view.findViewById(R.id.followerstaptex);
            followersView = view.findViewById(R.id.followersview);
            followersRecyclerView = view.findViewById(R.id.followrecycleview);
            recyclerView = view.findViewById(R.id.horizontalRec);
            leagueText = view.findViewById(R.id.leagueText);
            activityText = view.findViewById(R.id.activityText);
            profileimg = view.findViewById(R.id.profileimg);
            Usermeter = view.findViewById(R.id.gauge);
            daltaviaPointsText = view.findViewById(R.id.daltaviaPointsText);
            likesText = view.findViewById(R.id.likesText);
            photoLayout = view.findViewById(R.id.snapcameralayout);
            scanLayout = view.findViewById(R.id.scancodelayout);
            emptyachivelay = view.findViewById(R.id.emptyachievelay);
            snapImage = view.findViewById(R.id.snapimage);
            tvScanContent = view.findViewById(R.id.tvScanContent);
            tvPhotoContent = view.findViewById(R.id.tvPhotoContent);
            facebookImage = view.findViewById(R.id.facebookimg);
            whatsappImage = view.findViewById(R.id.whatsappimg);
            instagramImage = view.findViewById(R.id.instagramimg);
            twitterImage = view.findViewById(R.id.twitterimg);
            smsImage = view.findViewById(R.id.smsimg);
            mailImage = view.findViewById(R.id.mailimg);
            // The gauge's scale ends at 100.
            Usermeter.setEndValue(100);
            if (photoUrl != null && !photoUrl.equals("null") && !photoUrl.equals("")) {
                Picasso.get().load(photoUrl).into(profileimg, new Callback() {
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
            return view;
        }

        /**
         * Removes the view that instantiateItem returned for this page.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    /**
     * Toggles the sheet: from collapsed (4) it expands to 100 px below the parent's top; from any
     * other state it collapses. From the hidden start, the first tap collapses, the second expands
     * and the third collapses.
     */
    private void bottomSheet_method() {
        if(bottomSheetBehavior.getState() == 4) {
            bottomSheetBehavior.setExpandedOffset(100);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        else{
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Page transformer that shrinks and fades pages as they move off center and hides pages more
     * than one width away.
     */
    public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                // Scale bottoms out at 0.85: position 0.1 gives 0.9 and alpha 0.5 + (0.05 / 0.15)
                // × 0.5 ≈ 0.67, while 0.5 or beyond gives 0.85 and alpha 0.5. With width 1000,
                // height 2000 and scale 0.9, horzMargin is 50 and vertMargin 100.
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                // The margins shift the shrunken page back toward the center; in the example above
                // both sides give translationX 0 (50 − 50 and −50 + 50).
                if (position < 0) {
                    view.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }
                // Scale the page down (between MIN_SCALE and 1)
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

                // Fade the page relative to its size.
                view.setAlpha(MIN_ALPHA +
                        (scaleFactor - MIN_SCALE) /
                                (1 - MIN_SCALE) * (1 - MIN_ALPHA));

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }

    /**
     * Results arrive in two ways. A non-empty placeholder names a menu title, and every drawer or
     * bottom item whose current title equals it takes the result. A non-null TextView is updated
     * only when it is changesellertext, toolText or hederSignoutText; for other views nothing
     * changes here.
     */
    @Override
    public void notifyTranslateSuccess(String resultText, TextView resultTextView, String placeholdertext) {
        if (!placeholdertext.equals("")) {
            if (placeholdertext.equals(navigationView.getMenu().getItem(0).getTitle().toString())) {
                navigationView.getMenu().getItem(0).setTitle(resultText);
            }
            if (placeholdertext.equals(navigationView.getMenu().getItem(1).getTitle().toString())) {
                navigationView.getMenu().getItem(1).setTitle(resultText);
            }
            if (placeholdertext.equals(navigationView.getMenu().getItem(2).getTitle().toString())) {
                navigationView.getMenu().getItem(2).setTitle(resultText);
            }
            if (placeholdertext.equals(navigationView.getMenu().getItem(3).getTitle().toString())) {
                navigationView.getMenu().getItem(3).setTitle(resultText);
            }

            if (placeholdertext.equals(navigationView.getMenu().getItem(4).getTitle().toString())) {
                navigationView.getMenu().getItem(4).setTitle(resultText);
            }

            if (placeholdertext.equals(navigationView.getMenu().getItem(5).getTitle().toString())) {
                navigationView.getMenu().getItem(5).setTitle(resultText);
            }
            if (placeholdertext.equals(mBottom.getMenu().getItem(0).getTitle().toString())) {
                mBottom.getMenu().getItem(0).setTitle(resultText);
            }
            if (placeholdertext.equals(mBottom.getMenu().getItem(1).getTitle().toString())) {
                mBottom.getMenu().getItem(1).setTitle(resultText);
            }
            if (placeholdertext.equals(mBottom.getMenu().getItem(2).getTitle().toString())) {
                mBottom.getMenu().getItem(2).setTitle(resultText);
            }
            if (placeholdertext.equals(mBottom.getMenu().getItem(3).getTitle().toString())) {
                mBottom.getMenu().getItem(3).setTitle(resultText);
            }
        }
        if (resultTextView != null) {
            if (changesellertext == resultTextView) {
                changesellertext.setText(resultText);
            }
            if (toolText == resultTextView) {
                toolText.setText(resultText);
            }
            if (hederSignoutText == resultTextView) {
                hederSignoutText.setText(resultText);
            }
        }
    }

    /**
     * Translation errors are ignored, so the label keeps its untranslated text.
     */
    @Override
    public void notifyTranslateError(String responseType, Exception e) {

    }

    /**
     * Add-address prompt that cannot be cancelled: only OK closes it, and OK opens AddAddressPage
     * with from set to "Homescreenadd".
     */
    public void alert() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setMessage(getResources().getString(R.string.pleaseaddAddress));
            builder.setPositiveButton(getResources().getString(R.string.head_ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogs, int which) {
                            Intent aIntentAddAddress = new Intent(MainActivity.this, AddAddressPage.class);
                            aIntentAddAddress.putExtra("from","Homescreenadd");
                            startActivity(aIntentAddAddress);
                        }
                    }
            );

            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            // Styling comes after show() because the message view and the buttons exist only once
            // the dialog is shown; the positive button is centered with weight 10, normal case and
            // colorPrimary text.
            dialog.show();

            ((TextView) dialog.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
            Button btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnPositive.getLayoutParams();
            layoutParams.weight = 10;
            layoutParams.gravity = Gravity.CENTER;
            btnPositive.setLayoutParams(layoutParams);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setGravity(Gravity.CENTER);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        } catch (Exception e) {
        }
    }

}
