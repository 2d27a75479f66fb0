package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.TurnoverBean;

import java.util.ArrayList;

/**
 * response, the raw reply, is passed through as a string beside the list.
 */
public interface OnTurnoverFinishedListener {
    /**
     * 请求成功回调
     *
     * @param beans
     * @param response
     */
    void onSuccess(ArrayList<TurnoverBean> beans, String response);

    void onError(String error);
}
