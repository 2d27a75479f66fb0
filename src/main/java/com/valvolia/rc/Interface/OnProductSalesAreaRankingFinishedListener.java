/*
 * Callbacks for an area sales ranking: the ranking list with a content String, a state list with a
 * title and shop code, or an error.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ProductSalesAreaRankingBean;
import com.valvolia.rc.mineView.ProductSalesAreaRankingDialogFragment;

import java.util.ArrayList;

public interface OnProductSalesAreaRankingFinishedListener {
    void onSuccess(ArrayList<ProductSalesAreaRankingBean> list, String content);
    void onError(String string);

    /**
     * StateBean is nested in ProductSalesAreaRankingDialogFragment, so this contract depends on
     * that view class.
     */
    void onLoadLookContentSuccess(ArrayList<ProductSalesAreaRankingDialogFragment.StateBean> list, String title, String shopCode);
}
