/*
 * Declares the contract for fetching one item's details with caller-built request parameters, with
 * results reported through a listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnItemDetailsFinishedListener;

import java.util.HashMap;

public interface  ItemDetailsModel {

    void getData(Activity activity, HashMap params, OnItemDetailsFinishedListener successCallBackInterface);
}
