/*
 * Keeps the root RelativeLayout, a plain View and five TextViews of one row in public fields,
 * looked up by id once in the constructor.
 */
package com.valvolia.rc.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class PerformanceAnalysisViewHolder extends BaseHolder{

    public RelativeLayout mRootRL;
    public TextView mOneText;
    public TextView mTwoText;
    public TextView mThreeText;
    public TextView mFourText;
    public TextView mFiveText;
    public View mLineView;
    public PerformanceAnalysisViewHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
        mRootRL = getView(R.id.mRootRL);
        // mLineView is declared as a plain View, so any view type under that id satisfies the
        // assignment.
        mLineView = getView(R.id.mLineView);
        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText = getView(R.id.mThreeText);
        mFourText = getView(R.id.mFourText);
        mFiveText = getView(R.id.mFiveText);
    }
}
