/*
 * Binds the views of the adapter_payment_method layout, whose root is a CardView, to typed fields.
 * Callers either inflate the layout through one of the two inflate overloads or hand an already
 * inflated root to bind. Both routes end in bind, which looks up the card, logo image and text
 * views by ID and returns one object holding all three.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class AdapterPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardpay;

  @NonNull
  public final ImageView logoimg;

  @NonNull
  public final TextView paytext;

  private AdapterPaymentMethodBinding(@NonNull CardView rootView, @NonNull CardView cardpay,
      @NonNull ImageView logoimg, @NonNull TextView paytext) {
    this.rootView = rootView;
    this.cardpay = cardpay;
    this.logoimg = logoimg;
    this.paytext = paytext;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params,
    // while the add is done by hand below. Because of that add, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in order cardpay, logoimg, paytext. The first null records its name and breaks
    // out of the block, skipping construction and reaching the throw.
    missingId: {
      id = R.id.cardpay;
      CardView cardpay = rootView.findViewById(id);
      if (cardpay == null) {
        missingId = "cardpay";
        break missingId;
      }

      id = R.id.logoimg;
      ImageView logoimg = rootView.findViewById(id);
      if (logoimg == null) {
        missingId = "logoimg";
        break missingId;
      }

      id = R.id.paytext;
      TextView paytext = rootView.findViewById(id);
      if (paytext == null) {
        missingId = "paytext";
        break missingId;
      }

      // The cast requires the passed root to be a CardView; any other root type fails here with
      // ClassCastException even if all three children were found.
      return new AdapterPaymentMethodBinding((CardView) rootView, cardpay, logoimg, paytext);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
