/*
 * Declares a list callback plus three callbacks that carry only a message String, one each for the
 * error, new and delete outcomes.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.FloorSalesRankingBean;

import java.util.ArrayList;

public interface FloorSalesRankingView {

    void setData(ArrayList<FloorSalesRankingBean> mList);

    void onErrorData(String msg);

    void onNewSuccessData(String msg);

    void onDeleteSuccessData(String msg);
}
