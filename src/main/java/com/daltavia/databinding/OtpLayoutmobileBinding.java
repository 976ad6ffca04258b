/*
 * Gives direct references to the views of the otp_layoutmobile layout: six EditText fields,
 * another LinearLayout and a TextView, all under a LinearLayout root. Both inflate methods build
 * the layout and pass it to bind. bind looks up each view by id and throws on the first one that
 * is absent. A successful bind stores every reference in final fields, so no later lookups are
 * needed.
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

/**
 * Instances come only from bind, through the private constructor, so every public field holds a
 * view that was found.
 */
public final class OtpLayoutmobileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText mobileotp1;

    @NonNull
    public final EditText mobileotp2;

    @NonNull
    public final EditText mobileotp3;

    @NonNull
    public final EditText mobileotp4;

    @NonNull
    public final EditText mobileotp5;

    @NonNull
    public final EditText mobileotp6;

    @NonNull
    public final LinearLayout mobileotplayout;

    @NonNull
    public final TextView phonenewCode;

    private OtpLayoutmobileBinding(@NonNull LinearLayout rootView, @NonNull EditText mobileotp1,
            @NonNull EditText mobileotp2, @NonNull EditText mobileotp3, @NonNull EditText mobileotp4,
            @NonNull EditText mobileotp5, @NonNull EditText mobileotp6,
            @NonNull LinearLayout mobileotplayout, @NonNull TextView phonenewCode) {
        this.rootView = rootView;
        this.mobileotp1 = mobileotp1;
        this.mobileotp2 = mobileotp2;
        this.mobileotp3 = mobileotp3;
        this.mobileotp4 = mobileotp4;
        this.mobileotp5 = mobileotp5;
        this.mobileotp6 = mobileotp6;
        this.mobileotplayout = mobileotplayout;
        this.phonenewCode = phonenewCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root that bind received; all field views are inside its tree.
        return rootView;
    }

    @NonNull
    public static OtpLayoutmobileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtpLayoutmobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while false prevents attaching; adding the view
        // manually below keeps the inflated root, not the parent, as the value given to bind.
        View root = inflater.inflate(R.layout.otp_layoutmobile, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtpLayoutmobileBinding bind(@NonNull View rootView) {
        // The name of each view is recorded before its lookup so a missing one can be reported.
        String missingId;
        // Breaking out of this block skips the return and reaches the throw, with missingId still
        // naming the view whose lookup returned null. If two views are missing, only the earlier
        // one in this order is reported.
        missingId: {
            missingId = "mobileotp1";
            EditText mobileotp1 = rootView.findViewById(R.id.mobileotp1);
            if (mobileotp1 == null) {
                break missingId;
            }

            missingId = "mobileotp2";
            EditText mobileotp2 = rootView.findViewById(R.id.mobileotp2);
            if (mobileotp2 == null) {
                break missingId;
            }

            missingId = "mobileotp3";
            EditText mobileotp3 = rootView.findViewById(R.id.mobileotp3);
            if (mobileotp3 == null) {
                break missingId;
            }

            missingId = "mobileotp4";
            EditText mobileotp4 = rootView.findViewById(R.id.mobileotp4);
            if (mobileotp4 == null) {
                break missingId;
            }

            missingId = "mobileotp5";
            EditText mobileotp5 = rootView.findViewById(R.id.mobileotp5);
            if (mobileotp5 == null) {
                break missingId;
            }

            missingId = "mobileotp6";
            EditText mobileotp6 = rootView.findViewById(R.id.mobileotp6);
            if (mobileotp6 == null) {
                break missingId;
            }

            missingId = "mobileotplayout";
            LinearLayout mobileotplayout = rootView.findViewById(R.id.mobileotplayout);
            if (mobileotplayout == null) {
                break missingId;
            }

            missingId = "phonenewCode";
            TextView phonenewCode = rootView.findViewById(R.id.phonenew_code);
            if (phonenewCode == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout; otherwise this cast throws
            // ClassCastException even though all lookups succeeded.
            return new OtpLayoutmobileBinding((LinearLayout) rootView, mobileotp1, mobileotp2,
                    mobileotp3, mobileotp4, mobileotp5, mobileotp6, mobileotplayout, phonenewCode);
        }
        // If only the phonenew_code view is absent, seven lookups pass and the message ends in
        // "phonenewCode", the field name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
