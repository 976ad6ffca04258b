/*
 * Binds the activity_conversation layout, rooted in a RelativeLayout, to a back-arrow image, three
 * RelativeLayouts, two TextViews and a RecyclerView. Callers get the holder from inflate or bind.
 * inflate always passes false to the inflater and then attaches the root manually, so bind is
 * given the layout's own root. bind checks the seven views in declaration order, and it constructs
 * the holder only after all of them are found.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final RelativeLayout layoutCart;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView newchat;

  @NonNull
  public final TextView profileTitle;

  /**
   * The cast in bind requires the view under recycler_view to be an androidx RecyclerView or a
   * subclass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackArrow, @NonNull RelativeLayout layoutCart,
      @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView newchat, @NonNull TextView profileTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgBackArrow = imgBackArrow;
    this.layoutCart = layoutCart;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.newchat = newchat;
    this.profileTitle = profileTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws NullPointerException after
    // inflation.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "imgBackArrow";
      ImageView imgBackArrow = (ImageView) rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "layoutCart";
      RelativeLayout layoutCart = (RelativeLayout) rootView.findViewById(R.id.layoutCart);
      if (layoutCart == null) {
        break missingId;
      }

      missingId = "layoutHideWhiteCorner";
      RelativeLayout layoutHideWhiteCorner = (RelativeLayout) rootView.findViewById(R.id.layoutHideWhiteCorner);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "newchat";
      TextView newchat = (TextView) rootView.findViewById(R.id.newchat);
      if (newchat == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = (TextView) rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // The field recyclerView maps to the resource id recycler_view. Errors report the field name
      // "recyclerView", not the id.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A different root type throws ClassCastException here,
      // even though every lookup has already succeeded.
      return new ActivityConversationBinding((RelativeLayout) rootView, imgBackArrow, layoutCart,
          layoutHideWhiteCorner, layoutTitle, newchat, profileTitle, recyclerView);
    }
    // For example, if layoutCart, newchat and recycler_view are all absent, the message names only
    // "layoutCart", the first of them in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
