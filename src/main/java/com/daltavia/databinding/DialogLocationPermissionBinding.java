/*
 * Gives typed access to the three text views of the dialog_location_permission layout. inflate
 * builds the layout and passes its root to bind, which looks up tvLocAllow, tvLocCancel and
 * tvLocDesc in that order and throws NullPointerException naming the first one absent.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class DialogLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLocAllow;

  @NonNull
  public final TextView tvLocCancel;

  @NonNull
  public final TextView tvLocDesc;

  private DialogLocationPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLocAllow, @NonNull TextView tvLocCancel, @NonNull TextView tvLocDesc) {
    this.rootView = rootView;
    this.tvLocAllow = tvLocAllow;
    this.tvLocCancel = tvLocCancel;
    this.tvLocDesc = tvLocDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first so a missing view can be reported.
    String missingId;
    // Each found view is a local declared inside this block, so the constructor call can use them
    // only here; any break skips the return and falls through to the throw below.
    missingId: {
      missingId = "tvLocAllow";
      TextView tvLocAllow = rootView.findViewById(R.id.tvLocAllow);
      if (tvLocAllow == null) {
        break missingId;
      }

      missingId = "tvLocCancel";
      TextView tvLocCancel = rootView.findViewById(R.id.tvLocCancel);
      if (tvLocCancel == null) {
        break missingId;
      }

      missingId = "tvLocDesc";
      TextView tvLocDesc = rootView.findViewById(R.id.tvLocDesc);
      if (tvLocDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before any binding
      // exists.
      return new DialogLocationPermissionBinding((LinearLayout) rootView, tvLocAllow, tvLocCancel,
          tvLocDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
