/*
 * Delivers loaded AListOfItemsBean rows on success, or a message string on failure.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AListOfItemsBean;

import java.util.ArrayList;

public interface OnAListOfItemsFinishedListener {
    void onSuccess(ArrayList<AListOfItemsBean> dataList);
    void onError(String msg);
}
