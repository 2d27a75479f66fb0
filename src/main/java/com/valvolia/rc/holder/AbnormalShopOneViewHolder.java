/*
 * Passes parent and resId to BaseHolder, then fetches three tip and value text pairs, One to
 * Three, once with getView and keeps them in public fields for binding code.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class AbnormalShopOneViewHolder extends BaseHolder {
    public TextView mOneTipText, mOneText, mTwoTipText, mTwoText, mThreeTipText, mThreeText;

    public AbnormalShopOneViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mOneTipText = getView(R.id.mOneTipText);
        mOneText = getView(R.id.mOneText);
        mTwoTipText = getView(R.id.mTwoTipText);
        mTwoText = getView(R.id.mTwoText);
        mThreeTipText = getView(R.id.mThreeTipText);
        mThreeText = getView(R.id.mThreeText);
    }
}
