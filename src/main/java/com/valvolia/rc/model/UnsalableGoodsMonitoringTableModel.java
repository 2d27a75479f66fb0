/*
 * Declares a single call that turns a caller-supplied request map into year, season and class
 * choices for OnUnsalableGoodsMonitoringTableFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnUnsalableGoodsMonitoringTableFinishedListener;

import java.util.HashMap;

public interface UnsalableGoodsMonitoringTableModel {
    void getData(Activity activity, HashMap map, OnUnsalableGoodsMonitoringTableFinishedListener successCallBackInterface);
}
