/*
 * Binds the views of the activity_qrcode layout, a LinearLayout root and five views under it, into
 * one object built by bind, which both inflate overloads call after creating the layout. bind
 * stops at the first absent id and throws, so callers get either every reference or an exception.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivityQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView displayqrcode;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView profileTitle;

  /**
   * Private, so the only path in is bind, which has already checked every argument for null.
   */
  private ActivityQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView displayqrcode, @NonNull RelativeLayout layoutCancelSave,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView profileTitle) {
    this.rootView = rootView;
    this.close = close;
    this.displayqrcode = displayqrcode;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutTitle = layoutTitle;
    this.profileTitle = profileTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned root is this layout and not parent. A non-null
    // parent still shapes its layout params, and attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order and id keeps the last value tried, so the first absent one, say
    // displayqrcode, is the name reported.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.displayqrcode;
      ImageView displayqrcode = rootView.findViewById(id);
      if (displayqrcode == null) {
        break missingId;
      }

      id = R.id.layoutCancelSave;
      RelativeLayout layoutCancelSave = rootView.findViewById(id);
      if (layoutCancelSave == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = rootView.findViewById(id);
      if (profileTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after all five lookups succeed.
      return new ActivityQrcodeBinding((LinearLayout) rootView, close, displayqrcode,
          layoutCancelSave, layoutTitle, profileTitle);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
