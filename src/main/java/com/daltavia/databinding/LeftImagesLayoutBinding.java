/*
 * Wraps one inflated chat layout and keeps typed references to seven of its views: two CardViews,
 * an ImageView, a CollageView, an ExpandableLayout and two TextViews. Callers either use inflate,
 * which inflates the layout resource left_images_layout and passes its root to bind, or call bind
 * directly on a view tree inflated elsewhere. bind resolves each reference exactly once and throws
 * a NullPointerException naming the first view it cannot find, so a returned instance never holds
 * a null field.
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

public final class LeftImagesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView leftBubbleIconCV;

  @NonNull
  public final ImageView leftBubbleIconIV;

  @NonNull
  public final CollageView leftCollageView;

  @NonNull
  public final ExpandableLayout leftEL;

  @NonNull
  public final CardView leftIVCV;

  @NonNull
  public final TextView leftTimeTV;

  @NonNull
  public final TextView senderNameTV;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private LeftImagesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView leftBubbleIconCV, @NonNull ImageView leftBubbleIconIV,
      @NonNull CollageView leftCollageView, @NonNull ExpandableLayout leftEL,
      @NonNull CardView leftIVCV, @NonNull TextView leftTimeTV, @NonNull TextView senderNameTV) {
    this.rootView = rootView;
    this.leftBubbleIconCV = leftBubbleIconCV;
    this.leftBubbleIconIV = leftBubbleIconIV;
    this.leftCollageView = leftCollageView;
    this.leftEL = leftEL;
    this.leftIVCV = leftIVCV;
    this.leftTimeTV = leftTimeTV;
    this.senderNameTV = senderNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftImagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftImagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent build layout params from
    // the root's layout attributes but defers attaching; when attachToParent is true, parent must
    // be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.left_images_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftImagesLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    // Each step assigns missingId before its lookup, so a break out of this labelled block carries
    // the name of the absent view; the throw below is reached only that way, because the block
    // otherwise ends in a return.
    missingId: {
      missingId = "leftBubbleIconCV";
      CardView leftBubbleIconCV = rootView.findViewById(R.id.leftBubbleIconCV);
      if (leftBubbleIconCV == null) {
        break missingId;
      }

      missingId = "leftBubbleIconIV";
      ImageView leftBubbleIconIV = rootView.findViewById(R.id.leftBubbleIconIV);
      if (leftBubbleIconIV == null) {
        break missingId;
      }

      missingId = "leftCollageView";
      CollageView leftCollageView = rootView.findViewById(R.id.leftCollageView);
      if (leftCollageView == null) {
        break missingId;
      }

      missingId = "leftEL";
      ExpandableLayout leftEL = rootView.findViewById(R.id.leftEL);
      if (leftEL == null) {
        break missingId;
      }

      missingId = "leftIVCV";
      CardView leftIVCV = rootView.findViewById(R.id.leftIVCV);
      if (leftIVCV == null) {
        break missingId;
      }

      missingId = "leftTimeTV";
      TextView leftTimeTV = rootView.findViewById(R.id.leftTimeTV);
      if (leftTimeTV == null) {
        break missingId;
      }

      missingId = "senderNameTV";
      TextView senderNameTV = rootView.findViewById(R.id.senderNameTV);
      if (senderNameTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LeftImagesLayoutBinding((RelativeLayout) rootView, leftBubbleIconCV,
          leftBubbleIconIV, leftCollageView, leftEL, leftIVCV, leftTimeTV, senderNameTV);
    }
    // Example: if the two bubble icon views are found but leftCollageView is not, the message is
    // "Missing required view with ID: leftCollageView" and the remaining four lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
