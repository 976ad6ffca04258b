/*
 * Inflates the activity_image_zoom layout, whose top is a LinearLayout, and resolves its required
 * views into typed final fields. The inflate overloads inflate without attaching through the
 * inflater, optionally add the root to a parent, then call bind. bind checks each id in field
 * order and returns an instance only when all are found. It throws on the first missing one, so
 * every field of a returned binding is non-null.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * Built only through the private constructor, which is called from bind after all lookups succeed.
 */
public final class ActivityImageZoomBinding implements ViewBinding {
  /**
   * Unlike the other screens this root is a LinearLayout, and bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frm;

  /**
   * imageView and imageView1 are distinct ids. The error message tells them apart by field name.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView tvdone;

  /**
   * Stores already-checked references and performs no lookups.
   */
  private ActivityImageZoomBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frm,
      @NonNull ImageView imageView, @NonNull ImageView imageView1, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgClose, @NonNull RelativeLayout layoutCancelSave,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView profileTitle,
      @NonNull TextView tvdone) {
    this.rootView = rootView;
    this.frm = frm;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imgBackArrow = imgBackArrow;
    this.imgClose = imgClose;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutTitle = layoutTitle;
    this.profileTitle = profileTitle;
    this.tvdone = tvdone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it. attachToRoot false keeps the
    // returned view as the layout's own top view.
    View root = inflater.inflate(R.layout.activity_image_zoom, parent, false);
    // Manual attachment keeps root as the layout's top view, which bind relies on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a LinearLayout inflated elsewhere from this layout, as long as every id below
   * exists under it.
   */
  @NonNull
  public static ActivityImageZoomBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup breaks here to the throw after the block. Success returns from inside, so
    // the throw runs only on failure.
    missingId: {
      id = R.id.frm;
      FrameLayout frm = rootView.findViewById(id);
      if (frm == null) {
        missingId = "frm";
        break missingId;
      }

      // Views are searched anywhere under rootView, not just among its direct children.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        missingId = "imageView1";
        break missingId;
      }

      id = R.id.imgBackArrow;
      ImageView imgBackArrow = rootView.findViewById(id);
      if (imgBackArrow == null) {
        missingId = "imgBackArrow";
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        missingId = "imgClose";
        break missingId;
      }

      id = R.id.layoutCancelSave;
      RelativeLayout layoutCancelSave = rootView.findViewById(id);
      if (layoutCancelSave == null) {
        missingId = "layoutCancelSave";
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        missingId = "layoutTitle";
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = rootView.findViewById(id);
      if (profileTitle == null) {
        missingId = "profileTitle";
        break missingId;
      }

      id = R.id.tvdone;
      TextView tvdone = rootView.findViewById(id);
      if (tvdone == null) {
        missingId = "tvdone";
        break missingId;
      }

      // Cast only after every lookup passes. A top view that is not a LinearLayout raises
      // ClassCastException here.
      return new ActivityImageZoomBinding((LinearLayout) rootView, frm, imageView, imageView1,
          imgBackArrow, imgClose, layoutCancelSave, layoutTitle, profileTitle, tvdone);
    }
    // Example: if imgClose is absent, frm through imgBackArrow resolve, then this throws "Missing
    // required view with ID: imgClose" and the remaining ids go unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
