package com.valvolia.rc.view;

import java.util.ArrayList;
import java.util.HashMap;

public interface HotStyleView {

    /**
     * The rows are String maps, and the two times are Strings in a fixed order.
     */
    void setData(ArrayList<HashMap<String, String>> arrayList, String startTime,String endTime);

    void setOutputSuccessData(String msg);
}
