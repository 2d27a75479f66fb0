/*
 * Declares one call that sends a request map and reports area rows to a listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnLookAreaFinishedListener;

import java.util.HashMap;

public interface LookAreaModel {
    void getData(Activity context, HashMap map,
                 OnLookAreaFinishedListener successCallBackInterface);
}
