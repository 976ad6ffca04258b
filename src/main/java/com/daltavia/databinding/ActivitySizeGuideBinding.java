/*
 * Wraps the views of the activity_size_guide layout, whose root is a LinearLayout, in a single
 * object with one final field per required child. bind resolves the children by id in sequence and
 * constructs the object only when all are present, otherwise throwing a NullPointerException that
 * names the first absent field; both inflate variants feed their inflated root into bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * The only non-field member a ViewBinding caller needs is getRoot.
 */
public final class ActivitySizeGuideBinding implements ViewBinding {
  /**
   * Same object given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null in any instance, since bind throws before construction if a
   * lookup fails.
   */
  @NonNull
  public final CardView cardView1;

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
  public final LinearLayout sizeGuideLay;

  @NonNull
  public final TextView textpdf;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final WebView webView1;

  @NonNull
  public final RelativeLayout webViewLay;

  /**
   * Reached only from bind, after each argument passed its null check.
   */
  private ActivitySizeGuideBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView1,
      @NonNull ImageView imgBackArrow, @NonNull ImageView imgCrossImage,
      @NonNull RelativeLayout layoutCancelSave, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView profileTitle, @NonNull ProgressBar progressbar,
      @NonNull LinearLayout sizeGuideLay, @NonNull TextView textpdf, @NonNull TextView tvCancel,
      @NonNull TextView tvSave, @NonNull WebView webView1, @NonNull RelativeLayout webViewLay) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.imgBackArrow = imgBackArrow;
    this.imgCrossImage = imgCrossImage;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutTitle = layoutTitle;
    this.profileTitle = profileTitle;
    this.progressbar = progressbar;
    this.sizeGuideLay = sizeGuideLay;
    this.textpdf = textpdf;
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
  public static ActivitySizeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySizeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, which bind requires, while parent
    // still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_size_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks a required id.
    return bind(root);
  }

  @NonNull
  public static ActivitySizeGuideBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the name of the first missing view.
    String missingId;
    // Ends in a return, so only a break can reach the throw below.
    missingId: {
      // The message uses the field name cardView1, not the resource id card_view1, so a failure
      // reads Missing required view with ID: cardView1.
      missingId = "cardView1";
      CardView cardView1 = rootView.findViewById(R.id.card_view1);
      if (cardView1 == null) {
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

      missingId = "progressbar";
      ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      // Same split as cardView1: the id is size_guide_lay, but a failure reports sizeGuideLay.
      missingId = "sizeGuideLay";
      LinearLayout sizeGuideLay = rootView.findViewById(R.id.size_guide_lay);
      if (sizeGuideLay == null) {
        break missingId;
      }

      missingId = "textpdf";
      TextView textpdf = rootView.findViewById(R.id.textpdf);
      if (textpdf == null) {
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

      // Checked last, so its name appears only when all other views were found.
      missingId = "webViewLay";
      RelativeLayout webViewLay = rootView.findViewById(R.id.webViewLay);
      if (webViewLay == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share a type, so a swap would
      // compile and misplace views.
      return new ActivitySizeGuideBinding((LinearLayout) rootView, cardView1, imgBackArrow,
          imgCrossImage, layoutCancelSave, layoutTitle, profileTitle, progressbar, sizeGuideLay,
          textpdf, tvCancel, tvSave, webView1, webViewLay);
    }
    // missingId holds the field name set just before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
