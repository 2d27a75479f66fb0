package com.valvolia.rc.view;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public interface InventoryView {

    /**
     * Rows arrive as string maps, with the column titles as a JSONArray and the raw reply
     * alongside.
     */
    void setData(ArrayList<HashMap<String, String>> list, JSONArray titles, String response);

    void setOutputSuccessData(String str);
}
