/*
 * Holds typed references to the title, message and two answer TextViews of the custom_dialog
 * layout under a LinearLayout root. inflate builds the layout and calls bind, which needs all four
 * views in a fixed order and throws naming the first one absent. Otherwise the private constructor
 * stores them.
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

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yesText;

  /**
   * The parameters are four TextViews in a row, so bind must keep this order; swapping noText and
   * yesText would still compile.
   */
  private CustomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView noText, @NonNull TextView title, @NonNull TextView yesText) {
    this.rootView = rootView;
    this.message = message;
    this.noText = noText;
    this.title = title;
    this.yesText = yesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned for bind; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.message;
      missingId = "message";
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.noText;
      missingId = "noText";
      TextView noText = rootView.findViewById(id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yesText;
      missingId = "yesText";
      TextView yesText = rootView.findViewById(id);
      if (yesText == null) {
        break missingId;
      }

      // The root cast is unchecked, so a non-LinearLayout root throws ClassCastException here.
      return new CustomDialogBinding((LinearLayout) rootView, message, noText, title, yesText);
    }
    // Example: with title absent, message and noText pass, the break leaves "title", and yesText
    // is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
