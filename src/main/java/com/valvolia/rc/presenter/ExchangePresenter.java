package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * Contract for the exchange screen: load from a parameter map, then teardown.
 */
public interface ExchangePresenter {
    /***
     * 获取数据
     *
     * @param activity  上下文
     * @param paramsMap 视图数据
     */
    void loadData(Activity activity, HashMap paramsMap);

    void onDestroy();
}
