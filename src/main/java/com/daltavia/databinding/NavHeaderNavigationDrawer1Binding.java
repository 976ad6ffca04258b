/*
 * Gives final, typed references to the eleven child views of the nav_header_navigation_drawer1
 * layout and to its LinearLayout root. inflate builds the tree and passes it to bind, which looks
 * up each child in turn. bind then either builds the binding through the private constructor or
 * throws, naming the first view it could not find. The binding sets no text, ratings or listeners;
 * it only holds the views.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class NavHeaderNavigationDrawer1Binding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts its argument to LinearLayout, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerContentimage;

  @NonNull
  public final TextView headerLiketxt;

  @NonNull
  public final TextView headerMailtxt;

  @NonNull
  public final TextView headerNametxt;

  @NonNull
  public final TextView headerRatingtxt;

  @NonNull
  public final TextView headerSignouttxt;

  @NonNull
  public final ImageView imgUpdateProfile;

  @NonNull
  public final LinearLayout layoutSeller;

  @NonNull
  public final LinearLayout pointslay;

  /**
   * Typed as android.widget.RatingBar. A view with the ratingBar id of another class fails the
   * cast in bind with ClassCastException, not the absent-view exception.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvReviewsCount;

  /**
   * Private, so the only path to an instance is bind after all eleven lookups succeed.
   */
  private NavHeaderNavigationDrawer1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerContentimage, @NonNull TextView headerLiketxt,
      @NonNull TextView headerMailtxt, @NonNull TextView headerNametxt,
      @NonNull TextView headerRatingtxt, @NonNull TextView headerSignouttxt,
      @NonNull ImageView imgUpdateProfile, @NonNull LinearLayout layoutSeller,
      @NonNull LinearLayout pointslay, @NonNull RatingBar ratingBar,
      @NonNull TextView tvReviewsCount) {
    this.rootView = rootView;
    this.headerContentimage = headerContentimage;
    this.headerLiketxt = headerLiketxt;
    this.headerMailtxt = headerMailtxt;
    this.headerNametxt = headerNametxt;
    this.headerRatingtxt = headerRatingtxt;
    this.headerSignouttxt = headerSignouttxt;
    this.imgUpdateProfile = imgUpdateProfile;
    this.layoutSeller = layoutSeller;
    this.pointslay = pointslay;
    this.ratingBar = ratingBar;
    this.tvReviewsCount = tvReviewsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static NavHeaderNavigationDrawer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderNavigationDrawer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching by hand below keeps root pointing at the layout's own
    // LinearLayout, which bind requires, and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.nav_header_navigation_drawer1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderNavigationDrawer1Binding bind(@NonNull View rootView) {
    // Each view is looked up in order; the first one missing is named in the exception.
    String missingId;
    // Example: if header_mailtxt is absent, the first two lookups succeed and missingId is
    // "headerMailtxt" at the break. The exception reads "Missing required view with ID:
    // headerMailtxt", and later views are never searched.
    missingId: {
      missingId = "headerContentimage";
      // Reported names are field names, so a missing header_contentimage appears as
      // headerContentimage in the message.
      ImageView headerContentimage = (ImageView) rootView.findViewById(R.id.header_contentimage);
      if (headerContentimage == null) {
        break missingId;
      }

      missingId = "headerLiketxt";
      TextView headerLiketxt = (TextView) rootView.findViewById(R.id.header_liketxt);
      if (headerLiketxt == null) {
        break missingId;
      }

      missingId = "headerMailtxt";
      TextView headerMailtxt = (TextView) rootView.findViewById(R.id.header_mailtxt);
      if (headerMailtxt == null) {
        break missingId;
      }

      missingId = "headerNametxt";
      TextView headerNametxt = (TextView) rootView.findViewById(R.id.header_nametxt);
      if (headerNametxt == null) {
        break missingId;
      }

      missingId = "headerRatingtxt";
      TextView headerRatingtxt = (TextView) rootView.findViewById(R.id.header_ratingtxt);
      if (headerRatingtxt == null) {
        break missingId;
      }

      missingId = "headerSignouttxt";
      TextView headerSignouttxt = (TextView) rootView.findViewById(R.id.header_signouttxt);
      if (headerSignouttxt == null) {
        break missingId;
      }

      missingId = "imgUpdateProfile";
      ImageView imgUpdateProfile = (ImageView) rootView.findViewById(R.id.imgUpdateProfile);
      if (imgUpdateProfile == null) {
        break missingId;
      }

      missingId = "layoutSeller";
      LinearLayout layoutSeller = (LinearLayout) rootView.findViewById(R.id.layoutSeller);
      if (layoutSeller == null) {
        break missingId;
      }

      missingId = "pointslay";
      LinearLayout pointslay = (LinearLayout) rootView.findViewById(R.id.pointslay);
      if (pointslay == null) {
        break missingId;
      }

      missingId = "ratingBar";
      RatingBar ratingBar = (RatingBar) rootView.findViewById(R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      missingId = "tvReviewsCount";
      TextView tvReviewsCount = (TextView) rootView.findViewById(R.id.tvReviewsCount);
      if (tvReviewsCount == null) {
        break missingId;
      }

      // Reached only when each of the eleven lookups returned non-null, so no field of the binding
      // is ever null.
      return new NavHeaderNavigationDrawer1Binding((LinearLayout) rootView, headerContentimage,
          headerLiketxt, headerMailtxt, headerNametxt, headerRatingtxt, headerSignouttxt,
          imgUpdateProfile, layoutSeller, pointslay, ratingBar, tvReviewsCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
