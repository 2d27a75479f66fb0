package com.valvolia.rc.Interface;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public interface OnReturnVisitStatisticsFinishedListener {
    /**
     * Rows are String maps, listTitle is a JSONArray, and num is a String.
     */
    void onSuccess(ArrayList<HashMap<String,String>> listData, JSONArray listTitle, String num);
    void onError(String string);
}
