/*
 * Draws a ring as a full-circle track plus a clockwise arc from the top, and writes the value
 * centred inside it. setPercentage only stores the value and calls invalidate. onDraw sizes the
 * stroke, the radius and the text from the smaller content side on every draw. Subclasses choose
 * the arc and text color by overriding getRingColor, which the constructor reads once.
 */
package com.valvolia.rc.mineView.xclchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * Ring chart of a percentage (0 to 100) with the value written in the middle. Values past 100
 * close the ring; the text keeps the real value.
 */
public class CircleChart04View extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float percentage;

    public CircleChart04View(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setColor(0xFFEEEEEE);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(getRingColor());
        mTextPaint.setColor(getRingColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setFakeBoldText(true);
    }

    /**
     * The color of the arc and the text.
     */
    protected int getRingColor() {
        return 0xFFFB2818;
    }

    public void setPercentage(float percentage) {
        // NaN is stored as 0, so the sweep and the text stay numeric.
        this.percentage = Float.isNaN(percentage) ? 0 : percentage;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The smaller content side drives all sizes, so the ring stays circular and fits. A side
        // of zero or less draws nothing.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float stroke = size / 10;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Half the stroke is taken off so the stroke stays inside the box. Example: size 200 gives
        // stroke 20 and radius 90, and the stroke's outer edge is at 100 from the centre.
        float radius = (size - stroke) / 2;
        mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mTrackPaint.setStrokeWidth(stroke);
        mArcPaint.setStrokeWidth(stroke);
        canvas.drawArc(mRect, 0, 360, false, mTrackPaint);
        // The sweep is clamped to 0 through 100 percent. For example, 45 gives 162 degrees and 130
        // gives a closed ring.
        float sweep = 360 * Math.max(0, Math.min(100, percentage)) / 100;
        if (sweep > 0) {
            // A start angle of -90 begins at the top, and a positive sweep goes clockwise.
            canvas.drawArc(mRect, -90, sweep, false, mArcPaint);
        }
        mTextPaint.setTextSize(size / 5);
        String text = String.format(Locale.US, "%.1f%%", percentage);
        // Subtracting the middle of the ascent and descent puts the text's vertical centre on cy.
        canvas.drawText(text, cx, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
    }
}
