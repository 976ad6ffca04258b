/*
 * Typed references to the close image, the title text and the WebView of the
 * activity_terms_privacy layout. inflate creates that layout unattached, optionally adds it to a
 * parent, and passes its root to bind. bind finds the three IDs in alphabetical order and builds
 * the binding only when all are present. Otherwise it throws, naming the first ID not found.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivityTermsPrivacyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgclose;

  @NonNull
  public final TextView tooltext;

  @NonNull
  public final WebView webView;

  private ActivityTermsPrivacyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgclose, @NonNull TextView tooltext, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgclose = imgclose;
    this.tooltext = tooltext;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back for bind; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_terms_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsPrivacyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    // A failed lookup breaks out of the block with missingId naming that view. For example, a
    // layout lacking only tooltext yields "Missing required view with ID: tooltext".
    missingId: {
      missingId = "imgclose";
      ImageView imgclose = (ImageView) rootView.findViewById(R.id.imgclose);
      if (imgclose == null) {
        break missingId;
      }

      missingId = "tooltext";
      TextView tooltext = (TextView) rootView.findViewById(R.id.tooltext);
      if (tooltext == null) {
        break missingId;
      }

      missingId = "webView";
      WebView webView = (WebView) rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all three children were found, so a root
      // of another class raises ClassCastException here.
      return new ActivityTermsPrivacyBinding((CoordinatorLayout) rootView, imgclose, tooltext,
          webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
