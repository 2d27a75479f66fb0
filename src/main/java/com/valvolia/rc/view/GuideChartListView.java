package com.valvolia.rc.view;

import com.valvolia.rc.bean.GuideChartListBean;
import com.valvolia.rc.bean.GuideChartListOneNumberBean;

import java.util.ArrayList;

public interface GuideChartListView {
    /**
     * The showSelfRank flag comes with every list, and the user id and the view-money flag are
     * Strings.
     */
    void setData(ArrayList<GuideChartListBean> arrayList,boolean showSelfRank,String selfUserId,String isViewMoney);

    void setOutputSuccessData(String msg);

    /**
     * The second list callback adds a GuideChartListOneNumberBean beside the rows.
     */
    void setOneNumberData(ArrayList<GuideChartListBean> arrayList,GuideChartListOneNumberBean mOneNumberBean);
}
