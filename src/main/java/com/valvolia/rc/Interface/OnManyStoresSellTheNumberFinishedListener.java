package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ManyStoresSellTheTopNumberBean;

import java.util.ArrayList;

public interface OnManyStoresSellTheNumberFinishedListener {
    /**
     * t1 to t5 are five positional Strings, so keep their order identical at every call site.
     */
    void onSuccess(ArrayList<ManyStoresSellTheTopNumberBean> beans,String t1,String t2,String t3,String t4,String t5);
    void onError(String error);
    void onSoldOutRateSuccess(ArrayList<ManyStoresSellTheTopNumberBean> beans);
    void onExportSuccess(String data);
}
