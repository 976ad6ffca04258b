/*
 * Holds typed references to the twenty-three views of the cart_adapter layout plus its
 * LinearLayout root, so code that fills a cart row reads fields instead of searching the tree. The
 * inflate overloads build the layout and delegate to bind. bind looks up each id in a fixed order,
 * stops at the first one that is absent, and otherwise passes every view to the private
 * constructor, which fills the final fields. Nothing changes after construction, so one binding
 * maps to exactly one inflated tree.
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

public final class CartAdapterBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it with its LinearLayout type, which is narrower than the
   * View that ViewBinding declares.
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
  public final RelativeLayout counterRoot;

  @NonNull
  public final TextView formattext;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgShopcartminus;

  @NonNull
  public final ImageView imgUpdateProfile;

  @NonNull
  public final TextView itemcounter;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutUpdateProfile;

  @NonNull
  public final LinearLayout quanlay;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout ratingBarRoot;

  @NonNull
  public final RelativeLayout stockRoot;

  @NonNull
  public final ImageView tubeicon;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvstockitems;

  @NonNull
  public final TextView valuetext;

  @NonNull
  public final TextView valuetextv;

  /**
   * Typed as plain View, so whatever widget class carries this id in the layout is accepted
   * without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Arguments are positional and many share a type, so bind must pass them in this exact order;
   * swapping two TextViews would still compile and bind the wrong views.
   */
  private CartAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewItemForSale, @NonNull ImageView clickUdateProfile,
      @NonNull TextView codetext, @NonNull TextView codetextv,
      @NonNull RelativeLayout counterRoot, @NonNull TextView formattext,
      @NonNull ImageView imgPlus, @NonNull ImageView imgShopcartminus,
      @NonNull ImageView imgUpdateProfile, @NonNull TextView itemcounter,
      @NonNull RelativeLayout layoutTop, @NonNull RelativeLayout layoutUpdateProfile,
      @NonNull LinearLayout quanlay, @NonNull TextView quantity, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout ratingBarRoot, @NonNull RelativeLayout stockRoot,
      @NonNull ImageView tubeicon, @NonNull TextView tvShopName, @NonNull TextView tvstockitems,
      @NonNull TextView valuetext, @NonNull TextView valuetextv, @NonNull View view) {
    this.rootView = rootView;
    this.cardViewItemForSale = cardViewItemForSale;
    this.clickUdateProfile = clickUdateProfile;
    this.codetext = codetext;
    this.codetextv = codetextv;
    this.counterRoot = counterRoot;
    this.formattext = formattext;
    this.imgPlus = imgPlus;
    this.imgShopcartminus = imgShopcartminus;
    this.imgUpdateProfile = imgUpdateProfile;
    this.itemcounter = itemcounter;
    this.layoutTop = layoutTop;
    this.layoutUpdateProfile = layoutUpdateProfile;
    this.quanlay = quanlay;
    this.quantity = quantity;
    this.ratingBar = ratingBar;
    this.ratingBarRoot = ratingBarRoot;
    this.stockRoot = stockRoot;
    this.tubeicon = tubeicon;
    this.tvShopName = tvShopName;
    this.tvstockitems = tvstockitems;
    this.valuetext = valuetext;
    this.valuetextv = valuetextv;
    this.view = view;
  }

  /**
   * The covariant return lets callers use LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so they are dropped; use the three-argument form when the row goes into a list or
    // other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root rather than the parent,
    // while a given parent still yields matching layout params. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.cart_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartAdapterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup first records its name in missingId, so a break out of this block leaves the
    // name of the view that was not found for the throw below.
    missingId: {
      id = R.id.cardViewItemForSale;
      missingId = "cardViewItemForSale";
      // findViewById searches rootView and all its descendants. The result is cast to the declared
      // type, so an id on a view of another class throws ClassCastException here rather than
      // reaching the null check.
      CardView cardViewItemForSale = rootView.findViewById(id);
      if (cardViewItemForSale == null) {
        break missingId;
      }

      id = R.id.clickUdateProfile;
      missingId = "clickUdateProfile";
      ImageView clickUdateProfile = rootView.findViewById(id);
      if (clickUdateProfile == null) {
        break missingId;
      }

      id = R.id.codetext;
      missingId = "codetext";
      TextView codetext = rootView.findViewById(id);
      if (codetext == null) {
        break missingId;
      }

      id = R.id.codetextv;
      missingId = "codetextv";
      TextView codetextv = rootView.findViewById(id);
      if (codetextv == null) {
        break missingId;
      }

      id = R.id.counterRoot;
      missingId = "counterRoot";
      RelativeLayout counterRoot = rootView.findViewById(id);
      if (counterRoot == null) {
        break missingId;
      }

      id = R.id.formattext;
      missingId = "formattext";
      TextView formattext = rootView.findViewById(id);
      if (formattext == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      missingId = "imgPlus";
      ImageView imgPlus = rootView.findViewById(id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.imgShopcartminus;
      missingId = "imgShopcartminus";
      ImageView imgShopcartminus = rootView.findViewById(id);
      if (imgShopcartminus == null) {
        break missingId;
      }

      id = R.id.imgUpdateProfile;
      missingId = "imgUpdateProfile";
      ImageView imgUpdateProfile = rootView.findViewById(id);
      if (imgUpdateProfile == null) {
        break missingId;
      }

      id = R.id.itemcounter;
      missingId = "itemcounter";
      TextView itemcounter = rootView.findViewById(id);
      if (itemcounter == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      missingId = "layoutTop";
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutUpdateProfile;
      missingId = "layoutUpdateProfile";
      RelativeLayout layoutUpdateProfile = rootView.findViewById(id);
      if (layoutUpdateProfile == null) {
        break missingId;
      }

      id = R.id.quanlay;
      missingId = "quanlay";
      LinearLayout quanlay = rootView.findViewById(id);
      if (quanlay == null) {
        break missingId;
      }

      id = R.id.quantity;
      missingId = "quantity";
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      missingId = "ratingBar";
      // Required like the rest: a tree without this id ends binding here, whatever the row
      // displays.
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarRoot;
      missingId = "ratingBarRoot";
      RelativeLayout ratingBarRoot = rootView.findViewById(id);
      if (ratingBarRoot == null) {
        break missingId;
      }

      id = R.id.stockRoot;
      missingId = "stockRoot";
      RelativeLayout stockRoot = rootView.findViewById(id);
      if (stockRoot == null) {
        break missingId;
      }

      id = R.id.tubeicon;
      missingId = "tubeicon";
      ImageView tubeicon = rootView.findViewById(id);
      if (tubeicon == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      missingId = "tvShopName";
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvstockitems;
      missingId = "tvstockitems";
      TextView tvstockitems = rootView.findViewById(id);
      if (tvstockitems == null) {
        break missingId;
      }

      id = R.id.valuetext;
      missingId = "valuetext";
      TextView valuetext = rootView.findViewById(id);
      if (valuetext == null) {
        break missingId;
      }

      id = R.id.valuetextv;
      missingId = "valuetextv";
      TextView valuetextv = rootView.findViewById(id);
      if (valuetextv == null) {
        break missingId;
      }

      id = R.id.view;
      missingId = "view";
      // Last lookup; reaching the return means all twenty-three views were found.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast without a check, so calling bind on a tree whose root is not a
      // LinearLayout throws ClassCastException even when every child was found.
      return new CartAdapterBinding((LinearLayout) rootView, cardViewItemForSale, clickUdateProfile,
          codetext, codetextv, counterRoot, formattext, imgPlus, imgShopcartminus, imgUpdateProfile,
          itemcounter, layoutTop, layoutUpdateProfile, quanlay, quantity, ratingBar, ratingBarRoot,
          stockRoot, tubeicon, tvShopName, tvstockitems, valuetext, valuetextv, view);
    }
    // Only the first absent view is reported. If itemcounter is missing, the tenth lookup breaks
    // out, the message reads "Missing required view with ID: itemcounter", and the thirteen later
    // ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
