package com.valvolia.rc.view;

import com.valvolia.rc.bean.StockListingBean;

import java.util.ArrayList;

public interface StockListingView {

    void setData(ArrayList<StockListingBean> beans, String data);

    void setOutputSuccessData(String data);

    /**
     * type and url arrive as two strings, in that order.
     */
    void setLengthImgSuccessData(String type, String url);

    void setDeleteAllSuccessData(String data);

}
