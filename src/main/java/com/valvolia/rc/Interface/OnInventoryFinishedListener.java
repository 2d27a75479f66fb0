package com.valvolia.rc.Interface;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public interface OnInventoryFinishedListener {
    /**
     * Rows come as String maps, with picarry as a raw org.json JSONArray and flag as a String.
     */
    void onSuccess(ArrayList<HashMap<String, String>> bean, JSONArray picarry, String flag);
    void onError(String error);

}
