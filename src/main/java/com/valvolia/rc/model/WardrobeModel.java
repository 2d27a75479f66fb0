/*
 * Contract for loading purchase entries as WardrobeBean lists and for dropping entries that repeat
 * an image path, with both results reported through OnWardobeFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnWardobeFinishedListener;
import com.valvolia.rc.bean.WardrobeBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface WardrobeModel {

    void getData(Activity activity, HashMap<String, String> param, OnWardobeFinishedListener listener);

    void onDuplicateRemoval(Activity activity, ArrayList<WardrobeBean> arrayList, OnWardobeFinishedListener listener);

}
