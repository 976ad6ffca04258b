/*
 * Binds the otp_layout layout, a LinearLayout root holding a text view and six EditText fields,
 * otp1 to otp6. Both inflate overloads defer to bind, which looks up the seven views by ID and
 * returns a holder only when all are found.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class OtpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newCode;

  @NonNull
  public final EditText otp1;

  @NonNull
  public final EditText otp2;

  @NonNull
  public final EditText otp3;

  @NonNull
  public final EditText otp4;

  @NonNull
  public final EditText otp5;

  @NonNull
  public final EditText otp6;

  /**
   * Parameters otp1 to otp6 share one type, so their order here and in bind's call must stay
   * aligned.
   */
  private OtpLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView newCode,
      @NonNull EditText otp1, @NonNull EditText otp2, @NonNull EditText otp3,
      @NonNull EditText otp4, @NonNull EditText otp5, @NonNull EditText otp6) {
    this.rootView = rootView;
    this.newCode = newCode;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.otp5 = otp5;
    this.otp6 = otp6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView, never by the inflater; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.otp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "newCode";
      // The exception text uses newCode; the layout's resource ID is new_code.
      TextView newCode = rootView.findViewById(R.id.new_code);
      if (newCode == null) {
        break missingId;
      }

      missingId = "otp1";
      EditText otp1 = rootView.findViewById(R.id.otp1);
      if (otp1 == null) {
        break missingId;
      }

      missingId = "otp2";
      EditText otp2 = rootView.findViewById(R.id.otp2);
      if (otp2 == null) {
        break missingId;
      }

      missingId = "otp3";
      EditText otp3 = rootView.findViewById(R.id.otp3);
      if (otp3 == null) {
        break missingId;
      }

      missingId = "otp4";
      EditText otp4 = rootView.findViewById(R.id.otp4);
      if (otp4 == null) {
        break missingId;
      }

      missingId = "otp5";
      EditText otp5 = rootView.findViewById(R.id.otp5);
      if (otp5 == null) {
        break missingId;
      }

      missingId = "otp6";
      EditText otp6 = rootView.findViewById(R.id.otp6);
      if (otp6 == null) {
        break missingId;
      }

      // Executes only after all seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new OtpLayoutBinding((LinearLayout) rootView, newCode, otp1, otp2, otp3, otp4, otp5,
          otp6);
    }
    // Only a break reaches this line; for example, a layout holding newCode and otp1 to otp5 but
    // no otp6 fails with "Missing required view with ID: otp6".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
