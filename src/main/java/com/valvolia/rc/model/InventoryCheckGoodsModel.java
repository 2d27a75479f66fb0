/*
 * Declares one inventory-check goods lookup: the caller supplies the request map and receives the
 * result through the listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnInventoryCheckGoodsFinishedListener;

import java.util.HashMap;

/**
 * description 商品盘点
 */

public interface InventoryCheckGoodsModel {

    void getData(Activity mActivity,HashMap maps,OnInventoryCheckGoodsFinishedListener successCallBackInterface);

}
