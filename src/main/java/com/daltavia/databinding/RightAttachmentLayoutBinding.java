/*
 * Wraps an inflated right_attachment_layout rooted in a RelativeLayout and keeps a typed reference
 * to each of its eleven child views. These include a DownloadButtonProgress from an outside
 * library and an ExpandableLayout from the app's messaging package. The inflate overloads build
 * the view tree and pass its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up each child by id in a fixed order. It returns a binding only when all
 * eleven are present and otherwise throws with the name of the first absent one.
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

import com.github.abdularis.buttonprogress.DownloadButtonProgress;
import com.daltavia.R;
import com.daltavia.messaging.expandview.ExpandableLayout;

public final class RightAttachmentLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that class; getRoot returns this
   * same instance for the whole life of the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attachmentViewImage;

  @NonNull
  public final DownloadButtonProgress playpauseview;

  @NonNull
  public final CardView rightBubbleIconCV;

  @NonNull
  public final ImageView rightBubbleIconIV;

  @NonNull
  public final ExpandableLayout rightEL;

  @NonNull
  public final TextView rightFileNameTV;

  @NonNull
  public final TextView rightFileSizeTV;

  @NonNull
  public final TextView rightMessageStatusTV;

  @NonNull
  public final TextView rightTimeTV;

  @NonNull
  public final TextView rightTimeTVOld;

  @NonNull
  public final TextView senderNameTV;

  private RightAttachmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView attachmentViewImage, @NonNull DownloadButtonProgress playpauseview,
      @NonNull CardView rightBubbleIconCV, @NonNull ImageView rightBubbleIconIV,
      @NonNull ExpandableLayout rightEL, @NonNull TextView rightFileNameTV,
      @NonNull TextView rightFileSizeTV, @NonNull TextView rightMessageStatusTV,
      @NonNull TextView rightTimeTV, @NonNull TextView rightTimeTVOld,
      @NonNull TextView senderNameTV) {
    this.rootView = rootView;
    this.attachmentViewImage = attachmentViewImage;
    this.playpauseview = playpauseview;
    this.rightBubbleIconCV = rightBubbleIconCV;
    this.rightBubbleIconIV = rightBubbleIconIV;
    this.rightEL = rightEL;
    this.rightFileNameTV = rightFileNameTV;
    this.rightFileSizeTV = rightFileSizeTV;
    this.rightMessageStatusTV = rightMessageStatusTV;
    this.rightTimeTV = rightTimeTV;
    this.rightTimeTVOld = rightTimeTVOld;
    this.senderNameTV = senderNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root itself rather than the
    // parent, and the optional parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.right_attachment_layout, parent, false);
    // If attachToParent is true with a null parent, this call fails, so a caller asking to attach
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightAttachmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a break reports the first missing view.
    String missingId;
    // A null lookup jumps past the return to the throw, so the private constructor only ever
    // receives eleven non-null views.
    missingId: {
      missingId = "attachmentViewImage";
      // The recorded name is the field name, not the resource name: a missing
      // attachment_view_image is reported as "attachmentViewImage".
      ImageView attachmentViewImage = rootView.findViewById(R.id.attachment_view_image);
      if (attachmentViewImage == null) {
        break missingId;
      }

      missingId = "playpauseview";
      DownloadButtonProgress playpauseview = rootView.findViewById(R.id.playpauseview);
      if (playpauseview == null) {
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

      missingId = "rightFileNameTV";
      TextView rightFileNameTV = rootView.findViewById(R.id.rightFileNameTV);
      if (rightFileNameTV == null) {
        break missingId;
      }

      missingId = "rightFileSizeTV";
      TextView rightFileSizeTV = rootView.findViewById(R.id.rightFileSizeTV);
      if (rightFileSizeTV == null) {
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

      // The cast throws ClassCastException if the bound view is not a RelativeLayout, even after
      // every child has been found.
      return new RightAttachmentLayoutBinding((RelativeLayout) rootView, attachmentViewImage,
          playpauseview, rightBubbleIconCV, rightBubbleIconIV, rightEL, rightFileNameTV,
          rightFileSizeTV, rightMessageStatusTV, rightTimeTV, rightTimeTVOld, senderNameTV);
    }
    // For example, if rightEL and senderNameTV are both absent, the message ends in "rightEL", the
    // fifth lookup, because the block exits at the first failure and later children are never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
