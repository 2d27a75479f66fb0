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
     * @param beans
     * @param beanss
     * @param beansss
     */
    void onSuccess(ArrayList<ChooseSeaBean> beans, ArrayList<ChooseSeaBean> beanss, ArrayList<ClassBean> beansss);

    void onError(String error);
}
