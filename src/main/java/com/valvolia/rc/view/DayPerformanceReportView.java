package com.valvolia.rc.view;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public interface DayPerformanceReportView {

    /**
     * The column entries arrive as a raw org.json JSONArray beside the map rows.
     */
    void setData(ArrayList<HashMap<String,String>> arrayList,JSONArray columns,String response);

    void setOutputSuccessData(String msg);

    void onError(String msg);
}
