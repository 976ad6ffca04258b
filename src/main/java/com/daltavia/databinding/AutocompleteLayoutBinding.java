/*
 * Binds the autocomplete_layout layout, whose root is a single TextView, exposing it through both
 * getRoot and text1. The text view is looked up by the platform ID android.R.id.text1 rather than
 * an app ID, and bind throws if that lookup returns null.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class AutocompleteLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private AutocompleteLayoutBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes layout params. A non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.autocomplete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteLayoutBinding bind(@NonNull View rootView) {
    // A TextView has no children, so findViewById on a TextView root can only return the root
    // itself. When bind succeeds, text1 and the root are therefore the same object.
    TextView text1 = rootView.findViewById(android.R.id.text1);
    if (text1 == null) {
      String missingId = "text1";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after the lookup above succeeded. The cast then requires the root to be a
    // TextView.
    return new AutocompleteLayoutBinding((TextView) rootView, text1);
  }
}
