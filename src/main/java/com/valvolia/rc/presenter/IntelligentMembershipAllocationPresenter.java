package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * Unlike the other presenters here, these maps are typed HashMap<String, String>, so every value
 * passed must be a String.
 */
public interface IntelligentMembershipAllocationPresenter {
    void loadEmployeesData(Activity activity,String key);
    void loadIntelligentDistributionData(Activity activity,String nid,String code,String key,String memberid);
    void loadAcquisitionStandardNumberData(Activity activity,HashMap<String,String> map);
    void loadAcquisitionStandardNumberTwoData(Activity activity,HashMap<String,String> map);
    void onDestroy();
}
