// Stand-in for MPAndroidChart v3.0.0 (not served): written from the app's calls; not the vendor's code.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each line data set: the fill (drawable or colour) down to its fill line, the line
 * (straight or cubic), and the point circles. Phase x reveals points left to right, phase y
 * scales the values.
 */
public class LineChartRenderer extends DataRenderer {

    protected final LineDataProvider mChart;
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        // Every set with entries is drawn here, visible or not; the library skips sets whose
        // isVisible() is false.
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    /** Pixel positions of the points revealed by the current x phase. */
    private float[] pixelPoints(ILineDataSet set) {
        int count = Math.min(set.getEntryCount(), (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX()));
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer().pointValuesToPixel(pts);
        return pts;
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        float[] pts = pixelPoints(set);
        int count = pts.length / 2;
        if (count == 0) {
            return;
        }
        Path line = new Path();
        line.moveTo(pts[0], pts[1]);
        for (int i = 1; i < count; i++) {
            // Only CUBIC_BEZIER gives curves; every other mode, stepped and horizontal Bezier
            // included, is drawn as straight segments here, unlike the library, which steps or
            // bends those lines.
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // Control points follow the direction between the neighbouring points.
                int prevPrev = Math.max(i - 2, 0);
                int next = Math.min(i + 1, count - 1);
                float intensity = set.getCubicIntensity();
                float cp1x = pts[(i - 1) * 2] + (pts[i * 2] - pts[prevPrev * 2]) * intensity;
                float cp1y = pts[(i - 1) * 2 + 1] + (pts[i * 2 + 1] - pts[prevPrev * 2 + 1]) * intensity;
                float cp2x = pts[i * 2] - (pts[next * 2] - pts[(i - 1) * 2]) * intensity;
                float cp2y = pts[i * 2 + 1] - (pts[next * 2 + 1] - pts[(i - 1) * 2 + 1]) * intensity;
                line.cubicTo(cp1x, cp1y, cp2x, cp2y, pts[i * 2], pts[i * 2 + 1]);
            } else {
                line.lineTo(pts[i * 2], pts[i * 2 + 1]);
            }
        }

        if (set.isDrawFilledEnabled() && count > 1) {
            drawFill(c, set, line, pts[0], pts[(count - 1) * 2]);
        }

        // One colour and a solid stroke are used for the whole line, so the set's further colours
        // and any dash effect are ignored; the library can colour segments separately and dash the
        // line.
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        mRenderPaint.setColor(set.getColor());
        c.drawPath(line, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);

        if (set.isDrawCirclesEnabled()) {
            float radius = Utils.convertDpToPixel(set.getCircleRadius());
            for (int i = 0; i < count; i++) {
                mCirclePaint.setColor(set.getCircleColor());
                c.drawCircle(pts[i * 2], pts[i * 2 + 1], radius, mCirclePaint);
                if (set.isDrawCircleHoleEnabled()) {
                    // The hole is always white in this stub, whereas the library paints it in the
                    // set's circle hole colour.
                    mCirclePaint.setColor(Color.WHITE);
                    c.drawCircle(pts[i * 2], pts[i * 2 + 1], radius / 2f, mCirclePaint);
                }
            }
        }
    }

    /** Closes the line down to the fill line and paints it with the drawable or the fill colour. */
    private void drawFill(Canvas c, ILineDataSet set, Path line, float firstX, float lastX) {
        float fillValue = set.getFillFormatter() != null
                ? set.getFillFormatter().getFillLinePosition(set, mChart)
                : Math.max(mChart.getYChartMin(), Math.min(mChart.getYChartMax(), 0f));
        float fillY = mChart.getTransformer().valueToPixelY(fillValue);
        Path fill = new Path(line);
        fill.lineTo(lastX, fillY);
        fill.lineTo(firstX, fillY);
        fill.close();

        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int save = c.save();
            c.clipPath(fill);
            drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            drawable.draw(c);
            c.restoreToCount(save);
        } else {
            mRenderPaint.setColor(set.getFillColor());
            mRenderPaint.setAlpha(set.getFillAlpha());
            c.drawPath(fill, mRenderPaint);
            mRenderPaint.setAlpha(255);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
            float above = (set.isDrawCirclesEnabled() ? Utils.convertDpToPixel(set.getCircleRadius()) : 0f)
                    + Utils.convertDpToPixel(4f);
            float[] pts = pixelPoints(set);
            for (int j = 0; j < pts.length / 2; j++) {
                Entry e = set.getEntryForIndex(j);
                drawValue(c, set.getValueFormatter(), e.getY(), e, i, pts[j * 2], pts[j * 2 + 1] - above,
                        set.getValueTextColor(j));
            }
        }
    }

    /** A vertical line through the selected point, plus a horizontal one unless the set turns it off. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        Transformer trans = mChart.getTransformer();
        for (Highlight h : indices) {
            ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            Entry e = data.getEntryForHighlight(h);
            if (set == null || e == null) {
                continue;
            }
            float x = trans.valueToPixelX(e.getX());
            float y = trans.valueToPixelY(e.getY() * mAnimator.getPhaseY());
            mHighlightPaint.setColor(set.getHighLightColor());
            // The vertical line is drawn for every highlight here; the library lets the set switch
            // off the vertical line as well as the horizontal one.
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
            }
        }
    }
}
