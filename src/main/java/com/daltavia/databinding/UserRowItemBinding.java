/*
 * Binds the user row layout: a RelativeLayout root with three text views, an image view and an
 * inner RelativeLayout. Views come in through bind, either directly or after inflate. bind
 * searches each id in order, stops at the first one missing and throws a NullPointerException
 * carrying that field's name.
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

public final class UserRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RelativeLayout thumbnailtext;

  /**
   * Private; bind is the only caller and passes views it has checked are non-null.
   */
  private UserRowItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull TextView numTxt, @NonNull TextView phone, @NonNull ImageView thumbnail,
      @NonNull RelativeLayout thumbnailtext) {
    this.rootView = rootView;
    this.name = name;
    this.numTxt = numTxt;
    this.phone = phone;
    this.thumbnail = thumbnail;
    this.thumbnailtext = thumbnailtext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout attributes are not applied and the view is
   * left detached.
   */
  @NonNull
  public static UserRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static UserRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRowItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // The field name and the resource name differ here: the id is num_txt, but a failure message
      // says numTxt.
      missingId = "numTxt";
      TextView numTxt = (TextView) rootView.findViewById(R.id.num_txt);
      if (numTxt == null) {
        break missingId;
      }

      missingId = "phone";
      TextView phone = (TextView) rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      missingId = "thumbnail";
      ImageView thumbnail = (ImageView) rootView.findViewById(R.id.thumbnail);
      if (thumbnail == null) {
        break missingId;
      }

      missingId = "thumbnailtext";
      RelativeLayout thumbnailtext = (RelativeLayout) rootView.findViewById(R.id.thumbnailtext);
      if (thumbnailtext == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException, and only after
      // every child id has been found.
      return new UserRowItemBinding((RelativeLayout) rootView, name, numTxt, phone, thumbnail,
          thumbnailtext);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
