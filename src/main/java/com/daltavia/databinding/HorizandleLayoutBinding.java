/*
 * Holds typed references to the text view and the CircleImageView of the horizandle_layout layout,
 * rooted in a LinearLayout. bind finds both by ID, text view first, and throws naming the first
 * one it cannot find; the inflate overloads inflate the layout and pass its root to bind.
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

public final class HorizandleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final CircleImageView levelimage;

  private HorizandleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView levelText,
      @NonNull CircleImageView levelimage) {
    this.rootView = rootView;
    this.levelText = levelText;
    this.levelimage = levelimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizandleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizandleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater returns the layout root rather than parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.horizandle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizandleLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "levelText";
      TextView levelText = rootView.findViewById(R.id.levelText);
      if (levelText == null) {
        break missingId;
      }

      missingId = "levelimage";
      // CircleImageView comes from the circleimageview library; a view with this ID but of another
      // class fails at this assignment with ClassCastException.
      CircleImageView levelimage = rootView.findViewById(R.id.levelimage);
      if (levelimage == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; rootView must be a LinearLayout for the cast.
      return new HorizandleLayoutBinding((LinearLayout) rootView, levelText, levelimage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
