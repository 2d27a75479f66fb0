/*
 * Contract for requesting data for an Activity and detaching on teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

public interface AllThePerformanceComparisonNextPresenter {
    void loadData(Activity activity);
    void onDestroy();
}
