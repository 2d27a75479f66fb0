package com.valvolia.rc.Interface;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public interface OnTheMonthlySalesFinishedListener {
    /**
     * columns is handed over as a raw JSONArray and is not parsed into beans.
     */
    void onSuccess(ArrayList<HashMap<String, String>> rows, JSONArray columns, String response);

    void onError(String error);
}
