/*
 * Draws grid gaps for a RecyclerView. getItemOffsets reserves a strip of dividerWidth on every
 * item's right and bottom, and onDraw fills those strips with the paint beneath the items, so the
 * reserved space shows the colour.
 */
package com.valvolia.rc.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid spacing of a given width in pixels, drawn in a given colour below and to the right of
 * every item.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Thickness in pixels of both the right gap and the bottom gap.
     */
    private int dividerWidth;
    private Paint paint;

    public DividerGridItemDecoration(Context context, int dividerWidth, int colorRes) {
        this.dividerWidth = dividerWidth;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, colorRes));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the same offset, including the last column and last row, so with a width
        // of 2 each cell takes 2 px more in each direction.
        outRect.set(0, 0, dividerWidth, dividerWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bounds are widened by the item's margins, so the strips start outside the
            // margins, right where the reserved offset begins.
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // Below the item, reaching under the right-hand gap too.
            c.drawRect(left, bottom, right + dividerWidth, bottom + dividerWidth, paint);
            // Right of the item.
            c.drawRect(right, top, right + dividerWidth, bottom, paint);
        }
    }
}
