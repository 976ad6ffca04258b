/*
 * Binds the adapter_income layout, whose root is a CardView, to nine typed child references.
 * inflate builds the tree from the layout resource and always defers to bind. bind checks each
 * child ID in field order and either constructs the binding or throws NullPointerException naming
 * the first absent one. The fields are final and set only by the private constructor.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class AdapterIncomeBinding implements ViewBinding {
  /**
   * Private and final; callers reach it as a CardView through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout balancelay;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView imgdelete;

  @NonNull
  public final ImageView transimg;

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

  private AdapterIncomeBinding(@NonNull CardView rootView, @NonNull LinearLayout balancelay,
      @NonNull CardView cardView1, @NonNull ImageView imgdelete, @NonNull ImageView transimg,
      @NonNull TextView tvbalamount, @NonNull TextView tvbalance, @NonNull TextView tvcurrencycode,
      @NonNull TextView tvedit, @NonNull TextView tvwithdraw) {
    this.rootView = rootView;
    this.balancelay = balancelay;
    this.cardView1 = cardView1;
    this.imgdelete = imgdelete;
    this.transimg = transimg;
    this.tvbalamount = tvbalamount;
    this.tvbalance = tvbalance;
    this.tvcurrencycode = tvcurrencycode;
    this.tvedit = tvedit;
    this.tvwithdraw = tvwithdraw;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_income, parent, false);
    // Attaching happens only on request and requires a non-null parent. The inflation itself never
    // attaches, so bind always gets the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, provided its root is a CardView containing all nine IDs. A
   * different root type fails at the cast after every lookup has succeeded.
   */
  @NonNull
  public static AdapterIncomeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.balancelay;
      LinearLayout balancelay = rootView.findViewById(id);
      if (balancelay == null) {
        missingId = "balancelay";
        break missingId;
      }

      // The resource ID is card_view1 while the recorded name is cardView1, so the error message
      // shows the field name, not the ID as written in the layout.
      id = R.id.card_view1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        missingId = "cardView1";
        break missingId;
      }

      id = R.id.imgdelete;
      ImageView imgdelete = rootView.findViewById(id);
      if (imgdelete == null) {
        missingId = "imgdelete";
        break missingId;
      }

      id = R.id.transimg;
      ImageView transimg = rootView.findViewById(id);
      if (transimg == null) {
        missingId = "transimg";
        break missingId;
      }

      id = R.id.tvbalamount;
      TextView tvbalamount = rootView.findViewById(id);
      if (tvbalamount == null) {
        missingId = "tvbalamount";
        break missingId;
      }

      id = R.id.tvbalance;
      TextView tvbalance = rootView.findViewById(id);
      if (tvbalance == null) {
        missingId = "tvbalance";
        break missingId;
      }

      id = R.id.tvcurrencycode;
      TextView tvcurrencycode = rootView.findViewById(id);
      if (tvcurrencycode == null) {
        missingId = "tvcurrencycode";
        break missingId;
      }

      id = R.id.tvedit;
      TextView tvedit = rootView.findViewById(id);
      if (tvedit == null) {
        missingId = "tvedit";
        break missingId;
      }

      id = R.id.tvwithdraw;
      TextView tvwithdraw = rootView.findViewById(id);
      if (tvwithdraw == null) {
        missingId = "tvwithdraw";
        break missingId;
      }

      // Reached only after all nine lookups returned non-null, which is what lets the
      // constructor's parameters be @NonNull.
      return new AdapterIncomeBinding((CardView) rootView, balancelay, cardView1, imgdelete,
          transimg, tvbalamount, tvbalance, tvcurrencycode, tvedit, tvwithdraw);
    }
    // For example, a tree without tvbalamount fails after balancelay, cardView1, imgdelete and
    // transimg were found, with the message "Missing required view with ID: tvbalamount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
