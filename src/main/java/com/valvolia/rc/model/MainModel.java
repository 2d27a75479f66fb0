/*
 * Declares one request that takes a parameter map and reports its result to an
 * OnMainFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMainFinishedListener;

import java.util.HashMap;

public interface MainModel {
  void getData(Activity activity, HashMap map, OnMainFinishedListener successCallBackInterface);
}
