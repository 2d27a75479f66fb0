/*
 * Pages a ViewPager through a list of views that already exist. When the pager asks for a
 * position, the adapter adds that view to the container, and it removes the same view when that
 * page is destroyed. Because the view itself is returned as the page key, isViewFromObject is an
 * identity check.
 */
package com.valvolia.rc.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class NaviagtionPagerAdapter extends PagerAdapter {

    private ArrayList<View> list;

    public NaviagtionPagerAdapter(ArrayList<View> list) {
        this.list = list;
    }


    @Override
    public int getCount() {
        // The page count follows the list's current size.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(list.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(list.get(position));
        return list.get(position);
    }
}
