/*
 * Receives a ReviewRecordsBean list, and a plain string through onCommonSuccess.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.ReviewRecordsBean;

import java.util.ArrayList;

public interface ReviewRecordsView {

    void setData(ArrayList<ReviewRecordsBean> beans);

    void onCommonSuccess(String data);

}
