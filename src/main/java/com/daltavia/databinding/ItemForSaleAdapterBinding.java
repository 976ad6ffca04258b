/*
 * Wraps the view tree of the item_for_sale_adapter layout, whose root is a LinearLayout, and holds
 * typed references to eighteen of its descendants so callers need no lookups of their own. Both
 * inflate overloads end in bind. bind finds every required view, throws if any is absent, and
 * otherwise passes all of them to the private constructor. Once an instance exists, every public
 * field is non-null and points into the hierarchy under getRoot. Callers therefore display or
 * attach that root, not the individual views.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ItemForSaleAdapterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, and typed as LinearLayout because bind casts
   * the supplied view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewItemForSale;

  @NonNull
  public final ImageView clickUdateProfile;

  @NonNull
  public final TextView codetext;

  @NonNull
  public final TextView codetextv;

  @NonNull
  public final RelativeLayout countlay;

  @NonNull
  public final TextView formattext;

  @NonNull
  public final ImageView imgUpdateProfile;

  @NonNull
  public final RelativeLayout layoutUpdateProfile;

  @NonNull
  public final LinearLayout layoutplus;

  @NonNull
  public final ImageView plusImg;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final ImageView trashImg;

  @NonNull
  public final ImageView tubeicon;

  @NonNull
  public final TextView tvDisplayingShop;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView valuetext;

  @NonNull
  public final TextView valuetextv;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the assignments here do no checking of their own.
   */
  private ItemForSaleAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewItemForSale, @NonNull ImageView clickUdateProfile,
      @NonNull TextView codetext, @NonNull TextView codetextv, @NonNull RelativeLayout countlay,
      @NonNull TextView formattext, @NonNull ImageView imgUpdateProfile,
      @NonNull RelativeLayout layoutUpdateProfile, @NonNull LinearLayout layoutplus,
      @NonNull ImageView plusImg, @NonNull TextView toptext, @NonNull ImageView trashImg,
      @NonNull ImageView tubeicon, @NonNull TextView tvDisplayingShop, @NonNull TextView tvEdit,
      @NonNull TextView tvShopName, @NonNull TextView valuetext, @NonNull TextView valuetextv) {
    this.rootView = rootView;
    this.cardViewItemForSale = cardViewItemForSale;
    this.clickUdateProfile = clickUdateProfile;
    this.codetext = codetext;
    this.codetextv = codetextv;
    this.countlay = countlay;
    this.formattext = formattext;
    this.imgUpdateProfile = imgUpdateProfile;
    this.layoutUpdateProfile = layoutUpdateProfile;
    this.layoutplus = layoutplus;
    this.plusImg = plusImg;
    this.toptext = toptext;
    this.trashImg = trashImg;
    this.tubeicon = tubeicon;
    this.tvDisplayingShop = tvDisplayingShop;
    this.tvEdit = tvEdit;
    this.tvShopName = tvShopName;
    this.valuetext = valuetext;
    this.valuetextv = valuetextv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout parameters from a container and
   * stays detached; the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static ItemForSaleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForSaleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it.
    // attachToRoot is always false, so the call returns the layout's own root, which bind needs,
    // rather than the parent.
    @NonNull View root = inflater.inflate(R.layout.item_for_sale_adapter, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent, this
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, such as a recycled item view. rootView must itself be
   * a LinearLayout, or the cast at the end throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static ItemForSaleAdapterBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    String missingId;
    // The labelled block gives failure a single exit: each break skips the return and lands on the
    // throw, carrying the name assigned just before it. If both codetext and tvEdit are absent,
    // the search stops at codetext, which comes first, so the message ends in "codetext" and
    // tvEdit is never looked up.
    missingId: {
      missingId = "cardViewItemForSale";
      // findViewById searches rootView and all its descendants, so a view is found at any depth,
      // but if an ID is repeated only one match is returned.
      @Nullable CardView cardViewItemForSale = rootView.findViewById(R.id.cardViewItemForSale);
      if (cardViewItemForSale == null) {
        break missingId;
      }

      missingId = "clickUdateProfile";
      @Nullable ImageView clickUdateProfile = rootView.findViewById(R.id.clickUdateProfile);
      if (clickUdateProfile == null) {
        break missingId;
      }

      missingId = "codetext";
      @Nullable TextView codetext = rootView.findViewById(R.id.codetext);
      if (codetext == null) {
        break missingId;
      }

      missingId = "codetextv";
      @Nullable TextView codetextv = rootView.findViewById(R.id.codetextv);
      if (codetextv == null) {
        break missingId;
      }

      missingId = "countlay";
      @Nullable RelativeLayout countlay = rootView.findViewById(R.id.countlay);
      if (countlay == null) {
        break missingId;
      }

      missingId = "formattext";
      @Nullable TextView formattext = rootView.findViewById(R.id.formattext);
      if (formattext == null) {
        break missingId;
      }

      missingId = "imgUpdateProfile";
      @Nullable ImageView imgUpdateProfile = rootView.findViewById(R.id.imgUpdateProfile);
      if (imgUpdateProfile == null) {
        break missingId;
      }

      missingId = "layoutUpdateProfile";
      @Nullable RelativeLayout layoutUpdateProfile = rootView.findViewById(R.id.layoutUpdateProfile);
      if (layoutUpdateProfile == null) {
        break missingId;
      }

      missingId = "layoutplus";
      @Nullable LinearLayout layoutplus = rootView.findViewById(R.id.layoutplus);
      if (layoutplus == null) {
        break missingId;
      }

      missingId = "plusImg";
      @Nullable ImageView plusImg = rootView.findViewById(R.id.plusImg);
      if (plusImg == null) {
        break missingId;
      }

      missingId = "toptext";
      @Nullable TextView toptext = rootView.findViewById(R.id.toptext);
      if (toptext == null) {
        break missingId;
      }

      missingId = "trashImg";
      @Nullable ImageView trashImg = rootView.findViewById(R.id.trashImg);
      if (trashImg == null) {
        break missingId;
      }

      missingId = "tubeicon";
      @Nullable ImageView tubeicon = rootView.findViewById(R.id.tubeicon);
      if (tubeicon == null) {
        break missingId;
      }

      missingId = "tvDisplayingShop";
      @Nullable TextView tvDisplayingShop = rootView.findViewById(R.id.tvDisplayingShop);
      if (tvDisplayingShop == null) {
        break missingId;
      }

      missingId = "tvEdit";
      @Nullable TextView tvEdit = rootView.findViewById(R.id.tvEdit);
      if (tvEdit == null) {
        break missingId;
      }

      missingId = "tvShopName";
      @Nullable TextView tvShopName = rootView.findViewById(R.id.tvShopName);
      if (tvShopName == null) {
        break missingId;
      }

      missingId = "valuetext";
      @Nullable TextView valuetext = rootView.findViewById(R.id.valuetext);
      if (valuetext == null) {
        break missingId;
      }

      missingId = "valuetextv";
      @Nullable TextView valuetextv = rootView.findViewById(R.id.valuetextv);
      if (valuetextv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new ItemForSaleAdapterBinding((LinearLayout) rootView, cardViewItemForSale,
          clickUdateProfile, codetext, codetextv, countlay, formattext, imgUpdateProfile,
          layoutUpdateProfile, layoutplus, plusImg, toptext, trashImg, tubeicon, tvDisplayingShop,
          tvEdit, tvShopName, valuetext, valuetextv);
    }
    // The message carries the field name, not the layout ID; in this binding the two are spelled
    // the same for every view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
