/*
 * Holds the three name texts and the root layout of one list row, found once when the row is
 * inflated so an adapter can bind them without searching again.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class AreaKPIRankedViewHolder extends BaseHolder {
    public TextView mOneNameText, mTwoNameText, mThreeNameText;
    public RelativeLayout mRootRL;

    public AreaKPIRankedViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mOneNameText = getView(R.id.mOneNameText);
        mTwoNameText = getView(R.id.mTwoNameText);
        mThreeNameText = getView(R.id.mThreeNameText);
        mRootRL = getView(R.id.mRootRL);
    }
}
