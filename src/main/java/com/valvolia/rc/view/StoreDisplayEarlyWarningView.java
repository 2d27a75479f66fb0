/*
 * Receives rows as a list of string-to-string maps with a data string, plus output-success text.
 */
package com.valvolia.rc.view;

import java.util.ArrayList;
import java.util.HashMap;

public interface StoreDisplayEarlyWarningView {

    void setData(ArrayList<HashMap<String, String>> mapArrayList, String data);

   void setOutputSuccessData(String data);
}
