/*
 * Contract for loading the exchange list, with results reported through an
 * OnMineExchangeListFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMineExchangeListFinishedListener;

import java.util.HashMap;

public interface MineExchangeListModel {
    void getData(Activity context, HashMap map, OnMineExchangeListFinishedListener successCallBackInterface);
}
