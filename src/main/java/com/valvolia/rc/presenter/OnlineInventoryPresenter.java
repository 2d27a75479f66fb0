/*
 * Contract for the online inventory list: load with a query map, delete by map, export by sday,
 * eday and shop_code, and release.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface OnlineInventoryPresenter {

    void onDestroy();

    void loadData(Activity activity, HashMap hashMap);
    void loadDeleteData(Activity activity, HashMap map);
    void loadExportData(Activity activity, String sday, String eday, String shop_code);
}
