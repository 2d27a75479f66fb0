/*
 * Receives a StoreShareListBean list paired with a data string, and an export-success string.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.StoreShareListBean;

import java.util.ArrayList;

public interface StoreShareListView {

    void setData(ArrayList<StoreShareListBean> beans, String data);

    void onExportSuccess(String data);

}
