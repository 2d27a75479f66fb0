package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.EmployeeBean;

import java.util.ArrayList;

public interface OnIntelligentMembershipAllocationFinishedListener {
    /**
     * Eight String parameters in a row; a misordered call still compiles, so match every position.
     */
    void onAcquisitionStandardNumberSuccess(String c6, String c7, String c8,String c9,String c10,String c11,String s_data,String c_total);
    /**
     * This is also eight Strings from the same keys, but c6 to c11 count the type-two filter rows.
     */
    void onAcquisitionStandardNumberTwoSuccess(String c6, String c7, String c8, String c9, String c10,String c11,String s_data,String c_total);
    void onEmployeeListSuccess(ArrayList<EmployeeBean> beans, String type);
    void onIntelligentDistributionSuccess(String message);
    void onError(String error);
}
