/*
 * Declares staff requests driven by caller-built parameter maps: loading, saving and deleting
 * people, in two parallel sets for the plain list and the subordinate list.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnBusinessMonitorFinishedListener;

import java.util.HashMap;

public interface BusinessMonitorModel {
    void getData(Activity activity, HashMap params, OnBusinessMonitorFinishedListener successCallBackInterface);
    void getSaveNewPersonData(Activity activity, HashMap params, OnBusinessMonitorFinishedListener successCallBackInterface);
    /**
     * The implementation reads a position entry back out of params and returns it with the delete
     * result, so callers must include it.
     */
    void getDeletePersonData(Activity activity, HashMap params, OnBusinessMonitorFinishedListener successCallBackInterface);
    void getTheSubordinateListData(Activity activity, HashMap params, OnBusinessMonitorFinishedListener successCallBackInterface);
    void getTheSubordinateListSaveNewPersonData(Activity activity, HashMap params, OnBusinessMonitorFinishedListener successCallBackInterface);
    void getTheSubordinateListDeletePersonData(Activity activity, HashMap params, OnBusinessMonitorFinishedListener successCallBackInterface);
}
