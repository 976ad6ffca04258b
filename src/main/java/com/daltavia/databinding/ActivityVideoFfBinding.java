/*
 * Gives typed access to the views of the activity_video_ff layout. inflate builds the tree and
 * hands its root to bind. bind looks up a PlayPauseView, an ArcSeekBar, a LinearLayout and a
 * TextureView under a RelativeLayout root, then passes them to the private constructor. Any
 * missing view aborts with an exception naming the field, so a returned instance never holds a
 * null view.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.marcinmoskala.arcseekbar.ArcSeekBar;
import com.ohoussein.playpause.PlayPauseView;
import com.daltavia.R;

public final class ActivityVideoFfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayPauseView playPauseView;

  @NonNull
  public final ArcSeekBar seekArc;

  @NonNull
  public final LinearLayout seekbarLL;

  @NonNull
  public final TextureView textureView;

  private ActivityVideoFfBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayPauseView playPauseView, @NonNull ArcSeekBar seekArc,
      @NonNull LinearLayout seekbarLL, @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.playPauseView = playPauseView;
    this.seekArc = seekArc;
    this.seekbarLL = seekbarLL;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so its own root is returned. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_video_ff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFfBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Looked up by play_pause_view, but a failure reports the field name playPauseView.
      id = R.id.play_pause_view;
      PlayPauseView playPauseView = rootView.findViewById(id);
      if (playPauseView == null) {
        missingId = "playPauseView";
        break missingId;
      }

      id = R.id.seekArc;
      // The lookup result is cast to ArcSeekBar, so the view with this ID in the layout must be of
      // that class or a subclass.
      ArcSeekBar seekArc = rootView.findViewById(id);
      if (seekArc == null) {
        missingId = "seekArc";
        break missingId;
      }

      id = R.id.seekbarLL;
      LinearLayout seekbarLL = rootView.findViewById(id);
      if (seekbarLL == null) {
        missingId = "seekbarLL";
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        missingId = "textureView";
        break missingId;
      }

      // This cast requires the root to be a RelativeLayout and is reached only when all four
      // children were found.
      return new ActivityVideoFfBinding((RelativeLayout) rootView, playPauseView, seekArc,
          seekbarLL, textureView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
