/*
 * Callbacks delivering sales rows as String maps, titles as an org.json JSONArray, the raw
 * response, or an error.
 */
package com.valvolia.rc.Interface;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public interface OnNumberOfSalesFinishedListener {
    void onSuccess(ArrayList<HashMap<String, String>> listData, JSONArray listTitle, String response);
    void onError(String error);
}
