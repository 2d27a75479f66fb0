package com.valvolia.rc.view;

import com.valvolia.rc.bean.ShopClassBean;

import java.util.ArrayList;

public interface ShopClassView {

    void setData(ArrayList<ShopClassBean> beans);

    /**
     * The structural result arrives as a string together with a shops_code string.
     */
    void setStructuralData(String data,String shops_code);

}
