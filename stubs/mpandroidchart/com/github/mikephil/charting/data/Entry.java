// Stand-in for MPAndroidChart v3.0.0 (not served): written from the app's calls; not the vendor's code.
package com.github.mikephil.charting.data;

/**
 * One point: an x and a y value.
 */
public class Entry extends BaseEntry {

    private final float mX;

    public Entry(float x, float y) {
        this(x, y, null);
    }

    public Entry(float x, float y, Object data) {
        super(y, data);
        mX = x;
    }

    public float getX() {
        return mX;
    }

    @Override
    public String toString() {
        return "Entry, x: " + mX + " y: " + getY();
    }
}
