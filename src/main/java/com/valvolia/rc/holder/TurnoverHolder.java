/*
 * Holds four TextViews, mOneText through mFourText, each resolved once by R.id in the constructor,
 * so a caller sets each text directly through the public fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

//营业额
public class TurnoverHolder extends BaseHolder {
    public TextView mOneText;
    public TextView mTwoText;
    public TextView mThreeText;
    public TextView mFourText;

    public TurnoverHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mOneText = getView(R.id.mOneText);
        mTwoText = getView(R.id.mTwoText);
        mThreeText = getView(R.id.mThreeText);
        mFourText = getView(R.id.mFourText);
    }

}
