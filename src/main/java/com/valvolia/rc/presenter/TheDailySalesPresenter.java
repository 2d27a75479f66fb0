package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * 每日销售
 */
public interface TheDailySalesPresenter {

    void loadData(Activity activity, HashMap params);

    /**
     * Requests the screen's title and amount label, and the answer arrives through
     * onShowViewSuccess.
     */
    void loadShowView(Activity activity);

    void loadExportData(Activity activity, String shops, String day, String type);

    void onDestroy();
}
