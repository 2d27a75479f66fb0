/*
 * Presenter contract with two map-driven loads, back-to-the-side data and new company notice data,
 * plus teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface PublishCompanyNoticePresenter {
    void loadBackToTheSideData(Activity activity, HashMap map);
    void loadNewCompanyNoticeData(Activity activity, HashMap map);
    void onDestroy();
}
