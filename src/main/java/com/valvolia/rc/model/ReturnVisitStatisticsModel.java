package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnReturnVisitStatisticsFinishedListener;

import java.util.HashMap;

/**
 * Return visit statistics: the main table, visit counts merged into it, and an export request
 * whose listener receives the export URL.
 */
public interface ReturnVisitStatisticsModel {

    /**
     * 获取数据
     *
     * @param activity
     * @param params
     */
    void getData(Activity activity, HashMap params, OnReturnVisitStatisticsFinishedListener listener);

    /**
     * 拿取回访人数
     * @param activity
     * @param params
     */
    void getReturnNumData(Activity activity, HashMap params, OnReturnVisitStatisticsFinishedListener listener);

    /**
     * 导出数据
     * @param activity
     * @param data
     * @param listener
     */
    void getOutputData(Activity activity,String data,OnCommonFinishedListener listener);
}
