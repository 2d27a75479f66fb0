package com.valvolia.rc.Interface;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public interface OnInventoryFinishedListener {
    /**
     * Rows come as String maps, with titles as a raw org.json JSONArray and the raw reply as a
     * String.
     */
    void onSuccess(ArrayList<HashMap<String, String>> rows, JSONArray titles, String response);
    void onError(String error);

}
