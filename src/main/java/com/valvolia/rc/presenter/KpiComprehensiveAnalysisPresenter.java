/*
 * KPI comprehensive analysis contract: one parameter-map load and teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface KpiComprehensiveAnalysisPresenter {
    void loadData(Activity activity, HashMap<String,String> params);

    void onDestroy();
}
