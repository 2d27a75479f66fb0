package com.valvolia.rc.view;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public interface NumberOfSalesView {

    /**
     * Rows arrive as string maps, with the title JSONArray and the raw reply.
     */
    void setData(ArrayList<HashMap<String, String>> list, JSONArray jsonArray, String response);

    void setOutputSuccessData(String str);

    void onError(String msg);
}
