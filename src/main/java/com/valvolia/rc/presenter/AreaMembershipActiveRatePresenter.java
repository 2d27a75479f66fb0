/*
 * Contract with two parameterised loads, active-rate data and member performance data, plus
 * teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface AreaMembershipActiveRatePresenter {
    void loadData(Activity activity, HashMap params);
    void loadMemberPerformanceData(Activity activity, HashMap params);
    void onDestroy();
}
