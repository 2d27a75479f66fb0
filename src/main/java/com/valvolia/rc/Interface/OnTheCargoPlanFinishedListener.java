package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.TheCargoPlanBean;

import java.util.ArrayList;

public interface OnTheCargoPlanFinishedListener {
    void onSuccess(ArrayList<TheCargoPlanBean> beans);

    void onExportSuccess(String fileName);

    void onDeleteAllSuccess();

    /**
     * position, num and sku identify the changed row after a quantity edit.
     */
    void onModifyNumSuccess(int position, int num, String sku);

    void onError(String error);
}
