/*
 * Wraps the left_video_layout resource and resolves eight views under its RelativeLayout root: two
 * CardViews, an ImageView, an ExpandableLayout, two TextViews, a PlayPauseView and a LinearLayout.
 * inflate inflates the layout, optionally adds it to a parent, then calls bind. bind searches the
 * tree once per field and builds the binding only when all eight are found; otherwise it throws a
 * NullPointerException naming the first missing one. Callers then use the public fields and
 * getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ohoussein.playpause.PlayPauseView;
import com.daltavia.R;
import com.daltavia.messaging.expandview.ExpandableLayout;

public final class LeftVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView leftBubbleIconCV;

  @NonNull
  public final ImageView leftBubbleIconIV;

  @NonNull
  public final ExpandableLayout leftEL;

  @NonNull
  public final CardView leftIVCV;

  @NonNull
  public final TextView leftTimeTV;

  /**
   * Looked up under the resource id play_pause_view, though errors report it by this field name.
   */
  @NonNull
  public final PlayPauseView playPauseView;

  @NonNull
  public final TextView senderNameTV;

  @NonNull
  public final LinearLayout videoLL;

  /**
   * Private, so instances exist only after bind has resolved every argument.
   */
  private LeftVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView leftBubbleIconCV, @NonNull ImageView leftBubbleIconIV,
      @NonNull ExpandableLayout leftEL, @NonNull CardView leftIVCV, @NonNull TextView leftTimeTV,
      @NonNull PlayPauseView playPauseView, @NonNull TextView senderNameTV,
      @NonNull LinearLayout videoLL) {
    this.rootView = rootView;
    this.leftBubbleIconCV = leftBubbleIconCV;
    this.leftBubbleIconIV = leftBubbleIconIV;
    this.leftEL = leftEL;
    this.leftIVCV = leftIVCV;
    this.leftTimeTV = leftTimeTV;
    this.playPauseView = playPauseView;
    this.senderNameTV = senderNameTV;
    this.videoLL = videoLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes the root's layout params; attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.left_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftVideoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    // Because missingId is set before each lookup, breaking out of this block leaves the name of
    // the view just searched for; the throw after the block is reachable only by such a break.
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

      missingId = "playPauseView";
      // If this lookup fails, the message names "playPauseView", not play_pause_view, so searching
      // the layout for the reported name will not find it.
      PlayPauseView playPauseView = rootView.findViewById(R.id.play_pause_view);
      if (playPauseView == null) {
        break missingId;
      }

      missingId = "senderNameTV";
      TextView senderNameTV = rootView.findViewById(R.id.senderNameTV);
      if (senderNameTV == null) {
        break missingId;
      }

      missingId = "videoLL";
      LinearLayout videoLL = rootView.findViewById(R.id.videoLL);
      if (videoLL == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new LeftVideoLayoutBinding((RelativeLayout) rootView, leftBubbleIconCV,
          leftBubbleIconIV, leftEL, leftIVCV, leftTimeTV, playPauseView, senderNameTV, videoLL);
    }
    // Example: a layout with everything except videoLL passes seven lookups and throws "Missing
    // required view with ID: videoLL".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
