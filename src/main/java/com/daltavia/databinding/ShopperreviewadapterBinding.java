/*
 * Wraps the review row layout in a holder for its CardView root and ten child views looked up by
 * id. inflate builds the layout and passes its root to bind. bind checks each id in order and
 * throws a NullPointerException naming the first absent view; otherwise it returns the holder with
 * every field set.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ShopperreviewadapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView Rdate;

  @NonNull
  public final TextView Rname;

  @NonNull
  public final RelativeLayout ViewProfile;

  @NonNull
  public final ImageView cuspic;

  @NonNull
  public final TextView edtTextReviews;

  @NonNull
  public final ImageView imgLikeCount1;

  @NonNull
  public final LinearLayout layoutStar;

  /**
   * If the root itself carries this id, this field and rootView refer to the same CardView,
   * because findViewById also matches the view it is called on.
   */
  @NonNull
  public final CardView lcardviewlayout;

  @NonNull
  public final RatingBar ratingBars;

  @NonNull
  public final TextView tvCount1;

  private ShopperreviewadapterBinding(@NonNull CardView rootView, @NonNull TextView Rdate,
      @NonNull TextView Rname, @NonNull RelativeLayout ViewProfile, @NonNull ImageView cuspic,
      @NonNull TextView edtTextReviews, @NonNull ImageView imgLikeCount1,
      @NonNull LinearLayout layoutStar, @NonNull CardView lcardviewlayout,
      @NonNull RatingBar ratingBars, @NonNull TextView tvCount1) {
    this.rootView = rootView;
    this.Rdate = Rdate;
    this.Rname = Rname;
    this.ViewProfile = ViewProfile;
    this.cuspic = cuspic;
    this.edtTextReviews = edtTextReviews;
    this.imgLikeCount1 = imgLikeCount1;
    this.layoutStar = layoutStar;
    this.lcardviewlayout = lcardviewlayout;
    this.ratingBars = ratingBars;
    this.tvCount1 = tvCount1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout attributes are not applied and nothing is attached.
   */
  @NonNull
  public static ShopperreviewadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it after inflation.
   */
  @NonNull
  public static ShopperreviewadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which bind
    // relies on for its CardView cast.
    View root = inflater.inflate(R.layout.shopperreviewadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopperreviewadapterBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "Rdate";
      TextView Rdate = (TextView) rootView.findViewById(R.id.Rdate);
      if (Rdate == null) {
        break missingId;
      }

      missingId = "Rname";
      TextView Rname = (TextView) rootView.findViewById(R.id.Rname);
      if (Rname == null) {
        break missingId;
      }

      missingId = "ViewProfile";
      RelativeLayout ViewProfile = (RelativeLayout) rootView.findViewById(R.id.ViewProfile);
      if (ViewProfile == null) {
        break missingId;
      }

      missingId = "cuspic";
      ImageView cuspic = (ImageView) rootView.findViewById(R.id.cuspic);
      if (cuspic == null) {
        break missingId;
      }

      // The message uses the field name, not the resource name edt_text_reviews, so a failure
      // reads "Missing required view with ID: edtTextReviews". The names layoutStar and
      // layout_star differ in the same way.
      missingId = "edtTextReviews";
      TextView edtTextReviews = (TextView) rootView.findViewById(R.id.edt_text_reviews);
      if (edtTextReviews == null) {
        break missingId;
      }

      missingId = "imgLikeCount1";
      ImageView imgLikeCount1 = (ImageView) rootView.findViewById(R.id.imgLikeCount1);
      if (imgLikeCount1 == null) {
        break missingId;
      }

      missingId = "layoutStar";
      LinearLayout layoutStar = (LinearLayout) rootView.findViewById(R.id.layout_star);
      if (layoutStar == null) {
        break missingId;
      }

      missingId = "lcardviewlayout";
      CardView lcardviewlayout = (CardView) rootView.findViewById(R.id.lcardviewlayout);
      if (lcardviewlayout == null) {
        break missingId;
      }

      missingId = "ratingBars";
      RatingBar ratingBars = (RatingBar) rootView.findViewById(R.id.ratingBars);
      if (ratingBars == null) {
        break missingId;
      }

      missingId = "tvCount1";
      TextView tvCount1 = (TextView) rootView.findViewById(R.id.tvCount1);
      if (tvCount1 == null) {
        break missingId;
      }

      // The root cast happens last, so a non-CardView root gives ClassCastException only after all
      // ten ids have been found.
      return new ShopperreviewadapterBinding((CardView) rootView, Rdate, Rname, ViewProfile, cuspic,
          edtTextReviews, imgLikeCount1, layoutStar, lcardviewlayout, ratingBars, tvCount1);
    }
    // Reachable only through a break, so missingId always names the first missing view here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
