/*
 * Wraps the views of the delete_shop layout in typed fields. inflate creates the view tree and
 * hands its root to bind. bind finds each required child by ID and either builds the binding or
 * throws if one is missing, so callers can use the public fields and getRoot instead of repeated
 * findViewById calls.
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

public final class DeleteShopBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dialogDesc;

  public final TextView dialogTitle;

  public final LinearLayout layoutDeleteAddressPage;

  public final TextView tvDeletePageCancel;

  public final TextView tvDeletePageDelete;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the child
   * views is null.
   */
  private DeleteShopBinding(LinearLayout rootView, TextView dialogDesc, TextView dialogTitle,
      LinearLayout layoutDeleteAddressPage, TextView tvDeletePageCancel,
      TextView tvDeletePageDelete) {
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
  public static DeleteShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // for the root from it; attaching, when asked, is done separately by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.delete_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteShopBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first so a missing view can be reported.
    String missingId;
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

      // The cast throws ClassCastException unless the view given to bind is a LinearLayout, so
      // bind must receive the layout root and not one of its children.
      return new DeleteShopBinding((LinearLayout) rootView, dialogDesc, dialogTitle,
          layoutDeleteAddressPage, tvDeletePageCancel, tvDeletePageDelete);
    }
    // Reached only through a break, so missingId names the first lookup that failed in the order
    // above: if dialogDesc is found but dialogTitle is not, the message ends with dialogTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
