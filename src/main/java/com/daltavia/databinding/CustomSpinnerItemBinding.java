package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * Binding for R.layout.custom_spinner_item, whose root is a single TextView rather than a
 * container.
 */
public final class CustomSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private CustomSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerItemBinding bind(@NonNull View rootView) {
    // Uses the platform id android.R.id.text1, not one from com.daltavia.R. findViewById also checks
    // the view it is called on, so if the root carries that id, text1 and rootView are the same
    // object.
    TextView text1 = rootView.findViewById(android.R.id.text1);
    if (text1 == null) {
      String missingId = "text1";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a TextView, otherwise this cast throws ClassCastException.
    return new CustomSpinnerItemBinding((TextView) rootView, text1);
  }
}
