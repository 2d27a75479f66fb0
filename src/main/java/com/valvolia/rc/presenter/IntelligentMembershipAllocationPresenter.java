/*
 * Declares four load requests and a teardown call. Unlike the other presenters, its two map-based
 * requests take a typed HashMap<String, String>, while the employee and distribution requests take
 * their inputs as separate strings, which are easy to misorder because they share one type.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface IntelligentMembershipAllocationPresenter {
    void loadEmployeesData(Activity activity,String type);
    void loadIntelligentDistributionData(Activity activity,String num,String type,String selectUserId,String s_data);
    void loadAcquisitionStandardNumberData(Activity activity,HashMap<String,String> map);
    void loadAcquisitionStandardNumberTwoData(Activity activity,HashMap<String,String> map);
    void onDestroy();
}
