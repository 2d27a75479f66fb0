package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * Loads a group's shops, edits the group, sets its shops and deletes it; each map goes to the
 * model unchanged.
 */
public interface ModifyGroupPresenter {

    /**
     * 初始化数据
     *
     * @param activity
     * @param map
     */
    void loadGroupShopsData(Activity activity, HashMap map);

    /**
     * 分组编辑
     *
     * @param activity
     * @param map
     */
    void loadModifyGroupData(Activity activity, HashMap map);

    /**
     * 设置分组店
     * @param activity
     * @param map
     */
    void loadModifyGroupShopData(Activity activity, HashMap map);

    /**
     * 删除分组
     * @param activity
     * @param map
     */
    void loadDeleteGroupData(Activity activity, HashMap map);

    /**
     * 销毁view
     */
    void onDestroy();

}
