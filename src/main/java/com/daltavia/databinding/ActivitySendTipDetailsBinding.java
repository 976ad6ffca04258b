/*
 * Gives typed access to the activity_send_tip_details layout: its RelativeLayout root and
 * thirty-six child views, among them one EditText, four CardViews and a CustomSpinnerCurrency.
 * Either inflate overload builds the tree and passes it to bind. bind looks up every required id
 * in a fixed order and stops at the first absent one, calling the private constructor only when
 * all are found. A returned binding therefore never holds a null field. Each call to bind searches
 * the tree again and yields a new instance, so repeated calls repeat all thirty-six searches.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.common.CustomSpinnerCurrency;

public final class ActivitySendTipDetailsBinding implements ViewBinding {
  /**
   * The top view of the tree bind was given; getRoot returns it, and bind's cast means the layout
   * must start with a RelativeLayout.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final LinearLayout amountlayout;

  @NonNull public final TextView amountsendtiptextv;

  @NonNull public final TextView amounttextv;

  @NonNull public final TextView btnpaymentmethod;

  @NonNull public final CardView cardviewCustom1;

  @NonNull public final CardView cardviewCustom2;

  @NonNull public final CardView cardviewCustom3;

  @NonNull public final CardView cardviewCustomAmount;

  @NonNull public final ImageView currencyimage;

  @NonNull public final TextView currencylabel;

  @NonNull public final LinearLayout currencylayout;

  @NonNull public final TextView currencytext;

  @NonNull public final LinearLayout customeramountlay;

  @NonNull public final TextView customeramounttextv;

  /**
   * The only editable view here; it is bound as EditText, so replacing it in the layout with a
   * view that is not an EditText breaks bind with a cast error.
   */
  @NonNull public final EditText etAmount;

  @NonNull public final LinearLayout fifteendollarlay;

  @NonNull public final LinearLayout fivedollarlay;

  @NonNull public final ImageView imgBackArrow;

  @NonNull public final ImageView imgClose;

  @NonNull public final ImageView imgCount1;

  @NonNull public final ImageView imgamountClose;

  @NonNull public final RelativeLayout layoutCancelSave;

  @NonNull public final LinearLayout layoutHeart1;

  @NonNull public final LinearLayout layoutHeart2;

  @NonNull public final LinearLayout layoutHeart3;

  @NonNull public final RelativeLayout layoutHideWhiteCorner;

  @NonNull public final RelativeLayout layoutTitle;

  @NonNull public final TextView profileTitle;

  @NonNull public final TextView sendtiptotextv;

  /**
   * Declared with the app's own spinner class, so the view under spinnerCurrency must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull public final CustomSpinnerCurrency spinnerCurrency;

  @NonNull public final LinearLayout tendollarlay;

  @NonNull public final TextView tvCurrency;

  @NonNull public final TextView tvCustomAmount1;

  @NonNull public final TextView tvCustomAmount2;

  @NonNull public final TextView tvCustomAmount3;

  @NonNull public final TextView tvShopName;

  /**
   * Many parameters share a type, so the argument order in bind's call must match this list
   * exactly; swapping two TextViews still compiles but binds each field to the other view.
   */
  private ActivitySendTipDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout amountlayout, @NonNull TextView amountsendtiptextv,
      @NonNull TextView amounttextv, @NonNull TextView btnpaymentmethod,
      @NonNull CardView cardviewCustom1, @NonNull CardView cardviewCustom2,
      @NonNull CardView cardviewCustom3, @NonNull CardView cardviewCustomAmount,
      @NonNull ImageView currencyimage, @NonNull TextView currencylabel,
      @NonNull LinearLayout currencylayout, @NonNull TextView currencytext,
      @NonNull LinearLayout customeramountlay, @NonNull TextView customeramounttextv,
      @NonNull EditText etAmount, @NonNull LinearLayout fifteendollarlay,
      @NonNull LinearLayout fivedollarlay, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgClose, @NonNull ImageView imgCount1, @NonNull ImageView imgamountClose,
      @NonNull RelativeLayout layoutCancelSave, @NonNull LinearLayout layoutHeart1,
      @NonNull LinearLayout layoutHeart2, @NonNull LinearLayout layoutHeart3,
      @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView profileTitle, @NonNull TextView sendtiptotextv,
      @NonNull CustomSpinnerCurrency spinnerCurrency, @NonNull LinearLayout tendollarlay,
      @NonNull TextView tvCurrency, @NonNull TextView tvCustomAmount1,
      @NonNull TextView tvCustomAmount2, @NonNull TextView tvCustomAmount3,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.amountlayout = amountlayout;
    this.amountsendtiptextv = amountsendtiptextv;
    this.amounttextv = amounttextv;
    this.btnpaymentmethod = btnpaymentmethod;
    this.cardviewCustom1 = cardviewCustom1;
    this.cardviewCustom2 = cardviewCustom2;
    this.cardviewCustom3 = cardviewCustom3;
    this.cardviewCustomAmount = cardviewCustomAmount;
    this.currencyimage = currencyimage;
    this.currencylabel = currencylabel;
    this.currencylayout = currencylayout;
    this.currencytext = currencytext;
    this.customeramountlay = customeramountlay;
    this.customeramounttextv = customeramounttextv;
    this.etAmount = etAmount;
    this.fifteendollarlay = fifteendollarlay;
    this.fivedollarlay = fivedollarlay;
    this.imgBackArrow = imgBackArrow;
    this.imgClose = imgClose;
    this.imgCount1 = imgCount1;
    this.imgamountClose = imgamountClose;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutHeart1 = layoutHeart1;
    this.layoutHeart2 = layoutHeart2;
    this.layoutHeart3 = layoutHeart3;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.profileTitle = profileTitle;
    this.sendtiptotextv = sendtiptotextv;
    this.spinnerCurrency = spinnerCurrency;
    this.tendollarlay = tendollarlay;
    this.tvCurrency = tvCurrency;
    this.tvCustomAmount1 = tvCustomAmount1;
    this.tvCustomAmount2 = tvCustomAmount2;
    this.tvCustomAmount3 = tvCustomAmount3;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call, the view to hand to setContentView or to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivitySendTipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params; the caller attaches it itself,
    // such as through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendTipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater build layout params for that container
    // without adding the view; the next step adds it only when asked, and parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_send_tip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from root down, so it works the same whether or not root was just attached.
    return bind(root);
  }

  /**
   * Takes a tree inflated from this layout or one with the same ids; no views are created, only
   * found.
   */
  @NonNull
  public static ActivitySendTipDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and that order decides which id is named when several are
      // absent.
      id = R.id.amountlayout;
      // findViewById matches the root itself as well as its descendants; where an id occurs more
      // than once, only one of those views is bound.
      LinearLayout amountlayout = rootView.findViewById(id);
      if (amountlayout == null) {
        break missingId;
      }

      id = R.id.amountsendtiptextv;
      TextView amountsendtiptextv = rootView.findViewById(id);
      if (amountsendtiptextv == null) {
        break missingId;
      }

      id = R.id.amounttextv;
      TextView amounttextv = rootView.findViewById(id);
      if (amounttextv == null) {
        break missingId;
      }

      id = R.id.btnpaymentmethod;
      TextView btnpaymentmethod = rootView.findViewById(id);
      if (btnpaymentmethod == null) {
        break missingId;
      }

      // The four card lookups each assign to CardView, so a plain layout under one of these ids
      // throws a cast error rather than the missing-view message.
      id = R.id.cardviewCustom1;
      CardView cardviewCustom1 = rootView.findViewById(id);
      if (cardviewCustom1 == null) {
        break missingId;
      }

      id = R.id.cardviewCustom2;
      CardView cardviewCustom2 = rootView.findViewById(id);
      if (cardviewCustom2 == null) {
        break missingId;
      }

      id = R.id.cardviewCustom3;
      CardView cardviewCustom3 = rootView.findViewById(id);
      if (cardviewCustom3 == null) {
        break missingId;
      }

      id = R.id.cardviewCustomAmount;
      CardView cardviewCustomAmount = rootView.findViewById(id);
      if (cardviewCustomAmount == null) {
        break missingId;
      }

      id = R.id.currencyimage;
      ImageView currencyimage = rootView.findViewById(id);
      if (currencyimage == null) {
        break missingId;
      }

      id = R.id.currencylabel;
      TextView currencylabel = rootView.findViewById(id);
      if (currencylabel == null) {
        break missingId;
      }

      id = R.id.currencylayout;
      LinearLayout currencylayout = rootView.findViewById(id);
      if (currencylayout == null) {
        break missingId;
      }

      // Visibility does not matter here: a view set to gone is still in the tree and still found,
      // so only removing an id from the layout fails bind.
      id = R.id.currencytext;
      TextView currencytext = rootView.findViewById(id);
      if (currencytext == null) {
        break missingId;
      }

      id = R.id.customeramountlay;
      LinearLayout customeramountlay = rootView.findViewById(id);
      if (customeramountlay == null) {
        break missingId;
      }

      id = R.id.customeramounttextv;
      TextView customeramounttextv = rootView.findViewById(id);
      if (customeramounttextv == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.fifteendollarlay;
      LinearLayout fifteendollarlay = rootView.findViewById(id);
      if (fifteendollarlay == null) {
        break missingId;
      }

      id = R.id.fivedollarlay;
      LinearLayout fivedollarlay = rootView.findViewById(id);
      if (fivedollarlay == null) {
        break missingId;
      }

      // R.id values are app-wide, so this is the same constant ActivitySendTipBinding uses; the
      // search stays under this rootView, so that screen's views are never picked up.
      id = R.id.imgBackArrow;
      ImageView imgBackArrow = rootView.findViewById(id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCount1;
      ImageView imgCount1 = rootView.findViewById(id);
      if (imgCount1 == null) {
        break missingId;
      }

      id = R.id.imgamountClose;
      ImageView imgamountClose = rootView.findViewById(id);
      if (imgamountClose == null) {
        break missingId;
      }

      id = R.id.layoutCancelSave;
      RelativeLayout layoutCancelSave = rootView.findViewById(id);
      if (layoutCancelSave == null) {
        break missingId;
      }

      // The three layoutHeart lookups are independent ids, so a missing second one is reported
      // even when the first and third exist.
      id = R.id.layoutHeart1;
      LinearLayout layoutHeart1 = rootView.findViewById(id);
      if (layoutHeart1 == null) {
        break missingId;
      }

      id = R.id.layoutHeart2;
      LinearLayout layoutHeart2 = rootView.findViewById(id);
      if (layoutHeart2 == null) {
        break missingId;
      }

      id = R.id.layoutHeart3;
      LinearLayout layoutHeart3 = rootView.findViewById(id);
      if (layoutHeart3 == null) {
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

      id = R.id.profileTitle;
      TextView profileTitle = rootView.findViewById(id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.sendtiptotextv;
      TextView sendtiptotextv = rootView.findViewById(id);
      if (sendtiptotextv == null) {
        break missingId;
      }

      // The result is assigned to CustomSpinnerCurrency, so any other view type under this id
      // fails here with a cast error, not with a null.
      id = R.id.spinnerCurrency;
      CustomSpinnerCurrency spinnerCurrency = rootView.findViewById(id);
      if (spinnerCurrency == null) {
        break missingId;
      }

      id = R.id.tendollarlay;
      LinearLayout tendollarlay = rootView.findViewById(id);
      if (tendollarlay == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvCustomAmount1;
      TextView tvCustomAmount1 = rootView.findViewById(id);
      if (tvCustomAmount1 == null) {
        break missingId;
      }

      id = R.id.tvCustomAmount2;
      TextView tvCustomAmount2 = rootView.findViewById(id);
      if (tvCustomAmount2 == null) {
        break missingId;
      }

      id = R.id.tvCustomAmount3;
      TextView tvCustomAmount3 = rootView.findViewById(id);
      if (tvCustomAmount3 == null) {
        break missingId;
      }

      // tvShopName is the last check; passing it means all thirty-six views exist, so the
      // constructor call below cannot receive a null.
      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so missing children are reported
      // before a root of the wrong type.
      return new ActivitySendTipDetailsBinding((RelativeLayout) rootView, amountlayout,
          amountsendtiptextv, amounttextv, btnpaymentmethod, cardviewCustom1, cardviewCustom2,
          cardviewCustom3, cardviewCustomAmount, currencyimage, currencylabel, currencylayout,
          currencytext, customeramountlay, customeramounttextv, etAmount, fifteendollarlay,
          fivedollarlay, imgBackArrow, imgClose, imgCount1, imgamountClose, layoutCancelSave,
          layoutHeart1, layoutHeart2, layoutHeart3, layoutHideWhiteCorner, layoutTitle, profileTitle,
          sendtiptotextv, spinnerCurrency, tendollarlay, tvCurrency, tvCustomAmount1,
          tvCustomAmount2, tvCustomAmount3, tvShopName);
    }
    // Reached only through a break, with id holding the first absent id; a layout lacking etAmount
    // and tvShopName yields "Missing required view with ID: etAmount", since etAmount is checked
    // earlier.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
