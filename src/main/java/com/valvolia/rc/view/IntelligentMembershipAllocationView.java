/*
 * Declares callbacks for an employee list tagged with a type string, a distribution message, and
 * standard headcount figures passed as eight separate strings in two variants.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.EmployeeBean;

import java.util.ArrayList;

public interface IntelligentMembershipAllocationView {
    void onEmployeeListSuccess(ArrayList<EmployeeBean> employeeBeans,String type);//选择数据／回显数据

    void onIntelligentDistributionSuccess(String message);//智能分配成功

    void onAcquisitionStandardNumberSuccess(String c6, String c7, String c8, String c9, String c10, String c11, String s_data, String c_total);//获取标准人数成功

    /**
     * Takes the same eight strings, in the same order, as the callback above.
     */
    void onAcquisitionStandardNumberTwoSuccess(String c6, String c7, String c8, String c9, String c10, String c11, String s_data, String c_total);//获取标准人数成功
}
