/*
 * Wraps the inflated widget_chatview layout and keeps typed references to twenty-six of its views,
 * covering the message list, text entry, the ripple-wrapped action buttons, the recording
 * indicators and the typing area. The inflate overloads produce the view tree and always end in
 * bind, which finds each view by id in a fixed order, casts it to its field type and hands the
 * full set to the private constructor. If any lookup returns null, construction stops and a
 * NullPointerException names that view. The resulting instance exposes the RelativeLayout root
 * through getRoot and never holds a null field.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.daltavia.R;

public final class WidgetChatviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialRippleLayout attachmentMRL;

  @NonNull
  public final MaterialRippleLayout audioMRL;

  @NonNull
  public final MaterialRippleLayout cameraMRL;

  /**
   * Bound from the resource id cameraMRL_1; the field name drops the underscore, so the two names
   * differ.
   */
  @NonNull
  public final MaterialRippleLayout cameraMRL1;

  @NonNull
  public final RecyclerView chatRV;

  @NonNull
  public final MaterialRippleLayout galleryMRL;

  @NonNull
  public final RelativeLayout infoMessageRL;

  @NonNull
  public final TextView infoMessageTV;

  @NonNull
  public final CardView leftBubbleIconCV;

  @NonNull
  public final ImageView leftBubbleIconIV;

  @NonNull
  public final EditText messageET;

  @NonNull
  public final RelativeLayout messageRL;

  @NonNull
  public final RelativeLayout messageRootRL;

  @NonNull
  public final MaterialRippleLayout micMRL;

  @NonNull
  public final HorizontalScrollView moreLL;

  @NonNull
  public final ImageView recordingDot;

  @NonNull
  public final LinearLayout recordingRL;

  @NonNull
  public final TextView recordingTV;

  @NonNull
  public final TextView recordingTime;

  @NonNull
  public final RelativeLayout rootRL;

  @NonNull
  public final LinearLayout sendLL;

  @NonNull
  public final LinearLayout sendLLAndTyping;

  @NonNull
  public final MaterialRippleLayout sendMRL;

  @NonNull
  public final LinearLayout typingInnerLL;

  @NonNull
  public final LinearLayout typingLL;

  @NonNull
  public final MaterialRippleLayout videoMRL;

  /**
   * Private so that bind is the only way to build an instance; the arguments follow the same order
   * as the lookups in bind, and a reordering there must be matched here.
   */
  private WidgetChatviewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRippleLayout attachmentMRL, @NonNull MaterialRippleLayout audioMRL,
      @NonNull MaterialRippleLayout cameraMRL, @NonNull MaterialRippleLayout cameraMRL1,
      @NonNull RecyclerView chatRV, @NonNull MaterialRippleLayout galleryMRL,
      @NonNull RelativeLayout infoMessageRL, @NonNull TextView infoMessageTV,
      @NonNull CardView leftBubbleIconCV, @NonNull ImageView leftBubbleIconIV,
      @NonNull EditText messageET, @NonNull RelativeLayout messageRL,
      @NonNull RelativeLayout messageRootRL, @NonNull MaterialRippleLayout micMRL,
      @NonNull HorizontalScrollView moreLL, @NonNull ImageView recordingDot,
      @NonNull LinearLayout recordingRL, @NonNull TextView recordingTV,
      @NonNull TextView recordingTime, @NonNull RelativeLayout rootRL, @NonNull LinearLayout sendLL,
      @NonNull LinearLayout sendLLAndTyping, @NonNull MaterialRippleLayout sendMRL,
      @NonNull LinearLayout typingInnerLL, @NonNull LinearLayout typingLL,
      @NonNull MaterialRippleLayout videoMRL) {
    this.rootView = rootView;
    this.attachmentMRL = attachmentMRL;
    this.audioMRL = audioMRL;
    this.cameraMRL = cameraMRL;
    this.cameraMRL1 = cameraMRL1;
    this.chatRV = chatRV;
    this.galleryMRL = galleryMRL;
    this.infoMessageRL = infoMessageRL;
    this.infoMessageTV = infoMessageTV;
    this.leftBubbleIconCV = leftBubbleIconCV;
    this.leftBubbleIconIV = leftBubbleIconIV;
    this.messageET = messageET;
    this.messageRL = messageRL;
    this.messageRootRL = messageRootRL;
    this.micMRL = micMRL;
    this.moreLL = moreLL;
    this.recordingDot = recordingDot;
    this.recordingRL = recordingRL;
    this.recordingTV = recordingTV;
    this.recordingTime = recordingTime;
    this.rootRL = rootRL;
    this.sendLL = sendLL;
    this.sendLLAndTyping = sendLLAndTyping;
    this.sendMRL = sendMRL;
    this.typingInnerLL = typingInnerLL;
    this.typingLL = typingLL;
    this.videoMRL = videoMRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrowed to RelativeLayout, so callers get the concrete root type without casting.
    return rootView;
  }

  @NonNull
  public static WidgetChatviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached;
    // the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetChatviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create layout params for the root from it,
    // while attaching is always deferred to the step below.
    View root = inflater.inflate(R.layout.widget_chatview, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetChatviewBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a break reports the view that was not found.
    String missingId;
    missingId: {
      missingId = "attachmentMRL";
      // If the id belongs to a view of another class, this cast throws ClassCastException rather
      // than reaching the null check.
      MaterialRippleLayout attachmentMRL = (MaterialRippleLayout) rootView.findViewById(R.id.attachmentMRL);
      if (attachmentMRL == null) {
        break missingId;
      }

      missingId = "audioMRL";
      MaterialRippleLayout audioMRL = (MaterialRippleLayout) rootView.findViewById(R.id.audioMRL);
      if (audioMRL == null) {
        break missingId;
      }

      missingId = "cameraMRL";
      MaterialRippleLayout cameraMRL = (MaterialRippleLayout) rootView.findViewById(R.id.cameraMRL);
      if (cameraMRL == null) {
        break missingId;
      }

      missingId = "cameraMRL1";
      // The recorded name is the field name, not the resource name, so a missing cameraMRL_1 is
      // reported as "cameraMRL1".
      MaterialRippleLayout cameraMRL1 = (MaterialRippleLayout) rootView.findViewById(R.id.cameraMRL_1);
      if (cameraMRL1 == null) {
        break missingId;
      }

      missingId = "chatRV";
      RecyclerView chatRV = (RecyclerView) rootView.findViewById(R.id.chatRV);
      if (chatRV == null) {
        break missingId;
      }

      missingId = "galleryMRL";
      MaterialRippleLayout galleryMRL = (MaterialRippleLayout) rootView.findViewById(R.id.galleryMRL);
      if (galleryMRL == null) {
        break missingId;
      }

      missingId = "infoMessageRL";
      RelativeLayout infoMessageRL = (RelativeLayout) rootView.findViewById(R.id.infoMessageRL);
      if (infoMessageRL == null) {
        break missingId;
      }

      missingId = "infoMessageTV";
      TextView infoMessageTV = (TextView) rootView.findViewById(R.id.infoMessageTV);
      if (infoMessageTV == null) {
        break missingId;
      }

      missingId = "leftBubbleIconCV";
      CardView leftBubbleIconCV = (CardView) rootView.findViewById(R.id.leftBubbleIconCV);
      if (leftBubbleIconCV == null) {
        break missingId;
      }

      missingId = "leftBubbleIconIV";
      ImageView leftBubbleIconIV = (ImageView) rootView.findViewById(R.id.leftBubbleIconIV);
      if (leftBubbleIconIV == null) {
        break missingId;
      }

      missingId = "messageET";
      EditText messageET = (EditText) rootView.findViewById(R.id.messageET);
      if (messageET == null) {
        break missingId;
      }

      missingId = "messageRL";
      RelativeLayout messageRL = (RelativeLayout) rootView.findViewById(R.id.messageRL);
      if (messageRL == null) {
        break missingId;
      }

      missingId = "messageRootRL";
      RelativeLayout messageRootRL = (RelativeLayout) rootView.findViewById(R.id.messageRootRL);
      if (messageRootRL == null) {
        break missingId;
      }

      missingId = "micMRL";
      MaterialRippleLayout micMRL = (MaterialRippleLayout) rootView.findViewById(R.id.micMRL);
      if (micMRL == null) {
        break missingId;
      }

      missingId = "moreLL";
      HorizontalScrollView moreLL = (HorizontalScrollView) rootView.findViewById(R.id.moreLL);
      if (moreLL == null) {
        break missingId;
      }

      missingId = "recordingDot";
      // Reported as "recordingDot" when absent, even though the resource id is recording_dot,
      // because missingId holds the field name.
      ImageView recordingDot = (ImageView) rootView.findViewById(R.id.recording_dot);
      if (recordingDot == null) {
        break missingId;
      }

      missingId = "recordingRL";
      LinearLayout recordingRL = (LinearLayout) rootView.findViewById(R.id.recordingRL);
      if (recordingRL == null) {
        break missingId;
      }

      missingId = "recordingTV";
      TextView recordingTV = (TextView) rootView.findViewById(R.id.recordingTV);
      if (recordingTV == null) {
        break missingId;
      }

      missingId = "recordingTime";
      TextView recordingTime = (TextView) rootView.findViewById(R.id.recordingTime);
      if (recordingTime == null) {
        break missingId;
      }

      missingId = "rootRL";
      // Looked up by id and null-checked like any other child; its presence is required even
      // though the root is already held separately.
      RelativeLayout rootRL = (RelativeLayout) rootView.findViewById(R.id.rootRL);
      if (rootRL == null) {
        break missingId;
      }

      missingId = "sendLL";
      LinearLayout sendLL = (LinearLayout) rootView.findViewById(R.id.sendLL);
      if (sendLL == null) {
        break missingId;
      }

      missingId = "sendLLAndTyping";
      LinearLayout sendLLAndTyping = (LinearLayout) rootView.findViewById(R.id.sendLLAndTyping);
      if (sendLLAndTyping == null) {
        break missingId;
      }

      missingId = "sendMRL";
      MaterialRippleLayout sendMRL = (MaterialRippleLayout) rootView.findViewById(R.id.sendMRL);
      if (sendMRL == null) {
        break missingId;
      }

      missingId = "typingInnerLL";
      LinearLayout typingInnerLL = (LinearLayout) rootView.findViewById(R.id.typingInnerLL);
      if (typingInnerLL == null) {
        break missingId;
      }

      missingId = "typingLL";
      LinearLayout typingLL = (LinearLayout) rootView.findViewById(R.id.typingLL);
      if (typingLL == null) {
        break missingId;
      }

      missingId = "videoMRL";
      MaterialRippleLayout videoMRL = (MaterialRippleLayout) rootView.findViewById(R.id.videoMRL);
      if (videoMRL == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed; the root is cast here, so a root that is
      // not a RelativeLayout throws ClassCastException at this point.
      return new WidgetChatviewBinding((RelativeLayout) rootView, attachmentMRL, audioMRL,
          cameraMRL, cameraMRL1, chatRV, galleryMRL, infoMessageRL, infoMessageTV, leftBubbleIconCV,
          leftBubbleIconIV, messageET, messageRL, messageRootRL, micMRL, moreLL, recordingDot,
          recordingRL, recordingTV, recordingTime, rootRL, sendLL, sendLLAndTyping, sendMRL,
          typingInnerLL, typingLL, videoMRL);
    }
    // Every break lands here with missingId set to the first absent view; for example, a tree
    // lacking sendMRL gives "Missing required view with ID: sendMRL", and typingInnerLL, typingLL
    // and videoMRL are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
