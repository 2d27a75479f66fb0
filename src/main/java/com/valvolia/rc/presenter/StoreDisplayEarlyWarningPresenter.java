package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * 门店陈列预警
 */
public interface StoreDisplayEarlyWarningPresenter {


    void loadData(Activity activity, String sort);

    /**
     * Export takes a parameter map, while loadData takes only a sort.
     */
    void loadExportData(Activity activity, HashMap<String, String> params);

    void onDestroy();

}
