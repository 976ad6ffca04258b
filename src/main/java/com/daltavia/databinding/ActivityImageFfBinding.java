/*
 * Inflates or binds the activity_image_ff layout, whose RelativeLayout root holds a single
 * required PhotoView, and fails with a NullPointerException if that view is absent.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.daltavia.R;

/**
 * Only bind builds instances, so photoView is always a found view.
 */
public final class ActivityImageFfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView photoView;

  private ActivityImageFfBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageFfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageFfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens below, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_ff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageFfBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.photoView;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        missingId = "photoView";
        break missingId;
      }

      // The cast runs after the lookup, so a non-RelativeLayout top view gives a
      // ClassCastException.
      return new ActivityImageFfBinding((RelativeLayout) rootView, photoView);
    }
    // Reached only when photoView was not found, for example "Missing required view with ID:
    // photoView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
