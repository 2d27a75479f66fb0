package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.KPIManifestationBean;

import java.util.ArrayList;

public interface OnKPIManifestationFinishedListener {
    /**
     * pages and allamount are Strings delivered alongside the list.
     */
    void onSuccess(ArrayList<KPIManifestationBean> beans, String pages, String allamount);
    void onError(String error);
}
