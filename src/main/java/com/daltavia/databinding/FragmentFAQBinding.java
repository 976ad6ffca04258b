/*
 * Gives typed access to the five required views of the fragment_f_a_q layout, among them a WebView
 * and a NestedScrollView; the root must be a FrameLayout. The inflate overloads build the layout
 * and pass its root to bind. bind finds each id in turn and either builds the instance or throws
 * on the first missing one.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class FragmentFAQBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView categoryname;

  /**
   * Declared as WebView, so the view under the id content must be one for bind to succeed.
   */
  @NonNull
  public final WebView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final NestedScrollView nestedscrrolview;

  @NonNull
  public final TextView toptext;

  private FragmentFAQBinding(@NonNull FrameLayout rootView, @NonNull TextView categoryname,
      @NonNull WebView content, @NonNull ImageView img,
      @NonNull NestedScrollView nestedscrrolview, @NonNull TextView toptext) {
    this.rootView = rootView;
    this.categoryname = categoryname;
    this.content = content;
    this.img = img;
    this.nestedscrrolview = nestedscrrolview;
    this.toptext = toptext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent requires a non-null parent for the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_f_a_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFAQBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run categoryname, content, img, nestedscrrolview, toptext; the first null ends
    // the block with id still set to that view's id.
    missingId: {
      id = R.id.categoryname;
      TextView categoryname = rootView.findViewById(id);
      if (categoryname == null) {
        break missingId;
      }

      id = R.id.content;
      WebView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.nestedscrrolview;
      NestedScrollView nestedscrrolview = rootView.findViewById(id);
      if (nestedscrrolview == null) {
        break missingId;
      }

      id = R.id.toptext;
      TextView toptext = rootView.findViewById(id);
      if (toptext == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentFAQBinding((FrameLayout) rootView, categoryname, content, img,
          nestedscrrolview, toptext);
    }
    // Builds messages such as Missing required view with ID: toptext.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
