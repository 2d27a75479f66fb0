/*
 * Declares a stock, sales and sell-through query whose endpoint the caller supplies, plus an
 * export request answered through a common listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnInventoryFinishedListener;

import java.util.HashMap;

/**
 * description 库存 销售 动销
 */

public interface InventoryModel {

    void getData(Activity mActivity,HashMap maps,String http,OnInventoryFinishedListener successCallBackInterface);

    void getOutputData(Activity mActivity,HashMap maps,OnCommonFinishedListener successCallBackInterface);

}
