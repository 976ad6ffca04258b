/*
 * Wraps an inflated right_images_layout rooted in a RelativeLayout and keeps typed references to
 * its eight child views, among them a CollageView from an outside library and an ExpandableLayout
 * from the app's messaging package. The inflate overloads build the tree and hand its root to
 * bind, and bind can also be applied to a tree inflated elsewhere. bind checks each child in a
 * fixed order. It either builds the binding with all eight or throws an exception naming the first
 * one missing.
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

import com.lopei.collageview.CollageView;
import com.daltavia.R;
import com.daltavia.messaging.expandview.ExpandableLayout;

public final class RightImagesLayoutBinding implements ViewBinding {
  /**
   * Set once in the constructor and returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView rightBubbleIconCV;

  @NonNull
  public final ImageView rightBubbleIconIV;

  @NonNull
  public final CollageView rightCollageView;

  @NonNull
  public final ExpandableLayout rightEL;

  @NonNull
  public final CardView rightIVCV;

  @NonNull
  public final TextView rightMessageStatusTV;

  @NonNull
  public final TextView rightTimeTV;

  @NonNull
  public final TextView senderNameTV;

  private RightImagesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView rightBubbleIconCV, @NonNull ImageView rightBubbleIconIV,
      @NonNull CollageView rightCollageView, @NonNull ExpandableLayout rightEL,
      @NonNull CardView rightIVCV, @NonNull TextView rightMessageStatusTV,
      @NonNull TextView rightTimeTV, @NonNull TextView senderNameTV) {
    this.rootView = rootView;
    this.rightBubbleIconCV = rightBubbleIconCV;
    this.rightBubbleIconIV = rightBubbleIconIV;
    this.rightCollageView = rightCollageView;
    this.rightEL = rightEL;
    this.rightIVCV = rightIVCV;
    this.rightMessageStatusTV = rightMessageStatusTV;
    this.rightTimeTV = rightTimeTV;
    this.senderNameTV = senderNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightImagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightImagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false this returns the layout root rather than the parent; a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.right_images_layout, parent, false);
    // attachToParent true with a null parent fails here, since addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightImagesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a break reports the first missing view.
    String missingId;
    // Every null lookup breaks to the throw after this labeled block, so the constructor only ever
    // receives eight non-null views.
    missingId: {
      missingId = "rightBubbleIconCV";
      CardView rightBubbleIconCV = rootView.findViewById(R.id.rightBubbleIconCV);
      if (rightBubbleIconCV == null) {
        break missingId;
      }

      missingId = "rightBubbleIconIV";
      ImageView rightBubbleIconIV = rootView.findViewById(R.id.rightBubbleIconIV);
      if (rightBubbleIconIV == null) {
        break missingId;
      }

      missingId = "rightCollageView";
      CollageView rightCollageView = rootView.findViewById(R.id.rightCollageView);
      if (rightCollageView == null) {
        break missingId;
      }

      missingId = "rightEL";
      ExpandableLayout rightEL = rootView.findViewById(R.id.rightEL);
      if (rightEL == null) {
        break missingId;
      }

      missingId = "rightIVCV";
      CardView rightIVCV = rootView.findViewById(R.id.rightIVCV);
      if (rightIVCV == null) {
        break missingId;
      }

      missingId = "rightMessageStatusTV";
      TextView rightMessageStatusTV = rootView.findViewById(R.id.rightMessageStatusTV);
      if (rightMessageStatusTV == null) {
        break missingId;
      }

      missingId = "rightTimeTV";
      TextView rightTimeTV = rootView.findViewById(R.id.rightTimeTV);
      if (rightTimeTV == null) {
        break missingId;
      }

      missingId = "senderNameTV";
      TextView senderNameTV = rootView.findViewById(R.id.senderNameTV);
      if (senderNameTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // eight children were found.
      return new RightImagesLayoutBinding((RelativeLayout) rootView, rightBubbleIconCV,
          rightBubbleIconIV, rightCollageView, rightEL, rightIVCV, rightMessageStatusTV,
          rightTimeTV, senderNameTV);
    }
    // For example, if rightCollageView and rightTimeTV are both absent, the message ends in
    // "rightCollageView", the third lookup, because the block exits at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
