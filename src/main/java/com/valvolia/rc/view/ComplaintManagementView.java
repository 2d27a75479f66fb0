/*
 * Declares one callback that passes a list of ComplaintManagementBean rows to its implementer.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.ComplaintManagementBean;

import java.util.ArrayList;

public interface ComplaintManagementView {

    void setData(ArrayList<ComplaintManagementBean> arrayList);
}
