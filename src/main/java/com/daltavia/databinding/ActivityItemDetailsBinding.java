/*
 * Holds typed references to the views of the activity_item_details layout so callers avoid
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * finds each of seventeen child views by resource ID and passes them, with the root cast to
 * RelativeLayout, to the private constructor. Every reference is final and set once, so a binding
 * stays tied to the view tree it was made from, and inflating again yields a separate binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivityItemDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private so callers reach it only through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is the child found under its matching ID in bind; none is null once an
   * instance exists, because bind throws before constructing if any lookup misses.
   */
  @NonNull
  public final CardView addcart;

  @NonNull
  public final TextView addtocarttextv;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView closefeedbackImage;

  @NonNull
  public final TextView desctext;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemdesctextv;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout leavefeedbacklay;

  @NonNull
  public final NestedScrollView nestedscrrolview;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final LinearLayout sidepopp;

  @NonNull
  public final ImageView threedotimg;

  @NonNull
  public final TextView tracktext;

  /**
   * Private, so an instance comes only from bind (directly or through inflate), which has already
   * checked every argument for null.
   */
  private ActivityItemDetailsBinding(@NonNull RelativeLayout rootView, @NonNull CardView addcart,
      @NonNull TextView addtocarttextv, @NonNull ImageView closeImage,
      @NonNull ImageView closefeedbackImage, @NonNull TextView desctext,
      @NonNull ImageView imgBackArrow, @NonNull ImageView itemImage, @NonNull TextView itemdesctextv,
      @NonNull RelativeLayout layoutCancelSave, @NonNull RelativeLayout layoutHideWhiteCorner,
      @NonNull RelativeLayout layoutTitle, @NonNull LinearLayout leavefeedbacklay,
      @NonNull NestedScrollView nestedscrrolview, @NonNull TextView profileTitle,
      @NonNull LinearLayout sidepopp, @NonNull ImageView threedotimg, @NonNull TextView tracktext) {
    this.rootView = rootView;
    this.addcart = addcart;
    this.addtocarttextv = addtocarttextv;
    this.closeImage = closeImage;
    this.closefeedbackImage = closefeedbackImage;
    this.desctext = desctext;
    this.imgBackArrow = imgBackArrow;
    this.itemImage = itemImage;
    this.itemdesctextv = itemdesctextv;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.leavefeedbacklay = leavefeedbacklay;
    this.nestedscrrolview = nestedscrrolview;
    this.profileTitle = profileTitle;
    this.sidepopp = sidepopp;
    this.threedotimg = threedotimg;
    this.tracktext = tracktext;
  }

  /**
   * Returns the same object bind received, already narrowed to RelativeLayout by the cast there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout params;
   * attaching happens afterwards through addView. A true attachToParent therefore needs a non-null
   * parent. bind always receives the inflated root, never the parent.
   */
  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in alphabetical field order inside the labeled block. A miss breaks out
   * to the throw with missingId already naming that child, while reaching the end returns the
   * binding. For example, if both closeImage and tracktext are absent, the message names
   * closeImage because it is checked first.
   */
  @NonNull
  public static ActivityItemDetailsBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is named in the exception.
    String missingId;
    missingId: {
      missingId = "addcart";
      // findViewById is generic, so assigning to CardView casts implicitly; a view under this ID
      // of another type throws ClassCastException here instead of yielding null.
      CardView addcart = rootView.findViewById(R.id.addcart);
      if (addcart == null) {
        break missingId;
      }

      missingId = "addtocarttextv";
      TextView addtocarttextv = rootView.findViewById(R.id.addtocarttextv);
      if (addtocarttextv == null) {
        break missingId;
      }

      missingId = "closeImage";
      ImageView closeImage = rootView.findViewById(R.id.closeImage);
      if (closeImage == null) {
        break missingId;
      }

      missingId = "closefeedbackImage";
      ImageView closefeedbackImage = rootView.findViewById(R.id.closefeedbackImage);
      if (closefeedbackImage == null) {
        break missingId;
      }

      missingId = "desctext";
      TextView desctext = rootView.findViewById(R.id.desctext);
      if (desctext == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      // The label is the field name itemImage while the lookup uses R.id.item_image, so a failure
      // message names the field, not the resource ID.
      missingId = "itemImage";
      ImageView itemImage = rootView.findViewById(R.id.item_image);
      if (itemImage == null) {
        break missingId;
      }

      missingId = "itemdesctextv";
      TextView itemdesctextv = rootView.findViewById(R.id.itemdesctextv);
      if (itemdesctextv == null) {
        break missingId;
      }

      missingId = "layoutCancelSave";
      RelativeLayout layoutCancelSave = rootView.findViewById(R.id.layoutCancelSave);
      if (layoutCancelSave == null) {
        break missingId;
      }

      missingId = "layoutHideWhiteCorner";
      RelativeLayout layoutHideWhiteCorner = rootView.findViewById(R.id.layoutHideWhiteCorner);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "leavefeedbacklay";
      LinearLayout leavefeedbacklay = rootView.findViewById(R.id.leavefeedbacklay);
      if (leavefeedbacklay == null) {
        break missingId;
      }

      missingId = "nestedscrrolview";
      NestedScrollView nestedscrrolview = rootView.findViewById(R.id.nestedscrrolview);
      if (nestedscrrolview == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "sidepopp";
      LinearLayout sidepopp = rootView.findViewById(R.id.sidepopp);
      if (sidepopp == null) {
        break missingId;
      }

      missingId = "threedotimg";
      ImageView threedotimg = rootView.findViewById(R.id.threedotimg);
      if (threedotimg == null) {
        break missingId;
      }

      missingId = "tracktext";
      TextView tracktext = rootView.findViewById(R.id.tracktext);
      if (tracktext == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityItemDetailsBinding((RelativeLayout) rootView, addcart, addtocarttextv,
          closeImage, closefeedbackImage, desctext, imgBackArrow, itemImage, itemdesctextv,
          layoutCancelSave, layoutHideWhiteCorner, layoutTitle, leavefeedbacklay, nestedscrrolview,
          profileTitle, sidepopp, threedotimg, tracktext);
    }
    // Reached only by a break, and missingId is assigned before every break, so the message always
    // names one specific child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
