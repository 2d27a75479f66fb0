/*
 * Delivers a list with day and shop strings, an export message, a second loaded list, or an error.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AbnormalShopABean;

import java.util.ArrayList;

public interface OnAbnormalShopFragmentAFinishedListener {
    void onSuccess(ArrayList<AbnormalShopABean> list, String day, String shops);
    void onError(String msg);
    void exportSuccess(String msg);
    void loadOrderSuccess(ArrayList<AbnormalShopABean> list);
}
