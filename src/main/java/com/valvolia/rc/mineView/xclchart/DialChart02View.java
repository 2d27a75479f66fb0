/*
 * Draws a gauge over the upper half of a circle, with the pivot at the centre of its flat side.
 * The track and the coloured arc sweep clockwise from the left end, the needle points at the
 * clamped value, and the unclamped value is written under the pivot. setCurrentStatus only stores
 * the value and calls invalidate; onDraw derives all sizes from the content area each time.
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
 * Half-circle dial from 0 to 1 with a needle at the current status, e.g. 0.75 for a score of 45
 * out of 60, and the percentage under the pivot. The part up to the needle is colored.
 */
public class DialChart02View extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mNeedlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float currentStatus;

    public DialChart02View(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setColor(0xFFEEEEEE);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setColor(0xFFFB2818);
        mNeedlePaint.setColor(0xFF333333);
        mTextPaint.setColor(0xFF333333);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * A value between 0 and 1; others are clamped for the needle, NaN counts as 0.
     */
    public void setCurrentStatus(float currentStatus) {
        this.currentStatus = Float.isNaN(currentStatus) ? 0 : currentStatus;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The radius is limited to 80 percent of the height, so at least a fifth of the height
        // stays free below the pivot for the text. Example: 300 by 100 gives radius 80.
        float radius = Math.min(width / 2, height * 0.8f);
        if (radius <= 0) {
            return;
        }
        float stroke = radius / 6;
        float cx = getPaddingLeft() + width / 2;
        // The pivot sits one radius below the top, so the half circle fills the space above it.
        float cy = getPaddingTop() + radius;
        // Half the stroke is taken off so the stroke stays within the radius.
        float arcRadius = radius - stroke / 2;
        mRect.set(cx - arcRadius, cy - arcRadius, cx + arcRadius, cy + arcRadius);
        mTrackPaint.setStrokeWidth(stroke);
        mArcPaint.setStrokeWidth(stroke);
        // A start of 180 degrees is the left end. A sweep of 180 goes clockwise over the top to
        // the right end.
        canvas.drawArc(mRect, 180, 180, false, mTrackPaint);
        float value = Math.max(0, Math.min(1, currentStatus));
        canvas.drawArc(mRect, 180, 180 * value, false, mArcPaint);
        // Maps 0 to π (pointing left), 0.5 to 1.5π (straight up, because screen y grows downward),
        // and 1 to 2π (pointing right).
        double angle = Math.PI * (1 + value);
        // The needle ends one and a half strokes short of the radius, clear of the arc's inner
        // edge.
        float needle = radius - stroke * 1.5f;
        mNeedlePaint.setStrokeWidth(stroke / 3);
        canvas.drawLine(cx, cy, cx + (float) (needle * Math.cos(angle)), cy + (float) (needle * Math.sin(angle)), mNeedlePaint);
        canvas.drawCircle(cx, cy, stroke / 2, mNeedlePaint);
        mTextPaint.setTextSize(radius / 4);
        // The text uses the unclamped value, so 1.2 shows "120%" with the needle at the end.
        // Subtracting the negative ascent puts the top of the text just under the pivot, plus half
        // a stroke of gap.
        canvas.drawText(String.format(Locale.US, "%.0f%%", currentStatus * 100), cx, cy - mTextPaint.ascent() + stroke / 2, mTextPaint);
    }
}
