/*
 * Delivers rows as maps from string keys to string values, or an error message.
 */
package com.valvolia.rc.Interface;

import java.util.ArrayList;
import java.util.HashMap;

public interface OnAnalysisOfCommodityStructureListFinishedListener {
    void onSuccess(ArrayList<HashMap<String, String>> dataList);
    void onError(String msg);
}
