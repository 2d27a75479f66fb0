package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ShopClassBean;

import java.util.ArrayList;

/**
 * Carries the picked structure as names and codes, apart from the shop class list.
 */
public interface OnShopClassFinishedListener {
    /**
     * 结构选择成功回调
     *
     * @param names     名称
     * @param codesJson
     */
    void onStructuralSuccess(String names, String codesJson);

    void onSuccess(ArrayList<ShopClassBean> list);

    void onError(String error);
}
