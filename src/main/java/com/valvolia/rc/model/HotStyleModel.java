/*
 * Declares the calls for a hot style summary table: loading its rows and requesting an export,
 * both driven by a caller-built parameter map.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnHotStyleFinishedListener;

import java.util.HashMap;

public interface HotStyleModel {

    void getData(Activity context, HashMap hashMap, final OnHotStyleFinishedListener successCallBackInterface);

    void getOutputData(Activity context, HashMap hashMap,final OnCommonFinishedListener successCallBackInterface);
}
