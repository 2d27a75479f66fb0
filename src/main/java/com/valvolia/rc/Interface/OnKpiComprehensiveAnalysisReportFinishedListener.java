package com.valvolia.rc.Interface;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public interface OnKpiComprehensiveAnalysisReportFinishedListener {
    /**
     * Rows come as String maps, plus the column titles as a raw JSONArray and the whole answer
     * text.
     */
    void onSuccess(ArrayList<HashMap<String, String>> rows, JSONArray titles, String str);
    void onError(String error);
}
