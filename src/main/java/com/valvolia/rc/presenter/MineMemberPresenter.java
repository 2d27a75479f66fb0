package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * Loads member data, performance statistics and the upgrade sign; onDestroy detaches the views.
 */
public interface MineMemberPresenter {

    /**
     * 初始化数据
     *
     * @param activity
     * @param map
     */
    void loadData(Activity activity, HashMap map);

    /**
     * 会员指数统计
     *
     * @param activity
     * @param map
     */
    void loadMemberPerformanceData(Activity activity, HashMap map);

    /**
     * getsign 升级会员
     *
     * @param activity
     */
    void loadAddvipsignData(Activity activity);

    /**
     * 销毁view
     */
    void onDestroy();

}
