/*
 * Contract for the shopping guide ranking and its export, where make_flag is passed to
 * getExportData and each method reports to its own listener type.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnGuideRankedFinishedListener;

//导购排行M层
public interface GuideRankedModel {
    void getData(Activity mActivity, OnGuideRankedFinishedListener successCallBackInterface);

    void getExportData(Activity mActivity, String make_flag, OnCommonFinishedListener successCallBackInterface);
}
