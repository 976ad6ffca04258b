/*
 * Binds the activity_chat layout, holding typed references to its root RelativeLayout and six
 * child views. These include a project ChatView and a CircleImageView from the hdodenhof library.
 * The inflate overloads inflate the layout and defer to bind, which looks each view up in
 * declaration order and fails on the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.messaging.chatsupport.ChatView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatClose;

  /**
   * The cast in bind requires the view under chatView to be the project's ChatView class or a
   * subclass.
   */
  @NonNull
  public final ChatView chatView;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final RelativeLayout profileText;

  @NonNull
  public final RelativeLayout profilelayout;

  /**
   * The cast in bind requires the view under thumbnail to be a CircleImageView or a subclass.
   */
  @NonNull
  public final CircleImageView thumbnail;

  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chatClose,
      @NonNull ChatView chatView, @NonNull TextView numTxt,
      @NonNull RelativeLayout profileText, @NonNull RelativeLayout profilelayout,
      @NonNull CircleImageView thumbnail) {
    this.rootView = rootView;
    this.chatClose = chatClose;
    this.chatView = chatView;
    this.numTxt = numTxt;
    this.profileText = profileText;
    this.profilelayout = profilelayout;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back for bind. The parent,
    // if given, only supplies LayoutParams, and the manual addView does the attaching.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "chatClose";
      ImageView chatClose = (ImageView) rootView.findViewById(R.id.chatClose);
      if (chatClose == null) {
        break missingId;
      }

      missingId = "chatView";
      ChatView chatView = (ChatView) rootView.findViewById(R.id.chatView);
      if (chatView == null) {
        break missingId;
      }

      missingId = "numTxt";
      // The field numTxt maps to the resource id num_txt. An absent view is reported by bind as
      // "numTxt".
      TextView numTxt = (TextView) rootView.findViewById(R.id.num_txt);
      if (numTxt == null) {
        break missingId;
      }

      missingId = "profileText";
      RelativeLayout profileText = (RelativeLayout) rootView.findViewById(R.id.profileText);
      if (profileText == null) {
        break missingId;
      }

      missingId = "profilelayout";
      RelativeLayout profilelayout = (RelativeLayout) rootView.findViewById(R.id.profilelayout);
      if (profilelayout == null) {
        break missingId;
      }

      missingId = "thumbnail";
      CircleImageView thumbnail = (CircleImageView) rootView.findViewById(R.id.thumbnail);
      if (thumbnail == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here.
      return new ActivityChatBinding((RelativeLayout) rootView, chatClose, chatView, numTxt,
          profileText, profilelayout, thumbnail);
    }
    // For example, if chatView and thumbnail are both absent, the lookup stops at chatView, and
    // the message names only "chatView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
