/*
 * Holds typed references to the six views of the chat_conversation_item layout and its
 * RelativeLayout root, so a conversation row is filled through fields. inflate builds the layout
 * and hands it to bind. bind checks each id in order, throws on the first absent one, and
 * otherwise builds the binding through the private constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatConversationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView lastMessageTextOrType;

  @NonNull
  public final TextView shortTxt;

  @NonNull
  public final CircleImageView thumbnail;

  @NonNull
  public final RelativeLayout thumbnailtext;

  @NonNull
  public final TextView time;

  private ChatConversationItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView lastMessageTextOrType, @NonNull TextView shortTxt,
      @NonNull CircleImageView thumbnail, @NonNull RelativeLayout thumbnailtext,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.lastMessageTextOrType = lastMessageTextOrType;
    this.shortTxt = shortTxt;
    this.thumbnail = thumbnail;
    this.thumbnailtext = thumbnailtext;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root comes back for bind to cast; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.chat_conversation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatConversationItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.arrow;
      missingId = "arrow";
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      // Resource ids here are snake_case, but missingId holds the camelCase field name, so an
      // error names lastMessageTextOrType, not last_message_text_or_type.
      id = R.id.last_message_text_or_type;
      missingId = "lastMessageTextOrType";
      TextView lastMessageTextOrType = rootView.findViewById(id);
      if (lastMessageTextOrType == null) {
        break missingId;
      }

      id = R.id.short_txt;
      missingId = "shortTxt";
      TextView shortTxt = rootView.findViewById(id);
      if (shortTxt == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      missingId = "thumbnail";
      // Typed as CircleImageView from the hdodenhof library; the view under this id must be of
      // that class or the assignment throws ClassCastException.
      CircleImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnailtext;
      missingId = "thumbnailtext";
      RelativeLayout thumbnailtext = rootView.findViewById(id);
      if (thumbnailtext == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root cast to RelativeLayout is unchecked, so another root type throws here after all
      // lookups pass.
      return new ChatConversationItemBinding((RelativeLayout) rootView, arrow,
          lastMessageTextOrType, shortTxt, thumbnail, thumbnailtext, time);
    }
    // Example: a row without short_txt passes arrow and the text line, then breaks with
    // "shortTxt"; thumbnail, thumbnailtext and time are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
