package com.valvolia.rc.Interface;

import java.util.ArrayList;
import java.util.HashMap;

public interface OnHotStyleFinishedListener {
    /**
     * Rows arrive as String-keyed maps rather than beans; total and alltotal are Strings.
     */
    void onSuccess(ArrayList<HashMap<String, String>> bean, String total, String alltotal);
    void onError(String error);
}
