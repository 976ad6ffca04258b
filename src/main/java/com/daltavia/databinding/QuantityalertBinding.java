/*
 * Binds the quantityalert layout, an editable message field with cancel and ok buttons under a
 * LinearLayout root, to final fields. The inflate methods build the view tree from
 * R.layout.quantityalert and pass it to bind, whose lookups run alertmessage, cancel, ok in that
 * order; a binding is returned only when all three exist.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class QuantityalertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed EditText, so the layout element under this id must be an EditText or a subclass of it,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText alertmessage;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button ok;

  private QuantityalertBinding(@NonNull LinearLayout rootView, @NonNull EditText alertmessage,
      @NonNull Button cancel, @NonNull Button ok) {
    this.rootView = rootView;
    this.alertmessage = alertmessage;
    this.cancel = cancel;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityalertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quantityalert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityalertBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so the first missing view is reported.
    String missingId;
    missingId: {
      missingId = "alertmessage";
      EditText alertmessage = rootView.findViewById(R.id.alertmessage);
      if (alertmessage == null) {
        break missingId;
      }

      missingId = "cancel";
      Button cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "ok";
      Button ok = rootView.findViewById(R.id.ok);
      if (ok == null) {
        break missingId;
      }

      return new QuantityalertBinding((LinearLayout) rootView, alertmessage, cancel, ok);
    }
    // Reached only through a break; for a layout lacking both buttons the message names cancel,
    // since ok is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
