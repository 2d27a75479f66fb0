package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * Contract for a list screen with loading by page and export.
 */
public interface DrugListPresenter {
    /***
     * 获取数据
     * @param activity
     * @param page
     */
    void loadData(Activity activity, String page);

    /***
     * 导出数据
     * @param activity 上下文
     * @param map      视图数据
     */
    void loadOutputData(Activity activity, HashMap map);

    void onDestroy();
}
