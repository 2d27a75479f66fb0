package com.valvolia.rc.view;

import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.mineView.popupWindow.SwitchUserPopupWindow;

import java.util.ArrayList;

public interface ShopFragmentView {

    /**
     * Four strings and an int follow the list; the name, area, level and date strings share one
     * type, so their order is unchecked.
     */
    void setData(ArrayList<BaseBean> beans, String shopName, String shopArea, String shopLevel, String openDate, int isFavorite);

    void onCancelLoveSuccess(String data);

    void onLoveSuccess(String data);

    void onError(String data);

    void setBarNoData(String name);

    void onChooseDateSuccess(String data);

    void onChooseSwitchUserPopupWindow(SwitchUserPopupWindow mTypePopupWindow);
}
