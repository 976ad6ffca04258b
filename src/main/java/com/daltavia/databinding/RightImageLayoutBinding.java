/*
 * Wraps an inflated right_image_layout rooted in a RelativeLayout and keeps typed references to
 * its nine child views, including two CardViews, an ImageView for the picture and an
 * ExpandableLayout from the app's messaging package. The inflate overloads build the tree and pass
 * its root to bind, and bind can also be used on a tree inflated elsewhere. bind resolves the
 * children in a fixed order. It returns a binding holding all nine or throws an exception naming
 * the first absent child.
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

public final class RightImageLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView rightBubbleIconCV;

  @NonNull
  public final ImageView rightBubbleIconIV;

  @NonNull
  public final ExpandableLayout rightEL;

  @NonNull
  public final ImageView rightIV;

  @NonNull
  public final CardView rightIVCV;

  @NonNull
  public final TextView rightMessageStatusTV;

  @NonNull
  public final TextView rightTimeTV;

  @NonNull
  public final TextView rightTimeTVOld;

  @NonNull
  public final TextView senderNameTV;

  private RightImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView rightBubbleIconCV, @NonNull ImageView rightBubbleIconIV,
      @NonNull ExpandableLayout rightEL, @NonNull ImageView rightIV, @NonNull CardView rightIVCV,
      @NonNull TextView rightMessageStatusTV, @NonNull TextView rightTimeTV,
      @NonNull TextView rightTimeTVOld, @NonNull TextView senderNameTV) {
    this.rootView = rootView;
    this.rightBubbleIconCV = rightBubbleIconCV;
    this.rightBubbleIconIV = rightBubbleIconIV;
    this.rightEL = rightEL;
    this.rightIV = rightIV;
    this.rightIVCV = rightIVCV;
    this.rightMessageStatusTV = rightMessageStatusTV;
    this.rightTimeTV = rightTimeTV;
    this.rightTimeTVOld = rightTimeTVOld;
    this.senderNameTV = senderNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root has no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root for bind rather than the parent; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.right_image_layout, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightImageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a break reports the first missing view.
    String missingId;
    // A null lookup exits this labeled block to the throw below, so the return is reached only
    // when all nine views were found.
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

      missingId = "rightEL";
      ExpandableLayout rightEL = rootView.findViewById(R.id.rightEL);
      if (rightEL == null) {
        break missingId;
      }

      missingId = "rightIV";
      ImageView rightIV = rootView.findViewById(R.id.rightIV);
      if (rightIV == null) {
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

      missingId = "rightTimeTVOld";
      TextView rightTimeTVOld = rootView.findViewById(R.id.rightTimeTVOld);
      if (rightTimeTVOld == null) {
        break missingId;
      }

      missingId = "senderNameTV";
      TextView senderNameTV = rootView.findViewById(R.id.senderNameTV);
      if (senderNameTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even with every
      // child present.
      return new RightImageLayoutBinding((RelativeLayout) rootView, rightBubbleIconCV,
          rightBubbleIconIV, rightEL, rightIV, rightIVCV, rightMessageStatusTV, rightTimeTV,
          rightTimeTVOld, senderNameTV);
    }
    // For example, if rightIV and senderNameTV are both absent, the message ends in "rightIV", the
    // fourth lookup, because searching stops at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
