/*
 * Draws a round meter. The constructor sets the stroke width and both paints once. setValue and
 * setEndValue only store their input and request a redraw. On each draw, onDraw fits the largest
 * centred square inside the padding, draws the full grey track, then draws the value arc over it.
 */
package com.daltavia.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The activity meter on the dashboard and friend profile: a grey 270-degree arc with a coloured arc
 * over it whose length is value / endValue of the full sweep. Values outside 0..endValue are
 * clamped.
 */
public class CustomGauge extends View {

    /**
     * Canvas angles run clockwise from three o'clock, so the arc starts at lower left and ends at
     * lower right (135 + 270 = 405, which is 45), leaving a 90-degree gap at the bottom.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float strokeWidth;

    private int value = 0;
    // The callers treat the activity figure as a percentage
    private int endValue = 100;

    public CustomGauge(Context context) {
        this(context, null);
    }

    public CustomGauge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomGauge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp in pixels, e.g. 16 px at density 2.
        strokeWidth = 8 * context.getResources().getDisplayMetrics().density;

        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(Color.parseColor("#E0E0E0"));

        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setStrokeCap(Paint.Cap.ROUND);
        valuePaint.setStrokeWidth(strokeWidth);
        valuePaint.setColor(Color.parseColor("#4CAF50"));
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public void setEndValue(int endValue) {
        this.endValue = endValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // No room is left inside the padding, so nothing is drawn.
        if (size <= 0) {
            return;
        }
        // Centres the square in the larger dimension, e.g. 300 by 200 with no padding gives size
        // 200 and left 50.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        // Inset by half the stroke so the stroke stays inside the square.
        float inset = strokeWidth / 2f;
        rect.set(left + inset, top + inset, left + size - inset, top + size - inset);

        canvas.drawArc(rect, START_ANGLE, SWEEP_ANGLE, false, backgroundPaint);

        // An endValue of zero would divide by zero, so only the track is drawn then.
        if (endValue > 0 && value > 0) {
            // Example: value 40 of 100 sweeps 108 degrees; value 150 clamps to 270.
            float fraction = Math.min(value, endValue) / (float) endValue;
            canvas.drawArc(rect, START_ANGLE, SWEEP_ANGLE * fraction, false, valuePaint);
        }
    }
}
