/*
 * Declares the two business circle requests: loading a list filtered by a keyword, and creating a
 * circle from a name, address and coordinates.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnBusinessCircleChooseFinishedListener;

public interface BusinessCircleChooseModel {
    void getListData(Activity activity, String keyword, OnBusinessCircleChooseFinishedListener successCallBackInterface);
    void getNewData(Activity activity, String cbu_name, String cbu_address, String longitude, String latitude, OnBusinessCircleChooseFinishedListener successCallBackInterface);
}
