/*
 * Declares the two server calls behind a hit list: loading rows from the Activity's own data, and
 * requesting an export with caller-supplied parameters.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnHitListFinishedListener;

import java.util.HashMap;

public interface HitListModel {

    void getData(Activity context, OnHitListFinishedListener successCallBackInterface);

    void getOutputData(Activity context, HashMap mapData,final  OnCommonFinishedListener successCallBackInterface);

}
