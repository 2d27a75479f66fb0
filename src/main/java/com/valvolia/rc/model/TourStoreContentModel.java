/*
 * Declares a load of question content and a save of edited answers, both reporting to one
 * listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTourStoreContentFinishedListener;
import com.valvolia.rc.bean.TourStoreContentBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface TourStoreContentModel {
    void getData(Activity activity, HashMap map, OnTourStoreContentFinishedListener successCallBackInterface);

    void getSaveData(Activity activity, HashMap map, ArrayList<TourStoreContentBean> list, OnTourStoreContentFinishedListener successCallBackInterface);
}
