/*
 * Declares a load call that takes an activity and an argument map, and onDestroy to detach.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface PerformanceAnalysisPresenter {

    public void loadData(Activity activity, HashMap args);
    public void onDestroy();

}
