/*
 * Works like the address spinner: a click that opens the dropdown sets a flag and notifies a
 * static listener. In addition, it reports closing by itself: when the window regains focus while
 * the flag is set, it clears the flag and fires the close callback. Its listener type and static
 * slot are separate from the other spinner's, so each class needs its own registration, and the
 * last listener set here serves every instance of this class.
 */
package com.daltavia.common;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class CustomSpinnerBuildType extends AppCompatSpinner {
    public CustomSpinnerBuildType(Context context) {
        super(context);
    }

    public CustomSpinnerBuildType(Context context, int mode) {
        super(context, mode);
    }

    public CustomSpinnerBuildType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinnerBuildType(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomSpinnerBuildType(Context context, AttributeSet attrs, int defStyle, int mode) {
        super(context, attrs, defStyle, mode);
    }

    public CustomSpinnerBuildType(Context context, AttributeSet attrs, int defStyle, int mode, Resources.Theme popupTheme) {
        super(context, attrs, defStyle, mode, popupTheme);
    }
    private static CustomSpinnerBuildType.OnSpinnerEventsListener mListener;
    private boolean mOpenInitiated = false;

    @Override
    public boolean performClick() {
        mOpenInitiated = true;
        if(mListener != null) {
            mListener.onSpinnerOpened("view");
        }
        return super.performClick();
    }

    public interface OnSpinnerEventsListener {

        void onSpinnerOpened(String from);
        void onSpinnerClosed(String from);

    }

    public static void setSpinnerEventsListener(CustomSpinnerBuildType.OnSpinnerEventsListener onSpinnerEventsListener) {
        mListener = onSpinnerEventsListener;
    }
    // Regaining focus after the dropdown was opened means it has been dismissed
    public void onWindowFocusChanged (boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Both checks are needed. The flag limits this to focus returning after a dropdown opened
        // by a click. Because performClosedEvent clears the flag, a later focus gain without a new
        // click fires nothing and does not produce a duplicate close event.
        if(hasBeenOpened() && hasFocus) {
            performClosedEvent();
        }

    }


    public void performClosedEvent() {
        mOpenInitiated = false;
        if(mListener != null) {
            mListener.onSpinnerClosed("not view");
        }
    }

    public boolean hasBeenOpened() {
        return mOpenInitiated;
    }
}
