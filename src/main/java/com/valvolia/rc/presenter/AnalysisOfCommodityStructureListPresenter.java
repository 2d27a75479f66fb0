/*
 * Contract for loading data with a request-parameter map, then tearing down.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface AnalysisOfCommodityStructureListPresenter {
    void loadData(Activity activity, HashMap params);
    void onDestroy();
}
