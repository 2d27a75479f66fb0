/*
 * Looks up eight texts and four RelativeLayouts of one row once, right after BaseHolder inflates
 * resId, so an adapter can bind them directly.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class BehaviorSurveillanceViewHolder extends BaseHolder {
    public TextView mOneTipText, mOneText, mTwoText, mThreeText, mFourText, mFiveText, mSixText, mSevenText;
    /**
     * Each id must exist in the layout passed as resId; a missing one leaves its field null here
     * and fails only when first used.
     */
    public RelativeLayout mThreeRL, mFourRL, mFiveRL, mSevenRL;

    public BehaviorSurveillanceViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mOneTipText = getView(R.id.mOneTipText);
        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText = getView(R.id.mThreeText);
        mFourText = getView(R.id.mFourText);
        mFiveText = getView(R.id.mFiveText);
        mSixText = getView(R.id.mSixText);
        mSevenText = getView(R.id.mSevenText);
        mThreeRL = getView(R.id.mThreeRL);
        mFourRL = getView(R.id.mFourRL);
        mFiveRL = getView(R.id.mFiveRL);
        mSevenRL = getView(R.id.mSevenRL);
    }
}
