package com.valvolia.rc.view;

import com.valvolia.rc.bean.EmployeeBean;

import java.util.ArrayList;

/**
 * Callbacks for the allocation screen. Implementers must handle all four.
 */
public interface IntelligentMembershipAllocationView {
    void onEmployeeListSuccess(ArrayList<EmployeeBean> employeeBeans,String UserName);//选择数据／回显数据

    void onIntelligentDistributionSuccess(String tag);//智能分配成功

    /**
     * This and the Two variant share one signature, so keep the argument order identical.
     */
    void onAcquisitionStandardNumberSuccess(String tag, String amount1, String amount2, String amount3, String nums1, String nums2, String nums3, String orverNums);//获取标准人数成功

    void onAcquisitionStandardNumberTwoSuccess(String tag, String amount1, String amount2, String amount3, String nums1, String nums2, String nums3, String orverNums);//获取标准人数成功
}
