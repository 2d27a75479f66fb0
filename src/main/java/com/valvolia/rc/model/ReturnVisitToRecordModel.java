package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnReturnVisitToRecordFinishedListener;

import java.util.HashMap;

/**
 * Visit record list, like and delete. All three report through the same listener type.
 */
public interface ReturnVisitToRecordModel {

    /**
     * 回访记录 --- 获取数据
     *
     * @param activity
     * @param params
     */
    void getData(Activity activity, HashMap params, OnReturnVisitToRecordFinishedListener listener);

    /**
     * 回访记录 --- 点赞
     *
     * @param activity
     * @param params
     */
    void getGoodData(Activity activity, HashMap params, OnReturnVisitToRecordFinishedListener listener);

    /**
     * 回访记录 --- 删除回访
     *
     * @param activity
     * @param params
     */
    void getDeleteData(Activity activity, HashMap params, OnReturnVisitToRecordFinishedListener listener);
}
