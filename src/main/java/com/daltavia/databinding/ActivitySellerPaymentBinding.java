/*
 * Binds the views of the activity_seller_payment layout to typed final fields, so callers reach
 * each view without their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each child view by ID, casts it to its declared type and only then
 * calls the private constructor. If any lookup comes back null, bind throws before an instance
 * exists, so every instance holds a full set of non-null views. Instances keep no state beyond
 * these references.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.cardstackview.CardStackView;

/**
 * Every field is final and set once in the constructor, so a binding always points into the one
 * view tree it was built from. Inflating a fresh tree needs a fresh binding.
 */
public final class ActivitySellerPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it is given to RelativeLayout,
   * so the layout's top element must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amounttextv;

  @NonNull
  public final TextView cardExpireDate;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardTextEnd;

  @NonNull
  public final TextView cardTextEx;

  /**
   * Looked up under R.id.card_view1, not an ID spelled like the field. cardView2 (card_view2) and
   * cardViewDefaultPayment (card_viewDefaultPayment) follow the same pattern, so search the layout
   * by those IDs when renaming.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardViewDefaultPayment;

  @NonNull
  public final TextView cardholderName;

  @NonNull
  public final LinearLayout cardlayout;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final RelativeLayout editLayout;

  /**
   * Like etDesc and etRef, this is an EditText, so bind's cast needs the layout element with this
   * ID to be an EditText or a subclass.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etRef;

  /**
   * Looked up under R.id.frame_list_card_item, not an ID matching the field name.
   */
  @NonNull
  public final FrameLayout frameListCardItem;

  @NonNull
  public final ImageView imgAddPayment;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgPaymentDelete;

  @NonNull
  public final ImageView imgconfirmBackArrow;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final LinearLayout layoutConfirmPayment;

  @NonNull
  public final RelativeLayout layoutCross;

  @NonNull
  public final RelativeLayout layoutExpires1;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutPaymentDetails;

  @NonNull
  public final RelativeLayout layoutShopEdit;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutconfirmTitle;

  /**
   * Looked up under R.id.linear_list_card_item, not an ID matching the field name.
   */
  @NonNull
  public final LinearLayout linearListCardItem;

  @NonNull
  public final TextView notestextv;

  @NonNull
  public final ImageView paymentimage;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView profileconfirmTitle;

  @NonNull
  public final TextView reftextv;

  /**
   * Looked up under R.id.stackview_main and typed as the app's own
   * com.daltavia.cardstackview.CardStackView. The layout must declare that class, or a subclass,
   * for this ID, or the cast in bind fails.
   */
  @NonNull
  public final CardStackView stackviewMain;

  /**
   * Typed as android.widget.Switch. Any layout element with this ID must be that class or extend
   * it for the cast in bind to pass.
   */
  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final ImageView threedotimg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditPayment;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvpaymentmethod;

  private ActivitySellerPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amounttextv, @NonNull TextView cardExpireDate, @NonNull TextView cardName,
      @NonNull TextView cardNumber, @NonNull TextView cardTextEnd, @NonNull TextView cardTextEx,
      @NonNull CardView cardView1, @NonNull CardView cardView2,
      @NonNull CardView cardViewDefaultPayment, @NonNull TextView cardholderName,
      @NonNull LinearLayout cardlayout, @NonNull ImageView crossIcon,
      @NonNull RelativeLayout editLayout, @NonNull EditText etAmount, @NonNull EditText etDesc,
      @NonNull EditText etRef, @NonNull FrameLayout frameListCardItem,
      @NonNull ImageView imgAddPayment, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgPaymentDelete, @NonNull ImageView imgconfirmBackArrow,
      @NonNull RelativeLayout layoutCancelSave, @NonNull LinearLayout layoutConfirmPayment,
      @NonNull RelativeLayout layoutCross, @NonNull RelativeLayout layoutExpires1,
      @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull RelativeLayout layoutPaymentDetails,
      @NonNull RelativeLayout layoutShopEdit, @NonNull RelativeLayout layoutTitle,
      @NonNull RelativeLayout layoutconfirmTitle, @NonNull LinearLayout linearListCardItem,
      @NonNull TextView notestextv, @NonNull ImageView paymentimage,
      @NonNull TextView profileTitle, @NonNull TextView profileconfirmTitle,
      @NonNull TextView reftextv, @NonNull CardStackView stackviewMain,
      @NonNull Switch switchDefault, @NonNull ImageView threedotimg, @NonNull TextView tvCancel,
      @NonNull TextView tvCurrency, @NonNull TextView tvEdit, @NonNull TextView tvEditPayment,
      @NonNull TextView tvEmail, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvSend, @NonNull TextView tvpaymentmethod) {
    this.rootView = rootView;
    this.amounttextv = amounttextv;
    this.cardExpireDate = cardExpireDate;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardTextEnd = cardTextEnd;
    this.cardTextEx = cardTextEx;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardViewDefaultPayment = cardViewDefaultPayment;
    this.cardholderName = cardholderName;
    this.cardlayout = cardlayout;
    this.crossIcon = crossIcon;
    this.editLayout = editLayout;
    this.etAmount = etAmount;
    this.etDesc = etDesc;
    this.etRef = etRef;
    this.frameListCardItem = frameListCardItem;
    this.imgAddPayment = imgAddPayment;
    this.imgBackArrow = imgBackArrow;
    this.imgPaymentDelete = imgPaymentDelete;
    this.imgconfirmBackArrow = imgconfirmBackArrow;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutConfirmPayment = layoutConfirmPayment;
    this.layoutCross = layoutCross;
    this.layoutExpires1 = layoutExpires1;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutPaymentDetails = layoutPaymentDetails;
    this.layoutShopEdit = layoutShopEdit;
    this.layoutTitle = layoutTitle;
    this.layoutconfirmTitle = layoutconfirmTitle;
    this.linearListCardItem = linearListCardItem;
    this.notestextv = notestextv;
    this.paymentimage = paymentimage;
    this.profileTitle = profileTitle;
    this.profileconfirmTitle = profileconfirmTitle;
    this.reftextv = reftextv;
    this.stackviewMain = stackviewMain;
    this.switchDefault = switchDefault;
    this.threedotimg = threedotimg;
    this.tvCancel = tvCancel;
    this.tvCurrency = tvCurrency;
    this.tvEdit = tvEdit;
    this.tvEditPayment = tvEditPayment;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvpaymentmethod = tvpaymentmethod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from for the root, and the
    // root is not attached anywhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to create layout params for the root and
    // returns the root itself, not the parent. Attaching is then done by hand on the next lines.
    // That keeps the value handed to bind the layout's own root, which bind casts to
    // RelativeLayout. If true were passed here, inflate would return parent, and bind would search
    // from and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_seller_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs whether or not the root was attached, so the fields are filled the same way in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static ActivitySellerPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so the first missing view is reported.
    String missingId;
    // Labeled block. A failed lookup does break missingId, which skips all later lookups and the
    // return and lands on the throw below, with missingId still holding the name set just before
    // the failed lookup. Example: if the nine lookups through cardViewDefaultPayment succeed but
    // cardholderName is absent, missingId is "cardholderName" at the break, and the exception
    // message reads "Missing required view with ID: cardholderName".
    missingId: {
      missingId = "amounttextv";
      // The cast runs before the null check. A null result casts without error and then triggers
      // the break. A view with the right ID but an unrelated class throws ClassCastException here
      // instead of the NullPointerException below.
      TextView amounttextv = (TextView) rootView.findViewById(R.id.amounttextv);
      if (amounttextv == null) {
        break missingId;
      }

      missingId = "cardExpireDate";
      TextView cardExpireDate = (TextView) rootView.findViewById(R.id.cardExpireDate);
      if (cardExpireDate == null) {
        break missingId;
      }

      missingId = "cardName";
      TextView cardName = (TextView) rootView.findViewById(R.id.cardName);
      if (cardName == null) {
        break missingId;
      }

      missingId = "cardNumber";
      TextView cardNumber = (TextView) rootView.findViewById(R.id.cardNumber);
      if (cardNumber == null) {
        break missingId;
      }

      missingId = "cardTextEnd";
      TextView cardTextEnd = (TextView) rootView.findViewById(R.id.cardTextEnd);
      if (cardTextEnd == null) {
        break missingId;
      }

      missingId = "cardTextEx";
      TextView cardTextEx = (TextView) rootView.findViewById(R.id.cardTextEx);
      if (cardTextEx == null) {
        break missingId;
      }

      missingId = "cardView1";
      // The ID used is card_view1 but the name recorded is "cardView1", so the error message names
      // the Java field, not the XML ID. The same holds for card_view2, card_viewDefaultPayment,
      // frame_list_card_item, linear_list_card_item and stackview_main.
      CardView cardView1 = (CardView) rootView.findViewById(R.id.card_view1);
      if (cardView1 == null) {
        break missingId;
      }

      missingId = "cardView2";
      CardView cardView2 = (CardView) rootView.findViewById(R.id.card_view2);
      if (cardView2 == null) {
        break missingId;
      }

      missingId = "cardViewDefaultPayment";
      CardView cardViewDefaultPayment = (CardView) rootView.findViewById(R.id.card_viewDefaultPayment);
      if (cardViewDefaultPayment == null) {
        break missingId;
      }

      missingId = "cardholderName";
      TextView cardholderName = (TextView) rootView.findViewById(R.id.cardholderName);
      if (cardholderName == null) {
        break missingId;
      }

      missingId = "cardlayout";
      LinearLayout cardlayout = (LinearLayout) rootView.findViewById(R.id.cardlayout);
      if (cardlayout == null) {
        break missingId;
      }

      missingId = "crossIcon";
      ImageView crossIcon = (ImageView) rootView.findViewById(R.id.crossIcon);
      if (crossIcon == null) {
        break missingId;
      }

      missingId = "editLayout";
      RelativeLayout editLayout = (RelativeLayout) rootView.findViewById(R.id.editLayout);
      if (editLayout == null) {
        break missingId;
      }

      missingId = "etAmount";
      // Lookups run in the same order as the fields, so when several views are missing, only the
      // first one in this order is reported.
      EditText etAmount = (EditText) rootView.findViewById(R.id.etAmount);
      if (etAmount == null) {
        break missingId;
      }

      missingId = "etDesc";
      EditText etDesc = (EditText) rootView.findViewById(R.id.etDesc);
      if (etDesc == null) {
        break missingId;
      }

      missingId = "etRef";
      EditText etRef = (EditText) rootView.findViewById(R.id.etRef);
      if (etRef == null) {
        break missingId;
      }

      missingId = "frameListCardItem";
      FrameLayout frameListCardItem = (FrameLayout) rootView.findViewById(R.id.frame_list_card_item);
      if (frameListCardItem == null) {
        break missingId;
      }

      missingId = "imgAddPayment";
      ImageView imgAddPayment = (ImageView) rootView.findViewById(R.id.imgAddPayment);
      if (imgAddPayment == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = (ImageView) rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "imgPaymentDelete";
      ImageView imgPaymentDelete = (ImageView) rootView.findViewById(R.id.imgPaymentDelete);
      if (imgPaymentDelete == null) {
        break missingId;
      }

      missingId = "imgconfirmBackArrow";
      ImageView imgconfirmBackArrow = (ImageView) rootView.findViewById(R.id.imgconfirmBackArrow);
      if (imgconfirmBackArrow == null) {
        break missingId;
      }

      missingId = "layoutCancelSave";
      RelativeLayout layoutCancelSave = (RelativeLayout) rootView.findViewById(R.id.layoutCancelSave);
      if (layoutCancelSave == null) {
        break missingId;
      }

      missingId = "layoutConfirmPayment";
      LinearLayout layoutConfirmPayment = (LinearLayout) rootView.findViewById(R.id.layoutConfirmPayment);
      if (layoutConfirmPayment == null) {
        break missingId;
      }

      missingId = "layoutCross";
      RelativeLayout layoutCross = (RelativeLayout) rootView.findViewById(R.id.layoutCross);
      if (layoutCross == null) {
        break missingId;
      }

      missingId = "layoutExpires1";
      RelativeLayout layoutExpires1 = (RelativeLayout) rootView.findViewById(R.id.layoutExpires1);
      if (layoutExpires1 == null) {
        break missingId;
      }

      missingId = "layoutHideWhiteCorner";
      RelativeLayout layoutHideWhiteCorner = (RelativeLayout) rootView.findViewById(R.id.layoutHideWhiteCorner);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      missingId = "layoutPaymentDetails";
      RelativeLayout layoutPaymentDetails = (RelativeLayout) rootView.findViewById(R.id.layoutPaymentDetails);
      if (layoutPaymentDetails == null) {
        break missingId;
      }

      missingId = "layoutShopEdit";
      RelativeLayout layoutShopEdit = (RelativeLayout) rootView.findViewById(R.id.layoutShopEdit);
      if (layoutShopEdit == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "layoutconfirmTitle";
      RelativeLayout layoutconfirmTitle = (RelativeLayout) rootView.findViewById(R.id.layoutconfirmTitle);
      if (layoutconfirmTitle == null) {
        break missingId;
      }

      missingId = "linearListCardItem";
      LinearLayout linearListCardItem = (LinearLayout) rootView.findViewById(R.id.linear_list_card_item);
      if (linearListCardItem == null) {
        break missingId;
      }

      missingId = "notestextv";
      TextView notestextv = (TextView) rootView.findViewById(R.id.notestextv);
      if (notestextv == null) {
        break missingId;
      }

      missingId = "paymentimage";
      ImageView paymentimage = (ImageView) rootView.findViewById(R.id.paymentimage);
      if (paymentimage == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = (TextView) rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "profileconfirmTitle";
      TextView profileconfirmTitle = (TextView) rootView.findViewById(R.id.profileconfirmTitle);
      if (profileconfirmTitle == null) {
        break missingId;
      }

      missingId = "reftextv";
      TextView reftextv = (TextView) rootView.findViewById(R.id.reftextv);
      if (reftextv == null) {
        break missingId;
      }

      missingId = "stackviewMain";
      // Casting to CardStackView fails with ClassCastException if the layout puts a different view
      // class under stackview_main.
      CardStackView stackviewMain = (CardStackView) rootView.findViewById(R.id.stackview_main);
      if (stackviewMain == null) {
        break missingId;
      }

      missingId = "switchDefault";
      // The cast needs the switchDefault element to be an android.widget.Switch or a subclass.
      Switch switchDefault = (Switch) rootView.findViewById(R.id.switchDefault);
      if (switchDefault == null) {
        break missingId;
      }

      missingId = "threedotimg";
      ImageView threedotimg = (ImageView) rootView.findViewById(R.id.threedotimg);
      if (threedotimg == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvCurrency";
      TextView tvCurrency = (TextView) rootView.findViewById(R.id.tvCurrency);
      if (tvCurrency == null) {
        break missingId;
      }

      missingId = "tvEdit";
      TextView tvEdit = (TextView) rootView.findViewById(R.id.tvEdit);
      if (tvEdit == null) {
        break missingId;
      }

      missingId = "tvEditPayment";
      TextView tvEditPayment = (TextView) rootView.findViewById(R.id.tvEditPayment);
      if (tvEditPayment == null) {
        break missingId;
      }

      missingId = "tvEmail";
      TextView tvEmail = (TextView) rootView.findViewById(R.id.tvEmail);
      if (tvEmail == null) {
        break missingId;
      }

      missingId = "tvMobile";
      TextView tvMobile = (TextView) rootView.findViewById(R.id.tvMobile);
      if (tvMobile == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvSend";
      TextView tvSend = (TextView) rootView.findViewById(R.id.tvSend);
      if (tvSend == null) {
        break missingId;
      }

      missingId = "tvpaymentmethod";
      TextView tvpaymentmethod = (TextView) rootView.findViewById(R.id.tvpaymentmethod);
      if (tvpaymentmethod == null) {
        // Last lookup. Once past it, every local is non-null and the constructor can be called.
        break missingId;
      }

      // The root is cast only here, after all children were found. A root that is not a
      // RelativeLayout therefore throws ClassCastException even when every child exists.
      return new ActivitySellerPaymentBinding((RelativeLayout) rootView, amounttextv,
          cardExpireDate, cardName, cardNumber, cardTextEnd, cardTextEx, cardView1, cardView2,
          cardViewDefaultPayment, cardholderName, cardlayout, crossIcon, editLayout, etAmount,
          etDesc, etRef, frameListCardItem, imgAddPayment, imgBackArrow, imgPaymentDelete,
          imgconfirmBackArrow, layoutCancelSave, layoutConfirmPayment, layoutCross, layoutExpires1,
          layoutHideWhiteCorner, layoutPaymentDetails, layoutShopEdit, layoutTitle,
          layoutconfirmTitle, linearListCardItem, notestextv, paymentimage, profileTitle,
          profileconfirmTitle, reftextv, stackviewMain, switchDefault, threedotimg, tvCancel,
          tvCurrency, tvEdit, tvEditPayment, tvEmail, tvMobile, tvName, tvSend, tvpaymentmethod);
    }
    // Reached only through a break, so missingId always holds the name of the lookup that returned
    // null. The exception replaces a half-built binding, so callers never see null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
