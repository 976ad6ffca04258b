/*
 * Binds the views of the activity_shopper_shop_details layout to typed final fields, so callers
 * reach each widget through a field instead of repeated ID lookups. Control enters through either
 * inflate overload, which inflates the layout and passes the root view to bind, or through bind
 * directly when the layout has already been inflated elsewhere. bind looks up every ID in one
 * fixed order, stops at the first ID that is not found and throws a NullPointerException naming
 * the field it was filling. Only when every lookup succeeds does it call the private constructor,
 * which stores the references and does nothing else. The root must be a RelativeLayout, and
 * getRoot hands back that same instance on every call.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.CustomSpinnerSort;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances come only from bind, because the constructor is private; every field is final, so a
 * binding always points at the views of the one hierarchy it was built from.
 */
public final class ActivityShopperShopDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds the view passed to bind, cast to
   * RelativeLayout, not the parent given to inflate.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.ItemForSale; the field keeps the ID's spelling, capital first letter included,
   * so code that renames one must rename the other in bind as well.
   */
  @NonNull
  public final TextView ItemForSale;

  /**
   * Holds the AutoCompleteTextView found at R.id.autoCompleteTextView; bind fails with a
   * ClassCastException rather than a null check if the layout puts a different widget class at
   * that ID.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  /**
   * The CardView fields that follow are each matched to the ID of the same name; none is
   * configured here, so click listeners and visibility are left to the caller.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final CardView cardviewAddress;

  @NonNull
  public final CardView cardviewBusinessHour;

  @NonNull
  public final CardView cardviewEmail;

  @NonNull
  public final CardView cardviewFindOnMap;

  @NonNull
  public final CardView cardviewLiveOrder;

  @NonNull
  public final CardView cardviewcontactshop;

  @NonNull
  public final TextView contactshoptextv;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailtextv;

  @NonNull
  public final ImageView filterarrowimage;

  @NonNull
  public final LinearLayout filterlayout;

  @NonNull
  public final TextView filtertext;

  @NonNull
  public final TextView fritextv;

  /**
   * Typed as GifImageView from the pl.droidsonroids.gif package, so the layout must declare that
   * class, or a subclass, at R.id.idPBLoading for the assignment in bind to succeed.
   */
  @NonNull
  public final GifImageView idPBLoading;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView imgLikeCount;

  @NonNull
  public final ImageView imgMail;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final ImageView imgVoice;

  /**
   * One of two RecyclerView fields, with myShopRecyclerView further down; each is found by its own
   * ID, and neither gets an adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView itemrecyclerview;

  /**
   * Every RelativeLayout and LinearLayout field from here on is a container looked up by ID only;
   * its children that have IDs are also bound as fields of their own, independent of this one.
   */
  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layoutBag;

  @NonNull
  public final RelativeLayout layoutBusinessHour;

  @NonNull
  public final RelativeLayout layoutCart;

  @NonNull
  public final LinearLayout layoutChildHour;

  @NonNull
  public final LinearLayout layoutFullView;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutPhoneNumber;

  @NonNull
  public final LinearLayout layoutProfilePage;

  @NonNull
  public final RelativeLayout layoutRating;

  @NonNull
  public final RelativeLayout layoutShopNotification;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView liveOrderText;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView montextv;

  @NonNull
  public final TextView msgtextv;

  @NonNull
  public final RecyclerView myShopRecyclerView;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phonetextv;

  @NonNull
  public final TextView profileTitle;

  /**
   * A RatingBar bound from R.id.ratingBar; the rating value is not read or set in this class.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * Filled from R.id.root_layout, the one lookup whose resource name differs from the field name;
   * the error message in bind still uses the field name rootLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView sattextv;

  /**
   * A NestedScrollView bound like the other views; scrolling state is not touched here.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final ImageView sortarrow;

  @NonNull
  public final LinearLayout sortlayout;

  /**
   * CustomSpinnerFilter and the CustomSpinnerSort below are app classes from com.daltavia.common,
   * and the layout must use exactly these classes, or subclasses, at their IDs.
   */
  @NonNull
  public final CustomSpinnerFilter spinnerFilter;

  @NonNull
  public final CustomSpinnerSort spinnerSort;

  @NonNull
  public final TextView suntextv;

  @NonNull
  public final TextView thutextv;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView tuetextv;

  @NonNull
  public final TextView tvBusinessTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvDisplayingShop;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFriTime;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLiveOrderCount;

  @NonNull
  public final TextView tvMondayTime;

  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPostalCode;

  @NonNull
  public final TextView tvPurchaseCount;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvSatTime;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSunTime;

  @NonNull
  public final TextView tvThusTime;

  @NonNull
  public final TextView tvTown;

  @NonNull
  public final TextView tvTuesTime;

  @NonNull
  public final TextView tvUtc;

  @NonNull
  public final TextView tvWedTime;

  /**
   * Declared as a plain View, so any widget class placed at R.id.view satisfies the lookup and no
   * cast can fail for it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView wedtextv;

  /**
   * Parameters are positional and in the same order as the lookups in bind; several share a type,
   * so swapping two TextView or ImageView arguments compiles but binds the wrong widgets to the
   * fields.
   */
  private ActivityShopperShopDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ItemForSale, @NonNull AutoCompleteTextView autoCompleteTextView,
      @NonNull CardView cardview, @NonNull CardView cardviewAddress,
      @NonNull CardView cardviewBusinessHour, @NonNull CardView cardviewEmail,
      @NonNull CardView cardviewFindOnMap, @NonNull CardView cardviewLiveOrder,
      @NonNull CardView cardviewcontactshop, @NonNull TextView contactshoptextv,
      @NonNull LinearLayout emailLayout, @NonNull TextView emailtextv,
      @NonNull ImageView filterarrowimage, @NonNull LinearLayout filterlayout,
      @NonNull TextView filtertext, @NonNull TextView fritextv, @NonNull GifImageView idPBLoading,
      @NonNull ImageView imgBackArrow, @NonNull ImageView imgCall, @NonNull ImageView imgChat,
      @NonNull ImageView imgDownArrow, @NonNull ImageView imgHeart,
      @NonNull ImageView imgLikeCount, @NonNull ImageView imgMail, @NonNull ImageView imgMap,
      @NonNull ImageView imgNotification, @NonNull ImageView imgPlus, @NonNull ImageView imgSearch,
      @NonNull ImageView imgShop, @NonNull ImageView imgVoice, @NonNull RecyclerView itemrecyclerview,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout layoutBag,
      @NonNull RelativeLayout layoutBusinessHour, @NonNull RelativeLayout layoutCart,
      @NonNull LinearLayout layoutChildHour, @NonNull LinearLayout layoutFullView,
      @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull RelativeLayout layoutPhoneNumber,
      @NonNull LinearLayout layoutProfilePage, @NonNull RelativeLayout layoutRating,
      @NonNull RelativeLayout layoutShopNotification, @NonNull RelativeLayout layoutTitle,
      @NonNull RelativeLayout layoutTop, @NonNull TextView liveOrderText,
      @NonNull LinearLayout messageLayout, @NonNull TextView montextv, @NonNull TextView msgtextv,
      @NonNull RecyclerView myShopRecyclerView, @NonNull LinearLayout phoneLayout,
      @NonNull TextView phonetextv, @NonNull TextView profileTitle, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout rootLayout, @NonNull TextView sattextv,
      @NonNull NestedScrollView scrollView, @NonNull TextView sortText,
      @NonNull ImageView sortarrow, @NonNull LinearLayout sortlayout,
      @NonNull CustomSpinnerFilter spinnerFilter, @NonNull CustomSpinnerSort spinnerSort,
      @NonNull TextView suntextv, @NonNull TextView thutextv, @NonNull TextView toptext,
      @NonNull TextView tuetextv, @NonNull TextView tvBusinessTitle, @NonNull TextView tvCount,
      @NonNull TextView tvCountry, @NonNull TextView tvCountryName,
      @NonNull TextView tvDisplayingShop, @NonNull TextView tvEmail, @NonNull TextView tvFriTime,
      @NonNull TextView tvKm, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull TextView tvLiveOrderCount, @NonNull TextView tvMondayTime,
      @NonNull TextView tvNotificationCount, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPostalCode, @NonNull TextView tvPurchaseCount,
      @NonNull TextView tvRegion, @NonNull TextView tvReview, @NonNull TextView tvReviewCount,
      @NonNull TextView tvSatTime, @NonNull TextView tvShopName, @NonNull TextView tvSunTime,
      @NonNull TextView tvThusTime, @NonNull TextView tvTown, @NonNull TextView tvTuesTime,
      @NonNull TextView tvUtc, @NonNull TextView tvWedTime, @NonNull View view,
      @NonNull TextView wedtextv) {
    // Only stores the references; no view is read or changed, so all setup of the widgets is left
    // to the caller after bind returns.
    this.rootView = rootView;
    this.ItemForSale = ItemForSale;
    this.autoCompleteTextView = autoCompleteTextView;
    this.cardview = cardview;
    this.cardviewAddress = cardviewAddress;
    this.cardviewBusinessHour = cardviewBusinessHour;
    this.cardviewEmail = cardviewEmail;
    this.cardviewFindOnMap = cardviewFindOnMap;
    this.cardviewLiveOrder = cardviewLiveOrder;
    this.cardviewcontactshop = cardviewcontactshop;
    this.contactshoptextv = contactshoptextv;
    this.emailLayout = emailLayout;
    this.emailtextv = emailtextv;
    this.filterarrowimage = filterarrowimage;
    this.filterlayout = filterlayout;
    this.filtertext = filtertext;
    this.fritextv = fritextv;
    this.idPBLoading = idPBLoading;
    this.imgBackArrow = imgBackArrow;
    this.imgCall = imgCall;
    this.imgChat = imgChat;
    this.imgDownArrow = imgDownArrow;
    this.imgHeart = imgHeart;
    this.imgLikeCount = imgLikeCount;
    this.imgMail = imgMail;
    this.imgMap = imgMap;
    this.imgNotification = imgNotification;
    this.imgPlus = imgPlus;
    this.imgSearch = imgSearch;
    this.imgShop = imgShop;
    this.imgVoice = imgVoice;
    this.itemrecyclerview = itemrecyclerview;
    this.layout1 = layout1;
    this.layoutBag = layoutBag;
    this.layoutBusinessHour = layoutBusinessHour;
    this.layoutCart = layoutCart;
    this.layoutChildHour = layoutChildHour;
    this.layoutFullView = layoutFullView;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutProfilePage = layoutProfilePage;
    this.layoutRating = layoutRating;
    this.layoutShopNotification = layoutShopNotification;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.liveOrderText = liveOrderText;
    this.messageLayout = messageLayout;
    this.montextv = montextv;
    this.msgtextv = msgtextv;
    this.myShopRecyclerView = myShopRecyclerView;
    this.phoneLayout = phoneLayout;
    this.phonetextv = phonetextv;
    this.profileTitle = profileTitle;
    this.ratingBar = ratingBar;
    this.rootLayout = rootLayout;
    this.sattextv = sattextv;
    this.scrollView = scrollView;
    this.sortText = sortText;
    this.sortarrow = sortarrow;
    this.sortlayout = sortlayout;
    this.spinnerFilter = spinnerFilter;
    this.spinnerSort = spinnerSort;
    this.suntextv = suntextv;
    this.thutextv = thutextv;
    this.toptext = toptext;
    this.tuetextv = tuetextv;
    this.tvBusinessTitle = tvBusinessTitle;
    this.tvCount = tvCount;
    this.tvCountry = tvCountry;
    this.tvCountryName = tvCountryName;
    this.tvDisplayingShop = tvDisplayingShop;
    this.tvEmail = tvEmail;
    this.tvFriTime = tvFriTime;
    this.tvKm = tvKm;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLiveOrderCount = tvLiveOrderCount;
    this.tvMondayTime = tvMondayTime;
    this.tvNotificationCount = tvNotificationCount;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPostalCode = tvPostalCode;
    this.tvPurchaseCount = tvPurchaseCount;
    this.tvRegion = tvRegion;
    this.tvReview = tvReview;
    this.tvReviewCount = tvReviewCount;
    this.tvSatTime = tvSatTime;
    this.tvShopName = tvShopName;
    this.tvSunTime = tvSunTime;
    this.tvThusTime = tvThusTime;
    this.tvTown = tvTown;
    this.tvTuesTime = tvTuesTime;
    this.tvUtc = tvUtc;
    this.tvWedTime = tvWedTime;
    this.view = view;
    this.wedtextv = wedtextv;
  }

  /**
   * Satisfies ViewBinding by returning the root view; the narrower RelativeLayout return type
   * matches the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call, so adding it to a container twice fails the way any
    // view with a parent does.
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent container, such as an activity that sets the
   * root as its content view itself.
   */
  @NonNull
  public static ActivityShopperShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout parameters, so the
    // root's own layout_width and layout_height attributes are not turned into LayoutParams until
    // the root is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to build the root's layout parameters;
   * attaching happens separately and only when attachToParent is true.
   */
  @NonNull
  public static ActivityShopperShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root itself; passing true would make it
    // return the parent, and bind would then search the wrong view and fail its RelativeLayout
    // cast.
    View root = inflater.inflate(R.layout.activity_shopper_shop_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; with
    // a null parent this line throws a NullPointerException before bind runs.
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout parameters built during
      // inflation.
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the returned binding is the same in
    // both cases and its getRoot gives the inflated view, never the parent.
    return bind(root);
  }

  /**
   * Usable on any view inflated from this layout; findViewById searches the view and its
   * descendants, so every ID must sit somewhere inside rootView, and a view with a matching ID
   * elsewhere in the window is not found.
   */
  @NonNull
  public static ActivityShopperShopDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so the exception names the first missing view.
    String missingId;
    // A labeled block serves as a single exit for failed lookups: each break jumps past the return
    // straight to the throw at the end, with missingId still holding the name of the lookup that
    // failed.
    missingId: {
      // Lookups run top to bottom, so when several IDs are missing only the first in this order is
      // reported; for example, if both cardview and tvKm are absent, the message names cardview.
      missingId = "ItemForSale";
      // findViewById infers its type from this variable, so a view of another class at this ID
      // fails with a ClassCastException here instead of reaching the null check.
      TextView ItemForSale = rootView.findViewById(R.id.ItemForSale);
      if (ItemForSale == null) {
        break missingId;
      }

      missingId = "autoCompleteTextView";
      AutoCompleteTextView autoCompleteTextView = rootView.findViewById(R.id.autoCompleteTextView);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      // Typical step: if R.id.cardview is absent, missingId is "cardview" when the break runs, and
      // the thrown message reads "Missing required view with ID: cardview".
      missingId = "cardview";
      CardView cardview = rootView.findViewById(R.id.cardview);
      if (cardview == null) {
        break missingId;
      }

      missingId = "cardviewAddress";
      CardView cardviewAddress = rootView.findViewById(R.id.cardviewAddress);
      if (cardviewAddress == null) {
        break missingId;
      }

      missingId = "cardviewBusinessHour";
      CardView cardviewBusinessHour = rootView.findViewById(R.id.cardviewBusinessHour);
      if (cardviewBusinessHour == null) {
        break missingId;
      }

      missingId = "cardviewEmail";
      CardView cardviewEmail = rootView.findViewById(R.id.cardviewEmail);
      if (cardviewEmail == null) {
        break missingId;
      }

      missingId = "cardviewFindOnMap";
      CardView cardviewFindOnMap = rootView.findViewById(R.id.cardviewFindOnMap);
      if (cardviewFindOnMap == null) {
        break missingId;
      }

      missingId = "cardviewLiveOrder";
      CardView cardviewLiveOrder = rootView.findViewById(R.id.cardviewLiveOrder);
      if (cardviewLiveOrder == null) {
        break missingId;
      }

      missingId = "cardviewcontactshop";
      CardView cardviewcontactshop = rootView.findViewById(R.id.cardviewcontactshop);
      if (cardviewcontactshop == null) {
        break missingId;
      }

      missingId = "contactshoptextv";
      TextView contactshoptextv = rootView.findViewById(R.id.contactshoptextv);
      if (contactshoptextv == null) {
        break missingId;
      }

      missingId = "emailLayout";
      LinearLayout emailLayout = rootView.findViewById(R.id.emailLayout);
      if (emailLayout == null) {
        break missingId;
      }

      missingId = "emailtextv";
      TextView emailtextv = rootView.findViewById(R.id.emailtextv);
      if (emailtextv == null) {
        break missingId;
      }

      missingId = "filterarrowimage";
      ImageView filterarrowimage = rootView.findViewById(R.id.filterarrowimage);
      if (filterarrowimage == null) {
        break missingId;
      }

      missingId = "filterlayout";
      LinearLayout filterlayout = rootView.findViewById(R.id.filterlayout);
      if (filterlayout == null) {
        break missingId;
      }

      missingId = "filtertext";
      TextView filtertext = rootView.findViewById(R.id.filtertext);
      if (filtertext == null) {
        break missingId;
      }

      missingId = "fritextv";
      TextView fritextv = rootView.findViewById(R.id.fritextv);
      if (fritextv == null) {
        break missingId;
      }

      // Requires the GifImageView class at this ID; a plain ImageView here would throw a
      // ClassCastException at this assignment, not a NullPointerException.
      missingId = "idPBLoading";
      GifImageView idPBLoading = rootView.findViewById(R.id.idPBLoading);
      if (idPBLoading == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "imgCall";
      ImageView imgCall = rootView.findViewById(R.id.imgCall);
      if (imgCall == null) {
        break missingId;
      }

      missingId = "imgChat";
      ImageView imgChat = rootView.findViewById(R.id.imgChat);
      if (imgChat == null) {
        break missingId;
      }

      missingId = "imgDownArrow";
      ImageView imgDownArrow = rootView.findViewById(R.id.imgDownArrow);
      if (imgDownArrow == null) {
        break missingId;
      }

      missingId = "imgHeart";
      ImageView imgHeart = rootView.findViewById(R.id.imgHeart);
      if (imgHeart == null) {
        break missingId;
      }

      missingId = "imgLikeCount";
      ImageView imgLikeCount = rootView.findViewById(R.id.imgLikeCount);
      if (imgLikeCount == null) {
        break missingId;
      }

      missingId = "imgMail";
      ImageView imgMail = rootView.findViewById(R.id.imgMail);
      if (imgMail == null) {
        break missingId;
      }

      missingId = "imgMap";
      ImageView imgMap = rootView.findViewById(R.id.imgMap);
      if (imgMap == null) {
        break missingId;
      }

      missingId = "imgNotification";
      ImageView imgNotification = rootView.findViewById(R.id.imgNotification);
      if (imgNotification == null) {
        break missingId;
      }

      missingId = "imgPlus";
      ImageView imgPlus = rootView.findViewById(R.id.imgPlus);
      if (imgPlus == null) {
        break missingId;
      }

      missingId = "imgSearch";
      ImageView imgSearch = rootView.findViewById(R.id.imgSearch);
      if (imgSearch == null) {
        break missingId;
      }

      missingId = "imgShop";
      ImageView imgShop = rootView.findViewById(R.id.imgShop);
      if (imgShop == null) {
        break missingId;
      }

      missingId = "imgVoice";
      ImageView imgVoice = rootView.findViewById(R.id.imgVoice);
      if (imgVoice == null) {
        break missingId;
      }

      // The two RecyclerView lookups are independent, so either one missing stops the bind with
      // its own field name in the message.
      missingId = "itemrecyclerview";
      RecyclerView itemrecyclerview = rootView.findViewById(R.id.itemrecyclerview);
      if (itemrecyclerview == null) {
        break missingId;
      }

      // From here the container lookups begin; they follow the same rule as the leaf views, and no
      // lookup depends on an earlier one having found its parent.
      missingId = "layout1";
      RelativeLayout layout1 = rootView.findViewById(R.id.layout1);
      if (layout1 == null) {
        break missingId;
      }

      missingId = "layoutBag";
      RelativeLayout layoutBag = rootView.findViewById(R.id.layoutBag);
      if (layoutBag == null) {
        break missingId;
      }

      missingId = "layoutBusinessHour";
      RelativeLayout layoutBusinessHour = rootView.findViewById(R.id.layoutBusinessHour);
      if (layoutBusinessHour == null) {
        break missingId;
      }

      missingId = "layoutCart";
      RelativeLayout layoutCart = rootView.findViewById(R.id.layoutCart);
      if (layoutCart == null) {
        break missingId;
      }

      missingId = "layoutChildHour";
      LinearLayout layoutChildHour = rootView.findViewById(R.id.layoutChildHour);
      if (layoutChildHour == null) {
        break missingId;
      }

      missingId = "layoutFullView";
      LinearLayout layoutFullView = rootView.findViewById(R.id.layoutFullView);
      if (layoutFullView == null) {
        break missingId;
      }

      missingId = "layoutHideWhiteCorner";
      RelativeLayout layoutHideWhiteCorner = rootView.findViewById(R.id.layoutHideWhiteCorner);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      missingId = "layoutPhoneNumber";
      RelativeLayout layoutPhoneNumber = rootView.findViewById(R.id.layoutPhoneNumber);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      missingId = "layoutProfilePage";
      LinearLayout layoutProfilePage = rootView.findViewById(R.id.layoutProfilePage);
      if (layoutProfilePage == null) {
        break missingId;
      }

      missingId = "layoutRating";
      RelativeLayout layoutRating = rootView.findViewById(R.id.layoutRating);
      if (layoutRating == null) {
        break missingId;
      }

      missingId = "layoutShopNotification";
      RelativeLayout layoutShopNotification = rootView.findViewById(R.id.layoutShopNotification);
      if (layoutShopNotification == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "layoutTop";
      RelativeLayout layoutTop = rootView.findViewById(R.id.layoutTop);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "liveOrderText";
      TextView liveOrderText = rootView.findViewById(R.id.liveOrderText);
      if (liveOrderText == null) {
        break missingId;
      }

      missingId = "messageLayout";
      LinearLayout messageLayout = rootView.findViewById(R.id.messageLayout);
      if (messageLayout == null) {
        break missingId;
      }

      missingId = "montextv";
      TextView montextv = rootView.findViewById(R.id.montextv);
      if (montextv == null) {
        break missingId;
      }

      missingId = "msgtextv";
      TextView msgtextv = rootView.findViewById(R.id.msgtextv);
      if (msgtextv == null) {
        break missingId;
      }

      missingId = "myShopRecyclerView";
      RecyclerView myShopRecyclerView = rootView.findViewById(R.id.myShopRecyclerView);
      if (myShopRecyclerView == null) {
        break missingId;
      }

      missingId = "phoneLayout";
      LinearLayout phoneLayout = rootView.findViewById(R.id.phoneLayout);
      if (phoneLayout == null) {
        break missingId;
      }

      missingId = "phonetextv";
      TextView phonetextv = rootView.findViewById(R.id.phonetextv);
      if (phonetextv == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "ratingBar";
      RatingBar ratingBar = rootView.findViewById(R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      // Reads R.id.root_layout but records "rootLayout", so the error names the field, not the
      // resource ID that was searched for.
      missingId = "rootLayout";
      LinearLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "sattextv";
      TextView sattextv = rootView.findViewById(R.id.sattextv);
      if (sattextv == null) {
        break missingId;
      }

      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "sortText";
      TextView sortText = rootView.findViewById(R.id.sortText);
      if (sortText == null) {
        break missingId;
      }

      missingId = "sortarrow";
      ImageView sortarrow = rootView.findViewById(R.id.sortarrow);
      if (sortarrow == null) {
        break missingId;
      }

      missingId = "sortlayout";
      LinearLayout sortlayout = rootView.findViewById(R.id.sortlayout);
      if (sortlayout == null) {
        break missingId;
      }

      // The two custom spinner lookups rely on the layout declaring these exact app classes; a
      // plain Spinner at either ID fails the cast.
      missingId = "spinnerFilter";
      CustomSpinnerFilter spinnerFilter = rootView.findViewById(R.id.spinnerFilter);
      if (spinnerFilter == null) {
        break missingId;
      }

      missingId = "spinnerSort";
      CustomSpinnerSort spinnerSort = rootView.findViewById(R.id.spinnerSort);
      if (spinnerSort == null) {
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

      missingId = "toptext";
      TextView toptext = rootView.findViewById(R.id.toptext);
      if (toptext == null) {
        break missingId;
      }

      missingId = "tuetextv";
      TextView tuetextv = rootView.findViewById(R.id.tuetextv);
      if (tuetextv == null) {
        break missingId;
      }

      missingId = "tvBusinessTitle";
      TextView tvBusinessTitle = rootView.findViewById(R.id.tvBusinessTitle);
      if (tvBusinessTitle == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvCountry";
      TextView tvCountry = rootView.findViewById(R.id.tvCountry);
      if (tvCountry == null) {
        break missingId;
      }

      missingId = "tvCountryName";
      TextView tvCountryName = rootView.findViewById(R.id.tvCountryName);
      if (tvCountryName == null) {
        break missingId;
      }

      missingId = "tvDisplayingShop";
      TextView tvDisplayingShop = rootView.findViewById(R.id.tvDisplayingShop);
      if (tvDisplayingShop == null) {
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

      missingId = "tvKm";
      TextView tvKm = rootView.findViewById(R.id.tvKm);
      if (tvKm == null) {
        break missingId;
      }

      missingId = "tvLine1";
      TextView tvLine1 = rootView.findViewById(R.id.tvLine1);
      if (tvLine1 == null) {
        break missingId;
      }

      missingId = "tvLine2";
      TextView tvLine2 = rootView.findViewById(R.id.tvLine2);
      if (tvLine2 == null) {
        break missingId;
      }

      missingId = "tvLiveOrderCount";
      TextView tvLiveOrderCount = rootView.findViewById(R.id.tvLiveOrderCount);
      if (tvLiveOrderCount == null) {
        break missingId;
      }

      missingId = "tvMondayTime";
      TextView tvMondayTime = rootView.findViewById(R.id.tvMondayTime);
      if (tvMondayTime == null) {
        break missingId;
      }

      missingId = "tvNotificationCount";
      TextView tvNotificationCount = rootView.findViewById(R.id.tvNotificationCount);
      if (tvNotificationCount == null) {
        break missingId;
      }

      missingId = "tvPhoneNumber";
      TextView tvPhoneNumber = rootView.findViewById(R.id.tvPhoneNumber);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      missingId = "tvPostalCode";
      TextView tvPostalCode = rootView.findViewById(R.id.tvPostalCode);
      if (tvPostalCode == null) {
        break missingId;
      }

      missingId = "tvPurchaseCount";
      TextView tvPurchaseCount = rootView.findViewById(R.id.tvPurchaseCount);
      if (tvPurchaseCount == null) {
        break missingId;
      }

      missingId = "tvRegion";
      TextView tvRegion = rootView.findViewById(R.id.tvRegion);
      if (tvRegion == null) {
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

      missingId = "tvShopName";
      TextView tvShopName = rootView.findViewById(R.id.tvShopName);
      if (tvShopName == null) {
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

      missingId = "tvTown";
      TextView tvTown = rootView.findViewById(R.id.tvTown);
      if (tvTown == null) {
        break missingId;
      }

      missingId = "tvTuesTime";
      TextView tvTuesTime = rootView.findViewById(R.id.tvTuesTime);
      if (tvTuesTime == null) {
        break missingId;
      }

      missingId = "tvUtc";
      TextView tvUtc = rootView.findViewById(R.id.tvUtc);
      if (tvUtc == null) {
        break missingId;
      }

      missingId = "tvWedTime";
      TextView tvWedTime = rootView.findViewById(R.id.tvWedTime);
      if (tvWedTime == null) {
        break missingId;
      }

      // No cast can fail for this lookup, because the variable is a plain View; only an absent ID
      // breaks out.
      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every ID was found, so the constructor never
      // receives a null argument.
      missingId = "wedtextv";
      TextView wedtextv = rootView.findViewById(R.id.wedtextv);
      if (wedtextv == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups succeed, so a root of another class
      // that contains every ID still fails here with a ClassCastException rather than with the
      // missing-view message.
      return new ActivityShopperShopDetailsBinding((RelativeLayout) rootView, ItemForSale,
          autoCompleteTextView, cardview, cardviewAddress, cardviewBusinessHour, cardviewEmail,
          cardviewFindOnMap, cardviewLiveOrder, cardviewcontactshop, contactshoptextv, emailLayout,
          emailtextv, filterarrowimage, filterlayout, filtertext, fritextv, idPBLoading,
          imgBackArrow, imgCall, imgChat, imgDownArrow, imgHeart, imgLikeCount, imgMail, imgMap,
          imgNotification, imgPlus, imgSearch, imgShop, imgVoice, itemrecyclerview, layout1,
          layoutBag, layoutBusinessHour, layoutCart, layoutChildHour, layoutFullView,
          layoutHideWhiteCorner, layoutPhoneNumber, layoutProfilePage, layoutRating,
          layoutShopNotification, layoutTitle, layoutTop, liveOrderText, messageLayout, montextv,
          msgtextv, myShopRecyclerView, phoneLayout, phonetextv, profileTitle, ratingBar, rootLayout,
          sattextv, scrollView, sortText, sortarrow, sortlayout, spinnerFilter, spinnerSort, suntextv,
          thutextv, toptext, tuetextv, tvBusinessTitle, tvCount, tvCountry, tvCountryName,
          tvDisplayingShop, tvEmail, tvFriTime, tvKm, tvLine1, tvLine2, tvLiveOrderCount,
          tvMondayTime, tvNotificationCount, tvPhoneNumber, tvPostalCode, tvPurchaseCount, tvRegion,
          tvReview, tvReviewCount, tvSatTime, tvShopName, tvSunTime, tvThusTime, tvTown, tvTuesTime,
          tvUtc, tvWedTime, view, wedtextv);
    }
    // Reached only by a break, so missingId always names the first field whose lookup returned
    // null; the exception is thrown to the caller of bind, or of inflate, which gets no partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
