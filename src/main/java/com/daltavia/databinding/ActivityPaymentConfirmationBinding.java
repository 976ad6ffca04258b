/*
 * Binds the views of the activity_payment_confirmation layout, whose RelativeLayout root contains
 * dialog title and description text, card detail labels, expiry and CVC fields, cancel, save and
 * confirm labels, a back arrow image and several RelativeLayout and LinearLayout containers.
 * Callers obtain an instance through either inflate overload or by handing an already-inflated
 * root to bind. bind looks up the twenty-two children one after another in field order and throws
 * NullPointerException naming the first one absent; only when all are found does it call the
 * private constructor. The public fields are final, so an instance keeps referring to the views it
 * was bound to for as long as it lives.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivityPaymentConfirmationBinding implements ViewBinding {
    /**
     * Root of the layout, typed as RelativeLayout because bind casts the view it is given to that
     * class; getRoot returns this field unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogDesc;

    @NonNull
    public final TextView dialogTitle;

    /**
     * TextView like its neighbours; bind requires it to exist, just as it does every other field.
     */
    @NonNull
    public final TextView etSlash;

    @NonNull
    public final TextView expiretextv;

    @NonNull
    public final ImageView imgBackArrow;

    @NonNull
    public final RelativeLayout layoutCancelSave;

    @NonNull
    public final RelativeLayout layoutCvc;

    /**
     * The only LinearLayout field in this binding; the other containers are RelativeLayouts, and
     * bind's lookup for this ID would fail with ClassCastException if the layout used a different
     * class here.
     */
    @NonNull
    public final LinearLayout layoutExpires;

    @NonNull
    public final RelativeLayout layoutHideWhiteCorner;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final TextView nametextv;

    @NonNull
    public final TextView numbertextv;

    @NonNull
    public final TextView profileTitle;

    @NonNull
    public final TextView tvCVC;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCardHolderName;

    @NonNull
    public final TextView tvCardNumber;

    @NonNull
    public final TextView tvDeletePaymentCancel;

    @NonNull
    public final TextView tvExpiresDate;

    @NonNull
    public final TextView tvExpiresYear;

    @NonNull
    public final TextView tvPaymentConfirm;

    @NonNull
    public final TextView tvSave;

    /**
     * Private, so instances come only from bind. The argument order matches the field order and
     * bind's lookup order, which a change to the field list must keep in step.
     */
    private ActivityPaymentConfirmationBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dialogDesc, @NonNull TextView dialogTitle, @NonNull TextView etSlash,
            @NonNull TextView expiretextv, @NonNull ImageView imgBackArrow,
            @NonNull RelativeLayout layoutCancelSave, @NonNull RelativeLayout layoutCvc,
            @NonNull LinearLayout layoutExpires, @NonNull RelativeLayout layoutHideWhiteCorner,
            @NonNull RelativeLayout layoutTitle, @NonNull TextView nametextv,
            @NonNull TextView numbertextv, @NonNull TextView profileTitle, @NonNull TextView tvCVC,
            @NonNull TextView tvCancel, @NonNull TextView tvCardHolderName,
            @NonNull TextView tvCardNumber, @NonNull TextView tvDeletePaymentCancel,
            @NonNull TextView tvExpiresDate, @NonNull TextView tvExpiresYear,
            @NonNull TextView tvPaymentConfirm, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.dialogDesc = dialogDesc;
        this.dialogTitle = dialogTitle;
        this.etSlash = etSlash;
        this.expiretextv = expiretextv;
        this.imgBackArrow = imgBackArrow;
        this.layoutCancelSave = layoutCancelSave;
        this.layoutCvc = layoutCvc;
        this.layoutExpires = layoutExpires;
        this.layoutHideWhiteCorner = layoutHideWhiteCorner;
        this.layoutTitle = layoutTitle;
        this.nametextv = nametextv;
        this.numbertextv = numbertextv;
        this.profileTitle = profileTitle;
        this.tvCVC = tvCVC;
        this.tvCancel = tvCancel;
        this.tvCardHolderName = tvCardHolderName;
        this.tvCardNumber = tvCardNumber;
        this.tvDeletePaymentCancel = tvDeletePaymentCancel;
        this.tvExpiresDate = tvExpiresDate;
        this.tvExpiresYear = tvExpiresYear;
        this.tvPaymentConfirm = tvPaymentConfirm;
        this.tvSave = tvSave;
    }

    /**
     * Overrides ViewBinding.getRoot with a narrower RelativeLayout return type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, so the root is inflated without container layout
        // parameters and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root that bind searches, instead
        // of parent. parent, when given, still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_payment_confirmation, parent, false);
        // Attaching is done by hand after inflating; with attachToParent true, parent must be
        // non-null or addView is invoked on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentConfirmationBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // A break from this labeled block skips the constructor and falls through to the throw,
        // carrying the field name set just before the failed lookup.
        missingId: {
            id = R.id.dialogDesc;
            missingId = "dialogDesc";
            // findViewById searches rootView itself and all its descendants, returning null when
            // no view has this ID.
            TextView dialogDesc = rootView.findViewById(id);
            if (dialogDesc == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            missingId = "dialogTitle";
            TextView dialogTitle = rootView.findViewById(id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.etSlash;
            missingId = "etSlash";
            TextView etSlash = rootView.findViewById(id);
            if (etSlash == null) {
                break missingId;
            }

            id = R.id.expiretextv;
            missingId = "expiretextv";
            TextView expiretextv = rootView.findViewById(id);
            if (expiretextv == null) {
                break missingId;
            }

            id = R.id.imgBackArrow;
            missingId = "imgBackArrow";
            // The result is cast to ImageView on assignment; a view under this ID of another class
            // fails with ClassCastException rather than reaching the null check.
            ImageView imgBackArrow = rootView.findViewById(id);
            if (imgBackArrow == null) {
                break missingId;
            }

            id = R.id.layoutCancelSave;
            missingId = "layoutCancelSave";
            RelativeLayout layoutCancelSave = rootView.findViewById(id);
            if (layoutCancelSave == null) {
                break missingId;
            }

            id = R.id.layoutCvc;
            missingId = "layoutCvc";
            RelativeLayout layoutCvc = rootView.findViewById(id);
            if (layoutCvc == null) {
                break missingId;
            }

            id = R.id.layoutExpires;
            missingId = "layoutExpires";
            LinearLayout layoutExpires = rootView.findViewById(id);
            if (layoutExpires == null) {
                break missingId;
            }

            id = R.id.layoutHideWhiteCorner;
            missingId = "layoutHideWhiteCorner";
            RelativeLayout layoutHideWhiteCorner = rootView.findViewById(id);
            if (layoutHideWhiteCorner == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            missingId = "layoutTitle";
            RelativeLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.nametextv;
            missingId = "nametextv";
            TextView nametextv = rootView.findViewById(id);
            if (nametextv == null) {
                break missingId;
            }

            id = R.id.numbertextv;
            missingId = "numbertextv";
            TextView numbertextv = rootView.findViewById(id);
            if (numbertextv == null) {
                break missingId;
            }

            id = R.id.profileTitle;
            missingId = "profileTitle";
            TextView profileTitle = rootView.findViewById(id);
            if (profileTitle == null) {
                break missingId;
            }

            id = R.id.tvCVC;
            missingId = "tvCVC";
            // The field name keeps the resource ID's capitals, so a missing view here is reported
            // as tvCVC.
            TextView tvCVC = rootView.findViewById(id);
            if (tvCVC == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            missingId = "tvCancel";
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCardHolderName;
            missingId = "tvCardHolderName";
            TextView tvCardHolderName = rootView.findViewById(id);
            if (tvCardHolderName == null) {
                break missingId;
            }

            id = R.id.tvCardNumber;
            missingId = "tvCardNumber";
            TextView tvCardNumber = rootView.findViewById(id);
            if (tvCardNumber == null) {
                break missingId;
            }

            id = R.id.tvDeletePaymentCancel;
            missingId = "tvDeletePaymentCancel";
            TextView tvDeletePaymentCancel = rootView.findViewById(id);
            if (tvDeletePaymentCancel == null) {
                break missingId;
            }

            id = R.id.tvExpiresDate;
            missingId = "tvExpiresDate";
            TextView tvExpiresDate = rootView.findViewById(id);
            if (tvExpiresDate == null) {
                break missingId;
            }

            id = R.id.tvExpiresYear;
            missingId = "tvExpiresYear";
            TextView tvExpiresYear = rootView.findViewById(id);
            if (tvExpiresYear == null) {
                break missingId;
            }

            id = R.id.tvPaymentConfirm;
            missingId = "tvPaymentConfirm";
            TextView tvPaymentConfirm = rootView.findViewById(id);
            if (tvPaymentConfirm == null) {
                break missingId;
            }

            id = R.id.tvSave;
            missingId = "tvSave";
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // All twenty-two lookups succeeded. The cast of rootView to RelativeLayout is not
            // checked beforehand, so a root of another type fails here with ClassCastException.
            return new ActivityPaymentConfirmationBinding((RelativeLayout) rootView, dialogDesc,
                    dialogTitle, etSlash, expiretextv, imgBackArrow, layoutCancelSave, layoutCvc,
                    layoutExpires, layoutHideWhiteCorner, layoutTitle, nametextv, numbertextv,
                    profileTitle, tvCVC, tvCancel, tvCardHolderName, tvCardNumber,
                    tvDeletePaymentCancel, tvExpiresDate, tvExpiresYear, tvPaymentConfirm, tvSave);
        }
        // Runs only after a break. For example, if tvSave is the only view absent, all earlier
        // lookups succeed and the message reads "Missing required view with ID: tvSave".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
