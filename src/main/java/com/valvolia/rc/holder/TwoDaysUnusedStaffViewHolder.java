/*
 * Holds two RelativeLayouts, mOneRL and mThreeRL, and three TextViews, mOneText through
 * mThreeText, each resolved once by R.id in the constructor.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

//两天未使用人员监测
public class TwoDaysUnusedStaffViewHolder extends BaseHolder {
    public RelativeLayout mOneRL;
    /**
     * There is no mTwoRL field. Only the first and third slots have a RelativeLayout here, so only
     * those two layouts can be reached through this holder.
     */
    public RelativeLayout mThreeRL;
    public TextView mOneText;
    public TextView mTwoText;
    public TextView mThreeText;

    public TwoDaysUnusedStaffViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mOneRL = getView(R.id.mOneRL);
        mThreeRL = getView(R.id.mThreeRL);
        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText = getView(R.id.mThreeText);
    }

}
