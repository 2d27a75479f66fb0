/*
 * Contract for a parameterised data load and a teardown hook.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface AssistantToMonitorStorePresenter {
    void loadData(Activity activity, HashMap params);
    void onDestroy();
}
