/*
 * Declares a load request, an export request keyed by businessType, and teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

public interface GuideRankedPresenter {
    void loadData(Activity activity);
    void loadExportData(Activity activity,String businessType);
    void onDestroy();
}
