/*
 * Declares one callback that passes a list of DepartmentChooseBean rows to its implementer.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.DepartmentChooseBean;

import java.util.ArrayList;

public interface DepartmentChooseView {

    void setData(ArrayList<DepartmentChooseBean> arrayList);
}
