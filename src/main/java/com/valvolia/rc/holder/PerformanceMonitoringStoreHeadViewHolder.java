/*
 * Resolves the same eight TextView ids into the same fields as
 * PerformanceMonitoringHeadViewHolder; the two differ only in class, so the layout passed as
 * layoutId decides what the views look like.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class PerformanceMonitoringStoreHeadViewHolder extends BaseHolder{
    public TextView mOneText;
    public TextView mTwoText;
    public TextView mThreeText;
    public TextView mFourText;
    public TextView mFiveText;
    public TextView mSixText;
    public TextView mSevenText;
    public TextView mEighthText;
    /**
     * R.id values are app-wide constants, so the same id name can be used in several layouts and
     * looked up by several holders.
     */
    public PerformanceMonitoringStoreHeadViewHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText = getView(R.id.mThreeText);
        mFourText = getView(R.id.mFourText);
        mFiveText = getView(R.id.mFiveText);
        mSixText = getView(R.id.mSixText);
        mSevenText = getView(R.id.mSevenText);
        mEighthText = getView(R.id.mEighthText);
    }

}
