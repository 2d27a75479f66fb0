/*
 * Declares the five return-visit record requests; each takes the calling Activity and reports only
 * through the OnNewAddReturnVisitToRecordFinishedListener it is given, never through a return
 * value.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewAddReturnVisitToRecordFinishedListener;
import com.valvolia.rc.bean.AddImageViewBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface NewAddReturnVisitToRecordModel {

    void getAddNewReturnData(Activity activity, HashMap hashMap, OnNewAddReturnVisitToRecordFinishedListener successCallBackInterface);

    void getReturnDetailsData(Activity activity, HashMap hashMap, OnNewAddReturnVisitToRecordFinishedListener successCallBackInterface);

    void getReturnEditDetailsData(Activity activity, HashMap hashMap, OnNewAddReturnVisitToRecordFinishedListener successCallBackInterface);

    void getReturnFinishDetailsData(Activity activity, HashMap hashMap, OnNewAddReturnVisitToRecordFinishedListener successCallBackInterface);

    /**
     * Unlike the four map-based calls, this one builds its own request parameters from the image
     * list.
     */
    void getLengthImgData(Activity activity, ArrayList<AddImageViewBean> data, OnNewAddReturnVisitToRecordFinishedListener successCallBackInterface);
}
