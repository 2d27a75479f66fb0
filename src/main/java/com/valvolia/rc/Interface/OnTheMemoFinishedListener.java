package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.TheMemoBean;

import java.util.ArrayList;

/**
 * Success echoes sday, eday and shopCode back together with the memo list.
 */
public interface OnTheMemoFinishedListener {
    /**
     * 成功回调
     *
     * @param sday     开始日期
     * @param eday     结束日期
     * @param shopCode 店铺ID
     * @param beans
     */
    void onSuccess(String sday, String eday, String shopCode, ArrayList<TheMemoBean> beans);

    void onDeleteSuccess(String error);

    void onError(String error);
}
