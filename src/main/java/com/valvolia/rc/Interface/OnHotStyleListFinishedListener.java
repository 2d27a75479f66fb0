/*
 * Reports a hot style list with a data String, or a look-content load that reuses the dialog
 * fragment's StateBean list with a title and shop code.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.HotStyleListBean;
import com.valvolia.rc.mineView.ProductSalesAreaRankingDialogFragment;

import java.util.ArrayList;

public interface OnHotStyleListFinishedListener {
    void onSuccess(ArrayList<HotStyleListBean> beans, String data);
    void onLoadLookContentSuccess(ArrayList<ProductSalesAreaRankingDialogFragment.StateBean> stateBeans, String title, String shopCode);
    void onError(String error);
}
