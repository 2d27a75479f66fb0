/*
 * Declares one callback that delivers the ranking rows and a separate IncomeRankedSelfBean in the
 * same call.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.IncomeRankedBean;
import com.valvolia.rc.bean.IncomeRankedSelfBean;

import java.util.ArrayList;

public interface IncomeRankedView {
    void setData(ArrayList<IncomeRankedBean> arrayList,IncomeRankedSelfBean mSelfBean);
}
