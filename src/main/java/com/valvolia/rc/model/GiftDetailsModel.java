/*
 * Declares two calls, getData and getExchangeGiftData, that each send the caller's parameter map
 * and report through OnGiftDetailsFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnGiftDetailsFinishedListener;

import java.util.HashMap;

public interface GiftDetailsModel {

    void getData(Activity activity, HashMap map, OnGiftDetailsFinishedListener successCallBackInterface);

    void getExchangeGiftData(Activity activity, HashMap map, OnGiftDetailsFinishedListener successCallBackInterface);

}
