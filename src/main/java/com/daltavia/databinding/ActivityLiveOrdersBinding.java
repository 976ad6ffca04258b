/*
 * Gives typed references to the nine child views of R.layout.activity_live_orders, under a
 * LinearLayout root. inflate creates the tree from that layout, attaches it to a parent only when
 * asked, and hands the root to bind. bind resolves the children one by one in declaration order.
 * It either constructs the binding or throws a NullPointerException carrying the name of the first
 * absent view. The fields are final, so the binding always points at the tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * getRoot returns the LinearLayout root, and every public field is a descendant of that root.
 */
public final class ActivityLiveOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final NestedScrollView nestedscrrolview;

  @NonNull
  public final RecyclerView parentRecyclerview;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView tracktext;

  /**
   * The constructor is private and is reached only from bind, after all nine lookups returned
   * non-null views.
   */
  private ActivityLiveOrdersBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull ImageView imgBackArrow, @NonNull RelativeLayout layoutCancelSave,
      @NonNull RelativeLayout layoutTitle, @NonNull NestedScrollView nestedscrrolview,
      @NonNull RecyclerView parentRecyclerview, @NonNull TextView profileTitle,
      @NonNull TextView toptext, @NonNull TextView tracktext) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.imgBackArrow = imgBackArrow;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutTitle = layoutTitle;
    this.nestedscrrolview = nestedscrrolview;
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
  public static ActivityLiveOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the new root itself. The parent, if any, only
    // supplies layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_live_orders, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveOrdersBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view currently looked up, reported if it is absent.
    String missingId;
    // A failed lookup breaks straight to the throw after this block, skipping the constructor
    // call.
    missingId: {
      // The order of these lookups decides what is reported. With closeImage and tracktext both
      // absent, the message names only "closeImage", and the later lookups do not run.
      missingId = "closeImage";
      ImageView closeImage = (ImageView) rootView.findViewById(R.id.closeImage);
      if (closeImage == null) {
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

      missingId = "nestedscrrolview";
      NestedScrollView nestedscrrolview = (NestedScrollView) rootView.findViewById(R.id.nestedscrrolview);
      if (nestedscrrolview == null) {
        break missingId;
      }

      missingId = "parentRecyclerview";
      // The reported name "parentRecyclerview" differs from the layout id parent_recyclerview.
      // Search the layout for the id when this view is reported missing.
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

      // rootView must be a LinearLayout. Any other root type throws ClassCastException here, even
      // when every child was found.
      return new ActivityLiveOrdersBinding((LinearLayout) rootView, closeImage, imgBackArrow,
          layoutCancelSave, layoutTitle, nestedscrrolview, parentRecyclerview, profileTitle,
          toptext, tracktext);
    }
    // Only reached through a break. For example, a layout lacking toptext produces "Missing
    // required view with ID: toptext".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
