package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * Loads exchange data and sign data for one view; onDestroy detaches that view.
 */
public interface MineExchangePresenter {

    /**
     * 初始化数据
     *
     * @param activity
     * @param map
     */
    void loadData(Activity activity, HashMap map);

    /**
     * 初始化getSignData数据
     *
     * @param activity
     * @param map
     */
    void loadSignData(Activity activity, HashMap map);

    /**
     * 销毁view
     */
    void onDestroy();
}
