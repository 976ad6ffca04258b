/*
 * Binds the activity_payment_dialog layout to typed fields: a LinearLayout root, a title and a
 * description text, an inner LinearLayout, and cancel and delete texts. Both inflate methods end
 * in bind. bind looks up each view under the root and then either builds the holder or throws,
 * naming the first view it could not find, so every public field is non-null once an instance
 * exists.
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

public final class ActivityPaymentDialogBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPaymentDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogDesc,
      @NonNull TextView dialogTitle, @NonNull LinearLayout layoutDeleteSizeSetPage,
      @NonNull TextView tvDeletePageCancel, @NonNull TextView tvDeletePageDelete) {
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
  public static ActivityPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the view itself, so the returned root is the
   * layout's own view and not the parent. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ActivityPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup reports it
    String missingId;
    // A break leaves the labelled block, skips the return and reaches the throw with missingId
    // holding the name just set. For example, if tvDeletePageCancel is absent, the message ends in
    // tvDeletePageCancel and tvDeletePageDelete is never looked up.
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

      // Runs only after all five lookups succeed. It throws ClassCastException if the layout's
      // top-level view is not a LinearLayout.
      return new ActivityPaymentDialogBinding((LinearLayout) rootView, dialogDesc, dialogTitle,
          layoutDeleteSizeSetPage, tvDeletePageCancel, tvDeletePageDelete);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
