/*
 * Holds final references to the views of the list_card_item_larger_header layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each required child by id and only then calls the private constructor; it can
 * also wrap a tree inflated elsewhere. A failed lookup throws rather than returning a partly
 * filled binding.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ListCardItemLargerHeaderBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TextView cardholderName;

  @NonNull
  public final FrameLayout frameListCardItem;

  @NonNull
  public final RelativeLayout layoutExpires1;

  @NonNull
  public final LinearLayout linearListCardItem;

  private ListCardItemLargerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardExpireDate, @NonNull TextView cardName, @NonNull TextView cardNumber,
      @NonNull TextView cardTextEnd, @NonNull TextView cardTextEx,
      @NonNull TextView cardholderName, @NonNull FrameLayout frameListCardItem,
      @NonNull RelativeLayout layoutExpires1, @NonNull LinearLayout linearListCardItem) {
    this.rootView = rootView;
    this.cardExpireDate = cardExpireDate;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardTextEnd = cardTextEnd;
    this.cardTextEx = cardTextEx;
    this.cardholderName = cardholderName;
    this.frameListCardItem = frameListCardItem;
    this.layoutExpires1 = layoutExpires1;
    this.linearListCardItem = linearListCardItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build the root's layout params from. Use
   * the three-argument form when a parent is known.
   */
  @NonNull
  public static ListCardItemLargerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCardItemLargerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always receives the layout's own root
    // rather than the parent. parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.list_card_item_larger_header, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCardItemLargerHeaderBinding bind(@NonNull View rootView) {
    // Each view is looked up in order; the first one missing is named in the exception.
    String missingId;
    // Any failed lookup breaks to the throw below, and the return is reached only when all nine
    // views exist. Example: with cardName absent, missingId is "cardName" at the break and the
    // message reads "Missing required view with ID: cardName".
    missingId: {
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

      missingId = "cardholderName";
      TextView cardholderName = (TextView) rootView.findViewById(R.id.cardholderName);
      if (cardholderName == null) {
        break missingId;
      }

      missingId = "frameListCardItem";
      // missingId records the field name, so a missing frame_list_card_item is reported as
      // frameListCardItem, not by its resource name.
      FrameLayout frameListCardItem = (FrameLayout) rootView.findViewById(R.id.frame_list_card_item);
      if (frameListCardItem == null) {
        break missingId;
      }

      missingId = "layoutExpires1";
      RelativeLayout layoutExpires1 = (RelativeLayout) rootView.findViewById(R.id.layoutExpires1);
      if (layoutExpires1 == null) {
        break missingId;
      }

      missingId = "linearListCardItem";
      LinearLayout linearListCardItem = (LinearLayout) rootView.findViewById(R.id.linear_list_card_item);
      if (linearListCardItem == null) {
        break missingId;
      }

      return new ListCardItemLargerHeaderBinding((LinearLayout) rootView, cardExpireDate, cardName,
          cardNumber, cardTextEnd, cardTextEx, cardholderName, frameListCardItem, layoutExpires1,
          linearListCardItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
