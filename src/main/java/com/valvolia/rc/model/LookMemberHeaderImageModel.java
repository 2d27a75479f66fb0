/*
 * Declares one call that takes an Activity, a vip_no, a picture path and an
 * OnCommonFinishedListener for the result.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;

public interface LookMemberHeaderImageModel {
    void getUpHeaderImgData(Activity context,String vip_no, String picPath, OnCommonFinishedListener successCallBackInterface);
}
