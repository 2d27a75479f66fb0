/*
 * Declares a parameterless sales-trend chart load and a destroy hook.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * 销售趋势
 */
public interface SalesTrendsChartPresenter {
    void loadData(Activity activity);
    void onDestroy();
}
