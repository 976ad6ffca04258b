/*
 * Binds the left_audio_layout view tree, rooted at a RelativeLayout, and holds eleven required
 * children, among them a LineBarVisualizer, a SeekBar and a PlayPauseView. Inflation never
 * attaches through the inflater; the optional attach is a separate addView. bind then looks up
 * each child, throws a NullPointerException naming the first absent one, and otherwise fills the
 * private constructor. Each field is assigned once and stays non-null for the life of the binding.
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

public final class LeftAudioLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineBarVisualizer audioRecordView;

  @NonNull
  public final SeekBar audioSeekbar;

  /**
   * Looked up under the layout ID ic_waveform rather than an ID spelled like the field.
   */
  @NonNull
  public final ImageView icWaveform;

  @NonNull
  public final CardView leftBubbleIconCV;

  @NonNull
  public final ImageView leftBubbleIconIV;

  @NonNull
  public final ExpandableLayout leftEL;

  @NonNull
  public final TextView leftTimeTV;

  @NonNull
  public final TextView leftTimeTVOld;

  /**
   * Looked up under the layout ID play_pause_view; error messages call it playPauseView.
   */
  @NonNull
  public final PlayPauseView playPauseView;

  @NonNull
  public final TextView senderNameTV;

  @NonNull
  public final TextView timeview;

  /**
   * Private, so the only way in is bind, which has already rejected any null argument.
   */
  private LeftAudioLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LineBarVisualizer audioRecordView, @NonNull SeekBar audioSeekbar,
      @NonNull ImageView icWaveform, @NonNull CardView leftBubbleIconCV,
      @NonNull ImageView leftBubbleIconIV, @NonNull ExpandableLayout leftEL,
      @NonNull TextView leftTimeTV, @NonNull TextView leftTimeTVOld,
      @NonNull PlayPauseView playPauseView, @NonNull TextView senderNameTV,
      @NonNull TextView timeview) {
    this.rootView = rootView;
    this.audioRecordView = audioRecordView;
    this.audioSeekbar = audioSeekbar;
    this.icWaveform = icWaveform;
    this.leftBubbleIconCV = leftBubbleIconCV;
    this.leftBubbleIconIV = leftBubbleIconIV;
    this.leftEL = leftEL;
    this.leftTimeTV = leftTimeTV;
    this.leftTimeTVOld = leftTimeTVOld;
    this.playPauseView = playPauseView;
    this.senderNameTV = senderNameTV;
    this.timeview = timeview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters; the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, the parent serves only for layout parameters, and the result is
    // the layout's own root.
    @NonNull View root = inflater.inflate(R.layout.left_audio_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftAudioLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    String missingId;
    // Eleven checks run top to bottom and stop at the first null, so the reported name depends on
    // this order. If audioRecordView is absent, nothing else is searched and the message ends in
    // "audioRecordView".
    missingId: {
      missingId = "audioRecordView";
      @Nullable LineBarVisualizer audioRecordView = rootView.findViewById(R.id.audioRecordView);
      if (audioRecordView == null) {
        break missingId;
      }

      missingId = "audioSeekbar";
      @Nullable SeekBar audioSeekbar = rootView.findViewById(R.id.audioSeekbar);
      if (audioSeekbar == null) {
        break missingId;
      }

      missingId = "icWaveform";
      // The lookup ID and the reported name differ: a missing view yields "icWaveform" in the
      // message, not ic_waveform.
      @Nullable ImageView icWaveform = rootView.findViewById(R.id.ic_waveform);
      if (icWaveform == null) {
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

      missingId = "playPauseView";
      // Same mismatch as icWaveform: found by play_pause_view, reported as playPauseView.
      @Nullable PlayPauseView playPauseView = rootView.findViewById(R.id.play_pause_view);
      if (playPauseView == null) {
        break missingId;
      }

      missingId = "senderNameTV";
      @Nullable TextView senderNameTV = rootView.findViewById(R.id.senderNameTV);
      if (senderNameTV == null) {
        break missingId;
      }

      missingId = "timeview";
      @Nullable TextView timeview = rootView.findViewById(R.id.timeview);
      if (timeview == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; a root that is not a RelativeLayout fails
      // the cast with ClassCastException.
      return new LeftAudioLayoutBinding((RelativeLayout) rootView, audioRecordView, audioSeekbar,
          icWaveform, leftBubbleIconCV, leftBubbleIconIV, leftEL, leftTimeTV, leftTimeTVOld,
          playPauseView, senderNameTV, timeview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
