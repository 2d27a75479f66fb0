/*
 * Presenter contract with two load calls, for active-rate and member performance data, plus
 * onDestroy to release the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface MembershipActiveRatePresenter {
    void loadData(Activity activity, HashMap hashMap);

    void loadMemberPerformanceData(Activity activity, HashMap hashMap);

    void onDestroy();
}
