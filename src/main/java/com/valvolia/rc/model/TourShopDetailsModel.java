/*
 * Declares a fetch of detail data and a finish request, both reporting to one listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTourShopDetailsFinishedListener;

import java.util.HashMap;

public interface TourShopDetailsModel {
    void getData(Activity activity, HashMap map, OnTourShopDetailsFinishedListener successCallBackInterface);

    void getFinishData(Activity activity, HashMap map, OnTourShopDetailsFinishedListener successCallBackInterface);
}
