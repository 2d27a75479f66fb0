/*
 * Contract with two request methods, one loading data and one for issue confirmation, each taking
 * a caller-built parameter map and reporting to an OnMineAcceptFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMineAcceptFinishedListener;

import java.util.HashMap;

public interface MineAcceptModel {

    /**
     * 获取数据
     */
    void getData(Activity activity,HashMap hashMap,final OnMineAcceptFinishedListener successCallBackInterface);
    void getSureIssueData(Activity activity,HashMap hashMap,final OnMineAcceptFinishedListener successCallBackInterface);
}
