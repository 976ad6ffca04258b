/*
 * Binds the otp_confirmpass layout: a LinearLayout root with six EditText fields, confotp1 to
 * confotp6, a container layout and a text view. inflate creates the tree and passes it to bind,
 * which fetches the eight views by ID in declaration order. bind builds the holder only if every
 * view is present; otherwise it throws with the name of the first absent view.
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

public final class OtpConfirmpassBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText confotp1;

  @NonNull
  public final EditText confotp2;

  @NonNull
  public final EditText confotp3;

  @NonNull
  public final EditText confotp4;

  @NonNull
  public final EditText confotp5;

  @NonNull
  public final EditText confotp6;

  @NonNull
  public final LinearLayout mobileotplayout;

  @NonNull
  public final TextView phonenewCode;

  /**
   * The six EditText parameters share one type, so swapping two of them in bind would still
   * compile but store views in the wrong fields.
   */
  private OtpConfirmpassBinding(@NonNull LinearLayout rootView, @NonNull EditText confotp1,
      @NonNull EditText confotp2, @NonNull EditText confotp3, @NonNull EditText confotp4,
      @NonNull EditText confotp5, @NonNull EditText confotp6,
      @NonNull LinearLayout mobileotplayout, @NonNull TextView phonenewCode) {
    this.rootView = rootView;
    this.confotp1 = confotp1;
    this.confotp2 = confotp2;
    this.confotp3 = confotp3;
    this.confotp4 = confotp4;
    this.confotp5 = confotp5;
    this.confotp6 = confotp6;
    this.mobileotplayout = mobileotplayout;
    this.phonenewCode = phonenewCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving attaching and layout parameters to the caller.
   */
  @NonNull
  public static OtpConfirmpassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpConfirmpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView below; the inflater itself
    // is never asked to attach.
    View root = inflater.inflate(R.layout.otp_confirmpass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpConfirmpassBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingId;
    // A break leaves this block with missingId set, skipping the constructor; for example, if
    // confotp4 is absent, confotp1 to confotp3 pass and the exception names "confotp4".
    missingId: {
      missingId = "confotp1";
      EditText confotp1 = rootView.findViewById(R.id.confotp1);
      if (confotp1 == null) {
        break missingId;
      }

      missingId = "confotp2";
      EditText confotp2 = rootView.findViewById(R.id.confotp2);
      if (confotp2 == null) {
        break missingId;
      }

      missingId = "confotp3";
      EditText confotp3 = rootView.findViewById(R.id.confotp3);
      if (confotp3 == null) {
        break missingId;
      }

      missingId = "confotp4";
      EditText confotp4 = rootView.findViewById(R.id.confotp4);
      if (confotp4 == null) {
        break missingId;
      }

      missingId = "confotp5";
      EditText confotp5 = rootView.findViewById(R.id.confotp5);
      if (confotp5 == null) {
        break missingId;
      }

      missingId = "confotp6";
      EditText confotp6 = rootView.findViewById(R.id.confotp6);
      if (confotp6 == null) {
        break missingId;
      }

      missingId = "mobileotplayout";
      LinearLayout mobileotplayout = rootView.findViewById(R.id.mobileotplayout);
      if (mobileotplayout == null) {
        break missingId;
      }

      missingId = "phonenewCode";
      // The message says phonenewCode, while the resource ID is phonenew_code.
      TextView phonenewCode = rootView.findViewById(R.id.phonenew_code);
      if (phonenewCode == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new OtpConfirmpassBinding((LinearLayout) rootView, confotp1, confotp2, confotp3,
          confotp4, confotp5, confotp6, mobileotplayout, phonenewCode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
