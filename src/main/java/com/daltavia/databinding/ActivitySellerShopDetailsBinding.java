/*
 * Wraps the activity_seller_shop_details layout so callers reach its views through typed, final
 * fields instead of repeated findViewById calls. A binding is created in one of two ways. The
 * inflate methods build the view tree and then forward to bind. Callers can also use bind alone
 * when the tree already exists. bind looks up each required view under the root and passes them to
 * the private constructor only if every one is present; the first absent view ends the lookup with
 * a NullPointerException. One section, addressedit, is wrapped in its own
 * ActivityAdapterMyaddressBinding rather than held as a raw view, and the object keeps no state
 * beyond these references.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, so getRoot is its one required method. Instances come only from the
 * static inflate and bind factories, because the constructor is private.
 */
public final class ActivitySellerShopDetailsBinding implements ViewBinding {
  /**
   * Outer view of the layout. bind stores the view it was given here after casting it to
   * RelativeLayout, so the layout's top-level element must be a RelativeLayout or that cast throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor, so a binding keeps
   * pointing at the same view objects for its whole life. To reach a different tree, call bind or
   * inflate again and use the new binding.
   */
  @NonNull
  public final TextView addhourstextv;

  /**
   * Not a view but a nested binding. bind finds the view with ID addressedit and passes it to
   * ActivityAdapterMyaddressBinding.bind, so the views inside that section are reached through
   * this field's own members rather than through this class.
   */
  @NonNull
  public final ActivityAdapterMyaddressBinding addressedit;

  @NonNull
  public final TextView addshopdettextv;

  @NonNull
  public final TextView addstafftextv;

  /**
   * The five numbered card fields are looked up under the IDs card_view1 to card_view5, whose
   * underscore spelling differs from the field names. The camel-case field name is what appears in
   * a missing-view message.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  /**
   * Spelled clickUdateProfile in the field, in the lookup ID and in the missing-view name alike.
   * Any reference in code or layout must keep that exact spelling or the lookup fails.
   */
  @NonNull
  public final ImageView clickUdateProfile;

  @NonNull
  public final TextView followerstaptex;

  /**
   * Typed as plain View, as is followingview, so only View methods are available without a cast.
   * bind checks no narrower type for either, so any widget class with these IDs is accepted.
   */
  @NonNull
  public final View followersview;

  @NonNull
  public final View followingview;

  @NonNull
  public final TextView fritextv;

  @NonNull
  public final ImageView imgAddAddress;

  /**
   * Bound from its own ID, imgAddAddress1, separate from imgAddAddress. bind fails if either of
   * the two is absent from the layout.
   */
  @NonNull
  public final ImageView imgAddAddress1;

  @NonNull
  public final ImageView imgAddBusinessHours;

  @NonNull
  public final ImageView imgAddShopDetails;

  @NonNull
  public final ImageView imgAddSizes1;

  @NonNull
  public final ImageView imgAddStaff;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgDesc;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgLocation;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the element with ID imgProfile must
   * be that widget or a subclass. findViewById's generic result is cast to the declared type, and
   * a mismatch surfaces as ClassCastException during bind.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final ImageView imgUpdateProfile;

  /**
   * The RelativeLayout and LinearLayout fields from here to layoutimgProfile are matched to IDs of
   * the same spelling. Each field's declared type must agree with the element type in the layout,
   * or the implicit cast in bind throws.
   */
  @NonNull
  public final RelativeLayout layoutAddAddress;

  @NonNull
  public final RelativeLayout layoutAddBusiness;

  @NonNull
  public final RelativeLayout layoutAddButton;

  @NonNull
  public final RelativeLayout layoutAddEditBusiness;

  @NonNull
  public final RelativeLayout layoutAddEditStaffImage;

  @NonNull
  public final RelativeLayout layoutAddPhoto;

  @NonNull
  public final RelativeLayout layoutAddStaff;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutAddressParent;

  @NonNull
  public final RelativeLayout layoutBag;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  /**
   * Declared as a LinearLayout, as are layoutDotSize and layoutShop. Changing the element type in
   * the layout requires changing this field, the constructor parameter and the bind local
   * together.
   */
  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutDotSize;

  @NonNull
  public final RelativeLayout layoutEditShop;

  @NonNull
  public final RelativeLayout layoutEditStaff;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutLayout;

  @NonNull
  public final RelativeLayout layoutLike;

  @NonNull
  public final RelativeLayout layoutMySize;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final RelativeLayout layoutRating;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final RelativeLayout layoutShopAdd;

  @NonNull
  public final RelativeLayout layoutShopEdit;

  @NonNull
  public final RelativeLayout layoutShopPage;

  @NonNull
  public final RelativeLayout layoutShopStaff;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final RelativeLayout layoutUpdateProfile;

  @NonNull
  public final RelativeLayout layoutUpdatedAddress;

  @NonNull
  public final RelativeLayout layoutimgProfile;

  /**
   * A CardView bound from its own ID, liststaffcard, looked up separately from the numbered card
   * fields.
   */
  @NonNull
  public final CardView liststaffcard;

