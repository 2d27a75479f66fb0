/*
 * Contract for loading the brand list for selection, reported through a listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnBrandChooseFinishedListener;

public interface BrandChooseModel {
    void getData(Activity activity, OnBrandChooseFinishedListener successCallBackInterface);
}
