/*
 * Wraps the inflated viewsizerequest layout and keeps typed references to nine of its views plus
 * the root, so callers use fields instead of id lookups. The inflate overloads produce the view
 * tree and always finish in bind, which looks up each view in a fixed order, casts it to its
 * declared type and passes all of them to the private constructor. Any missing view aborts
 * construction with an exception naming it, so an existing instance never holds a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewsizerequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headerimg;

  @NonNull
  public final LinearLayout layoutStaffPage;

  @NonNull
  public final LinearLayout requestYORNlay;

  @NonNull
  public final ImageView requestclosepage;

  @NonNull
  public final LinearLayout requestnolay;

  @NonNull
  public final LinearLayout requestyeslay;

  /**
   * Typed as the AndroidX NestedScrollView, so a plain ScrollView under this id would fail the
   * cast in bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView viewsecondtext;

  @NonNull
  public final TextView viewsizetext;

  private ViewsizerequestBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headerimg, @NonNull LinearLayout layoutStaffPage,
      @NonNull LinearLayout requestYORNlay, @NonNull ImageView requestclosepage,
      @NonNull LinearLayout requestnolay, @NonNull LinearLayout requestyeslay,
      @NonNull NestedScrollView scrollView, @NonNull TextView viewsecondtext,
      @NonNull TextView viewsizetext) {
    this.rootView = rootView;
    this.headerimg = headerimg;
    this.layoutStaffPage = layoutStaffPage;
    this.requestYORNlay = requestYORNlay;
    this.requestclosepage = requestclosepage;
    this.requestnolay = requestnolay;
    this.requestyeslay = requestyeslay;
    this.scrollView = scrollView;
    this.viewsecondtext = viewsecondtext;
    this.viewsizetext = viewsizetext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewsizerequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller adds getRoot() to a hierarchy
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewsizerequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that attaching happens in one place below, while the parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.viewsizerequest, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewsizerequestBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a break reports the view that was not found.
    String missingId;
    missingId: {
      missingId = "headerimg";
      // A view under this id of a different class throws ClassCastException here, which is
      // distinct from the missing-view exception below.
      CircleImageView headerimg = (CircleImageView) rootView.findViewById(R.id.headerimg);
      if (headerimg == null) {
        break missingId;
      }

      missingId = "layoutStaffPage";
      LinearLayout layoutStaffPage = (LinearLayout) rootView.findViewById(R.id.layoutStaffPage);
      if (layoutStaffPage == null) {
        break missingId;
      }

      missingId = "requestYORNlay";
      LinearLayout requestYORNlay = (LinearLayout) rootView.findViewById(R.id.requestYORNlay);
      if (requestYORNlay == null) {
        break missingId;
      }

      missingId = "requestclosepage";
      ImageView requestclosepage = (ImageView) rootView.findViewById(R.id.requestclosepage);
      if (requestclosepage == null) {
        break missingId;
      }

      missingId = "requestnolay";
      LinearLayout requestnolay = (LinearLayout) rootView.findViewById(R.id.requestnolay);
      if (requestnolay == null) {
        break missingId;
      }

      missingId = "requestyeslay";
      LinearLayout requestyeslay = (LinearLayout) rootView.findViewById(R.id.requestyeslay);
      if (requestyeslay == null) {
        break missingId;
      }

      missingId = "scrollView";
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "viewsecondtext";
      TextView viewsecondtext = (TextView) rootView.findViewById(R.id.viewsecondtext);
      if (viewsecondtext == null) {
        break missingId;
      }

      missingId = "viewsizetext";
      TextView viewsizetext = (TextView) rootView.findViewById(R.id.viewsizetext);
      if (viewsizetext == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout fails only after every child
      // lookup has passed.
      return new ViewsizerequestBinding((LinearLayout) rootView, headerimg, layoutStaffPage,
          requestYORNlay, requestclosepage, requestnolay, requestyeslay, scrollView, viewsecondtext,
          viewsizetext);
    }
    // Only reachable by a break; for example, if requestnolay is absent, the message ends in
    // "requestnolay" and the three later lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
