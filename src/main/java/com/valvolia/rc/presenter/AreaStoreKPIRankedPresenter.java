/*
 * Contract for loading with a parameter map and releasing the screen.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface AreaStoreKPIRankedPresenter {
    void loadData(Activity activity, HashMap params);
    void onDestroy();
}
