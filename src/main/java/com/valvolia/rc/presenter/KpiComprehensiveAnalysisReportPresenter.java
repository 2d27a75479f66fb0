/*
 * Declares a report request picked by a type string, plus teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface KpiComprehensiveAnalysisReportPresenter {

    void loadData(Activity mActivity, HashMap hashMap, String type);

    void onDestroy();
}
