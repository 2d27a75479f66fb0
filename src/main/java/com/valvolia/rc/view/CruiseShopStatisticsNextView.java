package com.valvolia.rc.view;

import java.util.ArrayList;
import java.util.HashMap;

public interface CruiseShopStatisticsNextView {

    /**
     * The headers arrive as a String array; data and type are both Strings, so order is
     * unchecked.
     */
    void setData(ArrayList<HashMap<String,String>> arrayList,String[] headers, String data,String type);

    void setOutputSuccessData(String url);
}
