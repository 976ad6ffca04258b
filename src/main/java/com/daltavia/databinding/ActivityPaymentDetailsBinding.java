/*
 * Binds the views of the activity_payment_details layout, whose RelativeLayout root holds card
 * text fields, a CardView, a delete image, a default Switch, an edit label and a nested
 * RelativeLayout. inflate inflates that layout without attaching it, optionally adds the root to a
 * parent, then hands it to bind. bind resolves the ten children in field order and throws
 * NullPointerException naming the first one absent; otherwise it builds the instance through the
 * private constructor, so every public field refers to a found view.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivityPaymentDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed RelativeLayout because bind casts its argument to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cardExpireDate;

    @NonNull
    public final TextView cardName;

    @NonNull
    public final TextView cardNumber;

    @NonNull
    public final TextView cardText;

    @NonNull
    public final CardView cardView1;

    @NonNull
    public final TextView cardholderName;

    @NonNull
    public final ImageView imgPaymentDelete;

    /**
     * A child container looked up by ID like the leaf views; it is separate from rootView, which
     * bind does not look up.
     */
    @NonNull
    public final RelativeLayout layoutPaymentDetailsPage;

    @NonNull
    public final Switch switchDefault;

    @NonNull
    public final TextView tvEditPayment;

    /**
     * Private, so bind is the only path to an instance. The arguments are stored unchecked,
     * relying on bind having rejected nulls.
     */
    private ActivityPaymentDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView cardExpireDate, @NonNull TextView cardName, @NonNull TextView cardNumber,
            @NonNull TextView cardText, @NonNull CardView cardView1,
            @NonNull TextView cardholderName, @NonNull ImageView imgPaymentDelete,
            @NonNull RelativeLayout layoutPaymentDetailsPage, @NonNull Switch switchDefault,
            @NonNull TextView tvEditPayment) {
        this.rootView = rootView;
        this.cardExpireDate = cardExpireDate;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.cardText = cardText;
        this.cardView1 = cardView1;
        this.cardholderName = cardholderName;
        this.imgPaymentDelete = imgPaymentDelete;
        this.layoutPaymentDetailsPage = layoutPaymentDetailsPage;
        this.switchDefault = switchDefault;
        this.tvEditPayment = tvEditPayment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is left detached, with no container-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from returning parent, so bind receives the layout's own root; when
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_payment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentDetailsBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each lookup sets id and missingId first, so breaking out of this block leaves missingId
        // naming the view that was not found and skips the later lookups.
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

            id = R.id.cardText;
            missingId = "cardText";
            TextView cardText = rootView.findViewById(id);
            if (cardText == null) {
                break missingId;
            }

            id = R.id.card_view1;
            // The reported name is the field name, not the resource name: an absent
            // R.id.card_view1 appears as cardView1 in the exception message.
            missingId = "cardView1";
            CardView cardView1 = rootView.findViewById(id);
            if (cardView1 == null) {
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
            ImageView imgPaymentDelete = rootView.findViewById(id);
            if (imgPaymentDelete == null) {
                break missingId;
            }

            id = R.id.layoutPaymentDetailsPage;
            missingId = "layoutPaymentDetailsPage";
            RelativeLayout layoutPaymentDetailsPage = rootView.findViewById(id);
            if (layoutPaymentDetailsPage == null) {
                break missingId;
            }

            id = R.id.switchDefault;
            missingId = "switchDefault";
            // The platform android.widget.Switch; a view under this ID of another class fails with
            // ClassCastException on assignment.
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

            // All ten lookups succeeded; the cast assumes the layout's root is a RelativeLayout.
            return new ActivityPaymentDetailsBinding((RelativeLayout) rootView, cardExpireDate,
                    cardName, cardNumber, cardText, cardView1, cardholderName, imgPaymentDelete,
                    layoutPaymentDetailsPage, switchDefault, tvEditPayment);
        }
        // For example, if cardText is absent the message reads "Missing required view with ID:
        // cardText", and cardView1 and the later views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
