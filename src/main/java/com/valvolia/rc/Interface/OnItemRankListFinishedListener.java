/*
 * Reports an item rank list load, an export result String, or an error String.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ItemRankListBean;

import java.util.ArrayList;

public interface OnItemRankListFinishedListener {
    void onSuccess(ArrayList<ItemRankListBean> beans);
    void onExportSuccess(String data);
    void onError(String error);
}
