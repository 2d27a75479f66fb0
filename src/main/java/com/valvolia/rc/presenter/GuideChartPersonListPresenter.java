/*
 * Declares a list load, a per-user termination request tagged with a position, and teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

public interface GuideChartPersonListPresenter {
    void loadListData(Activity activity);
    void loadTerminationData(Activity activity, String userId, int position);
    void onDestroy();
}
