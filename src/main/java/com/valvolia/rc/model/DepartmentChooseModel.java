/*
 * Declares a department list request whose endpoint and parameters are both supplied by the
 * caller.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnDepartmentChooseFinishedListener;

import java.util.HashMap;

public interface DepartmentChooseModel {
    /** 获取数据 **/
    void getData(Activity activity, String url, HashMap hashMap, OnDepartmentChooseFinishedListener successCallBackInterface);
}
