/*
 * Declares the request that loads a list for the given parameters and answers through its
 * listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnDistributedObjectFinishedListener;

import java.util.HashMap;

public interface DistributedObjectModel {
    /** 获取数据 **/
    void getData(Activity activity, HashMap hashMap, OnDistributedObjectFinishedListener successCallBackInterface);
}
