package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.LevelInfoBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * Success delivers rows, column names, levels, the three level strings and the raw response as
 * given.
 */
public interface OnCommodityClassificationReportFinishedListener {
    void onSuccess(ArrayList<HashMap<String, String>> list, JSONArray jsonName, ArrayList<LevelInfoBean> levelList, String thisLevel, String nextLevel, String lastLevel, String response);
    void onError(String msg);
}
