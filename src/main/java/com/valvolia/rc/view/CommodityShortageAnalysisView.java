package com.valvolia.rc.view;

import com.valvolia.rc.bean.CommodityShortageAnalysisBean;

import java.util.ArrayList;

public interface CommodityShortageAnalysisView {
    /**
     * The message arrives in the same call as the rows.
     */
    void setData(ArrayList<CommodityShortageAnalysisBean> mList,String msg);

    void setOutputSuccessData(String msg);
}
