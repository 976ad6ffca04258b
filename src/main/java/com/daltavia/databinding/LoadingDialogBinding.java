/*
 * Binds the loading_dialog layout: a RelativeLayout root holding a GifImageView from the
 * pl.droidsonroids.gif package and a title TextView. inflate builds the tree and hands it to bind,
 * which requires both children before it constructs the binding.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

import pl.droidsonroids.gif.GifImageView;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final TextView title;

  private LoadingDialogBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView gifImageView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root receives no layout params from
   * a container.
   */
  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so bind always sees the RelativeLayout root. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // Each view is looked up in order; the first one missing is named in the exception.
    String missingId;
    // Example: a layout lacking the title view breaks with missingId "title", producing "Missing
    // required view with ID: title".
    missingId: {
      missingId = "gifImageView";
      GifImageView gifImageView = (GifImageView) rootView.findViewById(R.id.gifImageView);
      if (gifImageView == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new LoadingDialogBinding((RelativeLayout) rootView, gifImageView, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
