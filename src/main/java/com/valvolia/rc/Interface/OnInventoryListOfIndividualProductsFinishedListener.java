/*
 * Reports the per-product inventory list load as a bean list, or an error String on failure.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.InventoryListOfIndividualProductsBean;

import java.util.ArrayList;

public interface OnInventoryListOfIndividualProductsFinishedListener {
    void onSuccess(ArrayList<InventoryListOfIndividualProductsBean> beans);
    void onError(String error);
}
