/*
 * Declares one load from an activity and a parameter map, plus onDestroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface MemberOfTheMonitorStorePresenter {

    public void loadData(Activity activity, HashMap paramsHashMap);

    void onDestroy();

}
