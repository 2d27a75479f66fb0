package com.valvolia.rc.view;

import com.valvolia.rc.bean.ShopClassBean;

import java.util.ArrayList;

public interface ShopClassView {

    void setData(ArrayList<ShopClassBean> beans);

    /**
     * The chosen names arrive together with the chosen codes as JSON text.
     */
    void setStructuralData(String names,String codesJson);

}
