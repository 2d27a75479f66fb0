/*
 * Declares a stock query whose endpoint depends on the map, and getBarNoData, which looks up an
 * item id.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnInventoryQueryFinishedListener;

import java.util.HashMap;

/**
 * description 库存查询
 */

public interface InventoryQueryModel {

    void getData(Activity mActivity,HashMap maps,OnInventoryQueryFinishedListener successCallBackInterface);

    void getBarNoData(Activity mActivity, HashMap maps, OnInventoryQueryFinishedListener successCallBackInterface);

}
