/*
 * Wraps the list_card_item_with_no_header layout, giving final, typed references to its fourteen
 * required child views and its LinearLayout root. inflate creates the tree and forwards it to
 * bind. bind resolves every child by id, stops at the first one absent, and runs the private
 * constructor only when all are found. Besides the card text views, the layout exposes a CardView,
 * an ImageView, a Switch and further TextViews and layouts. The binding sets no listeners or state
 * on any of them.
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

public final class ListCardItemWithNoHeaderBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to LinearLayout, so a differently typed root
   * raises ClassCastException rather than the NullPointerException used for absent children.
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
  public final CardView cardView1;

  @NonNull
  public final TextView cardholderName;

  @NonNull
  public final FrameLayout frameListCardItem;

  @NonNull
  public final ImageView imgPaymentDelete;

  @NonNull
  public final RelativeLayout layoutExpires1;

  @NonNull
  public final RelativeLayout layoutPaymentDetails;

  @NonNull
  public final LinearLayout linearListCardItem;

  /**
   * Typed as android.widget.Switch. bind casts the found view to it, so the layout's element must
   * be that class or a subclass.
   */
  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final TextView tvEditPayment;

  /**
   * Private, so instances only come from bind after all fourteen lookups have succeeded.
   */
  private ListCardItemWithNoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardExpireDate, @NonNull TextView cardName, @NonNull TextView cardNumber,
      @NonNull TextView cardTextEnd, @NonNull TextView cardTextEx,
      @NonNull CardView cardView1, @NonNull TextView cardholderName,
      @NonNull FrameLayout frameListCardItem, @NonNull ImageView imgPaymentDelete,
      @NonNull RelativeLayout layoutExpires1, @NonNull RelativeLayout layoutPaymentDetails,
      @NonNull LinearLayout linearListCardItem, @NonNull Switch switchDefault,
      @NonNull TextView tvEditPayment) {
    this.rootView = rootView;
    this.cardExpireDate = cardExpireDate;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardTextEnd = cardTextEnd;
    this.cardTextEx = cardTextEx;
    this.cardView1 = cardView1;
    this.cardholderName = cardholderName;
    this.frameListCardItem = frameListCardItem;
    this.imgPaymentDelete = imgPaymentDelete;
    this.layoutExpires1 = layoutExpires1;
    this.layoutPaymentDetails = layoutPaymentDetails;
    this.linearListCardItem = linearListCardItem;
    this.switchDefault = switchDefault;
    this.tvEditPayment = tvEditPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCardItemWithNoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCardItemWithNoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the item root itself, which bind
    // needs. Attaching is then done by hand when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.list_card_item_with_no_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCardItemWithNoHeaderBinding bind(@NonNull View rootView) {
    // Each view is looked up in order; the first one missing is named in the exception.
    String missingId;
    // Lookups run in declaration order, so when several views are absent only the earliest is
    // reported. Example: if both card_view1 and switchDefault are absent, the break happens at
    // card_view1 and the message ends with cardView1.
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

      missingId = "cardView1";
      // The resource id is card_view1 but the reported name is cardView1, the field name.
      CardView cardView1 = (CardView) rootView.findViewById(R.id.card_view1);
      if (cardView1 == null) {
        break missingId;
      }

      missingId = "cardholderName";
      TextView cardholderName = (TextView) rootView.findViewById(R.id.cardholderName);
      if (cardholderName == null) {
        break missingId;
      }

      missingId = "frameListCardItem";
      FrameLayout frameListCardItem = (FrameLayout) rootView.findViewById(R.id.frame_list_card_item);
      if (frameListCardItem == null) {
        break missingId;
      }

      missingId = "imgPaymentDelete";
      ImageView imgPaymentDelete = (ImageView) rootView.findViewById(R.id.imgPaymentDelete);
      if (imgPaymentDelete == null) {
        break missingId;
      }

      missingId = "layoutExpires1";
      RelativeLayout layoutExpires1 = (RelativeLayout) rootView.findViewById(R.id.layoutExpires1);
      if (layoutExpires1 == null) {
        break missingId;
      }

      missingId = "layoutPaymentDetails";
      // layoutPaymentDetails and layoutExpires1 share the RelativeLayout type, so swapping their
      // ids would still pass the casts; only the ids keep them apart.
      RelativeLayout layoutPaymentDetails = (RelativeLayout) rootView.findViewById(R.id.layoutPaymentDetails);
      if (layoutPaymentDetails == null) {
        break missingId;
      }

      missingId = "linearListCardItem";
      LinearLayout linearListCardItem = (LinearLayout) rootView.findViewById(R.id.linear_list_card_item);
      if (linearListCardItem == null) {
        break missingId;
      }

      missingId = "switchDefault";
      Switch switchDefault = (Switch) rootView.findViewById(R.id.switchDefault);
      if (switchDefault == null) {
        break missingId;
      }

      missingId = "tvEditPayment";
      TextView tvEditPayment = (TextView) rootView.findViewById(R.id.tvEditPayment);
      if (tvEditPayment == null) {
        break missingId;
      }

      // The cast of rootView is only reached here, after all lookups pass, so a wrong root type is
      // detected after the absent-view checks.
      return new ListCardItemWithNoHeaderBinding((LinearLayout) rootView, cardExpireDate, cardName,
          cardNumber, cardTextEnd, cardTextEx, cardView1, cardholderName, frameListCardItem,
          imgPaymentDelete, layoutExpires1, layoutPaymentDetails, linearListCardItem, switchDefault,
          tvEditPayment);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
