package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.ShopAssistantFragmentBean;

import java.util.HashMap;

public interface ShopAssistantFragmentPresenter {

    //获取基础数据
    void loadData(Activity activity, String url, String data, String v);

    void loadBarNoData(Activity activity, HashMap hashMap);

    /**
     * The implementation passes v on to the model as the price adjustment type.
     */
    void onClickListenerData(Activity activity, int currentTabIndex, ShopAssistantFragmentBean bean, boolean mIsJHTemp, String v);

    void onDestroy();
}
