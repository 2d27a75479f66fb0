/*
 * Declares callbacks for a tour shop list and the int position of a deleted row.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.OnlineTourShopBean;

import java.util.ArrayList;

public interface OnlineTourShopView {

    void setData(ArrayList<OnlineTourShopBean> arrays);

    void onDeleteData(int position);
}
