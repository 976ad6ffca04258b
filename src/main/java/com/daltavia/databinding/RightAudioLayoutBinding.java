/*
 * Wraps an inflated right_audio_layout rooted in a RelativeLayout and keeps typed references to
 * its twelve child views. Among them are a SeekBar, a LineBarVisualizer and a PlayPauseView from
 * outside libraries. The inflate overloads build the tree and hand its root to bind, which can
 * also be called directly on a tree inflated elsewhere. bind checks the children one by one in a
 * set order. It either constructs the binding with all twelve or throws an exception naming the
 * first one it could not find.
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

import com.chibde.visualizer.LineBarVisualizer;
import com.ohoussein.playpause.PlayPauseView;
import com.daltavia.R;
import com.daltavia.messaging.expandview.ExpandableLayout;

public final class RightAudioLayoutBinding implements ViewBinding {
  /**
   * Set once in the constructor; getRoot returns this same instance, and bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineBarVisualizer audioRecordView;

  @NonNull
  public final SeekBar audioSeekbar;

  @NonNull
  public final ImageView icWaveform;

  @NonNull
  public final PlayPauseView playPauseView;

  @NonNull
  public final CardView rightBubbleIconCV;

  @NonNull
  public final ImageView rightBubbleIconIV;

  @NonNull
  public final ExpandableLayout rightEL;

  @NonNull
  public final TextView rightMessageStatusTV;

  @NonNull
  public final TextView rightTimeTV;

  @NonNull
  public final TextView rightTimeTVOld;

  @NonNull
  public final TextView senderNameTV;

  @NonNull
  public final TextView timeview;

  private RightAudioLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LineBarVisualizer audioRecordView, @NonNull SeekBar audioSeekbar,
      @NonNull ImageView icWaveform, @NonNull PlayPauseView playPauseView,
      @NonNull CardView rightBubbleIconCV, @NonNull ImageView rightBubbleIconIV,
      @NonNull ExpandableLayout rightEL, @NonNull TextView rightMessageStatusTV,
      @NonNull TextView rightTimeTV, @NonNull TextView rightTimeTVOld,
      @NonNull TextView senderNameTV, @NonNull TextView timeview) {
    this.rootView = rootView;
    this.audioRecordView = audioRecordView;
    this.audioSeekbar = audioSeekbar;
    this.icWaveform = icWaveform;
    this.playPauseView = playPauseView;
    this.rightBubbleIconCV = rightBubbleIconCV;
    this.rightBubbleIconIV = rightBubbleIconIV;
    this.rightEL = rightEL;
    this.rightMessageStatusTV = rightMessageStatusTV;
    this.rightTimeTV = rightTimeTV;
    this.rightTimeTVOld = rightTimeTVOld;
    this.senderNameTV = senderNameTV;
    this.timeview = timeview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false this call returns the layout's own root, which bind needs; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.right_audio_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightAudioLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a break reports the first missing view.
    String missingId;
    // Each failed check breaks out of this labeled block to the throw, so the return inside runs
    // only after all twelve lookups succeed.
    missingId: {
      missingId = "audioRecordView";
      LineBarVisualizer audioRecordView = rootView.findViewById(R.id.audioRecordView);
      if (audioRecordView == null) {
        break missingId;
      }

      missingId = "audioSeekbar";
      SeekBar audioSeekbar = rootView.findViewById(R.id.audioSeekbar);
      if (audioSeekbar == null) {
        break missingId;
      }

      missingId = "icWaveform";
      // The reported name differs from the resource name here: a missing ic_waveform appears as
      // "icWaveform" in the exception message.
      ImageView icWaveform = rootView.findViewById(R.id.ic_waveform);
      if (icWaveform == null) {
        break missingId;
      }

      missingId = "playPauseView";
      // Likewise, a missing play_pause_view is reported as "playPauseView".
      PlayPauseView playPauseView = rootView.findViewById(R.id.play_pause_view);
      if (playPauseView == null) {
        break missingId;
      }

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

      missingId = "timeview";
      TextView timeview = rootView.findViewById(R.id.timeview);
      if (timeview == null) {
        break missingId;
      }

      // The private constructor is called only here, so its arguments are never null; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      return new RightAudioLayoutBinding((RelativeLayout) rootView, audioRecordView, audioSeekbar,
          icWaveform, playPauseView, rightBubbleIconCV, rightBubbleIconIV, rightEL,
          rightMessageStatusTV, rightTimeTV, rightTimeTVOld, senderNameTV, timeview);
    }
    // For example, if only timeview is absent, all eleven earlier lookups pass and the message
    // ends in "timeview"; if audioSeekbar is also absent, it ends in "audioSeekbar" instead,
    // because that lookup comes second.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
