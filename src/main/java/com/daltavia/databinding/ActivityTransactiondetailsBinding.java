/*
 * Gives direct, typed access to the views of the activity_transactiondetails layout so callers can
 * read and set them without repeated lookups. Either inflate overload builds the layout and hands
 * its root to bind. bind resolves twenty-eight child views by resource ID, and the private
 * constructor stores them in final fields. bind can also be called on a view that was inflated
 * elsewhere. The root must be a LinearLayout and every listed ID must be present, otherwise bind
 * throws rather than returning a partly filled object. getRoot returns that same root, which
 * contains all the child fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * Implements ViewBinding, whose contract is getRoot; everything else is reached through the public
 * fields or the static factories.
 */
public final class ActivityTransactiondetailsBinding implements ViewBinding {
  /**
   * The top-level view that bind received, cast to LinearLayout; it stays private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null in any instance, because bind reaches the constructor
   * only after finding every view.
   */
  @NonNull
  public final TextView amounttextv;

  @NonNull
  public final TextView cardExpireDate;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardTextEnd;

  @NonNull
  public final TextView cardTextEx;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView cardholderName;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView datetextv;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final RelativeLayout layoutExpires1;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout laypaypal;

  @NonNull
  public final NestedScrollView nestedscrrolview;

  @NonNull
  public final TextView notestextv;

  @NonNull
  public final ImageView paymentmethod;

  @NonNull
  public final TextView paymentmethodtextv;

  @NonNull
  public final ImageView paypalimg;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView reftextv;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvamount;

  @NonNull
  public final TextView tvdate;

  @NonNull
  public final TextView tvemail;

  @NonNull
  public final TextView tvnotes;

  @NonNull
  public final TextView tvreference;

