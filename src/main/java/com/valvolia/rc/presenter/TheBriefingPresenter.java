package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface TheBriefingPresenter {

    /**
     * 业绩简报预览
     * @param context
     * @param params
     */
    void loadData(Activity context, HashMap params);

    /**
     * 跳转对应列表
     * @param context
     *
     */
    void onToActivity(Activity context,String title,String startDate, String endDate);

    /**
     * Clears the view so that results arriving later are not delivered.
     */
    void onDestroy();

}
