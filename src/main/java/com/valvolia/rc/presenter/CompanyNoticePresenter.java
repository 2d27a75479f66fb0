/*
 * Declares the company-notice presenter's calls: teardown and loading by map.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface CompanyNoticePresenter {
    void onDestroy();
    void loadData(Activity mActivity, HashMap map);
}
