/*
 * Maps the views of the activity_shopper_shop_reviews layout to typed final fields so callers can
 * reach them without repeated lookups. Callers either use one of the inflate overloads, which hand
 * the new tree to bind, or pass an already inflated tree straight to bind. bind looks up each of
 * the 33 child views by resource ID in a fixed order, and only when all are found does it build an
 * instance through the private constructor. The first absent view aborts with a
 * NullPointerException naming it, and getRoot returns the RelativeLayout at the top of the tree.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements the androidx ViewBinding contract, whose only required method is getRoot; every other
 * member is a view reference filled once by bind.
 */
public final class ActivityShopperShopReviewsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot, which narrows its
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView comments;

  /**
   * Typed as GifImageView from the pl.droidsonroids.gif library, so the view under this ID must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final GifImageView idPBLoading;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView imgLikeCount;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layoutCart;

  @NonNull
  public final LinearLayout layoutFullView;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutRating;

  @NonNull
  public final RelativeLayout layoutShopNotification;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RecyclerView myShopreviewRecyclerView;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final NestedScrollView scrollViews;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvDisplayingShop2;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final TextView tvPurchaseCount;

  @NonNull
  public final TextView tvReview1;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvShopName;

  /**
   * Declared as plain View, so any widget type under R.id.view satisfies bind; callers must cast
   * it themselves before using anything type-specific.
   */
  @NonNull
  public final View view;

  private ActivityShopperShopReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonStart, @NonNull CardView cardview, @NonNull TextView comments,
      @NonNull GifImageView idPBLoading, @NonNull ImageView imgBackArrow, @NonNull ImageView imgHeart,
      @NonNull ImageView imgLikeCount, @NonNull ImageView imgMap, @NonNull ImageView imgNotification,
      @NonNull ImageView imgShop, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layoutCart, @NonNull LinearLayout layoutFullView,
      @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull RelativeLayout layoutRating,
      @NonNull RelativeLayout layoutShopNotification, @NonNull RelativeLayout layoutTitle,
      @NonNull RelativeLayout layoutTop, @NonNull RecyclerView myShopreviewRecyclerView,
      @NonNull TextView profileTitle, @NonNull RatingBar ratingBar,
      @NonNull NestedScrollView scrollViews, @NonNull TextView toptext, @NonNull TextView tvCount,
      @NonNull TextView tvCountryName, @NonNull TextView tvDisplayingShop2, @NonNull TextView tvKm,
      @NonNull TextView tvNotificationCount, @NonNull TextView tvPurchaseCount,
      @NonNull TextView tvReview1, @NonNull TextView tvReviewCount, @NonNull TextView tvShopName,
      @NonNull View view) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.cardview = cardview;
    this.comments = comments;
    this.idPBLoading = idPBLoading;
    this.imgBackArrow = imgBackArrow;
    this.imgHeart = imgHeart;
    this.imgLikeCount = imgLikeCount;
    this.imgMap = imgMap;
    this.imgNotification = imgNotification;
    this.imgShop = imgShop;
    this.layout1 = layout1;
    this.layoutCart = layoutCart;
    this.layoutFullView = layoutFullView;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutRating = layoutRating;
    this.layoutShopNotification = layoutShopNotification;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.myShopreviewRecyclerView = myShopreviewRecyclerView;
    this.profileTitle = profileTitle;
    this.ratingBar = ratingBar;
    this.scrollViews = scrollViews;
    this.toptext = toptext;
    this.tvCount = tvCount;
    this.tvCountryName = tvCountryName;
    this.tvDisplayingShop2 = tvDisplayingShop2;
    this.tvKm = tvKm;
    this.tvNotificationCount = tvNotificationCount;
    this.tvPurchaseCount = tvPurchaseCount;
    this.tvReview1 = tvReview1;
    this.tvReviewCount = tvReviewCount;
    this.tvShopName = tvShopName;
    this.view = view;
  }

  /**
   * Returns the exact object that bind received, narrowed from View to RelativeLayout by the
   * covariant override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopperShopReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopperShopReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build the root's layout
    // params from the parent's type without adding it; attaching is done by hand below, which
    // keeps the returned view the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_shopper_shop_reviews, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent is only valid together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only once the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShopperShopReviewsBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, not its resource name: for
    // R.id.button_start it is "buttonStart". Only the throw after the block reads it.
    String missingId;
    // Labeled block used as a single exit: every failed lookup breaks out to the throw, while the
    // success path leaves through the return inside, so the code after the block runs only on
    // failure.
    missingId: {
      // Each step sets missingId before its lookup so a break reports the view that just failed.
      // Lookups stop at the first absent view; for example, if imgMap is absent, the seven lookups
      // before it succeed, the break skips the 25 after it, and the message ends in imgMap.
      missingId = "buttonStart";
      // findViewById searches rootView and its descendants and returns a match or null; its
      // generic result is cast to the local's type on assignment, so a view of the wrong class
      // throws ClassCastException here instead of reaching the null check.
      Button buttonStart = rootView.findViewById(R.id.button_start);
      if (buttonStart == null) {
        break missingId;
      }

      missingId = "cardview";
      CardView cardview = rootView.findViewById(R.id.cardview);
      if (cardview == null) {
        break missingId;
      }

      missingId = "comments";
      TextView comments = rootView.findViewById(R.id.comments);
      if (comments == null) {
        break missingId;
      }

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

      missingId = "imgShop";
      ImageView imgShop = rootView.findViewById(R.id.imgShop);
      if (imgShop == null) {
        break missingId;
      }

      missingId = "layout1";
      RelativeLayout layout1 = rootView.findViewById(R.id.layout1);
      if (layout1 == null) {
        break missingId;
      }

      missingId = "layoutCart";
      RelativeLayout layoutCart = rootView.findViewById(R.id.layoutCart);
      if (layoutCart == null) {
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

      missingId = "myShopreviewRecyclerView";
      RecyclerView myShopreviewRecyclerView = rootView.findViewById(R.id.myShopreviewRecyclerView);
      if (myShopreviewRecyclerView == null) {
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

      missingId = "scrollViews";
      NestedScrollView scrollViews = rootView.findViewById(R.id.scrollViews);
      if (scrollViews == null) {
        break missingId;
      }

      missingId = "toptext";
      TextView toptext = rootView.findViewById(R.id.toptext);
      if (toptext == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvCountryName";
      TextView tvCountryName = rootView.findViewById(R.id.tvCountryName);
      if (tvCountryName == null) {
        break missingId;
      }

      missingId = "tvDisplayingShop2";
      TextView tvDisplayingShop2 = rootView.findViewById(R.id.tvDisplayingShop2);
      if (tvDisplayingShop2 == null) {
        break missingId;
      }

      missingId = "tvKm";
      TextView tvKm = rootView.findViewById(R.id.tvKm);
      if (tvKm == null) {
        break missingId;
      }

      missingId = "tvNotificationCount";
      TextView tvNotificationCount = rootView.findViewById(R.id.tvNotificationCount);
      if (tvNotificationCount == null) {
        break missingId;
      }

      missingId = "tvPurchaseCount";
      TextView tvPurchaseCount = rootView.findViewById(R.id.tvPurchaseCount);
      if (tvPurchaseCount == null) {
        break missingId;
      }

      missingId = "tvReview1";
      TextView tvReview1 = rootView.findViewById(R.id.tvReview1);
      if (tvReview1 == null) {
        break missingId;
      }

      missingId = "tvReviewCount";
      TextView tvReviewCount = rootView.findViewById(R.id.tvReviewCount);
      if (tvReviewCount == null) {
        break missingId;
      }

      missingId = "tvShopName";
      TextView tvShopName = rootView.findViewById(R.id.tvShopName);
      if (tvShopName == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 33 views were found.
      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a RelativeLayout; a tree with another root type
      // passes every lookup and then fails here with ClassCastException.
      return new ActivityShopperShopReviewsBinding((RelativeLayout) rootView, buttonStart, cardview,
          comments, idPBLoading, imgBackArrow, imgHeart, imgLikeCount, imgMap, imgNotification,
          imgShop, layout1, layoutCart, layoutFullView, layoutHideWhiteCorner, layoutRating,
          layoutShopNotification, layoutTitle, layoutTop, myShopreviewRecyclerView, profileTitle,
          ratingBar, scrollViews, toptext, tvCount, tvCountryName, tvDisplayingShop2, tvKm,
          tvNotificationCount, tvPurchaseCount, tvReview1, tvReviewCount, tvShopName, view);
    }
    // Reached only through a break; the message is the fixed prefix plus the field name, such as
    // "Missing required view with ID: imgMap".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
