/*
 * Declares three shop-assistant calls. loadData takes a day, staff id and shop code, and
 * loadBarNoData takes a string map; both report through OnShopAssistantFinishedListener.
 * loadOnClickListenerData takes a view id, bean, flag and day, with no listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnShopAssistantFinishedListener;
import com.valvolia.rc.bean.ShopAssistantFragmentBean;

import java.util.HashMap;

public interface ShopAssistantFragmentModel {

    void loadData(Activity activity, String day, String staffId, String shopCode,
                  OnShopAssistantFinishedListener successCallBackInterface);
    void loadBarNoData(Activity activity, HashMap<String, String> hashMap,
                        OnShopAssistantFinishedListener successCallBackInterface);

    void loadOnClickListenerData(Activity activity,int viewId,ShopAssistantFragmentBean bean,boolean isSelfOrg,String day);
}
