/*
 * Binds the left_typing_layout resource to just two views, the bubble icon CardView and the
 * ImageView inside the same tree, with a RelativeLayout root. inflate inflates the layout and
 * delegates to bind, which throws on the first missing view rather than return a partial binding.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class LeftTypingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView leftBubbleIconCV;

  @NonNull
  public final ImageView leftBubbleIconIV;

  private LeftTypingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView leftBubbleIconCV, @NonNull ImageView leftBubbleIconIV) {
    this.rootView = rootView;
    this.leftBubbleIconCV = leftBubbleIconCV;
    this.leftBubbleIconIV = leftBubbleIconIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftTypingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftTypingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout params and attaching through addView means parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.left_typing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftTypingLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    // With two lookups, the name thrown is "leftBubbleIconCV" when the card is absent, otherwise
    // "leftBubbleIconIV".
    missingId: {
      missingId = "leftBubbleIconCV";
      CardView leftBubbleIconCV = rootView.findViewById(R.id.leftBubbleIconCV);
      if (leftBubbleIconCV == null) {
        break missingId;
      }

      missingId = "leftBubbleIconIV";
      ImageView leftBubbleIconIV = rootView.findViewById(R.id.leftBubbleIconIV);
      if (leftBubbleIconIV == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new LeftTypingLayoutBinding((RelativeLayout) rootView, leftBubbleIconCV,
          leftBubbleIconIV);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