  /**
   * An ImageView matched to the ID liveOrderImg. Its name does not follow the img prefix of the
   * other images, but the lookup still uses this exact spelling.
   */
  @NonNull
  public final ImageView liveOrderImg;

  @NonNull
  public final TextView maptextv;

  @NonNull
  public final TextView montextv;

  /**
   * myAddressRecyclerView, myShopRecyclerView, mySizeRecyclerView and staffrecycleview are only
   * held here. Whoever uses the binding must set adapters and layout managers on them.
   */
  @NonNull
  public final RecyclerView myAddressRecyclerView;

  @NonNull
  public final RecyclerView myShopRecyclerView;

  @NonNull
  public final RecyclerView mySizeRecyclerView;

  @NonNull
  public final TextView orderstextv;

  /**
   * Held as a RatingBar, so values are read and set through that widget's own API; bind only finds
   * it and checks its type.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView sattextv;

  /**
   * Found by the ID scrollView. Since findViewById searches the root and all its descendants, the
   * element may sit at any depth beneath the root.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * shopTitle, shopVerify and shopstafftextv are each matched to IDs of the same spelling. As with
   * every field here, renaming an ID in the layout means renaming the field, its constructor
   * parameter and its bind lookup together.
   */
  @NonNull
  public final TextView shopTitle;

  @NonNull
  public final TextView shopVerify;

  @NonNull
  public final TextView shopstafftextv;

  @NonNull
  public final RecyclerView staffrecycleview;

  @NonNull
  public final TextView suntextv;

  @NonNull
  public final TextView thutextv;

  @NonNull
  public final TextView titleAddress;

  @NonNull
  public final TextView tuetextv;

  /**
   * The tv-prefixed fields from here to tvformore are all TextViews matched by identically spelled
   * IDs, tvUTC and tvformore included.
   */
  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvBusinessEdit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFriTime;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLiveOrder;

  @NonNull
  public final TextView tvLiveOrderCount;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMondayTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvSatTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShopShare;

  /**
   * A separate TextView from shopVerify, with its own ID. bind requires both to exist, and this
   * class sets neither one's text nor its visibility.
   */
  @NonNull
  public final TextView tvShopUnverified;

  @NonNull
  public final TextView tvStaffEdit;

  @NonNull
  public final TextView tvStaffEmail;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvSunTime;

  @NonNull
  public final TextView tvThusTime;

  @NonNull
  public final TextView tvTuesTime;

  @NonNull
  public final TextView tvUTC;

  @NonNull
  public final TextView tvVisit;

  @NonNull
  public final TextView tvWedTime;

  @NonNull
  public final TextView tvformore;

  @NonNull
  public final TextView wedtextv;

