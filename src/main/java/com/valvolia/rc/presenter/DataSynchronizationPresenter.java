/*
 * Contract for the data sync records screen: two loads from parameter maps, plus onDestroy to
 * detach the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * @function: 数据同步记录 DataSynchronizationPresenter
 */

public interface DataSynchronizationPresenter {

    void loadData(Activity activity, HashMap param);

    void loadDoingOrFinishData(Activity activity, HashMap param);

    void onDestroy();
}
