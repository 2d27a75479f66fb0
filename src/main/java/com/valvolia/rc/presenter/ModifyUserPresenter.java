package com.valvolia.rc.presenter;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import java.util.HashMap;

/**
 * User edit screen: details, new-device login, device unbinding, and enabling or disabling an
 * internal account. onDestroy detaches the view.
 */
public interface ModifyUserPresenter {

    /**
     * 初始化数据
     *
     * @param activity
     * @param map
     */
    void loadDetailsData(Activity activity, HashMap map);

    /**
     * 在新设备登陆
     *
     * @param activity
     * @param map
     */
    void loadNewMakeData(Activity activity, HashMap map);

    /**
     * 解绑设备
     *
     * @param activity
     * @param map
     */
    void loadUnbundlingEquipmentData(Activity activity, HashMap map);


    /**
     * 内部帐号-启用/停用
     * @param activity
     * @param fragmentManager
     * @param userId
     */
    void loadDeleteData(Activity activity, FragmentManager fragmentManager, String userId);

    /**
     * 销毁view
     */
    void onDestroy();

}
