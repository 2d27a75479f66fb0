/*
 * Declares the shop fragment's model. Its calls load data for a given tag and look up data by bar
 * number, both reporting to OnShopFragmentFinishedListener. It also handles view clicks, using the
 * shop-name and date text views and a user-switch popup, and handles taps on adapter items.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.valvolia.rc.Interface.OnShopFragmentFinishedListener;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.mineView.popupWindow.SwitchUserPopupWindow;

import java.util.HashMap;

public interface ShopFragmentModel {
    void getData(Activity activity, String tag, HashMap map, OnShopFragmentFinishedListener successCallBackInterface);

    /**
     * BarNo
     */
    void getBarNoData(Activity activity, HashMap map, OnShopFragmentFinishedListener successCallBackInterface);

    void onClickListener(Activity activity, View view, TextView mSwitchShopName, TextView mSelectDate,
                         int position, SwitchUserPopupWindow mSwitchUserPopupWindow, OnShopFragmentFinishedListener successCallBackInterface);

    void onClickAdapterItemListener(Activity activity, int position, BaseBean bean, TextView mSelectDate, boolean page);
}
