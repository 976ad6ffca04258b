/*
 * Gathers typed references to the twenty child views of the sendtip_paymethod_activity layout into
 * one object whose root is a RelativeLayout. The views include a CardStackView, several close and
 * add ImageViews, and the thank-you card with its texts. inflate creates the tree and defers to
 * bind, and bind resolves every child by id before the private constructor stores them. The lookup
 * order in bind, the reported names and the constructor's parameter order all follow one
 * alphabetical list of field names. Any view absent from the layout makes bind throw, so every
 * public field of a returned instance is non-null.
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

public final class SendtipPaymethodActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind has already checked it is a RelativeLayout through its cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnsendtip;

  @NonNull
  public final RelativeLayout btnsendtiplay;

  /**
   * Bound from the resource id card_viewDefaultPayment. The field name is the one that appears in
   * a missing-view message.
   */
  @NonNull
  public final CardView cardViewDefaultPayment;

  @NonNull
  public final ImageView imgAddPayment;

  @NonNull
  public final ImageView imgclosethankyoupage;

  @NonNull
  public final ImageView imgpaymentClose;

  @NonNull
  public final ImageView imgthanksclose;

  @NonNull
  public final LinearLayout layoutDeletePayment;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutYourPay;

  @NonNull
  public final RelativeLayout layoutthankyou;

  @NonNull
  public final TextView paymentmethodtextv;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView seldefpaytextv;

  /**
   * Bound from the resource id stackview_main, so layout searches for this view must use that id
   * rather than the field name.
   */
  @NonNull
  public final CardStackView stackviewMain;

  @NonNull
  public final CardView thankyoucard;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final RelativeLayout title2;

  @NonNull
  public final TextView tvthankyou;

  @NonNull
  public final TextView tvthankyoudescription;

  /**
   * Twenty positional arguments with long runs of the same type: four ImageViews in a row and
   * three RelativeLayouts in a row. A reordering at the call in bind would still compile and
   * silently swap views, so the two lists must stay aligned.
   */
  private SendtipPaymethodActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnsendtip, @NonNull RelativeLayout btnsendtiplay,
      @NonNull CardView cardViewDefaultPayment, @NonNull ImageView imgAddPayment,
      @NonNull ImageView imgclosethankyoupage, @NonNull ImageView imgpaymentClose,
      @NonNull ImageView imgthanksclose, @NonNull LinearLayout layoutDeletePayment,
      @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull RelativeLayout layoutYourPay,
      @NonNull RelativeLayout layoutthankyou, @NonNull TextView paymentmethodtextv,
      @NonNull TextView profileTitle, @NonNull TextView seldefpaytextv,
      @NonNull CardStackView stackviewMain, @NonNull CardView thankyoucard,
      @NonNull RelativeLayout title, @NonNull RelativeLayout title2, @NonNull TextView tvthankyou,
      @NonNull TextView tvthankyoudescription) {
    this.rootView = rootView;
    this.btnsendtip = btnsendtip;
    this.btnsendtiplay = btnsendtiplay;
    this.cardViewDefaultPayment = cardViewDefaultPayment;
    this.imgAddPayment = imgAddPayment;
    this.imgclosethankyoupage = imgclosethankyoupage;
    this.imgpaymentClose = imgpaymentClose;
    this.imgthanksclose = imgthanksclose;
    this.layoutDeletePayment = layoutDeletePayment;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutYourPay = layoutYourPay;
    this.layoutthankyou = layoutthankyou;
    this.paymentmethodtextv = paymentmethodtextv;
    this.profileTitle = profileTitle;
    this.seldefpaytextv = seldefpaytextv;
    this.stackviewMain = stackviewMain;
    this.thankyoucard = thankyoucard;
    this.title = title;
    this.title2 = title2;
    this.tvthankyou = tvthankyou;
    this.tvthankyoudescription = tvthankyoudescription;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendtipPaymethodActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is created without parent LayoutParams and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendtipPaymethodActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets it supply the root's LayoutParams. The
    // separate addView keeps root as the layout's own root, which bind needs for its cast and
    // lookups. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sendtip_paymethod_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendtipPaymethodActivityBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is overwritten with each field name just before its lookup. On the first null
    // lookup, break leaves this labeled block with that name, and the remaining lookups never run.
    // Example: if btnsendtip and btnsendtiplay are present but card_viewDefaultPayment is not, the
    // exception names cardViewDefaultPayment.
    missingId: {
      missingId = "btnsendtip";
      TextView btnsendtip = rootView.findViewById(R.id.btnsendtip);
      if (btnsendtip == null) {
        break missingId;
      }

      missingId = "btnsendtiplay";
      RelativeLayout btnsendtiplay = rootView.findViewById(R.id.btnsendtiplay);
      if (btnsendtiplay == null) {
        break missingId;
      }

      missingId = "cardViewDefaultPayment";
      // Note the id spelling card_viewDefaultPayment, which differs from the field name set just
      // above.
      CardView cardViewDefaultPayment = rootView.findViewById(R.id.card_viewDefaultPayment);
      if (cardViewDefaultPayment == null) {
        break missingId;
      }

      missingId = "imgAddPayment";
      ImageView imgAddPayment = rootView.findViewById(R.id.imgAddPayment);
      if (imgAddPayment == null) {
        break missingId;
      }

      missingId = "imgclosethankyoupage";
      ImageView imgclosethankyoupage = rootView.findViewById(R.id.imgclosethankyoupage);
      if (imgclosethankyoupage == null) {
        break missingId;
      }

      missingId = "imgpaymentClose";
      ImageView imgpaymentClose = rootView.findViewById(R.id.imgpaymentClose);
      if (imgpaymentClose == null) {
        break missingId;
      }

      missingId = "imgthanksclose";
      ImageView imgthanksclose = rootView.findViewById(R.id.imgthanksclose);
      if (imgthanksclose == null) {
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

      missingId = "layoutYourPay";
      RelativeLayout layoutYourPay = rootView.findViewById(R.id.layoutYourPay);
      if (layoutYourPay == null) {
        break missingId;
      }

      missingId = "layoutthankyou";
      RelativeLayout layoutthankyou = rootView.findViewById(R.id.layoutthankyou);
      if (layoutthankyou == null) {
        break missingId;
      }

      missingId = "paymentmethodtextv";
      TextView paymentmethodtextv = rootView.findViewById(R.id.paymentmethodtextv);
      if (paymentmethodtextv == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "seldefpaytextv";
      TextView seldefpaytextv = rootView.findViewById(R.id.seldefpaytextv);
      if (seldefpaytextv == null) {
        break missingId;
      }

      missingId = "stackviewMain";
      // The id stackview_main is looked up as a CardStackView. The assignment compiles for any
      // View subclass, so a different type under this id would fail only at run time.
      CardStackView stackviewMain = rootView.findViewById(R.id.stackview_main);
      if (stackviewMain == null) {
        break missingId;
      }

      missingId = "thankyoucard";
      CardView thankyoucard = rootView.findViewById(R.id.thankyoucard);
      if (thankyoucard == null) {
        break missingId;
      }

      missingId = "title";
      // title and title2 are separate ids, each required, and both must be RelativeLayouts.
      RelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "title2";
      RelativeLayout title2 = rootView.findViewById(R.id.title2);
      if (title2 == null) {
        break missingId;
      }

      missingId = "tvthankyou";
      TextView tvthankyou = rootView.findViewById(R.id.tvthankyou);
      if (tvthankyou == null) {
        break missingId;
      }

      missingId = "tvthankyoudescription";
      TextView tvthankyoudescription = rootView.findViewById(R.id.tvthankyoudescription);
      if (tvthankyoudescription == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null. The cast throws
      // ClassCastException if the root of this tree is not a RelativeLayout.
      return new SendtipPaymethodActivityBinding((RelativeLayout) rootView, btnsendtip,
          btnsendtiplay, cardViewDefaultPayment, imgAddPayment, imgclosethankyoupage,
          imgpaymentClose, imgthanksclose, layoutDeletePayment, layoutHideWhiteCorner,
          layoutYourPay, layoutthankyou, paymentmethodtextv, profileTitle, seldefpaytextv,
          stackviewMain, thankyoucard, title, title2, tvthankyou, tvthankyoudescription);
    }
    // Reachable only by a break, so the message always names the first missing view, using its
    // field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
