/*
 * Declares one callback that passes a list of DrugBean rows to its implementer.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.DrugBean;

import java.util.ArrayList;

public interface DrugView {

    void setData(ArrayList<DrugBean> arrayList);
}
