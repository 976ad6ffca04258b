/*
 * Wraps an inflated activity_tracking view tree and exposes its 24 identified child views as typed
 * final fields, so callers avoid repeated lookups. Control runs from either inflate overload into
 * bind, which looks up every required id in a fixed order and then calls the private constructor.
 * If any lookup fails, bind throws instead of returning a partly filled binding. The field
 * references never change after construction, though the views they point at stay mutable.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.common.CustomSpinner;
import com.daltavia.common.CustomSpinnerCloth;

import pl.droidsonroids.gif.GifImageView;

/**
 * Each public field is a view found under the root by its resource id; the field's Java name is
 * what appears in the missing-view error, which can differ from the XML id (clearImg maps to
 * clear_img, searchText to search_text).
 */
public final class ActivityTrackingBinding implements ViewBinding {
    /**
     * Root of the inflated tree; kept private and exposed only through getRoot so the ViewBinding
     * contract returns the same object every time.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView alltext;

    @NonNull
    public final ImageView calendarimg;

    @NonNull
    public final ImageView clearImg;

    @NonNull
    public final LinearLayout dropdownlayout;

    @NonNull
    public final GifImageView idPBLoading;

    @NonNull
    public final ImageView imgBackArrow;

    @NonNull
    public final RelativeLayout layoutCancelSave;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final TextView listtext;

    @NonNull
    public final ImageView montharrowimage;

    @NonNull
    public final LinearLayout monthlayout;

    @NonNull
    public final TextView monthtext;

    @NonNull
    public final RecyclerView parentRecyclerview;

    @NonNull
    public final TextView profileTitle;

    @NonNull
    public final TextView recenttext;

    @NonNull
    public final AutoCompleteTextView searchText;

    @NonNull
    public final CustomSpinner spinnermonth;

    @NonNull
    public final CustomSpinnerCloth spinneryear;

    @NonNull
    public final TextView toptext;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final ImageView yeararrowimage;

    @NonNull
    public final LinearLayout yearlayout;

    @NonNull
    public final TextView yeartext;

    /**
     * Private so instances come only from bind, which has already checked every argument against
     * null before this constructor runs.
     */
    private ActivityTrackingBinding(@NonNull LinearLayout rootView, @NonNull TextView alltext,
            @NonNull ImageView calendarimg, @NonNull ImageView clearImg, @NonNull LinearLayout dropdownlayout,
            @NonNull GifImageView idPBLoading, @NonNull ImageView imgBackArrow,
            @NonNull RelativeLayout layoutCancelSave, @NonNull RelativeLayout layoutTitle, @NonNull TextView listtext,
            @NonNull ImageView montharrowimage, @NonNull LinearLayout monthlayout, @NonNull TextView monthtext,
            @NonNull RecyclerView parentRecyclerview, @NonNull TextView profileTitle, @NonNull TextView recenttext,
            @NonNull AutoCompleteTextView searchText, @NonNull CustomSpinner spinnermonth,
            @NonNull CustomSpinnerCloth spinneryear, @NonNull TextView toptext, @NonNull TextView tvCancel,
            @NonNull TextView tvSave, @NonNull ImageView yeararrowimage, @NonNull LinearLayout yearlayout,
            @NonNull TextView yeartext) {
        this.rootView = rootView;
        this.alltext = alltext;
        this.calendarimg = calendarimg;
        this.clearImg = clearImg;
        this.dropdownlayout = dropdownlayout;
        this.idPBLoading = idPBLoading;
        this.imgBackArrow = imgBackArrow;
        this.layoutCancelSave = layoutCancelSave;
        this.layoutTitle = layoutTitle;
        this.listtext = listtext;
        this.montharrowimage = montharrowimage;
        this.monthlayout = monthlayout;
        this.monthtext = monthtext;
        this.parentRecyclerview = parentRecyclerview;
        this.profileTitle = profileTitle;
        this.recenttext = recenttext;
        this.searchText = searchText;
        this.spinnermonth = spinnermonth;
        this.spinneryear = spinneryear;
        this.toptext = toptext;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.yeararrowimage = yeararrowimage;
        this.yearlayout = yearlayout;
        this.yeartext = yeartext;
    }

    /**
     * Returns the LinearLayout that bind cast from its argument, so callers such as setContentView
     * receive the whole tracking screen tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a detached tree with no parent, so no layout params are taken from a container; the
     * caller must attach the root itself.
     */
    @NonNull
    public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the attach step calls addView
     * on it directly.
     */
    @NonNull
    public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false makes the inflater return the layout's own root rather than
        // the parent; parent is still passed so the root's layout params are built for that
        // container.
        View root = inflater.inflate(R.layout.activity_tracking, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout root, so bind
        // searches the right tree rather than the parent's children.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here, so the null checks and cast in bind also apply to freshly
        // inflated views.
        return bind(root);
    }

