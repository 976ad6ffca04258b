/*
 * Wraps the view tree of the activity_seller_vieworder layout, holding one typed, non-null
 * reference for each of twenty-one child IDs plus the root, so callers make no lookups of their
 * own. Either inflate overload reads the layout and hands its root to bind, and bind can also be
 * called directly on a view inflated elsewhere. bind resolves the IDs in a fixed order and calls
 * the private constructor only when every lookup succeeds; otherwise it throws before any instance
 * exists. The root must be a LinearLayout, and all fields are final, so the references never
 * change after construction.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivitySellerVieworderBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same view that was passed to bind, cast to LinearLayout, and
   * is reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customerOrderLayout;

  @NonNull
  public final GifImageView idPBLoading;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgBird;

  @NonNull
  public final ImageView imgCrossImage;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutLike;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView listtext;

  @NonNull
  public final RecyclerView parentRecyclerview;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final ImageView threedotimg;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView tvBirdCount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores the references.
   */
  private ActivitySellerVieworderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customerOrderLayout, @NonNull GifImageView idPBLoading,
      @NonNull ImageView imgBackArrow, @NonNull ImageView imgBird, @NonNull ImageView imgCrossImage,
      @NonNull ImageView imgLike, @NonNull RelativeLayout layoutCancelSave,
      @NonNull RelativeLayout layoutLike, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView listtext, @NonNull RecyclerView parentRecyclerview,
      @NonNull TextView profileTitle, @NonNull ImageView threedotimg, @NonNull TextView toptext,
      @NonNull TextView tvBirdCount, @NonNull TextView tvCancel, @NonNull TextView tvEmail,
      @NonNull TextView tvLikeCount, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.customerOrderLayout = customerOrderLayout;
    this.idPBLoading = idPBLoading;
    this.imgBackArrow = imgBackArrow;
    this.imgBird = imgBird;
    this.imgCrossImage = imgCrossImage;
    this.imgLike = imgLike;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutLike = layoutLike;
    this.layoutTitle = layoutTitle;
    this.listtext = listtext;
    this.parentRecyclerview = parentRecyclerview;
    this.profileTitle = profileTitle;
    this.threedotimg = threedotimg;
    this.toptext = toptext;
    this.tvBirdCount = tvBirdCount;
    this.tvCancel = tvCancel;
    this.tvEmail = tvEmail;
    this.tvLikeCount = tvLikeCount;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  /**
   * Returns the root that bind received. After the one-argument inflate this view has no parent,
   * so adding it to a window or container is up to the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerVieworderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment gives the root no parent from which to build LayoutParams,
    // so its layout_* attributes from the XML are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerVieworderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root. The attach flag is
    // always false here, so the inflated root comes back rather than the parent, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_seller_vieworder, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failed lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each ID; findViewById also matches rootView itself.
   * The labeled block lets any null result jump straight to the throw, skipping the remaining
   * lookups and the constructor.
   */
  @NonNull
  public static ActivitySellerVieworderBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // Example: if customerOrderLayout and idPBLoading are found but imgBackArrow is not, missingId
    // is "imgBackArrow" at the break and the message is "Missing required view with ID:
    // imgBackArrow". The later IDs are never checked, so only the first absent view in this order
    // is named.
    missingId: {
      missingId = "customerOrderLayout";
      LinearLayout customerOrderLayout = rootView.findViewById(R.id.customerOrderLayout);
      if (customerOrderLayout == null) {
        break missingId;
      }

      missingId = "idPBLoading";
      GifImageView idPBLoading = rootView.findViewById(R.id.idPBLoading);
      if (idPBLoading == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "imgBird";
      ImageView imgBird = rootView.findViewById(R.id.imgBird);
      if (imgBird == null) {
        break missingId;
      }

      missingId = "imgCrossImage";
      ImageView imgCrossImage = rootView.findViewById(R.id.imgCrossImage);
      if (imgCrossImage == null) {
        break missingId;
      }

      missingId = "imgLike";
      ImageView imgLike = rootView.findViewById(R.id.imgLike);
      if (imgLike == null) {
        break missingId;
      }

      missingId = "layoutCancelSave";
      RelativeLayout layoutCancelSave = rootView.findViewById(R.id.layoutCancelSave);
      if (layoutCancelSave == null) {
        break missingId;
      }

      missingId = "layoutLike";
      RelativeLayout layoutLike = rootView.findViewById(R.id.layoutLike);
      if (layoutLike == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "listtext";
      TextView listtext = rootView.findViewById(R.id.listtext);
      if (listtext == null) {
        break missingId;
      }

      missingId = "parentRecyclerview";
      // The resource ID here is parent_recyclerview, but missingId holds the field name, so an
      // absence is reported as "parentRecyclerview".
      RecyclerView parentRecyclerview = rootView.findViewById(R.id.parent_recyclerview);
      if (parentRecyclerview == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "threedotimg";
      ImageView threedotimg = rootView.findViewById(R.id.threedotimg);
      if (threedotimg == null) {
        break missingId;
      }

      missingId = "toptext";
      TextView toptext = rootView.findViewById(R.id.toptext);
      if (toptext == null) {
        break missingId;
      }

      missingId = "tvBirdCount";
      TextView tvBirdCount = rootView.findViewById(R.id.tvBirdCount);
      if (tvBirdCount == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvEmail";
      TextView tvEmail = rootView.findViewById(R.id.tvEmail);
      if (tvEmail == null) {
        break missingId;
      }

      missingId = "tvLikeCount";
      TextView tvLikeCount = rootView.findViewById(R.id.tvLikeCount);
      if (tvLikeCount == null) {
        break missingId;
      }

      missingId = "tvMobile";
      TextView tvMobile = rootView.findViewById(R.id.tvMobile);
      if (tvMobile == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views. The cast assumes the layout's
      // root is a LinearLayout; a root of another type fails here with ClassCastException rather
      // than the missing-view exception.
      return new ActivitySellerVieworderBinding((LinearLayout) rootView, customerOrderLayout,
          idPBLoading, imgBackArrow, imgBird, imgCrossImage, imgLike, layoutCancelSave, layoutLike,
          layoutTitle, listtext, parentRecyclerview, profileTitle, threedotimg, toptext, tvBirdCount,
          tvCancel, tvEmail, tvLikeCount, tvMobile, tvName, tvSave);
    }
    // Reached only through a break, when missingId holds the field name of the view whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
