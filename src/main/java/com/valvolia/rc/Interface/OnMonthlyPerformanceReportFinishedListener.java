package com.valvolia.rc.Interface;

import java.util.ArrayList;
import java.util.HashMap;

public interface OnMonthlyPerformanceReportFinishedListener {
    /**
     * Each row is a String-to-String map; titles and response come in the same call as the rows.
     */
    void onSuccess(ArrayList<HashMap<String,String>> list, ArrayList<String> titles, String response);
    void onError(String error);
}
