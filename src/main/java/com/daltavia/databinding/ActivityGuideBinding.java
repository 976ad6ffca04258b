/*
 * Gives the guide screen typed access to five views under a RelativeLayout root. inflate builds
 * the tree from the layout resource and passes it to bind, which checks the views in declaration
 * order and throws on the first absent one.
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
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView closeicon;

  /**
   * Typed as ImageView, so any ImageView subclass placed at this ID in the layout satisfies the
   * lookup in bind.
   */
  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final LinearLayout skiplay;

  @NonNull
  public final TextView skiptext;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView closeicon, @NonNull ImageView gifImageView, @NonNull LinearLayout skiplay,
      @NonNull TextView skiptext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.closeicon = closeicon;
    this.gifImageView = gifImageView;
    this.skiplay = skiplay;
    this.skiptext = skiptext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters while leaving attachment to
    // the addView call, so bind always sees the inflated root.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    String missingId;
    // For example, if closeicon is missing, btnNext is found first, then the block breaks with
    // missingId set to "closeicon" and the last three lookups never run.
    missingId: {
      TextView btnNext = rootView.findViewById(R.id.btnNext);
      if (btnNext == null) {
        missingId = "btnNext";
        break missingId;
      }

      ImageView closeicon = rootView.findViewById(R.id.closeicon);
      if (closeicon == null) {
        missingId = "closeicon";
        break missingId;
      }

      ImageView gifImageView = rootView.findViewById(R.id.gifImageView);
      if (gifImageView == null) {
        missingId = "gifImageView";
        break missingId;
      }

      LinearLayout skiplay = rootView.findViewById(R.id.skiplay);
      if (skiplay == null) {
        missingId = "skiplay";
        break missingId;
      }

      TextView skiptext = rootView.findViewById(R.id.skiptext);
      if (skiptext == null) {
        missingId = "skiptext";
        break missingId;
      }

      // Requires the root to be a RelativeLayout; another root type throws ClassCastException here
      // even when all five children were found.
      return new ActivityGuideBinding((RelativeLayout) rootView, btnNext, closeicon, gifImageView,
          skiplay, skiptext);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
