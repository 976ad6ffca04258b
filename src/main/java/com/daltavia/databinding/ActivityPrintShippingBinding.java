/*
 * Binds the activity_print_shipping layout, with a LinearLayout root, to its title bar, cancel and
 * save texts, a progress bar and a WebView inside a RelativeLayout. The inflate overloads inflate
 * the layout and hand the view to bind. bind looks up all ten children in turn and either returns
 * a holder whose public fields are all non-null or throws, naming the first child it could not
 * find.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * Fields are public and final, so callers read views directly and cannot replace them after bind.
 */
public final class ActivityPrintShippingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final WebView webView1;

  @NonNull
  public final RelativeLayout webViewLay;

  /**
   * profileTitle, tvCancel and tvSave are all TextViews, and layoutCancelSave, layoutTitle and
   * webViewLay are all RelativeLayouts. Because the compiler cannot catch a swap among them, keep
   * this order in step with the call in bind.
   */
  private ActivityPrintShippingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBackArrow, @NonNull ImageView imgCrossImage,
      @NonNull RelativeLayout layoutCancelSave, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView profileTitle, @NonNull ProgressBar progressbar, @NonNull TextView tvCancel,
      @NonNull TextView tvSave, @NonNull WebView webView1, @NonNull RelativeLayout webViewLay) {
    this.rootView = rootView;
    this.imgBackArrow = imgBackArrow;
    this.imgCrossImage = imgCrossImage;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutTitle = layoutTitle;
    this.profileTitle = profileTitle;
    this.progressbar = progressbar;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.webView1 = webView1;
    this.webViewLay = webViewLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. With
   * attachToParent false, parent only informs the inflated root's layout parameters.
   */
  @NonNull
  public static ActivityPrintShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_print_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from imgBackArrow to webViewLay, and stop at the first missing
   * view. If progressbar is absent, the message names progressbar and the four later views are
   * never searched.
   */
  @NonNull
  public static ActivityPrintShippingBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup reports it
    String missingId;
    // The labelled block lets any failed check jump straight to the throw, skipping the
    // constructor.
    missingId: {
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

      missingId = "progressbar";
      ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "webView1";
      WebView webView1 = rootView.findViewById(R.id.webView1);
      if (webView1 == null) {
        break missingId;
      }

      missingId = "webViewLay";
      RelativeLayout webViewLay = rootView.findViewById(R.id.webViewLay);
      if (webViewLay == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
      // layout's top-level element is not a LinearLayout.
      return new ActivityPrintShippingBinding((LinearLayout) rootView, imgBackArrow, imgCrossImage,
          layoutCancelSave, layoutTitle, profileTitle, progressbar, tvCancel, tvSave, webView1,
          webViewLay);
    }
    // missingId holds the field name set just before the failed lookup, for example "Missing
    // required view with ID: webView1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
