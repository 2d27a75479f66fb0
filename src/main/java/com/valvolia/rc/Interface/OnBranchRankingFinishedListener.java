/*
 * Delivers BranchRankingBean rows on success, or a message string on failure.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.BranchRankingBean;

import java.util.ArrayList;

public interface OnBranchRankingFinishedListener {
    void onSuccess(ArrayList<BranchRankingBean> dataList);
    void onError(String msg);
}
