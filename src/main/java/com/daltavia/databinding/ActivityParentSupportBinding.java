/*
 * Holds direct references to the views of the activity_parent_support layout so callers can reach
 * them without repeated lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each required child by ID in a fixed order, stops at the first one it cannot
 * find and throws NullPointerException naming it; otherwise it builds the holder through the
 * private constructor. Since bind is the only caller of that constructor, every public field of a
 * returned instance refers to a view that was present under the root when bind ran.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivityParentSupportBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind casts the view it receives to LinearLayout, so
     * a root of another type fails with ClassCastException rather than the missing-view message.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView childRecyclerview;

    @NonNull
    public final LinearLayout layoutAdminReply;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvSupportStatus;

    @NonNull
    public final TextView tvTicketNumber;

    @NonNull
    public final View view1;

    private ActivityParentSupportBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView childRecyclerview, @NonNull LinearLayout layoutAdminReply,
            @NonNull TextView tvDateTime, @NonNull TextView tvMessage,
            @NonNull TextView tvSupportStatus, @NonNull TextView tvTicketNumber,
            @NonNull View view1) {
        this.rootView = rootView;
        this.childRecyclerview = childRecyclerview;
        this.layoutAdminReply = layoutAdminReply;
        this.tvDateTime = tvDateTime;
        this.tvMessage = tvMessage;
        this.tvSupportStatus = tvSupportStatus;
        this.tvTicketNumber = tvTicketNumber;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityParentSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root receives no container-derived layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParentSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns the layout's own root and not
        // parent, which bind needs; parent only supplies layout parameters, and attaching happens
        // separately below. When attachToParent is true the caller must pass a non-null parent,
        // otherwise addView is invoked on null.
        View root = inflater.inflate(R.layout.activity_parent_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParentSupportBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each step records the ID and field name before its lookup, so a break out of this
        // labeled block leaves missingId naming the first view not found, and the lookups after it
        // never run.
        missingId: {
            id = R.id.child_recyclerview;
            // The message carries the field name, not the resource name: an absent
            // R.id.child_recyclerview is reported as childRecyclerview.
            missingId = "childRecyclerview";
            RecyclerView childRecyclerview = rootView.findViewById(id);
            if (childRecyclerview == null) {
                break missingId;
            }

            id = R.id.layoutAdminReply;
            missingId = "layoutAdminReply";
            LinearLayout layoutAdminReply = rootView.findViewById(id);
            if (layoutAdminReply == null) {
                break missingId;
            }

            id = R.id.tvDateTime;
            missingId = "tvDateTime";
            TextView tvDateTime = rootView.findViewById(id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            missingId = "tvMessage";
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvSupportStatus;
            missingId = "tvSupportStatus";
            TextView tvSupportStatus = rootView.findViewById(id);
            if (tvSupportStatus == null) {
                break missingId;
            }

            id = R.id.tvTicketNumber;
            missingId = "tvTicketNumber";
            TextView tvTicketNumber = rootView.findViewById(id);
            if (tvTicketNumber == null) {
                break missingId;
            }

            id = R.id.view1;
            missingId = "view1";
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            return new ActivityParentSupportBinding((LinearLayout) rootView, childRecyclerview,
                    layoutAdminReply, tvDateTime, tvMessage, tvSupportStatus, tvTicketNumber,
                    view1);
        }
        // Reached only through a break. For example, if tvMessage is absent the message reads
        // "Missing required view with ID: tvMessage", even when later views such as view1 are also
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