  /**
   * Private so that bind is the only path in, which is what makes the NonNull fields hold. Most
   * arguments share the TextView type and are positional, so swapping two in the call inside bind
   * would still compile but wire the wrong views.
   */
  private ActivityTransactiondetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amounttextv, @NonNull TextView cardExpireDate, @NonNull TextView cardNumber,
      @NonNull TextView cardTextEnd, @NonNull TextView cardTextEx, @NonNull CardView cardView,
      @NonNull TextView cardholderName, @NonNull ImageView close, @NonNull TextView datetextv,
      @NonNull RelativeLayout layoutCancelSave, @NonNull LinearLayout layoutCard,
      @NonNull RelativeLayout layoutExpires1, @NonNull RelativeLayout layoutTitle,
      @NonNull LinearLayout laypaypal, @NonNull NestedScrollView nestedscrrolview,
      @NonNull TextView notestextv, @NonNull ImageView paymentmethod,
      @NonNull TextView paymentmethodtextv, @NonNull ImageView paypalimg,
      @NonNull TextView profileTitle, @NonNull TextView reftextv, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvamount, @NonNull TextView tvdate,
      @NonNull TextView tvemail, @NonNull TextView tvnotes, @NonNull TextView tvreference) {
    this.rootView = rootView;
    this.amounttextv = amounttextv;
    this.cardExpireDate = cardExpireDate;
    this.cardNumber = cardNumber;
    this.cardTextEnd = cardTextEnd;
    this.cardTextEx = cardTextEx;
    this.cardView = cardView;
    this.cardholderName = cardholderName;
    this.close = close;
    this.datetextv = datetextv;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutCard = layoutCard;
    this.layoutExpires1 = layoutExpires1;
    this.layoutTitle = layoutTitle;
    this.laypaypal = laypaypal;
    this.nestedscrrolview = nestedscrrolview;
    this.notestextv = notestextv;
    this.paymentmethod = paymentmethod;
    this.paymentmethodtextv = paymentmethodtextv;
    this.paypalimg = paypalimg;
    this.profileTitle = profileTitle;
    this.reftextv = reftextv;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvamount = tvamount;
    this.tvdate = tvdate;
    this.tvemail = tvemail;
    this.tvnotes = tvnotes;
    this.tvreference = tvreference;
  }

  /**
   * Returns the layout root, the view to place on screen or in a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityTransactiondetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactiondetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Passing parent still lets the root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.activity_transactiondetails, parent, false);
    // Attaching is done by hand after inflating. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds this layout's IDs. It looks up each child in a fixed order
   * and returns only if all twenty-eight are found.
   */
  @NonNull
  public static ActivityTransactiondetailsBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, and missingId records the field name of the first
    // view not found.
    int id;
    String missingId;
    // Every failed check breaks out of this labeled block, skipping the constructor call. Success
    // returns from inside the block, so the throw after it is reached only on failure.
    missingId: {
      id = R.id.amounttextv;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. The result is cast to the declared type, so a view of a different class under this ID
      // fails with ClassCastException instead.
      TextView amounttextv = rootView.findViewById(id);
      if (amounttextv == null) {
        missingId = "amounttextv";
        break missingId;
      }

      id = R.id.cardExpireDate;
      TextView cardExpireDate = rootView.findViewById(id);
      if (cardExpireDate == null) {
        // Example: if amounttextv exists but cardExpireDate does not, the first check passes and
        // this one sets missingId to "cardExpireDate" and breaks. The remaining views are never
        // looked up, so only the first absence is reported.
        missingId = "cardExpireDate";
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        missingId = "cardNumber";
        break missingId;
      }

      id = R.id.cardTextEnd;
      TextView cardTextEnd = rootView.findViewById(id);
      if (cardTextEnd == null) {
        missingId = "cardTextEnd";
        break missingId;
      }

      id = R.id.cardTextEx;
      TextView cardTextEx = rootView.findViewById(id);
      if (cardTextEx == null) {
        missingId = "cardTextEx";
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        missingId = "cardView";
        break missingId;
      }

      id = R.id.cardholderName;
      TextView cardholderName = rootView.findViewById(id);
      if (cardholderName == null) {
        missingId = "cardholderName";
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        missingId = "close";
        break missingId;
      }

      id = R.id.datetextv;
      TextView datetextv = rootView.findViewById(id);
      if (datetextv == null) {
        missingId = "datetextv";
        break missingId;
      }

      id = R.id.layoutCancelSave;
      RelativeLayout layoutCancelSave = rootView.findViewById(id);
      if (layoutCancelSave == null) {
        missingId = "layoutCancelSave";
        break missingId;
      }

      id = R.id.layoutCard;
      LinearLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        missingId = "layoutCard";
        break missingId;
      }

      id = R.id.layoutExpires1;
      RelativeLayout layoutExpires1 = rootView.findViewById(id);
      if (layoutExpires1 == null) {
        missingId = "layoutExpires1";
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        missingId = "layoutTitle";
        break missingId;
      }

      id = R.id.laypaypal;
      LinearLayout laypaypal = rootView.findViewById(id);
      if (laypaypal == null) {
        missingId = "laypaypal";
        break missingId;
      }

      id = R.id.nestedscrrolview;
      // The field and reported name match the resource ID nestedscrrolview exactly, so renaming
      // the ID in the layout changes this lookup as well.
      NestedScrollView nestedscrrolview = rootView.findViewById(id);
      if (nestedscrrolview == null) {
        missingId = "nestedscrrolview";
        break missingId;
      }

      id = R.id.notestextv;
      TextView notestextv = rootView.findViewById(id);
      if (notestextv == null) {
        missingId = "notestextv";
        break missingId;
      }

      id = R.id.paymentmethod;
      ImageView paymentmethod = rootView.findViewById(id);
      if (paymentmethod == null) {
        missingId = "paymentmethod";
        break missingId;
      }

      id = R.id.paymentmethodtextv;
      TextView paymentmethodtextv = rootView.findViewById(id);
      if (paymentmethodtextv == null) {
        missingId = "paymentmethodtextv";
        break missingId;
      }

      id = R.id.paypalimg;
      ImageView paypalimg = rootView.findViewById(id);
      if (paypalimg == null) {
        missingId = "paypalimg";
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = rootView.findViewById(id);
      if (profileTitle == null) {
        missingId = "profileTitle";
        break missingId;
      }

      id = R.id.reftextv;
      TextView reftextv = rootView.findViewById(id);
      if (reftextv == null) {
        missingId = "reftextv";
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        missingId = "tvMobile";
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tvamount;
      TextView tvamount = rootView.findViewById(id);
      if (tvamount == null) {
        missingId = "tvamount";
        break missingId;
      }

      id = R.id.tvdate;
      TextView tvdate = rootView.findViewById(id);
      if (tvdate == null) {
        missingId = "tvdate";
        break missingId;
      }

      id = R.id.tvemail;
      TextView tvemail = rootView.findViewById(id);
      if (tvemail == null) {
        missingId = "tvemail";
        break missingId;
      }

      id = R.id.tvnotes;
      TextView tvnotes = rootView.findViewById(id);
      if (tvnotes == null) {
        missingId = "tvnotes";
        break missingId;
      }

      id = R.id.tvreference;
      TextView tvreference = rootView.findViewById(id);
      if (tvreference == null) {
        missingId = "tvreference";
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // even when every child was found.
      return new ActivityTransactiondetailsBinding((LinearLayout) rootView, amounttextv,
          cardExpireDate, cardNumber, cardTextEnd, cardTextEx, cardView, cardholderName, close,
          datetextv, layoutCancelSave, layoutCard, layoutExpires1, layoutTitle, laypaypal,
          nestedscrrolview, notestextv, paymentmethod, paymentmethodtextv, paypalimg, profileTitle,
          reftextv, tvMobile, tvName, tvamount, tvdate, tvemail, tvnotes, tvreference);
    }
    // The message names the field, for example "Missing required view with ID: tvnotes" when that
    // TextView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
