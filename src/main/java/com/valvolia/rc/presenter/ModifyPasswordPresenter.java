package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * Submits a password change; onDestroy detaches the view from later results.
 */
public interface ModifyPasswordPresenter {

    /**
     * 初始化数据
     *
     * @param activity
     * @param map
     */
    void loadData(Activity activity, HashMap map);


    /**
     * 销毁view
     */
    void onDestroy();

}
