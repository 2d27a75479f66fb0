/*
 * Callbacks for store membership data: the StoreMembershipBean list, or an error string.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.StoreMembershipBean;

import java.util.ArrayList;

public interface OnStoreMembershipFinishedListener {
    void onSuccess(ArrayList<StoreMembershipBean> beans);

    void onError(String error);
}
