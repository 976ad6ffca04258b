/*
 * Holds typed references into a view tree of the customspinner_sort layout: its LinearLayout root
 * and four children. inflate turns the layout resource into views and calls bind. bind checks each
 * child ID in turn and builds the instance only after every lookup returns a view.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class CustomspinnerSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clotharrowimage;

  @NonNull
  public final LinearLayout spinnerlayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final View viewline;

  private CustomspinnerSortBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clotharrowimage, @NonNull LinearLayout spinnerlayout,
      @NonNull TextView text, @NonNull View viewline) {
    this.rootView = rootView;
    this.clotharrowimage = clotharrowimage;
    this.spinnerlayout = spinnerlayout;
    this.text = text;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomspinnerSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no layout parameters are taken from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomspinnerSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below. A null parent combined with attachToParent true would
    // fail at addView.
    View root = inflater.inflate(R.layout.customspinner_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomspinnerSortBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw, with missingId naming
    // that view. If only viewline is missing, the three earlier lookups succeed and the message
    // ends in "viewline".
    missingId: {
      missingId = "clotharrowimage";
      ImageView clotharrowimage = rootView.findViewById(R.id.clotharrowimage);
      if (clotharrowimage == null) {
        break missingId;
      }

      missingId = "spinnerlayout";
      LinearLayout spinnerlayout = rootView.findViewById(R.id.spinnerlayout);
      if (spinnerlayout == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      missingId = "viewline";
      View viewline = rootView.findViewById(R.id.viewline);
      if (viewline == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CustomspinnerSortBinding((LinearLayout) rootView, clotharrowimage, spinnerlayout,
          text, viewline);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
