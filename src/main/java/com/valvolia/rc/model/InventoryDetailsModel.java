/*
 * Declares two stock-detail requests: a filtered detail list built from a caller's map, and a size
 * breakdown for one item, colour and size in one shop.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnInventoryDetailsFinishedListener;

import java.util.HashMap;

/**
 * description 库存明细
 */

public interface InventoryDetailsModel {

    void getData(Activity mActivity,HashMap maps,OnInventoryDetailsFinishedListener successCallBackInterface);

    void loadLookContent(Activity mActivity,String shop_code ,String names,String item_id,String color_ids,String size_id,OnInventoryDetailsFinishedListener successCallBackInterface);

}
