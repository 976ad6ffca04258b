/*
 * Binds the adapter_survey layout, a CardView holding an image, an inner CardView and a text view,
 * to typed fields. inflate builds the tree, optionally attaches it, and hands the root to bind.
 * bind resolves each child by ID and throws a NullPointerException naming the first missing one.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class AdapterSurveyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checkimg;

  @NonNull
  public final CardView checklay;

  @NonNull
  public final TextView sruveytext;

  private AdapterSurveyBinding(@NonNull CardView rootView, @NonNull ImageView checkimg,
      @NonNull CardView checklay, @NonNull TextView sruveytext) {
    this.rootView = rootView;
    this.checkimg = checkimg;
    this.checklay = checklay;
    this.sruveytext = sruveytext;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same tree as attaching
    // directly. However, the addView call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSurveyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run checkimg, checklay, sruveytext in that order, and the first null breaks straight
    // to the throw below.
    missingId: {
      id = R.id.checkimg;
      ImageView checkimg = rootView.findViewById(id);
      if (checkimg == null) {
        missingId = "checkimg";
        break missingId;
      }

      id = R.id.checklay;
      CardView checklay = rootView.findViewById(id);
      if (checklay == null) {
        missingId = "checklay";
        break missingId;
      }

      id = R.id.sruveytext;
      TextView sruveytext = rootView.findViewById(id);
      if (sruveytext == null) {
        missingId = "sruveytext";
        break missingId;
      }

      // The root is cast to CardView. checklay is a separate CardView field found by ID, not the
      // root itself.
      return new AdapterSurveyBinding((CardView) rootView, checkimg, checklay, sruveytext);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
