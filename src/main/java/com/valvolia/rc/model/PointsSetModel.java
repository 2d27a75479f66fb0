/*
 * Contract for loading point-set detail rows for a given sort value.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnPointsSetFinishedListener;

public interface PointsSetModel {
    void getData(Activity mContext, String sort, final OnPointsSetFinishedListener successCallBackInterface);
}
