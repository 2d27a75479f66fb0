/*
 * Two plain event holder classes nested in an otherwise empty outer class: one carries a View and
 * the other an int flag, each set once by its constructor.
 */
package com.valvolia.rc.event;

import android.view.View;

/**
 * Description:关闭空余Activity
 */

public class FinishActivityEvent {
    // 关闭空余Activity
    public static class FinishNowActivityEvent {
        public View view;
        public FinishNowActivityEvent(View view) {   //构造器，调用时设置
            this.view = view;
        }
    }

    // 设置底部View的显示
    public static class MainBottomViewShowOrGoneEvent {
        public int flag;
        public MainBottomViewShowOrGoneEvent(int flag) {  //构造器，调用时设置
            this.flag = flag;
        }
    }
}
