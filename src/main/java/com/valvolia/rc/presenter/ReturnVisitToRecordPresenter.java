/*
 * Presenter contract with three map-driven calls, a load, loadGoodData and a delete, plus
 * teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface ReturnVisitToRecordPresenter {
    void loadData(Activity activity, HashMap map);

    void loadGoodData(Activity activity, HashMap map);

    void loadDeleteData(Activity activity, HashMap map);

    void onDestroy();
}
