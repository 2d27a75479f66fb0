/*
 * Receives string-map rows, a JSONArray and a data string in one call, plus export text.
 */
package com.valvolia.rc.view;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public interface TheMonthlySalesView {

    void setData(ArrayList<HashMap<String, String>> list, JSONArray array, String data);

    void setExportData(String data);
}
