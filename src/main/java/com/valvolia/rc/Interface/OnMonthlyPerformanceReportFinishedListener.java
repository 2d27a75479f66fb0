package com.valvolia.rc.Interface;

import java.util.ArrayList;
import java.util.HashMap;

public interface OnMonthlyPerformanceReportFinishedListener {
    /**
     * Each row is a String-to-String map; array and num come in the same call as the rows.
     */
    void onSuccess(ArrayList<HashMap<String,String>> list, ArrayList<String> array, String num);
    void onError(String error);
}
