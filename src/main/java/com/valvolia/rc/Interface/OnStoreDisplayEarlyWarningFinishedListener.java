package com.valvolia.rc.Interface;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows arrive as string maps rather than beans, together with the raw reply.
 */
public interface OnStoreDisplayEarlyWarningFinishedListener {
    /**
     * 请求成功回调
     *
     * @param beans
     */
    void onSuccess(ArrayList<HashMap<String, String>> beans, String response);

    void onError(String error);
}
