/*
 * Holds typed references to the twelve views of the contact_adapter layout and its LinearLayout
 * root, so a contact row is filled through fields. The inflate overloads inflate the layout and
 * call bind. bind looks up each id in order, throws naming the first one absent, and otherwise
 * passes the views to the private constructor in that same order. Every field is final and set
 * once.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContactAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addicon;

  @NonNull
  public final LinearLayout addlay;

  @NonNull
  public final TextView contactname;

  @NonNull
  public final TextView followtext;

  @NonNull
  public final ImageView forwardicon;

  @NonNull
  public final CircleImageView headerimg;

/**
 * Filled from the constructor parameter imgDelete; bind finds it under R.id.imgDeleteStaff and
 * passes it as the eighth argument.
 */
@NonNull
public final ImageView imgDeleteStaff;
  @NonNull
  public final ImageView mailicon;

  @NonNull
  public final ImageView messageicon;

  @NonNull
  public final TextView phonetext;

  @NonNull
  public final LinearLayout profilelayout;

  @NonNull
  public final ImageView whatsappicon;

  /**
   * Arguments are positional. The ImageViews imgDelete, mailicon and messageicon sit next to each
   * other with one type, so an order change in bind would compile and bind the wrong icons.
   */
  private ContactAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView addicon,
      @NonNull LinearLayout addlay, @NonNull TextView contactname,
      @NonNull TextView followtext, @NonNull ImageView forwardicon,
      @NonNull CircleImageView headerimg, @NonNull ImageView imgDelete,
      @NonNull ImageView mailicon, @NonNull ImageView messageicon,
      @NonNull TextView phonetext, @NonNull LinearLayout profilelayout,
      @NonNull ImageView whatsappicon) {
    this.rootView = rootView;
    this.addicon = addicon;
    this.addlay = addlay;
    this.contactname = contactname;
    this.followtext = followtext;
    this.forwardicon = forwardicon;
    this.headerimg = headerimg;
      this.imgDeleteStaff =imgDelete;
    this.mailicon = mailicon;
    this.messageicon = messageicon;
    this.phonetext = phonetext;
    this.profilelayout = profilelayout;
    this.whatsappicon = whatsappicon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned for bind to cast; parent must be non-null
    // when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.contact_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAdapterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup stores its name in missingId first, so breaking out leaves the name of the
    // missing view for the throw at the end.
    missingId: {
      id = R.id.addicon;
      missingId = "addicon";
      TextView addicon = rootView.findViewById(id);
      if (addicon == null) {
        break missingId;
      }

      id = R.id.addlay;
      missingId = "addlay";
      LinearLayout addlay = rootView.findViewById(id);
      if (addlay == null) {
        break missingId;
      }

      id = R.id.contactname;
      missingId = "contactname";
      TextView contactname = rootView.findViewById(id);
      if (contactname == null) {
        break missingId;
      }

      id = R.id.followtext;
      missingId = "followtext";
      TextView followtext = rootView.findViewById(id);
      if (followtext == null) {
        break missingId;
      }

      id = R.id.forwardicon;
      missingId = "forwardicon";
      ImageView forwardicon = rootView.findViewById(id);
      if (forwardicon == null) {
        break missingId;
      }

      id = R.id.headerimg;
      missingId = "headerimg";
      // CircleImageView comes from the hdodenhof library; a view of another class under headerimg
      // throws ClassCastException on this assignment.
      CircleImageView headerimg = rootView.findViewById(id);
      if (headerimg == null) {
        break missingId;
      }

        // Checked between headerimg and mailicon, matching the constructor's parameter order.
        id = R.id.imgDeleteStaff;
        missingId = "imgDeleteStaff";
        ImageView imgDeleteStaff = rootView.findViewById(id);
        if (imgDeleteStaff == null) {
            break missingId;
        }
      id = R.id.mailicon;
      missingId = "mailicon";
      ImageView mailicon = rootView.findViewById(id);
      if (mailicon == null) {
        break missingId;
      }

      id = R.id.messageicon;
      missingId = "messageicon";
      ImageView messageicon = rootView.findViewById(id);
      if (messageicon == null) {
        break missingId;
      }

      id = R.id.phonetext;
      missingId = "phonetext";
      TextView phonetext = rootView.findViewById(id);
      if (phonetext == null) {
        break missingId;
      }

      id = R.id.profilelayout;
      missingId = "profilelayout";
      LinearLayout profilelayout = rootView.findViewById(id);
      if (profilelayout == null) {
        break missingId;
      }

      id = R.id.whatsappicon;
      missingId = "whatsappicon";
      ImageView whatsappicon = rootView.findViewById(id);
      if (whatsappicon == null) {
        break missingId;
      }

      // imgDeleteStaff is the eighth argument and lands in the imgDelete parameter. The root cast
      // is unchecked, so a non-LinearLayout root throws ClassCastException here.
      return new ContactAdapterBinding((LinearLayout) rootView, addicon, addlay, contactname,
          followtext, forwardicon, headerimg, imgDeleteStaff,mailicon, messageicon, phonetext, profilelayout,
          whatsappicon);
    }
    // Example: with phonetext absent, the tenth lookup breaks, the message ends in "phonetext",
    // and profilelayout and whatsappicon are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
