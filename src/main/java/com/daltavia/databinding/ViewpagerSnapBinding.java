/*
 * Wraps the inflated viewpager_snap layout and keeps direct references to its views, so callers
 * reach them as fields instead of repeated id lookups. Both inflate overloads turn the layout
 * resource into a view tree and hand its root to bind. bind looks up every required view by id,
 * wraps the two included layouts in their own bindings, and builds the instance through the
 * private constructor. An instance is therefore only ever created from a tree in which all nine
 * references were found, and the root it keeps is the same view that was passed to bind.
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
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ViewpagerSnapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of an included layout rather than a plain view: bind passes the view found
   * under this id to InvitefriendLayoutBinding.bind, so that layout's own views are reached one
   * level deeper.
   */
  @NonNull
  public final InvitefriendLayoutBinding invitefriendlayout;

  @NonNull
  public final PigeebuttonDashboardBinding pigeebuttondashboardlayout;

  @NonNull
  public final LinearLayout scancodelayout;

  @NonNull
  public final ImageView scanimage;

  @NonNull
  public final LinearLayout snapcameralayout;

  @NonNull
  public final ImageView snapimage;

  @NonNull
  public final LinearLayout snapphotolayout;

  @NonNull
  public final TextView tvPhotoContent;

  @NonNull
  public final TextView tvScanContent;

  private ViewpagerSnapBinding(@NonNull LinearLayout rootView,
      @NonNull InvitefriendLayoutBinding invitefriendlayout,
      @NonNull PigeebuttonDashboardBinding pigeebuttondashboardlayout,
      @NonNull LinearLayout scancodelayout, @NonNull ImageView scanimage,
      @NonNull LinearLayout snapcameralayout, @NonNull ImageView snapimage,
      @NonNull LinearLayout snapphotolayout, @NonNull TextView tvPhotoContent,
      @NonNull TextView tvScanContent) {
    this.rootView = rootView;
    this.invitefriendlayout = invitefriendlayout;
    this.pigeebuttondashboardlayout = pigeebuttondashboardlayout;
    this.scancodelayout = scancodelayout;
    this.scanimage = scanimage;
    this.snapcameralayout = snapcameralayout;
    this.snapimage = snapimage;
    this.snapphotolayout = snapphotolayout;
    this.tvPhotoContent = tvPhotoContent;
    this.tvScanContent = tvScanContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerSnapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for the
    // root from it; attaching is always false here and is done separately below.
    View root = inflater.inflate(R.layout.viewpager_snap, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerSnapBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a break reports the view that was not found.
    String missingId;
    missingId: {
      missingId = "invitefriendlayout";
      View invitefriendlayout = rootView.findViewById(R.id.invitefriendlayout);
      if (invitefriendlayout == null) {
        break missingId;
      }
      // The nested bind runs at once, so if the included layout lacks one of its own views, its
      // exception is thrown before the later lookups here are tried.
      InvitefriendLayoutBinding binding_invitefriendlayout = InvitefriendLayoutBinding.bind(invitefriendlayout);

      missingId = "pigeebuttondashboardlayout";
      View pigeebuttondashboardlayout = rootView.findViewById(R.id.pigeebuttondashboardlayout);
      if (pigeebuttondashboardlayout == null) {
        break missingId;
      }
      PigeebuttonDashboardBinding binding_pigeebuttondashboardlayout = PigeebuttonDashboardBinding.bind(pigeebuttondashboardlayout);

      missingId = "scancodelayout";
      // findViewById searches the root and its descendants; if the id belongs to a view of another
      // type, this cast throws ClassCastException instead of reaching the null check.
      LinearLayout scancodelayout = (LinearLayout) rootView.findViewById(R.id.scancodelayout);
      if (scancodelayout == null) {
        break missingId;
      }

      missingId = "scanimage";
      ImageView scanimage = (ImageView) rootView.findViewById(R.id.scanimage);
      if (scanimage == null) {
        break missingId;
      }

      missingId = "snapcameralayout";
      LinearLayout snapcameralayout = (LinearLayout) rootView.findViewById(R.id.snapcameralayout);
      if (snapcameralayout == null) {
        break missingId;
      }

      missingId = "snapimage";
      ImageView snapimage = (ImageView) rootView.findViewById(R.id.snapimage);
      if (snapimage == null) {
        break missingId;
      }

      missingId = "snapphotolayout";
      LinearLayout snapphotolayout = (LinearLayout) rootView.findViewById(R.id.snapphotolayout);
      if (snapphotolayout == null) {
        break missingId;
      }

      missingId = "tvPhotoContent";
      TextView tvPhotoContent = (TextView) rootView.findViewById(R.id.tvPhotoContent);
      if (tvPhotoContent == null) {
        break missingId;
      }

      missingId = "tvScanContent";
      TextView tvScanContent = (TextView) rootView.findViewById(R.id.tvScanContent);
      if (tvScanContent == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new ViewpagerSnapBinding((LinearLayout) rootView, binding_invitefriendlayout,
          binding_pigeebuttondashboardlayout, scancodelayout, scanimage, snapcameralayout,
          snapimage, snapphotolayout, tvPhotoContent, tvScanContent);
    }
    // Reached only through a break, so missingId names the first absent view; for example, a tree
    // without scanimage yields "Missing required view with ID: scanimage", and views after it in
    // the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
