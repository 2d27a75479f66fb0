package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ManyStoresSellTheTopNumberBean;

import java.util.ArrayList;

public interface OnManyStoresSellTheNumberFinishedListener {
    /**
     * dataJson to storeNum are five positional Strings, so keep their order identical at every call
     * site.
     */
    void onSuccess(ArrayList<ManyStoresSellTheTopNumberBean> beans,String dataJson,String skcNum,String saleMoney,String contributionRate,String storeNum);
    void onError(String error);
    void onSoldOutRateSuccess(ArrayList<ManyStoresSellTheTopNumberBean> beans);
    void onExportSuccess(String url);
}
