/*
 * Declares a single request that takes parameters and reports its outcome to an
 * OnReturnWayFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnReturnWayFinishedListener;

import java.util.HashMap;

public interface ReturnWayModel {

    /**
     * 获取数据
     *
     * @param activity
     * @param params
     */
    void getData(Activity activity, HashMap params, OnReturnWayFinishedListener listener);

}
