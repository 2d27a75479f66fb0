/*
 * Declares one request that loads sales-curve chart series for the calling activity.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSalesTrendsChartFinishedListener;

public interface SalesTrendsChartModel {
    void getData(Activity activity, OnSalesTrendsChartFinishedListener successCallBackInterface);
}
