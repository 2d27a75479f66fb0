/*
 * Declares callbacks for a product list and for two string results, one for items and one for
 * confirmed items.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.MainProductListBean;

import java.util.ArrayList;

public interface MainProductListView {

    void setData(ArrayList<MainProductListBean> array);

    void setItemsData(String str);

    void setSureItemsData(String str);
}
