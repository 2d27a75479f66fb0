/*
 * Presenter contract with a load that takes an export flag, a sold-out-rate load, and teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface RateOfContributionPresenter {
    void loadData(Activity activity, HashMap map, boolean isExport);
    void loadSoldOutRateData(Activity activity, HashMap map);
    void onDestroy();
}
