/*
 * Binds the left_attachment_layout view tree, rooted at a RelativeLayout, and exposes eleven
 * required child views as public final fields, among them a SeekBar, an ExpandableLayout and a
 * DownloadButtonProgress. The inflate overloads inflate without attaching, optionally add the root
 * to a parent, and then hand it to bind. bind resolves every child, throws a NullPointerException
 * naming the first absent one, and otherwise constructs the binding. All fields are set once in
 * the private constructor and never reassigned.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.github.abdularis.buttonprogress.DownloadButtonProgress;
import com.daltavia.R;
import com.daltavia.messaging.expandview.ExpandableLayout;

public final class LeftAttachmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar audioSeekbar;

  @NonNull
  public final CardView leftBubbleIconCV;

  @NonNull
  public final ImageView leftBubbleIconIV;

  @NonNull
  public final ExpandableLayout leftEL;

  @NonNull
  public final TextView leftFileNameTV;

  @NonNull
  public final TextView leftFileSizeTV;

  @NonNull
  public final TextView leftTimeTV;

  @NonNull
  public final TextView leftTimeTVOld;

  /**
   * Field name and layout ID differ here: the view is found under play_pause_view_old, while error
   * messages use the name playPauseViewOld.
   */
  @NonNull
  public final ImageView playPauseViewOld;

  /**
   * Not the same view as playPauseViewOld: this field holds a DownloadButtonProgress looked up
   * under the ID playpauseview, the other an ImageView under play_pause_view_old.
   */
  @NonNull
  public final DownloadButtonProgress playpauseview;

  @NonNull
  public final TextView senderNameTV;

  /**
   * Private; only bind calls it, after every argument has been checked against null.
   */
  private LeftAttachmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar audioSeekbar, @NonNull CardView leftBubbleIconCV,
      @NonNull ImageView leftBubbleIconIV, @NonNull ExpandableLayout leftEL,
      @NonNull TextView leftFileNameTV, @NonNull TextView leftFileSizeTV,
      @NonNull TextView leftTimeTV, @NonNull TextView leftTimeTVOld,
      @NonNull ImageView playPauseViewOld, @NonNull DownloadButtonProgress playpauseview,
      @NonNull TextView senderNameTV) {
    this.rootView = rootView;
    this.audioSeekbar = audioSeekbar;
    this.leftBubbleIconCV = leftBubbleIconCV;
    this.leftBubbleIconIV = leftBubbleIconIV;
    this.leftEL = leftEL;
    this.leftFileNameTV = leftFileNameTV;
    this.leftFileSizeTV = leftFileSizeTV;
    this.leftTimeTV = leftTimeTV;
    this.leftTimeTVOld = leftTimeTVOld;
    this.playPauseViewOld = playPauseViewOld;
    this.playpauseview = playpauseview;
    this.senderNameTV = senderNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent-derived layout parameters; the
    // caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the call returns the layout root itself, which is the
    // view bind expects.
    @NonNull View root = inflater.inflate(R.layout.left_attachment_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftAttachmentLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    String missingId;
    // Lookups run in the order below, and the first null jumps past the return to the throw. If
    // leftTimeTV and senderNameTV are both absent, the message names leftTimeTV and senderNameTV
    // is never searched for.
    missingId: {
      missingId = "audioSeekbar";
      @Nullable SeekBar audioSeekbar = rootView.findViewById(R.id.audioSeekbar);
      if (audioSeekbar == null) {
        break missingId;
      }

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

      missingId = "leftFileNameTV";
      @Nullable TextView leftFileNameTV = rootView.findViewById(R.id.leftFileNameTV);
      if (leftFileNameTV == null) {
        break missingId;
      }

      missingId = "leftFileSizeTV";
      @Nullable TextView leftFileSizeTV = rootView.findViewById(R.id.leftFileSizeTV);
      if (leftFileSizeTV == null) {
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

      missingId = "playPauseViewOld";
      // The name recorded for the message is the field name, so a missing view reports
      // playPauseViewOld even though the layout ID is play_pause_view_old.
      @Nullable ImageView playPauseViewOld = rootView.findViewById(R.id.play_pause_view_old);
      if (playPauseViewOld == null) {
        break missingId;
      }

      missingId = "playpauseview";
      @Nullable DownloadButtonProgress playpauseview = rootView.findViewById(R.id.playpauseview);
      if (playpauseview == null) {
        break missingId;
      }

      missingId = "senderNameTV";
      @Nullable TextView senderNameTV = rootView.findViewById(R.id.senderNameTV);
      if (senderNameTV == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; rootView must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new LeftAttachmentLayoutBinding((RelativeLayout) rootView, audioSeekbar,
          leftBubbleIconCV, leftBubbleIconIV, leftEL, leftFileNameTV, leftFileSizeTV, leftTimeTV,
          leftTimeTVOld, playPauseViewOld, playpauseview, senderNameTV);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
