/*
 * Keeps direct references to the seven required views of the following_adapter layout, whose root
 * must be a LinearLayout. Both inflate overloads build the layout and forward its root to bind.
 * bind finds each id in a fixed order and either builds the instance through the private
 * constructor or throws, so no field is ever null.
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

public final class FollowingAdapterBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptiontext;

  @NonNull
  public final TextView followtext;

  @NonNull
  public final CircleImageView headerimg;

  @NonNull
  public final TextView headetext;

  @NonNull
  public final TextView phonetext;

  @NonNull
  public final LinearLayout profilelayout;

  @NonNull
  public final ImageView shopicon;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private FollowingAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptiontext, @NonNull TextView followtext,
      @NonNull CircleImageView headerimg, @NonNull TextView headetext,
      @NonNull TextView phonetext, @NonNull LinearLayout profilelayout,
      @NonNull ImageView shopicon) {
    this.rootView = rootView;
    this.descriptiontext = descriptiontext;
    this.followtext = followtext;
    this.headerimg = headerimg;
    this.headetext = headetext;
    this.phonetext = phonetext;
    this.profilelayout = profilelayout;
    this.shopicon = shopicon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowingAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent, when given, only supplies layout parameters;
    // attachToParent may only be true when parent is non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.following_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowingAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run from descriptiontext to shopicon and stop at the first null, so with followtext
    // and phonetext both absent the error names followtext.
    missingId: {
      id = R.id.descriptiontext;
      TextView descriptiontext = rootView.findViewById(id);
      if (descriptiontext == null) {
        break missingId;
      }

      id = R.id.followtext;
      TextView followtext = rootView.findViewById(id);
      if (followtext == null) {
        break missingId;
      }

      id = R.id.headerimg;
      CircleImageView headerimg = rootView.findViewById(id);
      if (headerimg == null) {
        break missingId;
      }

      id = R.id.headetext;
      TextView headetext = rootView.findViewById(id);
      if (headetext == null) {
        break missingId;
      }

      id = R.id.phonetext;
      TextView phonetext = rootView.findViewById(id);
      if (phonetext == null) {
        break missingId;
      }

      id = R.id.profilelayout;
      LinearLayout profilelayout = rootView.findViewById(id);
      if (profilelayout == null) {
        break missingId;
      }

      id = R.id.shopicon;
      ImageView shopicon = rootView.findViewById(id);
      if (shopicon == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new FollowingAdapterBinding((LinearLayout) rootView, descriptiontext, followtext,
          headerimg, headetext, phonetext, profilelayout, shopicon);
    }
    // Looks up the entry name for the failing id, giving for example Missing required view with
    // ID: headetext.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
