/*
 * Declares a turnover data fetch with its own listener and a parameterised output request that
 * reports to a common listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnTurnoverFinishedListener;

import java.util.HashMap;

public interface TurnoverModel {
    void getData(Activity activity, OnTurnoverFinishedListener successCallBackInterface);
    void getOutputData(Activity activity, HashMap map, OnCommonFinishedListener successCallBackInterface);
}