  /**
   * Private, so bind is the only way in, and bind has already checked every argument for null. The
   * parameter order here must match the argument order in bind's call exactly. Several neighbours
   * share a type, so swapping two TextViews would still compile but would wire the wrong view to a
   * field.
   */
  private ActivitySellerShopDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addhourstextv, @NonNull ActivityAdapterMyaddressBinding addressedit,
      @NonNull TextView addshopdettextv, @NonNull TextView addstafftextv,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull CardView cardView4, @NonNull CardView cardView5, @NonNull ImageView clickUdateProfile,
      @NonNull TextView followerstaptex, @NonNull View followersview, @NonNull View followingview,
      @NonNull TextView fritextv, @NonNull ImageView imgAddAddress, @NonNull ImageView imgAddAddress1,
      @NonNull ImageView imgAddBusinessHours, @NonNull ImageView imgAddShopDetails,
      @NonNull ImageView imgAddSizes1, @NonNull ImageView imgAddStaff, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgDesc, @NonNull ImageView imgLike, @NonNull ImageView imgLocation,
      @NonNull CircleImageView imgProfile, @NonNull ImageView imgShop,
      @NonNull ImageView imgUpdateProfile, @NonNull RelativeLayout layoutAddAddress,
      @NonNull RelativeLayout layoutAddBusiness, @NonNull RelativeLayout layoutAddButton,
      @NonNull RelativeLayout layoutAddEditBusiness, @NonNull RelativeLayout layoutAddEditStaffImage,
      @NonNull RelativeLayout layoutAddPhoto, @NonNull RelativeLayout layoutAddStaff,
      @NonNull RelativeLayout layoutAddress, @NonNull RelativeLayout layoutAddressParent,
      @NonNull RelativeLayout layoutBag, @NonNull RelativeLayout layoutCancelSave,
      @NonNull LinearLayout layoutDesc, @NonNull LinearLayout layoutDotSize,
      @NonNull RelativeLayout layoutEditShop, @NonNull RelativeLayout layoutEditStaff,
      @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull RelativeLayout layoutLayout,
      @NonNull RelativeLayout layoutLike, @NonNull RelativeLayout layoutMySize,
      @NonNull RelativeLayout layoutName, @NonNull RelativeLayout layoutRating,
      @NonNull LinearLayout layoutShop, @NonNull RelativeLayout layoutShopAdd,
      @NonNull RelativeLayout layoutShopEdit, @NonNull RelativeLayout layoutShopPage,
      @NonNull RelativeLayout layoutShopStaff, @NonNull RelativeLayout layoutTitle,
      @NonNull RelativeLayout layoutTwo, @NonNull RelativeLayout layoutUpdateProfile,
      @NonNull RelativeLayout layoutUpdatedAddress, @NonNull RelativeLayout layoutimgProfile,
      @NonNull CardView liststaffcard, @NonNull ImageView liveOrderImg,
      @NonNull TextView maptextv, @NonNull TextView montextv,
      @NonNull RecyclerView myAddressRecyclerView, @NonNull RecyclerView myShopRecyclerView,
      @NonNull RecyclerView mySizeRecyclerView, @NonNull TextView orderstextv,
      @NonNull RatingBar ratingBar, @NonNull TextView sattextv, @NonNull ScrollView scrollView,
      @NonNull TextView shopTitle, @NonNull TextView shopVerify, @NonNull TextView shopstafftextv,
      @NonNull RecyclerView staffrecycleview, @NonNull TextView suntextv,
      @NonNull TextView thutextv, @NonNull TextView titleAddress, @NonNull TextView tuetextv,
      @NonNull TextView tvAddAddress, @NonNull TextView tvAddPhoto, @NonNull TextView tvBusiness,
      @NonNull TextView tvBusinessEdit, @NonNull TextView tvCancel, @NonNull TextView tvEdit,
      @NonNull TextView tvEmail, @NonNull TextView tvFriTime, @NonNull TextView tvHelp,
      @NonNull TextView tvLikeCount, @NonNull TextView tvLiveOrder,
      @NonNull TextView tvLiveOrderCount, @NonNull TextView tvMobile,
      @NonNull TextView tvMondayTime, @NonNull TextView tvName, @NonNull TextView tvOrderCount,
      @NonNull TextView tvReview, @NonNull TextView tvReviewCount, @NonNull TextView tvSatTime,
      @NonNull TextView tvSave, @NonNull TextView tvShopShare, @NonNull TextView tvShopUnverified,
      @NonNull TextView tvStaffEdit, @NonNull TextView tvStaffEmail, @NonNull TextView tvStaffName,
      @NonNull TextView tvSunTime, @NonNull TextView tvThusTime, @NonNull TextView tvTuesTime,
      @NonNull TextView tvUTC, @NonNull TextView tvVisit, @NonNull TextView tvWedTime,
      @NonNull TextView tvformore, @NonNull TextView wedtextv) {
    // Plain assignments with no checks; the @NonNull annotations record the contract that bind
    // enforces before this runs.
    this.rootView = rootView;
    this.addhourstextv = addhourstextv;
    // Stores the nested binding object built in bind, not the raw included view it wraps.
    this.addressedit = addressedit;
    this.addshopdettextv = addshopdettextv;
    this.addstafftextv = addstafftextv;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.clickUdateProfile = clickUdateProfile;
    this.followerstaptex = followerstaptex;
    this.followersview = followersview;
    this.followingview = followingview;
    this.fritextv = fritextv;
    this.imgAddAddress = imgAddAddress;
    this.imgAddAddress1 = imgAddAddress1;
    this.imgAddBusinessHours = imgAddBusinessHours;
    this.imgAddShopDetails = imgAddShopDetails;
    this.imgAddSizes1 = imgAddSizes1;
    this.imgAddStaff = imgAddStaff;
    this.imgBackArrow = imgBackArrow;
    this.imgDesc = imgDesc;
    this.imgLike = imgLike;
    this.imgLocation = imgLocation;
    this.imgProfile = imgProfile;
    this.imgShop = imgShop;
    this.imgUpdateProfile = imgUpdateProfile;
    this.layoutAddAddress = layoutAddAddress;
    this.layoutAddBusiness = layoutAddBusiness;
    this.layoutAddButton = layoutAddButton;
    this.layoutAddEditBusiness = layoutAddEditBusiness;
    this.layoutAddEditStaffImage = layoutAddEditStaffImage;
    this.layoutAddPhoto = layoutAddPhoto;
    this.layoutAddStaff = layoutAddStaff;
    this.layoutAddress = layoutAddress;
    this.layoutAddressParent = layoutAddressParent;
    this.layoutBag = layoutBag;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutDesc = layoutDesc;
    this.layoutDotSize = layoutDotSize;
    this.layoutEditShop = layoutEditShop;
    this.layoutEditStaff = layoutEditStaff;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutLayout = layoutLayout;
    this.layoutLike = layoutLike;
    this.layoutMySize = layoutMySize;
    this.layoutName = layoutName;
    this.layoutRating = layoutRating;
    this.layoutShop = layoutShop;
    this.layoutShopAdd = layoutShopAdd;
    this.layoutShopEdit = layoutShopEdit;
    this.layoutShopPage = layoutShopPage;
    this.layoutShopStaff = layoutShopStaff;
    this.layoutTitle = layoutTitle;
    this.layoutTwo = layoutTwo;
    this.layoutUpdateProfile = layoutUpdateProfile;
    this.layoutUpdatedAddress = layoutUpdatedAddress;
    this.layoutimgProfile = layoutimgProfile;
    this.liststaffcard = liststaffcard;
    this.liveOrderImg = liveOrderImg;
    this.maptextv = maptextv;
    this.montextv = montextv;
    this.myAddressRecyclerView = myAddressRecyclerView;
    this.myShopRecyclerView = myShopRecyclerView;
    this.mySizeRecyclerView = mySizeRecyclerView;
    this.orderstextv = orderstextv;
    this.ratingBar = ratingBar;
    this.sattextv = sattextv;
    this.scrollView = scrollView;
    this.shopTitle = shopTitle;
    this.shopVerify = shopVerify;
    this.shopstafftextv = shopstafftextv;
    this.staffrecycleview = staffrecycleview;
    this.suntextv = suntextv;
    this.thutextv = thutextv;
    this.titleAddress = titleAddress;
    this.tuetextv = tuetextv;
    this.tvAddAddress = tvAddAddress;
    this.tvAddPhoto = tvAddPhoto;
    this.tvBusiness = tvBusiness;
    this.tvBusinessEdit = tvBusinessEdit;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvEmail = tvEmail;
    this.tvFriTime = tvFriTime;
    this.tvHelp = tvHelp;
    this.tvLikeCount = tvLikeCount;
    this.tvLiveOrder = tvLiveOrder;
    this.tvLiveOrderCount = tvLiveOrderCount;
    this.tvMobile = tvMobile;
    this.tvMondayTime = tvMondayTime;
    this.tvName = tvName;
    this.tvOrderCount = tvOrderCount;
    this.tvReview = tvReview;
    this.tvReviewCount = tvReviewCount;
    this.tvSatTime = tvSatTime;
    this.tvSave = tvSave;
    this.tvShopShare = tvShopShare;
    this.tvShopUnverified = tvShopUnverified;
    this.tvStaffEdit = tvStaffEdit;
    this.tvStaffEmail = tvStaffEmail;
    this.tvStaffName = tvStaffName;
    this.tvSunTime = tvSunTime;
    this.tvThusTime = tvThusTime;
    this.tvTuesTime = tvTuesTime;
    this.tvUTC = tvUTC;
    this.tvVisit = tvVisit;
    this.tvWedTime = tvWedTime;
    this.tvformore = tvformore;
    this.wedtextv = wedtextv;
  }

  /**
   * Returns the same RelativeLayout that bind was given, on every call. The narrower return type
   * lets callers use it as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySellerShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds a fresh view tree from activity_seller_shop_details and binds it. parent may be null
   * only when attachToParent is false.
   */
  @NonNull
  public static ActivitySellerShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always attachToRoot false. The inflater can then derive layout params from
    // parent while this call still returns the inflated root rather than the parent, which is the
    // view bind needs; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_seller_shop_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is invoked on null and
    // throws NullPointerException. For example, inflate(inflater, null, true) fails here after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required ID fails here with the exception thrown at the end of bind. If
    // the root was attached above, it stays in parent even when that exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and inflates nothing. rootView must already be an
   * inflated activity_seller_shop_details tree, or another tree with the same IDs and element
   * types.
   */
  @NonNull
  public static ActivitySellerShopDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the first missing view is reported.
    String missingId;
    // A labeled block serves as the single early exit. Any break missingId skips the constructor
    // call at the end of the block and lands on the throw below, with missingId holding the name
    // set just before the failing lookup.
    missingId: {
      // Example: if the layout lacks addhourstextv, the break happens right after this lookup and
      // the message reads "Missing required view with ID: addhourstextv"; no later lookup runs.
      missingId = "addhourstextv";
      TextView addhourstextv = rootView.findViewById(R.id.addhourstextv);
      if (addhourstextv == null) {
        break missingId;
      }

      missingId = "addressedit";
      // Found as a plain View, because checking its contents is left to the nested binding.
      View addressedit = rootView.findViewById(R.id.addressedit);
      if (addressedit == null) {
        break missingId;
      }
      // Wrapped straight after the null check, so the nested binding is created only when the
      // included view exists. An exception from ActivityAdapterMyaddressBinding.bind leaves this
      // method before the remaining lookups run.
      ActivityAdapterMyaddressBinding binding_addressedit = ActivityAdapterMyaddressBinding.bind(addressedit);

      missingId = "addshopdettextv";
      TextView addshopdettextv = rootView.findViewById(R.id.addshopdettextv);
      if (addshopdettextv == null) {
        break missingId;
      }

      missingId = "addstafftextv";
      TextView addstafftextv = rootView.findViewById(R.id.addstafftextv);
      if (addstafftextv == null) {
        break missingId;
      }

      missingId = "cardView1";
      // The resource ID is card_view1 while missingId records cardView1, so an error message names
      // the field rather than the layout ID. Search the layout for the underscore form when
      // tracing one.
      CardView cardView1 = rootView.findViewById(R.id.card_view1);
      if (cardView1 == null) {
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

      missingId = "cardView5";
      CardView cardView5 = rootView.findViewById(R.id.card_view5);
      if (cardView5 == null) {
        break missingId;
      }

      missingId = "clickUdateProfile";
      ImageView clickUdateProfile = rootView.findViewById(R.id.clickUdateProfile);
      if (clickUdateProfile == null) {
        break missingId;
      }

      missingId = "followerstaptex";
      TextView followerstaptex = rootView.findViewById(R.id.followerstaptex);
      if (followerstaptex == null) {
        break missingId;
      }

      missingId = "followersview";
      // No narrower type is requested, so any view class with this ID satisfies the lookup.
      View followersview = rootView.findViewById(R.id.followersview);
      if (followersview == null) {
        break missingId;
      }

      missingId = "followingview";
      View followingview = rootView.findViewById(R.id.followingview);
      if (followingview == null) {
        break missingId;
      }

      missingId = "fritextv";
      TextView fritextv = rootView.findViewById(R.id.fritextv);
      if (fritextv == null) {
        break missingId;
      }

      missingId = "imgAddAddress";
      ImageView imgAddAddress = rootView.findViewById(R.id.imgAddAddress);
      if (imgAddAddress == null) {
        break missingId;
      }

      missingId = "imgAddAddress1";
      // A distinct ID from imgAddAddress above, and both lookups must succeed before binding can
      // continue.
      ImageView imgAddAddress1 = rootView.findViewById(R.id.imgAddAddress1);
      if (imgAddAddress1 == null) {
        break missingId;
      }

      missingId = "imgAddBusinessHours";
      ImageView imgAddBusinessHours = rootView.findViewById(R.id.imgAddBusinessHours);
      if (imgAddBusinessHours == null) {
        break missingId;
      }

      missingId = "imgAddShopDetails";
      ImageView imgAddShopDetails = rootView.findViewById(R.id.imgAddShopDetails);
      if (imgAddShopDetails == null) {
        break missingId;
      }

      missingId = "imgAddSizes1";
      ImageView imgAddSizes1 = rootView.findViewById(R.id.imgAddSizes1);
      if (imgAddSizes1 == null) {
        break missingId;
      }

      missingId = "imgAddStaff";
      ImageView imgAddStaff = rootView.findViewById(R.id.imgAddStaff);
      if (imgAddStaff == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "imgDesc";
      ImageView imgDesc = rootView.findViewById(R.id.imgDesc);
      if (imgDesc == null) {
        break missingId;
      }

      missingId = "imgLike";
      ImageView imgLike = rootView.findViewById(R.id.imgLike);
      if (imgLike == null) {
        break missingId;
      }

      missingId = "imgLocation";
      ImageView imgLocation = rootView.findViewById(R.id.imgLocation);
      if (imgLocation == null) {
        break missingId;
      }

      missingId = "imgProfile";
      // If the element with this ID is not a CircleImageView, the implicit cast on assignment
      // throws ClassCastException instead of reaching the missing-view path.
      CircleImageView imgProfile = rootView.findViewById(R.id.imgProfile);
      if (imgProfile == null) {
        break missingId;
      }

      missingId = "imgShop";
      ImageView imgShop = rootView.findViewById(R.id.imgShop);
      if (imgShop == null) {
        break missingId;
      }

      missingId = "imgUpdateProfile";
      ImageView imgUpdateProfile = rootView.findViewById(R.id.imgUpdateProfile);
      if (imgUpdateProfile == null) {
        break missingId;
      }

      missingId = "layoutAddAddress";
      RelativeLayout layoutAddAddress = rootView.findViewById(R.id.layoutAddAddress);
      if (layoutAddAddress == null) {
        break missingId;
      }

      missingId = "layoutAddBusiness";
      RelativeLayout layoutAddBusiness = rootView.findViewById(R.id.layoutAddBusiness);
      if (layoutAddBusiness == null) {
        break missingId;
      }

      missingId = "layoutAddButton";
      RelativeLayout layoutAddButton = rootView.findViewById(R.id.layoutAddButton);
      if (layoutAddButton == null) {
        break missingId;
      }

      missingId = "layoutAddEditBusiness";
      RelativeLayout layoutAddEditBusiness = rootView.findViewById(R.id.layoutAddEditBusiness);
      if (layoutAddEditBusiness == null) {
        break missingId;
      }

      missingId = "layoutAddEditStaffImage";
      RelativeLayout layoutAddEditStaffImage = rootView.findViewById(R.id.layoutAddEditStaffImage);
      if (layoutAddEditStaffImage == null) {
        break missingId;
      }

      missingId = "layoutAddPhoto";
      RelativeLayout layoutAddPhoto = rootView.findViewById(R.id.layoutAddPhoto);
      if (layoutAddPhoto == null) {
        break missingId;
      }

      missingId = "layoutAddStaff";
      RelativeLayout layoutAddStaff = rootView.findViewById(R.id.layoutAddStaff);
      if (layoutAddStaff == null) {
        break missingId;
      }

      missingId = "layoutAddress";
      RelativeLayout layoutAddress = rootView.findViewById(R.id.layoutAddress);
      if (layoutAddress == null) {
        break missingId;
      }

      missingId = "layoutAddressParent";
      RelativeLayout layoutAddressParent = rootView.findViewById(R.id.layoutAddressParent);
      if (layoutAddressParent == null) {
        break missingId;
      }

      missingId = "layoutBag";
      RelativeLayout layoutBag = rootView.findViewById(R.id.layoutBag);
      if (layoutBag == null) {
        break missingId;
      }

      missingId = "layoutCancelSave";
      RelativeLayout layoutCancelSave = rootView.findViewById(R.id.layoutCancelSave);
      if (layoutCancelSave == null) {
        break missingId;
      }

      missingId = "layoutDesc";
      // The requested type comes from the local's declared type. If the layout element is changed
      // to another container class, this assignment throws ClassCastException.
      LinearLayout layoutDesc = rootView.findViewById(R.id.layoutDesc);
      if (layoutDesc == null) {
        break missingId;
      }

      missingId = "layoutDotSize";
      LinearLayout layoutDotSize = rootView.findViewById(R.id.layoutDotSize);
      if (layoutDotSize == null) {
        break missingId;
      }

      missingId = "layoutEditShop";
      RelativeLayout layoutEditShop = rootView.findViewById(R.id.layoutEditShop);
      if (layoutEditShop == null) {
        break missingId;
      }

      missingId = "layoutEditStaff";
      RelativeLayout layoutEditStaff = rootView.findViewById(R.id.layoutEditStaff);
      if (layoutEditStaff == null) {
        break missingId;
      }

      missingId = "layoutHideWhiteCorner";
      RelativeLayout layoutHideWhiteCorner = rootView.findViewById(R.id.layoutHideWhiteCorner);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      missingId = "layoutLayout";
      RelativeLayout layoutLayout = rootView.findViewById(R.id.layoutLayout);
      if (layoutLayout == null) {
        break missingId;
      }

      missingId = "layoutLike";
      RelativeLayout layoutLike = rootView.findViewById(R.id.layoutLike);
      if (layoutLike == null) {
        break missingId;
      }

      missingId = "layoutMySize";
      RelativeLayout layoutMySize = rootView.findViewById(R.id.layoutMySize);
      if (layoutMySize == null) {
        break missingId;
      }

      missingId = "layoutName";
      RelativeLayout layoutName = rootView.findViewById(R.id.layoutName);
      if (layoutName == null) {
        break missingId;
      }

      missingId = "layoutRating";
      RelativeLayout layoutRating = rootView.findViewById(R.id.layoutRating);
      if (layoutRating == null) {
        break missingId;
      }

      missingId = "layoutShop";
      LinearLayout layoutShop = rootView.findViewById(R.id.layoutShop);
      if (layoutShop == null) {
        break missingId;
      }

      missingId = "layoutShopAdd";
      RelativeLayout layoutShopAdd = rootView.findViewById(R.id.layoutShopAdd);
      if (layoutShopAdd == null) {
        break missingId;
      }

      missingId = "layoutShopEdit";
      RelativeLayout layoutShopEdit = rootView.findViewById(R.id.layoutShopEdit);
      if (layoutShopEdit == null) {
        break missingId;
      }

      missingId = "layoutShopPage";
      RelativeLayout layoutShopPage = rootView.findViewById(R.id.layoutShopPage);
      if (layoutShopPage == null) {
        break missingId;
      }

      missingId = "layoutShopStaff";
      RelativeLayout layoutShopStaff = rootView.findViewById(R.id.layoutShopStaff);
      if (layoutShopStaff == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "layoutTwo";
      RelativeLayout layoutTwo = rootView.findViewById(R.id.layoutTwo);
      if (layoutTwo == null) {
        break missingId;
      }

      missingId = "layoutUpdateProfile";
      RelativeLayout layoutUpdateProfile = rootView.findViewById(R.id.layoutUpdateProfile);
      if (layoutUpdateProfile == null) {
        break missingId;
      }

      missingId = "layoutUpdatedAddress";
      RelativeLayout layoutUpdatedAddress = rootView.findViewById(R.id.layoutUpdatedAddress);
      if (layoutUpdatedAddress == null) {
        break missingId;
      }

      missingId = "layoutimgProfile";
      RelativeLayout layoutimgProfile = rootView.findViewById(R.id.layoutimgProfile);
      if (layoutimgProfile == null) {
        break missingId;
      }

      missingId = "liststaffcard";
      // Looked up by its own ID, unlike the numbered cards above that use underscore IDs.
      CardView liststaffcard = rootView.findViewById(R.id.liststaffcard);
      if (liststaffcard == null) {
        break missingId;
      }

      missingId = "liveOrderImg";
      ImageView liveOrderImg = rootView.findViewById(R.id.liveOrderImg);
      if (liveOrderImg == null) {
        break missingId;
      }

      missingId = "maptextv";
      TextView maptextv = rootView.findViewById(R.id.maptextv);
      if (maptextv == null) {
        break missingId;
      }

      missingId = "montextv";
      TextView montextv = rootView.findViewById(R.id.montextv);
      if (montextv == null) {
        break missingId;
      }

      missingId = "myAddressRecyclerView";
      // The RecyclerView lookups only confirm presence and type; nothing about their contents is
      // configured here.
      RecyclerView myAddressRecyclerView = rootView.findViewById(R.id.myAddressRecyclerView);
      if (myAddressRecyclerView == null) {
        break missingId;
      }

      missingId = "myShopRecyclerView";
      RecyclerView myShopRecyclerView = rootView.findViewById(R.id.myShopRecyclerView);
      if (myShopRecyclerView == null) {
        break missingId;
      }

      missingId = "mySizeRecyclerView";
      RecyclerView mySizeRecyclerView = rootView.findViewById(R.id.mySizeRecyclerView);
      if (mySizeRecyclerView == null) {
        break missingId;
      }

      missingId = "orderstextv";
      TextView orderstextv = rootView.findViewById(R.id.orderstextv);
      if (orderstextv == null) {
        break missingId;
      }

      missingId = "ratingBar";
      RatingBar ratingBar = rootView.findViewById(R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      missingId = "sattextv";
      TextView sattextv = rootView.findViewById(R.id.sattextv);
      if (sattextv == null) {
        break missingId;
      }

      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "shopTitle";
      TextView shopTitle = rootView.findViewById(R.id.shopTitle);
      if (shopTitle == null) {
        break missingId;
      }

      missingId = "shopVerify";
      TextView shopVerify = rootView.findViewById(R.id.shopVerify);
      if (shopVerify == null) {
        break missingId;
      }

      missingId = "shopstafftextv";
      TextView shopstafftextv = rootView.findViewById(R.id.shopstafftextv);
      if (shopstafftextv == null) {
        break missingId;
      }

      missingId = "staffrecycleview";
      RecyclerView staffrecycleview = rootView.findViewById(R.id.staffrecycleview);
      if (staffrecycleview == null) {
        break missingId;
      }

      missingId = "suntextv";
      TextView suntextv = rootView.findViewById(R.id.suntextv);
      if (suntextv == null) {
        break missingId;
      }

      missingId = "thutextv";
      TextView thutextv = rootView.findViewById(R.id.thutextv);
      if (thutextv == null) {
        break missingId;
      }

      missingId = "titleAddress";
      TextView titleAddress = rootView.findViewById(R.id.titleAddress);
      if (titleAddress == null) {
        break missingId;
      }

      missingId = "tuetextv";
      TextView tuetextv = rootView.findViewById(R.id.tuetextv);
      if (tuetextv == null) {
        break missingId;
      }

      missingId = "tvAddAddress";
      TextView tvAddAddress = rootView.findViewById(R.id.tvAddAddress);
      if (tvAddAddress == null) {
        break missingId;
      }

      missingId = "tvAddPhoto";
      TextView tvAddPhoto = rootView.findViewById(R.id.tvAddPhoto);
      if (tvAddPhoto == null) {
        break missingId;
      }

      missingId = "tvBusiness";
      TextView tvBusiness = rootView.findViewById(R.id.tvBusiness);
      if (tvBusiness == null) {
        break missingId;
      }

      missingId = "tvBusinessEdit";
      TextView tvBusinessEdit = rootView.findViewById(R.id.tvBusinessEdit);
      if (tvBusinessEdit == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvEdit";
      TextView tvEdit = rootView.findViewById(R.id.tvEdit);
      if (tvEdit == null) {
        break missingId;
      }

      missingId = "tvEmail";
      TextView tvEmail = rootView.findViewById(R.id.tvEmail);
      if (tvEmail == null) {
        break missingId;
      }

      missingId = "tvFriTime";
      TextView tvFriTime = rootView.findViewById(R.id.tvFriTime);
      if (tvFriTime == null) {
        break missingId;
      }

      missingId = "tvHelp";
      TextView tvHelp = rootView.findViewById(R.id.tvHelp);
      if (tvHelp == null) {
        break missingId;
      }

      missingId = "tvLikeCount";
      TextView tvLikeCount = rootView.findViewById(R.id.tvLikeCount);
      if (tvLikeCount == null) {
        break missingId;
      }

      missingId = "tvLiveOrder";
      TextView tvLiveOrder = rootView.findViewById(R.id.tvLiveOrder);
      if (tvLiveOrder == null) {
        break missingId;
      }

      missingId = "tvLiveOrderCount";
      TextView tvLiveOrderCount = rootView.findViewById(R.id.tvLiveOrderCount);
      if (tvLiveOrderCount == null) {
        break missingId;
      }

      missingId = "tvMobile";
      TextView tvMobile = rootView.findViewById(R.id.tvMobile);
      if (tvMobile == null) {
        break missingId;
      }

      missingId = "tvMondayTime";
      TextView tvMondayTime = rootView.findViewById(R.id.tvMondayTime);
      if (tvMondayTime == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvOrderCount";
      TextView tvOrderCount = rootView.findViewById(R.id.tvOrderCount);
      if (tvOrderCount == null) {
        break missingId;
      }

      missingId = "tvReview";
      TextView tvReview = rootView.findViewById(R.id.tvReview);
      if (tvReview == null) {
        break missingId;
      }

      missingId = "tvReviewCount";
      TextView tvReviewCount = rootView.findViewById(R.id.tvReviewCount);
      if (tvReviewCount == null) {
        break missingId;
      }

      missingId = "tvSatTime";
      TextView tvSatTime = rootView.findViewById(R.id.tvSatTime);
      if (tvSatTime == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "tvShopShare";
      TextView tvShopShare = rootView.findViewById(R.id.tvShopShare);
      if (tvShopShare == null) {
        break missingId;
      }

      missingId = "tvShopUnverified";
      TextView tvShopUnverified = rootView.findViewById(R.id.tvShopUnverified);
      if (tvShopUnverified == null) {
        break missingId;
      }

      missingId = "tvStaffEdit";
      TextView tvStaffEdit = rootView.findViewById(R.id.tvStaffEdit);
      if (tvStaffEdit == null) {
        break missingId;
      }

      missingId = "tvStaffEmail";
      TextView tvStaffEmail = rootView.findViewById(R.id.tvStaffEmail);
      if (tvStaffEmail == null) {
        break missingId;
      }

      missingId = "tvStaffName";
      TextView tvStaffName = rootView.findViewById(R.id.tvStaffName);
      if (tvStaffName == null) {
        break missingId;
      }

      missingId = "tvSunTime";
      TextView tvSunTime = rootView.findViewById(R.id.tvSunTime);
      if (tvSunTime == null) {
        break missingId;
      }

      missingId = "tvThusTime";
      TextView tvThusTime = rootView.findViewById(R.id.tvThusTime);
      if (tvThusTime == null) {
        break missingId;
      }

      missingId = "tvTuesTime";
      TextView tvTuesTime = rootView.findViewById(R.id.tvTuesTime);
      if (tvTuesTime == null) {
        break missingId;
      }

      missingId = "tvUTC";
      TextView tvUTC = rootView.findViewById(R.id.tvUTC);
      if (tvUTC == null) {
        break missingId;
      }

      missingId = "tvVisit";
      TextView tvVisit = rootView.findViewById(R.id.tvVisit);
      if (tvVisit == null) {
        break missingId;
      }

      missingId = "tvWedTime";
      TextView tvWedTime = rootView.findViewById(R.id.tvWedTime);
      if (tvWedTime == null) {
        break missingId;
      }

      missingId = "tvformore";
      TextView tvformore = rootView.findViewById(R.id.tvformore);
      if (tvformore == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means every required view was found.
      missingId = "wedtextv";
      TextView wedtextv = rootView.findViewById(R.id.wedtextv);
      if (wedtextv == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups pass, so a root of another
      // type throws ClassCastException rather than the missing-view error. The arguments follow
      // the constructor's parameter order exactly.
      return new ActivitySellerShopDetailsBinding((RelativeLayout) rootView, addhourstextv,
          binding_addressedit, addshopdettextv, addstafftextv, cardView1, cardView2, cardView3,
          cardView4, cardView5, clickUdateProfile, followerstaptex, followersview, followingview,
          fritextv, imgAddAddress, imgAddAddress1, imgAddBusinessHours, imgAddShopDetails,
          imgAddSizes1, imgAddStaff, imgBackArrow, imgDesc, imgLike, imgLocation, imgProfile,
          imgShop, imgUpdateProfile, layoutAddAddress, layoutAddBusiness, layoutAddButton,
          layoutAddEditBusiness, layoutAddEditStaffImage, layoutAddPhoto, layoutAddStaff,
          layoutAddress, layoutAddressParent, layoutBag, layoutCancelSave, layoutDesc, layoutDotSize,
          layoutEditShop, layoutEditStaff, layoutHideWhiteCorner, layoutLayout, layoutLike,
          layoutMySize, layoutName, layoutRating, layoutShop, layoutShopAdd, layoutShopEdit,
          layoutShopPage, layoutShopStaff, layoutTitle, layoutTwo, layoutUpdateProfile,
          layoutUpdatedAddress, layoutimgProfile, liststaffcard, liveOrderImg, maptextv, montextv,
          myAddressRecyclerView, myShopRecyclerView, mySizeRecyclerView, orderstextv, ratingBar,
          sattextv, scrollView, shopTitle, shopVerify, shopstafftextv, staffrecycleview, suntextv,
          thutextv, titleAddress, tuetextv, tvAddAddress, tvAddPhoto, tvBusiness, tvBusinessEdit,
          tvCancel, tvEdit, tvEmail, tvFriTime, tvHelp, tvLikeCount, tvLiveOrder, tvLiveOrderCount,
          tvMobile, tvMondayTime, tvName, tvOrderCount, tvReview, tvReviewCount, tvSatTime, tvSave,
          tvShopShare, tvShopUnverified, tvStaffEdit, tvStaffEmail, tvStaffName, tvSunTime,
          tvThusTime, tvTuesTime, tvUTC, tvVisit, tvWedTime, tvformore, wedtextv);
    }
    // Reached only through a break. Example: a layout lacking only tvSave yields "Missing required
    // view with ID: tvSave". Throwing here means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
