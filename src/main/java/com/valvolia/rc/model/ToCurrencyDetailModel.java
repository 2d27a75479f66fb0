/*
 * Declares a network fetch of account detail data and a local label lookup, both reporting to one
 * listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnToCurrencyDetailFinishedListener;

import java.util.HashMap;

public interface ToCurrencyDetailModel {
    void getData(Activity activity, HashMap map, OnToCurrencyDetailFinishedListener successCallBackInterface);

    void getShowMineAreaShopNameTextData(Activity activity, OnToCurrencyDetailFinishedListener successCallBackInterface);
}
