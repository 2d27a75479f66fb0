/*
 * Declares a data request that takes only the calling activity and answers through its listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnDrugRankedFinishedListener;

public interface DrugRankedModel {
    /** 获取数据 **/
    void getData(Activity activity, OnDrugRankedFinishedListener successCallBackInterface);
}
