/*
 * Declares the five server requests behind a customer wardrobe screen: member details, the season
 * list, whether size records exist, a per-class item report and a favorite request. Each takes the
 * hosting activity and reports through an OnCustomerWardrobeFragmentFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCustomerWardrobeFragmentFinishedListener;

import java.util.HashMap;

public interface CustomerWardrobeFragmentModel {

    void getMemberDetails(Activity activity, OnCustomerWardrobeFragmentFinishedListener successCallBackInterface);

    void getSeaData(Activity activity, OnCustomerWardrobeFragmentFinishedListener successCallBackInterface);

    void getHaveSizeData(Activity activity, OnCustomerWardrobeFragmentFinishedListener successCallBackInterface);

    void getSingleClassData(Activity activity, String shop_code, String vip_no, String itemclass_code, OnCustomerWardrobeFragmentFinishedListener successCallBackInterface);

    void getGoodOrNotData(Activity activity, HashMap map, OnCustomerWardrobeFragmentFinishedListener successCallBackInterface);
}
