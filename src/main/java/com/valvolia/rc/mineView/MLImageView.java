/*
 * onDraw paints the image first and then, while the view is pressed, a translucent dark layer over
 * the whole canvas. drawableStateChanged forces a redraw whenever the pressed state changes.
 */
package com.valvolia.rc.mineView;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView that dims its picture while pressed, so a clickable image shows the touch.
 */
public class MLImageView extends AppCompatImageView {

    /**
     * ARGB black with low alpha, so the picture stays visible under the tint.
     */
    private static final int PRESSED_MASK = 0x33000000;

    public MLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isPressed()) {
            canvas.drawColor(PRESSED_MASK);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // A state change alone does not redraw the view; without this the tint would lag until the
        // next draw.
        invalidate();
    }
}
