/*
 * Declares two share requests, a plain share and a re-share from a receipt, each sending a
 * caller-built parameter map and reporting through OnCommonFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;

import java.util.HashMap;

public interface NewShareModel {
    /*分享发送请求*/
    void getData(final Activity activity, HashMap<String, String>map, final OnCommonFinishedListener successCallBackInterface);

    /*回单再分享发送请求*/
    void getReceiptsToShareData(final Activity activity, HashMap<String, String>map, final OnCommonFinishedListener successCallBackInterface);
}
