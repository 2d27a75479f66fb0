/*
 * Contract for the problem-analysis screen: one call loads the statistics rows, and the other
 * requests an export and reports through OnCommonFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnProblemsOfStatisticalFinishedListener;

import java.util.HashMap;

public interface ProblemsOfStatisticalModel {
    void getData(Activity mContext, HashMap map, final OnProblemsOfStatisticalFinishedListener successCallBackInterface);
    void getExportData(Activity activity, HashMap map, OnCommonFinishedListener successCallBackInterface);
}
