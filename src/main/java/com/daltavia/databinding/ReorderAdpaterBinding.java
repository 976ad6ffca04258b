/*
 * Wraps an inflated reorder_adpater layout, whose root must be a CardView, and holds a final,
 * typed reference to each of nine child views so callers need no repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind, and bind can also be called directly
 * on a tree inflated elsewhere. bind resolves each child by id in a fixed order. It then either
 * builds the binding or throws an exception naming the first absent view, so a binding that exists
 * always refers to a complete tree.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ReorderAdpaterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as CardView because bind casts the
   * given root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView clickUdateProfile;

  @NonNull
  public final TextView codetext;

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
  public final Switch switchDefault;

  @NonNull
  public final TextView valuetext;

  private ReorderAdpaterBinding(@NonNull CardView rootView, @NonNull ImageView clickUdateProfile,
      @NonNull TextView codetext, @NonNull TextView formattext, @NonNull ImageView imgUpdateProfile,
      @NonNull TextView itemname, @NonNull RelativeLayout layoutUpdateProfile,
      @NonNull RatingBar ratingBar, @NonNull Switch switchDefault, @NonNull TextView valuetext) {
    this.rootView = rootView;
    this.clickUdateProfile = clickUdateProfile;
    this.codetext = codetext;
    this.formattext = formattext;
    this.imgUpdateProfile = imgUpdateProfile;
    this.itemname = itemname;
    this.layoutUpdateProfile = layoutUpdateProfile;
    this.ratingBar = ratingBar;
    this.switchDefault = switchDefault;
    this.valuetext = valuetext;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReorderAdpaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReorderAdpaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout's own root rather than the parent,
    // which is what bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.reorder_adpater, parent, false);
    // Asking to attach requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReorderAdpaterBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a break reports the first missing view.
    String missingId;
    // Every null lookup breaks out of this labeled block to the throw below it, so only a run in
    // which all nine lookups succeed reaches the return.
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

      missingId = "switchDefault";
      Switch switchDefault = rootView.findViewById(R.id.switchDefault);
      if (switchDefault == null) {
        break missingId;
      }

      missingId = "valuetext";
      TextView valuetext = rootView.findViewById(R.id.valuetext);
      if (valuetext == null) {
        break missingId;
      }

      // The constructor is reached only from here, after all nine checks, so it never receives a
      // null child; the cast throws ClassCastException if the root is not a CardView, even when
      // every child was found.
      return new ReorderAdpaterBinding((CardView) rootView, clickUdateProfile, codetext,
          formattext, imgUpdateProfile, itemname, layoutUpdateProfile, ratingBar, switchDefault,
          valuetext);
    }
    // The message holds the last name recorded. For example, if both codetext and valuetext are
    // absent it ends in "codetext", because codetext is checked second and the block exits at that
    // first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
