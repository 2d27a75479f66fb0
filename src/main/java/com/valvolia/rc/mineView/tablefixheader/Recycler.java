/*
 * Keeps one stack of detached views per view type so that a table can reuse them; types are
 * indexes from 0 to viewTypeCount - 1.
 */
package com.valvolia.rc.mineView.tablefixheader;

import android.view.View;

import java.util.EmptyStackException;
import java.util.Stack;

public class Recycler {

    private Stack<View>[] views;

    public Recycler(int viewTypeCount) {
        views = new Stack[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            views[i] = new Stack<>();
        }
    }

    public void addRecycledView(View v, int type) {
        views[type].push(v);
    }


    /**
     * 获取缓存的视图
     */
    public View getRecycledView(int type) {
        // An empty stack returns null instead of an exception.
        try {
            return views[type].pop();
        } catch (EmptyStackException e) {
            return null;
        }
    }
}
