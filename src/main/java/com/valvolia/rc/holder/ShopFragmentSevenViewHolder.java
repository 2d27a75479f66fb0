/*
 * Row holder that looks up its four text views once, through BaseHolder.getView at construction,
 * and exposes them as public fields for an adapter to fill.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class ShopFragmentSevenViewHolder extends BaseHolder {
    public TextView mOneText, mTwoText,mThreeText,mFourText;
    public ShopFragmentSevenViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mOneText = (TextView) getView(R.id.mOneText);
        mTwoText = (TextView) getView(R.id.mTwoText);
        mThreeText = (TextView) getView(R.id.mThreeText);
        mFourText = (TextView) getView(R.id.mFourText);
    }
}
