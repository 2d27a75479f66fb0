/*
 * Declares callbacks for the rows with their data String, for the export result message and for a
 * content lookup.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.HotStyleListBean;
import com.valvolia.rc.mineView.ProductSalesAreaRankingDialogFragment;

import java.util.ArrayList;

public interface HotStyleListView {
    void setData(ArrayList<HotStyleListBean> mList, String data);

    void setOutputSuccessData(String msg);

    /**
     * The state list reuses the nested StateBean type of a dialog fragment, and title and shopCode
     * are adjacent Strings, so swapping them still compiles.
     */
    void setLookContentSuccess(ArrayList<ProductSalesAreaRankingDialogFragment.StateBean> taskStateList, String title, String shopCode);
}
