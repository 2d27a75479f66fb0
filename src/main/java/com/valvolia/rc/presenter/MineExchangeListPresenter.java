package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * Loads the exchange list for one view; onDestroy detaches that view from later results.
 */
public interface MineExchangeListPresenter {

    /**
     * 初始化数据
     *
     * @param activity
     * @param map
     */
    void loadData(Activity activity, HashMap map);

    /**
     * 销毁view
     */
    void onDestroy();
}
