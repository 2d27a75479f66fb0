/*
 * Reports a product list load, separate items and sure-items String results, or an error.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.MainProductListBean;

import java.util.ArrayList;

public interface OnMainProductListFinishedListener {
    void onSuccess(ArrayList<MainProductListBean> beans);
    void onItemsSuccess(String items);
    void onSureItemsSuccess(String items);
    void onError(String error);
}
