// Stand-in for MPAndroidChart v3.0.0 (not served): written from the app's calls; not the vendor's code.
package com.github.mikephil.charting.data;

/**
 * A y value with an optional attached object.
 */
public abstract class BaseEntry {

    private final float mY;
    private final Object mData;

    public BaseEntry(float y, Object data) {
        mY = y;
        mData = data;
    }

    public float getY() {
        return mY;
    }

    public Object getData() {
        return mData;
    }
}
