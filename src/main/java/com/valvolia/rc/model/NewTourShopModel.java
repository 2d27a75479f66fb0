/*
 * Declares two requests that each take a parameter map and report their result through the same
 * listener type.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewTourShopFinishedListener;

import java.util.HashMap;

public interface NewTourShopModel {
    void getData(Activity activity, HashMap map, final OnNewTourShopFinishedListener successCallBackInterface);

    void getCopyData(Activity activity, HashMap map, final OnNewTourShopFinishedListener successCallBackInterface);
}
