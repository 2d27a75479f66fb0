/*
 * Declares one request whose reply becomes a list of MoreFragmentBean entries for an
 * OnMoreFragmentFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMoreFragmentFinishedListener;

import java.util.HashMap;

public interface MoreFragmentModel {
    void getData(Activity activity, HashMap map, final OnMoreFragmentFinishedListener successCallBackInterface);
}
