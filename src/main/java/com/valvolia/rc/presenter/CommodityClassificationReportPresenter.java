/*
 * Declares the classification-report presenter's calls: teardown, loading by date and action type,
 * and requesting output.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface CommodityClassificationReportPresenter {
    void onDestroy();
    void loadData(Activity mActivity, HashMap map, String date, String actType);
    void loadOutputData(Activity mActivity, HashMap map);
}
