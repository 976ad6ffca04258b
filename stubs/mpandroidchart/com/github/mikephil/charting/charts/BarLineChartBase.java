// Stand-in for MPAndroidChart v3.0.0 (not served): written from the app's calls; not the vendor's code.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * A chart with an x axis and left and right y axes. Each draw lays the axes out from the data
 * (keeping fixed minimums/maximums), sizes the content area from the axis labels (unless fixed
 * with setViewPortOffsets), then draws grid, data, selection, axis lines, values and labels. Data
 * is mapped with the left axis. At most setVisibleXRangeMaximum x units are shown, starting at
 * moveViewToX's value; dragging scrolls that window when the data is wider. Pinch and scale
 * settings are kept but this stand-in does not zoom.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T>
        implements BarLineScatterCandleBubbleDataProvider {

    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected final Transformer mTransformer = new Transformer(mViewPortHandler);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridBackgroundPaint = new Paint();
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoomEnabled = false;
    private boolean mDrawGridBackground = false;
    private RectF mCustomOffsets;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mRequestedXStart = Float.NaN;
    private float mViewXStart;
    private float mViewXRange = 1f;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    public Transformer getTransformer() {
        return mTransformer;
    }

    /**
     * Only the left axis is used here. MPAndroidChart returns the lower of the left and right axis
     * minimums (and the higher maximum in getYChartMax), so results differ when the right axis has
     * its own fixed range.
     */
    @Override
    public float getYChartMin() {
        return mAxisLeft.getAxisMinimum();
    }

    @Override
    public float getYChartMax() {
        return mAxisLeft.getAxisMaximum();
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Fixed offsets (pixels) of the content area from the chart's edges. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomOffsets = new RectF(left, top, right, bottom);
        invalidate();
    }

    /**
     * This stub reapplies the limit on every draw, so it also holds for data set later. In
     * MPAndroidChart it sets a zoom limit from the current data and must be called after setData.
     */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Scrolls so the visible window starts at xValue (kept within the data). */
    public void moveViewToX(float xValue) {
        mRequestedXStart = xValue;
        invalidate();
    }

    /** The x range the axis spans; bar charts widen it by half a bar on each side. */
    protected void calcXRange() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
    }

    private void computeAxes() {
        calcXRange();
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        float xMin = mXAxis.getAxisMinimum();
        float xRange = mXAxis.getAxisMaximum() - xMin;
        mViewXRange = Math.min(xRange, mVisibleXRangeMaximum);
        float start = Float.isNaN(mRequestedXStart) ? xMin : mRequestedXStart;
        mViewXStart = Math.max(xMin, Math.min(start, xMin + xRange - mViewXRange));
        mXAxis.computeAxisEntries(mViewXStart, mViewXStart + mViewXRange);
        mAxisLeft.computeAxisEntries(mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());
        mAxisRight.computeAxisEntries(mAxisRight.getAxisMinimum(), mAxisRight.getAxisMaximum());
    }

    private void setLabelPaint(AxisBase axis) {
        mLabelPaint.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        mLabelPaint.setColor(axis.getTextColor());
    }

    private float maxLabelWidth(YAxis axis) {
        setLabelPaint(axis);
        float width = 0f;
        for (int i = 0; i < axis.mEntries.length; i++) {
            width = Math.max(width, mLabelPaint.measureText(axis.getFormattedLabel(i)));
        }
        return width;
    }

    private void calculateOffsets() {
        if (mCustomOffsets != null) {
            mViewPortHandler.restrainViewPort(mCustomOffsets.left, mCustomOffsets.top,
                    mCustomOffsets.right, mCustomOffsets.bottom);
            return;
        }
        float gap = Utils.convertDpToPixel(5f);
        // MPAndroidChart's minimum offset is 15dp and can be changed with setMinOffset, and its
        // automatic offsets also leave room for the legend. This stub uses a fixed 10dp and leaves
        // no room for a legend.
        float min = Utils.convertDpToPixel(10f);
        float left = 0f;
        float right = 0f;
        float top = 0f;
        float bottom = mExtraBottomOffset;
        if (mAxisLeft.isEnabled()) {
            left += maxLabelWidth(mAxisLeft) + gap * 2;
        }
        if (mAxisRight.isEnabled()) {
            right += maxLabelWidth(mAxisRight) + gap * 2;
        }
        if (mXAxis.isEnabled()) {
            setLabelPaint(mXAxis);
            Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
            float height = fm.descent - fm.ascent + gap;
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += height;
            } else {
                top += height;
            }
        }
        mViewPortHandler.restrainViewPort(Math.max(min, left), Math.max(min, top),
                Math.max(min, right), Math.max(min, bottom));
    }

    private static float axisPixelY(YAxis axis, float value, RectF content) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return content.bottom - (range == 0f ? 0f : (value - axis.getAxisMinimum()) / range * content.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mRenderer == null) {
            return;
        }
        computeAxes();
        calculateOffsets();
        mTransformer.prepareMatrixValuePx(mViewXStart, mViewXRange, mAxisLeft.getAxisMinimum(),
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum());
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            canvas.drawRect(content, mGridBackgroundPaint);
        }
        drawGrid(canvas, content);

        int save = canvas.save();
        canvas.clipRect(content);
        mRenderer.drawData(canvas);
        if (mIndicesToHighlight != null) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(save);

        drawAxisLines(canvas, content);
        mRenderer.drawValues(canvas);
        drawXLabels(canvas, content);
        drawYLabels(canvas, mAxisLeft, content, true);
        drawYLabels(canvas, mAxisRight, content, false);
    }

    private void drawGrid(Canvas canvas, RectF content) {
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mLinePaint.setColor(mXAxis.getGridColor());
            for (float value : mXAxis.mEntries) {
                float x = mTransformer.valueToPixelX(value);
                canvas.drawLine(x, content.top, x, content.bottom, mLinePaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                mLinePaint.setColor(axis.getGridColor());
                for (float value : axis.mEntries) {
                    float y = axisPixelY(axis, value, content);
                    canvas.drawLine(content.left, y, content.right, y, mLinePaint);
                }
            }
        }
    }

    private void drawAxisLines(Canvas canvas, RectF content) {
        if (mXAxis.isEnabled()) {
            mLinePaint.setColor(mXAxis.getAxisLineColor());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, mLinePaint);
        }
        if (mAxisLeft.isEnabled()) {
            mLinePaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mLinePaint);
        }
        if (mAxisRight.isEnabled()) {
            mLinePaint.setColor(mAxisRight.getAxisLineColor());
            canvas.drawLine(content.right, content.top, content.right, content.bottom, mLinePaint);
        }
    }

    private void drawXLabels(Canvas canvas, RectF content) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        setLabelPaint(mXAxis);
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
        float gap = Utils.convertDpToPixel(5f);
        float baseline = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? content.bottom + gap - fm.ascent
                : content.top - gap - fm.descent;
        int count = mXAxis.mEntries.length;
        for (int i = 0; i < count; i++) {
            String label = mXAxis.getFormattedLabel(i);
            float x = mTransformer.valueToPixelX(mXAxis.mEntries[i]);
            if (mXAxis.isAvoidFirstLastClippingEnabled() && (i == 0 || i == count - 1)) {
                float half = mLabelPaint.measureText(label) / 2f;
                x = Math.max(half, Math.min(getWidth() - half, x));
            }
            canvas.drawText(label, x, baseline, mLabelPaint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, RectF content, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        setLabelPaint(axis);
        mLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
        float gap = Utils.convertDpToPixel(5f);
        float x = left ? content.left - gap : content.right + gap;
        for (int i = 0; i < axis.mEntries.length; i++) {
            float y = axisPixelY(axis, axis.mEntries[i], content) - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(axis.getFormattedLabel(i), x, y, mLabelPaint);
        }
    }

    /** Scrolls the visible window when the data is wider than it. */
    @Override
    protected void onDrag(float dx) {
        if (!mDragEnabled || mData == null || mViewPortHandler.contentWidth() <= 0f) {
            return;
        }
        mRequestedXStart = mViewXStart - dx / mViewPortHandler.contentWidth() * mViewXRange;
        invalidate();
    }

    /** The entry whose point is nearest the tap, within the maximum highlight distance. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        // This stub compares plain pixel distance over every entry, and a later entry wins a tie.
        // MPAndroidChart first takes the entries at the x value nearest the touch and only then
        // picks by pixel distance, so crowded points can select differently.
        if (!mViewPortHandler.getContentRect().contains(x, y)) {
            return null;
        }
        Highlight best = null;
        double bestDistance = mMaxHighlightDistance;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                double distance = Math.hypot(mTransformer.valueToPixelX(e.getX()) - x,
                        mTransformer.valueToPixelY(e.getY()) - y);
                if (distance <= bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }
}
