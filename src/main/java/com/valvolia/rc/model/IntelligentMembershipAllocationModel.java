package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnIntelligentMembershipAllocationFinishedListener;

import java.util.HashMap;

/**
 * Data calls for the membership allocation screen. Each result is delivered through the shared
 * listener.
 */
public interface IntelligentMembershipAllocationModel {

    void getAcquisitionStandardNumberData(Activity context, HashMap<String,String> hasmap, final OnIntelligentMembershipAllocationFinishedListener successCallBackInterface);
    void getAcquisitionStandardNumberTwoData(Activity context, HashMap<String,String> hasmap, final OnIntelligentMembershipAllocationFinishedListener successCallBackInterface);
    void getEmployeesData(Activity context, String deps, final OnIntelligentMembershipAllocationFinishedListener successCallBackInterface);

    /**
     * The four allocation inputs are passed as strings. Their format is left to the
     * implementation.
     */
    void getIntelligentDistributionData(Activity context, String golds,String developers,String old_sales,String fashion_craze,final OnIntelligentMembershipAllocationFinishedListener successCallBackInterface);

}
