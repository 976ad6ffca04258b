/*
 * Binds the activity_seller_add_supplier layout, a RelativeLayout holding 33 required views, to
 * typed final fields so callers can reach its inputs and containers without their own lookups.
 * inflate builds the tree and passes its root to bind. bind finds each view under that root and
 * constructs the instance only when every one is present; otherwise it throws NullPointerException
 * naming the first absent one. The instance is immutable after construction, and getRoot returns
 * the same root view that was searched.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.common.CustomSpinner;
import com.daltavia.common.CustomSpinnerCategory;

public final class ActivitySellerAddSupplierBinding implements ViewBinding {
    /**
     * Not exposed as a field. getRoot returns it, typed as RelativeLayout, which holds because
     * bind casts the root before constructing.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardviewFindOnMap;

    @NonNull
    public final CustomSpinnerCategory categoryFilter;

    @NonNull
    public final ImageView categoryarrowimage;

    @NonNull
    public final LinearLayout categorylayout;

    @NonNull
    public final TextView categorytext;

    @NonNull
    public final TextView countryText;

    @NonNull
    public final TextView countryText1;

    @NonNull
    public final ImageView countryarrowimage;

    @NonNull
    public final LinearLayout countrylayout;

    @NonNull
    public final LinearLayout countrylayout1;

    @NonNull
    public final LinearLayout emailverifyLayout;

    @NonNull
    public final ImageView emailverifyimage;

    @NonNull
    public final EditText etEditEmail;

    @NonNull
    public final EditText etEditMobile;

    @NonNull
    public final EditText etEditName;

    @NonNull
    public final EditText etLine1;

    @NonNull
    public final EditText etLine2;

    @NonNull
    public final EditText etPostalCode;

    @NonNull
    public final EditText etRegion;

    @NonNull
    public final EditText etTownCity;

    @NonNull
    public final ImageView imgBackArrow;

    @NonNull
    public final LinearLayout layoutAddItem;

    @NonNull
    public final RelativeLayout layoutAddressParent;

    @NonNull
    public final RelativeLayout layoutCancelSave;

    @NonNull
    public final RelativeLayout layoutHideWhiteCorner;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final LinearLayout mobileverifyLayout;

    @NonNull
    public final ImageView mobileverifyimage;

    @NonNull
    public final TextView profileTitle;

    @NonNull
    public final CustomSpinner spinnerCountry;

    @NonNull
    public final TextView titleAddress;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSave;

    /**
     * Parameters are positional, and several share a type, such as the eight EditText ones. bind
     * must pass them in exactly this order: swapping two of the same type still compiles but wires
     * the wrong views to the fields.
     */
    private ActivitySellerAddSupplierBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardviewFindOnMap, @NonNull CustomSpinnerCategory categoryFilter,
            @NonNull ImageView categoryarrowimage, @NonNull LinearLayout categorylayout,
            @NonNull TextView categorytext, @NonNull TextView countryText, @NonNull TextView countryText1,
            @NonNull ImageView countryarrowimage, @NonNull LinearLayout countrylayout,
            @NonNull LinearLayout countrylayout1, @NonNull LinearLayout emailverifyLayout,
            @NonNull ImageView emailverifyimage, @NonNull EditText etEditEmail, @NonNull EditText etEditMobile,
            @NonNull EditText etEditName, @NonNull EditText etLine1, @NonNull EditText etLine2,
            @NonNull EditText etPostalCode, @NonNull EditText etRegion, @NonNull EditText etTownCity,
            @NonNull ImageView imgBackArrow, @NonNull LinearLayout layoutAddItem,
            @NonNull RelativeLayout layoutAddressParent, @NonNull RelativeLayout layoutCancelSave,
            @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull RelativeLayout layoutTitle,
            @NonNull LinearLayout mobileverifyLayout, @NonNull ImageView mobileverifyimage,
            @NonNull TextView profileTitle, @NonNull CustomSpinner spinnerCountry,
            @NonNull TextView titleAddress, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
        // Each assignment copies the reference as given. No lookup or null check happens here, so
        // the non-null guarantee rests on bind.
        this.rootView = rootView;
        this.cardviewFindOnMap = cardviewFindOnMap;
        this.categoryFilter = categoryFilter;
        this.categoryarrowimage = categoryarrowimage;
        this.categorylayout = categorylayout;
        this.categorytext = categorytext;
        this.countryText = countryText;
        this.countryText1 = countryText1;
        this.countryarrowimage = countryarrowimage;
        this.countrylayout = countrylayout;
        this.countrylayout1 = countrylayout1;
        this.emailverifyLayout = emailverifyLayout;
        this.emailverifyimage = emailverifyimage;
        this.etEditEmail = etEditEmail;
        this.etEditMobile = etEditMobile;
        this.etEditName = etEditName;
        this.etLine1 = etLine1;
        this.etLine2 = etLine2;
        this.etPostalCode = etPostalCode;
        this.etRegion = etRegion;
        this.etTownCity = etTownCity;
        this.imgBackArrow = imgBackArrow;
        this.layoutAddItem = layoutAddItem;
        this.layoutAddressParent = layoutAddressParent;
        this.layoutCancelSave = layoutCancelSave;
        this.layoutHideWhiteCorner = layoutHideWhiteCorner;
        this.layoutTitle = layoutTitle;
        this.mobileverifyLayout = mobileverifyLayout;
        this.mobileverifyimage = mobileverifyimage;
        this.profileTitle = profileTitle;
        this.spinnerCountry = spinnerCountry;
        this.titleAddress = titleAddress;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySellerAddSupplierBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built without LayoutParams from any container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySellerAddSupplierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so LayoutParams can be generated from it. attachToRoot stays false
        // so the returned View is the layout root that bind must cast. If attachToParent is true,
        // parent must be non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_seller_add_supplier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySellerAddSupplierBinding bind(@NonNull View rootView) {
        // Both locals are overwritten before each lookup. Only missingId is read after the block;
        // id just carries the resource ID into findViewById.
        int id;
        String missingId;
        // The label and the String share the name missingId. Java keeps labels in a separate
        // namespace, so break missingId leaves this block and does not refer to the variable.
        missingId: {
            // Lookups follow the field names sorted with uppercase before lowercase, for example
            // categoryFilter before categoryarrowimage and countryText before countryarrowimage.
            // The first missing view in that order is the one reported.
            id = R.id.cardviewFindOnMap;
            missingId = "cardviewFindOnMap";
            CardView cardviewFindOnMap = (CardView) rootView.findViewById(id);
            if (cardviewFindOnMap == null) {
                break missingId;
            }

            id = R.id.categoryFilter;
            missingId = "categoryFilter";
            // The view under this ID must be of this class or a subclass, or the cast throws
            // ClassCastException before the null check runs.
            CustomSpinnerCategory categoryFilter = (CustomSpinnerCategory) rootView.findViewById(id);
            if (categoryFilter == null) {
                break missingId;
            }

            id = R.id.categoryarrowimage;
            missingId = "categoryarrowimage";
            ImageView categoryarrowimage = (ImageView) rootView.findViewById(id);
            if (categoryarrowimage == null) {
                break missingId;
            }

            id = R.id.categorylayout;
            missingId = "categorylayout";
            LinearLayout categorylayout = (LinearLayout) rootView.findViewById(id);
            if (categorylayout == null) {
                break missingId;
            }

            id = R.id.categorytext;
            missingId = "categorytext";
            TextView categorytext = (TextView) rootView.findViewById(id);
            if (categorytext == null) {
                break missingId;
            }

            id = R.id.countryText;
            missingId = "countryText";
            TextView countryText = (TextView) rootView.findViewById(id);
            if (countryText == null) {
                break missingId;
            }

            // countryText1 is a separate ID from countryText. Both must exist: with countryText
            // present but countryText1 absent, the message names countryText1.
            id = R.id.countryText1;
            missingId = "countryText1";
            TextView countryText1 = (TextView) rootView.findViewById(id);
            if (countryText1 == null) {
                break missingId;
            }

            id = R.id.countryarrowimage;
            missingId = "countryarrowimage";
            ImageView countryarrowimage = (ImageView) rootView.findViewById(id);
            if (countryarrowimage == null) {
                break missingId;
            }

            id = R.id.countrylayout;
            missingId = "countrylayout";
            LinearLayout countrylayout = (LinearLayout) rootView.findViewById(id);
            if (countrylayout == null) {
                break missingId;
            }

            id = R.id.countrylayout1;
            missingId = "countrylayout1";
            LinearLayout countrylayout1 = (LinearLayout) rootView.findViewById(id);
            if (countrylayout1 == null) {
                break missingId;
            }

            id = R.id.emailverifyLayout;
            missingId = "emailverifyLayout";
            LinearLayout emailverifyLayout = (LinearLayout) rootView.findViewById(id);
            if (emailverifyLayout == null) {
                break missingId;
            }

            id = R.id.emailverifyimage;
            missingId = "emailverifyimage";
            ImageView emailverifyimage = (ImageView) rootView.findViewById(id);
            if (emailverifyimage == null) {
                break missingId;
            }

            id = R.id.etEditEmail;
            missingId = "etEditEmail";
            // Casting a null result succeeds, so an absent EditText reaches the null check and is
            // reported by name. Only a view of another class fails earlier, with a
            // ClassCastException.
            EditText etEditEmail = (EditText) rootView.findViewById(id);
            if (etEditEmail == null) {
                break missingId;
            }

            id = R.id.etEditMobile;
            missingId = "etEditMobile";
            EditText etEditMobile = (EditText) rootView.findViewById(id);
            if (etEditMobile == null) {
                break missingId;
            }

            id = R.id.etEditName;
            missingId = "etEditName";
            EditText etEditName = (EditText) rootView.findViewById(id);
            if (etEditName == null) {
                break missingId;
            }

            id = R.id.etLine1;
            missingId = "etLine1";
            EditText etLine1 = (EditText) rootView.findViewById(id);
            if (etLine1 == null) {
                break missingId;
            }

            // Example: if the layout lacks etLine2, the sixteen earlier lookups succeed and the
            // break happens here. The exception reads Missing required view with ID: etLine2, and
            // etPostalCode through tvSave are never looked up.
            id = R.id.etLine2;
            missingId = "etLine2";
            EditText etLine2 = (EditText) rootView.findViewById(id);
            if (etLine2 == null) {
                break missingId;
            }

            id = R.id.etPostalCode;
            missingId = "etPostalCode";
            EditText etPostalCode = (EditText) rootView.findViewById(id);
            if (etPostalCode == null) {
                break missingId;
            }

            id = R.id.etRegion;
            missingId = "etRegion";
            EditText etRegion = (EditText) rootView.findViewById(id);
            if (etRegion == null) {
                break missingId;
            }

            id = R.id.etTownCity;
            missingId = "etTownCity";
            EditText etTownCity = (EditText) rootView.findViewById(id);
            if (etTownCity == null) {
                break missingId;
            }

            id = R.id.imgBackArrow;
            missingId = "imgBackArrow";
            ImageView imgBackArrow = (ImageView) rootView.findViewById(id);
            if (imgBackArrow == null) {
                break missingId;
            }

            id = R.id.layoutAddItem;
            missingId = "layoutAddItem";
            LinearLayout layoutAddItem = (LinearLayout) rootView.findViewById(id);
            if (layoutAddItem == null) {
                break missingId;
            }

            id = R.id.layoutAddressParent;
            missingId = "layoutAddressParent";
            RelativeLayout layoutAddressParent = (RelativeLayout) rootView.findViewById(id);
            if (layoutAddressParent == null) {
                break missingId;
            }

            id = R.id.layoutCancelSave;
            missingId = "layoutCancelSave";
            RelativeLayout layoutCancelSave = (RelativeLayout) rootView.findViewById(id);
            if (layoutCancelSave == null) {
                break missingId;
            }

            id = R.id.layoutHideWhiteCorner;
            missingId = "layoutHideWhiteCorner";
            RelativeLayout layoutHideWhiteCorner = (RelativeLayout) rootView.findViewById(id);
            if (layoutHideWhiteCorner == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            missingId = "layoutTitle";
            RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.mobileverifyLayout;
            missingId = "mobileverifyLayout";
            LinearLayout mobileverifyLayout = (LinearLayout) rootView.findViewById(id);
            if (mobileverifyLayout == null) {
                break missingId;
            }

            id = R.id.mobileverifyimage;
            missingId = "mobileverifyimage";
            ImageView mobileverifyimage = (ImageView) rootView.findViewById(id);
            if (mobileverifyimage == null) {
                break missingId;
            }

            id = R.id.profileTitle;
            missingId = "profileTitle";
            TextView profileTitle = (TextView) rootView.findViewById(id);
            if (profileTitle == null) {
                break missingId;
            }

            id = R.id.spinnerCountry;
            missingId = "spinnerCountry";
            // The same class rule as for categoryFilter applies here, with CustomSpinner as the
            // required class.
            CustomSpinner spinnerCountry = (CustomSpinner) rootView.findViewById(id);
            if (spinnerCountry == null) {
                break missingId;
            }

            id = R.id.titleAddress;
            missingId = "titleAddress";
            TextView titleAddress = (TextView) rootView.findViewById(id);
            if (titleAddress == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            missingId = "tvCancel";
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            // tvSave is checked last, so its absence is reported only after all 32 other views
            // have been found.
            id = R.id.tvSave;
            missingId = "tvSave";
            TextView tvSave = (TextView) rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // Reached only when all 33 lookups returned non-null, with arguments in the
            // constructor's positional order. The RelativeLayout cast can still throw
            // ClassCastException if the root is a different layout class.
            return new ActivitySellerAddSupplierBinding((RelativeLayout) rootView, cardviewFindOnMap,
                    categoryFilter, categoryarrowimage, categorylayout, categorytext, countryText, countryText1,
                    countryarrowimage, countrylayout, countrylayout1, emailverifyLayout, emailverifyimage,
                    etEditEmail, etEditMobile, etEditName, etLine1, etLine2, etPostalCode, etRegion, etTownCity,
                    imgBackArrow, layoutAddItem, layoutAddressParent, layoutCancelSave, layoutHideWhiteCorner,
                    layoutTitle, mobileverifyLayout, mobileverifyimage, profileTitle, spinnerCountry, titleAddress,
                    tvCancel, tvSave);
        }
        // Only a break reaches this line, so missingId names the failing view by its field name.
        // Callers get an unchecked NullPointerException, not a checked exception, so nothing
        // forces them to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
