/*
 * Contract for a parameterised data load plus a teardown hook.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface AnalysisOfCommodityStructurePresenter {
    void loadData(Activity activity, HashMap params);
    void onDestroy();
}
