/*
 * Delivers the loaded DrugBean list, or a message on failure.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.DrugBean;

import java.util.ArrayList;

public interface OnDrugFinishedListener {
    void onSuccess(ArrayList<DrugBean> list);
    void onError(String msg);
}
