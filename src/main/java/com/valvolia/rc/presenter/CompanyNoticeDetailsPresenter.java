/*
 * Declares notice-details calls: teardown, loading a notice, and back-to-the-side, love and cancel
 * requests, each taking an activity and map.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface CompanyNoticeDetailsPresenter {
    void onDestroy();
    void loadData(Activity mActivity, HashMap map);
    void loadBackToTheSideData(Activity mActivity, HashMap map);
    void loadLoveData(Activity mActivity, HashMap map);
    void loadCancelData(Activity mActivity, HashMap map);
}
