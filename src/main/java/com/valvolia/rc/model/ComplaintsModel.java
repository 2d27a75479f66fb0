package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;

import java.util.HashMap;

/**
 * 功能描述:投诉建议
 */
public interface ComplaintsModel {
    /**
     * 提交
     */
    void getData(Activity activity, HashMap parmas, OnCommonFinishedListener successCallBackInterface);
}
