/*
 * Callbacks delivering class options and department name-code choices together in one call, or an
 * error.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.DepartmentChooseBean;
import com.valvolia.rc.bean.ShareClassBean;

import java.util.ArrayList;

public interface OnQueryFinishedListener {
    void onSuccess(ArrayList<ShareClassBean> listClass, ArrayList<DepartmentChooseBean> listNameCode);
    void onError(String string);
}
