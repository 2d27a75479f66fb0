/*
 * Declares the request that loads customer levels for an OnCustomerLevelFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCustomerLevelFinishedListener;

import java.util.HashMap;

public interface CustomerLevelModel {
    void getData(Activity activity, HashMap parmas, OnCustomerLevelFinishedListener successCallBackInterface);
}
