/*
 * Gives typed access to the twelve child views of the orderref_adpater layout, whose root is a
 * CardView; the views include a RatingBar, a RelativeLayout and several ImageView and TextView
 * fields. inflate creates the tree and calls bind. bind searches the tree for each ID in a fixed
 * order and constructs the holder only when none is missing, so code using an instance can read
 * any field without a null check.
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

/**
 * No setters and every field final, so the view references stay fixed for the life of the
 * instance.
 */
public final class OrderrefAdpaterBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView; bind casts the incoming root to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView clickUdateProfile;

  @NonNull
  public final TextView codetext;

  @NonNull
  public final TextView codetextv;

  @NonNull
  public final TextView formattext;

  @NonNull
  public final ImageView imgUpdateProfile;

  @NonNull
  public final TextView itemname;

  @NonNull
  public final RelativeLayout layoutUpdateProfile;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView shareimg;

  @NonNull
  public final ImageView trackarrowimg;

  @NonNull
  public final TextView valuetext;

  @NonNull
  public final TextView valuetextv;

  /**
   * Private, so bind is the only path to an instance; the parameter order must match the argument
   * order in bind's return statement.
   */
  private OrderrefAdpaterBinding(@NonNull CardView rootView,
      @NonNull ImageView clickUdateProfile, @NonNull TextView codetext,
      @NonNull TextView codetextv, @NonNull TextView formattext, @NonNull ImageView imgUpdateProfile,
      @NonNull TextView itemname, @NonNull RelativeLayout layoutUpdateProfile,
      @NonNull RatingBar ratingBar, @NonNull ImageView shareimg, @NonNull ImageView trackarrowimg,
      @NonNull TextView valuetext, @NonNull TextView valuetextv) {
    this.rootView = rootView;
    this.clickUdateProfile = clickUdateProfile;
    this.codetext = codetext;
    this.codetextv = codetextv;
    this.formattext = formattext;
    this.imgUpdateProfile = imgUpdateProfile;
    this.itemname = itemname;
    this.layoutUpdateProfile = layoutUpdateProfile;
    this.ratingBar = ratingBar;
    this.shareimg = shareimg;
    this.trackarrowimg = trackarrowimg;
    this.valuetext = valuetext;
    this.valuetextv = valuetextv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as a null parent with attachToParent false; the root is neither attached nor given layout
   * parameters from a container.
   */
  @NonNull
  public static OrderrefAdpaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderrefAdpaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching happens below through addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.orderref_adpater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means, provided it is a CardView with all twelve IDs at or
   * beneath it.
   */
  @NonNull
  public static OrderrefAdpaterBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingId;
    // A break jumps straight to the throw, leaving missingId set to the last name assigned before
    // the failing lookup.
    missingId: {
      missingId = "clickUdateProfile";
      ImageView clickUdateProfile = rootView.findViewById(R.id.clickUdateProfile);
      if (clickUdateProfile == null) {
        break missingId;
      }

      missingId = "codetext";
      TextView codetext = rootView.findViewById(R.id.codetext);
      if (codetext == null) {
        break missingId;
      }

      missingId = "codetextv";
      TextView codetextv = rootView.findViewById(R.id.codetextv);
      if (codetextv == null) {
        break missingId;
      }

      missingId = "formattext";
      TextView formattext = rootView.findViewById(R.id.formattext);
      if (formattext == null) {
        break missingId;
      }

      missingId = "imgUpdateProfile";
      ImageView imgUpdateProfile = rootView.findViewById(R.id.imgUpdateProfile);
      if (imgUpdateProfile == null) {
        break missingId;
      }

      missingId = "itemname";
      TextView itemname = rootView.findViewById(R.id.itemname);
      if (itemname == null) {
        break missingId;
      }

      missingId = "layoutUpdateProfile";
      RelativeLayout layoutUpdateProfile = rootView.findViewById(R.id.layoutUpdateProfile);
      if (layoutUpdateProfile == null) {
        break missingId;
      }

      missingId = "ratingBar";
      RatingBar ratingBar = rootView.findViewById(R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      missingId = "shareimg";
      ImageView shareimg = rootView.findViewById(R.id.shareimg);
      if (shareimg == null) {
        break missingId;
      }

      missingId = "trackarrowimg";
      // The ID trackarrowimg also appears in the order_parentitem binding; each bind searches only
      // the subtree of its own root, so the shared name does not clash.
      ImageView trackarrowimg = rootView.findViewById(R.id.trackarrowimg);
      if (trackarrowimg == null) {
        break missingId;
      }

      missingId = "valuetext";
      TextView valuetext = rootView.findViewById(R.id.valuetext);
      if (valuetext == null) {
        break missingId;
      }

      missingId = "valuetextv";
      TextView valuetextv = rootView.findViewById(R.id.valuetextv);
      if (valuetextv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; a root that is not a CardView raises
      // ClassCastException here instead of the exception below.
      return new OrderrefAdpaterBinding((CardView) rootView, clickUdateProfile, codetext, codetextv,
          formattext, imgUpdateProfile, itemname, layoutUpdateProfile, ratingBar, shareimg,
          trackarrowimg, valuetext, valuetextv);
    }
    // For example, if ratingBar is absent, the seven lookups before it pass and the message reads
    // "Missing required view with ID: ratingBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
