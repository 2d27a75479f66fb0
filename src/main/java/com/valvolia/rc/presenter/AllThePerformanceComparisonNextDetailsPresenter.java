/*
 * Contract for loading data from an Activity and detaching on destroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

public interface AllThePerformanceComparisonNextDetailsPresenter {

    void loadData(Activity activity);

    void onDestroy();

}
