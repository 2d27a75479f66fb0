package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.KPIManifestationBean;

import java.util.ArrayList;

public interface OnKPIManifestationFinishedListener {
    /**
     * planAmount and saleAmount are Strings delivered alongside the list.
     */
    void onSuccess(ArrayList<KPIManifestationBean> beans, String planAmount, String saleAmount);
    void onError(String error);
}
