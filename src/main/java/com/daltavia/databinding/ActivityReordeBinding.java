/*
 * Wraps the activity_reorde layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required view by ID and either returns a fully populated instance or throws
 * NullPointerException naming the first view it could not find. Once built, an instance holds only
 * final references and does not change.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * The private constructor leaves bind as the only way to get an instance, so each public field
 * holds a view that was found under the root.
 */
public final class ActivityReordeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView imgBackArrow;

    @NonNull
    public final RelativeLayout layoutCancelSave;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final NestedScrollView nestedscrrolview;

    @NonNull
    public final TextView profileTitle;

    @NonNull
    public final RecyclerView recview;

    @NonNull
    public final TextView savetext;

    @NonNull
    public final LinearLayout sidepopp;

    @NonNull
    public final TextView toptext;

    private ActivityReordeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage,
            @NonNull ImageView imgBackArrow, @NonNull RelativeLayout layoutCancelSave,
            @NonNull RelativeLayout layoutTitle, @NonNull NestedScrollView nestedscrrolview,
            @NonNull TextView profileTitle, @NonNull RecyclerView recview, @NonNull TextView savetext,
            @NonNull LinearLayout sidepopp, @NonNull TextView toptext) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.imgBackArrow = imgBackArrow;
        this.layoutCancelSave = layoutCancelSave;
        this.layoutTitle = layoutTitle;
        this.nestedscrrolview = nestedscrrolview;
        this.profileTitle = profileTitle;
        this.recview = recview;
        this.savetext = savetext;
        this.sidepopp = sidepopp;
        this.toptext = toptext;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReordeBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree detached, so the root gets no LayoutParams from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReordeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation is done with attachToRoot false even when attaching, because LayoutInflater
        // would otherwise return the parent rather than the layout root, and bind needs the root.
        // The parent is still passed so the root's LayoutParams are generated for it.
        View root = inflater.inflate(R.layout.activity_reorde, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReordeBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Views are checked in a fixed order, and the first missing one ends the search. For
        // example, if closeImage is found but imgBackArrow is not, the message reads Missing
        // required view with ID: imgBackArrow, and the eight later views are never looked up.
        missingId: {
            id = R.id.closeImage;
            missingId = "closeImage";
            // The cast runs before the null check, and casting null succeeds. So only a view with
            // this ID but a different class fails early, with ClassCastException instead of the
            // missing-view error.
            ImageView closeImage = (ImageView) rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.imgBackArrow;
            missingId = "imgBackArrow";
            ImageView imgBackArrow = (ImageView) rootView.findViewById(id);
            if (imgBackArrow == null) {
                break missingId;
            }

            id = R.id.layoutCancelSave;
            missingId = "layoutCancelSave";
            RelativeLayout layoutCancelSave = (RelativeLayout) rootView.findViewById(id);
            if (layoutCancelSave == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            missingId = "layoutTitle";
            RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.nestedscrrolview;
            missingId = "nestedscrrolview";
            NestedScrollView nestedscrrolview = (NestedScrollView) rootView.findViewById(id);
            if (nestedscrrolview == null) {
                break missingId;
            }

            id = R.id.profileTitle;
            missingId = "profileTitle";
            TextView profileTitle = (TextView) rootView.findViewById(id);
            if (profileTitle == null) {
                break missingId;
            }

            id = R.id.recview;
            missingId = "recview";
            RecyclerView recview = (RecyclerView) rootView.findViewById(id);
            if (recview == null) {
                break missingId;
            }

            id = R.id.savetext;
            missingId = "savetext";
            TextView savetext = (TextView) rootView.findViewById(id);
            if (savetext == null) {
                break missingId;
            }

            id = R.id.sidepopp;
            missingId = "sidepopp";
            LinearLayout sidepopp = (LinearLayout) rootView.findViewById(id);
            if (sidepopp == null) {
                break missingId;
            }

            id = R.id.toptext;
            missingId = "toptext";
            TextView toptext = (TextView) rootView.findViewById(id);
            if (toptext == null) {
                break missingId;
            }

            // Reached only when all ten lookups return non-null. The root must itself be a
            // RelativeLayout, or this cast throws ClassCastException.
            return new ActivityReordeBinding((RelativeLayout) rootView, closeImage, imgBackArrow, layoutCancelSave,
                    layoutTitle, nestedscrrolview, profileTitle, recview, savetext, sidepopp, toptext);
        }
        // Only a break reaches this line, so missingId holds the name set just before the failed
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
