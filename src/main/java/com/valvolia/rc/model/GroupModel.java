/*
 * Contract for loading the brand list and reporting it to an OnGroupFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnGroupFinishedListener;

import java.util.HashMap;

//品牌列表M层
public interface GroupModel {
    void getData(Activity mActivity, HashMap map, OnGroupFinishedListener successCallBackInterface);
}
