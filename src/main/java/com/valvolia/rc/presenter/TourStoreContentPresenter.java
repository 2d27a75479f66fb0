/*
 * Declares the store-content requests: a page load, a save that also sends the full bean list, and
 * teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.TourStoreContentBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface TourStoreContentPresenter {
    void loadData(Activity activity, HashMap hashmap);
    void loadSaveData(Activity activity, HashMap hashmap, ArrayList<TourStoreContentBean> mAllList);
    void onDestroy();
}
