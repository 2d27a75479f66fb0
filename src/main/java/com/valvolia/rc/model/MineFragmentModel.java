/*
 * Contract for the mine screen's logout, details and cache-clearing requests, each answering
 * through an OnMineFrameLeftFinishedListener; MineFrameModelImpl implements it.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMineFrameLeftFinishedListener;

import java.util.HashMap;

public interface MineFragmentModel {
    void loginOut(Activity context, HashMap map, OnMineFrameLeftFinishedListener successCallBackInterface);

    void getDetails(Activity context, HashMap map, OnMineFrameLeftFinishedListener successCallBackInterface);

    void getClearTheCache(Activity context, HashMap map, OnMineFrameLeftFinishedListener successCallBackInterface);
}
