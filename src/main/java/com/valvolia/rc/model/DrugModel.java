/*
 * Declares the request that loads item data for the given parameters, answered through its
 * listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnDrugFinishedListener;

import java.util.HashMap;

public interface DrugModel {
    /** 获取数据 **/
    void getData(Activity activity, HashMap hashMap, OnDrugFinishedListener successCallBackInterface);
}
