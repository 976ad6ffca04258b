/*
 * Binds the activity_sellerpayment_dynamic_list layout to typed references: a RelativeLayout root
 * plus twelve child views, among them a CardView and a CardStackView from the app's own
 * cardstackview package. The inflate overloads produce the root and pass it to bind. bind looks up
 * each ID in a fixed order and either calls the private constructor with every reference or
 * throws, naming the first absent view. Instances can be made no other way, and every field is
 * final.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.cardstackview.CardStackView;

public final class ActivitySellerpaymentDynamicListBinding implements ViewBinding {
  /**
   * Root of the bound tree, the view given to bind cast to RelativeLayout. It is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewDefaultPayment;

  @NonNull
  public final ImageView imgAddPayment;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final LinearLayout layoutDeletePayment;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutYourPay;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final CardStackView stackviewMain;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Only bind calls this, after all twelve child lookups have succeeded, so no argument reaches
   * here as null.
   */
  private ActivitySellerpaymentDynamicListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewDefaultPayment, @NonNull ImageView imgAddPayment,
      @NonNull ImageView imgBackArrow, @NonNull RelativeLayout layoutCancelSave,
      @NonNull LinearLayout layoutDeletePayment, @NonNull RelativeLayout layoutHideWhiteCorner,
      @NonNull RelativeLayout layoutTitle, @NonNull RelativeLayout layoutYourPay,
      @NonNull TextView profileTitle, @NonNull CardStackView stackviewMain,
      @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.cardViewDefaultPayment = cardViewDefaultPayment;
    this.imgAddPayment = imgAddPayment;
    this.imgBackArrow = imgBackArrow;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutDeletePayment = layoutDeletePayment;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.layoutYourPay = layoutYourPay;
    this.profileTitle = profileTitle;
    this.stackviewMain = stackviewMain;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerpaymentDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerpaymentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, but the attach flag is always false, so the
    // inflated root itself is returned and attaching happens below.
    View root = inflater.inflate(R.layout.activity_sellerpayment_dynamic_list, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attachment, so if a view is missing, the exception is thrown while the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySellerpaymentDynamicListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // Example: if card_viewDefaultPayment resolves but imgAddPayment does not, the break leaves
    // missingId as "imgAddPayment" and the message ends with that name. No later IDs are looked
    // up.
    missingId: {
      missingId = "cardViewDefaultPayment";
      // The ID is card_viewDefaultPayment while the reported name is the field name
      // "cardViewDefaultPayment", so error messages will not match the XML ID.
      CardView cardViewDefaultPayment = rootView.findViewById(R.id.card_viewDefaultPayment);
      if (cardViewDefaultPayment == null) {
        break missingId;
      }

      missingId = "imgAddPayment";
      ImageView imgAddPayment = rootView.findViewById(R.id.imgAddPayment);
      if (imgAddPayment == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "layoutCancelSave";
      RelativeLayout layoutCancelSave = rootView.findViewById(R.id.layoutCancelSave);
      if (layoutCancelSave == null) {
        break missingId;
      }

      missingId = "layoutDeletePayment";
      LinearLayout layoutDeletePayment = rootView.findViewById(R.id.layoutDeletePayment);
      if (layoutDeletePayment == null) {
        break missingId;
      }

      missingId = "layoutHideWhiteCorner";
      RelativeLayout layoutHideWhiteCorner = rootView.findViewById(R.id.layoutHideWhiteCorner);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "layoutYourPay";
      RelativeLayout layoutYourPay = rootView.findViewById(R.id.layoutYourPay);
      if (layoutYourPay == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "stackviewMain";
      // Bound to ID stackview_main but reported as "stackviewMain". The result is assigned to the
      // app's CardStackView type, so a view of another class under this ID fails with
      // ClassCastException rather than a null.
      CardStackView stackviewMain = rootView.findViewById(R.id.stackview_main);
      if (stackviewMain == null) {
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

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivitySellerpaymentDynamicListBinding((RelativeLayout) rootView,
          cardViewDefaultPayment, imgAddPayment, imgBackArrow, layoutCancelSave,
          layoutDeletePayment, layoutHideWhiteCorner, layoutTitle, layoutYourPay, profileTitle,
          stackviewMain, tvCancel, tvSave);
    }
    // Only a break reaches this line, with missingId naming the first field whose view was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
