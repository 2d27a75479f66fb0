/*
 * Declares a callback for the full order list and two message-only callbacks, one for the
 * recommended result and one for the memo-change result.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.CustomerWardrobeSingleDetailsAddBean;

import java.util.ArrayList;

public interface CustomerWardrobeSingleDetailsAddView {
    void onAllListSuccess(ArrayList<CustomerWardrobeSingleDetailsAddBean> mOrderList);

    void onRecommendedSuccess(String msg);

    void onModifyMemoSuccess(String msg);
}
