/*
 * Binds the activity_checkouts layout, rooted in a ScrollView, to three TextViews and one Button.
 * The inflate overloads inflate the layout without attaching it, optionally add it to the parent,
 * and then call bind. bind looks up the four views in order and stops at the first one that is
 * absent.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivityCheckoutsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView detailDescription;

  @NonNull
  public final TextView detailPrice;

  @NonNull
  public final TextView detailTitle;

  /**
   * Typed as android.widget.Button, so the cast in bind needs the view under googlePayButton to be
   * a Button or a subclass.
   */
  @NonNull
  public final Button googlePayButton;

  private ActivityCheckoutsBinding(@NonNull ScrollView rootView,
      @NonNull TextView detailDescription, @NonNull TextView detailPrice,
      @NonNull TextView detailTitle, @NonNull Button googlePayButton) {
    this.rootView = rootView;
    this.detailDescription = detailDescription;
    this.detailPrice = detailPrice;
    this.detailTitle = detailTitle;
    this.googlePayButton = googlePayButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the ScrollView root itself, not the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_checkouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutsBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "detailDescription";
      TextView detailDescription = (TextView) rootView.findViewById(R.id.detailDescription);
      if (detailDescription == null) {
        break missingId;
      }

      missingId = "detailPrice";
      TextView detailPrice = (TextView) rootView.findViewById(R.id.detailPrice);
      if (detailPrice == null) {
        break missingId;
      }

      missingId = "detailTitle";
      TextView detailTitle = (TextView) rootView.findViewById(R.id.detailTitle);
      if (detailTitle == null) {
        break missingId;
      }

      missingId = "googlePayButton";
      Button googlePayButton = (Button) rootView.findViewById(R.id.googlePayButton);
      if (googlePayButton == null) {
        break missingId;
      }

      // The root must be a ScrollView, so binding a subtree with any other root type throws
      // ClassCastException here.
      return new ActivityCheckoutsBinding((ScrollView) rootView, detailDescription, detailPrice,
          detailTitle, googlePayButton);
    }
    // For example, if detailPrice and googlePayButton are both absent, the message is "Missing
    // required view with ID: detailPrice", because lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
