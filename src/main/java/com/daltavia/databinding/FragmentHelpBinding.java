/*
 * Gives typed access to the views of the fragment_help layout so callers avoid repeated lookups.
 * inflate builds the view tree from the layout and passes its root to bind. bind looks up five
 * child views by ID and stops at the first one that is absent; if all are found it hands them to
 * the private constructor, so every public field on a returned instance is non-null.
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

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView categoryname;

  @NonNull
  public final WebView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final NestedScrollView nestedscrrolview;

  @NonNull
  public final TextView toptext;

  /**
   * The constructor is private, so instances come only from bind, where every argument has already
   * passed its null check.
   */
  private FragmentHelpBinding(@NonNull FrameLayout rootView, @NonNull TextView categoryname,
      @NonNull WebView content, @NonNull ImageView img, @NonNull NestedScrollView nestedscrrolview,
      @NonNull TextView toptext) {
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
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout root rather than parent, which bind needs;
    // parent still supplies layout parameters, and addView attaches the root afterwards. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup reports which view is missing.
    String missingId;
    missingId: {
      missingId = "categoryname";
      TextView categoryname = (TextView) rootView.findViewById(R.id.categoryname);
      if (categoryname == null) {
        break missingId;
      }

      missingId = "content";
      WebView content = (WebView) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "img";
      ImageView img = (ImageView) rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "nestedscrrolview";
      NestedScrollView nestedscrrolview = (NestedScrollView) rootView.findViewById(R.id.nestedscrrolview);
      if (nestedscrrolview == null) {
        break missingId;
      }

      missingId = "toptext";
      TextView toptext = (TextView) rootView.findViewById(R.id.toptext);
      if (toptext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout. It runs only
      // after all five lookups succeed.
      return new FragmentHelpBinding((FrameLayout) rootView, categoryname, content, img,
          nestedscrrolview, toptext);
    }
    // This line is reached only through a break, so missingId names the first absent view. If
    // content is absent the message ends in "content", and img, nestedscrrolview and toptext are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
