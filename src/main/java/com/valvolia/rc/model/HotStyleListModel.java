/*
 * Declares the calls behind a hot style detail list: loading rows and export links from
 * caller-built parameter maps, and fetching per-shop content lines for one item and colour.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnHotStyleListFinishedListener;

import java.util.HashMap;

public interface HotStyleListModel {

    void getData(Activity context, HashMap hashMap,final OnHotStyleListFinishedListener successCallBackInterface);

    void getOutputData(Activity context, HashMap hashMap, final OnCommonFinishedListener successCallBackInterface);

    void loadLookContent(Activity context, String shopCode,String shop_name,String itemId,String colorId,final OnHotStyleListFinishedListener successCallBackInterface);
}
