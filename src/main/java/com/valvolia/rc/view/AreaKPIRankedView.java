/*
 * Declares one callback that passes a list of AreaKpiRankedBean rows to its implementer.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.AreaKpiRankedBean;

import java.util.ArrayList;

public interface AreaKPIRankedView {

    void setData(ArrayList<AreaKpiRankedBean> arrayList);
}
