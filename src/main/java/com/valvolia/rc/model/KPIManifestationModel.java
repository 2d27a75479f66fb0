/*
 * Declares one KPI request for which the caller supplies both the parameters and the endpoint.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnKPIManifestationFinishedListener;

import java.util.HashMap;

public interface  KPIManifestationModel {


    void getData(Activity activity, HashMap params, String urlFrom, OnKPIManifestationFinishedListener successCallBackInterface);

}
