/*
 * Gives typed access to the three child views of the activity_adapter_shopphoto layout, whose root
 * must be a RelativeLayout. Both inflate overloads delegate to bind. bind resolves
 * clickUdateProfile, imgShop and tvAddPhoto in that order and throws a NullPointerException naming
 * the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivityAdapterShopphotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clickUdateProfile;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final TextView tvAddPhoto;

  private ActivityAdapterShopphotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clickUdateProfile, @NonNull ImageView imgShop,
      @NonNull TextView tvAddPhoto) {
    this.rootView = rootView;
    this.clickUdateProfile = clickUdateProfile;
    this.imgShop = imgShop;
    this.tvAddPhoto = tvAddPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdapterShopphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdapterShopphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout root. Attaching happens by hand just below, so bind
    // never receives the parent.
    View root = inflater.inflate(R.layout.activity_adapter_shopphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdapterShopphotoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.clickUdateProfile;
      ImageView clickUdateProfile = rootView.findViewById(id);
      if (clickUdateProfile == null) {
        break missingId;
      }

      id = R.id.imgShop;
      ImageView imgShop = rootView.findViewById(id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.tvAddPhoto;
      TextView tvAddPhoto = rootView.findViewById(id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      // Reached after all three lookups pass. The cast throws ClassCastException unless the root
      // is a RelativeLayout.
      return new ActivityAdapterShopphotoBinding((RelativeLayout) rootView, clickUdateProfile,
          imgShop, tvAddPhoto);
    }
    // Turns the numeric ID left in id into its resource entry name, so a missing imgShop yields
    // "Missing required view with ID: imgShop".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
