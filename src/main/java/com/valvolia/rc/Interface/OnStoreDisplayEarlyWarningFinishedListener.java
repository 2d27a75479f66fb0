package com.valvolia.rc.Interface;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows arrive as string maps rather than beans, together with a time title.
 */
public interface OnStoreDisplayEarlyWarningFinishedListener {
    /**
     * 请求成功回调
     *
     * @param beans
     */
    void onSuccess(ArrayList<HashMap<String, String>> beans, String time_title);

    void onError(String error);
}
