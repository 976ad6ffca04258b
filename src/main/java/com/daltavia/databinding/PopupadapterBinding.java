/*
 * Binds the popupadapter layout, a LinearLayout root holding a LinearLayout, an image and a text
 * view, to three final fields. The inflate methods inflate R.layout.popupadapter and pass the root
 * to bind, which looks up dashboardlayout, image and text in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class PopupadapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dashboardlayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private PopupadapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dashboardlayout, @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.dashboardlayout = dashboardlayout;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from parent; when
    // attachToParent is true the root is added here, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popupadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupadapterBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so the first missing view is reported.
    String missingId;
    missingId: {
      missingId = "dashboardlayout";
      LinearLayout dashboardlayout = rootView.findViewById(R.id.dashboardlayout);
      if (dashboardlayout == null) {
        break missingId;
      }

      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new PopupadapterBinding((LinearLayout) rootView, dashboardlayout, image, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
