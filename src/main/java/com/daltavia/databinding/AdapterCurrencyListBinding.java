/*
 * Binds the three views of the adapter_currency_list layout to final fields of a binding whose
 * root is a LinearLayout. Either inflate method ends in bind, which looks up currencylay,
 * tvcurrencycode and tvcurrencyname by ID in that order. It builds the instance only when all
 * three are found, and otherwise throws a NullPointerException naming the first one missing.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class AdapterCurrencyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout currencylay;

  @NonNull
  public final TextView tvcurrencycode;

  @NonNull
  public final TextView tvcurrencyname;

  private AdapterCurrencyListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout currencylay, @NonNull TextView tvcurrencycode,
      @NonNull TextView tvcurrencyname) {
    this.rootView = rootView;
    this.currencylay = currencylay;
    this.tvcurrencycode = tvcurrencycode;
    this.tvcurrencyname = tvcurrencyname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters unless attachToParent is true, and in that
   * case it must be non-null, since addView is called on it.
   */
  @NonNull
  public static AdapterCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_currency_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCurrencyListBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the error names the first missing view.
    String missingId;
    missingId: {
      missingId = "currencylay";
      LinearLayout currencylay = rootView.findViewById(R.id.currencylay);
      if (currencylay == null) {
        break missingId;
      }

      missingId = "tvcurrencycode";
      TextView tvcurrencycode = rootView.findViewById(R.id.tvcurrencycode);
      if (tvcurrencycode == null) {
        break missingId;
      }

      missingId = "tvcurrencyname";
      TextView tvcurrencyname = rootView.findViewById(R.id.tvcurrencyname);
      if (tvcurrencyname == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AdapterCurrencyListBinding((LinearLayout) rootView, currencylay, tvcurrencycode,
          tvcurrencyname);
    }
    // For example, a row lacking only tvcurrencyname gets past the first two lookups and fails
    // with a message ending in tvcurrencyname.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
