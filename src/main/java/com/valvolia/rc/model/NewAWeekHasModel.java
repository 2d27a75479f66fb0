/*
 * Declares add, details and save requests that each take a parameter map and report their results
 * to an OnNewAWeekHasFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewAWeekHasFinishedListener;

import java.util.HashMap;

public interface NewAWeekHasModel {
    void getAddData(Activity activity, HashMap map, OnNewAWeekHasFinishedListener successCallBackInterface);

    void getDetailsData(Activity activity, HashMap map, OnNewAWeekHasFinishedListener successCallBackInterface);

    void getSaveData(Activity activity, HashMap map, OnNewAWeekHasFinishedListener successCallBackInterface);
}
