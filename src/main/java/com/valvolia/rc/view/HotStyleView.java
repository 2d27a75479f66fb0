package com.valvolia.rc.view;

import java.util.ArrayList;
import java.util.HashMap;

public interface HotStyleView {

    /**
     * The rows are String maps. extra is the top 50 for hot styles and the row-type label for the
     * main push screens; data is kept for the export.
     */
    void setData(ArrayList<HashMap<String, String>> arrayList, String extra,String data);

    void setOutputSuccessData(String msg);
}
