/*
 * Declares the single operation that submits a password change and reports the outcome to an
 * OnCommonFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;

import java.util.HashMap;

public interface ModifyPasswordModel {
    void getData(Activity activity, HashMap map, final OnCommonFinishedListener successCallBackInterface);
}
