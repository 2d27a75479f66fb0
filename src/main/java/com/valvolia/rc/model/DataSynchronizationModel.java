/*
 * Declares the two data-synchronization requests a caller can start; each one takes the calling
 * activity and the request parameters, and reports back through the given listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnDataSynchronizationFinishedListener;

import java.util.HashMap;

public interface DataSynchronizationModel {
    /** 获取数据 **/
    void getData(Activity activity, HashMap hashMap, OnDataSynchronizationFinishedListener successCallBackInterface);

    void getDoingOrFinishData(Activity activity, HashMap hashMap, OnDataSynchronizationFinishedListener successCallBackInterface);
}
