package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewTheWaitingThinkingFinishedListener;
import com.valvolia.rc.adapter.NewTheWaitingThinkingAdapter;
import com.valvolia.rc.adapter.NewTheWaitingThinkingPerformPersonAdapter;

import java.util.HashMap;

/**
 * Loads the list and the perform person and perform shop data, with results going through the
 * listener. getData also receives both adapters and the isTour flag.
 */
public interface NewTheWaitingThinkingModel {
    /*获取数据*/
    void getData(final Activity activity, HashMap<String, String>map, final NewTheWaitingThinkingAdapter adapter, final NewTheWaitingThinkingPerformPersonAdapter performPersonAdapter, final boolean isTour, final OnNewTheWaitingThinkingFinishedListener successCallBackInterface);

    //获取执行人数据
    void getPerformPersonData(final Activity activity, HashMap<String, String>map, final OnNewTheWaitingThinkingFinishedListener successCallBackInterface);

    //获取执行门店数据
    void getPerformShopData(final Activity activity, HashMap<String, String>map, final OnNewTheWaitingThinkingFinishedListener successCallBackInterface);


}
