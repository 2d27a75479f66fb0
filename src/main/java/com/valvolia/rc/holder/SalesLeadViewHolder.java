/*
 * Holds nine views of one row: a tip text, seven numbered texts and a root LinearLayout, each
 * looked up once by id in the constructor. The numbered names say nothing about content, so which
 * value goes in each is decided by the binding code.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class SalesLeadViewHolder extends BaseHolder {
    public TextView mTipText;

    public TextView mOneText;

    public TextView mTwoText;

    public TextView mThreeText;

    public TextView mFourText;

    public TextView mFiveText;

    public LinearLayout mRootLL;

    public TextView mSixText;

    public TextView mSevenText;

    public SalesLeadViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mTipText=getView(R.id.mTipText);

        mOneText=getView(R.id.mOneText);

        mTwoText=getView(R.id.mTwoText);

        mThreeText=getView(R.id.mThreeText);

        mFourText=getView(R.id.mFourText);

        mFiveText=getView(R.id.mFiveText);

        mRootLL=getView(R.id.mRootLL);

        mSixText=getView(R.id.mSixText);

        mSevenText=getView(R.id.mSevenText);

    }



}
