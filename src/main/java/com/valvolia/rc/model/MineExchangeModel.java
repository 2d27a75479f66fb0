/*
 * Contract for the exchange screen's list and sign requests, both answered through one
 * OnMineExchangeFinishedListener that the caller supplies.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMineExchangeFinishedListener;

import java.util.HashMap;

public interface MineExchangeModel {
    void getData(Activity context, HashMap map, OnMineExchangeFinishedListener successCallBackInterface);

    void getSignData(Activity context, HashMap map, OnMineExchangeFinishedListener successCallBackInterface);
}
