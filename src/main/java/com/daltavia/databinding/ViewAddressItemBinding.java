/*
 * Binds the address item layout: a RelativeLayout root with a CardView, two inner RelativeLayouts,
 * two text views and three image views, all found by id. inflate creates the layout and forwards
 * its root to bind. bind checks the ids in a fixed order and throws a NullPointerException naming
 * the first absent one. Once built, the holder exposes those views only through final fields and
 * getRoot.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ViewAddressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewItemForSale;

  @NonNull
  public final RelativeLayout counterRoot;

  /**
   * Declared as TextView, so the view under R.id.imgCart in this layout must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView imgCart;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgShopcartplus;

  @NonNull
  public final ImageView imgmapicon;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private, so only bind constructs it.
   */
  private ViewAddressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewItemForSale, @NonNull RelativeLayout counterRoot,
      @NonNull TextView imgCart, @NonNull ImageView imgPlus, @NonNull ImageView imgShopcartplus,
      @NonNull ImageView imgmapicon, @NonNull RelativeLayout layoutTop,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.cardViewItemForSale = cardViewItemForSale;
    this.counterRoot = counterRoot;
    this.imgCart = imgCart;
    this.imgPlus = imgPlus;
    this.imgShopcartplus = imgShopcartplus;
    this.imgmapicon = imgmapicon;
    this.layoutTop = layoutTop;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout parameters are dropped and nothing is attached.
   */
  @NonNull
  public static ViewAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies LayoutParams during inflation. With attachToParent true, parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static ViewAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each search, so a break carries the name of the view that was
    // not found. For example, with counterRoot absent the message ends in counterRoot, and the
    // later ids are not searched.
    missingId: {
      missingId = "cardViewItemForSale";
      CardView cardViewItemForSale = (CardView) rootView.findViewById(R.id.cardViewItemForSale);
      if (cardViewItemForSale == null) {
        break missingId;
      }

      missingId = "counterRoot";
      RelativeLayout counterRoot = (RelativeLayout) rootView.findViewById(R.id.counterRoot);
      if (counterRoot == null) {
        break missingId;
      }

      missingId = "imgCart";
      // A view under this id that is not a TextView throws ClassCastException here, before the
      // null check.
      TextView imgCart = (TextView) rootView.findViewById(R.id.imgCart);
      if (imgCart == null) {
        break missingId;
      }

      missingId = "imgPlus";
      ImageView imgPlus = (ImageView) rootView.findViewById(R.id.imgPlus);
      if (imgPlus == null) {
        break missingId;
      }

      missingId = "imgShopcartplus";
      ImageView imgShopcartplus = (ImageView) rootView.findViewById(R.id.imgShopcartplus);
      if (imgShopcartplus == null) {
        break missingId;
      }

      missingId = "imgmapicon";
      ImageView imgmapicon = (ImageView) rootView.findViewById(R.id.imgmapicon);
      if (imgmapicon == null) {
        break missingId;
      }

      missingId = "layoutTop";
      RelativeLayout layoutTop = (RelativeLayout) rootView.findViewById(R.id.layoutTop);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "tvShopName";
      TextView tvShopName = (TextView) rootView.findViewById(R.id.tvShopName);
      if (tvShopName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, so a different root type surfaces as
      // ClassCastException only after all eight lookups pass.
      return new ViewAddressItemBinding((RelativeLayout) rootView, cardViewItemForSale, counterRoot,
          imgCart, imgPlus, imgShopcartplus, imgmapicon, layoutTop, tvShopName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
