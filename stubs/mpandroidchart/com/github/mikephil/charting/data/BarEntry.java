// Stand-in for MPAndroidChart v3.0.0 (not served): written from the app's calls; not the vendor's code.
package com.github.mikephil.charting.data;

/**
 * A bar. Built from an array it is a stacked bar: positive values stack upward from zero and
 * negative values downward, and its y is the sum of all values.
 */
public class BarEntry extends Entry {

    private final float[] mYVals;
    private float mPositiveSum;
    private float mNegativeSum;

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        mYVals = vals;
        for (float v : vals) {
            if (v >= 0f) {
                mPositiveSum += v;
            } else {
                mNegativeSum += v;
            }
        }
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        for (float v : vals) {
            sum += v;
        }
        return sum;
    }

    public float[] getYVals() {
        return mYVals;
    }

    /** Sum of the positive stack values (0 or more). */
    public float getPositiveSum() {
        return mPositiveSum;
    }

    /** Sum of the negative stack values (0 or less). */
    public float getNegativeSum() {
        return mNegativeSum;
    }
}
