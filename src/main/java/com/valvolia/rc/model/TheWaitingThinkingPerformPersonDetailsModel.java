package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheWaitingThinkingPerformPersonDetailsFinishedListener;

import java.util.HashMap;

/**
 * Executor requests. getDetailsData takes its endpoint as url rather than using a fixed one.
 */
public interface TheWaitingThinkingPerformPersonDetailsModel {
    /**
     * 获取数据
     *
     * @param activity
     * @param map
     * @param successCallBackInterface
     */
    void getData(Activity activity, HashMap map, OnTheWaitingThinkingPerformPersonDetailsFinishedListener successCallBackInterface);

    /**
     * 获取详情接口
     *
     * @param activity
     * @param map
     * @param url
     * @param successCallBackInterface
     */
    void getDetailsData(Activity activity, HashMap map, String url, OnTheWaitingThinkingPerformPersonDetailsFinishedListener successCallBackInterface);
}
