/*
 * Gives direct references to the views of the otp_layoutemail layout: a TextView, six EditText
 * fields and another LinearLayout, all under a LinearLayout root. Both inflate methods build the
 * layout and pass it to bind. bind looks up each view by id and throws on the first one that is
 * absent. After a successful bind, every reference sits in a final field, so later code reads
 * views without searching again.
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
 * The only constructor is private and is reached only from bind after every lookup has succeeded,
 * so each public field is non-null.
 */
public final class OtpLayoutemailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emailnewCode;

    @NonNull
    public final EditText emailotp1;

    @NonNull
    public final EditText emailotp2;

    @NonNull
    public final EditText emailotp3;

    @NonNull
    public final EditText emailotp4;

    @NonNull
    public final EditText emailotp5;

    @NonNull
    public final EditText emailotp6;

    @NonNull
    public final LinearLayout mailotpLayout;

    private OtpLayoutemailBinding(@NonNull LinearLayout rootView, @NonNull TextView emailnewCode,
            @NonNull EditText emailotp1, @NonNull EditText emailotp2, @NonNull EditText emailotp3,
            @NonNull EditText emailotp4, @NonNull EditText emailotp5, @NonNull EditText emailotp6,
            @NonNull LinearLayout mailotpLayout) {
        this.rootView = rootView;
        this.emailnewCode = emailnewCode;
        this.emailotp1 = emailotp1;
        this.emailotp2 = emailotp2;
        this.emailotp3 = emailotp3;
        this.emailotp4 = emailotp4;
        this.emailotp5 = emailotp5;
        this.emailotp6 = emailotp6;
        this.mailotpLayout = mailotpLayout;
    }

    /**
     * Returns the same LinearLayout that bind received; every field view was found by searching
     * this view's tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtpLayoutemailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtpLayoutemailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to that container, while
        // false stops it from attaching. Attaching separately below means the inflated root, not
        // the parent, reaches bind.
        View root = inflater.inflate(R.layout.otp_layoutemail, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtpLayoutemailBinding bind(@NonNull View rootView) {
        // The name of each view is recorded before its lookup so a missing one can be reported.
        String missingId;
        // A failed lookup breaks out of this labeled block, which skips the return and falls
        // through to the throw with missingId naming the absent view. Views are checked in field
        // order, so only the first missing one is reported.
        missingId: {
            missingId = "emailnewCode";
            TextView emailnewCode = rootView.findViewById(R.id.emailnew_code);
            if (emailnewCode == null) {
                break missingId;
            }

            missingId = "emailotp1";
            EditText emailotp1 = rootView.findViewById(R.id.emailotp1);
            if (emailotp1 == null) {
                break missingId;
            }

            missingId = "emailotp2";
            EditText emailotp2 = rootView.findViewById(R.id.emailotp2);
            if (emailotp2 == null) {
                break missingId;
            }

            missingId = "emailotp3";
            EditText emailotp3 = rootView.findViewById(R.id.emailotp3);
            if (emailotp3 == null) {
                break missingId;
            }

            missingId = "emailotp4";
            EditText emailotp4 = rootView.findViewById(R.id.emailotp4);
            if (emailotp4 == null) {
                break missingId;
            }

            missingId = "emailotp5";
            EditText emailotp5 = rootView.findViewById(R.id.emailotp5);
            if (emailotp5 == null) {
                break missingId;
            }

            missingId = "emailotp6";
            EditText emailotp6 = rootView.findViewById(R.id.emailotp6);
            if (emailotp6 == null) {
                break missingId;
            }

            missingId = "mailotpLayout";
            LinearLayout mailotpLayout = rootView.findViewById(R.id.mailotpLayout);
            if (mailotpLayout == null) {
                break missingId;
            }

            // The cast requires the bound view itself to be a LinearLayout; any other type raises
            // ClassCastException here, after all lookups have passed.
            return new OtpLayoutemailBinding((LinearLayout) rootView, emailnewCode, emailotp1,
                    emailotp2, emailotp3, emailotp4, emailotp5, emailotp6, mailotpLayout);
        }
        // If the emailnew_code view is absent, the message ends in "emailnewCode", the field name
        // rather than the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
