package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.TheCargoPlanBean;

import java.util.ArrayList;

public interface OnTheCargoPlanFinishedListener {
    void onSuccess(ArrayList<TheCargoPlanBean> beans);

    void onExportSuccess(String url);

    void onDeleteAllSuccess();

    /**
     * groupPosition and childPosition identify the changed row after a quantity edit, and qtys is
     * the quantity sent.
     */
    void onModifyNumSuccess(int groupPosition, int childPosition, String qtys);

    void onError(String error);
}
