/*
 * Declares callbacks for a list of item rank rows and an output result string.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.ItemRankListBean;

import java.util.ArrayList;

public interface ItemRankListView {

    void setData(ArrayList<ItemRankListBean> array);

    void setOutputSuccessData(String str);
}
