package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheWaitingThinkingOtherStoreFinishedListener;
import com.valvolia.rc.bean.BaseBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Store-level view of one task: details, like, comment and pin to top. getDoTopData takes the
 * displayed list itself, header at index 0, and the implementation reorders that list in place.
 */
public interface TheWaitingThinkingOtherStoreModel {

    /**
     * 详情接口
     *
     * @param activity
     * @param map
     * @param successCallBackInterface
     */
    void getData(Activity activity, HashMap map, OnTheWaitingThinkingOtherStoreFinishedListener successCallBackInterface);

    /**
     * 点赞/取消赞
     *
     * @param activity
     * @param map
     * @param successCallBackInterface
     */
    void getGoodOrNotData(Activity activity, HashMap map, OnTheWaitingThinkingOtherStoreFinishedListener successCallBackInterface);

    /**
     * 评论
     *
     * @param activity
     * @param map
     * @param successCallBackInterface
     */
    void getCommentData(Activity activity, HashMap map, OnTheWaitingThinkingOtherStoreFinishedListener successCallBackInterface);

    /**
     * 置顶
     *
     * @param activity
     * @param beans
     * @param index
     * @param successCallBackInterface
     */
    void getDoTopData(Activity activity, ArrayList<BaseBean> beans, int index, OnTheWaitingThinkingOtherStoreFinishedListener successCallBackInterface);
}
