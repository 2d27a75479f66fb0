/*
 * Contract for the shop detail screen. It loads data from a url the caller chooses, loads
 * bar-number data, and routes page and adapter-item clicks, which take the involved widgets
 * directly.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.mineView.popupWindow.SwitchUserPopupWindow;

import java.util.HashMap;

public interface ShopFragmentPresenter {

    //获取基础数据
    void loadData(Activity activity, String url, HashMap hashMap);

    void loadBarNoData(Activity activity, HashMap hashMap);

    void onClickListener(Activity activity, View view, TextView categoryTV, TextView customerTV, int submitttingCategory, SwitchUserPopupWindow switchUserPopupWindow);

    void onClickAdapterItemListener(Activity activity, int position, BaseBean baseBean, TextView tv, boolean isChecked);

    void onDestroy();
}
