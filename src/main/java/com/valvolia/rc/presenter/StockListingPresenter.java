/*
 * Contract for the stock listing screen: load it, export it using a string map, fetch an image
 * length by type, delete all entries, and release the presenter.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface StockListingPresenter {
    void loadData(Activity activity);

    void loadExportData(Activity activity, HashMap<String, String> stringStringHashMap);

    //获取图片长度
    void loadLengthImgData(Activity activity, String type, String data);

    //删除所有数据
    void loadDeleteAllData(Activity activity);

    void onDestroy();
}
