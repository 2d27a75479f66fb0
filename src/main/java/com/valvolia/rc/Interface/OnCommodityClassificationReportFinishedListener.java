package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.LevelInfoBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * Success delivers rows, column names, levels and the total strings as given.
 */
public interface OnCommodityClassificationReportFinishedListener {
    void onSuccess(ArrayList<HashMap<String, String>> list, JSONArray jsonName, ArrayList<LevelInfoBean> levelList, String total, String tot_msc, String a53, String tot_profits);
    void onError(String msg);
}
