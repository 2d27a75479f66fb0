/*
 * Resolves five TextViews, mOneText through mFiveText, by id and exposes them as public fields.
 * Unlike RealTimeSalesTwoViewHolder, it has no root container field.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class RealTimeSalesOneViewHolder extends BaseHolder {
    public TextView mOneText;
    public TextView mTwoText;
    public TextView mThreeText;
    public TextView mFourText;
    public TextView mFiveText;
    public RealTimeSalesOneViewHolder(ViewGroup root, int layoutId) {
        super(root, layoutId);
        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText = getView(R.id.mThreeText);
        mFourText = getView(R.id.mFourText);
        mFiveText = getView(R.id.mFiveText);
    }
}
