/*
 * Holds typed references to the txtTitle text view and the inner FrameLayout of the infowindow
 * layout, rooted in a FrameLayout. bind finds both by ID, txtTitle first, and throws on the first
 * missing one; the inflate overloads inflate the layout and pass its root to bind.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class InfowindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final FrameLayout viewGroup;

  private InfowindowBinding(@NonNull FrameLayout rootView, @NonNull TextView txtTitle,
      @NonNull FrameLayout viewGroup) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView rather than the inflater so bind gets the layout root; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfowindowBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // Reported under the field name txtTitle, although the resource ID is txt_title.
      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      missingId = "viewGroup";
      // findViewById also matches rootView itself, so this is the root only if the root carries
      // this ID.
      FrameLayout viewGroup = rootView.findViewById(R.id.viewGroup);
      if (viewGroup == null) {
        break missingId;
      }

      return new InfowindowBinding((FrameLayout) rootView, txtTitle, viewGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
