/*
 * Declares one callback that receives the available and unavailable rows as two lists of the same
 * type, so the compiler does not check their order.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.EndTheReturnVisitInformationBean;

import java.util.ArrayList;

public interface EndTheReturnVisitInformationView {

    void setData(ArrayList<EndTheReturnVisitInformationBean> availableList, ArrayList<EndTheReturnVisitInformationBean> unavailableList);
}
