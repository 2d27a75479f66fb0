/*
 * Resolves five TextViews, mOneText to mFiveText, by id for one row and keeps them in public
 * fields; BaseHolder's constructor runs before any lookup.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class ProblemsOfStatisticalNextHolder extends BaseHolder {
    public TextView mOneText;
    public TextView mTwoText;
    public TextView mThreeText;
    public TextView mFourText;
    public TextView mFiveText;
    public ProblemsOfStatisticalNextHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText  = getView(R.id.mThreeText);
        mFourText = getView(R.id.mFourText);
        mFiveText = getView(R.id.mFiveText);
    }
}
