/*
 * Contract for loading detail data and year options, then detaching.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface AWeekHasDetailsPresenter {

    void loadData(Activity activity, HashMap<String, Object> param);

    void loadYearData(Activity activity, HashMap<String, Object> param);

    void onDestroy();

}
