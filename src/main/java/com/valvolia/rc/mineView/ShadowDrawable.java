/*
 * setShadowDrawable resolves the shadow color, switches the view to software drawing and installs
 * a new instance as its background. onBoundsChange works out the inner rectangle once per size
 * change. draw paints that rectangle twice: first with the shadow paint, whose fill is transparent
 * so only its blurred shadow shows, then with the background color on top.
 */
package com.valvolia.rc.mineView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * Background that draws a rounded rectangle over a blurred shadow. The shadow takes shadowRadius
 * on every side, moved by offsetX and offsetY; setShadowDrawable also sets the view's layer type
 * to software, which the blur needs. The shadow color is given as a color resource, the background
 * as a color.
 */
public class ShadowDrawable extends Drawable {

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mShapeRadius;
    private final int mShadowRadius;
    private final int mOffsetX;
    private final int mOffsetY;
    /**
     * Inner rectangle, recomputed whenever the bounds change.
     */
    private RectF mRect = new RectF();

    private ShadowDrawable(int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        mShapeRadius = shapeRadius;
        mShadowRadius = shadowRadius;
        mOffsetX = offsetX;
        mOffsetY = offsetY;
        mShadowPaint.setColor(Color.TRANSPARENT);
        // The blur radius and offsets feed the shadow layer directly; the fill itself stays
        // transparent.
        mShadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        mBgPaint.setColor(bgColor);
    }

    /**
     * White background.
     */
    public static void setShadowDrawable(View view, int shapeRadius, @ColorRes int shadowColorRes, int shadowRadius, int offsetX, int offsetY) {
        setShadowDrawable(view, Color.WHITE, shapeRadius, shadowColorRes, shadowRadius, offsetX, offsetY);
    }

    public static void setShadowDrawable(View view, int bgColor, int shapeRadius, @ColorRes int shadowColorRes, int shadowRadius, int offsetX, int offsetY) {
        int shadowColor = ContextCompat.getColor(view.getContext(), shadowColorRes);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ShadowDrawable(bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY));
    }

    @Override
    protected void onBoundsChange(android.graphics.Rect bounds) {
        super.onBoundsChange(bounds);
        // The shape is inset by the shadow radius and shifted against the offsets: bounds
        // 0,0,200,100 with radius 10 and offset 0,4 give 10,6,190,86, and the shadow, moved 4 down
        // and blurred by 10, then spans 0,0,200,100.
        mRect = new RectF(bounds.left + mShadowRadius - mOffsetX, bounds.top + mShadowRadius - mOffsetY,
                bounds.right - mShadowRadius - mOffsetX, bounds.bottom - mShadowRadius - mOffsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mShadowPaint);
        // Drawn second so the background covers the shadow inside the shape.
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mBgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mShadowPaint.setAlpha(alpha);
        mBgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mShadowPaint.setColorFilter(colorFilter);
        mBgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the shadow has partial alpha around the shape.
        return PixelFormat.TRANSLUCENT;
    }
}
