/*
 * Declares a single load request, taking an Activity and a parameter map, plus teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface IncomeRankedPresenter {
    void loadData(Activity activity, HashMap map);
    void onDestroy();
}
