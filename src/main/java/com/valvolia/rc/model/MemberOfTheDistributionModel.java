/*
 * Declares two member requests that both take a caller-built props map and report through
 * OnMemberOfTheDistributionFinishedListener: a list fetch, and a match call answered with text.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMemberOfTheDistributionFinishedListener;

import java.util.HashMap;

/**
 * 会员管理
 */

public interface MemberOfTheDistributionModel {


    /**
     * 获取数据
     *
     */
    void getData(Activity mActivity, HashMap props, OnMemberOfTheDistributionFinishedListener onCommonFinishedListener);

    void getMatchData(Activity mActivity, HashMap props, OnMemberOfTheDistributionFinishedListener onCommonFinishedListener);
}
