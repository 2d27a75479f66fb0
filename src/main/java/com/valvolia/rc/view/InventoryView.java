package com.valvolia.rc.view;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public interface InventoryView {

    /**
     * Rows arrive as string maps, with a JSONArray and a total string alongside.
     */
    void setData(ArrayList<HashMap<String, String>> list, JSONArray jsonArray, String totaInventoryAmount);

    void setOutputSuccessData(String str);
}
