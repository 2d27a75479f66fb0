/*
 * Declares a single parameterized load for the monitoring table, plus teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface UnsalableGoodsMonitoringTablePresenter {
    void loadData(Activity activity, HashMap hashmap);
    void onDestroy();
}
