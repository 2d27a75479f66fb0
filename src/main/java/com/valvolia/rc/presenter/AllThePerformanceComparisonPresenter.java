/*
 * Contract for loading a screen's data for an Activity and releasing it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

public interface AllThePerformanceComparisonPresenter {
    void loadData(Activity activity);
    void onDestroy();
}
