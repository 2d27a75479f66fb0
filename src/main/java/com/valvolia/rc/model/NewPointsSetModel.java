/*
 * Declares three points-set operations reporting through OnNewPointsSetFinishedListener; only
 * getNewData takes data, a list of NewPointsSetBean, while the other two take just the Activity.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewPointsSetFinishedListener;
import com.valvolia.rc.bean.NewPointsSetBean;

import java.util.ArrayList;

public interface NewPointsSetModel {

    void getData(Activity activity, OnNewPointsSetFinishedListener successCallBackInterface);

    void getNewData(Activity activity, ArrayList<NewPointsSetBean> newPointsSetBeans, OnNewPointsSetFinishedListener successCallBackInterface);

    void getDeleteData(Activity activity, OnNewPointsSetFinishedListener successCallBackInterface);
}
