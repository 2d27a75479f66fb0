/*
 * Contract for store category turnover data, with separate load and export calls for the plain and
 * the Sea variant, each taking a parameter map.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface StoreCategoryTurnoverPresenter {
    /**
     * 获取数据
     */
    void loadData(Activity activity, HashMap hashMap);

    void loadExportData(Activity activity, HashMap hashMap);

    void loadSeaData(Activity activity, HashMap hashMap);

    void loadSeaExportData(Activity activity, HashMap hashMap);

    void onDestroy();
}
