package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.EmployeeBean;

import java.util.ArrayList;

public interface OnIntelligentMembershipAllocationFinishedListener {
    /**
     * Eight String parameters in a row; a misordered call still compiles, so match every position.
     */
    void onAcquisitionStandardNumberSuccess(String usecard, String shopId, String usecardPercentage,String usecard_type,String searchStartDate,String searchEndDate,String benchmark,String gift_name);
    /**
     * This is also eight Strings, but each slot has a different meaning from the method above.
     */
    void onAcquisitionStandardNumberTwoSuccess(String hitage, String shopId, String startage, String endage, String startMember,String endMember,String whether_to_open,String whether_to_open_with_amount);
    void onEmployeeListSuccess(ArrayList<EmployeeBean> beans, String shopId);
    void onIntelligentDistributionSuccess(String shopId);
    void onError(String error);
}
