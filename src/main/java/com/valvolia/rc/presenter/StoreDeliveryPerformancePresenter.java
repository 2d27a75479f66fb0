package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * 门店配送率-业绩
 */
public interface StoreDeliveryPerformancePresenter {


    /**
     * Requests delivery-rate data for the given type and date range.
     */
    void loadData(Activity activity, int type, String beginDate, String endDate);

    void loadOutputData(Activity activity, int type, String beginDate, String endDate);

    void onDestroy();

}
