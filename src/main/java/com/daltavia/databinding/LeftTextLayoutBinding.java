/*
 * Holds typed references to seven views of the left_text_layout resource, among them two separate
 * time TextViews, leftTimeTV and leftTimeTVOld, plus leftTV and senderNameTV. inflate inflates the
 * layout and hands the root to bind. bind looks the views up in field order and either builds the
 * binding with all of them or throws on the first that is missing. getRoot returns the same
 * RelativeLayout the views were searched under.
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

public final class LeftTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView leftBubbleIconCV;

  @NonNull
  public final ImageView leftBubbleIconIV;

  @NonNull
  public final ExpandableLayout leftEL;

  @NonNull
  public final TextView leftTV;

  @NonNull
  public final TextView leftTimeTV;

  @NonNull
  public final TextView leftTimeTVOld;

  @NonNull
  public final TextView senderNameTV;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private LeftTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView leftBubbleIconCV, @NonNull ImageView leftBubbleIconIV,
      @NonNull ExpandableLayout leftEL, @NonNull TextView leftTV, @NonNull TextView leftTimeTV,
      @NonNull TextView leftTimeTVOld, @NonNull TextView senderNameTV) {
    this.rootView = rootView;
    this.leftBubbleIconCV = leftBubbleIconCV;
    this.leftBubbleIconIV = leftBubbleIconIV;
    this.leftEL = leftEL;
    this.leftTV = leftTV;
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
  public static LeftTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without layout params from a parent; attaching it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; it is added afterwards by
    // addView, so attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.left_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftTextLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    // missingId is updated just before each findViewById, so whichever lookup breaks out leaves
    // its own name here for the message below.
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

      missingId = "leftEL";
      ExpandableLayout leftEL = rootView.findViewById(R.id.leftEL);
      if (leftEL == null) {
        break missingId;
      }

      missingId = "leftTV";
      TextView leftTV = rootView.findViewById(R.id.leftTV);
      if (leftTV == null) {
        break missingId;
      }

      missingId = "leftTimeTV";
      TextView leftTimeTV = rootView.findViewById(R.id.leftTimeTV);
      if (leftTimeTV == null) {
        break missingId;
      }

      // leftTimeTVOld is required like every other view; a layout variant without it fails here
      // even though leftTimeTV was found.
      missingId = "leftTimeTVOld";
      TextView leftTimeTVOld = rootView.findViewById(R.id.leftTimeTVOld);
      if (leftTimeTVOld == null) {
        break missingId;
      }

      missingId = "senderNameTV";
      TextView senderNameTV = rootView.findViewById(R.id.senderNameTV);
      if (senderNameTV == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means the layout must keep that root type, or bind
      // throws ClassCastException.
      return new LeftTextLayoutBinding((RelativeLayout) rootView, leftBubbleIconCV, leftBubbleIconIV,
          leftEL, leftTV, leftTimeTV, leftTimeTVOld, senderNameTV);
    }
    // Example: a layout lacking leftTV stops after three successful lookups and throws "Missing
    // required view with ID: leftTV".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
