package com.valvolia.rc.view;

import java.util.ArrayList;
import java.util.HashMap;

public interface CruiseShopStatisticsNextView {

    /**
     * The summation arrives as a String array; recordId and mCreated are both Strings, so order is
     * unchecked.
     */
    void setData(ArrayList<HashMap<String,String>> arrayList,String[] summation, String recordId,String mCreated);

    void setOutputSuccessData(String url);
}
