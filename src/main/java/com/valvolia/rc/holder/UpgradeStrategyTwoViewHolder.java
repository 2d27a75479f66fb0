/*
 * Holds mContentText and mNameText, resolved once by R.id in the constructor. Callers set both
 * through the public fields, as with the Three variant.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class UpgradeStrategyTwoViewHolder extends BaseHolder {
    public TextView mContentText;
    public TextView mNameText;

    public UpgradeStrategyTwoViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mContentText = getView(R.id.mContentText);
        mNameText = getView(R.id.mNameText);
    }

}
