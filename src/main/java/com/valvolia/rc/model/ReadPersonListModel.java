/*
 * Declares one asynchronous person-list load from caller-built parameters, answered through an
 * OnReadPersonListFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnReadPersonListFinishedListener;

import java.util.HashMap;

public interface ReadPersonListModel {
    void getData(Activity activity, HashMap<String, String> params, final OnReadPersonListFinishedListener successCallBackInterface);
}
