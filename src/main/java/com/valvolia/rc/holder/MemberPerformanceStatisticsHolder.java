/*
 * Caches the five text views of one member performance summary item. Each is looked up by R.id
 * through BaseHolder's getView after the parent and layout id have gone to BaseHolder, and binding
 * code fills them afterward.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class MemberPerformanceStatisticsHolder extends BaseHolder {
    public TextView mOrderText;//成交单数
    public TextView mProjectText;//成交业绩
    public TextView mInThisIssueText;//本期业绩
    public TextView mTheSameText;//对比去年
    public TextView mGrowthText;//业绩增长


    public MemberPerformanceStatisticsHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mOrderText = getView(R.id.mOrderText);
        mProjectText = getView(R.id.mProjectText);
        mInThisIssueText = getView(R.id.mInThisIssueText);
        mTheSameText = getView(R.id.mTheSameText);
        mGrowthText = getView(R.id.mGrowthText);
    }
}
