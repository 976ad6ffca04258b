package com.daltavia.messaging.expandview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical container whose first child stays shown and whose other children can be hidden and
 * shown again by tapping the first child. It starts expanded, and the children change visibility
 * at once. After expanding inside a RecyclerView, the list scrolls (over Settings.expandDuration)
 * just enough to show the whole row.
 */
public class ExpandableLayout extends LinearLayout {
    private final Settings settings = new Settings();
    private int expandState = ExpandState.PRE_INIT;
    private ScrolledParent scrolledParent;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        expandState = ExpandState.EXPANDED;
        if (getChildCount() > 1) {
            getChildAt(0).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggle();
                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scrolledParent = findScrolledParent();
    }

    public boolean isExpanded() {
        return expandState == ExpandState.EXPANDED;
    }

    public void toggle() {
        if (isExpanded()) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        setContentVisibility(View.VISIBLE);
        expandState = ExpandState.EXPANDED;
        if (scrolledParent != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    scrollParentToShow();
                }
            });
        }
    }

    public void collapse() {
        setContentVisibility(View.GONE);
        expandState = ExpandState.CLOSED;
    }

    private void setContentVisibility(int visibility) {
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(visibility);
        }
    }

    /**
     * The nearest RecyclerView ancestor, with the number of views between it and this layout.
     */
    private ScrolledParent findScrolledParent() {
        int between = 0;
        ViewParent parent = getParent();
        while (parent instanceof ViewGroup) {
            if (parent instanceof RecyclerView) {
                ScrolledParent found = new ScrolledParent();
                found.scrolledView = (ViewGroup) parent;
                found.childBetweenParentCount = between;
                return found;
            }
            between++;
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * Scrolls the list by how far the row holding this layout reaches below the list's bottom.
     */
    private void scrollParentToShow() {
        View row = this;
        for (int i = 0; i < scrolledParent.childBetweenParentCount; i++) {
            row = (View) row.getParent();
        }
        RecyclerView scrolledView = (RecyclerView) scrolledParent.scrolledView;
        int overflow = row.getBottom() - (scrolledView.getHeight() - scrolledView.getPaddingBottom());
        if (overflow > 0) {
            scrolledView.smoothScrollBy(0, overflow, null, settings.expandDuration);
        }
    }
}
