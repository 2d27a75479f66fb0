package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnReviewRecordsFinishedListener;

import java.util.HashMap;

/**
 * Review record requests that all report through one listener. The display case fetch takes no
 * parameters, and the case comment takes its text as one string.
 */
public interface ReviewRecordsModel {
    /**
     * 获取数据
     *
     * @param activity
     * @param params
     */
    void getData(Activity activity, HashMap params, OnReviewRecordsFinishedListener listener);

    /**
     * 获取通用数据
     *
     * @param activity
     * @param params
     */
    void getCommonData(Activity activity, HashMap params, OnReviewRecordsFinishedListener listener);

    /**
     * 获取陈列案例数据
     *
     * @param activity
     */
    void getMainGuideTheDisplayCaseData(Activity activity, OnReviewRecordsFinishedListener listener);

    /**
     * 陈列案例点评
     *
     * @param content
     * @param listener
     */
    void getMainGuideTheDisplayCaseCommentData(Activity activity, String content, OnReviewRecordsFinishedListener listener);

    /**
     * 获取待思考点评数据
     *
     * @param activity
     * @param params
     */
    void getWaitingThinkingCommentsData(Activity activity, HashMap params, OnReviewRecordsFinishedListener listener);
}
