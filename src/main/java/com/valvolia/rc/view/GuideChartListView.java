package com.valvolia.rc.view;

import com.valvolia.rc.bean.GuideChartListBean;
import com.valvolia.rc.bean.GuideChartListOneNumberBean;

import java.util.ArrayList;

public interface GuideChartListView {
    /**
     * The isMultiple flag comes with every list, and both times are Strings.
     */
    void setData(ArrayList<GuideChartListBean> arrayList,boolean isMultiple,String startTime,String endTime);

    void setOutputSuccessData(String msg);

    /**
     * The second list callback adds a GuideChartListOneNumberBean beside the rows.
     */
    void setOneNumberData(ArrayList<GuideChartListBean> arrayList,GuideChartListOneNumberBean mOneNumberBean);
}
