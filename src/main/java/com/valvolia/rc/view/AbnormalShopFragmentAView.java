package com.valvolia.rc.view;

import com.valvolia.rc.bean.AbnormalShopABean;

import java.util.ArrayList;

/**
 * The export result comes through setExportData, apart from both list callbacks.
 */
public interface AbnormalShopFragmentAView {

    /**
     * totalOut and mTime are both Strings, so swapping them still compiles.
     */
    void setData(ArrayList<AbnormalShopABean> mList, String totalOut, String mTime);

    void setExportData(String msg);

    void setOrderData(ArrayList<AbnormalShopABean> mList);
}
