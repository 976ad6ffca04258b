/*
 * Binds the item_country layout into an object holding two text views and a LinearLayout, reached
 * through the inflate overloads or directly through bind. Two roots are kept apart. root is the
 * view handed to bind and returned by getRoot, while the public rootView is whatever findViewById
 * returns for R.id.rootView.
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

public final class ItemCountryBinding implements ViewBinding {
  /**
   * Separate from the public rootView field, though both can be the same object: findViewById
   * matches the view it is called on when that view carries the id.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final LinearLayout rootView;

  private ItemCountryBinding(@NonNull LinearLayout root, @NonNull TextView countryCode,
      @NonNull TextView countryTitle, @NonNull LinearLayout rootView) {
    this.root = root;
    this.countryCode = countryCode;
    this.countryTitle = countryTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can derive layout params; attaching happens below so
    // that bind gets the layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name first, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "countryCode";
      TextView countryCode = rootView.findViewById(R.id.country_code);
      if (countryCode == null) {
        break missingId;
      }

      missingId = "countryTitle";
      TextView countryTitle = rootView.findViewById(R.id.country_title);
      if (countryTitle == null) {
        break missingId;
      }

      missingId = "rootView";
      // The trailing underscore keeps this local from clashing with the parameter rootView, which
      // is still needed for the cast below.
      LinearLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast argument becomes root; rootView_ goes to the public rootView field.
      return new ItemCountryBinding((LinearLayout) rootView, countryCode, countryTitle, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
