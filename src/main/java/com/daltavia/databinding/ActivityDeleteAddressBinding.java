/*
 * Gives typed access to the five child views of the delete-address layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes its root to bind. bind looks up each child
 * by ID in a fixed order, then either builds the binding through the private constructor or throws
 * an error naming the first view it could not find. getRoot returns the root passed to bind, for
 * the caller to show or attach.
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

public final class ActivityDeleteAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout layoutDeleteAddressPage;

  @NonNull
  public final TextView tvDeletePageCancel;

  @NonNull
  public final TextView tvDeletePageDelete;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private ActivityDeleteAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogDesc,
      @NonNull TextView dialogTitle, @NonNull LinearLayout layoutDeleteAddressPage,
      @NonNull TextView tvDeletePageCancel, @NonNull TextView tvDeletePageDelete) {
    this.rootView = rootView;
    this.dialogDesc = dialogDesc;
    this.dialogTitle = dialogTitle;
    this.layoutDeleteAddressPage = layoutDeleteAddressPage;
    this.tvDeletePageCancel = tvDeletePageCancel;
    this.tvDeletePageDelete = tvDeletePageDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nowhere; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives layout params that suit the parent but
    // returns the layout's own root; attachToParent true needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_delete_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // The name is set before each lookup, so a break leaves the first missing view; if dialogTitle
    // is absent, missingId is "dialogTitle" and the three later lookups never run.
    missingId: {
      missingId = "dialogDesc";
      TextView dialogDesc = rootView.findViewById(R.id.dialogDesc);
      if (dialogDesc == null) {
        break missingId;
      }

      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(R.id.dialogTitle);
      if (dialogTitle == null) {
        break missingId;
      }

      missingId = "layoutDeleteAddressPage";
      LinearLayout layoutDeleteAddressPage = rootView.findViewById(R.id.layoutDeleteAddressPage);
      if (layoutDeleteAddressPage == null) {
        break missingId;
      }

      missingId = "tvDeletePageCancel";
      TextView tvDeletePageCancel = rootView.findViewById(R.id.tvDeletePageCancel);
      if (tvDeletePageCancel == null) {
        break missingId;
      }

      missingId = "tvDeletePageDelete";
      TextView tvDeletePageDelete = rootView.findViewById(R.id.tvDeletePageDelete);
      if (tvDeletePageDelete == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDeleteAddressBinding((LinearLayout) rootView, dialogDesc, dialogTitle,
          layoutDeleteAddressPage, tvDeletePageCancel, tvDeletePageDelete);
    }
    // Runs only after a break, so the message always names exactly one view, the first one that
    // was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
