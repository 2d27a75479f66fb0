/*
 * Contract for the shop-visit rate statistics screen: three requests, for data, output and
 * details, each driven by a parameter map.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * @function: 巡店统计巡店率 CruiseShopStatisticsNextPresenter
 */

public interface CruiseShopStatisticsNextPresenter {

    void loadData(Activity activity, HashMap param);

    void loadOutputData(Activity activity, HashMap param);

    void loadDetailsData(Activity activity, HashMap param);

    void onDestroy();
}
