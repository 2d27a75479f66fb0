/*
 * Resolves eight TextViews by id, numbered one to eight, and exposes them as public fields for
 * callers to fill.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class PerformanceMonitoringHeadViewHolder extends BaseHolder{
    public TextView mOneText;
    public TextView mTwoText;
    public TextView mThreeText;
    public TextView mFourText;
    public TextView mFiveText;
    public TextView mSixText;
    public TextView mSevenText;
    public TextView mEighthText;
    /**
     * Every field here is a TextView, so each id must belong to a TextView or one of its
     * subclasses, otherwise the generic getView result fails its cast on assignment.
     */
    public PerformanceMonitoringHeadViewHolder(ViewGroup root, int layoutId) {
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
