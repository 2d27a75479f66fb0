package com.valvolia.rc.view;

import com.valvolia.rc.bean.CompetingGoodsBean;

import java.util.ArrayList;

public interface CompetingGoodsView {
    /**
     * Deletion reports only the message, so the implementer finds the row itself.
     */
    void onDeleteSuccess(String msg);

    void setData(ArrayList<CompetingGoodsBean> mList);
}
