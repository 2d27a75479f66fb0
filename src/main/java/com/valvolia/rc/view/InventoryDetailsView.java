/*
 * Declares callbacks for a page of inventory detail rows with their colour and size ids, and for a
 * titled state list with a shop code.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.InventoryDetailsBean;
import com.valvolia.rc.mineView.ProductSalesAreaRankingDialogFragment;

import java.util.ArrayList;

public interface InventoryDetailsView {

    void setData(ArrayList<InventoryDetailsBean> array,String colorId,String sizeId);//请求下一页数据
    void setLookContentSuccess(ArrayList<ProductSalesAreaRankingDialogFragment.StateBean> arrayList,String title,String shopCode);
}
