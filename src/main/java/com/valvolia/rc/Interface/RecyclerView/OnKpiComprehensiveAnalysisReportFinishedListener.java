package com.valvolia.rc.Interface.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public interface OnKpiComprehensiveAnalysisReportFinishedListener {
    void onSuccess(ArrayList<HashMap<String, String>> list, JSONArray jsonArray, String str);

    void onError(String msg);
}
