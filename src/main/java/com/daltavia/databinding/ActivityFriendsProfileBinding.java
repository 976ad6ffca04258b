/*
 * Holds typed references to the views of the activity_friends_profile layout so callers can reach
 * each widget without looking it up again. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes a root that is already inflated straight
 * to bind. bind looks up every required id under that root in a fixed order, stops at the first id
 * it cannot find, and throws an exception naming it. When every lookup succeeds, bind passes all
 * the views to the private constructor, which stores them in final fields. After that the object
 * is read-only: getRoot returns the outer RelativeLayout and each public field holds a view found
 * under it.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.common.CustomGauge;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityFriendsProfileBinding implements ViewBinding {
    /**
     * The outermost view of the bound tree, kept private and exposed only through getRoot. It is
     * typed RelativeLayout because bind casts the root it receives to that class, so a root of any
     * other type fails before an instance exists.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView achievementtextv;

    /**
     * activityText and activitytextv differ only in case and suffix, yet they are bound to
     * different ids. A slip between them still compiles and updates the other widget. The same
     * holds for leagueText and leaguetextv, likesText and likesTextv, and daltaviaPointsText and
     * daltaviaPointsTextv.
     */
    @NonNull
    public final TextView activityText;

    @NonNull
    public final TextView activitytextv;

    @NonNull
    public final TextView armtextv;

    @NonNull
    public final TextView bodytypetextv;

    /**
     * Looked up under the id card_view, not cardView, because the field name is the id in camel
     * case with the underscore removed. The same rule maps card_view0, card_view2, card_view3 and
     * card_view4 to the four fields that follow. No cardView1 field exists, so none sits between
     * cardView0 and cardView2.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView cardView0;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final CardView cardView3;

    @NonNull
    public final CardView cardView4;

    @NonNull
    public final TextView chesttextv;

    @NonNull
    public final TextView clothingsizetextv;

    /**
     * A framework android.widget.Switch, so callers read and set its state through the isChecked,
     * setChecked and setOnCheckedChangeListener methods it inherits from CompoundButton.
     */
    @NonNull
    public final Switch concontswitch;

    @NonNull
    public final LinearLayout connectcontactlay;

    @NonNull
    public final TextView connectcontacttext;

    /**
     * The binding only holds this reference and sets neither a layout manager nor an adapter. A
     * RecyclerView lays out no items until a caller supplies both, and the same applies to
     * followrecycleview and horizontalRec below.
     */
    @NonNull
    public final RecyclerView contactrecycleview;

    @NonNull
    public final TextView countrytextv;

    /**
     * Typed ImageView even though its name ends in text. Callers therefore reach it through image
     * methods such as setImageResource or setImageDrawable; it has no setText.
     */
    @NonNull
    public final ImageView descriptiontext;

    @NonNull
    public final LinearLayout discoverlay;

    @NonNull
    public final TextView discovertaptext;

    /**
     * Typed as the base View, so without a cast only general View operations such as setVisibility
     * or setBackgroundColor are available on it. followersview and followingview below are typed
     * the same way.
     */
    @NonNull
    public final View discoverview;

    @NonNull
    public final LinearLayout emptyachievelay;

    @NonNull
    public final TextView facebooktv;

    @NonNull
    public final TextView followerdescriptiontext;

    @NonNull
    public final LinearLayout followerslay;

    @NonNull
    public final TextView followerstaptex;

    @NonNull
    public final View followersview;

    @NonNull
    public final TextView followingdescriptiontext;

    @NonNull
    public final LinearLayout followinglay;

    @NonNull
    public final View followingview;

    @NonNull
    public final RecyclerView followrecycleview;

    @NonNull
    public final TextView followtext;

    @NonNull
    public final TextView follwoingtaptext;

    @NonNull
    public final TextView friendtextv;

    /**
     * The type comes from the app's own com.daltavia.common package. The binding only stores the
     * reference; drawing and value handling belong to that class.
     */
    @NonNull
    public final CustomGauge gauge;

    /**
     * Like the RecyclerView fields, this GridView shows nothing until a caller gives it an
     * adapter; the binding sets none.
     */
    @NonNull
    public final GridView gridview;

    @NonNull
    public final TextView headetext;

    @NonNull
    public final TextView heightextv;

    @NonNull
    public final TextView hiptextv;

    @NonNull
    public final RecyclerView horizontalRec;

    /**
     * A GifImageView from the pl.droidsonroids.gif library. That class extends ImageView and can
     * play animated GIF drawables, which a plain ImageView shows only as a still frame.
     */
    @NonNull
    public final GifImageView idPBLoading;

    /**
     * The binding attaches no listeners to any view. Click handling for image views such as this
     * one, imgCrossImage and imgLike, and for text views such as tvCancel and tvSave, must be set
     * by the caller after binding.
     */
    @NonNull
    public final ImageView imgBackArrow;

    @NonNull
    public final ImageView imgBird;

    @NonNull
    public final ImageView imgCrossImage;

    @NonNull
    public final ImageView imgLike;

    @NonNull
    public final TextView insidelegtextv;

    /**
     * Some container fields are LinearLayout and others RelativeLayout. The declared type decides
     * which LayoutParams subclass fits a child added to it at run time, for example
     * LinearLayout.LayoutParams here and RelativeLayout.LayoutParams for layoutCancelSave.
     */
    @NonNull
    public final LinearLayout layoutBasic;

    @NonNull
    public final RelativeLayout layoutCancelSave;

    @NonNull
    public final LinearLayout layoutColor;

    @NonNull
    public final RelativeLayout layoutHideWhiteCorner;

    @NonNull
    public final RelativeLayout layoutLike;

    @NonNull
    public final RelativeLayout layoutOne;

    @NonNull
    public final LinearLayout layoutProfile;

    @NonNull
    public final RelativeLayout layoutProfilePage;

    @NonNull
    public final LinearLayout layoutTailoring;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final TextView leagueText;

    @NonNull
    public final TextView leaguetextv;

    @NonNull
    public final TextView levelText;

    /**
     * A CircleImageView from the de.hdodenhof library, which draws its image clipped to a circle.
     * profileimg below uses the same class.
     */
    @NonNull
    public final CircleImageView levelimage;

    @NonNull
    public final TextView likesText;

    @NonNull
    public final TextView likesTextv;

    @NonNull
    public final LinearLayout mysizelay;

    @NonNull
    public final TextView necktextv;

    @NonNull
    public final ImageView opensize;

    @NonNull
    public final TextView phonetext;

    /**
     * These two sit between phonetext and pigeebuttondashboardlayout in the field list, the
     * constructor parameters, the assignments and the bind lookups alike. A view added to the
     * binding needs an entry at the matching position in each of those places.
     */
    @NonNull
    public final TextView daltaviaPointsText;

    @NonNull
    public final TextView daltaviaPointsTextv;

    @NonNull
    public final LinearLayout pigeebuttondashboardlayout;

    @NonNull
    public final TextView pigeeuserstv;

    @NonNull
    public final TextView preferredcolortextv;

    @NonNull
    public final TextView profileTitle;

    @NonNull
    public final CircleImageView profileimg;

    @NonNull
    public final LinearLayout profilelayout;

    /**
     * The two radio buttons and radioGroupTailoring are bound as three separate fields.
     * RadioGroup.getCheckedRadioButtonId returns a view id, so callers compare it with
     * radioCentimetres.getId() or radioInches.getId(), which only works if the buttons sit inside
     * that group.
     */
    @NonNull
    public final RadioButton radioCentimetres;

    @NonNull
    public final RadioGroup radioGroupTailoring;

    @NonNull
    public final RadioButton radioInches;

    @NonNull
    public final TextView requesttext;

    /**
     * A NestedScrollView accepts only one direct child, so any content added to it at run time has
     * to go inside that child, not next to it.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView sextextv;

    @NonNull
    public final ImageView shopicon;

    @NonNull
    public final TextView showsizetextv;

    @NonNull
    public final LinearLayout sizelayout;

    @NonNull
    public final TextView statisticstextv;

    @NonNull
    public final TextView tvArm;

    @NonNull
    public final TextView tvBasic;

    @NonNull
    public final TextView tvBirdCount;

    @NonNull
    public final TextView tvBuildType;

    @NonNull
    public final TextView tvBuildTypeChild;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvChest;

    @NonNull
    public final TextView tvClothingNumber;

    @NonNull
    public final TextView tvClothingSize;

    @NonNull
    public final TextView tvColors;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvFollowers;

    @NonNull
    public final TextView tvFollowing;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final TextView tvHeightUnit;

    @NonNull
    public final TextView tvHip;

    @NonNull
    public final TextView tvInsideLeg;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNeck;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvShoeNumber;

    @NonNull
    public final TextView tvShoeSize;

    @NonNull
    public final TextView tvTailoring;

    @NonNull
    public final TextView tvWaist;

    @NonNull
    public final TextView tvWeight;

    @NonNull
    public final TextView tvWeightUnit;

    @NonNull
    public final TextView tvsex;

    @NonNull
    public final TextView viewsizetext;

    @NonNull
    public final TextView waisttextv;

    @NonNull
    public final TextView weighttextv;

    @NonNull
    public final LinearLayout yourcontactlay;

    @NonNull
    public final TextView yourcontactstv;

    /**
     * Stores its arguments and does nothing else; it performs no lookups and no null checks and
     * relies on bind to pass views that are not null. Many parameters share the type TextView, so
     * the argument order in bind must match this parameter order exactly. Swapping two of them
     * still compiles and points each field at the other widget.
     */
    private ActivityFriendsProfileBinding(@NonNull RelativeLayout rootView,
                                          @NonNull TextView achievementtextv, @NonNull TextView activityText,
                                          @NonNull TextView activitytextv, @NonNull TextView armtextv, @NonNull TextView bodytypetextv,
                                          @NonNull CardView cardView, @NonNull CardView cardView0, @NonNull CardView cardView2,
                                          @NonNull CardView cardView3, @NonNull CardView cardView4, @NonNull TextView chesttextv,
                                          @NonNull TextView clothingsizetextv, @NonNull Switch concontswitch,
                                          @NonNull LinearLayout connectcontactlay, @NonNull TextView connectcontacttext,
                                          @NonNull RecyclerView contactrecycleview, @NonNull TextView countrytextv,
                                          @NonNull ImageView descriptiontext, @NonNull LinearLayout discoverlay,
                                          @NonNull TextView discovertaptext, @NonNull View discoverview,
                                          @NonNull LinearLayout emptyachievelay, @NonNull TextView facebooktv,
                                          @NonNull TextView followerdescriptiontext, @NonNull LinearLayout followerslay,
                                          @NonNull TextView followerstaptex, @NonNull View followersview,
                                          @NonNull TextView followingdescriptiontext, @NonNull LinearLayout followinglay,
                                          @NonNull View followingview, @NonNull RecyclerView followrecycleview,
                                          @NonNull TextView followtext, @NonNull TextView follwoingtaptext,
                                          @NonNull TextView friendtextv, @NonNull CustomGauge gauge, @NonNull GridView gridview,
                                          @NonNull TextView headetext, @NonNull TextView heightextv, @NonNull TextView hiptextv,
                                          @NonNull RecyclerView horizontalRec, @NonNull GifImageView idPBLoading,
                                          @NonNull ImageView imgBackArrow, @NonNull ImageView imgBird,
                                          @NonNull ImageView imgCrossImage, @NonNull ImageView imgLike,
                                          @NonNull TextView insidelegtextv, @NonNull LinearLayout layoutBasic,
                                          @NonNull RelativeLayout layoutCancelSave, @NonNull LinearLayout layoutColor,
                                          @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull RelativeLayout layoutLike,
                                          @NonNull RelativeLayout layoutOne, @NonNull LinearLayout layoutProfile,
                                          @NonNull RelativeLayout layoutProfilePage, @NonNull LinearLayout layoutTailoring,
                                          @NonNull RelativeLayout layoutTitle, @NonNull TextView leagueText,
                                          @NonNull TextView leaguetextv, @NonNull TextView levelText,
                                          @NonNull CircleImageView levelimage, @NonNull TextView likesText,
                                          @NonNull TextView likesTextv, @NonNull LinearLayout mysizelay,
                                          @NonNull TextView necktextv, @NonNull ImageView opensize, @NonNull TextView phonetext,
                                          @NonNull TextView daltaviaPointsText, @NonNull TextView daltaviaPointsTextv,
                                          @NonNull LinearLayout pigeebuttondashboardlayout, @NonNull TextView pigeeuserstv,
                                          @NonNull TextView preferredcolortextv, @NonNull TextView profileTitle,
                                          @NonNull CircleImageView profileimg, @NonNull LinearLayout profilelayout,
                                          @NonNull RadioButton radioCentimetres, @NonNull RadioGroup radioGroupTailoring,
                                          @NonNull RadioButton radioInches, @NonNull TextView requesttext,
                                          @NonNull NestedScrollView scrollView, @NonNull TextView sextextv,
                                          @NonNull ImageView shopicon, @NonNull TextView showsizetextv,
                                          @NonNull LinearLayout sizelayout, @NonNull TextView statisticstextv,
                                          @NonNull TextView tvArm, @NonNull TextView tvBasic, @NonNull TextView tvBirdCount,
                                          @NonNull TextView tvBuildType, @NonNull TextView tvBuildTypeChild,
                                          @NonNull TextView tvCancel, @NonNull TextView tvChest,
                                          @NonNull TextView tvClothingNumber, @NonNull TextView tvClothingSize,
                                          @NonNull TextView tvColors, @NonNull TextView tvCountry,
                                          @NonNull TextView tvFollowers, @NonNull TextView tvFollowing,
                                          @NonNull TextView tvHeight, @NonNull TextView tvHeightUnit,
                                          @NonNull TextView tvHip, @NonNull TextView tvInsideLeg,
                                          @NonNull TextView tvLikeCount, @NonNull TextView tvName,
                                          @NonNull TextView tvNeck, @NonNull TextView tvSave,
                                          @NonNull TextView tvShoeNumber, @NonNull TextView tvShoeSize,
                                          @NonNull TextView tvTailoring, @NonNull TextView tvWaist,
                                          @NonNull TextView tvWeight, @NonNull TextView tvWeightUnit,
                                          @NonNull TextView tvsex, @NonNull TextView viewsizetext,
                                          @NonNull TextView waisttextv, @NonNull TextView weighttextv,
                                          @NonNull LinearLayout yourcontactlay, @NonNull TextView yourcontactstv) {
        // Each line copies one reference into a final field. Leaving one out fails compilation,
        // because Java requires every final field to be assigned exactly once in each constructor.
        this.rootView = rootView;
        this.achievementtextv = achievementtextv;
        this.activityText = activityText;
        this.activitytextv = activitytextv;
        this.armtextv = armtextv;
        this.bodytypetextv = bodytypetextv;
        this.cardView = cardView;
        this.cardView0 = cardView0;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.chesttextv = chesttextv;
        this.clothingsizetextv = clothingsizetextv;
        this.concontswitch = concontswitch;
        this.connectcontactlay = connectcontactlay;
        this.connectcontacttext = connectcontacttext;
        this.contactrecycleview = contactrecycleview;
        this.countrytextv = countrytextv;
        this.descriptiontext = descriptiontext;
        this.discoverlay = discoverlay;
        this.discovertaptext = discovertaptext;
        this.discoverview = discoverview;
        this.emptyachievelay = emptyachievelay;
        this.facebooktv = facebooktv;
        this.followerdescriptiontext = followerdescriptiontext;
        this.followerslay = followerslay;
        this.followerstaptex = followerstaptex;
        this.followersview = followersview;
        this.followingdescriptiontext = followingdescriptiontext;
        this.followinglay = followinglay;
        this.followingview = followingview;
        this.followrecycleview = followrecycleview;
        this.followtext = followtext;
        this.follwoingtaptext = follwoingtaptext;
        this.friendtextv = friendtextv;
        this.gauge = gauge;
        this.gridview = gridview;
        this.headetext = headetext;
        this.heightextv = heightextv;
        this.hiptextv = hiptextv;
        this.horizontalRec = horizontalRec;
        this.idPBLoading = idPBLoading;
        this.imgBackArrow = imgBackArrow;
        this.imgBird = imgBird;
        this.imgCrossImage = imgCrossImage;
        this.imgLike = imgLike;
        this.insidelegtextv = insidelegtextv;
        this.layoutBasic = layoutBasic;
        this.layoutCancelSave = layoutCancelSave;
        this.layoutColor = layoutColor;
        this.layoutHideWhiteCorner = layoutHideWhiteCorner;
        this.layoutLike = layoutLike;
        this.layoutOne = layoutOne;
        this.layoutProfile = layoutProfile;
        this.layoutProfilePage = layoutProfilePage;
        this.layoutTailoring = layoutTailoring;
        this.layoutTitle = layoutTitle;
        this.leagueText = leagueText;
        this.leaguetextv = leaguetextv;
        this.levelText = levelText;
        this.levelimage = levelimage;
        this.likesText = likesText;
        this.likesTextv = likesTextv;
        this.mysizelay = mysizelay;
        this.necktextv = necktextv;
        this.opensize = opensize;
        this.phonetext = phonetext;
        // The assignments follow the same position for the daltaviaPoints fields as the parameter
        // list does. The order of these lines does not change behavior, since each assignment is
        // independent.
        this.daltaviaPointsText = daltaviaPointsText;
        this.daltaviaPointsTextv = daltaviaPointsTextv;
        this.pigeebuttondashboardlayout = pigeebuttondashboardlayout;
        this.pigeeuserstv = pigeeuserstv;
        this.preferredcolortextv = preferredcolortextv;
        this.profileTitle = profileTitle;
        this.profileimg = profileimg;
        this.profilelayout = profilelayout;
        this.radioCentimetres = radioCentimetres;
        this.radioGroupTailoring = radioGroupTailoring;
        this.radioInches = radioInches;
        this.requesttext = requesttext;
        this.scrollView = scrollView;
        this.sextextv = sextextv;
        this.shopicon = shopicon;
        this.showsizetextv = showsizetextv;
        this.sizelayout = sizelayout;
        this.statisticstextv = statisticstextv;
        this.tvArm = tvArm;
        this.tvBasic = tvBasic;
        this.tvBirdCount = tvBirdCount;
        this.tvBuildType = tvBuildType;
        this.tvBuildTypeChild = tvBuildTypeChild;
        this.tvCancel = tvCancel;
        this.tvChest = tvChest;
        this.tvClothingNumber = tvClothingNumber;
        this.tvClothingSize = tvClothingSize;
        this.tvColors = tvColors;
        this.tvCountry = tvCountry;
        this.tvFollowers = tvFollowers;
        this.tvFollowing = tvFollowing;
        this.tvHeight = tvHeight;
        this.tvHeightUnit = tvHeightUnit;
        this.tvHip = tvHip;
        this.tvInsideLeg = tvInsideLeg;
        this.tvLikeCount = tvLikeCount;
        this.tvName = tvName;
        this.tvNeck = tvNeck;
        this.tvSave = tvSave;
        this.tvShoeNumber = tvShoeNumber;
        this.tvShoeSize = tvShoeSize;
        this.tvTailoring = tvTailoring;
        this.tvWaist = tvWaist;
        this.tvWeight = tvWeight;
        this.tvWeightUnit = tvWeightUnit;
        this.tvsex = tvsex;
        this.viewsizetext = viewsizetext;
        this.waisttextv = waisttextv;
        this.weighttextv = weighttextv;
        this.yourcontactlay = yourcontactlay;
        this.yourcontactstv = yourcontactstv;
    }

    /**
     * Returns the RelativeLayout that bind received, unchanged. The covariant return type narrows
     * the View declared by ViewBinding, so callers get RelativeLayout methods without a cast. This
     * is the view to pass to setContentView or to return from a fragment's onCreateView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root therefore gets no layout params from
     * a container, which suits setContentView because it supplies its own container.
     */
    @NonNull
    public static ActivityFriendsProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls addView
     * on it. With a non-null parent and attachToParent false, the root gets layout params suited
     * to that parent but is left detached, ready for a container that adds it later.
     */
    @NonNull
    public static ActivityFriendsProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false even when the caller asked to attach keeps the return value pointing at
        // the layout's own root. With true, LayoutInflater returns parent itself, and bind would
        // then search the parent and cast it to RelativeLayout. A non-null parent still supplies
        // layout params for the root here.
        View root = inflater.inflate(R.layout.activity_friends_profile, parent, false);
        if (attachToParent) {
            // Adding the root after inflation gives the same view tree as inflating with attach
            // set, while root keeps referring to the inflated layout rather than to parent.
            parent.addView(root);
        }
        // Binding follows straight after inflation, so a layout missing a required id fails here
        // with the NullPointerException from bind. When attachToParent is true, that failure comes
        // after the root has already been added to parent, so parent then holds the new views but
        // the caller gets no binding for them.
        return bind(root);
    }

    /**
     * Works on any root already inflated from this layout, for example one inflated elsewhere or
     * one reused by a list adapter. Each required view is fetched by id, checked and kept in a
     * local variable. The locals reach the constructor together only after every lookup has
     * succeeded, so a partly bound object is never created. Calling bind twice on the same root
     * returns two objects that hold the same view instances.
     */
    @NonNull
    public static ActivityFriendsProfileBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up at that moment. It is assigned before each
        // lookup, so when a break leaves the block it names exactly the view that came back null.
        String missingId;
        // A labeled block, not a loop: break missingId leaves the block at once and continues at
        // the throw below it. The success path returns from inside the block, so that throw runs
        // only when a lookup has failed.
        missingId:
        {
            // findViewById searches rootView and all of its descendants, and it returns the root
            // itself if the root carries the requested id. When two views share an id, the first
            // one found in that search is returned and the other cannot be reached through this
            // binding.
            missingId = "achievementtextv";
            // findViewById is generic, so this assignment casts its result to TextView. A view
            // that has this id but is not a TextView throws ClassCastException on this line
            // instead of taking the null path with its named message.
            TextView achievementtextv = rootView.findViewById(R.id.achievementtextv);
            if (achievementtextv == null) {
                break missingId;
            }

            missingId = "activityText";
            TextView activityText = rootView.findViewById(R.id.activityText);
            if (activityText == null) {
                break missingId;
            }

            missingId = "activitytextv";
            TextView activitytextv = rootView.findViewById(R.id.activitytextv);
            if (activitytextv == null) {
                break missingId;
            }

            missingId = "armtextv";
            TextView armtextv = rootView.findViewById(R.id.armtextv);
            if (armtextv == null) {
                break missingId;
            }

            missingId = "bodytypetextv";
            TextView bodytypetextv = rootView.findViewById(R.id.bodytypetextv);
            if (bodytypetextv == null) {
                break missingId;
            }

            // Example: if the layout lacks card_view, this lookup returns null while missingId
            // already holds "cardView". The exception then reads "Missing required view with ID:
            // cardView", which gives the field name, so a search in the layout must look for
            // card_view.
            missingId = "cardView";
            CardView cardView = rootView.findViewById(R.id.card_view);
            if (cardView == null) {
                break missingId;
            }

            // Lookups stop at the first id that is missing. If card_view0 and card_view3 were both
            // absent, only cardView0 would be reported; the second gap shows up only after the
            // first one is fixed.
            missingId = "cardView0";
            CardView cardView0 = rootView.findViewById(R.id.card_view0);
            if (cardView0 == null) {
                break missingId;
            }

            missingId = "cardView2";
            CardView cardView2 = rootView.findViewById(R.id.card_view2);
            if (cardView2 == null) {
                break missingId;
            }

            missingId = "cardView3";
            CardView cardView3 = rootView.findViewById(R.id.card_view3);
            if (cardView3 == null) {
                break missingId;
            }

            missingId = "cardView4";
            CardView cardView4 = rootView.findViewById(R.id.card_view4);
            if (cardView4 == null) {
                break missingId;
            }

            missingId = "chesttextv";
            TextView chesttextv = rootView.findViewById(R.id.chesttextv);
            if (chesttextv == null) {
                break missingId;
            }

            missingId = "clothingsizetextv";
            TextView clothingsizetextv = rootView.findViewById(R.id.clothingsizetextv);
            if (clothingsizetextv == null) {
                break missingId;
            }

            missingId = "concontswitch";
            // The view under this id must be an android.widget.Switch or a subclass of it.
            // SwitchCompat extends CompoundButton, not Switch, so a SwitchCompat here would fail
            // the cast with ClassCastException.
            Switch concontswitch = rootView.findViewById(R.id.concontswitch);
            if (concontswitch == null) {
                break missingId;
            }

            missingId = "connectcontactlay";
            LinearLayout connectcontactlay = rootView.findViewById(R.id.connectcontactlay);
            if (connectcontactlay == null) {
                break missingId;
            }

            missingId = "connectcontacttext";
            TextView connectcontacttext = rootView.findViewById(R.id.connectcontacttext);
            if (connectcontacttext == null) {
                break missingId;
            }

            missingId = "contactrecycleview";
            RecyclerView contactrecycleview = rootView.findViewById(R.id.contactrecycleview);
            if (contactrecycleview == null) {
                break missingId;
            }

            missingId = "countrytextv";
            TextView countrytextv = rootView.findViewById(R.id.countrytextv);
            if (countrytextv == null) {
                break missingId;
            }

            missingId = "descriptiontext";
            // TextView does not extend ImageView, so a TextView under this id would fail here with
            // ClassCastException, not with the missing-view message.
            ImageView descriptiontext = rootView.findViewById(R.id.descriptiontext);
            if (descriptiontext == null) {
                break missingId;
            }

            missingId = "discoverlay";
            LinearLayout discoverlay = rootView.findViewById(R.id.discoverlay);
            if (discoverlay == null) {
                break missingId;
            }

            missingId = "discovertaptext";
            TextView discovertaptext = rootView.findViewById(R.id.discovertaptext);
            if (discovertaptext == null) {
                break missingId;
            }

            missingId = "discoverview";
            // Typed View, so any widget under this id passes the cast; the only way this lookup
            // can fail is when the id is absent. followersview and followingview are looked up
            // under the same rule.
            View discoverview = rootView.findViewById(R.id.discoverview);
            if (discoverview == null) {
                break missingId;
            }

            missingId = "emptyachievelay";
            LinearLayout emptyachievelay = rootView.findViewById(R.id.emptyachievelay);
            if (emptyachievelay == null) {
                break missingId;
            }

            missingId = "facebooktv";
            TextView facebooktv = rootView.findViewById(R.id.facebooktv);
            if (facebooktv == null) {
                break missingId;
            }

            missingId = "followerdescriptiontext";
            TextView followerdescriptiontext = rootView.findViewById(R.id.followerdescriptiontext);
            if (followerdescriptiontext == null) {
                break missingId;
            }

            missingId = "followerslay";
            LinearLayout followerslay = rootView.findViewById(R.id.followerslay);
            if (followerslay == null) {
                break missingId;
            }

            missingId = "followerstaptex";
            TextView followerstaptex = rootView.findViewById(R.id.followerstaptex);
            if (followerstaptex == null) {
                break missingId;
            }

            missingId = "followersview";
            View followersview = rootView.findViewById(R.id.followersview);
            if (followersview == null) {
                break missingId;
            }

            missingId = "followingdescriptiontext";
            TextView followingdescriptiontext = rootView.findViewById(R.id.followingdescriptiontext);
            if (followingdescriptiontext == null) {
                break missingId;
            }

            missingId = "followinglay";
            LinearLayout followinglay = rootView.findViewById(R.id.followinglay);
            if (followinglay == null) {
                break missingId;
            }

            missingId = "followingview";
            View followingview = rootView.findViewById(R.id.followingview);
            if (followingview == null) {
                break missingId;
            }

            missingId = "followrecycleview";
            RecyclerView followrecycleview = rootView.findViewById(R.id.followrecycleview);
            if (followrecycleview == null) {
                break missingId;
            }

            missingId = "followtext";
            TextView followtext = rootView.findViewById(R.id.followtext);
            if (followtext == null) {
                break missingId;
            }

            missingId = "follwoingtaptext";
            TextView follwoingtaptext = rootView.findViewById(R.id.follwoingtaptext);
            if (follwoingtaptext == null) {
                break missingId;
            }

            missingId = "friendtextv";
            TextView friendtextv = rootView.findViewById(R.id.friendtextv);
            if (friendtextv == null) {
                break missingId;
            }

            missingId = "gauge";
            // The same cast rule applies to the app's own class: the view under this id must be a
            // CustomGauge or a subclass of it.
            CustomGauge gauge = rootView.findViewById(R.id.gauge);
            if (gauge == null) {
                break missingId;
            }

            missingId = "gridview";
            GridView gridview = rootView.findViewById(R.id.gridview);
            if (gridview == null) {
                break missingId;
            }

            missingId = "headetext";
            TextView headetext = rootView.findViewById(R.id.headetext);
            if (headetext == null) {
                break missingId;
            }

            missingId = "heightextv";
            TextView heightextv = rootView.findViewById(R.id.heightextv);
            if (heightextv == null) {
                break missingId;
            }

            missingId = "hiptextv";
            TextView hiptextv = rootView.findViewById(R.id.hiptextv);
            if (hiptextv == null) {
                break missingId;
            }

            missingId = "horizontalRec";
            RecyclerView horizontalRec = rootView.findViewById(R.id.horizontalRec);
            if (horizontalRec == null) {
                break missingId;
            }

            missingId = "idPBLoading";
            // The cast requires a GifImageView or a subclass of it. A plain ImageView under this
            // id would fail, because GifImageView is the subclass, not the parent class.
            GifImageView idPBLoading = rootView.findViewById(R.id.idPBLoading);
            if (idPBLoading == null) {
                break missingId;
            }

            missingId = "imgBackArrow";
            ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
            if (imgBackArrow == null) {
                break missingId;
            }

            missingId = "imgBird";
            ImageView imgBird = rootView.findViewById(R.id.imgBird);
            if (imgBird == null) {
                break missingId;
            }

            missingId = "imgCrossImage";
            ImageView imgCrossImage = rootView.findViewById(R.id.imgCrossImage);
            if (imgCrossImage == null) {
                break missingId;
            }

            missingId = "imgLike";
            ImageView imgLike = rootView.findViewById(R.id.imgLike);
            if (imgLike == null) {
                break missingId;
            }

            missingId = "insidelegtextv";
            TextView insidelegtextv = rootView.findViewById(R.id.insidelegtextv);
            if (insidelegtextv == null) {
                break missingId;
            }

            missingId = "layoutBasic";
            LinearLayout layoutBasic = rootView.findViewById(R.id.layoutBasic);
            if (layoutBasic == null) {
                break missingId;
            }

            missingId = "layoutCancelSave";
            RelativeLayout layoutCancelSave = rootView.findViewById(R.id.layoutCancelSave);
            if (layoutCancelSave == null) {
                break missingId;
            }

            missingId = "layoutColor";
            LinearLayout layoutColor = rootView.findViewById(R.id.layoutColor);
            if (layoutColor == null) {
                break missingId;
            }

            missingId = "layoutHideWhiteCorner";
            RelativeLayout layoutHideWhiteCorner = rootView.findViewById(R.id.layoutHideWhiteCorner);
            if (layoutHideWhiteCorner == null) {
                break missingId;
            }

            missingId = "layoutLike";
            RelativeLayout layoutLike = rootView.findViewById(R.id.layoutLike);
            if (layoutLike == null) {
                break missingId;
            }

            missingId = "layoutOne";
            RelativeLayout layoutOne = rootView.findViewById(R.id.layoutOne);
            if (layoutOne == null) {
                break missingId;
            }

            missingId = "layoutProfile";
            LinearLayout layoutProfile = rootView.findViewById(R.id.layoutProfile);
            if (layoutProfile == null) {
                break missingId;
            }

            missingId = "layoutProfilePage";
            RelativeLayout layoutProfilePage = rootView.findViewById(R.id.layoutProfilePage);
            if (layoutProfilePage == null) {
                break missingId;
            }

            missingId = "layoutTailoring";
            LinearLayout layoutTailoring = rootView.findViewById(R.id.layoutTailoring);
            if (layoutTailoring == null) {
                break missingId;
            }

            missingId = "layoutTitle";
            RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
            if (layoutTitle == null) {
                break missingId;
            }

            missingId = "leagueText";
            TextView leagueText = rootView.findViewById(R.id.leagueText);
            if (leagueText == null) {
                break missingId;
            }

            missingId = "leaguetextv";
            TextView leaguetextv = rootView.findViewById(R.id.leaguetextv);
            if (leaguetextv == null) {
                break missingId;
            }

            missingId = "levelText";
            TextView levelText = rootView.findViewById(R.id.levelText);
            if (levelText == null) {
                break missingId;
            }

            missingId = "levelimage";
            // CircleImageView also extends ImageView, so a plain ImageView under this id fails the
            // cast. The same applies to profileimg below.
            CircleImageView levelimage = rootView.findViewById(R.id.levelimage);
            if (levelimage == null) {
                break missingId;
            }

            missingId = "likesText";
            TextView likesText = rootView.findViewById(R.id.likesText);
            if (likesText == null) {
                break missingId;
            }

            missingId = "likesTextv";
            TextView likesTextv = rootView.findViewById(R.id.likesTextv);
            if (likesTextv == null) {
                break missingId;
            }

            missingId = "mysizelay";
            LinearLayout mysizelay = rootView.findViewById(R.id.mysizelay);
            if (mysizelay == null) {
                break missingId;
            }

            missingId = "necktextv";
            TextView necktextv = rootView.findViewById(R.id.necktextv);
            if (necktextv == null) {
                break missingId;
            }

            missingId = "opensize";
            ImageView opensize = rootView.findViewById(R.id.opensize);
            if (opensize == null) {
                break missingId;
            }

            missingId = "phonetext";
            TextView phonetext = rootView.findViewById(R.id.phonetext);
            if (phonetext == null) {
                break missingId;
            }

            missingId = "daltaviaPointsText";
            TextView daltaviaPointsText = rootView.findViewById(R.id.daltaviaPointsText);
            if (daltaviaPointsText == null) {
                break missingId;
            }

            missingId = "daltaviaPointsTextv";
            TextView daltaviaPointsTextv = rootView.findViewById(R.id.daltaviaPointsTextv);
            if (daltaviaPointsTextv == null) {
                break missingId;
            }

            missingId = "pigeebuttondashboardlayout";
            LinearLayout pigeebuttondashboardlayout = rootView.findViewById(R.id.pigeebuttondashboardlayout);
            if (pigeebuttondashboardlayout == null) {
                break missingId;
            }

            missingId = "pigeeuserstv";
            TextView pigeeuserstv = rootView.findViewById(R.id.pigeeuserstv);
            if (pigeeuserstv == null) {
                break missingId;
            }

            missingId = "preferredcolortextv";
            TextView preferredcolortextv = rootView.findViewById(R.id.preferredcolortextv);
            if (preferredcolortextv == null) {
                break missingId;
            }

            missingId = "profileTitle";
            TextView profileTitle = rootView.findViewById(R.id.profileTitle);
            if (profileTitle == null) {
                break missingId;
            }

            missingId = "profileimg";
            CircleImageView profileimg = rootView.findViewById(R.id.profileimg);
            if (profileimg == null) {
                break missingId;
            }

            missingId = "profilelayout";
            LinearLayout profilelayout = rootView.findViewById(R.id.profilelayout);
            if (profilelayout == null) {
                break missingId;
            }

            missingId = "radioCentimetres";
            // The buttons and the group are looked up independently by id. Finding all three does
            // not check that the buttons are children of radioGroupTailoring.
            RadioButton radioCentimetres = rootView.findViewById(R.id.radioCentimetres);
            if (radioCentimetres == null) {
                break missingId;
            }

            missingId = "radioGroupTailoring";
            RadioGroup radioGroupTailoring = rootView.findViewById(R.id.radioGroupTailoring);
            if (radioGroupTailoring == null) {
                break missingId;
            }

            missingId = "radioInches";
            RadioButton radioInches = rootView.findViewById(R.id.radioInches);
            if (radioInches == null) {
                break missingId;
            }

            missingId = "requesttext";
            TextView requesttext = rootView.findViewById(R.id.requesttext);
            if (requesttext == null) {
                break missingId;
            }

            missingId = "scrollView";
            // The cast needs an androidx NestedScrollView. A framework ScrollView under this id
            // fails, because neither class extends the other.
            NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
            if (scrollView == null) {
                break missingId;
            }

            missingId = "sextextv";
            TextView sextextv = rootView.findViewById(R.id.sextextv);
            if (sextextv == null) {
                break missingId;
            }

            missingId = "shopicon";
            ImageView shopicon = rootView.findViewById(R.id.shopicon);
            if (shopicon == null) {
                break missingId;
            }

            missingId = "showsizetextv";
            TextView showsizetextv = rootView.findViewById(R.id.showsizetextv);
            if (showsizetextv == null) {
                break missingId;
            }

            missingId = "sizelayout";
            LinearLayout sizelayout = rootView.findViewById(R.id.sizelayout);
            if (sizelayout == null) {
                break missingId;
            }

            missingId = "statisticstextv";
            TextView statisticstextv = rootView.findViewById(R.id.statisticstextv);
            if (statisticstextv == null) {
                break missingId;
            }

            missingId = "tvArm";
            TextView tvArm = rootView.findViewById(R.id.tvArm);
            if (tvArm == null) {
                break missingId;
            }

            missingId = "tvBasic";
            TextView tvBasic = rootView.findViewById(R.id.tvBasic);
            if (tvBasic == null) {
                break missingId;
            }

            missingId = "tvBirdCount";
            TextView tvBirdCount = rootView.findViewById(R.id.tvBirdCount);
            if (tvBirdCount == null) {
                break missingId;
            }

            missingId = "tvBuildType";
            TextView tvBuildType = rootView.findViewById(R.id.tvBuildType);
            if (tvBuildType == null) {
                break missingId;
            }

            missingId = "tvBuildTypeChild";
            TextView tvBuildTypeChild = rootView.findViewById(R.id.tvBuildTypeChild);
            if (tvBuildTypeChild == null) {
                break missingId;
            }

            missingId = "tvCancel";
            TextView tvCancel = rootView.findViewById(R.id.tvCancel);
            if (tvCancel == null) {
                break missingId;
            }

            missingId = "tvChest";
            TextView tvChest = rootView.findViewById(R.id.tvChest);
            if (tvChest == null) {
                break missingId;
            }

            missingId = "tvClothingNumber";
            TextView tvClothingNumber = rootView.findViewById(R.id.tvClothingNumber);
            if (tvClothingNumber == null) {
                break missingId;
            }

            missingId = "tvClothingSize";
            TextView tvClothingSize = rootView.findViewById(R.id.tvClothingSize);
            if (tvClothingSize == null) {
                break missingId;
            }

            missingId = "tvColors";
            TextView tvColors = rootView.findViewById(R.id.tvColors);
            if (tvColors == null) {
                break missingId;
            }

            missingId = "tvCountry";
            TextView tvCountry = rootView.findViewById(R.id.tvCountry);
            if (tvCountry == null) {
                break missingId;
            }

            missingId = "tvFollowers";
            TextView tvFollowers = rootView.findViewById(R.id.tvFollowers);
            if (tvFollowers == null) {
                break missingId;
            }

            missingId = "tvFollowing";
            TextView tvFollowing = rootView.findViewById(R.id.tvFollowing);
            if (tvFollowing == null) {
                break missingId;
            }

            missingId = "tvHeight";
            TextView tvHeight = rootView.findViewById(R.id.tvHeight);
            if (tvHeight == null) {
                break missingId;
            }

            missingId = "tvHeightUnit";
            TextView tvHeightUnit = rootView.findViewById(R.id.tvHeightUnit);
            if (tvHeightUnit == null) {
                break missingId;
            }

            missingId = "tvHip";
            TextView tvHip = rootView.findViewById(R.id.tvHip);
            if (tvHip == null) {
                break missingId;
            }

            missingId = "tvInsideLeg";
            TextView tvInsideLeg = rootView.findViewById(R.id.tvInsideLeg);
            if (tvInsideLeg == null) {
                break missingId;
            }

            missingId = "tvLikeCount";
            TextView tvLikeCount = rootView.findViewById(R.id.tvLikeCount);
            if (tvLikeCount == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            missingId = "tvNeck";
            TextView tvNeck = rootView.findViewById(R.id.tvNeck);
            if (tvNeck == null) {
                break missingId;
            }

            missingId = "tvSave";
            TextView tvSave = rootView.findViewById(R.id.tvSave);
            if (tvSave == null) {
                break missingId;
            }

            missingId = "tvShoeNumber";
            TextView tvShoeNumber = rootView.findViewById(R.id.tvShoeNumber);
            if (tvShoeNumber == null) {
                break missingId;
            }

            missingId = "tvShoeSize";
            TextView tvShoeSize = rootView.findViewById(R.id.tvShoeSize);
            if (tvShoeSize == null) {
                break missingId;
            }

            missingId = "tvTailoring";
            TextView tvTailoring = rootView.findViewById(R.id.tvTailoring);
            if (tvTailoring == null) {
                break missingId;
            }

            missingId = "tvWaist";
            TextView tvWaist = rootView.findViewById(R.id.tvWaist);
            if (tvWaist == null) {
                break missingId;
            }

            missingId = "tvWeight";
            TextView tvWeight = rootView.findViewById(R.id.tvWeight);
            if (tvWeight == null) {
                break missingId;
            }

            missingId = "tvWeightUnit";
            TextView tvWeightUnit = rootView.findViewById(R.id.tvWeightUnit);
            if (tvWeightUnit == null) {
                break missingId;
            }

            missingId = "tvsex";
            TextView tvsex = rootView.findViewById(R.id.tvsex);
            if (tvsex == null) {
                break missingId;
            }

            missingId = "viewsizetext";
            TextView viewsizetext = rootView.findViewById(R.id.viewsizetext);
            if (viewsizetext == null) {
                break missingId;
            }

            missingId = "waisttextv";
            TextView waisttextv = rootView.findViewById(R.id.waisttextv);
            if (waisttextv == null) {
                break missingId;
            }

            missingId = "weighttextv";
            TextView weighttextv = rootView.findViewById(R.id.weighttextv);
            if (weighttextv == null) {
                break missingId;
            }

            missingId = "yourcontactlay";
            LinearLayout yourcontactlay = rootView.findViewById(R.id.yourcontactlay);
            if (yourcontactlay == null) {
                break missingId;
            }

            missingId = "yourcontactstv";
            // The last check. Reaching the return below means every earlier lookup produced a view
            // that is not null.
            TextView yourcontactstv = rootView.findViewById(R.id.yourcontactstv);
            if (yourcontactstv == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order one for one. The cast to
            // RelativeLayout is checked only here, after every child lookup has succeeded, so a
            // root of another class throws ClassCastException even when all the ids are present.
            return new ActivityFriendsProfileBinding((RelativeLayout) rootView, achievementtextv,
                    activityText, activitytextv, armtextv, bodytypetextv, cardView, cardView0,
                    cardView2, cardView3, cardView4, chesttextv, clothingsizetextv, concontswitch,
                    connectcontactlay, connectcontacttext, contactrecycleview, countrytextv,
                    descriptiontext, discoverlay, discovertaptext, discoverview, emptyachievelay,
                    facebooktv, followerdescriptiontext, followerslay, followerstaptex, followersview,
                    followingdescriptiontext, followinglay, followingview, followrecycleview,
                    followtext, follwoingtaptext, friendtextv, gauge, gridview, headetext, heightextv,
                    hiptextv, horizontalRec, idPBLoading, imgBackArrow, imgBird, imgCrossImage,
                    imgLike, insidelegtextv, layoutBasic, layoutCancelSave, layoutColor,
                    layoutHideWhiteCorner, layoutLike, layoutOne, layoutProfile, layoutProfilePage,
                    layoutTailoring, layoutTitle, leagueText, leaguetextv, levelText, levelimage,
                    likesText, likesTextv, mysizelay, necktextv, opensize, phonetext, daltaviaPointsText,
                    daltaviaPointsTextv, pigeebuttondashboardlayout, pigeeuserstv, preferredcolortextv,
                    profileTitle, profileimg, profilelayout, radioCentimetres, radioGroupTailoring,
                    radioInches, requesttext, scrollView, sextextv, shopicon, showsizetextv,
                    sizelayout, statisticstextv, tvArm, tvBasic, tvBirdCount, tvBuildType,
                    tvBuildTypeChild, tvCancel, tvChest, tvClothingNumber, tvClothingSize, tvColors,
                    tvCountry, tvFollowers, tvFollowing, tvHeight, tvHeightUnit, tvHip, tvInsideLeg,
                    tvLikeCount, tvName, tvNeck, tvSave, tvShoeNumber, tvShoeSize, tvTailoring,
                    tvWaist, tvWeight, tvWeightUnit, tvsex, viewsizetext, waisttextv, weighttextv,
                    yourcontactlay, yourcontactstv);
        }
        // Reached only through a break, and every break comes right after missingId is assigned,
        // so the message always ends with a view name. Example: a missing tvName yields "Missing
        // required view with ID: tvName". NullPointerException is unchecked, so callers of bind
        // and of both inflate methods need no throws clause or try block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
