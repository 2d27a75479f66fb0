package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.ShopAssistantFragmentBean;

import java.util.HashMap;

public interface ShopAssistantFragmentPresenter {

    //获取基础数据
    void loadData(Activity activity, String day, String staffId, String shopCode);

    void loadBarNoData(Activity activity, HashMap hashMap);

    /**
     * The implementation passes day on to the model, for the screens the tiles open.
     */
    void onClickListenerData(Activity activity, int viewId, ShopAssistantFragmentBean bean, boolean isSelfOrg, String day);

    void onDestroy();
}
