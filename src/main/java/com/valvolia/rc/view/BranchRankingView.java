/*
 * Declares one callback that passes a list of BranchRankingBean rows to its implementer.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.BranchRankingBean;

import java.util.ArrayList;

public interface BranchRankingView {

    void setData(ArrayList<BranchRankingBean> arrayList);
}
