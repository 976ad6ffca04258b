/*
 * Holds typed, non-null references to the views of the wallet dashboard layout so callers reach
 * them without repeated lookups. The two inflate overloads both end in bind, and bind can also be
 * called directly on a root that was inflated elsewhere. bind looks up the eighteen child views by
 * resource ID in a fixed order and throws on the first one it cannot find, so any instance it
 * returns has every field set. The root handed to bind must be a FrameLayout for the final cast to
 * succeed.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class FragmentWalletDashBoardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutSeller;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final LinearLayout layoutShopper;

  @NonNull
  public final ScrollView scroolview;

  @NonNull
  public final LinearLayout sellerLayoutPayment;

  @NonNull
  public final LinearLayout sellerLayoutTransaction;

  @NonNull
  public final LinearLayout sellerlayoutSendMoney;

  @NonNull
  public final TextView tvpaymentdestextv;

  @NonNull
  public final TextView tvpaymenttextv;

  @NonNull
  public final TextView tvsendmoneydestextv;

  @NonNull
  public final TextView tvsendmoneytextv;

  @NonNull
  public final TextView tvsendtipdestextv;

  @NonNull
  public final TextView tvsendtiptextv;

  @NonNull
  public final TextView tvshoppaymentdestextv;

  @NonNull
  public final TextView tvshoppaymenttextv;

  @NonNull
  public final TextView tvtransactiondestextv;

  @NonNull
  public final TextView tvtransactiontextv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores the references.
   */
  private FragmentWalletDashBoardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutPayment, @NonNull LinearLayout layoutSeller,
      @NonNull LinearLayout layoutShop, @NonNull LinearLayout layoutShopper,
      @NonNull ScrollView scroolview, @NonNull LinearLayout sellerLayoutPayment,
      @NonNull LinearLayout sellerLayoutTransaction, @NonNull LinearLayout sellerlayoutSendMoney,
      @NonNull TextView tvpaymentdestextv, @NonNull TextView tvpaymenttextv,
      @NonNull TextView tvsendmoneydestextv, @NonNull TextView tvsendmoneytextv,
      @NonNull TextView tvsendtipdestextv, @NonNull TextView tvsendtiptextv,
      @NonNull TextView tvshoppaymentdestextv, @NonNull TextView tvshoppaymenttextv,
      @NonNull TextView tvtransactiondestextv, @NonNull TextView tvtransactiontextv) {
    this.rootView = rootView;
    this.layoutPayment = layoutPayment;
    this.layoutSeller = layoutSeller;
    this.layoutShop = layoutShop;
    this.layoutShopper = layoutShopper;
    this.scroolview = scroolview;
    this.sellerLayoutPayment = sellerLayoutPayment;
    this.sellerLayoutTransaction = sellerLayoutTransaction;
    this.sellerlayoutSendMoney = sellerlayoutSendMoney;
    this.tvpaymentdestextv = tvpaymentdestextv;
    this.tvpaymenttextv = tvpaymenttextv;
    this.tvsendmoneydestextv = tvsendmoneydestextv;
    this.tvsendmoneytextv = tvsendmoneytextv;
    this.tvsendtipdestextv = tvsendtipdestextv;
    this.tvsendtiptextv = tvsendtiptextv;
    this.tvshoppaymentdestextv = tvshoppaymentdestextv;
    this.tvshoppaymenttextv = tvshoppaymenttextv;
    this.tvtransactiondestextv = tvtransactiondestextv;
    this.tvtransactiontextv = tvtransactiontextv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root view that bind received, without any lookup.
    return rootView;
  }

  @NonNull
  public static FragmentWalletDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there is no parent to build layout params for the root; the
    // caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching: with true, inflate would return
    // parent rather than the layout root, and bind would then search and cast the wrong view.
    // Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_wallet_dash_board, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing; it only searches the subtree of rootView, so it also works on a view
   * inflated by other code.
   */
  @NonNull
  public static FragmentWalletDashBoardBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and landing on
    // the throw while missingId still names that view. Lookups run in the order below, so only the
    // first missing view is reported: with both layoutShop and scroolview absent, the message
    // names layoutShop.
    missingId: {
      // Set before each lookup so the name is current at the moment a break happens.
      missingId = "layoutPayment";
      // findViewById checks rootView itself and its descendants and returns null when no view has
      // the ID; a view with the ID but of another class fails with a ClassCastException at this
      // assignment instead of being reported as missing.
      LinearLayout layoutPayment = rootView.findViewById(R.id.layoutPayment);
      if (layoutPayment == null) {
        break missingId;
      }

      missingId = "layoutSeller";
      LinearLayout layoutSeller = rootView.findViewById(R.id.layoutSeller);
      if (layoutSeller == null) {
        break missingId;
      }

      missingId = "layoutShop";
      LinearLayout layoutShop = rootView.findViewById(R.id.layoutShop);
      if (layoutShop == null) {
        break missingId;
      }

      missingId = "layoutShopper";
      LinearLayout layoutShopper = rootView.findViewById(R.id.layoutShopper);
      if (layoutShopper == null) {
        break missingId;
      }

      missingId = "scroolview";
      ScrollView scroolview = rootView.findViewById(R.id.scroolview);
      if (scroolview == null) {
        break missingId;
      }

      missingId = "sellerLayoutPayment";
      LinearLayout sellerLayoutPayment = rootView.findViewById(R.id.sellerLayoutPayment);
      if (sellerLayoutPayment == null) {
        break missingId;
      }

      missingId = "sellerLayoutTransaction";
      LinearLayout sellerLayoutTransaction = rootView.findViewById(R.id.sellerLayoutTransaction);
      if (sellerLayoutTransaction == null) {
        break missingId;
      }

      missingId = "sellerlayoutSendMoney";
      LinearLayout sellerlayoutSendMoney = rootView.findViewById(R.id.sellerlayoutSendMoney);
      if (sellerlayoutSendMoney == null) {
        break missingId;
      }

      missingId = "tvpaymentdestextv";
      TextView tvpaymentdestextv = rootView.findViewById(R.id.tvpaymentdestextv);
      if (tvpaymentdestextv == null) {
        break missingId;
      }

      missingId = "tvpaymenttextv";
      TextView tvpaymenttextv = rootView.findViewById(R.id.tvpaymenttextv);
      if (tvpaymenttextv == null) {
        break missingId;
      }

      missingId = "tvsendmoneydestextv";
      TextView tvsendmoneydestextv = rootView.findViewById(R.id.tvsendmoneydestextv);
      if (tvsendmoneydestextv == null) {
        break missingId;
      }

      missingId = "tvsendmoneytextv";
      TextView tvsendmoneytextv = rootView.findViewById(R.id.tvsendmoneytextv);
      if (tvsendmoneytextv == null) {
        break missingId;
      }

      missingId = "tvsendtipdestextv";
      TextView tvsendtipdestextv = rootView.findViewById(R.id.tvsendtipdestextv);
      if (tvsendtipdestextv == null) {
        break missingId;
      }

      missingId = "tvsendtiptextv";
      TextView tvsendtiptextv = rootView.findViewById(R.id.tvsendtiptextv);
      if (tvsendtiptextv == null) {
        break missingId;
      }

      missingId = "tvshoppaymentdestextv";
      TextView tvshoppaymentdestextv = rootView.findViewById(R.id.tvshoppaymentdestextv);
      if (tvshoppaymentdestextv == null) {
        break missingId;
      }

      missingId = "tvshoppaymenttextv";
      TextView tvshoppaymenttextv = rootView.findViewById(R.id.tvshoppaymenttextv);
      if (tvshoppaymenttextv == null) {
        break missingId;
      }

      missingId = "tvtransactiondestextv";
      TextView tvtransactiondestextv = rootView.findViewById(R.id.tvtransactiondestextv);
      if (tvtransactiondestextv == null) {
        break missingId;
      }

      missingId = "tvtransactiontextv";
      TextView tvtransactiontextv = rootView.findViewById(R.id.tvtransactiontextv);
      if (tvtransactiontextv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new FragmentWalletDashBoardBinding((FrameLayout) rootView, layoutPayment, layoutSeller,
          layoutShop, layoutShopper, scroolview, sellerLayoutPayment, sellerLayoutTransaction,
          sellerlayoutSendMoney, tvpaymentdestextv, tvpaymenttextv, tvsendmoneydestextv,
          tvsendmoneytextv, tvsendtipdestextv, tvsendtiptextv, tvshoppaymentdestextv,
          tvshoppaymenttextv, tvtransactiondestextv, tvtransactiontextv);
    }
    // Reached only through a break; for example, with tvsendtiptextv missing, the message reads
    // Missing required view with ID: tvsendtiptextv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
