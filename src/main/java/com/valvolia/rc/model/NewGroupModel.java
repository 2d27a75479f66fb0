/*
 * Declares two group requests, each taking a parameter map and reporting through an
 * OnNewGroupFinishedListener rather than returning a value.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewGroupFinishedListener;

import java.util.HashMap;

public interface NewGroupModel {
    void getNewGroupData(Activity activity, HashMap hashMap, OnNewGroupFinishedListener successCallBackInterface);

    void getNewGroupShopData(Activity activity, HashMap hashMap, OnNewGroupFinishedListener successCallBackInterface);
}
