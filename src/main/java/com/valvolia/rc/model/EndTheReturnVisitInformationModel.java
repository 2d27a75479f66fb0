/*
 * Declares one asynchronous call that sends the caller's parameters and reports two lists of
 * EndTheReturnVisitInformationBean through the listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnEndTheReturnVisitInformationFinishedListener;

import java.util.HashMap;

public interface EndTheReturnVisitInformationModel {
    void getData(Activity activity, HashMap<String, String> hashMap, OnEndTheReturnVisitInformationFinishedListener successCallBackInterface);
}
