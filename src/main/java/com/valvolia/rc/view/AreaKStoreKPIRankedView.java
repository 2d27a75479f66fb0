/*
 * Declares one callback that passes a list of AreaStoreKpiRankedBean rows to its implementer.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.AreaStoreKpiRankedBean;

import java.util.ArrayList;

public interface AreaKStoreKPIRankedView {

    void setData(ArrayList<AreaStoreKpiRankedBean> arrayList);
}
