/*
 * Wraps the views of the activity_add_payment_method layout in typed final fields, so callers
 * reach them without findViewById. Either inflate overload builds the tree from the layout
 * resource and passes the root to bind. bind looks up all sixteen child views by id in a fixed
 * order and calls the private constructor only if none is missing; a missing view ends in a
 * NullPointerException naming its id. The root must be a RelativeLayout, since bind casts it.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivityAddPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Six CardView fields follow. Because they share a type, only the argument order in the
   * constructor call keeps each field tied to the right view.
   */
  @NonNull
  public final CardView aliPay;

  @NonNull
  public final CardView applePay;

  @NonNull
  public final CardView cardCreditdebit;

  @NonNull
  public final CardView cardGpay;

  @NonNull
  public final CardView cardPaypal;

  @NonNull
  public final CardView cardStripe;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutcloseicon;

  @NonNull
  public final TextView profileTitle;

  /**
   * Only a reference is held here. The binding sets no adapter or layout manager, so the caller
   * must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView rvpaymethod;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Only bind calls this, and only after all sixteen lookups succeeded. The argument order must
   * match the field order, since several parameters share the CardView, RelativeLayout or TextView
   * type and a swap would still compile.
   */
  private ActivityAddPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView aliPay, @NonNull CardView applePay, @NonNull CardView cardCreditdebit,
      @NonNull CardView cardGpay, @NonNull CardView cardPaypal, @NonNull CardView cardStripe,
      @NonNull ImageView close, @NonNull ImageView imgBackArrow,
      @NonNull RelativeLayout layoutCancelSave, @NonNull RelativeLayout layoutHideWhiteCorner,
      @NonNull RelativeLayout layoutTitle, @NonNull RelativeLayout layoutcloseicon,
      @NonNull TextView profileTitle, @NonNull RecyclerView rvpaymethod, @NonNull TextView tvCancel,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.applePay = applePay;
    this.cardCreditdebit = cardCreditdebit;
    this.cardGpay = cardGpay;
    this.cardPaypal = cardPaypal;
    this.cardStripe = cardStripe;
    this.close = close;
    this.imgBackArrow = imgBackArrow;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.layoutcloseicon = layoutcloseicon;
    this.profileTitle = profileTitle;
    this.rvpaymethod = rvpaymethod;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to attach, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root itself rather than parent;
    // attachment, if requested, is done separately through addView.
    View root = inflater.inflate(R.layout.activity_add_payment_method, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentMethodBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its id name.
    int id;
    // Any failed lookup breaks out here with id still holding that view's id, which skips the
    // constructor. For example, if R.id.rvpaymethod is absent, the message ends with
    // "rvpaymethod".
    missingId: {
      id = R.id.aliPay;
      CardView aliPay = rootView.findViewById(id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.applePay;
      CardView applePay = rootView.findViewById(id);
      if (applePay == null) {
        break missingId;
      }

      id = R.id.cardCreditdebit;
      CardView cardCreditdebit = rootView.findViewById(id);
      if (cardCreditdebit == null) {
        break missingId;
      }

      id = R.id.cardGpay;
      CardView cardGpay = rootView.findViewById(id);
      if (cardGpay == null) {
        break missingId;
      }

      id = R.id.cardPaypal;
      CardView cardPaypal = rootView.findViewById(id);
      if (cardPaypal == null) {
        break missingId;
      }

      id = R.id.cardStripe;
      CardView cardStripe = rootView.findViewById(id);
      if (cardStripe == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imgBackArrow;
      ImageView imgBackArrow = rootView.findViewById(id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.layoutCancelSave;
      RelativeLayout layoutCancelSave = rootView.findViewById(id);
      if (layoutCancelSave == null) {
        break missingId;
      }

      id = R.id.layoutHideWhiteCorner;
      RelativeLayout layoutHideWhiteCorner = rootView.findViewById(id);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutcloseicon;
      RelativeLayout layoutcloseicon = rootView.findViewById(id);
      if (layoutcloseicon == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = rootView.findViewById(id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.rvpaymethod;
      RecyclerView rvpaymethod = rootView.findViewById(id);
      if (rvpaymethod == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout. This happens only
      // after all sixteen lookups have passed.
      return new ActivityAddPaymentMethodBinding((RelativeLayout) rootView, aliPay, applePay,
          cardCreditdebit, cardGpay, cardPaypal, cardStripe, close, imgBackArrow,
          layoutCancelSave, layoutHideWhiteCorner, layoutTitle, layoutcloseicon, profileTitle,
          rvpaymethod, tvCancel, tvSave);
    }
    // The resource entry name is used so the message shows the id's name rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
