/*
 * Keeps typed references to the eight child views of the right_text_layout resource, so callers
 * reach them without repeated lookups. Instances come only through inflate or bind. inflate builds
 * the view tree, may add it to a parent, and then hands the root to bind. bind looks up each child
 * by id and passes all of them to the private constructor. Every reference is final and set once,
 * and bind throws rather than return a binding that lacks any child.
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

public final class RightTextLayoutBinding implements ViewBinding {
  /**
   * The root, already cast to RelativeLayout by bind. It stays private and is exposed through
   * getRoot, so the ViewBinding contract hands back the narrowed type.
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
  public final TextView rightMessageStatusTV;

  @NonNull
  public final TextView rightTV;

  @NonNull
  public final TextView rightTimeTV;

  @NonNull
  public final TextView rightTimeTVOld;

  @NonNull
  public final TextView senderNameTV;

  /**
   * Private, so the only path to an instance is bind after every lookup has succeeded. The
   * arguments are stored as given, with no further checks.
   */
  private RightTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView rightBubbleIconCV, @NonNull ImageView rightBubbleIconIV,
      @NonNull ExpandableLayout rightEL, @NonNull TextView rightMessageStatusTV,
      @NonNull TextView rightTV, @NonNull TextView rightTimeTV, @NonNull TextView rightTimeTVOld,
      @NonNull TextView senderNameTV) {
    this.rootView = rootView;
    this.rightBubbleIconCV = rightBubbleIconCV;
    this.rightBubbleIconIV = rightBubbleIconIV;
    this.rightEL = rightEL;
    this.rightMessageStatusTV = rightMessageStatusTV;
    this.rightTV = rightTV;
    this.rightTimeTV = rightTimeTV;
    this.rightTimeTVOld = rightTimeTVOld;
    this.senderNameTV = senderNameTV;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching. The root is inflated without parent LayoutParams and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so that it only supplies LayoutParams for the
    // root. Attaching happens separately through addView, so the value handed to bind is the
    // layout's own root and not the parent that LayoutInflater returns when it attaches. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.right_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightTextLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set to the field name before each lookup, so a break out of this labeled block
    // leaves it naming the first view not found, and the later lookups are skipped. Example: if
    // rightEL is absent, the first two lookups succeed and the message reads "Missing required
    // view with ID: rightEL".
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

      missingId = "rightMessageStatusTV";
      TextView rightMessageStatusTV = rootView.findViewById(R.id.rightMessageStatusTV);
      if (rightMessageStatusTV == null) {
        break missingId;
      }

      missingId = "rightTV";
      TextView rightTV = rootView.findViewById(R.id.rightTV);
      if (rightTV == null) {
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

      // Reached only when all eight lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new RightTextLayoutBinding((RelativeLayout) rootView, rightBubbleIconCV,
          rightBubbleIconIV, rightEL, rightMessageStatusTV, rightTV, rightTimeTV, rightTimeTVOld,
          senderNameTV);
    }
    // Reached only through a break, so missingId always holds the field name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
