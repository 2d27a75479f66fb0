/*
 * Presenter contract with a statistics load, a return-count load, an output call taking a string,
 * and teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface ReturnVisitStatisticsPresenter {
    void loadData(Activity activity, HashMap map);
    void loadReturnNumData(Activity activity, HashMap map);
    void loadOutputData(Activity activity, String data);
    void onDestroy();
}