    /**
     * Binds an already inflated tree; rootView must be the LinearLayout root of this layout, or
     * the cast before construction fails with ClassCastException after every lookup has succeeded.
     */
    @NonNull
    public static ActivityTrackingBinding bind(@NonNull View rootView) {
        // Holds the name of the lookup currently in progress, so when a check breaks out it still
        // names the view that was not found.
        String missingId;
        // The label shares the variable's name, which Java allows because labels live in a
        // separate namespace; any break skips straight to the throw, and the block can only
        // complete by returning.
        missingId: {
            missingId = "alltext";
            // findViewById searches rootView and all its descendants, so a view counts as present
            // anywhere in the tree, not only as a direct child.
            TextView alltext = rootView.findViewById(R.id.alltext);
            if (alltext == null) {
                break missingId;
            }

            missingId = "calendarimg";
            ImageView calendarimg = rootView.findViewById(R.id.calendarimg);
            if (calendarimg == null) {
                break missingId;
            }

            missingId = "clearImg";
            // The lookup uses the snake_case resource id while missingId carries the camelCase
            // field name; a missing clear_img is reported as clearImg.
            ImageView clearImg = rootView.findViewById(R.id.clear_img);
            if (clearImg == null) {
                break missingId;
            }

            missingId = "dropdownlayout";
            LinearLayout dropdownlayout = rootView.findViewById(R.id.dropdownlayout);
            if (dropdownlayout == null) {
                break missingId;
            }

            missingId = "idPBLoading";
            GifImageView idPBLoading = rootView.findViewById(R.id.idPBLoading);
            if (idPBLoading == null) {
                break missingId;
            }

            missingId = "imgBackArrow";
            ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
            if (imgBackArrow == null) {
                break missingId;
            }

            missingId = "layoutCancelSave";
            RelativeLayout layoutCancelSave = rootView.findViewById(R.id.layoutCancelSave);
            if (layoutCancelSave == null) {
                break missingId;
            }

            missingId = "layoutTitle";
            RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
            if (layoutTitle == null) {
                break missingId;
            }

            missingId = "listtext";
            TextView listtext = rootView.findViewById(R.id.listtext);
            if (listtext == null) {
                break missingId;
            }

            missingId = "montharrowimage";
            ImageView montharrowimage = rootView.findViewById(R.id.montharrowimage);
            if (montharrowimage == null) {
                break missingId;
            }

            missingId = "monthlayout";
            LinearLayout monthlayout = rootView.findViewById(R.id.monthlayout);
            if (monthlayout == null) {
                break missingId;
            }

            missingId = "monthtext";
            TextView monthtext = rootView.findViewById(R.id.monthtext);
            if (monthtext == null) {
                break missingId;
            }

            missingId = "parentRecyclerview";
            RecyclerView parentRecyclerview = rootView.findViewById(R.id.parent_recyclerview);
            if (parentRecyclerview == null) {
                break missingId;
            }

            missingId = "profileTitle";
            TextView profileTitle = rootView.findViewById(R.id.profileTitle);
            if (profileTitle == null) {
                break missingId;
            }

            missingId = "recenttext";
            TextView recenttext = rootView.findViewById(R.id.recenttext);
            if (recenttext == null) {
                break missingId;
            }

            missingId = "searchText";
            // Example: if the layout lacks search_text, every earlier lookup succeeds, missingId
            // is searchText when the break fires, and the exception message ends in searchText.
            AutoCompleteTextView searchText = rootView.findViewById(R.id.search_text);
            if (searchText == null) {
                break missingId;
            }

            missingId = "spinnermonth";
            CustomSpinner spinnermonth = rootView.findViewById(R.id.spinnermonth);
            if (spinnermonth == null) {
                break missingId;
            }

            missingId = "spinneryear";
            CustomSpinnerCloth spinneryear = rootView.findViewById(R.id.spinneryear);
            if (spinneryear == null) {
                break missingId;
            }

            missingId = "toptext";
            TextView toptext = rootView.findViewById(R.id.toptext);
            if (toptext == null) {
                break missingId;
            }

            missingId = "tvCancel";
            TextView tvCancel = rootView.findViewById(R.id.tvCancel);
            if (tvCancel == null) {
                break missingId;
            }

            missingId = "tvSave";
            TextView tvSave = rootView.findViewById(R.id.tvSave);
            if (tvSave == null) {
                break missingId;
            }

            missingId = "yeararrowimage";
            ImageView yeararrowimage = rootView.findViewById(R.id.yeararrowimage);
            if (yeararrowimage == null) {
                break missingId;
            }

            missingId = "yearlayout";
            LinearLayout yearlayout = rootView.findViewById(R.id.yearlayout);
            if (yearlayout == null) {
                break missingId;
            }

            missingId = "yeartext";
            // Last of the 24 lookups; the checks stop at the first failure, so when several ids
            // are missing only the earliest in this order is reported.
            TextView yeartext = rootView.findViewById(R.id.yeartext);
            if (yeartext == null) {
                break missingId;
            }

            // Reached only when all 24 views were found, so the constructor never receives null;
            // the cast assumes the layout root is a LinearLayout.
            return new ActivityTrackingBinding((LinearLayout) rootView, alltext, calendarimg, clearImg,
                    dropdownlayout, idPBLoading, imgBackArrow, layoutCancelSave, layoutTitle, listtext, montharrowimage,
                    monthlayout, monthtext, parentRecyclerview, profileTitle, recenttext, searchText, spinnermonth,
                    spinneryear, toptext, tvCancel, tvSave, yeararrowimage, yearlayout, yeartext);
        }
        // Thrown only after a break, so missingId always holds the name of a failed lookup;
        // NullPointerException is used so a missing view fails at bind time rather than later at
        // the first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
