/*
 * Binds ten views of the feedbacklayout layout, rooted at a LinearLayout, to public typed fields;
 * among them are an EditText, a RatingBar and a plain View. inflate creates the tree and passes
 * its root to bind, which finds each view by ID in field order. The first ID not found stops the
 * search and is named in a NullPointerException; otherwise all ten views go to the private
 * constructor.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class FeedbacklayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ViewProfile starts with a capital letter, as its resource ID R.id.ViewProfile does; it is
   * still an instance field of type LinearLayout.
   */
  @NonNull
  public final LinearLayout ViewProfile;

  @NonNull
  public final TextView btnsendtip;

  @NonNull
  public final RelativeLayout btnsubmitfeedlay;

  @NonNull
  public final LinearLayout commentlay;

  @NonNull
  public final TextView commentstextv;

  @NonNull
  public final EditText edtTextReview;

  @NonNull
  public final LinearLayout feedpopup;

  @NonNull
  public final TextView ratesellertextv;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Declared as a plain View, so any view type under R.id.viewfeed is accepted and no cast can
   * fail for this field; callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View viewfeed;

  /**
   * Private, so instances come only from bind; the argument order matches the lookup order there,
   * and the three LinearLayout and three TextView parameters can be swapped without a compile
   * error.
   */
  private FeedbacklayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ViewProfile, @NonNull TextView btnsendtip,
      @NonNull RelativeLayout btnsubmitfeedlay, @NonNull LinearLayout commentlay,
      @NonNull TextView commentstextv, @NonNull EditText edtTextReview,
      @NonNull LinearLayout feedpopup, @NonNull TextView ratesellertextv,
      @NonNull RatingBar ratingBar, @NonNull View viewfeed) {
    this.rootView = rootView;
    this.ViewProfile = ViewProfile;
    this.btnsendtip = btnsendtip;
    this.btnsubmitfeedlay = btnsubmitfeedlay;
    this.commentlay = commentlay;
    this.commentstextv = commentstextv;
    this.edtTextReview = edtTextReview;
    this.feedpopup = feedpopup;
    this.ratesellertextv = ratesellertextv;
    this.ratingBar = ratingBar;
    this.viewfeed = viewfeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbacklayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbacklayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only shapes the root's layout params, and addView
    // attaches it when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.feedbacklayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbacklayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "ViewProfile";
      LinearLayout ViewProfile = rootView.findViewById(R.id.ViewProfile);
      if (ViewProfile == null) {
        break missingId;
      }

      missingId = "btnsendtip";
      TextView btnsendtip = rootView.findViewById(R.id.btnsendtip);
      if (btnsendtip == null) {
        break missingId;
      }

      missingId = "btnsubmitfeedlay";
      RelativeLayout btnsubmitfeedlay = rootView.findViewById(R.id.btnsubmitfeedlay);
      if (btnsubmitfeedlay == null) {
        break missingId;
      }

      missingId = "commentlay";
      LinearLayout commentlay = rootView.findViewById(R.id.commentlay);
      if (commentlay == null) {
        break missingId;
      }

      missingId = "commentstextv";
      TextView commentstextv = rootView.findViewById(R.id.commentstextv);
      if (commentstextv == null) {
        break missingId;
      }

      // Here the field name differs from the resource ID: R.id.edt_text_review is stored as
      // edtTextReview, and a missing view is reported as edtTextReview.
      missingId = "edtTextReview";
      EditText edtTextReview = rootView.findViewById(R.id.edt_text_review);
      if (edtTextReview == null) {
        break missingId;
      }

      missingId = "feedpopup";
      LinearLayout feedpopup = rootView.findViewById(R.id.feedpopup);
      if (feedpopup == null) {
        break missingId;
      }

      missingId = "ratesellertextv";
      TextView ratesellertextv = rootView.findViewById(R.id.ratesellertextv);
      if (ratesellertextv == null) {
        break missingId;
      }

      missingId = "ratingBar";
      RatingBar ratingBar = rootView.findViewById(R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      missingId = "viewfeed";
      View viewfeed = rootView.findViewById(R.id.viewfeed);
      if (viewfeed == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException; once every lookup
      // has passed, none of the ten fields is null.
      return new FeedbacklayoutBinding((LinearLayout) rootView, ViewProfile, btnsendtip,
          btnsubmitfeedlay, commentlay, commentstextv, edtTextReview, feedpopup, ratesellertextv,
          ratingBar, viewfeed);
    }
    // Only a break reaches this line, and the first missing view in the order above is named: with
    // ratingBar and viewfeed both absent, the message ends with ratingBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
