/*
 * Declares a wardrobe load with parameters, a duplicate-removal pass over a bean list, and
 * teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.WardrobeBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface WardrobePresenter {
    void loadData(Activity activity, HashMap hashmap);
    void onDuplicateRemoval(Activity activity, ArrayList<WardrobeBean> mData);
    void onDestroy();
}
