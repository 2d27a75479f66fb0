/*
 * Contract for a parameter-map load and a teardown call.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface AreaKPIRankedPresenter {
    void loadData(Activity activity, HashMap params);
    void onDestroy();
}
