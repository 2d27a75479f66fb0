package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.InventoryDetailsBean;
import com.valvolia.rc.mineView.ProductSalesAreaRankingDialogFragment;

import java.util.ArrayList;

public interface OnInventoryDetailsFinishedListener {
    /**
     * Both success methods carry allqty; the second reuses the dialog fragment's StateBean.
     */
    void onSuccess(ArrayList<InventoryDetailsBean> beans, String total, String allqty);
    void onLoadLookContentSuccess(ArrayList<ProductSalesAreaRankingDialogFragment.StateBean> stateBeans, String pages, String allqty);
    void onError(String error);
}
