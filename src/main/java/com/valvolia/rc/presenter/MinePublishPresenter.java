package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * Loads published items and cancels a publish by id; onDestroy detaches the view.
 */
public interface MinePublishPresenter {

    /**
     * 初始化数据
     *
     * @param activity
     * @param map
     */
    void loadData(Activity activity, HashMap map);

    /**
     * 取消发布
     *
     * @param activity
     * @param id
     */
    void loadCancelPublish(Activity activity,String id);


    /**
     * 销毁view
     */
    void onDestroy();

}
