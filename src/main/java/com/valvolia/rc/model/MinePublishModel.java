/*
 * Contract for loading a user's published items and cancelling one by gift id. Results come back
 * through listener callbacks.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnMinePublishFinishedListener;

import java.util.HashMap;

public interface MinePublishModel {
    void getData(Activity activity, HashMap map, OnMinePublishFinishedListener successCallBackInterface);

    void getCancelPublishData(Activity activity, String gift_id, OnCommonFinishedListener successCallBackInterface);
}
