// Stand-in for the unserved slanted text view library (com.haozhang.libary:android-slanted-textview): a corner label drawing its text on a band slanted across a top corner.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class SlantedTextView extends View {
    public static final int MODE_LEFT = 0;
    public static final int MODE_RIGHT = 1;

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int mode = MODE_LEFT;
    private int slantedLength;

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bandPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        slantedLength = (int) (20 * getResources().getDisplayMetrics().density);
    }

    public SlantedTextView setText(String text) {
        this.text = text;
        invalidate();
        return this;
    }

    /** MODE_LEFT puts the band across the top left corner, MODE_RIGHT across the top right one. */
    public SlantedTextView setMode(int mode) {
        this.mode = mode;
        invalidate();
        return this;
    }

    public SlantedTextView setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    public SlantedTextView setSlantedBackgroundColor(int color) {
        bandPaint.setColor(color);
        invalidate();
        return this;
    }

    /** In sp. */
    public SlantedTextView setTextSize(int size) {
        textPaint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
        return this;
    }

    /** The band's width, in px, measured along the view's edges. */
    public SlantedTextView setSlantedLength(int length) {
        slantedLength = length;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The band runs from 2 * length to 1 * length off the corner on both edges; drawn for the
        // top left corner and mirrored for the top right one.
        int length = slantedLength;
        canvas.save();
        if (mode == MODE_RIGHT) {
            canvas.scale(-1, 1, getWidth() / 2f, 0);
        }
        Path band = new Path();
        band.moveTo(length, 0);
        band.lineTo(2 * length, 0);
        band.lineTo(0, 2 * length);
        band.lineTo(0, length);
        band.close();
        canvas.drawPath(band, bandPaint);
        canvas.restore();

        float centre = mode == MODE_RIGHT ? getWidth() - 0.75f * length : 0.75f * length;
        canvas.save();
        canvas.rotate(mode == MODE_RIGHT ? 45 : -45, centre, 0.75f * length);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(text, centre, 0.75f * length - (metrics.ascent + metrics.descent) / 2, textPaint);
        canvas.restore();
    }
}
