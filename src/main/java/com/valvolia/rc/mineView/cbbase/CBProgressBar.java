/*
 * Draws a horizontal progress bar with rounded ends on a track, and writes the percentage centred
 * over it. setMax and setProgress only store a guarded value and call invalidate, so all geometry
 * is worked out again in onDraw from the current size and padding. onMeasure gives the view a
 * default height tied to screen density.
 */
package com.valvolia.rc.mineView.cbbase;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal rounded progress bar with its percentage written in the middle. Progress past max
 * fills the bar; the text still shows the real percentage.
 */
public class CBProgressBar extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int max = 100;
    private int progress;

    public CBProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrackPaint.setColor(0xFFEEEEEE);
        mFillPaint.setColor(0xFFFB2818);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMax(int max) {
        // A max of zero or less becomes 1, so onDraw never divides by zero.
        this.max = max > 0 ? max : 1;
        invalidate();
    }

    public void setProgress(int progress) {
        // Negative progress is stored as 0, so neither the fill nor the text can go below zero.
        this.progress = Math.max(progress, 0);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height is 16 dp. resolveSize lets an exact or at-most height from the parent
        // override it.
        int defaultHeight = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the content height as the corner radius turns both ends into semicircles.
        float radius = height / 2;
        mRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        float fraction = Math.min(1f, (float) progress / max);
        if (fraction > 0) {
            // The fill is at least as wide as the bar is high, so a small positive progress still
            // shows a full round cap instead of a squashed sliver.
            mRect.right = getPaddingLeft() + Math.max(height, width * fraction);
            canvas.drawRoundRect(mRect, radius, radius, mFillPaint);
        }
        mTextPaint.setTextSize(height * 0.7f);
        String text = String.format(java.util.Locale.US, "%.1f%%", 100f * progress / max);
        // (descent + ascent) / 2 is how far the middle of the text sits from its baseline, so
        // subtracting it centres the text vertically in the bar.
        float baseline = getPaddingTop() + height / 2 - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(text, getPaddingLeft() + width / 2, baseline, mTextPaint);
    }
}
