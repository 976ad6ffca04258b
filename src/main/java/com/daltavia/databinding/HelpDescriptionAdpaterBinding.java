/*
 * Holds typed references to the two text views, the image view and the inner LinearLayout of the
 * help_description_adpater layout, rooted in a RelativeLayout. Instances come only from bind,
 * reached directly or through either inflate overload, and bind throws on the first child it
 * cannot find instead of returning a partly filled object.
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
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class HelpDescriptionAdpaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptiontext;

  @NonNull
  public final ImageView headerimg;

  @NonNull
  public final TextView headetext;

  @NonNull
  public final LinearLayout profilelayout;

  /**
   * Only stores references; every argument was already checked for null in bind.
   */
  private HelpDescriptionAdpaterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptiontext, @NonNull ImageView headerimg, @NonNull TextView headetext,
      @NonNull LinearLayout profilelayout) {
    this.rootView = rootView;
    this.descriptiontext = descriptiontext;
    this.headerimg = headerimg;
    this.headetext = headetext;
    this.profilelayout = profilelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpDescriptionAdpaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpDescriptionAdpaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches afterwards, so the view given to bind is
    // the layout root; with attachToParent true and a null parent, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.help_description_adpater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpDescriptionAdpaterBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookup order is descriptiontext, headerimg, headetext, profilelayout; missingId is updated
    // before each one, so a break reports exactly the view that failed.
    missingId: {
      missingId = "descriptiontext";
      TextView descriptiontext = rootView.findViewById(R.id.descriptiontext);
      if (descriptiontext == null) {
        break missingId;
      }

      missingId = "headerimg";
      ImageView headerimg = rootView.findViewById(R.id.headerimg);
      if (headerimg == null) {
        break missingId;
      }

      missingId = "headetext";
      TextView headetext = rootView.findViewById(R.id.headetext);
      if (headetext == null) {
        break missingId;
      }

      missingId = "profilelayout";
      LinearLayout profilelayout = rootView.findViewById(R.id.profilelayout);
      if (profilelayout == null) {
        break missingId;
      }

      // Reached only after four successful lookups; rootView must be a RelativeLayout or the cast
      // throws.
      return new HelpDescriptionAdpaterBinding((RelativeLayout) rootView, descriptiontext,
          headerimg, headetext, profilelayout);
    }
    // For a layout lacking headerimg, the message is Missing required view with ID: headerimg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
