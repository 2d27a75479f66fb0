package com.valvolia.rc.Interface;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * Report callback: rows as string maps, with the column entries and the raw reply.
 */
public interface DayPerformanceReportFinishedListener {
    void onSuccess(ArrayList<HashMap<String, String>> list, JSONArray columns, String response);
    void onError(String msg);
}
