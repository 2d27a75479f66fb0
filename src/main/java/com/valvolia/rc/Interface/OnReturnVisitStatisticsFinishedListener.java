package com.valvolia.rc.Interface;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public interface OnReturnVisitStatisticsFinishedListener {
    /**
     * Rows are String maps, listTitle is a JSONArray, and response is the raw reply String.
     */
    void onSuccess(ArrayList<HashMap<String,String>> listData, JSONArray listTitle, String response);
    void onError(String string);
}
