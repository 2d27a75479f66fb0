/*
 * Receives a SizeMatchingListBean list with a data string, and an output-success string.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.SizeMatchingListBean;

import java.util.ArrayList;

public interface SizeMatchingListView {

    void setData(ArrayList<SizeMatchingListBean> beans, String data);

    void setOutputSuccessData(String data);

}
