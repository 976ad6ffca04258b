/*
 * Gives typed, non-null handles to the five child views of the add-staff-image layout and to its
 * LinearLayout root. Both inflate overloads end in bind, which finds each ID under the root in
 * order and throws on the first one that is absent. As a result, a constructed instance holds no
 * null view, and its final fields never change afterwards.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * {@link ViewBinding} implementation for {@code R.layout.activity_add_staffimage}.
 *
 * <p>This is intended to be used via {@link #inflate(LayoutInflater)} or by passing view instances
 * to a {@code bind} function.
 */
public final class ActivityAddStaffimageBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as a LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutStaffPage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout snapcameralayout;

  @NonNull
  public final ImageView snapimage;

  @NonNull
  public final TextView tvPhotoContent;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private ActivityAddStaffimageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutStaffPage, @NonNull ScrollView scrollView,
      @NonNull LinearLayout snapcameralayout, @NonNull ImageView snapimage,
      @NonNull TextView tvPhotoContent) {
    this.rootView = rootView;
    this.layoutStaffPage = layoutStaffPage;
    this.scrollView = scrollView;
    this.snapcameralayout = snapcameralayout;
    this.snapimage = snapimage;
    this.tvPhotoContent = tvPhotoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ActivityAddStaffimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, supplies layout params, and it must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityAddStaffimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is this layout's root rather than parent; the
    // root is added to parent separately below.
    View root = inflater.inflate(R.layout.activity_add_staffimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityAddStaffimageBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out to the error path with id still holding the missing view's ID.
    // For example, if scrollView is absent, snapcameralayout and the later views are never looked
    // up.
    missingId: {
      id = R.id.layoutStaffPage;
      LinearLayout layoutStaffPage = rootView.findViewById(id);
      if (layoutStaffPage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.snapcameralayout;
      LinearLayout snapcameralayout = rootView.findViewById(id);
      if (snapcameralayout == null) {
        break missingId;
      }

      id = R.id.snapimage;
      ImageView snapimage = rootView.findViewById(id);
      if (snapimage == null) {
        break missingId;
      }

      id = R.id.tvPhotoContent;
      TextView tvPhotoContent = rootView.findViewById(id);
      if (tvPhotoContent == null) {
        break missingId;
      }

      return new ActivityAddStaffimageBinding((LinearLayout) rootView, layoutStaffPage, scrollView,
          snapcameralayout, snapimage, tvPhotoContent);
    }
    // The resource entry name makes the message name the view, such as "Missing required view with
    // ID: snapimage".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
