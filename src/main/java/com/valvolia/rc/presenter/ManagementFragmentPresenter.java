/*
 * Declares the management screen's actions: two map-based loads, a paged load filtered by date and
 * shops, and a tap on a list item. It also declares a click handler that receives the clicked
 * view, two text views and a switch-user popup, plus teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.valvolia.rc.bean.ManagementFragmentBean;
import com.valvolia.rc.mineView.popupWindow.SwitchUserPopupWindow;

import java.util.HashMap;

public interface ManagementFragmentPresenter {

    void loadData(Activity mActivity, HashMap hashMap);

    void loadBarNoData(Activity mActivity, HashMap parameter);

    /**
     * page is forwarded with the request along with the two strings.
     */
    void loadD89Data(Activity mActivity, String date, String shops, int page);

    /**
     * The tapped position and its bean are passed together with a TextView to update.
     */
    void onClickAdapterItemListener(Activity mActivity, int position, ManagementFragmentBean mPendingAuditAndProcessStatusBean, TextView view);

    void onDestroy();

    void onClickListener(Activity activity, View view, TextView textView, SwitchUserPopupWindow switchUserPopupWindow, TextView userNameText);

}
