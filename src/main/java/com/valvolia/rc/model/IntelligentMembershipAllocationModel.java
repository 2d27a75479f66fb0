/*
 * Declares four requests for allocating members among employees, all reporting to the same
 * listener type: two variants of acquisition standard number data built from a parameter map, an
 * employee list chosen by type, and a distribution call taking num, type, select_user_id and
 * s_data strings.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnIntelligentMembershipAllocationFinishedListener;

import java.util.HashMap;

public interface IntelligentMembershipAllocationModel {

    void getAcquisitionStandardNumberData(Activity context, HashMap<String,String> hasmap, final OnIntelligentMembershipAllocationFinishedListener successCallBackInterface);
    void getAcquisitionStandardNumberTwoData(Activity context, HashMap<String,String> hasmap, final OnIntelligentMembershipAllocationFinishedListener successCallBackInterface);
    void getEmployeesData(Activity context, String type, final OnIntelligentMembershipAllocationFinishedListener successCallBackInterface);

    void getIntelligentDistributionData(Activity context, String num,String type,String select_user_id,String s_data,final OnIntelligentMembershipAllocationFinishedListener successCallBackInterface);

}
