/*
 * Contract for an inventory query that takes its request parameters in a map and reports results
 * through its listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommodityMatchingInventoryQueryFinishedListener;

import java.util.HashMap;

public interface CommodityMatchingInventoryQueryModel {
    void getData(final Activity activity, HashMap map, OnCommodityMatchingInventoryQueryFinishedListener successCallBackInterface);
}
