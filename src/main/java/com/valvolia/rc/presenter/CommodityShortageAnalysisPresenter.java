/*
 * Declares the shortage-analysis presenter's calls: teardown, and a load whose action type picks
 * the request.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface CommodityShortageAnalysisPresenter {
    void onDestroy();
    void loadData(Activity mActivity,  HashMap map, String actType);
}
