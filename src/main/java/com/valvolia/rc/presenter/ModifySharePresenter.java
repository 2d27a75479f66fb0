package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * Sends the map and a path to the model; onDestroy detaches the view.
 */
public interface ModifySharePresenter {

    /**
     * 初始化数据
     *
     * @param activity
     * @param map
     */
    void loadData(Activity activity, HashMap map, String path);


    /**
     * 销毁view
     */
    void onDestroy();

}
