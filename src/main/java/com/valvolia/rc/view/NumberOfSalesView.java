package com.valvolia.rc.view;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public interface NumberOfSalesView {

    /**
     * Rows arrive as string maps, with a JSONArray and an extra string.
     */
    void setData(ArrayList<HashMap<String, String>> list, JSONArray jsonArray, String str);

    void setOutputSuccessData(String str);
}
