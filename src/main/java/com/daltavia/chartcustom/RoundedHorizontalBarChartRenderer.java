package com.daltavia.chartcustom;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar renderer for the money chart that rounds the outer end of each bar: the top of the money-in
 * part and the bottom of the money-out part. Ends that meet at zero stay square. The chart it is
 * set on (SellerTransactionChart) is a vertical BarChart, so it draws vertical bars.
 */
public class RoundedHorizontalBarChartRenderer extends BarChartRenderer {

    private float mRadius = 0f;

    public RoundedHorizontalBarChartRenderer(BarDataProvider chart, ChartAnimator animator,
                                             ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /** Corner radius in dp. */
    public void setmRadius(float mRadius) {
        this.mRadius = mRadius;
    }

    @Override
    protected void drawBar(Canvas c, RectF bar, boolean positive, boolean outerEnd) {
        // The radius never exceeds half the bar's width or height.
        float radius = Math.min(Utils.convertDpToPixel(mRadius), Math.min(bar.width(), bar.height()) / 2f);
        if (!outerEnd || radius <= 0f) {
            super.drawBar(c, bar, positive, outerEnd);
            return;
        }
        c.drawRoundRect(bar, radius, radius, mRenderPaint);
        // Square off the inner half so the bar sits flat on zero.
        if (positive) {
            c.drawRect(bar.left, bar.centerY(), bar.right, bar.bottom, mRenderPaint);
        } else {
            c.drawRect(bar.left, bar.top, bar.right, bar.centerY(), mRenderPaint);
        }
    }
}
