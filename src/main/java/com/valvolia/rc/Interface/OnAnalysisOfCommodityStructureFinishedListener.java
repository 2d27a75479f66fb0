/*
 * Delivers the structure-analysis rows together with a single title bean in one success call, or a
 * message string when loading fails.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AnalysisOfCommodityStructureBean;
import com.valvolia.rc.bean.AnalysisOfCommodityStructureTitleBean;

import java.util.ArrayList;

public interface OnAnalysisOfCommodityStructureFinishedListener {
    void onSuccess(ArrayList<AnalysisOfCommodityStructureBean> dataList, AnalysisOfCommodityStructureTitleBean titleBean);
    void onError(String msg);
}
