/*
 * Contract for loading data from a parameter map and detaching afterwards.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface AreaDeliveryPerformancePresenter {
    void loadData(Activity activity, HashMap params);
    void onDestroy();
}
