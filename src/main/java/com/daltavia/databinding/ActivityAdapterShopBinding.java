/*
 * Holds typed references to the views of the activity_adapter_shop layout, so callers reach each
 * child without their own lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind resolves seventeen child IDs in a fixed order and throws a NullPointerException
 * naming the first one absent. If all are found, bind casts the root to LinearLayout and stores
 * everything through the private constructor. All fields are final and set once, so an instance
 * always reflects the one view tree it was bound to.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivityAdapterShopBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is the same view object bind received, typed as
   * LinearLayout because bind casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final RelativeLayout countlay;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView imgLikeCount;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvDisplayingShop;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvPurchaseCount;

  @NonNull
  public final TextView tvShopName;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which checks every argument for null before it
   * reaches here.
   */
  private ActivityAdapterShopBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull RelativeLayout countlay, @NonNull ImageView imgHeart,
      @NonNull ImageView imgLikeCount, @NonNull ImageView imgMap, @NonNull ImageView imgShop,
      @NonNull RelativeLayout layoutTitle, @NonNull RelativeLayout layoutTop,
      @NonNull RatingBar ratingBar, @NonNull TextView toptext, @NonNull TextView tvCount,
      @NonNull TextView tvCountryName, @NonNull TextView tvDisplayingShop, @NonNull TextView tvKm,
      @NonNull TextView tvPurchaseCount, @NonNull TextView tvShopName, @NonNull View view) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.countlay = countlay;
    this.imgHeart = imgHeart;
    this.imgLikeCount = imgLikeCount;
    this.imgMap = imgMap;
    this.imgShop = imgShop;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.ratingBar = ratingBar;
    this.toptext = toptext;
    this.tvCount = tvCount;
    this.tvCountryName = tvCountryName;
    this.tvDisplayingShop = tvDisplayingShop;
    this.tvKm = tvKm;
    this.tvPurchaseCount = tvPurchaseCount;
    this.tvShopName = tvShopName;
    this.view = view;
  }

  /**
   * Returns the root captured at bind time rather than looking it up again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no LayoutParams from a container and stays
   * unattached.
   */
  @NonNull
  public static ActivityAdapterShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdapterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent. A
    // non-null parent is used only to build matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_adapter_shop, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    // Attaching by hand keeps root, not parent, as the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdapterShopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // The label lets any failed lookup jump straight to the error code below, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.countlay;
      RelativeLayout countlay = rootView.findViewById(id);
      if (countlay == null) {
        break missingId;
      }

      id = R.id.imgHeart;
      ImageView imgHeart = rootView.findViewById(id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.imgLikeCount;
      ImageView imgLikeCount = rootView.findViewById(id);
      if (imgLikeCount == null) {
        break missingId;
      }

      id = R.id.imgMap;
      ImageView imgMap = rootView.findViewById(id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.imgShop;
      ImageView imgShop = rootView.findViewById(id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.toptext;
      TextView toptext = rootView.findViewById(id);
      if (toptext == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvDisplayingShop;
      TextView tvDisplayingShop = rootView.findViewById(id);
      if (tvDisplayingShop == null) {
        break missingId;
      }

      id = R.id.tvKm;
      TextView tvKm = rootView.findViewById(id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tvPurchaseCount;
      TextView tvPurchaseCount = rootView.findViewById(id);
      if (tvPurchaseCount == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityAdapterShopBinding((LinearLayout) rootView, cardview, countlay, imgHeart,
          imgLikeCount, imgMap, imgShop, layoutTitle, layoutTop, ratingBar, toptext, tvCount,
          tvCountryName, tvDisplayingShop, tvKm, tvPurchaseCount, tvShopName, view);
    }
    // If both tvCountryName and tvKm are absent, the break happens at tvCountryName. The message
    // then reads "Missing required view with ID: tvCountryName", so the lookup order decides which
    // name is reported.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
