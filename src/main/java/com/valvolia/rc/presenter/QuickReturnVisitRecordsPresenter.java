/*
 * Declares the presenter calls a screen makes: loadNodeData for a days value, loadHeadData for a
 * shopCode and vipNo, finishData with the member and visit fields, and onDestroy to release.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

public interface QuickReturnVisitRecordsPresenter {
    void loadNodeData(Activity activity, String days);
    void finishData(Activity activity, String nodeId, String modeId, String vipNo, String vipName,
                    String vipBirthday, String vipMobile, String vipSex, String shopCode,
                    String visContent, String resState, String resId, String resName);
    void loadHeadData(Activity activity, String shopCode, String vipNo);
    void onDestroy();
}
