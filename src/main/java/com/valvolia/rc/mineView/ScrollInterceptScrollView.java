/*
 * A ScrollView that takes a touch gesture away from its children once the finger has moved
 * vertically further than the system touch slop. This stops a nested scrolling child from keeping
 * vertical drags meant for this view. ACTION_DOWN records the start point. ACTION_MOVE compares
 * the current raw Y with it. Every other case is left to ScrollView's own intercept logic.
 */
package com.valvolia.rc.mineView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * 垂直滑动距离超过触摸阈值时拦截触摸事件的ScrollView，用于解决ScrollView嵌套引起的滑动冲突
 */

public class ScrollInterceptScrollView extends ScrollView {
    private int downX;
    private int downY;
    /**
     * Set in the constructors from ViewConfiguration. It is the minimum move, in pixels scaled for
     * screen density, that counts as a drag.
     */
    private int mTouchSlop;

    public ScrollInterceptScrollView(Context context) {
        this(context, null);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one- and two-argument constructors delegate here, so the slop is set however the
        // view is created.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Uses raw screen coordinates, so the distance is not affected by this view's own
                // scroll offset.
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                // For example, with a slop of 24, a down at y 300 and a move to y 330 gives 30 >
                // 24, so the gesture is intercepted. A move to y 310 falls through to ScrollView.
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    return true;
                }
            default:
                break;
        }
        // Reached on down, up and small moves, where ScrollView's normal rule decides.
        return super.onInterceptTouchEvent(ev);
    }


}
