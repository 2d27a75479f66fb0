/*
 * Passes parent and resId to BaseHolder, then fetches a name text plus the One, Two, Four and Five
 * texts once with getView, keeping each in a public field for binding code.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class AllThePerformanceComparisonNextDetailsHolder extends BaseHolder {
    public TextView mNameText, mOneText, mTwoText, mFourText, mFiveText;

    public AllThePerformanceComparisonNextDetailsHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mNameText = getView(R.id.mNameText);
        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mFourText = getView(R.id.mFourText);
        mFiveText = getView(R.id.mFiveText);
    }
}
