/*
 * Receives a ShareClassBean list and a DepartmentChooseBean list together in one setData call.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.DepartmentChooseBean;
import com.valvolia.rc.bean.ShareClassBean;

import java.util.ArrayList;

public interface QueryView {

    void setData(ArrayList<ShareClassBean> shareClassList,ArrayList<DepartmentChooseBean> departmentChooseBeans);

}
