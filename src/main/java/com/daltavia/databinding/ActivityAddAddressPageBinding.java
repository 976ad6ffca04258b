/*
 * Wraps the activity_add_address_page layout, whose root is a RelativeLayout, and exposes its
 * seventeen child views as final fields. An instance can be made by inflating the layout,
 * optionally attaching it to a parent, or by binding an already inflated root. Every path runs
 * through bind, which resolves the IDs in a fixed order and throws a NullPointerException naming
 * the first ID absent from the tree. An instance is built only when every lookup succeeds, so
 * callers may use any field without a null check.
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

public final class ActivityAddAddressPageBinding implements ViewBinding {
  /**
   * Root view handed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewEnterAddress;

  @NonNull
  public final CardView cardviewFindOnMap;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgEnterAddress;

  @NonNull
  public final ImageView imgFindOnMap;

  @NonNull
  public final ImageView imgSelectedLocation;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutCross;

  @NonNull
  public final RelativeLayout layoutEnterAddress;

  @NonNull
  public final RelativeLayout layoutFindOnMap;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnterAddress;

  @NonNull
  public final TextView tvFindOnMap;

  @NonNull
  public final TextView tvSave;

  /**
   * Stores the views bind found. Kept private so no caller can build a binding with a null or
   * mismatched view.
   */
  private ActivityAddAddressPageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardviewEnterAddress, @NonNull CardView cardviewFindOnMap,
      @NonNull ImageView imgBackArrow, @NonNull ImageView imgCross,
      @NonNull ImageView imgEnterAddress, @NonNull ImageView imgFindOnMap,
      @NonNull ImageView imgSelectedLocation, @NonNull RelativeLayout layoutCancelSave,
      @NonNull RelativeLayout layoutCross, @NonNull RelativeLayout layoutEnterAddress,
      @NonNull RelativeLayout layoutFindOnMap, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView profileTitle, @NonNull TextView tvCancel, @NonNull TextView tvEnterAddress,
      @NonNull TextView tvFindOnMap, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.cardviewEnterAddress = cardviewEnterAddress;
    this.cardviewFindOnMap = cardviewFindOnMap;
    this.imgBackArrow = imgBackArrow;
    this.imgCross = imgCross;
    this.imgEnterAddress = imgEnterAddress;
    this.imgFindOnMap = imgFindOnMap;
    this.imgSelectedLocation = imgSelectedLocation;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutCross = layoutCross;
    this.layoutEnterAddress = layoutEnterAddress;
    this.layoutFindOnMap = layoutFindOnMap;
    this.layoutTitle = layoutTitle;
    this.profileTitle = profileTitle;
    this.tvCancel = tvCancel;
    this.tvEnterAddress = tvEnterAddress;
    this.tvFindOnMap = tvFindOnMap;
    this.tvSave = tvSave;
  }

  /**
   * Returns the stored root, narrowed to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityAddAddressPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so root is the layout's own top view and never the
    // parent. The parent, when given, only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_add_address_page, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view is reported only once root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Breaking out of this block skips the return and leads to the exception code, with id fixed
    // at the last ID that was tried.
    missingId: {
      id = R.id.cardviewEnterAddress;
      CardView cardviewEnterAddress = rootView.findViewById(id);
      if (cardviewEnterAddress == null) {
        break missingId;
      }

      id = R.id.cardviewFindOnMap;
      CardView cardviewFindOnMap = rootView.findViewById(id);
      if (cardviewFindOnMap == null) {
        break missingId;
      }

      id = R.id.imgBackArrow;
      ImageView imgBackArrow = rootView.findViewById(id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.imgCross;
      ImageView imgCross = rootView.findViewById(id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgEnterAddress;
      ImageView imgEnterAddress = rootView.findViewById(id);
      if (imgEnterAddress == null) {
        break missingId;
      }

      id = R.id.imgFindOnMap;
      ImageView imgFindOnMap = rootView.findViewById(id);
      if (imgFindOnMap == null) {
        break missingId;
      }

      id = R.id.imgSelectedLocation;
      ImageView imgSelectedLocation = rootView.findViewById(id);
      if (imgSelectedLocation == null) {
        break missingId;
      }

      id = R.id.layoutCancelSave;
      RelativeLayout layoutCancelSave = rootView.findViewById(id);
      if (layoutCancelSave == null) {
        break missingId;
      }

      id = R.id.layoutCross;
      RelativeLayout layoutCross = rootView.findViewById(id);
      if (layoutCross == null) {
        break missingId;
      }

      id = R.id.layoutEnterAddress;
      RelativeLayout layoutEnterAddress = rootView.findViewById(id);
      if (layoutEnterAddress == null) {
        break missingId;
      }

      id = R.id.layoutFindOnMap;
      RelativeLayout layoutFindOnMap = rootView.findViewById(id);
      if (layoutFindOnMap == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = rootView.findViewById(id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEnterAddress;
      TextView tvEnterAddress = rootView.findViewById(id);
      if (tvEnterAddress == null) {
        break missingId;
      }

      id = R.id.tvFindOnMap;
      TextView tvFindOnMap = rootView.findViewById(id);
      if (tvFindOnMap == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // All seventeen views were found by this point. Casting rootView to RelativeLayout throws
      // ClassCastException for any other root type.
      return new ActivityAddAddressPageBinding((RelativeLayout) rootView, cardviewEnterAddress,
          cardviewFindOnMap, imgBackArrow, imgCross, imgEnterAddress, imgFindOnMap,
          imgSelectedLocation, layoutCancelSave, layoutCross, layoutEnterAddress, layoutFindOnMap,
          layoutTitle, profileTitle, tvCancel, tvEnterAddress, tvFindOnMap, tvSave);
    }
    // For example, if layoutCross and tvSave are both absent, the loop stops at layoutCross, since
    // it is looked up first. getResourceEntryName then gives "layoutCross".
    String missingId = rootView.getResources().getResourceEntryName(id);
    // The message is the fixed prefix followed by that entry name, so it reads "Missing required
    // view with ID: layoutCross" in the example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
