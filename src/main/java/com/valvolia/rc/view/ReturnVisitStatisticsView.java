/*
 * Receives string-map rows, a JSONArray and a data string together, plus an output-success string.
 */
package com.valvolia.rc.view;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public interface ReturnVisitStatisticsView {

    void setData(ArrayList<HashMap<String, String>> mapArrayList, JSONArray jsonArray, String data);

    void setOutputSuccessData(String data);
}
