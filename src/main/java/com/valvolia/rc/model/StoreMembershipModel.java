/*
 * Contract for loading store membership data into an OnStoreMembershipFinishedListener from a
 * caller-built parameter map.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnStoreMembershipFinishedListener;

import java.util.HashMap;

public interface StoreMembershipModel {
    void getData(Activity activity, HashMap map, OnStoreMembershipFinishedListener successCallBackInterface);
}
