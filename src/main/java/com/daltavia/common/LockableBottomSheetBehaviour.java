/*
 * Adds an on/off lock to the Material bottom-sheet behaviour. The overridden touch and
 * nested-scroll hooks test the flag first: when locked they return false or skip the superclass,
 * and when unlocked they pass the call to BottomSheetBehavior unchanged. Locking does not move the
 * sheet or change its state; it only stops input from moving it.
 */
package com.daltavia.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A BottomSheetBehavior that can be locked: while locked the sheet ignores drags and nested
 * scrolls, so it stays where it is. MainActivity locks it when the sheet is expanded and unlocks
 * it when collapsed. Takes effect only where a layout names it as its app:layout_behavior.
 */
public class LockableBottomSheetBehaviour<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Read on every event, so a change takes effect from the next touch or scroll. It starts
     * false, so a new behaviour acts like a plain bottom sheet.
     */
    private boolean mLocked = false;

    public LockableBottomSheetBehaviour() {
    }

    /**
     * This is the constructor used when a layout declares the behaviour, so the superclass still
     * applies the attributes set there.
     */
    public LockableBottomSheetBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        mLocked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // Returning false lets the touch stream go on to the sheet's children instead of being
        // taken as a drag.
        if (mLocked) {
            return false;
        }
        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (mLocked) {
            return false;
        }
        return super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Declining the start means CoordinatorLayout does not route the rest of this nested
        // scroll to the sheet.
        if (mLocked) {
            return false;
        }
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Still guarded in case the lock is set after a nested scroll was already accepted.
        if (!mLocked) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                   @NonNull View target, int type) {
        if (!mLocked) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
        }
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                    @NonNull View target, float velocityX, float velocityY) {
        if (mLocked) {
            return false;
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }
}
