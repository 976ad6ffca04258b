/*
 * Shows another user's profile: statistics, achievements, follow state, their shared size sets and
 * a paged list of who they follow or who follows them. Loading runs as a chain: onCreate calls
 * getLookupDetails (task 1006), whose response fills colorList and calls friendprofile (1004),
 * whose response fills most of the screen and then calls getFollowsFriend (1002). Each request
 * method stores its task code in fromApicall before sending, so that after a 40102 error
 * notifyError asks for a token refresh and the 40102 success branch repeats the last request.
 * Follow actions pass their context to the 1003 response through the shared fields followtype,
 * friendid, actionPosition and fromfollow, and both list adapters share the single followingList.
 */
package com.daltavia.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.adapter.FollowersAdapter;
import com.daltavia.adapter.FollowingAdapter;
import com.daltavia.adapter.GridViewAdapter;
import com.daltavia.adapter.DaltaviaHorizandalAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.CustomGauge;
import com.daltavia.common.EnglishNumberToWords;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.messaging.ChatActivity;
import com.daltavia.model.HelpBean;
import com.daltavia.model.MySizePojo;
import com.daltavia.shop.ShopperShopDetails;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Every request in this class passes this activity as the VolleyCallback, so all responses come
 * back through notifySuccess or notifyError with the task code given to allFunction.checkMain, and
 * that code alone picks the branch that handles them.
 */
public class FriendsProfileActivity extends AppCompatActivity implements VolleyCallback, View.OnClickListener {
    TextView tvHeightUnit, tvWeightUnit,  tvBuildType, tvBuildTypeChild,
        tvCountry, tvsex,tvfriendtextv,
        tvBasic, tvTailoring, tvColors, tvClothingSize, tvClothingNumber, tvShoeSize, tvShoeNumber,
            tvHeight, tvWeight, tvChest, tvWaist, tvHip, tvInsideLeg, tvNeck, tvArm,tvachievementtextv,tvEditMySize;
    LinearLayout layoutBasic, layoutTailoring, layoutColor;

    /**
     * Backing list for whichever tab is showing; FollowingAdapter and FollowersAdapter are both
     * built over this one list, so clearing it empties the visible tab, and actionPosition is an
     * index into it.
     */
    private ArrayList<HelpBean> followingList=new ArrayList<>();
    /**
     * Rebuilt from the "achievements" array of each 1001 or 1004 response; it is cleared first so
     * that loading a profile again does not duplicate entries.
     */
    private ArrayList<HelpBean> achivementList=new ArrayList<>();
    private ArrayList<String> selectedId;
    private ArrayList<String> selectedStrings;
    ImageView imgBackArrow,opensize,chatImage,shopicon;

    GifImageView idPBLoading;
    GridView gridView;
    GridViewAdapter grideAdapter;
    TextView tvName,etSetName,nametextv;
    TextView bodytypetextv,tvBirdCount,tvLikeCount,leagueText,activityText,pigeeuserstv,daltaviaPointsText,
            likesText,leaguetextv,showmoretext,connectcontacttext,discovertaptext,followtext,requesttext,
            toolText,yourcontactstv,facebooktv;
    LinearLayout discoverlay;
    TextView armtextv,insidelegtextv,chesttextv,necktextv,hiptextv,clothingsizetextv,showsizetextv,
            heightextv,weighttextv,waisttextv,sextextv,countrytextv,preferredcolortextv;
    TextView tvstatisticstext,tvactivitytextv,tvlikesTextv,tvpigeePointsTextv,viewsizetext;
    ArrayList<MySizePojo> buildList;
    RecyclerView followersRecyclerView;
    TextView followingdescriptiontext,followerdescriptiontext;
    TextView tvFollowers,tvFollowing;
    FollowingAdapter followingAdapter;


    ArrayList<MySizePojo> buildtypeChildList;
    ArrayList<MySizePojo> countryListProfile;
    CircleImageView profileimg;
    /**
     * Set from Integer.parseInt of the statistics "activity" value in both dashboard branches.
     */
    CustomGauge Usermeter;
    RecyclerView recyclerView;
    TranslatorClass translatorClass;
    AllFunction allFunction;
    LinearLayoutManager linearLayoutManager;
    DaltaviaHorizandalAdapter achivementAdapter;
    /**
     * Assigned in onCreate; the 1004 branch writes the chat ids into it and the 40102 branch
     * writes the new tokens.
     */
    public static SharedPreferences preferences;
    LinearLayout emptyachivelay,followinglay,followerslay;
    /**
     * Filled from shared preferences in onCreate. uid is the signed-in user's id and goes out as
     * user_id in the friend list, follow, profile, access request and token refresh calls;
     * sellerShopper picks user_type 2 for "seller" and 1 for anything else.
     */
    String name = "", lastName = "", email = ""
            , uid = "", photoUrl = "",
            mobilenumber = "", refreshToken = ""
            , sellerShopper = "",isGuestUser="",shop_id="";
    String path;
    LinearLayout yourcontactlay,mysizelay;
    /**
     * Task code of the most recent request, set inside each request method before it is sent. Only
     * one value is kept, so the 40102 branch repeats only the latest request.
     */
    int fromApicall=0;
    FollowersAdapter followersAdapter;
    /**
     * friendType is "following" or "followers"; it is sent as the list type, picks the adapter
     * that binds a 1002 result and picks the adapter notified after a 1003 row update.
     * customeruser_id is the id of the profile being shown; it comes from the extras and is
     * replaced when a list row is tapped.
     */
    String requestFriendCode="",firebaseReciverID="",friendType="following",callfrom="0",from="",
            customeruser_id="",lname="",fname="",followercount="",shopid="",type="";
    /**
     * totalSize holds the last "total" reported by a 1002 response; the 1002 branch compares it
     * with page*10 to decide whether another page exists.
     */
    int totalSize =0;
    /**
     * Page number sent with the next list request. It starts at 1, the 1002 branch advances it
     * after each response and sets it to -1 once the last page has arrived, and the tab and row
     * handlers set it back to 1.
     */
    int page = 1;
    View followersView;
    TextView follwoingtapText,followerstapText;
    View follwoingView;
    /**
     * Page size sent with each list request. The 1002 branch does its page arithmetic with the
     * literal 10, so changing this alone makes the two disagree.
     */
    int limit = 10;
    /**
     * Row index of the follow or unfollow tapped in a list; the 1003 branch replaces the HelpBean
     * at this index.
     */
    int actionPosition = 0;
    /**
     * Context for friendaction and its 1003 response: followtype is "follow", "unfollow" or
     * "remove", friendid is the target, and fromfollow is "1" when the header button started the
     * action and "" when a list row did.
     */
    String followtype="",friendid="",fromfollow="";
    /**
     * One entry per size set in the 1004 response, in response order; only index 0 is shown.
     */
    ArrayList<MySizePojo> mySizePojoList =new ArrayList<>();
    /**
     * Every colour from the 1006 lookup as (id, value) pairs; the 1004 branch matches the first
     * size set's colour ids against it.
     */
    ArrayList<MySizePojo> colorList =new ArrayList<>();
    /**
     * Colours of the first size set, built in colorList order; editSizeMethod sizes the grid from
     * its length and binds it.
     */
    ArrayList<MySizePojo> newcolorList =new ArrayList<>();
    ArrayList<String> heightList, weightList,clothingNumberList,clothingNumberListId,shoeNumberListId;
    ArrayList<String> heightListId,weightListId,shoeNumberList,countryList;

