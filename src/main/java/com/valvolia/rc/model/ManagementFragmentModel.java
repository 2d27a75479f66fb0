/*
 * Declares the data loading and click handling that a management fragment hands to its model, with
 * results reported through OnManagementFragmentFinishedListener. The three fetches take either a
 * request map or a date, shops and page number, and the click handlers also take the views they
 * act on.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.valvolia.rc.Interface.OnManagementFragmentFinishedListener;
import com.valvolia.rc.bean.ManagementFragmentBean;
import com.valvolia.rc.mineView.popupWindow.SwitchUserPopupWindow;

import java.util.HashMap;

public interface ManagementFragmentModel {

    void getData(Activity mActivity, HashMap map, OnManagementFragmentFinishedListener onManagementFragmentFinished);

    void getD89Data(Activity mActivity, String date, String shops, int page, OnManagementFragmentFinishedListener onManagementFragmentFinished);

    void getBarNoData(Activity mActivity, HashMap map, OnManagementFragmentFinishedListener onManagementFragmentFinished);

    /**
     * Receives the date label, the popup and the user name view so the model can act on them directly.
     */
    void onClickListener(final Activity mActivity, View v, TextView dateText, SwitchUserPopupWindow window,
                         TextView userName, OnManagementFragmentFinishedListener onManagementFragmentFinished);

    /**
     * The item-click handler takes the tapped position, its bean and the date label, and unlike
     * the other members takes no listener.
     */
    void onClickAdapterItemListener(Activity mActivity, int position, ManagementFragmentBean bean, TextView dateText);
}
