/*
 * Binds the adapter_exceeded layout to typed references to its child views. inflate builds the
 * view tree from that layout resource and always hands the root to bind. bind looks up twenty-four
 * child views by resource ID and passes them, with the root cast to LinearLayout, to the private
 * constructor. Callers can either inflate a fresh tree or call bind on a tree inflated elsewhere;
 * both paths end in the same lookups. Every reference is set once at construction, so reading a
 * field later is a plain field access with no further searching.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * Implements ViewBinding, so getRoot exposes the top view of the bound tree. The constructor is
 * private, so instances come only from bind, whether called directly or through inflate.
 */
public final class AdapterExceededBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type; getRoot is
   * the only way to reach it.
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
  public final TextView saveforlater;

  @NonNull
  public final Switch simpleSwitch1;

  @NonNull
  public final RelativeLayout stockRoot;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvstockitems;

  @NonNull
  public final TextView valuetext;

  @NonNull
  public final TextView valuetextv;

  /**
   * Typed as plain View, so any widget carrying this ID passes the lookup; callers must cast it
   * themselves to use subclass methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView weight;

  private AdapterExceededBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewItemForSale, @NonNull ImageView clickUdateProfile,
      @NonNull TextView codetext, @NonNull TextView codetextv, @NonNull RelativeLayout counterRoot,
      @NonNull ImageView imgPlus, @NonNull ImageView imgShopcartminus,
      @NonNull ImageView imgUpdateProfile, @NonNull TextView itemcounter,
      @NonNull RelativeLayout layoutTop, @NonNull RelativeLayout layoutUpdateProfile,
      @NonNull LinearLayout quanlay, @NonNull TextView quantity, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout ratingBarRoot, @NonNull TextView saveforlater,
      @NonNull Switch simpleSwitch1, @NonNull RelativeLayout stockRoot,
      @NonNull TextView tvShopName, @NonNull TextView tvstockitems, @NonNull TextView valuetext,
      @NonNull TextView valuetextv, @NonNull View view, @NonNull TextView weight) {
    this.rootView = rootView;
    this.cardViewItemForSale = cardViewItemForSale;
    this.clickUdateProfile = clickUdateProfile;
    this.codetext = codetext;
    this.codetextv = codetextv;
    this.counterRoot = counterRoot;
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
    this.saveforlater = saveforlater;
    this.simpleSwitch1 = simpleSwitch1;
    this.stockRoot = stockRoot;
    this.tvShopName = tvShopName;
    this.tvstockitems = tvstockitems;
    this.valuetext = valuetext;
    this.valuetextv = valuetextv;
    this.view = view;
    this.weight = weight;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the tree's top view whether it came
   * from inflate or from a caller's own inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The returned root therefore has no
   * parent-generated layout parameters until something adds it to a container.
   */
  @NonNull
  public static AdapterExceededBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static AdapterExceededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets LayoutInflater build layout parameters from
    // the parent. It still returns the layout's own root rather than the parent, which is the view
    // bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.adapter_exceeded, parent, false);
    if (attachToParent) {
      // Adds the inflated root at the end of parent's children, so on this path binding happens
      // after attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree holds every required ID. A root of another type
   * passes all the lookups but then fails the cast with ClassCastException.
   */
  @NonNull
  public static AdapterExceededBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block works as a one-shot exit. Each lookup that finds nothing records the
    // field's name and breaks out, skipping the remaining lookups and the constructor, so control
    // reaches the throw only with missingId set.
    missingId: {
      id = R.id.cardViewItemForSale;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated ID binds whichever view the traversal reaches first. The assignment also casts
      // the result, so a view of the wrong type with this ID throws ClassCastException here rather
      // than taking the missing-ID path.
      CardView cardViewItemForSale = rootView.findViewById(id);
      // Lookups run in field order and the first failure wins. For example, with both codetext and
      // weight absent, the block breaks at codetext and weight is never searched.
      if (cardViewItemForSale == null) {
        missingId = "cardViewItemForSale";
        break missingId;
      }

      id = R.id.clickUdateProfile;
      ImageView clickUdateProfile = rootView.findViewById(id);
      if (clickUdateProfile == null) {
        missingId = "clickUdateProfile";
        break missingId;
      }

      id = R.id.codetext;
      TextView codetext = rootView.findViewById(id);
      if (codetext == null) {
        missingId = "codetext";
        break missingId;
      }

      id = R.id.codetextv;
      TextView codetextv = rootView.findViewById(id);
      if (codetextv == null) {
        missingId = "codetextv";
        break missingId;
      }

      id = R.id.counterRoot;
      RelativeLayout counterRoot = rootView.findViewById(id);
      if (counterRoot == null) {
        missingId = "counterRoot";
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = rootView.findViewById(id);
      if (imgPlus == null) {
        missingId = "imgPlus";
        break missingId;
      }

      id = R.id.imgShopcartminus;
      ImageView imgShopcartminus = rootView.findViewById(id);
      if (imgShopcartminus == null) {
        missingId = "imgShopcartminus";
        break missingId;
      }

      id = R.id.imgUpdateProfile;
      ImageView imgUpdateProfile = rootView.findViewById(id);
      if (imgUpdateProfile == null) {
        missingId = "imgUpdateProfile";
        break missingId;
      }

      id = R.id.itemcounter;
      TextView itemcounter = rootView.findViewById(id);
      if (itemcounter == null) {
        missingId = "itemcounter";
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        missingId = "layoutTop";
        break missingId;
      }

      id = R.id.layoutUpdateProfile;
      RelativeLayout layoutUpdateProfile = rootView.findViewById(id);
      if (layoutUpdateProfile == null) {
        missingId = "layoutUpdateProfile";
        break missingId;
      }

      id = R.id.quanlay;
      LinearLayout quanlay = rootView.findViewById(id);
      if (quanlay == null) {
        missingId = "quanlay";
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        missingId = "quantity";
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        missingId = "ratingBar";
        break missingId;
      }

      id = R.id.ratingBarRoot;
      RelativeLayout ratingBarRoot = rootView.findViewById(id);
      if (ratingBarRoot == null) {
        missingId = "ratingBarRoot";
        break missingId;
      }

      id = R.id.saveforlater;
      TextView saveforlater = rootView.findViewById(id);
      if (saveforlater == null) {
        missingId = "saveforlater";
        break missingId;
      }

      id = R.id.simpleSwitch1;
      Switch simpleSwitch1 = rootView.findViewById(id);
      if (simpleSwitch1 == null) {
        missingId = "simpleSwitch1";
        break missingId;
      }

      id = R.id.stockRoot;
      RelativeLayout stockRoot = rootView.findViewById(id);
      if (stockRoot == null) {
        missingId = "stockRoot";
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        missingId = "tvShopName";
        break missingId;
      }

      id = R.id.tvstockitems;
      TextView tvstockitems = rootView.findViewById(id);
      if (tvstockitems == null) {
        missingId = "tvstockitems";
        break missingId;
      }

      id = R.id.valuetext;
      TextView valuetext = rootView.findViewById(id);
      if (valuetext == null) {
        missingId = "valuetext";
        break missingId;
      }

      id = R.id.valuetextv;
      TextView valuetextv = rootView.findViewById(id);
      if (valuetextv == null) {
        missingId = "valuetextv";
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        missingId = "view";
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        missingId = "weight";
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the root cast is the last step that
      // can fail.
      return new AdapterExceededBinding((LinearLayout) rootView, cardViewItemForSale,
          clickUdateProfile, codetext, codetextv, counterRoot, imgPlus, imgShopcartminus,
          imgUpdateProfile, itemcounter, layoutTop, layoutUpdateProfile, quanlay, quantity,
          ratingBar, ratingBarRoot, saveforlater, simpleSwitch1, stockRoot, tvShopName, tvstockitems,
          valuetext, valuetextv, view, weight);
    }
    // Reports only one missing name per call, taken from missingId, for example "Missing required
    // view with ID: codetext".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
