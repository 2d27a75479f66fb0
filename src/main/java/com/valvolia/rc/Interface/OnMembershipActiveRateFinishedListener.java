/*
 * Reports membership active rate as an AreaMembershipActiveRateBean list, or an error String.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AreaMembershipActiveRateBean;

import java.util.ArrayList;

public interface OnMembershipActiveRateFinishedListener {
    void onSuccess(ArrayList<AreaMembershipActiveRateBean> beans);
    void onError(String error);
}
