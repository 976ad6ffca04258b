// Stand-in for MPAndroidChart v3.0.0 (not served): written from the app's calls; not the vendor's code.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Maps chart values to pixels inside the content rectangle: x grows to the right from the
 * visible minimum, y grows upward from the axis minimum.
 */
public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    private float mXMin = 0f;
    private float mXRange = 1f;
    private float mYMin = 0f;
    private float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float yChartMin, float deltaY) {
        mXMin = xChartMin;
        mXRange = deltaX > 0f ? deltaX : 1f;
        mYMin = yChartMin;
        mYRange = deltaY > 0f ? deltaY : 1f;
    }

    public float valueToPixelX(float x) {
        return mViewPortHandler.contentLeft() + (x - mXMin) / mXRange * mViewPortHandler.contentWidth();
    }

    public float valueToPixelY(float y) {
        return mViewPortHandler.contentBottom() - (y - mYMin) / mYRange * mViewPortHandler.contentHeight();
    }

    public float pixelToValueX(float px) {
        float width = mViewPortHandler.contentWidth();
        return width <= 0f ? mXMin : mXMin + (px - mViewPortHandler.contentLeft()) / width * mXRange;
    }

    /** Converts x, y pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = valueToPixelX(pts[i]);
            pts[i + 1] = valueToPixelY(pts[i + 1]);
        }
    }

    /** Converts a value rectangle whose top is the larger y value into pixels, in place. */
    public void rectValueToPixel(RectF r) {
        r.set(valueToPixelX(r.left), valueToPixelY(r.top), valueToPixelX(r.right), valueToPixelY(r.bottom));
    }
}
