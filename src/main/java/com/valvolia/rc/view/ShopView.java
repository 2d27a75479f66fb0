/*
 * Receives a DoubleShopTwoBean list and, through onSureView, an Android Intent.
 */
package com.valvolia.rc.view;

import android.content.Intent;

import com.valvolia.rc.bean.DoubleShopTwoBean;

import java.util.ArrayList;

public interface ShopView {

    void setData(ArrayList<DoubleShopTwoBean> beans);


    void onSureView(Intent intent);
}
