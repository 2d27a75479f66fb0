/*
 * Delivers AfterSalesSeveralBigBean rows on success, or a message string on failure.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AfterSalesSeveralBigBean;

import java.util.ArrayList;

public interface OnAfterSalesSeveralBigFinishedListener {
    void onSuccess(ArrayList<AfterSalesSeveralBigBean> list);
    void onError(String msg);
}
