/*
 * Declares one call that loads the list of branch shops and reports it to OnShopFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnShopFinishedListener;

import java.util.HashMap;

/**
 * Description:分店列表
 */

public interface ShopListModel {
    void getData(Activity activity, HashMap map, OnShopFinishedListener successCallBackInterface);
}
