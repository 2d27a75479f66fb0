/*
 * Callbacks for role choosing: the UseRoleChooseBean list on success, or an error string.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.UseRoleChooseBean;

import java.util.ArrayList;

public interface OnUseRoleChooseFinishedListener {
    /**
     * 成功回调
     *
     * @param beans 数据 集合
     */
    void onSuccess(ArrayList<UseRoleChooseBean> beans);

    void onError(String error);
}
