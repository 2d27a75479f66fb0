/*
 * Contract for the online inventory details screen. It covers list loading, blind plate loading,
 * whole-list and single-item validation, submit, count changes, adding, output and dismissing a
 * dialog, plus a release. Most calls take the Activity first, and several take the query as an
 * untyped HashMap.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.BlindPlateBean;
import com.valvolia.rc.bean.OnlineInventoryDetailsBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface OnlineInventoryDetailsPresenter {
    void loadData(Activity activity, HashMap hashMap);
    void loadBlindPlateData(Activity activity);
    void loadBlindPlateSubmitData(Activity activity, ArrayList<OnlineInventoryDetailsBean> onlineInventoryDetailsBeanList, ArrayList<BlindPlateBean> BlindPlateBeanList);
    void loadBlindPlateValidationData(Activity activity, ArrayList<BlindPlateBean> BlindPlateBeanList);
    void loadBlindPlateValidationItemData(Activity activity, int position, OnlineInventoryDetailsBean onlineInventoryDetailsBean);
    void modifyData(Activity activity, HashMap hashMap);
    void addData(Activity activity, HashMap hashMap);
    void loadOutputData(Activity activity, HashMap hashMap);
    void loadDismissDialog(Activity activity);
    void onDestroy();
}
