/*
 * Keeps the five texts and the root layout of one list row, looked up once right after BaseHolder
 * inflates resId; a layout lacking one of these ids leaves that field null rather than failing
 * here.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class AssistantToMonitorViewHolder extends BaseHolder {
    public TextView mOneTipText, mOneText, mTwoText, mThreeText, mFourText;
    public LinearLayout mRootLL;

    public AssistantToMonitorViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mOneTipText = getView(R.id.mOneTipText);
        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText = getView(R.id.mThreeText);
        mFourText = getView(R.id.mFourText);
        mRootLL = getView(R.id.mRootLL);
    }
}
