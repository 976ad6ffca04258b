/*
 * Binds one payment card list item, the list_card_item layout, to 24 typed view references under a
 * LinearLayout root: text views for balance, currency, card number, holder name and expiry, image
 * views, a Switch, a delete image, and several nested containers. inflate inflates the layout,
 * optionally adds it to a parent, and always finishes in bind. bind runs one findViewById per
 * field in declaration order and returns a binding only when all 24 are present; the first absent
 * view aborts with a NullPointerException carrying its field name. Several fields are looked up
 * under resource ids spelled differently from the field, so a reported name may not appear
 * verbatim in the layout.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ListCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView cardExpireDate;

  @NonNull
  public final ImageView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardTextEnd;

  @NonNull
  public final TextView cardTextEx;

  /**
   * Looked up under the resource id card_view1; a lookup failure reports "cardView1".
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextView cardholderName;

  @NonNull
  public final LinearLayout cardlayout;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView defaulttextv;

  /**
   * Looked up under frame_list_card_item, reported as "frameListCardItem" when missing.
   */
  @NonNull
  public final FrameLayout frameListCardItem;

  @NonNull
  public final ImageView imgPaymentDelete;

  @NonNull
  public final RelativeLayout layoutExpires1;

  @NonNull
  public final RelativeLayout layoutPaymentDetails;

  /**
   * Looked up under linear_list_card_item; this is a separate lookup from the root even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearListCardItem;

  @NonNull
  public final ImageView paymentimage;

  @NonNull
  public final LinearLayout paymentimagelayout;

  /**
   * The platform android.widget.Switch, so code reading or setting it must use that class and not
   * another switch widget.
   */
  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final TextView tvEditPayment;

  @NonNull
  public final RelativeLayout withdrawLayout;

  @NonNull
  public final TextView withdrawText;

  /**
   * Many consecutive parameters share the type TextView, so passing two of them in the wrong order
   * still compiles; the order here must match the call in bind exactly.
   */
  private ListCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView balanceText, @NonNull TextView cardExpireDate, @NonNull ImageView cardName,
      @NonNull TextView cardNumber, @NonNull TextView cardTextEnd, @NonNull TextView cardTextEx,
      @NonNull CardView cardView1, @NonNull TextView cardholderName,
      @NonNull LinearLayout cardlayout, @NonNull TextView currencyText,
      @NonNull TextView defaulttextv, @NonNull FrameLayout frameListCardItem,
      @NonNull ImageView imgPaymentDelete, @NonNull RelativeLayout layoutExpires1,
      @NonNull RelativeLayout layoutPaymentDetails, @NonNull LinearLayout linearListCardItem,
      @NonNull ImageView paymentimage, @NonNull LinearLayout paymentimagelayout,
      @NonNull Switch switchDefault, @NonNull TextView tvEditPayment,
      @NonNull RelativeLayout withdrawLayout, @NonNull TextView withdrawText) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceText = balanceText;
    this.cardExpireDate = cardExpireDate;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardTextEnd = cardTextEnd;
    this.cardTextEx = cardTextEx;
    this.cardView1 = cardView1;
    this.cardholderName = cardholderName;
    this.cardlayout = cardlayout;
    this.currencyText = currencyText;
    this.defaulttextv = defaulttextv;
    this.frameListCardItem = frameListCardItem;
    this.imgPaymentDelete = imgPaymentDelete;
    this.layoutExpires1 = layoutExpires1;
    this.layoutPaymentDetails = layoutPaymentDetails;
    this.linearListCardItem = linearListCardItem;
    this.paymentimage = paymentimage;
    this.paymentimagelayout = paymentimagelayout;
    this.switchDefault = switchDefault;
    this.tvEditPayment = tvEditPayment;
    this.withdrawLayout = withdrawLayout;
    this.withdrawText = withdrawText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind searched, which is also the view inflate may have added
    // to the parent.
    return rootView;
  }

  @NonNull
  public static ListCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent layout params and not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attachToRoot lets the parent build layout params for the
    // root while attachment is done explicitly below; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.list_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    // missingId always holds the name for the lookup in progress, so any break out of this block
    // hands that name to the throw after it; the block's only normal exit is the return.
    missingId: {
      missingId = "balance";
      TextView balance = rootView.findViewById(R.id.balance);
      if (balance == null) {
        break missingId;
      }

      missingId = "balanceText";
      TextView balanceText = rootView.findViewById(R.id.balanceText);
      if (balanceText == null) {
        break missingId;
      }

      missingId = "cardExpireDate";
      TextView cardExpireDate = rootView.findViewById(R.id.cardExpireDate);
      if (cardExpireDate == null) {
        break missingId;
      }

      missingId = "cardName";
      ImageView cardName = rootView.findViewById(R.id.cardName);
      if (cardName == null) {
        break missingId;
      }

      missingId = "cardNumber";
      TextView cardNumber = rootView.findViewById(R.id.cardNumber);
      if (cardNumber == null) {
        break missingId;
      }

      missingId = "cardTextEnd";
      TextView cardTextEnd = rootView.findViewById(R.id.cardTextEnd);
      if (cardTextEnd == null) {
        break missingId;
      }

      missingId = "cardTextEx";
      TextView cardTextEx = rootView.findViewById(R.id.cardTextEx);
      if (cardTextEx == null) {
        break missingId;
      }

      missingId = "cardView1";
      // The resource id spelling card_view1 differs from the name used in the message.
      CardView cardView1 = rootView.findViewById(R.id.card_view1);
      if (cardView1 == null) {
        break missingId;
      }

      missingId = "cardholderName";
      TextView cardholderName = rootView.findViewById(R.id.cardholderName);
      if (cardholderName == null) {
        break missingId;
      }

      missingId = "cardlayout";
      LinearLayout cardlayout = rootView.findViewById(R.id.cardlayout);
      if (cardlayout == null) {
        break missingId;
      }

      missingId = "currencyText";
      TextView currencyText = rootView.findViewById(R.id.currencyText);
      if (currencyText == null) {
        break missingId;
      }

      missingId = "defaulttextv";
      TextView defaulttextv = rootView.findViewById(R.id.defaulttextv);
      if (defaulttextv == null) {
        break missingId;
      }

      missingId = "frameListCardItem";
      // frame_list_card_item is the resource id; the message below would say frameListCardItem.
      FrameLayout frameListCardItem = rootView.findViewById(R.id.frame_list_card_item);
      if (frameListCardItem == null) {
        break missingId;
      }

      missingId = "imgPaymentDelete";
      ImageView imgPaymentDelete = rootView.findViewById(R.id.imgPaymentDelete);
      if (imgPaymentDelete == null) {
        break missingId;
      }

      missingId = "layoutExpires1";
      RelativeLayout layoutExpires1 = rootView.findViewById(R.id.layoutExpires1);
      if (layoutExpires1 == null) {
        break missingId;
      }

      missingId = "layoutPaymentDetails";
      RelativeLayout layoutPaymentDetails = rootView.findViewById(R.id.layoutPaymentDetails);
      if (layoutPaymentDetails == null) {
        break missingId;
      }

      missingId = "linearListCardItem";
      // The resource id is linear_list_card_item; like every lookup here, findViewById also checks
      // the root view itself.
      LinearLayout linearListCardItem = rootView.findViewById(R.id.linear_list_card_item);
      if (linearListCardItem == null) {
        break missingId;
      }

      missingId = "paymentimage";
      ImageView paymentimage = rootView.findViewById(R.id.paymentimage);
      if (paymentimage == null) {
        break missingId;
      }

      missingId = "paymentimagelayout";
      LinearLayout paymentimagelayout = rootView.findViewById(R.id.paymentimagelayout);
      if (paymentimagelayout == null) {
        break missingId;
      }

      missingId = "switchDefault";
      // A missing Switch stops binding here, so tvEditPayment, withdrawLayout and withdrawText are
      // never searched for.
      Switch switchDefault = rootView.findViewById(R.id.switchDefault);
      if (switchDefault == null) {
        break missingId;
      }

      missingId = "tvEditPayment";
      TextView tvEditPayment = rootView.findViewById(R.id.tvEditPayment);
      if (tvEditPayment == null) {
        break missingId;
      }

      missingId = "withdrawLayout";
      RelativeLayout withdrawLayout = rootView.findViewById(R.id.withdrawLayout);
      if (withdrawLayout == null) {
        break missingId;
      }

      missingId = "withdrawText";
      TextView withdrawText = rootView.findViewById(R.id.withdrawText);
      if (withdrawText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even when all 24 lookups succeeded.
      return new ListCardItemBinding((LinearLayout) rootView, balance, balanceText, cardExpireDate,
          cardName, cardNumber, cardTextEnd, cardTextEx, cardView1, cardholderName, cardlayout,
          currencyText, defaulttextv, frameListCardItem, imgPaymentDelete, layoutExpires1,
          layoutPaymentDetails, linearListCardItem, paymentimage, paymentimagelayout, switchDefault,
          tvEditPayment, withdrawLayout, withdrawText);
    }
    // Example: if the 13 lookups from balance through frameListCardItem succeed and
    // imgPaymentDelete is absent, the message is "Missing required view with ID: imgPaymentDelete"
    // and the last ten lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
