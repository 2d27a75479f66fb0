/*
 * Passes parent and resId to BaseHolder, then fetches five text views, One to Five, once with
 * getView and keeps them in public fields for binding code.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class AllThePerformanceComparisonHolder extends BaseHolder {
    public TextView mOneText, mTwoText, mThreeText, mFourText, mFiveText;

    public AllThePerformanceComparisonHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText = getView(R.id.mThreeText);
        mFourText = getView(R.id.mFourText);
        mFiveText = getView(R.id.mFiveText);
    }
}
