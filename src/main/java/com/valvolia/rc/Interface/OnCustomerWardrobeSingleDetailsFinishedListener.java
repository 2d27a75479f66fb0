/*
 * Delivers the left and right lists together. The memo and delete results each carry a success
 * flag, a remark or message, and the row position, so the receiver can update that single row.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.CustomerWardrobeSingleDetailsLeftBean;
import com.valvolia.rc.bean.CustomerWardrobeSingleDetailsRightBean;

import java.util.ArrayList;

public interface OnCustomerWardrobeSingleDetailsFinishedListener {
    void onListSuccess(ArrayList<CustomerWardrobeSingleDetailsLeftBean> leftList, ArrayList<CustomerWardrobeSingleDetailsRightBean> rightList);
    void onError(String msg);
    void onModifyMemoSuccess(boolean ok, String remark, int position);
    void onDeleteSuccess(boolean isDelete, String msg, int position);
}
