/*
 * Gives typed access to the five child views of the delete-size-set layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes its root to bind. bind finds each child by
 * ID, stopping at the first one that is missing, and builds the binding only when all five were
 * found. getRoot returns that same root for the caller to display.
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

public final class ActivityDeletesizeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout layoutDeleteSizeSetPage;

  @NonNull
  public final TextView tvDeletePageCancel;

  @NonNull
  public final TextView tvDeletePageDelete;

  /**
   * Private so that only bind creates instances, after it has checked every view.
   */
  private ActivityDeletesizeSetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogDesc, @NonNull TextView dialogTitle,
      @NonNull LinearLayout layoutDeleteSizeSetPage, @NonNull TextView tvDeletePageCancel,
      @NonNull TextView tvDeletePageDelete) {
    this.rootView = rootView;
    this.dialogDesc = dialogDesc;
    this.dialogTitle = dialogTitle;
    this.layoutDeleteSizeSetPage = layoutDeleteSizeSetPage;
    this.tvDeletePageCancel = tvDeletePageCancel;
    this.tvDeletePageDelete = tvDeletePageDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeletesizeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeletesizeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the given parent, but the root is attached only by the explicit
    // addView below; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_deletesize_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeletesizeSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // IDs such as dialogDesc also appear in the delete-address layout; each lookup searches only
    // below the given root, so it finds this layout's own views.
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

      // The only ID that differs from the delete-address layout; a root from that layout breaks
      // here, with missingId "layoutDeleteSizeSetPage".
      missingId = "layoutDeleteSizeSetPage";
      LinearLayout layoutDeleteSizeSetPage = rootView.findViewById(R.id.layoutDeleteSizeSetPage);
      if (layoutDeleteSizeSetPage == null) {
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

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityDeletesizeSetBinding((LinearLayout) rootView, dialogDesc, dialogTitle,
          layoutDeleteSizeSetPage, tvDeletePageCancel, tvDeletePageDelete);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
