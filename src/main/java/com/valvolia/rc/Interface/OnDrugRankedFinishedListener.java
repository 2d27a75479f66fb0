/*
 * Reports a ranked drug load as a DrugRankedBean list, or an error String.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.DrugRankedBean;

import java.util.ArrayList;

public interface OnDrugRankedFinishedListener {
    void onSuccess(ArrayList<DrugRankedBean> beans);
    void onError(String error);
}
