/*
 * Delivers the loaded BrandBean list on success, or a message on failure.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.BrandBean;

import java.util.ArrayList;

public interface OnBrandChooseFinishedListener {
    void onSuccess(ArrayList<BrandBean> list);
    void onError(String msg);
}
