/*
 * Declares the operations behind the online inventory detail flow: loading the checked list,
 * reading, validating and submitting locally stored blind-scan rows, adding and editing counts,
 * exporting, and closing a progress dialog. Every method returns void. Results come back through
 * OnOnlineInventoryDetailsFinishedListener, except that loadOutputData reports through
 * OnCommonFinishedListener and loadDismissDialog takes no listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnOnlineInventoryDetailsFinishedListener;
import com.valvolia.rc.bean.BlindPlateBean;
import com.valvolia.rc.bean.OnlineInventoryDetailsBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface OnlineInventoryDetailsModel {
    void getData(Activity mActivity, HashMap map, OnOnlineInventoryDetailsFinishedListener listener);

    void getBlindPlateData(Activity mActivity, OnOnlineInventoryDetailsFinishedListener listener);

    /**
     * Checks a whole list of stored blind-scan rows against the server; the implementation does
     * nothing for a null or empty list.
     */
    void BlindPlateValidationData(Activity mActivity, ArrayList<BlindPlateBean> blindPlateBeans, OnOnlineInventoryDetailsFinishedListener listener);

    /**
     * position is not sent to the server; it is handed back unchanged to
     * onBlindPlateValidationItemData so the caller can tell which row was checked.
     */
    void BlindPlateValidationItemData(Activity mActivity, int position, OnlineInventoryDetailsBean onlineInventoryDetailsBean, OnOnlineInventoryDetailsFinishedListener listener);

    //提交盲扫数据
    void BlindPlateSubmitData(Activity mActivity, ArrayList<OnlineInventoryDetailsBean> onlineInventoryDetailsBeans, ArrayList<BlindPlateBean> blindPlateBeans, OnOnlineInventoryDetailsFinishedListener listener);

    void addData(Activity mActivity, HashMap map, OnOnlineInventoryDetailsFinishedListener listener);

    void modifyData(Activity mActivity, HashMap map, OnOnlineInventoryDetailsFinishedListener listener);
    //导出
    void loadOutputData(Activity mActivity, HashMap map, OnCommonFinishedListener listener);

    void loadDismissDialog(Activity mActivity);
}
