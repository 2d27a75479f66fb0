/*
 * Reports floor sales ranking results: a list load, a create message, a delete result, or an error
 * String.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.FloorSalesRankingBean;

import java.util.ArrayList;

public interface OnFloorSalesRankingFinishedListener {
    void onListSuccess(ArrayList<FloorSalesRankingBean> beans);
    void onNewSuccess(String msg);
    void onDeleteSuccess(String result);
    void onError(String error);
}
