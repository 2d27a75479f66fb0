/*
 * Declares one callback that passes a list of DrugRankedBean rows to its implementer.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.DrugRankedBean;

import java.util.ArrayList;

public interface DrugRankedView {

    void setData(ArrayList<DrugRankedBean> arrayList);
}
