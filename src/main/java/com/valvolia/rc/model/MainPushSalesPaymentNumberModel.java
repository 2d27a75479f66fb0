/*
 * Declares a data request whose behaviour depends on a flag string and reports through
 * OnHotStyleFinishedListener, plus an export request for a start and end date.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnHotStyleFinishedListener;

import java.util.HashMap;

public interface MainPushSalesPaymentNumberModel {
  void getData(Activity activity, HashMap map, String flag, OnHotStyleFinishedListener successCallBackInterface);

  void getExportData(Activity activity, String start_date, String end_date, OnCommonFinishedListener successCallBackInterface);
}
