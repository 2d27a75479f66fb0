/*
 * Presenter contract with a load taking a request map and a type string, plus teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface RecordsOfConsumptionPresenter {
    void loadData(Activity activity, HashMap map, String type);

    void onDestroy();
}
