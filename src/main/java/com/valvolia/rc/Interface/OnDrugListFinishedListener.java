package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.DrugListBean;

import java.util.ArrayList;

/**
 * Callback for the drug list load; the raw reply arrives as a String before the list.
 */
public interface OnDrugListFinishedListener {
    void onSuccess(String response, ArrayList<DrugListBean> beans);
    void onError(String error);
}
