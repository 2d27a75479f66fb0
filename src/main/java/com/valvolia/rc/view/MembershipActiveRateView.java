/*
 * Declares one callback receiving a list of area membership active rate beans.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.AreaMembershipActiveRateBean;

import java.util.ArrayList;

public interface MembershipActiveRateView {

    void setData(ArrayList<AreaMembershipActiveRateBean> array);
}
