/*
 * Receives a ProductSalesAreaRankingBean list with a response string, and an export result string.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.ProductSalesAreaRankingBean;
import com.valvolia.rc.mineView.ProductSalesAreaRankingDialogFragment;

import java.util.ArrayList;

public interface ProductSalesAreaRankingView {

    void setData(ArrayList<ProductSalesAreaRankingBean> beans, String response);

    void setExportSuccess(String data);


    /**
     * The StateBean type is nested in ProductSalesAreaRankingDialogFragment, which ties this
     * interface to that class.
     */
    void setLookContentSuccess(ArrayList<ProductSalesAreaRankingDialogFragment.StateBean> data, String title, String shopCode);

}
