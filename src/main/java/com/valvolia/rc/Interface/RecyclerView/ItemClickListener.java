/*
 * Turns raw touches on a RecyclerView into item click and long-press callbacks. Both touch hooks
 * pass every MotionEvent to one gesture detector. Its inner listener finds the child view under
 * the touch point and hands that ViewHolder and adapter position to the abstract onItemClick or
 * onItemLOngClick, which a subclass implements.
 */
package com.valvolia.rc.Interface.RecyclerView;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class ItemClickListener implements RecyclerView.OnItemTouchListener {

    private final RecyclerView recyclerView;
    private final GestureDetectorCompat mGestureDetector;

    public ItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemTouchHelperGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        // Returning false never intercepts, so the detector only watches the gesture stream and
        // the RecyclerView keeps scrolling as usual.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    //点击
    public abstract void onItemClick(RecyclerView.ViewHolder vh, int position);

    //长按
    public abstract void onItemLOngClick(RecyclerView.ViewHolder vh, int position);

    private class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // The hit test uses RecyclerView coordinates; a tap on empty space or padding finds no
            // child and fires no callback.
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(child);
                // The position can be RecyclerView.NO_POSITION (-1) if the item is being removed
                // or the data changed before layout.
                onItemClick(childViewHolder, recyclerView.getChildAdapterPosition(child));
            }
            // Returning true marks the tap as handled even when no child was hit.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(child);
                onItemLOngClick(childViewHolder, recyclerView.getChildAdapterPosition(child));
            }
        }
    }
}
