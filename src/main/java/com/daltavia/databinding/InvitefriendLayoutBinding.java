/*
 * Wraps the view tree of R.layout.invitefriend_layout in one object whose public final fields hold
 * its nine child views, looked up once so callers need no repeated findViewById calls. Both
 * inflate overloads end in bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks the children up in a fixed order. It either builds the binding through the private
 * constructor or throws for the first child it cannot find, so a returned instance never holds a
 * null field.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InvitefriendLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind supplies it by casting its argument, so the
   * layout's top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addafrienddestextv;

  @NonNull
  public final TextView addafriendtextv;

  @NonNull
  public final CircleImageView facebookimg;

  @NonNull
  public final CircleImageView instagramimg;

  @NonNull
  public final CircleImageView mailimg;

  @NonNull
  public final CircleImageView smsimg;

  @NonNull
  public final LinearLayout snapphotolayout;

  @NonNull
  public final CircleImageView twitterimg;

  @NonNull
  public final CircleImageView whatsappimg;

  private InvitefriendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addafrienddestextv, @NonNull TextView addafriendtextv,
      @NonNull CircleImageView facebookimg, @NonNull CircleImageView instagramimg,
      @NonNull CircleImageView mailimg, @NonNull CircleImageView smsimg,
      @NonNull LinearLayout snapphotolayout, @NonNull CircleImageView twitterimg,
      @NonNull CircleImageView whatsappimg) {
    this.rootView = rootView;
    this.addafrienddestextv = addafrienddestextv;
    this.addafriendtextv = addafriendtextv;
    this.facebookimg = facebookimg;
    this.instagramimg = instagramimg;
    this.mailimg = mailimg;
    this.smsimg = smsimg;
    this.snapphotolayout = snapphotolayout;
    this.twitterimg = twitterimg;
    this.whatsappimg = whatsappimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitefriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes are not turned into layout params, and
    // the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitefriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to the parent's type. Attaching
    // is then done by hand rather than by the inflater, so that bind always receives the layout's
    // own root and never the parent.
    View root = inflater.inflate(R.layout.invitefriend_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitefriendLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name first, so a missing view can be reported by it.
    String missingId;
    // Any null lookup breaks out of this block to the throw, carrying the name set just before it.
    // For example, if both mailimg and smsimg were absent, only mailimg would be reported, since
    // it is checked first and later lookups never run.
    missingId: {
      missingId = "addafrienddestextv";
      TextView addafrienddestextv = rootView.findViewById(R.id.addafrienddestextv);
      if (addafrienddestextv == null) {
        break missingId;
      }

      missingId = "addafriendtextv";
      TextView addafriendtextv = rootView.findViewById(R.id.addafriendtextv);
      if (addafriendtextv == null) {
        break missingId;
      }

      missingId = "facebookimg";
      CircleImageView facebookimg = rootView.findViewById(R.id.facebookimg);
      if (facebookimg == null) {
        break missingId;
      }

      missingId = "instagramimg";
      CircleImageView instagramimg = rootView.findViewById(R.id.instagramimg);
      if (instagramimg == null) {
        break missingId;
      }

      missingId = "mailimg";
      CircleImageView mailimg = rootView.findViewById(R.id.mailimg);
      if (mailimg == null) {
        break missingId;
      }

      missingId = "smsimg";
      CircleImageView smsimg = rootView.findViewById(R.id.smsimg);
      if (smsimg == null) {
        break missingId;
      }

      missingId = "snapphotolayout";
      LinearLayout snapphotolayout = rootView.findViewById(R.id.snapphotolayout);
      if (snapphotolayout == null) {
        break missingId;
      }

      missingId = "twitterimg";
      CircleImageView twitterimg = rootView.findViewById(R.id.twitterimg);
      if (twitterimg == null) {
        break missingId;
      }

      missingId = "whatsappimg";
      CircleImageView whatsappimg = rootView.findViewById(R.id.whatsappimg);
      if (whatsappimg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new InvitefriendLayoutBinding((LinearLayout) rootView, addafrienddestextv,
          addafriendtextv, facebookimg, instagramimg, mailimg, smsimg, snapphotolayout, twitterimg,
          whatsappimg);
    }
    // Reached only through a break, so missingId always names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
