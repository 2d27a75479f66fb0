package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.TurnoverBean;

import java.util.ArrayList;

/**
 * zkjson is passed through as a raw string beside the list.
 */
public interface OnTurnoverFinishedListener {
    /**
     * 请求成功回调
     *
     * @param beans
     * @param zkjson
     */
    void onSuccess(ArrayList<TurnoverBean> beans, String zkjson);

    void onError(String error);
}