    /**
     * init must run before the extras are read, because the extras branch writes to profileimg and
     * followtext, which init binds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends_profile);
        // setStatusBarColor exists only from API 21, hence the version check; the two flags are
        // needed for a custom status bar colour to be drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(FriendsProfileActivity.this, R.color.button_bg));
        }
        translatorClass = new TranslatorClass();

        allFunction = new AllFunction(FriendsProfileActivity.this);
        preferences = getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname", "");
        isGuestUser = preferences.getString("isGuestUser", "");
        uid = preferences.getString("uid", "");
        email = preferences.getString("email", "");
        sellerShopper = preferences.getString("signas", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        refreshToken = preferences.getString("refresh_token", "").trim();
        shop_id = preferences.getString("shopid", "").trim();
        init();

        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        // With no extras the header keeps its layout defaults and customeruser_id stays "", but
        // the lookup chain still starts below.
        if(bundle!=null){
            // Once extras exist, "from" must be present, since equals is called on the value read
            // here.
            from=bundle.getString("from");
            if(from.equals("follow")){
                firebaseReciverID=bundle.getString("firebaseReciverId");
                customeruser_id=bundle.getString("customer_userid");
                fname=bundle.getString("fname");
                lname=bundle.getString("lname");
                followercount=bundle.getString("followercount");
                photoUrl=bundle.getString("photoUrl");
                type=bundle.getString("type");
                // Skips loading when the extra is null, the literal text "null" or empty, leaving
                // the layout's picture in place.
                if(photoUrl!=null && !photoUrl.equals("null") && !photoUrl.equals("")) {
                    Picasso.get().load(photoUrl).into(profileimg, new Callback() {
                        @Override
                        public void onSuccess() {
                            Log.d("TestTag", "load success");
                        }

                        @Override
                        public void onError(Exception e) {
                            // fall back to the default picture when loading fails
                            Log.d("TestTag", "load failed" + e.getMessage());
                            profileimg.setImageResource(R.drawable.p_defaultprofile);
                        }
                    });
                }
                // Sets the first button state from the extras before the profile response arrives;
                // "follow" and "remove" both show the Follow style, and any other value leaves the
                // layout's text. The 1004 branch later sets the button again from the server's
                // value.
                if(type.equals("follow")){
                    followtext.setText(getResources().getString(R.string.follow));
                    followtext.setBackground(ContextCompat.getDrawable(this, R.drawable.button_curve));
                    followtext.setTextColor(getResources().getColor(R.color.white));
                }else if(type.equals("remove")){
                    followtext.setText(getResources().getString(R.string.follow));
                    followtext.setBackground(ContextCompat.getDrawable(this, R.drawable.button_curve));
                    followtext.setTextColor(getResources().getColor(R.color.white));
                }
                else if(type.equals("following")){
                    followtext.setText(getResources().getString(R.string.following));
                    followtext.setBackground(ContextCompat.getDrawable(this, R.drawable.bordergreycurve));
                    followtext.setTextColor(getResources().getColor(R.color.black));
                }

            }
        }
        // Starts the load chain: the 1006 response calls friendprofile, and the 1004 response
        // calls getFollowsFriend.
        getLookupDetails();

    }
    /**
     * Binds every view, sets the label texts from resources, hands each label to the translator
     * and registers the click handlers; it runs once from onCreate before anything reads the
     * views.
     */
    public void init(){
        tvName=findViewById(R.id.tvName);
        tvFollowers=findViewById(R.id.tvFollowers);
        tvFollowing=findViewById(R.id.tvFollowing);
        shopicon=findViewById(R.id.shopicon);
        imgBackArrow = findViewById(R.id.imgBackArrow);
        // The chat image has the id descriptiontext, so onClick handles chat under that case.
        chatImage=findViewById(R.id.descriptiontext);
        opensize = findViewById(R.id.opensize);
        tvBirdCount=findViewById(R.id.tvBirdCount);
        tvLikeCount=findViewById(R.id.tvLikeCount);
        leagueText=findViewById(R.id.leagueText);
        activityText=findViewById(R.id.activityText);
        profileimg=findViewById(R.id.profileimg);
        Usermeter=findViewById(R.id.gauge);
        daltaviaPointsText=findViewById(R.id.daltaviaPointsText);
        likesText=findViewById(R.id.likesText);
        recyclerView=findViewById(R.id.horizontalRec);
        emptyachivelay=findViewById(R.id.emptyachievelay);
        idPBLoading = findViewById(R.id.idPBLoading);
        follwoingtapText = findViewById(R.id.follwoingtaptext);
        followingdescriptiontext = findViewById(R.id.followingdescriptiontext);
        followerdescriptiontext = findViewById(R.id.followerdescriptiontext);
        followerstapText = findViewById(R.id.followerstaptex);
        follwoingView = findViewById(R.id.followingview);
        followersView = findViewById(R.id.followersview);
        followinglay=findViewById(R.id.followinglay);
        followerslay=findViewById(R.id.followerslay);
        followersRecyclerView = findViewById(R.id.followrecycleview);
        tvstatisticstext = findViewById(R.id.statisticstextv);
        tvactivitytextv = findViewById(R.id.activitytextv);
        tvlikesTextv = findViewById(R.id.likesTextv);
        tvpigeePointsTextv = findViewById(R.id.daltaviaPointsTextv);
        tvachievementtextv = findViewById(R.id.achievementtextv);
        tvfriendtextv = findViewById(R.id.friendtextv);
        leaguetextv = findViewById(R.id.leaguetextv);
        followtext = findViewById(R.id.followtext);
        requesttext = findViewById(R.id.requesttext);
        mysizelay = findViewById(R.id.mysizelay);
        layoutBasic = findViewById(R.id.layoutBasic);
        layoutTailoring = findViewById(R.id.layoutTailoring);
        layoutColor = findViewById(R.id.layoutColor);
        tvCountry=findViewById(R.id.tvCountry);
        tvsex=findViewById(R.id.tvsex);
        tvClothingSize = findViewById(R.id.tvClothingSize);
        tvClothingNumber = findViewById(R.id.tvClothingNumber);
        tvShoeSize = findViewById(R.id.tvShoeSize);
        tvShoeNumber = findViewById(R.id.tvShoeNumber);
        tvTailoring = findViewById(R.id.tvTailoring);
        tvColors = findViewById(R.id.tvColors);
        tvBasic = findViewById(R.id.tvBasic);
        tvHeight = findViewById(R.id.tvHeight);
        tvWeight = findViewById(R.id.tvWeight);
        tvHeightUnit = findViewById(R.id.tvHeightUnit);
        tvWeightUnit = findViewById(R.id.tvWeightUnit);
        tvBuildType = findViewById(R.id.tvBuildType);
        tvBuildTypeChild = findViewById(R.id.tvBuildTypeChild);
        tvChest = findViewById(R.id.tvChest);
        tvWaist = findViewById(R.id.tvWaist);
        tvHip = findViewById(R.id.tvHip);
        tvInsideLeg = findViewById(R.id.tvInsideLeg);
        tvNeck = findViewById(R.id.tvNeck);
        tvArm = findViewById(R.id.tvArm);
        gridView = findViewById(R.id.gridview);

        sextextv=findViewById(R.id.sextextv);
        countrytextv=findViewById(R.id.countrytextv);
        clothingsizetextv=findViewById(R.id.clothingsizetextv);
        showsizetextv=findViewById(R.id.showsizetextv);
        heightextv=findViewById(R.id.heightextv);
        weighttextv=findViewById(R.id.weighttextv);
        bodytypetextv=findViewById(R.id.bodytypetextv);
        chesttextv=findViewById(R.id.chesttextv);
        waisttextv=findViewById(R.id.waisttextv);
        hiptextv=findViewById(R.id.hiptextv);
        insidelegtextv=findViewById(R.id.insidelegtextv);
        necktextv=findViewById(R.id.necktextv);
        armtextv=findViewById(R.id.armtextv);
        preferredcolortextv=findViewById(R.id.preferredcolortextv);
        viewsizetext=findViewById(R.id.viewsizetext);

        // The resource strings are assigned first because each translator call below is passed the
        // text currently in its view as the source.
        tvstatisticstext.setText(getResources().getString(R.string.statistics));
        tvactivitytextv.setText(getResources().getString(R.string.activity));
        tvlikesTextv.setText(getResources().getString(R.string.likes));
        tvpigeePointsTextv.setText(getResources().getString(R.string.pigeepoints));
        tvfriendtextv.setText(getResources().getString(R.string.friends));
        leaguetextv.setText(getResources().getString(R.string.league));
        follwoingtapText.setText(getResources().getString(R.string.following));
        followerstapText.setText(getResources().getString(R.string.followers));
        viewsizetext.setText(getResources().getString(R.string.viewsize));

        sextextv.setText(getResources().getString(R.string.sexs));
        countrytextv.setText(getResources().getString(R.string.country));
        clothingsizetextv.setText(getResources().getString(R.string.clothing_size));
        showsizetextv.setText(getResources().getString(R.string.shoe_size));
        heightextv.setText(getResources().getString(R.string.height));
        weighttextv.setText(getResources().getString(R.string.weight));
        bodytypetextv.setText(getResources().getString(R.string.build_type1));
        chesttextv.setText(getResources().getString(R.string.chest_bust));
        waisttextv.setText(getResources().getString(R.string.waist));
        hiptextv.setText(getResources().getString(R.string.hip));
        insidelegtextv.setText(getResources().getString(R.string.inside_leg));
        necktextv.setText(getResources().getString(R.string.nech));
        armtextv.setText(getResources().getString(R.string.arm));
        preferredcolortextv.setText(getResources().getString(R.string.preferred_colors));
        tvBasic.setText(getResources().getString(R.string.basic));
        tvTailoring.setText(getResources().getString(R.string.tailoring));
        tvColors.setText(getResources().getString(R.string.colours));

        // Each call receives the view and its current text. tvachievementtextv gets no setText
        // above, so its layout text is what is passed for it.
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, tvstatisticstext, "",  tvstatisticstext.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, tvactivitytextv, "",  tvactivitytextv.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, tvlikesTextv, "",  tvlikesTextv.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, tvpigeePointsTextv, "",  tvpigeePointsTextv.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, tvachievementtextv, "",  tvachievementtextv.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, tvfriendtextv, "",  tvfriendtextv.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, leaguetextv, "",  leaguetextv.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, follwoingtapText, "",  follwoingtapText.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, followerstapText, "",  followerstapText.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, viewsizetext, "",  viewsizetext.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, sextextv, "",  sextextv.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, countrytextv, "",  countrytextv.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, clothingsizetextv, "",  clothingsizetextv.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, showsizetextv, "",  showsizetextv.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, heightextv, "",  heightextv.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, weighttextv, "",  weighttextv.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, bodytypetextv, "",  bodytypetextv.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, chesttextv, "",  chesttextv.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, waisttextv, "",  waisttextv.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, hiptextv, "",  hiptextv.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, insidelegtextv, "",  insidelegtextv.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, necktextv, "",  necktextv.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, armtextv, "",  armtextv.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, preferredcolortextv, "",  preferredcolortextv.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, tvBasic, "",  tvBasic.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, tvTailoring, "",  tvTailoring.getText().toString());
        translatorClass.adaptermethodTranslate(FriendsProfileActivity.this, tvColors, "",  tvColors.getText().toString());

