/*
 * Binds the adapter_shopper_shopphoto layout, a RelativeLayout holding two image views and a text
 * view, to typed fields. Both inflate overloads end in bind. bind finds the three children by ID
 * and fails with a NullPointerException naming the first one that is absent.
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

public final class AdapterShopperShopphotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clickUdateProfile;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final TextView tvAddPhoto;

  private AdapterShopperShopphotoBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterShopperShopphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopperShopphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout params because attach is false. The addView call below is
    // the sole attaching step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_shopper_shopphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopperShopphotoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Checks run clickUdateProfile, imgShop, tvAddPhoto in that order. A break stops at the first
    // null, so at most one name is reported even if several views are missing.
    missingId: {
      id = R.id.clickUdateProfile;
      ImageView clickUdateProfile = rootView.findViewById(id);
      if (clickUdateProfile == null) {
        missingId = "clickUdateProfile";
        break missingId;
      }

      id = R.id.imgShop;
      ImageView imgShop = rootView.findViewById(id);
      if (imgShop == null) {
        missingId = "imgShop";
        break missingId;
      }

      id = R.id.tvAddPhoto;
      TextView tvAddPhoto = rootView.findViewById(id);
      if (tvAddPhoto == null) {
        missingId = "tvAddPhoto";
        break missingId;
      }

      // The root must really be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new AdapterShopperShopphotoBinding((RelativeLayout) rootView, clickUdateProfile,
          imgShop, tvAddPhoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
