/*
 * Declares loading size options for a code and saving a chosen size id, both reporting to one
 * listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnChooseSizeFinishedListener;

public interface ChooseSizeModel {
    void getData(Activity activity, String site, OnChooseSizeFinishedListener successCallBackInterface);
    void getSaveData(Activity activity, String sizeId, OnChooseSizeFinishedListener successCallBackInterface);
}
