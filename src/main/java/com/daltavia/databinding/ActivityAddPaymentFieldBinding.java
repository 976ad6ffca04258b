/*
 * Wraps the views of the activity_add_payment_field layout in typed final fields, so callers reach
 * each view without repeated findViewById calls. Control enters through either inflate overload or
 * directly through bind. inflate builds the view tree from the layout resource and hands its root
 * to bind, which looks up every child by id and only then calls the private constructor. A binding
 * therefore exists only when all twenty-nine views were found, so a caller can use any field
 * without a null check; the root must also be a RelativeLayout, because bind casts it.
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
import com.daltavia.common.CustomSpinner;
import com.stripe.android.view.CardInputWidget;

/**
 * Holds one reference per required view plus the root. Every field is final and set once by the
 * constructor, so later changes to the view tree, such as removed or replaced views, are not
 * reflected here.
 */
public final class ActivityAddPaymentFieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCardDetails;

  @NonNull
  public final CardView cardCardType;

  /**
   * Card entry widget from the Stripe Android library. It is required alongside the separate
   * etCardNumber, etCVC and expiry text views, so the layout must contain all of them for bind to
   * succeed.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final ImageView cardtypearrowimage;

  @NonNull
  public final LinearLayout cardtypelay;

  @NonNull
  public final LinearLayout cardtypelayout;

  @NonNull
  public final TextView cardtypetext;

  @NonNull
  public final TextView cardtypetextv;

  @NonNull
  public final EditText etCVC;

  @NonNull
  public final EditText etCardHolderName;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final TextView etExpiresDate;

  @NonNull
  public final TextView etExpiresYear;

  @NonNull
  public final TextView etSlash;

  @NonNull
  public final TextView expiretextv;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgKeyBoardShow;

  @NonNull
  public final RelativeLayout layoutBottomArrow;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutCvc;

  @NonNull
  public final LinearLayout layoutExpires;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView nametextv;

  @NonNull
  public final TextView numbertextv;

  @NonNull
  public final TextView profileTitle;

  /**
   * Project-specific spinner type. The assignment from findViewById casts to this class, so the
   * view under R.id.spinnerCardType must be a CustomSpinner or a subclass, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final CustomSpinner spinnerCardType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Private so that only bind can create instances, and bind calls it only after every lookup
   * succeeded. The argument order must match the call in bind: many parameters share the TextView
   * or RelativeLayout type, so swapping two of them would still compile and silently mix up the
   * fields.
   */
  private ActivityAddPaymentFieldBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCardDetails, @NonNull CardView cardCardType,
      @NonNull CardInputWidget cardInputWidget, @NonNull ImageView cardtypearrowimage,
      @NonNull LinearLayout cardtypelay, @NonNull LinearLayout cardtypelayout,
      @NonNull TextView cardtypetext, @NonNull TextView cardtypetextv, @NonNull EditText etCVC,
      @NonNull EditText etCardHolderName, @NonNull EditText etCardNumber,
      @NonNull TextView etExpiresDate, @NonNull TextView etExpiresYear, @NonNull TextView etSlash,
      @NonNull TextView expiretextv, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgKeyBoardShow, @NonNull RelativeLayout layoutBottomArrow,
      @NonNull RelativeLayout layoutCancelSave, @NonNull RelativeLayout layoutCvc,
      @NonNull LinearLayout layoutExpires, @NonNull RelativeLayout layoutHideWhiteCorner,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView nametextv,
      @NonNull TextView numbertextv, @NonNull TextView profileTitle,
      @NonNull CustomSpinner spinnerCardType, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.cardCardDetails = cardCardDetails;
    this.cardCardType = cardCardType;
    this.cardInputWidget = cardInputWidget;
    this.cardtypearrowimage = cardtypearrowimage;
    this.cardtypelay = cardtypelay;
    this.cardtypelayout = cardtypelayout;
    this.cardtypetext = cardtypetext;
    this.cardtypetextv = cardtypetextv;
    this.etCVC = etCVC;
    this.etCardHolderName = etCardHolderName;
    this.etCardNumber = etCardNumber;
    this.etExpiresDate = etExpiresDate;
    this.etExpiresYear = etExpiresYear;
    this.etSlash = etSlash;
    this.expiretextv = expiretextv;
    this.imgBackArrow = imgBackArrow;
    this.imgKeyBoardShow = imgKeyBoardShow;
    this.layoutBottomArrow = layoutBottomArrow;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutCvc = layoutCvc;
    this.layoutExpires = layoutExpires;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.nametextv = nametextv;
    this.numbertextv = numbertextv;
    this.profileTitle = profileTitle;
    this.spinnerCardType = spinnerCardType;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPaymentFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root. With attachToRoot true,
    // LayoutInflater would return parent instead, and bind would then search and cast the wrong
    // view. Passing parent still lets layout params be generated for the root.
    View root = inflater.inflate(R.layout.activity_add_payment_field, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentFieldBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its id name.
    int id;
    // The labeled block lets every failed lookup jump to the shared reporting code with a single
    // break, leaving id set to the id that failed. Reaching the return inside the block means
    // every lookup found its view.
    missingId: {
      // Lookups run in this fixed order. For example, if both R.id.etCVC and R.id.tvSave are
      // absent, id stops at etCVC, and only that name appears in the message.
      id = R.id.cardCardDetails;
      // findViewById searches rootView and its descendants and returns a single match, so an id
      // used twice in the tree resolves to whichever copy the search reaches first.
      CardView cardCardDetails = rootView.findViewById(id);
      if (cardCardDetails == null) {
        break missingId;
      }

      id = R.id.cardCardType;
      CardView cardCardType = rootView.findViewById(id);
      if (cardCardType == null) {
        break missingId;
      }

      id = R.id.cardInputWidget;
      CardInputWidget cardInputWidget = rootView.findViewById(id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.cardtypearrowimage;
      ImageView cardtypearrowimage = rootView.findViewById(id);
      if (cardtypearrowimage == null) {
        break missingId;
      }

      id = R.id.cardtypelay;
      LinearLayout cardtypelay = rootView.findViewById(id);
      if (cardtypelay == null) {
        break missingId;
      }

      id = R.id.cardtypelayout;
      LinearLayout cardtypelayout = rootView.findViewById(id);
      if (cardtypelayout == null) {
        break missingId;
      }

      id = R.id.cardtypetext;
      TextView cardtypetext = rootView.findViewById(id);
      if (cardtypetext == null) {
        break missingId;
      }

      id = R.id.cardtypetextv;
      TextView cardtypetextv = rootView.findViewById(id);
      if (cardtypetextv == null) {
        break missingId;
      }

      id = R.id.etCVC;
      EditText etCVC = rootView.findViewById(id);
      if (etCVC == null) {
        break missingId;
      }

      id = R.id.etCardHolderName;
      EditText etCardHolderName = rootView.findViewById(id);
      if (etCardHolderName == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      EditText etCardNumber = rootView.findViewById(id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etExpiresDate;
      TextView etExpiresDate = rootView.findViewById(id);
      if (etExpiresDate == null) {
        break missingId;
      }

      id = R.id.etExpiresYear;
      TextView etExpiresYear = rootView.findViewById(id);
      if (etExpiresYear == null) {
        break missingId;
      }

      id = R.id.etSlash;
      TextView etSlash = rootView.findViewById(id);
      if (etSlash == null) {
        break missingId;
      }

      id = R.id.expiretextv;
      TextView expiretextv = rootView.findViewById(id);
      if (expiretextv == null) {
        break missingId;
      }

      id = R.id.imgBackArrow;
      ImageView imgBackArrow = rootView.findViewById(id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.imgKeyBoardShow;
      ImageView imgKeyBoardShow = rootView.findViewById(id);
      if (imgKeyBoardShow == null) {
        break missingId;
      }

      id = R.id.layoutBottomArrow;
      RelativeLayout layoutBottomArrow = rootView.findViewById(id);
      if (layoutBottomArrow == null) {
        break missingId;
      }

      id = R.id.layoutCancelSave;
      RelativeLayout layoutCancelSave = rootView.findViewById(id);
      if (layoutCancelSave == null) {
        break missingId;
      }

      id = R.id.layoutCvc;
      RelativeLayout layoutCvc = rootView.findViewById(id);
      if (layoutCvc == null) {
        break missingId;
      }

      id = R.id.layoutExpires;
      LinearLayout layoutExpires = rootView.findViewById(id);
      if (layoutExpires == null) {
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

      id = R.id.nametextv;
      TextView nametextv = rootView.findViewById(id);
      if (nametextv == null) {
        break missingId;
      }

      id = R.id.numbertextv;
      TextView numbertextv = rootView.findViewById(id);
      if (numbertextv == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = rootView.findViewById(id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.spinnerCardType;
      CustomSpinner spinnerCardType = rootView.findViewById(id);
      if (spinnerCardType == null) {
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

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout. The cast
      // happens only after all twenty-nine lookups have passed.
      return new ActivityAddPaymentFieldBinding((RelativeLayout) rootView, cardCardDetails,
          cardCardType, cardInputWidget, cardtypearrowimage, cardtypelay, cardtypelayout,
          cardtypetext, cardtypetextv, etCVC, etCardHolderName, etCardNumber, etExpiresDate,
          etExpiresYear, etSlash, expiretextv, imgBackArrow, imgKeyBoardShow, layoutBottomArrow,
          layoutCancelSave, layoutCvc, layoutExpires, layoutHideWhiteCorner, layoutTitle, nametextv,
          numbertextv, profileTitle, spinnerCardType, tvCancel, tvSave);
    }
    // getResourceEntryName turns the numeric id into its name, so a failure at R.id.tvSave yields
    // "Missing required view with ID: tvSave".
    String missingId = rootView.getResources().getResourceEntryName(id);
    // Throwing here means neither inflate nor bind ever returns a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
