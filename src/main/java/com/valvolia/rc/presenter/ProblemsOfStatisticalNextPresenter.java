/*
 * Declares a list load and an export load, both driven by an argument map, plus onDestroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface ProblemsOfStatisticalNextPresenter {

    public void loadData(Activity activity, HashMap args);
    public void onDestroy();
    void loadExportData(Activity activity, HashMap args);
}
