/*
 * Binds the activity_edit_profile_avatar layout to typed, final fields, with a RelativeLayout
 * root. inflate builds the tree and passes its root to bind. bind resolves each required id in
 * field order and builds the binding only when every view is present; otherwise it throws, naming
 * the first id that is absent.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * Instances come only from bind, reached directly or through inflate.
 */
public final class ActivityEditProfileAvatarBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, which matches the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editProfileImage;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final LinearLayout layoutDeleteShop;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final Button removeImage;

  @NonNull
  public final Button replaceImageBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, and reached only after bind has found all twelve views, so no field here is ever
   * null.
   */
  private ActivityEditProfileAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView editProfileImage, @NonNull ImageView imgBackArrow,
      @NonNull RelativeLayout layoutCancelSave, @NonNull LinearLayout layoutDeleteShop,
      @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView profileTitle, @NonNull Button removeImage, @NonNull Button replaceImageBtn,
      @NonNull ScrollView scrollView, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.editProfileImage = editProfileImage;
    this.imgBackArrow = imgBackArrow;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutDeleteShop = layoutDeleteShop;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.profileTitle = profileTitle;
    this.removeImage = removeImage;
    this.replaceImageBtn = replaceImageBtn;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root; the parent, when given,
    // only shapes that root's layout params.
    View root = inflater.inflate(R.layout.activity_edit_profile_avatar, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so attaching needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileAvatarBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Any null lookup breaks out with id set to the view that failed, skipping the constructor
    // call; only a full run reaches the return.
    missingId: {
      id = R.id.editProfileImage;
      ImageView editProfileImage = rootView.findViewById(id);
      if (editProfileImage == null) {
        break missingId;
      }

      id = R.id.imgBackArrow;
      ImageView imgBackArrow = rootView.findViewById(id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.layoutCancelSave;
      RelativeLayout layoutCancelSave = rootView.findViewById(id);
      if (layoutCancelSave == null) {
        break missingId;
      }

      id = R.id.layoutDeleteShop;
      LinearLayout layoutDeleteShop = rootView.findViewById(id);
      if (layoutDeleteShop == null) {
        break missingId;
      }

      id = R.id.layoutHideWhiteCorner;
      RelativeLayout layoutHideWhiteCorner = rootView.findViewById(id);
      if (layoutHideWhiteCorner == null) {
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

      id = R.id.removeImage;
      // The generic lookup casts to Button, so a view with this id but another class throws
      // ClassCastException rather than taking the missing-view path.
      Button removeImage = rootView.findViewById(id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.replaceImageBtn;
      Button replaceImageBtn = rootView.findViewById(id);
      if (replaceImageBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all lookups succeed, so a root of another
      // class fails here and not earlier.
      return new ActivityEditProfileAvatarBinding((RelativeLayout) rootView, editProfileImage,
          imgBackArrow, layoutCancelSave, layoutDeleteShop, layoutHideWhiteCorner, layoutTitle,
          profileTitle, removeImage, replaceImageBtn, scrollView, tvCancel, tvSave);
    }
    // The numeric id is mapped back to its entry name for the message; a missing removeImage, for
    // example, yields Missing required view with ID: removeImage.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
