/*
 * Declares callbacks for report rows as string maps with string titles and the raw response, plus
 * an output result.
 */
package com.valvolia.rc.view;

import java.util.ArrayList;
import java.util.HashMap;

public interface MonthlyPerformanceReportView {

    void setData(ArrayList<HashMap<String, String>> list, ArrayList<String> titles, String response);
    void setOutputSuccessData(String str);
}
