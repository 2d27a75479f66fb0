package com.valvolia.rc.view;

import com.valvolia.rc.bean.DrugListBean;

import java.util.ArrayList;

public interface DrugListView {
    /**
     * The raw reply comes first, before the list, unlike most setData signatures here.
     */
    void setData(String response, ArrayList<DrugListBean> mList);

    void setOutputSuccessData(String msg);
}
