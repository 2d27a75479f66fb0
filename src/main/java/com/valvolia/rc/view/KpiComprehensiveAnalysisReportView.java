/*
 * Declares callbacks taking report rows as string maps with a JSONArray and a string, plus an
 * output result string.
 */
package com.valvolia.rc.view;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public interface KpiComprehensiveAnalysisReportView {

    void setData(ArrayList<HashMap<String, String>> list, JSONArray jsonArray, String str);
    void setOutputSuccessData(String str);
}
