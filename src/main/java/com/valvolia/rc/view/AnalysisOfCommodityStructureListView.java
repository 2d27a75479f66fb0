/*
 * Declares one callback whose rows are String-to-String maps rather than beans, so keys go
 * unchecked.
 */
package com.valvolia.rc.view;

import java.util.ArrayList;
import java.util.HashMap;

public interface AnalysisOfCommodityStructureListView {
    void onSuccess(ArrayList<HashMap<String, String>> mList);
}
