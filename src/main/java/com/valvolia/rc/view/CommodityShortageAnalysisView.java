package com.valvolia.rc.view;

import com.valvolia.rc.bean.CommodityShortageAnalysisBean;

import java.util.ArrayList;

public interface CommodityShortageAnalysisView {
    /**
     * The raw response arrives in the same call as the rows.
     */
    void setData(ArrayList<CommodityShortageAnalysisBean> mList,String response);

    void setOutputSuccessData(String msg);
}
