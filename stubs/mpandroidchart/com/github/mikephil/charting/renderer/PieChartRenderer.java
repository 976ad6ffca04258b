// Stand-in for MPAndroidChart v3.0.0 (not served): written from the app's calls; not the vendor's code.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the slices clockwise from the chart's rotation angle (slice i in colour i), then the
 * translucent ring, the hole and the centre text. Phase y sweeps the slices open.
 */
public class PieChartRenderer extends DataRenderer {

    protected final PieChart mChart;
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint.setColor(Color.WHITE);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private static float valueSum(IPieDataSet set) {
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += Math.abs(set.getEntryForIndex(i).getValue());
        }
        return sum;
    }

    @Override
    public void drawData(Canvas c) {
        IPieDataSet set = mChart.getData().getDataSet();
        RectF box = mChart.getCircleBox();
        float sum = valueSum(set);
        if (sum > 0f) {
            float angle = mChart.getRotationAngle();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f * mAnimator.getPhaseY();
                mRenderPaint.setColor(set.getColor(i));
                // Slices touch each other because the set's slice space is ignored, unlike the
                // library, which leaves gaps of that width between slices.
                c.drawArc(box, angle, sweep, true, mRenderPaint);
                angle += sweep;
            }
        }
        drawHoleAndCenterText(c, box);
    }

    private void drawHoleAndCenterText(Canvas c, RectF box) {
        float cx = box.centerX();
        float cy = box.centerY();
        float radius = box.width() / 2f;
        if (mChart.getTransparentCircleRadius() > mChart.getHoleRadius()) {
            // The ring is always white with alpha 100 and the hole always white, whereas the
            // library takes the chart's transparent circle colour and alpha and its hole colour.
            mHolePaint.setAlpha(100);
            c.drawCircle(cx, cy, radius * mChart.getTransparentCircleRadius() / 100f, mHolePaint);
            mHolePaint.setAlpha(255);
        }
        // The hole depends only on its radius here; the library also checks the chart's draw-hole
        // switch.
        if (mChart.getHoleRadius() > 0f) {
            c.drawCircle(cx, cy, radius * mChart.getHoleRadius() / 100f, mHolePaint);
        }
        CharSequence text = mChart.getCenterText();
        if (text == null || text.length() == 0) {
            return;
        }
        mCenterTextPaint.setColor(mChart.getCenterTextColor());
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(mChart.getCenterTextSize()));
        Paint.FontMetrics fm = mCenterTextPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        String[] lines = text.toString().split("\n");
        float y = cy - lines.length * lineHeight / 2f - fm.ascent;
        for (String line : lines) {
            c.drawText(line, cx, y, mCenterTextPaint);
            y += lineHeight;
        }
    }

    /** Values sit in the middle of each slice's ring (between the hole and the edge). */
    @Override
    public void drawValues(Canvas c) {
        IPieDataSet set = mChart.getData().getDataSet();
        float sum = valueSum(set);
        if (!set.isDrawValuesEnabled() || sum <= 0f) {
            return;
        }
        RectF box = mChart.getCircleBox();
        float radius = box.width() / 2f;
        float labelRadius = radius * (1f + mChart.getHoleRadius() / 100f) / 2f;
        mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
        float angle = mChart.getRotationAngle();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / sum * 360f * mAnimator.getPhaseY();
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = box.centerX() + (float) Math.cos(mid) * labelRadius;
            float y = box.centerY() + (float) Math.sin(mid) * labelRadius;
            drawValue(c, set.getValueFormatter(), e.getValue(), e, 0, x, y, set.getValueTextColor(i));
            angle += sweep;
        }
    }

    /** A selection changes nothing in the pie drawing. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }
}
