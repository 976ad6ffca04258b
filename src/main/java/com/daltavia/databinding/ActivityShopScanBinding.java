/*
 * Binds six child views of the shop scan screen to typed fields on a FrameLayout root. The inflate
 * overloads load activity_shop_scan and hand the result to bind. bind looks each view up in a
 * fixed order, then either builds the binding or throws a NullPointerException naming the first
 * view that is absent.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivityShopScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView closetext;

  /**
   * Found under the resource id content_frame, but a failed lookup is reported as contentFrame,
   * the field name.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView imgdone;

  @NonNull
  public final ImageView imgscan;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView scantext;

  private ActivityShopScanBinding(@NonNull FrameLayout rootView, @NonNull TextView closetext,
      @NonNull FrameLayout contentFrame, @NonNull ImageView imgdone, @NonNull ImageView imgscan,
      @NonNull LinearLayout layout1, @NonNull TextView scantext) {
    this.rootView = rootView;
    this.closetext = closetext;
    this.contentFrame = contentFrame;
    this.imgdone = imgdone;
    this.imgscan = imgscan;
    this.layout1 = layout1;
    this.scantext = scantext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the tree; when attachToParent is true, addView below does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_shop_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopScanBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the first missing view is reported.
    String missingId;
    missingId: {
      missingId = "closetext";
      TextView closetext = rootView.findViewById(R.id.closetext);
      if (closetext == null) {
        break missingId;
      }

      missingId = "contentFrame";
      FrameLayout contentFrame = rootView.findViewById(R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      missingId = "imgdone";
      ImageView imgdone = rootView.findViewById(R.id.imgdone);
      if (imgdone == null) {
        break missingId;
      }

      missingId = "imgscan";
      ImageView imgscan = rootView.findViewById(R.id.imgscan);
      if (imgscan == null) {
        break missingId;
      }

      missingId = "layout1";
      LinearLayout layout1 = rootView.findViewById(R.id.layout1);
      if (layout1 == null) {
        break missingId;
      }

      missingId = "scantext";
      TextView scantext = rootView.findViewById(R.id.scantext);
      if (scantext == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only once all six views are found, so a root of another
      // type surfaces as a ClassCastException.
      return new ActivityShopScanBinding((FrameLayout) rootView, closetext, contentFrame, imgdone,
          imgscan, layout1, scantext);
    }
    // Runs only after a break. If imgscan is absent, the message is Missing required view with ID:
    // imgscan, and layout1 and scantext are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
