package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.MemberPerformanceBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * is_first_in is handed to the model. The view later gets an is_refresh flag with the data.
 */
public interface MemberPerformancePresenter {

    public void loadData(Activity activity, HashMap paramsHashMap, boolean is_first_in);

    public void loadGoodOrNotData(Activity activity, HashMap paramsHashMap);

    public void loadUpHeaderImageData(Activity activity, String filePath, String headPicName);

    public void loadExportData(Activity activity,String checkDate, ArrayList<MemberPerformanceBean> list);

    void onDestroy();

}
