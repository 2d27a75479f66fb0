package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * 每日销售
 */
public interface TheDailySalesPresenter {

    void loadData(Activity activity, HashMap params);

    /**
     * Requests the calendar's selectable range, and the answer arrives through onShowViewSuccess.
     */
    void loadShowView(Activity activity);

    void loadExportData(Activity activity, String date, String hrgl, String hqgl);

    void onDestroy();
}
