// Stand-in for MPAndroidChart v3.0.0 (not served): written from the app's calls; not the vendor's code.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.Utils;

/**
 * A pie (doughnut) chart view: slices start at the top and run clockwise, with a hole of
 * holeRadius percent and optional centre text. A tap inside the circle selects the slice under it.
 * This stand-in draws no entry labels (its PieEntry carries no label text).
 */
public class PieChart extends Chart<PieData> {

    private static final float ROTATION_ANGLE = 270f;

    private final RectF mCircleBox = new RectF();
    private CharSequence mCenterText = "";
    private int mCenterTextColor = Color.BLACK;
    private float mCenterTextSize = 12f;
    private boolean mDrawEntryLabels = true;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    public int getCenterTextColor() {
        return mCenterTextColor;
    }

    /** Size in dp. */
    public void setCenterTextSize(float size) {
        mCenterTextSize = size;
    }

    public float getCenterTextSize() {
        return mCenterTextSize;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public float getHoleRadius() {
        return mHoleRadius;
    }

    /** Radius (percent) of the translucent ring around the hole; not drawn when not above the hole. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadius;
    }

    public float getRotationAngle() {
        return ROTATION_ANGLE;
    }

    /** The square the pie is drawn in, centred in the content area. */
    public RectF getCircleBox() {
        return mCircleBox;
    }

    private void calculateCircleBox() {
        float min = Utils.convertDpToPixel(10f);
        mViewPortHandler.restrainViewPort(min, min, min, min + mExtraBottomOffset);
        RectF content = mViewPortHandler.getContentRect();
        float radius = Math.min(content.width(), content.height()) / 2f;
        mCircleBox.set(content.centerX() - radius, content.centerY() - radius,
                content.centerX() + radius, content.centerY() + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mRenderer == null) {
            return;
        }
        calculateCircleBox();
        mRenderer.drawData(canvas);
        if (mIndicesToHighlight != null) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        mRenderer.drawValues(canvas);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float dx = x - mCircleBox.centerX();
        float dy = y - mCircleBox.centerY();
        if (mCircleBox.isEmpty() || Math.hypot(dx, dy) > mCircleBox.width() / 2f) {
            return null;
        }
        IPieDataSet set = mData.getDataSet();
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += Math.abs(set.getEntryForIndex(i).getValue());
        }
        if (sum <= 0f) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - ROTATION_ANGLE) % 360f + 360f) % 360f;
        float end = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            end += Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f;
            if (angle < end) {
                return new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
            }
        }
        return null;
    }
}
