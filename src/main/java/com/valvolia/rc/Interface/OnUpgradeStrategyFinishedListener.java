package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.UpgradeStrategyBean;

import java.util.ArrayList;

/**
 * Upgrade strategy list on success, or error otherwise.
 */
public interface OnUpgradeStrategyFinishedListener {
    /**
     * 请求成功回调
     *
     * @param beans
     */
    void onSuccess(ArrayList<UpgradeStrategyBean> beans);

    /**
     * 请求失败回调
     *
     * @param error
     */
    void onError(String error);
}
