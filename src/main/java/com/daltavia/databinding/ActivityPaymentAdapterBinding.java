/*
 * Binds the views of the activity_payment_adapter layout: a LinearLayout root holding card text
 * fields, a delete image, an edit label, a default Switch and nested RelativeLayout, CardView and
 * LinearLayout containers. inflate inflates that layout detached, optionally adds it to a parent,
 * then passes the root to bind. bind resolves the twelve children in a fixed order and fails on
 * the first one it cannot find, so a returned instance has every public field set to a view that
 * was found.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPaymentAdapterBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, whose LinearLayout return type narrows ViewBinding's View so
     * callers need no cast.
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
    public final ImageView imgPaymentDelete;

    @NonNull
    public final RelativeLayout layoutExpires1;

    @NonNull
    public final CardView layoutPaymentDetails;

    @NonNull
    public final LinearLayout layoutPaymentItem;

    /**
     * This is the platform android.widget.Switch. A view found under this ID whose class is not a
     * Switch fails with ClassCastException when bind assigns it.
     */
    @NonNull
    public final Switch switchDefault;

    @NonNull
    public final TextView tvEditPayment;

    /**
     * Private, so bind is the only way to build an instance. It stores the arguments as given
     * without checking them and relies on bind having already rejected any null.
     */
    private ActivityPaymentAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cardExpireDate, @NonNull TextView cardName, @NonNull TextView cardNumber,
            @NonNull TextView cardTextEnd, @NonNull TextView cardTextEx,
            @NonNull TextView cardholderName, @NonNull ImageView imgPaymentDelete,
            @NonNull RelativeLayout layoutExpires1, @NonNull CardView layoutPaymentDetails,
            @NonNull LinearLayout layoutPaymentItem, @NonNull Switch switchDefault,
            @NonNull TextView tvEditPayment) {
        this.rootView = rootView;
        this.cardExpireDate = cardExpireDate;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.cardTextEnd = cardTextEnd;
        this.cardTextEx = cardTextEx;
        this.cardholderName = cardholderName;
        this.imgPaymentDelete = imgPaymentDelete;
        this.layoutExpires1 = layoutExpires1;
        this.layoutPaymentDetails = layoutPaymentDetails;
        this.layoutPaymentItem = layoutPaymentItem;
        this.switchDefault = switchDefault;
        this.tvEditPayment = tvEditPayment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root; attaching, when
        // requested, is a separate addView call that requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_payment_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentAdapterBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The labeled block lets any failed lookup jump straight to the throw below; id and
        // missingId are updated before each lookup so they always describe the view being searched
        // for at the moment of the break.
        missingId: {
            id = R.id.cardExpireDate;
            missingId = "cardExpireDate";
            TextView cardExpireDate = rootView.findViewById(id);
            if (cardExpireDate == null) {
                break missingId;
            }

            id = R.id.cardName;
            missingId = "cardName";
            TextView cardName = rootView.findViewById(id);
            if (cardName == null) {
                break missingId;
            }

            id = R.id.cardNumber;
            missingId = "cardNumber";
            TextView cardNumber = rootView.findViewById(id);
            if (cardNumber == null) {
                break missingId;
            }

            id = R.id.cardTextEnd;
            missingId = "cardTextEnd";
            TextView cardTextEnd = rootView.findViewById(id);
            if (cardTextEnd == null) {
                break missingId;
            }

            id = R.id.cardTextEx;
            missingId = "cardTextEx";
            TextView cardTextEx = rootView.findViewById(id);
            if (cardTextEx == null) {
                break missingId;
            }

            id = R.id.cardholderName;
            missingId = "cardholderName";
            TextView cardholderName = rootView.findViewById(id);
            if (cardholderName == null) {
                break missingId;
            }

            id = R.id.imgPaymentDelete;
            missingId = "imgPaymentDelete";
            // findViewById returns a generic type, so the result is cast to the declared local
            // type here; an ID bound to a view of an unrelated class fails with ClassCastException
            // instead of a null check.
            ImageView imgPaymentDelete = rootView.findViewById(id);
            if (imgPaymentDelete == null) {
                break missingId;
            }

            id = R.id.layoutExpires1;
            missingId = "layoutExpires1";
            RelativeLayout layoutExpires1 = rootView.findViewById(id);
            if (layoutExpires1 == null) {
                break missingId;
            }

            id = R.id.layoutPaymentDetails;
            missingId = "layoutPaymentDetails";
            // Container views are resolved the same way as leaf views; findViewById searches the
            // root and all its descendants, so how deeply this CardView is nested does not matter.
            CardView layoutPaymentDetails = rootView.findViewById(id);
            if (layoutPaymentDetails == null) {
                break missingId;
            }

            id = R.id.layoutPaymentItem;
            missingId = "layoutPaymentItem";
            LinearLayout layoutPaymentItem = rootView.findViewById(id);
            if (layoutPaymentItem == null) {
                break missingId;
            }

            id = R.id.switchDefault;
            missingId = "switchDefault";
            Switch switchDefault = rootView.findViewById(id);
            if (switchDefault == null) {
                break missingId;
            }

            id = R.id.tvEditPayment;
            missingId = "tvEditPayment";
            TextView tvEditPayment = rootView.findViewById(id);
            if (tvEditPayment == null) {
                break missingId;
            }

            // All twelve lookups succeeded at this point. The cast assumes the layout's root is a
            // LinearLayout, which none of the lookups above check.
            return new ActivityPaymentAdapterBinding((LinearLayout) rootView, cardExpireDate,
                    cardName, cardNumber, cardTextEnd, cardTextEx, cardholderName,
                    imgPaymentDelete, layoutExpires1, layoutPaymentDetails, layoutPaymentItem,
                    switchDefault, tvEditPayment);
        }
        // Only the first missing view is reported. For example, if both cardName and switchDefault
        // are absent, the message names cardName because its lookup runs earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
