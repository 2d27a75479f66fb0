/*
 * Receives a table's rows with the raw response text, an export's success message, or an error
 * message.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.UnsalableGoodsMonitoringTablePrintBean;

import java.util.ArrayList;

public interface UnsalableGoodsMonitoringTablePrintView {
    void setData(ArrayList<UnsalableGoodsMonitoringTablePrintBean> mList, String response);
    void onExportSuccess(String msg);
    void onError(String msg);
}
