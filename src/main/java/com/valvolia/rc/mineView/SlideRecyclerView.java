/*
 * onInterceptTouchEvent watches every gesture. On down it closes any other open row and measures
 * the touched row's menu; on a mainly horizontal move past the touch slop it takes over the
 * gesture. onTouchEvent then scrolls that row with the finger and, on release, starts mScroller
 * toward open or closed; computeScroll applies each animation step to the row. Gestures that are
 * not slides pass straight to RecyclerView, so vertical scrolling and item clicks keep working.
 */
package com.valvolia.rc.mineView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * RecyclerView whose rows slide left to show a menu. The menu is the children of a row's item view
 * that are laid out past its right edge, e.g. in a horizontal LinearLayout a match_parent content
 * view followed by a delete text of fixed width; dragging left scrolls the row by up to their
 * width. Rows without such children do not slide. Only one row is open at a time.
 */
public class SlideRecyclerView extends RecyclerView {

    private final int mTouchSlop;
    private final int mMinVelocity;
    private final Scroller mScroller;
    /**
     * Collects moves from down to release; recycled on up or cancel and obtained again on the next
     * event.
     */
    private VelocityTracker mVelocityTracker;
    /** The row being dragged or left open. */
    private ViewGroup mFlingView;
    /**
     * 0 means the row has no menu, which blocks sliding.
     */
    private int mMenuWidth;
    /**
     * mFirstX and mFirstY decide whether to intercept; mLastX gives the step of each move.
     */
    private float mFirstX, mFirstY, mLastX;
    /**
     * True from interception until release; while false, onTouchEvent defers to RecyclerView.
     */
    private boolean mIsSlide;

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinVelocity = configuration.getScaledMinimumFlingVelocity();
        mScroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        obtainVelocity(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!mScroller.isFinished()) {
                    // A new touch stops a running open or close animation where it is.
                    mScroller.abortAnimation();
                }
                mFirstX = mLastX = x;
                mFirstY = y;
                View touched = findChildViewUnder(x, y);
                // Touching another row closes the open one.
                if (mFlingView != null && mFlingView != touched && mFlingView.getScrollX() != 0) {
                    mFlingView.scrollTo(0, 0);
                }
                // Only a ViewGroup can hold a menu; a touch between rows leaves no row selected.
                mFlingView = touched instanceof ViewGroup ? (ViewGroup) touched : null;
                mMenuWidth = menuWidth(mFlingView);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mFirstX;
                float dy = y - mFirstY;
                // With a slop of 16 px, a move of dx -20, dy 5 is taken; dx -20, dy 30 stays a
                // vertical scroll.
                if (mMenuWidth > 0 && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mIsSlide = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mIsSlide || mFlingView == null) {
            return super.onTouchEvent(e);
        }
        float x = e.getX();
        obtainVelocity(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A finger moving left raises scrollX: scrollX 50, mLastX 300 and x 250 give 100,
                // then the value is clamped to 0..mMenuWidth.
                int scrollX = (int) (mFlingView.getScrollX() + mLastX - x);
                mFlingView.scrollTo(Math.max(0, Math.min(mMenuWidth, scrollX)), 0);
                mLastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give pixels per second.
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = mVelocityTracker.getXVelocity();
                int start = mFlingView.getScrollX();
                // A fast fling decides by direction, with left opening; otherwise the halfway mark
                // decides: with a 200 px menu, 120 opens to 200 and 80 closes to 0.
                boolean open = Math.abs(velocity) > mMinVelocity ? velocity < 0 : start > mMenuWidth / 2;
                // startScroll only sets the path; invalidate makes the list draw, and each draw
                // calls computeScroll for the next step.
                mScroller.startScroll(start, 0, (open ? mMenuWidth : 0) - start, 0);
                invalidate();
                mIsSlide = false;
                releaseVelocity();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset() && mFlingView != null) {
            mFlingView.scrollTo(mScroller.getCurrX(), 0);
            // Keeps asking for draws until the scroller finishes.
            invalidate();
        }
    }

    /**
     * Slides the open row back at once.
     */
    public void closeMenu() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        if (mFlingView != null && mFlingView.getScrollX() != 0) {
            mFlingView.scrollTo(0, 0);
        }
    }

    /**
     * The width of the children laid out past the row's right edge.
     */
    private static int menuWidth(ViewGroup row) {
        int width = 0;
        if (row != null) {
            for (int i = 0; i < row.getChildCount(); i++) {
                View child = row.getChildAt(i);
                // A 1080 px row with content at 0..1080 and a delete text at 1080..1280 gives 200;
                // gone children are not counted.
                if (child.getVisibility() != GONE && child.getLeft() >= row.getWidth()) {
                    width += child.getWidth();
                }
            }
        }
        return width;
    }

    private void obtainVelocity(MotionEvent e) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(e);
    }

    private void releaseVelocity() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
