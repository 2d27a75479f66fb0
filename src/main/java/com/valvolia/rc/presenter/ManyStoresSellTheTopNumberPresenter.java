/*
 * Declares four loads, each taking an activity and an untyped HashMap of parameters, plus
 * onDestroy for when the screen goes away.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface ManyStoresSellTheTopNumberPresenter {

    public void loadData(Activity activity, HashMap paramsMap);

    public void loadSearchData(Activity activity, HashMap paramsMap);

    public void loadSoldOutRateData(Activity activity, HashMap paramsMap);

    public void loadExportData(Activity activity,HashMap paramsMap);

    void onDestroy();

}
