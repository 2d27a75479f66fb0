/*
 * Declares one call taking an Activity and a parameter map, reporting through
 * OnChooseExecutorFinishedListener, the same listener ChooseExecutorModel uses.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnChooseExecutorFinishedListener;

import java.util.HashMap;

public interface ChooseTitleModel {
    void getData(Activity activity, HashMap params, OnChooseExecutorFinishedListener successCallBackInterface);
}
