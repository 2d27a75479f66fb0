package com.valvolia.rc.view;

import com.valvolia.rc.bean.AreaStoreKpiRankedBean;

import java.util.ArrayList;

public interface StoreKPIRankedView {

    /**
     * Two strings follow the list, myAccount before shareRule; both are Strings, so a swap
     * compiles.
     */
    void setData(ArrayList<AreaStoreKpiRankedBean> beans, String myAccount, String shareRule);

}
