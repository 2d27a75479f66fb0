package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.DrugListBean;

import java.util.ArrayList;

/**
 * Callback for the drug list load; pages arrives as a String before the list.
 */
public interface OnDrugListFinishedListener {
    void onSuccess(String pages, ArrayList<DrugListBean> beans);
    void onError(String error);
}
