/*
 * Declares one callback receiving an item detail bean with its pictures as strings.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.ItemDetailsBean;

import java.util.ArrayList;

public interface ItemDetailsView {

    void setData(ItemDetailsBean itemDetailsBean, ArrayList<String> picList);
}
