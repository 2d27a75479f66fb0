package com.valvolia.rc.mineView;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerSlide extends ViewPager {

    /**
     * Defaults to false, so a freshly created pager never intercepts child touches.
     */
    private boolean isSlide = false;

    public void setSlide(boolean slide) {
        isSlide = slide;
    }

    public ViewPagerSlide(Context context) {
        super(context);
    }

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When true, the normal paging logic decides. When false, the pager never takes a
        // gesture away from a child.
        if (isSlide) {
            /**  设置可以滑动时*/
            return super.onInterceptTouchEvent(event);
        } else {
            /*  设置禁止滑动时*/
            return false;
        }
    }


}
