/*
 * Binds the views of the activity_widthdraw_payment layout to typed, final fields so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up each of the 32 child views by resource ID, in the same order as the fields. It
 * builds an instance only when every view is found, and otherwise throws a NullPointerException
 * naming the first one that is missing. getRoot then hands back the RelativeLayout those views
 * were found under.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * Instances come only from bind, since the constructor is private, so every public field below has
 * already been checked as non-null against the inflated tree.
 */
public final class ActivityWidthdrawPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout balancelayout;

  @NonNull
  public final TextView balancetextv;

  @NonNull
  public final CardView cardCardDetails;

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

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextView cardholderName;

  @NonNull
  public final LinearLayout cardlayout;

  @NonNull
  public final FrameLayout frameListCardItem;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgdelete;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutExpires1;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final ImageView paymentimage;

  @NonNull
  public final LinearLayout paymentlayout;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final ImageView transimg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvbalamount;

  @NonNull
  public final TextView tvbalance;

  @NonNull
  public final TextView tvcurrencycode;

  @NonNull
  public final TextView tvedit;

  @NonNull
  public final TextView tvwithdraw;

  /**
   * Typed as EditText rather than TextView, so callers get its editing methods without a cast.
   */
  @NonNull
  public final EditText withdrawalamnt;

  @NonNull
  public final TextView withdrawamounttextv;

  /**
   * Only stores the references and does no lookups or checks of its own, which is why it is
   * private and reached only after bind has found every view. Arguments must stay in field order,
   * since many share the TextView type and a swapped pair would still compile.
   */
  private ActivityWidthdrawPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountText, @NonNull TextView balance, @NonNull LinearLayout balancelayout,
      @NonNull TextView balancetextv, @NonNull CardView cardCardDetails,
      @NonNull TextView cardExpireDate, @NonNull ImageView cardName, @NonNull TextView cardNumber,
      @NonNull TextView cardTextEnd, @NonNull TextView cardTextEx, @NonNull CardView cardView1,
      @NonNull TextView cardholderName, @NonNull LinearLayout cardlayout,
      @NonNull FrameLayout frameListCardItem, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgdelete, @NonNull RelativeLayout layoutCancelSave,
      @NonNull RelativeLayout layoutExpires1, @NonNull RelativeLayout layoutHideWhiteCorner,
      @NonNull RelativeLayout layoutTitle, @NonNull ImageView paymentimage,
      @NonNull LinearLayout paymentlayout, @NonNull TextView profileTitle,
      @NonNull ImageView transimg, @NonNull TextView tvCancel, @NonNull TextView tvbalamount,
      @NonNull TextView tvbalance, @NonNull TextView tvcurrencycode, @NonNull TextView tvedit,
      @NonNull TextView tvwithdraw, @NonNull EditText withdrawalamnt,
      @NonNull TextView withdrawamounttextv) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.balance = balance;
    this.balancelayout = balancelayout;
    this.balancetextv = balancetextv;
    this.cardCardDetails = cardCardDetails;
    this.cardExpireDate = cardExpireDate;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardTextEnd = cardTextEnd;
    this.cardTextEx = cardTextEx;
    this.cardView1 = cardView1;
    this.cardholderName = cardholderName;
    this.cardlayout = cardlayout;
    this.frameListCardItem = frameListCardItem;
    this.imgBackArrow = imgBackArrow;
    this.imgdelete = imgdelete;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutExpires1 = layoutExpires1;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.paymentimage = paymentimage;
    this.paymentlayout = paymentlayout;
    this.profileTitle = profileTitle;
    this.transimg = transimg;
    this.tvCancel = tvCancel;
    this.tvbalamount = tvbalamount;
    this.tvbalance = tvbalance;
    this.tvcurrencycode = tvcurrencycode;
    this.tvedit = tvedit;
    this.tvwithdraw = tvwithdraw;
    this.withdrawalamnt = withdrawalamnt;
    this.withdrawamounttextv = withdrawamounttextv;
  }

  /**
   * Returns the same view bind received, cast to RelativeLayout, not a fresh inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so LayoutInflater ignores the root element's layout_
   * attributes. The caller must add getRoot to a hierarchy itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityWidthdrawPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent given, the inflater uses it to build the root's layout parameters even though it
   * does not attach. attachToParent true then adds the root explicitly, which needs a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static ActivityWidthdrawPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own
    // RelativeLayout rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_widthdraw_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Takes the same lookup path as a caller-supplied view, so a layout lacking any required ID
    // fails here too.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose subtree holds these IDs. findViewById searches the
   * view it is called on and then its descendants, so each field gets the first matching view in
   * that subtree.
   */
  @NonNull
  public static ActivityWidthdrawPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the error names the first missing view.
    String missingId;
    // The labeled block lets every failed lookup jump to the single throw with one break, while
    // success leaves through the return inside it. Code after the block therefore runs only on
    // failure.
    missingId: {
      missingId = "amountText";
      TextView amountText = rootView.findViewById(R.id.amountText);
      if (amountText == null) {
        break missingId;
      }

      missingId = "balance";
      TextView balance = rootView.findViewById(R.id.balance);
      if (balance == null) {
        break missingId;
      }

      missingId = "balancelayout";
      LinearLayout balancelayout = rootView.findViewById(R.id.balancelayout);
      if (balancelayout == null) {
        break missingId;
      }

      missingId = "balancetextv";
      TextView balancetextv = rootView.findViewById(R.id.balancetextv);
      if (balancetextv == null) {
        break missingId;
      }

      missingId = "cardCardDetails";
      CardView cardCardDetails = rootView.findViewById(R.id.cardCardDetails);
      if (cardCardDetails == null) {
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

      // The resource ID here is card_view1 but the recorded name is the field name, so an error
      // reports cardView1, not the ID as written in the layout.
      missingId = "cardView1";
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

      // Same naming split: the layout ID is frame_list_card_item, while the message would say
      // frameListCardItem.
      missingId = "frameListCardItem";
      FrameLayout frameListCardItem = rootView.findViewById(R.id.frame_list_card_item);
      if (frameListCardItem == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "imgdelete";
      ImageView imgdelete = rootView.findViewById(R.id.imgdelete);
      if (imgdelete == null) {
        break missingId;
      }

      missingId = "layoutCancelSave";
      RelativeLayout layoutCancelSave = rootView.findViewById(R.id.layoutCancelSave);
      if (layoutCancelSave == null) {
        break missingId;
      }

      missingId = "layoutExpires1";
      RelativeLayout layoutExpires1 = rootView.findViewById(R.id.layoutExpires1);
      if (layoutExpires1 == null) {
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

      missingId = "paymentimage";
      ImageView paymentimage = rootView.findViewById(R.id.paymentimage);
      if (paymentimage == null) {
        break missingId;
      }

      missingId = "paymentlayout";
      LinearLayout paymentlayout = rootView.findViewById(R.id.paymentlayout);
      if (paymentlayout == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "transimg";
      ImageView transimg = rootView.findViewById(R.id.transimg);
      if (transimg == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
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

      missingId = "tvedit";
      TextView tvedit = rootView.findViewById(R.id.tvedit);
      if (tvedit == null) {
        break missingId;
      }

      missingId = "tvwithdraw";
      TextView tvwithdraw = rootView.findViewById(R.id.tvwithdraw);
      if (tvwithdraw == null) {
        break missingId;
      }

      missingId = "withdrawalamnt";
      EditText withdrawalamnt = rootView.findViewById(R.id.withdrawalamnt);
      if (withdrawalamnt == null) {
        break missingId;
      }

      missingId = "withdrawamounttextv";
      TextView withdrawamounttextv = rootView.findViewById(R.id.withdrawamounttextv);
      if (withdrawamounttextv == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null. The cast is the one check on the
      // root's type: a root that is not a RelativeLayout passes every lookup and then throws
      // ClassCastException here.
      return new ActivityWidthdrawPaymentBinding((RelativeLayout) rootView, amountText, balance,
          balancelayout, balancetextv, cardCardDetails, cardExpireDate, cardName, cardNumber,
          cardTextEnd, cardTextEx, cardView1, cardholderName, cardlayout, frameListCardItem,
          imgBackArrow, imgdelete, layoutCancelSave, layoutExpires1, layoutHideWhiteCorner,
          layoutTitle, paymentimage, paymentlayout, profileTitle, transimg, tvCancel, tvbalamount,
          tvbalance, tvcurrencycode, tvedit, tvwithdraw, withdrawalamnt, withdrawamounttextv);
    }
    // missingId holds the name set just before the failing lookup. For example, if amountText and
    // balance are found but balancelayout is not, the message ends in balancelayout. Callers get
    // an exception instead of a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
