package com.valvolia.rc.view;

import com.valvolia.rc.bean.AbnormalShopABean;

import java.util.ArrayList;

/**
 * The export result comes through setExportData, apart from both list callbacks.
 */
public interface AbnormalShopFragmentAView {

    /**
     * day and shops are both Strings, so swapping them still compiles.
     */
    void setData(ArrayList<AbnormalShopABean> mList, String day, String shops);

    void setExportData(String msg);

    void setOrderData(ArrayList<AbnormalShopABean> mList);
}
