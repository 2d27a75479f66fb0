/*
 * Resolves the root LinearLayout and nine TextViews of one row and exposes them as public fields.
 * Its fields and ids match PerformanceMonitoringViewHolder one for one.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class PerformanceMonitoringStoreViewHolder extends BaseHolder {

    public LinearLayout mRootLL;
    public TextView mOneTipText;
    public TextView mTwoText;
    public TextView mThreeText;
    public TextView mFourText;
    public TextView mFiveText;
    public TextView mSixText;
    public TextView mSevenText;
    public TextView mDaySixText;
    public TextView mDaySevenText;
    /**
     * There is no mOneText here: the first column is looked up as mOneTipText, so callers must use
     * that name.
     */
    public PerformanceMonitoringStoreViewHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
        mRootLL = getView(R.id.mRootLL);
        mOneTipText = getView(R.id.mOneTipText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText = getView(R.id.mThreeText);
        mFourText = getView(R.id.mFourText);
        mFiveText = getView(R.id.mFiveText);
        mSixText = getView(R.id.mSixText);
        mSevenText  = getView(R.id.mSevenText);
        mDaySixText = getView(R.id.mDaySixText);
        mDaySevenText = getView(R.id.mDaySevenText);
    }

}
