package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * 门店配送率-业绩
 */
public interface StoreDeliveryPerformancePresenter {


    /**
     * Requests delivery-rate data for the given page and sort.
     */
    void loadData(Activity activity, int page, String sort, String sortType);

    void loadOutputData(Activity activity, int page, String sort, String sortType);

    void onDestroy();

}
