/*
 * Declares the single request that loads reference cases for the given parameters and reports them
 * through OnReferToTheCaseFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnReferToTheCaseFinishedListener;

import java.util.HashMap;

public interface ReferToTheCaseModel {

    /**
     * 获取数据
     *
     * @param activity
     * @param params
     */
    void getData(Activity activity , HashMap params, OnReferToTheCaseFinishedListener listener);

}
