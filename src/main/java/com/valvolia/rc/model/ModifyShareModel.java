/*
 * Declares one request whose endpoint is chosen by the caller through the code argument, with the
 * outcome reported to an OnCommonFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;

import java.util.HashMap;

public interface ModifyShareModel {
    void getData(Activity activity, HashMap map, String code,final OnCommonFinishedListener successCallBackInterface);
}
