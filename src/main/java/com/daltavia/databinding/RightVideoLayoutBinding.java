/*
 * Holds typed references to the nine child views of the right_video_layout resource, including a
 * PlayPauseView and the videoLL container. Control runs one way: inflate creates the tree from the
 * layout and passes the root to bind. bind looks up each required child under that root in a fixed
 * order and only then calls the private constructor. A missing child stops bind with an exception
 * naming it, so a returned binding never holds a null reference.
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

public final class RightVideoLayoutBinding implements ViewBinding {
  /**
   * The root view; the same object bind received, after the cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayPauseView playPauseView;

  @NonNull
  public final CardView rightBubbleIconCV;

  @NonNull
  public final ImageView rightBubbleIconIV;

  @NonNull
  public final ExpandableLayout rightEL;

  @NonNull
  public final CardView rightIVCV;

  @NonNull
  public final TextView rightMessageStatusTV;

  @NonNull
  public final TextView rightTimeTV;

  @NonNull
  public final TextView senderNameTV;

  @NonNull
  public final LinearLayout videoLL;

  /**
   * Arguments are positional, and neighbours share a type: two CardViews are separated only by
   * other views, and two TextViews sit next to each other. Swapping rightTimeTV and senderNameTV
   * at the call site would still compile, so keep this order matched to the call in bind.
   */
  private RightVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayPauseView playPauseView, @NonNull CardView rightBubbleIconCV,
      @NonNull ImageView rightBubbleIconIV, @NonNull ExpandableLayout rightEL,
      @NonNull CardView rightIVCV, @NonNull TextView rightMessageStatusTV,
      @NonNull TextView rightTimeTV, @NonNull TextView senderNameTV,
      @NonNull LinearLayout videoLL) {
    this.rootView = rootView;
    this.playPauseView = playPauseView;
    this.rightBubbleIconCV = rightBubbleIconCV;
    this.rightBubbleIconIV = rightBubbleIconIV;
    this.rightEL = rightEL;
    this.rightIVCV = rightIVCV;
    this.rightMessageStatusTV = rightMessageStatusTV;
    this.rightTimeTV = rightTimeTV;
    this.senderNameTV = senderNameTV;
    this.videoLL = videoLL;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root's layout attributes resolve
    // against the parent. addView then attaches it only on request. With attachToParent true and a
    // null parent, addView is called on null.
    View root = inflater.inflate(R.layout.right_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightVideoLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name and then breaks out of this labeled block on a null lookup.
    // The throw below then reports the first absent view in this order, and nothing after it is
    // looked up.
    missingId: {
      missingId = "playPauseView";
      // The resource id play_pause_view differs from the field name. A failure here is reported as
      // "playPauseView", not by the id used in the layout.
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

      // All nine lookups succeeded. The cast requires the root to be a RelativeLayout, otherwise a
      // ClassCastException is thrown here instead of the NullPointerException below.
      return new RightVideoLayoutBinding((RelativeLayout) rootView, playPauseView, rightBubbleIconCV,
          rightBubbleIconIV, rightEL, rightIVCV, rightMessageStatusTV, rightTimeTV, senderNameTV,
          videoLL);
    }
    // Only a break reaches this line, so missingId is always one of the nine field names assigned
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
