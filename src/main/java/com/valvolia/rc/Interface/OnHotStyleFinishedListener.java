package com.valvolia.rc.Interface;

import java.util.ArrayList;
import java.util.HashMap;

public interface OnHotStyleFinishedListener {
    /**
     * Rows arrive as String-keyed maps rather than beans. The hot style model sends the top 50
     * as extra and the raw data array as data; the main push model sends the row-type label and
     * the raw reply.
     */
    void onSuccess(ArrayList<HashMap<String, String>> rows, String extra, String data);
    void onError(String error);
}
