package com.valvolia.rc.Interface;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * Report callback: rows as string maps, with column names and footer text.
 */
public interface DayPerformanceReportFinishedListener {
    void onSuccess(ArrayList<HashMap<String, String>> list, JSONArray a_name_str, String footerHint);
    void onError(String msg);
}
