/*
 * Holds typed references to the image view and the inner LinearLayoutCompat of the imageprogress
 * layout, whose root is also a LinearLayoutCompat. Both inflate overloads end in bind, which finds
 * the two children by ID and throws on the first one missing.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ImageprogressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivFrameLoading;

  @NonNull
  public final LinearLayoutCompat lcardviewlayout;

  private ImageprogressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivFrameLoading, @NonNull LinearLayoutCompat lcardviewlayout) {
    this.rootView = rootView;
    this.ivFrameLoading = ivFrameLoading;
    this.lcardviewlayout = lcardviewlayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root, then adds it to parent by hand;
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.imageprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageprogressBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // The reported name is the field name, not the resource name: a missing
      // R.id.iv_frame_loading is reported as ivFrameLoading.
      missingId = "ivFrameLoading";
      ImageView ivFrameLoading = rootView.findViewById(R.id.iv_frame_loading);
      if (ivFrameLoading == null) {
        break missingId;
      }

      missingId = "lcardviewlayout";
      LinearLayoutCompat lcardviewlayout = rootView.findViewById(R.id.lcardviewlayout);
      if (lcardviewlayout == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayoutCompat; lcardviewlayout is a separate view
      // found by ID.
      return new ImageprogressBinding((LinearLayoutCompat) rootView, ivFrameLoading,
          lcardviewlayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
