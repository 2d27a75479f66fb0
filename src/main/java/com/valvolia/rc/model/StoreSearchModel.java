/*
 * Declares one asynchronous call that fetches store search results for a request map and reports
 * them to a listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnStoreSearchFinishedListener;

import java.util.HashMap;

public interface StoreSearchModel {

    void getData(Activity activity, HashMap<String, String> map, OnStoreSearchFinishedListener successCallBackInterface);
}
