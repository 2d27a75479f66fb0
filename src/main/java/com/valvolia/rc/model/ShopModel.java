package com.valvolia.rc.model;

import android.app.Activity;
import android.content.Intent;

import com.valvolia.rc.Interface.OnShopFinishedListener;
import com.valvolia.rc.bean.DoubleShopTwoBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface ShopModel {
    /**
     * allShops selects the all-shops endpoint. Otherwise the user-group shop endpoint is used.
     */
    void getData(Activity activity, HashMap map, OnShopFinishedListener successCallBackInterface, boolean allShops);

    void onSureViewData(ArrayList<DoubleShopTwoBean> mDataList, Intent from_intent, OnShopFinishedListener successCallBackInterface);
}
