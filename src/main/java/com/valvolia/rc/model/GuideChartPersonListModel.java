/*
 * Contract for a shop's user list and for a request about one selected user, with results sent to
 * an OnGuideChartPersonListFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnGuideChartPersonListFinishedListener;

//人员列表详情页M层
public interface GuideChartPersonListModel {
    void getListData(Activity mActivity, OnGuideChartPersonListFinishedListener successCallBackInterface);

    void getTerminationData(Activity mActivity, String select_user_id, int position, OnGuideChartPersonListFinishedListener successCallBackInterface);
}
