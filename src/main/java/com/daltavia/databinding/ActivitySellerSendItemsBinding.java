/*
 * Binds the views of the activity_seller_send_items layout to typed final fields, the same way as
 * the seller payment binding but with a LinearLayout root. inflate builds the tree and passes its
 * root to bind. bind finds each child by ID, casts it, and builds the instance only once every
 * lookup has succeeded. Otherwise it throws, naming the first view it could not find.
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

public final class ActivitySellerSendItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Typed as GifImageView from the android-gif-drawable library. The layout must declare that
   * class, or a subclass, under idPBLoading for the cast in bind to pass.
   */
  @NonNull
  public final GifImageView idPBLoading;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * Looked up under R.id.parent_recyclerview, while the error message uses the field name
   * "parentRecyclerview".
   */
  @NonNull
  public final RecyclerView parentRecyclerview;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView tracktext;

  /**
   * Private and called only from bind, so each field is a non-null view. The arguments are
   * positional and must match the order used in bind's return.
   */
  private ActivitySellerSendItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull GifImageView idPBLoading,
      @NonNull ImageView imgBackArrow, @NonNull RelativeLayout layoutCancelSave,
      @NonNull RelativeLayout layoutTitle, @NonNull RecyclerView parentRecyclerview,
      @NonNull TextView profileTitle, @NonNull TextView toptext, @NonNull TextView tracktext) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.idPBLoading = idPBLoading;
    this.imgBackArrow = imgBackArrow;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutTitle = layoutTitle;
    this.parentRecyclerview = parentRecyclerview;
    this.profileTitle = profileTitle;
    this.toptext = toptext;
    this.tracktext = tracktext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerSendItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerSendItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root rather than parent. parent still supplies
    // the root's layout params when it is not null. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_seller_send_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerSendItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so the first missing view is reported.
    String missingId;
    // Example: if toptext is absent, the six earlier lookups succeed, missingId becomes "toptext",
    // the break skips the tracktext lookup and the return, and the throw reports "Missing required
    // view with ID: toptext".
    missingId: {
      missingId = "closeImage";
      ImageView closeImage = (ImageView) rootView.findViewById(R.id.closeImage);
      if (closeImage == null) {
        break missingId;
      }

      missingId = "idPBLoading";
      GifImageView idPBLoading = (GifImageView) rootView.findViewById(R.id.idPBLoading);
      if (idPBLoading == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = (ImageView) rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "layoutCancelSave";
      RelativeLayout layoutCancelSave = (RelativeLayout) rootView.findViewById(R.id.layoutCancelSave);
      if (layoutCancelSave == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "parentRecyclerview";
      RecyclerView parentRecyclerview = (RecyclerView) rootView.findViewById(R.id.parent_recyclerview);
      if (parentRecyclerview == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = (TextView) rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "toptext";
      TextView toptext = (TextView) rootView.findViewById(R.id.toptext);
      if (toptext == null) {
        break missingId;
      }

      missingId = "tracktext";
      TextView tracktext = (TextView) rootView.findViewById(R.id.tracktext);
      if (tracktext == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all nine children are found. A root of
      // another type throws ClassCastException here.
      return new ActivitySellerSendItemsBinding((LinearLayout) rootView, closeImage, idPBLoading,
          imgBackArrow, layoutCancelSave, layoutTitle, parentRecyclerview, profileTitle, toptext,
          tracktext);
    }
    // Reached only through a break, with missingId naming the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
