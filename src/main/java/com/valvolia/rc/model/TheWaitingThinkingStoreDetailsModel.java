package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheWaitingThinkingStoreDetailsFinishedListener;

import java.util.HashMap;

/**
 * Store details of a task: detail load, comment, like/unlike and result submission. Each one
 * reports through the same OnTheWaitingThinkingStoreDetailsFinishedListener passed in.
 */
public interface TheWaitingThinkingStoreDetailsModel {
    /**
     * 获取详情数据
     *
     * @param activity
     * @param map
     * @param successCallBackInterface
     */
    void getData(Activity activity, HashMap map, OnTheWaitingThinkingStoreDetailsFinishedListener successCallBackInterface);

    /**
     * 评论
     *
     * @param activity
     * @param map
     * @param successCallBackInterface
     */
    void getCommentData(Activity activity, HashMap map, OnTheWaitingThinkingStoreDetailsFinishedListener successCallBackInterface);

    /**
     * 点赞/取消赞
     *
     * @param activity
     * @param map
     * @param successCallBackInterface
     */
    void getGoodOrNotData(Activity activity, HashMap map, OnTheWaitingThinkingStoreDetailsFinishedListener successCallBackInterface);

    /**
     * 执行结果提交
     *
     * @param activity
     * @param map
     * @param successCallBackInterface
     */
    void getTheExecutionResultData(Activity activity, HashMap map, OnTheWaitingThinkingStoreDetailsFinishedListener successCallBackInterface);

}
