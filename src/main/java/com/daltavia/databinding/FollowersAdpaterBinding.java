/*
 * Keeps direct references to the nine required views of the followers_adpater layout, whose root
 * must be a LinearLayout, so callers reach them without repeated lookups. Both inflate overloads
 * build the layout and pass its root to bind, which can also be called on a root inflated
 * elsewhere. bind looks up each id in a fixed order and either creates the instance through the
 * private constructor or throws, so an instance never holds a null view. Every field is set once.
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

public final class FollowersAdpaterBinding implements ViewBinding {
  /**
   * The view handed to bind, already cast to LinearLayout there, and returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptiontext;

  @NonNull
  public final ImageView forwardicon;

  @NonNull
  public final CircleImageView headerimg;

  @NonNull
  public final TextView headetext;

  @NonNull
  public final ImageView imgDeleteStaff;

  @NonNull
  public final TextView phonetext;

  @NonNull
  public final LinearLayout profilelayout;

  @NonNull
  public final TextView removeicon;

  @NonNull
  public final ImageView shopicon;

  /**
   * Reached only from bind, after all nine lookups have succeeded.
   */
  private FollowersAdpaterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptiontext, @NonNull ImageView forwardicon,
      @NonNull CircleImageView headerimg, @NonNull TextView headetext,
      @NonNull ImageView imgDeleteStaff, @NonNull TextView phonetext,
      @NonNull LinearLayout profilelayout, @NonNull TextView removeicon,
      @NonNull ImageView shopicon) {
    this.rootView = rootView;
    this.descriptiontext = descriptiontext;
    this.forwardicon = forwardicon;
    this.headerimg = headerimg;
    this.headetext = headetext;
    this.imgDeleteStaff = imgDeleteStaff;
    this.phonetext = phonetext;
    this.profilelayout = profilelayout;
    this.removeicon = removeicon;
    this.shopicon = shopicon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowersAdpaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowersAdpaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater uses parent only for layout parameters; the
    // check below adds the root.
    View root = inflater.inflate(R.layout.followers_adpater, parent, false);
    // If attachToParent is true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowersAdpaterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search so that a break names the view that failed; if both headerimg
    // and phonetext are absent, headerimg is checked first and is the one reported.
    missingId: {
      id = R.id.descriptiontext;
      TextView descriptiontext = rootView.findViewById(id);
      if (descriptiontext == null) {
        break missingId;
      }

      id = R.id.forwardicon;
      ImageView forwardicon = rootView.findViewById(id);
      if (forwardicon == null) {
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

      id = R.id.imgDeleteStaff;
      ImageView imgDeleteStaff = rootView.findViewById(id);
      if (imgDeleteStaff == null) {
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

      id = R.id.removeicon;
      TextView removeicon = rootView.findViewById(id);
      if (removeicon == null) {
        break missingId;
      }

      id = R.id.shopicon;
      ImageView shopicon = rootView.findViewById(id);
      if (shopicon == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new FollowersAdpaterBinding((LinearLayout) rootView, descriptiontext, forwardicon,
          headerimg, headetext, imgDeleteStaff, phonetext, profilelayout, removeicon, shopicon);
    }
    // Turns the numeric id into its entry name, giving messages such as Missing required view with
    // ID: shopicon.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
