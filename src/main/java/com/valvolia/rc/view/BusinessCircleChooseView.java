package com.valvolia.rc.view;

import com.valvolia.rc.bean.BusinessCircleBean;

import java.util.ArrayList;

public interface BusinessCircleChooseView {
    void setListData(ArrayList<BusinessCircleBean> mList);
    /**
     * Gets only the new bc_id, with no list, so the implementer keeps its own rows.
     */
    void setNewData(String bc_id);
}
