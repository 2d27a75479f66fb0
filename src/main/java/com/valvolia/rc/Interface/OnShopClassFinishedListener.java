package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ShopClassBean;

import java.util.ArrayList;

/**
 * Carries the picked structure as id and name, apart from the shop class list.
 */
public interface OnShopClassFinishedListener {
    /**
     * 结构选择成功回调
     *
     * @param id   ID
     * @param name 名称
     */
    void onStructuralSuccess(String id, String name);

    void onSuccess(ArrayList<ShopClassBean> list);

    void onError(String error);
}
