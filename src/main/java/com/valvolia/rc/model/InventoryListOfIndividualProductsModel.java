/*
 * Declares the single-product list request, which takes a prepared parameter map and answers
 * through the given listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnInventoryListOfIndividualProductsFinishedListener;

import java.util.HashMap;

/**
 * description 单品列表
 */

public interface InventoryListOfIndividualProductsModel {

    void getData(Activity mActivity,HashMap maps,OnInventoryListOfIndividualProductsFinishedListener successCallBackInterface);

}
