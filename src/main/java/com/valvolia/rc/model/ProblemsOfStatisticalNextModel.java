/*
 * Contract for the detail-level problem statistics: getData loads rows and getExportData asks for
 * an export, each reporting through the listener type named in its signature.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnProblemsOfStatisticalNextFinishedListener;

import java.util.HashMap;

public interface ProblemsOfStatisticalNextModel {
    void getData(Activity mContext, HashMap map, OnProblemsOfStatisticalNextFinishedListener successCallBackInterface);
    void getExportData(Activity activity, HashMap map, OnCommonFinishedListener successCallBackInterface);
}
