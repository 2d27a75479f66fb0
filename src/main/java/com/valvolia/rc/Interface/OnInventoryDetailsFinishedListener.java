package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.InventoryDetailsBean;
import com.valvolia.rc.mineView.ProductSalesAreaRankingDialogFragment;

import java.util.ArrayList;

public interface OnInventoryDetailsFinishedListener {
    /**
     * onSuccess carries the request's color and size ids; the second reuses the dialog fragment's
     * StateBean.
     */
    void onSuccess(ArrayList<InventoryDetailsBean> beans, String colorId, String sizeId);
    void onLoadLookContentSuccess(ArrayList<ProductSalesAreaRankingDialogFragment.StateBean> stateBeans, String title, String shopCode);
    void onError(String error);
}
