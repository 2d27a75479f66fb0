/*
 * Declares one call that sends a request map and reports grouped rule entries to
 * OnUpgradeStrategyFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnUpgradeStrategyFinishedListener;

import java.util.HashMap;

public interface UpgradeStrategyModel {
    void getData(Activity activity, HashMap map, OnUpgradeStrategyFinishedListener successCallBackInterface);
}
