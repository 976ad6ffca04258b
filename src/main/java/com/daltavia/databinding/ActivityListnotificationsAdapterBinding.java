/*
 * Gives typed references to the eight child views of the layout
 * R.layout.activity_listnotifications_adapter, whose root is a LinearLayout. inflate builds and
 * optionally attaches the tree, and then calls bind. bind resolves each child in a fixed order and
 * either returns an immutable binding or throws, naming the first view it did not find.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * Each instance covers exactly one inflated tree. Inflating this layout several times gives
 * independent bindings, each with its own views.
 */
public final class ActivityListnotificationsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checknotification;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final ImageView imgRec;

  @NonNull
  public final LinearLayout notificationlayout;

  @NonNull
  public final TextView notifyDate;

  @NonNull
  public final TextView notifyDesc;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private; bind calls it only after confirming that all eight child views are
   * non-null.
   */
  private ActivityListnotificationsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checknotification, @NonNull ImageView imgDelete, @NonNull ImageView imgOk,
      @NonNull ImageView imgRec, @NonNull LinearLayout notificationlayout,
      @NonNull TextView notifyDate, @NonNull TextView notifyDesc, @NonNull WebView webView) {
    this.rootView = rootView;
    this.checknotification = checknotification;
    this.imgDelete = imgDelete;
    this.imgOk = imgOk;
    this.imgRec = imgRec;
    this.notificationlayout = notificationlayout;
    this.notifyDate = notifyDate;
    this.notifyDesc = notifyDesc;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListnotificationsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListnotificationsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params to the root.
    // addView then attaches it when requested, and bind receives the new root, not the parent.
    View root = inflater.inflate(R.layout.activity_listnotifications_adapter, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListnotificationsAdapterBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view currently looked up, reported if it is absent.
    String missingId;
    // Lookups stop at the first absent view. If both imgOk and webView are missing, the message
    // names "imgOk".
    missingId: {
      missingId = "checknotification";
      CheckBox checknotification = (CheckBox) rootView.findViewById(R.id.checknotification);
      if (checknotification == null) {
        break missingId;
      }

      missingId = "imgDelete";
      // The message reports the field name "imgDelete", while the layout id is img_delete. The
      // same applies to imgOk, imgRec, notifyDate and notifyDesc.
      ImageView imgDelete = (ImageView) rootView.findViewById(R.id.img_delete);
      if (imgDelete == null) {
        break missingId;
      }

      missingId = "imgOk";
      ImageView imgOk = (ImageView) rootView.findViewById(R.id.img_ok);
      if (imgOk == null) {
        break missingId;
      }

      missingId = "imgRec";
      ImageView imgRec = (ImageView) rootView.findViewById(R.id.img_rec);
      if (imgRec == null) {
        break missingId;
      }

      missingId = "notificationlayout";
      LinearLayout notificationlayout = (LinearLayout) rootView.findViewById(R.id.notificationlayout);
      if (notificationlayout == null) {
        break missingId;
      }

      missingId = "notifyDate";
      TextView notifyDate = (TextView) rootView.findViewById(R.id.notify_date);
      if (notifyDate == null) {
        break missingId;
      }

      missingId = "notifyDesc";
      TextView notifyDesc = (TextView) rootView.findViewById(R.id.notify_desc);
      if (notifyDesc == null) {
        break missingId;
      }

      missingId = "webView";
      // The view with id webView must be a WebView or a subclass of it; another type throws
      // ClassCastException instead of the missing-view error.
      WebView webView = (WebView) rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout. This cast runs only after every child
      // lookup has succeeded.
      return new ActivityListnotificationsAdapterBinding((LinearLayout) rootView, checknotification,
          imgDelete, imgOk, imgRec, notificationlayout, notifyDate, notifyDesc, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
