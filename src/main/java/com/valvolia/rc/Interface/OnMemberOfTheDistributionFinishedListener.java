/*
 * Reports a store membership list load, a match result text, or an error String.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.StoreMembershipBean;

import java.util.ArrayList;

public interface OnMemberOfTheDistributionFinishedListener {
    void onSuccess(ArrayList<StoreMembershipBean> beans);
    void onMatchSuccess(String text);
    void onError(String error);
}
