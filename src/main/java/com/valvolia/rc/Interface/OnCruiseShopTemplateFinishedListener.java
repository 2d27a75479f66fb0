package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.CruiseShopTemplateBean;

import java.util.ArrayList;

/**
 * Delivers CruiseShopTemplateBean rows on success, or a message string on failure.
 */
public interface OnCruiseShopTemplateFinishedListener {
    void onSuccess(ArrayList<CruiseShopTemplateBean> mList);
    void onError(String msg);
}
