package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.MemberPerformanceBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * isExpendedMember is handed to the model. The view later gets the same flag with the data.
 */
public interface MemberPerformancePresenter {

    public void loadData(Activity activity, HashMap paramsHashMap, boolean isExpendedMember);

    public void loadGoodOrNotData(Activity activity, HashMap paramsHashMap);

    public void loadUpHeaderImageData(Activity activity, String vipNo, String imgPath);

    public void loadExportData(Activity activity,String memberType, ArrayList<MemberPerformanceBean> list);

    void onDestroy();

}
