/*
 * Gives direct references to the views of the passwordstrngth_layout layout: four ImageView and
 * four TextView fields under a LinearLayout root. Both inflate methods build the layout and pass
 * it to bind. bind looks up each view by id and throws on the first one that is absent. Once
 * bound, the fields are final, so later code reads the views without repeating any lookup.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * Built only by bind through the private constructor, so each public field is non-null whenever an
 * instance exists.
 */
public final class PasswordstrngthLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView charImg;

    @NonNull
    public final TextView charText;

    @NonNull
    public final ImageView lowUpperImg;

    @NonNull
    public final ImageView numberImg;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final ImageView specialImg;

    @NonNull
    public final TextView specialText;

    @NonNull
    public final TextView uperLowText;

    private PasswordstrngthLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView charImg, @NonNull TextView charText, @NonNull ImageView lowUpperImg,
            @NonNull ImageView numberImg, @NonNull TextView numberText,
            @NonNull ImageView specialImg, @NonNull TextView specialText,
            @NonNull TextView uperLowText) {
        this.rootView = rootView;
        this.charImg = charImg;
        this.charText = charText;
        this.lowUpperImg = lowUpperImg;
        this.numberImg = numberImg;
        this.numberText = numberText;
        this.specialImg = specialImg;
        this.specialText = specialText;
        this.uperLowText = uperLowText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root passed to bind; every field view lies within its tree.
        return rootView;
    }

    @NonNull
    public static PasswordstrngthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root gets no container layout params and remains detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasswordstrngthLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; false keeps the inflater from attaching.
        // Attaching manually keeps the inflated root as the value handed to bind.
        View root = inflater.inflate(R.layout.passwordstrngth_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or a
            // NullPointerException is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordstrngthLayoutBinding bind(@NonNull View rootView) {
        // The name of each view is recorded before its lookup so a missing one can be reported.
        String missingId;
        // Any null lookup breaks out here, skipping the return, so the throw below reports
        // missingId. Lookups run in field order, so only the first absent view is named.
        missingId: {
            missingId = "charImg";
            ImageView charImg = rootView.findViewById(R.id.char_img);
            if (charImg == null) {
                break missingId;
            }

            missingId = "charText";
            TextView charText = rootView.findViewById(R.id.char_text);
            if (charText == null) {
                break missingId;
            }

            missingId = "lowUpperImg";
            ImageView lowUpperImg = rootView.findViewById(R.id.low_upper_img);
            if (lowUpperImg == null) {
                break missingId;
            }

            missingId = "numberImg";
            ImageView numberImg = rootView.findViewById(R.id.number_img);
            if (numberImg == null) {
                break missingId;
            }

            missingId = "numberText";
            TextView numberText = rootView.findViewById(R.id.number_text);
            if (numberText == null) {
                break missingId;
            }

            missingId = "specialImg";
            ImageView specialImg = rootView.findViewById(R.id.special_img);
            if (specialImg == null) {
                break missingId;
            }

            missingId = "specialText";
            TextView specialText = rootView.findViewById(R.id.special_text);
            if (specialText == null) {
                break missingId;
            }

            missingId = "uperLowText";
            TextView uperLowText = rootView.findViewById(R.id.uper_low_text);
            if (uperLowText == null) {
                break missingId;
            }

            // The cast demands that rootView itself be a LinearLayout; any other type throws
            // ClassCastException here.
            return new PasswordstrngthLayoutBinding((LinearLayout) rootView, charImg, charText,
                    lowUpperImg, numberImg, numberText, specialImg, specialText, uperLowText);
        }
        // If low_upper_img is absent, the charImg and charText lookups pass and the message ends
        // in "lowUpperImg", the field name rather than the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
