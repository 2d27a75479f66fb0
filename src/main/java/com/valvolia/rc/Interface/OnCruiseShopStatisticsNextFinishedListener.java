package com.valvolia.rc.Interface;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Success delivers rows as maps, the header strings, the raw data array as text and the type t.
 */
public interface OnCruiseShopStatisticsNextFinishedListener {
    void onSuccess(ArrayList<HashMap<String, String>> mList, String[] headers, String data, String type);
    void onError(String msg);
}
