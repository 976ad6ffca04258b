// Stand-in for MPAndroidChart v3.0.0 (not served): written from the app's calls; not the vendor's code.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws vertical bars centred on their x, bar width from the data. A stacked entry draws one
 * segment per value: positive values stack upward from zero and negative values downward, and
 * segment i takes the data set's colour i. Each segment goes through {@link #drawBar}, which
 * subclasses may override to change the bar shape.
 */
public class BarChartRenderer extends DataRenderer {

    protected final BarDataProvider mChart;
    protected final RectF mBarRect = new RectF();
    protected final Paint mShadowPaint = new Paint();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mShadowPaint.setColor(Color.rgb(215, 215, 215));
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set, i);
            }
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer();
        float half = mChart.getBarData().getBarWidth() / 2f;
        float phaseY = mAnimator.getPhaseY();
        int count = Math.min(dataSet.getEntryCount(), (int) Math.ceil(dataSet.getEntryCount() * mAnimator.getPhaseX()));

        for (int i = 0; i < count; i++) {
            BarEntry e = dataSet.getEntryForIndex(i);
            float x = e.getX();
            if (mChart.isDrawBarShadowEnabled()) {
                mBarRect.set(x - half, mChart.getYChartMax(), x + half, mChart.getYChartMin());
                trans.rectValueToPixel(mBarRect);
                c.drawRect(mBarRect, mShadowPaint);
            }
            float[] vals = e.getYVals();
            if (vals == null) {
                vals = new float[]{e.getY()};
            }
            int lastPositive = -1;
            int lastNegative = -1;
            for (int k = 0; k < vals.length; k++) {
                if (vals[k] >= 0f) {
                    lastPositive = k;
                } else {
                    lastNegative = k;
                }
            }
            float positiveBase = 0f;
            float negativeBase = 0f;
            for (int k = 0; k < vals.length; k++) {
                float from;
                float to;
                boolean positive = vals[k] >= 0f;
                if (positive) {
                    from = positiveBase;
                    to = positiveBase + vals[k];
                    positiveBase = to;
                } else {
                    from = negativeBase;
                    to = negativeBase + vals[k];
                    negativeBase = to;
                }
                mBarRect.set(x - half, Math.max(from, to) * phaseY, x + half, Math.min(from, to) * phaseY);
                trans.rectValueToPixel(mBarRect);
                mRenderPaint.setColor(dataSet.getColor(k));
                drawBar(c, mBarRect, positive, k == (positive ? lastPositive : lastNegative));
            }
        }
    }

    /**
     * Draws one bar segment (pixels). positive: the segment lies above zero; outerEnd: it is the
     * segment farthest from zero on its side, so its far edge (top when positive, bottom
     * otherwise) is the end of the bar.
     */
    protected void drawBar(Canvas c, RectF bar, boolean positive, boolean outerEnd) {
        c.drawRect(bar, mRenderPaint);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        Transformer trans = mChart.getTransformer();
        float gap = Utils.convertDpToPixel(4.5f);
        boolean above = mChart.isDrawValueAboveBarEnabled();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
            Paint.FontMetrics fm = mValuePaint.getFontMetrics();
            int count = Math.min(set.getEntryCount(), (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX()));
            for (int j = 0; j < count; j++) {
                BarEntry e = set.getEntryForIndex(j);
                float[] vals = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
                float positiveBase = 0f;
                float negativeBase = 0f;
                for (float v : vals) {
                    float end = v >= 0f ? (positiveBase += v) : (negativeBase += v);
                    float x = trans.valueToPixelX(e.getX());
                    float y = trans.valueToPixelY(end * mAnimator.getPhaseY());
                    // Outside the bar's end when drawn above the bar, else just inside it;
                    // below zero the two sides swap.
                    boolean placeUp = above == (v >= 0f);
                    float baseline = placeUp ? y - gap - fm.descent : y + gap - fm.ascent;
                    if (x >= mViewPortHandler.contentLeft() && x <= mViewPortHandler.contentRight()) {
                        drawValue(c, set.getValueFormatter(), v, e, i, x, baseline, set.getValueTextColor(j));
                    }
                }
            }
        }
    }

    /** Paints the selected bar's full extent in the highlight colour, half transparent. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        float half = data.getBarWidth() / 2f;
        for (Highlight h : indices) {
            IBarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            Entry entry = data.getEntryForHighlight(h);
            if (set == null || !(entry instanceof BarEntry)) {
                continue;
            }
            BarEntry e = (BarEntry) entry;
            float top = e.getYVals() != null ? e.getPositiveSum() : Math.max(e.getY(), 0f);
            float bottom = e.getYVals() != null ? e.getNegativeSum() : Math.min(e.getY(), 0f);
            mBarRect.set(e.getX() - half, top * mAnimator.getPhaseY(), e.getX() + half, bottom * mAnimator.getPhaseY());
            mChart.getTransformer().rectValueToPixel(mBarRect);
            mHighlightPaint.setStyle(Paint.Style.FILL);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(120);
            c.drawRect(mBarRect, mHighlightPaint);
            mHighlightPaint.setAlpha(255);
            mHighlightPaint.setStyle(Paint.Style.STROKE);
        }
    }
}
