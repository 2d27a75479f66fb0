/*
 * Delivers the loaded list, message-only results for a memo change and for a recommendation, or an
 * error message.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.CustomerWardrobeSingleDetailsAddBean;

import java.util.ArrayList;

public interface OnCustomerWardrobeSingleDetailsAddFinishListener {
    void onSuccess(ArrayList<CustomerWardrobeSingleDetailsAddBean> list);
    void onError(String msg);
    void onModifyMemoSuccess(String msg);
    void onRecommendedSuccess(String msg);
}
