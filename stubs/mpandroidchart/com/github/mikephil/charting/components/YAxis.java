// Stand-in for MPAndroidChart v3.0.0 (not served): written from the app's calls; not the vendor's code.
package com.github.mikephil.charting.components;

/**
 * A vertical axis (left or right of the content). Unless fixed, its range adds 10% of the data
 * range above and below the data.
 */
public class YAxis extends AxisBase {

    private static final float SPACE_PERCENT = 10f;

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (max - min == 0f) {
            if (!mCustomAxisMax) {
                max += 1f;
            } else if (!mCustomAxisMin) {
                min -= 1f;
            }
        }
        float range = Math.abs(max - min);
        if (!mCustomAxisMin) {
            min -= range / 100f * SPACE_PERCENT;
        }
        if (!mCustomAxisMax) {
            max += range / 100f * SPACE_PERCENT;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }
}
