/*
 * Holds one size entry: its name label, its count label and the root layout, each found by getView
 * after the BaseHolder constructor has run.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class SizeViewHolder extends BaseHolder {

    public SizeViewHolder(ViewGroup parentView, int res) {
        super(parentView, res);
    }

    public TextView mSizeNameText = getView(R.id.mSizeNameText);

    public TextView mSizeNumberText = getView(R.id.mSizeNumberText);

    public LinearLayout mRootLL = getView(R.id.mRootLL);
}
