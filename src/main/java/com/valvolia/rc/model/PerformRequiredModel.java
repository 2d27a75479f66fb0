/*
 * Declares two operations reported through one OnPerformRequiredFinishedListener: a request driven
 * by a parameter map, and an upload of local picture paths merged into a caller's list of
 * AddImageViewBean.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnPerformRequiredFinishedListener;
import com.valvolia.rc.bean.AddImageViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface PerformRequiredModel {
    void getData(Activity activity, HashMap map, OnPerformRequiredFinishedListener successCallBackInterface);
    void uploadImg(Activity activity, ArrayList<String> strings, String file_path, String type, List<AddImageViewBean> imgList, OnPerformRequiredFinishedListener successCallBackInterface);
}
