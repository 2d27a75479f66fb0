/*
 * Contract for the first sales-count screen: one load and a release.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface NumberOfSalesFirstPresenter {
    void loadData(Activity activity, HashMap hashMap);

    void onDestroy();
}