        // All of these go through onClick, which switches on the view id; a view added here needs
        // a matching case there.
        shopicon.setOnClickListener(this);
        imgBackArrow.setOnClickListener(this);
        chatImage.setOnClickListener(this);
        followtext.setOnClickListener(this);
        opensize.setOnClickListener(this);
        requesttext.setOnClickListener(this);
        tvColors.setOnClickListener(this);
        tvBasic.setOnClickListener(this);
        tvTailoring.setOnClickListener(this);
        // Placeholder counts that stay until a 1004 response sets the real ones.
        tvFollowers.setText("0 Followers");
        tvFollowing.setText("0 Following");

        // Switching to the following tab clears the shared list and installs an empty adapter at
        // once, so the old tab's rows disappear while the request is pending; page goes back to 1
        // so the response replaces instead of appending.
        followinglay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                followingList.clear();
                followingAdapter = new FollowingAdapter("following", followingList, FriendsProfileActivity.this);
                followersRecyclerView.setAdapter(followingAdapter);
                friendType="following";
                callfrom="1";
                page=1;
                getFollowsFriend();
                follwoingtapText.setTextColor(getResources().getColor(R.color.button_bg));
                follwoingView.setBackgroundColor(getResources().getColor(R.color.button_bg));
                followerstapText.setTextColor(getResources().getColor(R.color.fontColor));
                followersView.setBackgroundColor(getResources().getColor(R.color.fontColor));
                followingdescriptiontext.setTextColor(getResources().getColor(R.color.black));
                followerdescriptiontext.setTextColor(getResources().getColor(R.color.bottom_text));
                followersRecyclerView.setVisibility(View.VISIBLE);
            }
        });

        // Mirrors the following tab. The empty FollowingAdapter is only a placeholder;
        // followerBind swaps in a FollowersAdapter when the 1002 response arrives.
        followerslay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                followingList.clear();
                followingAdapter = new FollowingAdapter("following", followingList, FriendsProfileActivity.this);
                followersRecyclerView.setAdapter(followingAdapter);
                callfrom="1";
                friendType="followers";
                page=1;
                getFollowsFriend();
                follwoingtapText.setTextColor(getResources().getColor(R.color.fontColor));
                follwoingView.setBackgroundColor(getResources().getColor(R.color.fontColor));
                followerstapText.setTextColor(getResources().getColor(R.color.button_bg));
                followersView.setBackgroundColor(getResources().getColor(R.color.button_bg));
                followingdescriptiontext.setTextColor(getResources().getColor(R.color.bottom_text));
                followerdescriptiontext.setTextColor(getResources().getColor(R.color.black));
                followersRecyclerView.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Requests the dashboard of customeruser_id; the 1001 branch of notifySuccess fills statistics
     * and achievements from the reply.
     */
    public void getAchivements(){
        JSONObject params2 = new JSONObject();
        JSONObject obj;
        try {
            obj = new JSONObject();
            // Set before the body is built, so a 40102 refresh repeats this request even if
            // sending fails later.
            fromApicall=1001;
            params2.put( "user_id",customeruser_id);
            if (sellerShopper.equals("seller")) {
                params2.put( "user_type", 2);

            }else{
                params2.put( "user_type", 1);
            }
            // The JSON body is encrypted with Utils.aes256Encryption and sent wrapped as {"data":
            // <encrypted text>}; every request in this class uses the same envelope.
            String params = Utils.aes256Encryption(params2.toString(), FriendsProfileActivity.this);
            obj.put("data", params);
            Log.d("TestTag", "params333: " + params2);
            Log.d("TestTag", "obj 333: " + obj);
            allFunction.checkMain(obj, "POST", 1001,
                    Constants.userDashBoardUrl, false, this);
        } catch (Exception e) {
        }

    }
    /**
     * Builds a new adapter over achivementList on each call and lays it out as a horizontal row;
     * called after each dashboard response so the row shows the new list.
     */
    public void achivementLevel(){
        achivementAdapter = new DaltaviaHorizandalAdapter(achivementList, FriendsProfileActivity.this);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 4, 1, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(achivementAdapter);
        achivementAdapter.setMyRecyclerAcivementClickListener(new DaltaviaHorizandalAdapter.MyRecyclerAcivementClickListener() {
            @Override
            public void onAchivementClicked(int position, final View view, int acievedLevel) {
                allFunction.alertTextBlank(FriendsProfileActivity.this, getResources().getString(R.string.completeachievelevel) + " " + EnglishNumberToWords.convert(acievedLevel) + " " + getResources().getString(R.string.achievelevel) + " " + acievedLevel);
            }
        });
    }
    /**
     * Fills the size panel from one size set's values and rebuilds the colour grid from
     * newcolorList, so newcolorList must be filled before the call.
     */
    private void editSizeMethod(String page, String tvSet, String sex, String country, String clothingSizeNumber, String shoeSizeNuber,
                                String basicDetHeight, String basicDetHeightUnit, String basicDetWeight, String basicDetWeightUnit, String basicDetBuildType,
                                String basicDetBuildTypeChild, String tailoring, String chestBuild, String waist, String hip, String insideLeg, String neck, String arm ) {
        tvsex.setText(sex);
        tvCountry.setText(country);
        // Shows the values stored under the set's "clothing" and "shoe" keys as they are.
        tvClothingNumber.setText(clothingSizeNumber);
        tvShoeNumber.setText(shoeSizeNuber);
        tvBuildType.setText(basicDetBuildType);
        tvBuildTypeChild.setText(basicDetBuildTypeChild);
        tvHeight.setText(basicDetHeight);
        tvWeight.setText(basicDetWeight);
        tvHeightUnit.setText(basicDetHeightUnit);
        tvWeightUnit.setText(basicDetWeightUnit);


        // The tailoring string is appended after a space to each of the six measurements, so chest
        // "92" with tailoring "in" shows "92 in".
        tvChest.setText(chestBuild+" "+tailoring);
        tvWaist.setText(waist+" "+tailoring);
        tvHip.setText(hip+" "+tailoring);
        tvInsideLeg.setText(insideLeg+" "+tailoring);
        tvNeck.setText(neck+" "+tailoring);
        tvArm.setText(arm+" "+tailoring);


        // grid height grows by 200px for every five colours
        try{
            // A partial row counts as a row: 4 colours give 1 row and 200px, 12 colours give 3
            // rows and 600px.
            int i=(newcolorList.size()+4)/5;
            // An empty newcolorList gives i = 0 and so j = 0; the floor below keeps the grid one
            // 200px row tall.
            int  j = i*200;
            if(j==0){
                j = 200;
            }
            Log.d("TestTag", "iiii: " + i+" "+newcolorList.size()/5+" j: "+j);
            // LayoutParams heights are raw pixels, so the grid's on-screen size changes with
            // screen density.
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, j);
            gridView.setLayoutParams(layoutParams);
        }catch(Exception e){
            Log.d("TestTag", "Eeeeee: " + e.getMessage());
        }

        Log.d("TestTag", "colorList: " + newcolorList.size());
        // A new adapter is created on each call, so the grid always shows the list as it stands
        // now.
        grideAdapter = new GridViewAdapter(newcolorList, FriendsProfileActivity.this);
        gridView.setAdapter(grideAdapter);
    }

    /**
     * Requests one page of the friend's following or followers list, as chosen by friendType, and
     * shows the spinner; the 1002 branch or notifyError hides it again.
     */
    public void getFollowsFriend(){
        try{
            JSONObject params2 = new JSONObject();
            JSONObject obj;
            JSONObject pageobj = new JSONObject();
            JSONArray pageArray = new JSONArray();
            try {
                obj = new JSONObject();

                idPBLoading.setVisibility(View.VISIBLE);
                fromApicall=1002;
                params2.put("user_id",uid);
                params2.put("friend_id",customeruser_id);
                params2.put("type",friendType);
                pageobj.put("page", page);
                pageobj.put("limit", limit);
                pageArray.put(pageobj);
                // page is sent as it stands, so callers that start a fresh list set it to 1 first.
                params2.put("paginate",pageobj);
                String params = Utils.aes256Encryption(params2.toString(), FriendsProfileActivity.this);
                obj.put("data", params);
                Log.d("TestTag", "params: " + params2);
                Log.d("TestTag", "obj: " + obj);
                allFunction.checkMain(obj, "POST", 1002,
                        Constants.listfriendUrl, false, this);
            } catch (Exception e) {
                idPBLoading.setVisibility(View.GONE);
            }
        }catch (Exception j){
            j.printStackTrace();
            idPBLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Binds followingList to a new FollowersAdapter with a vertical layout and wires its row
     * callbacks; called from the 1002 branch for each followers page.
     */
    public void followerBind(){
        Log.d("TestTag", "follow: ");
        followersAdapter = new FollowersAdapter("followersFriend", followingList, FriendsProfileActivity.this);
        int orientation=FriendsProfileActivity.this.getResources().getConfiguration().orientation;

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        followersRecyclerView.setLayoutManager(linearLayoutManager);
        followersRecyclerView.setHasFixedSize(true);
        followersRecyclerView.setAdapter(followersAdapter);
        followersAdapter.notifyDataSetChanged();

        followersAdapter.setMyRecyclerItemClickListener(new FollowersAdapter.MyRecyclerItemClickListener() {
            @Override
            public void onItemClicked(int position, View view, String favorite) {
                // Tapping the signed-in user's own row closes this screen instead of showing that
                // user here.
                if (followingList.get(position).getId().equals(uid)) {
                    finish();
                }else{
                    // Any other row reloads this screen for that user: customeruser_id is
                    // replaced, page reset to 1, and friendprofile's response then calls
                    // getFollowsFriend for the current tab.
                    customeruser_id=followingList.get(position).getId();
                    callfrom="1";
                    page=1;
                    friendprofile();
                }
            }

            @Override
            public void onShopIconClicked(int position, String shopid) {
                Intent intentProfile=new Intent(FriendsProfileActivity.this, ShopperShopDetails.class);
                intentProfile.putExtra("from","pigeedashboard");
                intentProfile.putExtra("shopId",shopid);
                startActivity(intentProfile);
            }

            @Override
            public void onremoveclicked(int position, String id, String status) {
                actionPosition=position;
                if(status.equals(getResources().getString(R.string.following))){
                    followtype="unfollow";
                }else{
                    followtype="follow";
                }
                friendid=id;
                friendaction();
            }
        });
    }
    /**
     * Same as followerBind but with FollowingAdapter and the default vertical manager; called from
     * the 1002 branch for each following page.
     */
    public void followingBind(){
        Log.d("TestTag", "follow: ");
        followingAdapter = new FollowingAdapter("followingFriend", followingList, FriendsProfileActivity.this);
        followersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        followersRecyclerView.setHasFixedSize(true);
        followersRecyclerView.setAdapter(followingAdapter);
        followingAdapter.notifyDataSetChanged();

        followingAdapter.setMyRecyclerItemClickListener(new FollowingAdapter.MyRecyclerItemClickListener() {
            @Override
            public void onItemClicked(int position, View view, String favorite) {
                if (followingList.get(position).getId().equals(uid)) {
                    finish();
                }else{
                    customeruser_id=followingList.get(position).getId();
                    callfrom="1";
                    page=1;
                    friendprofile();
                }
            }

            @Override
            public void onShopIconClicked(int position, String shopid) {
                Intent intentProfile=new Intent(FriendsProfileActivity.this, ShopperShopDetails.class);
                intentProfile.putExtra("from","pigeedashboard");
                intentProfile.putExtra("shopId",shopid);
                startActivity(intentProfile);
            }

            @Override
            public void onFollowclicked(int position, String id, String status) {
                actionPosition=position;
                if(status.equals(getResources().getString(R.string.following))){
                    followtype="unfollow";
                }else{
                    followtype="follow";
                }
                friendid=id;
                friendaction();
            }
        });
    }
    /**
     * Sends followtype for friendid on behalf of uid, so callers must set both fields (and
     * actionPosition or fromfollow) before calling; the 1003 branch applies the result.
     */
    public void friendaction(){
        JSONObject params2 = new JSONObject();
        JSONObject obj;
        try {
            obj = new JSONObject();
            fromApicall=1003;
            params2.put("user_id",uid);
            params2.put("follower_id",friendid);
            params2.put("type",followtype);
            String params = Utils.aes256Encryption(params2.toString(), FriendsProfileActivity.this);
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1003,
                    Constants.friendlistactions, true, this);
        } catch (Exception e) {
        }
    }

    /**
     * Loads the profile dashboard of customeruser_id; the 1004 branch fills the header,
     * statistics, follow button, achievements and size panel, then requests the friend list.
     */
    public void friendprofile(){
        JSONObject params2 = new JSONObject();
        JSONObject obj;
        try {
            obj = new JSONObject();
            fromApicall=1004;
            params2.put("user_id",uid);
            params2.put("friend_id",customeruser_id);
            if (sellerShopper.equals("seller")) {
                params2.put( "user_type", 2);

            }else{
                params2.put( "user_type", 1);
            }
            String params = Utils.aes256Encryption(params2.toString(), FriendsProfileActivity.this);
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1004,
                    Constants.friendprofile, true, this);
        } catch (Exception e) {
        }


    }
    /**
     * Sends uid with access_user_id set to customeruser_id; onClick calls it only while the
     * request button reads "Request", and a successful 1005 response switches the button to
     * "Requested".
     */
    public void Sendrequest(){
        JSONObject params2 = new JSONObject();
        JSONObject obj;
        try {
            obj = new JSONObject();
            fromApicall=1005;
            params2.put("user_id",uid);
            params2.put("access_user_id",customeruser_id);
            String params = Utils.aes256Encryption(params2.toString(), FriendsProfileActivity.this);
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1005,
                    Constants.sendrequest, true, this);
        } catch (Exception e) {
        }

    }

    @Override
    public void notifySuccessPost(String response) {

    }

    /**
     * Dispatches on the task code. The 1001 test is a separate if while the others form one
     * else-if chain; codes not listed here are ignored.
     */
    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        if(int_task_type==1001){
            Log.d("TestTag", "jobj 1006: " + jobj);
         try{
             achivementList.clear();
             JSONObject jsonObject=jobj.getJSONObject("dashboard");
             JSONObject staticsObject= jsonObject.getJSONObject("statistics");
             String activity=staticsObject.getString("activity");
             String likes=staticsObject.getString("likes");
             String daltavia_points=staticsObject.getString("daltavia_points");
             String league=staticsObject.getString("league");
             activityText.setText(activity);
             likesText.setText(likes);
             daltaviaPointsText.setText(daltavia_points);
             leagueText.setText(league);

             // parseInt throws for a value such as "12.5"; the catch then skips everything below,
             // including the achievements.
             Usermeter.setValue(Integer.parseInt(activity));
             tvLikeCount.setText(likes);
             tvBirdCount.setText(daltavia_points);

             JSONArray achiArray=jsonObject.getJSONArray("achievements");
             for(int i=0;i<achiArray.length();i++){
                 JSONObject jsonObject1=achiArray.getJSONObject(i);
                 HelpBean helpBean=new HelpBean(jsonObject1.getString("name"),jsonObject1.getString("active"),jsonObject1.getString("image"));
                 achivementList.add(helpBean);
             }

             // An empty achievements array hides the row and shows the empty layout instead.
             if(achivementList.size()!=0){
                 recyclerView.setVisibility(View.VISIBLE);
                 emptyachivelay.setVisibility(View.GONE);
             }else{
                 recyclerView.setVisibility(View.GONE);
                 emptyachivelay.setVisibility(View.VISIBLE);
             }
             achivementLevel();

         }catch(Exception e){
             Log.d("TestTag", "ee1: " + e);
         }
        }
        if (int_task_type == 1002) {
            idPBLoading.setVisibility(View.GONE);
            try{
                // With page = -1, page*10 is -10, so both tests fail and a response arriving after
                // the last page is ignored; any page of 1 or more passes.
                if(page!=-1 || page*10>0){
                    // Page 1 replaces the list; later pages append to it.
                    if(page==1) {
                        followingList.clear();
                    }
                    if(jobj.has("total")){
                        totalSize = jobj.getInt("total");
                    }
                    Log.d("TestTag", "page1s: "+page+" "+totalSize+"  "+(page*10));
                    // Traced with total 25: after page 1, 25 >= 10 gives page 2; after page 2, 25
                    // >= 20 gives page 3; after page 3, 25 >= 30 fails and page becomes -1. With
                    // total 20, page 3 is still requested and returns no rows.
                    if(totalSize>=(page*10) && page!=-1){
                        page =  page + 1;
                        Log.d("TestTag", "page1: "+page);
                    }else {
                        page =  -1;
                        Log.d("TestTag", "page2: "+page);
                    }

                    // A missing "list" or "total" key throws here and the catch leaves the list as
                    // already cleared or appended.
                    JSONArray jsonArray = jobj.getJSONArray("list");
                    String total = jobj.getString("total");
                    for(int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String id = jsonObject.getString("id");
                        // This local shadows the field of the same name; it holds the row's uid
                        // and does not change the chat receiver.
                        String firebaseReciverID = jsonObject.getString("uid");
                        String shopid = jsonObject.getString("shop_id");
                        String firstName = jsonObject.getString("first_name");
                        String lastName = jsonObject.getString("last_name");
                        String email = jsonObject.getString("email");
                        String dialCode = jsonObject.getString("dial_code");
                        String phoneNumber= jsonObject.getString("phone_number");
                        String userType= jsonObject.getString("user_type");
                        String imgUrl= jsonObject.getString("profile_pic");
                        String follower_count=  jsonObject.getString("follower_count");
                        String user_following=  jsonObject.getString("user_following");
                        // The last argument is the row's following flag, which the 1003 branch
                        // rewrites to "true" or "false" after a follow action.
                        followingList.add(new HelpBean(id, firebaseReciverID,shopid, firstName, lastName,
                                email, dialCode,phoneNumber,userType,"",imgUrl,follower_count,user_following));
                    }
                    // A new adapter is built for every page response, and the tab's counter is set
                    // from the response's "total".
                    if(friendType.equals("following")){
                        followingBind();
                        followingdescriptiontext.setText(total);
                    }else if(friendType.equals("followers")){
                        followerBind();
                        followerdescriptiontext.setText(total);
                    }
                }
            }catch(Exception e){
                Log.d("TestTag", "ee: " + e);

            }
            Log.d("TestTag", "callfrom: "+callfrom);
        }else if(int_task_type==1003){
            try{
                // A false status changes nothing and shows no message.
                boolean status=jobj.getBoolean("status");
                if(status){
                    Toast.makeText(FriendsProfileActivity.this,jobj.getString("message"),Toast.LENGTH_SHORT).show();
                    // fromfollow "" means a list row started the action, so only that row changes;
                    // otherwise the header button is restyled.
                    if(fromfollow.equals("")){
                        if(followtype.equals("follow")){
                            // HelpBean is rebuilt with every field copied from the row and the
                            // following flag set to "true"; list rows only send follow or
                            // unfollow, so these two cases cover them.
                            HelpBean helpBean=new HelpBean(followingList.get(actionPosition).getId(),followingList.get(actionPosition).getUid(),followingList.get(actionPosition).getShopId(),
                                    followingList.get(actionPosition).getFirstName(),followingList.get(actionPosition).getLastName(),followingList.get(actionPosition).getEmail(),followingList.get(actionPosition).getDialCode(),
                                    followingList.get(actionPosition).getPhoneNumber(),followingList.get(actionPosition).getUserType(),"",followingList.get(actionPosition).getImageUrl(),followingList.get(actionPosition).getFollower_count(),"true");
                            followingList.set(actionPosition, helpBean);
                        }else if(followtype.equals("unfollow")){
                            HelpBean helpBean=new HelpBean(followingList.get(actionPosition).getId(),followingList.get(actionPosition).getUid(),followingList.get(actionPosition).getShopId(),
                                  followingList.get(actionPosition).getFirstName(),followingList.get(actionPosition).getLastName(),followingList.get(actionPosition).getEmail(),followingList.get(actionPosition).getDialCode(),
                                  followingList.get(actionPosition).getPhoneNumber(),followingList.get(actionPosition).getUserType(),"",followingList.get(actionPosition).getImageUrl(),followingList.get(actionPosition).getFollower_count(),"false");
                            followingList.set(actionPosition, helpBean);
                        }
                        // The adapter is chosen by friendType, matching the one that bound the
                        // current tab's rows.
                        if(friendType.equals("following")){
                            followingAdapter.notifyDataSetChanged();
                        }else{
                            followersAdapter.notifyDataSetChanged();
                        }
                    }else{
                            // Header path: a successful follow shows the grey "Following" style,
                            // and unfollow or remove goes back to the "Follow" style.
                            if (followtype.equals("follow")){
                                followtext.setText(getResources().getString(R.string.following));
                                followtext.setBackground(ContextCompat.getDrawable(this, R.drawable.bordergreycurve));
                                followtext.setTextColor(getResources().getColor(R.color.black));
                            }else if(followtype.equals("unfollow") || followtype.equals("remove")){
                                followtext.setText(getResources().getString(R.string.follow));
                                followtext.setBackground(ContextCompat.getDrawable(this, R.drawable.button_curve));
                                followtext.setTextColor(getResources().getColor(R.color.white));
                            }else if(followtype.equals("remove")){
                                followtext.setText(getResources().getString(R.string.follow));
                                followtext.setBackground(ContextCompat.getDrawable(this, R.drawable.button_curve));
                                followtext.setTextColor(getResources().getColor(R.color.white));
                            }
                        }
                }
            }catch(Exception e){
                e.printStackTrace();
            }
            // Reset after every 1003 response, including failures and parse errors, so the next
            // list action takes the row path.
            fromfollow="";
        }else if(int_task_type==1004){
            try{
                boolean status=jobj.getBoolean("status");
                if(status){
                    achivementList.clear();
                     // Any missing key here throws and skips the rest of the profile, but
                     // getFollowsFriend below the catch still runs.
                     JSONObject dashjObj=jobj.getJSONObject("dashboard");
                    JSONObject friendetjobj=dashjObj.getJSONObject("friend_details");
                     // This local shadows the uid field: it is the friend's uid, used for
                     // firebaseReciverID and messageReceiverId, while the signed-in uid field
                     // stays unchanged.
                     String uid=friendetjobj.getString("uid");
                     String customer_id=friendetjobj.getString("user_id");
                     String first_name=friendetjobj.getString("first_name");
                     String last_name=friendetjobj.getString("last_name");
                     String user_type=friendetjobj.getString("user_type");
                     photoUrl=friendetjobj.getString("profile_pic");
                     shopid=friendetjobj.getString("shop_id");
                     String shop_name=friendetjobj.getString("shop_name");
                     String followers=friendetjobj.getString("followers");
                     String followings=friendetjobj.getString("followings");
                      // The user_following flag sets the header button: "false" shows Follow,
                      // "true" shows Following, and any other value shows Remove.
                      type= dashjObj.getJSONObject("user_following").getString("following");
                     JSONObject staticsObject= dashjObj.getJSONObject("statistics");
                     String activity=staticsObject.getString("activity");
                     String likes=staticsObject.getString("likes");
                     String daltavia_points=staticsObject.getString("daltavia_points");
                     String league=staticsObject.getString("league");

                    activityText.setText(activity);
                    likesText.setText(likes);
                    daltaviaPointsText.setText(daltavia_points);
                    leagueText.setText(league);

                    Usermeter.setValue(Integer.parseInt(activity));
                    tvLikeCount.setText(likes);
                    tvBirdCount.setText(daltavia_points);

                    tvName.setText(first_name+" "+last_name);
                    tvFollowers.setText(followers+" Followers");
                    tvFollowing.setText(followings+" Followings");
                    // The shop icon is hidden when shop_id is empty and shown otherwise.
                    if(shopid.equals("")){
                        shopicon.setVisibility(View.GONE);
                    }else{
                        shopicon.setVisibility(View.VISIBLE);
                    }
                    if(type.equals("false")){
                        followtext.setText(getResources().getString(R.string.follow));
                        followtext.setBackground(ContextCompat.getDrawable(this, R.drawable.button_curve));
                        followtext.setTextColor(getResources().getColor(R.color.white));
                    }else if(type.equals("true")){
                        followtext.setText(getResources().getString(R.string.following));
                        followtext.setBackground(ContextCompat.getDrawable(this, R.drawable.bordergreycurve));
                        followtext.setTextColor(getResources().getColor(R.color.black));
                    }else {
                        followtext.setText(getResources().getString(R.string.remove));
                        followtext.setBackground(ContextCompat.getDrawable(this, R.drawable.button_curve));
                        followtext.setTextColor(getResources().getColor(R.color.white));
                    }
                    JSONArray achiArray=dashjObj.getJSONArray("achievements");
                    for(int i=0;i<achiArray.length();i++){
                        JSONObject jsonObject1=achiArray.getJSONObject(i);
                        HelpBean helpBean=new HelpBean(jsonObject1.getString("name"),jsonObject1.getString("active"),jsonObject1.getString("image"));
                        achivementList.add(helpBean);
                    }
                    if(achivementList.size()!=0){
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyachivelay.setVisibility(View.GONE);
                    }else{
                        recyclerView.setVisibility(View.GONE);
                        emptyachivelay.setVisibility(View.VISIBLE);
                    }

                    // Stores the friend's uid as messageReceiverId and the signed-in user's
                    // firebase_user_id as messageSenderId; the chat button starts ChatActivity
                    // with no extras.
                    SharedPreferences.Editor edit1 = preferences.edit();
                    String messageSenderId=preferences.getString("firebase_user_id","");
                    firebaseReciverID=uid;
                    edit1.putString("messageReceiverId", uid);
                    edit1.putString("messageSenderId", messageSenderId);
                    // A "shopper" user_type stores the shop name under seller_firstname; every
                    // other type stores the first and last names instead.
                    if(user_type.equals("shopper")){
                        edit1.putString("seller_firstname", shop_name);
                    }else{
                        edit1.putString("shopper_first_name", first_name);
                        edit1.putString("shopper_last_name", last_name);
                    }
                    // commit writes synchronously, so the values are stored before the user can
                    // tap the chat button.
                    edit1.commit();

                    // Same guard as in onCreate: null, the text "null" and empty skip loading the
                    // picture.
                    if(photoUrl!=null && !photoUrl.equals("null") && !photoUrl.equals("")) {
                        Picasso.get().load(photoUrl).into(profileimg, new Callback() {
                            @Override
                            public void onSuccess() {
                                Log.d("TestTag", "load success");
                            }

                            @Override
                            public void onError(Exception e) {
                                // fall back to the default picture when loading fails
                                Log.d("TestTag", "load failed" + e.getMessage());
                                profileimg.setImageResource(R.drawable.p_defaultprofile);
                            }
                        });
                    }

                    // Declared outside the loop, so a set missing h_unit, w_unit or build_type
                    // keeps the previous set's values: if set 1 has h_unit "cm" and set 2 has no
                    // h_unit, set 2 is also given "cm".
                    String h_unit = "", w_unit = "",build_type="",build_type_child="";
                    JSONObject sizeobj=dashjObj.getJSONObject("size");
                    // Status 2 shows the size sets; 0, 1 and 3 select the Request, Requested and
                    // Rejected labels for the button.
                    String sizestatus=String.valueOf(sizeobj.getInt("status"));
                    // Any status other than 2 hides the size panel and its toggle, shows the
                    // request button and resets the arrow to its closed icon.
                    if (!sizestatus.equals("2")) {
                        requesttext.setVisibility(View.VISIBLE);
                        opensize.setVisibility(View.GONE);
                        mysizelay.setVisibility(View.GONE);
                        opensize.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                    }
                    if (sizestatus.equals("2")) {
                        requesttext.setVisibility(View.GONE);
                        opensize.setVisibility(View.VISIBLE);
                        JSONArray sizedetjsonarr = sizeobj.getJSONArray("details");
                        Log.d("TestTag", "sizedetjsonarr: " + sizedetjsonarr);
                        // Both lists are cleared so that loading a profile again does not add to
                        // the previous sets.
                        mySizePojoList.clear();
                        newcolorList.clear();
                        for (int i = 0; i < sizedetjsonarr.length(); i++) {
                            JSONObject mainJson = sizedetjsonarr.getJSONObject(i);
                            String mainId = mainJson.getString("id");
                            String name = mainJson.getString("name");
                            String gender = mainJson.getString("gender");
                            String country = mainJson.getString("country");
                            String clothId = mainJson.getString("clothing");
                            String shoeId = mainJson.getString("shoe");
                            JSONObject basicJson = mainJson.getJSONObject("basic");
                            String height1 = basicJson.getString("height");
                            String weight1 = basicJson.getString("weight");
                            try{
                                // If h_unit or w_unit is missing, the build type below is skipped
                                // too, since the jump goes to the outer catch.
                                h_unit = basicJson.getString("h_unit");
                                w_unit = basicJson.getString("w_unit");
                                JSONObject build_typeobj = basicJson.getJSONObject("build_type");
                                try{
                                    build_type = build_typeobj.getString("type");
                                    build_type_child = build_typeobj.getString("size");
                                }catch(Exception e){
                                }
                            }catch(Exception e){
                            }


                            JSONObject tailoringJson = mainJson.getJSONObject("tailoring");

                            String arm = tailoringJson.getString("arm");
                            String hip = tailoringJson.getString("hip");
                            String neck = tailoringJson.getString("neck");
                            String type = tailoringJson.getString("type");
                            String chest = tailoringJson.getString("chest");
                            String waist = tailoringJson.getString("waist");
                            String inside_leg = tailoringJson.getString("inside_leg");
                            JSONArray colorsArray = mainJson.getJSONArray("colors");

                            MySizePojo aPojo2 = new MySizePojo();
                            aPojo2.setIds(mainId);
                            aPojo2.setTvSet(name);
                            aPojo2.setCountry(country);
                            // Label such as "1 of 3" for the first of three sets.
                            aPojo2.setTvSizeNo((i + 1) + " of " + sizedetjsonarr.length());
                            aPojo2.setSex(gender);
                            aPojo2.setClothId(clothId);
                            aPojo2.setShoeId(shoeId);
                            aPojo2.setBasicDetHeight(height1);
                            aPojo2.setBasicDetWeight(weight1);
                            aPojo2.setBasicDetHeightUnit(h_unit);
                            aPojo2.setBasicDetWeightUnit(w_unit);
                            aPojo2.setBasicDetBuildType(build_type);
                            aPojo2.setBuildChild(build_type_child);
                            aPojo2.setTailoring(type);
                            aPojo2.setArm(arm);
                            aPojo2.setHip(hip);
                            aPojo2.setNeck(neck);
                            aPojo2.setChestBuild(chest);
                            aPojo2.setWaist(waist);
                            aPojo2.setInsideLeg(inside_leg);
                            aPojo2.setClorArray(colorsArray);
                            Log.d("TestTag", "mainJson: " + mainJson);
                            aPojo2.setSizeSetJson(mainJson);
                            mySizePojoList.add(aPojo2);

                            // newcolorList is built from the first size set, the one the panel
                            // shows. It keeps colorList's order and holds only ids found in both lists.
                            for (int k = 0; i == 0 && k < colorList.size(); k++) {
                                for (int l = 0; l < colorsArray.length(); l++) {
                                    JSONObject jsonObject = colorsArray.getJSONObject(l);
                                    String id = jsonObject.getString("id");
                                    if (id.equals(colorList.get(k).getIds())) {
                                        MySizePojo mySizePojo = new MySizePojo(colorList.get(k).getIds()
                                                , colorList.get(k).getSelectedItem());
                                        newcolorList.add(mySizePojo);
                                    }
                                }
                            }
                        }
                        // Only the first set is shown. An empty details array makes get(0) throw,
                        // and the outer catch then skips achivementLevel as well.
                        editSizeMethod("mysize", "", mySizePojoList.get(0).getSex()
                                , mySizePojoList.get(0).getCountry(), mySizePojoList.get(0).getClothId(), mySizePojoList.get(0).getShoeId()
                                , mySizePojoList.get(0).getBasicDetHeight(), mySizePojoList.get(0).getBasicDetHeightUnit(), mySizePojoList.get(0).getBasicDetWeight()
                                , mySizePojoList.get(0).getBasicDetWeightUnit(), mySizePojoList.get(0).getBasicDetBuildType(), mySizePojoList.get(0).getBuildChild()
                                , mySizePojoList.get(0).getTailoring(), mySizePojoList.get(0).getChestBuild(), mySizePojoList.get(0).getWaist()
                                , mySizePojoList.get(0).getHip(), mySizePojoList.get(0).getInsideLeg(), mySizePojoList.get(0).getNeck()
                                , mySizePojoList.get(0).getArm());
                    }else if(sizestatus.equals("0")){
                        // Status 0: the button reads Request, the only label onClick acts on.
                        requesttext.setText(getResources().getString(R.string.request));
                        requesttext.setBackground(ContextCompat.getDrawable(this, R.drawable.button_curve));
                        requesttext.setTextColor(getResources().getColor(R.color.white));
                    }else if(sizestatus.equals("1")){
                        // Status 1: the button reads Requested and tapping it does nothing.
                        requesttext.setText(getResources().getString(R.string.requested));
                        requesttext.setBackground(ContextCompat.getDrawable(this, R.drawable.bordergreycurve));
                        requesttext.setTextColor(getResources().getColor(R.color.black));
                    }else if(sizestatus.equals("3")){
                        // Status 3: the button reads Rejected and tapping it does nothing.
                        requesttext.setText(getResources().getString(R.string.rejected));
                        requesttext.setBackground(ContextCompat.getDrawable(this, R.drawable.bordergreycurve));
                        requesttext.setTextColor(getResources().getColor(R.color.black));
                    }


                    // Runs only when all parsing above succeeded, so an error in the size data
                    // also leaves the achievement row unbound.
                    achivementLevel();

                }

            }catch(Exception e){
               e.printStackTrace();
            }
            // Called whether or not the profile parsed, with the current friendType and page.
            getFollowsFriend();


        }else if(int_task_type==1005){
            try{
                // On success the button changes to Requested, which onClick no longer acts on; a
                // false status leaves it as it was.
                boolean  status=jobj.getBoolean("status");
                if(status){
                    requesttext.setText(getResources().getString(R.string.requested));
                    requesttext.setBackground(ContextCompat.getDrawable(this, R.drawable.bordergreycurve));
                    requesttext.setTextColor(getResources().getColor(R.color.black));
                }
            }catch(JSONException e){
                e.printStackTrace();
            }

        }else  if(int_task_type==1006) {
            Log.d("TestTag", "1006jobjeres: " + jobj);
            try {
                // colorList is replaced only when the response has colours; friendprofile runs
                // next either way, unless parsing throws first.
                JSONObject lookupsJson = jobj.getJSONObject("lookups");
                JSONArray colorsArray = lookupsJson.getJSONArray("colors");
                if (colorsArray.length() != 0) {
                    colorList.clear();
                    for (int i = 0; i < colorsArray.length(); i++) {
                        JSONObject jsonObject = colorsArray.getJSONObject(i);
                        MySizePojo mySizePojo = new MySizePojo(jsonObject.getString("id"),
                                jsonObject.getString("value"));
                         colorList.add(mySizePojo);
                    }
                }
                friendprofile();
            } catch (Exception e) {
                Log.d("TestTag", "1006ex: " + e);
            }
        } else  if (int_task_type == 40102) {
            // Both tokens must be present: if id_token is missing, getString throws after the
            // first put and commit is never reached, so nothing is saved.
            SharedPreferences.Editor edit = preferences.edit();
            try {
                edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit.putString("token", "" + jobj.getString("id_token"));
                edit.commit();
            } catch (Exception e) {

            }
            // retry the call that failed with an expired token
            if (fromApicall == 1001) {
                getAchivements();
            }
            if (fromApicall == 1002) {
                getFollowsFriend();
            }
            if (fromApicall == 1003) {
                friendaction();
            }
            if (fromApicall == 1004) {
                friendprofile();
            }
            if (fromApicall == 1005) {
                Sendrequest();
            }
            if (fromApicall == 1006) {
                getLookupDetails();
            }
        }
    }
    /**
     * Hides the spinner for every error; only 40102 is acted on, by sending the stored refresh
     * token with uid as a 40102 task whose reply reaches the 40102 branch of notifySuccess.
     */
    @Override
    public void notifyError(int errorCode, String error, int task_type) {
        idPBLoading.setVisibility(View.GONE);
        if (errorCode == 40102) {
            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                params2.put("user_id", "" + uid);
                params2.put("refresh_token", preferences.getString("refresh_token", ""));
                String params = com.daltavia.common.Utils.aes256Encryption(params2.toString(), FriendsProfileActivity.this);
                obj.put("data", params);
                Log.v("TestTag", "params: " + params);
                Log.v("TestTag", "obj: " + obj);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            allFunction.checkMain(obj, "POST", 40102,
                    Constants.refreshToken, false, this);
        }
    }

    /**
     * Dispatches by view id. A switch on R.id values works only while those ids are constants, as
     * they are in an application module.
     */
    @Override
    public void onClick(View v) {
        int getid= v.getId();
        switch (getid){
            case R.id.tvBasic:
                basicClick();
                break;

            case R.id.tvColors:
                colorClick();
                break;

            case R.id.tvTailoring:
                tailorClick();
                break;
            case R.id.imgBackArrow:
                finish();
                break;

            // Uses the shopid field set by the last 1004 response.
            case R.id.shopicon:
                Intent intentProfile=new Intent(FriendsProfileActivity.this, ShopperShopDetails.class);
                intentProfile.putExtra("from","pigeedashboard");
                intentProfile.putExtra("shopId",shopid);
                startActivity(intentProfile);
                break;

            case R.id.descriptiontext:
                // firebaseReciverID comes from the extras or from the 1004 response; while it is
                // empty the chat screen is not opened and an alert is shown instead.
                if(firebaseReciverID.equals("")){
                    allFunction.alertTextBlank(getApplicationContext(), getResources().getString(R.string.cantchat));
                }else {
                    Intent intentChat = new Intent(FriendsProfileActivity.this, ChatActivity.class);
                    startActivity(intentChat);
                }
                break;

            case R.id.followtext:
                // The button's shown text decides the action: Follow sends follow, Remove sends
                // remove, and any other text sends unfollow. fromfollow "1" sends the 1003 result
                // to the header branch.
                if(followtext.getText().toString().equals(getString(R.string.follow))){
                    fromfollow="1";
                    followtype="follow";
                    friendid=customeruser_id;
                    friendaction();
                }else if(followtext.getText().toString().equals(getString(R.string.remove))){
                    fromfollow="1";
                    followtype="remove";
                    friendid=customeruser_id;
                    friendaction();
                }else{
                    fromfollow="1";
                    followtype="unfollow";
                    friendid=customeruser_id;
                    friendaction();
                }

                break;
            case R.id.opensize:
                // Toggles the size panel and swaps the arrow icon to match.
                if (mysizelay.getVisibility() == View.VISIBLE) {
                    mysizelay.setVisibility(View.GONE);
                    opensize.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                } else {
                    mysizelay.setVisibility(View.VISIBLE);
                    opensize.setImageDrawable(getResources().getDrawable(R.drawable.uparrowshop));
                }
                break;
            case R.id.requesttext:
                // Only the "Request" label sends a request; Requested and Rejected do nothing.
                if(requesttext.getText().toString().equals(getResources().getString(R.string.request))){
                    Sendrequest();
                }
                break;
        }

    }

    /**
     * Shows the basic layout and hides the other two, highlighting its label; colorClick and
     * tailorClick follow the same pattern for their own layouts.
     */
    private void basicClick() {
        layoutBasic.setVisibility(View.VISIBLE);
        layoutTailoring.setVisibility(View.GONE);
        layoutColor.setVisibility(View.GONE);
        tvBasic.setTextColor(getResources().getColor(R.color.fontColor));
        tvTailoring.setTextColor(getResources().getColor(R.color.bottom_icon));
        tvColors.setTextColor(getResources().getColor(R.color.bottom_icon));
    }
    private void colorClick() {
        layoutBasic.setVisibility(View.GONE);
        layoutTailoring.setVisibility(View.GONE);
        layoutColor.setVisibility(View.VISIBLE);
        tvBasic.setTextColor(getResources().getColor(R.color.bottom_icon));
        tvTailoring.setTextColor(getResources().getColor(R.color.bottom_icon));
        tvColors.setTextColor(getResources().getColor(R.color.fontColor));
    }
    private void tailorClick() {
        layoutBasic.setVisibility(View.GONE);
        layoutTailoring.setVisibility(View.VISIBLE);
        layoutColor.setVisibility(View.GONE);
        tvBasic.setTextColor(getResources().getColor(R.color.bottom_icon));
        tvTailoring.setTextColor(getResources().getColor(R.color.fontColor));
        tvColors.setTextColor(getResources().getColor(R.color.bottom_icon));
    }
    /**
     * Asks for five lookup types and shows the loading dialog; the 1006 branch reads only "colors"
     * and then starts friendprofile.
     */
    public void getLookupDetails() {
        JSONObject params2 = new JSONObject();
        JSONObject obj;
        JSONArray lookupArray = new JSONArray();
        try {
            // The check stops a second dialog from being shown over one that is already open.
            if (!allFunction.isGifDialogshowing()) {
                allFunction.showGifDialog(FriendsProfileActivity.this);
            }
            fromApicall = 1006;
            lookupArray.put("height");
            lookupArray.put("country");
            lookupArray.put("weight");
            lookupArray.put("colors");
            lookupArray.put("buildtypes");
            params2.put("type", lookupArray);
            String params = Utils.aes256Encryption(params2.toString(), FriendsProfileActivity.this);
            obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params2: " + params2);
            Log.d("TestTag", "params obj: " + obj);
            allFunction.checkMain(obj, "POST", 1006,
                    Constants.getlookupdataUrl, false, this);
        } catch (Exception e) {

        }
    }
}
