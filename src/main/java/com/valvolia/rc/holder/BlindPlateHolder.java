/*
 * Holds a row's three texts, found once after BaseHolder inflates resId so an adapter can fill
 * them.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class BlindPlateHolder extends BaseHolder {
    public TextView mRankedText, mBarText, mNumText;

    public BlindPlateHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mRankedText = getView(R.id.mRankedText);
        mBarText = getView(R.id.mBarText);
        mNumText = getView(R.id.mNumText);
    }
}
