/*
 * Declares one callback that passes a list of CustomerLevelBean rows to its implementer.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.CustomerLevelBean;

import java.util.ArrayList;

public interface CustomerLevelView {

    void setData(ArrayList<CustomerLevelBean> arrayList);

}
