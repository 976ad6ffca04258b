/*
 * Wraps the shopper item-for-sale row layout in a holder for its CardView root and nineteen child
 * views. Callers either call inflate, which creates the layout and passes its root to bind, or
 * pass an existing view straight to bind. bind looks up each child by resource id in a fixed
 * order. At the first id not found it throws a NullPointerException naming that view, and only
 * when all are found does it build the holder. The fields are final, so a holder keeps the views
 * found when it was built.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ShopperItemForSaleAdapterBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind, cast to CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found by id at or below the root. If the root itself carries this id, this field and rootView
   * are the same object, because findViewById also matches the view it is called on.
   */
  @NonNull
  public final CardView cardViewItemForSale;

  @NonNull
  public final ImageView clickUdateProfile;

  @NonNull
  public final TextView codetext;

  @NonNull
  public final TextView codetextv;

  @NonNull
  public final TextView formattext;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView imgLikeCount;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgUpdateProfile;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutUpdateProfile;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView tubeicon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView valuetext;

  @NonNull
  public final TextView valuetextv;

  /**
   * Typed as plain View, so bind accepts any view type under this id without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes views it has already checked are
   * non-null.
   */
  private ShopperItemForSaleAdapterBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewItemForSale, @NonNull ImageView clickUdateProfile,
      @NonNull TextView codetext, @NonNull TextView codetextv, @NonNull TextView formattext,
      @NonNull ImageView imgCart, @NonNull ImageView imgHeart, @NonNull ImageView imgLikeCount,
      @NonNull ImageView imgPlus, @NonNull ImageView imgUpdateProfile,
      @NonNull RelativeLayout layoutTop, @NonNull RelativeLayout layoutUpdateProfile,
      @NonNull RatingBar ratingBar, @NonNull ImageView tubeicon, @NonNull TextView tvCount,
      @NonNull TextView tvShopName, @NonNull TextView valuetext, @NonNull TextView valuetextv,
      @NonNull View view) {
    this.rootView = rootView;
    this.cardViewItemForSale = cardViewItemForSale;
    this.clickUdateProfile = clickUdateProfile;
    this.codetext = codetext;
    this.codetextv = codetextv;
    this.formattext = formattext;
    this.imgCart = imgCart;
    this.imgHeart = imgHeart;
    this.imgLikeCount = imgLikeCount;
    this.imgPlus = imgPlus;
    this.imgUpdateProfile = imgUpdateProfile;
    this.layoutTop = layoutTop;
    this.layoutUpdateProfile = layoutUpdateProfile;
    this.ratingBar = ratingBar;
    this.tubeicon = tubeicon;
    this.tvCount = tvCount;
    this.tvShopName = tvShopName;
    this.valuetext = valuetext;
    this.valuetextv = valuetextv;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not turned into LayoutParams,
   * and the row is not attached anywhere.
   */
  @NonNull
  public static ShopperItemForSaleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies LayoutParams for the root during inflation, and attaching is
   * done separately below. If attachToParent is true, parent must be non-null, since addView is
   * then called on it.
   */
  @NonNull
  public static ShopperItemForSaleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which bind needs for its lookups and its CardView cast.
    View root = inflater.inflate(R.layout.shopper_item_for_sale_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and the first missing id wins. If both codetext and imgCart
   * are absent, the exception reads "Missing required view with ID: codetext" and imgCart is never
   * searched.
   */
  @NonNull
  public static ShopperItemForSaleAdapterBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break leaves it holding the name of the view just
    // searched for. The block is left only through a break or the return, so the throw below
    // always has a name.
    missingId: {
      missingId = "cardViewItemForSale";
      // Each cast throws ClassCastException if the view with this id has an incompatible type, and
      // it does so before the null check runs.
      CardView cardViewItemForSale = (CardView) rootView.findViewById(R.id.cardViewItemForSale);
      if (cardViewItemForSale == null) {
        break missingId;
      }

      missingId = "clickUdateProfile";
      ImageView clickUdateProfile = (ImageView) rootView.findViewById(R.id.clickUdateProfile);
      if (clickUdateProfile == null) {
        break missingId;
      }

      missingId = "codetext";
      TextView codetext = (TextView) rootView.findViewById(R.id.codetext);
      if (codetext == null) {
        break missingId;
      }

      missingId = "codetextv";
      TextView codetextv = (TextView) rootView.findViewById(R.id.codetextv);
      if (codetextv == null) {
        break missingId;
      }

      missingId = "formattext";
      TextView formattext = (TextView) rootView.findViewById(R.id.formattext);
      if (formattext == null) {
        break missingId;
      }

      missingId = "imgCart";
      ImageView imgCart = (ImageView) rootView.findViewById(R.id.imgCart);
      if (imgCart == null) {
        break missingId;
      }

      missingId = "imgHeart";
      ImageView imgHeart = (ImageView) rootView.findViewById(R.id.imgHeart);
      if (imgHeart == null) {
        break missingId;
      }

      missingId = "imgLikeCount";
      ImageView imgLikeCount = (ImageView) rootView.findViewById(R.id.imgLikeCount);
      if (imgLikeCount == null) {
        break missingId;
      }

      missingId = "imgPlus";
      ImageView imgPlus = (ImageView) rootView.findViewById(R.id.imgPlus);
      if (imgPlus == null) {
        break missingId;
      }

      missingId = "imgUpdateProfile";
      ImageView imgUpdateProfile = (ImageView) rootView.findViewById(R.id.imgUpdateProfile);
      if (imgUpdateProfile == null) {
        break missingId;
      }

      missingId = "layoutTop";
      RelativeLayout layoutTop = (RelativeLayout) rootView.findViewById(R.id.layoutTop);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "layoutUpdateProfile";
      RelativeLayout layoutUpdateProfile = (RelativeLayout) rootView.findViewById(R.id.layoutUpdateProfile);
      if (layoutUpdateProfile == null) {
        break missingId;
      }

      missingId = "ratingBar";
      RatingBar ratingBar = (RatingBar) rootView.findViewById(R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      missingId = "tubeicon";
      ImageView tubeicon = (ImageView) rootView.findViewById(R.id.tubeicon);
      if (tubeicon == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = (TextView) rootView.findViewById(R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvShopName";
      TextView tvShopName = (TextView) rootView.findViewById(R.id.tvShopName);
      if (tvShopName == null) {
        break missingId;
      }

      missingId = "valuetext";
      TextView valuetext = (TextView) rootView.findViewById(R.id.valuetext);
      if (valuetext == null) {
        break missingId;
      }

      missingId = "valuetextv";
      TextView valuetextv = (TextView) rootView.findViewById(R.id.valuetextv);
      if (valuetextv == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a CardView fails
      // here with ClassCastException rather than with a missing-id error.
      return new ShopperItemForSaleAdapterBinding((CardView) rootView, cardViewItemForSale,
          clickUdateProfile, codetext, codetextv, formattext, imgCart, imgHeart, imgLikeCount,
          imgPlus, imgUpdateProfile, layoutTop, layoutUpdateProfile, ratingBar, tubeicon, tvCount,
          tvShopName, valuetext, valuetextv, view);
    }
    // Reached only through a break, where missingId holds the field name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
