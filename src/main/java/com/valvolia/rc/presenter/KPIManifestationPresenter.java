/*
 * KPI manifestation contract: a load with parameters and a type string, plus teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface KPIManifestationPresenter {
    void loadData(Activity activity, HashMap<String,String> params, String type);

    void onDestroy();
}
