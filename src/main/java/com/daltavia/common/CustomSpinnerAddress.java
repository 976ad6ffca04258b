/*
 * Extends the AppCompat spinner so that a click opening its dropdown sets a per-instance flag and
 * is reported to a listener held in one static slot. The class never reports closing by itself.
 * Its owner must call performClosedEvent when the dropdown goes away, which clears the flag and
 * notifies the listener.
 */
package com.daltavia.common;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class CustomSpinnerAddress extends AppCompatSpinner {
    public CustomSpinnerAddress(Context context) {
        super(context);
    }

    public CustomSpinnerAddress(Context context, int mode) {
        super(context, mode);
    }

    public CustomSpinnerAddress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinnerAddress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomSpinnerAddress(Context context, AttributeSet attrs, int defStyle, int mode) {
        super(context, attrs, defStyle, mode);
    }

    public CustomSpinnerAddress(Context context, AttributeSet attrs, int defStyle, int mode, Resources.Theme popupTheme) {
        super(context, attrs, defStyle, mode, popupTheme);
    }
    /**
     * Because this slot is static, one listener serves every instance. The last listener passed to
     * the setter replaces any earlier one, and passing null turns events off.
     */
    private static OnSpinnerEventsListener mListener;
    private boolean mOpenInitiated = false;

    @Override
    public boolean performClick() {
        // The flag is set before the listener runs, so a listener that calls hasBeenOpened already
        // sees true. super.performClick then opens the dropdown and supplies the return value.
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

    public static void setSpinnerEventsListener(OnSpinnerEventsListener onSpinnerEventsListener) {
        mListener = onSpinnerEventsListener;
    }


    public void performClosedEvent() {
        mOpenInitiated = false;
        if(mListener != null) {
            mListener.onSpinnerClosed("not view");
        }
    }

    /**
     * This stays true from a click until performClosedEvent is called. Nothing in this class
     * clears it when the dropdown closes.
     */
    public boolean hasBeenOpened() {
        return mOpenInitiated;
    }
}
