/*
 * Contract for the abnormal-shop list. One request loads the records, one requests an export, and
 * four methods reorder an already loaded list by a single ranking field each. The int flag picks
 * the sort direction, and every result goes back through OnAbnormalShopFragmentAFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAbnormalShopFragmentAFinishedListener;
import com.valvolia.rc.bean.AbnormalShopABean;

import java.util.ArrayList;
import java.util.HashMap;

public interface AbnormalShopFragmentAModel {
    void getData(Activity activity, HashMap hashMap, OnAbnormalShopFragmentAFinishedListener successCallBackInterface);
    void getOnYieldRateData(ArrayList<AbnormalShopABean> dailyOrderBeans, int initialChartFlag, OnAbnormalShopFragmentAFinishedListener successCallBackInterface);
    void getDownPlaceData(ArrayList<AbnormalShopABean> dailyOrderBeans, int initialChartFlag, OnAbnormalShopFragmentAFinishedListener successCallBackInterface);
    void getYearOnYearDeclineInData(ArrayList<AbnormalShopABean> dailyOrderBeans, int initialChartFlag,  OnAbnormalShopFragmentAFinishedListener successCallBackInterface);
    void getFellData(ArrayList<AbnormalShopABean> dailyOrderBeans, int initialChartFlag, OnAbnormalShopFragmentAFinishedListener successCallBackInterface);
    void getExportData(Activity activity, HashMap hashMap, OnAbnormalShopFragmentAFinishedListener successCallBackInterface);
}
