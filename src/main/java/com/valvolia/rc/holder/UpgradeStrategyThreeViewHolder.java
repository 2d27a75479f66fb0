/*
 * Holds two TextViews, mContentText and mNameText, resolved once by R.id. It matches
 * UpgradeStrategyTwoViewHolder field for field.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class UpgradeStrategyThreeViewHolder extends BaseHolder {
    public TextView mContentText;
    public TextView mNameText;

    public UpgradeStrategyThreeViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mContentText = getView(R.id.mContentText);
        mNameText = getView(R.id.mNameText);
    }

}
