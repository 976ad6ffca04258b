/*
 * Gives typed, non-null references to the views of the activity_edit_payment_method layout, so
 * callers read fields instead of repeating lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up every required id in turn and calls the private constructor
 * only after all of them are found. A layout lacking any listed id makes bind throw, so no partly
 * filled binding can exist. Every field is final and set once, so an instance never changes after
 * bind returns it.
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

/**
 * Only inflate and bind create instances, and both end in the same lookup sequence in bind, so
 * every path gets the same checks.
 */
public final class ActivityEditPaymentMethodBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which overrides the ViewBinding method with the narrower
   * RelativeLayout return type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the id of the same name, and bind guarantees none
   * is null.
   */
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
  public final TextView cardholderName;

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
  public final LinearLayout layoutCard;

  @NonNull
  public final RelativeLayout layoutCvc;

  @NonNull
  public final LinearLayout layoutExpires;

  @NonNull
  public final RelativeLayout layoutExpires1;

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

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so it runs only from bind after every lookup has passed; it stores the arguments as
   * given and checks nothing itself.
   */
  private ActivityEditPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCardDetails, @NonNull TextView cardExpireDate,
      @NonNull ImageView cardName, @NonNull TextView cardNumber, @NonNull TextView cardTextEnd,
      @NonNull TextView cardTextEx, @NonNull TextView cardholderName, @NonNull EditText etCVC,
      @NonNull EditText etCardHolderName, @NonNull EditText etCardNumber,
      @NonNull TextView etExpiresDate, @NonNull TextView etExpiresYear, @NonNull TextView etSlash,
      @NonNull TextView expiretextv, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgKeyBoardShow, @NonNull RelativeLayout layoutBottomArrow,
      @NonNull RelativeLayout layoutCancelSave, @NonNull LinearLayout layoutCard,
      @NonNull RelativeLayout layoutCvc, @NonNull LinearLayout layoutExpires,
      @NonNull RelativeLayout layoutExpires1, @NonNull RelativeLayout layoutHideWhiteCorner,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView nametextv,
      @NonNull TextView numbertextv, @NonNull TextView profileTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.cardCardDetails = cardCardDetails;
    this.cardExpireDate = cardExpireDate;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardTextEnd = cardTextEnd;
    this.cardTextEx = cardTextEx;
    this.cardholderName = cardholderName;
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
    this.layoutCard = layoutCard;
    this.layoutCvc = layoutCvc;
    this.layoutExpires = layoutExpires;
    this.layoutExpires1 = layoutExpires1;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.nametextv = nametextv;
    this.numbertextv = numbertextv;
    this.profileTitle = profileTitle;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns the root detached and without layout params from a
    // parent, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root to suit the
    // parent's type. Attaching stays false here and is done by hand below, so inflate returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_payment_method, parent, false);
    // With attachToParent true the parent must be non-null, because addView on a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws for a missing id the root has already been added
    // to the parent and stays there.
    return bind(root);
  }

  @NonNull
  public static ActivityEditPaymentMethodBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The labeled block lets any failed check jump straight past the return to the error path.
    // Lookups run in field order, so when several ids are missing only the first is reported: with
    // etCVC and tvSave both absent, the message names etCVC.
    missingId: {
      id = R.id.cardCardDetails;
      // findViewById is generic, so its result is cast to CardView at this assignment. A view with
      // this id but of another class throws ClassCastException instead of being reported as
      // missing, and the same holds for every lookup below.
      CardView cardCardDetails = rootView.findViewById(id);
      if (cardCardDetails == null) {
        break missingId;
      }

      id = R.id.cardExpireDate;
      TextView cardExpireDate = rootView.findViewById(id);
      if (cardExpireDate == null) {
        break missingId;
      }

      id = R.id.cardName;
      ImageView cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardTextEnd;
      TextView cardTextEnd = rootView.findViewById(id);
      if (cardTextEnd == null) {
        break missingId;
      }

      id = R.id.cardTextEx;
      TextView cardTextEx = rootView.findViewById(id);
      if (cardTextEx == null) {
        break missingId;
      }

      id = R.id.cardholderName;
      TextView cardholderName = rootView.findViewById(id);
      if (cardholderName == null) {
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

      id = R.id.layoutCard;
      LinearLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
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

      id = R.id.layoutExpires1;
      RelativeLayout layoutExpires1 = rootView.findViewById(id);
      if (layoutExpires1 == null) {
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

      // The root is cast to RelativeLayout only here, after all the lookups, so a layout whose top
      // view has another class fails with ClassCastException only once every id has been found.
      return new ActivityEditPaymentMethodBinding((RelativeLayout) rootView, cardCardDetails,
          cardExpireDate, cardName, cardNumber, cardTextEnd, cardTextEx, cardholderName, etCVC,
          etCardHolderName, etCardNumber, etExpiresDate, etExpiresYear, etSlash, expiretextv,
          imgBackArrow, imgKeyBoardShow, layoutBottomArrow, layoutCancelSave, layoutCard, layoutCvc,
          layoutExpires, layoutExpires1, layoutHideWhiteCorner, layoutTitle, nametextv, numbertextv,
          profileTitle, tvCancel, tvSave);
    }
    // id still holds the value set just before the failing check, and getResourceEntryName turns
    // that number into its resource name. A missing tvSave, for example, produces the message
    // Missing required view with ID: tvSave.
    String missingId = rootView.getResources().getResourceEntryName(id);
    // The failure is thrown rather than returned as null, and nothing in this class catches it, so
    // it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
