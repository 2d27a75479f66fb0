/*
 * Declares the calls a screen makes on its presenter: two loads driven by maps, an item click
 * carrying its type, position, item and two heights, and a teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.valvolia.rc.bean.BaseBean;

import java.util.HashMap;

public interface FindFragmentPresenter {
    void loadData(Activity activity, HashMap hashMap);

    void loadCommonData(Activity activity, HashMap hashMap);

    void onItemClickListener(FragmentActivity activity, int type, int position, BaseBean findOneBean
            , int imageHeight, int contentHeight);

    void onDestroy();
}
