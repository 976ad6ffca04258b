/*
 * Binds the activity_payment_dynamic_list layout, with a RelativeLayout root, to 25 typed child
 * views. These include a CardView, a RecyclerView, a CardStackView, balance and currency texts,
 * and cancel and save texts. Callers get a holder from either inflate overload, or from bind on a
 * view they already have. bind checks each child in field order and returns a fully populated
 * instance only if all are present; otherwise it throws an exception naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.cardstackview.CardStackView;

/**
 * Every public field is final and set once, in the private constructor, so a holder keeps pointing
 * at the views it was bound to. Rebinding needs a new bind call.
 */
public final class ActivityPaymentDynamicListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the id card_viewDefaultPayment. The field name drops the underscore, and the
   * error message reports the field name, not the resource name.
   */
  @NonNull
  public final CardView cardViewDefaultPayment;

  @NonNull
  public final ImageView imgAddPayment;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final LinearLayout incomelay;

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
  public final LinearLayout payIncomeLayout;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final RelativeLayout paymentlay;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final RecyclerView rvincome;

  /**
   * Looked up by the id stackview_main. If it is absent, the message reports stackviewMain, so
   * search the layout for the underscored id.
   */
  @NonNull
  public final CardStackView stackviewMain;

  @NonNull
  public final LinearLayout totballay;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvbalamount;

  @NonNull
  public final TextView tvbalance;

  @NonNull
  public final TextView tvcurrencycode;

  @NonNull
  public final TextView tvviewbalance;

  @NonNull
  public final LinearLayout viewballay;

  @NonNull
  public final TextView yourpaymentmethodtextv;

  /**
   * Ten arguments are TextViews and several others share a layout type, so this order must match
   * the call in bind exactly. A swapped pair such as tvCancel and tvSave would still compile and
   * bind each field to the other view.
   */
  private ActivityPaymentDynamicListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewDefaultPayment, @NonNull ImageView imgAddPayment,
      @NonNull ImageView imgBackArrow, @NonNull TextView incomeText,
      @NonNull LinearLayout incomelay, @NonNull RelativeLayout layoutCancelSave,
      @NonNull LinearLayout layoutDeletePayment, @NonNull RelativeLayout layoutHideWhiteCorner,
      @NonNull RelativeLayout layoutTitle, @NonNull RelativeLayout layoutYourPay,
      @NonNull LinearLayout payIncomeLayout, @NonNull TextView paymentText,
      @NonNull RelativeLayout paymentlay, @NonNull TextView profileTitle,
      @NonNull RecyclerView rvincome, @NonNull CardStackView stackviewMain,
      @NonNull LinearLayout totballay, @NonNull TextView tvCancel, @NonNull TextView tvSave,
      @NonNull TextView tvbalamount, @NonNull TextView tvbalance, @NonNull TextView tvcurrencycode,
      @NonNull TextView tvviewbalance, @NonNull LinearLayout viewballay,
      @NonNull TextView yourpaymentmethodtextv) {
    this.rootView = rootView;
    this.cardViewDefaultPayment = cardViewDefaultPayment;
    this.imgAddPayment = imgAddPayment;
    this.imgBackArrow = imgBackArrow;
    this.incomeText = incomeText;
    this.incomelay = incomelay;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutDeletePayment = layoutDeletePayment;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.layoutYourPay = layoutYourPay;
    this.payIncomeLayout = payIncomeLayout;
    this.paymentText = paymentText;
    this.paymentlay = paymentlay;
    this.profileTitle = profileTitle;
    this.rvincome = rvincome;
    this.stackviewMain = stackviewMain;
    this.totballay = totballay;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvbalamount = tvbalamount;
    this.tvbalance = tvbalance;
    this.tvcurrencycode = tvcurrencycode;
    this.tvviewbalance = tvviewbalance;
    this.viewballay = viewballay;
    this.yourpaymentmethodtextv = yourpaymentmethodtextv;
  }

  /**
   * Returns the layout's top-level view, never the parent passed to inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to be resolved
   * against until the view is added somewhere.
   */
  @NonNull
  public static ActivityPaymentDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent. Adding the view is left to the next step, which keeps the returned root the layout's
    // own view.
    View root = inflater.inflate(R.layout.activity_payment_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The 25 lookups run in field order and stop at the first null, so a layout missing several
   * views reports only the earliest. If both tvSave and viewballay are absent, the message names
   * tvSave.
   */
  @NonNull
  public static ActivityPaymentDynamicListBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup reports it
    String missingId;
    // Each failed check breaks out of this labelled block, bypassing the constructor call and
    // landing on the throw below. missingId is assigned just before each lookup so it always names
    // the view that failed.
    missingId: {
      missingId = "cardViewDefaultPayment";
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

      missingId = "incomeText";
      TextView incomeText = rootView.findViewById(R.id.incomeText);
      if (incomeText == null) {
        break missingId;
      }

      missingId = "incomelay";
      LinearLayout incomelay = rootView.findViewById(R.id.incomelay);
      if (incomelay == null) {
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

      missingId = "payIncomeLayout";
      LinearLayout payIncomeLayout = rootView.findViewById(R.id.payIncomeLayout);
      if (payIncomeLayout == null) {
        break missingId;
      }

      missingId = "paymentText";
      TextView paymentText = rootView.findViewById(R.id.paymentText);
      if (paymentText == null) {
        break missingId;
      }

      missingId = "paymentlay";
      RelativeLayout paymentlay = rootView.findViewById(R.id.paymentlay);
      if (paymentlay == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "rvincome";
      RecyclerView rvincome = rootView.findViewById(R.id.rvincome);
      if (rvincome == null) {
        break missingId;
      }

      missingId = "stackviewMain";
      CardStackView stackviewMain = rootView.findViewById(R.id.stackview_main);
      if (stackviewMain == null) {
        break missingId;
      }

      missingId = "totballay";
      LinearLayout totballay = rootView.findViewById(R.id.totballay);
      if (totballay == null) {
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

      missingId = "tvbalamount";
      TextView tvbalamount = rootView.findViewById(R.id.tvbalamount);
      if (tvbalamount == null) {
        break missingId;
      }

      missingId = "tvbalance";
      TextView tvbalance = rootView.findViewById(R.id.tvbalance);
      if (tvbalance == null) {
        break missingId;
      }

      missingId = "tvcurrencycode";
      TextView tvcurrencycode = rootView.findViewById(R.id.tvcurrencycode);
      if (tvcurrencycode == null) {
        break missingId;
      }

      missingId = "tvviewbalance";
      TextView tvviewbalance = rootView.findViewById(R.id.tvviewbalance);
      if (tvviewbalance == null) {
        break missingId;
      }

      missingId = "viewballay";
      LinearLayout viewballay = rootView.findViewById(R.id.viewballay);
      if (viewballay == null) {
        break missingId;
      }

      missingId = "yourpaymentmethodtextv";
      TextView yourpaymentmethodtextv = rootView.findViewById(R.id.yourpaymentmethodtextv);
      if (yourpaymentmethodtextv == null) {
        break missingId;
      }

      // Reached only when all 25 lookups are non-null. The cast then throws ClassCastException if
      // the top-level element is not a RelativeLayout.
      return new ActivityPaymentDynamicListBinding((RelativeLayout) rootView,
          cardViewDefaultPayment, imgAddPayment, imgBackArrow, incomeText, incomelay,
          layoutCancelSave, layoutDeletePayment, layoutHideWhiteCorner, layoutTitle, layoutYourPay,
          payIncomeLayout, paymentText, paymentlay, profileTitle, rvincome, stackviewMain, totballay,
          tvCancel, tvSave, tvbalamount, tvbalance, tvcurrencycode, tvviewbalance, viewballay,
          yourpaymentmethodtextv);
    }
    // Reached only through a break, so missingId is always assigned here. For example, a missing
    // rvincome gives "Missing required view with ID: rvincome".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
