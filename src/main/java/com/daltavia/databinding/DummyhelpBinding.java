/*
 * Binds twelve views of the dummyhelp layout, rooted at a RelativeLayout, to typed fields. They
 * include a CustomSpinnerCategory from the app's common package, an EditText and several image and
 * text views. inflate builds the tree and passes the root to bind. bind resolves the views one by
 * one in declaration order, stops at the first one absent and throws NullPointerException with its
 * name; if none is absent, it passes all of them to the private constructor. The fields are final,
 * so a binding keeps pointing at the views of the one tree it was built from.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.common.CustomSpinnerCategory;

public final class DummyhelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CustomSpinnerCategory, so the view under R.id.categoryFilter must be that class or a
   * subclass; any other class makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final CustomSpinnerCategory categoryFilter;

  @NonNull
  public final ImageView categoryarrowimage;

  @NonNull
  public final FrameLayout categorylayout;

  @NonNull
  public final TextView categorytext;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgCrossImage;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView tvSupportSMSCancel;

  @NonNull
  public final TextView tvSupportSMSSend;

  /**
   * Arguments come in the same order as the lookups in bind; several share a type (three
   * ImageView, two RelativeLayout, three TextView besides the root), so swapping two of them would
   * still compile but bind the wrong views.
   */
  private DummyhelpBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomSpinnerCategory categoryFilter, @NonNull ImageView categoryarrowimage,
      @NonNull FrameLayout categorylayout, @NonNull TextView categorytext, @NonNull EditText etDesc,
      @NonNull ImageView imgBackArrow, @NonNull ImageView imgCrossImage,
      @NonNull RelativeLayout layoutCancelSave, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView profileTitle, @NonNull TextView tvSupportSMSCancel,
      @NonNull TextView tvSupportSMSSend) {
    this.rootView = rootView;
    this.categoryFilter = categoryFilter;
    this.categoryarrowimage = categoryarrowimage;
    this.categorylayout = categorylayout;
    this.categorytext = categorytext;
    this.etDesc = etDesc;
    this.imgBackArrow = imgBackArrow;
    this.imgCrossImage = imgCrossImage;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutTitle = layoutTitle;
    this.profileTitle = profileTitle;
    this.tvSupportSMSCancel = tvSupportSMSCancel;
    this.tvSupportSMSSend = tvSupportSMSSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DummyhelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DummyhelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent false the caller must add
    // getRoot() to a container itself.
    View root = inflater.inflate(R.layout.dummyhelp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummyhelpBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first so a missing view can be reported.
    String missingId;
    // With twelve lookups, a layout lacking several IDs reports only the first in this order. For
    // example, if both etDesc and profileTitle are missing, the message names etDesc, and
    // profileTitle is reported only once etDesc is present.
    missingId: {
      missingId = "categoryFilter";
      CustomSpinnerCategory categoryFilter = rootView.findViewById(R.id.categoryFilter);
      if (categoryFilter == null) {
        break missingId;
      }

      missingId = "categoryarrowimage";
      ImageView categoryarrowimage = rootView.findViewById(R.id.categoryarrowimage);
      if (categoryarrowimage == null) {
        break missingId;
      }

      missingId = "categorylayout";
      FrameLayout categorylayout = rootView.findViewById(R.id.categorylayout);
      if (categorylayout == null) {
        break missingId;
      }

      missingId = "categorytext";
      TextView categorytext = rootView.findViewById(R.id.categorytext);
      if (categorytext == null) {
        break missingId;
      }

      missingId = "etDesc";
      EditText etDesc = rootView.findViewById(R.id.etDesc);
      if (etDesc == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "imgCrossImage";
      ImageView imgCrossImage = rootView.findViewById(R.id.imgCrossImage);
      if (imgCrossImage == null) {
        break missingId;
      }

      missingId = "layoutCancelSave";
      RelativeLayout layoutCancelSave = rootView.findViewById(R.id.layoutCancelSave);
      if (layoutCancelSave == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "tvSupportSMSCancel";
      TextView tvSupportSMSCancel = rootView.findViewById(R.id.tvSupportSMSCancel);
      if (tvSupportSMSCancel == null) {
        break missingId;
      }

      missingId = "tvSupportSMSSend";
      TextView tvSupportSMSSend = rootView.findViewById(R.id.tvSupportSMSSend);
      if (tvSupportSMSSend == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException before a binding is made.
      return new DummyhelpBinding((RelativeLayout) rootView, categoryFilter, categoryarrowimage,
          categorylayout, categorytext, etDesc, imgBackArrow, imgCrossImage, layoutCancelSave,
          layoutTitle, profileTitle, tvSupportSMSCancel, tvSupportSMSSend);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
