/*
 * Declares the item-list requests: one loads a page of rows, the other requests an export built
 * from parameters the caller supplies.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnDrugListFinishedListener;

import java.util.HashMap;

public interface DrugListModel {
    /** 获取数据 **/
    void getData(Activity activity, String page, OnDrugListFinishedListener successCallBackInterface);

    /** 获取输出表格 **/
    void getOutputData(Activity activity, HashMap hashMap, OnCommonFinishedListener successCallBackInterface);
}
