package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ChooseSeaBean;
import com.valvolia.rc.bean.ClassBean;

import java.util.ArrayList;

/**
 * Three lists arrive in one call. The first two are both ChooseSeaBean lists, so their argument
 * order matters.
 */
public interface OnUnsalableGoodsMonitoringTableFinishedListener {
    /**
     * 请求 供应商 成功回调
     *
     * @param years
     * @param seasons
     * @param classes
     */
    void onSuccess(ArrayList<ChooseSeaBean> years, ArrayList<ChooseSeaBean> seasons, ArrayList<ClassBean> classes);

    void onError(String error);
}
