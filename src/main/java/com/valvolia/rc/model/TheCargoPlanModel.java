/*
 * Declares the cargo plan calls: loading the list in a chosen sort order, changing one quantity,
 * deleting everything, and exporting in a given sort order. Each result is reported to an
 * OnTheCargoPlanFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheCargoPlanFinishedListener;
import com.valvolia.rc.bean.TheCargoPlanBean;

import java.util.ArrayList;

public interface TheCargoPlanModel {
    void getData(Activity activity, String order_switch_string, OnTheCargoPlanFinishedListener successCallBackInterface);

    void getModifyNumData(Activity activity, ArrayList<TheCargoPlanBean> pagerList, String sa_id, int arr_pos, String sas_id, String number, OnTheCargoPlanFinishedListener successCallBackInterface);

    void getDeleteData(Activity activity, OnTheCargoPlanFinishedListener successCallBackInterface);

    void getExportData(Activity activity, String order_switch_string, OnTheCargoPlanFinishedListener successCallBackInterface);
}
