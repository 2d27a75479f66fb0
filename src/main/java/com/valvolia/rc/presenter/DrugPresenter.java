/*
 * Declares a load call that takes a parameter map, and a teardown call for the presenter.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface DrugPresenter {
    /***
     * 获取数据
     * @param activity
     * @param paramsMap
     */
    void loadData(Activity activity, HashMap paramsMap);

    void onDestroy();
}
