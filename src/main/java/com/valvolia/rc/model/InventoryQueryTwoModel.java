/*
 * Declares one stock query whose endpoint the caller passes in, answered through the given
 * listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnInventoryQueryTwoFinishedListener;

import java.util.HashMap;

/**
 * description 库存查询2
 */

public interface InventoryQueryTwoModel {

    void getData(Activity mActivity,HashMap maps,String http,OnInventoryQueryTwoFinishedListener successCallBackInterface);

}
