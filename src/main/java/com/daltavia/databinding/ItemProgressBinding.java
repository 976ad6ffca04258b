/*
 * Binds the item_progress layout, whose root is a FrameLayout, to one required GifImageView named
 * idPBLoading. Either inflate overload ends in bind, which throws a NullPointerException naming
 * idPBLoading if that view is absent and otherwise builds the binding.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GifImageView idPBLoading;

  private ItemProgressBinding(@NonNull FrameLayout rootView, @NonNull GifImageView idPBLoading) {
    this.rootView = rootView;
    this.idPBLoading = idPBLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root comes back for bind; when
    // attachToParent is true the parent must be non-null for the addView below.
    @NonNull View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "idPBLoading";
      @Nullable GifImageView idPBLoading = rootView.findViewById(R.id.idPBLoading);
      if (idPBLoading == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type raises
      // ClassCastException here.
      return new ItemProgressBinding((FrameLayout) rootView, idPBLoading);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
