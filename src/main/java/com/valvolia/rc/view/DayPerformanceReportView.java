package com.valvolia.rc.view;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public interface DayPerformanceReportView {

    /**
     * The day values arrive as a raw org.json JSONArray beside the map rows.
     */
    void setData(ArrayList<HashMap<String,String>> arrayList,JSONArray day,String mShopNumber);

    void setOutputSuccessData(String msg);
}
