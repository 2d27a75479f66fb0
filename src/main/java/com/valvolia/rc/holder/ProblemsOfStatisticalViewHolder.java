/*
 * Resolves six TextViews and four RelativeLayouts of one row by id. The third, fourth, fifth and
 * seventh texts each come with a RelativeLayout of the same number, while mOneTipText and mSixText
 * have none.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class ProblemsOfStatisticalViewHolder extends BaseHolder{
    public TextView mOneTipText;
    public RelativeLayout mThreeRL;
    public TextView mThreeText;
    public RelativeLayout mFourRL;
    public TextView mFourText;
    public RelativeLayout mFiveRL;
    public TextView mFiveText;
    public TextView mSixText;
    public RelativeLayout mSevenRL;
    public TextView mSevenText;
    /**
     * No mTwoText is looked up: the numbering starts at mOneTipText and resumes at three.
     */
    public ProblemsOfStatisticalViewHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
        mOneTipText = getView(R.id.mOneTipText);
        mThreeRL = getView(R.id.mThreeRL);
        mThreeText = getView(R.id.mThreeText);
        mFourRL = getView(R.id.mFourRL);
        mFourText= getView(R.id.mFourText);
        mFiveRL = getView(R.id.mFiveRL);
        mFiveText = getView(R.id.mFiveText);
        mSixText = getView(R.id.mSixText);
        mSevenRL = getView(R.id.mSevenRL);
        mSevenText = getView(R.id.mSevenText);
    }
}
