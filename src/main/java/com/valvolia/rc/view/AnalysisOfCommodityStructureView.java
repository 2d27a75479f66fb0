/*
 * Declares one callback that delivers the structure rows and a title bean.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.AnalysisOfCommodityStructureBean;
import com.valvolia.rc.bean.AnalysisOfCommodityStructureTitleBean;

import java.util.ArrayList;

public interface AnalysisOfCommodityStructureView {

    /**
     * The title bean comes in the same call as the rows, so both arrive as one delivery.
     */
    void setData(ArrayList<AnalysisOfCommodityStructureBean> arrayList, AnalysisOfCommodityStructureTitleBean titleBeans);
}
