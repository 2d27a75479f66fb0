/*
 * Contract for loading the gift picture list and reporting it to an
 * OnGiftsPicturesFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnGiftsPicturesFinishedListener;

import java.util.HashMap;

//礼品图片详情列表M层
public interface GiftsPicturesModel {
    void getData(Activity mActivity, HashMap map, OnGiftsPicturesFinishedListener successCallBackInterface);
}
