/*
 * Binds the activity_scan layout, whose root must be a FrameLayout, to typed final fields for its
 * six required views. inflate creates the view tree and passes its root to bind. bind finds each
 * view by ID and either builds the instance or throws NullPointerException naming the first view
 * it could not find.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivityScanBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView closetext;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView imgdone;

    @NonNull
    public final ImageView imgscan;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final TextView scantext;

    private ActivityScanBinding(@NonNull FrameLayout rootView, @NonNull TextView closetext,
            @NonNull FrameLayout contentFrame, @NonNull ImageView imgdone, @NonNull ImageView imgscan,
            @NonNull LinearLayout layout1, @NonNull TextView scantext) {
        this.rootView = rootView;
        this.closetext = closetext;
        this.contentFrame = contentFrame;
        this.imgdone = imgdone;
        this.imgscan = imgscan;
        this.layout1 = layout1;
        this.scantext = scantext;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here. When attachToParent is true, the root is added to parent
        // afterwards, so bind receives the layout root rather than the parent. That path needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.activity_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookups stop at the first absent view, checked in the order closetext, contentFrame,
        // imgdone, imgscan, layout1, scantext.
        missingId: {
            id = R.id.closetext;
            missingId = "closetext";
            TextView closetext = (TextView) rootView.findViewById(id);
            if (closetext == null) {
                break missingId;
            }

            id = R.id.content_frame;
            // The recorded name is the field name contentFrame, not the resource name
            // content_frame. A failure here therefore reads Missing required view with ID:
            // contentFrame, which does not match the ID text in the layout.
            missingId = "contentFrame";
            FrameLayout contentFrame = (FrameLayout) rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.imgdone;
            missingId = "imgdone";
            ImageView imgdone = (ImageView) rootView.findViewById(id);
            if (imgdone == null) {
                break missingId;
            }

            id = R.id.imgscan;
            missingId = "imgscan";
            ImageView imgscan = (ImageView) rootView.findViewById(id);
            if (imgscan == null) {
                break missingId;
            }

            id = R.id.layout1;
            missingId = "layout1";
            LinearLayout layout1 = (LinearLayout) rootView.findViewById(id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.scantext;
            missingId = "scantext";
            TextView scantext = (TextView) rootView.findViewById(id);
            if (scantext == null) {
                break missingId;
            }

            // Reached with all six views non-null. The FrameLayout cast throws ClassCastException
            // if the root is another class.
            return new ActivityScanBinding((FrameLayout) rootView, closetext, contentFrame, imgdone, imgscan, layout1,
                    scantext);
        }
        // Only reachable through a break, so the message names the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
