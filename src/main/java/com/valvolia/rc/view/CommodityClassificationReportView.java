/*
 * Declares callbacks for the report's data and for the export result message.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.LevelInfoBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public interface CommodityClassificationReportView {
    /**
     * Seven arguments, four of them adjacent Strings (three level names and the raw response), so
     * misordering them still compiles.
     */
    void setData(ArrayList<HashMap<String, String>> mainData, JSONArray jsonArray, ArrayList<LevelInfoBean> levelInfo, String thisLevel, String nextLevel, String lastLevel, String response);

    void setOutputSuccessData(String msg);
}
