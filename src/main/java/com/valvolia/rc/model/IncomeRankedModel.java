/*
 * Declares the single call that loads an income ranking from a caller-supplied parameter map.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnIncomeRankedFinishedListener;

import java.util.HashMap;

public interface IncomeRankedModel {

    void getData(Activity context, HashMap hashMap,final OnIncomeRankedFinishedListener successCallBackInterface);

}
