/*
 * Declares the shop-category contract: getData loads categories from the server, and
 * getStructuralData turns the selections held in an adapter into summary strings.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnShopClassFinishedListener;
import com.valvolia.rc.adapter.ShopClassAdapter;

import java.util.HashMap;

/**
 * Description:店铺分类接口
 */

public interface ShopClassModel {
    void getData(Activity activity, HashMap map, OnShopClassFinishedListener successCallBackInterface);
    void getStructuralData(ShopClassAdapter adapter, OnShopClassFinishedListener successCallBackInterface);
}
