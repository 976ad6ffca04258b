/*
 * Binds the left_image_layout view tree, rooted at a RelativeLayout, and exposes eight required
 * children, including the ExpandableLayout leftEL, the ImageView leftIV and the CardView leftIVCV.
 * The inflate overloads inflate without attaching, add the root to the parent only on request, and
 * pass it to bind. bind finds each child in a fixed order, throws a NullPointerException naming
 * the first absent one, and otherwise builds the binding, whose fields never change afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.messaging.expandview.ExpandableLayout;

public final class LeftImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView leftBubbleIconCV;

  @NonNull
  public final ImageView leftBubbleIconIV;

  @NonNull
  public final ExpandableLayout leftEL;

  @NonNull
  public final ImageView leftIV;

  @NonNull
  public final CardView leftIVCV;

  @NonNull
  public final TextView leftTimeTV;

  @NonNull
  public final TextView leftTimeTVOld;

  @NonNull
  public final TextView senderNameTV;

  /**
   * Private; the only caller is bind, after every argument has been checked against null.
   */
  private LeftImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView leftBubbleIconCV, @NonNull ImageView leftBubbleIconIV,
      @NonNull ExpandableLayout leftEL, @NonNull ImageView leftIV, @NonNull CardView leftIVCV,
      @NonNull TextView leftTimeTV, @NonNull TextView leftTimeTVOld,
      @NonNull TextView senderNameTV) {
    this.rootView = rootView;
    this.leftBubbleIconCV = leftBubbleIconCV;
    this.leftBubbleIconIV = leftBubbleIconIV;
    this.leftEL = leftEL;
    this.leftIV = leftIV;
    this.leftIVCV = leftIVCV;
    this.leftTimeTV = leftTimeTV;
    this.leftTimeTVOld = leftTimeTVOld;
    this.senderNameTV = senderNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached and has no layout parameters from a
    // container, so the caller adds getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind needs, not
    // the parent.
    @NonNull View root = inflater.inflate(R.layout.left_image_layout, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent with attachToParent true makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftImageLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    String missingId;
    // The first null ends the search and reaches the throw with the name just assigned. If leftIV
    // is absent, the message ends in "leftIV" and leftIVCV and the later views are never looked
    // up.
    missingId: {
      missingId = "leftBubbleIconCV";
      @Nullable CardView leftBubbleIconCV = rootView.findViewById(R.id.leftBubbleIconCV);
      if (leftBubbleIconCV == null) {
        break missingId;
      }

      missingId = "leftBubbleIconIV";
      @Nullable ImageView leftBubbleIconIV = rootView.findViewById(R.id.leftBubbleIconIV);
      if (leftBubbleIconIV == null) {
        break missingId;
      }

      missingId = "leftEL";
      @Nullable ExpandableLayout leftEL = rootView.findViewById(R.id.leftEL);
      if (leftEL == null) {
        break missingId;
      }

      missingId = "leftIV";
      @Nullable ImageView leftIV = rootView.findViewById(R.id.leftIV);
      if (leftIV == null) {
        break missingId;
      }

      missingId = "leftIVCV";
      // leftIV and leftIVCV are separate lookups under separate IDs, and both must be present for
      // the binding to be built.
      @Nullable CardView leftIVCV = rootView.findViewById(R.id.leftIVCV);
      if (leftIVCV == null) {
        break missingId;
      }

      missingId = "leftTimeTV";
      @Nullable TextView leftTimeTV = rootView.findViewById(R.id.leftTimeTV);
      if (leftTimeTV == null) {
        break missingId;
      }

      missingId = "leftTimeTVOld";
      @Nullable TextView leftTimeTVOld = rootView.findViewById(R.id.leftTimeTVOld);
      if (leftTimeTVOld == null) {
        break missingId;
      }

      missingId = "senderNameTV";
      @Nullable TextView senderNameTV = rootView.findViewById(R.id.senderNameTV);
      if (senderNameTV == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LeftImageLayoutBinding((RelativeLayout) rootView, leftBubbleIconCV, leftBubbleIconIV,
          leftEL, leftIV, leftIVCV, leftTimeTV, leftTimeTVOld, senderNameTV);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
